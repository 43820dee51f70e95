/*
 * Business logic for protection vaults. Creating a vault rejects a name already taken (checked in
 * upper case), looks up a connection profile only for network-share vaults, encrypts the pass
 * phrase and then stores the vault. Device association and device listing load the full vault
 * object so that its set of infrastructure devices is available. Most other methods pass straight
 * through to ProtectionVaultCoreRepository and log entry and exit. Dependencies arrive by field
 * autowiring or through the setters, and all of them must be set before any method runs.
 */
package com.selnenia.pg.tetris.business.protectionvault;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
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

/**
 *  Business core Layer of Protection Vault 
 */

public class ProtectionVaultCoreImpl implements ProtectionVaultCore {
    
    private static final Logger logger = Logger.getLogger(ProtectionVaultCoreImpl.class);

    /**
     * Used only when the vault being created is of the network-share type.
     */
    @Autowired
    private ConnectionProfileMgr connectionProfileMgr;

    @Autowired
    private ProtectionVaultCoreRepository protectionVaultCoreRepository;
    /**
     * Resolves the device id passed to associateProtectionVaultToDevice into an entity.
     */
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;

    /**
     * Encrypts the pass phrase in createProtectionVault before it is placed on the entity.
     */
    @Autowired
    private PasswordHelper passwordHelper;

    /**
     * Method to return the {@link PasswordHelper}
     * 
     * @return the passwordHelper
     */
    public PasswordHelper getPasswordHelper() {
        return passwordHelper;
    }
    /**
     * @param passwordHelper the passwordHelper to set
     */
    public void setPasswordHelper(PasswordHelper passwordHelper) {
        this.passwordHelper = passwordHelper;
    }

    /**
     * Method to fetch the Protection vault. 
     * 
     * @param protectionVaultid
     */
    @Override
    public ProtectionVault getProtectionVaultById(Long protectionVaultid ) {
        logger.info("Entering the method getProtectionVaultById()");
        return protectionVaultCoreRepository.getProtectionVaultById(protectionVaultid);
    }

    /**
     * Create protection vault with given inputs.
     *  
     */
    @Override
    public Long createProtectionVault(String protectionVaultname, 
                             String protectionVaultDesc,
                             ProtectionVaultTypeEnum protectionVaultType, 
                             String passPhrase,
                             String protectionvaultLoc,
                             int connectionProfileId,
                             int rollOverCount
                             ) throws Exception {
        logger.info("Entering the method createProtectionVault()");
        // The duplicate check looks up the upper-cased name, so "Vault1" is checked as "VAULT1",
        // but the vault is later stored with the caller's original casing. A null name throws
        // NullPointerException here, before any lookup.
        ProtectionVault existingPv=protectionVaultCoreRepository.getProtectionVaultByName(protectionVaultname.toUpperCase());
        if(existingPv!=null){
            logger.error("Duplicate Protection Vault Name provided.");
            // Error 430001 carries the rejected name, and nothing has been persisted at this
            // point.
            throw ExceptionUtilities.getSpectreRuntimeException(430001, protectionVaultname);
            
        }
        
        // For any type other than network share, the profile stays null, so connectionProfileId is
        // ignored and the vault is saved without a profile.
        ConnectionProfile connectionProfile = null;
        try {
            // Types are compared by the id of the persisted type, not by enum identity. A null
            // protectionVaultType fails here with NullPointerException, which this catch does not
            // intercept.
            if (protectionVaultType.getProtectionVaultType().getId() == ProtectionVaultTypeEnum.NETWORKSHARE.getId())
                connectionProfile = connectionProfileMgr.findConnectionProfileById(connectionProfileId);

        } catch (RuntimeSpectreException rsException) {
            // Only RuntimeSpectreException from the profile lookup is logged here, and the same
            // exception is rethrown unchanged. Other exceptions pass through without this log
            // line.
            logger.error("Error creating protectionvault with unknown connectionprofile.");
            throw rsException;
        }

        ProtectionVault pv=new ProtectionVault();
        pv.setProtectionVaultname(protectionVaultname);
        pv.setProtectionVaultDescription(protectionVaultDesc);
        pv.setProtectionVaultType(protectionVaultType.getProtectionVaultType());
        pv.setProtectionVaultLocation(protectionvaultLoc);
        // The parameter is reassigned to its encrypted form, so the entity only ever receives the
        // encrypted pass phrase.
        passPhrase=passwordHelper.encryptUserPassword(passPhrase);
        pv.setPassPhrase(passPhrase);
        pv.setConnectionProfile(connectionProfile);
        pv.setBakupRollOverCount(rollOverCount);
        // The repository persists the entity and returns its id, which becomes the method's
        // result.
        Long protectionVaultId=protectionVaultCoreRepository.createProtectionVault(pv);
        
        logger.info("Exiting the method createProtectionVault(), returning protectionVaultId:"+protectionVaultId);
        return protectionVaultId;
    }

