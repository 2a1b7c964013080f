/*
 * Acts as the HttpLoggingInterceptor logger, sending each message to Logcat, and holds static
 * helpers that build strings, log through WLogger and set up views. Most builder helpers append to
 * the builder they are given and return its full text, so the caller's earlier content is kept.
 * The view helpers change a label or button and return the viewBinding of the activity or fragment
 * passed in, so a caller can keep using it.
 */
package com.gw.tsp.module_serve.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.gw.tsp.module_serve.fragment.CarControlFragment
import com.gw.tsp.module_serve.fragment.DriveReportFragment
import com.gw.tsp.module_serve.fragment.ServeClickListener
import com.gw.tsp.module_serve.fragment.ServeFragment
import com.gw.tsp.module_serve.viewmodel.ServeViewModel
import com.tencent.cloud.huiyansdkface.facelight.utils.d_2
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger

import java.io.IOException
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

import okhttp3.logging.HttpLoggingInterceptor

import org.bouncycastle.crypto.digests.MD4Digest
import org.bouncycastle.crypto.digests.MD5Digest
import org.bouncycastle.crypto.digests.RIPEMD160Digest

/**
 * Logs HTTP requests and holds small shared helpers for string building, logging and view setup.
 */
object InflaterFactory : HttpLoggingInterceptor.Logger {
  override fun log(message: String) {
    // Every intercepted HTTP log line goes to Logcat at debug level under one fixed tag.
    Log.d("接口请求log----->", message)
  }

  @JvmStatic
  fun logWarning(s: String, value: String, tag: String) {
    // The warning text is s followed directly by value, with no separator.
    WLogger.w(tag, s + value)
  }

  @JvmStatic
  fun appendWithChar(buffer: StringBuffer, prefix: String, ch: Char, suffix: String) {
    // Writes prefix, ch, then suffix; for example "a", '-', "b" appends "a-b".
    buffer.append(prefix)
    buffer.append(ch)
    buffer.append(suffix)
  }

  @JvmStatic
  fun logDetail(builder: StringBuilder, text: String, tag: String) {
    // The logged text includes whatever the builder held before this call, not just text.
    builder.append(text)
    WLogger.w(tag, builder.toString())
  }

  /**
   * The result comes from field.get on the packed flags int.
   */
  @JvmStatic
  fun getBooleanFlag(
    field: Flags.BooleanFlagField,
    flags: Int,
    expression: String,
  ): Boolean = field.get(flags)

  /**
   * Adds ch as a one-character string, then returns base + delta; for example 'x', 5, 2 adds "x"
   * and returns 7.
   */
  @JvmStatic
  fun addCharAndSum(ch: Char, list: ArrayList<String>, base: Int, delta: Int): Int {
    list.add(ch.toString())
    return base + delta
  }

  /**
   * The Int sum wraps on overflow before rotating; for example a=1, b=2, c=1, shift=2 gives
   * rotateLeft(4, 2) = 16.
   */
  @JvmStatic
  fun md4Transform(a: Int, b: Int, c: Int, digest: MD4Digest, shift: Int): Int =
    Integer.rotateLeft(a + b + c, shift)

  /**
   * Same rotation as md4Transform with base added after; for example a=1, b=0, c=0, shift=4,
   * base=3 gives 16 + 3 = 19.
   */
  @JvmStatic
  fun md5Transform(a: Int, b: Int, c: Int, digest: MD5Digest, shift: Int, base: Int): Int =
    Integer.rotateLeft(a + b + c, shift) + base

  /**
   * Same arithmetic as md5Transform.
   */
  @JvmStatic
  fun ripemd160Transform(a: Int, b: Int, c: Int, digest: RIPEMD160Digest, shift: Int, base: Int): Int =
    Integer.rotateLeft(a + b + c, shift) + base

  /**
   * Uses the parent's context, so views inflated with it pick up that context's theme.
   */
  @JvmStatic
  fun inflaterFrom(parent: ViewGroup, unused: String): LayoutInflater =
    LayoutInflater.from(parent.context)

  @JvmStatic
  fun boldTextAndGetActivityBinding(label: TextView, bold: Boolean, activity: ActualVehicleActivity): ViewBinding {
    // Sets fake bold on the label's paint, so it is drawn bolder without changing its typeface.
    label.paint.isFakeBoldText = bold
    return activity.viewBinding
  }

