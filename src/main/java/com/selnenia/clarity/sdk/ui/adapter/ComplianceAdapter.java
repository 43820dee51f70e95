/*
 * Declares starting a compliance run and reading its summary and detailed difference summary by
 * job id. runCompliance takes the same AssignORApplyRequestObj type that the assign-and-apply
 * adapter uses.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.AssignORApplyRequestObj;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;

public interface ComplianceAdapter {
	
	boolean runCompliance(AssignORApplyRequestObj complianceParam,
			ConsoleParameters consoleParams) throws SpectreFaultClientException;

	/**
	 * jobId is a boxed Long, so null is allowed at compile time, and both summary calls take the
	 * same kind of id.
	 */
	ComplianceSummaryResponse getComplianceDiffSummary(Long jobId,
			ConsoleParameters consoleParams) throws SpectreFaultClientException;

	ComplianceDetailSummaryResponse getComplianceDetailDiffSummary(Long jobId,
			ConsoleParameters consoleParams) throws SpectreFaultClientException;
}