    /**
     * Returns list of protection vaults.
     *  
     * @throws Exception
     */
    @Override
    public List<ProtectionVault> getAllProtectionVaults() throws Exception {
        logger.info("Entering the method getAllProtectionVaults()");
        return protectionVaultCoreRepository.getAllProtectionVault();
    }
    
    /**
     * returns list of ProtectionVault type.
     *  
     * @throws Exception
     */
  @Override
  public List<ProtectionVaultTypeEnum> getAllProtectionVaultType() throws Exception
  {
	  logger.info("Entering the method getAllProtectionVaultType()");
	  List<ProtectionVaultType> pvTypes=protectionVaultCoreRepository.getAllProtectionVaultType();
	  List<ProtectionVaultTypeEnum> pvtypeEnums=new ArrayList<ProtectionVaultTypeEnum>();
	  // Each persisted type row is turned into its enum through getEnum, keeping the repository's
	  // order. An empty table gives an empty list.
	  for(ProtectionVaultType pvType:pvTypes)
	  {
		  pvtypeEnums.add(pvType.getEnum());
	  }
	  logger.info("Exiting the method getAllProtectionVaultType()");
	  return pvtypeEnums;
  }

    /**
     * These accessors let the injected dependencies be swapped without relying on field
     * autowiring.
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    public ProtectionVaultCoreRepository getProtectionVaultCoreRepository() {
        return protectionVaultCoreRepository;
    }

    public void setProtectionVaultCoreRepository(ProtectionVaultCoreRepository protectionVaultCoreRepository) {
        this.protectionVaultCoreRepository = protectionVaultCoreRepository;
    }

    public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
        return infrastructureDeviceRepository;
    }

    public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
        this.infrastructureDeviceRepository = infrastructureDeviceRepository;
    }

    /**
     * Method returns a {@link ProtectionVault} which is associate to an infra device.
     * 
     * @param deviceId
     * @return {@link ProtectionVault}
     * @throws Exception
     */
    @Override
    public ProtectionVault getProtectionVaultByDeviceId(Long deviceId) throws Exception {
        logger.info("Entering the method getProtectionVaultByDeviceId()");
        ProtectionVault pv=null;
        // Whatever the repository returns is passed back unchanged, with no check here for a
        // missing vault.
        pv=protectionVaultCoreRepository.getProtectionVaultByDeviceId(deviceId);
        logger.info("Exiting the method getProtectionVaultByDeviceId()");
        return pv;
    }

    @Override
    public void associateProtectionVaultToDevice(Long protectionVaultId, Long deviceId) {
        logger.info("Entering the method associateProtectionVaultToDevice()");
        // Unlike getInfradevicsByProtectionVaultId, an unknown vault or device only logs and
        // returns. The caller gets no exception and cannot tell that nothing was linked.
        ProtectionVault pv=protectionVaultCoreRepository.getFullObjectById(protectionVaultId);
        if(pv==null){
            logger.error("Non existing protectionvault ID provided.");
            return;
        }
        InfrastructureDevice infraDevice=infrastructureDeviceRepository.findById(deviceId);
        if(infraDevice==null){
            logger.error("No device exist with id:"+deviceId);
            return;
        }
        logger.debug("Before getting infradevices");
        // The device is added to the vault's existing device set, which must be non-null. The set
        // is written back to the vault before the repository persists the link for deviceId.
        Set<InfrastructureDevice> infraDevices=pv.getInfraDevices();
        infraDevices.add(infraDevice);
        pv.setInfraDevices(infraDevices);
        protectionVaultCoreRepository.associateDevicestoProtectionVault(pv,deviceId);
        logger.info("Exiting the method associateProtectionVaultToDevice()");
    }

    /**
     * Method returns list of Infrastructure devices which is associate to a protectionvault Id.
     * 
     * @param protectionVaultid
     * @return List<InfrastructureDevice> 
     * @throws Exception
     */
    @Override
    public List<InfrastructureDevice> getInfradevicsByProtectionVaultId(Long protectionVaultid) throws Exception {
        logger.info("Entering the method getInfradevicsByProtectionVaultId()");
        // The full object is loaded because the device set is read below.
        ProtectionVault pv=protectionVaultCoreRepository.getFullObjectById(protectionVaultid);
        if(pv==null){
            logger.error("Non existing protectionvault ID provided.");
            // Error 440001 carries the unknown id as a string, and it is thrown rather than logged
            // and ignored.
            RuntimeSpectreException ex = ExceptionUtilities.getSpectreRuntimeException(440001, String.valueOf(protectionVaultid));
            throw ex;
        }
        List<InfrastructureDevice> infraDeviceList=new ArrayList<InfrastructureDevice>();
        // The set is copied into a new list, so the list's order follows the set's iteration
        // order, and the caller's list is separate from the vault's set.
        infraDeviceList.addAll(pv.getInfraDevices());
        logger.info("after fetching infradeviceset");
        // This loop only logs each device id and does not change the result.
        for(InfrastructureDevice id:infraDeviceList)
        {
            logger.info("infradevice Id:"+id.getDeviceId());
        }
        logger.info("Exiting the method getInfradevicsByProtectionVaultId()");
        return infraDeviceList;
    }

}
