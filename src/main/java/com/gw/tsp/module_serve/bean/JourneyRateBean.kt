/*
 * Carries one trip's rating data (its endpoints, total and per-item scores, and driving figures)
 * and implements Parcelable so it can be passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR rebuilds each instance through that constructor.
 */
package com.gw.tsp.module_serve.bean

import android.os.Parcel
import android.os.Parcelable
import com.gw.tsp.lib_base.bean.ScoresInfo
import com.gw.tsp.lib_base.bean.TripInfo

data class JourneyRateBean(
    var id: Int, //行程id
    var date: String? = null,//行程日期
    var begin: TripInfo? = null, //起点
    var end: TripInfo? = null,//终点
    var totalScore: Double? = null, //score 总分
    var scores: List<ScoresInfo>? = null,
    var energyConsumption: Double? = null,
    var mileage: Int? = null,
    var runningTime: Int? = null,
    var maxSpeed: Int? = null,
    var totalWeight: Int? = null,
    var suggestionCount: Int? = null,
    var updateTime: String? = null,//行程更新时间
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's order; readValue returns the boxed value or null as
     * it was written, and each as? cast turns any other type into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(TripInfo::class.java.classLoader),
        parcel.readParcelable(TripInfo::class.java.classLoader),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.createTypedArrayList(ScoresInfo.CREATOR),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    /**
     * Nullable numbers go through writeValue, which records a type tag so that null survives the
     * round trip; the id uses writeInt because it is never null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeParcelable(begin, flags)
        parcel.writeParcelable(end, flags)
        parcel.writeValue(totalScore)
        parcel.writeTypedList(scores)
        parcel.writeValue(energyConsumption)
        parcel.writeValue(mileage)
        parcel.writeValue(runningTime)
        parcel.writeValue(maxSpeed)
        parcel.writeValue(totalWeight)
        parcel.writeValue(suggestionCount)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyRateBean> {
        override fun createFromParcel(parcel: Parcel): JourneyRateBean {
            return JourneyRateBean(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<JourneyRateBean?> {
            return arrayOfNulls(size)
        }
    }
}
