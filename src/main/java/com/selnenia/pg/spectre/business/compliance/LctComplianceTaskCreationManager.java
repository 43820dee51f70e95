/*
 * Declares creating a compliance task from a run request for a user, which returns its id, and
 * validating a job name.
 */
package com.selnenia.pg.spectre.business.compliance;

import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;

public interface LctComplianceTaskCreationManager {

	Long createComplianceTask(RunComplianceRequest input, String use)throws Exception;

	void validateLctComplianceJobName(String requestedTaskJobName);

}
