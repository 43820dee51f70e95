/*
 * Holds a full deployment template as one flat JSON object. Boot, RAID, BIOS, network share and
 * virtual NIC settings sit beside its state and the deployments that use it. Some settings are
 * split into a value field plus matching _id and _operator fields, as for memory and numberofcpus.
 * The include* flags sit beside the settings they name. Jackson reads and writes each public field
 * under its own name and skips unknown properties.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeploymentTemplate extends UIBaseObject {

	/**
	 * Each list field starts empty, so a body that omits it deserializes to an empty list; an
	 * explicit JSON null still sets it to null.
	 */
	@JsonProperty
	public List<UIDeploymentSummary> activedeployments = new ArrayList<UIDeploymentSummary>();

	@JsonProperty
	public String basicraidconfiguration;

	@JsonProperty
	public UIBiosSettings biossettings;

	@JsonProperty
	public List<UIBootDeviceSequence> bootdevicesequencelist = new ArrayList<UIBootDeviceSequence>();

	@JsonProperty
	public String bootmode;

	@JsonProperty
	public boolean canDeploy;

	@JsonProperty
	public boolean canDisable;

	@JsonProperty
	public boolean canEnable;

	@JsonProperty
	public String createdBy;

	@JsonProperty
	public String creationTime;

	/**
	 * Boxed Integer, so an absent step stays null and can be told apart from step zero.
	 */
	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public boolean draft;

	@JsonProperty
	public boolean enablebootorderretry;

	@JsonProperty
	public boolean enabled;

	@JsonProperty
	public String id;

	@JsonProperty
	public boolean includebandwidthoversub;

	@JsonProperty
	public boolean includebiosconfiguration;

	@JsonProperty
	public boolean includebootorder;

	@JsonProperty
	public boolean includeraidconfiguration;

	@JsonProperty
	public String initiatoripaddress;

	@JsonProperty
	public String lastUpdatedBy;

	@JsonProperty
	public String mappingorder;

	@JsonProperty
	public List<UIListItem> mappingorderlist = new ArrayList<UIListItem>();

	@JsonProperty
	public String memory;

	@JsonProperty
	public String memory_id;

	@JsonProperty
	public String memory_operator;

	@JsonProperty
	public String nativeVlanId;

	@JsonProperty
	public String networkShareLocation;

	@JsonProperty
	public String networkSharePassword;

	@JsonProperty
	public String networkShareTypeId;

	@JsonProperty
	public String networkShareUsername;

	@JsonProperty
	public String numberofcpus;

	@JsonProperty
	public String numberofcpus_id;

	@JsonProperty
	public String numberofcpus_operator;

	@JsonProperty
	public String osBootTypeId;

	@JsonProperty
	public String raidconfigurationtype;

	@JsonProperty
	public String state;

	@JsonProperty
	public String storageDeviceId;

	@JsonProperty
	public String templateDescription;

	@JsonProperty
	public String templateName;

	@JsonProperty
	public String updateTime;

	@JsonProperty
	public String virtualbootnic;

	@JsonProperty
	public List<UIVirtualNIC> virtualnics = new ArrayList<UIVirtualNIC>();
}
