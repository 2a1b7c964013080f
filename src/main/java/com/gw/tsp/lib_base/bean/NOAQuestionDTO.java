/*
 * Holds one question: an id, its text, a type, a category and a list of NOAOptionDTO entries, with
 * plain getters and setters that store values as given.
 */
package com.gw.tsp.lib_base.bean;

import java.util.List;

public class NOAQuestionDTO {

	private String category;
	private Long id;
	/**
	 * setOptions keeps the caller's list reference, so later changes to that list appear here.
	 */
	private List<NOAOptionDTO> options;
	private String question;
	private Integer type;

	public String getCategory() {
		return category;
	}

	public Long getId() {
		return id;
	}

	public List<NOAOptionDTO> getOptions() {
		return options;
	}

	public String getQuestion() {
		return question;
	}

	public Integer getType() {
		return type;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOptions(List<NOAOptionDTO> options) {
		this.options = options;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * Options print through each NOAOptionDTO's own toString, nested inside this one.
	 */
	@Override
	public String toString() {
		return "NOAQuestionDTO{" +
				"id=" + id +
				", question='" + question + '\'' +
				", type=" + type +
				", category='" + category + '\'' +
				", options=" + options +
				'}';
	}
}
