/*
 * Declares lookups of a server device by service tag or by id, and saving one.
 */
package com.selnenia.pg.tetris.business.serverdevice;

import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

public interface ServerDeviceMgr {

	public ServerDevice findByServiceTag(String serviceTag);
	public void saveServerDevice(ServerDevice server);
	public ServerDevice findById(long serverId);
}
