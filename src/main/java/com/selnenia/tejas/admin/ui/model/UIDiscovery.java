/*
 * Holds discovery job settings as JSON: the discovery type, a CSV share path with its login, an IP
 * range with an optional exclude range, job names and follow-up flags. Unknown properties are
 * skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDiscovery extends UIBaseObject {
	
	 @JsonProperty
	 public String id;
	 
	 /**
	  * Defaults to 0 when JSON leaves it out.
	  */
	 @JsonProperty
	 public int discoveryType;
	 
	 @JsonProperty
	 public String csvFilePath;
	 
	 @JsonProperty
	 public String sharePathUsername;
	 
	 @JsonProperty
	 public String sharePathPassword;
	 
	 @JsonProperty
	 public boolean useIPv6Adress;
	 
	 @JsonProperty
	 public boolean addDiscoveredServersIpRange;
	 
	 @JsonProperty
	 public String addDiscoveredServersIpRangeText;
	 
	 @JsonProperty
	 public String iPAddressStartRange;
	 
	 @JsonProperty
	 public String iPAddressEndRange;
	 
	 @JsonProperty
	 public String jobNameIpRange;
	 
	 @JsonProperty
	 public boolean goToTheJobList;
	 
	 @JsonProperty
	 public boolean applyThisCredentialProfile;
	 
	 @JsonProperty
	 public boolean addDiscoveredServersScvmm;
	 
	 @JsonProperty
	 public boolean addDiscoveredServersScvmmText;
	 
	 @JsonProperty
	 public String jobNameScvmm;

	 @JsonProperty
	 public String iPAddressStartExcludeRange;

	 @JsonProperty
	 public String iPAddressEndExcludeRange;

	 @JsonProperty
	 public boolean enableExcludeRange;

	/**
	 * Builds a discovery with only its id set; every other field keeps its default.
	 */
	public UIDiscovery(String id) {
			
			this.id = id;
		}
	
	/**
	 * Lets Jackson create an instance before filling the fields, since the id constructor is not
	 * marked as a creator.
	 */
	public UIDiscovery() {
		
	}
}
