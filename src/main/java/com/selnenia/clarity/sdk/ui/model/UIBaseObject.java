package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Base of the UI request and response objects: they travel as JSON between the browser and the
 * controllers, and toJSON gives the same text for the logs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBaseObject {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	public String toJSON() {
		try {
			return MAPPER.writeValueAsString(this);
		} catch (Exception e) {
			return toString();
		}
	}
}
