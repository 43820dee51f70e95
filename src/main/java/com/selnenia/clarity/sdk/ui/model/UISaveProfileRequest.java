/*
 * JobRequest that carries a SaveProfile as requestObj; unknown JSON keys are skipped on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISaveProfileRequest extends JobRequest{

    /**
     * Has no annotation, but it is public, so Jackson's default field visibility still binds it.
     */
    public SaveProfile requestObj;

}
