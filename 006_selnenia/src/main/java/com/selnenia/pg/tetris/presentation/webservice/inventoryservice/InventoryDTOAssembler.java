/*
 * Converts stored hardware-inventory records and related business entities into the web-service
 * model objects that the inventory service returns. Hardware data comes from one of two sources.
 * The legacy inventory XML is parsed into HardwareInventory and walked one OMA entry at a time.
 * When that yields no OMA entries, the 12G XML is deserialized straight into the model and then
 * localized. Numeric inventory codes go through the static maps to message codes, and then through
 * LocalizedMessage to user-facing text. Compliance, license, iDRAC and inventory-completion data
 * are copied field by field into their response types. Every method is static, and the only shared
 * state is the code maps filled in the static block.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice;

import com.selnenia.pg.tetris.business.host.license.LicenseInfo;
import com.selnenia.pg.tetris.business.inventory.HardwareInventory;
import com.selnenia.pg.tetris.business.inventory.InventoryServiceImpl;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStoreFor12G;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.PCIDeviceView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.storage.DellStorage;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.spectre.common.protocol.entity.LicensableDevice;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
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
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Static-only assembler with no instance state, so every converter can be called from any thread
 * without setup, apart from the shared read-only maps.
 */
public class InventoryDTOAssembler {
  /**
   * Log output from this class is written under the InventoryServiceImpl logger category, not
   * under this class's own name.
   */
  private static Logger logger = Logger.getLogger( InventoryServiceImpl.class );
  /**
   * Because this is null, every field marked "not available" in the DTOs ends up null rather than
   * holding a text marker, and a later equalsIgnoreCase("NA") check catches only the literal
   * string that comes from source data.
   */
  private static final String NA = null;
  /**
   * Joins a value and its unit into one string, so a value of 2400 with unit "MHz" becomes "2400
   * MHz".
   */
  public static final String UNIT_SEPERATOR=" ";
	/**
	 * These maps are filled once by the static block below, and this class only reads them
	 * afterward. A code with no entry makes localizedMapLookup return null, not a fallback
	 * message.
	 */
	public static Map<Integer, String> mapMemoryTypeToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapSlotWidthToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapSlotTypeToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapNetworkStatusToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapPowerSupplyTypeToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapFirmwareTypeToString = new HashMap<Integer, String>();
	public static Map<Integer, String> mapGeneralStatusToString = new HashMap<Integer, String>();
	
