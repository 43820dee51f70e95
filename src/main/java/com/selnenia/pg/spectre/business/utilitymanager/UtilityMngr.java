/*
 * Declares utility queries: looking up the SCVMM console version, checking whether enough licenses
 * exist for a set of servers, license usage statistics, unlicensed hosts, and counts of all and
 * licensed servers.
 */
package com.selnenia.pg.spectre.business.utilitymanager;

import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;

import java.util.List;

public interface UtilityMngr {

	public String GetScvmmVersion(GetSCVMMVersionRequest request) throws Exception ;
	
	public boolean isEnoughLicenseAvailable(List<String> serviceTags) throws Exception;
	
	public LicenseUsageDetail getLicenseCummulativeStatistic() throws Exception;
	
	public ServerListDetails getUnLicensedHost() throws Exception;
	
	public int getCountOfAllServer() throws Exception;
	
	public int getCountOfLicensedServer() throws Exception;

}
