package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A factory for creating DellStorage objects
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package
     */
    public ObjectFactory() {
    }

    /**
     * Creates a new DellStorage instance
     *
     * @return A {@link DellStorage} object
     */
    public DellStorage createDellStorage() {
        // Each call returns a new, empty instance that is never cached or shared, so callers own
        // the result and can fill it in without affecting other trees. The method never returns
        // null.
        return new DellStorage();
    }

    /**
     * Creates a new ArrayInfo instance
     *
     * @return A {@link ArrayInfo} object
     */
    public DellStorage.ArrayInfo createDellStorageArrayInfo() {
        // With @XmlRegistry on this class, JAXB treats each create method's return type as a class
        // to bind. Removing a method can leave its type unknown to a context built from this
        // package.
        return new DellStorage.ArrayInfo();
    }

    /**
     * Creates a new Controllers instance
     *
     * @return A {@link Controllers} object
     */
    public DellStorage.ArrayInfo.Controllers createDellStorageArrayInfoControllers() {
        // The method name spells out the full nesting path. Controllers exists both here and as
        // DCStorageObject.Channels' sibling types elsewhere, so the path is what keeps the factory
        // method names unique.
        return new DellStorage.ArrayInfo.Controllers();
    }

    /**
     * Creates a new ArrayDisks instance
     *
     * @return A {@link ArrayDisks} object
     */
    public DellStorage.ArrayInfo.ArrayDisks createDellStorageArrayInfoArrayDisks() {
        return new DellStorage.ArrayInfo.ArrayDisks();
    }

    /**
     * Creates a new VirtualDisks instance
     *
     * @return A {@link VirtualDisks} object
     */
    public DellStorage.ArrayInfo.VirtualDisks createDellStorageArrayInfoVirtualDisks() {
        return new DellStorage.ArrayInfo.VirtualDisks();
    }

    /**
     * Creates a new Enclosures instance
     *
     * @return A {@link Enclosures} object
     */
    public DellStorage.ArrayInfo.Enclosures createDellStorageArrayInfoEnclosures() {
        return new DellStorage.ArrayInfo.Enclosures();
    }

    /**
     * Creates a new Batteries instance
     *
     * @return A {@link Batteries} object
     */
    public DellStorage.ArrayInfo.Batteries createDellStorageArrayInfoBatteries() {
        return new DellStorage.ArrayInfo.Batteries();
    }

    /**
     * Creates a new Channels instance
     *
     * @return A {@link Channels} object
     */
    public DellStorage.ArrayInfo.Channels createDellStorageArrayInfoChannels() {
        return new DellStorage.ArrayInfo.Channels();
    }

    /**
     * Creates a new Controllers.DCStorageObject instance
     *
     * @return A {@link Controllers.DCStorageObject} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject createDellStorageArrayInfoControllersDCStorageObject() {
        // Each collection type has its own nested DCStorageObject class. This one belongs to
        // Controllers and cannot be used where ArrayDisks.DCStorageObject or any other
        // DCStorageObject is expected.
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject instance
     *
     * @return A {@link ArrayDisks.DCStorageObject} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject createDellStorageArrayInfoArrayDisksDCStorageObject() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject instance
     *
     * @return A {@link VirtualDisks.DCStorageObject} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject createDellStorageArrayInfoVirtualDisksDCStorageObject() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject();
    }

    /**
     * Creates a new Enclosures.DCStorageObject instance
     *
     * @return A {@link Enclosures.DCStorageObject} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject createDellStorageArrayInfoEnclosuresDCStorageObject() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject();
    }

    /**
     * Creates a new Batteries.DCStorageObject instance
     *
     * @return A {@link Batteries.DCStorageObject} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject createDellStorageArrayInfoBatteriesDCStorageObject() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject();
    }

    /**
     * Creates a new Channels.DCStorageObject instance
     *
     * @return A {@link Channels.DCStorageObject} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject createDellStorageArrayInfoChannelsDCStorageObject() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ObjID instance
     *
     * @return A {@link Controllers.DCStorageObject.ObjID} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjID createDellStorageArrayInfoControllersDCStorageObjectObjID() {
        // ObjID appears under every DCStorageObject, but each is a separate nested class. The
        // return type here binds only to the controller tree.
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjID();
    }

    /**
     * Creates a new Controllers.DCStorageObject.GlobalNo instance
     *
     * @return A {@link Controllers.DCStorageObject.GlobalNo} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.GlobalNo createDellStorageArrayInfoControllersDCStorageObjectGlobalNo() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.GlobalNo();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ControllerNum instance
     *
     * @return A {@link Controllers.DCStorageObject.ControllerNum} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerNum createDellStorageArrayInfoControllersDCStorageObjectControllerNum() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerNum();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ObjType instance
     *
     * @return A {@link Controllers.DCStorageObject.ObjType} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjType createDellStorageArrayInfoControllersDCStorageObjectObjType() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjType();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ObjState instance
     *
     * @return A {@link Controllers.DCStorageObject.ObjState} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjState createDellStorageArrayInfoControllersDCStorageObjectObjState() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjState();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ObjStatus instance
     *
     * @return A {@link Controllers.DCStorageObject.ObjStatus} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjStatus createDellStorageArrayInfoControllersDCStorageObjectObjStatus() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjStatus();
    }

    /**
     * Creates a new Controllers.DCStorageObject.TreeStatus instance
     *
     * @return A {@link Controllers.DCStorageObject.TreeStatus} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.TreeStatus createDellStorageArrayInfoControllersDCStorageObjectTreeStatus() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.TreeStatus();
    }

    /**
     * Creates a new Controllers.DCStorageObject.Nexus instance
     *
     * @return A {@link Controllers.DCStorageObject.Nexus} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.Nexus createDellStorageArrayInfoControllersDCStorageObjectNexus() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.Nexus();
    }

    /**
     * Creates a new Controllers.DCStorageObject.AttributesMask instance
     *
     * @return A {@link Controllers.DCStorageObject.AttributesMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.AttributesMask createDellStorageArrayInfoControllersDCStorageObjectAttributesMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.AttributesMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CacheSize instance
     *
     * @return A {@link Controllers.DCStorageObject.CacheSize} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CacheSize createDellStorageArrayInfoControllersDCStorageObjectCacheSize() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CacheSize();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxNumOfSpans instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxNumOfSpans} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxNumOfSpans createDellStorageArrayInfoControllersDCStorageObjectMaxNumOfSpans() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxNumOfSpans();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxNumOfDisksInSpan instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxNumOfDisksInSpan} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxNumOfDisksInSpan createDellStorageArrayInfoControllersDCStorageObjectMaxNumOfDisksInSpan() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxNumOfDisksInSpan();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxSpans instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxSpans} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxSpans createDellStorageArrayInfoControllersDCStorageObjectMaxSpans() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxSpans();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxVDAllowed instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxVDAllowed} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxVDAllowed createDellStorageArrayInfoControllersDCStorageObjectMaxVDAllowed() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxVDAllowed();
    }

    /**
     * Creates a new Controllers.DCStorageObject.BGIRate instance
     *
     * @return A {@link Controllers.DCStorageObject.BGIRate} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.BGIRate createDellStorageArrayInfoControllersDCStorageObjectBGIRate() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.BGIRate();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ReconstructRate instance
     *
     * @return A {@link Controllers.DCStorageObject.ReconstructRate} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ReconstructRate createDellStorageArrayInfoControllersDCStorageObjectReconstructRate() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ReconstructRate();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MasterMethodMask instance
     *
     * @return A {@link Controllers.DCStorageObject.MasterMethodMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MasterMethodMask createDellStorageArrayInfoControllersDCStorageObjectMasterMethodMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MasterMethodMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CurrentMethodMask instance
     *
     * @return A {@link Controllers.DCStorageObject.CurrentMethodMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentMethodMask createDellStorageArrayInfoControllersDCStorageObjectCurrentMethodMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentMethodMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxOsLimitForLogicalDriveSize instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxOsLimitForLogicalDriveSize} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxOsLimitForLogicalDriveSize createDellStorageArrayInfoControllersDCStorageObjectMaxOsLimitForLogicalDriveSize() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxOsLimitForLogicalDriveSize();
    }

    /**
     * Creates a new Controllers.DCStorageObject.AlarmState instance
     *
     * @return A {@link Controllers.DCStorageObject.AlarmState} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.AlarmState createDellStorageArrayInfoControllersDCStorageObjectAlarmState() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.AlarmState();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PatrolReadMode instance
     *
     * @return A {@link Controllers.DCStorageObject.PatrolReadMode} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadMode createDellStorageArrayInfoControllersDCStorageObjectPatrolReadMode() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadMode();
    }

    /**
     * Creates a new Controllers.DCStorageObject.Name instance
     *
     * @return A {@link Controllers.DCStorageObject.Name} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.Name createDellStorageArrayInfoControllersDCStorageObjectName() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.Name();
    }

    /**
     * Creates a new Controllers.DCStorageObject.BusProtocol instance
     *
     * @return A {@link Controllers.DCStorageObject.BusProtocol} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.BusProtocol createDellStorageArrayInfoControllersDCStorageObjectBusProtocol() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.BusProtocol();
    }

    /**
     * Creates a new Controllers.DCStorageObject.Channels instance
     *
     * @return A {@link Controllers.DCStorageObject.Channels} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.Channels createDellStorageArrayInfoControllersDCStorageObjectChannels() {
        // This Channels is nested inside the controller's DCStorageObject. It is a different type
        // from DellStorage.ArrayInfo.Channels, which createDellStorageArrayInfoChannels returns.
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.Channels();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxVDsPerSpan instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxVDsPerSpan} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxVDsPerSpan createDellStorageArrayInfoControllersDCStorageObjectMaxVDsPerSpan() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxVDsPerSpan();
    }

    /**
     * Creates a new Controllers.DCStorageObject.RequiredFirmwareVersion instance
     *
     * @return A {@link Controllers.DCStorageObject.RequiredFirmwareVersion} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.RequiredFirmwareVersion createDellStorageArrayInfoControllersDCStorageObjectRequiredFirmwareVersion() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.RequiredFirmwareVersion();
    }

    /**
     * Creates a new Controllers.DCStorageObject.FirmwareVer instance
     *
     * @return A {@link Controllers.DCStorageObject.FirmwareVer} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.FirmwareVer createDellStorageArrayInfoControllersDCStorageObjectFirmwareVer() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.FirmwareVer();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CurrentDriverVersion instance
     *
     * @return A {@link Controllers.DCStorageObject.CurrentDriverVersion} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentDriverVersion createDellStorageArrayInfoControllersDCStorageObjectCurrentDriverVersion() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentDriverVersion();
    }

    /**
     * Creates a new Controllers.DCStorageObject.VendorID instance
     *
     * @return A {@link Controllers.DCStorageObject.VendorID} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.VendorID createDellStorageArrayInfoControllersDCStorageObjectVendorID() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.VendorID();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PciID instance
     *
     * @return A {@link Controllers.DCStorageObject.PciID} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PciID createDellStorageArrayInfoControllersDCStorageObjectPciID() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PciID();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PCIBusNo instance
     *
     * @return A {@link Controllers.DCStorageObject.PCIBusNo} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PCIBusNo createDellStorageArrayInfoControllersDCStorageObjectPCIBusNo() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PCIBusNo();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PCIDeviceNum instance
     *
     * @return A {@link Controllers.DCStorageObject.PCIDeviceNum} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PCIDeviceNum createDellStorageArrayInfoControllersDCStorageObjectPCIDeviceNum() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PCIDeviceNum();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PCIFunctionNum instance
     *
     * @return A {@link Controllers.DCStorageObject.PCIFunctionNum} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PCIFunctionNum createDellStorageArrayInfoControllersDCStorageObjectPCIFunctionNum() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PCIFunctionNum();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PCISlot instance
     *
     * @return A {@link Controllers.DCStorageObject.PCISlot} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PCISlot createDellStorageArrayInfoControllersDCStorageObjectPCISlot() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PCISlot();
    }

    /**
     * Creates a new Controllers.DCStorageObject.RAIDLevelsMask instance
     *
     * @return A {@link Controllers.DCStorageObject.RAIDLevelsMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.RAIDLevelsMask createDellStorageArrayInfoControllersDCStorageObjectRAIDLevelsMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.RAIDLevelsMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.StripeSizesMask instance
     *
     * @return A {@link Controllers.DCStorageObject.StripeSizesMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.StripeSizesMask createDellStorageArrayInfoControllersDCStorageObjectStripeSizesMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.StripeSizesMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID0 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID0} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID0 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID0() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID0();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID1 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID1} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID1 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID1() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID1();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID5 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID5} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID5 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID5() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID5();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID6 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID6} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID6 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID6() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID6();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID0 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID0} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID0 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID0() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID0();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID1 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID1} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID1 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID1() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID1();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID5 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID5} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID5 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID5() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID5();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID6 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID6} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID6 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID6() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID6();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID10 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID10} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID10 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID10() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID10();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID10 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID10} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID10 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID10() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID10();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID50 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID50} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID50 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID50() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID50();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID50 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID50} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID50 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID50() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID50();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID60 instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID60} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID60 createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID60() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID60();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID60 instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID60} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID60 createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID60() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID60();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MinDrivesForRAID1E instance
     *
     * @return A {@link Controllers.DCStorageObject.MinDrivesForRAID1E} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID1E createDellStorageArrayInfoControllersDCStorageObjectMinDrivesForRAID1E() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MinDrivesForRAID1E();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxDrivesForRAID1E instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxDrivesForRAID1E} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID1E createDellStorageArrayInfoControllersDCStorageObjectMaxDrivesForRAID1E() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxDrivesForRAID1E();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ControllerModelNumber instance
     *
     * @return A {@link Controllers.DCStorageObject.ControllerModelNumber} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerModelNumber createDellStorageArrayInfoControllersDCStorageObjectControllerModelNumber() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerModelNumber();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PersistentHotSlot instance
     *
     * @return A {@link Controllers.DCStorageObject.PersistentHotSlot} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PersistentHotSlot createDellStorageArrayInfoControllersDCStorageObjectPersistentHotSlot() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PersistentHotSlot();
    }

    /**
     * Creates a new Controllers.DCStorageObject.RebuildRate instance
     *
     * @return A {@link Controllers.DCStorageObject.RebuildRate} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.RebuildRate createDellStorageArrayInfoControllersDCStorageObjectRebuildRate() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.RebuildRate();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CtrlMinCreateDiskSize instance
     *
     * @return A {@link Controllers.DCStorageObject.CtrlMinCreateDiskSize} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlMinCreateDiskSize createDellStorageArrayInfoControllersDCStorageObjectCtrlMinCreateDiskSize() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlMinCreateDiskSize();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CtrlMaxCreateDiskSize instance
     *
     * @return A {@link Controllers.DCStorageObject.CtrlMaxCreateDiskSize} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlMaxCreateDiskSize createDellStorageArrayInfoControllersDCStorageObjectCtrlMaxCreateDiskSize() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlMaxCreateDiskSize();
    }

    /**
     * Creates a new Controllers.DCStorageObject.Copyback instance
     *
     * @return A {@link Controllers.DCStorageObject.Copyback} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.Copyback createDellStorageArrayInfoControllersDCStorageObjectCopyback() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.Copyback();
    }

    /**
     * Creates a new Controllers.DCStorageObject.SSDMixandSSDHDDMixinVD instance
     *
     * @return A {@link Controllers.DCStorageObject.SSDMixandSSDHDDMixinVD} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.SSDMixandSSDHDDMixinVD createDellStorageArrayInfoControllersDCStorageObjectSSDMixandSSDHDDMixinVD() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.SSDMixandSSDHDDMixinVD();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ReadPolicyMask instance
     *
     * @return A {@link Controllers.DCStorageObject.ReadPolicyMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ReadPolicyMask createDellStorageArrayInfoControllersDCStorageObjectReadPolicyMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ReadPolicyMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.DefaultReadPolicy instance
     *
     * @return A {@link Controllers.DCStorageObject.DefaultReadPolicy} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.DefaultReadPolicy createDellStorageArrayInfoControllersDCStorageObjectDefaultReadPolicy() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.DefaultReadPolicy();
    }

    /**
     * Creates a new Controllers.DCStorageObject.WritePolicyMask instance
     *
     * @return A {@link Controllers.DCStorageObject.WritePolicyMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.WritePolicyMask createDellStorageArrayInfoControllersDCStorageObjectWritePolicyMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.WritePolicyMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.DefaultWritePolicy instance
     *
     * @return A {@link Controllers.DCStorageObject.DefaultWritePolicy} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.DefaultWritePolicy createDellStorageArrayInfoControllersDCStorageObjectDefaultWritePolicy() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.DefaultWritePolicy();
    }

    /**
     * Creates a new Controllers.DCStorageObject.DiskCachePolicyMask instance
     *
     * @return A {@link Controllers.DCStorageObject.DiskCachePolicyMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.DiskCachePolicyMask createDellStorageArrayInfoControllersDCStorageObjectDiskCachePolicyMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.DiskCachePolicyMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PatrolReadRate instance
     *
     * @return A {@link Controllers.DCStorageObject.PatrolReadRate} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadRate createDellStorageArrayInfoControllersDCStorageObjectPatrolReadRate() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadRate();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PatrolReadState instance
     *
     * @return A {@link Controllers.DCStorageObject.PatrolReadState} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadState createDellStorageArrayInfoControllersDCStorageObjectPatrolReadState() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadState();
    }

    /**
     * Creates a new Controllers.DCStorageObject.StripeSizeForRaidLevelMask instance
     *
     * @return A {@link Controllers.DCStorageObject.StripeSizeForRaidLevelMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.StripeSizeForRaidLevelMask createDellStorageArrayInfoControllersDCStorageObjectStripeSizeForRaidLevelMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.StripeSizeForRaidLevelMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.DefaultStripeSize instance
     *
     * @return A {@link Controllers.DCStorageObject.DefaultStripeSize} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.DefaultStripeSize createDellStorageArrayInfoControllersDCStorageObjectDefaultStripeSize() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.DefaultStripeSize();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CheckConsistencyRate instance
     *
     * @return A {@link Controllers.DCStorageObject.CheckConsistencyRate} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CheckConsistencyRate createDellStorageArrayInfoControllersDCStorageObjectCheckConsistencyRate() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CheckConsistencyRate();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CtrlRaidLevel1E0RLQ0 instance
     *
     * @return A {@link Controllers.DCStorageObject.CtrlRaidLevel1E0RLQ0} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlRaidLevel1E0RLQ0 createDellStorageArrayInfoControllersDCStorageObjectCtrlRaidLevel1E0RLQ0() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlRaidLevel1E0RLQ0();
    }

    /**
     * Creates a new Controllers.DCStorageObject.AutoCopybackOnPredictiveFailure instance
     *
     * @return A {@link Controllers.DCStorageObject.AutoCopybackOnPredictiveFailure} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.AutoCopybackOnPredictiveFailure createDellStorageArrayInfoControllersDCStorageObjectAutoCopybackOnPredictiveFailure() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.AutoCopybackOnPredictiveFailure();
    }

    /**
     * Creates a new Controllers.DCStorageObject.ChangeControllerPropertyMask instance
     *
     * @return A {@link Controllers.DCStorageObject.ChangeControllerPropertyMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.ChangeControllerPropertyMask createDellStorageArrayInfoControllersDCStorageObjectChangeControllerPropertyMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.ChangeControllerPropertyMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.UseFullDiskSizeMask instance
     *
     * @return A {@link Controllers.DCStorageObject.UseFullDiskSizeMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.UseFullDiskSizeMask createDellStorageArrayInfoControllersDCStorageObjectUseFullDiskSizeMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.UseFullDiskSizeMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PatrolReadModeMask instance
     *
     * @return A {@link Controllers.DCStorageObject.PatrolReadModeMask} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadModeMask createDellStorageArrayInfoControllersDCStorageObjectPatrolReadModeMask() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadModeMask();
    }

    /**
     * Creates a new Controllers.DCStorageObject.AbortCheckConsistencyOnError instance
     *
     * @return A {@link Controllers.DCStorageObject.AbortCheckConsistencyOnError} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.AbortCheckConsistencyOnError createDellStorageArrayInfoControllersDCStorageObjectAbortCheckConsistencyOnError() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.AbortCheckConsistencyOnError();
    }

    /**
     * Creates a new Controllers.DCStorageObject.MaxNameLength instance
     *
     * @return A {@link Controllers.DCStorageObject.MaxNameLength} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxNameLength createDellStorageArrayInfoControllersDCStorageObjectMaxNameLength() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.MaxNameLength();
    }

    /**
     * Creates a new Controllers.DCStorageObject.SasAddress instance
     *
     * @return A {@link Controllers.DCStorageObject.SasAddress} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.SasAddress createDellStorageArrayInfoControllersDCStorageObjectSasAddress() {
        // The controller tree names this type SasAddress, while ArrayDisks and Enclosures use
        // SASAddress. Keep the exact casing when referring to either type.
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.SasAddress();
    }

    /**
     * Creates a new Controllers.DCStorageObject.PatrolReadIterations instance
     *
     * @return A {@link Controllers.DCStorageObject.PatrolReadIterations} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadIterations createDellStorageArrayInfoControllersDCStorageObjectPatrolReadIterations() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadIterations();
    }

    /**
     * Creates a new Controllers.DCStorageObject.CtrlMaxEnclosuresChained instance
     *
     * @return A {@link Controllers.DCStorageObject.CtrlMaxEnclosuresChained} object
     */
    public DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlMaxEnclosuresChained createDellStorageArrayInfoControllersDCStorageObjectCtrlMaxEnclosuresChained() {
        return new DellStorage.ArrayInfo.Controllers.DCStorageObject.CtrlMaxEnclosuresChained();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ObjID instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ObjID} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID createDellStorageArrayInfoArrayDisksDCStorageObjectObjID() {
        // This ObjID is the ArrayDisks variant, a separate type from the controller's ObjID
        // returned by createDellStorageArrayInfoControllersDCStorageObjectObjID.
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ControllerNum instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ControllerNum} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ControllerNum createDellStorageArrayInfoArrayDisksDCStorageObjectControllerNum() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ControllerNum();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.GlobalNo instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.GlobalNo} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.GlobalNo createDellStorageArrayInfoArrayDisksDCStorageObjectGlobalNo() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.GlobalNo();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.EnclosureID instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.EnclosureID} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.EnclosureID createDellStorageArrayInfoArrayDisksDCStorageObjectEnclosureID() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.EnclosureID();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.DeviceID instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.DeviceID} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceID createDellStorageArrayInfoArrayDisksDCStorageObjectDeviceID() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceID();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ObjStatus instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ObjStatus} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjStatus createDellStorageArrayInfoArrayDisksDCStorageObjectObjStatus() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjStatus();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ObjType instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ObjType} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjType createDellStorageArrayInfoArrayDisksDCStorageObjectObjType() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjType();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ObjState instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ObjState} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjState createDellStorageArrayInfoArrayDisksDCStorageObjectObjState() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjState();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.TreeStatus instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.TreeStatus} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.TreeStatus createDellStorageArrayInfoArrayDisksDCStorageObjectTreeStatus() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.TreeStatus();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.Nexus instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.Nexus} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Nexus createDellStorageArrayInfoArrayDisksDCStorageObjectNexus() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Nexus();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.AttributesMask instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.AttributesMask} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.AttributesMask createDellStorageArrayInfoArrayDisksDCStorageObjectAttributesMask() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.AttributesMask();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.NumOfAssociatedVD instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.NumOfAssociatedVD} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.NumOfAssociatedVD createDellStorageArrayInfoArrayDisksDCStorageObjectNumOfAssociatedVD() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.NumOfAssociatedVD();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.NumOfPartition instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.NumOfPartition} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.NumOfPartition createDellStorageArrayInfoArrayDisksDCStorageObjectNumOfPartition() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.NumOfPartition();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.UsedSpace instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.UsedSpace} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.UsedSpace createDellStorageArrayInfoArrayDisksDCStorageObjectUsedSpace() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.UsedSpace();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.FreeSpace instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.FreeSpace} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.FreeSpace createDellStorageArrayInfoArrayDisksDCStorageObjectFreeSpace() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.FreeSpace();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ContiguousFree instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ContiguousFree} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ContiguousFree createDellStorageArrayInfoArrayDisksDCStorageObjectContiguousFree() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ContiguousFree();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ManufactureWeek instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ManufactureWeek} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ManufactureWeek createDellStorageArrayInfoArrayDisksDCStorageObjectManufactureWeek() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ManufactureWeek();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.DeviceSerialNumber instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.DeviceSerialNumber} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceSerialNumber createDellStorageArrayInfoArrayDisksDCStorageObjectDeviceSerialNumber() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceSerialNumber();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.PartNo instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.PartNo} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.PartNo createDellStorageArrayInfoArrayDisksDCStorageObjectPartNo() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.PartNo();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.SASAddress instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.SASAddress} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.SASAddress createDellStorageArrayInfoArrayDisksDCStorageObjectSASAddress() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.SASAddress();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.CurrentMethodMask instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.CurrentMethodMask} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.CurrentMethodMask createDellStorageArrayInfoArrayDisksDCStorageObjectCurrentMethodMask() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.CurrentMethodMask();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.MasterMethodMask instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.MasterMethodMask} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.MasterMethodMask createDellStorageArrayInfoArrayDisksDCStorageObjectMasterMethodMask() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.MasterMethodMask();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ControllerModelNumber instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ControllerModelNumber} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ControllerModelNumber createDellStorageArrayInfoArrayDisksDCStorageObjectControllerModelNumber() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ControllerModelNumber();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ArrayNum instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ArrayNum} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ArrayNum createDellStorageArrayInfoArrayDisksDCStorageObjectArrayNum() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ArrayNum();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.EnclosureIndex instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.EnclosureIndex} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.EnclosureIndex createDellStorageArrayInfoArrayDisksDCStorageObjectEnclosureIndex() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.EnclosureIndex();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ArraySize instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ArraySize} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ArraySize createDellStorageArrayInfoArrayDisksDCStorageObjectArraySize() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ArraySize();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.Revision instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.Revision} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Revision createDellStorageArrayInfoArrayDisksDCStorageObjectRevision() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Revision();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.Length instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.Length} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Length createDellStorageArrayInfoArrayDisksDCStorageObjectLength() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Length();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.Vendor instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.Vendor} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Vendor createDellStorageArrayInfoArrayDisksDCStorageObjectVendor() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Vendor();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.VendorID instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.VendorID} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.VendorID createDellStorageArrayInfoArrayDisksDCStorageObjectVendorID() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.VendorID();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ProductID instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ProductID} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ProductID createDellStorageArrayInfoArrayDisksDCStorageObjectProductID() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ProductID();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.Channel instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.Channel} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Channel createDellStorageArrayInfoArrayDisksDCStorageObjectChannel() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Channel();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.TargetID instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.TargetID} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.TargetID createDellStorageArrayInfoArrayDisksDCStorageObjectTargetID() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.TargetID();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.BusProtocol instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.BusProtocol} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.BusProtocol createDellStorageArrayInfoArrayDisksDCStorageObjectBusProtocol() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.BusProtocol();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.MediaType instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.MediaType} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.MediaType createDellStorageArrayInfoArrayDisksDCStorageObjectMediaType() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.MediaType();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.GetcapsGroup instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.GetcapsGroup} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.GetcapsGroup createDellStorageArrayInfoArrayDisksDCStorageObjectGetcapsGroup() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.GetcapsGroup();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ManufactureDay instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ManufactureDay} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ManufactureDay createDellStorageArrayInfoArrayDisksDCStorageObjectManufactureDay() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ManufactureDay();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.ManufactureYear instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.ManufactureYear} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ManufactureYear createDellStorageArrayInfoArrayDisksDCStorageObjectManufactureYear() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ManufactureYear();
    }

    /**
     * Creates a new ArrayDisks.DCStorageObject.DiskProductVendor instance
     *
     * @return A {@link ArrayDisks.DCStorageObject.DiskProductVendor} object
     */
    public DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DiskProductVendor createDellStorageArrayInfoArrayDisksDCStorageObjectDiskProductVendor() {
        return new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DiskProductVendor();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ObjID instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ObjID} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjID createDellStorageArrayInfoVirtualDisksDCStorageObjectObjID() {
        // This ObjID is the VirtualDisks variant. It is separate from the same-named types in the
        // other collections.
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjID();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ControllerNum instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ControllerNum} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ControllerNum createDellStorageArrayInfoVirtualDisksDCStorageObjectControllerNum() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ControllerNum();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.GlobalNo instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.GlobalNo} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.GlobalNo createDellStorageArrayInfoVirtualDisksDCStorageObjectGlobalNo() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.GlobalNo();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.DeviceID instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.DeviceID} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DeviceID createDellStorageArrayInfoVirtualDisksDCStorageObjectDeviceID() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DeviceID();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.Name instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.Name} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Name createDellStorageArrayInfoVirtualDisksDCStorageObjectName() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Name();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.DeviceName instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.DeviceName} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DeviceName createDellStorageArrayInfoVirtualDisksDCStorageObjectDeviceName() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DeviceName();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.LogicalDriveNum instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.LogicalDriveNum} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.LogicalDriveNum createDellStorageArrayInfoVirtualDisksDCStorageObjectLogicalDriveNum() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.LogicalDriveNum();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ObjType instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ObjType} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjType createDellStorageArrayInfoVirtualDisksDCStorageObjectObjType() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjType();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ObjState instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ObjState} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjState createDellStorageArrayInfoVirtualDisksDCStorageObjectObjState() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjState();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ObjStatus instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ObjStatus} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjStatus createDellStorageArrayInfoVirtualDisksDCStorageObjectObjStatus() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjStatus();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.TreeStatus instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.TreeStatus} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.TreeStatus createDellStorageArrayInfoVirtualDisksDCStorageObjectTreeStatus() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.TreeStatus();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.Nexus instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.Nexus} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Nexus createDellStorageArrayInfoVirtualDisksDCStorageObjectNexus() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Nexus();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.AttributesMask instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.AttributesMask} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.AttributesMask createDellStorageArrayInfoVirtualDisksDCStorageObjectAttributesMask() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.AttributesMask();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ReadPolicy instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ReadPolicy} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ReadPolicy createDellStorageArrayInfoVirtualDisksDCStorageObjectReadPolicy() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ReadPolicy();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.DefaultReadPolicy instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.DefaultReadPolicy} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy createDellStorageArrayInfoVirtualDisksDCStorageObjectDefaultReadPolicy() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.DiskCachePolicy instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.DiskCachePolicy} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy createDellStorageArrayInfoVirtualDisksDCStorageObjectDiskCachePolicy() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.Length instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.Length} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Length createDellStorageArrayInfoVirtualDisksDCStorageObjectLength() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Length();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.StripeSize instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.StripeSize} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.StripeSize createDellStorageArrayInfoVirtualDisksDCStorageObjectStripeSize() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.StripeSize();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.Layout instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.Layout} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Layout createDellStorageArrayInfoVirtualDisksDCStorageObjectLayout() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Layout();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.MasterMethodMask instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.MasterMethodMask} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MasterMethodMask createDellStorageArrayInfoVirtualDisksDCStorageObjectMasterMethodMask() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MasterMethodMask();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.CurrentMethodMask instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.CurrentMethodMask} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.CurrentMethodMask createDellStorageArrayInfoVirtualDisksDCStorageObjectCurrentMethodMask() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.CurrentMethodMask();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.ControllerModelNumber instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.ControllerModelNumber} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ControllerModelNumber createDellStorageArrayInfoVirtualDisksDCStorageObjectControllerModelNumber() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ControllerModelNumber();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.DefaultWritePolicy instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.DefaultWritePolicy} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy createDellStorageArrayInfoVirtualDisksDCStorageObjectDefaultWritePolicy() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.WritePolicy instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.WritePolicy} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.WritePolicy createDellStorageArrayInfoVirtualDisksDCStorageObjectWritePolicy() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.WritePolicy();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.NumBootPart instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.NumBootPart} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.NumBootPart createDellStorageArrayInfoVirtualDisksDCStorageObjectNumBootPart() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.NumBootPart();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.VendorID instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.VendorID} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.VendorID createDellStorageArrayInfoVirtualDisksDCStorageObjectVendorID() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.VendorID();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.BusProtocol instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.BusProtocol} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.BusProtocol createDellStorageArrayInfoVirtualDisksDCStorageObjectBusProtocol() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.BusProtocol();
    }

    /**
     * Creates a new VirtualDisks.DCStorageObject.MediaType instance
     *
     * @return A {@link VirtualDisks.DCStorageObject.MediaType} object
     */
    public DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MediaType createDellStorageArrayInfoVirtualDisksDCStorageObjectMediaType() {
        return new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MediaType();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ObjID instance
     *
     * @return A {@link Enclosures.DCStorageObject.ObjID} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjID createDellStorageArrayInfoEnclosuresDCStorageObjectObjID() {
        // This ObjID is the Enclosures variant. It is separate from the same-named types in the
        // other collections.
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjID();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ControllerNum instance
     *
     * @return A {@link Enclosures.DCStorageObject.ControllerNum} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ControllerNum createDellStorageArrayInfoEnclosuresDCStorageObjectControllerNum() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ControllerNum();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.GlobalNo instance
     *
     * @return A {@link Enclosures.DCStorageObject.GlobalNo} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.GlobalNo createDellStorageArrayInfoEnclosuresDCStorageObjectGlobalNo() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.GlobalNo();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.DeviceID instance
     *
     * @return A {@link Enclosures.DCStorageObject.DeviceID} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.DeviceID createDellStorageArrayInfoEnclosuresDCStorageObjectDeviceID() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.DeviceID();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ObjType instance
     *
     * @return A {@link Enclosures.DCStorageObject.ObjType} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjType createDellStorageArrayInfoEnclosuresDCStorageObjectObjType() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjType();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ObjState instance
     *
     * @return A {@link Enclosures.DCStorageObject.ObjState} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjState createDellStorageArrayInfoEnclosuresDCStorageObjectObjState() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjState();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ObjStatus instance
     *
     * @return A {@link Enclosures.DCStorageObject.ObjStatus} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjStatus createDellStorageArrayInfoEnclosuresDCStorageObjectObjStatus() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjStatus();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.TreeStatus instance
     *
     * @return A {@link Enclosures.DCStorageObject.TreeStatus} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.TreeStatus createDellStorageArrayInfoEnclosuresDCStorageObjectTreeStatus() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.TreeStatus();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.Nexus instance
     *
     * @return A {@link Enclosures.DCStorageObject.Nexus} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.Nexus createDellStorageArrayInfoEnclosuresDCStorageObjectNexus() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.Nexus();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.MaxNumOfPDSlots instance
     *
     * @return A {@link Enclosures.DCStorageObject.MaxNumOfPDSlots} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.MaxNumOfPDSlots createDellStorageArrayInfoEnclosuresDCStorageObjectMaxNumOfPDSlots() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.MaxNumOfPDSlots();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.MasterMethodMask instance
     *
     * @return A {@link Enclosures.DCStorageObject.MasterMethodMask} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.MasterMethodMask createDellStorageArrayInfoEnclosuresDCStorageObjectMasterMethodMask() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.MasterMethodMask();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.CurrentMethodMask instance
     *
     * @return A {@link Enclosures.DCStorageObject.CurrentMethodMask} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.CurrentMethodMask createDellStorageArrayInfoEnclosuresDCStorageObjectCurrentMethodMask() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.CurrentMethodMask();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.Channel instance
     *
     * @return A {@link Enclosures.DCStorageObject.Channel} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.Channel createDellStorageArrayInfoEnclosuresDCStorageObjectChannel() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.Channel();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.EnclosureID instance
     *
     * @return A {@link Enclosures.DCStorageObject.EnclosureID} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureID createDellStorageArrayInfoEnclosuresDCStorageObjectEnclosureID() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureID();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.EnclosureType instance
     *
     * @return A {@link Enclosures.DCStorageObject.EnclosureType} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureType createDellStorageArrayInfoEnclosuresDCStorageObjectEnclosureType() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureType();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.EnclosureIndex instance
     *
     * @return A {@link Enclosures.DCStorageObject.EnclosureIndex} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureIndex createDellStorageArrayInfoEnclosuresDCStorageObjectEnclosureIndex() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureIndex();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.BusProtocol instance
     *
     * @return A {@link Enclosures.DCStorageObject.BusProtocol} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.BusProtocol createDellStorageArrayInfoEnclosuresDCStorageObjectBusProtocol() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.BusProtocol();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.SASAddress instance
     *
     * @return A {@link Enclosures.DCStorageObject.SASAddress} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.SASAddress createDellStorageArrayInfoEnclosuresDCStorageObjectSASAddress() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.SASAddress();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ProductID instance
     *
     * @return A {@link Enclosures.DCStorageObject.ProductID} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ProductID createDellStorageArrayInfoEnclosuresDCStorageObjectProductID() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ProductID();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.FirmwareVer instance
     *
     * @return A {@link Enclosures.DCStorageObject.FirmwareVer} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.FirmwareVer createDellStorageArrayInfoEnclosuresDCStorageObjectFirmwareVer() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.FirmwareVer();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ServiceTag instance
     *
     * @return A {@link Enclosures.DCStorageObject.ServiceTag} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ServiceTag createDellStorageArrayInfoEnclosuresDCStorageObjectServiceTag() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ServiceTag();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.VendorID instance
     *
     * @return A {@link Enclosures.DCStorageObject.VendorID} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.VendorID createDellStorageArrayInfoEnclosuresDCStorageObjectVendorID() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.VendorID();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.ProductVersion instance
     *
     * @return A {@link Enclosures.DCStorageObject.ProductVersion} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.ProductVersion createDellStorageArrayInfoEnclosuresDCStorageObjectProductVersion() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ProductVersion();
    }

    /**
     * Creates a new Enclosures.DCStorageObject.EnclosureTarget instance
     *
     * @return A {@link Enclosures.DCStorageObject.EnclosureTarget} object
     */
    public DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureTarget createDellStorageArrayInfoEnclosuresDCStorageObjectEnclosureTarget() {
        return new DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureTarget();
    }

    /**
     * Creates a new Batteries.DCStorageObject.ObjID instance
     *
     * @return A {@link Batteries.DCStorageObject.ObjID} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjID createDellStorageArrayInfoBatteriesDCStorageObjectObjID() {
        // This ObjID is the Batteries variant. It is separate from the same-named types in the
        // other collections.
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjID();
    }

    /**
     * Creates a new Batteries.DCStorageObject.ControllerNum instance
     *
     * @return A {@link Batteries.DCStorageObject.ControllerNum} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.ControllerNum createDellStorageArrayInfoBatteriesDCStorageObjectControllerNum() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.ControllerNum();
    }

    /**
     * Creates a new Batteries.DCStorageObject.BatteryID instance
     *
     * @return A {@link Batteries.DCStorageObject.BatteryID} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryID createDellStorageArrayInfoBatteriesDCStorageObjectBatteryID() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryID();
    }

    /**
     * Creates a new Batteries.DCStorageObject.GlobalNo instance
     *
     * @return A {@link Batteries.DCStorageObject.GlobalNo} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.GlobalNo createDellStorageArrayInfoBatteriesDCStorageObjectGlobalNo() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.GlobalNo();
    }

    /**
     * Creates a new Batteries.DCStorageObject.ObjType instance
     *
     * @return A {@link Batteries.DCStorageObject.ObjType} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjType createDellStorageArrayInfoBatteriesDCStorageObjectObjType() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjType();
    }

    /**
     * Creates a new Batteries.DCStorageObject.ObjState instance
     *
     * @return A {@link Batteries.DCStorageObject.ObjState} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjState createDellStorageArrayInfoBatteriesDCStorageObjectObjState() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjState();
    }

    /**
     * Creates a new Batteries.DCStorageObject.ObjStatus instance
     *
     * @return A {@link Batteries.DCStorageObject.ObjStatus} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjStatus createDellStorageArrayInfoBatteriesDCStorageObjectObjStatus() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.ObjStatus();
    }

    /**
     * Creates a new Batteries.DCStorageObject.TreeStatus instance
     *
     * @return A {@link Batteries.DCStorageObject.TreeStatus} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.TreeStatus createDellStorageArrayInfoBatteriesDCStorageObjectTreeStatus() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.TreeStatus();
    }

    /**
     * Creates a new Batteries.DCStorageObject.Nexus instance
     *
     * @return A {@link Batteries.DCStorageObject.Nexus} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.Nexus createDellStorageArrayInfoBatteriesDCStorageObjectNexus() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.Nexus();
    }

    /**
     * Creates a new Batteries.DCStorageObject.BatteryCapacityState instance
     *
     * @return A {@link Batteries.DCStorageObject.BatteryCapacityState} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryCapacityState createDellStorageArrayInfoBatteriesDCStorageObjectBatteryCapacityState() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryCapacityState();
    }

    /**
     * Creates a new Batteries.DCStorageObject.BatteryLearnModeMask instance
     *
     * @return A {@link Batteries.DCStorageObject.BatteryLearnModeMask} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryLearnModeMask createDellStorageArrayInfoBatteriesDCStorageObjectBatteryLearnModeMask() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryLearnModeMask();
    }

    /**
     * Creates a new Batteries.DCStorageObject.BatteryLearnState instance
     *
     * @return A {@link Batteries.DCStorageObject.BatteryLearnState} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryLearnState createDellStorageArrayInfoBatteriesDCStorageObjectBatteryLearnState() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.BatteryLearnState();
    }

    /**
     * Creates a new Batteries.DCStorageObject.MaxLearnDelay instance
     *
     * @return A {@link Batteries.DCStorageObject.MaxLearnDelay} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.MaxLearnDelay createDellStorageArrayInfoBatteriesDCStorageObjectMaxLearnDelay() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.MaxLearnDelay();
    }

    /**
     * Creates a new Batteries.DCStorageObject.LearnMode instance
     *
     * @return A {@link Batteries.DCStorageObject.LearnMode} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.LearnMode createDellStorageArrayInfoBatteriesDCStorageObjectLearnMode() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.LearnMode();
    }

    /**
     * Creates a new Batteries.DCStorageObject.NextLearnCycleTime instance
     *
     * @return A {@link Batteries.DCStorageObject.NextLearnCycleTime} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.NextLearnCycleTime createDellStorageArrayInfoBatteriesDCStorageObjectNextLearnCycleTime() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.NextLearnCycleTime();
    }

    /**
     * Creates a new Batteries.DCStorageObject.ControllerModelNumber instance
     *
     * @return A {@link Batteries.DCStorageObject.ControllerModelNumber} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.ControllerModelNumber createDellStorageArrayInfoBatteriesDCStorageObjectControllerModelNumber() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.ControllerModelNumber();
    }

    /**
     * Creates a new Batteries.DCStorageObject.MasterMethodMask instance
     *
     * @return A {@link Batteries.DCStorageObject.MasterMethodMask} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.MasterMethodMask createDellStorageArrayInfoBatteriesDCStorageObjectMasterMethodMask() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.MasterMethodMask();
    }

    /**
     * Creates a new Batteries.DCStorageObject.CurrentMethodMask instance
     *
     * @return A {@link Batteries.DCStorageObject.CurrentMethodMask} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.CurrentMethodMask createDellStorageArrayInfoBatteriesDCStorageObjectCurrentMethodMask() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.CurrentMethodMask();
    }

    /**
     * Creates a new Batteries.DCStorageObject.VendorID instance
     *
     * @return A {@link Batteries.DCStorageObject.VendorID} object
     */
    public DellStorage.ArrayInfo.Batteries.DCStorageObject.VendorID createDellStorageArrayInfoBatteriesDCStorageObjectVendorID() {
        return new DellStorage.ArrayInfo.Batteries.DCStorageObject.VendorID();
    }

    /**
     * Creates a new Channels.DCStorageObject.ObjID instance
     *
     * @return A {@link Channels.DCStorageObject.ObjID} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.ObjID createDellStorageArrayInfoChannelsDCStorageObjectObjID() {
        // This ObjID is the variant under the top-level Channels collection, not the Channels
        // class nested in the controller object.
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.ObjID();
    }

    /**
     * Creates a new Channels.DCStorageObject.ControllerNum instance
     *
     * @return A {@link Channels.DCStorageObject.ControllerNum} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.ControllerNum createDellStorageArrayInfoChannelsDCStorageObjectControllerNum() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.ControllerNum();
    }

    /**
     * Creates a new Channels.DCStorageObject.GlobalNo instance
     *
     * @return A {@link Channels.DCStorageObject.GlobalNo} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.GlobalNo createDellStorageArrayInfoChannelsDCStorageObjectGlobalNo() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.GlobalNo();
    }

    /**
     * Creates a new Channels.DCStorageObject.ObjType instance
     *
     * @return A {@link Channels.DCStorageObject.ObjType} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.ObjType createDellStorageArrayInfoChannelsDCStorageObjectObjType() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.ObjType();
    }

    /**
     * Creates a new Channels.DCStorageObject.ObjState instance
     *
     * @return A {@link Channels.DCStorageObject.ObjState} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.ObjState createDellStorageArrayInfoChannelsDCStorageObjectObjState() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.ObjState();
    }

    /**
     * Creates a new Channels.DCStorageObject.ObjStatus instance
     *
     * @return A {@link Channels.DCStorageObject.ObjStatus} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.ObjStatus createDellStorageArrayInfoChannelsDCStorageObjectObjStatus() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.ObjStatus();
    }

    /**
     * Creates a new Channels.DCStorageObject.TreeStatus instance
     *
     * @return A {@link Channels.DCStorageObject.TreeStatus} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.TreeStatus createDellStorageArrayInfoChannelsDCStorageObjectTreeStatus() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.TreeStatus();
    }

    /**
     * Creates a new Channels.DCStorageObject.Nexus instance
     *
     * @return A {@link Channels.DCStorageObject.Nexus} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.Nexus createDellStorageArrayInfoChannelsDCStorageObjectNexus() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.Nexus();
    }

    /**
     * Creates a new Channels.DCStorageObject.AttributesMask instance
     *
     * @return A {@link Channels.DCStorageObject.AttributesMask} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.AttributesMask createDellStorageArrayInfoChannelsDCStorageObjectAttributesMask() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.AttributesMask();
    }

    /**
     * Creates a new Channels.DCStorageObject.MasterMethodMask instance
     *
     * @return A {@link Channels.DCStorageObject.MasterMethodMask} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.MasterMethodMask createDellStorageArrayInfoChannelsDCStorageObjectMasterMethodMask() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.MasterMethodMask();
    }

    /**
     * Creates a new Channels.DCStorageObject.CurrentMethodMask instance
     *
     * @return A {@link Channels.DCStorageObject.CurrentMethodMask} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.CurrentMethodMask createDellStorageArrayInfoChannelsDCStorageObjectCurrentMethodMask() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.CurrentMethodMask();
    }

    /**
     * Creates a new Channels.DCStorageObject.Channel instance
     *
     * @return A {@link Channels.DCStorageObject.Channel} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.Channel createDellStorageArrayInfoChannelsDCStorageObjectChannel() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.Channel();
    }

    /**
     * Creates a new Channels.DCStorageObject.BusProtocol instance
     *
     * @return A {@link Channels.DCStorageObject.BusProtocol} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.BusProtocol createDellStorageArrayInfoChannelsDCStorageObjectBusProtocol() {
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.BusProtocol();
    }

    /**
     * Creates a new Channels.DCStorageObject.VendorID instance
     *
     * @return A {@link Channels.DCStorageObject.VendorID} object
     */
    public DellStorage.ArrayInfo.Channels.DCStorageObject.VendorID createDellStorageArrayInfoChannelsDCStorageObjectVendorID() {
        // This is the last factory method. A nested type added to DellStorage needs a matching
        // create method here so that JAXB binds it through this registry.
        return new DellStorage.ArrayInfo.Channels.DCStorageObject.VendorID();
    }
}
