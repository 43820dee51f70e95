/*
 * A boot device node with its ID, name, type and enabled flag. Its subdevices are of the same
 * type, so devices nest as a tree that starts as an empty list.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBootDevice extends UIBaseObject {

	@JsonProperty
	public boolean enabled;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public ArrayList<UIBootDevice> subdevices = new ArrayList<UIBootDevice>();

	@JsonProperty
	public String type;
}
