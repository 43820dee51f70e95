/*
 * Registers JAXB factories for a nested hardware inventory XML binding whose root is
 * HardwareInventory, with a single OMA level below it and branches such as ChassisSummary,
 * Enclosures, DRSCSummaryObj, EMPObjSummary and About. Each plain create method returns a new
 * instance of one nested class from its no-argument constructor. The factory keeps no per-instance
 * state, so methods can be called in any order and from any place. The four JAXBElement methods at
 * the end wrap String values for the Name, BuildNumber, ID and Version elements, which are
 * declared only inside About.Component and reuse the static QName constants defined at the top. No
 * method links a child object to its parent, so callers who build a tree must do that themselves.
 */
package com.selnenia.pg.tetris.business.inventory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _HardwareInventoryOMAAboutComponentName_QNAME = new QName("", "Name");

	private final static QName _HardwareInventoryOMAAboutComponentBuildNumber_QNAME = new QName("", "BuildNumber");

	/**
	 * Key for the ID element. Only createHardwareInventoryOMAAboutComponentID, near the end of the
	 * class, reads it.
	 */
	private final static QName _HardwareInventoryOMAAboutComponentID_QNAME = new QName("", "ID");

	/**
	 * Key for the Version element. Like the other three it is static and final, so renaming the
	 * element means changing both this constant and the annotation that declares it.
	 */
	private final static QName _HardwareInventoryOMAAboutComponentVersion_QNAME = new QName("", "Version");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.selnenia.pg.tetris.business.inventory
	 * 
	 */
	public ObjectFactory() {
	}


	/**
	 * Returns a new ROMSize nested under Hardware.SystemBIOS. The SystemBIOS object comes from its
	 * own factory further down, and nothing here attaches one to the other.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SystemBIOS.ROMSize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSystemBIOSROMSize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SystemBIOS.ROMSize();
	}


	/**
	 * SMStatus lives under OMA.EMPObjSummary, whose factory comes later in the class. Each call
	 * returns a distinct object, so two results never share state.
	 */
	public HardwareInventory.OMA.EMPObjSummary.SMStatus createHardwareInventoryOMAEMPObjSummarySMStatus() {
		return new HardwareInventory.OMA.EMPObjSummary.SMStatus();
	}


	/**
	 * ChassisProps2 is a sibling of ChassisProps1 under Chassis.ChassisInfo. Its nested
	 * ChassIdentifyTimeout and AssetTag types are built by separate methods below.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2 createHardwareInventoryOMAChassisSummaryChassisListChassisChassisInfoChassisProps2() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2();
	}


	/**
	 * BaseBoard is the entry type of ChassisSummary.BaseBoardList. Its nested FeatureFlags type
	 * has a separate factory.
	 */
	public HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard createHardwareInventoryOMAChassisSummaryBaseBoardListBaseBoard() {
		return new HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard();
	}


	/**
	 * This Speed belongs to SlotDevice. HotPlugSystemSlot has its own SlotSpeed and AdapterSpeed
	 * types, and the names are close but the classes are distinct.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.Speed createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotSlotDeviceSpeed() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.Speed();
	}


	/**
	 * OSInfo sits under Chassis.Software, next to SysMgmtSW.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.OSInfo createHardwareInventoryOMAChassisSummaryChassisListChassisSoftwareOSInfo() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.OSInfo();
	}


	/**
	 * Two ProductLaunchPoint classes exist. This one is under SysMgmtSW.AddressList, and the other
	 * is under SysMgmtSW.ProductLaunchPointList. They are different nested types with separate
	 * factories.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.AddressList.ProductLaunchPoint createHardwareInventoryOMAChassisSummaryChassisListChassisSoftwareSysMgmtSWAddressListProductLaunchPoint() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.AddressList.ProductLaunchPoint();
	}


	/**
	 * Hardware is the widest branch under Chassis. SystemBIOS, SlotsList, MemoryInfo,
	 * MemoryArrayList, ProcessorList, PowerSupplies, FRUS and RemoteAccessCard are nested in it,
	 * and each has its own method here.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware createHardwareInventoryOMAChassisSummaryChassisListChassisHardware() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware();
	}


	/**
	 * AuthenTypeSupport is one of several RemoteAccessCard children. The AuthenTypeEnable types
	 * for Admin, Operator, User, Callback and OEM are built by separate methods.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeSupport createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardAuthenTypeSupport() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeSupport();
	}


	/**
	 * PrimaryUserPhone and PrimaryUserName both sit under System.SystemInfo, which is reached
	 * through ChassisSummary.System rather than through ChassisList.
	 */
	public HardwareInventory.OMA.ChassisSummary.System.SystemInfo.PrimaryUserPhone createHardwareInventoryOMAChassisSummarySystemSystemInfoPrimaryUserPhone() {
		return new HardwareInventory.OMA.ChassisSummary.System.SystemInfo.PrimaryUserPhone();
	}


	/**
	 * IPAddrSourceMsg and IPAddrSourceSupport are separate RemoteAccessCard children. The factory
	 * for the second appears further down.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.IPAddrSourceMsg createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardIPAddrSourceMsg() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.IPAddrSourceMsg();
	}


	/**
	 * One of the AuthenTypeEnable family under RemoteAccessCard. Each member is its own class, so
	 * an Admin instance cannot stand in for an Operator one.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableAdmin createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardAuthenTypeEnableAdmin() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableAdmin();
	}


	/**
	 * ExtClockSpeed is one of the DevProcessor speed types. MaxSpeed, CurSpeed and Voltage are
	 * sibling types with their own factories.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.ExtClockSpeed createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareProcessorListDevProcessorExtClockSpeed() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.ExtClockSpeed();
	}


	/**
	 * HotPlugSystemSlot is a child of SlotsList.Slot and parallel to SlotDevice. Its SlotSpeed and
	 * AdapterSpeed children come from later methods.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.HotPlugSystemSlot createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotHotPlugSystemSlot() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.HotPlugSystemSlot();
	}


	/**
	 * EnclosureType is one of many DCStorageObject children under OMA.Enclosures. Their factories
	 * are scattered through the class rather than grouped together.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.EnclosureType createHardwareInventoryOMAEnclosuresDCStorageObjectEnclosureType() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.EnclosureType();
	}


	/**
	 * ObjID is another DCStorageObject child. Like its siblings it is created on its own and must
	 * be attached to a DCStorageObject by the caller.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.ObjID createHardwareInventoryOMAEnclosuresDCStorageObjectObjID() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.ObjID();
	}


	/**
	 * The simple name MaserDeviceInfo is used by two nested classes: this one sits directly under
	 * Hardware, and the next method builds the other.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaserDeviceInfo createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMaserDeviceInfo() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaserDeviceInfo();
	}


	/**
	 * Has the same simple name as the previous return type but is nested in SlotDevice. The two
	 * factory names differ only in their path segments.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.MaserDeviceInfo createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotSlotDeviceMaserDeviceInfo() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.MaserDeviceInfo();
	}


	/**
	 * ChassIdentifyTimeout is nested in ChassisProps2, whose own factory appears earlier in the
	 * class.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2.ChassIdentifyTimeout createHardwareInventoryOMAChassisSummaryChassisListChassisChassisInfoChassisProps2ChassIdentifyTimeout() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2.ChassIdentifyTimeout();
	}


	/**
	 * SlotDevice belongs to one Slot and has the nested types Speed, MaserDeviceInfo and
	 * PCICfgSpcEntryList, each with its own factory.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotSlotDevice() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice();
	}


	/**
	 * SystemLocation is another SystemInfo child, next to PrimaryUserName and PrimaryUserPhone.
	 */
	public HardwareInventory.OMA.ChassisSummary.System.SystemInfo.SystemLocation createHardwareInventoryOMAChassisSummarySystemSystemInfoSystemLocation() {
		return new HardwareInventory.OMA.ChassisSummary.System.SystemInfo.SystemLocation();
	}


	/**
	 * DRSCSummaryObj is a direct child of OMA. Its nested LanNetworkingObj,
	 * CurrentLanNetworkingObj and DRSIdentificationObj types are built by separate methods.
	 */
	public HardwareInventory.OMA.DRSCSummaryObj createHardwareInventoryOMADRSCSummaryObj() {
		return new HardwareInventory.OMA.DRSCSummaryObj();
	}


	/**
	 * Operator variant of the AuthenTypeEnable family under RemoteAccessCard.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableOperator createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardAuthenTypeEnableOperator() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableOperator();
	}


	/**
	 * GlobalNo is a DCStorageObject child under OMA.Enclosures.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.GlobalNo createHardwareInventoryOMAEnclosuresDCStorageObjectGlobalNo() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.GlobalNo();
	}


	/**
	 * ObjType belongs to the same DCStorageObject group as ObjID, ObjState and ObjStatus, and each
	 * has its own class.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.ObjType createHardwareInventoryOMAEnclosuresDCStorageObjectObjType() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.ObjType();
	}


	/**
	 * MemoryInfo has several size types, some with an MB suffix such as TotalPhysMemorySizeMB.
	 * Each is a separate class, so pick the factory whose suffix matches the element.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalPhysMemorySize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoTotalPhysMemorySize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalPhysMemorySize();
	}


	/**
	 * PortGeneric sits under MemoryArray.MemPortConnList, among the most deeply nested types here.
	 * It contains MemoryDevice, whose Size and SizeMB types come from later methods.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMemPortConnListPortGeneric() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric();
	}


	/**
	 * MaxSize and MaxSizeMB are distinct MemoryArray children. This one has no MB suffix.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MaxSize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMaxSize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MaxSize();
	}


	/**
	 * Software is a Chassis child holding OSInfo and SysMgmtSW.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software createHardwareInventoryOMAChassisSummaryChassisListChassisSoftware() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software();
	}


	/**
	 * CPUStatusProbe is the entry type of CPUStatusProbeList. Its nested ProcessorStatus type has
	 * a separate factory.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.CPUStatusProbeList.CPUStatusProbe createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareCPUStatusProbeListCPUStatusProbe() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.CPUStatusProbeList.CPUStatusProbe();
	}


	/**
	 * MemoryInfo groups the physical, virtual and page-file size types built by the neighbouring
	 * methods.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfo() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo();
	}


	/**
	 * FRUS is the container. Its entry type FRU is built by
	 * createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareFRUSFRU.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareFRUS() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS();
	}


	/**
	 * EMPV6LANConfigObj is nested directly in Hardware.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.EMPV6LANConfigObj createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareEMPV6LANConfigObj() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.EMPV6LANConfigObj();
	}


	/**
	 * ChassisProps1 is the sibling of ChassisProps2 under ChassisInfo.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps1 createHardwareInventoryOMAChassisSummaryChassisListChassisChassisInfoChassisProps1() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps1();
	}


	/**
	 * Chassis is the entry type of ChassisSummary.ChassisList. ChassisInfo, Hardware, Software,
	 * Network and FirmwareList are nested in it.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis createHardwareInventoryOMAChassisSummaryChassisListChassis() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis();
	}


	/**
	 * Channel is a DCStorageObject child, one of the identifiers grouped with TargetID,
	 * ControllerNum and Nexus.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.Channel createHardwareInventoryOMAEnclosuresDCStorageObjectChannel() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.Channel();
	}


	/**
	 * SystemBIOS is the parent type of the ROMSize returned by the first factory method in the
	 * class.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SystemBIOS createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSystemBIOS() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SystemBIOS();
	}


	/**
	 * SysMgmtSW holds two separate lists, AddressList and ProductLaunchPointList, and each has its
	 * own ProductLaunchPoint type.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW createHardwareInventoryOMAChassisSummaryChassisListChassisSoftwareSysMgmtSW() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW();
	}


	/**
	 * Callback variant of the AuthenTypeEnable family.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableCallback createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardAuthenTypeEnableCallback() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableCallback();
	}


	/**
	 * TreeStatus is a DCStorageObject child. The nearby ObjStatus and ObjState are different
	 * classes.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.TreeStatus createHardwareInventoryOMAEnclosuresDCStorageObjectTreeStatus() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.TreeStatus();
	}


	/**
	 * ChassisSummary is a direct child of OMA and the parent of ChassisList, BaseBoardList and
	 * System.
	 */
	public HardwareInventory.OMA.ChassisSummary createHardwareInventoryOMAChassisSummary() {
		return new HardwareInventory.OMA.ChassisSummary();
	}


	/**
	 * TotalPageFileSize pairs with AvailPageFileSize, built by a later method.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalPageFileSize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoTotalPageFileSize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalPageFileSize();
	}


	/**
	 * IPAddr is the entry type of Network.IPAddrList.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr createHardwareInventoryOMAChassisSummaryChassisListChassisNetworkIPAddrListIPAddr() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList.IPAddr();
	}


	/**
	 * PCICfgSpcEntryList belongs to SlotDevice. Its entry type PCICfgSpcEntry is built further
	 * down.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.PCICfgSpcEntryList createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotSlotDevicePCICfgSpcEntryList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.PCICfgSpcEntryList();
	}


	/**
	 * MB-suffixed variant of the available physical memory size. AvailPhysMemorySize, without the
	 * suffix, is a separate class with its own factory.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailPhysMemorySizeMB createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoAvailPhysMemorySizeMB() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailPhysMemorySizeMB();
	}


	/**
	 * ChassisList holds the Chassis entries built by
	 * createHardwareInventoryOMAChassisSummaryChassisListChassis.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList createHardwareInventoryOMAChassisSummaryChassisList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList();
	}


	/**
	 * PowerSupplies contains PowerSupply, which in turn contains PSState. All three are created
	 * separately.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies createHardwareInventoryOMAChassisSummaryChassisListChassisHardwarePowerSupplies() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies();
	}


	/**
	 * SlotSpeed belongs to HotPlugSystemSlot, not to SlotDevice.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.HotPlugSystemSlot.SlotSpeed createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotHotPlugSystemSlotSlotSpeed() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.HotPlugSystemSlot.SlotSpeed();
	}


	/**
	 * ServiceTag is a DCStorageObject child.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.ServiceTag createHardwareInventoryOMAEnclosuresDCStorageObjectServiceTag() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.ServiceTag();
	}


	/**
	 * Firmware is the entry type of Chassis.FirmwareList, whose factory follows.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware createHardwareInventoryOMAChassisSummaryChassisListChassisFirmwareListFirmware() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList.Firmware();
	}


	/**
	 * FirmwareList is a direct Chassis child.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList createHardwareInventoryOMAChassisSummaryChassisListChassisFirmwareList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.FirmwareList();
	}


	/**
	 * Network is a Chassis child holding IPAddrList and NICList.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network createHardwareInventoryOMAChassisSummaryChassisListChassisNetwork() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network();
	}


	/**
	 * MemPortConnList sits between MemoryArray and PortGeneric in the nesting.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMemPortConnList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList();
	}


	/**
	 * SystemInfo is reached through ChassisSummary.System, not through any Chassis entry.
	 */
	public HardwareInventory.OMA.ChassisSummary.System.SystemInfo createHardwareInventoryOMAChassisSummarySystemSystemInfo() {
		return new HardwareInventory.OMA.ChassisSummary.System.SystemInfo();
	}


	public HardwareInventory.OMA.ChassisSummary.System.SystemInfo.PrimaryUserName createHardwareInventoryOMAChassisSummarySystemSystemInfoPrimaryUserName() {
		return new HardwareInventory.OMA.ChassisSummary.System.SystemInfo.PrimaryUserName();
	}


	/**
	 * TargetID is one of the DCStorageObject identifier types.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.TargetID createHardwareInventoryOMAEnclosuresDCStorageObjectTargetID() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.TargetID();
	}


	/**
	 * MaxSpeed is a DevProcessor speed type.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.MaxSpeed createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareProcessorListDevProcessorMaxSpeed() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.MaxSpeed();
	}


	/**
	 * MasterMethodMask and CurrentMethodMask are separate DCStorageObject types.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.MasterMethodMask createHardwareInventoryOMAEnclosuresDCStorageObjectMasterMethodMask() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.MasterMethodMask();
	}


	/**
	 * OMA is the single level directly below HardwareInventory. Every other type built here, apart
	 * from the root, is nested somewhere beneath it.
	 */
	public HardwareInventory.OMA createHardwareInventoryOMA() {
		return new HardwareInventory.OMA();
	}


	/**
	 * IPAddrSourceSupport is a RemoteAccessCard child, next to IPAddrSourceMsg.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.IPAddrSourceSupport createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardIPAddrSourceSupport() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.IPAddrSourceSupport();
	}


	/**
	 * ProcessorList contains DevProcessor, whose speed and voltage types are built separately.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareProcessorList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList();
	}


	/**
	 * EnclosureID is a DCStorageObject child.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.EnclosureID createHardwareInventoryOMAEnclosuresDCStorageObjectEnclosureID() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.EnclosureID();
	}


	/**
	 * BaseBoardList is a ChassisSummary child that holds BaseBoard entries.
	 */
	public HardwareInventory.OMA.ChassisSummary.BaseBoardList createHardwareInventoryOMAChassisSummaryBaseBoardList() {
		return new HardwareInventory.OMA.ChassisSummary.BaseBoardList();
	}


	/**
	 * Nexus is one of the DCStorageObject identifier types.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.Nexus createHardwareInventoryOMAEnclosuresDCStorageObjectNexus() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.Nexus();
	}


	/**
	 * AssetTag is nested in ChassisProps2.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2.AssetTag createHardwareInventoryOMAChassisSummaryChassisListChassisChassisInfoChassisProps2AssetTag() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo.ChassisProps2.AssetTag();
	}


	/**
	 * Slot is the entry type of SlotsList and contains both SlotDevice and HotPlugSystemSlot.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlot() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot();
	}


	/**
	 * AvailPageFileSize is the counterpart of TotalPageFileSize in MemoryInfo.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailPageFileSize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoAvailPageFileSize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailPageFileSize();
	}


	/**
	 * ProcessorStatus is nested in CPUStatusProbe.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.CPUStatusProbeList.CPUStatusProbe.ProcessorStatus createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareCPUStatusProbeListCPUStatusProbeProcessorStatus() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.CPUStatusProbeList.CPUStatusProbe.ProcessorStatus();
	}


	/**
	 * ControllerNum is a DCStorageObject child.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.ControllerNum createHardwareInventoryOMAEnclosuresDCStorageObjectControllerNum() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.ControllerNum();
	}


	/**
	 * FeatureFlags is nested in BaseBoard.
	 */
	public HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard.FeatureFlags createHardwareInventoryOMAChassisSummaryBaseBoardListBaseBoardFeatureFlags() {
		return new HardwareInventory.OMA.ChassisSummary.BaseBoardList.BaseBoard.FeatureFlags();
	}


	/**
	 * ObjState is a separate class from ObjStatus and TreeStatus.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.ObjState createHardwareInventoryOMAEnclosuresDCStorageObjectObjState() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.ObjState();
	}


	/**
	 * CurrentLanNetworkingObj and LanNetworkingObj are distinct DRSCSummaryObj children.
	 */
	public HardwareInventory.OMA.DRSCSummaryObj.CurrentLanNetworkingObj createHardwareInventoryOMADRSCSummaryObjCurrentLanNetworkingObj() {
		return new HardwareInventory.OMA.DRSCSummaryObj.CurrentLanNetworkingObj();
	}


	/**
	 * RemoteAccessCard is the parent of all the AuthenType and IPAddrSource types built elsewhere
	 * in the class.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCard() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard();
	}


	/**
	 * NICList holds the NICCard entries built by a later method.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList createHardwareInventoryOMAChassisSummaryChassisListChassisNetworkNICList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList();
	}


	/**
	 * PCICfgSpcEntry is the entry type of PCICfgSpcEntryList under SlotDevice.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.PCICfgSpcEntryList.PCICfgSpcEntry createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotSlotDevicePCICfgSpcEntryListPCICfgSpcEntry() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.SlotDevice.PCICfgSpcEntryList.PCICfgSpcEntry();
	}


	/**
	 * LanNetworkingObj is the non-current counterpart of CurrentLanNetworkingObj.
	 */
	public HardwareInventory.OMA.DRSCSummaryObj.LanNetworkingObj createHardwareInventoryOMADRSCSummaryObjLanNetworkingObj() {
		return new HardwareInventory.OMA.DRSCSummaryObj.LanNetworkingObj();
	}


	/**
	 * SizeMB under MemoryDevice is separate from the plain Size type built later.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric.MemoryDevice.SizeMB createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMemPortConnListPortGenericMemoryDeviceSizeMB() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric.MemoryDevice.SizeMB();
	}


	/**
	 * ChassisInfo is a Chassis child holding ChassisProps1 and ChassisProps2.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo createHardwareInventoryOMAChassisSummaryChassisListChassisChassisInfo() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.ChassisInfo();
	}


	/**
	 * PSState is nested in PowerSupply.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply.PSState createHardwareInventoryOMAChassisSummaryChassisListChassisHardwarePowerSuppliesPowerSupplyPSState() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply.PSState();
	}


	/**
	 * AdapterSpeed is the HotPlugSystemSlot sibling of SlotSpeed.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.HotPlugSystemSlot.AdapterSpeed createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsListSlotHotPlugSystemSlotAdapterSpeed() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList.Slot.HotPlugSystemSlot.AdapterSpeed();
	}


	/**
	 * ProductLaunchPointList has its own ProductLaunchPoint entry type, built near the end of the
	 * class.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.ProductLaunchPointList createHardwareInventoryOMAChassisSummaryChassisListChassisSoftwareSysMgmtSWProductLaunchPointList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.ProductLaunchPointList();
	}


	/**
	 * Voltage is a DevProcessor child, next to the speed types.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.Voltage createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareProcessorListDevProcessorVoltage() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.Voltage();
	}


	/**
	 * MemoryArray has MaxSize, MaxSizeMB, InstalledSizeMBCumulative and MemPortConnList nested in
	 * it.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArray() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray();
	}


	/**
	 * FRU is the entry type of FRUS.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareFRUSFRU() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.FRUS.FRU();
	}


	/**
	 * EMPObjSummary is a direct OMA child and the parent of SMStatus.
	 */
	public HardwareInventory.OMA.EMPObjSummary createHardwareInventoryOMAEMPObjSummary() {
		return new HardwareInventory.OMA.EMPObjSummary();
	}


	/**
	 * User variant of the AuthenTypeEnable family.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableUser createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardAuthenTypeEnableUser() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableUser();
	}


	/**
	 * About is a direct OMA child whose nested Component type scopes the four String element
	 * declarations at the end.
	 */
	public HardwareInventory.OMA.About createHardwareInventoryOMAAbout() {
		return new HardwareInventory.OMA.About();
	}


	/**
	 * NICCard is the entry type of NICList.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList.NICCard createHardwareInventoryOMAChassisSummaryChassisListChassisNetworkNICListNICCard() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.NICList.NICCard();
	}


	/**
	 * CPUStatusProbeList is nested directly in Hardware.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.CPUStatusProbeList createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareCPUStatusProbeList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.CPUStatusProbeList();
	}


	/**
	 * MaxInstalledSizeMBCumulative sits directly under Hardware, while InstalledSizeMBCumulative
	 * sits under MemoryArray.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaxInstalledSizeMBCumulative createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMaxInstalledSizeMBCumulative() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaxInstalledSizeMBCumulative();
	}


	/**
	 * Plain Size under MemoryDevice is distinct from SizeMB.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric.MemoryDevice.Size createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMemPortConnListPortGenericMemoryDeviceSize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric.MemoryDevice.Size();
	}


	/**
	 * MemoryArrayList is nested directly in Hardware and holds MemoryArray entries.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList();
	}


	/**
	 * MB-suffixed total physical memory type, separate from TotalPhysMemorySize.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalPhysMemorySizeMB createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoTotalPhysMemorySizeMB() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalPhysMemorySizeMB();
	}


	/**
	 * CurrentMethodMask is the counterpart of MasterMethodMask.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.CurrentMethodMask createHardwareInventoryOMAEnclosuresDCStorageObjectCurrentMethodMask() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.CurrentMethodMask();
	}


	/**
	 * DCStorageObject is the Enclosures child that holds all the identifier, state and mask types
	 * built throughout the class.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject createHardwareInventoryOMAEnclosuresDCStorageObject() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject();
	}


	/**
	 * OEM variant of the AuthenTypeEnable family.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableOEM createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareRemoteAccessCardAuthenTypeEnableOEM() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.RemoteAccessCard.AuthenTypeEnableOEM();
	}


	/**
	 * TotalVirtualMemorySize pairs with AvailVirtualMemorySize in MemoryInfo.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalVirtualMemorySize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoTotalVirtualMemorySize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.TotalVirtualMemorySize();
	}


	/**
	 * PowerSupply is the entry type of PowerSupplies.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply createHardwareInventoryOMAChassisSummaryChassisListChassisHardwarePowerSuppliesPowerSupply() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.PowerSupplies.PowerSupply();
	}


	/**
	 * DevProcessor is the entry type of ProcessorList.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareProcessorListDevProcessor() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor();
	}


	/**
	 * MaxSizeMBCumulative sits directly under Hardware rather than under MemoryArray.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaxSizeMBCumulative createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMaxSizeMBCumulative() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MaxSizeMBCumulative();
	}


	/**
	 * VendorID is a DCStorageObject child.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.VendorID createHardwareInventoryOMAEnclosuresDCStorageObjectVendorID() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.VendorID();
	}


	/**
	 * AvailVirtualMemorySize is the available counterpart of TotalVirtualMemorySize.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailVirtualMemorySize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoAvailVirtualMemorySize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailVirtualMemorySize();
	}


	/**
	 * MemoryDevice is nested in PortGeneric and holds the Size and SizeMB types.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric.MemoryDevice createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMemPortConnListPortGenericMemoryDevice() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MemPortConnList.PortGeneric.MemoryDevice();
	}


	/**
	 * System is a ChassisSummary child that holds SystemInfo.
	 */
	public HardwareInventory.OMA.ChassisSummary.System createHardwareInventoryOMAChassisSummarySystem() {
		return new HardwareInventory.OMA.ChassisSummary.System();
	}


	/**
	 * MaxSizeMB is the MB-suffixed sibling of MaxSize under MemoryArray.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MaxSizeMB createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayMaxSizeMB() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.MaxSizeMB();
	}


	/**
	 * DRSIdentificationObj is a DRSCSummaryObj child.
	 */
	public HardwareInventory.OMA.DRSCSummaryObj.DRSIdentificationObj createHardwareInventoryOMADRSCSummaryObjDRSIdentificationObj() {
		return new HardwareInventory.OMA.DRSCSummaryObj.DRSIdentificationObj();
	}


	/**
	 * InstalledSizeMBCumulative is nested in MemoryArray.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.InstalledSizeMBCumulative createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryArrayListMemoryArrayInstalledSizeMBCumulative() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryArrayList.MemoryArray.InstalledSizeMBCumulative();
	}


	/**
	 * HardwareInventory is the root type and the only one built here that is not nested inside
	 * OMA.
	 */
	public HardwareInventory createHardwareInventory() {
		return new HardwareInventory();
	}


	/**
	 * Component is the scope of the four element declarations below, so Name, BuildNumber, ID and
	 * Version are matched to them only as children of Component.
	 */
	public HardwareInventory.OMA.About.Component createHardwareInventoryOMAAboutComponent() {
		return new HardwareInventory.OMA.About.Component();
	}


	/**
	 * ObjStatus is a DCStorageObject child.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.ObjStatus createHardwareInventoryOMAEnclosuresDCStorageObjectObjStatus() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.ObjStatus();
	}


	/**
	 * AddressList is the SysMgmtSW list whose entry is the ProductLaunchPoint built near the top
	 * of the class.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.AddressList createHardwareInventoryOMAChassisSummaryChassisListChassisSoftwareSysMgmtSWAddressList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.AddressList();
	}


	/**
	 * FirmwareVer is a DCStorageObject child, separate from Chassis.FirmwareList.
	 */
	public HardwareInventory.OMA.Enclosures.DCStorageObject.FirmwareVer createHardwareInventoryOMAEnclosuresDCStorageObjectFirmwareVer() {
		return new HardwareInventory.OMA.Enclosures.DCStorageObject.FirmwareVer();
	}


	/**
	 * This ProductLaunchPoint belongs to ProductLaunchPointList and is a different class from the
	 * one under AddressList.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.ProductLaunchPointList.ProductLaunchPoint createHardwareInventoryOMAChassisSummaryChassisListChassisSoftwareSysMgmtSWProductLaunchPointListProductLaunchPoint() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Software.SysMgmtSW.ProductLaunchPointList.ProductLaunchPoint();
	}


	/**
	 * Enclosures is a direct OMA child that contains DCStorageObject.
	 */
	public HardwareInventory.OMA.Enclosures createHardwareInventoryOMAEnclosures() {
		return new HardwareInventory.OMA.Enclosures();
	}


	/**
	 * CurSpeed is the last of the DevProcessor speed types.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.CurSpeed createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareProcessorListDevProcessorCurSpeed() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.ProcessorList.DevProcessor.CurSpeed();
	}


	/**
	 * AvailPhysMemorySize without the MB suffix, distinct from AvailPhysMemorySizeMB.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailPhysMemorySize createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareMemoryInfoAvailPhysMemorySize() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.MemoryInfo.AvailPhysMemorySize();
	}


	/**
	 * IPAddrList is a Network child holding IPAddr entries.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList createHardwareInventoryOMAChassisSummaryChassisListChassisNetworkIPAddrList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Network.IPAddrList();
	}


	/**
	 * SlotsList is a Hardware child holding the Slot entries.
	 */
	public HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList createHardwareInventoryOMAChassisSummaryChassisListChassisHardwareSlotsList() {
		return new HardwareInventory.OMA.ChassisSummary.ChassisList.Chassis.Hardware.SlotsList();
	}


	/**
	 * Declares a Name element of type String with no namespace, local to Component. The returned
	 * JAXBElement carries the shared QName, String.class as its declared type and Component.class
	 * as its scope, so JAXB treats it as that local element rather than a global one.
	 */
	@XmlElementDecl(namespace = "", name = "Name", scope = HardwareInventory.OMA.About.Component.class)
	public JAXBElement<String> createHardwareInventoryOMAAboutComponentName(String value) {
		// A null value is accepted and gives a JAXBElement whose isNil() returns true.
		return new JAXBElement<String>(
				_HardwareInventoryOMAAboutComponentName_QNAME, String.class, HardwareInventory.OMA.About.Component.class, value);
	}


	/**
	 * For example, passing "b" returns an element named BuildNumber with no namespace, declared
	 * type String, scope Component and value "b".
	 */
	@XmlElementDecl(namespace = "", name = "BuildNumber", scope = HardwareInventory.OMA.About.Component.class)
	public JAXBElement<String> createHardwareInventoryOMAAboutComponentBuildNumber(String value) {
		return new JAXBElement<String>(
				_HardwareInventoryOMAAboutComponentBuildNumber_QNAME, String.class, HardwareInventory.OMA.About.Component.class, value);
	}


	/**
	 * Same wrapping as Name and BuildNumber, keyed by the ID constant. A new JAXBElement is
	 * created on every call, while the QName object is shared between calls.
	 */
	@XmlElementDecl(namespace = "", name = "ID", scope = HardwareInventory.OMA.About.Component.class)
	public JAXBElement<String> createHardwareInventoryOMAAboutComponentID(String value) {
		return new JAXBElement<String>(
				_HardwareInventoryOMAAboutComponentID_QNAME, String.class, HardwareInventory.OMA.About.Component.class, value);
	}


	/**
	 * The scope class given to the JAXBElement must match the scope attribute here so that the
	 * registry and the element it returns agree.
	 */
	@XmlElementDecl(namespace = "", name = "Version", scope = HardwareInventory.OMA.About.Component.class)
	public JAXBElement<String> createHardwareInventoryOMAAboutComponentVersion(String value) {
		return new JAXBElement<String>(_HardwareInventoryOMAAboutComponentVersion_QNAME, String.class, HardwareInventory.OMA.About.Component.class, value);
	}

}
