/*
 * Converts inventory-service model objects (overview, hardware inventory, storage detail, software
 * identities, power monitoring and warranty data) into the host-group web-service model types.
 * Each public static method stands alone: it reads one source object, builds fresh target objects,
 * copies fields across, and stamps them with the caller's host name and service tag (the warranty
 * method takes the tag from its source). Physical-disk conversion for both connector-attached and
 * enclosure-attached disks goes through one private helper. No state is shared between calls and
 * no call order is needed; null source collections are not guarded except for the remote access
 * card and the blade chassis information.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice;

import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.FieldReplaceableUnit;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Firmware;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Memory;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.NIC;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Overview;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.PCISlot;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.PhysicalDisk;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.PowerMonitoring;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.PowerSupply;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.Processor;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.RemoteAccessCard;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.VirtualDisk;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Connector;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Controller;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Enclosure;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.FRU;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HeadRoom;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HotSpareType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerStatistics;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.AssetWarranty;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.Entitlement;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only static conversion methods and has no fields.
 */
public class HostGroupDTOAssembler {

	/**
	 * Copies the summary fields of an inventory overview one to one, then fills the three
	 * blade-related fields according to the blade flag and whether chassis information is present.
	 */
	public static Overview getOverview(InventoryOverview io) {

		Overview overview = new Overview();
		overview.setConnectionProfile(io.getConnectionProfileName());
		overview.setHostName(io.getHostName());
		overview.setServiceTag(io.getServiceTag());
		overview.setIDRACIPAddress(io.getIDRACIPAddress());
		overview.setModelName(io.getModelName());
		// The CPU count is set to null here; nothing in this method derives it from the inventory
		// overview.
		overview.setNumberOfCPUs(null);
		overview.setOperatingSystemVersion(io.getOperatingSystemVersion());
		overview.setPowerState(io.getPowerState());
		overview.setInventoryStatus(io.getInventoryStatus());
		overview.setIDracFirmwareVersion(io.getIDRACFirmware());
		overview.setBIOSFirmwareVersion(io.getBIOSFirmware());
		overview.setNICIPAddress(io.getNICIPAddress());
		overview.setAssetTag(io.getAssetTag());

		overview.setIsBlade(io.isIsBlade());

		// Three outcomes: a blade with chassis info gets its real slot, chassis service tag and
		// CMC URL; a blade without chassis info gets the literal "Not Available" in all three; a
		// non-blade gets empty strings in all three. For example, a rack server always ends with
		// blank blade fields even if chassis info happens to be present.
		if (io.isIsBlade()) {
			if (io.getChassisInfo() != null) {
				overview.setBladeSlot(io.getChassisInfo().getBladeLocation());
				overview.setCmcServiceTag(io.getChassisInfo()
						.getChassisServiceTag());
				overview.setCmcURL(io.getChassisInfo().getCmcURL());
			} else {
				overview.setBladeSlot("Not Available");
				overview.setCmcServiceTag("Not Available");
				overview.setCmcURL("Not Available");
			}
		} else {
			overview.setBladeSlot("");
			overview.setCmcServiceTag("");
			overview.setCmcURL("");
		}

		return overview;
	}

	/**
	 * Produces one entry per FRU in the same order as the inventory list; an empty list gives an
	 * empty result, while a null list from getFRUs would throw a NullPointerException at the loop.
	 */
	public static List<FieldReplaceableUnit> getFieldReplaceableUnitList(
			HardwareInventory hi, String hostName, String serviceTag) {
		List<FRU> frus = hi.getFRUs();
		List<FieldReplaceableUnit> fruList = new ArrayList<FieldReplaceableUnit>();
		for (FRU fru : frus) {
			FieldReplaceableUnit fieldReplaceableUnit = new FieldReplaceableUnit();
			fieldReplaceableUnit.setHostName(hostName);
			fieldReplaceableUnit.setServiceTag(serviceTag);
			fieldReplaceableUnit.setManufacturer(fru.getManufacturer());
			fieldReplaceableUnit
					.setManufDateTimeStr(fru.getManufDateTimeStr());
			fieldReplaceableUnit.setPartName(fru.getPartName());
			fieldReplaceableUnit.setPartNumber(fru.getPartNumber());
			fieldReplaceableUnit.setSerialNumber(fru.getSerialNumber());
			fruList.add(fieldReplaceableUnit);
		}
		return fruList;
	}

