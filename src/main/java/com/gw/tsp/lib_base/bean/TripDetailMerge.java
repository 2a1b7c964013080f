/*
 * Parcelable trip record used as the route element of DrivingBehaviorAnalysisMergeDTO, holding
 * begin and end TripInfo, a totalScore, ScoresInfo items and several counts. writeToParcel
 * flattens the fields in one fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same sequence, so the two must change together. Each nullable number is
 * sent as a marker byte, followed by the value only when present, while id is written as a plain
 * int.
 */
package com.gw.tsp.lib_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TripDetailMerge implements Parcelable {
	/**
	 * Primitive int, so it is written without a marker byte and reads as 0 if never set.
	 */
	private int id;
	private TripInfo begin;
	private TripInfo end;
	private Double totalScore;
	/**
	 * Holds the same ScoresInfo type that DrivingBehaviorAnalysisMergeDTO and TripDetail call
	 * scores; here it is named items.
	 */
	private List<ScoresInfo> items;
	private Double energyConsumption;
	private Double mileage;
	private Integer runningTime;
	private Double maxSpeed;
	private Integer totalWeight;
	private String updateTime;
	private Integer suggestionCount;

	/**
	 * Reads in exactly the order writeToParcel writes: id, begin, end, totalScore, items, then the
	 * remaining numbers, updateTime and suggestionCount. Because items sits between totalScore and
	 * energyConsumption, moving its write without moving this read would make the list read
	 * consume number bytes.
	 */
	public TripDetailMerge(Parcel in) {
		id = in.readInt();
		begin = in.readParcelable(TripInfo.class.getClassLoader());
		end = in.readParcelable(TripInfo.class.getClassLoader());
		// Marker 0 means the value was null and nothing else was written for it; marker 1 means a
		// double follows.
		if (in.readByte() == 0) {
			totalScore = null;
		} else {
			totalScore = in.readDouble();
		}
		// Returns null when writeToParcel was given a null list, which Parcel writes as a length
		// of -1.
		items = in.createTypedArrayList(ScoresInfo.CREATOR);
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
			// runningTime, totalWeight and suggestionCount are Integers and use readInt, matching
			// the writeInt calls.
			runningTime = in.readInt();
		}
		if (in.readByte() == 0) {
			maxSpeed = null;
		} else {
			maxSpeed = in.readDouble();
		}
		if (in.readByte() == 0) {
			totalWeight = null;
		} else {
			totalWeight = in.readInt();
		}
		// readString gives null back when null was written, so updateTime needs no marker byte.
		updateTime = in.readString();
		if (in.readByte() == 0) {
			suggestionCount = null;
		} else {
			suggestionCount = in.readInt();
		}
	}

	public static final Creator<TripDetailMerge> CREATOR = new Creator<TripDetailMerge>() {
		@Override
		public TripDetailMerge createFromParcel(Parcel in) {
			return new TripDetailMerge(in);
		}

		@Override
		public TripDetailMerge[] newArray(int size) {
			return new TripDetailMerge[size];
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

	public int getId() {
		return id;
	}

	public List<ScoresInfo> getItems() {
		return items;
	}

	public Double getMaxSpeed() {
		return maxSpeed;
	}

	public Double getMileage() {
		return mileage;
	}

	public Integer getRunningTime() {
		return runningTime;
	}

	public Integer getSuggestionCount() {
		return suggestionCount;
	}

	public Double getTotalScore() {
		return totalScore;
	}

	public Integer getTotalWeight() {
		return totalWeight;
	}

	public String getUpdateTime() {
		return updateTime;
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

	public void setId(int id) {
		this.id = id;
	}

	public void setItems(List<ScoresInfo> items) {
		this.items = items;
	}

	public void setMaxSpeed(Double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	public void setRunningTime(Integer runningTime) {
		this.runningTime = runningTime;
	}

	public void setSuggestionCount(Integer suggestionCount) {
		this.suggestionCount = suggestionCount;
	}

	public void setTotalScore(Double totalScore) {
		this.totalScore = totalScore;
	}

	public void setTotalWeight(Integer totalWeight) {
		this.totalWeight = totalWeight;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		return "TripDetailMerge{" +
				"id=" + id +
				", begin=" + begin +
				", end=" + end +
				", totalScore=" + totalScore +
				", items=" + items +
				", energyConsumption=" + energyConsumption +
				", mileage=" + mileage +
				", runningTime=" + runningTime +
				", maxSpeed=" + maxSpeed +
				", totalWeight=" + totalWeight +
				", updateTime='" + updateTime + '\'' +
				", suggestionCount=" + suggestionCount +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because nothing written holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The write order here is the wire format the constructor reads. For example, a record
		// with totalScore null and mileage 12.5 writes id, begin, end, byte 0, the items list, the
		// energyConsumption entry, then byte 1 and 12.5, and so on.
		parcel.writeInt(id);
		parcel.writeParcelable(begin, i);
		parcel.writeParcelable(end, i);
		if (totalScore == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeDouble(totalScore);
		}
		parcel.writeTypedList(items);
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
		if (totalWeight == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(totalWeight);
		}
		parcel.writeString(updateTime);
		if (suggestionCount == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(suggestionCount);
		}
	}
}
