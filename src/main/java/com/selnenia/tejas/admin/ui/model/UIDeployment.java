/*
 * Collects a deployment request as JSON: target servers, template, credential profile, firmware
 * baseline source and job scheduling, with unknown properties skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeployment extends UIBaseObject {

	@JsonProperty
	public String id;

	/**
	 * Starts as an empty list, so code adding servers needs no null check unless JSON sets the
	 * field to null.
	 */
	@JsonProperty
	public List<UIServer> serverslist = new ArrayList<UIServer>();

	@JsonProperty
	public String deploymentTemplateId;

	@JsonProperty
	public String deploymentTemplateName;

	/**
	 * This field and the other int type fields are 0 when JSON omits them.
	 */
	@JsonProperty
	public int credentialProfileType;

	@JsonProperty
	public String credentialProfileId;

	@JsonProperty
	public String credentialProfileName;

	@JsonProperty
	public int firmwareBaselineType;

	@JsonProperty
	public String catalogPath;

	@JsonProperty
	public String catalogPathUsername;

	@JsonProperty
	public String catalogPathPassword;

	@JsonProperty
	public String firmwareInventoryProfilePath;

	@JsonProperty
	public String deploymentJobName;

	@JsonProperty
	public String deploymentJobDescription;

	@JsonProperty
	public int deploymentJobType;

	/**
	 * The schedule date is plain text, and no format is enforced here.
	 */
	@JsonProperty
	public String scheduleDeploymentJobDate;

	@JsonProperty
	public boolean goToTheJobListAfterCompleting;

}
