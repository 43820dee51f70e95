/*
 * Extends the shared BaseRepository with one query that returns configurations matching a status
 * string, which SetupAndConfigMgrImpl calls.
 */
package com.selnenia.pg.skyhawk.business.setup;

import com.selnenia.pg.skyhawk.business.entity.SetupAndConfig;
import com.selnenia.pg.skyhawk.jpa.base.BaseRepository;

import java.util.List;

public interface SetupAndConfigRepository extends BaseRepository {

	List<SetupAndConfig> findConfigurationByStatus(String status);
	
}
