/*
 * Carries one gallery group, made of its image list and a display type, and writes it into a
 * Parcel so it can be passed between Android components.
 */
package com.gw.tsp.module_home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * <pre>
 * Function    : 车辆图库
</pre> *
 */
data class CarAtlasItemBean(
    val images: List<CarImageInfo>?,
    val showType: Int //0 大图 1 小图
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: the image list first, then
     * showType.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CarImageInfo.CREATOR),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(images)
        parcel.writeInt(showType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarAtlasItemBean> {
        override fun createFromParcel(parcel: Parcel): CarAtlasItemBean {
            return CarAtlasItemBean(parcel)
        }

        override fun newArray(size: Int): Array<CarAtlasItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
