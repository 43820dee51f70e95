/*
 * Persistence operations on unresolved hosts. The single-row finders in VMMHostDAO return null
 * when nothing matches, and getAllUnresolvedHosts returns the whole table.
 */
package com.selnenia.pg.tetris.integration.resolvesync.jpa;

import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;

import java.util.List;

/**
 * Repository to carry out persistence functions with the unresolved host table
 * 
 *
 */	
public interface VMMHostRepository {
	
	public void createOrUpdateVMMHost(UnresolvedVMMHost host);
	public void deleteHost(UnresolvedVMMHost host);
	public UnresolvedVMMHost findById(Long vmmHostId);
	public UnresolvedVMMHost findByName(String vmmHostName);
	public List<UnresolvedVMMHost> getAllUnresolvedHosts();
	public UnresolvedVMMHost findByIP(String IPAddress);
}
