/*
 * Describes a RAID configuration by id and type, and holds its list of UIRaidController entries,
 * which starts empty rather than null.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRaidConfig extends UIBaseObject {

    @JsonProperty
    public String id;

    @JsonProperty
    public String type;

    @JsonProperty
    public List<UIRaidController> controllers = new ArrayList<UIRaidController>();

}
