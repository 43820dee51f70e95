/*
 * Search request that pairs a text string with a list of service tags; unknown JSON keys are
 * skipped on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISearchLcLogs extends UIBaseObject {

    @JsonProperty
    public String   searchString; 
    @JsonProperty
    public List<String> serviceTags;
    
    @Override
    public String toString() {
    	// The label printed is UIDisplayLcLogs; for example searchString abc with tags [A, B]
    	// gives "UIDisplayLcLogs [ searchString =abc, serviceTags=[A, B]]".
    	return "UIDisplayLcLogs [ searchString =" + searchString +
    			", serviceTags=" + serviceTags + "]";
    }

}
