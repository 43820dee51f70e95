/*
 * Wraps a ConsoleEnrollment payload in a JobRequest. Unknown JSON properties are ignored when
 * reading.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIConsoleEnrollmentRequest extends JobRequest
{

    @JsonProperty
    public ConsoleEnrollment requestObj;
}
