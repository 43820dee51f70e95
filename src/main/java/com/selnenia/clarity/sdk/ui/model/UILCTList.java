/*
 * Carries a list of UILifeCycleTemplate entries under the JSON key lctList, read and replaced
 * through its getter and setter.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// This class is used by LifeCycle Template list.

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILCTList extends UIBaseObject {

    /**
     * Null until it is set or parsed; the setter stores the given list reference itself.
     */
    @JsonProperty
    private List<UILifeCycleTemplate> lctList;

    public List<UILifeCycleTemplate> getLctList() {
        return lctList;
    }

    public void setLctList(List<UILifeCycleTemplate> lctList) {
        this.lctList = lctList;
    }

}
