/*
 * Packs callbacks for ExoPlayer, image compression and permission libraries into one class, whose
 * integer variant, fixed at construction, selects the branch each override takes. The instance
 * holds no state beyond that variant. Three methods ignore the variant entirely, and any variant
 * without its own branch falls through to the else case of each when. The companion object holds
 * preset instances, one per variant.
 */
package com.google.android.exoplayer2.source.ads

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.exoplayer2.video.VideoSize
import com.gw.tsp.module_mine.utils.SelectImageUtils
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.utils.DateUtils
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.OnRenameListener

// One shared implementation of several callback interfaces; the behaviour is picked by variant.
class a(private val variant: Int) : Bundleable.Creator<Bundleable>,
    ChunkExtractor.Factory, HlsExtractorFactory,
    HlsPlaylistTracker.Factory, CacheKeyFactory, CompressionPredicate, OnRenameListener,
    ForwardToSettingsCallback, OnPermissionCallback {

    /**
     * Restores a Bundleable through the creator chosen by variant: 0 gives an AdPlaybackState, 1
     * an AdGroup, 6 a Cue and 8 a ColorInfo, while every other variant, for example 3, reads the
     * bundle as a VideoSize.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (variant) {
            0 -> AdPlaybackState.CREATOR.fromBundle(bundle)
            1 -> AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
            6 -> Cue.CREATOR.fromBundle(bundle)
            8 -> ColorInfo.CREATOR.fromBundle(bundle)
            else -> VideoSize.CREATOR.fromBundle(bundle)
        }
    }

    /**
     * Variant 2 delegates to the bundled extractor factory. All other variants build a
     * MediaParser-based extractor, returning null for text containers so that track gets no
     * extractor.
     */
    override fun createProgressiveMediaExtractor(
        type: Int,
        format: Format,
        flag: Boolean,
        list: MutableList<Format>,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        return when (variant) {
            2 -> BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(
                type, format, flag, list, trackOutput, playerId
            )
            else -> {
                // The check is on the container MIME type, not the sample type, so a text track
                // wrapped in a non-text container still gets an extractor.
                if (MimeTypes.isText(format.containerMimeType)) {
                    Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.")
                    null
                } else {
                    MediaParserChunkExtractor(type, format, list, playerId)
                }
            }
        }
    }

    /**
     * Every variant passes all arguments unchanged to the MediaParser HLS extractor factory.
     */
    override fun createExtractor(
        uri: Uri,
        format: Format,
        formatList: MutableList<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: MutableMap<String, MutableList<String>>,
        extractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(
            uri, format, formatList, timestampAdjuster, responseHeaders, extractorInput, playerId
        )
    }

    /**
     * Builds a new DefaultHlsPlaylistTracker on each call from the three given factories, whatever
     * the variant.
     */
    override fun createTracker(
        playlistDataSourceFactory: HlsDataSourceFactory,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        playlistParserFactory: HlsPlaylistParserFactory
    ): HlsPlaylistTracker {
        return DefaultHlsPlaylistTracker(
            playlistDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory
        );
    }

    /**
     * An explicit DataSpec key wins. Without one the URI string becomes the cache key, so two
     * keyless requests for the same URI share cache entries.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        return dataSpec.key ?: dataSpec.uri.toString();
    }

    /**
     * Decides whether a path should be compressed. Variant 10 and the fallback reject null or
     * empty paths and any path containing ".gif" in any letter case: "/a/Anim.GIF" gives false and
     * "/a/b.png" gives true. The substring test also matches ".gif" inside a folder name. Variant
     * 16 defers to SelectImageUtils.
     */
    override fun apply(path: String?): Boolean {
        return when (variant) {
            10 -> {
                !(TextUtils.isEmpty(path)
                        || (path?.lowercase()?.contains(".gif") == true))
            }
            16 -> {
                SelectImageUtils.shouldCompressPath(path)
            }
            else -> {
                !(TextUtils.isEmpty(path)
                        || (path?.lowercase()?.contains(".gif") == true))
            }
        }
    }

    /**
     * Names the compressed output file. Variant 17 defers to SelectImageUtils, and the others
     * build a timestamped name with the CMP_ prefix plus the suffix of the source file.
     */
    override fun rename(filePath: String?): String {
        return when (variant) {
            11 -> {
                // A null path throws here. The suffix starts at the first dot of the file name, so
                // "img.v2.png" keeps ".v2.png", and "photo" with no dot gets ".jpg".
                val index: Int = filePath!!.indexOf(".", filePath.lastIndexOf('/') + 1)
                var postfix = ".jpg"
                if (index != -1) {
                    postfix = filePath.substring(index)
                }
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            17 -> {
                // The !! makes a null path throw before the helper is called.
                SelectImageUtils.createCompressFileName(filePath!!)
            }
            else -> {
                // Same suffix rule as variant 11. Searching from just past the last slash keeps
                // dots in folder names out of the suffix, so "/a.b/pic" gets ".jpg".
                val index: Int = filePath!!.indexOf(".", filePath.lastIndexOf('/') + 1)
                var postfix = ".jpg"
                if (index != -1) {
                    postfix = filePath.substring(index)
                }
                DateUtils.getCreateFileName("CMP_") + postfix
            }
        }
    }

    override fun onResult(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        when (variant) {
            18 -> {
                deniedList.isEmpty()
            }
            else -> {
                deniedList.isEmpty()
            }
        }
    }

    /**
     * Shows the PermissionX dialog that sends the user to app settings for the permissions still
     * denied. The message names the needed permission by variant: 12 asks for camera, 13 for
     * camera and storage, 14 for storage, and any other variant for camera and storage. The two
     * buttons read "go enable" and "cancel".
     */
    override fun onForwardToSettings(
        scope: ForwardScope,
        permissions: MutableList<String>
    ) {
        when (variant) {
            12 -> {
                permissions.toString()
                scope.showForwardToSettingsDialog(
                    permissions,
                    "需要您开启相机权限",
                    "去开启",
                    "取消"
                )
            }
            13 -> {
                permissions.toString()
                scope.showForwardToSettingsDialog(
                    permissions,
                    "需要您开启相机及存储权限",
                    "去开启",
                    "取消"
                )
            }
            14 -> {
                permissions.toString()
                scope.showForwardToSettingsDialog(
                    permissions,
                    "需要您开启存储权限",
                    "去开启",
                    "取消"
                )
            }
            else -> {
                permissions.toString()
                scope.showForwardToSettingsDialog(
                    permissions,
                    "需要您开启相机及存储权限",
                    "去开启",
                    "取消"
                )
            }
        }
    }

    /**
     * No preset uses variant 9. Variants with no branch of their own, such as 15 or 21, take the
     * else path of every when: VideoSize from bundles, MediaParser extractors, the gif filter and
     * the CMP_ rename.
     */
    companion object {

        @JvmField
        val b: a = a(0)

        @JvmField
        val c: a = a(1)

        @JvmField
        val d: a = a(2)

        @JvmField
        val e: a = a(3)

        @JvmField
        val f: a = a(4)

        @JvmField
        val g: a = a(5)

        @JvmField
        val h: a = a(6)

        @JvmField
        val i: a = a(7)

        @JvmField
        val j: a = a(8)

        @JvmField
        val k: a = a(10)

        @JvmField
        val l: a = a(11)

        @JvmField
        val m: a = a(12)

        @JvmField
        val n: a = a(13)

        @JvmField
        val o: a = a(14)

        @JvmField
        val p: a = a(15)

        @JvmField
        val q: a = a(16)

        @JvmField
        val r: a = a(17)

        @JvmField
        val s: a = a(18)

        @JvmField
        val t: a = a(19)

        @JvmField
        val u: a = a(20)

        @JvmField
        val x: a = a(21)
    }
}
