package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;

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
