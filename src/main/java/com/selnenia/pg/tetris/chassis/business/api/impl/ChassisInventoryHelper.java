/*
 * Reads a chassis's inventory through management-controller commands and writes it into the
 * Chassis entity graph and the device records linked to the chassis group. The constructor copies
 * connection settings from ChassisCmcHelper, and buildChassis is the only public entry point: it
 * fills general info first, because that sets the model, then runs one of three build sequences
 * chosen by model, then stamps the inventory time. Each set step issues its commands, matches the
 * results to existing child entities by a key (name, slot number, fqdd, module number or instance
 * id), and then updates the match or appends a new entity. Most steps log and swallow their own
 * failures, so one failing command does not stop the others. Three command objects are built
 * lazily and shared between steps, and the repository must be supplied through its setter before
 * building, because the slot, IO module and equallogic steps persist through it.
 */
package com.selnenia.pg.tetris.chassis.business.api.impl;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.LocationTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.SoftwareTypeEnum;
import com.selnenia.pg.tetris.chassis.business.api.ISharedStorageManager;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.entity.ChassisCMC;
import com.selnenia.pg.tetris.chassis.entity.ChassisFan;
import com.selnenia.pg.tetris.chassis.entity.ChassisIKVM;
import com.selnenia.pg.tetris.chassis.entity.ChassisLicense;
import com.selnenia.pg.tetris.chassis.entity.ChassisPCI;
import com.selnenia.pg.tetris.chassis.entity.ChassisPowerSupply;
import com.selnenia.pg.tetris.chassis.entity.ChassisTemperatureSensor;
import com.selnenia.pg.tetris.chassis.entity.RaidController;
import com.selnenia.pg.tetris.chassis.entity.StorageEnclosure;
import com.selnenia.pg.tetris.chassis.exception.ChassisNotFoundException;
import com.selnenia.pg.tetris.chassis.utilities.ChassisCmcHelper;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisCMCViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisFanCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisPCIeCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisPowerSupplyCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumChassisTemperatureSensorCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisCMCViewEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisFanEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisPCIeEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisPowerSupplyEntity;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ChassisTemperatureSensorEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumArrayCfgCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumCfgThermalCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumChassisRedundancyModeCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumFanOffsetCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumIOModuleCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumKvmInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumLicenseViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumModInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumRaidCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumSensorInfoCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.EnumVersionSummaryCmd;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.IOModuleEntity;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CMCVersionSummary;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.CfgKvmInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.DiskEnclosure;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.EnhancedCoolingMode;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.EquallogicArrayConfig;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.FanOffset;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.KvmInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.LicenseViewDetails;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.LicenseViewInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.MainBoardVersionSummary;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.PhysicalDisk;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ServerVersionSummary;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.VirtualDisk;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.IOModuleDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.LocationType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.InfrastructureDeviceUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * One instance holds the settings and the entity of a single chassis; every step reads and mutates
 * the same Chassis object given to the constructor.
 */
public class ChassisInventoryHelper{

	/**
	 * Injected when the helper is a managed bean; when it is still null, setEquallogicStorage
	 * builds a SharedStorageManagerImpl itself and hands it the repository.
	 */
	@Autowired
    private ISharedStorageManager sharedStorageMgr;

	private static Logger logger = Logger.getLogger(ChassisInventoryHelper.class);

	/**
	 * Not autowired: setInfrastructureDeviceDao must be called before buildChassis. setSlotInfo
	 * calls it outside any try block, so a null repository there ends the whole inventory with a
	 * NullPointerException whenever a matching server host is found.
	 */
	private InfrastructureDeviceRepository infrastructureDeviceDao;

	/*State related to chassis*/
	private String cmcIp = null;
	/**
	 * The connection settings are filled once in the constructor and passed unchanged to every
	 * command built below.
	 */
	private String username = null;
	private String password = null;
    private boolean certificateCheck;
    /**
     * The entity that all steps update in place; nothing here saves it, except the server and IO
     * module devices persisted through the repository.
     */
    private Chassis chassis;
    
    /*Racadm commands*/
    private EnumModInfoCmd enumRacadmModInfoCmd = null;
    /**
     * These stay null until their getter is first called; after that every step that needs them
     * gets the same instance.
     */
    private EnumVersionSummaryCmd enumVersionSummaryCmd = null;
    private EnumSensorInfoCmd enumSensorInfoCmd = null;

    /**
     * Constructor
     * 
     * @param chassis
     */
	public ChassisInventoryHelper(Chassis chassis) {
		super();
		// The helper derives the CMC address, credentials and certificate-check flag from the
		// chassis, so they are fixed for the helper's lifetime even if the chassis changes later.
		ChassisCmcHelper chassisCmcHelper = new ChassisCmcHelper(chassis);
		this.cmcIp = chassisCmcHelper.getCmcIp();
		this.username = chassisCmcHelper.getUsername();
		this.password = chassisCmcHelper.getPassword();
		this.certificateCheck = chassisCmcHelper.getCertificateCheck();
		
		this.chassis = chassis;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceDao() {
		return infrastructureDeviceDao;
	}

	/**
	 * Must be called before buildChassis; see the field comment for which steps depend on it.
	 */
	public void setInfrastructureDeviceDao(
			InfrastructureDeviceRepository infrastructureDeviceDao) {
		this.infrastructureDeviceDao = infrastructureDeviceDao;
	}

	/**
	 * Builds the entire chassis structure using racadm tools.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public void buildChassis() throws Exception {
		// The name logged here is the stored one, read before setGeneralInfo refreshes it from the
		// controller.
		logger.debug(String.format("Starting inventory for chassis %s", chassis.getChassisName()));

        /*Set general chassis information*/
        setGeneralInfo();
        
        // The model was just refreshed by setGeneralInfo, which rethrows on failure, so a failed
        // view command aborts the inventory before any other step runs. The comparison is an exact
        // lowercase match; any model that matches neither string, including an empty one, takes
        // the buildStomp path. A null model here would throw.
        if(chassis.getModel().toLowerCase().equals("poweredge m1000e")){
        	buildM1000e();
        }
        else if(chassis.getModel().toLowerCase().equals("poweredge vrtx")){
        	buildVrtx();
        }
        else{
        	buildStomp();
        }
        
        // Reached only when no step threw. Most steps catch their own errors, so the time is
        // stamped even when some parts of the inventory failed.
        chassis.setLastInventoryTime(DateTimeUtils.getUTCDate());
        
        logger.debug(String.format("exiting inventory for chassis %s", chassis.getChassisName()));
	}
	
	//Handle building an m1000e CMC
	private void buildM1000e() throws Exception{
		//Set slot info of the chassis
        setSlotInfo();
        //Set general cmc information 
        setCmcInfo();
        //Get Power supplies
        setPowerSupplies();
        //Get KVM info
        setKvmInfo();
        //Get IO Modules
        setIoms();
        //Get Fans
        setFans();
        //Get Equallogic storage
        setEquallogicStorage();
        //Get Temperature Sensors
        setTemperatureSensors();
        //Get Device Software
        setOtherDeviceSoftware();
	}
	
	//Handle building a VRTX CMC
	private void buildVrtx() throws Exception{
		//Set slot info of the chassis
        setSlotInfo();
        //Set general cmc information 
        setCmcInfo();
        //Get power management capabilities / power supplies
        setPowerSupplies();
        //Get PCI(e) Slots
        setPcieSlots();
        //Get KVM info
        setKvmInfo();
        //Get io modules
        setIoms();
        //Get raid controllers and storage enclosures
        setStorage();
        //Get Fans
        setFans();
        //Get Fan Offset
        setFanOffset();
        //Get Enhanced cooling mode
        setEnhancedCoolingMode();
        //Get Temperature Sensors
        setTemperatureSensors();
        //Get Device Software
        setOtherDeviceSoftware();
        //Set license information
        setLicense();
	}
	
	//Handle building a stomp CMC
	private void buildStomp() throws Exception{
		//Set slot info of the chassis
        setSlotInfo();
        //Set general cmc information 
        setCmcInfo();
        //Get power management capabilities / power supplies
        setPowerSupplies();
        //Get PCI(e) Slots
        setPcieSlots();
        //Get KVM info
        setKvmInfo();
        //Get IO modules
        setIoms();
        //Get raid controllers and storage enclosures
        setStorage();
        //Get Fans
        setFans();
        //Get Fan Offset
        setFanOffset();
        //Get Enhanced cooling mode
        setEnhancedCoolingMode();
        //Get Temperature Sensors
        setTemperatureSensors();
        //Get Device Software
        setOtherDeviceSoftware();
        //Set license information
        setLicense();
	}
	
	/**
	 * Created on first use with the constructor's settings. Slot info, power supplies, IO modules,
	 * equallogic storage and fans all receive this same instance.
	 */
	private EnumModInfoCmd getModInfoCmd(){
		if(null == enumRacadmModInfoCmd){
            enumRacadmModInfoCmd = new EnumModInfoCmd(cmcIp, username, password, certificateCheck);
		}
		
		return enumRacadmModInfoCmd;
	}
	
	/**
	 * Shared by the IO module, equallogic and device-software steps.
	 */
	private EnumVersionSummaryCmd getVersionSummaryCmd(){
		if(null == enumVersionSummaryCmd){
			enumVersionSummaryCmd = new EnumVersionSummaryCmd(cmcIp, username, password, certificateCheck);
		}
		
		return enumVersionSummaryCmd;
	}
	
	/**
	 * Shared by the fan and temperature-sensor steps.
	 */
	private EnumSensorInfoCmd getSensorInfoCmd(){
		if(null == enumSensorInfoCmd){
			enumSensorInfoCmd = new EnumSensorInfoCmd(cmcIp, username, password, certificateCheck);
		}
		
		return enumSensorInfoCmd;
	}
	
