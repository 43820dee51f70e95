/*
 * Converts stored inventory records into web-service DTOs. Storage, overview and hardware data
 * come from XML held in a HardwareInventoryStore: the inventory XML is parsed into a
 * HardwareInventory and read entry by entry from its OMA list, and when that list is empty the 12G
 * inventory XML is deserialized straight into the DTO instead. The static code-to-text tables are
 * filled once when the class loads, and getWSHardwareInventory reads them to turn numeric codes
 * into display strings. The compliance, license, iDRAC and completion-map methods copy fields one
 * by one from business objects into their web-service counterparts. Every method is static and
 * keeps no state between calls, so they can be called in any order.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import com.selnenia.pg.spectre.business.host.license.LicenseInfo;
import com.selnenia.pg.tetris.business.inventory.HardwareInventory;
import com.selnenia.pg.spectre.business.inventory.InventoryServiceImpl;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStoreFor12G;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.spectre.common.protocol.entity.LicensableDevice;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.CSIOR;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.CSIORType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ChassisInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.FRU;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Feature;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.FeatureType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HypervisorType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.License;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Memory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.MemoryList;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.NIC;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.OMSA;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.OMSAType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PCISlot;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerSupply;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Processor;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.RemoteAccessCard;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ServerType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Converts inventory store objects into Web Service objects.
 */

public class InventoryDTOAssembler {

	// Assigning Logger
	private static Logger logger = Logger.getLogger(InventoryServiceImpl.class);

	// Empty value
	private static final String NA = "NA";

	/**
	 * Placed between a numeric value and its unit when size and speed strings are built, so 2048
	 * and "MB" become "2048 MB"; it is public, so other classes may rely on the same spacing.
	 */
	public static final String UNIT_SEPERATOR = " ";

	private static final int NOT_DEFINED_INT = -1;

	/**
	 * These tables map the numeric codes found in the inventory XML to display text. The static
	 * block below fills them once, and getWSHardwareInventory reads them. A code with no entry
	 * makes Map.get return null, so the DTO field ends up null rather than NA. The maps are public
	 * and mutable, so a change made anywhere affects every later conversion.
	 */
	public static Map<Integer, String> mapMemoryTypeToString = new HashMap<Integer, String>();
	/**
	 * Data-bus width codes for hot-plug slots; getWSHardwareInventory reads this only when a slot
	 * has hot-plug information.
	 */
	public static Map<Integer, String> mapSlotWidthToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapSlotTypeToString = new HashMap<Integer, String>();
	/**
	 * NIC link status codes; codes 5 to 9 have no entry and give a null link text.
	 */
	public static Map<Integer, String> mapNetworkStatusToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapPowerSupplyTypeToString = new HashMap<Integer, String>();
	/**
	 * Firmware type codes; getWSHardwareInventory also uses this table to name the remote access
	 * card type for every code except 17.
	 */
	public static Map<Integer, String> mapFirmwareTypeToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapGeneralStatusToString = new HashMap<Integer, String>();

