/*
 * Carries a scheduled WinPE update job, adding the image settings in requestObj to the inherited
 * scheduling fields.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIWinPeJobUpdateRequest extends ScheduledJobRequest {
	@JsonProperty
	public UIWinPeUpdate requestObj;

}
