/*
 * Defines how update sources are stored and found: lookups by name, id, type, connection-profile
 * id or proxy profile id, plus create, edit and delete.
 */
package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;
import java.util.Set;

public interface UpdateSourceRepository {
	
	void deleteUpdateSource(UpdateSource updateSource);
 		
	List<UpdateSource> getAllUpdateSource();
	
	UpdateSource findByName(String updateSourceName);
	
	UpdateSource findById(Long sourceId);
	
	List<UpdateSource> findByType(SourceTypeEnum sourceType);

	/**
	 * Returns a single source, unlike the type and profile lookups, which return lists.
	 */
	UpdateSource findDefaultUpdateSource();

	List<UpdateSource> findByCpId(int connectionProfileId);

	List<UpdateSource> findByProxyCpId(int proxyConnectionProfileId);

	List<UpdateSource> findByProxyFromHttpSource(int proxyConnectionProfileId);

	Long editUpdateSource(UpdateSource updateSource, boolean wasDefault);

	Long createUpdateSource(UpdateSource updateSource);

	/**
	 * A Set is returned, so entries equal under UpdateSource's equals appear once.
	 */
	Set<UpdateSource> getPollingEnabledUpdateSource();
	
}