    /**
     * Links a device to the chassis group and records its slot, creating the group if the chassis
     * has none. Only the device's first association is examined: if it names another group, it is
     * deleted through the repository and replaced; otherwise it is reused. Nothing is saved here;
     * setIoms saves the device right after this call.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private void associateDeviceWithChassis(Chassis chassis, InfrastructureDevice device, String locationName)  throws ChassisNotFoundException {
        logger.debug("Entered associateHostWithChassis");
        // verify arguments
        if (chassis == null) {
            // setIoms catches this exception, so a null chassis ends IO module discovery with a
            // log entry rather than failing the build.
            throw new ChassisNotFoundException();
        }

        InfrastructureGroup chassisGroup = chassis.getGroup();

        if (null == chassisGroup) {
            // A group created here is attached to the chassis, so every later device in the same
            // run joins this same group object.
            chassisGroup = new InfrastructureGroup();
            chassisGroup.setGroupType(GroupTypeEnum.CHASSIS_UPDATE_GROUP.getGroupType());
            chassis.setGroup(chassisGroup);
        }

        GroupDeviceAssociation groupAssoc = null;
        
        if(device.getGroupDeviceAssociation() != null && device.getGroupDeviceAssociation().isEmpty() == false){
	        groupAssoc = device.getGroupDeviceAssociation().get(0);
	        // A different group id means the device is recorded under another group, so the old
	        // link is removed both in the store and in the device's list before a fresh
	        // association takes its place.
	        if (groupAssoc.getInfrastructureGroup().getGroupId() != chassisGroup.getGroupId()) {
	            // the device was moved to another group: delete the old association and re-create it
	            getInfrastructureDeviceDao().deleteGroupDeviceAssociation(groupAssoc);
	            device.getGroupDeviceAssociation().remove(0);
	            groupAssoc = new GroupDeviceAssociation();
	            device.getGroupDeviceAssociation().add(groupAssoc);
	        }
        }
        else{
        	// A device with no association gets a new one, which the common code below fills in.
        	groupAssoc = new GroupDeviceAssociation();
            device.getGroupDeviceAssociation().add(groupAssoc);
        }

        groupAssoc.setInfrastructureDevice(device);
        groupAssoc.setInfrastructureGroup(chassisGroup);
        groupAssoc.setLocationName(locationName);

        // The location type is always SLOT, built as a new LocationType that carries only its id.
        LocationType locType = new LocationType();
        locType.setLocationType(LocationTypeEnum.SLOT.getId());

        groupAssoc.setLocationType(locType);

        logger.debug("Exiting associateHostWithChassis");
    }	
	
	/**
	 * The only step that rethrows its failure. Fields are copied only when the view result is
	 * non-null, so a null result keeps the previously stored values, including the model that
	 * buildChassis branches on.
	 */
	private void setGeneralInfo() throws Exception{
		// The certificate flag comes from the constructor's helper and is written back to the
		// chassis on every build.
		chassis.setCertificateCheck(certificateCheck);
		logger.debug("Instantiating EnumChassisCMCViewCmd");
        EnumChassisCMCViewCmd cmcViewCommand = new EnumChassisCMCViewCmd(cmcIp, username, password, certificateCheck);
        ChassisCMCViewEntity cmcViewEntity = null;
        try{
        	logger.debug("Calling execute() on EnumChassisCMCViewCmd");
        	cmcViewEntity = cmcViewCommand.execute();
        }
        catch(Exception e){
        	logger.error (e);
        	// Rethrown after logging so that buildChassis stops before the model-dependent steps
        	// run with stale data.
        	throw e;
        }
        
        logger.debug("Setting values from cmcViewEntity");
		if (null != cmcViewEntity) {
			chassis.setAssetTag(cmcViewEntity.getAssetTag());
			chassis.setChassisDnsName(cmcViewEntity.getDnsCMCName());
			chassis.setChassisName(cmcViewEntity.getChassisName());
			chassis.setIpAddress(cmcViewEntity.getCurrentIpAddress());
			chassis.setModel(cmcViewEntity.getSystemModel());
			chassis.setLocation(cmcViewEntity.getChassisLocation());
			chassis.setServiceTag(cmcViewEntity.getServiceTag());
		}
	}

    /**
     * Computes total and free server slots, then copies each server module's slot name to the
     * matching server device's first host and saves that device. Free slots are total minus used,
     * floored at zero. For example, 16 total and 10 used gives 6 free; 16 total and 18 used gives
     * 0.
     */
    private void setSlotInfo() throws Exception{
		int totalNumberOfSlots = 0;
		int numberOfUsedSlots = 0;
		
		List<ModInfo> modInfoList = null;
		
		// All three queries share one try block, so a failure keeps the values fetched before it.
		// If the total is read but the used count fails, used stays 0 and every slot counts as
		// free; if the total fails, both counts are stored as 0.
		try{
			totalNumberOfSlots = getModInfoCmd().getServerSlotsCount();
			numberOfUsedSlots = getModInfoCmd().getUsedServerSlotsCount();
			modInfoList = getModInfoCmd().getModInfoEntitiesByType(EnumModInfoCmd.ModInfoTypeEnum.SERVER);
		}
		catch(Exception e){
			logger.error (e);
		}

        chassis.setNumberOfSlots(totalNumberOfSlots);
        int numberOfFreeSlots = 0;
        if (totalNumberOfSlots > numberOfUsedSlots) {
        	numberOfFreeSlots = totalNumberOfSlots - numberOfUsedSlots;
        }
        chassis.setNumberOfFreeSlots(numberOfFreeSlots);
        
        // extractServerDevices dereferences the chassis group, so slot matching is skipped for a
        // chassis without a group, as it is when there is no module list.
        if(modInfoList != null && modInfoList.isEmpty() == false && chassis.getGroup() != null){
	        List<ServerDevice> serverDevices = extractServerDevices(chassis);
	        for(ModInfo modInfo: modInfoList){
	            for(ServerDevice serverDevice: serverDevices){
	            	// Matching is by service tag, ignoring case; a module or device with a null
	            	// tag never matches.
	            	if (serverDevice.getServiceTag() != null && modInfo.getSvcTag() != null && serverDevice.getServiceTag().equalsIgnoreCase(modInfo.getSvcTag())){
		            	if (serverDevice.getHost()!=null && serverDevice.getHost().isEmpty() == false ){		
		            		serverDevice.getHost().get(0).setSlotLocation(modInfo.getModule());
		            		// Each matched server is persisted immediately, one save per module.
		            		infrastructureDeviceDao.createOrUpdateDevice(serverDevice);
		            	}
	            		// The inner loop stops at the first device with the module's service tag,
	            		// even when that device has no host and nothing was updated.
	            		break;
	            	}
	            }
	        }
        }        
    }
    
    /**
     * Collects the devices in the chassis group that are ServerDevice instances, keeping their
     * order. It returns an empty list when the group has no associations, and it needs a non-null
     * group, which setSlotInfo checks first.
     */
    private List<ServerDevice> extractServerDevices(Chassis chassis){
        List<ServerDevice> serverDevices = new ArrayList<ServerDevice>();
                        
        List<GroupDeviceAssociation> devices = chassis.getGroup().getGroupDeviceAssociation();
        if(devices != null){
            for(GroupDeviceAssociation device: devices){
                if(device.getInfrastructureDevice() instanceof ServerDevice) {
                    serverDevices.add((ServerDevice)device.getInfrastructureDevice());
                }
            }
        }
        return serverDevices;
    }
    
    /**
     * Sets general CMC info for the chassis.
     * @throws Exception 
     */
    private void setCmcInfo() throws Exception{
        // Updates the first CMC child, or creates one and appends it when the list is empty. A
        // fresh view command supplies the network, firmware and DHCP fields of this child, while
        // setGeneralInfo used its own call for the chassis fields. Failures are logged, not
        // thrown, even though the method declares Exception.
        ChassisCMC cmc = null;
    	if(chassis.getChassisCMC() != null && chassis.getChassisCMC().isEmpty() == false){
    		cmc = chassis.getChassisCMC().get(0);
    	}
    	else{
    		cmc = new ChassisCMC();
    		cmc.setChassis(chassis);
    		chassis.getChassisCMC().add(cmc);
    	}

    	try{
    		EnumChassisCMCViewCmd cmcViewCommand = new EnumChassisCMCViewCmd(cmcIp, username, password, certificateCheck);
            ChassisCMCViewEntity cmcViewEntity = cmcViewCommand.execute();

            if (cmcViewEntity != null) {
            	 cmc.setDnsDomainName(cmcViewEntity.getCurrentDNSDomain());
             	 cmc.setCmcLocation(cmcViewEntity.getPrimaryCMCLocation());
             	 cmc.setFirmwareVersion(cmcViewEntity.getPrimaryCMCVersion());
             	 cmc.setHardwareVersion(cmcViewEntity.getHardwareVersion());
             	 cmc.setAlternateDNSServer(cmcViewEntity.getCurrentDNSServer2());
             	 cmc.setPreferredDNSServer(cmcViewEntity.getCurrentDNSServer1());
             	 cmc.setSubnetMask(cmcViewEntity.getCurrentIpNetmask());
             	 cmc.setGateway(cmcViewEntity.getCurrentIpGateway());
             	 cmc.setName(cmcViewEntity.getChassisName());
             	 cmc.setDhcpEnbaled(cmcViewEntity.isDhcpEnabled());
             	 cmc.setDhcpForDNS(cmcViewEntity.isDnsServersFromDhcp());
             	 cmc.setiPV4Evanled(cmcViewEntity.isIpv4Enabled());
             	 cmc.setLastUpdateTime(cmcViewEntity.getLastFirmwareUpdateTime());
             	 
                 // The CMC MAC address goes on the chassis's CMC management record; without such a
                 // record the address is not stored anywhere.
                 DeviceManagement mgmt = InfrastructureDeviceUtilities.getDeviceManagment(chassis, ManagementTypeEnum.CMC);
                 if(mgmt != null) mgmt.setMacAddress(cmcViewEntity.getMacAddress());
                 
                 // A nested try, so a failed redundancy query keeps every CMC field set above.
                 try{
                    // The redundancy command receives the model that setGeneralInfo stored.
                    EnumChassisRedundancyModeCmd redundancyCmd = new EnumChassisRedundancyModeCmd(cmcIp, username, password, certificateCheck, chassis.getModel());
                    cmc.setRedundancyMode(redundancyCmd.getRedundancyMode());
            	 }
            	 catch(Exception e){
            		logger.error("Enumerate Redundancy Mode failed for Chassis: "+chassis.getServiceTag());
                 	logger.error (e);
            	 }
            }
    	}
        catch(Exception e){
        	logger.error("Enumerate CMC command failed for Chassis: "+chassis.getServiceTag());
        	logger.error (e);
        }
    }
    
