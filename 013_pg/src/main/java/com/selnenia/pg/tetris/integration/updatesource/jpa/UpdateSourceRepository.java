/*
 * Declares the persistence operations for update sources: lookups, create, edit and delete, with
 * UpdateSourceDAO as the implementation shown that keeps a single default source.
 */
package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

import java.util.List;
import java.util.Set;

public interface UpdateSourceRepository {
    public void deleteUpdateSource(UpdateSource updateSource);
    public List<UpdateSource> getAllUpdateSource();
    public UpdateSource findByName(String updateSourceName);
    public UpdateSource findById(Long sourceId);
    public List<UpdateSource> findByType(SourceTypeEnum sourceType);
    public UpdateSource findDefaultUpdateSource();
    public List<UpdateSource> findByCpId(int connectionProfileId);
    public List<UpdateSource> findByProxyCpId(int proxyConnectionProfileId);
    /**
     * wasDefault tells the implementation whether the source already carried the default flag
     * before this edit, so it can skip demoting others.
     */
    public Long editUpdateSource(UpdateSource updateSource, boolean wasDefault);
    public Long createUpdateSource(UpdateSource updateSource);
    
    /**
     * Returns the update sources on which polling is enabled.
     */
    public Set<UpdateSource> getPollingEnabledUpdateSource();
}
