package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The site-wide functions the UI offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UISitewideFunctions extends UIBaseObject {
}