    /**
     * Reads the power supplies through the shared module-info command and merges them by name,
     * ignoring case. Every stored supply with a matching name is updated; a reported supply with
     * no match is appended. Stored supplies that are no longer reported are left unchanged. For
     * example, a report of PS1 and PS2 against a stored ps1 updates ps1 and adds PS2.
     */
    private void setPowerSupplies() throws Exception{
		try{
			EnumChassisPowerSupplyCmd cmd = new EnumChassisPowerSupplyCmd(cmcIp, username, password, certificateCheck);
			List<ChassisPowerSupplyEntity> powerSupplies = cmd.execute(getModInfoCmd());
			if (powerSupplies != null && powerSupplies.size() > 0) {
				for (ChassisPowerSupplyEntity psEntity : powerSupplies) {
					boolean found = false;
					for(ChassisPowerSupply powerSupply: chassis.getChassisPowerSupply()){
						// A reported supply with a null name throws here; the outer catch then
						// ends the step, keeping the supplies already merged.
						if(psEntity.getName().equalsIgnoreCase(powerSupply.getName())){
							found = true;
							powerSupply.setCapacity(psEntity.getOutputRatedPower());
							powerSupply.setPowerState(InfrastructureDeviceUtilities.getPowerState(psEntity.getPowerState()));
							powerSupply.setPresent(psEntity.isPresent());
						}
					}
					
					// New supplies get a name only on creation; updates never change a stored
					// name.
					if(found == false){
						ChassisPowerSupply powerSupply = new ChassisPowerSupply();
						powerSupply.setCapacity(psEntity.getOutputRatedPower());
						powerSupply.setPowerState(InfrastructureDeviceUtilities.getPowerState(psEntity.getPowerState()));
						powerSupply.setPresent(psEntity.isPresent());
						powerSupply.setName(psEntity.getName());
						chassis.getChassisPowerSupply().add(powerSupply);
						powerSupply.setChassis(chassis);
					}
				}
			}
        }
        catch(Exception e){
            logger.error("Enumerate Power supply command failed for Chassis: "+chassis.getServiceTag());
        	logger.error (e);
        }
    }
    
    /**
     * Merges PCIe slots by slot number, ignoring case, in the same update-or-append way as the
     * power supplies. Both the server slot name and the server mapping receive the reported
     * mapping value.
     */
    private void setPcieSlots() throws Exception{
		try{
			EnumChassisPCIeCmd cmd = new EnumChassisPCIeCmd(cmcIp, username, password, certificateCheck);
			List<ChassisPCIeEntity> pcieSlots = cmd.execute();
			if (pcieSlots != null && pcieSlots.size() > 0) {
				for (ChassisPCIeEntity pciEntity : pcieSlots) {
					boolean found = false;
					for(ChassisPCI pci: chassis.getChassisPCI()){
						// The reported slot number is the lookup key, so a reported entry with a
						// null slot number throws and the catch below ends the step.
						if(pciEntity.getSlotNumber().equalsIgnoreCase(pci.getSlotNumber())){
							found = true;
							pci.setFabric(pciEntity.getFabric());
							pci.setName(pciEntity.getSlotName());
							pci.setPowerState(InfrastructureDeviceUtilities.getPowerState(pciEntity.getPowerState()));
							pci.setServerSlotName(pciEntity.getServerMapping());
							pci.setServerSlotNumber(pciEntity.getServerSlot());
							pci.setAllocatedSlotPower(pciEntity.getAllocatedSlotPower());
							pci.setPciDeviceId(pciEntity.getPciDeviceId());
							pci.setPciVendorId(pciEntity.getPciVendorId());
							pci.setPciSlotType(pciEntity.getSlotType());
							pci.setServerMapping(pciEntity.getServerMapping());
							pci.setAssignmentStatus(pciEntity.getAssignmentStatus());
						}
					}
					
					if(found == false){
						ChassisPCI pci = new ChassisPCI();
						pci.setSlotNumber(pciEntity.getSlotNumber());
						pci.setFabric(pciEntity.getFabric());
						pci.setName(pciEntity.getSlotName());
						pci.setPowerState(InfrastructureDeviceUtilities.getPowerState(pciEntity.getPowerState()));
						pci.setServerSlotName(pciEntity.getServerMapping());
						pci.setServerSlotNumber(pciEntity.getServerSlot());
						pci.setAllocatedSlotPower(pciEntity.getAllocatedSlotPower());
						pci.setPciDeviceId(pciEntity.getPciDeviceId());
						pci.setPciVendorId(pciEntity.getPciVendorId());
						pci.setPciSlotType(pciEntity.getSlotType());
						pci.setServerMapping(pciEntity.getServerMapping());
						pci.setAssignmentStatus(pciEntity.getAssignmentStatus());
						chassis.getChassisPCI().add(pci);
						pci.setChassis(chassis);
					}
				}
			}
        }
        catch(Exception e){
            logger.error("Enumerate PCI command failed for Chassis: "+chassis.getServiceTag());
        	logger.error (e);
        }
    }
    
    /**
     * Picks the KVM entity to update, creating one when needed, then fills it from two reads on a
     * single KVM command: the module info and its configuration flags.
     */
    private void setKvmInfo() throws Exception{
		try{
			List<ChassisIKVM> kvmList = chassis.getChassisIKvm();
			boolean found = false;
			ChassisIKVM kvm = null;
			// The loop keeps the last non-null entry. For example, [null, kvmA, kvmB] selects
			// kvmB. An empty list, or one holding only nulls, leads to a new entity.
			if (!CollectionUtils.isEmpty(kvmList)){
				for(ChassisIKVM existingKvm: kvmList){
					if (null != existingKvm){
						found = true;
						kvm = existingKvm;
					}
				}
	        }
	
			// Appending needs the chassis's KVM list to exist, even when it is empty.
			if (found == false){
				kvm = new ChassisIKVM();
				chassis.getChassisIKvm().add(kvm);
				kvm.setChassis(chassis);
			}
			
			EnumKvmInfoCmd enumKvmInfoCmd = new EnumKvmInfoCmd(cmcIp, username, password, certificateCheck);
			if(enumKvmInfoCmd != null) {
				KvmInfo kvmInfo = enumKvmInfoCmd.getKvmInfo();
				if(null != kvmInfo && kvm != null){
					kvm.setFirmwareVersion(kvmInfo.getFWVersion());
					kvm.setName(kvmInfo.getModel());
					// Presence is set from each report, so a KVM that was present before and is
					// now reported absent has its flag cleared.
					kvm.setPresent(null != kvmInfo.getPresence() && kvmInfo.getPresence().toLowerCase().equals("present"));
					kvm.setHealth(kvmInfo.getStatus());
				}
				
				// The configuration flags are read whether or not the module info was returned.
				CfgKvmInfo cfgKvmInfo = enumKvmInfoCmd.getCfgKvmInfo();
				if (null != cfgKvmInfo && kvm != null){
					// Only the exact string 1 enables a flag; 0, null or any other value disables
					// it. The same rule applies to the front-panel flag below.
					if(null != cfgKvmInfo.getCfgKVMAccessToCMCEnable() && cfgKvmInfo.getCfgKVMAccessToCMCEnable().equals("1"))
						kvm.setAccessToCMCEnabled(true);
					else
						kvm.setAccessToCMCEnabled(false);
					
					if(null != cfgKvmInfo.getCfgKVMFrontPanelEnable() && cfgKvmInfo.getCfgKVMFrontPanelEnable().equals("1"))
						kvm.setFrontPanelEnabled(true);
					else
						kvm.setFrontPanelEnabled(false);
				}
			}
        }
        catch(Exception e){
            logger.error("Enumerate KVM command failed for Chassis: "+chassis.getServiceTag());
        	logger.error (e);
        }
    }

