/*
 * Holds one advertisement's key, text, colour, image, size, start and end times, order and flag
 * values as nullable properties, and passes them between Android components as a Parcelable. The
 * Parcel constructor reads the twelve fields back in exactly the order writeToParcel writes them.
 */
package com.gw.tsp.lib_base.bean

import android.os.Parcel
import android.os.Parcelable

class AdvertisementDTO() : Parcelable {
    var id: Int? = null
    var adKey: String? = null
    var content: String? = null
    var contentColor: String? = null
    var adImg: String? = null
    var width: Int? = null
    var height: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var adOrder: Int? = null
    var everyTimeShow: Int? = null
    var deleted: Int? = null

    constructor(parcel: Parcel) : this() {
        // Numeric fields go through readValue and a safe cast, so a null written by writeValue
        // comes back as null instead of a default 0.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        adKey = parcel.readString()
        content = parcel.readString()
        contentColor = parcel.readString()
        adImg = parcel.readString()
        width = parcel.readValue(Int::class.java.classLoader) as? Int
        height = parcel.readValue(Int::class.java.classLoader) as? Int
        // writeValue tags a Long as a long, so readValue returns a Long here and the as? Long cast
        // keeps it.
        startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        endTime = parcel.readValue(Long::class.java.classLoader) as? Long
        adOrder = parcel.readValue(Int::class.java.classLoader) as? Int
        everyTimeShow = parcel.readValue(Int::class.java.classLoader) as? Int
        deleted = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * The order here must mirror the constructor's reads one for one. Inserting a field in only
     * one place shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(adKey)
        parcel.writeString(content)
        parcel.writeString(contentColor)
        parcel.writeString(adImg)
        parcel.writeValue(width)
        parcel.writeValue(height)
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeValue(adOrder)
        parcel.writeValue(everyTimeShow)
        parcel.writeValue(deleted)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static field Android uses to rebuild this class. newArray
     * returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<AdvertisementDTO> {
        override fun createFromParcel(parcel: Parcel): AdvertisementDTO {
            return AdvertisementDTO(parcel)
        }

        override fun newArray(size: Int): Array<AdvertisementDTO?> {
            return arrayOfNulls(size)
        }
    }
}
