package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// This class is used by Life Cycle Boot Media Creation.

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILCBootMediaCreation extends UIBaseObject {

    /**
     * The request class nests this object under its own requestObj field to schedule a job.
     */
    @JsonProperty
    public String winpeImagePath;

    @JsonProperty
    public String bootMediaLocation;

    // Schedule job
    @JsonProperty
    public String jobName;
    @JsonProperty
    public String jobDescription;

    /**
     * This is a primitive, so an omitted value reads as false.
     */
    @JsonProperty
    public boolean goToTheJobList;

}
