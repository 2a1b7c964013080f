/*
 * A parcelable score item with a plain getter and setter for each field. CREATOR rebuilds it
 * through the Parcel constructor, which reads name, value and suggestion back in the order
 * writeToParcel writes them.
 */
package com.gw.tsp.lib_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One scored item of a trip: its name, its score value (0 to 100) and the driving suggestion for
 * it, which may be empty.
 */
public class ScoresInfo implements Parcelable {

	private String name;
	private double value;
	private String suggestion;

	public ScoresInfo() {
	}

	/**
	 * The read order must match writeToParcel exactly. A field added on one side only would shift
	 * every later read.
	 */
	protected ScoresInfo(Parcel in) {
		name = in.readString();
		value = in.readDouble();
		suggestion = in.readString();
	}

	public static final Creator<ScoresInfo> CREATOR = new Creator<ScoresInfo>() {
		@Override
		public ScoresInfo createFromParcel(Parcel in) {
			return new ScoresInfo(in);
		}

		@Override
		public ScoresInfo[] newArray(int size) {
			return new ScoresInfo[size];
		}
	};

	public String getName() {
		// A null name comes back as an empty string. suggestion has no such default and may come
		// back null.
		return name == null ? "" : name;
	}

	public double getValue() {
		return value;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(double value) {
		this.value = value;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeDouble(value);
		dest.writeString(suggestion);
	}
}
