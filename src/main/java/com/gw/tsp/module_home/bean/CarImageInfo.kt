/*
 * Holds one car image record, with Moshi mapping the JSON key dirName onto describe, and makes it
 * Parcelable so CarAtlasItemBean can carry lists of it.
 */
package com.gw.tsp.module_home.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CarImageInfo(
    var carId: String? = null,
    @Json(name = "dirName")
    var describe: String? = null,
    var name: String? = null,
    var url: String? = null,
) : Parcelable {
    /**
     * The four reads must match the order of the writes in writeToParcel; reordering either side
     * swaps the field values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carId)
        parcel.writeString(describe)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarImageInfo> {
        override fun createFromParcel(parcel: Parcel): CarImageInfo {
            return CarImageInfo(parcel)
        }

        override fun newArray(size: Int): Array<CarImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