	/**
	 * Reads the IO modules with the shared module-info and version-summary commands. Each module
	 * is matched to an existing IOModuleDevice in the chassis group by module number, or else
	 * created with the IOM type and an unknown status. The device then gets its identity, an IOM
	 * management record, its attributes and the chassis association, and is saved at once. One try
	 * block covers the whole loop, so an exception on one module ends the loop, and the modules
	 * already saved stay saved.
	 */
	private void setIoms() throws Exception {
		try {
				EnumIOModuleCmd cmd = new EnumIOModuleCmd(cmcIp, username, password, certificateCheck);
				List<IOModuleEntity> ioms = cmd.execute(getModInfoCmd(), getVersionSummaryCmd());
				
				if (ioms != null) {
					for (IOModuleEntity iom : ioms) {

						// Null entries in the command result are skipped without logging.
						if(null == iom)
							continue;
						
		                InfrastructureDevice device = null;
		                IOModuleDevice iomDevice = null;
		                
		                // The lookup compares module numbers exactly, so a module reported under a
		                // different number is treated as a new device.
		                device = findIOModuleInChassisGroupDeviceAssociationByIomNumber(chassis, iom.getNumber());
	                        
		                if(device == null){
		                    device = new IOModuleDevice();
		                    
	                        DeviceType deviceType = new DeviceType();
	                        deviceType.setDeviceType(DeviceTypeEnum.IOM.getId());
	                        device.setDeviceType(deviceType);
	                        
	                        DeviceStatus status = new DeviceStatus();
	                        status.setGlobalStatus(DeviceStatusEnum.UNKNOWN.getId());
	                        device.setGlobalStatus(status);
	                    }
		                
		                device.setServiceTag(iom.getServiceTag());
	        			// A missing, empty or n/a service tag is replaced by the module number and
	        			// the chassis tag joined by an underscore. For example, module A1 in
	        			// chassis XYZ gets A1_XYZ, so modules stay distinguishable across chassis.
	        			if(iom.getServiceTag() == null || iom.getServiceTag().isEmpty() || iom.getServiceTag().equalsIgnoreCase("n/a"))
		        			device.setServiceTag(iom.getNumber()+"_"+chassis.getServiceTag());
		                
		                // The cast holds in both branches, because the lookup returns only
		                // IOModuleDevice and the new device is one.
		                iomDevice = (IOModuleDevice)device;
		                iomDevice.setLastInventoryTime(DateTimeUtils.getUTCDate());
		                		                
		                // do device management
		                DeviceManagement management = null;
		                // The IOM management record is reused when the device has one; otherwise a
		                // new record of IOM type is added, so each run refreshes the same record.
		                management = InfrastructureDeviceUtilities.getDeviceManagment(device, ManagementTypeEnum.IOM);
		                if (management == null) {
		                    management = new DeviceManagement();
		                    management.setDevice(device);
		                    
		                    ManagementType mgmtType = new ManagementType();
		                    mgmtType.setDescription(ManagementTypeEnum.IOM.getDescription());
		                    mgmtType.setManagementType(ManagementTypeEnum.IOM.getId());
		                    management.setManagementType(mgmtType);
		                    iomDevice.getDeviceManagement().add(management);
		                }
		                management.setIpAddress(iom.getIpAddress());
		                // The URL is built from the address stored on the line above, so it always
		                // follows the latest reported IP.
		                management.setManagementURL("https://" + management.getIpAddress());
		                management.setMacAddress(iom.getMacAddress());
		                
		                iomDevice.setPresent(iom.isPresent());
		                iomDevice.setModel(iom.getName());
		                iomDevice.setIomName(iom.getName());
		                iomDevice.setFabric(iom.getFabric());
		                iomDevice.setFirmwareVersion(iom.getFirmwareVersion());
		                iomDevice.setHardwareVersion(iom.getHardwareVersion());
		                iomDevice.setGateway(iom.getGateway());
		                iomDevice.setDhcpEnbaled(iom.isDhcpEnbaled());
		                iomDevice.setIomNumber(iom.getNumber());
		                iomDevice.setSubnetMask(iom.getSubnetMask());				                
		                iomDevice.setRole(iom.getRole());	    
	        			iomDevice.setPowerState(InfrastructureDeviceUtilities.getPowerState(iom.getPowerStatus()));
	        			
		                // associate the IO module with the chassis and set the slot location
		                associateDeviceWithChassis(chassis, iomDevice, iom.getSlot());
		                						                		               
		                // Saved after the association step, so the stored device carries its group
		                // link and slot.
		                infrastructureDeviceDao.createOrUpdateDevice(iomDevice);
					}
				}

		} catch (Exception e) {
			logger.error("Failed to discover IO Modules for the chassis:"	+ chassis.getServiceTag());
			logger.error(e);
		}

	}
	
	/**
	 * Controllers and enclosures are read in separate try blocks, so enclosure discovery still
	 * runs after a controller failure. Both getters return null when nothing is found or the first
	 * read fails, and that null replaces the chassis list.
	 */
	private void setStorage(){
		try{
			List<RaidController> raidControllers = getRaidControllerEntitiesforChassis(chassis);
			chassis.setChassisRaidController(raidControllers);
		}
		catch(Exception e)
		{
			logger.error("Failed to discover raid controllers for the chassis:" + chassis.getServiceTag());
			logger.error(e);
		}
		try{
			List<StorageEnclosure> storageEnclosures = getStorageEnclosureEntitiesforChassis(chassis);
			chassis.setChassisStorageEnclosure(storageEnclosures);
		}
		catch(Exception e)
		{
			logger.error("Failed to discover storage enclosures for the chassis:" + chassis.getServiceTag());
			logger.error(e);
		}

	}

	/**
	 * Reads the equallogic members of the chassis, registers each one through the shared-storage
	 * manager, and then deletes stored equallogics that are no longer reported, but only when
	 * every reported member was processed. This step runs only in the buildM1000e sequence.
	 */
	private void setEquallogicStorage(){
		logger.debug(String.format("entering setEquallogicStorage for chassis %s", chassis.getServiceTag()));
		try {
			if(null == sharedStorageMgr){
				sharedStorageMgr = new SharedStorageManagerImpl();
			    sharedStorageMgr.setInfrastructureDeviceDao(getInfrastructureDeviceDao());
			}

			List<ServerVersionSummary> equallogicServerVersionSummaryList = getVersionSummaryCmd().getAllServerVersionEquallogicSummarys();
			if(CollectionUtils.isEmpty(equallogicServerVersionSummaryList)){
				logger.debug("equallogicServerVersionSummaryList is empty");
				// With no members reported, null is passed as the list of tags to keep, and the
				// step ends.
				sharedStorageMgr.deleteRemovedEquallogicsForChassis(chassis, null);
				return;
			}
			
			EnumArrayCfgCmd enumArrayCfgCmd = new EnumArrayCfgCmd(cmcIp, username, password, certificateCheck);
			List<String> equallogicServiceTags = new ArrayList<String>();
			
			for(ServerVersionSummary equallogicServerVersionSummary: equallogicServerVersionSummaryList){
				String model = equallogicServerVersionSummary.getBladeType();
				String moduleName = equallogicServerVersionSummary.getServer();

				// The module name is used as given for the array configuration and with its first
				// letter capitalized for the module-info lookup. For example, server-3 becomes
				// Server-3. An empty or null name throws outside the per-member try, so the outer
				// catch ends the whole step.
				String moduleNameWithFirstCharUpperCase= Character.toUpperCase(moduleName.charAt(0))+moduleName.substring(1);
				
				try {
					logger.debug(String.format("finished proccessing equallogic %s, module %s", model, moduleName));
					EquallogicArrayConfig equallogicArrayConfig = enumArrayCfgCmd.getArrayCfg(moduleName);

			    	// A member without an array configuration is skipped; it adds no tag, so the
			    	// size check below then prevents any deletion.
			    	if(null == equallogicArrayConfig){
			    		logger.debug("equallogic array config is null");
			    		continue;
			    	}
			    	
			    	ModInfo modInfo = getModInfoCmd().getModInfoForModule(moduleNameWithFirstCharUpperCase);
			    	if(null == modInfo){
			    		logger.warn(String.format("unable to get module info for module %s", moduleName));
			    		continue;
		    		}

			    	// The tag is recorded before discovery runs, so a member whose discovery
			    	// throws is still counted as present.
			    	equallogicServiceTags.add(modInfo.getSvcTag());
			    	
					// Members are discovered into the chassis group, which may be null if no
					// earlier step created one.
					sharedStorageMgr.discoverEquallogicFromChasiss(chassis.getGroup(), equallogicServerVersionSummary, equallogicArrayConfig, modInfo);
				} catch (Exception e) {
					logger.error(String.format("Failed to update equallogic storage device at: %s, chassis: %s", moduleName, chassis.getServiceTag()));
					logger.error(e);
				} 	
			}
			
			//only when every reported equallogic was saved or updated, delete the equallogic storage
			//associated with this chassis whose service tag is not in this list
			if(equallogicServerVersionSummaryList.size() == equallogicServiceTags.size()){
				sharedStorageMgr.deleteRemovedEquallogicsForChassis(chassis, equallogicServiceTags);
			}
			else{
				// For example, three summaries with one member skipped collect two tags, so the
				// sizes differ and no stored equallogic is deleted in this run.
				logger.warn("equallogicServerVersionSummaryList and equallogicServiceTags list are not the same size");
			}
			
			
		} catch (Exception e) {
			logger.error("Failed to discover equallogic storage devices for the chassis:" + chassis.getServiceTag());
			logger.error(e);
		}
		
		logger.debug(String.format("exiting setEquallogicStorage for chassis %s", chassis.getServiceTag()));
	}

	/**
	 * getDeviceSoftware returns both the updated existing entries and the new ones; all of them
	 * are added to the chassis's software set.
	 */
	private void setOtherDeviceSoftware(){
		try{
			List<DeviceSoftware> listDeviceSoftware = getDeviceSoftware(cmcIp, username, password, certificateCheck, chassis);
			chassis.getDeviceSoftware().addAll(listDeviceSoftware);
		}
		catch(Exception e)
		{
			logger.error("Failed to discover other device software for the chassis:" + chassis.getServiceTag());
			logger.error(e);
		}
	}
	
