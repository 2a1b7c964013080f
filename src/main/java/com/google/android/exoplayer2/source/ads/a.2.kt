// Left out of the build (build/left-out.txt): the first commit's Bundle readers of a (AdPlaybackState,
// AdGroup, Cue, ColorInfo, VideoSize) and its bundled chunk extractor (variant 2), kept here unchanged.
// They need what the served ExoPlayer 2.19.1 keeps private or no longer has: each class's Bundle keys
// (AdPlaybackState.b, AdGroup.c, Cue.b, ColorInfo.c, VideoSize.a), the AdPlaybackState and AdGroup
// constructors, AdGroup.h, Cue.Builder's fields, and RawCcExtractor. In the build, a.fromBundle hands
// each to the class's own CREATOR, and variant 2 to BundledChunkExtractor.FACTORY.
package com.google.android.exoplayer2.source.ads

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.extractor.rawcc.RawCcExtractor
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.exoplayer2.video.VideoSize

// One shared implementation of several callback interfaces; the behaviour is picked by variant.
class a(private val variant: Int) : Bundleable.Creator<Bundleable>,
    ChunkExtractor.Factory, HlsExtractorFactory,
    HlsPlaylistTracker.Factory, CacheKeyFactory, CompressionPredicate, OnRenameListener,
    ForwardToSettingsCallback, OnPermissionCallback {

    /**
     * Rebuilds a Bundleable from a Bundle, chosen by variant: 0 builds AdPlaybackState, 1 builds
     * AdGroup, 6 builds Cue, 8 builds ColorInfo, and any other variant builds VideoSize. Each
     * variant reads its keys through its own class's key function, with small integer ids.
     */
    override fun d(bundle: Bundle): Bundleable {
        return when (variant) {
            0 -> {
                val groupBundles = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.b(1))
                val groups: Array<AdPlaybackState.AdGroup?>
                // A Bundle without the group list gives an empty array rather than null, so the
                // state is built with zero ad groups.
                if (groupBundles == null) {
                    groups = arrayOfNulls(0)
                } else {
                    groups = arrayOfNulls(groupBundles.size)
                    for (index in 0 until groupBundles.size) {
                        val creator: Bundleable.Creator<AdPlaybackState.AdGroup> = AdPlaybackState.AdGroup.h
                        val groupBundle = groupBundles[index]
                        groups[index] = creator.d(groupBundle)
                    }
                }
                // When keys are absent, these defaults apply: resume position 0, content duration
                // the constant shown, and removed group count 0 from getInt's default.
                val resumePositionUs = bundle.getLong(AdPlaybackState.b(2), 0L)
                val contentDurationUs = bundle.getLong(AdPlaybackState.b(3), -9223372036854775807L)
                val removedGroupCount = bundle.getInt(AdPlaybackState.b(4))
                AdPlaybackState(null, groups, resumePositionUs, contentDurationUs, removedGroupCount)
            }
            1 -> {
                val timeUs = bundle.getLong(AdPlaybackState.AdGroup.c(0))
                // A missing count becomes -1. The missing states, URIs and durations become empty
                // arrays below, so the AdGroup constructor never gets null. For example, a Bundle
                // holding only the time gives count -1 and three empty arrays.
                val count = bundle.getInt(AdPlaybackState.AdGroup.c(1), -1)
                val uris = bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.c(2))
                val states = bundle.getIntArray(AdPlaybackState.AdGroup.c(3))
                val durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.c(4))
                val resumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.c(5))
                val serverSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.c(6))
                AdPlaybackState.AdGroup(
                    timeUs, count, states ?: IntArray(0),
                    uris?.toTypedArray() ?: emptyArray<Uri>(),
                    durationsUs ?: LongArray(0), resumeOffsetUs, serverSideInserted
                )
            }
            6 -> {
                val builder = Cue.Builder()
                val charSequence = bundle.getCharSequence(Cue.b(0))
                // Each builder field is set only when its value is present, so a key that is
                // missing keeps the builder's default.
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
                // The float and int of this pair are applied together, and only when both keys are
                // present. A Bundle with key 4 but no key 5 leaves both e and f at their defaults.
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
                // Here key 10 (a float) goes to k, and key 9 (an int) goes to j.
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
                // Key 13 sets o and turns n on. The check on key 14 that follows then turns n back
                // off when key 14 is false or absent, so n ends true only when key 13 is present
                // and key 14 is true. This order must stay.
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
                // The value of builder.a() is the result of this branch.
                builder.a()
            }
            // Each of the three ints defaults to -1 when absent, and the byte array may be null.
            8 -> ColorInfo(
                bundle.getInt(ColorInfo.c(0), -1), bundle.getInt(ColorInfo.c(1), -1),
                bundle.getInt(ColorInfo.c(2), -1), bundle.getByteArray(ColorInfo.c(3))
            )
            else -> {
                // When keys are absent, the defaults are width 0, height 0, rotation 0 and pixel
                // ratio 1.0f.
                val width = bundle.getInt(VideoSize.a(0), 0)
                val height = bundle.getInt(VideoSize.a(1), 0)
                val rotationDegrees = bundle.getInt(VideoSize.a(2), 0)
                val pixelRatio = bundle.getFloat(VideoSize.a(3), 1.0f)
                VideoSize(width, height, rotationDegrees, pixelRatio)
            }
        }
    }

    /**
     * Chooses an Extractor for the format and wraps it in a BundledChunkExtractor, along with the
     * type and the format.
     */
    override fun f(
        type: Int,
        format: Format,
        flag: Boolean,
        list: MutableList<Format>?,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        return when (variant) {
            2 -> {
                val mimeType = format.k
                var extractor: Extractor
                // There are three paths. When MimeTypes.n holds, only "application/x-rawcc" gets
                // an extractor, and any other such type returns null. When MimeTypes.m holds, a
                // MatroskaExtractor is built with 1. Anything else gets a FragmentedMp4Extractor.
                if (MimeTypes.n(mimeType)) {
                    // The literal is the receiver of equals, so a null mimeType compares false
                    // here instead of throwing.
                    if ("application/x-rawcc".equals(mimeType)) {
                        extractor = RawCcExtractor(format)
                    } else {
                        return null
                    }
                } else if (MimeTypes.m(mimeType)) {
                    extractor = MatroskaExtractor(1)
                } else {
                    // When flag is true the extractor gets flags 4, and when it is false it gets
                    // 0. The list and trackOutput are passed on as given, and may be null.
                    val flags = if (flag) 4 else 0
                    extractor = FragmentedMp4Extractor(flags, null, null, list, trackOutput)
                }
                BundledChunkExtractor(extractor, type, format)
            }
            }
        }
}
