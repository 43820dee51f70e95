/*
 * Carries a single id string as JSON. Unknown incoming properties are skipped.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIIdRequest extends UIBaseObject {

	@JsonProperty
	public String id;

}