	/**
	 * Builds or updates the controller's virtual-disk entities from the reported disks, matching
	 * existing ones by fqdd, ignoring case. It returns null, not an empty list, when no disks are
	 * given or all of them are null; the caller stores that null on the controller.
	 */
	private List<com.selnenia.pg.tetris.chassis.entity.VirtualDisk> getVirtualDiskEntitiesForController (List<VirtualDisk> racadmVirtualDisks, RaidController raidController){
		List<com.selnenia.pg.tetris.chassis.entity.VirtualDisk> returnList = null;
		List<com.selnenia.pg.tetris.chassis.entity.VirtualDisk> raidVirtualDisks = raidController.getVirtualDisks();
		// The empty list is used only for lookups and is never attached to the controller.
		if (CollectionUtils.isEmpty(raidVirtualDisks)){
			raidVirtualDisks = new ArrayList<com.selnenia.pg.tetris.chassis.entity.VirtualDisk>();
		}
		if (!CollectionUtils.isEmpty(racadmVirtualDisks)){
			for (VirtualDisk racadmVirtualDisk: racadmVirtualDisks){
				if (null != racadmVirtualDisk){
					com.selnenia.pg.tetris.chassis.entity.VirtualDisk entity = findExistingVirtualDisk(raidVirtualDisks, racadmVirtualDisk.getSectionIdentifier());
					if (null == entity){
						entity = new com.selnenia.pg.tetris.chassis.entity.VirtualDisk();
					}
					
					entity.setRaidController(raidController);
					entity.setFqdd(racadmVirtualDisk.getSectionIdentifier());
					entity.setStatus(racadmVirtualDisk.getStatus());
					entity.setRollupStatus(racadmVirtualDisk.getRollupStatus());
					entity.setName(racadmVirtualDisk.getName());
					entity.setState(racadmVirtualDisk.getState());
					entity.setOperationalState(racadmVirtualDisk.getOperationalState());
					entity.setLayout(racadmVirtualDisk.getLayout());
					entity.setSize(racadmVirtualDisk.getSize());
					entity.setAvailableProtocols(racadmVirtualDisk.getAvailableProtocols());
					entity.setMediaType(racadmVirtualDisk.getMediaType());
					entity.setReadPolicy(racadmVirtualDisk.getReadPolicy());
					entity.setWritePolicy(racadmVirtualDisk.getWritePolicy());
					entity.setStripeSize(racadmVirtualDisk.getStripeSize());
					entity.setDiskCachePolicy(racadmVirtualDisk.getDiskCachePolicy());
					// Only yes, in any case, sets the flag; no, null or any other text clears it.
					// The secured flag below follows the same rule.
					if (null != racadmVirtualDisk.getBadBlocksFound() && racadmVirtualDisk.getBadBlocksFound().equalsIgnoreCase("yes")){
						entity.setBadBlockFound(true);
					}
					else {
						entity.setBadBlockFound(false);
					}
					if (null != racadmVirtualDisk.getSecured() && racadmVirtualDisk.getSecured().equalsIgnoreCase("yes")){
						entity.setSecured(true);
					}
					else {
						entity.setSecured(false);
					}
					int remainingRedundancy = 0;
					// Only a string of plain digits is parsed. For example, 2 gives 2, while -1 or
					// N/A give 0, because the sign and letters are not digits.
					if (null != racadmVirtualDisk.getRemainingRedundancy() && StringUtils.isNumeric(racadmVirtualDisk.getRemainingRedundancy())){
						remainingRedundancy = Integer.parseInt(racadmVirtualDisk.getRemainingRedundancy());
					}
					entity.setRemainingRedundancy(remainingRedundancy);
					entity.setEnhancedCache(racadmVirtualDisk.getEnhancedCache());
					
					// Each adapter's access policy is stored in the virtualAdapterN read-policy
					// field with the same number.
					entity.setVirtualAdapter1ReadPolicy(racadmVirtualDisk.getVirtualAdapter1AccessPolicy());
					entity.setVirtualAdapter2ReadPolicy(racadmVirtualDisk.getVirtualAdapter2AccessPolicy());
					entity.setVirtualAdapter3ReadPolicy(racadmVirtualDisk.getVirtualAdapter3AccessPolicy());
					entity.setVirtualAdapter4ReadPolicy(racadmVirtualDisk.getVirtualAdapter4AccessPolicy());
					
					// The list is created on the first kept disk, which is why the result stays
					// null when nothing is kept.
					if (null == returnList){
						returnList = new ArrayList<com.selnenia.pg.tetris.chassis.entity.VirtualDisk>();
					}
					returnList.add(entity);
				}
			}
		}
		return returnList;
	}
	
	/**
	 * Does the same for physical disks: existing disks are matched by fqdd, ignoring case,
	 * reported values are copied, yes strings become booleans, and plain digit strings become
	 * integers. It returns null when nothing is kept.
	 */
	private List<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk> getPhysicalDiskEntitiesForController (List<PhysicalDisk> racadmPhysicalDisks, RaidController raidController){
		List<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk> returnList = null;
		List<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk> raidPhysicalDisks = raidController.getPhysicalDisks();
		if (CollectionUtils.isEmpty(raidPhysicalDisks)){
			raidPhysicalDisks = new ArrayList<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk>();
		}
		if (!CollectionUtils.isEmpty(racadmPhysicalDisks)){
			for (PhysicalDisk racadmPhysicalDisk: racadmPhysicalDisks){
				if (null != racadmPhysicalDisk){
					com.selnenia.pg.tetris.chassis.entity.PhysicalDisk entity = findExistingPhysicalDisk(raidPhysicalDisks, racadmPhysicalDisk.getSectionIdentifier());
					if (null == entity){
						entity = new com.selnenia.pg.tetris.chassis.entity.PhysicalDisk();
					}
					entity.setRaidController(raidController);
					entity.setFqdd(racadmPhysicalDisk.getSectionIdentifier());
					entity.setStatus(racadmPhysicalDisk.getStatus());
					entity.setRollupStatus(racadmPhysicalDisk.getRollupStatus());
					entity.setName(racadmPhysicalDisk.getName());
					entity.setState(racadmPhysicalDisk.getState());
					entity.setOperationState(racadmPhysicalDisk.getOperationState());
					entity.setPowerStatus(racadmPhysicalDisk.getPowerStatus());
					entity.setSize(racadmPhysicalDisk.getSize());
					// The failure-predicted and hot-spare flags are true only for yes, in any
					// case.
					if (null != racadmPhysicalDisk.getFailurePredicted() && racadmPhysicalDisk.getFailurePredicted().equalsIgnoreCase("yes")){
						entity.setFailurePredicted(true);
					}
					else {
						entity.setFailurePredicted(false);
					}
					entity.setSecurityStatus(racadmPhysicalDisk.getSecurityStatus());
					entity.setBusProtocol(racadmPhysicalDisk.getBusProtocol());
					entity.setMediaType(racadmPhysicalDisk.getMediaType());
					entity.setUsedRaidDiskSpace(racadmPhysicalDisk.getUsedRaidDiskSpace());
					entity.setAvailableRaidDiskSpace(racadmPhysicalDisk.getAvailableRaidDiskSpace());
					if (null != racadmPhysicalDisk.getHotspare() && racadmPhysicalDisk.getHotspare().equalsIgnoreCase("yes")){
						entity.setHotSpare(true);
					}
					else {
						entity.setHotSpare(false);
					}
					entity.setManufacturer(racadmPhysicalDisk.getManufacturer());
					entity.setProductId(racadmPhysicalDisk.getProductId());
					entity.setRevision(racadmPhysicalDisk.getRevision());
					entity.setSerialNumber(racadmPhysicalDisk.getSerialNumber());
					entity.setPartNumber(racadmPhysicalDisk.getPartNumber());
					entity.setNegotiatedSpeed(racadmPhysicalDisk.getNegotiatedSpeed());
					entity.setCapableSpeed(racadmPhysicalDisk.getCapableSpeed());
					
					int manufacturedDay = 0;
					// Each of the manufacture fields is parsed only when it is plain digits;
					// otherwise it is 0. For example, week 12 gives 12 and an empty reading gives
					// 0.
					if (null != racadmPhysicalDisk.getManufacturedDay() && StringUtils.isNumeric(racadmPhysicalDisk.getManufacturedDay())){
						manufacturedDay = Integer.parseInt(racadmPhysicalDisk.getManufacturedDay());
					}
					entity.setManufacturedDay(manufacturedDay);
					
					int manufacturedWeek = 0;
					if (null != racadmPhysicalDisk.getManufacturedWeek() && StringUtils.isNumeric(racadmPhysicalDisk.getManufacturedWeek())){
						manufacturedWeek = Integer.parseInt(racadmPhysicalDisk.getManufacturedWeek());
					}
					entity.setManufacturedWeek(manufacturedWeek);
					
					int manufacturedYear = 0;
					if (null != racadmPhysicalDisk.getManufacturedYear() && StringUtils.isNumeric(racadmPhysicalDisk.getManufacturedYear())){
						manufacturedYear = Integer.parseInt(racadmPhysicalDisk.getManufacturedYear());
					}
					entity.setManufacturedYear(manufacturedYear);
					
					entity.setSasAddress(racadmPhysicalDisk.getSasAddress());
					entity.setFormFactor(racadmPhysicalDisk.getFormFactor());
					if (null == returnList){
						returnList = new ArrayList<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk>();
					}
					returnList.add(entity);
				}
			}
		}
		return returnList;
	}
	
