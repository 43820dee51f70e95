/*
 * Wraps a single string id for requests that nest it under requestObj.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UIIdRequest extends UIBaseObject {

    @JsonProperty
    public String id;
}
