/*
 * Keeps one RSA key pair in the Android Keystore under a fixed alias, creating it on first use,
 * and uses its private key to sign a JSON record of identity fields plus a task. The Base64
 * signature is then saved to key-value storage. setSignData writes a fresh timestamp before
 * calling getSignData, which reads that stored timestamp back, so the order of those two steps
 * decides which time gets signed. getPrivateKey and getPublicKey both go through
 * generateRSAKeyPair, so each call opens the keystore and either generates or loads the pair.
 * toJsonStringNew is a separate reflection-based serializer ordered by JsonOrder annotations.
 */
package com.gw.tsp.module_mine.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.blankj.utilcode.util.DeviceUtils
import com.gw.tsp.lib_base.bean.JsonOrder
import com.gw.tsp.lib_common.persistence.XKeyValue
import com.gw.tsp.lib_common.utli.MoshiUtils
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.util.Calendar
import java.util.TreeMap
import javax.security.auth.x500.X500Principal
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

object RSAKeyPairGenerator {

 private const val KEY_ALIAS = "my_rsa_key_alias"

 fun generateRSAKeyPair(context: Context): KeyPair {
  val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
   load(null)
  }

  // 检查密钥是否已经生成
  if (!keyStore.containsAlias(KEY_ALIAS)) {
   val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
   val startDate = Calendar.getInstance()
   // The self-signed certificate is valid from now until one year later.
   val endDate = Calendar.getInstance().apply { add(Calendar.YEAR, 1) } // 密钥有效期为1年

   val spec = KeyGenParameterSpec.Builder(
    KEY_ALIAS,
    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
   ).run {
    setKeySize(2048) // RSA密钥长度
    setDigests(KeyProperties.DIGEST_SHA256)
    // PKCS#1 padding with SHA-256 matches the "SHA256withRSA" algorithm that signData requests.
    setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
    setCertificateSubject(X500Principal("CN=My Key, O=My Organization")) // 设置证书主题
    setCertificateSerialNumber(BigInteger.ONE) // 设置证书序列号
    setCertificateNotBefore(startDate.time) // 证书有效期开始时间
    setCertificateNotAfter(endDate.time) // 证书有效期结束时间
    build()
   }

   keyPairGenerator.initialize(spec)
   return keyPairGenerator.generateKeyPair()
  } else {
   // 如果密钥已存在，则从密钥库中获取密钥对
   return getKeyPairFromKeyStore(keyStore)
  }
 }

 private fun getKeyPairFromKeyStore(keyStore: KeyStore): KeyPair {
  // The cast throws ClassCastException if the alias holds something other than a private key.
  val privateKeyEntry = keyStore.getKey(KEY_ALIAS, null) as PrivateKey
  // The public half is read from the certificate stored with the private key.
  val publicKey = keyStore.getCertificate(KEY_ALIAS).publicKey as PublicKey

  return KeyPair(publicKey, privateKeyEntry)
 }

 fun encodePublicKey(publicKey: PublicKey): String {
  return Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
 }

 fun encodePrivateKey(privateKey: PrivateKey): String {
  return Base64.encodeToString(privateKey.encoded, Base64.NO_WRAP)
 }

 fun getPrivateKey(context: Context):PrivateKey{
  val keyPair = generateRSAKeyPair(context)
  return keyPair.private
 }
 fun getPublicKey(context: Context): String {
  val keyPair = generateRSAKeyPair(context)
  return encodePublicKey(keyPair.public)
 }

 fun getSignData(context: Context, taskId:String,time:Long,vin :String): String?{
  // The TreeMap iterates keys alphabetically: deviceId, openId, taskId, time, timestamp, vin.
  val signMap = TreeMap<String,Any>()
  signMap["openId"] = XKeyValue.getString("open_id","")
  signMap["deviceId"] = DeviceUtils.getUniqueDeviceId()
  // This yields an empty string if no timestamp was ever stored.
  signMap["timestamp"] = XKeyValue.getString("sign_time_stamp","")
  signMap["taskId"] = taskId
  signMap["time"] = time
  signMap["vin"] = vin
  val json = MoshiUtils.toJson<Map<String, Any>>(signMap)
  return signData(json, getPrivateKey(context))

 }


 fun setSignData(context: Context, taskId:String,time:Long,vin :String) {
  // This must run before getSignData, which reads "sign_time_stamp" back into the signed map.
  XKeyValue.putString("sign_time_stamp",System.currentTimeMillis().toString())
  val signData = getSignData(context,taskId,time,vin)
  // When the signature is null, any earlier "sign_data" value is left unchanged.
  signData?.let {
   XKeyValue.putString("sign_data", it)
  }
 }

 fun signData(data: String, privateKey: PrivateKey?): String? {
  val keyFactory = KeyFactory.getInstance("RSA")
  val dataBytes = data.toByteArray(Charset.forName("UTF-8"))
  // The UTF-8 bytes are hashed with SHA-256 and signed with RSA, and the result is Base64 encoded
  // without line breaks.
  val signature = Signature.getInstance("SHA256withRSA")
  signature.initSign(privateKey)
  signature.update(dataBytes)
  val signedBytes = signature.sign()
  return Base64.encodeToString(signedBytes, Base64.NO_WRAP)

 }

 /**
  * Null properties are skipped. The rest are sorted by ascending JsonOrder.order, and unannotated
  * ones sort last at Int.MAX_VALUE. For example, orders 2, none and 1 come out as 1, 2, none, and
  * sortedBy keeps ties in memberProperties order.
  */
 fun <T : Any> toJsonStringNew(obj: T): String {
  // 使用Kotlin反射获取对象的所有属性
  // 过滤掉不需要序列化的属性（如null值）
  val properties: List<KProperty1<T, Any?>>  = obj::class.memberProperties
    .filterIsInstance<KProperty1<T, Any?>>()
    .filter { it.get(obj) != null }
    .map { property ->
      val order = property.annotations.filterIsInstance<JsonOrder>()
        .firstOrNull()?.order ?: Int.MAX_VALUE
     return@map property to order}.sortedBy { it.second }.map { it.first }

  // 构建JSON字符串
  val jsonStringBuilder = StringBuilder()
  jsonStringBuilder.append("{")

  for ((index, property) in properties.withIndex()) {
   jsonStringBuilder.append("\"${property.name}\":")
   val value = property.get(obj)

   when {
    value is String -> {
     jsonStringBuilder.append("\"$value\"")
    }
    value is Int || value is Long || value is Double || value is Boolean -> {
     jsonStringBuilder.append(value.toString())
    }
    // Every element is quoted whatever its type, so arrayOf(1, 2) becomes ["1", "2"].
    value is Array<*> -> {
     jsonStringBuilder.append("[" + value.joinToString { "\"$it\"" } + "]")
    }
    else -> {
     // 处理其他类型，例如嵌套对象
     jsonStringBuilder.append(value?.let { toJsonStringNew(it) })
    }
   }
   // A comma goes between entries only, and an object with no non-null properties gives "{}".
   if (index < properties.size - 1) {
    jsonStringBuilder.append(",")
   }
  }
  jsonStringBuilder.append("}")
  return jsonStringBuilder.toString()
 }


}
