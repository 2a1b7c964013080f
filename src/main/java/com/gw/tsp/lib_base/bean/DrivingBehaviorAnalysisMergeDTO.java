/*
 * Carries a merged summary for one vehicle: identifiers, begin and end TripInfo, totals,
 * ScoresInfo entries and a list of TripDetailMerge routes. It is Parcelable so it can pass between
 * Android components. writeToParcel writes the fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. Any change to one
 * side must be matched on the other. Boxed numbers travel as a presence byte followed by the
 * value, so null survives the round trip.
 */
package com.gw.tsp.lib_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrivingBehaviorAnalysisMergeDTO implements Parcelable {
	private String vin;
	private String plateNo;
	private TripInfo begin;
	private TripInfo end;
	private Double totalScore;
	private Double energyConsumption;
	private Double mileage;
	private Integer runningTime;
	private Double maxSpeed;
	/**
	 * ScoresInfo and TripDetailMerge must each supply a CREATOR, since the Parcel constructor
	 * rebuilds both lists through them.
	 */
	private List<ScoresInfo> scores;
	public List<TripDetailMerge> routes;

	/**
	 * This is the only constructor, so instances come from a Parcel, directly or via CREATOR.
	 * Reads must follow writeToParcel step for step, because a Parcel carries no field names and a
	 * skipped or swapped read shifts every later value.
	 */
	public DrivingBehaviorAnalysisMergeDTO(Parcel in) {
		vin = in.readString();
		plateNo = in.readString();
		// The class loader of TripInfo is passed so the Parcel can load the class recorded in the
		// stream for begin and end.
		begin = in.readParcelable(TripInfo.class.getClassLoader());
		end = in.readParcelable(TripInfo.class.getClassLoader());
		// Byte 0 means writeToParcel saw null and wrote no value. For example, a null totalScore
		// writes only 0, so reading a double here would consume the next field's marker.
		if (in.readByte() == 0) {
			totalScore = null;
		} else {
			totalScore = in.readDouble();
		}
		if (in.readByte() == 0) {
			energyConsumption = null;
		} else {
			energyConsumption = in.readDouble();
		}
		if (in.readByte() == 0) {
			mileage = null;
		} else {
			mileage = in.readDouble();
		}
		if (in.readByte() == 0) {
			runningTime = null;
		} else {
			runningTime = in.readInt();
		}
		if (in.readByte() == 0) {
			maxSpeed = null;
		} else {
			maxSpeed = in.readDouble();
		}
		// createTypedArrayList returns null when a null list was written, so scores and routes can
		// be null after unparcelling.
		scores = in.createTypedArrayList(ScoresInfo.CREATOR);
		routes = in.createTypedArrayList(TripDetailMerge.CREATOR);
	}

	/**
	 * Lets Android rebuild single instances and arrays of this type from a Parcel.
	 */
	public static final Creator<DrivingBehaviorAnalysisMergeDTO> CREATOR = new Creator<DrivingBehaviorAnalysisMergeDTO>() {
		@Override
		public DrivingBehaviorAnalysisMergeDTO createFromParcel(Parcel in) {
			return new DrivingBehaviorAnalysisMergeDTO(in);
		}

		@Override
		public DrivingBehaviorAnalysisMergeDTO[] newArray(int size) {
			return new DrivingBehaviorAnalysisMergeDTO[size];
		}
	};

	public TripInfo getBegin() {
		return begin;
	}

	public TripInfo getEnd() {
		return end;
	}

	public Double getEnergyConsumption() {
		return energyConsumption;
	}

	public Double getMaxSpeed() {
		return maxSpeed;
	}

	public Double getMileage() {
		return mileage;
	}

	public String getPlateNo() {
		return plateNo;
	}

	public List<TripDetailMerge> getRoutes() {
		return routes;
	}

	public Integer getRunningTime() {
		return runningTime;
	}

	public List<ScoresInfo> getScores() {
		return scores;
	}

	public Double getTotalScore() {
		return totalScore;
	}

	public String getVin() {
		return vin;
	}

	public void setBegin(TripInfo begin) {
		this.begin = begin;
	}

	public void setEnd(TripInfo end) {
		this.end = end;
	}

	public void setEnergyConsumption(Double energyConsumption) {
		this.energyConsumption = energyConsumption;
	}

	public void setMaxSpeed(Double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public void setRoutes(List<TripDetailMerge> routes) {
		this.routes = routes;
	}

	public void setRunningTime(Integer runningTime) {
		this.runningTime = runningTime;
	}

	public void setScores(List<ScoresInfo> scores) {
		this.scores = scores;
	}

	public void setTotalScore(Double totalScore) {
		this.totalScore = totalScore;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("DrivingBehaviorAnalysisMergeDTO{");
		sb.append("vin='").append(vin).append('\'');
		sb.append(", plateNo='").append(plateNo).append('\'');
		sb.append(", begin=").append(begin);
		sb.append(", end=").append(end);
		sb.append(", totalScore=").append(totalScore);
		sb.append(", energyConsumption=").append(energyConsumption);
		sb.append(", mileage=").append(mileage);
		sb.append(", runningTime=").append(runningTime);
		sb.append(", maxSpeed=").append(maxSpeed);
		sb.append(", scores=").append(scores);
		sb.append(", routes=").append(routes);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(vin);
		parcel.writeString(plateNo);
		parcel.writeParcelable(begin, i);
		parcel.writeParcelable(end, i);
		// Each boxed field writes byte 0 alone when null, or byte 1 followed by the value,
		// mirroring the reads in the constructor.
		if (totalScore == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeDouble(totalScore);
		}
		if (energyConsumption == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeDouble(energyConsumption);
		}
		if (mileage == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeDouble(mileage);
		}
		if (runningTime == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(runningTime);
		}
		if (maxSpeed == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeDouble(maxSpeed);
		}
		parcel.writeTypedList(scores);
		parcel.writeTypedList(routes);
	}
}
