// Left out of the build (build/left-out.txt): the first commit's ExoPlayer and CameraX variants of
// EventDispatcher, kept here unchanged. They call members that the served ExoPlayer 2.19.1 and
// CameraX 1.5.3 keep private (the lambdas DefaultTrackSelector.g/h, CaptureRequestOptions.Builder.a
// and ProcessCameraProvider.c, the field DefaultAnalyticsCollector.eventTimes), the package-private
// DefaultTrackSelector.TrackInfo, and TracksInfo, which no served ExoPlayer holds. The class's app
// callbacks (amount, picker, permissions) stand in EventDispatcher.kt.
package app.dispatch

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter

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
     * Picks the track info list by type: type 12 reads payload as a String and calls
     * DefaultTrackSelector.h, and every other type reads payload as an IntArray and calls g. Both
     * calls take owner as DefaultTrackSelector.Parameters, plus the index, group and
     * supportedFormats unchanged. The returned list is cast to List<T> without a check, so a wrong
     * T only fails later, where the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(index: Int, group: TrackGroup, supportedFormats: IntArray): List<T> {
        // Only 12 is matched here, so any other type falls to else, including the analytics types
        // 3 to 10. For example, type 3 with a String payload throws ClassCastException at the
        // IntArray cast.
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
     * The Boolean from CaptureRequestOptions.Builder.a is returned unchanged, with owner as the
     * builder and payload as the Config, so this class decides nothing for the match itself.
     */
    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        return CaptureRequestOptions.Builder.a(
            owner as CaptureRequestOptions.Builder,
            payload as Config,
            option,
        )
    }

    /**
     * CallbackToFutureAdapter calls this once when it builds its future. The future completes only
     * through the completer passed on to ProcessCameraProvider.c here. The value returned is what
     * the adapter keeps as the future's tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return ProcessCameraProvider.c(
            owner as ProcessCameraProvider,
            payload as CameraX,
            completer,
        )
    }

    /**
     * ListenerSet calls this after a batch of events, with the flags raised in that batch. The
     * flags and the collector's eventTimes are joined into one AnalyticsListener.Events, and the
     * player from payload is passed to onEvents. Owner must be the DefaultAnalyticsCollector whose
     * eventTimes match those flags.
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
     * Delivers one event to one listener, with type choosing the callback. In every branch, owner
     * must be an AnalyticsListener.EventTime and listener must be an AnalyticsListener. Only the
     * type of payload changes between branches, and a mismatched payload throws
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
                // Both overloads of onVideoSizeChanged are called in turn, first with the
                // VideoSize object and then with its four fields. This way a listener that
                // overrides either form still hears the change.
                listener.onVideoSizeChanged(
                    instance,
                    videoSize,
                )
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
                // The list is cast to List<*> only, so the type of its elements is not checked
                // here.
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
}
