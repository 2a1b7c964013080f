/*
 * Holds an account protocol's text, type, version and signing fields as nullable properties and
 * passes them between Android components as a Parcelable. The Parcel constructor reads all eleven
 * fields in the order writeToParcel writes them.
 */
package com.gw.tsp.lib_base.bean

import android.os.Parcel
import android.os.Parcelable

class AccountProtocolDTO() : Parcelable {
    var content: String? = null
    var contentType: Int? = null
    var effectTime: String? = null
    var protocolCode: String? = null
    var protocolDescription: String? = null
    var protocolName: String? = null
    var protocolType: Int? = null
    var protocolVersion: String? = null
    var signProtocolVersion : String? = null
    var signRule: Int? = null
    var url: String? = null

    constructor(parcel: Parcel) : this() {
        content = parcel.readString()
        // Nullable Int fields use readValue with a safe cast. writeValue records a null marker, so
        // a null written here comes back as null rather than as 0.
        contentType = parcel.readValue(Int::class.java.classLoader) as? Int
        effectTime = parcel.readString()
        protocolCode = parcel.readString()
        protocolDescription = parcel.readString()
        protocolName = parcel.readString()
        protocolType = parcel.readValue(Int::class.java.classLoader) as? Int
        protocolVersion = parcel.readString()
        signProtocolVersion = parcel.readString()
        signRule = parcel.readValue(Int::class.java.classLoader) as? Int
        url = parcel.readString()
    }

    /**
     * Each write must keep its position to match the read in the Parcel constructor. Swapping two
     * String writes would silently put values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeValue(contentType)
        parcel.writeString(effectTime)
        parcel.writeString(protocolCode)
        parcel.writeString(protocolDescription)
        parcel.writeString(protocolName)
        parcel.writeValue(protocolType)
        parcel.writeString(protocolVersion)
        parcel.writeString(signProtocolVersion)
        parcel.writeValue(signRule)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AccountProtocolDTO> {
        override fun createFromParcel(parcel: Parcel): AccountProtocolDTO {
            return AccountProtocolDTO(parcel)
        }

        override fun newArray(size: Int): Array<AccountProtocolDTO?> {
            return arrayOfNulls(size)
        }
    }

}
