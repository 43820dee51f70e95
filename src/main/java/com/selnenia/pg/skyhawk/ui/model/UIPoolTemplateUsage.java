/*
 * Names one template that uses a pool; the empty constructor serves Jackson and the other one sets
 * the name.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A template that uses a pool.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPoolTemplateUsage extends UIBaseObject {

	@JsonProperty
	public String name;

	public UIPoolTemplateUsage() {
	}

	public UIPoolTemplateUsage(String name) {
		this.name = name;
	}
}
