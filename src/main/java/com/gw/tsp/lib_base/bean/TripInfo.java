/*
 * A parcelable trip end point with a plain getter and setter for each of its six fields. CREATOR
 * rebuilds it through the Parcel constructor, which reads the fields in the same order
 * writeToParcel writes them.
 */
package com.gw.tsp.lib_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One end of a trip: when ("yyyy-MM-dd HH:mm:ss") and where (address, city, district,
 * coordinates).
 */
public class TripInfo implements Parcelable {

	private String time;
	private String address;
	private String city;
	private String district;
	/**
	 * Boxed, so a missing coordinate stays null instead of turning into 0.0.
	 */
	private Double latitude;
	private Double longitude;

	public TripInfo() {
	}

	protected TripInfo(Parcel in) {
		time = in.readString();
		address = in.readString();
		city = in.readString();
		district = in.readString();
		// readValue and writeValue carry a type tag, so a null latitude or longitude survives the
		// Parcel. writeDouble has no way to write null.
		latitude = (Double) in.readValue(Double.class.getClassLoader());
		longitude = (Double) in.readValue(Double.class.getClassLoader());
	}

	public static final Creator<TripInfo> CREATOR = new Creator<TripInfo>() {
		@Override
		public TripInfo createFromParcel(Parcel in) {
			return new TripInfo(in);
		}

		@Override
		public TripInfo[] newArray(int size) {
			return new TripInfo[size];
		}
	};

	/**
	 * Getters return fields as stored, null included. Unlike ScoresInfo.getName, nothing here is
	 * given a default.
	 */
	public String getTime() {
		return time;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(time);
		dest.writeString(address);
		dest.writeString(city);
		dest.writeString(district);
		dest.writeValue(latitude);
		dest.writeValue(longitude);
	}
}
