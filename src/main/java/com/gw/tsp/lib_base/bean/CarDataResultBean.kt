/*
 * Holds one set of speed, energy and mileage figures and carries them through an Android Parcel:
 * writeToParcel flattens the nine fields in a fixed order, and CREATOR rebuilds an instance
 * through the parcel constructor. Numbers default to zero and haveData to true.
 */
package com.gw.tsp.lib_base.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * carDataSaveTime and haveData are var, so they can change after construction, yet the generated
 * equals and hashCode still include them.
 */
data class CarDataResultBean(
        val avgSpeed: Double = 0.0,
        val energyConsumption: Double = 0.0,
        val maxSpeed: Double = 0.0,
        val runDuration: String? = null,
        val totalEnergyConsumption: Double = 0.0,
        val energyType: Int = 0,
        var carDataSaveTime:String?=null,
        val mileage:Double = 0.0,
        var haveData:Boolean=true
) : Parcelable {
    /**
     * Reads must match writeToParcel's order exactly; haveData is read last as a byte.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString(), parcel.readDouble(), parcel.readByte() != 0.toByte()) {
    }

    /**
     * haveData is written last as a byte; keep this order in step with the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(avgSpeed)
        parcel.writeDouble(energyConsumption)
        parcel.writeDouble(maxSpeed)
        // A null string is allowed here and comes back as null from readString.
        parcel.writeString(runDuration)
        parcel.writeDouble(totalEnergyConsumption)
        parcel.writeInt(energyType)
        parcel.writeString(carDataSaveTime)
        parcel.writeDouble(mileage)
        // The Boolean is written as 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (haveData) 1 else 0)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarDataResultBean> {
        override fun createFromParcel(parcel: Parcel): CarDataResultBean {
            return CarDataResultBean(parcel)
        }

        override fun newArray(size: Int): Array<CarDataResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
