/*
 * A tree node of manuals: it holds a car image, a car name, a list of ManualInfoBean entries and
 * child nodes of the same type. Parceling recurses through the children.
 */
package com.gw.tsp.lib_base.bean

import android.os.Parcel
import android.os.Parcelable

class ManualListBean(
    var carImg: String? = null,
    var carName: String? = null,
    var items: MutableList<ManualInfoBean>?,
    var children: MutableList<ManualListBean>?,
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. A null list written by writeTypedList
     * comes back as null from createTypedArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(ManualInfoBean.CREATOR),
        parcel.createTypedArrayList(CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carImg)
        parcel.writeString(carName)
        parcel.writeTypedList(items)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManualListBean> {
        override fun createFromParcel(parcel: Parcel): ManualListBean {
            return ManualListBean(parcel)
        }

        override fun newArray(size: Int): Array<ManualListBean?> {
            return arrayOfNulls(size)
        }
    }
}
