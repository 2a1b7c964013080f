/*
 * Pairs a vin with a list of AnalysisDetail entries; items is public and is also reachable through
 * its getter and setter.
 */
package com.gw.tsp.lib_base.bean;

import java.util.List;

public class DrivingBehaviorAnalysisDTO {

	public List<AnalysisDetail> items;
	private String vin;


	public List<AnalysisDetail> getItems() {
		return items;
	}

	public String getVin() {
		return vin;
	}

	public void setItems(List<AnalysisDetail> items) {
		this.items = items;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}
}
