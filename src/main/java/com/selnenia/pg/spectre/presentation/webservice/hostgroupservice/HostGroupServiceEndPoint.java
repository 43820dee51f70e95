/*
 * Builds one combined host-group report for a list of host names by querying several inventory,
 * storage, firmware, power and warranty sources for each host and merging the results into a
 * single HostGroup. For each host the inventory overview is fetched first, because it supplies the
 * service tag and inventory host name that tag every row added later. The hardware inventory store
 * is also fetched once and reused for the power monitoring step. Each source has its own
 * try/catch, so a failure is logged as a user-facing error and the remaining sources and hosts
 * still run. Log DB parameters are set at the start of a request and cleared in a finally block.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostGroup;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostNames;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Overview;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.PhysicalDisk;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Processor;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.VirtualDisk;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.HostGroupServicePort;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryServicePortImpl;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.PowerMonitoringDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.warranty.WarrantyServiceEndPoint;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Published both as the JAX-WS implementation of HostGroupServicePort and as the Spring bean
 * "hostGroupWebService"; all collaborators are field-injected by Spring.
 */
@WebService(endpointInterface="com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.HostGroupServicePort")
@Service("hostGroupWebService")
public class HostGroupServiceEndPoint implements HostGroupServicePort {

	/**
	 * Shared by all requests; it records both stack traces and the USER_FACING_ERROR messages
	 * built from FriendlyLogMessage keys.
	 */
	private static Logger log = Logger.getLogger(HostGroupServiceEndPoint.class);
	
	/**
	 * Source of warranty data, looked up by the requested host name.
	 */
	@Autowired
	private WarrantyServiceEndPoint warrantyEndPoint;
	
	/**
	 * Source of the inventory overview and storage detail for a host.
	 */
	@Autowired
	private InventoryServicePortImpl inventoryEndPoint;
	
	/**
	 * Source of the stored hardware inventory and, for 11G servers, the software inventory used
	 * for firmware rows.
	 */
	@Autowired
	private InventoryService inventoryMgr;
	
