package com.google.android.exoplayer2.source.ads

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor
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
     * Each variant rebuilds one kind of object from a Bundle. Variant 0 gives AdPlaybackState, 1
     * AdGroup, 6 Cue and 8 ColorInfo; every other variant falls through to VideoSize.
     */
    override fun d(bundle: Bundle): Bundleable {
        return when (variant) {
            0 -> {
                val groupBundles = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.b(1))
                val groups: Array<AdPlaybackState.AdGroup?>
                // A missing group list yields a state with zero ad groups rather than a failure.
                if (groupBundles == null) {
                    groups = arrayOfNulls(0)
                } else {
                    groups = arrayOfNulls(groupBundles.size)
                    for (index in 0 until groupBundles.size) {
                        // Each group is rebuilt by the AdGroup creator, so its keys must match
                        // what variant 1 reads.
                        val creator: Bundleable.Creator<AdPlaybackState.AdGroup> = AdPlaybackState.AdGroup.h
                        val groupBundle = groupBundles[index]
                        groups[index] = creator.d(groupBundle)
                    }
                }
                val resumePositionUs = bundle.getLong(AdPlaybackState.b(2), 0L)
                // An absent duration defaults to Long.MIN_VALUE + 1, the library's marker for an
                // unset time.
                val contentDurationUs = bundle.getLong(AdPlaybackState.b(3), -9223372036854775807L)
                val removedGroupCount = bundle.getInt(AdPlaybackState.b(4))
                AdPlaybackState(null, groups, resumePositionUs, contentDurationUs, removedGroupCount)
            }
            1 -> {
                val timeUs = bundle.getLong(AdPlaybackState.AdGroup.c(0))
                // An absent count defaults to -1, which is kept apart from an explicit 0.
                val count = bundle.getInt(AdPlaybackState.AdGroup.c(1), -1)
                val uris = bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.c(2))
                val states = bundle.getIntArray(AdPlaybackState.AdGroup.c(3))
                val durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.c(4))
                val resumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.c(5))
                val serverSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.c(6))
                // Missing arrays become empty ones, so the group never holds null state, URI or
                // duration arrays.
                AdPlaybackState.AdGroup(
                    timeUs, count, states ?: IntArray(0),
                    uris?.toTypedArray() ?: emptyArray<Uri>(),
                    durationsUs ?: LongArray(0), resumeOffsetUs, serverSideInserted
                )
            }
            6 -> {
                val builder = Cue.Builder()
                val charSequence = bundle.getCharSequence(Cue.b(0))
                if (charSequence != null) {
                    builder.a = charSequence
                }
                val alignment = bundle.getSerializable(Cue.b(1)) as Layout.Alignment?
                if (alignment != null) {
                    builder.c = alignment
                }
                val otherAlignment = bundle.getSerializable(Cue.b(2)) as Layout.Alignment?
                if (otherAlignment != null) {
                    builder.d = otherAlignment
                }
                val bitmap = bundle.getParcelable<Bitmap>(Cue.b(3))
                if (bitmap != null) {
                    builder.b = bitmap
                }
                // Position and its type are applied only as a pair. If either key is missing, both
                // keep the builder defaults.
                if (bundle.containsKey(Cue.b(4)) && bundle.containsKey(Cue.b(5))) {
                    val floatValue = bundle.getFloat(Cue.b(4))
                    val intValue = bundle.getInt(Cue.b(5))
                    builder.e = floatValue
                    builder.f = intValue
                }
                if (bundle.containsKey(Cue.b(6))) {
                    builder.g = bundle.getInt(Cue.b(6))
                }
                if (bundle.containsKey(Cue.b(7))) {
                    builder.h = bundle.getFloat(Cue.b(7))
                }
                if (bundle.containsKey(Cue.b(8))) {
                    builder.i = bundle.getInt(Cue.b(8))
                }
                // Size and its type from keys 10 and 9 are likewise applied only when both are
                // present.
                if (bundle.containsKey(Cue.b(10)) && bundle.containsKey(Cue.b(9))) {
                    val floatValue = bundle.getFloat(Cue.b(10))
                    val intValue = bundle.getInt(Cue.b(9))
                    builder.k = floatValue
                    builder.j = intValue
                }
                if (bundle.containsKey(Cue.b(11))) {
                    builder.l = bundle.getFloat(Cue.b(11))
                }
                if (bundle.containsKey(Cue.b(12))) {
                    builder.m = bundle.getFloat(Cue.b(12))
                }
                // The flag set here is cleared again below unless key 14 is true. It ends true
                // only when key 13 exists and key 14 holds true, so keep this order.
                if (bundle.containsKey(Cue.b(13))) {
                    builder.o = bundle.getInt(Cue.b(13))
                    builder.n = true
                }
                if (!bundle.getBoolean(Cue.b(14), false)) {
                    builder.n = false
                }
                if (bundle.containsKey(Cue.b(15))) {
                    builder.p = bundle.getInt(Cue.b(15))
                }
                if (bundle.containsKey(Cue.b(16))) {
                    builder.q = bundle.getFloat(Cue.b(16))
                }
                builder.a()
            }
            // Absent int fields default to -1. The byte array stays null when its key is missing.
            8 -> ColorInfo(
                bundle.getInt(ColorInfo.c(0), -1), bundle.getInt(ColorInfo.c(1), -1),
                bundle.getInt(ColorInfo.c(2), -1), bundle.getByteArray(ColorInfo.c(3))
            )
            else -> {
                // Defaults give a 0x0 size, no rotation and a 1.0 pixel ratio.
                val width = bundle.getInt(VideoSize.a(0), 0)
                val height = bundle.getInt(VideoSize.a(1), 0)
                val rotationDegrees = bundle.getInt(VideoSize.a(2), 0)
                val pixelRatio = bundle.getFloat(VideoSize.a(3), 1.0f)
                VideoSize(width, height, rotationDegrees, pixelRatio)
            }
        }
    }

    override fun f(
        type: Int,
        format: Format,
        flag: Boolean,
        list: MutableList<Format>?,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // Variant 2 wraps a bundled extractor. Every other variant uses a MediaParser-based one.
        return when (variant) {
            2 -> {
                val mimeType = format.k
                var extractor: Extractor
                // Of the text formats, only raw CC can be extracted here. Any other text track
                // returns null, so the caller gets no extractor for it.
                if (MimeTypes.n(mimeType)) {
                    if ("application/x-rawcc".equals(mimeType)) {
                        extractor = RawCcExtractor(format)
                    } else {
                        return null
                    }
                } else if (MimeTypes.m(mimeType)) {
                    extractor = MatroskaExtractor(1)
                } else {
                    // When the flag is set, the fragmented MP4 extractor is built with flag value
                    // 4; otherwise with 0.
                    val flags = if (flag) 4 else 0
                    extractor = FragmentedMp4Extractor(flags, null, null, list, trackOutput)
                }
                BundledChunkExtractor(extractor, type, format)
            }
            else -> {
                // MediaParser is given no text tracks. They are logged and skipped with a null
                // result.
                if (MimeTypes.n(format.k)) {
                    Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.")
                    null
                } else {
                    MediaParserChunkExtractor(type, format, list, playerId)
                }
            }
        }
    }

    override fun e(
        uri: Uri?,
        format: Format?,
        formatList: MutableList<Format>?,
        timestampAdjuster: TimestampAdjuster?,
        responseHeaders: MutableMap<String, MutableList<String>>?,
        extractorInput: ExtractorInput?,
        playerId: PlayerId?
    ): HlsMediaChunkExtractor? {
        return MediaParserHlsMediaChunkExtractor.g(
            uri, format, formatList, timestampAdjuster, responseHeaders, extractorInput, playerId
        )
    }

    override fun b(
        playlistDataSourceFactory: HlsDataSourceFactory?,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy?,
        playlistParserFactory: HlsPlaylistParserFactory?
    ): HlsPlaylistTracker? {
        return DefaultHlsPlaylistTracker(
            playlistDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory
        );
    }

    override fun h(dataSpec: DataSpec): String {
        // A custom cache key on the DataSpec wins. Without one, the URI string is the key, so
        // equal URIs share cache entries.
        return dataSpec.h ?: dataSpec.a.toString();
    }

    override fun c(path: String?): Boolean {
        return when (variant) {
            // Empty paths and any path containing ".gif" in any letter case are not compressed.
            // The match is on the whole path, so "a.GIF.png" is excluded too.
            10 -> {
                !(TextUtils.isEmpty(path)
                        || (path?.toLowerCase()?.contains(".gif") == true))
            }
            16 -> {
                SelectImageUtils.b(path)
            }
            else -> {
                !(TextUtils.isEmpty(path)
                        || (path?.toLowerCase()?.contains(".gif") == true))
            }
        }
    }

    override fun g(filePath: String?): String {
        return when (variant) {
            11 -> {
                // A null path throws here. The suffix starts at the first dot, so "img.v2.png"
                // keeps ".v2.png", and "photo" with no dot gets ".jpg".
                val index: Int = filePath!!.indexOf(".")
                var postfix = ".jpg"
                if (index != -1) {
                    postfix = filePath.substring(index)
                }
                // The result is a new generated name with the "CMP_" prefix plus the kept suffix,
                // e.g. ".png" for "photo.png".
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            17 -> {
                SelectImageUtils.a(filePath)
            }
            else -> {
                val index: Int = filePath!!.indexOf(".")
                var postfix = ".jpg"
                if (index != -1) {
                    postfix = filePath.substring(index)
                }
                DateUtils.getCreateFileName("CMP_") + postfix
            }
        }
    }

    override fun a(grantedList: MutableList<String>, deniedList: MutableList<String>) {
        when (variant) {
            18 -> {
                deniedList.isEmpty()
            }
            else -> {
                deniedList.isEmpty()
            }
        }
    }

    override fun i(
        scope: ForwardScope,
        permissions: MutableList<String>
    ) {
        // Each variant asks the user to enable permissions in settings. Variant 12 names the
        // camera, 14 storage, and 13 and all others both camera and storage. The buttons read "go
        // enable" and "cancel".
        when (variant) {
            12 -> {
                permissions.toString()
                scope.a(
                    permissions,
                    "需要您开启相机权限",
                    "去开启",
                    "取消"
                )
            }
            13 -> {
                permissions.toString()
                scope.a(
                    permissions,
                    "需要您开启相机及存储权限",
                    "去开启",
                    "取消"
                )
            }
            14 -> {
                permissions.toString()
                scope.a(
                    permissions,
                    "需要您开启存储权限",
                    "去开启",
                    "取消"
                )
            }
            else -> {
                permissions.toString()
                scope.a(
                    permissions,
                    "需要您开启相机及存储权限",
                    "去开启",
                    "取消"
                )
            }
        }
    }

    /**
     * Each field is an instance fixed to one variant. No field uses variant 9, and variants
     * without their own branch take a method's fallback branch.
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
