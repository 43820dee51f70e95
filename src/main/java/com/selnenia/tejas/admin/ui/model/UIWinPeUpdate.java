/*
 * Collects the fields of a WinPe update request: customWinPeImagePath and dtkDriversPath, each
 * with its own username and password, the publishWinPeImage and goToTheJobList flags, obName and
 * jobDescription. Both flags read as false when they are absent from the JSON.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIWinPeUpdate extends UIBaseObject {
	@JsonProperty
	public String customWinPeImagePath;
	@JsonProperty
	public String winPeImagePathUsername;
	@JsonProperty
	public String winPeImagePathPassword;
	@JsonProperty
	public String dtkDriversPath;
	@JsonProperty
	public String dtkDriversPathUsername;
	@JsonProperty
	public String dtkDriversPathPassword;
	@JsonProperty
	public boolean publishWinPeImage;
	@JsonProperty
	public String obName;
	@JsonProperty
	public String jobDescription;
	@JsonProperty
	public boolean goToTheJobList;

}