	/**
	 * Holds log DB parameters for the length of one request; getHostGroupInfo sets them first and
	 * always removes them in its finally block.
	 */
	@Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	@Override
	public HostGroup getHostGroupInfo(HostNames hostNames)
			throws SpectreFaultMsg {

		try {
	        // Runs before any lookup so that everything logged during the request carries the
	        // GENERIC log type.
	        jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
	        
			HostGroup hostGroup = new HostGroup();
			
			// An empty list skips the loop and returns an empty HostGroup. A null HostNames makes
			// this line throw, which the outer catch turns into a SOAP fault.
			List<String> hostNameList = hostNames.getHostName();
			
			for (String hostName : hostNameList) {
				log.info("Getting data for host " + hostName);		
				// These three values start as null for every host and are set only by the overview
				// step. If that step fails, later rows for this host are tagged with a null host
				// name and service tag.
				String inventoryHostName = null;
	 		    String serviceTag = null;
	 		    InventoryOverview inventoryOverview = null;
	 		    
	 		    //If we get an exception for one host, 
				//we still want to process the other hosts and show errors in the UI
				try {
					
					//Inventory overview
					Overview overview = null;
					try {
						inventoryOverview = inventoryEndPoint.getInventoryOverview(hostName);
						if (inventoryOverview != null) {
							serviceTag = inventoryOverview.getServiceTag();
							overview = HostGroupDTOAssembler.getOverview(inventoryOverview);				
							// Rows are tagged with the host name taken from the assembled
							// overview, not with the requested host name.
							inventoryHostName = overview.getHostName();
							hostGroup.getOverview().add(overview);
						}
					} catch (Exception e) {
						log.error("Error while getting inventory overview for host " + hostName, e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_INVENTORY_OVERVIEW_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}				
					
					// Declared outside the try so that the power monitoring step can reuse it. If
					// findByHostName throws, it is still null when that step runs.
					HardwareInventoryStore his = null;
					try {
						his = inventoryMgr.findByHostName(hostName);
						HardwareInventory hi = InventoryDTOAssembler.getWSHardwareInventory(his);
						if (hi != null) {
							
							if (overview != null) {
								overview.setInstalledMemory(hi.getMemoryInfo().getInstalledSize());
							}
							
							hostGroup.getFieldReplaceableUnit().addAll(HostGroupDTOAssembler.getFieldReplaceableUnitList(hi, inventoryHostName, serviceTag));
							
							List<Processor> processorList = HostGroupDTOAssembler.getProcessorList(hi, inventoryHostName, serviceTag);
							hostGroup.getProcessor().addAll(processorList);
							
							if (overview != null) {
								// The CPU count is the number of processor rows built above; for
								// example, two processor entries give 2.
								overview.setNumberOfCPUs(processorList.size());
							}				
														
							hostGroup.getPowerSupply().addAll(HostGroupDTOAssembler.getPowerSupplyList(hi, inventoryHostName, serviceTag));
							hostGroup.getMemory().addAll(HostGroupDTOAssembler.getMemoryList(hi, inventoryHostName, serviceTag)); 
							hostGroup.getNIC().addAll(HostGroupDTOAssembler.getNICList(hi, inventoryHostName, serviceTag)); 
							hostGroup.getPCISlot().addAll(HostGroupDTOAssembler.getPCISlotList(hi, inventoryHostName, serviceTag));
							// The remote access card is a single item, so it is added with add
							// rather than addAll.
							hostGroup.getRemoteAccessCard().add(HostGroupDTOAssembler.getRemoteAccessCard(hi, inventoryHostName, serviceTag));
						}
					} catch (Exception e) {
						log.error("Error while getting inventory for host " + hostName, e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_INVENTORY_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					
					//Storage info
					try {
						StorageDetail storageDetail = inventoryEndPoint.getStorageDetail(hostName);
						if (storageDetail != null) {
							List<PhysicalDisk> pdList = HostGroupDTOAssembler.getPhysicalDiskList(storageDetail, inventoryHostName, serviceTag);
							List<VirtualDisk> vdList = HostGroupDTOAssembler.getVirtualDiskList(storageDetail, inventoryHostName, serviceTag);
							
							//Mark physical disks used by a virtual disk as configured
							Set<String> allVDKeys = new HashSet<String>();
							
							for (VirtualDisk vd : vdList) {
								allVDKeys.addAll(vd.getPhysicalDiskKey());
							}
							
							for (PhysicalDisk pDisk : pdList) {
								if (allVDKeys.contains(pDisk.getPhysicalDiskKey())) {
									pDisk.setConfigured(true);
								}
							}
							
							// Disks are added only after marking, so the returned physical disks
							// already carry their configured flag.
							hostGroup.getPhysicalDisk().addAll(pdList);
							hostGroup.getVirtualDisk().addAll(vdList);
						}
					} catch (Exception e) {
						log.error("Error while getting disk information for host " + hostName, e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_DISK_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					
					//Firmware
					try {
						// Firmware needs the overview. If the overview step failed or returned
						// null, this host gets no firmware rows.
						if (inventoryOverview != null) {
							// The SystemIDExt value chooses the firmware source. 11G servers use
							// the software inventory from the inventory manager, while other
							// servers use the BIOS and iDRAC firmware fields of the overview.
							if (Utilities.Is11GServer(inventoryOverview.getSystemIDExt())) {
								List<SoftwareIdentity> softwareIdentity = inventoryMgr.getSoftwareInventory(hostName);
								if (softwareIdentity != null) {
									hostGroup.getFirmware().addAll(HostGroupDTOAssembler.getFirmwareList(softwareIdentity, inventoryHostName, serviceTag));
								}								
							} else { //non-11g server
								hostGroup.getFirmware().addAll(HostGroupDTOAssembler.getFirmwareList(inventoryOverview.getBIOSFirmware(), inventoryOverview.getIDRACFirmware(), inventoryHostName, serviceTag));
							}
						}
					} catch (Exception e) {
						log.error("Error while getting firmware data for host " + hostName, e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_FIRMWARE_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					
					try {
						// Built from the hardware inventory store fetched in the inventory step,
						// not from a new lookup.
						PowerMonitoring powerMonitoring = PowerMonitoringDTOAssembler.getPowerMonitoringDTO(his);
						if (powerMonitoring != null) {
							hostGroup.getPowerMonitoring().add(HostGroupDTOAssembler.getPowerMonitoring(powerMonitoring, inventoryHostName, serviceTag));
						}
					} catch (Exception e) {
						log.error("Error while getting power monitoring data for host " + hostName, e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_POWER_MONITORING_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}				
					
					
					try {
						// Warranty is looked up by the requested host name, and its rows are
						// tagged only with the inventory host name, without a service tag.
						AssetWarranty assetWarranty = warrantyEndPoint.getWarrantyByHostName(hostName);
						if (assetWarranty != null) {
							hostGroup.getAssetWarranty().addAll(HostGroupDTOAssembler.getAssetWarrantyList(assetWarranty, inventoryHostName));
						}
					} catch (Exception e) {
						log.error("Error while getting warranty data for host " + hostName, e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_WARRANTY_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					
				} catch (Exception e) {
					// Catches any failure for this host that the per-source blocks did not catch,
					// so the loop moves on to the next host.
					log.error("Error while getting data for host " + hostName, e);
					String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_UNKNOWN_ERROR", new String[]{hostName});
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				}
			}			

			return hostGroup;
		} catch(Exception e) {
			// Only failures outside the per-host handling, such as a null argument, reach here.
			// They are wrapped into a SpectreFaultMsg whose fault detail comes from the SOAP fault
			// factory.
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(
					 null, 
					 SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} finally {
			// Runs on both normal return and fault, so log parameters from this request never
			// carry over to the next one.
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

}
