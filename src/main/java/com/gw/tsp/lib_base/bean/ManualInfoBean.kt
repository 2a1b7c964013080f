/*
 * Holds one manual entry's names, image, links, version and its numeric progress and state. It is
 * Parcelable so it can be passed inside an Intent or Bundle.
 */
package com.gw.tsp.lib_base.bean

import android.os.Parcel
import android.os.Parcelable

class ManualInfoBean() : Parcelable {
  var parentName: String? = null
  var imgUrl: String? = null
  var name: String? = null
  var version: String? = null
  var progress = 0
  var state = 1
  var url: String? = null
  var suffix: String? = null

  /**
   * Reads the fields in exactly the order writeToParcel writes them. If one side is reordered,
   * every later value is read from the wrong slot.
   */
  constructor(parcel: Parcel) : this() {
    parentName = parcel.readString()
    imgUrl = parcel.readString()
    name = parcel.readString()
    version = parcel.readString()
    progress = parcel.readInt()
    state = parcel.readInt()
    url = parcel.readString()
    suffix = parcel.readString()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(parentName)
    parcel.writeString(imgUrl)
    parcel.writeString(name)
    parcel.writeString(version)
    parcel.writeInt(progress)
    parcel.writeInt(state)
    parcel.writeString(url)
    parcel.writeString(suffix)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up the Parcelable creator by the name CREATOR. ManualListBean also passes it to
   * createTypedArrayList to rebuild its items.
   */
  companion object CREATOR : Parcelable.Creator<ManualInfoBean> {
    override fun createFromParcel(parcel: Parcel): ManualInfoBean {
      return ManualInfoBean(parcel)
    }

    override fun newArray(size: Int): Array<ManualInfoBean?> {
      return arrayOfNulls(size)
    }
  }
}
