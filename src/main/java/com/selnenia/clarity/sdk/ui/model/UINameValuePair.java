/*
 * Pairs a label string with a value string as two public JSON properties; unlike most models here,
 * it does not extend UIBaseObject.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINameValuePair {

    @JsonProperty
    public String label;

    @JsonProperty
    public String value;

    /**
     * Sets both fields to null, the same state Java gives the fields by default.
     */
    public UINameValuePair() {
        this.label = null;
        this.value = null;
    }

    public UINameValuePair(String lLabel, String lValue) {
        this.label = lLabel;
        this.value = lValue;
    }
}
