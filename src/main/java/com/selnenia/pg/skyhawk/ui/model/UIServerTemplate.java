/*
 * A server template as the UI's JSON carries it: flags for which parts it includes (BIOS, boot
 * order, RAID, iDRAC settings), the settings of those parts, its users, and the servers and
 * deployment templates linked to it. Jackson 1 maps each annotated public field to a JSON property
 * of the same name.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Properties the class has no field for are skipped when reading instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerTemplate extends UIBaseObject {

	@JsonProperty
	public String basicraidconfiguration;

	@JsonProperty
	public UIBiosSettings biossettings;

	/**
	 * The lists start empty, so when the JSON leaves a list property out the field holds an empty
	 * list rather than null.
	 */
	@JsonProperty
	public List<UIBootDeviceSequence> bootdevicesequencelist = new ArrayList<UIBootDeviceSequence>();

	@JsonProperty
	public String bootmode;

	@JsonProperty
	public String createdBy;

	@JsonProperty
	public String creationTime;

	@JsonProperty
	public String credentialsId;

	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public List<UIDeploymentTemplateSummary> deploymenttemplates = new ArrayList<UIDeploymentTemplateSummary>();

	@JsonProperty
	public boolean draft;

	@JsonProperty
	public boolean enablebootorderretry;

	@JsonProperty
	public String id;

	@JsonProperty
	public boolean idracincludeuserlist;

	@JsonProperty
	public String idracmanagementnetworkid;

	@JsonProperty
	public boolean idracmanagementnetworkregister;

	@JsonProperty
	public List<UIServerTemplateUser> idracuserlist = new ArrayList<UIServerTemplateUser>();

	@JsonProperty
	public boolean includebiosconfiguration;

	@JsonProperty
	public boolean includebootorder;

	@JsonProperty
	public boolean includeidracconfig;

	@JsonProperty
	public boolean includeraidconfiguration;

	@JsonProperty
	public String lastUpdatedBy;

	@JsonProperty
	public String raidconfigurationtype;

	@JsonProperty
	public List<UIServerSummary> servers = new ArrayList<UIServerSummary>();

	@JsonProperty
	public String templateDescription;

	@JsonProperty
	public String templateName;

	@JsonProperty
	public String updateTime;
}