	static{
		// Raw inventory codes mapped to localization message codes
		
		mapMemoryTypeToString.put(1, "MEMORY_TYPE_OTHER");
		mapMemoryTypeToString.put(2, "MEMORY_TYPE_UNKNOWN");
		mapMemoryTypeToString.put(3, "MEMORY_TYPE_DRAM");
		mapMemoryTypeToString.put(4, "MEMORY_TYPE_EDRAM");
		mapMemoryTypeToString.put(5, "MEMORY_TYPE_VRAM");
		mapMemoryTypeToString.put(6, "MEMORY_TYPE_SRAM");
		mapMemoryTypeToString.put(7, "MEMORY_TYPE_RAM");
		mapMemoryTypeToString.put(8, "MEMORY_TYPE_ROM");
		mapMemoryTypeToString.put(9, "MEMORY_TYPE_FLASH");
		mapMemoryTypeToString.put(10, "MEMORY_TYPE_EEPROM");
		mapMemoryTypeToString.put(11, "MEMORY_TYPE_FEPROM");
		mapMemoryTypeToString.put(12, "MEMORY_TYPE_EPROM");
		mapMemoryTypeToString.put(13, "MEMORY_TYPE_CDRAM");
		mapMemoryTypeToString.put(14, "MEMORY_TYPE_3DRAM");
		mapMemoryTypeToString.put(15, "MEMORY_TYPE_SDRAM");
		mapMemoryTypeToString.put(16, "MEMORY_TYPE_SGRAM");
		mapMemoryTypeToString.put(17, "MEMORY_TYPE_RDRAM");
		mapMemoryTypeToString.put(18, "MEMORY_TYPE_DDR");
		mapMemoryTypeToString.put(19, "MEMORY_TYPE_DDR2");
		mapMemoryTypeToString.put(20, "MEMORY_TYPE_DDR2FBDIMM");
		// Codes 21 to 23 have no entry, so memory devices reporting them get a null type.
		mapMemoryTypeToString.put(24, "MEMORY_TYPE_DDR3");
		mapMemoryTypeToString.put(25, "MEMORY_TYPE_FBD2");
		mapMemoryTypeToString.put(26, "MEMORY_TYPE_DDR4");
		
		mapSlotWidthToString.put(1, "SLOT_WIDTH_NA");
		mapSlotWidthToString.put(2, "SLOT_WIDTH_UNKNOWN");
		mapSlotWidthToString.put(3, "SLOT_WIDTH_8_BITS");
		mapSlotWidthToString.put(4, "SLOT_WIDTH_16_BITS");
		mapSlotWidthToString.put(5, "SLOT_WIDTH_32_BITS");
		mapSlotWidthToString.put(6, "SLOT_WIDTH_64_BITS");
		mapSlotWidthToString.put(7, "SLOT_WIDTH_128_BITS");
		mapSlotWidthToString.put(8, "SLOT_WIDTH_1X");
		mapSlotWidthToString.put(9, "SLOT_WIDTH_2X");
		mapSlotWidthToString.put(10, "SLOT_WIDTH_4X");
		mapSlotWidthToString.put(11, "SLOT_WIDTH_8X");
		mapSlotWidthToString.put(12, "SLOT_WIDTH_12X");
		mapSlotWidthToString.put(13, "SLOT_WIDTH_16X");
		mapSlotWidthToString.put(14, "SLOT_WIDTH_32X");
		
		mapSlotTypeToString.put(1, "SLOT_TYPE_OTHER");
		mapSlotTypeToString.put(2, "SLOT_TYPE_UNKNOWN");
		mapSlotTypeToString.put(3, "SLOT_TYPE_ISA");
		mapSlotTypeToString.put(4, "SLOT_TYPE_MCA");
		mapSlotTypeToString.put(5, "SLOT_TYPE_EISA");
		mapSlotTypeToString.put(6, "SLOT_TYPE_PCI");
		mapSlotTypeToString.put(7, "SLOT_TYPE_PCMCIA");
		mapSlotTypeToString.put(8, "SLOT_TYPE_VESA");
		mapSlotTypeToString.put(9, "SLOT_TYPE_PROPRIETARY");
		mapSlotTypeToString.put(10, "SLOT_TYPE_PROCESSOR_CARD_SLOT");
		mapSlotTypeToString.put(11, "SLOT_TYPE_PROPRIETARY_MEMORY_CARD_SLOT");
		mapSlotTypeToString.put(12, "SLOT_TYPE_IO_RISER_CARD_SLOT");
		mapSlotTypeToString.put(13, "SLOT_TYPE_NUBUS");
		mapSlotTypeToString.put(14, "SLOT_TYPE_PCI_66");
		mapSlotTypeToString.put(15, "SLOT_TYPE_AGP");
		mapSlotTypeToString.put(16, "SLOT_TYPE_AGP_2X");
		mapSlotTypeToString.put(17, "SLOT_TYPE_AGP_4X");
		mapSlotTypeToString.put(18, "SLOT_TYPE_PC_98_C20");
		mapSlotTypeToString.put(19, "SLOT_TYPE_PC_98_C24");
		mapSlotTypeToString.put(20, "SLOT_TYPE_PC_98_E");
		mapSlotTypeToString.put(21, "SLOT_TYPE_PC_98_LOCAL_BUS");
		mapSlotTypeToString.put(22, "SLOT_TYPE_PC_98_CARD");
		mapSlotTypeToString.put(23, "SLOT_TYPE_PCI_X");
		mapSlotTypeToString.put(24, "SLOT_TYPE_PCI_EXPRESS");
		mapSlotTypeToString.put(25, "SLOT_TYPE_AGP_8X");
		
		// Slot types jump from 25 to 166, so any code in between localizes to null and is later
		// replaced by SLOT_TYPE_UNKNOWN in getWSHardwareInventory.
		mapSlotTypeToString.put(166, "SLOT_TYPE_PCI_EXPRESS_X1");
		mapSlotTypeToString.put(167, "SLOT_TYPE_PCI_EXPRESS_X2");
		mapSlotTypeToString.put(168, "SLOT_TYPE_PCI_EXPRESS_X4");
		mapSlotTypeToString.put(169, "SLOT_TYPE_PCI_EXPRESS_X8");
		mapSlotTypeToString.put(170, "SLOT_TYPE_PCI_EXPRESS_X16");
		mapSlotTypeToString.put(171, "SLOT_TYPE_PCI_EXPRESS_GEN2");
		mapSlotTypeToString.put(172, "SLOT_TYPE_PCI_EXPRESS_GEN2_X1");
		mapSlotTypeToString.put(173, "SLOT_TYPE_PCI_EXPRESS_GEN2_X2");
		mapSlotTypeToString.put(174, "SLOT_TYPE_PCI_EXPRESS_GEN2_X4");
		mapSlotTypeToString.put(175, "SLOT_TYPE_PCI_EXPRESS_GEN2_X8");
		mapSlotTypeToString.put(176, "SLOT_TYPE_PCI_EXPRESS_GEN2_X16");
		
		mapNetworkStatusToString.put(1, "INVENTORY_NETWORK_LINK_STATUS_CONNECTED");
		mapNetworkStatusToString.put(2, "INVENTORY_NETWORK_LINK_STATUS_DISCONNECTED");
		mapNetworkStatusToString.put(3, "INVENTORY_NETWORK_LINK_STATUS_DRIVER_CANNOT_BE_OPENED");
		mapNetworkStatusToString.put(4, "INVENTORY_NETWORK_LINK_STATUS_DRIVER_DISABLED");
		mapNetworkStatusToString.put(10, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_INITIALIZING");
		mapNetworkStatusToString.put(11, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_RESETTING");
		mapNetworkStatusToString.put(12, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_CLOSING");
		mapNetworkStatusToString.put(13, "INVENTORY_NETWORK_LINK_STATUS_HARDWARE_NOT_READY");
		
		// Codes 1 and 2 both resolve to the same unknown message.
		mapPowerSupplyTypeToString.put(1, "POWER_SUPPLY_TYPE_UNKNOWN");
		mapPowerSupplyTypeToString.put(2, "POWER_SUPPLY_TYPE_UNKNOWN");
		mapPowerSupplyTypeToString.put(3, "POWER_SUPPLY_TYPE_LINEAR");
		mapPowerSupplyTypeToString.put(4, "POWER_SUPPLY_TYPE_SWITCHING");
		mapPowerSupplyTypeToString.put(5, "POWER_SUPPLY_TYPE_BATTERY");
		mapPowerSupplyTypeToString.put(6, "POWER_SUPPLY_TYPE_UPS");
		mapPowerSupplyTypeToString.put(7, "POWER_SUPPLY_TYPE_CONVERTER");
		mapPowerSupplyTypeToString.put(8, "POWER_SUPPLY_TYPE_REGULATOR");
		mapPowerSupplyTypeToString.put(9, "POWER_SUPPLY_TYPE_AC");
		mapPowerSupplyTypeToString.put(10, "POWER_SUPPLY_TYPE_DC");
		mapPowerSupplyTypeToString.put(11, "POWER_SUPPLY_TYPE_VRM");
		
		mapFirmwareTypeToString.put(1, "INVENTORY_FIRMWARE_TYPE_OTHER");
		mapFirmwareTypeToString.put(2, "INVENTORY_FIRMWARE_TYPE_UNKNOWN");
		mapFirmwareTypeToString.put(3, "INVENTORY_FIRMWARE_TYPE_SYSTEM_BIOS");
		mapFirmwareTypeToString.put(4, "INVENTORY_FIRMWARE_TYPE_EMBEDDED_SYS_MGMT_CONTROLLER");
		mapFirmwareTypeToString.put(5, "INVENTORY_FIRMWARE_TYPE_POWER_SUPPLY_PARALLELING_BOARD");
		mapFirmwareTypeToString.put(6, "INVENTORY_FIRMWARE_TYPE_MAIN_SYSTEM_BACKPLANE");
		mapFirmwareTypeToString.put(7, "INVENTORY_FIRMWARE_TYPE_HENDRIX_KERNEL");
		mapFirmwareTypeToString.put(8, "INVENTORY_FIRMWARE_TYPE_HENDRIX_APPLICATION");
		mapFirmwareTypeToString.put(9, "INVENTORY_FIRMWARE_TYPE_FRONT_PANEL_CONTROLLER");
		mapFirmwareTypeToString.put(10, "INVENTORY_FIRMWARE_TYPE_BMC");
		mapFirmwareTypeToString.put(11, "INVENTORY_FIRMWARE_TYPE_HOT_PLUG_PCI_CONTROLLER");
		mapFirmwareTypeToString.put(12, "INVENTORY_FIRMWARE_TYPE_SENSOR_DATA_RECORDS");
		mapFirmwareTypeToString.put(13, "INVENTORY_FIRMWARE_TYPE_PERIPHERAL_BAY_BACKPLANE");
		mapFirmwareTypeToString.put(14, "INVENTORY_FIRMWARE_TYPE_SLIMFAST_SECONDARY_BACKPLANE");
		mapFirmwareTypeToString.put(15, "INVENTORY_FIRMWARE_TYPE_GENERIC_SECONDARY_BACKPLANE");
		mapFirmwareTypeToString.put(16, "INVENTORY_FIRMWARE_TYPE_RAC4_OR_RELTO_CARD");
		mapFirmwareTypeToString.put(17, "INVENTORY_FIRMWARE_TYPE_IDRAC");
		mapFirmwareTypeToString.put(18, "INVENTORY_FIRMWARE_TYPE_IDRAC6");
		mapFirmwareTypeToString.put(19, "INVENTORY_FIRMWARE_TYPE_USC");
		mapFirmwareTypeToString.put(20, "INVENTORY_FIRMWARE_TYPE_LC");
		
		
		// Unlike the other tables, status codes start at 0. Only 0 to 6 and 255 are present, so
		// values 7 to 254 give a null status.
		mapGeneralStatusToString.put(0, "INVENTORY_GENERAL_STATUS_OTHER");
		mapGeneralStatusToString.put(1, "INVENTORY_GENERAL_STATUS_UNKNOWN");
		mapGeneralStatusToString.put(2, "INVENTORY_GENERAL_STATUS_OK");
		mapGeneralStatusToString.put(3, "INVENTORY_GENERAL_STATUS_NOT_CRITICAL");
		mapGeneralStatusToString.put(4, "INVENTORY_GENERAL_STATUS_CRITICAL");
		mapGeneralStatusToString.put(5, "INVENTORY_GENERAL_STATUS_NOT_RECOVERABLE");
		mapGeneralStatusToString.put(6, "INVENTORY_GENERAL_STATUS_RESERVED_LOW");
		mapGeneralStatusToString.put(255, "INVENTORY_GENERAL_STATUS_RESERVED_HIGH");
		
	}
	
	/**
	 * Builds the storage DTO by parsing the stored storage XML and turning each array-info entry
	 * into one controller through DellStorageProcessor.getWSStorage, preserving the list order.
	 */
	public static StorageDetail getWSStorageDetail(HardwareInventoryStore hi){
		
		StorageDetail detail = new StorageDetail();
		DellStorage  storage=getDellStorage(hi);
		// Without array info there are no controllers to convert, so the detail is returned with
		// an empty controller list.
		if(storage.getArrayInfo() == null || storage.getArrayInfo() == null){
			return detail;
		}

		for (Iterator<DellStorage.ArrayInfo> controllerIt = storage.getArrayInfo().iterator(); controllerIt.hasNext();) {
			DellStorage.ArrayInfo currentController = controllerIt.next();
			DellStorageProcessor processor = new DellStorageProcessor(currentController);
			detail.getControllers().add(processor.getWSStorage());
		}

		return detail;
	}

	/**
	 * Returns a parsed storage entity, or an empty new instance when parsing throws, so callers
	 * always get a non-null object as long as the XmlHelper call itself does not return null.
	 */
	private static DellStorage getDellStorage(HardwareInventoryStore hi){
		
		DellStorage storage= new DellStorage();
		try{
			// The store's own storage XML takes priority. The 12G record is consulted only when
			// that XML is null.
			if(hi.getStorageXML()!=null){
				storage = (DellStorage) XmlHelper.GetInstance().GetObjectFromXml(storage, hi.getStorageXML());	
			}else{	
			   // If the store has no 12G record, the getter call here throws a
			   // NullPointerException, which the catch below logs before the empty entity is
			   // returned.
			   HardwareInventoryStoreFor12G hardwareInvFor12G=hi.getInventoryFor12G();
			   storage = (DellStorage) XmlHelper.GetInstance().GetObjectFromXml(storage, hardwareInvFor12G.getStoragexml());
			}
			}catch(Exception ex)
			{
				logger.error(ex.toString(),ex);
			}

		return storage;
	}
	
	/**
	 * Builds the server overview for the web service. If the parsed legacy XML has OMA entries,
	 * fields are read from each entry's chassis summary. Otherwise the 12G inventory XML is
	 * deserialized directly into the overview. Each usable OMA entry overwrites the same fields,
	 * so the last one processed decides the result.
	 */
	static public InventoryOverview getWSOverview(HardwareInventoryStore hi){
		
		
		HardwareInventory xmlHI = getHardwareInventory(hi);
		InventoryOverview wsOverview = new InventoryOverview();
		
		// An empty OMA list is how this method tells a legacy record apart from a 12G-only record.
		// A missing or malformed legacy XML also produces an empty inventory and falls through to
		// the 12G branch.
		Iterator<HardwareInventory.OMA> it = xmlHI.getOMA().iterator();
		if (it.hasNext()) {
		while (it.hasNext()) {
			HardwareInventory.OMA oma = it.next();
			// For Sever OverView information
			if (oma == null || oma.getChassisSummary() == null) {
				// Entries without a chassis summary are skipped entirely, so they cannot clear
				// values set by earlier entries.
				continue;
			}

			// All three levels must be present before the host name is read; otherwise the
			// overview records it as not available.
			if (oma.getChassisSummary().getChassisList() != null
					&& oma.getChassisSummary().getSystem() != null
					&& oma.getChassisSummary().getSystem().getHostName() != null) {
				// Get Host Name

				wsOverview.setHostName(oma.getChassisSummary().getSystem().getHostName());
			}else {
				wsOverview.setHostName(NA);
			}
			// Get iDRAC IP Address
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard rac = oma.getChassisSummary().getChassisList().getChassis().getHardware().getRemoteAccessCard();
			// The RAC IP address is reported as the iDRAC address of the overview.
			if (rac != null) {
				wsOverview.setIDRACIPAddress(rac.getIPAddress());
			}else{
				wsOverview.setIDRACIPAddress(NA);
			}

			// Get NIC IPAddress
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList addressList = oma.getChassisSummary().getChassisList().getChassis().getNetwork().getIPAddrList();
			// Only the first address of the IP list is used as the NIC address; the full list is
			// exposed by getWSHardwareInventory instead.
			if (addressList != null) {
				wsOverview.setNICIPAddress(((HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr) addressList.getIPAddr().get(0)).getValue());
			}else {
				wsOverview.setNICIPAddress(NA);
			}
				

			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2 chassisProps2 = oma.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps2();

			// Get AssetTag
			if (chassisProps2.getAssetTag() != null) {
				wsOverview.setAssetTag(chassisProps2.getAssetTag().getValue());
			}else {
				wsOverview.setAssetTag(NA);
			}

			// A tag that is absent, or that the source reports as the text "NA" in any case, is
			// stored as null so clients see a single "not available" form.
			if (wsOverview.getAssetTag() == null || wsOverview.getAssetTag().equalsIgnoreCase("NA")) {

				wsOverview.setAssetTag(NA);
			}
			//Get ServiceTag
			if(hi.getServiceTag() != null){
				// A service tag stored on the inventory record wins over the one in the chassis
				// properties, which is used only as a fallback.
				wsOverview.setServiceTag(hi.getServiceTag());				
			}else if(chassisProps2.getServiceTag() != null){
				wsOverview.setServiceTag(chassisProps2.getServiceTag());
			}else {
				wsOverview.setServiceTag(NA);
			}

			// Get Chassis Model Name Property
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps1 chassisProps1 = oma.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps1();

			if (chassisProps1.getChassModel() != null ) {
				wsOverview.setModelName(chassisProps1.getChassModel().toString());
			}else {
				wsOverview.setModelName(NA);
			}


			// SystemIDExt must be set before the firmware loop below, because that loop reads it
			// back from wsOverview to decide whether the server counts as 11G.
			wsOverview.setSystemIDExt( chassisProps1.getSystemIDExt());

			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.OSInfo osInfo = oma.getChassisSummary().getChassisList().getChassis().getSoftware().getOSInfo();
			if (osInfo != null) {
				wsOverview.setOperatingSystem( osInfo.getOSName());
				wsOverview.setOperatingSystemVersion( osInfo.getOSVersion());
			}else {
				wsOverview.setOperatingSystem(NA);
				wsOverview.setOperatingSystemVersion(NA);
			}

			// Get BIOS Version
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SystemBIOS bios = oma.getChassisSummary().getChassisList().getChassis().getHardware().getSystemBIOS();
			if (bios != null) {
				wsOverview.setBIOSFirmware( bios.getVersion());

			}else {

				wsOverview.setBIOSFirmware(NA);

			}

			// get IDRAC firemare

			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList firmwareList = oma.getChassisSummary().getChassisList().getChassis()
					.getFirmwareList();
			// Defaults to not available. The loop below replaces this with the first matching
			// firmware entry, so list order decides which firmware is shown.
			wsOverview.setIDRACFirmware( NA);

			if (firmwareList != null) {
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware> itFwList = firmwareList.getFirmware().iterator(); itFwList
						.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware fw = itFwList
							.next();
					// Types 4, 10, 16, 17 and 18 are the entries the firmware table labels as
					// management-controller firmware. On an 11G server, type 16 is skipped and the
					// search goes on, so a later 17 or 18 can still be chosen.
					if (fw.getFWType() == 18 || fw.getFWType() == 17 || fw.getFWType() == 16 || fw.getFWType() == 10 || fw.getFWType() == 4 )
					{if(Utilities.Is11GServer(wsOverview.getSystemIDExt()) && fw.getFWType() == 16){continue;}
						// The displayed value is the firmware text and version joined by one
						// space.
						wsOverview.setIDRACFirmware(fw.getFWText() + " " + fw.getFWVersion());
						break;
					}
				}
			}

			// get warranty status
			wsOverview.setWarranty(NA);
			// Warranty is never looked up here, and the power state is always set to "ON" for
			// legacy records before it is localized at the end.
			wsOverview.setWarrantyStatus(NA);
			// get power state
			wsOverview.setPowerState("ON");

			// get chassis information if present
			// get chassis service tag, cmcurl and blade location
			wsOverview.setIsBlade(false);

			// Stays empty unless a blade baseboard is found, so a blade with no location gets an
			// empty string rather than null.
			String sBladeBoardLocation = "";
			for (Iterator<HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard> baseBoardIterator = oma.getChassisSummary().getBaseBoardList().getBaseBoard().iterator(); baseBoardIterator.hasNext();) {
				HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard nextBaseBoard = baseBoardIterator.next();
				// Only the first baseboard of type 3 marks the server as a blade and supplies the
				// blade location.
				if (nextBaseBoard.getBaseBoardType() == 3) {
					wsOverview.setIsBlade(true);

					sBladeBoardLocation = nextBaseBoard.getBoardLocation();
					break;
				}
			}

			if (wsOverview.isIsBlade()) {
				ChassisInfo ci = new ChassisInfo();

				// If the chassis name is null, the CMC URL is left unset rather than blanked.
				if (oma.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps1().getChassName() != null) {

					ci.setCmcURL(oma.getChassisSummary().getChassisList().getChassis().getChassisInfo().getChassisProps1().getChassName().trim());
					if(!ci.getCmcURL().startsWith("http")){
						ci.setCmcURL("");
					}
				}

				ci.setBladeLocation(sBladeBoardLocation);

				// The baseboards are scanned a second time without a break, so if several have
				// type 13, the service tag of the last one is kept.
				for (Iterator<HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard> baseBoardIterator = oma.getChassisSummary().getBaseBoardList().getBaseBoard().iterator(); baseBoardIterator.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard nextBaseBoard = baseBoardIterator.next();

					if (nextBaseBoard.getBaseBoardType() == 13) {
						ci.setChassisServiceTag(nextBaseBoard.getServiceTag());
					}
				}
				wsOverview.setChassisInfo(ci);
			}else{
				// Explicitly clears chassis info for non-blades, because an earlier OMA entry in
				// the same loop may have set it.
				wsOverview.setIsBlade(false);
				wsOverview.setChassisInfo(null);
			}
		}
		}else{
			// 12G path: the stored inventory XML already has the overview's shape, so it is
			// deserialized directly.
			HardwareInventoryStoreFor12G inventoryFor12G=hi.getInventoryFor12G();
			if (null != inventoryFor12G){
				String xml=inventoryFor12G.getInventoryxml();
				  // Only non-blank XML is parsed; otherwise the empty overview created above is
				  // returned with just warranty and power state filled in.
				  if ((StringUtils.isNotBlank(xml))&&(StringUtils.isNotEmpty(xml))){
					  try{
						  XmlHelper.GetInstance();
						wsOverview=(InventoryOverview) XmlHelper.complexTypeXMLStrToObject(InventoryOverview.class, xml);
					  }
					  catch(Exception e){
						  // A parse failure only prints the stack trace. The empty overview is
						  // kept, so callers get an object with no host data instead of an
						  // exception.
						  e.printStackTrace();
					  }
				  }
			}
			// Warranty fields are cleared after deserialization so that any values carried in the
			// 12G XML are discarded.
			wsOverview.setWarranty(NA);
			wsOverview.setWarrantyStatus(NA);
		}

		// Runs for both paths. "ON" maps to the localized on message, and anything else, including
		// a null state from 12G XML, maps to the localized off message.
		wsOverview.setPowerState(getLocalizedPowerState(wsOverview.getPowerState()));
		return wsOverview;
	}

	
	
	
	/**
	 * Parses the legacy inventory XML into the business HardwareInventory. A missing or malformed
	 * XML yields an empty new instance, which callers treat as "no OMA entries" and which sends
	 * them to the 12G path.
	 */
	private static HardwareInventory getHardwareInventory(HardwareInventoryStore hi){
		HardwareInventory xmlHI = new HardwareInventory();
		String inventoryXml = hi.getInventoryXml();
		
		if(inventoryXml == null){
			logger.warn("This HardwareInventory has no XML attached. " + hi.getHardwareInventoryId());
			return xmlHI;
		}
		
		// The declaration must match exactly, including the double quotes and upper-case UTF-8; a
		// differently written prolog counts as malformed.
		int idx = inventoryXml.indexOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		
		if(idx ==-1){
			logger.warn("This HardwareInventoryStore has malformed XML. " + hi.getHardwareInventoryId());
			return xmlHI;
		}else{
			// Drops anything stored before the declaration, so "junk<?xml ..." is parsed starting
			// at index 4.
			inventoryXml= inventoryXml.substring(idx,inventoryXml.length());
		}
				
		xmlHI = (HardwareInventory) XmlHelper.GetInstance().GetObjectFromXml(xmlHI, inventoryXml);
		
		return xmlHI;
	}
	
	/**
	 * Builds the full hardware DTO. For legacy records, each OMA entry adds its FRUs, power
	 * supplies, NICs, IP addresses, PCI slots and processors to shared lists. Memory info and the
	 * remote access card are replaced by each entry. The count fields are computed once after the
	 * loop; 12G records are deserialized and localized instead.
	 */
	static public com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory getWSHardwareInventory(HardwareInventoryStore hi)
	{
		com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory result = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory();  
		HardwareInventory xmlHI = getHardwareInventory(hi);
		// Slot counters accumulate across all OMA entries and are written to the result only after
		// the loop.
		int numOfUsedPCISlots=0;
		int totalPCISlots=0;
		
		Iterator<com.selnenia.pg.tetris.business.inventory.HardwareInventory.OMA> it = xmlHI.getOMA().iterator();
		if (it.hasNext()) {
		while (it.hasNext()) {
			com.selnenia.pg.tetris.business.inventory.HardwareInventory.OMA oma=it.next();
			
			// An entry without a chassis summary contributes nothing to any list.
			if (oma.getChassisSummary() == null) {
				continue;
			}
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS frus = oma.getChassisSummary().getChassisList().getChassis().getHardware().getFRUS();				
			List<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> ipmiFrus = new ArrayList<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU>();
			List<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> boardFrus = new ArrayList<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU>();
			
			// FRUs are sorted into three kinds. Entries with a part number become DTOs right away.
			// Entries with a nonzero SDR record id and a device name are IPMI FRUs, and entries
			// with a nonzero id and a board manufacturer are board descriptions. The else-if order
			// means an entry with both a device name and a board manufacturer goes only to the
			// IPMI list.
			if(frus != null){
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> itFrus = frus.getFRU().iterator(); itFrus.hasNext();)
				{
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU currentFru = itFrus.next();
					FRU newFru = new FRU();
					if (currentFru.getPartNumber() != null) {
						
						newFru.setPartNumber(currentFru.getPartNumber());
						newFru.setPartName(currentFru.getDevName());
						newFru.setSerialNumber(currentFru.getSerialNumber());
						newFru.setManufacturer(currentFru.getManufacturer());
						newFru.setManufDateTimeStr(currentFru.getManufDateTimeStr());
						
						
						// The manufacture date is also parsed from the same string into a calendar
						// value, so the DTO carries both the raw text and the parsed date.
						XMLGregorianCalendar manufDate = DateTimeUtils.getGregorianDateFromString(currentFru.getManufDateTimeStr());
						newFru.setManufDate(manufDate); 
						
						result.getFRUs().add(newFru);
					}
					else if ((currentFru.getSdrRecID() != 0) && (currentFru.getDevName() != null)) {
						// This is the ipmi frus
						ipmiFrus.add(currentFru);
					}
					else if ((currentFru.getSdrRecID() != 0) && (currentFru.getBoardManuf() != null)) {
						// this is the fru board descriptions
						boardFrus.add(currentFru);
					}
				}
			}
			
			
			// Post process the above vectors - they'll have mapping between them based on the sdr record id!
			for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> itIpmiFrus = ipmiFrus.iterator();	itIpmiFrus.hasNext();) {
				// Each IPMI FRU yields exactly one DTO, named by its device name. If no board
				// description shares its SDR id, only the part name is filled.
				HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU ipmiFru = itIpmiFrus.next();
				FRU newFru = new FRU();
				newFru.setPartName(ipmiFru.getDevName());
				
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU> itBoardFrus = boardFrus.iterator(); itBoardFrus.hasNext();)
				{
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU boardFru = itBoardFrus.next();
					// No break here, so when several board descriptions share an id, the fields of
					// the last one win. For example, an IPMI FRU with id 5 takes its manufacturer,
					// part number and serial number from the board entry with id 5.
					if (boardFru.getSdrRecID() == ipmiFru.getSdrRecID()) {
						newFru.setManufacturer(boardFru.getBoardManuf());
						newFru.setManufDateTimeStr(boardFru.getManufDateTimeStr());
						
						XMLGregorianCalendar manufDate = DateTimeUtils.getGregorianDateFromString(boardFru.getManufDateTimeStr());
						newFru.setManufDate(manufDate);
						
						newFru.setPartNumber(boardFru.getBoardPartNum());
						newFru.setSerialNumber(boardFru.getBoardSerNum());
					}
				}
				result.getFRUs().add(newFru);
			}
			
			
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies supplies=oma.getChassisSummary().getChassisList().getChassis().getHardware().getPowerSupplies();
			if (supplies != null) { 
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply> itPower = supplies.getPowerSupply().iterator();itPower.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply currentPower = itPower.next();
					PowerSupply newPower = new PowerSupply();
					// Type and status codes are localized through the maps, and unknown codes give
					// null.
					Short powerSupplyType = currentPower.getType();
					String localizedPowerSupplyType = localizedMapLookup(mapPowerSupplyTypeToString, powerSupplyType);
					newPower.setType(localizedPowerSupplyType);
					newPower.setLocation(currentPower.getPSLocation());
					int tmpOutputPowerWatt = currentPower.getOutputWatts();
					// Integer division truncates, so 7500 becomes 750, 1005 becomes 100, and 999
					// is left as 999.
					if(tmpOutputPowerWatt >= 1000){
						// readings of 1000 and above are scaled down by ten
						tmpOutputPowerWatt = tmpOutputPowerWatt/10;
					}
					newPower.setOutputWatts(Integer.toString(tmpOutputPowerWatt));
					Short currentPowerStatus = currentPower.getStatus();
					String localizedCurrentPowerStatus = localizedMapLookup(mapGeneralStatusToString, currentPowerStatus);
					newPower.setStatus(localizedCurrentPowerStatus);
					result.getPowerSupplies().add(newPower);
				}	
			}
			
			
			
			// The memory array is dereferenced without null checks, so this section expects every
			// legacy chassis to report a memory array.
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList memInfo = oma.getChassisSummary().getChassisList().getChassis().getHardware().getMemoryArrayList().getMemoryArray().getMemPortConnList();
			MemoryInfo memoryInfo = new MemoryInfo();
			// The installed size keeps the unit reported by the source, while the maximum size
			// below always has "MB" appended, for example "65536 MB".
			memoryInfo.setInstalledSize(oma.getChassisSummary().getChassisList().getChassis().getHardware().getMaxInstalledSizeMBCumulative().getValue()+UNIT_SEPERATOR+oma.getChassisSummary().getChassisList().getChassis().getHardware().getMaxInstalledSizeMBCumulative().getUnit());
			memoryInfo.setMaxSizeMB(oma.getChassisSummary().getChassisList().getChassis().getHardware().getMemoryArrayList().getMemoryArray().getMaxSizeMB().getValue()+UNIT_SEPERATOR+"MB");
			memoryInfo.setNumSocketsTotal(Integer.toString(oma.getChassisSummary().getChassisList().getChassis().getHardware().getMemoryArrayList().getMemoryArray().getNumSocketsTotal()));
			
			memoryInfo.setNumSocketsUsed(Integer.toString(oma.getChassisSummary().getChassisList().getChassis().getHardware().getMemoryArrayList().getMemoryArray().getNumSocketsInUse()));
			
			MemoryList memList = new MemoryList();
			// Empty sockets are skipped, so the memory list holds only populated DIMMs and may be
			// shorter than the socket count.
			if (memInfo != null) {
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric> itMem = memInfo.getPortGeneric().iterator(); itMem.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric memPort = itMem.next();
					// skip empty memory sockets
					if(memPort.getMemoryDevice() == null){
						continue;
					}
					Memory newMem = new Memory();
					newMem.setConnectionName(memPort.getExtName());
					if(memPort.getMemoryDevice() != null && memPort.getMemoryDevice().getSize()!= null)
					 newMem.setSize( Long.toString(memPort.getMemoryDevice().getSizeMB().getValue())+ " "+memPort.getMemoryDevice().getSizeMB().getUnit());
					else
					 newMem.setSize(NA);
					// Memory type codes not in the map, such as 21, give a null type string.
					Short memoryType = memPort.getMemoryDevice().getMemDevType();
					String localizedMemoryType = localizedMapLookup(mapMemoryTypeToString, memoryType);
					newMem.setType(localizedMemoryType);
					memList.getMemory().add(newMem);
				}
			}
			
