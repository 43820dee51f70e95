/*
 * Jackson-bound seed for a hardware profile. It holds an ip, name and description, plus the same
 * section selection flags and hot-spare settings as UIHardwareProfile, but none of the settings
 * objects.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHardwareProfileStarter extends UIBaseObject {
    
    @JsonProperty
	public String ip;
    @JsonProperty
	public String name;
    @JsonProperty
    public String description;
    /**
     * Flags absent from the JSON stay false.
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
    public String dedicatedHotSpareStrategy;
    /**
     * An absent value leaves 0.
     */
    @JsonProperty	
	public int numberofDHSInASingleVD;

}