	// Initializing maps
	static {

		// Memory Type
		mapMemoryTypeToString.put(1, "Other");
		mapMemoryTypeToString.put(2, "Unknown");
		mapMemoryTypeToString.put(3, "DRAM");
		mapMemoryTypeToString.put(4, "EDRAM");
		mapMemoryTypeToString.put(5, "VRAM");
		mapMemoryTypeToString.put(6, "SRAM");
		mapMemoryTypeToString.put(7, "RAM");
		mapMemoryTypeToString.put(8, "ROM");
		mapMemoryTypeToString.put(9, "Flash");
		mapMemoryTypeToString.put(10, "EEPROM");
		mapMemoryTypeToString.put(11, "FEPROM");
		mapMemoryTypeToString.put(12, "EPROM");
		mapMemoryTypeToString.put(13, "CDRAM");
		mapMemoryTypeToString.put(14, "3DRAM");
		mapMemoryTypeToString.put(15, "SDRAM");
		mapMemoryTypeToString.put(16, "SGRAM");
		mapMemoryTypeToString.put(17, "RDRAM");
		mapMemoryTypeToString.put(18, "DDR");
		mapMemoryTypeToString.put(19, "DDR-2");
		mapMemoryTypeToString.put(20, "DDR-2-FB-DIMM");
		// Memory-type codes 21 to 23 have no entry, so devices reporting them get a null type
		// string.
		mapMemoryTypeToString.put(24, "DDR-3");
		mapMemoryTypeToString.put(25, "FBD2");

		// Slot Width
		mapSlotWidthToString.put(1, NA);
		mapSlotWidthToString.put(2, "unknown");
		mapSlotWidthToString.put(3, "8 bits");
		mapSlotWidthToString.put(4, "16 bits");
		mapSlotWidthToString.put(5, "32 bits");
		mapSlotWidthToString.put(6, "64 bits");
		mapSlotWidthToString.put(7, "128 bits");
		mapSlotWidthToString.put(8, "1x or x1");
		mapSlotWidthToString.put(9, "2x or x2");
		mapSlotWidthToString.put(10, "4x or x4");
		mapSlotWidthToString.put(11, "8x or x8");
		mapSlotWidthToString.put(12, "12x or x12");
		mapSlotWidthToString.put(13, "16x or x16");
		mapSlotWidthToString.put(14, "32x or x32");

		// Slot Type (PCI slots)
		mapSlotTypeToString.put(1, "Other");
		mapSlotTypeToString.put(2, "Unknown");
		mapSlotTypeToString.put(3, "ISA");
		mapSlotTypeToString.put(4, "MCA");
		mapSlotTypeToString.put(5, "EISA");
		mapSlotTypeToString.put(6, "PCI");
		mapSlotTypeToString.put(7, "PCMCIA");
		mapSlotTypeToString.put(8, "VL-VESA");
		mapSlotTypeToString.put(9, "Proprietary");
		mapSlotTypeToString.put(10, "Processor Card Slot");
		mapSlotTypeToString.put(11, "Proprietary Memory Card Slot");
		mapSlotTypeToString.put(12, "I/O Riser Card Slot");
		mapSlotTypeToString.put(13, "NuBus");
		mapSlotTypeToString.put(14, "PCI - 66MHz Capable");
		mapSlotTypeToString.put(15, "AGP");
		mapSlotTypeToString.put(16, "AGP 2X");
		mapSlotTypeToString.put(17, "AGP 4X");
		mapSlotTypeToString.put(18, "PC-98/C20");
		mapSlotTypeToString.put(19, "PC-98/C24");
		mapSlotTypeToString.put(20, "PC-98/E");
		mapSlotTypeToString.put(21, "PC-98/Local Bus");
		mapSlotTypeToString.put(22, "PC-98/Card");
		mapSlotTypeToString.put(23, "PCI-X");
		mapSlotTypeToString.put(24, "PCI Express");
		mapSlotTypeToString.put(25, "AGP 8X");
		// Slot-type codes jump from 25 to 166; any code in between maps to null.
		mapSlotTypeToString.put(166, "PCI Express x1");
		mapSlotTypeToString.put(167, "PCI Express x2");
		mapSlotTypeToString.put(168, "PCI Express x4");
		mapSlotTypeToString.put(169, "PCI Express x8");
		mapSlotTypeToString.put(170, "PCI Express x16");
		mapSlotTypeToString.put(171, "PCI Express Gen 2");
		mapSlotTypeToString.put(172, "PCI Express Gen 2 x1");
		mapSlotTypeToString.put(173, "PCI Express Gen 2 x2");
		mapSlotTypeToString.put(174, "PCI Express Gen 2 x4");
		mapSlotTypeToString.put(175, "PCI Express Gen 2 x8");
		mapSlotTypeToString.put(176, "PCI Express Gen 2 x16");

		// Network status
		mapNetworkStatusToString.put(1, "connected");
		mapNetworkStatusToString.put(2, "disconnected");
		mapNetworkStatusToString.put(3, "driver cannot be opened to determine status");
		mapNetworkStatusToString.put(4, "driver is disabled");
		mapNetworkStatusToString.put(10, "hardware is initializing");
		mapNetworkStatusToString.put(11, "hardware is resetting");
		mapNetworkStatusToString.put(12, "hardware is closing down");
		mapNetworkStatusToString.put(13, "hardware is not ready");

		// Power supply type
		mapPowerSupplyTypeToString.put(1, "unknown");
		// Power supply codes 1 and 2 both read "unknown".
		mapPowerSupplyTypeToString.put(2, "unknown");
		mapPowerSupplyTypeToString.put(3, "Linear");
		mapPowerSupplyTypeToString.put(4, "Switching");
		mapPowerSupplyTypeToString.put(5, "Battery");
		mapPowerSupplyTypeToString.put(6, "Uninterruptible Power Supply");
		mapPowerSupplyTypeToString.put(7, "Converter");
		mapPowerSupplyTypeToString.put(8, "Regulator");
		mapPowerSupplyTypeToString.put(9, "AC");
		mapPowerSupplyTypeToString.put(10, "DC");
		mapPowerSupplyTypeToString.put(11, "VRM");

		// Firmware type
		mapFirmwareTypeToString.put(1, "other");
		mapFirmwareTypeToString.put(2, "unknown");
		mapFirmwareTypeToString.put(3, "system bios");
		mapFirmwareTypeToString.put(4, "embedded system management controller");
		mapFirmwareTypeToString.put(5, "power supply paralleling board");
		mapFirmwareTypeToString.put(6, "main system backplane");
		mapFirmwareTypeToString.put(7, "hendrix (pv20x) kernel");
		mapFirmwareTypeToString.put(8, "hendrix (pv20x) application");
		mapFirmwareTypeToString.put(9, "front panel controller");
		mapFirmwareTypeToString.put(10, "Baseboard Management Controller");
		mapFirmwareTypeToString.put(11, "hot plug pci controller");
		mapFirmwareTypeToString.put(12, "sensor data records");
		mapFirmwareTypeToString.put(13, "peripheral bay backplane");
		mapFirmwareTypeToString.put(14, "slimfast secondary backplane");
		mapFirmwareTypeToString.put(15, "generic secondary backplane for esm3&4 systems");
		mapFirmwareTypeToString.put(16, "RAC4 or realto card");
		mapFirmwareTypeToString.put(17, "iDRAC");
		mapFirmwareTypeToString.put(18, "iDRAC6");
		mapFirmwareTypeToString.put(19, "Unified Server Configurator (maser lite)");
		mapFirmwareTypeToString.put(20, "Lifecycle Controller (full maser)");

		// General status
		mapGeneralStatusToString.put(0, "other");
		// This is the only table keyed from 0, with a lone distant key 255; status codes 7 to 254
		// map to null.
		mapGeneralStatusToString.put(1, "unknown");
		mapGeneralStatusToString.put(2, "ok");
		mapGeneralStatusToString.put(3, "not critical");
		mapGeneralStatusToString.put(4, "critical");
		mapGeneralStatusToString.put(5, "not recoverable");
		mapGeneralStatusToString.put(6, "reserved low");
		mapGeneralStatusToString.put(255, "reserved high");

	}

	/**
	 * Converts HardwareInventoryStore object into Web Service StorageDetail class
	 *
	 * @param hi
	 *            HardwareInventoryStore object
	 * @return Web Service StorageDetail class
	 */
	public static StorageDetail getWSStorageDetail(HardwareInventoryStore hi)
	{
		// The detail starts with no controllers and gains one per array entry, so a store whose
		// storage XML cannot be read yields an empty detail rather than an exception.
		StorageDetail detail = new StorageDetail();

		// getDellStorage never returns null, so the storage object itself needs no guard here.
		com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage storage = getDellStorage(hi);

		if (storage.getArrayInfo() != null)
		{
			if (storage.getArrayInfo() != null)
			{
				for (DellStorage.ArrayInfo currentController : storage.getArrayInfo())
				{
					// Each ArrayInfo is handed to its own DellStorageProcessor, which builds the
					// web-service controller; controllers keep the order of the parsed array list.
					DellStorageProcessor processor = new DellStorageProcessor(currentController);
					detail.getControllers().add(processor.getWSStorage());

				}
			}
		}

		return detail;
	}

