/*
 * Fulfils each ServerDeviceMgr call by forwarding it to a ServerDeviceRepository supplied through
 * the setter, adding no logic of its own.
 */
package com.selnenia.pg.tetris.business.serverdevice;

import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

public class ServerDeviceMgrImpl implements ServerDeviceMgr{
	
	 /**
	  * Set through setServerDeviceRepository; every manager call fails with a NullPointerException
	  * until it is set.
	  */
	 private ServerDeviceRepository serverDeviceRepository;

	
	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	

	@Override
	public ServerDevice findByServiceTag(String serviceTag){
		return getServerDeviceRepository().findByServiceTag(serviceTag);
		
	}
	
	@Override
	public void saveServerDevice(ServerDevice server){
		// Saving goes through the repository's createOrUpdateServer; there is no separate insert
		// path here.
		getServerDeviceRepository().createOrUpdateServer(server);
	}
	
	

	@Override
	public ServerDevice findById(long serverId){
		return getServerDeviceRepository().findById(serverId);
		
	}

	
}
