/*
 * Jackson-bound holder of one licence file's text. Unknown JSON keys are ignored, so extra request
 * properties do not break binding.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The contents of a licence file to import.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LicenseFileDetails extends UIBaseObject {

	/**
	 * The whole file is held as one string, and nothing here checks its format.
	 */
	@JsonProperty
	public String fileContents;

	public String getFileContents() {
		return fileContents;
	}

	public void setFileContents(String fileContents) {
		this.fileContents = fileContents;
	}
}
