/*
 * Describes one network adapter by id, name, location, slot and configured flag, with a functions
 * string and the list of its ports.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINicCnaAdapter extends UIBaseObject {
    @JsonProperty
    public String id;

    @JsonProperty
    public String name;

    @JsonProperty
    public String location;

    @JsonProperty
    public int slot;

    @JsonProperty
    public boolean configured;

    @JsonProperty
    public String functions;

    /**
     * Starts as an empty list, so an adapter built in code already has a ports list to iterate.
     */
    @JsonProperty
    public List<UINicCnaPort> ports = new ArrayList<UINicCnaPort>();

}
