/*
 * Request body that wraps a UIIdRequest as requestObj for a chassis removal.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIRemoveChassisJobRequest {
	@JsonProperty
	public UIIdRequest			requestObj;

}
