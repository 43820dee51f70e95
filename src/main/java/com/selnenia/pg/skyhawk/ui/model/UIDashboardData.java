/*
 * Gathers dashboard counters and address pool summaries into one JSON-mapped object. The counts
 * are primitive ints and the setup flag is a boolean, so missing keys read as 0 or false. The
 * constructor creates the list and the three pool summaries, so a fresh instance serializes them
 * as an empty list and empty objects rather than null. A JSON value for any of those keys replaces
 * the pre-built instance.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDashboardData extends UIBaseObject {
	
	/**
	 * A boolean, so it defaults to false when the key is absent.
	 */
	@JsonProperty
	public boolean initialsetupcomplete;

	@JsonProperty
	public int chassiscount;
	
	/**
	 * Plain number with no range check here, and it starts at 0.
	 */
	@JsonProperty
	public int currentWizardStep;
	
	@JsonProperty
	public int servercount;
	
	@JsonProperty
	public int servercriticalcount;
	
	@JsonProperty
	public int serverwarningcount;
	
	@JsonProperty
	public int serverunknowncount;
	
	@JsonProperty
	public int serversuccesscount;
	
	@JsonProperty
	public int chassiscriticalcount;
	
	@JsonProperty
	public int chassiswarningcount;
	
	@JsonProperty
	public int chassisunknowncount;
	
	@JsonProperty
	public int chassissuccesscount;
	
	@JsonProperty
	public int iomodulecount;
	
	@JsonProperty
	public int iomodulecriticalcount;
	
	@JsonProperty
	public int iomodulewarningcount;
	
	@JsonProperty
	public int iomoduleunknowncount;
	
	@JsonProperty
	public int iomodulesuccesscount;
	
	@JsonProperty
	public int activeNetworksCount;
	
	@JsonProperty
	public int macAddressPoolsCount;
	
	@JsonProperty
	public int iqnPoolsCount;
	
	@JsonProperty
	public int wwnPoolsCount;
	
	/**
	 * The template counts come as separate active, error, draft and ready fields, and no code here
	 * checks them against the totals further down.
	 */
	@JsonProperty
	public int activedeploymenttemplatescount;
	
	@JsonProperty
	public int errordeploymenttemplatescount;
	
	@JsonProperty
	public int drafttemplatedeploymenttemplatescount;
	
	/**
	 * Scan times are kept as strings, so their format is whatever the sender supplies; no parsing
	 * happens here.
	 */
	@JsonProperty
	public String lastcompliancescan;
	
	@JsonProperty
	public String lastinventoryscan;
	
	@JsonProperty
	public int deployedservers;
	
	@JsonProperty
	public int availableservers;
	
	/**
	 * Starts empty from the constructor and is null only if JSON sets it to null.
	 */
	@JsonProperty
	public List<UIAddressPoolSummary> mostuseofstaticipaddresses;
	
	@JsonProperty
	public UIAddressPoolSummary macpool;
	
	@JsonProperty
	public UIAddressPoolSummary iqnpool;
	
	@JsonProperty
	public UIAddressPoolSummary wwnpool;
	
	@JsonProperty
	public int activemanagementtemplatescount;
	
	@JsonProperty
	public int errormanagementtemplatescount;
	
	@JsonProperty
	public int drafttemplatemanagementtemplatescount;
	
	@JsonProperty
	public int managementtemplatecount;
	
	@JsonProperty
	public int deploymenttemplatecount;
	
	@JsonProperty
	public int readymanagementtemplatescount;
	
	@JsonProperty
	public int readydeploymenttemplatescount;
	
	
	/**
	 * Pre-creates every reference field so code can fill pools and the list on a new instance
	 * without null checks.
	 */
	public UIDashboardData() {
		mostuseofstaticipaddresses = new ArrayList<UIAddressPoolSummary>();
		wwnpool = new UIAddressPoolSummary();
		iqnpool = new UIAddressPoolSummary();
		macpool = new UIAddressPoolSummary();
	}
	

}
