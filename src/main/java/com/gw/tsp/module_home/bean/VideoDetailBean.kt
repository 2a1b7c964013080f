/*
 * Parcelable holder for a video's name, url and cover; all three fields are nullable and cross a
 * Parcel as three strings.
 */
package com.gw.tsp.module_home.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoDetailBean(
    var name: String? = null,
    var url: String? = null,
    var cover: String? = null
): Parcelable{
    /**
     * Reads the strings in the same order writeToParcel writes them; reordering either side would
     * swap the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(cover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoDetailBean> {
        override fun createFromParcel(parcel: Parcel): VideoDetailBean {
            return VideoDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<VideoDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}
