/*
 * Wraps a list of UIServerImageDataResponse entries under the JSON key sereverImageResponseList;
 * unknown keys are skipped on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerImageDataResponseList extends UIBaseObject {
    
    @JsonProperty
    private List<UIServerImageDataResponse> sereverImageResponseList; 

    public List<UIServerImageDataResponse> getSereverImageResponseList() {
        return sereverImageResponseList;
    }

    public void setSereverImageResponseList(
            List<UIServerImageDataResponse> sereverImageResponseList) {
        this.sereverImageResponseList = sereverImageResponseList;
    }
    
    
}
