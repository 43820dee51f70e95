/*
 * Declares the connection profile operations a console extension provides: adding, replacing and
 * deleting a profile, listing profiles from a given list, and checking whether a profile id is
 * associated with LCT.
 */
package com.selnenia.pg.tetris.business.connectionprofile;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import java.util.List;

public interface ConnectionProfileConsoleExtention
{
	void addConnectionProfile(ConnectionProfile host) throws Exception;

	/**
	 * Receives both the existing and the replacement profile rather than only the new one.
	 */
	void updateConnectionProfile(ConnectionProfile oldConnectionProfile, ConnectionProfile newConnectionProfile)
	        throws Exception;

	void deleteConnectionProfile(ConnectionProfile host) throws Exception;

	List<ConnectionProfile> getConnectionProfile(List<ConnectionProfile> lightMgmt) throws Exception;

	/**
	 * Unlike the other operations here, this check declares no checked exception.
	 */
	boolean isConnectionProfileAssociatedLCT(int connectionProfileId);
}
