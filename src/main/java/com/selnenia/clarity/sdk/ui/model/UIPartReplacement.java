/*
 * Holds part replacement options as three setting strings, plus the grid rows and the grid source
 * they apply to.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// This class is used by Life Cycle Part Replacement.

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPartReplacement extends UIBaseObject {

    @JsonProperty
    public String csiorSettings;

    @JsonProperty
    public String partFirmwareUpdateSettings;

    @JsonProperty
    public String partConfigurationUpdateSettings;

    /**
     * Uses the same UIUpdateCenterGridObj row type as the log collection model.
     */
    @JsonProperty
    public List<UIUpdateCenterGridObj> gridObj;

    @JsonProperty
    public String gridsource;

    @Override
    public String toString() {
        // Lists all five fields, with gridObj printed through its list toString.
        return "UIPartReplacement [csiorSettings=" + csiorSettings
                + ", partFirmwareUpdateSettings=" + partFirmwareUpdateSettings
                + ", partConfigurationUpdateSettings="
                + partConfigurationUpdateSettings
                + ", gridObj=" + gridObj + ", gridsource=" + gridsource + "]";
    }

}
