/*
 * Discovers a modular chassis through the NGM REST inventory and persists the chassis, plus, in
 * deep mode, its IOA and storage modules, then returns the chassis and its members as devices for
 * child discovery tasks. setupDataForTask must run first: it pulls the Spring beans, loads the
 * chassis discovery group and its credentials, calls the inventory, persists the results and, in
 * deep mode, registers a separate blade discovery group. The inventory result lives in the
 * chassisInventoryDetails field. invokeNGMDiscoveryRestAPI replaces that field, and the shallow
 * and deep helpers fill it in place. getDevices later reads it, together with the discovered flags
 * and bladeDiscoveryGroupId. getNewChildTask hands the credential maps and flags to each
 * ChassisDiscoverySubTask.
 */
package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel.DeviceDiscoveryStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.DeviceManagement;
import com.selnenia.pg.spectre.ngm.DeviceModel.ManagementProfile;
import com.selnenia.pg.spectre.ngm.DeviceModel.Value;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.InventoryInfo;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.BladeDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisFirmwareComponentDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisInventoryDetails;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.discovery.entity.IOADetails;
import com.selnenia.pg.tetris.business.discovery.entity.StorageDetails;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.DTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.AuthCache;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicAuthCache;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;

/**
 * All discovery results are kept in instance fields shared by the methods below, so an instance
 * carries one chassis group's state from setup through device listing and child creation.
 */
public class ChassisDiscoveryGroupTask extends TetrisBaseTask {

    private static final Logger logger = Logger.getLogger(ChassisDiscoveryGroupTask.class);
     
    /**
     * Disk state text that leaves a physical disk out of both the storage capacity total and the
     * disk count; it is compared case-insensitively in discoverDeepDiscovery.
     */
    private static final String STATE_ABSENT = "Absent";
   
    /**
     * Unit markers searched for in an upper-cased disk capacity string. The number is read from
     * the text that ends one character before the marker, so a value such as 600.00 GB parses to
     * 600.00.
     */
    private static final String GB_VALUE = "GB";
    private static final String TB_VALUE = "TB";
  
    /**
     * Stored as the address of any IOA module whose NGM type is not 4000, since only type 4000
     * entries have their management address read in this code.
     */
    private static final String NOT_APPLICABLE = "Not Applicable";
    
    /**
     * Discovery group of the chassis itself, loaded by discoverChassisInfo. getChassisData and the
     * catch blocks in discoverChassisInfo read it, so it must be set before getChassisData runs.
     */
    private DiscoveryConfigurationGroup discoveryConfigGroup = null;
    /**
     * Repository Layer used by this task group
     */
    protected DiscoveryRepository repository;
    private ConnectionProfileMgr connectionProfileMgr;
    /**
     * Credentials per device type for the chassis group, filled by initializeObjects. The same map
     * object is passed to the chassis persistence call and to every child task.
     */
    private Map<DeviceType, List<Credential>> deviceCredentialMap = new HashMap<DeviceType, List<Credential>>();
    /**
     * Credentials per device type for the blade group created during deep discovery. It stays
     * empty unless discoverBladeFromNGM ran, and child tasks receive this same map object.
     */
    private Map<DeviceType, List<Credential>> bladeCredentialMap = new HashMap<DeviceType, List<Credential>>();
    /**
     * Ids of IOA modules that persisted with an id other than -1. Nothing in this class clears the
     * list, so repeated persistIOADevice calls keep appending to it.
     */
    private List<Long> IOADeviceIdList = new ArrayList<Long>();
    /**
     * Holds ids of storage modules that persistStorageDevice saved with an id other than -1, using
     * the same accumulation rule as the IOA id list.
     */
    private List<Long> storageDeviceIdList = new ArrayList<Long>();
    /**
     * Group created for the chassis blades by discoverBladeFromNGM; its connection profiles feed
     * bladeCredentialMap.
     */
    private DiscoveryConfigurationGroup bladeDiscoveryConfigGroup = null;
    private InfrastructureDeviceRepository infrastructureDAO;
    /**
     * Id of the persisted blade discovery group. getDevices uses it to list the blade records, so
     * it only has a value after discoverBladeFromNGM has run.
     */
    private Long bladeDiscoveryGroupId;
    private Long IOADiscoveryGroupId;
    private Long storageDiscoveryGroupId;
    /**
     * Latest inventory fetched from the chassis. invokeNGMDiscoveryRestAPI replaces it with a new
     * object, and the shallow and deep helpers write into that same object and return it rather
     * than building their own.
     */
    private  ChassisInventoryDetails chassisInventoryDetails;
    /**
     * Set only by persistChassisDevice, once a chassis entry persists with an id other than -1. It
     * gates IOA, storage and blade handling, the member devices in getDevices, and the flag passed
     * to child tasks.
     */
    private boolean isChassisdiscovered=false;
    
    /**
     * Set by persistIOADevice and persistStorageDevice when at least one module of that kind
     * persisted; both flags are copied into each child task.
     */
    private boolean isIOAdiscovered=false;
    private boolean isStoragediscovered=false;
    /**
     * Fallback connection profile id for the blade group association, used when no IDRAC defaults
     * entry exists.
     */
    public int connectionProfileIdDefault=-99;
   
    
    private ConnectionProfileRepository  tetrisConnectionProfileDAO;
    
    /**
     * password helper
     */
    private PasswordHelper passwordHelper;
    /**
     * Discovery mode copied from the chassis group in getChassisData. The values shallow and deep
     * are matched case-insensitively. The field starts empty, so a check made before
     * getChassisData matches neither mode.
     */
    private String chassisDiscoveryType="";
    public PasswordHelper getPasswordHelper() {
        return passwordHelper;
    }

    public void setPasswordHelper(PasswordHelper passwordHelper) {
        this.passwordHelper = passwordHelper;
    }
    
     
    public ConnectionProfileRepository getTetrisConnectionProfileDAO()
	{
		return tetrisConnectionProfileDAO;
	}

    public void setTetrisConnectionProfileDAO(ConnectionProfileRepository tetrisConnectionProfileDAO)
	{
		this.tetrisConnectionProfileDAO = tetrisConnectionProfileDAO;
	}
	public boolean isChassisdiscovered() {
        return isChassisdiscovered;
    }
    public void setChassisdiscovered(boolean isChassisdiscovered) {
        this.isChassisdiscovered = isChassisdiscovered;
    } 
    
    
    
    public ChassisInventoryDetails getChassisInventoryDetails() {
        return chassisInventoryDetails;
    }
    public void setChassisInventoryDetails(
            ChassisInventoryDetails chassisInventoryDetails) {
        this.chassisInventoryDetails = chassisInventoryDetails;
    }
   
