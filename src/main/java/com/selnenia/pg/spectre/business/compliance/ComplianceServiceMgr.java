/*
 * Declares compliance operations. Three methods run a compliance check of a device against the LCT
 * with a given id under a job name and description, and two of them also take a console FQDN. Two
 * more build detail and difference summaries for a task id.
 */
package com.selnenia.pg.spectre.business.compliance;

import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummary;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

public interface ComplianceServiceMgr {

	void performCompliance(Device modularChassis, Long lctid, String jobName, String jobDesc, String consoleFqdn) throws Exception;

	ComplianceDetailSummary populateComplianceDetailSummary(Long taskid);
	
	ComplianceSummaryResponse populateComplianceDiffSummary(Long taskId);

	void performCompliancefromEditLCT(Device modularChassisToCheckCompliance, Long lctId,String jobName, String jobDesc,
			String consoleFqdn)throws Exception;

	void performComplianceForModularChassis(Device device, Long lctId,
		String jobName, String jobDesc) throws Exception;

}
