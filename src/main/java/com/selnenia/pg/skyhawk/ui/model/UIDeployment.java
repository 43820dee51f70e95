/*
 * Maps a deployment to and from JSON: its identity, the template it uses, how servers are picked,
 * resource criteria, the assigned server and network identities. The constructor fills the lists
 * and the assigned server with empty instances and sets the selection mode to MANUAL. A deployment
 * built in code therefore starts in manual selection with nothing chosen.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDeployment extends UIBaseObject {

	@JsonProperty
	public String id;
	
	@JsonProperty
	public String name;
	
	@JsonProperty
	public String description;
	
	@JsonProperty
	public String templateId;
	
	@JsonProperty
	public String serverselectionmode;
	
	@JsonProperty
	public List<UIServerSummary> selectedservers;
	
	/**
	 * Server counts are strings, not numbers, so no numeric check happens when JSON is read.
	 */
	@JsonProperty
	public String numberofservers_automode;
	
	@JsonProperty
	public String numberofservers_delayedmode;
	
	@JsonProperty
	public String serveripaddress;
	
	@JsonProperty
	public String state;
	
	@JsonProperty
	public boolean forcedelete;
	
	@JsonProperty
	public String instantiatedby;
	
	@JsonProperty
	public String createdBy;
	
	@JsonProperty
	public String creationTime;
	
	@JsonProperty
	public String lastInstantiationTime;
	
	/**
	 * Each operator string goes with the value field after it, and both stay as text.
	 */
	@JsonProperty
	public String numberofcpus_operator;
	
	@JsonProperty
	public String numberofcpus;
	
	@JsonProperty
	public String memory_operator;
	
	@JsonProperty
	public String memory;
	
	@JsonProperty
	public String osbootinfo;
	
	@JsonProperty
	public UIServerSummary assignedserver;
	
	@JsonProperty
	public List<UINetworkIdentity> networkidentities;
	
	
	public UIDeployment() {
		networkidentities = new ArrayList<UINetworkIdentity>();
		assignedserver = new UIServerSummary();
		selectedservers = new ArrayList<UIServerSummary>();
		// Stays MANUAL when the JSON has no such key, because Jackson sets only the keys that are
		// present.
		serverselectionmode="MANUAL";
	}
	
}
