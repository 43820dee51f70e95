/*
 * Jackson-bound record of one firmware bundle's id, name and description, used as the element type
 * of UIFirmwareBundleModels.firmwareBundleList.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIFirmwareBundles extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String bundleName;
	@JsonProperty public String bundleDescription;
}