	// Retrieves the DellStorage object from hi.getStorageXML() if it is not null, else from the 12G storage XML;
	// on error an empty object is returned.
	private static com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage getDellStorage(
			HardwareInventoryStore hi)
	{
		// The fresh object serves both as the type template passed to XmlHelper and as the value
		// returned when parsing fails.
		com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage storage = new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage();
		try
		{
			// The store's own storage XML wins; the 12G inventory is read only when that field is
			// null, not when it is merely blank.
			if (hi.getStorageXML() != null)
			{
				storage = (com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage) XmlHelper
						.GetInstance().GetObjectFromXml(storage, hi.getStorageXML());
			} else
			{
				HardwareInventoryStoreFor12G hardwareInvFor12G = hi.getInventoryFor12G();
				storage = (com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage) XmlHelper
						.GetInstance().GetObjectFromXml(storage, hardwareInvFor12G.getStoragexml());
			}

		} catch (Exception ex)
		{
			// Any exception from either branch is logged and swallowed here, and the caller
			// receives the default object created above.
			logger.error(ex.toString(), ex);
		}
		return storage;
	}

	/**
	 * Converts HardwareInventoryStore object into Web Service InventoryOverview class
	 *
	 * @param hi
	 *            HardwareInventoryStore object
	 * @return Web Service InventoryOverview class
	 */
	public static InventoryOverview getWSOverview(HardwareInventoryStore hi)
	{
		// Retrieving HardwareInventory object from the database HardwareInventoryStore object
		HardwareInventory xmlHI = getHardwareInventory(hi);

		// The overview is filled field by field from the chassis summary; fields with no source
		// data get the NA placeholder instead of staying null.
		InventoryOverview wsOverview = new InventoryOverview();

		// An empty OMA list sends control to the 12G branch at the bottom. That is also what
		// happens when getHardwareInventory finds the store's XML missing or malformed.
		Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();
		if (it.hasNext())
		{
			// Every OMA entry with a chassis summary writes the same overview fields, so when
			// several such entries exist the last one decides most of the result.
			while (it.hasNext())
			{
				HardwareInventory.OMA oma = it.next();

				if (oma != null && oma.getChassisSummary() != null)
				{
					// Host Name

					if (oma.getChassisSummary().getChassisList() != null
							&& oma.getChassisSummary().getSystem() != null
							&& oma.getChassisSummary().getSystem().getHostName() != null)
					{
						wsOverview.setHostName(oma.getChassisSummary().getSystem().getHostName());
					} else
					{
						wsOverview.setHostName(NA);
					}

					// The host name is set before this check, so an entry without a chassis list
					// still overwrites the name with NA and then skips every other field.
					if (oma.getChassisSummary().getChassisList() == null)
						continue;

					// IDRAC IP
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard rac = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getRemoteAccessCard();
					if (rac != null)
						wsOverview.setIDRACIPAddress(rac.getIPAddress());
					else
						wsOverview.setIDRACIPAddress(NA);

					// NIC IP
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList addressList = oma
							.getChassisSummary().getChassisList().getChassis().getNetwork().getIPAddrList();
					// Only the first address in the list is reported; an absent or empty list
					// gives NA.
					if (addressList != null && !addressList.getIPAddr().isEmpty())
						wsOverview.setNICIPAddress((addressList.getIPAddr().get(0)).getValue());
					else
						wsOverview.setNICIPAddress(NA);

					// Asset Tag
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2 chassisProps2 = oma
							.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps2();
					// The asset tag comes only from the chassis properties. The service tag below
					// prefers the store's own value, then the chassis properties, then NA.
					if (chassisProps2.getAssetTag() != null)
						wsOverview.setAssetTag(chassisProps2.getAssetTag().getValue());
					else
						wsOverview.setAssetTag(NA);

					// Service Tag
					if (hi.getServiceTag() != null)
						wsOverview.setServiceTag(hi.getServiceTag());
					else
						if (chassisProps2.getServiceTag() != null)
							wsOverview.setServiceTag(chassisProps2.getServiceTag());
						else
							wsOverview.setServiceTag(NA);

					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps1 chassisProps1 = oma
							.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps1();
					if (chassisProps1.getChassModel() != null)
						wsOverview.setModelName(chassisProps1.getChassModel().toString());
					else
						wsOverview.setModelName(NA);

					// SystemIDExt must be stored here, before the firmware loop, because that loop
					// asks Utilities.Is11GServer about the value already saved in the overview.
					wsOverview.setSystemIDExt(chassisProps1.getSystemIDExt());

					// OS Info
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.OSInfo osInfo = oma
							.getChassisSummary().getChassisList().getChassis().getSoftware().getOSInfo();
					if (osInfo != null)
					{
						wsOverview.setOperatingSystem(osInfo.getOSName());
						wsOverview.setOperatingSystemVersion(osInfo.getOSVersion());
					} else
					{
						wsOverview.setOperatingSystem(NA);
						wsOverview.setOperatingSystemVersion(NA);
					}

					// BIOS
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SystemBIOS bios = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getSystemBIOS();
					if (bios != null)
						wsOverview.setBIOSFirmware(bios.getVersion());
					else
						wsOverview.setBIOSFirmware(NA);

					// RAC Info
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList firmwareList = oma
							.getChassisSummary().getChassisList().getChassis().getFirmwareList();
					// NA is the default kept when the list is absent or holds no firmware of an
					// accepted type.
					wsOverview.setIDRACFirmware(NA);
					if (firmwareList != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware> itFwList = firmwareList
								.getFirmware().iterator();
						while (itFwList.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware fw = itFwList
									.next();

							// The accepted codes are the ones the firmware table names iDRAC6
							// (18), iDRAC (17), RAC4 or realto card (16), Baseboard Management
							// Controller (10) and embedded system management controller (4). List
							// order, not code order, decides which entry is taken.
							if (fw.getFWType() == 18 || fw.getFWType() == 17 || fw.getFWType() == 16
									|| fw.getFWType() == 10 || fw.getFWType() == 4)
							{
								// Check for RAC4 on 11Gs; if found, go again on the remaining loop
								if (Utilities.Is11GServer(wsOverview.getSystemIDExt()))
								{
									// On an 11G system a type 16 entry is passed over and the loop
									// goes on. For a list holding 16 then 17, the text and version
									// of the 17 entry are used, joined by a space; on other
									// systems the 16 entry would win because it comes first.
									if (fw.getFWType() != 16)
									{
										wsOverview.setIDRACFirmware(fw.getFWText() + " " + fw.getFWVersion());
										break;
									}
								} else
								{
									// All rest first found
									wsOverview.setIDRACFirmware(fw.getFWText() + " " + fw.getFWVersion());
									break;
								}
							}
						}
					}

					// dell warranty
					wsOverview.setWarranty(NA);
					wsOverview.setWarrantyStatus(NA);

					// power state
					wsOverview.setPowerState("ON");

					// IsBlade bool
					wsOverview.setIsBlade(false);
					// IsBlade was set false just above and becomes true only at the first base
					// board of type 3. That board's location is kept for the chassis info, and the
					// break stops at that first match.
					Iterator<HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard> baseBoardIterator = oma
							.getChassisSummary().getBaseBoardList().getBaseBoard().iterator();
					String sBladeBoardLocation = "";
					while (baseBoardIterator.hasNext())
					{
						HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard nextBaseBoard = baseBoardIterator
								.next();

						if (nextBaseBoard.getBaseBoardType() == 3)
						{
							// we are a blade system now
							wsOverview.setIsBlade(true);
							sBladeBoardLocation = nextBaseBoard.getBoardLocation();
							break;
						}
					}

					// Chassis Info
					if (wsOverview.isIsBlade())
					{
						ChassisInfo ci = new ChassisInfo();

						// cmcURL
						if (oma.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps1()
								.getChassName() != null)
						{
							ci.setCmcURL(oma.getChassisSummary().getChassisList().getChassis().getChassisInfo()
									.getChassisProps1().getChassName().trim());
							// The chassis name is trimmed and kept as the CMC URL only when it
							// starts with "http"; any other text is replaced by an empty string,
							// and a null name leaves the URL unset.
							if (!ci.getCmcURL().startsWith("http"))
								ci.setCmcURL("");
						}

						// blade location
						ci.setBladeLocation(sBladeBoardLocation);

						// get chassis service tag
						baseBoardIterator = oma.getChassisSummary().getBaseBoardList().getBaseBoard().iterator();
						// This second pass over the same base boards has no break, so if several
						// boards have type 13, the service tag of the last one is kept.
						while (baseBoardIterator.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard nextBaseBoard = baseBoardIterator
									.next();
							if (nextBaseBoard.getBaseBoardType() == 13)
								ci.setChassisServiceTag(nextBaseBoard.getServiceTag());
						}

						wsOverview.setChassisInfo(ci);
					} else
					{
						// Resetting the flag and clearing the chassis info matters because an
						// earlier OMA entry in the same loop may have set them.
						wsOverview.setIsBlade(false);
						wsOverview.setChassisInfo(null);
					}
				}

			}
		} else
		{
			// 12G server
			HardwareInventoryStoreFor12G inventoryFor12G = hi.getInventoryFor12G();
			// This branch runs only when the parsed inventory had no OMA entries; without a 12G
			// inventory the overview stays empty apart from the warranty fields set below.
			if (null != inventoryFor12G)
			{
				String xml = inventoryFor12G.getInventoryxml();
				if (StringUtils.isNotBlank(xml))
				{
					try
					{
						XmlHelper.GetInstance();
						// The 12G inventory XML is deserialized straight into the overview DTO,
						// replacing the empty one. On failure the stack trace is printed and the
						// empty overview is kept.
						wsOverview = XmlHelper.complexTypeXMLStrToObject(InventoryOverview.class,
								xml);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			// dell warranty
			wsOverview.setWarranty(NA);
			// The warranty fields are forced to NA after parsing, overriding whatever the 12G XML
			// contained.
			wsOverview.setWarrantyStatus(NA);

		}

		// return the complete web service overview object
		return wsOverview;
	}

	/**
	 * Parses the store's inventory XML into a HardwareInventory. A missing XML, or one without the
	 * exact declaration string, yields an empty object with a warning, so callers treat absent and
	 * unreadable data the same way and fall back to the 12G data.
	 */
	private static HardwareInventory getHardwareInventory(HardwareInventoryStore hi)
	{
		HardwareInventory xmlHI = new HardwareInventory();

		String inventoryXml = hi.getInventoryXml();
		if (inventoryXml == null)
		{
			logger.warn("This HardwareInventory has no XML attached. " + hi.getHardwareInventoryId());
			return xmlHI;
		}

		// Eliminates all trash at the beginning of the XML file
		int idx = inventoryXml.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// The declaration must match character for character, including double quotes and the
		// UTF-8 encoding name; a declaration written any other way counts as malformed.
		if (idx == -1)
		{
			logger.warn("This HardwareInventoryStore has malformed XML. " + hi.getHardwareInventoryId());
			return xmlHI;
		}
		// Whatever precedes the declaration, such as leading whitespace, is dropped, and the
		// substring runs to the end of the text.
		inventoryXml = inventoryXml.substring(idx, inventoryXml.length());

		// Retrieving the real HardwareInventory object from the XML
		xmlHI = (HardwareInventory) XmlHelper.GetInstance().GetObjectFromXml(xmlHI, inventoryXml);
		return xmlHI;
	}

	/**
	 * Converts HardwareInventoryStore object into Web Service HardwareInventory class
	 *
	 * @param hi
	 *            HardwareInventoryStore object
	 * @return Web Service HardwareInventory class
	 */
	public static com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory getWSHardwareInventory(
			HardwareInventoryStore hi)
	{
		// The result starts empty and is returned as it is when there are neither OMA entries nor
		// a 12G inventory.
		com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory result = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory();
		// Retrieving HardwareInventory object from the database HardwareInventoryStore object

		HardwareInventory xmlHI = getHardwareInventory(hi);

		// These counters live outside the OMA loop, so slots from every OMA entry add up to one
		// total and one used count.
		int numOfUsedPCISlots = 0, totalPCISlots = 0;

		Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();
		if (it.hasNext())
		{
			while (it.hasNext())
			{
				HardwareInventory.OMA oma = it.next();

				if (oma.getChassisSummary() != null)
				{
					// HARDWARE - FRU
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS frus = oma.getChassisSummary()
							.getChassisList().getChassis().getHardware().getFRUS();

					// FRUs without a part number are split into two lists and merged below:
					// ipmiFrus carry a device name, boardFrus carry board data, and the two are
					// paired by SdrRecID.
					List<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> ipmiFrus = new ArrayList<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU>();
					List<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> boardFrus = new ArrayList<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU>();

					if (frus != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> itFrus = frus
								.getFRU().iterator();
						while (itFrus.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU currentFru = itFrus
									.next();

							FRU newFru = new FRU();

							// The checks run in order. A part number sends the FRU straight to the
							// result. Otherwise, a nonzero record id with a device name goes to
							// ipmiFrus, and failing that, a nonzero id with a board manufacturer
							// goes to boardFrus. Anything else is dropped, for example an id of 0
							// without a part number.
							if (currentFru.getPartNumber() != null)
							{
								newFru.setPartNumber(currentFru.getPartNumber());
								newFru.setPartName(currentFru.getDevName());
								newFru.setSerialNumber(currentFru.getSerialNumber());
								newFru.setManufacturer(currentFru.getManufacturer());
								newFru.setManufDateTimeStr(currentFru.getManufDateTimeStr());
								result.getFRUs().add(newFru);
							} else
								if (currentFru.getSdrRecID() != 0 && currentFru.getDevName() != null)
									ipmiFrus.add(currentFru);
								else
									if (currentFru.getSdrRecID() != 0 && currentFru.getBoardManuf() != null)
										boardFrus.add(currentFru);

						} // while FRU
					}

					// (re)organize the frus
					for (HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU ipmiFru : ipmiFrus)
					{
						// Each IPMI FRU yields one DTO named after its device. Board data is
						// copied from every board FRU with the same record id, so with two matches
						// the later one wins and with none only the name is set. Board FRUs that
						// match no IPMI FRU never appear in the output.
						FRU newFru = new FRU();
						newFru.setPartName(ipmiFru.getDevName());

						for (HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU boardFru : boardFrus)
						{
							if (boardFru.getSdrRecID() == ipmiFru.getSdrRecID())
							{
								newFru.setManufacturer(boardFru.getBoardManuf());
								newFru.setManufDateTimeStr(boardFru.getManufDateTimeStr());
								newFru.setPartNumber(boardFru.getBoardPartNum());
								newFru.setSerialNumber(boardFru.getBoardSerNum());
							}
						}

						result.getFRUs().add(newFru);
					}

					// HARDWARE - Power Supply
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies supplies = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getPowerSupplies();
					if (supplies != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply> itPower = supplies
								.getPowerSupply().iterator();
						int tmpOutputPowerWatt = 0;
						while (itPower.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply currentPower = itPower
									.next();

							PowerSupply newPower = new PowerSupply();

							// Type and status are looked up in the power supply and general status
							// tables; an unmapped code leaves the field null.
							newPower.setType(mapPowerSupplyTypeToString.get(new Integer(currentPower.getType())));
							newPower.setLocation(currentPower.getPSLocation());

							tmpOutputPowerWatt = currentPower.getOutputWatts();

							// Wattages of 1000 or more are divided by ten with integer division,
							// so 12000 becomes 1200 and 1005 becomes 100, while 750 is kept as
							// 750.
							if (tmpOutputPowerWatt >= 1000)
								tmpOutputPowerWatt /= 10;

							newPower.setOutputWatts(Integer.toString(tmpOutputPowerWatt));

							newPower.setStatus(mapGeneralStatusToString.get(new Integer(currentPower.getStatus())));

							result.getPowerSupplies().add(newPower);

						}
					}

					// HARDWARE - Memory
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList memInfo = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getMemoryArrayList()
							.getMemoryArray().getMemPortConnList();

					// The installed size uses the unit reported in the XML, but the maximum size
					// is always labelled MB. A value of 16384 therefore becomes "16384 MB".
					MemoryInfo memoryInfo = new MemoryInfo();

					memoryInfo.setInstalledSize(oma.getChassisSummary().getChassisList().getChassis().getHardware()
							.getMaxInstalledSizeMBCumulative().getValue()
							+ UNIT_SEPERATOR
							+ oma.getChassisSummary().getChassisList().getChassis().getHardware()
									.getMaxInstalledSizeMBCumulative().getUnit());

					memoryInfo.setMaxSizeMB(oma.getChassisSummary().getChassisList().getChassis().getHardware()
							.getMemoryArrayList().getMemoryArray().getMaxSizeMB().getValue()
							+ UNIT_SEPERATOR
							+ "MB");

					memoryInfo.setNumSocketsTotal(Integer.toString(oma.getChassisSummary().getChassisList().getChassis()
							.getHardware().getMemoryArrayList().getMemoryArray().getNumSocketsTotal()));

					memoryInfo.setNumSocketsUsed(Integer.toString(oma.getChassisSummary().getChassisList().getChassis()
							.getHardware().getMemoryArrayList().getMemoryArray().getNumSocketsInUse()));

					MemoryList memList = new MemoryList();

					// When the port list is null, the memory list stays empty, but the memory info
					// with its socket counts is still attached below.
					if (memInfo != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric> itMem = memInfo
								.getPortGeneric().iterator();
						while (itMem.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric memPort = itMem
									.next();

							// Ports without a memory device are skipped, so the list shows only
							// populated sockets, while the socket counts above come from the array
							// totals.
							if (memPort.getMemoryDevice() == null)
								// skip empty slots
								continue;

							Memory newMem = new Memory();

							newMem.setConnectionName(memPort.getExtName());

							// The size printed comes from getSizeMB(); NA when it is absent.
							if (memPort.getMemoryDevice() != null && memPort.getMemoryDevice().getSizeMB() != null)
							{
								// The size joins value and unit, so 8192 and "MB" become "8192
								// MB"; a device without a size object gets NA, and its type is
								// still looked up in the memory table.
								newMem.setSize(Long.toString(memPort.getMemoryDevice().getSizeMB().getValue())
										+ UNIT_SEPERATOR
										+ memPort.getMemoryDevice().getSizeMB().getUnit());
							} else
							{
								newMem.setSize(NA);
							}
							newMem.setType(mapMemoryTypeToString.get(new Integer(memPort.getMemoryDevice()
									.getMemDevType())));

							memList.getMemory().add(newMem);
						}
					}

					memoryInfo.setMemoryList(memList);

					// The memory info is set once per OMA entry, so the last entry's memory
					// information replaces any earlier one.
					result.setMemoryInfo(memoryInfo);

					// HARDWARE - NIC
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList nicList = oma
							.getChassisSummary().getChassisList().getChassis().getNetwork().getNICList();

					if (nicList != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList.NICCard> itNic = nicList
								.getNICCard().iterator();
						while (itNic.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList.NICCard currentNic = itNic
									.next();

							NIC nic = new NIC();
							// The NIC description fills both the description and the name. The
							// link text comes from the network status table, so code 2 reads
							// "disconnected".
							nic.setDescription(currentNic.getDescription());
							nic.setLink(mapNetworkStatusToString.get(new Integer(currentNic.getNICStatus())));
							nic.setMacAddress(currentNic.getCurrentMACAddr());
							nic.setManufacture(currentNic.getVendor());
							nic.setName(currentNic.getDescription());
							result.getNICs().add(nic);
						}
					}

					// HARDWARE - IP ADDRESS
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList addressList = oma
							.getChassisSummary().getChassisList().getChassis().getNetwork().getIPAddrList();

					if (addressList != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr> ipAddr = addressList
								.getIPAddr().iterator();
						while (ipAddr.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr currentIP = ipAddr
									.next();
							// Every address is added in list order, whereas the overview reports
							// only the first one.
							result.getIPAddressList().add(currentIP.getValue());
						}
					}

					// HARDWARE - PCI SLOT
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList slotList = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getSlotsList();

					if (slotList != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot> itSlot = slotList
								.getSlot().iterator();
						while (itSlot.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot slot = itSlot
									.next();
							// Slots are counted only when ExtName is non-null and not "Embedded"
							// in any letter case. For slots "Embedded" (occupied), "1" (occupied)
							// and "2" (empty), the total is 2 and the used count is 1, while all
							// three still appear in the slot list.
							PCISlot newSlot = new PCISlot();

							// apparently slots that are embedded should not be counted as PCI slots
							if (slot.getExtName() != null)
							{
								if (slot.getExtName().compareToIgnoreCase("Embedded") != 0)
									totalPCISlots++;
							}

							if (slot.getSlotDevice() == null)
							{
								newSlot.setOccupied(false);
							} else
							{
								newSlot.setOccupied(true);

								// apparently slots that are embedded should not be counted as used PCI slots
								if (slot.getExtName() != null)
								{
									if (slot.getExtName().compareToIgnoreCase("Embedded") != 0)
										numOfUsedPCISlots++;
								}
							}
							newSlot.setSlot(slot.getExtName());
							// The type comes from the slot table. Manufacturer, description and
							// speed are filled only for occupied slots, and the width only when
							// hot-plug data exists; otherwise those fields stay null.
							newSlot.setType(mapSlotTypeToString.get(new Integer(slot.getType())));

							if (slot.getSlotDevice() != null)
							{
								newSlot.setManufacture(slot.getSlotDevice().getManufacturer());
								newSlot.setDescription(slot.getSlotDevice().getDeviceDesc());
								newSlot.setSpeed(slot.getSlotDevice().getSpeed().getValue() + UNIT_SEPERATOR
										+ slot.getSlotDevice().getSpeed().getUnit());
							}
							if (slot.getHotPlugSystemSlot() != null)
								newSlot.setWidth(mapSlotWidthToString.get(new Integer(slot.getHotPlugSystemSlot()
										.getDataBusWidth())));

							result.getPCISlots().add(newSlot);

						}
					}

					// HARDWARE - Remote Access Card
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard rac = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getRemoteAccessCard();

					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.EMPV6LANConfigObj racIpv6 = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getEMPV6LANConfigObj();

					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList firmwareList = oma
							.getChassisSummary().getChassisList().getChassis().getFirmwareList();

					// The firmware chosen here is simply the first accepted entry in list order,
					// without the 11G skip used by the overview. The card type reported here and
					// the overview's iDRAC firmware can therefore come from different entries.
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware firmware = null;

					if (firmwareList != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware> itFwList = firmwareList
								.getFirmware().iterator();
						while (itFwList.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware fw = itFwList
									.next();

							// take the first RAC/management controller firmware found
							if (fw.getFWType() == 18 || fw.getFWType() == 17 || fw.getFWType() == 16
									|| fw.getFWType() == 10 || fw.getFWType() == 4)
							{
								firmware = fw;
								break;
							}
						}
					}

					// maser info, used to detect iDRAC Enterprise
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaserDeviceInfo maser = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getMaserDeviceInfo();

					if (rac != null)
					{
						RemoteAccessCard newRac = new RemoteAccessCard();

						newRac.setIpAddress(rac.getIPAddress());

						newRac.setMacAddress(rac.getMACAddress());

						if (firmware != null)
						{
							// if iDRAC and no maser, use its text; if maser was found, then we have iDRAC Enterprise
							if (firmware.getFWType() == 17 && maser == null)
							{
								newRac.setRacType(firmware.getFWText());
							} else
								if (firmware.getFWType() == 17 && maser != null)
									newRac.setRacType(firmware.getFWText() + " Enterprise");
								else
									newRac.setRacType(mapFirmwareTypeToString.get(new Integer(firmware.getFWType())));
						}

						// The URL is built from the IPv4 address with an https prefix; the IPv6
						// address is not used for it.
						newRac.setUrl("https://" + rac.getIPAddress());

						// An absent configuration, an empty address or the unspecified address
						// "::" all give an empty IPv6 string.
						if (racIpv6 != null && racIpv6.getSLAddress() != null && !racIpv6.getSLAddress().isEmpty()
								&& !racIpv6.getSLAddress().equalsIgnoreCase("::"))
							newRac.setIpv6Address(racIpv6.getSLAddress());
						else
							newRac.setIpv6Address("");

						// Only one card is kept, so a later OMA entry with a card replaces an
						// earlier one.
						result.setRemoteAccessCards(newRac);
					}

					// HARDWARE - Processor
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList procList = oma
							.getChassisSummary().getChassisList().getChassis().getHardware().getProcessorList();

					if (procList != null)
					{
						Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor> itProc = procList
								.getDevProcessor().iterator();
						while (itProc.hasNext())
						{
							HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor devProc = itProc
									.next();

							Processor newProc = new Processor();

							newProc.setConnectorName(devProc.getExtName());

							// The speed is "value unit". The brand comes from the processor's
							// version field, and the version is model and stepping joined by a
							// space. The core count becomes a decimal string.
							newProc.setCurrentSpeed(devProc.getCurSpeed().getValue() + UNIT_SEPERATOR
									+ devProc.getCurSpeed().getUnit());
							newProc.setBrand(devProc.getVersion());
							newProc.setVersion(devProc.getModel() + " " + devProc.getStepping());
							newProc.setCoreCount(Integer.toString(devProc.getCoreCount()));

							result.getProcessors().add(newProc);

						}
					}
				}
			}
			// Numerical information from the collection size
			result.setNICCount(result.getNICs().size());
			// The NIC, power supply and processor counts are list sizes taken after every OMA
			// entry has been added. The PCI counts come from the counters, which leave out
			// embedded slots and slots without a name.
			result.setPCISlotsTotal(totalPCISlots);
			result.setPowerSupplyCount(result.getPowerSupplies().size());
			result.setProcessorCount(result.getProcessors().size());
			result.setPCISlotsUsed(numOfUsedPCISlots);
			return result;
		} else
		{
			// This branch runs only when the parsed inventory had no OMA entries; the 12G hardware
			// XML then supplies the whole DTO.
			HardwareInventoryStoreFor12G hardwareInvFor12G = hi.getInventoryFor12G();
			if (hardwareInvFor12G == null)
				return result;
			String hardwareInventoryXML = hardwareInvFor12G.getHardwareinventoryxml();
			try
			{
				// The XML is deserialized directly into the web-service class. On failure the
				// error is logged and the empty result created at the start is returned.
				result = XmlHelper
						.complexTypeXMLStrToObject(
								com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory.class,
								hardwareInventoryXML);

			} catch (Exception e)
			{
				logger.error(e.toString(), e);
			}
			return result;
		}
	}

	public static List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedMap(
			Map<String, Boolean> hostToInventoryCompleteMap)
	{
		List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> inventoryCompleteList = new ArrayList<GetInventoryCompletedHostsResponse.InventoryCompletedMap>();

		// Spring's CollectionUtils.isEmpty treats a null map and an empty map alike, and both give
		// an empty list.
		if (!CollectionUtils.isEmpty(hostToInventoryCompleteMap))
		{

			Set<String> hostIPs = hostToInventoryCompleteMap.keySet();
			Iterator<String> hostIterator = hostIPs.iterator();
			GetInventoryCompletedHostsResponse.InventoryCompletedMap map = null;
			// One entry is made per host key, in the key set's iteration order, which a HashMap
			// does not define.
			while (hostIterator.hasNext())
			{
				String hostIP = hostIterator.next();
				map = new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
				map.setHostIpaddress(hostIP);
				// The Boolean is copied as it is, so a null value in the map stays null in the
				// entry.
				map.setInventoryComplete(hostToInventoryCompleteMap.get(hostIP));
				inventoryCompleteList.add(map);
			}

		}

		return inventoryCompleteList;
	}

	public static IDRACInfo getiDRACInfo(
			com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo idracInfoStore)
	{

		// Every field, the password included, is copied one to one without defaults or changes.
		IDRACInfo info = new IDRACInfo();
		info.setIDRACIP(idracInfoStore.getiDRACIP());
		info.setUsername(idracInfoStore.getUserName());
		info.setPassword(idracInfoStore.getPassword());
		info.setServiceTag(idracInfoStore.getServiceTag());
		info.setHostIPOrName(idracInfoStore.getHostIPOrName());

		return info;

	}

	public static ComplianceStatus getComplianceStatusInfo(ServerComplianceInfo serverCompliance)
	{
		// A missing OMSA version becomes the text "Unable to determine". The CSIOR-at-least-once
		// value is passed on as the name of its enum constant.
		ComplianceStatus status = new ComplianceStatus();
		if (serverCompliance.getOMSAVersion() != null)
		{
			status.setOMSAVersion(serverCompliance.getOMSAVersion());
		} else
		{
			status.setOMSAVersion("Unable to determine");
		}
		status.setOMSAInstalled(serverCompliance.isOMSAInstalled());
		status.setRemoteAccessCardPresent(serverCompliance.isRemoteAccessCardPresent());
		status.setHasBeenCSIORedAtLeastOnce(serverCompliance.getBeenCSIOREDAtLeastOnce().name());
		return status;
	}

	public static HostComplianceDataResponse getHostComplianceDataDTO(List<HostCompliance> hostList)
	{
		// A null host list gives a response with an empty data list.
		HostComplianceDataResponse response = new HostComplianceDataResponse();

		HostComplianceData hostComplianceData = null;
		CSIOR csior = null;
		OMSA omsa = null;

		if (hostList != null)
		{
			for (HostCompliance host : hostList)
			{
				hostComplianceData = new HostComplianceData();
				csior = new CSIOR();
				omsa = new OMSA();


				// The CSIOR text is compared, ignoring case, with the names of the ON and OFF
				// constants; any other text gives UNKNOWN.
				if (host.getCsiorStatus().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.ON.toString()))
				 {
					csior.setStatus(CSIORType.ON);
				 }
				 else
				 {
					if (host.getCsiorStatus().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.OFF.toString()))
					 {
						csior.setStatus(CSIORType.OFF);
					}

					else
					{
						csior.setStatus(CSIORType.UNKNOWN);
					}
				}

				 // a known reboot value means a reboot is pending
				if (host.getReboot() != null && !host.getReboot().isEmpty()
						&& !host.getReboot().equalsIgnoreCase(CSIORType.UNKNOWN.toString()))
				{
					// This override must run after the ON/OFF mapping. Any non-empty reboot value
					// other than UNKNOWN, ignoring case, replaces the status, so ON together with
					// a reboot value "YES" yields NEEDS_REBOOT.
					csior.setStatus(CSIORType.NEEDS_REBOOT);
				}

				// Both branches produce the OMSAType constant with the same name. Enum.valueOf
				// throws IllegalArgumentException for a name the web-service enum lacks, which
				// ends the whole conversion.
				if (host.getOmsaStatus().toString().equalsIgnoreCase("OUT_OF_DATE"))
				{
					omsa.setStatus(OMSAType.OUT_OF_DATE);
				} else
				{
					omsa.setStatus(OMSAType.valueOf(host.getOmsaStatus().toString()));
				}

				omsa.setVersion(host.getOmsaVersion());
				// A null profile becomes an empty string, and so do a null last run date and a
				// null hypervisor version.
				if (host.getConnectionProfile() != null)
				{
					hostComplianceData.setConnectionProfile(host.getConnectionProfile().getName());
				} else
				{
					hostComplianceData.setConnectionProfile("");
				}

				hostComplianceData.setHostIP(host.getHostIpName());

				if (host.getLastRunDate() != null)
				{
					hostComplianceData.setLastRunDate(host.getLastRunDate().toString());
				} else
				{
					hostComplianceData.setLastRunDate("");
				}

				if (host.getHypervisorVersion() != null)
				{
					hostComplianceData.setHypervisorVersion(host.getHypervisorVersion());
				} else
				{
					hostComplianceData.setHypervisorVersion("");
				}

				if (host.getHypervisorStatus() != null)
				{
					// The hypervisor status is mapped by constant name, and is left unset when
					// null.
					hostComplianceData.setHypervisorStatus(HypervisorType.valueOf(host.getHypervisorStatus().toString()));
				}

				hostComplianceData.setCsior(csior);
				hostComplianceData.setOmsa(omsa);

				response.getHostComplianceDataList().add(hostComplianceData);
			}
		}

		return response;
	}

	public static List<License> getLicenses(List<LicenseInfo> listLicenseInfo)
	{
		// One License is produced per LicenseInfo, in input order, carrying the host address,
		// iDRAC address and service tag.
		List<License> hostLicenses = new ArrayList<License>();

		for (LicenseInfo info : listLicenseInfo)
		{
			String hostAddress = info.getHostAddress();
			List<DeviceLicense> deviceLicenses = info.getListLicense();

			License tmpLicense = new License();
			tmpLicense.setHostAddress(hostAddress);
			tmpLicense.setIDRACAddress(info.getiDRACAddress());
			tmpLicense.setServiceTag(info.getServiceTag());

			// Device licenses are converted only when the list is non-null and non-empty;
			// otherwise the license keeps an empty device-license list.
			if (deviceLicenses != null && deviceLicenses.size() > 0)
			{
				for (DeviceLicense license : deviceLicenses)
				{

					com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.DeviceLicense resultLicense = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.DeviceLicense();
					// Each licensable device is copied field by field into the web-service device
					// type.
					for (LicensableDevice device : license.getDevices())
					{
						com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicensableDevice resultDevice = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicensableDevice();
						resultDevice.setDeviceId(device.getDeviceID());
						resultDevice.setDeviceStatus(device.getDeviceStatus());
						resultDevice.setDeviceStatusMessage(device.getDeviceStatusMessage());
						resultDevice.setFQDD(device.getFQDD());
						resultDevice.setModel(device.getModel());
						resultLicense.getDevices().add(resultDevice);
					}
					// The entitlement id is filled only when a license key exists.
					if (license.getLicenseKey() != null)
					{
						resultLicense.setEntitlementId(license.getLicenseKey().getEntitlementId());
					}

					resultLicense.setEvalLicenseTimeRemaining(license.getEvalLicenseTimeRemaining());
					resultLicense.setLicenseAttributes(license.getLicenseAttributes());
					resultLicense.setLicenseDescription(license.getLicenseDescription());
					resultLicense.setLicenseDuration(license.getLicenseDuration());
					resultLicense.setLicenseFile(license.getLicenseFile());
					resultLicense.setLicenseType(license.getLicenseType());
					resultLicense.setLicenseStatusMessage(license.getLicenseStatusMessage());
					resultLicense.setLicensePrimaryStatus(license.getLicensePrimaryStatus());
					// All four date strings go through getUTCDateTime, so a missing, empty or
					// unparseable date becomes a null field.
					resultLicense.setLicenseEndDate(getUTCDateTime(license.getLicenseEndDate()));
					resultLicense.setLicenseStartDate(getUTCDateTime(license.getLicenseStartDate()));
					resultLicense.setLicenseInstallDate(getUTCDateTime(license.getLicenseInstallDate()));
					resultLicense.setLicenseSoldDate(getUTCDateTime(license.getLicenseSoldDate()));
					tmpLicense.getDeviceLicense().add(resultLicense);

				} // end for DeviceLicense

			}

			tmpLicense.setConnectionProfile(info.getConnectionProfile());
			if (info.getLicenseComplianceStatus() != null)
			{
				// The compliance status string must equal a LicenseComplianceStatus constant name;
				// a null status leaves the field unset.
				tmpLicense.setLicenseComplianceStatus(LicenseComplianceStatus.valueOf(info.getLicenseComplianceStatus()));
			}

			// The server type is mapped by the name of its enum constant.
			tmpLicense.setServerType(ServerType.valueOf(info.getServerType().toString()));
			Feature feature = new Feature();

			// The feature container is attached only when the list is non-null, so an empty list
			// still attaches an empty container. Each name must match a FeatureType constant
			// exactly.
			if (info.getAvailableFeatures() != null)
			{
				for (String featureName : info.getAvailableFeatures())
				{
					feature.getFeature().add(FeatureType.valueOf(featureName.toString()));
				}
				tmpLicense.setFeatures(feature);
			}
			hostLicenses.add(tmpLicense);
		}

		return hostLicenses;
	}

	/**
	 * Turns a compact timestamp string into an XMLGregorianCalendar, returning null for null,
	 * empty or unparseable input.
	 */
	private static XMLGregorianCalendar getUTCDateTime(String datetime)
	{

		if (datetime != null && !datetime.isEmpty())
		{
			// The pattern expects fourteen digits: year, month, day, hour, minute and second. A
			// new formatter is made on every call because SimpleDateFormat keeps mutable parse
			// state. The default time zone governs the parse, and SpectreUtils.date2UTCGregorian
			// then produces the UTC value.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			dateFormat.setCalendar(new GregorianCalendar());

			try
			{
				Date date = dateFormat.parse(datetime);
				return SpectreUtils.date2UTCGregorian(date);
			} catch (ParseException e)
			{
				// A parse failure is logged, and control falls through to return null.
				logger.error(e);
			}
		}

		return null;
	}

}