    public InfrastructureDeviceRepository getInfrastructureDAO() {
        return infrastructureDAO;
    }
    public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
        this.infrastructureDAO = infrastructureDAO;
    }
    
    public Map<DeviceType, List<Credential>> getBladeCredentialMap() {
        return bladeCredentialMap;
    }
    public void setBladeCredentialMap(Map<DeviceType, List<Credential>> bladeCredentialMap) {
        this.bladeCredentialMap = bladeCredentialMap;
    }
    
    private DiscoverChassis discoverChassis;
        
    public DiscoverChassis getDiscoverChassis() {
        return discoverChassis;
    }
    public void setDiscoverChassis(DiscoverChassis discoverChassis) {
        this.discoverChassis = discoverChassis;
    }
    private long deviceGroupId;
    
    
    
    public long getDeviceGroupId() {
        return deviceGroupId;
    }

    public void setDeviceGroupId(long deviceGroupId) {
        this.deviceGroupId = deviceGroupId;
    }
    public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
        return deviceCredentialMap;
    }

    public void setDeviceCredentialMap(
            Map<DeviceType, List<Credential>> deviceCredentialMap) {
        this.deviceCredentialMap = deviceCredentialMap;
    }

    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    public DiscoveryConfigurationGroup getDiscoveryConfigGroup() {
        return discoveryConfigGroup;
    }

    public void setDiscoveryConfigGroup(
            DiscoveryConfigurationGroup discoveryConfigGroup) {
        this.discoveryConfigGroup = discoveryConfigGroup;
    }

    public DiscoveryRepository getRepository() {
        return repository;
    }

    public void setRepository(DiscoveryRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void setCredentials(Device device, String IPOrName) {
    }

    @Override
    protected Device findDeviceByIP(String IP,
            com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType cred) {
        return null;
    }

    @Override
    protected Device findDeviceByName(String name,
            com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType cred) {
        return null;
    }

    /**
     * Dependencies that need to be initialized before top level device list can
     * be retrieved
     */
    @Override
    protected void setupDataForTask() {
        // Order matters here. The beans must exist before the group lookup. The chassis group must
        // be loaded before getChassisData reads its mode and credentials. The chassis must be
        // persisted before blade discovery, because persistence is what sets isChassisdiscovered.
        initializeRepository();
       
        discoverChassisInfo();
     
        // getChassisData never returns null: every path of invokeNGMDiscoveryRestAPI hands back
        // the inventory object, so its status can be read directly.
        ChassisInventoryDetails chassisInventoryDetails=getChassisData();
    logger.info("chassisInventoryDetails.getResponseStatus()"+chassisInventoryDetails.getResponseStatus());
        logger.info("chassisInventoryDetails.getChassisDetails().size()"+(chassisInventoryDetails.getChassisDetails()!=null ? chassisInventoryDetails.getChassisDetails().size() : 0));
        
       // Persists the chassis and, in deep mode, its IOA and storage modules. This step sets the
       // isChassisdiscovered flag tested just below.
       persistDeepDiscoveryModularChassis(chassisInventoryDetails);
       
       // Blade discovery needs a persisted chassis, deep mode, at least one blade and a 200
       // status. The blade group it creates is what getDevices later lists as server devices.
       if(isChassisdiscovered && chassisDiscoveryType.equalsIgnoreCase("deep"))
       {         
           if(chassisInventoryDetails.getBladeDetails()!=null && !chassisInventoryDetails.getBladeDetails().isEmpty()){
               if(chassisInventoryDetails.getResponseStatus()==200)
                   discoverBladeFromNGM(chassisInventoryDetails.getBladeDetails());
           }
       }
    }

    
    /**
     * groupId is the chassis record id from persistChassisDevice. It stays -1 when the status is
     * not 200, when the chassis list is empty, or when no entry persisted. The later groupId
     * checks only decide whether the IOA and storage log lines are written.
     */
    private void persistDeepDiscoveryModularChassis(ChassisInventoryDetails chassisInventoryDetails){
        
        long groupId= -1;
        
        if(chassisInventoryDetails!=null){
            
            if(chassisInventoryDetails.getChassisDetails()!=null){
                if(chassisInventoryDetails.getResponseStatus()==200)
                {
                    if(chassisInventoryDetails.getChassisDetails().size()>0)
                   groupId=  persistChassisDevice(chassisInventoryDetails, deviceCredentialMap);
                
                logger.info("DeepDiscoveryDiscovery-groupId :::: "+groupId);
                }
            }
            // isChassisdiscovered has just been set by persistChassisDevice, so a chassis that
            // failed to persist also skips its IOA and storage modules.
            if(isChassisdiscovered && chassisDiscoveryType.equalsIgnoreCase("deep"))
            {                
                if(chassisInventoryDetails.getIOADetails()!=null && !chassisInventoryDetails.getIOADetails().isEmpty())
                {
                    if(chassisInventoryDetails.getResponseStatus()==200)
                    {
                        if(chassisInventoryDetails.getIOADetails().size()>0  && groupId!=-1){
                            logger.info("DeepDiscoveryDiscovery-getIOADetails");
                        }
                    persistIOADevice(chassisInventoryDetails);
                    }
                }
                
            
                if(chassisInventoryDetails.getStorageDetails()!=null && !chassisInventoryDetails.getStorageDetails().isEmpty())
                {  
                    if(chassisInventoryDetails.getResponseStatus()==200)
                    {
                        if(chassisInventoryDetails.getStorageDetails().size()>0  && groupId!=-1){
                            logger.info("DeepDiscoveryDiscovery-getStorageDetails");
                        }
                        persistStorageDevice(chassisInventoryDetails);
                    }
                }
                
            }
        }
    }
    
    /**
     * Make the chassis details persist
     */
    public long persistChassisDevice(ChassisInventoryDetails chassisInventoryDetails, Map<DeviceType, List<Credential>> deviceCredentialMap) {
    	
        // Returns the first id other than -1 produced by performChassisDiscovery, setting
        // isChassisdiscovered at that point and skipping the remaining entries. A non-200 status,
        // an empty list or no success gives -1. Example: entries yielding -1 and then 42 return 42
        // after two calls. With status 200 the chassis list must be non-null, which
        // persistDeepDiscoveryModularChassis checks first.
        long chassisDeviceId=-1;
        if(chassisInventoryDetails.getResponseStatus()==200)
        {
            logger.info(chassisInventoryDetails.getChassisDetails().size());    
            List<ChassisDetails> chassisDetailslist = chassisInventoryDetails.getChassisDetails();
            for(ChassisDetails chassisDetail:chassisDetailslist){
                chassisDeviceId=performChassisDiscovery(chassisDetail, deviceCredentialMap);    
            	logger.info("chassisDeviceId"+chassisDeviceId );
                if(chassisDeviceId!=-1 && Long.valueOf(chassisDeviceId)!=null){
                	logger.info("Chassis discovered Sucessfully" );
                    isChassisdiscovered=true;
                    return chassisDeviceId ;
                }
            } 
            
            
            return chassisDeviceId;
        }
    	
        return chassisDeviceId;
    }

    /**
     * Make the IOA details persist
     */
    public void persistIOADevice(ChassisInventoryDetails chassisInventoryDetails) {
        
        // Persists each IOA entry through performIOADiscovery and keeps ids other than -1 in
        // IOADeviceIdList. Any kept id, including one from an earlier call, marks the IOA modules
        // as discovered. A non-200 status does nothing; with 200 the IOA list must be non-null,
        // which the caller checks.
        logger.info("Entering method persistIOADevice()");
            if(chassisInventoryDetails.getResponseStatus()==200)
            {
                            
                List<IOADetails> IOADetailslist = chassisInventoryDetails.getIOADetails();
                for(IOADetails IOADetail:IOADetailslist){
                    long IOADeviceId=performIOADiscovery(IOADetail);
                    logger.info("IOADeviceId:: "+IOADeviceId);
                    
                    if(IOADeviceId!=-1 && Long.valueOf(IOADeviceId)!=null){
                        
                        IOADeviceIdList.add(Long.valueOf(IOADeviceId));
                    }
                } 
                if(IOADeviceIdList!=null && !IOADeviceIdList.isEmpty()){
                logger.info("IOA discovered Sucessfully" );
                    isIOAdiscovered=true;
                }
            }
    }
    
    /**
     * Make the storage details persist
     */
    public void persistStorageDevice(ChassisInventoryDetails chassisInventoryDetails) {
        
        // Mirrors persistIOADevice for storage modules: successful ids go to storageDeviceIdList
        // and a non-empty list sets isStoragediscovered. Only entries that returned -1 are left
        // out, so one failed module does not stop the rest.
        logger.info("Entering method persistSorageDevice()");
            if(chassisInventoryDetails.getResponseStatus()==200)
            {
                
                List<StorageDetails> storageDetailslist = chassisInventoryDetails.getStorageDetails();
                for(StorageDetails storageDetail:storageDetailslist){
                    long storageDeviceId=performStorageDiscovery(storageDetail);
                    logger.info("storageDeviceId:: "+storageDeviceId);
                    
                    if(storageDeviceId!=-1 && Long.valueOf(storageDeviceId)!=null){                        
                        storageDeviceIdList.add(Long.valueOf(storageDeviceId));
                    }
                } 
                if(storageDeviceIdList!=null && !storageDeviceIdList.isEmpty()){
                logger.info("Storage discovered Sucessfully" );
                    isStoragediscovered=true;
                }


            
            }
    }
    
    
    /**
     * Resolves the chassis group from the id of the task's first console entity, then loads that
     * group's credentials into deviceCredentialMap. A missing group raises a plain
     * RuntimeException, which reaches the second catch and is rethrown wrapped with error ID
     * 267070 and the inherited groupName. Because the group is still null in that case, no device
     * status changes.
     */
    public void discoverChassisInfo() throws RuntimeSpectreException {

        try {
            ConsoleEntity groupEntity = getGroupEntity();
                       
            long chassisGroupId = repository.findDiscoverableChassisDeviceByDiscoverableId(groupEntity.getEntityId());     
            discoveryConfigGroup = repository.findDiscoverableGroupById(chassisGroupId );
            
            if (discoveryConfigGroup == null) {
                throw new RuntimeException(
                        "DiscoverableGroup object not found with id " +groupEntity.getEntityId()) ;
            }
            initializeObjects(discoveryConfigGroup);
                      
        }catch(RuntimeSpectreException e)
        {
               
            // Once the group is known, every device record in it is set to UNDISCOVERED before the
            // exception leaves. A RuntimeSpectreException is then rethrown unchanged and keeps its
            // own error ID.
            if (discoveryConfigGroup != null) {
                // If it throws an exception we want to set all servers to error
                // state
                List<DiscoveryConfiguration> servers = repository
                        .findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
                for (DiscoveryConfiguration entity : servers) {
                    updateDeviceStatus(entity, DeviceDiscoveryStatusEnum.UNDISCOVERED);
                }
            }
            throw e;
        }catch(Throwable e)
        {
            if (discoveryConfigGroup != null) {
                // If it throws an exception we want to set all servers to error
                // state
                List<DiscoveryConfiguration> servers = repository
                        .findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
                for (DiscoveryConfiguration entity : servers) {
                    updateDeviceStatus(entity, DeviceDiscoveryStatusEnum.UNDISCOVERED);
                }
            }
            // Wrapping means a failure inside the try block reaches callers as a
            // RuntimeSpectreException carrying this error ID and the group name.
            RuntimeSpectreException exception = new RuntimeSpectreException(e);
            exception.setErrorID(267070);
            exception.addAttribute(groupName);
            throw exception;
        }
    }
    
    /**
     * Reads the chassis address from the device record whose id is the first console entity id,
     * and takes the discovery mode from the group. It then reads user name, password and
     * certificate-check flag from each association's connection profile and calls the inventory
     * REST API. discoverChassisInfo must have set discoveryConfigGroup first.
     */
    public ChassisInventoryDetails	getChassisData()
    {
        repository.findDiscoverableDeviceByGroupId(discoveryConfigGroup.getDiscoveryGroupId());
        
        ConsoleEntity groupEntity = getGroupEntity();
                
        DiscoveryConfiguration discoveryConfig1 = repository.findDiscoverableDeviceById(groupEntity.getEntityId());
        logger.info("discoveryConfig.getIpAddress()"+discoveryConfig1.getIpAddress());
       
        String chassisIpAddress=discoveryConfig1.getIpAddress();
        
        chassisDiscoveryType=discoveryConfigGroup.getDiscoveryType();
        
        Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup
                .getDiscoveryDeviceAssociation();

        logger.info("device credential assication set size for group id"
                + discoveryConfigGroup.getDiscoveryGroupId() + " is "
                + cfgSet.size());
        
        String ChassisUserName="";
        String ChassisPassword="";
        boolean bCertCheck=false;
       	
        // Each association overwrites the three credential values, so with several associations
        // the one iterated last wins. With no associations, empty strings and a false certificate
        // check are sent.
        for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
               DeviceType device = cfg.getDeviceType();
               ConnectionProfile cp = cfg.getConnectionProfile();
               ConnectionProfile conProfile = connectionProfileMgr
                       .getConnectionProfile(cp.getConnectionProfileId());
               
                
                        String consoleCredentialXML = "";
                        consoleCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(conProfile.getConnectionProfileId());
                        
                        // The stored XML is parsed into CredentialParams and only its device
                        // section is read. The stored password goes through
                        // passwordHelper.decryptUserPassword before it is used.
                        CredentialParams cpParams = XmlHelper.xmlToObject(consoleCredentialXML, false, CredentialParams.class);
                        ChassisUserName=cpParams.getDevice().getUserName();
                        ChassisPassword=passwordHelper.decryptUserPassword(cpParams.getDevice().getPassword()); 
                        bCertCheck=cpParams.getDevice().isCertificateCheck();
        }
       
        
        
        logger.info("ChassisUserName"+ChassisUserName);
        logger.info("chassisipaddress"+chassisIpAddress);
        
       ChassisInventoryDetails chassisInventoryDetails =invokeNGMDiscoveryRestAPI(chassisIpAddress,ChassisUserName,ChassisPassword,bCertCheck);
         
        return chassisInventoryDetails;
    
      }
    
    /**
     * Perform chassis discovery starts
     * 
     */
    private long performChassisDiscovery(ChassisDetails chassisDetail, Map<DeviceType, List<Credential>> deviceCredentialMap) 
    {
        // Looks up the discoverChassis bean from the current Spring context on every call and
        // stores it through the setter, replacing whatever was set before. The returned id, or -1,
        // comes from updateNGMDetails and decides whether the chassis counts as discovered.
        logger.info("Chassis Discovery Started");
        
        long chassisDeviceId = -1;
        
        
        appContext = SpringUtil.getApplicationContext();
       
        setDiscoverChassis((DiscoverChassis)appContext.getBean("discoverChassis"));
        logger.info("set discover Chassis bean");
        chassisDeviceId = discoverChassis.updateNGMDetails(chassisDetail, deviceCredentialMap );
        logger.info("chassisDeviceId"+chassisDeviceId);
        return chassisDeviceId;
    }
    /**
     * Perform ioa discovery starts
     * 
     */
    private long performIOADiscovery(IOADetails IOADetail) 
    {
        // Uses the same per-call bean lookup as performChassisDiscovery, then delegates to
        // updateIOADetails; persistIOADevice treats a -1 result as a module that did not persist.
        logger.info("IOA Discovery Started");
        
        appContext = SpringUtil.getApplicationContext();
        
        setDiscoverChassis((DiscoverChassis)appContext.getBean("discoverChassis"));
        logger.info("set discover IOA bean");
        long IOADeviceId = -1;
        IOADeviceId=discoverChassis.updateIOADetails(IOADetail);
        logger.info("IOADeviceId:: "+IOADeviceId);
        return IOADeviceId;
    }
    /**
     * Perform storage discovery starts
     */
    private long performStorageDiscovery(StorageDetails storageDetail) 
    {
        // Uses the same per-call bean lookup, then delegates to updateStorageDetails;
        // persistStorageDevice keeps the result only when it is not -1.
        logger.info("Storage Discovery Started");
        
        appContext = SpringUtil.getApplicationContext();
        
           
        setDiscoverChassis((DiscoverChassis)appContext.getBean("discoverChassis"));
        logger.info("set discover Storage bean");
        
        long storageDeviceId = -1;
        
        storageDeviceId=discoverChassis.updateStorageDetails(storageDetail);
        logger.info("storageDeviceId:: "+storageDeviceId);
        return storageDeviceId;
    }
    
    /**
     * Updates the status of the Device object and persists it
     * 
     * @param device
     * @param status
     * @throws RuntimeSpectreException
     */
    private void updateDeviceStatus(DiscoveryConfiguration device, DeviceDiscoveryStatusEnum status)
            throws RuntimeSpectreException {
        // Changes the status on the passed entity and writes the whole entity back through
        // createOrUpdateDiscoverableDevice. The debug guards skip building the messages unless
        // debug logging is on.
        if (logger.isDebugEnabled()) {
            logger.debug("Calling updateDeviceStatus for status: " + status.getLabel() + " on server: "
                    + device.getIpAddress());
        }
       
        device.setStatus(status);
        repository.createOrUpdateDiscoverableDevice(device);

        if (logger.isDebugEnabled()) {
            logger.debug("Exiting updateDeviceStatus for status: " + status.getLabel() + " on server: "
                    + device.getIpAddress());
        }
    }

    /**
     * For each device-type association of the group, loads the full connection profile by id and
     * merges its credential list into deviceCredentialMap. The association's own profile object
     * only supplies the id.
     */
    private void initializeObjects(DiscoveryConfigurationGroup discoveryConfigGroup) {
        Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup
                .getDiscoveryDeviceAssociation();

        logger.info("device credential assication set size for group id"
                + discoveryConfigGroup.getDiscoveryGroupId() + " is "
                + cfgSet.size());
        for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
            DeviceType device = cfg.getDeviceType();
            ConnectionProfile cp = cfg.getConnectionProfile();
           
            ConnectionProfile conProfile = connectionProfileMgr
                    .getConnectionProfile(cp.getConnectionProfileId());
            List<Credential> creds = conProfile.getCredentialsList();
            
            addToDeviceCredentialMap(device, creds);
        }
    }

   
    

    /**
     * The first list stored for a device type is the profile's own list object, and a later
     * profile for the same type is appended into that object with addAll. An existing but empty
     * list is replaced rather than appended to. Example: two associations for one type, with two
     * and one credentials, leave a single entry of three.
     */
    private void addToDeviceCredentialMap(DeviceType device,
            List<Credential> creds) {
        logger.info("adding credential details for device type" + device.getDescription());
        List<Credential> credList = deviceCredentialMap.get(device);

        if (credList != null && !credList.isEmpty()) {
            // append credentials
            credList.addAll(creds);
        } else {
            // add new entry in map
            deviceCredentialMap.put(device, creds);
        }

         
    }
    
    
    /** 
     * Returns the list of devices in the Chassis being discovered. All these
     * devices will be added to the Task Group as Child Tasks
     */
    @Override
    public List<Device> getDevices() {
        // Builds the device list in a fixed order: the chassis first, then, for deep discovery of
        // a persisted chassis, its blades, IOA modules and storage modules. The hot-fix share
        // update path field is set to a DeviceTypeEnum value per kind: CHASSIS, SERVER,
        // STORAGEIOM, NETWORKIOM or STORAGE. It relies on setupDataForTask having filled
        // chassisInventoryDetails, chassisDiscoveryType and bladeDiscoveryGroupId.
        if (logger.isDebugEnabled()) {
            logger.info("Calling getDevices for Chassis Discovery Task");
        }
        LinkedList<Device> devices = new LinkedList<Device>();
        
        List<ConsoleEntity> entities = task.getConsoleEntities();
        long discoveryChassisId = entities.get(0).getEntityId();
                
        DiscoveryConfiguration discoveryConfig = repository.findDiscoverableDeviceById(entities.get(0).getEntityId());
       
       
       // The address comes from the persisted record of the first console entity, the same record
       // getChassisData used for the REST call.
       String chassisIpAddress=discoveryConfig.getIpAddress();
        
        repository.findFullChassisDiscoverableDeviceByGroupId(discoveryChassisId);
        
        long discoveryId=entities.get(0).getEntityId();
        
        // The chassis device is added unless the entity id is -1. Its name, IP and idrac IP are
        // all the chassis address.
        if(discoveryId!=-1)
        {
            Device dev = new Device();
            
            dev.setName(chassisIpAddress);
            dev.setEntityId(discoveryId);
            dev.setIdracIP(chassisIpAddress);
            dev.setIP(chassisIpAddress);
            dev.setHotfixShareUpdatePath(DeviceTypeEnum.CHASSIS.getValue());
            devices.add(dev);
            
        }

        // The same chassis flag and deep mode that gated persistence and blade discovery also gate
        // the member devices here.
        if(isChassisdiscovered() && chassisDiscoveryType.equalsIgnoreCase("deep"))
        {
            // Blade devices come from the records saved under the blade discovery group, not from
            // the inventory list, so their entity ids are persisted configuration ids. Only the
            // idrac IP is set for them, not the IP.
            if(chassisInventoryDetails.getBladeDetails()!=null && !chassisInventoryDetails.getBladeDetails().isEmpty()){
            
            
                List<DiscoveryConfiguration> discoveryConfigDevices = repository.findDiscoverableDeviceByGroupId(bladeDiscoveryGroupId);
        
                for (DiscoveryConfiguration entity : discoveryConfigDevices) {
         
                    if (logger.isDebugEnabled()) {
                        logger.info("Creating Device object for iDrac " + entity.getIpAddress());
                    }
                    Device dev = new Device();
            
                    dev.setName(entity.getIpAddress());
                    dev.setEntityId(entity.getDiscoveryConfigurationId());
                    dev.setIdracIP(entity.getIpAddress());
                    dev.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER.getValue());
                    devices.add(dev);
                }
            }
          
            
            
            if(chassisInventoryDetails.getIOADetails()!=null && !chassisInventoryDetails.getIOADetails().isEmpty())
            {
                // IOA modules are listed by the instance id of their first firmware inventory
                // entry, used as name, IP and idrac IP. An entry whose IOM type is neither the
                // storage nor the network value is skipped.
                for (IOADetails ioaDevice : chassisInventoryDetails.getIOADetails()) {
                    
                    if( ioaDevice.getIomType().equals(DeviceTypeEnum.STORAGEIOM.getValue())){
                    logger.info("IOADevices() - Setting HotFixShareUpdatePath");

                    Device dev = new Device();
                    dev.setIP(ioaDevice.getInstanceId());
                    dev.setName(ioaDevice.getInstanceId());
                    dev.setIdracIP(ioaDevice.getInstanceId());
                    dev.setHotfixShareUpdatePath(DeviceTypeEnum.STORAGEIOM.getValue());                
                    devices.add(dev);
                }else 
                {
                if(ioaDevice.getIomType().equals(DeviceTypeEnum.NETWORKIOM.getValue())){
                    logger.info("IOADevices() - Setting HotFixShareUpdatePath");

                    Device dev = new Device();
                    dev.setIP(ioaDevice.getInstanceId());
                    dev.setName(ioaDevice.getInstanceId());
                    dev.setIdracIP(ioaDevice.getInstanceId());
                    dev.setHotfixShareUpdatePath(DeviceTypeEnum.NETWORKIOM.getValue());                
                    devices.add(dev);
                }
                }
                                      
                } 
        }
            
            
            // Storage modules are listed the same way, keyed by instance id, with no type filter.
            if(chassisInventoryDetails.getStorageDetails()!=null && !chassisInventoryDetails.getStorageDetails().isEmpty())
            {
                for (StorageDetails storageDevice : chassisInventoryDetails.getStorageDetails()) {
                logger.info("StorageDevices() - Setting HotFixShareUpdatePath");

                Device dev = new Device();
                dev.setIP(storageDevice.getInstanceId());
                dev.setName(storageDevice.getInstanceId());
                dev.setIdracIP(storageDevice.getInstanceId());
                dev.setHotfixShareUpdatePath(DeviceTypeEnum.STORAGE.getValue());                
                devices.add(dev);
            }
            }
            
      }

      return devices;
      }
    
   
    /**
     * Returns the console entity for the group being discovered
     */
    private ConsoleEntity getGroupEntity() {
        // Assumes the task has at least one console entity; only the first is used.
        List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
        return consoleEntities.get(0);
    }

    /**
     * Initializes the repository object specific to each type of
     * TetrisBaseTask sub class
     */
    private void initializeRepository() {
        // Uses the inherited appContext as it stands, so that context must already be available.
        // The five beans are fetched by name and replace anything set earlier through the setters.
        this.repository = (DiscoveryRepository) appContext
                .getBean("discoveryDAO");
        
        this.connectionProfileMgr=(ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
        
        this.infrastructureDAO=(InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");        
        
         this.tetrisConnectionProfileDAO=(ConnectionProfileRepository) appContext.getBean("tetrisConnectionProfileDAO");
        
        this.passwordHelper=(PasswordHelper) appContext.getBean("passwordHelper");
    }

    /**
     * The name of the task group that will be added to the Queueing System
     */
    @Override
    protected String getTaskGroupName() {
        // The returned label is fixed text; the enum name only appears in the log.
        logger.info(" Chassis discovery task name "
                + TaskTypeEnum.CHASSISDISCOVERY.name());
        return "Chassis discovery";
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask() {
        // Each child receives the same map objects, not copies, and the three discovered flags as
        // they stand at creation time. A child created before setupDataForTask has persisted
        // anything would see all flags false.
        logger.info(" creating child sub task for Chassis discovery");
        ChassisDiscoverySubTask task = new ChassisDiscoverySubTask();
        task.setDiscoveryRepository(getRepository());
        task.setDeviceGroupId(getDeviceGroupId());
        task.setInfrastructureDAO(infrastructureDAO);
        task.setDeviceCredentialMap(deviceCredentialMap);
        task.setBladeCredentialMap(bladeCredentialMap);
        task.setChassisdiscovered(isChassisdiscovered);
        
        task.setIOADiscovered(isIOAdiscovered);
        task.setStorageDiscovered(isStoragediscovered);
        return task;
    }
    
    /**
     * Creates and persists a new discovery group holding one single-address range per blade, then
     * loads that group's credentials into bladeCredentialMap. acessDiscoveryBlade also records the
     * new group id for getDevices.
     */
    private void discoverBladeFromNGM(List<BladeDetails> bladeDetails)
    {
       logger.info("NGM Blade Discovery starts");
     bladeDiscoveryConfigGroup = acessDiscoveryBlade(bladeDetails);
     initializeBladeObjects(bladeDiscoveryConfigGroup);
    }
   
    
    /**
     * Uses the same profile lookup as initializeObjects but merges into bladeCredentialMap, so
     * blade credentials stay apart from the chassis ones.
     */
    private void initializeBladeObjects(DiscoveryConfigurationGroup discoveryConfigGroup) {
        Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup
                .getDiscoveryDeviceAssociation();

        logger.info("device credential assication set size for group id"
                + discoveryConfigGroup.getDiscoveryGroupId() + " is "
                + cfgSet.size());
        for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
            DeviceType device = cfg.getDeviceType();
            ConnectionProfile cp = cfg.getConnectionProfile();
           
            ConnectionProfile conProfile = connectionProfileMgr
                    .getConnectionProfile(cp.getConnectionProfileId());
            List<Credential> creds = conProfile.getCredentialsList();
            
            addToBladeDeviceCredentialMap(device, creds);
        }
    }
    
    /**
     * Applies the same merge rule as addToDeviceCredentialMap: a non-empty list is appended to,
     * and a missing or empty one is replaced by the profile's list.
     */
    private void addToBladeDeviceCredentialMap(DeviceType device,
            List<Credential> creds) {
        logger.info("adding credential details for device type" + device.getDescription());
        List<Credential> credList = bladeCredentialMap.get(device);

        if (credList != null && !credList.isEmpty()) {
            // append credentials
            credList.addAll(creds);
        } else {
            // add new entry in map
            bladeCredentialMap.put(device, creds);
        }

         
    }
    
    
    
    /**
     * Each blade becomes a range whose start and end are its own address, so three blades give
     * three one-address ranges rather than one spanning range. The persisted group id is saved in
     * bladeDiscoveryGroupId.
     */
    private DiscoveryConfigurationGroup acessDiscoveryBlade(List<BladeDetails> bladeDetails)
    {
        DiscoverDevicesRequest  discoveryRequest=new DiscoverDevicesRequest();
        discoveryRequest.setName("Chassis_BladeDiscovery");
        List<IPAddressRange> ipAddressRange=new ArrayList<IPAddressRange>();
        
           for (BladeDetails blade : bladeDetails) {
               IPAddressRange ipRange=new IPAddressRange(); 
               ipRange.setStartIP(blade.getIPAddress());
               ipRange.setEndIP(blade.getIPAddress());
               ipAddressRange.add(ipRange);               
            }   
               discoveryRequest.getIpRange().addAll(ipAddressRange);
           DiscoveryConfigurationGroup discoveryConfigurationGroup = createAndSaveDiscoveryRequest(discoveryRequest);
           
           bladeDiscoveryGroupId=discoveryConfigurationGroup.getDiscoveryGroupId();
           logger.info("bladeDiscoveryGroupId"+bladeDiscoveryGroupId);
        
        return discoveryConfigurationGroup;
    }
    
    
    /**
     * Builds the group with its credential association, converts the request's ranges into device
     * records with DTOAssembler, and persists both, the group first.
     */
    public DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(DiscoverDevicesRequest discoveryRequest) {
        
        DiscoveryConfigurationGroup discoverConfigurationGroup=getDiscoverableDeviceConfigurationGroup(discoveryRequest);

        
        List<DiscoveryConfiguration> devices = DTOAssembler.convertToDiscoveryConfiguration(discoveryRequest);
        
        //Persist
        return persistDiscoveryRequestForExecution(discoverConfigurationGroup,devices);
    }
    
    
    private DiscoveryConfigurationGroup persistDiscoveryRequestForExecution(
            DiscoveryConfigurationGroup discoverConfigurationGroup,
            List<DiscoveryConfiguration> devices) {
        
        // The group must be saved first, because its generated id is stamped on every device
        // record before the batch save. The id is then set on the group object that is returned.
        Long discoveryConfigurationGroupId =
                repository.createOrUpdateDiscoverableGroup(discoverConfigurationGroup);

            // persist device records
            for (DiscoveryConfiguration device : devices) {
                device.setGroupId(discoveryConfigurationGroupId);
            }
            
            repository.createOrUpdateDiscoverableDeviceList(devices);
            discoverConfigurationGroup.setDiscoveryGroupId(discoveryConfigurationGroupId);
            return discoverConfigurationGroup;
        }
        

    public DiscoveryConfigurationGroup getDiscoverableDeviceConfigurationGroup(DiscoverDevicesRequest discoveryRequest) {
        // Name and description are fixed text. Only a positive device group id in the request
        // links the new group to an infrastructure group; otherwise no infrastructure group is
        // set.
        DiscoveryConfigurationGroup discoverableConfigurationGroup = new DiscoveryConfigurationGroup();
        logger.info("Inside getDiscoverableServerGroup() - Start");

        discoverableConfigurationGroup.setGroupName("chassisBladediscovery");
        discoverableConfigurationGroup.setGroupDescription("NGM Chassis");

        
        InfrastructureGroup infrastructureGroup=new InfrastructureGroup();
        if(discoveryRequest.getDeviceGroupId()>0){
            infrastructureGroup.setGroupId(discoveryRequest.getDeviceGroupId());
            discoverableConfigurationGroup.setInfrastructureGroup(infrastructureGroup);
        }
        
        Set<DiscoveryConfigurationDeviceAssociation> discoveryAssociation = setDiscoverDeviceAssociation(
                discoverableConfigurationGroup, discoveryRequest);
        discoverableConfigurationGroup.setDiscoveryDeviceAssociation(discoveryAssociation);
        
        logger.info("Inside getDiscoverableServerGroup() - End");
        return discoverableConfigurationGroup;
    }
    
    
    /**
     * The empty set is attached to the group before it is filled, and the helper adds into that
     * same set, so the group already holds the entries when this returns. The profile used is the
     * IDRAC default when one exists, otherwise connectionProfileIdDefault, which is -99 unless
     * changed.
     */
    private Set<DiscoveryConfigurationDeviceAssociation> setDiscoverDeviceAssociation(DiscoveryConfigurationGroup discoverableConfigurationGroup,
            DiscoverDevicesRequest discoveryRequest) {
        Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation = new HashSet<DiscoveryConfigurationDeviceAssociation>();
        
        discoverableConfigurationGroup.setDiscoveryDeviceAssociation(discoveryDeviceAssociation);
        
            int defaultDeviceProfileId = getDeviceCredentialDefaultCP();
            int cpId=-1;
            if (defaultDeviceProfileId != -1) {
                   
                    cpId=defaultDeviceProfileId;
                } else {
                    
                    cpId=connectionProfileIdDefault;
                }
            
            logger.info("final cp"+cpId);
            List<Integer> cpIds=new  ArrayList<Integer>();
            cpIds.add(cpId);
            Set<DiscoveryConfigurationDeviceAssociation> discoverySetAssociation =  createAndSetDiscoveryConfigurationDeviceAssociation(
                    cpIds, discoverableConfigurationGroup,
                    discoveryDeviceAssociation);        
            
             return discoverySetAssociation;
    }
    
    /**
     * Looks up the defaults entry for the IDRAC defaults type and returns its profile id, or -1
     * when there is no defaults entry; setDiscoverDeviceAssociation treats -1 as no default.
     * DefaultsType.valueOf throws IllegalArgumentException if the enum has no constant of that
     * name.
     */
    public int getDeviceCredentialDefaultCP() {
        
        
        DefaultsType defaultsType = DefaultsType.valueOf("IDRAC");
        
        logger.info("Get CP defaults for:" + defaultsType);
        ConnectionProfileDefaults cpDefaults = connectionProfileMgr.findConnectionProfileDefaults(defaultsType);
        if (cpDefaults != null) {
        logger.info("default device cp"+cpDefaults.getConnectionProfile().getConnectionProfileId());
            return cpDefaults.getConnectionProfile().getConnectionProfileId();
        }
        return -1;
       
    }
    
    /**
     * Creates one association per profile id. All of them share a single DeviceType with id 1000
     * and description SERVER, and each profile object carries only its id. Entries are added to
     * the passed set, which is also the set returned.
     */
    private Set<DiscoveryConfigurationDeviceAssociation> createAndSetDiscoveryConfigurationDeviceAssociation(List<Integer> cpIds,  DiscoveryConfigurationGroup discoverableConfigurationGroup, Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation2) {
        
        DeviceType deviceType = new DeviceType();
        
               
        deviceType.setDeviceType(1000L);
        deviceType.setDescription("SERVER");

        for (Integer integer : cpIds) {
            int cp = integer;
            ConnectionProfile connectionProfile = new ConnectionProfile();
            connectionProfile.setConnectionProfileId(cp);
            
            DiscoveryConfigurationDeviceAssociation discoveryDeviceAssociation = new DiscoveryConfigurationDeviceAssociation();
            discoveryDeviceAssociation.setConnectionProfile(connectionProfile);
            discoveryDeviceAssociation.setDeviceType(deviceType);
           
            discoveryDeviceAssociation.setDiscoverableGroup(discoverableConfigurationGroup);
            discoveryDeviceAssociation2.add(discoveryDeviceAssociation);
                        
        }
        return discoveryDeviceAssociation2;
      
    }
    
    
    /**
     * Replaces chassisInventoryDetails with a new object, then fills it through the shallow or
     * deep helper chosen by chassisDiscoveryType. An empty authorization header returns status 401
     * with null chassis and blade lists before any inventory call. A normal finish sets status 200
     * whatever the helper stored, and an exception returns status 404.
     */
    private  ChassisInventoryDetails invokeNGMDiscoveryRestAPI(String IPAddress,String userName,String Password,boolean bCertCheck)
    {  
        chassisInventoryDetails=new ChassisInventoryDetails();
        
        List<ChassisDetails> chassisDetailsList=new ArrayList<ChassisDetails>();
       
        ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
        Integer responseStatus = 0;
        try {
        	    ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(IPAddress, userName, Password);
                RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(), objNgmDeviceConfig.getUsername(), objNgmDeviceConfig.getPassword());
                
                if (objRestClient.getAuthorizationHeader().isEmpty()) {
                	chassisInventoryDetails.setResponseStatus(401);
                	chassisInventoryDetails.setResponse("Authentication failed");
                	chassisInventoryDetails.setChassisDetails(null); 
                	chassisInventoryDetails.setBladeDetails(null);
                	return chassisInventoryDetails;
                }
                
                HttpHost targetHost = new HttpHost(IPAddress);
                CredentialsProvider credsProvider = new BasicCredentialsProvider();
                credsProvider.setCredentials(
                	new AuthScope(targetHost),
                	new UsernamePasswordCredentials(objRestClient.getUsername(), objRestClient.getPassword()));  
                AuthCache authCache = new BasicAuthCache();
                authCache.put(targetHost, new BasicScheme());
                HttpClientContext context = HttpClientContext.create();
                context.setCredentialsProvider(credsProvider);
                context.setAuthCache(authCache);
                HttpClient httpClient = RestClient.createHttpClient(bCertCheck);
                // Only the values shallow and deep fill the inventory. Both helpers return the
                // same chassisInventoryDetails object they write into, so these assignments keep
                // the field pointing at it.
                if(chassisDiscoveryType.equalsIgnoreCase("shallow"))
                {
                     
                 chassisInventoryDetails = discoverShallowdiscovery(new ArrayList<ChassisDetails>(), objNgmInventory , objRestClient, context, httpClient);
                }
                else if(chassisDiscoveryType.equalsIgnoreCase("deep"))
                {
                    chassisInventoryDetails= discoverDeepDiscovery(objNgmInventory, objRestClient, context, httpClient);
                }
                
                // Reading the chassis list size throws when a helper left that list null, which
                // sends the call into the 404 path below.
                logger.info("chassisInventoryDetails SIZE"+chassisInventoryDetails.getChassisDetails().size());
                
                chassisInventoryDetails.setChassisDetails(chassisInventoryDetails.getChassisDetails());
                chassisInventoryDetails.setResponseStatus(200);
                
                return chassisInventoryDetails;    
            } catch (Exception ex) {
                logger.error("Exception while retrieving chassis inventory", ex);
                responseStatus = -1;
               
                // The placeholder leaves the chassis list holding one empty entry. It is the 404
                // status that stops persistDeepDiscoveryModularChassis from persisting that entry.
                ChassisDetails chassisDetails=new ChassisDetails();
                chassisDetailsList.add(chassisDetails);
                            
                chassisInventoryDetails.setChassisDetails(chassisDetailsList);
                chassisInventoryDetails.setResponseStatus(404);
                return chassisInventoryDetails;
            }
        }

    
   /**
    * Calls the deep inventory once and sorts its map by key: 1000 gives blades, 8000 and 4000
    * together give IOA modules, and 3000 gives storage modules. A missing key counts as an empty
    * list. A 200 status with no map stores one empty placeholder per list. A non-200 status nulls
    * every list and copies the status, and an exception stores placeholders, the status and the
    * message.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   private ChassisInventoryDetails discoverDeepDiscovery(ngmInventoryImplementation objNgmInventory, RestClient objRestClient, HttpClientContext context, HttpClient httpClient) {
      
       logger.info("deep discovery starts");
       DeviceDiscoveryStatus deviceStatus = null;
       List<BladeDetails> bladeDetailsList=new ArrayList<BladeDetails>();
       List<IOADetails> IOADetailsList=new ArrayList<IOADetails>();
       List<StorageDetails> storageDetailsList=new ArrayList<StorageDetails>();
       
       try {                
               deviceStatus = objNgmInventory.doDeepDiscovery(httpClient, objRestClient);
               if (deviceStatus.getResponseStatus() == 200){
                   
                   Map<Integer, List<Value>> deepDiscoveryList = deviceStatus.getDeviceDiscovery();
                   if(deepDiscoveryList!=null){
                       List<Value> bladeDeviceValueList = deepDiscoveryList.get(1000);
                       if(bladeDeviceValueList==null) bladeDeviceValueList=new ArrayList<Value>();
                       
                       for (Value bladeDevice : bladeDeviceValueList) { 
                         
                          BladeDetails bladeDetails =new BladeDetails ();
                          logger.info("networkaddress: "+bladeDevice.deviceManagement.get(0).networkAddress);
                          logger.info("deviceservicetag: "+ bladeDevice.deviceServiceTag);
                          
                          // Blades take the address of their first management entry and the text
                          // of their service tag. A blade with no management entry throws here and
                          // ends in the exception path.
                          bladeDetails.setIPAddress(bladeDevice.deviceManagement.get(0).networkAddress);
                          bladeDetails.setServiceTag(bladeDevice.deviceServiceTag.toString());
                          
                          bladeDetailsList.add(bladeDetails);
                       }
                       
                       // Storage IOMs (8000) are added before network IOMs (4000), which fixes the
                       // order of the IOA entries and of the IOA devices in getDevices.
                       List<Value> IOADeviceValueList = new ArrayList<Value>();
                       List<Value> storageIOADeviceValueList = deepDiscoveryList.get(8000);
                       List<Value> networkIOADeviceValueList = deepDiscoveryList.get(4000);
                       if(storageIOADeviceValueList!=null)
                           IOADeviceValueList.addAll(storageIOADeviceValueList);
                       if(networkIOADeviceValueList!=null)
                           IOADeviceValueList.addAll(networkIOADeviceValueList);
                                              
                       for (Value IOADeviceValue : IOADeviceValueList) { 
                           log.info("Deep Discovery - IOA Device");
                           IOADetails ioaDetail =new IOADetails ();                                                    
                                                      
                           ioaDetail.setId(IOADeviceValue.id);                                                                             
                           ioaDetail.setModel(IOADeviceValue.model);                            
                           ioaDetail.setServiceTag(IOADeviceValue.deviceServiceTag != null ? IOADeviceValue.deviceServiceTag.toString() : null);
                           
                           
                           String IPAddress = "";
                           String managementURL  = "";
                           
                            // Only network IOMs (type 4000) carry a communication IP address and management URL
                           if(IOADeviceValue.type.intValue() == 4000)
                            {
                                if(IOADeviceValue.deviceManagement != null && !IOADeviceValue.deviceManagement.isEmpty())
                                {
                                    IPAddress = IOADeviceValue.deviceManagement.get(0).networkAddress;
                                    if(IOADeviceValue.deviceManagement.get(0).managementProfile != null && !IOADeviceValue.deviceManagement.get(0).managementProfile.isEmpty())
                                    {
                                       managementURL = IOADeviceValue.deviceManagement.get(0).managementProfile.get(0).managementURL;                               
                                    }
                                }
                                
                                ioaDetail.setIpAddress(IPAddress);
                                logger.info("IP Address of type :::: "+ IOADeviceValue.type +   "IOADetails - IPAddress :::: " + ioaDetail.getIpAddress());
                                ioaDetail.setManagementUrl(managementURL);
                                logger.info("IOADetails - Management URL :::: "+ioaDetail.getManagementUrl());
                            }
                            else{
                                // Other IOM types get the fixed Not Applicable address and an
                                // empty management URL.
                                ioaDetail.setIpAddress(NOT_APPLICABLE);
                                ioaDetail.setManagementUrl("");
                            }
                                                     
                           // The slot number is copied as given, or empty text when the value has
                           // no slot configuration.
                           ioaDetail.setSlot(IOADeviceValue.slotConfiguration!=null? IOADeviceValue.slotConfiguration.slotNumber : "");
                           ioaDetail.setDeviceName(IOADeviceValue.deviceName);
                           ioaDetail.setIdentifier(IOADeviceValue.identifier);
                           logger.info("IOADetails - Identifier :::: "+ IOADeviceValue.identifier);
                           
                           // The instance id of the first firmware inventory entry becomes the
                           // module's instance id, which getDevices later uses as its name and
                           // address; with no inventory it stays empty.
                           String instanceId="";
                           
                           if(IOADeviceValue.deviceSoftware!=null && IOADeviceValue.deviceSoftware.inventoryInfo!=null && !IOADeviceValue.deviceSoftware.inventoryInfo.isEmpty()){
                              instanceId=IOADeviceValue.deviceSoftware.inventoryInfo.get(0).instanceId; 
                              
                           }
                           
                           ioaDetail.setInstanceId(instanceId);
                           
                           ioaDetail.setChassisServiceTag(IOADeviceValue.chassisServiceTag);
                           Long type = Long.valueOf(IOADeviceValue.type);  
                           
                            // Map the NGM device type to the IOM type
                           if(IOADeviceValue.type.intValue() == 4000){
                               ioaDetail.setIomType(DeviceTypeEnum.NETWORKIOM.getValue());
                           }
                           else if(IOADeviceValue.type.intValue() == 8000){                                                                                                                       
                               ioaDetail.setIomType(DeviceTypeEnum.STORAGEIOM.getValue());
                           }
                            logger.info("IOM_TYPE :::: "+ioaDetail.getIomType());
                           
                           List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetailsList=new ArrayList<ChassisFirmwareComponentDetails>();
                           //Get Chassis Firmware Component data
                           DeviceSoftware deviceSoftware=IOADeviceValue.deviceSoftware;
                          // Missing software data yields an empty component list rather than an
                          // error.
                          List<InventoryInfo> inventoryInfoList=(deviceSoftware!=null && deviceSoftware.inventoryInfo!=null) ? deviceSoftware.inventoryInfo : new ArrayList<InventoryInfo>();
                           
                           for (InventoryInfo inventoryInfo : inventoryInfoList)
                           {
                               
                               ChassisFirmwareComponentDetails chassisFirmwareComponentDetail=new ChassisFirmwareComponentDetails();                               
                               
                               
                               // Each inventory entry becomes one firmware component row tied to
                               // the module id. The description fills both description and name,
                               // and the installation date fills both date fields.
                               chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
                               chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
                               chassisFirmwareComponentDetail.setDevice_id(IOADeviceValue.id.intValue());
                               chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
                               
                               chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
                               chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
                               chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
                               chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
                               chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
                               chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);
                              chassisFirmwareComponentDetailsList.add(chassisFirmwareComponentDetail); 
                           }
                           ioaDetail.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailsList);
                           
                           IOADetailsList.add(ioaDetail);
                          
                       }
                       
                          
                       
                       List<Value> storageDeviceValueList = deepDiscoveryList.get(3000);
                       if(storageDeviceValueList==null) storageDeviceValueList=new ArrayList<Value>();
                       
                       for (Value storageDeviceValue : storageDeviceValueList) { 
                           log.info("Deep Discovery - Storage Device");
                           
                           double totalValue = 0.0;
                           int count = 0;
                           
                           // Sums capacity in TB across disks whose state is not Absent and counts
                           // those disks, with GB values multiplied by 0.001. Example: 600.00 GB,
                           // 1.20 TB and one absent disk give a total of about 1.8 and a count of
                           // 2. A present disk showing neither unit still counts but adds nothing.
                           // The physical disk object itself must exist, since only its inventory
                           // list is null-checked.
                           if (storageDeviceValue.storagePhysicalDisks.inventoryInfo != null && (!storageDeviceValue.storagePhysicalDisks.inventoryInfo.isEmpty())) 
                           {
                               for ( com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.InventoryInfo storageInventoryInfo : (List<com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.InventoryInfo>) (List) storageDeviceValue.storagePhysicalDisks.inventoryInfo) 
                               {
                                   if(!storageInventoryInfo.state.equalsIgnoreCase(STATE_ABSENT)){
                                   
                                       int gbIndex = storageInventoryInfo.capacity.toUpperCase().indexOf(GB_VALUE);                                
                                       if (gbIndex >= 0) {
                                           String inventoryInfoCapacity = storageInventoryInfo.capacity.trim();
                                           
                                           // The number ends one character before the unit, so the
                                           // text needs exactly one separator between them, as in
                                           // 600.00 GB. Without a separator, 600GB would yield 60.
                                           double gbValue = Double.parseDouble(inventoryInfoCapacity.substring(0, gbIndex - 1));
                                           
                                           double convertedTbValue = gbValue * 0.001;
                                       
                                           totalValue += convertedTbValue;                                        
                                       }
                                       
                                       int tbIndex = storageInventoryInfo.capacity.toUpperCase().indexOf(TB_VALUE);
                                       
                                       if (tbIndex >= 0) {                                                                            
                                           String inventoryInfoCapacity = storageInventoryInfo.capacity.trim();                                        
                                           
                                           double tbValue = Double.parseDouble(inventoryInfoCapacity.substring(0, tbIndex - 1));
                                       
                                           totalValue += tbValue;
                                          
                                       }
                                       count++;
                                   }
                               }
                           }

                           logger.info("totalValue :::: "+totalValue);
                           logger.info("Size :::: "+count);
                           // Double.toString produces the stored text: for example, 1.2 for a
                           // single 1.20 TB disk.
                           String capacityValue = Double.toString(totalValue);
                           logger.info("Total Capacity :::: " +capacityValue);                                        
                           
                           StorageDetails storageDetails =new StorageDetails();
                           storageDetails.setId(storageDeviceValue.id);
                           storageDetails.setModel(storageDeviceValue.model);                                                       
                           // Unlike IOA entries, a storage module with no service tag stores an
                           // empty string rather than null.
                           storageDetails.setServiceTag(storageDeviceValue.deviceServiceTag != null ? storageDeviceValue.deviceServiceTag.toString() : "");
                           storageDetails.setSlot(storageDeviceValue.slotConfiguration!=null ? storageDeviceValue.slotConfiguration.slotNumber : "");
                           storageDetails.setCapacity(capacityValue);                        
                           storageDetails.setDisks(Integer.toString(count));
                           storageDetails.setIdentifier(storageDeviceValue.identifier);
                           logger.info("StorageDetails - Identifier :::: "+ storageDeviceValue.identifier);
                           storageDetails.setDeviceName(storageDeviceValue.deviceName);
                           
                           String instanceId="";
                           
                           if(storageDeviceValue.deviceSoftware!=null && storageDeviceValue.deviceSoftware.inventoryInfo!=null && !storageDeviceValue.deviceSoftware.inventoryInfo.isEmpty()){
                               instanceId=storageDeviceValue.deviceSoftware.inventoryInfo.get(0).instanceId; 
                              
                           }
                           
                           storageDetails.setInstanceId(instanceId);
                           
                           storageDetails.setChassisServiceTag(storageDeviceValue.chassisServiceTag);
                                                                      
                           List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetailsList=new ArrayList<ChassisFirmwareComponentDetails>();
                           //Get Chassis Firmware Component data
                           DeviceSoftware deviceSoftware=storageDeviceValue.deviceSoftware;
                          List<InventoryInfo> inventoryInfoList=(deviceSoftware!=null && deviceSoftware.inventoryInfo!=null) ? deviceSoftware.inventoryInfo : new ArrayList<InventoryInfo>();
                           
                           for (InventoryInfo inventoryInfo : inventoryInfoList)
                           {
                               
                               ChassisFirmwareComponentDetails chassisFirmwareComponentDetail=new ChassisFirmwareComponentDetails();       
                               chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
                               chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
                               chassisFirmwareComponentDetail.setDevice_id(storageDeviceValue.id.intValue());
                               chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
                               
                               chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
                               chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
                               chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
                               chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
                               chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
                               chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);
                              chassisFirmwareComponentDetailsList.add(chassisFirmwareComponentDetail); 
                           }
                           storageDetails.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailsList);
                           
                           storageDetailsList.add(storageDetails);
                           
                          
                       }
                       
                       
                   }
                   else
                   {
                       // A 200 status with no device map still yields one empty entry in each
                       // list, so later non-empty checks see one entry per list.
                       BladeDetails bladeDetails=new BladeDetails();
                       bladeDetailsList.add(bladeDetails);
                       
                       IOADetails ioaDetail=new IOADetails();
                       IOADetailsList.add(ioaDetail);
                       
                       StorageDetails storageDetails=new StorageDetails();
                       storageDetailsList.add(storageDetails);
                       
                   }
                   // The lists are set before the shallow call below. That call writes into the
                   // same object and nulls these lists again if its own call fails, so this order
                   // decides what survives.
                   chassisInventoryDetails.setBladeDetails(bladeDetailsList);
                   chassisInventoryDetails.setIOADetails(IOADetailsList);
                   chassisInventoryDetails.setStorageDetails(storageDetailsList);
                   
                   // The chassis entries come from a shallow discovery over the same client, which
                   // also repeats the deep inventory once per chassis entry to count members.
                   chassisInventoryDetails.setChassisDetails(discoverShallowdiscovery(new ArrayList<ChassisDetails>(), objNgmInventory , objRestClient, context, httpClient).getChassisDetails());
                   chassisInventoryDetails.setResponseStatus(200);
               }
               
               else{
                   
                   // A non-200 deep status leaves every list null and passes that status on.
                   chassisInventoryDetails.setBladeDetails(null);
                   chassisInventoryDetails.setChassisDetails(null); 
                   chassisInventoryDetails.setIOADetails(null);
                   chassisInventoryDetails.setStorageDetails(null);
                   chassisInventoryDetails.setResponseStatus(deviceStatus.getResponseStatus());
               }
       } catch (Exception ex) {
          logger.error(ex.getMessage());
          logger.info("Exception @Deep Discovery");
           // The exception path stores one placeholder per list and leaves the chassis list as it
           // was. The status is the one already received, or 404 when the deep call itself failed.
           BladeDetails bladeDetails=new BladeDetails();
           bladeDetailsList.add(bladeDetails);
           chassisInventoryDetails.setBladeDetails(bladeDetailsList);
           
           IOADetails ioaDetail=new IOADetails();
           IOADetailsList.add(ioaDetail);           
           chassisInventoryDetails.setIOADetails(IOADetailsList);
           
           StorageDetails storageDetails=new StorageDetails();
           storageDetailsList.add(storageDetails);
           chassisInventoryDetails.setStorageDetails(storageDetailsList);           
           chassisInventoryDetails.setResponseStatus(deviceStatus != null ? deviceStatus.getResponseStatus() : 404);
           chassisInventoryDetails.setResponse(ex.getMessage());

       }
       return chassisInventoryDetails;
}

    /**
     * Turns each value under every key of the shallow inventory into a ChassisDetails with its
     * firmware components and appends it to the passed list. That list is then stored on
     * chassisInventoryDetails with status 200. A non-200 shallow status nulls all four lists and
     * copies the status; an exception nulls them and sets 404 with the message.
     */
    public ChassisInventoryDetails discoverShallowdiscovery(List<ChassisDetails> chassisDetailsList, ngmInventoryImplementation objNgmInventory, RestClient objRestClient, HttpClientContext context, HttpClient httpClient) {
        logger.info("shallow Discovery starts");
        
        try {
            DeviceDiscoveryStatus deviceDiscoverStatus  = objNgmInventory.doShallowDiscovery(httpClient, objRestClient);
            
              if (deviceDiscoverStatus.getResponseStatus() == 200) 
              {
                    Map<Integer, List<Value>> shallowDiscoveryList = deviceDiscoverStatus.getDeviceDiscovery();
                       
                  // Every key is treated as chassis data here, whatever device type it stands for.
                  for (Map.Entry<Integer, List<Value>> discoveryObject : shallowDiscoveryList.entrySet()) {
                      
                      ChassisDetails chassisDetails=new ChassisDetails();
                      List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetailsList=new LinkedList<ChassisFirmwareComponentDetails>();
                      
                            Integer deviceType = discoveryObject.getKey();
                            logger.info("ChassisDevicekey"+deviceType);
                            List<Value> chassisDeviceValueList = discoveryObject.getValue();
                               
                            // Each value needs software inventory with at least one entry and at
                            // least one management entry, because the first of each is read
                            // directly. Otherwise the whole call ends in the exception path.
                            for (Value chassisDevice : chassisDeviceValueList) {
                                chassisDetails=new ChassisDetails();
                                chassisFirmwareComponentDetailsList=new LinkedList<ChassisFirmwareComponentDetails>();
                                                                                                
                                //Get Chassis Firmware Component data
                                DeviceSoftware deviceSoftware=chassisDevice.deviceSoftware;
                               List<InventoryInfo> inventoryInfoList=deviceSoftware.inventoryInfo;
                                
                                for (InventoryInfo inventoryInfo : inventoryInfoList)
                                {
                                    
                                    ChassisFirmwareComponentDetails chassisFirmwareComponentDetail=new ChassisFirmwareComponentDetails();                                 
                                   
                                    
                                    chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
                                    chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
                                    chassisFirmwareComponentDetail.setDevice_id(chassisDevice.id.intValue());
                                    chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
                                    
                                    chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
                                    chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
                                    chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
                                    chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
                                    chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
                                    chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);
                                    chassisFirmwareComponentDetailsList.add(chassisFirmwareComponentDetail);
                                    
                                                                        
                                }
                                
                                logger.info("ChassisDeviceID "+chassisDevice.id);                                        
                                logger.info("Chassistype: "+chassisDevice.type);
                                logger.info("ChassisServiceTag: "+ chassisDevice.chassisServiceTag);
                                logger.info("chassisidentifier: "+ chassisDevice.identifier);
                                logger.info("devicename: "+ chassisDevice.deviceName);
                                logger.info("networkaddress: "+chassisDevice.deviceManagement.get(0).networkAddress);
                                logger.info("componentid"+chassisDevice.deviceSoftware.inventoryInfo.get(0).componentId);
                                        logger.info("instanceid"+chassisDevice.deviceSoftware.inventoryInfo.get(0).instanceId);
                                        logger.info("version"+chassisDevice.deviceSoftware.inventoryInfo.get(0).version);
                                        logger.info("status"+chassisDevice.deviceSoftware.inventoryInfo.get(0).status);
                                        
                                        chassisDetails.setAssetTag(chassisDevice.assetTag);
                                        chassisDetails.setChassisDeviceID(chassisDevice.id);                                        
                                        chassisDetails.setChassisDeviceName(chassisDevice.deviceName);
                                                                            
                                        String ipAddress=chassisDevice.deviceManagement.get(0).networkAddress;
                                        
                                        // fall back to the host name used for the REST client when the network address is missing
                                        if(ipAddress==null)
                                        {
                                            ipAddress= objRestClient.getIpHostName();
                                        }
                                        else if(ipAddress.trim().isEmpty())
                                        {
                                            ipAddress= objRestClient.getIpHostName();
                                        }
                                        else
                                        {
                                            
                                            ipAddress=chassisDevice.deviceManagement.get(0).networkAddress;
                                        }
                                        
                                        chassisDetails.setChassisNetworkAddress(ipAddress);
                                        // The service tag field is filled from the identifier, not
                                        // from the value's service tag.
                                        chassisDetails.setChassisServiceTag(chassisDevice.identifier); 
                                        chassisDetails.setInstanceId(chassisDevice.deviceSoftware.inventoryInfo.get(0).instanceId);
                                        chassisDetails.setModel(chassisDevice.model); 
                                        
                                        
                                        Integer serverCount=0;
                                        Integer iomCount=0;
                                        Integer storageCount=0;
                                        // Go to Deep Discovery to get the count of Server IOM and Storage devices
                                        DeviceDiscoveryStatus deepDeviceStatus = null;
                                        // One deep inventory call is made per chassis value, and
                                        // all three counts stay 0 when it returns anything but 200
                                        // or no map. Example: key 1000 with four values, 8000 with
                                        // one, 4000 with two and no 3000 gives counts 4, 3 and 0.
                                        deepDeviceStatus = objNgmInventory.doDeepDiscovery(httpClient, objRestClient);
                                        
                                        if(deepDeviceStatus.getResponseStatus() == 200)                                                                         
                                        {
                                            Map<Integer, List<Value>> deepDiscoveryList = deepDeviceStatus.getDeviceDiscovery();
                                            List<Value> serverDeviceValueList;
                                            List<Value> IOADeviceValueList;        
                                            List<Value> storageDeviceValueList;
                                            if(deepDiscoveryList !=null){
                                                serverDeviceValueList = deepDiscoveryList.get(1000);                                                                                                                                               
                                                serverCount=(serverDeviceValueList!=null && !serverDeviceValueList.isEmpty())? serverDeviceValueList.size():0;                                                                               
                                                                                                                                                                                                
                                                IOADeviceValueList = new ArrayList<Value>();
                                                List<Value> storageIOADeviceValueList = deepDiscoveryList.get(8000);
                                                List<Value> networkIOADeviceValueList = deepDiscoveryList.get(4000);
                                                if(storageIOADeviceValueList==null) storageIOADeviceValueList=new ArrayList<Value>();
                                                if(networkIOADeviceValueList==null) networkIOADeviceValueList=new ArrayList<Value>();
                                                IOADeviceValueList.addAll(storageIOADeviceValueList);
                                                IOADeviceValueList.addAll(networkIOADeviceValueList);  
                                                iomCount=(IOADeviceValueList!=null && !IOADeviceValueList.isEmpty())? IOADeviceValueList.size():0; 
                                                                                   
                                                storageDeviceValueList = deepDiscoveryList.get(3000); 
                                                storageCount=(storageDeviceValueList!=null && !storageDeviceValueList.isEmpty())? storageDeviceValueList.size():0; 
                                               
                                            }
                                        }      
                                        chassisDetails.setServerCount(serverCount);
                                        chassisDetails.setIomCount(iomCount);
                                        chassisDetails.setStorageCount(storageCount);
                                        // Records the mode that triggered this call, so entries
                                        // built during deep discovery carry deep as their type.
                                        chassisDetails.setDiscoveryType(chassisDiscoveryType);
                                        
                                        chassisDetails.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailsList);
                                        chassisDetailsList.add(chassisDetails);
                            }     
                            
                            // The accumulated list is stored after each key, so the final store
                            // holds entries from every key. An empty map leaves the chassis list
                            // and status on the object unchanged.
                            chassisInventoryDetails.setChassisDetails(chassisDetailsList);
                            chassisInventoryDetails.setResponseStatus(200);
                            
                        }
              }
             else{
                  
                  chassisInventoryDetails.setBladeDetails(null);
                  chassisInventoryDetails.setIOADetails(null);
                  chassisInventoryDetails.setStorageDetails(null);
                  chassisInventoryDetails.setChassisDetails(null);
                  chassisInventoryDetails.setResponseStatus(deviceDiscoverStatus.getResponseStatus());
              }
            
            return chassisInventoryDetails;
            } catch (Exception ex) {                 
                              
                          chassisInventoryDetails.setBladeDetails(null);                          
                          chassisInventoryDetails.setIOADetails(null);
                          chassisInventoryDetails.setStorageDetails(null);
                          chassisInventoryDetails.setChassisDetails(null);
                          chassisInventoryDetails.setResponseStatus(404);
                          chassisInventoryDetails.setResponse(ex.getMessage());
                          return chassisInventoryDetails;
            }
    }
    
}
