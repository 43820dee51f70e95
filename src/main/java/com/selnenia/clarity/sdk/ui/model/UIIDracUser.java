/*
 * One iDRAC user entry bound by Jackson, with username and password, state and serial-over-LAN
 * booleans, and iDRAC, LAN and serial port strings.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIIDracUser extends UIBaseObject {

     @JsonProperty
 	public String id;
     @JsonProperty
 	public String username;
     @JsonProperty
 	public String password;
     /**
      * False when absent from the JSON.
      */
     @JsonProperty
 	public boolean state;
     @JsonProperty
 	public String iDrac;
     @JsonProperty
 	public String lan;
     @JsonProperty
 	public String serialPort;
     @JsonProperty
 	public boolean serialOverLan;

}