  @JvmStatic
  fun applyBoldText(label: TextView, bold: Boolean, fragment: DriveReportFragment): ViewBinding {
    label.paint.isFakeBoldText = bold
    return fragment.viewBinding
  }

  @JvmStatic
  fun setClickAndGetBinding(fragment: ServeFragment, itemId: Int, button: LinearLayout): ViewBinding {
    // Replaces any earlier click listener on button with one bound to fragment and itemId.
    button.setOnClickListener(ServeClickListener(fragment, itemId))
    return fragment.viewBinding
  }

  @JvmStatic
  fun logWithTag(cause: Exception, builder: StringBuilder, tag: String): d_2 {
    // The exception's toString is added after the builder's existing content before the text is
    // logged at error level.
    builder.append(cause.toString())
    WLogger.e(tag, builder.toString())
    return d_2.a()
  }

  /**
   * No separator is added between baseUrl and path, so one of them must supply the slash.
   */
  @JvmStatic
  fun buildUrl(viewModel: ServeViewModel, builder: StringBuilder, path: String): String =
    builder.append(viewModel.baseUrl).append(path).toString()

  /**
   * A null message is appended as the text "null".
   */
  @JvmStatic
  fun appendExceptionMessage(error: IOException, builder: StringBuilder): String =
    builder.append(error.message).toString()

  @JvmStatic
  fun finishMessage(error: Exception, builder: StringBuilder): String =
    builder.append(error.toString()).toString()

  /**
   * For example concatInt("id=", 5) gives "id=5"; concatLong works the same for Long.
   */
  @JvmStatic
  fun concatInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

  @JvmStatic
  fun concatLong(prefix: String, value: Long): String = StringBuilder(prefix).append(value).toString()

  /**
   * The exception is rendered by its toString, which is the class name followed by the message.
   */
  @JvmStatic
  fun concatException(prefix: String, error: IOException): String = prefix + error

  @JvmStatic
  fun concatString(prefix: String, value: String): String = StringBuilder(prefix).append(value).toString()

  @JvmStatic
  fun joinFour(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
    builder.append(a).append(b).append(c).append(d).toString()

  /**
   * Appends the KClass of the marker's runtime class, not the marker's own string form.
   */
  @JvmStatic
  fun appendTypeConstructorName(
    marker: TypeConstructorMarker,
    builder: StringBuilder,
  ): String = builder.append(marker::class).toString()

  @JvmStatic
  fun mergeTypes(
    base: ProtoBuf.Type,
    delta: ProtoBuf.Type,
  ): ProtoBuf.Type {
    // newBuilder copies base. mergeFrom then overwrites it with the fields set in delta and
    // appends delta's repeated fields. buildPartial returns the result without the required-field
    // check that build() runs.
    val builder = ProtoBuf.Type.newBuilder(base)
    builder.mergeFrom(delta)
    return builder.buildPartial()
  }

  @JvmStatic
  fun appendSimpleTypeName(
    type: SimpleTypeMarker,
    builder: StringBuilder,
  ): String = builder.append(type::class).toString()

  /**
   * Returns a new ObjectRef whose element starts as null.
   */
  @JvmStatic
  fun createObjectRef(vehicleConfig: Any?): Ref.ObjectRef<Any?> = Ref.ObjectRef()

  @JvmStatic
  fun startMessage(error: Exception, prefix: String): StringBuilder {
    // Prints the stack trace first, then returns a new builder holding prefix for the caller to
    // extend.
    error.printStackTrace()
    return StringBuilder().append(prefix)
  }

  /**
   * Unlike appendSimpleTypeName, this appends the type's own toString, between prefix and tag.
   */
  @JvmStatic
  fun buildSimpleType(
    prefix: String,
    type: SimpleTypeMarker,
    tag: String,
  ): StringBuilder = StringBuilder().append(prefix).append(type).append(tag)

  @JvmStatic
  fun buildTypeConstructor(
    prefix: String,
    type: TypeConstructorMarker,
    tag: String,
  ): StringBuilder = StringBuilder().append(prefix).append(type).append(tag)

  @JvmStatic
  fun setTextColorFromResource(fragment: CarControlFragment, colorRes: Int, textView: TextView) {
    // An id that doesn't name a color resource makes getColor throw Resources.NotFoundException.
    textView.setTextColor(fragment.resources.getColor(colorRes))
  }
}
