/*
 * Pairs a hardware profile starter with the full hardware profile in one Jackson-bound object;
 * unknown properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHardwareProfileInventory extends UIBaseObject {

    @JsonProperty
	public UIHardwareProfileStarter hardwareProfileStarter;
    @JsonProperty
	public UIHardwareProfile hardwareProfile;
}
