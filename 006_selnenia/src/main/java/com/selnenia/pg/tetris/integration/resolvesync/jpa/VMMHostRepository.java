/*
 * Declares the persistence operations on unresolved hosts: save or update, delete, lookup by id,
 * lookups by host name or BMC IP within one console, and a listing of all hosts for a console.
 */
package com.selnenia.pg.tetris.integration.resolvesync.jpa;

import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;

import java.util.List;

/**
 * DAO to manage UnresolvedHost
 */
public interface VMMHostRepository {


    public void createOrUpdateVMMHost(final UnresolvedVMMHost host);

    public void deleteHost(final UnresolvedVMMHost host);

    public UnresolvedVMMHost findById(final Long id);

    public UnresolvedVMMHost findByName(String vmmHostName, String consoleFqdn);
    
    public List<UnresolvedVMMHost> getAllUnresolvedHosts(String consoleFqdn);

	public UnresolvedVMMHost findByIP(String ipAddress, String consoleFqdn);
}
