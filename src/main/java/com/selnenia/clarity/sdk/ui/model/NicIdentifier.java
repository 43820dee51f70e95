/*
 * Adds no members of its own, so all its state comes from BaseObj; unknown JSON keys are ignored
 * on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NicIdentifier extends BaseObj{
	
}
