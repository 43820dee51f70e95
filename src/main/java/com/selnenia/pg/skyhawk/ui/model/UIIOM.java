/*
 * Jackson-bound snapshot of one I/O module: its identity, health and status strings, its
 * inventory, profile and compliance timestamps, and the chassis, fabric and slot it sits in. Every
 * field is public, and unknown JSON properties are skipped on input.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIOM extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String health;
	@JsonProperty public String ipaddress;    
	@JsonProperty public String servicetag;
	@JsonProperty public String systemmodel;
	/**
	 * numberofports is a primitive int, so it reads 0 when the input JSON lacks it.
	 */
	@JsonProperty public int numberofports;
	@JsonProperty public String lasttemplateapplied;
    @JsonProperty public String state;
    @JsonProperty public String hardwarehealth;
    @JsonProperty public String operationalstatus;
    @JsonProperty public String assettag;
    @JsonProperty public String firmwareversion;
    @JsonProperty public String switchlocation;
    @JsonProperty public String switchhostname;
    @JsonProperty public String discoverytime;
    @JsonProperty public String lastinventorytime;
    @JsonProperty public String lastprofileappliedtime;
    @JsonProperty public String lastcompliancechecktime;
    @JsonProperty public String chassisservicetag;
    @JsonProperty public String fabric;
    @JsonProperty public String slot;
	@JsonProperty public String fabricpurpose;
	/**
	 * A fresh instance, or input without this field, yields "Unknown"; any JSON value given for
	 * it, null included, overwrites it.
	 */
	@JsonProperty public String iompowerstate = "Unknown";
	@JsonProperty public String associatedcredential;
	@JsonProperty public String chassisipaddress;
	@JsonProperty public String chassislocation;
}
