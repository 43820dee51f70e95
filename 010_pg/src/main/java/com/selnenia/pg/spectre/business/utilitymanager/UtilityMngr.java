/*
 * Declares utility queries: the SCVMM version, whether enough licenses exist for a list of
 * servers, license usage totals, unlicensed hosts, and counts of all and of licensed servers.
 */
package com.selnenia.pg.spectre.business.utilitymanager;

import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;

import java.util.List;

public interface UtilityMngr {
	public String GetScvmmVersion() throws Exception;
	public boolean isEnoughLicenseAvailable(List<String> servers) throws Exception;
	public LicenseUsageDetail getLicenseCummulativeStatistic() throws Exception;
	public ServerListDetails getUnLicensedHost() throws Exception;
	public int getCountOfAllServer() throws Exception;
	public int getCountOfLicensedServer() throws Exception;
}
