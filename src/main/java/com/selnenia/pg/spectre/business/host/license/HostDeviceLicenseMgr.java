/*
 * Declares host license operations: lookup by a list of IP addresses, clearing the licenses tied
 * to an iDRAC, and per-host retrieval with optional storing.
 */
package com.selnenia.pg.spectre.business.host.license;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;

import java.util.List;

public interface HostDeviceLicenseMgr {

	List<LicenseInfo> findDeviceLicenses(List<String> ipAddresses);

	void clearHostLicenses(IDRACInfo info);

	LicenseInfo getLicenseInfo(String hostAddress, String iDRACAddress,
			String userName, String password,boolean storeLicense);

}
