/*
 * Carries the settings for building a WinPE image. These cover the image path and DTK drivers
 * path, each with its own username and password, a credential profile and the output ISO file
 * name. Flags choose whether to publish the image and whether the UI goes to the job list
 * afterwards.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIWinPeUpdate extends UIBaseObject {

	@JsonProperty
	public String imagePath;
	@JsonProperty
	public String winPeImagePathUsername;
	@JsonProperty
	public String credentialProfile;
	@JsonProperty
	public String winPeImagePathPassword;
	@JsonProperty
	public String dtkDriversPath;
	@JsonProperty
	public String isoFileName;
	@JsonProperty
	public String dtkDriversPathUsername;
	@JsonProperty
	public String dtkDriversPathPassword;
	/**
	 * Both boolean flags are primitives and default to false when the JSON omits them.
	 */
	@JsonProperty
	public boolean publishWinPeImage;
	@JsonProperty
	public String obName;
	@JsonProperty
	public String jobDescription;
	@JsonProperty
	public boolean goToTheJobList;
}
