/*
 * Builds one HostGroup reply for a list of host names by querying, per host, the inventory
 * endpoint, the inventory manager and the warranty endpoint, then converting each result with
 * HostGroupDTOAssembler into flat lists whose rows are tagged with host name and service tag. Each
 * data source has its own try/catch, so a failure only logs a user-facing message and the next
 * source or host still runs. The overview fetch must come first because it supplies the host name
 * and service tag used by every later conversion. The hardware record fetched second is reused for
 * power monitoring. Only an exception outside the per-host block becomes a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostGroup;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostNames;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Overview;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.HostGroupServicePort;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.InventoryServicePortImpl;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.PowerMonitoringDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.spectre.presentation.webservice.warranty.WarrantyServiceEndPoint;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.HostGroupServicePort")
@Service("hostGroupWebService")
public class HostGroupServiceEndPoint implements HostGroupServicePort {

	private static Logger log = Logger.getLogger(HostGroupServiceEndPoint.class);

	/**
	 * Supplies warranty data looked up by the requested host name.
	 */
	@Autowired
	private WarrantyServiceEndPoint warrantyEndPoint;
	
	/**
	 * Supplies the inventory overview and storage detail for each host.
	 */
	@Autowired
	private InventoryServicePortImpl inventoryEndPoint;
	
	/**
	 * Supplies the stored hardware record and the software inventory list.
	 */
	@Autowired
	private InventoryService inventoryMgr;
	
	public HostGroupServiceEndPoint() {
	}

	@Override
	public HostGroup getHostGroupInfo(HostNames hostNames)
			throws SpectreFaultMsg {
		try {
			HostGroup hostGroup = new HostGroup();
			// A null HostNames throws here and is turned into a SpectreFaultMsg by the outer
			// catch; an empty list returns a HostGroup with empty lists.
			List<String> hostNameList = hostNames
					.getHostName();
			for(String hostName:hostNameList){
				log.info("Getting data for host "+hostName);
				// These stay null when the overview call fails or returns null, so later rows then
				// carry null host name and service tag, and the firmware step is skipped.
				String inventoryHostName = null;
				String serviceTag = null;
				InventoryOverview inventoryOverview = null;
				try{
					Overview overview = null;
					try{
						inventoryOverview = inventoryEndPoint.getInventoryOverview(hostName);
						if(inventoryOverview != null){
							serviceTag = inventoryOverview.getServiceTag();
							overview = HostGroupDTOAssembler.getOverview(inventoryOverview);
							// Rows use the host name the overview reports, not the requested name.
							inventoryHostName = overview.getHostName();
							hostGroup.getOverview().add(overview);
						}
					}catch(Exception e){
						log.error("Error while getting inventory overview for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_INVENTORY_OVERVIEW_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
					
					// Declared outside the try so the power monitoring step can reuse it; if
					// findByHostName throws, it stays null and null is passed there.
					HardwareInventoryStore his = null;
					try{
						his = this.inventoryMgr.findByHostName(hostName);
						HardwareInventory hi =
								InventoryDTOAssembler.getWSHardwareInventory(his);
						if(hi != null){
							if(overview != null){
								// The overview is already in the reply list, so setting fields on
								// the same object here still changes the returned data.
								overview.setInstalledMemory(hi.getMemoryInfo().getInstalledSize());
							}
							hostGroup.getFieldReplaceableUnit().addAll(
									HostGroupDTOAssembler.getFieldReplaceableUnitList(hi, inventoryHostName, serviceTag)
									);
							List<com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Processor> processorList = HostGroupDTOAssembler.getProcessorList(hi, inventoryHostName, serviceTag);
							hostGroup.getProcessor().addAll(processorList);
							if(overview != null){
								// The CPU count is the number of processor rows, e.g. two rows
								// give 2.
								overview.setNumberOfCPUs(processorList.size());
							}
							hostGroup.getPowerSupply().addAll(
									HostGroupDTOAssembler.getPowerSupplyList(hi, inventoryHostName, serviceTag)
									);
							hostGroup.getMemory().addAll(
									HostGroupDTOAssembler.getMemoryList(hi, inventoryHostName, serviceTag)
									);
							hostGroup.getNIC().addAll(
									HostGroupDTOAssembler.getNICList(hi, inventoryHostName, serviceTag)
									);
							hostGroup.getPCISlot().addAll(
									HostGroupDTOAssembler.getPCISlotList(hi, inventoryHostName, serviceTag)
									);
							// Uses add rather than addAll, so one remote access card entry is
							// added per host.
							hostGroup.getRemoteAccessCard().add(
									HostGroupDTOAssembler.getRemoteAccessCard(hi, inventoryHostName, serviceTag)
									);
						}
					}catch(Exception e){
						log.error("Error while getting inventory for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_INVENTORY_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
					
					try{
						StorageDetail storageDetail = this.inventoryEndPoint.getStorageDetail(hostName);
						if(storageDetail != null){
							List<com.selnenia.pg.spectre.presentation.webservice.
													hostgroupservice.model.PhysicalDisk> pdList = HostGroupDTOAssembler.getPhysicalDiskList(storageDetail, inventoryHostName, serviceTag);
							List<com.selnenia.pg.spectre.presentation.webservice.
										hostgroupservice.model.VirtualDisk> vdList =
											HostGroupDTOAssembler.getVirtualDiskList(storageDetail, inventoryHostName, serviceTag);
							
							// Collects every physical disk key named by any virtual disk; for
							// example, keys {A, B} against physical disks A, B and C flag A and B
							// as configured, while C keeps the value the assembler gave it.
							Set<String> allVDKeys = new HashSet<String>();
							for(com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.VirtualDisk vd:vdList){
								allVDKeys.addAll(vd.getPhysicalDiskKey());
							}
							
							for (com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.PhysicalDisk pDisk:pdList){
								if(allVDKeys.contains(pDisk.getPhysicalDiskKey())){
									pDisk.setConfigured(true);
								}
							}
							hostGroup.getPhysicalDisk().addAll(
									pdList
									);
							hostGroup.getVirtualDisk().addAll(
									vdList
									);
						}
					}catch(Exception e){
						log.error("Error while getting disk information for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_DISK_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
					
					try{
						// Firmware needs the overview; when Is11GServer accepts the system ID it
						// comes from the software inventory list, otherwise from the BIOS and
						// iDRAC values in the overview.
						if(inventoryOverview != null){
							if (Utilities.Is11GServer(inventoryOverview
									.getSystemIDExt())) {
								List<SoftwareIdentity> softwareIdentity = this.inventoryMgr
										.getSoftwareInventory(hostName);
								if (softwareIdentity != null) {
									hostGroup.getFirmware().addAll(HostGroupDTOAssembler.getFirmwareList(softwareIdentity, inventoryHostName, serviceTag));
								}
							} else {
								hostGroup.getFirmware()
										.addAll(
												HostGroupDTOAssembler.getFirmwareList(
														inventoryOverview
																.getBIOSFirmware(),
														inventoryOverview
																.getIDRACFirmware(), inventoryHostName, serviceTag));
							}
						}
					}catch(Exception e){
						log.error("Error while getting firmware data for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_FIRMWARE_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
					try{
						PowerMonitoring powerMonitoring = PowerMonitoringDTOAssembler
								.getPowerMonitoringDTO(his);
						if(powerMonitoring != null) {
							hostGroup.getPowerMonitoring().add(
									HostGroupDTOAssembler.getPowerMonitoring(powerMonitoring, inventoryHostName, serviceTag)
									);
						}
					}catch(Exception e){
						log.error("Error while getting power monitoring data for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_POWER_MONITORING_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
					try{
						com.selnenia.pg.spectre.presentation.webservice.
						warrantyservice.model.AssetWarranty assetWarranty = this.warrantyEndPoint.getWarrantyByHostName(hostName);
					if(assetWarranty != null) {
						hostGroup.getAssetWarranty().addAll(
								HostGroupDTOAssembler.getAssetWarrantyList(assetWarranty, inventoryHostName)
								);
					}
					}catch(Exception e){
						log.error("Error while getting warranty data for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_WARRANTY_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
					}catch(Exception e){
						log.error("Error while getting data for host "+hostName,e);
						String msg = FriendlyLogMessage.createLogMessage("HOST_GROUP_UNKNOWN_ERROR", new String[]{hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR,msg);
					}
			}
			return hostGroup;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
		
	}
}
