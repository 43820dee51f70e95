/*
 * Maps the devices landing page counters to JSON: totals and per-health counts for servers,
 * chassis and I/O modules, the last scan times, and deployed and available server counts. The
 * fields use the same names as the matching fields in the dashboard model. There is no constructor
 * and no reference field, so every int starts at 0 and both scan strings start as null.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDevicesLandingPageData extends UIBaseObject {
	@JsonProperty
	public int chassiscount;
	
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
	
	/**
	 * Scan times stay as strings and are not parsed.
	 */
	@JsonProperty
	public String lastcompliancescan;
	
	@JsonProperty
	public String lastinventoryscan;
	
	@JsonProperty
	public int deployedservers;
	
	@JsonProperty
	public int availableservers;
}
