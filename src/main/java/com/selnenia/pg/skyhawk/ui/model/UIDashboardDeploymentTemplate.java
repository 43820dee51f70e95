/*
 * Holds one deployment template's name with its total device count and its critical, warning,
 * unknown and ok counts, mapped to JSON by field name.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIDashboardDeploymentTemplate extends UIBaseObject {

	@JsonProperty public String name;
	@JsonProperty public int totalDevices;
	@JsonProperty public int totalCritical;
	@JsonProperty public int totalWarnings;
	@JsonProperty public int totalUnknown;
	@JsonProperty public int totalOk;
}
