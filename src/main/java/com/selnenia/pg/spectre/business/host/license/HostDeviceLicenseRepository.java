/*
 * Data-access contract for device licenses and related iDRAC queries, used by the manager to fetch
 * stored or live licenses, read service tags and clear stored entries.
 */
package com.selnenia.pg.spectre.business.host.license;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

public interface HostDeviceLicenseRepository {
	/**
	 * The manager takes a null return to mean no stored licenses and then calls
	 * getDeviceLicensesFromiDRAC.
	 */
	List<DeviceLicense> fetchHostDeviceLicenses(IDRACInfo iDracInfo) throws SpectreDAOException;
	
	List<DeviceLicense> updateHostDeviceLicenses(IDRACInfo iDracInfo) throws SpectreDAOException;
	
	List<DeviceLicense> getDeviceLicensesFromiDRAC(IDRACInfo iDracInfo);
	
	/**
	 * Called by the manager only when the license list gives no service tag.
	 */
	public String getServiceTag(String iDRACIp, String wsmanUserName, String wsmanPassword) throws Exception;
	
	public boolean isServerLicenseComliant(String iDracIP, String userName,
			String password) throws Exception;
	
	void clearHostLicenses(IDRACInfo iDracInfo) throws SpectreDAOException;
	
	List<DeviceLicense> findHostDeviceLicenses(IDRACInfo iDracInfo);
	
}
