/*
 * Declares the persistence operations for unresolved and resolved host records, implemented by
 * VMMHostDAO: create-or-update, delete, single lookups by id, name or BMC IP, and list queries.
 */
package com.selnenia.pg.tetris.integration.resolvesync.jpa;

import com.selnenia.pg.tetris.integration.resolvesync.entity.ResolvedHost;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;

import java.util.List;

public interface VMMHostRepository {

    public void createOrUpdateVMMHost(UnresolvedVMMHost host);

    public void deleteHost(UnresolvedVMMHost host);

    public UnresolvedVMMHost findById(Long hostId);

    public UnresolvedVMMHost findByName(String hostName, String fqdn);

    /**
     * Overloaded below with a second argument that also filters by type.
     */
    public List<UnresolvedVMMHost> getAllUnresolvedHosts(String consoleFqdn);

    public void createOrUpdateResolvedHost(ResolvedHost host);

    public List<ResolvedHost> getAllResolvedHosts();

    public void deleteResolvedHost(ResolvedHost host);

    public ResolvedHost findResolvedHostByIP(String bmcIP);

    public UnresolvedVMMHost findByIP(String bmcIP, String consoleFqdn);

    public List<UnresolvedVMMHost> getAllUnresolvedHosts(String consoleFqdn, String type);
}
