/*
 * Plain mutable holder for one dated summary entry: numeric totals, a score and a list of
 * TripDetail records under routes. Each field is read and written through a matching getter and
 * setter, with no checks or conversion.
 */
package com.gw.tsp.lib_base.bean;

import java.util.List;

public class AnalysisDetail {

	private String date;
	private Double energyConsumption;
	private Integer maxSpeed;
	private Integer mileage;
	/**
	 * Public as well as exposed by getRoutes and setRoutes, so callers can replace the list either
	 * way; the setter keeps the given reference, so later changes to that list show through here.
	 */
	public List<TripDetail> routes;
	private Integer runningTime;
	private Integer suggestionCount;
	private Double totalScore;

	public String getDate() {
		return date;
	}

	public Double getEnergyConsumption() {
		return energyConsumption;
	}

	public Integer getMaxSpeed() {
		return maxSpeed;
	}

	public Integer getMileage() {
		return mileage;
	}

	public List<TripDetail> getRoutes() {
		return routes;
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

	public void setDate(String date) {
		this.date = date;
	}

	public void setEnergyConsumption(Double energyConsumption) {
		this.energyConsumption = energyConsumption;
	}

	public void setMaxSpeed(Integer maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMileage(Integer mileage) {
		this.mileage = mileage;
	}

	public void setRoutes(List<TripDetail> routes) {
		this.routes = routes;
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
}
