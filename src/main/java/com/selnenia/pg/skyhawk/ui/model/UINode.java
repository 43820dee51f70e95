/*
 * One node of a tree with an ID, a name, a data payload and child nodes of the same type, so a
 * whole tree nests in one JSON object.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINode extends UIBaseObject {

	@JsonProperty
	public List<UINode> children = new ArrayList<UINode>();

	@JsonProperty
	public UINodeData data = new UINodeData();

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;
}
