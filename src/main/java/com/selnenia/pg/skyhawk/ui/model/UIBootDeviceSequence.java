/*
 * A boot sequence with its ID and name, plus its UIBootDevice entries. These keep the order of the
 * JSON array and form an empty list when the JSON has none.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBootDeviceSequence extends UIBaseObject {

	@JsonProperty
	public ArrayList<UIBootDevice> bootdevices = new ArrayList<UIBootDevice>();

	@JsonProperty
	public String bootsequencename;

	@JsonProperty
	public String id;
}
