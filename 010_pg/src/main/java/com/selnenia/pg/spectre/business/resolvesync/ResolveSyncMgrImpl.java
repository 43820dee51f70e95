/*
 * Builds the list of hosts that can be resolved, from the unresolved VMM hosts held in the
 * database. The method fetches every unresolved host from VMMHostRepository and keeps only those
 * with a usable BMC IP. Each kept host is copied into an UnresolvedHost whose identifier is that
 * BMC IP. Hosts without one are logged and dropped. The class keeps no state between calls apart
 * from its injected repositories.
 */
package com.selnenia.pg.spectre.business.resolvesync;

import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHost;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ResolveSyncMgrImpl implements ResolveSyncMgr {

    /**
     * Public and static, so all instances share one logger.
     */
    public static Logger logger = Logger.getLogger(ResolveSyncMgrImpl.class);

    @Autowired
    private DeviceManagementConsoleRepository deviceMgmtConsoleRepository;

    @Autowired
    private VMMHostRepository vmmHostRepository;

    /**
     * This method is to get all the unresolved hosts list.
     * 
     * @return the unresolved hosts
     */

    @Override
    public List<UnresolvedHost> getUnresolvedHostsFromDB() {
        logger.debug("Fetching all the unresolved hosts from DB: ");
        List<UnresolvedHost> unresolvedHosts = new ArrayList<UnresolvedHost>();
        List<UnresolvedVMMHost> vmmHosts = null;
        // The returned list is iterated directly, so a null result would throw
        // NullPointerException in the loop below.
        vmmHosts = vmmHostRepository.getAllUnresolvedHosts();
        logger.debug("Returning from VMM Host DAO class with unresolved hosts: ");
        for (UnresolvedVMMHost vmmHost : vmmHosts) {
            logger.debug("BMC IP found is: " + vmmHost.getBmcIP());
            if ((vmmHost.getBmcIP() != null) && (StringUtils.isNotEmpty(vmmHost.getBmcIP())) && (StringUtils.isNotBlank(vmmHost.getBmcIP()))) {
                logger.debug("Adding VMM Host to unresloved list: " + vmmHost.getVmmHostId() + " and " + vmmHost.getBmcIP());

                UnresolvedHost host = new UnresolvedHost();
                // The VMM host id becomes the device id, and the BMC IP set below becomes the
                // identifier callers resolve by.
                host.setDeviceId(vmmHost.getVmmHostId());
                host.setHostName(vmmHost.getHostName());
                host.setIdentifier(vmmHost.getBmcIP());
                unresolvedHosts.add(host);
                logger.debug("Added host to unresolved list: " + host.getIdentifier());
            } else {
                logger.debug("BMC unconfigured, host cannot be resolved: " + vmmHost.getHostName());
            }
        }
        logger.debug("Returning from unresolved hosts business layer: ");
        // Never null: when no host has a BMC IP, an empty list is returned.
        return unresolvedHosts;
    }

    /**
     * @return the vmmHostRepository
     */
    public VMMHostRepository getVmmHostRepository() {
        return vmmHostRepository;
    }

    /**
     * @param vmmHostRepository
     *            the vmmHostRepository to set
     */
    public void setVmmHostRepository(VMMHostRepository vmmHostRepository) {
        // The setter allows the repository to be supplied directly instead of through autowiring.
        this.vmmHostRepository = vmmHostRepository;
    }

}
