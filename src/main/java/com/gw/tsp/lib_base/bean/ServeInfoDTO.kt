/*
 * Holds one service entry's display text, image and route strings, plus ordering, deletion and
 * login-flag integers, so it can be passed between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them, so any added field
 * has to go into both at the same position.
 */
package com.gw.tsp.lib_base.bean

import android.os.Parcel
import android.os.Parcelable

class ServeInfoDTO() : Parcelable {
    var title: String? = null

    var content: String? = null

    var note: String? = null


    var titleIcon: String? = null

    var backgroundImg: String? = null

    var routerTo: String? = null

    //排序
    var orderIndex: Int? = null

    //删除标识位
    var deleted: Int? = null

    // 登录标识位
    var needLogin: Int? = null

    /**
     * The two timestamps are private, so they travel through the parcel but cannot be read outside
     * this class.
     */
    private var createTime: Long? = null

    private var updateTime: Long? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        content = parcel.readString()
        note = parcel.readString()
        titleIcon = parcel.readString()
        backgroundImg = parcel.readString()
        routerTo = parcel.readString()
        // readValue returns Any?, and the safe cast yields null for a stored null instead of
        // throwing.
        orderIndex = parcel.readValue(Int::class.java.classLoader) as? Int
        deleted = parcel.readValue(Int::class.java.classLoader) as? Int
        needLogin = parcel.readValue(Int::class.java.classLoader) as? Int
        createTime = parcel.readValue(Long::class.java.classLoader) as? Long
        updateTime = parcel.readValue(Long::class.java.classLoader) as? Long
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(note)
        parcel.writeString(titleIcon)
        parcel.writeString(backgroundImg)
        parcel.writeString(routerTo)
        // writeValue is used instead of writeInt or writeLong because it tags the type and can
        // encode null.
        parcel.writeValue(orderIndex)
        parcel.writeValue(deleted)
        parcel.writeValue(needLogin)
        parcel.writeValue(createTime)
        parcel.writeValue(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object CREATOR
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<ServeInfoDTO> {
        override fun createFromParcel(parcel: Parcel): ServeInfoDTO {
            return ServeInfoDTO(parcel)
        }

        override fun newArray(size: Int): Array<ServeInfoDTO?> {
            return arrayOfNulls(size)
        }
    }


}
