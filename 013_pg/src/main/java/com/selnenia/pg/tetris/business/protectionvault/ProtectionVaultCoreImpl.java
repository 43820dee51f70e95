/*
 * Vault operations, with storage delegated to the vault repository and help from an injected
 * device repository and connection-profile manager. Creation rejects a name already found by
 * upper-cased lookup. It loads a connection profile only for network-share vaults, then persists
 * the vault and returns the new id. Association loads the vault's full object, adds the device to
 * its device set and passes both to the repository. The device listing reads that same full
 * object. Collaborators arrive by autowiring or through the setters.
 */
package com.selnenia.pg.tetris.business.protectionvault;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultType;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProtectionVaultCoreImpl implements ProtectionVaultCore {

    private static final Logger logger = Logger.getLogger(ProtectionVaultCoreImpl.class);

    /**
     * Used only in createProtectionVault, to resolve the profile for network-share vaults.
     */
    @Autowired
    private ConnectionProfileMgr connectionProfileMgr;

    @Autowired
    private ProtectionVaultCoreRepository protectionVaultCoreRepository;

    /**
     * Used only in associateProtectionVaultToDevice, to load the device being linked.
     */
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;

    /**
     * Returns the repository result without a null check. The methods that need the device set use
     * getFullObjectById instead.
     */
    public ProtectionVault getProtectionVaultById(Long id) {
        logger.info("Entering the method getProtectionVaultById()");
        return protectionVaultCoreRepository.getProtectionVaultById(id);
    }

    @Override
    public Long createProtectionVault(String name, String description, ProtectionVaultTypeEnum type, String passphrase, String location, int connectionProfileId, int rollOverCount)
            throws Exception {
        logger.info("Entering the method createProtectionVault()");

        // The lookup uses the upper-cased name, but the vault is stored with the name as given. A
        // null name throws NullPointerException here, and a match raises error 430001 with the
        // name.
        ProtectionVault existingPv = protectionVaultCoreRepository.getProtectionVaultByName(name.toUpperCase());

        if (existingPv != null) {
            logger.error("Duplicate Protection Vault Name provided.");
            throw ExceptionUtilities.getSpectreRuntimeException(430001, name);
        }

        // Stays null for every type other than network share, so only those vaults are saved with
        // a profile.
        ConnectionProfile connectionProfile = null;
        try {
            // Compares the stored id of the chosen type with the network-share constant's id.
            if (type.getProtectionVaultType().getId().intValue() == ProtectionVaultTypeEnum.NETWORKSHARE.getId()) {
                connectionProfile = connectionProfileMgr.findConnectionProfileById(connectionProfileId);
            }
        }

        catch (RuntimeSpectreException rsException) {
            // Only a RuntimeSpectreException from the profile lookup lands here. It is logged and
            // rethrown unchanged, so no vault is saved. Other exceptions pass out uncaught.
            logger.error("Error creating protectionvault with unknown connectionprofile.");
            throw rsException;
        }
        // Built straight from the arguments, with the profile resolved above and the name in its
        // original case.
        ProtectionVault pv = new ProtectionVault();
        pv.setProtectionVaultname(name);
        pv.setProtectionVaultDescription(description);
        pv.setProtectionVaultType(type.getProtectionVaultType());
        pv.setProtectionVaultLocation(location);
        pv.setPassPhrase(passphrase);
        pv.setConnectionProfile(connectionProfile);
        pv.setBakupRollOverCount(rollOverCount);
        // Returns the id the repository reports for the saved vault.
        Long protectionVaultId = protectionVaultCoreRepository.createProtectionVault(pv);
        logger.info("Exiting the method createProtectionVault(), returning protectionVaultId:" + protectionVaultId);
        return protectionVaultId;
    }

    @Override
    public List<ProtectionVault> getAllProtectionVaults() throws Exception {
        logger.info("Entering the method getAllProtectionVaults()");
        return protectionVaultCoreRepository.getAllProtectionVault();
    }

    @Override
    public List<ProtectionVaultTypeEnum> getAllProtectionVaultType() throws Exception {
        logger.info("Entering the method getAllProtectionVaultType()");
        // Maps each stored type row to its enum through getEnum and keeps the repository's order.
        // No rows give an empty list.
        List<ProtectionVaultType> pvTypes = protectionVaultCoreRepository.getAllProtectionVaultType();
        List<ProtectionVaultTypeEnum> pvtypeEnums = new ArrayList<ProtectionVaultTypeEnum>();
        for (ProtectionVaultType pvType : pvTypes) {
            pvtypeEnums.add(pvType.getEnum());
        }
        logger.info("Exiting the method getAllProtectionVaultType()");
        return pvtypeEnums;
    }

    /**
     * @return the connectionProfileMgr
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    /**
     * @param connectionProfileMgr the connectionProfileMgr to set
     */
    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /**
     * @return the protectionVaultCoreRepository
     */
    public ProtectionVaultCoreRepository getProtectionVaultCoreRepository() {
        return protectionVaultCoreRepository;
    }

    /**
     * @param protectionVaultCoreRepository the protectionVaultCoreRepository to set
     */
    public void setProtectionVaultCoreRepository(ProtectionVaultCoreRepository protectionVaultCoreRepository) {
        this.protectionVaultCoreRepository = protectionVaultCoreRepository;
    }

    /**
     * @return the infrastructureDeviceRepository
     */
    public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
        return infrastructureDeviceRepository;
    }

    /**
     * @param infrastructureDeviceRepository the infrastructureDeviceRepository to set
     */
    public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
        this.infrastructureDeviceRepository = infrastructureDeviceRepository;
    }

    @Override
    public ProtectionVault getProtectionVaultByDeviceId(Long deviceId) throws Exception {
        logger.info("Entering the method getProtectionVaultByDeviceId()");

        // Returns the repository result as is, with no null check.
        ProtectionVault pv = protectionVaultCoreRepository.getProtectionVaultByDeviceId(deviceId);

        logger.info("Exiting the method getProtectionVaultByDeviceId()");
        return pv;
    }

    @Override
    public void associateProtectionVaultToDevice(Long protectionVaultId, Long deviceId) {
        logger.info("Entering the method associateProtectionVaultToDevice()");
        // An unknown vault id or device id is only logged and the method returns. Unlike
        // getInfradevicsByProtectionVaultId, it throws nothing in either case.
        ProtectionVault pv = protectionVaultCoreRepository.getFullObjectById(protectionVaultId);
        if (pv == null) {
            logger.error("Non existing protectionvault ID provided.");
            return;
        }
        InfrastructureDevice infraDevice = infrastructureDeviceRepository.findById(deviceId);
        if (infraDevice == null) {
            logger.error("No device exist with id:" + deviceId);
            return;
        }
        logger.debug("Before getting infradevices");
        // The device is added to the vault's own set. Whether a device already present counts as a
        // duplicate depends on InfrastructureDevice's equals and hashCode.
        Set<InfrastructureDevice> infraDevices = pv.getInfraDevices();
        infraDevices.add(infraDevice);
        pv.setInfraDevices(infraDevices);
        // The repository gets both the updated vault and the device id to persist the link.
        protectionVaultCoreRepository.associateDevicestoProtectionVault(pv, deviceId);
        logger.info("Exiting the method associateProtectionVaultToDevice()");

    }

    @Override
    public List<InfrastructureDevice> getInfradevicsByProtectionVaultId(Long protectionVaultid) throws Exception {
        logger.info("Entering the method getInfradevicsByProtectionVaultId()");
        // Here an unknown vault id throws error 440001, with the id as text.
        ProtectionVault pv = protectionVaultCoreRepository.getFullObjectById(protectionVaultid);
        if (pv == null) {
            logger.error("Non existing protectionvault ID provided.");
            RuntimeSpectreException ex = ExceptionUtilities.getSpectreRuntimeException(440001, String.valueOf(protectionVaultid));
            throw ex;
        }
        // Copies the set into a new list. Its order follows the set's iteration order, and
        // changing the list does not touch the vault's set.
        List<InfrastructureDevice> infraDeviceList = new ArrayList<InfrastructureDevice>();
        infraDeviceList.addAll(pv.getInfraDevices());
        logger.info("after fetching infradeviceset");

        // Logs only; every device in the set is returned, with none filtered out.
        for (InfrastructureDevice id : infraDeviceList) {
            logger.info("infradevice Id:" + id.getDeviceId());
        }
        logger.info("Exiting the method getInfradevicsByProtectionVaultId()");

        return infraDeviceList;
    }
}
