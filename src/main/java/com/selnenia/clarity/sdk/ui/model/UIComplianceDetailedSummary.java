/*
 * Wraps a compliance detail report of any JSON shape. Because the report is typed Object, its
 * structure is whatever Jackson builds from the input.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIComplianceDetailedSummary extends UIBaseObject {

	@JsonProperty
	public Object complianceDetailReport;

	public Object getComplianceDetailReport() {
		return complianceDetailReport;
	}

	public void setComplianceDetailReport(Object complianceDetailReport) {
		this.complianceDetailReport = complianceDetailReport;
	}

	/**
	 * Shows the report through the report's own toString.
	 */
	@Override
	public String toString() {
		return "UIComplainceDetailedSummery [complianceDetailReport="
				+ complianceDetailReport + "]";
	}

}
