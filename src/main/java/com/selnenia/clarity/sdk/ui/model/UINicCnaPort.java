/*
 * Describes one port of an adapter by id and number, and holds that port's partitions.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINicCnaPort extends UIBaseObject {

    @JsonProperty
    public String id;

    @JsonProperty
    public int number;

    /**
     * Starts empty, so a port with no partitions still yields a list to iterate.
     */
    @JsonProperty
    public List<UINicCnaPartition> partitions = new ArrayList<UINicCnaPartition>();
}
