/*
 * Holds three strings, optionContent, img and optionTag, which are set and read without checks.
 */
package com.gw.tsp.lib_base.bean;

public class NOAOptionDTO {

	private String img;
	private String optionContent;
	private String optionTag;

	public String getImg() {
		return img;
	}

	public String getOptionContent() {
		return optionContent;
	}

	public String getOptionTag() {
		return optionTag;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setOptionContent(String optionContent) {
		this.optionContent = optionContent;
	}

	public void setOptionTag(String optionTag) {
		this.optionTag = optionTag;
	}

	/**
	 * Prints optionContent first and quotes each string, so a null field shows as 'null' in
	 * quotes.
	 */
	@Override
	public String toString() {
		return "NOAOptionDTO{" +
				"optionContent='" + optionContent + '\'' +
				", img='" + img + '\'' +
				", optionTag='" + optionTag + '\'' +
				'}';
	}
}