			// Memory info is replaced by each OMA entry, so with several entries only the last
			// chassis's memory is reported.
			memoryInfo.setMemoryList(memList);
			result.setMemoryInfo(memoryInfo);
			
			
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList nicList = oma.getChassisSummary().getChassisList().getChassis().getNetwork().getNICList();
			
			if (nicList != null)
			{
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList.NICCard> itNic = nicList.getNICCard().iterator(); itNic.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList.NICCard currentNic = itNic.next();
					NIC nic = new NIC();
					nic.setDescription(currentNic.getDescription());
					Short networkStatus = currentNic.getNICStatus();
					// The raw code is kept next to the localized link text so clients can test the
					// state without parsing localized strings.
					nic.setRawLinkStatus(networkStatus.intValue());
					String localizedNetworkStatus = localizedMapLookup(mapNetworkStatusToString,networkStatus);
					nic.setLink(localizedNetworkStatus);
					nic.setMacAddress(currentNic.getCurrentMACAddr());
					nic.setManufacture(currentNic.getVendor());
					// Name and description are both filled from the card description.
					nic.setName(currentNic.getDescription());
					result.getNICs().add(nic);
				}
			}
			
			
			// Every address in the list is appended here, unlike the overview, which shows only
			// the first.
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList addressList = oma.getChassisSummary().getChassisList().getChassis().getNetwork().getIPAddrList();
		
			if(addressList != null)
			{
				for ( Iterator<com.selnenia.pg.tetris.business.inventory.HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr> ipAddr = addressList.getIPAddr().iterator(); ipAddr.hasNext();) 
				{
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr currentIP = ipAddr.next();
					result.getIPAddressList().add(currentIP.getValue());
				}
			}


			
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList slotList = oma.getChassisSummary().getChassisList().getChassis().getHardware().getSlotsList();
			
			if (slotList != null) {
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot> itSlot = slotList.getSlot().iterator(); itSlot.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot slot = itSlot.next();
					PCISlot newSlot = new PCISlot();
					//totalpcislot if extname is not null && neither equal to embedded, means totalpcislot is real slot
					if(slot.getExtName() != null && slot.getExtName().compareToIgnoreCase("Embedded")!= 0){
						// Only named slots other than "Embedded" (compared ignoring case) count
						// toward the total. For example, with slots "Embedded", "1" and "2", and
						// devices in "Embedded" and "1", the total is 2 and the used count is 1.
						totalPCISlots++;
					}
					//occupied 
					if(slot.getSlotDevice() == null){
						// Occupancy is set for every slot, embedded ones included, even though
						// embedded slots are left out of the counters.
						newSlot.setOccupied(false);
						
					}else{
						newSlot.setOccupied(true);
						if(slot.getExtName() != null && slot.getExtName().compareToIgnoreCase("Embedded")!= 0 ){
							numOfUsedPCISlots++;
						}
					}
					newSlot.setSlot(slot.getExtName());
					Short pciSlotType =slot.getType();
					String localizedPciSlotType = localizedMapLookup(mapSlotTypeToString, pciSlotType);
					// A null lookup result, or the literal text "null", falls back to the
					// localized SLOT_TYPE_UNKNOWN message, so the slot type is never left empty.
					if (StringUtils.isBlank(localizedPciSlotType) || (localizedPciSlotType.equalsIgnoreCase("null"))) {
						LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,"SLOT_TYPE_UNKNOWN");
						localizedPciSlotType = localizedMessage.toString();
					}
					newSlot.setType(localizedPciSlotType);
						// Manufacturer, description and speed are filled only for occupied slots;
						// the speed is the value and unit joined by a space.
						if (slot.getSlotDevice() != null) {
				
						newSlot.setManufacture(slot.getSlotDevice().getManufacturer());
						newSlot.setDescription(slot.getSlotDevice().getDeviceDesc());
				
						newSlot.setSpeed(slot.getSlotDevice().getSpeed().getValue()+UNIT_SEPERATOR +slot.getSlotDevice().getSpeed().getUnit());
					}
					// Width comes only from the hot-plug data. Slots without it keep a null width.
					if (slot.getHotPlugSystemSlot() != null){
						Short pciSlotWidth=slot.getHotPlugSystemSlot().getDataBusWidth();
						String localizedPCISlotType=localizedMapLookup(mapSlotWidthToString, pciSlotWidth);
						newSlot.setWidth(localizedPCISlotType);
					}
					result.getPCISlots().add(newSlot);
				}
			}
		
			// rac
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard rac = oma.getChassisSummary().getChassisList().getChassis().getHardware().getRemoteAccessCard();
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.EMPV6LANConfigObj racIpv6 = oma.getChassisSummary().getChassisList().getChassis().getHardware().getEMPV6LANConfigObj();
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList firmwareList = oma.getChassisSummary().getChassisList().getChassis().getFirmwareList();
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware firmware = null;
			// Picks the first firmware entry whose type is one of the management-controller types.
			// Unlike the overview, there is no 11G exception here, so a type 16 entry can be
			// chosen.
			if (firmwareList != null) {
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware> itFwList = firmwareList.getFirmware().iterator(); itFwList.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware fw = itFwList.next();
					if (fw.getFWType() == 18 || fw.getFWType() == 17 || fw.getFWType() == 16 ||fw.getFWType() == 10 ||fw.getFWType() == 4){
						firmware=fw;
						break;
					}
						
				}
			}
			
			// The presence of this device info is what the RAC type check below uses to tell the
			// two type 17 variants apart.
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaserDeviceInfo maser = oma.getChassisSummary().getChassisList().getChassis().getHardware().getMaserDeviceInfo();
			// The RAC DTO is built only when the chassis reports a remote access card. With
			// several OMA entries, each one replaces the previous card.
			if(rac!=null)
			{
				RemoteAccessCard newRac = new RemoteAccessCard();
				newRac.setIpAddress(rac.getIPAddress());
				newRac.setMacAddress(rac.getMACAddress());
				if(firmware!=null)
				{
					Short firmwareType=firmware.getFWType();
							
					// For type 17, the firmware text is used as is, or with " Enterprise" appended
					// when device info is present. Other types are localized through the firmware
					// map in US English, and with no matching firmware the RAC type stays unset.
					if(firmwareType.shortValue() == 17 && maser==null)
					{
						newRac.setRacType(firmware.getFWText());

					}else if(firmwareType.shortValue() == 17 && maser!=null){
						newRac.setRacType(firmware.getFWText()+" Enterprise");

					}
					else {
						String localizedFirmwareType= localizedMapLookup(mapFirmwareTypeToString, firmwareType, Locale.US);
						newRac.setRacType(localizedFirmwareType);
					}
				}
				
				newRac.setUrl("https://"+rac.getIPAddress());
				// An IPv6 address is kept only if it is non-empty and not the unspecified address
				// "::". Otherwise an empty string is stored, never null.
				if(racIpv6 !=null && racIpv6.getSLAddress() !=null && !racIpv6.getSLAddress().isEmpty() && !racIpv6.getSLAddress().equalsIgnoreCase("::")){

					newRac.setIpv6Address(racIpv6.getSLAddress());
				}else{
					newRac.setIpv6Address("");
				}
				result.setRemoteAccessCards(newRac);
			}
			
			// processors
			
			HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList procList = oma.getChassisSummary().getChassisList().getChassis().getHardware().getProcessorList();
			
			if (procList != null) {
				for (Iterator<HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor> itProc = procList.getDevProcessor().iterator(); itProc.hasNext();) {
					HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor devProc = itProc.next();
					Processor newProc = new Processor();
					newProc.setConnectorName(devProc.getExtName());
					newProc.setCurrentSpeed(devProc.getCurSpeed().getValue()+UNIT_SEPERATOR+ devProc.getCurSpeed().getUnit());
					newProc.setBrand(devProc.getVersion());
					// The version combines model and stepping with a space, while the brand field
					// takes the source's version string.
					newProc.setVersion(devProc.getModel() +" "+ devProc.getStepping());
					newProc.setCoreCount(Integer.toString(devProc.getCoreCount()));
					result.getProcessors().add(newProc);
				}
			}
		} // loop over OMA entries
		// Counts are taken from the merged lists after all OMA entries are processed. The 12G
		// branch does not compute them and relies on values carried in its XML.
		result.setNICCount(result.getNICs().size());
		result.setPCISlotsTotal(totalPCISlots);
		result.setPowerSupplyCount(result.getPowerSupplies().size());
		result.setProcessorCount(result.getProcessors().size());
		result.setPCISlotsUsed(numOfUsedPCISlots);
		}else{
			
			// 12G path: the stored hardware XML is deserialized straight into the model and then
			// localized, because it carries message codes and hex strings instead of display text.
			HardwareInventoryStoreFor12G hardwareInvFor12G=hi.getInventoryFor12G();
			if (null != hardwareInvFor12G) {
			String hardwareInventoryXML = hardwareInvFor12G.getHardwareinventoryxml();
			try {
				result = (com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory) XmlHelper.complexTypeXMLStrToObject(com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory.class, hardwareInventoryXML);
				// Must run exactly once per deserialized object, because it appends " MB" to the
				// memory sizes and would double the suffix if repeated.
				localize12GHardwareInventory(result);
			} catch (Exception e) {
				// If deserialization fails, the empty result created at the start is returned. If
				// localization fails, the deserialized and partly localized object is returned.
				logger.error(e.toString(), e);
			}
			}
			
		}
		return result; 
	}
	
	/**
	 * Turns a host-to-completion map into a list of pairs, one per key, in the map's key iteration
	 * order. A null or empty map yields an empty list, and a null Boolean value throws a
	 * NullPointerException when it is unboxed.
	 */
	static public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedMap(Map<String, Boolean> hostToInventoryCompleteMap) {
		List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> inventoryCompleteList = new ArrayList<GetInventoryCompletedHostsResponse.InventoryCompletedMap>();
		
		if(!CollectionUtils.isEmpty(hostToInventoryCompleteMap)){
			Set<String> hostIPs = hostToInventoryCompleteMap.keySet();
			Iterator<String> hostIterator = hostIPs.iterator();
			GetInventoryCompletedHostsResponse.InventoryCompletedMap map =null;
			while(hostIterator.hasNext()){
				String hostIP = hostIterator.next();
				map = new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
				map.setHostIpaddress(hostIP);
				map.setInventoryComplete(hostToInventoryCompleteMap.get(hostIP).booleanValue());
				inventoryCompleteList.add(map);
			}
		}
		
		return inventoryCompleteList;
	}
	
	/** 
	 * get iDRAC information for iDRAC ip/serviceTag
	 * 
	 * @param idracInfo (com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo) 
	 * 
	 * @return com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo
	 */
	public static IDRACInfo getiDRACInfo(com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo idracInfo){
		// Copies the iDRAC entity field by field, including the credentials, into the web-service
		// DTO. A null argument throws a NullPointerException.
		IDRACInfo info = new IDRACInfo();
		
		info.setIDRACIP(idracInfo.getiDRACIP());
		info.setUsername(idracInfo.getUserName());
		info.setPassword(idracInfo.getPassword());
		info.setServiceTag(idracInfo.getServiceTag());
		
		info.setHostIPOrName(idracInfo.getHostIPOrName());
		
		return info;
		
		
	}

	/** 
	 * get getComplianceStatusInfo
	 * 
	 * @param serverCompliance (com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo) 
	 * 
	 * @return ComplianceStatus
	 */
	public static ComplianceStatus getComplianceStatusInfo(ServerComplianceInfo serverCompliance){
		
		// The OMSA version falls back to the localized NO_OMSA_FOUND text when it is null or the
		// literal "NA". The CSIOR-at-least-once flag is sent as the enum constant's name.
		ComplianceStatus status = new ComplianceStatus();
		
		if( serverCompliance.getOMSAVersion() != null && !serverCompliance.getOMSAVersion().equalsIgnoreCase("NA") ){
			status.setOMSAVersion(serverCompliance.getOMSAVersion());
		}else{
			status.setOMSAVersion((new LocalizedMessage("NO_OMSA_FOUND")).toString());
		}			
		status.setOMSAInstalled(serverCompliance.isOMSAInstalled());
		status.setRemoteAccessCardPresent(serverCompliance.isRemoteAccessCardPresent());
		status.setHasBeenCSIORedAtLeastOnce(serverCompliance.getBeenCSIOREDAtLeastOnce().name());
		
		return status;
	}
	
	
	public static HostComplianceDataResponse getHostComplianceDataDTO(List<HostCompliance> hostList){
		
		// Builds one HostComplianceData per host, with fresh CSIOR and OMSA objects for each. A
		// null host list gives an empty response.
		HostComplianceDataResponse response=new HostComplianceDataResponse();
		HostComplianceData hostComplianceData =null;
		CSIOR csior =null;
		OMSA omsa = null;
		
		if( hostList != null ){
			for (HostCompliance host : hostList) {
				hostComplianceData=new HostComplianceData();
				csior=new CSIOR();
				omsa=new OMSA();
				
				// The CSIOR status is matched ignoring case against the ON and OFF enum names, and
				// anything else becomes UNKNOWN. A null status string throws a
				// NullPointerException.
				if(host.getCsiorStatus().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.ON.toString())){
					csior.setStatus(CSIORType.ON);
				}else if(host.getCsiorStatus().equalsIgnoreCase(ServerComplianceInfo.CSIORStatus.OFF.toString())){
					csior.setStatus(CSIORType.OFF);
				}else{
					csior.setStatus(CSIORType.UNKNOWN);
				}
				
				//If a reboot is pending, mark CSIOR as needing a reboot
				if( host.getReboot() != null && !host.getReboot().isEmpty() && !host.getReboot().equalsIgnoreCase(CSIORType.UNKNOWN.toString())  ){
					// Any non-empty reboot value other than "UNKNOWN" overrides the status set
					// above.
					csior.setStatus(CSIORType.NEEDS_REBOOT);
				}
				
				//Populate OMSA data
				if( host.getOmsaStatus().toString().equalsIgnoreCase("OUT_OF_DATE") ){
					omsa.setStatus(OMSAType.OUT_OF_DATE);
				}else{
					// Relies on OMSAType having a constant with the same name as the business
					// status; otherwise valueOf throws IllegalArgumentException.
					omsa.setStatus(OMSAType.valueOf(host.getOmsaStatus().toString()));
				}
				omsa.setVersion(host.getOmsaVersion());
				
				// A missing connection profile, run date or hypervisor version becomes an empty
				// string rather than null; a missing hypervisor status leaves that field unset.
				if(host.getConnectionProfile()!=null){
					hostComplianceData.setConnectionProfile(host.getConnectionProfile().getName());
				}else{
					hostComplianceData.setConnectionProfile("");
				}
				hostComplianceData.setHostIP(host.getHostIpName());
				
				//Populate last date
				if(host.getLastRunDate()!= null){
					hostComplianceData.setLastRunDate(host.getLastRunDate().toString());
				}else{
					hostComplianceData.setLastRunDate("");
				}
				
				//Populate hypervisor version
				if(host.getHypervisorVersion()!=null){
					hostComplianceData.setHypervisorVersion(host.getHypervisorVersion());
				}else{
					hostComplianceData.setHypervisorVersion("");
				}
				//populate hypervisor status
				if(host.getHypervisorStatus()!=null){
					// Converted by enum name, so the business status and HypervisorType must share
					// constant names.
					hostComplianceData.setHypervisorStatus(HypervisorType.valueOf(host.getHypervisorStatus().toString()));
				}
				
				//populate CSIOR and OMSA in HostCompliance
				hostComplianceData.setCsior(csior);
				hostComplianceData.setOmsa(omsa);

				response.getHostComplianceDataList().add(hostComplianceData);
			}
		}
		
		
		return response;
	}
	
	
	/**
	 * Builds one License DTO per LicenseInfo, nesting the device licenses and their devices. The
	 * input list must not be null, because the enhanced for loop throws a NullPointerException on
	 * a null list.
	 */
	public static List<License> getLicenses(List<LicenseInfo> listLicenseInfo){
		List<License> hostLicenses=new ArrayList<License>();
			for (LicenseInfo info : listLicenseInfo) {
				String hostAddress =info.getHostAddress();
				List<DeviceLicense> deviceLicenses=info.getListLicense();

				License tmpLicense = new License();
				tmpLicense.setHostAddress(hostAddress);
				tmpLicense.setIDRACAddress(info.getiDRACAddress());
				tmpLicense.setServiceTag(info.getServiceTag());
				// Hosts with no device licenses still produce a License entry carrying the host
				// details.
				if(deviceLicenses != null && deviceLicenses.size() > 0){
					for (DeviceLicense license : deviceLicenses) {
					
						com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.DeviceLicense resultLicense = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.DeviceLicense();
						
						// The cast through the raw List reinterprets the devices as
						// LicensableDevice. An element of another type would throw a
						// ClassCastException when the loop reads it.
						for (LicensableDevice device : (List<LicensableDevice>) (List) license.getDevices()) {
							com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicensableDevice resultDevice = new com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicensableDevice();
							resultDevice.setDeviceId(device.getDeviceID());
							resultDevice.setDeviceStatus(device.getDeviceStatus());
							resultDevice.setDeviceStatusMessage(device.getDeviceStatusMessage());
							resultDevice.setFQDD(device.getFQDD());
							resultDevice.setModel(device.getModel());
							resultLicense.getDevices().add(resultDevice);
						}
						// The entitlement id is read only when a license key is present; otherwise
						// it stays unset.
						if(license.getLicenseKey() != null){
							resultLicense.setEntitlementId(license.getLicenseKey().getEntitlementId());
						}
						resultLicense.setEvalLicenseTimeRemaining(license.getEvalLicenseTimeRemaining());
						resultLicense.setLicenseAttributes(license.getLicenseAttributes());
						// An empty or null description is replaced by the localized
						// LICENSE_NON_COMPATIBLE message.
						if(license.getLicenseDescription() != null && !license.getLicenseDescription().isEmpty() ){
							resultLicense.setLicenseDescription(license.getLicenseDescription());
						}else{
							resultLicense.setLicenseDescription(getLocalizedLicenseDescription("LICENSE_NON_COMPATIBLE"));
						}
						resultLicense.setLicenseDuration(license.getLicenseDuration());
						resultLicense.setLicenseFile(license.getLicenseFile());
						resultLicense.setLicenseType(license.getLicenseType());
						resultLicense.setLicenseStatusMessage(license.getLicenseStatusMessage());
						resultLicense.setLicensePrimaryStatus(license.getLicensePrimaryStatus());
						// All four dates go through getUTCDateTime, so a missing or unparsable
						// date becomes null rather than failing the whole conversion.
						resultLicense.setLicenseEndDate(getUTCDateTime(license.getLicenseEndDate()));
						resultLicense.setLicenseStartDate(getUTCDateTime(license.getLicenseStartDate()));
						resultLicense.setLicenseInstallDate(getUTCDateTime(license.getLicenseInstallDate()));
						resultLicense.setLicenseSoldDate(getUTCDateTime(license.getLicenseSoldDate()));
						tmpLicense.getDeviceLicense().add(resultLicense);
					}
				}
 				tmpLicense.setConnectionProfile(info.getConnectionProfile());
				// Compliance status, server type and features are converted by enum name. An
				// unknown name throws IllegalArgumentException, and a null server type throws a
				// NullPointerException.
				if( info.getLicenseComplianceStatus() != null){
					tmpLicense.setLicenseComplianceStatus(LicenseComplianceStatus.valueOf(info.getLicenseComplianceStatus()));
				}
				tmpLicense.setServerType(ServerType.valueOf(info.getServerType().toString()));
				Feature feature = new Feature();
				// Features are attached only when the list is non-null. An empty list still
				// attaches an empty Feature container.
				if( info.getAvailableFeatures() != null){
					for(String str : info.getAvailableFeatures()){
						feature.getFeature().add(FeatureType.valueOf(str.toString()));
					}
					tmpLicense.setFeatures(feature);
				}
				hostLicenses.add(tmpLicense);
			}
		
	return hostLicenses;
	}
	/**
	 * Method to convert Spectre Date to UTC Date
	 * @param datetime
	 * @return XMLGregorianCalendar
	 */
	private static XMLGregorianCalendar getUTCDateTime(final String datetime){
		// Null or empty input returns null without parsing.
		if(datetime!= null && !datetime.isEmpty()){
			// Expects exactly the fourteen-digit pattern yyyyMMddHHmmss. A new formatter is
			// created on each call, because SimpleDateFormat instances are not safe to share
			// between threads.
			SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
			f.setCalendar(new GregorianCalendar());
			try {
				// Parsed in the JVM's default time zone and leniently (the SimpleDateFormat
				// default), then converted to a UTC calendar by DateTimeUtils.
				Date date = f.parse(datetime);
				return DateTimeUtils.date2UTCGregorian(date);
			} catch (ParseException e) {
				// A parse failure is logged and turned into null, so one bad date does not stop
				// the license conversion.
				logger.error(e);
				return null;
			}
		}else{
			return null;
		}
	}
	
	/**
	 * Resolves a 12G hex slot-type string through PCIDeviceView.SlotType to a message code and
	 * returns its localized text. An unrecognized string gives null.
	 */
	private static String getLocalizedPCISlotType(String slotTypeHexString){
		PCIDeviceView.SlotType slotType = PCIDeviceView.SlotType.getSlotType(slotTypeHexString);
		if(slotType==null)
			return null;
		String slotTypeMessageCode = slotType.getSlotType();
		LocalizedMessage slotTypeLocalizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,slotTypeMessageCode);
		return slotTypeLocalizedMessage.toString();
		
	}
	
	/**
	 * Same lookup as for slot type, but through PCIDeviceView.SlotWidth; an unrecognized width
	 * gives null.
	 */
	private static String getLocalizedPCISlotWidth(String slotWidthHexString){
		PCIDeviceView.SlotWidth slotWidth = PCIDeviceView.SlotWidth.getSlotWidth(slotWidthHexString);
		if(slotWidth==null)
			return null;
		String slotWidthMessageCode = slotWidth.getWidth();
		LocalizedMessage slotTypeLocalizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,slotWidthMessageCode);
		return slotTypeLocalizedMessage.toString();
		
	}
	
	
	/**
	 * Shared lookup for the numeric code maps, returning text localized by
	 * LocalizedMessage.toString(). A code missing from the map gives null, for example memory type
	 * 24 gives the DDR3 message while 21 gives null. A null key throws a NullPointerException when
	 * it is unboxed.
	 */
	private static String localizedMapLookup(Map<Integer, String> map, Short key){
		
		String returnValue = null;
		// The short code is widened to Integer, because the maps are keyed by Integer and a Short
		// key would never match.
		Integer intKey = new Integer(key.shortValue());
		if(map.containsKey(intKey)){
				String messageCode = map.get(intKey);
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,messageCode);
				returnValue = localizedMessage.toString();
		
		}
		return returnValue;
		
	}
	
