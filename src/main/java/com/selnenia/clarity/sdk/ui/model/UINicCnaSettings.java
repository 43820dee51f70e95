/*
 * Forms the top of the NIC/CNA tree: these settings hold adapters, each adapter holds ports, and
 * each port holds partitions.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINicCnaSettings extends UIBaseObject {

    @JsonProperty
    public String id;

    /**
     * Starts as an empty list rather than null.
     */
    @JsonProperty
    public List<UINicCnaAdapter> adapters = new ArrayList<UINicCnaAdapter>();

}
