/*
 * Jackson-bound record of one model's id, name and type, with the firmware bundles available for
 * it and the id of the bundle chosen.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIFirmwareBundleModels extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String modelName;
	@JsonProperty public String modelType;
    /**
     * Starts as an empty list, so a new instance serializes it as [] rather than null.
     */
    @JsonProperty public List<UIFirmwareBundles> firmwareBundleList = new ArrayList<UIFirmwareBundles>();
    @JsonProperty public String selectedBundleId;

}
