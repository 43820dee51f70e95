/*
 * A JobRequest carrying a string requestObj, which Jackson maps without an annotation because the
 * field is public.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRestoreApplianceRequest extends JobRequest {

	public String requestObj;
	
}
