/*
 * Serves a SOAP operation that takes a list of host names and builds one HostGroup of flat
 * per-host records: overview, hardware parts, disks, firmware, power monitoring and warranty. For
 * each host it calls the inventory endpoint, the inventory manager and the warranty endpoint,
 * converts each result with HostGroupDTOAssembler, and appends it to the lists of the one shared
 * HostGroup. The overview step runs first because its service tag, reported host name and
 * InventoryOverview feed every later step. Each section has its own try block, so a failure is
 * logged as a user-facing message while the other sections and hosts still run.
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
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.warranty.WarrantyServiceEndPoint;
import com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.AssetWarranty;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean "hostGroupWebService" published as a JAX-WS endpoint; it keeps no per-request state,
 * since each call builds its result in local variables.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service.HostGroupServicePort")
@Service("hostGroupWebService")
public class HostGroupServiceEndPoint implements HostGroupServicePort {
	private static Logger log = Logger
			.getLogger(HostGroupServiceEndPoint.class);

	/**
	 * Source of per-host warranty records, the last section gathered for each host.
	 */
	@Autowired
	private WarrantyServiceEndPoint warrantyEndPoint;

	/**
	 * Gives the inventory overview and storage detail for a host, already as web-service DTOs.
	 */
	@Autowired
	private InventoryServicePortImpl inventoryEndPoint;


	/**
	 * Gives the stored hardware inventory and the software inventory used for firmware.
	 */
	@Autowired
	private InventoryService inventoryMgr;

	/**
	 * Returns one HostGroup for all requested hosts, in request order; a host whose lookups fail
	 * simply adds fewer records.
	 */
	@Override
	public HostGroup getHostGroupInfo(HostNames hostNames)
			throws SpectreFaultMsg {
		try {
			// A single group collects the records of every host, each tagged with its own host
			// name and service tag.
			HostGroup hostGroup = new HostGroup();
			List<String> hostNameList = hostNames.getHostName();
			for (String hostName : hostNameList) {
				log.info("Getting data for host " + hostName);
				// Service Tag is required for the flat dtos. We need to get the service tag
				// for one of the webservice calls first and re-use 
				String inventoryHostName = null;
				// These stay null when the overview call fails or returns null, and every later
				// DTO is then built with null host name and service tag.
				String serviceTag = null;
				InventoryOverview inventoryOverview = null;
				try {
					Overview overview = null;
					try {
						inventoryOverview = inventoryEndPoint.getInventoryOverview(hostName);
						if(inventoryOverview != null) {
							serviceTag = inventoryOverview.getServiceTag();
							overview = HostGroupDTOAssembler.getOverview(inventoryOverview);
							// Records carry the host name the inventory reports, not the name
							// given in the request.
							inventoryHostName = overview.getHostName();
							hostGroup.getOverview().add(overview);
						}
					} catch (Exception e) {
						log.error("Error while getting inventory overview for host "+ hostName, e);
						String msg = FriendlyLogMessage.createLogMessage(
								"HOST_GROUP_INVENTORY_OVERVIEW_ERROR", 
								new String[] {hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					// Declared outside its try so the power monitoring step can reuse it; if
					// findByHostName throws, the later step gets null.
					HardwareInventoryStore his = null;
					try {
						his = inventoryMgr.findByHostName(hostName);
						HardwareInventory hi = InventoryDTOAssembler.getWSHardwareInventory(his);
						if(hi != null) {
							if(overview != null){
								// The overview was already added to the result list by reference,
								// so setting memory here still changes the returned record.
								overview.setInstalledMemory(hi.getMemoryInfo().getInstalledSize());
							}
							hostGroup.getFieldReplaceableUnit().addAll(HostGroupDTOAssembler.getFieldReplaceableUnitList(
									hi, inventoryHostName, serviceTag));
							List<Processor> processorList = HostGroupDTOAssembler.getProcessorList(hi, inventoryHostName, serviceTag);
							hostGroup.getProcessor().addAll(processorList);
							if(overview != null){
								// The CPU count is the number of processor records, e.g. two
								// processor entries give 2.
								overview.setNumberOfCPUs(processorList.size());
							}
							hostGroup.getPowerSupply().addAll(HostGroupDTOAssembler.getPowerSupplyList(hi, inventoryHostName, serviceTag));
							hostGroup.getMemory().addAll(HostGroupDTOAssembler.getMemoryList(hi, inventoryHostName, serviceTag));
							hostGroup.getNIC().addAll(HostGroupDTOAssembler.getNICList(hi, inventoryHostName, serviceTag));
							hostGroup.getPCISlot().addAll(HostGroupDTOAssembler.getPCISlotList(hi, inventoryHostName, serviceTag));
							// Uses add rather than addAll, so each host with inventory adds
							// exactly one remote access card entry.
							hostGroup.getRemoteAccessCard().add(HostGroupDTOAssembler.getRemoteAccessCard(hi, inventoryHostName, serviceTag));
						}
					} catch (Exception e) {
						log.error("Error while getting inventory for host "+ hostName, e);
						String msg = FriendlyLogMessage.createLogMessage(
								"HOST_GROUP_INVENTORY_ERROR", 
								new String[] {hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}

					try {
						StorageDetail storageDetail = inventoryEndPoint.getStorageDetail(hostName);
						if(storageDetail != null) {
							List<PhysicalDisk> pdList = HostGroupDTOAssembler.getPhysicalDiskList(storageDetail, inventoryHostName, serviceTag);
							List<VirtualDisk> vdList = HostGroupDTOAssembler.getVirtualDiskList(storageDetail, inventoryHostName, serviceTag);
							// Gathers every physical disk key used by any virtual disk; e.g. a
							// virtual disk on keys A and B with physical disks A, B, C marks A and
							// B configured and leaves C as the assembler built it.
							Set<String> allVDKeys = new HashSet<String>();
							for(VirtualDisk vd : vdList) {
								allVDKeys.addAll(vd.getPhysicalDiskKey());
							}
							for(PhysicalDisk pDisk : pdList) {
								// a physical disk used by any virtual disk is configured
								if(allVDKeys.contains(pDisk.getPhysicalDiskKey())) {
									pDisk.setConfigured(true);
								}
							}
							// Disk lists are added only after the configured flags are set.
							hostGroup.getPhysicalDisk().addAll(pdList);
							hostGroup.getVirtualDisk().addAll(vdList);
						}
					} catch (Exception e) {
						log.error("Error while getting disk information for host "+ hostName, e);
						String msg = FriendlyLogMessage.createLogMessage(
								"HOST_GROUP_DISK_ERROR", 
								new String[] {hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					// Firmware
					try {
						// Firmware needs the overview, so this section does nothing when the
						// overview step failed.
						if(inventoryOverview != null) {
							// When Is11GServer accepts the extended system ID, firmware comes from
							// the software inventory list; otherwise it is built from the
							// overview's BIOS and iDRAC firmware fields.
							if(Utilities.Is11GServer(inventoryOverview.getSystemIDExt())) {
								List<SoftwareIdentity> softwareIdentity = inventoryMgr.getSoftwareInventory(hostName);
								if(softwareIdentity != null)
									hostGroup.getFirmware().addAll(HostGroupDTOAssembler.getFirmwareList(softwareIdentity, 
											inventoryHostName, serviceTag));
							}else {
								hostGroup.getFirmware().addAll(HostGroupDTOAssembler.getFirmwareList(
										inventoryOverview.getBIOSFirmware(), 
										inventoryOverview.getIDRACFirmware(), 
										inventoryHostName, serviceTag));
							}
						}
					} catch (Exception e) {
						log.error("Error while getting firmware data for host "+ hostName, e);
						String msg = FriendlyLogMessage.createLogMessage(
								"HOST_GROUP_FIRMWARE_ERROR", 
								new String[] {hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					try {
						// Built from the stored inventory fetched above, not from a new lookup.
						PowerMonitoring powerMonitoring = PowerMonitoringDTOAssembler.getPowerMonitoringDTO(his);
						if(powerMonitoring != null)
							hostGroup.getPowerMonitoring().add(HostGroupDTOAssembler.getPowerMonitoring(powerMonitoring, 
									inventoryHostName, serviceTag));						
					} catch (Exception e) {
						log.error("Error while getting power monitoring data for host "+ hostName, e);
						String msg = FriendlyLogMessage.createLogMessage(
								"HOST_GROUP_POWER_MONITORING_ERROR", 
								new String[] {hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
					try {
						// Looked up by the request host name; the assembler receives only the
						// inventory host name, not the service tag.
						AssetWarranty assetWarranty = warrantyEndPoint.getWarrantyByHostName(hostName);
						if(assetWarranty != null)
							hostGroup.getAssetWarranty().addAll(HostGroupDTOAssembler.getAssetWarrantyList(assetWarranty, inventoryHostName));						
					} catch (Exception e) {
						log.error("Error while getting warranty data for host "+ hostName, e);
						String msg = FriendlyLogMessage.createLogMessage(
								"HOST_GROUP_WARRANTY_ERROR", 
								new String[] {hostName});
						log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					}
				} catch (Exception e) {
					log.error("Error while getting data for host "+ hostName, e);
					String msg = FriendlyLogMessage.createLogMessage(
							"HOST_GROUP_UNKNOWN_ERROR", 
							new String[] {hostName});
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				}
			}
			// An empty host list returns a group with no records.
			return hostGroup;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		}
	}




}
