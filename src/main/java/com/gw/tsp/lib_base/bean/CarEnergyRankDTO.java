/*
 * Flat holder for one ranking row: identifiers (id, vin, carPlate), season fields and several
 * Double measures, each with a plain getter and setter that store values as given. Nothing is
 * computed here; callers fill the object and read it back.
 */
package com.gw.tsp.lib_base.bean;

public class CarEnergyRankDTO {


	private String carPlate;
	private Double ec;
	/**
	 * energy100 and ec are separate Double values; nothing here derives one from the other or from
	 * mileage.
	 */
	private Double energy100;
	private Integer id;
	private Double mileage;
	private Double saveEnergy;
	/**
	 * The three season time fields are primitive long, unlike the boxed fields, so an unset time
	 * reads as 0 rather than null and callers cannot tell a missing time from zero.
	 */
	private long seasonEndTime;
	private String seasonName;
	private long seasonSelectTime;
	private long seasonsStartTime;
	private Double selectLine;
	/**
	 * selected is an Integer, not a boolean, and this class puts no limit on its values.
	 */
	private Integer selected;
	private String vin;

	public String getCarPlate() {
		return carPlate;
	}

	public Double getEc() {
		return ec;
	}

	public Double getEnergy100() {
		return energy100;
	}

	public Integer getId() {
		return id;
	}

	public Double getMileage() {
		return mileage;
	}

	public Double getSaveEnergy() {
		return saveEnergy;
	}

	public long getSeasonEndTime() {
		return seasonEndTime;
	}

	public String getSeasonName() {
		return seasonName;
	}

	public long getSeasonSelectTime() {
		return seasonSelectTime;
	}

	public long getSeasonsStartTime() {
		return seasonsStartTime;
	}

	public Double getSelectLine() {
		return selectLine;
	}

	public Integer getSelected() {
		return selected;
	}

	public String getVin() {
		return vin;
	}

	public void setCarPlate(String carPlate) {
		this.carPlate = carPlate;
	}

	public void setEc(Double ec) {
		this.ec = ec;
	}

	public void setEnergy100(Double energy100) {
		this.energy100 = energy100;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	public void setSaveEnergy(Double saveEnergy) {
		this.saveEnergy = saveEnergy;
	}

	public void setSeasonEndTime(long seasonEndTime) {
		this.seasonEndTime = seasonEndTime;
	}

	public void setSeasonName(String seasonName) {
		this.seasonName = seasonName;
	}

	public void setSeasonSelectTime(long seasonSelectTime) {
		this.seasonSelectTime = seasonSelectTime;
	}

	public void setSeasonsStartTime(long seasonsStartTime) {
		this.seasonsStartTime = seasonsStartTime;
	}

	public void setSelectLine(Double selectLine) {
		this.selectLine = selectLine;
	}

	public void setSelected(Integer selected) {
		this.selected = selected;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	/**
	 * Prints fields in its own order and quotes the three strings, so a null string shows as
	 * 'null' inside the quotes.
	 */
	@Override
	public String toString() {
		return "CarEnergyRankDTO{" +
				"id=" + id +
				", selected=" + selected +
				", seasonName='" + seasonName + '\'' +
				", seasonsStartTime=" + seasonsStartTime +
				", seasonEndTime=" + seasonEndTime +
				", seasonSelectTime=" + seasonSelectTime +
				", selectLine=" + selectLine +
				", carPlate='" + carPlate + '\'' +
				", vin='" + vin + '\'' +
				", energy100=" + energy100 +
				", saveEnergy=" + saveEnergy +
				", mileage=" + mileage +
				", ec=" + ec +
				'}';
	}
}
