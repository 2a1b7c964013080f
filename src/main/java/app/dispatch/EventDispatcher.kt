package app.dispatch

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.CustomListener
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.gw.module_ui.view.AmountView
import com.gw.tsp.lib_base.bean.ServiceStationDTO
import com.gw.tsp.lib_common.utli.StringUtils
import com.gw.tsp.module_home.activity.OrderInfoActivity
import com.gw.tsp.module_home.databinding.HomeActivityOrderinfoBinding
import com.gw.tsp.module_mine.utils.TimePickerShowUtil
import com.gw.tsp.module_serve.activity.ManualDownloadActivity
import com.gw.tsp.module_serve.activity.ServiceStationActivity
import com.gw.tsp.module_serve.fragment.NavigationDialogFragment
import com.hjq.permissions.OnPermissionCallback

import java.io.File

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// T: track info type built by the track info factory cases
class EventDispatcher<T : DefaultTrackSelector.TrackInfo<T>>(
    val owner: Any?,
    val payload: Any?,
    val type: Int
) :
    Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.IterationFinishedEvent<Any>,
    ListenerSet.Event<Any>,
    DefaultTrackSelector.TrackInfo.Factory<T>,
    AmountView.OnAmountChangeListener,
    CustomListener,
    OnPermissionCallback {

    /**
     * One class serves many single-method callbacks. owner and payload are cast to whatever the
     * chosen branch expects, so a mismatched pairing throws ClassCastException when the callback
     * runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(index: Int, group: TrackGroup, supportedFormats: IntArray): List<T> {
        // Type 12 treats payload as a String and every other type treats it as an IntArray. The
        // unchecked cast to List<T> holds only if the caller picks a T that matches what the
        // selector builds.
        when (type) {
            12 -> {
                return DefaultTrackSelector.h(
                    owner as DefaultTrackSelector.Parameters,
                    payload as String,
                    index,
                    group,
                    supportedFormats,
                ) as List<T>
            }

            else -> {
                return DefaultTrackSelector.g(
                    owner as DefaultTrackSelector.Parameters,
                    payload as IntArray,
                    index,
                    group,
                    supportedFormats,
                ) as List<T>
            }
        }
    }

    /**
     * Every call casts owner to the builder and payload to the Config, so this callback only works
     * for an instance built with that pair.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(
            owner as CaptureRequestOptions.Builder,
            payload as Config,
            option,
        )
    }

    /**
     * The returned value goes back to CallbackToFutureAdapter as the Resolver's result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return ProcessCameraProvider.c(
            owner as ProcessCameraProvider,
            payload as CameraX,
            completer,
        )
    }

    override fun onAmountChanged(view: View, amount: Int) {
        val instance = owner as OrderInfoActivity
        val amountView = payload as AmountView
        val mBinding: HomeActivityOrderinfoBinding = instance.viewBinding as HomeActivityOrderinfoBinding
        instance.payType = amount
        // The AmountView's storage cap follows the chosen amount plus one, so amount 3 sets the
        // cap to 4.
        amountView.setGoods_storage(instance.payType + 1)
        // The total is the unit price times the count, so price 50 and amount 3 give 150. toLong()
        // drops any fraction before the thousands formatting.
        instance.originalPrice = instance.price * instance.payType
        mBinding.secondText.setText(StringUtils.instance.formatThousands(instance.originalPrice.toLong().toString()))
    }

    /**
     * This runs once per listener after an iteration finishes. flags tell which events fired, and
     * they are paired with the event times the collector holds.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val instance = owner as DefaultAnalyticsCollector
        val player = payload as Player
        listener as AnalyticsListener
        val events = AnalyticsListener.Events(
            flags,
            instance.eventTimes,
        )
        listener.onEvents(player, events)
    }

    /**
     * Types 3 to 10 each forward one payload type. Any other type is handled as an
     * available-commands change, so an unlisted type with a different payload throws
     * ClassCastException.
     */
    override fun invoke(listener: Any) {
        when (type) {
            3 -> {
                val instance = owner as AnalyticsListener.EventTime
                val trackSelectionParameters = payload as TrackSelectionParameters
                listener as AnalyticsListener
                listener.onTrackSelectionParametersChanged(
                    instance,
                    trackSelectionParameters,
                )
            }

            4 -> {
                val instance = owner as AnalyticsListener.EventTime
                val tracksInfo = payload as TracksInfo
                listener as AnalyticsListener
                listener.onTracksInfoChanged(
                    instance,
                    tracksInfo,
                )
            }

            5 -> {
                val instance = owner as AnalyticsListener.EventTime
                val mediaMetadata = payload as MediaMetadata
                listener as AnalyticsListener
                listener.L(
                    instance,
                    mediaMetadata,
                )
            }

            6 -> {
                val instance = owner as AnalyticsListener.EventTime
                val videoSize = payload as VideoSize
                listener as AnalyticsListener
                listener.onVideoSizeChanged(
                    instance,
                    videoSize,
                )
                // Both overloads are sent, the VideoSize form and the four-field form, so a
                // listener that overrides either one still gets the change.
                listener.onVideoSizeChanged(
                    instance,
                    videoSize.width,
                    videoSize.height,
                    videoSize.unappliedRotationDegrees,
                    videoSize.pixelWidthHeightRatio,
                )
            }

            7 -> {
                val instance = owner as AnalyticsListener.EventTime
                val deviceInfo = payload as DeviceInfo
                listener as AnalyticsListener
                listener.onDeviceInfoChanged(
                    instance,
                    deviceInfo,
                )
            }

            8 -> {
                val instance = owner as AnalyticsListener.EventTime
                val playbackParameters = payload as PlaybackParameters
                listener as AnalyticsListener
                listener.onPlaybackParametersChanged(
                    instance,
                    playbackParameters,
                )
            }

            9 -> {
                val instance = owner as AnalyticsListener.EventTime
                val metadata = payload as Metadata
                listener as AnalyticsListener
                listener.onMetadata(
                    instance,
                    metadata,
                )
            }

            10 -> {
                val instance = owner as AnalyticsListener.EventTime
                val tracks = payload as List<*>
                listener as AnalyticsListener
                listener.y0(
                    instance,
                    tracks,
                )
            }

            else -> {
                val instance = owner as AnalyticsListener.EventTime
                val commands = payload as Player.Commands
                listener as AnalyticsListener
                listener.onAvailableCommandsChanged(
                    instance,
                    commands,
                )
            }
        }
    }

    override fun customLayout(view: View) {
        TimePickerShowUtil.bindPickerButtons(
            owner as Ref.ObjectRef<*>,
            payload as Function1<*, *>,
            view,
        )
    }

    /**
     * Nothing happens if any permission was denied, and no message is shown. Type 0 opens a
     * downloaded file, and every other type offers navigation.
     */
    override fun a(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        when (type) {
            0 -> {
                val instance = owner as ManualDownloadActivity
                val filePath = payload as String
                val DEFAULT_CODE = ManualDownloadActivity.DEFAULT_CODE
                if (deniedList.isEmpty()) {
                    // PDFs open in the in-app viewer at page 0. The match ignores case, so ".PDF"
                    // also counts.
                    if (filePath.endsWith(".pdf", true)) {
                        ARouter.getInstance().build("/mine/PDFShowActivity").withInt("pageNumber", 0)
                            .withString("pagePath", filePath).navigation()
                    } else {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.addCategory("android.intent.category.DEFAULT")
                        if (Build.VERSION.SDK_INT >= 24) {
                            // This replaces the intent's flags rather than adding to them.
                            intent.flags =
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            //通过FileProvider创建一个content类型的Uri
                            val contentUri: Uri? =
                                FileProvider.getUriForFile(
                                    instance,
                                    instance.packageName.toString() + ".fileProvider",
                                    File(filePath)
                                )
                            intent.setDataAndType(contentUri, "*/*")
                        } else {
                            intent.setDataAndType(Uri.fromFile(File(filePath)), "*/*")
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // The chooser shows the picker every time, even when a default app is set.
                        instance.startActivity(
                            Intent.createChooser(
                                intent,
                                "choose"
                            )
                        )
                    }
                }
            }

            else -> {
                val instance = owner as ServiceStationActivity
                val serviceStationDTO = payload as ServiceStationDTO
                val initialFlag = ServiceStationActivity.initialFlag
                if (deniedList.isEmpty()) {
                    val hasAmap: Boolean = instance.isPackageInstalled(instance, "com.autonavi.minimap")
                    val hasBaidu: Boolean = instance.isPackageInstalled(instance, "com.baidu.BaiduMap")
                    // 1 or 2 means only one of the two map packages is installed and 3 means both.
                    // NavigationDialogFragment receives this code.
                    var appType = 0 // 0: none, 1: amap, 2: baidu, 3: both
                    if (hasAmap && hasBaidu) {
                        appType = 3
                    } else if (hasAmap) {
                        appType = 1
                    } else if (hasBaidu) {
                        appType = 2
                    }

                    // With neither map package installed, a toast is shown and no dialog opens.
                    if (appType == 0) {
                        Toast.makeText(instance, "没有可用的地图应用", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val dialogFragment = NavigationDialogFragment(
                        serviceStationDTO,
                        appType
                    )
                    dialogFragment.show(
                        instance.supportFragmentManager,
                        "NavigationDialogFragment"
                    )
                }
            }
        }
    }
}
