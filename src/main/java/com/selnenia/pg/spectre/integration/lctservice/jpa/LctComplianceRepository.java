/*
 * Declares the compliance record operations that LctComplianceDao implements: create or update,
 * look up and delete by server id, and read both stored summary columns.
 */
package com.selnenia.pg.spectre.integration.lctservice.jpa;

import com.selnenia.pg.spectre.integration.lctservice.entity.LctCompliance;

public interface LctComplianceRepository {

	void createOrUpdateCompliance(LctCompliance lctCompliance);
	
	String getComplianceDiffSummary(Long device_Id);
	
	public String getComplianceDetailDiffSummary(Long device_Id);
	
	LctCompliance findLctComplianceByDeviceId(long serverId);

	void deleteCompliance(long serverId);

	
}
