/*
 * Declares storage for part replacement data. Each create returns the new row's long id. The
 * lookups fetch details by configuration id or by service tag, and fetch a configuration by
 * instance id.
 */
package com.selnenia.pg.spectre.business.partreplacement;

import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementDetail;
import com.selnenia.pg.spectre.business.partreplacement.entity.PartReplacementGroupConfig;

import java.util.List;

public interface PartReplacementRepository {

	public long createPRInputJobData(PartReplacementDetail partReplacementDetail);

	List<PartReplacementDetail> getAllPRConfigurableHosts(long prgroupconfigid);

	public PartReplacementGroupConfig getPartReplacementGroupConfigDetail(long prinstanceid);

	PartReplacementDetail findPRConfigurableServer(String serviceTag);

	public long createOrUpdateConfig(PartReplacementGroupConfig prGroupConfig);
}
