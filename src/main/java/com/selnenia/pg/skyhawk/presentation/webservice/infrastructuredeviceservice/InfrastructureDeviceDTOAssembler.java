package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice;

import com.selnenia.pg.skyhawk.business.deploymenttemplate.DTOAssembler;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkIdentityInventory;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterface;
import com.selnenia.pg.skyhawk.business.entity.Processor;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.managementtemplate.ChassisProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.IOMProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.ServerProfile;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.NetworkIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventoryFirmwareRevisions;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventoryNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventoryProcessor;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventorySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageBriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionInstance;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionWithServerReference;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.IOMDTOAssembler;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class InfrastructureDeviceDTOAssembler {
    private static final Logger log = Logger.getLogger(InfrastructureDeviceDTOAssembler.class);
    /**
     * This method copies the data for Brief Server Inventory from DTO to WS Model Object
     * 
     * @param daoServerInventory
     * @param wsBriefServerInventory
     */
    public static void copyDTOObjectToWSObjectForBriefServerInventory(ServerInventory daoServerInventory,
            BriefServerInventory wsBriefServerInventory) {

        wsBriefServerInventory.setId(daoServerInventory.getId());
        wsBriefServerInventory.setHealth(daoServerInventory.getHealth());
        wsBriefServerInventory.setIpAddress(daoServerInventory.getManagementIP());
        wsBriefServerInventory.setServiceTag(daoServerInventory.getServiceTag());
        wsBriefServerInventory.setSystemModel(daoServerInventory.getModel());

        // A null or empty processor list leaves the CPU count null rather than 0, so clients can
        // tell "unknown" apart.
        if (null != daoServerInventory.getProcessorList() && daoServerInventory.getProcessorList().size() > 0) {
            wsBriefServerInventory.setNumberOfCpu(daoServerInventory.getProcessorList().size());
        }
        else {
            wsBriefServerInventory.setNumberOfCpu(null);
        }
        // The memory check uses the raw value, but the stored value is the GB figure truncated to
        // a long. A raw value below 1 GB therefore reports 0.
        if (daoServerInventory.getMemory() > 0) {
            wsBriefServerInventory.setMemory((long) daoServerInventory.getMemoryInGB());
        }
        else {
            wsBriefServerInventory.setMemory(null);
        }

        if (daoServerInventory.getProfile() != null && daoServerInventory.getProfile().getTemplate() != null) {
            wsBriefServerInventory.setLastTemplateApplied(daoServerInventory.getProfile().getTemplate().getName());
        }
        else {
            // An empty string, not null, marks that no template was applied. The deployment name
            // below stays unset when there is none.
            wsBriefServerInventory.setLastTemplateApplied("");
        }

        if (daoServerInventory.getDeploymentProfile() != null) {
            wsBriefServerInventory.setLastDeploymentApplied(daoServerInventory.getDeploymentProfile().getName());
        }

        wsBriefServerInventory.setState(daoServerInventory.getOperationalState());
        wsBriefServerInventory.setOperationalStatusDescription(daoServerInventory.getOperationalDetails());
        
        if (daoServerInventory.getComplianceState() != null)
        wsBriefServerInventory.setComplianceState(daoServerInventory.getComplianceState());

    }
    
    public static List<BriefServerInventory> translateDAOToWS(List<ServerInventory> lstDaoServerInventory) throws Exception {
    	List<BriefServerInventory> lstBriefServerInventory = new ArrayList<BriefServerInventory>();

        if (null != lstDaoServerInventory) {
            if(log.isDebugEnabled()) {
                log.debug("Number of Servers retrieved from the Database : " + lstDaoServerInventory.size());
            }

            for (ServerInventory daoServerInventory : lstDaoServerInventory) {
                BriefServerInventory wsBriefServerInventory = new BriefServerInventory();
                copyDTOObjectToWSObjectForBriefServerInventory(daoServerInventory, wsBriefServerInventory);
                lstBriefServerInventory.add(wsBriefServerInventory);
            }
        }

        return lstBriefServerInventory;
    }


    public static Object translateDAOObjectToWSObjectForBriefIOMInventory(IOMInventory daoIOMInventory, BriefIOMInventory wsBriefIOMInventory) throws Exception {
        wsBriefIOMInventory.setId(daoIOMInventory.getId());
        wsBriefIOMInventory.setHealth(daoIOMInventory.getHealth());
        wsBriefIOMInventory.setIpAddress(daoIOMInventory.getManagementIP());
        wsBriefIOMInventory.setLocation(daoIOMInventory.getLocation());

        // Zero or negative uplinks, bandwidth and port counts are left unset rather than reported
        // as 0.
        if (daoIOMInventory.getUplinks() > 0)
            wsBriefIOMInventory.setUplinks(daoIOMInventory.getUplinks());

        if (daoIOMInventory.getBandwidth() > 0.0)
            wsBriefIOMInventory.setBandwidth(daoIOMInventory.getBandwidth());

        // A service tag containing "ns." is not exposed, so the field stays unset.
        if(daoIOMInventory.getServiceTag()!=null && !daoIOMInventory.getServiceTag().contains("ns."))
        {
        	wsBriefIOMInventory.setServiceTag(daoIOMInventory.getServiceTag());
        }
        
        wsBriefIOMInventory.setSystemModel(daoIOMInventory.getModel());

        if (daoIOMInventory.getPortcount() > 0)
            wsBriefIOMInventory.setNumberOfPorts(daoIOMInventory.getPortcount());

        if(null != daoIOMInventory.getProfile() && null != daoIOMInventory.getProfile().getTemplate())
            wsBriefIOMInventory.setLastTemplateApplied(daoIOMInventory.getProfile().getTemplate().getName());

        wsBriefIOMInventory.setState(daoIOMInventory.getOperationalState());
        wsBriefIOMInventory.setOperationalStatusDescription(daoIOMInventory.getOperationalDetails());  
        
        if (daoIOMInventory.getComplianceState() != null)
            wsBriefIOMInventory.setComplianceState(daoIOMInventory.getComplianceState());

        return wsBriefIOMInventory;
    }

    /**
     * With a null source or target, nothing is copied and the target is returned as given,
     * possibly null.
     */
    public static Object translateDAOObjectToWSObjectForIOMInventory(IOMInventory daoIOMInventory,
            com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory wsIOMInventory) throws Exception {
        if (null != daoIOMInventory && null != wsIOMInventory) {
            wsIOMInventory.setId(daoIOMInventory.getId());
            wsIOMInventory.setHealth(daoIOMInventory.getHealth());
            wsIOMInventory.setOperationalStatus(daoIOMInventory.getOperationalState());
            wsIOMInventory.setAssetTag(daoIOMInventory.getAssetTag());
            wsIOMInventory.setDiscoveryTime(SpectreUtils.date2Gregorian(daoIOMInventory.getDiscoveryTime()));
            wsIOMInventory.setLastInventoryTime(SpectreUtils.date2Gregorian(daoIOMInventory.getInventoryTime()));
            wsIOMInventory.setLastTemplateApplyTime(SpectreUtils.date2Gregorian(daoIOMInventory.getTemplateApplyTime()));
            wsIOMInventory.setLastComplianceCheckTime(SpectreUtils.date2Gregorian(daoIOMInventory.getComplianceCheckTime()));
            if(daoIOMInventory.getCredential() != null && daoIOMInventory.getCredential().getName() != null) {
            	wsIOMInventory.setCredentialName(daoIOMInventory.getCredential().getName());
            }
            // A missing power state is reported as UNKNOWN rather than null.
            if(daoIOMInventory.getPowerState() == null) { //default value for power state
            	wsIOMInventory.setPowerStatus(PowerState.UNKNOWN);
            }else {
            	wsIOMInventory.setPowerStatus(daoIOMInventory.getPowerState());
            }
            
        }

        return wsIOMInventory;
    }

    /**
     * The credential and active deployment fall back to an empty string when absent. Blank asset
     * tags and iDRAC names stay unset.
     */
    public static Object translateDAOObjectToWSObjectForServerInventorySummary(ServerInventory daoServerInventory, ServerInventorySummary wsServerInventorySummary) throws Exception {
        wsServerInventorySummary.setHealth(daoServerInventory.getHealth());
        wsServerInventorySummary.setOperationalStatus(daoServerInventory.getOperationalState());
        wsServerInventorySummary.setPowerState(daoServerInventory.getPowerState());
        wsServerInventorySummary.setServiceTag(daoServerInventory.getServiceTag());
        if (StringUtils.isNotBlank(daoServerInventory.getAssetTag()))
            wsServerInventorySummary.setAssetTag(daoServerInventory.getAssetTag());
        if (StringUtils.isNotBlank(daoServerInventory.getIdracName()))
            wsServerInventorySummary.setIDracDNSName(daoServerInventory.getIdracName());
        if (daoServerInventory.getCredential() != null && daoServerInventory.getCredential().getName() != null)
            wsServerInventorySummary.setCredentialRef(daoServerInventory.getCredential().getName());
        else
            wsServerInventorySummary.setCredentialRef("");
        if (daoServerInventory.getDeploymentProfile() != null && daoServerInventory.getDeploymentProfile().getName() != null )
            wsServerInventorySummary.setActiveDeployment(daoServerInventory.getDeploymentProfile().getName());
        else
            wsServerInventorySummary.setActiveDeployment("");
        wsServerInventorySummary.setDiscoveryTime(SpectreUtils.date2Gregorian(daoServerInventory.getDiscoveryTime()));
        wsServerInventorySummary.setLastInventoryTime(SpectreUtils.date2Gregorian(daoServerInventory.getInventoryTime()));
        wsServerInventorySummary.setLastComplianceCheckTime(SpectreUtils.date2Gregorian(daoServerInventory.getComplianceCheckTime()));
        return wsServerInventorySummary;
    }

    /**
     * Maps each logical network interface of the server to a networking row. The identity type
     * numbers used below are compared as raw codes. The interface list and each identity list must
     * be non-null, or this throws NullPointerException.
     */
    public static List<ServerInventoryNetworking> translateDAOObjectToWSObjectForServerInventoryNetworking(ServerInventory daoServerInventory) throws Exception {
        List<ServerInventoryNetworking> lstWSServerInventoryNetworking = new ArrayList<ServerInventoryNetworking>();
        List<LogicalNetworkInterface> lstNetworkInterface = daoServerInventory.getNetworkInterfaceList();
        
        // Target IQN, target IP, boot LUN and target WWPN are carried over from one loop pass to
        // the next. The last interface whose port id equals its FQDD resets them, so the following
        // partition interfaces can inherit the port's values.
        LogicalNetworkInterface portInterface = null;
        String sPortTargetIQN = null;
        String sPortTargetIP = null;
        String sPortBootLun = null;
        String sPortWWPNTarget  = null;
        
        boolean bPort = false;
        boolean bIsLan = false;
        boolean bIsISCSI = false;
        boolean bIsFCOE = false;


        for (LogicalNetworkInterface networkInterface : lstNetworkInterface) {
            ServerInventoryNetworking wsServerInventoryNetworking = new ServerInventoryNetworking();
            wsServerInventoryNetworking.setId(networkInterface.getId());
            wsServerInventoryNetworking.setVendor(networkInterface.getVendorName());
            wsServerInventoryNetworking.setProduct(networkInterface.getProductName());
            wsServerInventoryNetworking.setFqdd(networkInterface.getFqdd());
            wsServerInventoryNetworking.setPortID(networkInterface.getPortId());
            wsServerInventoryNetworking.setRelativeBandwidthWeight(networkInterface.getRelativeBandwidthWeight());
            wsServerInventoryNetworking.setMaxBandwidth(networkInterface.getMaxBandwidth());
            wsServerInventoryNetworking.setNetworkMode(networkInterface.getNetworkMode());

            List<LogicalNetworkIdentityInventory> lstLogicalNetworkIdentity = networkInterface.getIdentityList();


            // check if port is the interface.
            bPort = false;
            bIsLan = false;
            bIsISCSI = false;
            bIsFCOE = false;
            

            // An interface counts as the physical port when its port id is non-empty and matches
            // its FQDD, ignoring case. A null FQDD makes compareToIgnoreCase throw.
            if(networkInterface.getPortId()!=null
            		&& networkInterface.getPortId().length() > 0
            		&& networkInterface.getPortId().compareToIgnoreCase(networkInterface.getFqdd())==0) {
            	portInterface = networkInterface;
        		sPortTargetIQN = null;
        		sPortTargetIP = null;
        		sPortBootLun = null;
        		sPortWWPNTarget = null;
            	bPort = true;
            }
            
            // check the Bit to determine if it's a FCOE, ISCSI or LAN.
            if((networkInterface.getNetworkMode() & 1) == 1) {
            	bIsLan = true;
            }
            if((networkInterface.getNetworkMode() & 2) == 2) {
            	bIsISCSI = true;
            }
            if((networkInterface.getNetworkMode() & 4) == 4) {
            	bIsFCOE = true;
            }
            
            log.info("Number of LogicalNetworkIdentity entries in database : " + lstLogicalNetworkIdentity.size());
            for (LogicalNetworkIdentityInventory logicalNetworkIdentity : lstLogicalNetworkIdentity) {
            	
				// populate Permanent/Current MAC
				if(bIsLan 
						&& logicalNetworkIdentity.getIdentityType() == 5){
					if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()))
						wsServerInventoryNetworking.setPermanentMac(logicalNetworkIdentity.getPermanentIdentity());
					if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()))
						wsServerInventoryNetworking.setCurrentMac(logicalNetworkIdentity.getCurrentIdentity());
				}
				
				// populate Permanent/Current iSCSI MAC
				if(logicalNetworkIdentity.getIdentityType() == 3){
					if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()) && bIsISCSI)
						wsServerInventoryNetworking.setPermanentIscsiMac(logicalNetworkIdentity.getPermanentIdentity());
					if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()) && bIsISCSI)
						wsServerInventoryNetworking.setCurrentIscsiMac(logicalNetworkIdentity.getCurrentIdentity());
				}
				
    			// populate Permanent/Current iSCSI IQN
    			else if(logicalNetworkIdentity.getIdentityType() == 6){
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()) && bIsISCSI)
    					wsServerInventoryNetworking.setPermanentIQN(logicalNetworkIdentity.getPermanentIdentity());
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()) && bIsISCSI)
    					wsServerInventoryNetworking.setCurrentIQN(logicalNetworkIdentity.getCurrentIdentity());
    			}
    			
    			// populate Permanent/Current iSCSI IP
    			else if(logicalNetworkIdentity.getIdentityType() == 7){
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()) && bIsISCSI)
    					wsServerInventoryNetworking.setPermanentIP(logicalNetworkIdentity.getPermanentIdentity());
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()) && bIsISCSI)
    					wsServerInventoryNetworking.setCurrentIP(logicalNetworkIdentity.getCurrentIdentity());
    			}
    			
    			// populate target iSCSI IQN
    			else if(logicalNetworkIdentity.getIdentityType() == 9){
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity())) {
    					// The target value is remembered for later partitions even when this
    					// interface is not iSCSI. Only the output field is gated by the mode bit.
    					sPortTargetIQN = logicalNetworkIdentity.getCurrentIdentity();
    					if(bIsISCSI)
    						wsServerInventoryNetworking.setTargetIQN(logicalNetworkIdentity.getCurrentIdentity());
    				}
    			}
    			
    			// populate target iSCSI IP
    			else if(logicalNetworkIdentity.getIdentityType() == 10){
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity())){
    					sPortTargetIP = logicalNetworkIdentity.getCurrentIdentity();
    					if(bIsISCSI)
    						wsServerInventoryNetworking.setTargetIP(logicalNetworkIdentity.getCurrentIdentity());
    				}
    			}
    			
    			
    			// populate boot LUN
    			else if(logicalNetworkIdentity.getIdentityType() == 8){
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity())) {
    					sPortBootLun = logicalNetworkIdentity.getCurrentIdentity();
    					if(bIsISCSI || bIsFCOE)
    						wsServerInventoryNetworking.setBootLun(logicalNetworkIdentity.getCurrentIdentity());
    				}
    			}
            
    			// populate Permanent/Current FCOE MAC
        		if(logicalNetworkIdentity.getIdentityType() == 4){
        			if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()) && bIsFCOE)
        				wsServerInventoryNetworking.setPermanentFcoeMac(logicalNetworkIdentity.getPermanentIdentity());
        			if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()) && bIsFCOE)
        				wsServerInventoryNetworking.setCurrentFcoeMac(logicalNetworkIdentity.getCurrentIdentity());
        		}
        			
        		// populate Permanent/Current FCOE WWPN
        		else if(logicalNetworkIdentity.getIdentityType() == 1){
        			if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()) && bIsFCOE)
        				wsServerInventoryNetworking.setPermanentWWPN(logicalNetworkIdentity.getPermanentIdentity());
        			if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()) && bIsFCOE)
        				wsServerInventoryNetworking.setCurrentWWPN(logicalNetworkIdentity.getCurrentIdentity());
        		}
        			
        			// populate Permanent/Current FCOE WWNN
        		else if(logicalNetworkIdentity.getIdentityType() == 2){
        			if(StringUtils.isNotBlank(logicalNetworkIdentity.getPermanentIdentity()) && bIsFCOE)
        				wsServerInventoryNetworking.setPermanentWWNN(logicalNetworkIdentity.getPermanentIdentity());
        			if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity()) && bIsFCOE)
        				wsServerInventoryNetworking.setCurrentWWNN(logicalNetworkIdentity.getCurrentIdentity());
        		}
        				
        		
    			// populate target WWPN
    			else if(logicalNetworkIdentity.getIdentityType() == 11){
    				if(StringUtils.isNotBlank(logicalNetworkIdentity.getCurrentIdentity())) {
    					sPortWWPNTarget = logicalNetworkIdentity.getCurrentIdentity();
    					if(bIsFCOE)
    						wsServerInventoryNetworking.setTargetWWPN(logicalNetworkIdentity.getCurrentIdentity());
    				}
    			}
            }
            
            // A partition, meaning a non-port interface, fills blank target fields from the last
            // port seen earlier in the list. This depends on the port being listed before its
            // partitions. Any values the partition already has take precedence.
            if(!bPort && bIsISCSI) {
            	
            	if(wsServerInventoryNetworking.getTargetIQN() == null 
            			|| wsServerInventoryNetworking.getTargetIQN().length() == 0) {
            		wsServerInventoryNetworking.setTargetIQN(sPortTargetIQN);
            	}
            
            	if(wsServerInventoryNetworking.getTargetIP() == null 
            			|| wsServerInventoryNetworking.getTargetIP().length() == 0) {
            		wsServerInventoryNetworking.setTargetIP(sPortTargetIP);
            	}
            	
            	if(wsServerInventoryNetworking.getBootLun() == null 
            			|| wsServerInventoryNetworking.getBootLun().length() == 0) {
            		wsServerInventoryNetworking.setBootLun(sPortBootLun);
            	}
            	
            }
            
            if(!bPort && bIsFCOE) {
            	
            	if(wsServerInventoryNetworking.getTargetWWPN() == null 
            			|| wsServerInventoryNetworking.getTargetWWPN().length() == 0) {
            		wsServerInventoryNetworking.setTargetWWPN(sPortWWPNTarget);
            	}
            	// The boot LUN may already have been filled by the iSCSI fallback above. When it
            	// was, that value is kept.
            	if(wsServerInventoryNetworking.getBootLun() == null 
            			|| wsServerInventoryNetworking.getBootLun().length() == 0) {
            		wsServerInventoryNetworking.setBootLun(sPortBootLun);
            	}
            }
            
            lstWSServerInventoryNetworking.add(wsServerInventoryNetworking);
		}
		return lstWSServerInventoryNetworking;
    }

	/**
	 * The processor list must be non-null, unlike in the brief inventory, which checks for null.
	 */
	public static List<ServerInventoryProcessor> translateDAOObjectToWSObjectForServerInventoryProcessor(ServerInventory daoServerInventory) throws Exception {
		List<ServerInventoryProcessor> wsProcessors = new ArrayList<ServerInventoryProcessor>();
		List<Processor> processors = daoServerInventory.getProcessorList();
		for (Processor processor : processors) {
		    ServerInventoryProcessor wsProcessor = new ServerInventoryProcessor();
			// Clock speeds are divided by 1000 and rendered with Float.toString. For example, 2400
			// becomes "2.4" and 3000 becomes "3.0".
			wsProcessor.setCurrentClockSpeedInGHz(processor.getCurrentClockSpeed()/(float)1000 +"");
			wsProcessor.setEnabledCores(processor.getEnabledCores());
			wsProcessor.setId(processor.getFqdd());
			wsProcessor.setManufacturer(processor.getManufacturer());
			wsProcessor.setMaxClockSpeedInGHz(processor.getMaxClockSpeed()/(float)1000 + "");
			wsProcessor.setModel(processor.getModel());
			wsProcessor.setNoOfCores(processor.getCores());
			wsProcessors.add(wsProcessor);
		}
		return wsProcessors;
	}

    public static List<ServerInventoryFirmwareRevisions> translateDAOObjectToWSObjectForServerInventoryFirmwareRevisions(ServerInventory daoServerInventory) throws Exception {
		List<ServerInventoryFirmwareRevisions> lstWSServerInventoryFirmwareRevisions = new ArrayList<ServerInventoryFirmwareRevisions>();
		List<FirmwareInventory> lstFirmwareInventory = daoServerInventory.getFirmwareList();
		
		for (FirmwareInventory firmwareInventory : lstFirmwareInventory) {
			ServerInventoryFirmwareRevisions wsServerInventoryFirmwareRevisions = new ServerInventoryFirmwareRevisions();
			wsServerInventoryFirmwareRevisions.setId(firmwareInventory.getFirmwareId());
			wsServerInventoryFirmwareRevisions.setFirmwareName(firmwareInventory.getName());
			wsServerInventoryFirmwareRevisions.setFirmwareVersion(firmwareInventory.getVersion());
			wsServerInventoryFirmwareRevisions.setFirmwareLastUpdateTime(SpectreUtils.date2Gregorian(firmwareInventory.getLastUpdateTime()));
			
			lstWSServerInventoryFirmwareRevisions.add(wsServerInventoryFirmwareRevisions);
		}
		
		return lstWSServerInventoryFirmwareRevisions;
	}

    /**
     * Assembles the full server view from the brief, summary, networking, firmware and processor
     * parts. The list parts are appended to the lists already on the target, so calling this twice
     * duplicates their entries.
     */
    public static Object translateDAOObjectToWSObjectForDetailedServerInventory(ServerInventory daoServerInventory,
            com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory wsServerInventory) throws Exception {
        //translate BriefServerInventory
        BriefServerInventory wsBriefServerInventory = new BriefServerInventory();
        copyDTOObjectToWSObjectForBriefServerInventory(daoServerInventory, wsBriefServerInventory);
        wsServerInventory.setBriefServerInventory(wsBriefServerInventory);

        //ServerInventorySummary
        ServerInventorySummary wsServerInventorySummary = new ServerInventorySummary();
        wsServerInventorySummary = (ServerInventorySummary)translateDAOObjectToWSObjectForServerInventorySummary(daoServerInventory, wsServerInventorySummary);
        wsServerInventory.setServerInventorySummary(wsServerInventorySummary);

        //ServerInventoryNetworking
        List<ServerInventoryNetworking> lstWSServerInventoryNetworking = new ArrayList<ServerInventoryNetworking>();
        lstWSServerInventoryNetworking = translateDAOObjectToWSObjectForServerInventoryNetworking(daoServerInventory);
        wsServerInventory.getServerInventoryNetworking().addAll(lstWSServerInventoryNetworking);

        //ServerInventoryFirmwareRevisions
        List<ServerInventoryFirmwareRevisions> lstWSServerInventoryFirmwareRevisions = new ArrayList<ServerInventoryFirmwareRevisions>();
        lstWSServerInventoryFirmwareRevisions = translateDAOObjectToWSObjectForServerInventoryFirmwareRevisions(daoServerInventory);
        wsServerInventory.getServerInventoryFirmwareRevisions().addAll(lstWSServerInventoryFirmwareRevisions);
        
        //ServerProcessors
        List<ServerInventoryProcessor> lstWSServerInventoryProcessors = new ArrayList<ServerInventoryProcessor>();
        lstWSServerInventoryProcessors = translateDAOObjectToWSObjectForServerInventoryProcessor(daoServerInventory);
        wsServerInventory.getServerProcessors().addAll(lstWSServerInventoryProcessors);
        
        return wsServerInventory;
    }
    
    /**
     * Conversion errors are logged and swallowed, and callers receive null instead of an
     * exception. The string converters below follow the same rule.
     */
    public static InfrastructureDeviceOnBoardRequest convertOnboardRequestXMLToModel(String templateXML)
    {
    	InfrastructureDeviceOnBoardRequest  retVal = null;

        log.info("Converting the existing xml to InfrastructureDeviceOnBoardRequest object");
        try{
	        retVal = XmlHelper.xmlToObject(templateXML,false, InfrastructureDeviceOnBoardRequest.class);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return retVal;
    }
    
    public static String convertOnboardRequestModelToString(InfrastructureDeviceOnBoardRequest templateData)
    {
    	log.info("Converting the existing InfrastructureDeviceOnBoardRequest object to String");
    	
	    String templateString = null;

        try{
        	templateString = SkyHawkUtils.objectToString(templateData);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return templateString;
    }
    
    
    public static String convertConfigureRequestModelToString(ConfigureChassisRequest configureRequest)
    {
    	log.info("Converting the existing ConfigureChassisRequest object to String");
    	
	    String configureRequestString = null;

        try{
        	configureRequestString = SkyHawkUtils.objectToString(configureRequest);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return configureRequestString;
    }
    
    public static String convertIOMProfileModelToString(IOMProfile iomProfile)
    {
    	log.info("Converting the existing iomProfile object to String");
    	
	    String iomProfileString = null;

        try{
        	iomProfileString = SkyHawkUtils.objectToString(iomProfile);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return iomProfileString;
    }
    
    public static String convertChassisProfileModelToString(ChassisProfile chassisProfile)
    {
    	log.info("Converting the existing chassisProfile object to String");
    	
	    String chassisProfileString = null;

        try{
        	chassisProfileString = SkyHawkUtils.objectToString(chassisProfile);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return chassisProfileString;
    }
    
    public static String convertServerProfileModelToString(ServerProfile serverProfile)
    {
    	log.info("Converting the existing serverProfile object to String");
    	
	    String serverProfileString = null;

        try{
        	serverProfileString = SkyHawkUtils.objectToString(serverProfile);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return serverProfileString;
    }
    
    
    public static String convertDiscoverRequestModelToString(InfrastructureDeviceDiscoverRequest templateData)
    {
    	log.info("Converting the existing InfrastructureDeviceDiscoverRequest object to String");
    	
	    String templateString = null;

        try{
        	templateString = SkyHawkUtils.objectToString(templateData);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return templateString;
    }
    
    
    public static String convertComplianceRequestModelToString(InfrastructureDeviceComplianceCheckRequest templateData)
    {
    	log.info("Converting the existing InfrastructureDeviceOnBoardRequest object to String");
    	
	    String templateString = null;

        try{
        	templateString = SkyHawkUtils.objectToString(templateData);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return templateString;
    }
    
    public static InfrastructureDeviceInventoryRequest convertInventoryRequestXMLToModel(String templateXML)
    {
    	InfrastructureDeviceInventoryRequest  retVal = null;

        log.info("Converting the existing xml to InfrastructureDeviceInventoryRequest object");
        try{
	        retVal = XmlHelper.xmlToObject(templateXML,false, InfrastructureDeviceInventoryRequest.class);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return retVal;
    }
    
    public static String converInventoryRequestModelToString(InfrastructureDeviceInventoryRequest templateData)
    {
    	log.info("Converting the existing InfrastructureDeviceInventoryRequest object to String");
    	
	    String templateString = null;

        try{
        	templateString = SkyHawkUtils.objectToString(templateData);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return templateString;
    }
    
    public static String convertAttachRequestModelToString(AttachDeploymentRequest templateData)
    {
    	log.info("Converting the existing AttachDeploymentRequest object to String");
    	
	    String templateString = null;

        try{
        	templateString = SkyHawkUtils.objectToString(templateData);
        }catch(Exception e){
        	log.error("Error while loading ",e);
        }
        return templateString;
    }
    
	public static String convertDetachRequestModelToString(DetachDeploymentRequest templateData) {
		log.info("Converting the existing DetachDeploymentRequest object to String");

		String templateString = null;

		try {
			templateString = SkyHawkUtils.objectToString(templateData);
		} catch (Exception e) {
			log.error("Error while loading ", e);
		}
		return templateString;
    }

	public static String convertMigrateRequestModelToString(MigrateDeploymentRequest templateData) {
		log.info("Converting the existing AttachDeploymentRequest object to String");

		String templateString = null;

		try {
			templateString = SkyHawkUtils.objectToString(templateData);
		} catch (Exception e) {
			log.error("Error while loading ", e);
		}
		return templateString;
	}
    
	/**
	 * Health is always set to GREEN and the device type to STORAGE, regardless of the model's
	 * contents.
	 */
	public static StorageInventory getStorageInventoryFromModel(StorageDevice storageDevice) 
	{
		StorageInventory invent = new StorageInventory();
		invent.setId(storageDevice.getStorageDeviceID());
		invent.setName(storageDevice.getName());
		invent.setManagementIP(storageDevice.getIpAddress());
		invent.setPort(storageDevice.getPort());
		invent.setHealth(HealthIndicators.GREEN);
		invent.setDevice(DeviceType.STORAGE);
		
		return invent;
	}

	public static List<StorageDevice> getStorageDeviceFromEntity(List<StorageInventory> storageInventories) 
	{
		List<StorageDevice> devices = new ArrayList<StorageDevice>();
		for(StorageInventory invent: storageInventories){
			StorageDevice sd = new StorageDevice();
			sd.setStorageDeviceID(invent.getId());
			sd.setCredentialGuid(invent.getCredential() != null ? invent.getCredential().getId() : null);
			// Authentication counts as enabled exactly when a credential is attached.
			sd.setEnableAuthentication(invent.getCredential() != null);
			sd.setIpAddress(invent.getManagementIP());
			sd.setName(invent.getName());
			sd.setPort(invent.getPort());
			devices.add(sd);
		}
		return devices;
	}
	
	public static StorageDevice getStorageDeviceFromEntity(StorageInventory invent) 
	{

		StorageDevice sd = new StorageDevice();
		sd.setStorageDeviceID(invent.getId());
		sd.setCredentialGuid(invent.getCredential() != null ? invent.getCredential().getId() : null);
		sd.setEnableAuthentication(invent.getCredential() != null);
		sd.setIpAddress(invent.getManagementIP());
		sd.setName(invent.getName());
		sd.setPort(invent.getPort());
	
		return sd;
	}
	
	/**
	 * Sorts mixed devices into per-type lists, creating each list only when the first device of
	 * that type appears. A null or empty input leaves the response untouched, with no totals set.
	 * Devices of any other type are skipped.
	 */
	public static void copyDtoObjectToWSObject(List<InfrastructureDevice> businessList, GetBriefDevicesByCredentialIdResponse response) {
		
		if(businessList==null || businessList.size()==0)
			return;
				
		for (InfrastructureDevice currDevice : businessList) {
			if(currDevice instanceof ChassisInventory)
			{
				ChassisBriefInventory chassis = new ChassisBriefInventory();
				InfrastructureDeviceDTOAssembler.copyChassisInventoryDTOObjectToWSObject((ChassisInventory)currDevice, chassis);
				if(response.getChassisBriefInventoryList()==null)
				{
					response.setChassisBriefInventoryList(new ChassisBriefInventoryList());
				}
				response.getChassisBriefInventoryList().getChassisBriefInventory().add(chassis);
			}
			else if (currDevice instanceof IOMInventory){
				BriefIOMInventory iom = new BriefIOMInventory();
				IOMDTOAssembler.copyDAOObjectToWSObjectForBriefIOMInventory((IOMInventory)currDevice,iom);
				if(response.getBriefIOMInventoryList()==null)
				{
					response.setBriefIOMInventoryList((new BriefIOMInventoryList()));
				}
				response.getBriefIOMInventoryList().getBriefIOMInventory().add(iom);
			}
			else if(currDevice instanceof ServerInventory)
			{
				BriefServerInventory wsBriefServerInventory = new BriefServerInventory();
                copyDTOObjectToWSObjectForBriefServerInventory((ServerInventory)currDevice, wsBriefServerInventory);
				if(response.getBriefServerInventoryList()==null)
				{
					response.setBriefServerInventoryList((new BriefServerInventoryList()));
				}
				response.getBriefServerInventoryList().getBriefServerInventory().add(wsBriefServerInventory);
			}
			else if (currDevice instanceof StorageInventory)
			{
				StorageDevice storage = InfrastructureDeviceDTOAssembler.getStorageDeviceFromEntity((StorageInventory)currDevice);
				if(response.getStorageBriefInventoryList()==null)
				{
					response.setStorageBriefInventoryList(new StorageBriefInventoryList());
				}
				response.getStorageBriefInventoryList().getStorageBriefInventory().add(storage);
			}
		}
		// Totals are set after the loop from the final list sizes. They count any entries the
		// response already held, too.
		if(response.getBriefIOMInventoryList() != null)
		{
			response.getBriefIOMInventoryList().setTotalRecords(response.getBriefIOMInventoryList().getBriefIOMInventory().size());
		}
		if(response.getBriefServerInventoryList() != null)
		{
			response.getBriefServerInventoryList().setTotalRecords(response.getBriefServerInventoryList().getBriefServerInventory().size());
		}
		if(response.getChassisBriefInventoryList() != null) {
			response.getChassisBriefInventoryList().setTotalRecords(response.getChassisBriefInventoryList().getChassisBriefInventory().size());
		}
		if(response.getStorageBriefInventoryList() != null) {
			response.getStorageBriefInventoryList().setTotalRecords(response.getStorageBriefInventoryList().getStorageBriefInventory().size());
		}

	}	
	
	/**
	 * Counts associated devices of type SERVER as blades. Null associations are skipped.
	 */
	public static void copyChassisInventoryDTOObjectToWSObject(ChassisInventory chassisInventoryFromDB, ChassisBriefInventory chassis1) {
		chassis1.setHealth(chassisInventoryFromDB.getHealth());
		chassis1.setId(chassisInventoryFromDB.getId());
		chassis1.setIpAddress(chassisInventoryFromDB.getManagementIP());
		chassis1.setServiceTag(chassisInventoryFromDB.getServiceTag());
		if(chassisInventoryFromDB.getProfile() != null && chassisInventoryFromDB.getProfile().getTemplate() != null){
			chassis1.setLastTemplateName(chassisInventoryFromDB.getProfile().getTemplate().getName());
			chassis1.setLastTemplateRef(chassisInventoryFromDB.getProfile().getTemplate().getId());
		}
		chassis1.setOperationalStatus(chassisInventoryFromDB.getOperationalState());
		chassis1.setOperationalStatusDescription(chassisInventoryFromDB.getOperationalDetails());
		if (chassisInventoryFromDB.getComplianceState() != null)
			chassis1.setComplianceState(chassisInventoryFromDB.getComplianceState());
		
		int iNumberOfBlades =0;

			if(chassisInventoryFromDB.getDeviceAssociationList() != null && chassisInventoryFromDB.getDeviceAssociationList().size() > 0)
			{
				for(int j=0;j<chassisInventoryFromDB.getDeviceAssociationList().size();j++)
				{
					InfrastructureDevice infraDevice = chassisInventoryFromDB.getDeviceAssociationList().get(j).getInfrastructureDeviceInventory();
					if(infraDevice!=null)
						if(infraDevice.getDevice() == DeviceType.SERVER)
						{
							iNumberOfBlades++;
						}
				}
			}
			
			// A count of 0 is reported only for onboarded chassis. Otherwise it is null, meaning
			// unknown.
			if(iNumberOfBlades==0)
			{
				if(chassisInventoryFromDB.isOnboarded()) {
					chassis1.setNumBlades(iNumberOfBlades);
				}
				else
					chassis1.setNumBlades(null);
			}
			else
			{
				chassis1.setNumBlades(iNumberOfBlades);
			}
	}

	/**
	 * Groups the request's instances first by server reference, then by virtual connection ref. A
	 * server entry is created even when its virtual connection is null, so that server still gets
	 * a profile with no identities. A null server reference becomes a null key.
	 */
	private static Map<String, Map<String, List<VirtualConnectionInstance>>> getVirtualConnToInstanceMap(List<VirtualConnectionWithServerReference>  virtualConnectionInstanceList) {
		Map<String, Map<String, List<VirtualConnectionInstance>>> serverToVirtualConnectionMap = new HashMap<String, Map<String, List<VirtualConnectionInstance>>>();
		VirtualConnectionInstance virtualConnectionInstance;
		Map<String, List<VirtualConnectionInstance>> virtualConnToInstanceMap = null;
		for (VirtualConnectionWithServerReference virtualConnectionInstanceWithServer : virtualConnectionInstanceList) {
			String serverInventoryRef = virtualConnectionInstanceWithServer.getServerInventoryRef();
			virtualConnToInstanceMap = serverToVirtualConnectionMap.get(serverInventoryRef);
			if(null == virtualConnToInstanceMap) {
				virtualConnToInstanceMap = new HashMap<String, List<VirtualConnectionInstance>>();
				serverToVirtualConnectionMap.put(serverInventoryRef, virtualConnToInstanceMap);
			}
			virtualConnectionInstance = virtualConnectionInstanceWithServer.getVirtualConnection();
			if(null != virtualConnectionInstance) {
				List<VirtualConnectionInstance> virtualConnectionInstanceArray = virtualConnToInstanceMap.get(virtualConnectionInstance.getVirtualConnectionRef());
				if(null == virtualConnectionInstanceArray) {
					virtualConnectionInstanceArray= new ArrayList<VirtualConnectionInstance>();
					virtualConnToInstanceMap.put(virtualConnectionInstance.getVirtualConnectionRef(), virtualConnectionInstanceArray);
				}
				virtualConnectionInstanceArray.add(virtualConnectionInstance);
			}
			
		}
		return serverToVirtualConnectionMap;
	}
	
	/**
	 * To get the Deployment profiles from the given DeployInfrastructureDeviceRequest object
	 * @param request
	 * @return one deployment profile per referenced server
	 */
	public static List<DeploymentProfile> getDeploymentProfile(DeployInfrastructureDeviceRequest request) {
		List<DeploymentProfile>  deployProfiles = new ArrayList<DeploymentProfile>();
		DeploymentProfile profile = null;
		Map<String, Map<String, List<VirtualConnectionInstance>>> virtualConnectionInstanceMap = getVirtualConnToInstanceMap(request.getVirtualConnectionWithServerReference());
		int namePostfix =0;
		String zeros = "00";		
		Set<String> serverInventoryRefSet = virtualConnectionInstanceMap.keySet();
		Iterator<String> serverInventoryIterator = serverInventoryRefSet.iterator();
		while(serverInventoryIterator.hasNext()) {
			String severInventoryRef = serverInventoryIterator.next();
			Set<DeploymentIdentityInfo> deploymentIdentityInfoSet = new HashSet<DeploymentIdentityInfo>();
			
			profile = new DeploymentProfile();
			// if more then 1 deployment profile is being created then each deployment profile name gets a zero-padded incrementing number appended
			String name = request.getName();
			// A suffix is added only when more than one profile is built. A single server keeps
			// the request name unchanged.
			if(serverInventoryRefSet.size() > 1){
				// The suffix is padded to three digits up to 999. For a name "dep", the suffixes
				// give dep000, dep009, dep010, dep099, dep100. Past 999 it simply grows longer,
				// e.g. dep1000.
				if(namePostfix > 99) {
					zeros="";
				} else if(namePostfix > 9) {
					zeros="0";
				}	
				name = name + zeros +namePostfix;
				namePostfix = namePostfix+1;
			}
			
			profile.setName(name);
			profile.setDescription(request.getDescription());
			profile.setServerSelectionType(request.getServerSelectionType().value());
			profile.setOperationState(OperationalStatus.PENDING_DEPLOY);
			profile.setCreatedDate(new Date(System.currentTimeMillis()));
			profile.setUpdatedDate(new Date(System.currentTimeMillis()));
			
			SkyhawkDeploymentTemplate deploymentTemplate = new SkyhawkDeploymentTemplate();
			deploymentTemplate.setId(request.getDeploymentTemplateRef());
			profile.setDeploymentTemplate(deploymentTemplate);
			ServerInventory serverInventory = new ServerInventory();
			serverInventory.setId(severInventoryRef);
			profile.setServerInventory(serverInventory);
			
			// This works on a copy of the per-server map because the redundancy merge below
			// removes entries from the original map. Iterating the original while removing from it
			// would throw ConcurrentModificationException.
			Map<String, List<VirtualConnectionInstance>> virtualConnectionInstanceRef = virtualConnectionInstanceMap.get(severInventoryRef);
			Map<String, List<VirtualConnectionInstance>> virtualConnectionInstanceRefToList = new HashMap<String, List<VirtualConnectionInstance>>();
			virtualConnectionInstanceRefToList.putAll(virtualConnectionInstanceRef);
			
			Set<String> virtualConnectionInstanceKeySet = virtualConnectionInstanceRefToList.keySet();
			Iterator<String> virtualConnectionInstanceIterator = virtualConnectionInstanceKeySet.iterator();
			
			while(virtualConnectionInstanceIterator.hasNext()) {
				List<VirtualConnectionInstance> VirtualConnectionInstanceToLoop = virtualConnectionInstanceRefToList.get(virtualConnectionInstanceIterator.next());
				for(VirtualConnectionInstance virtualConnectionInstance : VirtualConnectionInstanceToLoop) {
					if(null != virtualConnectionInstance) {
						DeploymentIdentityInfo identityInfo = new DeploymentIdentityInfo();
						identityInfo.setBootLUN(virtualConnectionInstance.getBootLUN());
						identityInfo.setDeploymentProfile(profile);
						identityInfo.setInitiatorIP(virtualConnectionInstance.getInitiatorIP());
						identityInfo.setInitiatorIdentity(virtualConnectionInstance.getInitiatorIdentity());
						identityInfo.setTargetIdentity(virtualConnectionInstance.getTargetIdentity());
						identityInfo.setVirtualMAC(virtualConnectionInstance.getMAC());
					
						// clubbing redundant data into single object with the is_redundancy flag set to true.
						Map<String, List<VirtualConnectionInstance>> virtualConnectionToInstanceMap = virtualConnectionInstanceMap.get(severInventoryRef);
						if(null != virtualConnectionToInstanceMap) {
							List<VirtualConnectionInstance> virtualConnectionInstanceList = virtualConnectionToInstanceMap.get(virtualConnectionInstance.getVirtualConnectionRef());
							// The merge applies only when two or more instances share one virtual
							// connection ref for the same server.
							if(!CollectionUtils.isEmpty(virtualConnectionInstanceList) && virtualConnectionInstanceList.size() > 1) {
								boolean isRedundancy = false;
								for(VirtualConnectionInstance virtualConn : virtualConnectionInstanceList) {
									// A blank-initiator instance borrows initiator IP, identity,
									// target and boot LUN from the first sibling that has an
									// initiator identity. The MAC set above is kept from the
									// current instance.
									if(StringUtils.isBlank(virtualConnectionInstance.getInitiatorIdentity()) && StringUtils.isNotBlank(virtualConn.getInitiatorIdentity())) {
										identityInfo.setInitiatorIP(virtualConn.getInitiatorIP());
										identityInfo.setInitiatorIdentity(virtualConn.getInitiatorIdentity());
										identityInfo.setTargetIdentity(virtualConn.getTargetIdentity());
										identityInfo.setBootLUN(virtualConn.getBootLUN());
										isRedundancy = true;
										virtualConnectionToInstanceMap.remove(virtualConnectionInstance.getVirtualConnectionRef());
										break;
									} 
								}
								// No sibling had an initiator identity, but this one is blank too.
								// It is still flagged as redundant and the group is dropped from
								// further merging.
								if(!isRedundancy && StringUtils.isBlank(virtualConnectionInstance.getInitiatorIdentity())) {
									isRedundancy = true;
									virtualConnectionToInstanceMap.remove(virtualConnectionInstance.getVirtualConnectionRef());
								}
								identityInfo.setIsRedundancy(isRedundancy);
							}
						}
						
						VirtualConnection vc = new VirtualConnection();
						vc.setId(virtualConnectionInstance.getVirtualConnectionRef());
						identityInfo.setVirtualConnection(vc);
						// The entries go into a HashSet, so the equals/hashCode of
						// DeploymentIdentityInfo decides whether near-identical entries collapse.
						deploymentIdentityInfoSet.add(identityInfo);
					}
				}
			}
			//will add the identity info to DeploymentProfile
			if(!CollectionUtils.isEmpty(deploymentIdentityInfoSet))
				profile.setDeploymentIdentityInfo(deploymentIdentityInfoSet);
			deployProfiles.add(profile);
		}
		return deployProfiles;
	}

	public static void copyNetworkIdentityListDtoToModel(Set<DeploymentIdentityInfo> dbNetworkList, 
			List<NetworkIdentity> wsNetworkList) {
		for(DeploymentIdentityInfo currDbNetwork: dbNetworkList){
			NetworkIdentity currWsNetwork = new NetworkIdentity();
			copyNetworkIdentityDtoToModel(currDbNetwork, currWsNetwork);
			wsNetworkList.add(currWsNetwork);
		}
	}
	
	/**
	 * For FCoE connections, the initiator identity is exposed as the virtual WWPN. For all others,
	 * it is exposed as the initiator IQN along with the IP.
	 */
	public static void copyNetworkIdentityDtoToModel(DeploymentIdentityInfo dbNetwork, 
			NetworkIdentity wsNetwork) {
		wsNetwork.setId(dbNetwork.getId());
		wsNetwork.setName(dbNetwork.getNic_fqdd());
		if(dbNetwork.getVirtualConnection() != null)
			wsNetwork.setType(dbNetwork.getVirtualConnection().getConnection_type());
		wsNetwork.setVirtualMAC(dbNetwork.getVirtualMAC());
		if(dbNetwork.getVirtualConnection() != null
				&& ConnectionType.SAN_F_CO_E.equals(dbNetwork.getVirtualConnection().getConnection_type())) {
			wsNetwork.setVirtualWWNN(dbNetwork.getWwnn());
			wsNetwork.setVirtualWWPN(dbNetwork.getInitiatorIdentity());
		} else {
			wsNetwork.setInitiatorIP(dbNetwork.getInitiatorIP());
			wsNetwork.setInitiatorIQN(dbNetwork.getInitiatorIdentity());
		}
	}
	
	/**
	 * A missing server gives a null brief inventory. The identity set must be non-null, because
	 * the list copy iterates it directly.
	 */
	public static void copyDeploymentProfileDtoToModel(DeploymentProfile dbDeployment, 
			com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile wsDeployment) {
		
		BriefServerInventory wsBriefServerInventory = new BriefServerInventory();
		ServerInventory serverInventory = dbDeployment.getServerInventory();
		if(serverInventory!=null)
		{
			copyDTOObjectToWSObjectForBriefServerInventory(serverInventory, wsBriefServerInventory);
			wsDeployment.setBriefServerInventory(wsBriefServerInventory);
		}
		else{
			wsDeployment.setBriefServerInventory(null);
		}
		
		wsDeployment.setDeploymentTemplate(DTOAssembler.
				convertDeploymentTemplateEntity2Model(dbDeployment.getDeploymentTemplate()));
		
		copyNetworkIdentityListDtoToModel(dbDeployment.getDeploymentIdentityInfo(), wsDeployment.getNetworkIdentity());
		wsDeployment.setCreatedBy(dbDeployment.getCreatedBy());
		wsDeployment.setDateCreated(SpectreUtils.date2Gregorian(dbDeployment.getCreatedDate()));
		wsDeployment.setDateModified(SpectreUtils.date2Gregorian(dbDeployment.getUpdatedDate()));
		wsDeployment.setDescription(dbDeployment.getDescription());
		wsDeployment.setId(dbDeployment.getId());
		wsDeployment.setLastModifiedBy(dbDeployment.getUpdatedBy());
		wsDeployment.setName(dbDeployment.getName());
		
	}
}
