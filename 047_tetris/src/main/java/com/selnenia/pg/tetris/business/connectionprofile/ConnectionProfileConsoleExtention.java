package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;

import java.util.List;

/**
 * Extension point for applications that act as a system console
 * and need to be notified of connection profile changes.
 */

public interface ConnectionProfileConsoleExtention {

	/**
	 * Adds a connection in the ConnectionProfile
	 * @param connectionProfile
	 * @throws Exception 
	 */
	public void addConnectionProfile(ConnectionProfile connectionProfile) throws Exception;

	/**
	 * Updates a connection in the ConnectionProfile
	 * @param oldConnectionProfile
	 * @param newConnectionProfile
	 * @throws Exception 
	 */
	public void updateConnectionProfile(final ConnectionProfile oldConnectionProfile, final ConnectionProfile newConnectionProfile) throws Exception;

	
	/**
	 * Deletes a connection in the ConnectionProfile
	 * @param connectionProfile
	 * @throws Exception 
	 */
	public void deleteConnectionProfile(ConnectionProfile connectionProfile) throws Exception;

	
	/**
	 * Gets the connection profiles for the given list of profiles
	 * 
	 * @param profileList
	 * @throws Exception 
	 */
	public List<ConnectionProfile> getConnectionProfile(List<ConnectionProfile> profileList) throws Exception;

	
}
