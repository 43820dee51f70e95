package com.selnenia.pg.spectre.business.resolvesync;

import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;

import java.util.List;

/**
 * Interface class for handling resolve operation of the hosts
 * 
 */
public interface ResolveSyncMgr {
    /**
     * This interface method is to get the unresolved host list.
     */

    List<UnresolvedHost> getUnresolvedHostsFromDB();
}