	/**
	 * One host-group processor per inventory processor, order preserved; the fully qualified
	 * inventory type is needed because the simple name Processor already refers to the host-group
	 * model class.
	 */
	public static List<Processor> getProcessorList(HardwareInventory hi,
			String hostName, String serviceTag) {

		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Processor> inventoryProcessorList = hi
				.getProcessors();
		List<Processor> hostGroupProcessorList = new ArrayList<Processor>();
		for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Processor inventoryProcessor : inventoryProcessorList) {
			Processor hostGroupProcessor = new Processor();
			hostGroupProcessor.setHostName(hostName);
			hostGroupProcessor.setServiceTag(serviceTag);
			hostGroupProcessor.setBrand(inventoryProcessor.getBrand());
			hostGroupProcessor.setConnectorName(inventoryProcessor
					.getConnectorName());
			hostGroupProcessor.setCoreCount(inventoryProcessor.getCoreCount());
			hostGroupProcessor.setCurrentSpeed(inventoryProcessor
					.getCurrentSpeed());
			hostGroupProcessor.setVersion(inventoryProcessor.getVersion());
			hostGroupProcessorList.add(hostGroupProcessor);
		}
		return hostGroupProcessorList;
	}

	/**
	 * One host-group power supply per inventory power supply, order preserved; status and type are
	 * passed through as whatever types the inventory model returns.
	 */
	public static List<PowerSupply> getPowerSupplyList(HardwareInventory hi,
			String hostName, String serviceTag) {
		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerSupply> inventoryPowerSupplyList = hi
				.getPowerSupplies();
		List<PowerSupply> hostGroupPowerSupplyList = new ArrayList<PowerSupply>();
		for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerSupply inventoryPowerSupply : inventoryPowerSupplyList) {
			PowerSupply hostGroupPowerSupply = new PowerSupply();
			hostGroupPowerSupply.setHostName(hostName);
			hostGroupPowerSupply.setServiceTag(serviceTag);
			hostGroupPowerSupply.setLocation(inventoryPowerSupply
					.getLocation());
			hostGroupPowerSupply.setOutputWatts(inventoryPowerSupply
					.getOutputWatts());
			hostGroupPowerSupply.setStatus(inventoryPowerSupply.getStatus());
			hostGroupPowerSupply.setType(inventoryPowerSupply.getType());
			hostGroupPowerSupplyList.add(hostGroupPowerSupply);
		}
		return hostGroupPowerSupplyList;
	}

	/**
	 * Reaches the memory modules through three chained getters, so a null memory info or memory
	 * list throws a NullPointerException before any conversion happens.
	 */
	public static List<Memory> getMemoryList(HardwareInventory hi,
			String hostName, String serviceTag) {
		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Memory> inventoryMemoryList = hi
				.getMemoryInfo().getMemoryList().getMemory();
		List<Memory> hostGroupMemoryList = new ArrayList<Memory>();
		for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Memory inventoryMemory : inventoryMemoryList) {
			Memory hostGroupMemory = new Memory();
			hostGroupMemory.setHostName(hostName);
			hostGroupMemory.setServiceTag(serviceTag);
			hostGroupMemory
					.setConnectionName(inventoryMemory.getConnectionName());
			hostGroupMemory.setSize(inventoryMemory.getSize());
			hostGroupMemory.setType(inventoryMemory.getType());
			hostGroupMemoryList.add(hostGroupMemory);
		}
		return hostGroupMemoryList;
	}

	/**
	 * One host-group NIC per inventory NIC, carrying link state and MAC address unchanged.
	 */
	public static List<NIC> getNICList(HardwareInventory hi, String hostName,
			String serviceTag) {
		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.NIC> inventoryNICList = hi
				.getNICs();
		List<NIC> hostGroupNICList = new ArrayList<NIC>();

		for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.NIC inventoryNIC : inventoryNICList) {
			NIC hostGroupNIC = new NIC();
			hostGroupNIC.setHostName(hostName);
			hostGroupNIC.setServiceTag(serviceTag);
			hostGroupNIC.setDescription(inventoryNIC.getDescription());
			hostGroupNIC.setLink(inventoryNIC.getLink());
			hostGroupNIC.setMacAddress(inventoryNIC.getMacAddress());
			hostGroupNIC.setManufacture(inventoryNIC.getManufacture());
			hostGroupNIC.setName(inventoryNIC.getName());
			hostGroupNICList.add(hostGroupNIC);
		}
		return hostGroupNICList;
	}

	/**
	 * Keeps only occupied slots, so the result can be shorter than the inventory list; for
	 * example, four slots of which two are occupied give a two-entry list.
	 */
	public static List<PCISlot> getPCISlotList(HardwareInventory hi,
			String hostName, String serviceTag) {
		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PCISlot> inventoryPCISlotList = hi
				.getPCISlots();
		List<PCISlot> hostGroupPCISlotList = new ArrayList<PCISlot>();
		for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PCISlot inventoryPCISlot : inventoryPCISlotList) {
			if (inventoryPCISlot.isOccupied()) {
				PCISlot hostGroupPCISlot = new PCISlot();
				hostGroupPCISlot.setHostName(hostName);
				hostGroupPCISlot.setServiceTag(serviceTag);
				hostGroupPCISlot
						.setDescription(inventoryPCISlot.getDescription());
				hostGroupPCISlot
						.setManufacture(inventoryPCISlot.getManufacture());
				// Because of the filter above, this always copies true.
				hostGroupPCISlot.setOccupied(inventoryPCISlot.isOccupied());
				hostGroupPCISlot.setSlot(inventoryPCISlot.getSlot());
				hostGroupPCISlot.setSpeed(inventoryPCISlot.getSpeed());
				hostGroupPCISlot.setType(inventoryPCISlot.getType());
				hostGroupPCISlot.setWidth(inventoryPCISlot.getWidth());
				hostGroupPCISlotList.add(hostGroupPCISlot);
			}
		}
		return hostGroupPCISlotList;
	}

	/**
	 * Always returns a non-null object; when the inventory has no remote access card, the returned
	 * object has every field unset, including host name and service tag.
	 */
	public static RemoteAccessCard getRemoteAccessCard(HardwareInventory hi,
			String hostName, String serviceTag) {

		com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.RemoteAccessCard inventoryRemoteAccessCard = hi
				.getRemoteAccessCards();
		RemoteAccessCard hostGroupRemoteAccessCard = new RemoteAccessCard();
		if (inventoryRemoteAccessCard != null) {
			hostGroupRemoteAccessCard.setHostName(hostName);
			hostGroupRemoteAccessCard.setServiceTag(serviceTag);
			hostGroupRemoteAccessCard.setIpAddress(inventoryRemoteAccessCard
					.getIpAddress());
			hostGroupRemoteAccessCard
					.setIpv6Address(inventoryRemoteAccessCard.getIpv6Address());
			hostGroupRemoteAccessCard
					.setMacAddress(inventoryRemoteAccessCard.getMacAddress());
			hostGroupRemoteAccessCard.setRacType(inventoryRemoteAccessCard
					.getRacType());
			hostGroupRemoteAccessCard
					.setUrl(inventoryRemoteAccessCard.getUrl());
		}

		return hostGroupRemoteAccessCard;
	}

	/**
	 * Walks controllers, then their connectors, and for each connector adds the disks attached
	 * directly to it before the disks inside each of its enclosures. For example, one controller
	 * with one connector holding two direct disks and one enclosure holding three disks yields
	 * five entries, the two direct disks first.
	 */
	public static List<PhysicalDisk> getPhysicalDiskList(
			StorageDetail storageDetail, String hostName, String serviceTag) {
		List<Controller> controllerList = storageDetail.getControllers();
		List<PhysicalDisk> hgPhysicalDiskList = new ArrayList<PhysicalDisk>();
		// These locals only hold the current level's list; each is reassigned on every iteration
		// and carries nothing between controllers or connectors.
		List<Connector> connectorList = null;
		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk> connectorPhysicalDiskList = null;
		List<Enclosure> enclosureList = null;
		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk> enclosurePhysicalDiskList = null;

		for (Controller controller : controllerList) {
			connectorList = controller.getConnectors();
			for (Connector connector : connectorList) {
				connectorPhysicalDiskList = connector.getPhysicalDisks();
				for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk inventoryDisk : connectorPhysicalDiskList) {
					PhysicalDisk physicalDisk = getHostGroupPhysicalDiskFromInventoryPhysicalDisk(
							inventoryDisk, hostName, serviceTag);
					hgPhysicalDiskList.add(physicalDisk);

				}
				enclosureList = connector.getEnclosures();
				for (Enclosure enclosure : enclosureList) {
					enclosurePhysicalDiskList = enclosure.getPhysicalDisks();
					for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk inventoryDisk : enclosurePhysicalDiskList) {
						PhysicalDisk physicalDisk = getHostGroupPhysicalDiskFromInventoryPhysicalDisk(
								inventoryDisk, hostName, serviceTag);
						hgPhysicalDiskList.add(physicalDisk);
					}
				}
			}
		}
		return hgPhysicalDiskList;
	}

	/**
	 * Shared by both branches of the disk walk so connector and enclosure disks come out with
	 * identical field mapping.
	 */
	private static PhysicalDisk getHostGroupPhysicalDiskFromInventoryPhysicalDisk(
			com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk inventoryDisk,
			String hostName, String serviceTag) {
		PhysicalDisk physicalDisk = new PhysicalDisk();
		physicalDisk.setHostName(hostName);
		physicalDisk.setServiceTag(serviceTag);
		physicalDisk.setBusProtocol(inventoryDisk.getBusProtocol());
		physicalDisk.setCapacity(inventoryDisk.getCapacity());
		// Configured is always false here, whatever the inventory disk reports.
		physicalDisk.setConfigured(false);
		physicalDisk.setConnectorId(inventoryDisk.getConnectorId());
		physicalDisk.setControllerId(inventoryDisk.getControllerId());
		physicalDisk.setDeviceId(inventoryDisk.getDeviceId());
		// The status enum is turned into its string value, so a disk with a null status throws a
		// NullPointerException here.
		physicalDisk.setDiskStatus(inventoryDisk.getDiskStatus().value());
		physicalDisk.setEnclosureId(inventoryDisk.getEnclosureId());
		physicalDisk.setPhysicalDiskKey(inventoryDisk.getPhysicalDiskKey());
		physicalDisk.setModelNum(inventoryDisk.getModelNum());
		physicalDisk.setPartNum(inventoryDisk.getPartNum());
		physicalDisk.setVendorName(inventoryDisk.getVendorName());
		physicalDisk.setSerialNum(inventoryDisk.getSerialNum());

		// The hot-spare flag is true only for GLOBAL or DEDICATED; any other enum value gives
		// false. The type string is taken from the same enum, so a null hot-spare type throws a
		// NullPointerException at the value() call below.
		HotSpareType hotSpareType = inventoryDisk.getHotSpare();

		physicalDisk
				.setHotSpare(hotSpareType == HotSpareType.GLOBAL
						|| hotSpareType == HotSpareType.DEDICATED ? true
						: false);
		physicalDisk.setHotSpareType(hotSpareType.value());
		return physicalDisk;
	}

	/**
	 * One host-group virtual disk per virtual disk on each controller, in controller order, with
	 * no enclosure or connector traversal.
	 */
	public static List<VirtualDisk> getVirtualDiskList(
			StorageDetail storageDetail, String hostName, String serviceTag) {

		List<Controller> controllerList = storageDetail.getControllers();
		List<VirtualDisk> hgVirtualDiskList = new ArrayList<VirtualDisk>();

		List<com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.VirtualDisk> controllerVirtualDiskList = null;

		for (Controller controller : controllerList) {
			controllerVirtualDiskList = controller.getVirtualDisks();
			for (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.VirtualDisk inventoryDisk : controllerVirtualDiskList) {
				VirtualDisk virtualDisk = new VirtualDisk();
				virtualDisk.setHostName(hostName);
				virtualDisk.setServiceTag(serviceTag);
				virtualDisk.setName(inventoryDisk.getName());
				// The member count is the size of the physical disk key list; a virtual disk built
				// from three physical disks, listing three keys, gets 3.
				virtualDisk.setNumberOfPhysicalDisks(inventoryDisk
						.getPhysicalDiskKey().size());
				virtualDisk.setControllerId(inventoryDisk.getControllerId());
				virtualDisk.setDeviceId(inventoryDisk.getDeviceId());
				// The inventory's size field becomes the host-group capacity.
				virtualDisk.setCapacity(inventoryDisk.getSize());
				virtualDisk.setMediaType(inventoryDisk.getMediaType());
				virtualDisk.setBusProtocol(inventoryDisk.getBusProtocol());
				virtualDisk.setLayout(inventoryDisk.getLayout());
				virtualDisk.setStripeSize(inventoryDisk.getStripeSize());
				virtualDisk.setDefaultReadPolicy(inventoryDisk
						.getDefaultReadPolicy());
				virtualDisk.setDefaultWritePolicy(inventoryDisk
						.getDefaultWritePolicy());
				virtualDisk.setDiskCachePolicy(inventoryDisk
						.getDiskCachePolicy());
				// Keys are appended to the list returned by the new object's getter, and the count
				// above is taken from the same source list.
				virtualDisk.getPhysicalDiskKey().addAll(
						inventoryDisk.getPhysicalDiskKey());

				hgVirtualDiskList.add(virtualDisk);
			}
		}
		return hgVirtualDiskList;
	}

	/**
	 * Produces one firmware entry per software identity, mapping the device ID to device, element
	 * name to name, and version string to version.
	 */
	public static List<Firmware> getFirmwareList(List<SoftwareIdentity> siList,
			String hostName, String serviceTag) {

		List<Firmware> firmwareList = new ArrayList<Firmware>();
		for (SoftwareIdentity si : siList) {
			Firmware firmware = new Firmware();
			firmware.setHostName(hostName);
			firmware.setServiceTag(serviceTag);
			firmware.setDevice(si.getDeviceID());
			firmware.setName(si.getElementName());
			firmware.setVersion(si.getVersionString());
			firmware.setReleaseDate(si.getReleaseDate());
			firmwareList.add(firmware);
		}
		return firmwareList;
	}

	/**
	 * Builds up to two entries from raw version strings, BIOS first; a null string skips its
	 * entry, so two nulls give an empty list.
	 */
	public static List<Firmware> getFirmwareList(String biosFirmware,
			String iDracFirmware, String hostName, String serviceTag) {

		List<Firmware> firmwareList = new ArrayList<Firmware>();

		if (biosFirmware != null) {
			Firmware firmware = new Firmware();
			firmware.setHostName(hostName);
			firmware.setServiceTag(serviceTag);
			// The BIOS entry gets a fixed name and takes the string unchanged as its version.
			firmware.setName("BIOS");
			firmware.setVersion(biosFirmware);
			firmwareList.add(firmware);
		}
		if (iDracFirmware != null) {

			Firmware firmware = new Firmware();
			firmware.setHostName(hostName);
			firmware.setServiceTag(serviceTag);
			String firmwareType = null;
			// Only the exact prefixes "BMC " and "DRAC 5 " are recognised, trailing space
			// included. For example, "BMC 1.2" becomes name "BMC" with version "1.2", and "DRAC 5
			// 1.40" becomes name "DRAC 5" with version "1.40".
			if (iDracFirmware.startsWith("BMC ")) {
				firmwareType = "BMC";
			} else if (iDracFirmware.startsWith("DRAC 5 ")) {
				firmwareType = "DRAC 5";
			}
			if (firmwareType != null) {
				firmware.setName(firmwareType);
				// The string starts with the type plus a space, so substringAfter removes exactly
				// that prefix and keeps the rest as the version.
				firmware.setVersion(StringUtils.substringAfter(iDracFirmware,
						firmwareType + " "));
			} else {
				// Unrecognised strings become the name in full, and the version stays unset.
				firmware.setName(iDracFirmware);
			}
			firmwareList.add(firmware);
		}
		return firmwareList;
	}

	/**
	 * Copies profile, thresholds and power cap from the inventory power monitoring object, then
	 * reads its statistics and headroom objects; either of those being null throws a
	 * NullPointerException.
	 */
	public static PowerMonitoring getPowerMonitoring(
			com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring inventoryPM,
			String hostName, String serviceTag) {
		PowerMonitoring pm = new PowerMonitoring();
		pm.setHostName(hostName);
		pm.setServiceTag(serviceTag);
		pm.setCurrentProfile(inventoryPM.getProfile());
		pm.setFailureThreshold(inventoryPM.getFailureThreshold());
		// The inventory's power cap is exposed as the power budget.
		pm.setPowerBudget(inventoryPM.getPowerCap());
		pm.setWarningThreshold(inventoryPM.getWarningThreshold());

		PowerStatistics statistics = inventoryPM.getPowerStatistics();
		pm.setEnergyConsumption(statistics.getEnergyConsumption());
		pm.setEnergyConsumptionEndDate(statistics.getEnergyConsumptionEndDate());
		pm.setEnergyConsumptionStartDate(statistics
				.getEnergyConsumptionStartDate());
		pm.setSystemPeakAmps(statistics.getSystemPeakAmps());
		// The peak-amps date range comes from getters without the System prefix, unlike the
		// peak-power ones below.
		pm.setSystemPeakAmpsEndDate(statistics.getPeakAmpsEndDate());
		pm.setSystemPeakAmpsStartDate(statistics.getPeakAmpsStartDate());
		pm.setSystemPeakPower(statistics.getSystemPeakPower());
		pm.setSystemPeakPowerEndDate(statistics.getSystemPeakPowerEndDate());
		pm.setSystemPeakPowerStartDate(statistics
				.getSystemPeakPowerStartDate());

		HeadRoom headRoom = inventoryPM.getHeadRoom();
		// Instantaneous headroom maps to instant reserve capacity and peak headroom to peak
		// reserve capacity.
		pm.setInstantReserveCapacity(headRoom.getSystemInstantaneousHeadroom());
		pm.setPeakReserveCapacity(headRoom.getSystemPeakHeadroom());
		return pm;
	}

	/**
	 * Produces one entry per entitlement; all entries share the warranty's own service tag rather
	 * than a caller-supplied one, and the asset type is always null.
	 */
	public static List<AssetWarranty> getAssetWarrantyList(
			com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty warranty,
			String hostName) {

		List<AssetWarranty> warrantyList = new ArrayList<AssetWarranty>();

		List<Entitlement> entitlements = warranty.getEntitlement();
		for (Entitlement entitlement : entitlements) {
			AssetWarranty assetWarranty = new AssetWarranty();
			assetWarranty.setHostName(hostName);
			assetWarranty.setServiceTag(warranty.getServiceTag());
			assetWarranty.setAssetType(null);
			assetWarranty.setDaysLeft(entitlement.getDaysLeft());
			assetWarranty.setEndDate(entitlement.getEndDate());
			assetWarranty.setLastUpdated(entitlement.getLastUpdated());
			assetWarranty.setServiceLevelDescription(entitlement
					.getServiceLevelDescription());
			assetWarranty.setStartDate(entitlement.getStartDate());
			warrantyList.add(assetWarranty);
		}
		return warrantyList;
	}

}
