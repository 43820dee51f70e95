package com.selnenia.pg.tetris.business.host.license;

import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;

import java.util.List;

public interface HostDeviceLicenseMgr {

	/**
	 * Returns license information for the given device IP addresses.
	 */
	public abstract List<LicenseInfo> findDeviceLicenses(List<String> devicesIPList);

	/**
	 * Gets LicenseInfo for a particular LicenseId. 
	 * @param licenseIPv4Address
	 * @param licenseId
	 * @return
	 */
	public abstract LicenseInfo getLicenseInfo(String licenseIPv4Address, String currentPwd, String newPwd, String licenseId);

	/**
	 * Clears all host licenses information based on its IDRAC Info.
	 * @param idracInfo
	 */
	public abstract void clearHostLicenses(IDRACInfo idracInfo);

}
