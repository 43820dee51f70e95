/*
 * Declares a single lookup that returns a health summary for the server reached at a given host
 * address.
 */
package com.selnenia.pg.spectre.business.serverhealth;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ServerHealthInfo;

public interface ServerHealthMgr {
	ServerHealthInfo getHealthInfoForHost(String hostIP) throws Exception;
}
