/*
 * Jackson-bound progress report. For each of chassis discovery, chassis configuration and blade
 * deployment, it holds a current count, a maximum and a list of UIJobStatusItem entries. It also
 * holds management and deployment template summaries with their ready counts.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIJobStatusData extends UIBaseObject {

    /**
     * Each current/max pair is plain int data; nothing here keeps current at or below max, or ties
     * either value to the size of its item list.
     */
    @JsonProperty public int chassisdiscoveredcurrent;
    @JsonProperty public int chassisdiscoveredmax;
    @JsonProperty public List<UIJobStatusItem> chassisdiscoveryitems = new ArrayList<>();

    @JsonProperty public int chassisconfiguredcurrent;
    @JsonProperty public int chassisconfiguredmax;   
	@JsonProperty public List<UIJobStatusItem> chassisconfigurationitems = new ArrayList<>();

    @JsonProperty public int bladesdeployedcurrent;
    @JsonProperty public int bladesdeployedmax;
	@JsonProperty public List<UIJobStatusItem> bladedeploymentitems = new ArrayList<>();

	@JsonProperty public List<UIManagementTemplateSummary> managementtemplates = new ArrayList<>();
	@JsonProperty public List<UIDeploymentTemplateSummary> deploymenttemplates = new ArrayList<>();
	
	@JsonProperty public int readymanagementtemplatescount;
	@JsonProperty public int readydeploymenttemplatescount;
}
