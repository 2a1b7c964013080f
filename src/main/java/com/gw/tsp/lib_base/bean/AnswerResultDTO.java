/*
 * Holds counts, a score and a pass flag as boxed values, so each stays null until its setter is
 * called; setters store values without checks.
 */
package com.gw.tsp.lib_base.bean;

public class AnswerResultDTO {

	private Integer answerCount;
	private Boolean pass;
	private Integer rightCount;
	private Double score;
	private Integer totalCount;

	public Integer getAnswerCount() {
		return answerCount;
	}

	public Boolean getPass() {
		return pass;
	}

	public Integer getRightCount() {
		return rightCount;
	}

	public Double getScore() {
		return score;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setAnswerCount(Integer answerCount) {
		this.answerCount = answerCount;
	}

	public void setPass(Boolean pass) {
		this.pass = pass;
	}

	public void setRightCount(Integer rightCount) {
		this.rightCount = rightCount;
	}

	public void setScore(Double score) {
		this.score = score;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Prints score and pass first, unlike the field order; a field that was never set prints as
	 * null.
	 */
	@Override
	public String toString() {
		return "AnswerResultDTO{" +
				"score=" + score +
				", pass=" + pass +
				", rightCount=" + rightCount +
				", totalCount=" + totalCount +
				", answerCount=" + answerCount +
				'}';
	}
}