/**
 * Same lookup, but localized for an explicit locale through getLocalizedMessageString instead of
 * toString.
 */
private static String localizedMapLookup(Map<Integer, String> map, Short key, Locale locale){
		
		String returnValue = null;
		Integer intKey = new Integer(key.shortValue());
		if(map.containsKey(intKey)){
				String messageCode = map.get(intKey);
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,messageCode);
				returnValue = localizedMessage.getLocalizedMessageString(locale);
		}
		return returnValue;
	}
	
	
	/**
	 * Rewrites a deserialized 12G hardware DTO in place. Slot hex codes, NIC, memory and
	 * power-supply message codes are replaced by localized text, and "MB" is appended to the
	 * memory sizes. It is not idempotent, so it must be called once per object.
	 */
	private static void localize12GHardwareInventory(com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HardwareInventory result) {
		//Localization of PciSlot
		List<PCISlot> pciSlots = result.getPCISlots();
		if (null != pciSlots) { // localize slot type and slot width of each pci slot
			for (PCISlot slot : pciSlots) {
				if (null != slot) {
					// A slot with no type ends up with an empty string. A type that fails to
					// resolve ends up null, because the lookup result overwrites the empty
					// default.
					String slotTypeLocalizedString = "";
					if (null != slot.getType()) { // Slot type is present, we have to
						// localize this
						String slotTypeHexString = slot.getType();
						slotTypeLocalizedString = getLocalizedPCISlotType(slotTypeHexString);
						
					}
					slot.setType(slotTypeLocalizedString);

					String slotWidthLocalizedString = "";
					// Width follows the same rule as type: empty string when absent, null when
					// unrecognized.
					if ((null != slot) && (null != slot.getWidth())) { // slot width
						// is present,
						// we have to
						// localize this
						String slotWidthHexString = slot.getWidth();
						slotWidthLocalizedString = getLocalizedPCISlotWidth(slotWidthHexString);
					}
					slot.setWidth(slotWidthLocalizedString);
				}
			}
			
		}
		
		// Localization of NIC
		List<NIC> nics = result.getNICs();
		if (null != nics) {
			for (NIC nic : nics) {
				if (null != nic) {
					// Manufacturer and description are treated as message codes and localized in
					// US English. Blank values are left as they are.
					if ((null != nic.getManufacture())
							&& (StringUtils.isNotBlank(nic.getManufacture()))) {
						LocalizedMessage nullValueLocalizedMsg = new LocalizedMessage(
								nic.getManufacture());
						nic.setManufacture(nullValueLocalizedMsg.getLocalizedMessageString(Locale.US));
					}
					if ((null != nic.getDescription())
							&& (StringUtils.isNotBlank(nic.getDescription()))) {
						LocalizedMessage nullValueLocalizedMsg = new LocalizedMessage(
								nic.getDescription());
						nic.setDescription(nullValueLocalizedMsg.getLocalizedMessageString(Locale.US));
					}
					if (null != nic.getLink()) {
						LocalizedMessage linkStatusMsg = new LocalizedMessage(
								nic.getLink());
						// The link status uses toString localization rather than US English.
						nic.setLink(linkStatusMsg.toString());
					}

				}
			}
		}
		
		// Localization of MemoryInfo 
		MemoryInfo memoryInfo = result.getMemoryInfo();
		if(null != memoryInfo){
			MemoryList memoryListObj = memoryInfo.getMemoryList();
			if(null != memoryListObj){
			List<Memory> memoryList = memoryListObj.getMemory();
			if (null != memoryList) {
				for (Memory memory : memoryList) {
					if ((null != memory.getType())
							&& (StringUtils.isNotBlank(memory.getType()))) {
						// Memory type strings from 12G XML are message codes and are replaced by
						// their localized text.
						LocalizedMessage localizedMsg = new LocalizedMessage(
								SpectreLogLevel.USER_FACING_INFO, memory
										.getType());
						memory.setType(localizedMsg.toString());
					}
				}
			}
			// Appends the unit only here, because 12G XML carries bare numbers. For example,
			// "16384" becomes "16384 MB".
			if(memoryInfo.getMaxSizeMB()!=null){
				memoryInfo.setMaxSizeMB(memoryInfo.getMaxSizeMB()+UNIT_SEPERATOR+"MB");
			}
			if(memoryInfo.getInstalledSize() !=null){
				memoryInfo.setInstalledSize(memoryInfo.getInstalledSize()+UNIT_SEPERATOR+"MB");
			}
			}
		}
		
		// Localization of PowerSupply
		List<PowerSupply> powerSupplyList = result.getPowerSupplies();
		// Power-supply type and status from 12G XML are also message codes, and each is localized
		// only when non-blank.
		if (null != powerSupplyList) {
			for (PowerSupply powerSupply : powerSupplyList) {
				if ((null != powerSupply.getType())
						&& (StringUtils.isNotBlank(powerSupply.getType()))) {
					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_INFO, powerSupply
									.getType());
					powerSupply.setType(localizedMsg.toString());
				}
				if ((null != powerSupply.getStatus())
						&& (StringUtils.isNotBlank(powerSupply.getStatus()))) {
					LocalizedMessage localizedMsg = new LocalizedMessage(
							SpectreLogLevel.USER_FACING_INFO, powerSupply
									.getStatus());
					powerSupply.setStatus(localizedMsg.toString());
				}
			}
		}
	}
	
	/**
	 * Maps a power-state string to localized text. Only the exact string "ON" gives the on
	 * message.
	 */
	private static String getLocalizedPowerState(String powerState){
		LocalizedMessage localizedMessage=null;
		// Calling equals on the constant keeps a null power state from throwing; null falls
		// through to the off message.
		if ("ON".equals(powerState)) {
			localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,
					"INVENTORY_POWER_STATE_ON");
		} else if ("OFF".equals(powerState)) {
			localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,
					"INVENTORY_POWER_STATE_OFF");
		} else {
			// any other power state is reported as off
			localizedMessage=new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,  
					"INVENTORY_POWER_STATE_OFF");
		}
		return localizedMessage.toString();
	}
	
	/**
	 * Wraps a message code as a user-facing info message and returns its localized text, used for
	 * the license description fallback.
	 */
	private static String getLocalizedLicenseDescription(String msgCode){
		LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,msgCode);
		return localizedMessage.toString();
	}
	
	
}
