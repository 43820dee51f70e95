/*
 * Implements ServerDeviceMgr by passing each call to one of two repositories. Device lookup, save
 * and host removal go to ServerDeviceRepository, and deleting a group association goes to
 * InfrastructureDeviceRepository. Neither repository is created here; both must be supplied
 * through their setters before any method is called.
 */
package com.selnenia.pg.tetris.business.serverdevice;

import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

public class ServerDeviceMgrImpl implements ServerDeviceMgr {

    /**
     * Read through getServerDeviceRepository; if it is never set, findByServiceTag,
     * saveServerDevice and removeHost throw NullPointerException.
     */
    private ServerDeviceRepository serverDeviceRepository;

    private InfrastructureDeviceRepository infrastructureDeviceDao;

    public InfrastructureDeviceRepository getInfrastructureDeviceDao() {
    	return infrastructureDeviceDao;
    }

    public void setInfrastructureDeviceDao(InfrastructureDeviceRepository infrastructureDeviceDao) {
    	this.infrastructureDeviceDao = infrastructureDeviceDao;
    }

    public ServerDeviceRepository getServerDeviceRepository() {
        return serverDeviceRepository;
    }

    public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
        this.serverDeviceRepository = serverDeviceRepository;
    }

    @Override
    public ServerDevice findByServiceTag(String serviceTag) {
        return getServerDeviceRepository().findByServiceTag(serviceTag);
    }

    @Override
    public void saveServerDevice(ServerDevice serverDevice) {
        // Delegates to createOrUpdateServer; nothing here checks whether the device already
        // exists.
        getServerDeviceRepository().createOrUpdateServer(serverDevice);
    }

    @Override
    public void deleteGroupDeviceAssociation(GroupDeviceAssociation groupAssoc) {
        getInfrastructureDeviceDao().deleteGroupDeviceAssociation(groupAssoc);
    }
    
    @Override
    public void removeHost(String hostIPorName) {
    	getServerDeviceRepository().removeHost(hostIPorName);
   }

}
