/*
 * Declares data access for the device licenses of an iDRAC. It covers reading stored licenses,
 * updating them, querying the iDRAC directly, getting a service tag, checking compliance and
 * clearing the stored licenses.
 */
package com.selnenia.pg.tetris.business.host.license;

import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

public interface HostDeviceLicenseRepository {
	/**
	 * HostDeviceLicenseMgrImpl.getLicenseInfo treats a null return as "nothing stored" and then
	 * calls getDeviceLicensesFromiDRAC.
	 */
	public List<DeviceLicense> fetchHostDeviceLicenses(IDRACInfo iDracInfo) throws SpectreDAOException;
	
	public  List<DeviceLicense> updateHostDeviceLicenses(IDRACInfo iDracInfo) throws SpectreDAOException;

	public List<DeviceLicense> getDeviceLicensesFromiDRAC(IDRACInfo iDracInfo);
    
    public String getServiceTag(String iDRACIp,String username, String password) throws Exception; 
    
    public boolean isServerLicenseComliant(String iDRACIp,String username, String password) throws Exception;
    
    public void clearHostLicenses(IDRACInfo iDracInfo) throws SpectreDAOException;
    
    public List<DeviceLicense> findHostDeviceLicenses(IDRACInfo iDracInfo);

}