	/**
	 * Reads every virtual disk, physical disk and RAID controller with one command, then builds
	 * one entity per reported controller, reusing a stored controller with the same fqdd. Disks
	 * are assigned to a controller when their section identifier contains the controller's fqdd.
	 * For example, a disk with identifier D0:C1 goes to controller C1. Errors are logged, not
	 * thrown, and the list built so far is returned, which may be null or partial.
	 */
	private List<RaidController> getRaidControllerEntitiesforChassis(Chassis chassis) {
		List<RaidController> returnList = null;
		
		try {
			EnumRaidCmd enumRaidCmd = new EnumRaidCmd(cmcIp, username, password, certificateCheck);
			List<VirtualDisk> virtualDiskList = enumRaidCmd.getAllVirtualDisks();
			List<PhysicalDisk> physicalDiskList = enumRaidCmd.getAllPhysicalDisks();
			List<com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.RaidController> raidControllerList = enumRaidCmd.getAllRaidControllers();
			if (!CollectionUtils.isEmpty(raidControllerList)){
				List<RaidController> existingRaidControllerEntities = chassis.getChassisRaidController();
				for (com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.RaidController raidController: raidControllerList){
					if (null != raidController){
						// The chassis list is later replaced by the returned list, so stored
						// controllers that are no longer reported are dropped from the chassis.
						RaidController entity = findExistingRaidController(existingRaidControllerEntities, raidController.getSectionIdentifier());
						if (null == entity){
							entity = new RaidController();
						}
						entity.setChassis(chassis);
						
						// The disks are matched against the lists read once above; no new command
						// is sent per controller.
						List<VirtualDisk> controllerRacadmVirtualDisks = findVirtualDisksForRaidController(virtualDiskList, raidController.getSectionIdentifier());
						List<com.selnenia.pg.tetris.chassis.entity.VirtualDisk> virtualDiskEntities = getVirtualDiskEntitiesForController(controllerRacadmVirtualDisks, entity);
						entity.setVirtualDisks(virtualDiskEntities);
						
						List<PhysicalDisk> controllerRacadmPhysicalDisks = findPhysicalDisksForRaidController(physicalDiskList, raidController.getSectionIdentifier());
						List<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk> physicalDiskEntities = getPhysicalDiskEntitiesForController(controllerRacadmPhysicalDisks, entity);
						entity.setPhysicalDisks(physicalDiskEntities);
						
						entity.setFqdd(raidController.getSectionIdentifier());
						entity.setStatus(raidController.getStatus());
						entity.setRollupStatus(raidController.getRollupStatus());
						entity.setName(raidController.getName());
						entity.setFwVersion(raidController.getFirmwareVersion());
						entity.setDriverVersion(raidController.getDriverVersion());
						// Rates come as a number and a unit separated by one space. A rate that is
						// null or has a non-number first part is stored as 0 (see
						// getRatePercentFromString).
						entity.setRebuildRate(getRatePercentFromString(raidController.getRebuildRate()));
						entity.setBgiRate(getRatePercentFromString(raidController.getBgiRate()));
						entity.setCheckConsistancyRate(getRatePercentFromString(raidController.getCheckConsistencyRate()));
						entity.setReconstructRate(getRatePercentFromString(raidController.getReconstructRate()));
						entity.setPatrolReadRate(getRatePercentFromString(raidController.getPatrolReadRate()));
						entity.setPatrolReadMode(raidController.getPatrolReadMode());
						entity.setPatrolReadState(raidController.getPatrolReadState());
						entity.setCheckConsistancyMode(raidController.getCheckConsistencyMode());
						entity.setLoadBalancingSetting(raidController.getLoadBalanceSetting());
						entity.setCopyBackMode(raidController.getCopybackMode());
						entity.setPreservedCache(raidController.getPreservedCache());
						entity.setCacheMemorySize(raidController.getCacheMemorySize());
						entity.setPersistHotSpare(raidController.getPersistHotspare());
						entity.setSpindownUnconfiguredDrives(raidController.getSpindownUnconfiguredDrives());
						entity.setSpindownHotSpare(raidController.getSpindownHotspare());
						entity.setTimeIntervalForSpindown(raidController.getTimeintervalforspindown());
						entity.setSecurityStatus(raidController.getSecurityStatus());
						entity.setEncryptionMode(raidController.getEncryptionMode());
						entity.setSasAddress(raidController.getSasAddress());
						entity.setPciDeviceId(raidController.getPciDeviceId());
						entity.setPciSubdeviceId(raidController.getPciSubdeviceId());
						entity.setPciVendorId(raidController.getPciVendorId());
						entity.setPciSubvendorId(raidController.getPciSubvendorId());
						entity.setPciBus(raidController.getPciBus());
						entity.setPciDevice(raidController.getPciDevice());
						entity.setPciFunction(raidController.getPciFunction());
						entity.setBusWidth(raidController.getBusWidth());
						entity.setSlotLength(raidController.getSlotLength());
						entity.setSlotType(raidController.getSlotType());
						entity.setCapableSpeeds(raidController.getCapableSpeeds());
						entity.setLearnMode(raidController.getLearnMode());
						entity.setHighAvailabilityMode(raidController.getHighAvailabilityMode());
							
						// The list is created lazily, so a report whose controllers are all null
						// yields null.
						if (null == returnList){
							returnList = new ArrayList<RaidController>();
						}
						returnList.add(entity);
					}
				}
			}
			else{
				logger.info("No raid controllers found for chassis" + chassis.getServiceTag());
			}
		} catch (Exception e) {
			// The disks and controllers read before the failure are kept in the partial list that
			// is returned below.
			logger.error("Failed to set the storage for the chasssis" + chassis.getServiceTag());
			logger.error(e);
		}
		
		return returnList;
	}

	/**
	 * Builds storage-enclosure entities from the reported disk enclosures, reusing stored ones by
	 * fqdd, ignoring case. It returns null when none are reported, and a partial list when a later
	 * entry throws.
	 */
	private List<StorageEnclosure> getStorageEnclosureEntitiesforChassis(Chassis chassis) {
		List<StorageEnclosure> returnList = null;
		
		try {
			EnumRaidCmd enumRaidCmd = new EnumRaidCmd(cmcIp, username, password, certificateCheck);
			List<DiskEnclosure> diskEnclosureList = enumRaidCmd.getAllDiskEnclosures();
			if (!CollectionUtils.isEmpty(diskEnclosureList)){
				List<StorageEnclosure> existingStorageEnclosureEntities = chassis.getChassisStorageEnclosure();
				for (DiskEnclosure diskEnclosure: diskEnclosureList){
					if (null != diskEnclosure){
						StorageEnclosure entity = findExistingStorageEnclosure(existingStorageEnclosureEntities, diskEnclosure.getSectionIdentifier());
						if (null == entity){
							entity = new StorageEnclosure();
						}
						entity.setChassis(chassis);
						entity.setFqdd(diskEnclosure.getSectionIdentifier());
						entity.setStatus(diskEnclosure.getStatus());
						entity.setRollupStatus(diskEnclosure.getRollupStatus());
						entity.setName(diskEnclosure.getName());
						// The bay id and slot count are parsed only when they are plain digits;
						// otherwise they are 0. For example, 2 gives 2 and N/A gives 0.
						int bayId = 0;
						if (null != diskEnclosure.getBayId() && StringUtils.isNumeric(diskEnclosure.getBayId())){
							bayId = Integer.parseInt(diskEnclosure.getBayId());
						}
						entity.setBayId(bayId);
						entity.setFwVersion(diskEnclosure.getFirmwareVersion());
						entity.setSasAddress(diskEnclosure.getSasAddress());
						int slotCount = 0;
						if (null != diskEnclosure.getSlotCount() && StringUtils.isNumeric(diskEnclosure.getSlotCount())){
							slotCount = Integer.parseInt(diskEnclosure.getSlotCount());
						}
						entity.setSlotCount(slotCount);
						
						if (null == returnList){
							returnList = new ArrayList<StorageEnclosure>();
						}
						returnList.add(entity);
					}
				}
			}
			else{
				logger.info("No storage enclosures found for chassis" + chassis.getServiceTag());
			}
		} catch (Exception e) {
			logger.error("Failed to set the storage enclosure for the chasssis" + chassis.getServiceTag());
			logger.error(e);
		}
		return returnList;
	}
	
	/**
	 * Expects exactly two space-separated parts. For example, "30 %" gives 30, while "30%" or "30
	 * % x" give 0. A non-numeric first part gives 0, and a null string gives 0
	 * too.
	 */
	private int getRatePercentFromString(String rateString){
		int rate = 0;
		if (null == rateString){
			return rate;
		}
		// The split is on a single space, so a doubled space breaks the rate into three parts and
		// it yields 0.
		String [] strings = rateString.split(" ");
		// The emptiness test rejects a leading space. For example, " 30" splits into an empty
		// string and 30, which has two parts but gives 0.
		if (strings.length == 2 && StringUtils.isNotEmpty(strings[0]) && StringUtils.isNumeric(strings[0])){
			String numberRate = strings[0];
			rate = Integer.parseInt(numberRate);
		}
		return rate;
	}
	
	/**
	 * Returns the reported virtual disks whose section identifier contains the controller fqdd, in
	 * report order. It returns null, not an empty list, when none match or the input is empty.
	 */
	private List<VirtualDisk> findVirtualDisksForRaidController(List<VirtualDisk> virtualDiskList, String fqdd){
		List<VirtualDisk> returnList = null;
		if (!CollectionUtils.isEmpty(virtualDiskList)){
			for (VirtualDisk virutalDisk: virtualDiskList){
				if (null != virutalDisk && virutalDisk.getSectionIdentifier().contains(fqdd)){
					if (null == returnList){
						returnList = new ArrayList<VirtualDisk>();
					}
					returnList.add(virutalDisk);
				}
			}
		}
		return returnList;
	}
	
	/**
	 * Returns the physical disks belonging to the controller, by the same substring rule and with
	 * the same null result when none match.
	 */
	private List<PhysicalDisk> findPhysicalDisksForRaidController(List<PhysicalDisk> physicalDiskList, String fqdd){
		List<PhysicalDisk> returnList = null;
		if (!CollectionUtils.isEmpty(physicalDiskList)){
			for (PhysicalDisk physicalDisk: physicalDiskList){
				if (null != physicalDisk && physicalDisk.getSectionIdentifier().contains(fqdd)){
					if (null == returnList){
						returnList = new ArrayList<PhysicalDisk>();
					}
					returnList.add(physicalDisk);
				}
			}
		}
		return returnList;
	}
	
