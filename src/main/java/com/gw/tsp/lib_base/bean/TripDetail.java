/*
 * Plain holder for one trip record: begin and end TripInfo, totals, ScoresInfo entries, counts and
 * an update time, each with a getter and setter that store values as given. It is the element type
 * of AnalysisDetail.routes. Unlike TripDetailMerge, it is not Parcelable and keeps mileage and
 * maxSpeed as Integer rather than Double.
 */
package com.gw.tsp.lib_base.bean;

import java.util.List;

public class TripDetail {

	private TripInfo begin;
	private TripInfo end;
	private Double energyConsumption;
	/**
	 * id is a primitive int, so an unset id reads as 0 rather than null, while the other numbers
	 * are boxed and may be null.
	 */
	private int id;
	private Integer maxSpeed;
	private Integer mileage;
	private Integer runningTime;
	private List<ScoresInfo> scores;
	private Integer suggestionCount;
	private Double totalScore;
	private Integer totalWeight;
	/**
	 * updateTime is kept as a String, and nothing here parses it.
	 */
	private String updateTime;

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

	public Integer getMaxSpeed() {
		return maxSpeed;
	}

	public Integer getMileage() {
		return mileage;
	}

	public Integer getRunningTime() {
		return runningTime;
	}

	public List<ScoresInfo> getScores() {
		return scores;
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

	public void setMaxSpeed(Integer maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMileage(Integer mileage) {
		this.mileage = mileage;
	}

	public void setRunningTime(Integer runningTime) {
		this.runningTime = runningTime;
	}

	public void setScores(List<ScoresInfo> scores) {
		this.scores = scores;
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
}
