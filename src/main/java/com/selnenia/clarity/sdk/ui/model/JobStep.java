package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One step of a job shown in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobStep extends UIBaseObject {
}
