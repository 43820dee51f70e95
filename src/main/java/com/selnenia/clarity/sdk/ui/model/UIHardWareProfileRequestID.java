/*
 * Plain holder of a nested UIIdRequest requestObj that does not extend JobRequest.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIHardWareProfileRequestID {
	@JsonProperty
    public UIIdRequest requestObj;
}
