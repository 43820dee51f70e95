/*
 * Declares reading LC logs for a device and fetching a cluster update report file by cluster FQDN
 * through an integration gateway adapter and password helper, with a boolean result.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;

public interface FwUpdateLogMgr {
	
	/**
	 * Read LC logs of the device
	 * @param device
	 */
	public void getLcLogs(Device device);
	public boolean getClusterUpdateReportFile( String clusFQDNName , SCVMMIntegrationAdapter integrationGatewayObject,
            PasswordHelper passwordHelper);
}