	/**
	 * Returns the first stored controller whose fqdd equals the reported one, ignoring case, or
	 * null when there is none.
	 */
	private RaidController findExistingRaidController(List<RaidController> chassisRaidControllers, String raidControllerFQDD){
		if (!CollectionUtils.isEmpty(chassisRaidControllers)){
			for (RaidController chassisRaidController: chassisRaidControllers){
				if (null != chassisRaidController && chassisRaidController.getFqdd().equalsIgnoreCase(raidControllerFQDD)){
					return chassisRaidController;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the first stored virtual disk with the given fqdd, ignoring case, or null.
	 */
	private com.selnenia.pg.tetris.chassis.entity.VirtualDisk findExistingVirtualDisk(List<com.selnenia.pg.tetris.chassis.entity.VirtualDisk> controllerVirtualDisks, String diskFqdd){
		if (!CollectionUtils.isEmpty(controllerVirtualDisks)){
			for (com.selnenia.pg.tetris.chassis.entity.VirtualDisk controllerVirtualDisk: controllerVirtualDisks){
				if (null != controllerVirtualDisk && controllerVirtualDisk.getFqdd().equalsIgnoreCase(diskFqdd)){
					return controllerVirtualDisk;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the first stored physical disk with the given fqdd, ignoring case, or null.
	 */
	private com.selnenia.pg.tetris.chassis.entity.PhysicalDisk findExistingPhysicalDisk(List<com.selnenia.pg.tetris.chassis.entity.PhysicalDisk> controllerPhysicalDisks, String diskFqdd){
		if (!CollectionUtils.isEmpty(controllerPhysicalDisks)){
			for (com.selnenia.pg.tetris.chassis.entity.PhysicalDisk controllerPhysicalDisk: controllerPhysicalDisks){
				if (null != controllerPhysicalDisk && controllerPhysicalDisk.getFqdd().equalsIgnoreCase(diskFqdd)){
					return controllerPhysicalDisk;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the first stored enclosure with the given fqdd, ignoring case, or null.
	 */
	private StorageEnclosure findExistingStorageEnclosure(List<StorageEnclosure> storageEnclosures, String storageEnclosureFQDD){
		if (!CollectionUtils.isEmpty(storageEnclosures)){
			for (StorageEnclosure storageEnclosure: storageEnclosures){
				if (null != storageEnclosure && storageEnclosure.getFqdd().equalsIgnoreCase(storageEnclosureFQDD)){
					return storageEnclosure;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns null when the chassis, its group or the group's association list is null or empty;
	 * otherwise it searches that list.
	 */
	private IOModuleDevice findIOModuleInChassisGroupDeviceAssociationByIomNumber(Chassis chassis, String iomNumber){
		if (null != chassis && null != chassis.getGroup()){
			List<GroupDeviceAssociation> groupDeviceAssociationList = chassis.getGroup().getGroupDeviceAssociation();
			if (!CollectionUtils.isEmpty(groupDeviceAssociationList)){
				return findIOModuleInChassisGroupDeviceAssociationByIomNumber(groupDeviceAssociationList, iomNumber);
			}
		}
		return null;
	}
	
	/**
	 * Returns the first associated IO module whose number equals the given one exactly, case
	 * included; associations or devices that are null are skipped.
	 */
	private IOModuleDevice findIOModuleInChassisGroupDeviceAssociationByIomNumber(List<GroupDeviceAssociation> groupDeviceAssociationList, String iomNumber){
		for (GroupDeviceAssociation groupDeviceAssociation: groupDeviceAssociationList){
			if (null != groupDeviceAssociation){
				InfrastructureDevice infrastructureDevice = groupDeviceAssociation.getInfrastructureDevice();
				if (null != infrastructureDevice && infrastructureDevice instanceof IOModuleDevice
						&& null != ((IOModuleDevice)infrastructureDevice).getIomNumber()
						&& ((IOModuleDevice)infrastructureDevice).getIomNumber().equals(iomNumber)){
					return (IOModuleDevice)infrastructureDevice;
				}
			}
		}
		return null;
	}
		
	/**
	 * Collects firmware entries for the non-primary CMCs and the main-board components, then swaps
	 * each candidate for the chassis's existing entry with the same instance id, ignoring case,
	 * after updating that entry. Matched existing entries and unmatched new ones are returned
	 * together. Any exception is logged and whatever has been collected so far is returned; since
	 * the result list is filled only in the final loop, an earlier failure returns an empty list.
	 */
	private List<DeviceSoftware> getDeviceSoftware(String cmcIp, String username, String password, boolean certificateCheck, Chassis chassis) {
		logger.debug("Entered getDeviceSoftware");
		List<DeviceSoftware> listDeviceSoftware = new ArrayList<DeviceSoftware>();
		List<DeviceSoftware> listChassisDeviceSoftware = new ArrayList<DeviceSoftware>();
		
		try{	
			List<CMCVersionSummary> listCMCVersionSummary = getVersionSummaryCmd().getAllCMCVersionSummarys();
			if(null != listCMCVersionSummary){
				DeviceSoftware deviceSoftware = null;
				for (CMCVersionSummary obj : listCMCVersionSummary) {
	                // The CMC at the stored primary location updates the CMC child's firmware
	                // version instead of becoming an entry. This needs the CMC child that
	                // setCmcInfo creates, so setCmcInfo must run first. If the stored location is
	                // null, no summary matches it and every CMC becomes an entry.
	                if(!obj.getCMC().equalsIgnoreCase(chassis.getChassisCMC().get(0).getCmcLocation())) {
		                deviceSoftware = new DeviceSoftware();
		                // The name and instance id are uppercased. For example, summaries cmc-1
		                // (the primary) and cmc-2 set the CMC firmware from cmc-1 and create one
		                // entry named CMC-2.
		                deviceSoftware.setName(obj.getCMC().toUpperCase());
		                deviceSoftware.setVersion(obj.getCMCVersion());
		                deviceSoftware.setInfrastructureDevice(chassis);
		                deviceSoftware.setInstanceId(obj.getCMC().toUpperCase());
		                SoftwareType swType=new SoftwareType();
		                swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		                deviceSoftware.setSoftwareType(swType);
		                listDeviceSoftware.add(deviceSoftware);
	                }
	                else{
	                	chassis.getChassisCMC().get(0).setFirmwareVersion(obj.getCMCVersion());
	                }
		        }
			}
			
			// Every main-board summary becomes a firmware entry named by its infrastructure
			// component, which also serves as its instance id.
			List<MainBoardVersionSummary> listMainBoardVersionSummary = getVersionSummaryCmd().getAllMainBoardSummarys();
			if(null != listMainBoardVersionSummary){
				DeviceSoftware deviceSoftware = null;
				for (MainBoardVersionSummary obj : listMainBoardVersionSummary) {
	                deviceSoftware = new DeviceSoftware();
	                deviceSoftware.setName(obj.getChassisInfrastructure());
	                deviceSoftware.setVersion(obj.getFWVersion());
	                deviceSoftware.setInfrastructureDevice(chassis);
	                deviceSoftware.setInstanceId(obj.getChassisInfrastructure());
	                SoftwareType swType=new SoftwareType();
	                swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
	                deviceSoftware.setSoftwareType(swType);
	                listDeviceSoftware.add(deviceSoftware);
		        }	
			}
			    
			
			if(!listDeviceSoftware.isEmpty()) {
	          	for(DeviceSoftware deviceSoftware : listDeviceSoftware){
	          		DeviceSoftware existingDeviceSoftware  = findExistingDeviceSoftware((chassis.getDeviceSoftware()), deviceSoftware.getInstanceId());
	          		if(existingDeviceSoftware != null)
	          		{
	          			existingDeviceSoftware.setSoftwareType(deviceSoftware.getSoftwareType());
	          			existingDeviceSoftware.setName(deviceSoftware.getName());
	          			existingDeviceSoftware.setVersion(deviceSoftware.getVersion());
	          			// The existing entry keeps its identity and takes the candidate's type,
	          			// name and version; the new candidate is discarded.
	          			listChassisDeviceSoftware.add(existingDeviceSoftware);
	          		}else{
	          			listChassisDeviceSoftware.add(deviceSoftware);
	          		}
	          	}
			}
	    } catch (Exception e) {
	    	logger.error(e);
	    }  
	    logger.debug("Exiting getDeviceSoftware");
		return listChassisDeviceSoftware;
	}
	
	/**
	 * Returns the first entry in the set whose instance id matches, ignoring case, or null when
	 * the set is null or empty. Because the set has no order, duplicate ids may match either
	 * entry.
	 */
	private DeviceSoftware findExistingDeviceSoftware(Set<DeviceSoftware> listDeviceSoftware, String instanceId){
		if (!CollectionUtils.isEmpty(listDeviceSoftware)){
			for (DeviceSoftware deviceSoftware: listDeviceSoftware){
				if (null != deviceSoftware && deviceSoftware.getInstanceId().equalsIgnoreCase(instanceId)){
					return deviceSoftware;
				}
			}
		}
		return null;		
	}
	
	/**
	 * Reads fans with the model-specific variant of the fan command, fed by the shared module-info
	 * and sensor commands, and merges them by fan name, ignoring case. Every stored fan with that
	 * name is updated and unmatched fans are appended; stored fans that are no longer reported are
	 * kept as they were.
	 */
	private void setFans(){
		logger.debug("Entered setFans");
		try{
			EnumChassisFanCmd cmd = new EnumChassisFanCmd(cmcIp, username, password, certificateCheck);
			List<ChassisFanEntity> fanList = null;
			// The model tests mirror buildChassis, so any model other than the two named strings
			// uses the stomp variant.
			if(chassis.getModel().toLowerCase().equals("poweredge m1000e")){
				fanList = cmd.executeForM1000e(getModInfoCmd(), getSensorInfoCmd());
			}
			else if(chassis.getModel().toLowerCase().equals("poweredge vrtx")){
				fanList = cmd.executeForVrtx(getModInfoCmd(), getSensorInfoCmd());
			}
			else{
				fanList = cmd.executeForStomp(getModInfoCmd(), getSensorInfoCmd());
			}

			if (fanList != null && fanList.size() > 0) {
				for (ChassisFanEntity fanEntity : fanList) {
					boolean found = false;
					for(ChassisFan chassisFan: chassis.getChassisFan()){
						if(fanEntity.getName().equalsIgnoreCase(chassisFan.getName())){
							found = true;
							chassisFan.setLc(fanEntity.getLc());
							chassisFan.setLw(fanEntity.getLw());
							chassisFan.setPowerState(InfrastructureDeviceUtilities.getPowerState(fanEntity.getPowerState()));
							chassisFan.setPresent(fanEntity.isPresent());
							chassisFan.setReading(fanEntity.getReading());
							chassisFan.setStatus(fanEntity.getStatus());
							chassisFan.setUc(fanEntity.getUc());
							chassisFan.setUnits(fanEntity.getUnits());
							chassisFan.setUw(fanEntity.getUw());
						}
					}
					
					if(found == false){
						ChassisFan chassisFan = new ChassisFan();
						chassisFan.setLc(fanEntity.getLc());
						chassisFan.setLw(fanEntity.getLw());
						chassisFan.setPowerState(InfrastructureDeviceUtilities.getPowerState(fanEntity.getPowerState()));
						chassisFan.setPresent(fanEntity.isPresent());
						chassisFan.setReading(fanEntity.getReading());
						chassisFan.setStatus(fanEntity.getStatus());
						chassisFan.setUc(fanEntity.getUc());
						chassisFan.setUnits(fanEntity.getUnits());
						chassisFan.setUw(fanEntity.getUw());
						chassisFan.setName(fanEntity.getName());
						chassisFan.setChassis(chassis);
						chassis.getChassisFan().add(chassisFan);
					}
				}
			}
        }
        catch(Exception e){
            logger.error("Enumerate Fan command failed for Chassis: "+chassis.getServiceTag());
        	logger.error (e);
        }
		logger.debug("Exited setFans");
	}
	
	/**
	 * Reads temperature sensors with the model-specific variant fed by the shared sensor-info
	 * command and merges them by sensor name, ignoring case. Matched sensors are updated, new ones
	 * are appended, and sensors that are no longer reported are kept.
	 */
	private void setTemperatureSensors(){
		logger.debug("Entered setTemperatureSensors");
		try{
			EnumChassisTemperatureSensorCmd cmd = new EnumChassisTemperatureSensorCmd(cmcIp, username, password, certificateCheck);
			List<ChassisTemperatureSensorEntity> tempSensorList = null;
			if(chassis.getModel().toLowerCase().equals("poweredge m1000e")){
				tempSensorList = cmd.executeForM1000e(getSensorInfoCmd());
			}
			else if(chassis.getModel().toLowerCase().equals("poweredge vrtx")){
				tempSensorList = cmd.executeForVrtx(getSensorInfoCmd());
			}
			else{
				tempSensorList = cmd.executeForStomp(getSensorInfoCmd());
			}

			if (tempSensorList != null && tempSensorList.size() > 0) {
				for (ChassisTemperatureSensorEntity tempSensorEntity : tempSensorList) {
					boolean found = false;
					for(ChassisTemperatureSensor chassisTempSensor: chassis.getChassisTemperatureSensor()){
						if(tempSensorEntity.getSensorName().equalsIgnoreCase(chassisTempSensor.getSensorName())){
							found = true;
							chassisTempSensor.setLc(tempSensorEntity.getLc());
							chassisTempSensor.setLw(tempSensorEntity.getLw());
							chassisTempSensor.setNum(tempSensorEntity.getNum());
							chassisTempSensor.setReading(tempSensorEntity.getReading());
							chassisTempSensor.setSensorUnits(tempSensorEntity.getSensorUnits());
							chassisTempSensor.setStatus(tempSensorEntity.getStatus());
							chassisTempSensor.setUc(tempSensorEntity.getUc());
							chassisTempSensor.setUw(tempSensorEntity.getUw());
						}
					}
					
					if(found == false){
						ChassisTemperatureSensor chassisTempSensor = new ChassisTemperatureSensor();
						chassisTempSensor.setLc(tempSensorEntity.getLc());
						chassisTempSensor.setLw(tempSensorEntity.getLw());
						chassisTempSensor.setNum(tempSensorEntity.getNum());
						chassisTempSensor.setReading(tempSensorEntity.getReading());
						chassisTempSensor.setSensorUnits(tempSensorEntity.getSensorUnits());
						chassisTempSensor.setStatus(tempSensorEntity.getStatus());
						chassisTempSensor.setUc(tempSensorEntity.getUc());
						chassisTempSensor.setUw(tempSensorEntity.getUw());
						chassisTempSensor.setSensorName(tempSensorEntity.getSensorName());
						chassisTempSensor.setChassis(chassis);
						chassis.getChassisTemperatureSensor().add(chassisTempSensor);
					}
				}
			}
        }
        catch(Exception e){
            logger.error("Enumerate Temperature Sensors command failed for Chassis: "+chassis.getServiceTag());
        	logger.error (e);
        }
		logger.debug("Exited setTemperatureSensors");
	}
	
	/**
	 * On the first model string, no query is made and fanOffset stays null, so nothing changes;
	 * every other model reads the offset. A null result or a null value keeps the stored offset.
	 */
	private void setFanOffset() {
		logger.debug("Entered setFanOffset");
		try{
			EnumFanOffsetCmd cmd = new EnumFanOffsetCmd(cmcIp, username, password, certificateCheck);
			FanOffset fanOffset = null; 
			if(!chassis.getModel().toLowerCase().equals("poweredge m1000e")){
				if(chassis.getModel().toLowerCase().equals("poweredge vrtx")){
					fanOffset = cmd.getFanOffset();
				}
				else{
					fanOffset = cmd.getFanOffset();
				}
			}
			if (fanOffset != null && fanOffset.getFanOffset() != null) {
				chassis.setFanOffset(fanOffset.getFanOffset());				
				}
		} catch(Exception e){
			logger.error("Enumerate FanOffset command failed for Chassis: "+chassis.getServiceTag());
		    logger.error (e);
		}
		logger.debug("Exited setFanOffset");	
	}
	
	/**
	 * Maps the thermal setting to text: 0 gives Disabled, and any other non-null value, such as 1,
	 * gives Enabled. A null result keeps the stored mode, and on the first model string no query
	 * is made at all.
	 */
	private void setEnhancedCoolingMode(){
		logger.debug("Entered setEnhancedCoolingMode");
		try{
			EnumCfgThermalCmd cmd = new EnumCfgThermalCmd(cmcIp, username, password, certificateCheck);
			EnhancedCoolingMode coolingMode = null; 
			if(!chassis.getModel().toLowerCase().equals("poweredge m1000e")){
				if(chassis.getModel().toLowerCase().equals("poweredge vrtx")){
					coolingMode = cmd.getEnhancedCoolingMode();
				}
				else{
					coolingMode = cmd.getEnhancedCoolingMode();
				}
			}
			if (coolingMode != null && coolingMode.getCfgThermalEnhancedCoolingMode() != null) {
				if(coolingMode.getCfgThermalEnhancedCoolingMode().equals("0"))
					chassis.setEnhancedCoolingMode("Disabled");
				else
					chassis.setEnhancedCoolingMode("Enabled");
				}
		}catch(Exception e){
			logger.error("Enumerate EnhancedCoolingMode command failed for Chassis: "+chassis.getServiceTag());
		    logger.error (e);
		}
		logger.debug("Exited setEnhancedCoolingMode");
	}
	
	/**
	 * Turns the license view into ChassisLicense rows appended to the chassis: one row per license
	 * detail, or one row with fixed values for an entry that has no details. On the first model
	 * string no query is made and nothing is added.
	 */
	private void setLicense(){
		logger.debug("Entered setLicense");
		try{
			EnumLicenseViewCmd cmd = new EnumLicenseViewCmd(cmcIp, username, password, certificateCheck);
		    List<LicenseViewInfo> licenseInfo = null;
			if(!chassis.getModel().toLowerCase().equals("poweredge m1000e")){
				if(chassis.getModel().toLowerCase().equals("poweredge vrtx")){
					licenseInfo = cmd.getLicenseView();
				}
				else{
					licenseInfo = cmd.getLicenseView();
				}
			}
			if (licenseInfo != null && licenseInfo.isEmpty() == false) {
				for (LicenseViewInfo licenseEntity : licenseInfo) {
					if (licenseEntity.getLicenseViewDetails() != null && licenseEntity.getLicenseViewDetails().isEmpty() == false){
						for (LicenseViewDetails licenseDetailEntity : licenseEntity.getLicenseViewDetails()){
							ChassisLicense chassisTempLicense = new ChassisLicense();
							chassisTempLicense.setChassis(chassis);
							chassisTempLicense.setUniqueIdentifier(licenseEntity.getUniqueIdentifier());
							chassisTempLicense.setDevice(licenseEntity.getDevice());
							chassisTempLicense.setDeviceDescription(licenseEntity.getDeviceDescription());
							chassisTempLicense.setDeviceName(licenseEntity.getDeviceName());
							chassisTempLicense.setLicenseStatus(licenseEntity.getStatus());
							chassisTempLicense.setEntitlementID(licenseDetailEntity.getEntitlementID());
							chassisTempLicense.setExpiration(licenseDetailEntity.getExpiration());
							chassisTempLicense.setLicenseBound(licenseDetailEntity.getLicenseBound());
							chassisTempLicense.setLicenseDescription(licenseDetailEntity.getLicenseDescription());
							// This overwrites the status taken from the license entry a few lines
							// above, so the detail's status is the one kept.
							chassisTempLicense.setLicenseStatus(licenseDetailEntity.getStatus());
							chassisTempLicense.setLicenseType(licenseDetailEntity.getLicenseType());
							chassisTempLicense.setName(licenseDetailEntity.getName());
							chassisTempLicense.setTransactionID(licenseDetailEntity.getTransactionID());
							chassis.getChassisLicense().add(chassisTempLicense);
						}
					}
					else{
						// An entry without details gets a perpetual, never-expiring license
						// described as a CMC Express License, with status OK and empty
						// identifiers; the device fields still come from the entry.
						ChassisLicense chassisTempLicense = new ChassisLicense();
						chassisTempLicense.setChassis(chassis);
						chassisTempLicense.setUniqueIdentifier(licenseEntity.getUniqueIdentifier());
						chassisTempLicense.setDevice(licenseEntity.getDevice());
						chassisTempLicense.setDeviceDescription(licenseEntity.getDeviceDescription());
						chassisTempLicense.setDeviceName(licenseEntity.getDeviceName());
						chassisTempLicense.setLicenseStatus(licenseEntity.getStatus());
						chassisTempLicense.setEntitlementID("");
						chassisTempLicense.setExpiration("Never Expires");
						chassisTempLicense.setLicenseBound("");
						chassisTempLicense.setLicenseDescription("CMC Express License");
						chassisTempLicense.setLicenseStatus("OK");
						chassisTempLicense.setLicenseType("PERPETUAL");
						chassisTempLicense.setName("");
						chassisTempLicense.setTransactionID("");
						chassis.getChassisLicense().add(chassisTempLicense);
					}
				}
			}			
		} catch (Exception e) {
			logger.error("Enumerate License command failed for Chassis: "+chassis.getServiceTag());
		    logger.error (e);
		   }			
		logger.debug("Exited setLicense");						
	}
	
}
