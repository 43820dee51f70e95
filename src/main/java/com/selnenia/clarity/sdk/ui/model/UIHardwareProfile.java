/*
 * Jackson-bound profile that groups BIOS, boot, RAID, NIC/CNA and iDRAC settings objects with
 * per-section selection and continue-on-error flags, plus identity and audit strings. Unknown JSON
 * properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHardwareProfile extends UIBaseObject {
    
    @JsonProperty
	public String id;
    @JsonProperty
	public String name;
    @JsonProperty
    public String description;
    
    @JsonProperty
	public UIBiosSettings biosSettings;
    @JsonProperty
	public UIBootSettings bootSettings;
    @JsonProperty
	public UIRaidConfig raidConfig;
    @JsonProperty
	public UINicCnaSettings nicCnaSettings;
    @JsonProperty
	public UIIDRACSettings iDRACSettings;
    
    /**
     * Timestamps are kept as raw strings, and no parsing happens here.
     */
    @JsonProperty
	public String dateCreated;
    @JsonProperty
	public String dateModified;
    /**
     * Booleans default to false, so any flag missing from the JSON reads as false.
     */
    @JsonProperty
    public boolean biosSettingsSelected;
    @JsonProperty
    public boolean biosSettingsContinueOnError;
    @JsonProperty
    public boolean bootSettingsSelected;
    @JsonProperty
    public boolean raidSettingsSelected;
    @JsonProperty
    public boolean niccnaSettingsSelected;
    @JsonProperty
    public boolean niccnaSettingsContinueOnError;
    @JsonProperty
    public boolean idracSettingsSelected;
    @JsonProperty
    public String referenceServerIdracIp;
    @JsonProperty
    public String lastModifiedBy;
    @JsonProperty
    public String dedicatedHotSpareStrategy;
    /**
     * Primitive int, so an omitted value deserializes as 0.
     */
    @JsonProperty	
	public int numberofDHSInASingleVD;

}
