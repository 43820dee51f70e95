/*
 * Maps the DellStorage XML document onto nested JAXB classes for unmarshalling and marshalling.
 * DellStorage holds a list of ArrayInfo, and each ArrayInfo holds six group objects named after
 * the elements they bind. Controllers keeps a single DCStorageObject, while the other five groups
 * keep lists of them. Every property of a DCStorageObject is a small nested class with the element
 * text in value and the type attribute beside it. Each DCStorageObject class therefore declares
 * its own copies of these classes; for example there are six distinct ObjID types. Fields are
 * bound directly, lists are created lazily by their getters, and unset primitive values read 0.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The storage inventory of a server as one document (the DellStorage XML of the controller's storage data
 * access module): one ArrayInfo per controller with its controller, disks, virtual disks, enclosures,
 * batteries and channels; each object's properties hold a value and, where a code is mapped, its text in
 * the type attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "arrayInfo" })
@XmlRootElement(name = "DellStorage")
public class DellStorage {
    // Each ArrayInfo child element becomes one entry, in document order; the field stays null when
    // the document has none, until getArrayInfo is first called.
    @XmlElement(name = "ArrayInfo")
    protected List<ArrayInfo> arrayInfo;

    // Returns the live list, creating an empty one on first call when nothing was unmarshalled, so
    // callers never get null; entries are added by mutating the result, since there is no setter.
    public List<ArrayInfo> getArrayInfo() {
        if (arrayInfo == null) {
            // Stored in the field, so later calls and a later marshal see this same list and
            // anything added to it.
            arrayInfo = new ArrayList<ArrayInfo>();
        }
        return arrayInfo;
    }

    // One ArrayInfo element: a ControllerName attribute plus six optional group elements; a group
    // missing from the XML leaves its field null, so each must be checked before use.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ArrayInfo {
        /**
         * The ControllerName attribute of ArrayInfo itself; each group carries its own
         * ControllerName attribute, and nothing here keeps them equal.
         */
        @XmlAttribute(name = "ControllerName")
        protected String controllerName;
        /**
         * A single group object; unlike the other groups it wraps at most one DCStorageObject
         * rather than a list.
         */
        @XmlElement(name = "Controllers")
        protected Controllers controllers;
        /**
         * The ArrayDisks group; its DCStorageObject entries are separate types from those under
         * Controllers or VirtualDisks, even where their fields share names.
         */
        @XmlElement(name = "ArrayDisks")
        protected ArrayDisks arrayDisks;
        /**
         * The VirtualDisks group, the only one whose objects carry a list property
         * (PhysicalDiskKey).
         */
        @XmlElement(name = "VirtualDisks")
        protected VirtualDisks virtualDisks;
        /**
         * The Enclosures group; its objects and the disk objects both have a short-valued
         * EnclosureID.
         */
        @XmlElement(name = "Enclosures")
        protected Enclosures enclosures;
        /**
         * The Batteries group, the only one whose objects have a BatteryID and no DeviceID.
         */
        @XmlElement(name = "Batteries")
        protected Batteries batteries;
        /**
         * Binds the Channels element of ArrayInfo to the group class declared below; inside
         * Controllers.DCStorageObject the same simple name means a different, leaf class.
         */
        @XmlElement(name = "Channels")
        protected Channels channels;

        /**
         * Null when the ArrayInfo element had no ControllerName attribute.
         */
        public String getControllerName() {
            return controllerName;
        }
        public void setControllerName(String value) {
            this.controllerName = value;
        }
        /**
         * Null when the Controllers element was absent; the controller's own properties are
         * reached through getDCStorageObject on the result.
         */
        public Controllers getControllers() {
            return controllers;
        }
        /**
         * Replacing with null drops the Controllers element from the next marshal, since the field
         * is not nillable.
         */
        public void setControllers(Controllers value) {
            this.controllers = value;
        }
        /**
         * Null when absent; the disk list itself comes from getDCStorageObject on the result,
         * which never returns null.
         */
        public ArrayDisks getArrayDisks() {
            return arrayDisks;
        }
        /**
         * Replaces the whole group, list included; the previous ArrayDisks object is no longer
         * reachable from this ArrayInfo.
         */
        public void setArrayDisks(ArrayDisks value) {
            this.arrayDisks = value;
        }
        /**
         * Null when the document had no VirtualDisks element for this controller.
         */
        public VirtualDisks getVirtualDisks() {
            return virtualDisks;
        }
        public void setVirtualDisks(VirtualDisks value) {
            this.virtualDisks = value;
        }
        /**
         * Null when no Enclosures element was present.
         */
        public Enclosures getEnclosures() {
            return enclosures;
        }
        public void setEnclosures(Enclosures value) {
            this.enclosures = value;
        }
        /**
         * Null when no Batteries element was present.
         */
        public Batteries getBatteries() {
            return batteries;
        }
        public void setBatteries(Batteries value) {
            this.batteries = value;
        }
        /**
         * Returns the group class, not the String-valued leaf of the same simple name inside
         * Controllers.DCStorageObject.
         */
        public Channels getChannels() {
            return channels;
        }
        public void setChannels(Channels value) {
            this.channels = value;
        }

        /**
         * Wraps the controller's own DCStorageObject together with a ControllerName attribute of
         * its own.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Controllers {
            /**
             * Independent of ArrayInfo's ControllerName; both are read as given.
             */
            @XmlAttribute(name = "ControllerName")
            protected String controllerName;
            /**
             * One object, not a list; its class, declared below, is distinct from the
             * DCStorageObject classes of the other groups.
             */
            @XmlElement(name = "DCStorageObject")
            protected DCStorageObject dcStorageObject;

            public String getControllerName() {
                return controllerName;
            }
            public void setControllerName(String value) {
                this.controllerName = value;
            }
            /**
             * Null when the Controllers element had no DCStorageObject child.
             */
            public DCStorageObject getDCStorageObject() {
                return dcStorageObject;
            }
            /**
             * Setting null removes the DCStorageObject child from the next marshal.
             */
            public void setDCStorageObject(DCStorageObject value) {
                this.dcStorageObject = value;
            }

            /**
             * The controller's properties, one nested wrapper per element; every field starts null
             * and stays null for any element the XML leaves out. Element names come from the
             * annotations, so Java field names such as bGIRate or pCIBusNo can be renamed without
             * changing the XML.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * The object id, the only long-valued wrapper in this class; the other groups
                 * declare their own ObjID classes of the same shape.
                 */
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                /**
                 * A String wrapper; nothing here ties it to ObjID or ControllerNum.
                 */
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                /**
                 * Short-valued, unlike the String GlobalNo beside it.
                 */
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                /**
                 * Text wrapper; no code here maps the value to an enum.
                 */
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                /**
                 * The BigInteger-valued state; unlike the primitive wrappers its value can be
                 * null.
                 */
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                /**
                 * Status text, held apart from TreeStatus.
                 */
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                /**
                 * A separate element from ObjStatus; neither is derived from the other here.
                 */
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                /**
                 * Read as opaque text.
                 */
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                /**
                 * Text, not parsed into bits.
                 */
                @XmlElement(name = "AttributesMask")
                protected AttributesMask attributesMask;
                /**
                 * Int-valued, one of five int properties here, together with BusProtocol,
                 * DefaultReadPolicy, DefaultWritePolicy and PatrolReadState.
                 */
                @XmlElement(name = "CacheSize")
                protected CacheSize cacheSize;
                /**
                 * A count held as text.
                 */
                @XmlElement(name = "MaxNumOfSpans")
                protected MaxNumOfSpans maxNumOfSpans;
                /**
                 * A further count held as text, not checked against maxNumOfSpans.
                 */
                @XmlElement(name = "MaxNumOfDisksInSpan")
                protected MaxNumOfDisksInSpan maxNumOfDisksInSpan;
                /**
                 * Distinct from maxNumOfSpans: each element name gets its own field and wrapper
                 * class, even when the names look alike.
                 */
                @XmlElement(name = "MaxSpans")
                protected MaxSpans maxSpans;
                /**
                 * Text; no bound is enforced against the virtual disks actually listed.
                 */
                @XmlElement(name = "MaxVDAllowed")
                protected MaxVDAllowed maxVDAllowed;
                /**
                 * Bound to the BGIRate element by the annotation; renaming the field leaves the
                 * XML unchanged.
                 */
                @XmlElement(name = "BGIRate")
                protected BGIRate bGIRate;
                /**
                 * Text like the other rate fields.
                 */
                @XmlElement(name = "ReconstructRate")
                protected ReconstructRate reconstructRate;
                /**
                 * Held apart from currentMethodMask; the two are never compared here.
                 */
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                /**
                 * Kept as text, so no numeric overflow can occur while unmarshalling.
                 */
                @XmlElement(name = "MaxOsLimitForLogicalDriveSize")
                protected MaxOsLimitForLogicalDriveSize maxOsLimitForLogicalDriveSize;
                @XmlElement(name = "AlarmState")
                protected AlarmState alarmState;
                /**
                 * The String mode, beside the String PatrolReadModeMask and the int
                 * PatrolReadState.
                 */
                @XmlElement(name = "PatrolReadMode")
                protected PatrolReadMode patrolReadMode;
                /**
                 * The controller's Name element; null when the document omits it.
                 */
                @XmlElement(name = "Name")
                protected Name name;
                /**
                 * Int-valued; the same element is an int in every group class here that has it.
                 */
                @XmlElement(name = "BusProtocol")
                protected BusProtocol busProtocol;
                /**
                 * Resolves to the nested Channels leaf class of this DCStorageObject, which
                 * shadows the ArrayInfo.Channels group class in this scope; moving or renaming
                 * either class changes which one this field binds.
                 */
                @XmlElement(name = "Channels")
                protected Channels channels;
                @XmlElement(name = "MaxVDsPerSpan")
                protected MaxVDsPerSpan maxVDsPerSpan;
                /**
                 * Kept beside firmwareVer but never compared with it here.
                 */
                @XmlElement(name = "RequiredFirmwareVersion")
                protected RequiredFirmwareVersion requiredFirmwareVersion;
                /**
                 * A version string; see FirmwareVer on comparing versions as text.
                 */
                @XmlElement(name = "FirmwareVer")
                protected FirmwareVer firmwareVer;
                @XmlElement(name = "CurrentDriverVersion")
                protected CurrentDriverVersion currentDriverVersion;
                /**
                 * Text, so an id written with leading zeros keeps them.
                 */
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;
                @XmlElement(name = "PciID")
                protected PciID pciID;
                /**
                 * pCIBusNo and the other PCI fields keep the element's capitalisation only in the
                 * annotation.
                 */
                @XmlElement(name = "PCIBusNo")
                protected PCIBusNo pCIBusNo;
                @XmlElement(name = "PCIDeviceNum")
                protected PCIDeviceNum pCIDeviceNum;
                @XmlElement(name = "PCIFunctionNum")
                protected PCIFunctionNum pCIFunctionNum;
                @XmlElement(name = "PCISlot")
                protected PCISlot pCISlot;
                /**
                 * rAIDLevelsMask binds RAIDLevelsMask; the lowercase first letter is a Java field
                 * convention and not part of the XML name.
                 */
                @XmlElement(name = "RAIDLevelsMask")
                protected RAIDLevelsMask rAIDLevelsMask;
                @XmlElement(name = "StripeSizesMask")
                protected StripeSizesMask stripeSizesMask;
                /**
                 * The RAID minimums and maximums from here on are sixteen independent String
                 * wrappers; no field links a minimum to its maximum.
                 */
                @XmlElement(name = "MinDrivesForRAID0")
                protected MinDrivesForRAID0 minDrivesForRAID0;
                @XmlElement(name = "MinDrivesForRAID1")
                protected MinDrivesForRAID1 minDrivesForRAID1;
                @XmlElement(name = "MinDrivesForRAID5")
                protected MinDrivesForRAID5 minDrivesForRAID5;
                @XmlElement(name = "MinDrivesForRAID6")
                protected MinDrivesForRAID6 minDrivesForRAID6;
                @XmlElement(name = "MaxDrivesForRAID0")
                protected MaxDrivesForRAID0 maxDrivesForRAID0;
                @XmlElement(name = "MaxDrivesForRAID1")
                protected MaxDrivesForRAID1 maxDrivesForRAID1;
                @XmlElement(name = "MaxDrivesForRAID5")
                protected MaxDrivesForRAID5 maxDrivesForRAID5;
                @XmlElement(name = "MaxDrivesForRAID6")
                protected MaxDrivesForRAID6 maxDrivesForRAID6;
                /**
                 * The RAID 10 pair comes after the RAID 0, 1, 5 and 6 groups, and the 50, 60 and
                 * 1E pairs follow in the same min-then-max order.
                 */
                @XmlElement(name = "MinDrivesForRAID10")
                protected MinDrivesForRAID10 minDrivesForRAID10;
                @XmlElement(name = "MaxDrivesForRAID10")
                protected MaxDrivesForRAID10 maxDrivesForRAID10;
                @XmlElement(name = "MinDrivesForRAID50")
                protected MinDrivesForRAID50 minDrivesForRAID50;
                @XmlElement(name = "MaxDrivesForRAID50")
                protected MaxDrivesForRAID50 maxDrivesForRAID50;
                @XmlElement(name = "MinDrivesForRAID60")
                protected MinDrivesForRAID60 minDrivesForRAID60;
                @XmlElement(name = "MaxDrivesForRAID60")
                protected MaxDrivesForRAID60 maxDrivesForRAID60;
                @XmlElement(name = "MinDrivesForRAID1E")
                protected MinDrivesForRAID1E minDrivesForRAID1E;
                @XmlElement(name = "MaxDrivesForRAID1E")
                protected MaxDrivesForRAID1E maxDrivesForRAID1E;
                /**
                 * The controller's own ControllerModelNumber class; the disk, virtual disk and
                 * battery objects each declare another of the same shape.
                 */
                @XmlElement(name = "ControllerModelNumber")
                protected ControllerModelNumber controllerModelNumber;
                @XmlElement(name = "PersistentHotSlot")
                protected PersistentHotSlot persistentHotSlot;
                @XmlElement(name = "RebuildRate")
                protected RebuildRate rebuildRate;
                /**
                 * The lower create-size limit as text; see CtrlMaxCreateDiskSize on comparing
                 * these two limits.
                 */
                @XmlElement(name = "CtrlMinCreateDiskSize")
                protected CtrlMinCreateDiskSize ctrlMinCreateDiskSize;
                @XmlElement(name = "CtrlMaxCreateDiskSize")
                protected CtrlMaxCreateDiskSize ctrlMaxCreateDiskSize;
                @XmlElement(name = "Copyback")
                protected Copyback copyback;
                /**
                 * sSDMixandSSDHDDMixinVD binds the element SSDMixandSSDHDDMixinVD exactly as it is
                 * spelled in the annotation.
                 */
                @XmlElement(name = "SSDMixandSSDHDDMixinVD")
                protected SSDMixandSSDHDDMixinVD sSDMixandSSDHDDMixinVD;
                @XmlElement(name = "ReadPolicyMask")
                protected ReadPolicyMask readPolicyMask;
                /**
                 * Int-valued, while readPolicyMask above it is a String.
                 */
                @XmlElement(name = "DefaultReadPolicy")
                protected DefaultReadPolicy defaultReadPolicy;
                @XmlElement(name = "WritePolicyMask")
                protected WritePolicyMask writePolicyMask;
                /**
                 * Int-valued, while writePolicyMask above it is a String.
                 */
                @XmlElement(name = "DefaultWritePolicy")
                protected DefaultWritePolicy defaultWritePolicy;
                /**
                 * The controller holds the disk cache policy only as String mask text; virtual
                 * disks hold an int DiskCachePolicy.
                 */
                @XmlElement(name = "DiskCachePolicyMask")
                protected DiskCachePolicyMask diskCachePolicyMask;
                @XmlElement(name = "PatrolReadRate")
                protected PatrolReadRate patrolReadRate;
                /**
                 * Int-valued, unlike the String PatrolReadMode and PatrolReadModeMask.
                 */
                @XmlElement(name = "PatrolReadState")
                protected PatrolReadState patrolReadState;
                @XmlElement(name = "StripeSizeForRaidLevelMask")
                protected StripeSizeForRaidLevelMask stripeSizeForRaidLevelMask;
                /**
                 * Text here, whereas each virtual disk's StripeSize is an int.
                 */
                @XmlElement(name = "DefaultStripeSize")
                protected DefaultStripeSize defaultStripeSize;
                @XmlElement(name = "CheckConsistencyRate")
                protected CheckConsistencyRate checkConsistencyRate;
                /**
                 * Bound exactly as the element name in the annotation; kept as text.
                 */
                @XmlElement(name = "CtrlRaidLevel1E0RLQ0")
                protected CtrlRaidLevel1E0RLQ0 ctrlRaidLevel1E0RLQ0;
                @XmlElement(name = "AutoCopybackOnPredictiveFailure")
                protected AutoCopybackOnPredictiveFailure autoCopybackOnPredictiveFailure;
                @XmlElement(name = "ChangeControllerPropertyMask")
                protected ChangeControllerPropertyMask changeControllerPropertyMask;
                @XmlElement(name = "UseFullDiskSizeMask")
                protected UseFullDiskSizeMask useFullDiskSizeMask;
                @XmlElement(name = "PatrolReadModeMask")
                protected PatrolReadModeMask patrolReadModeMask;
                @XmlElement(name = "AbortCheckConsistencyOnError")
                protected AbortCheckConsistencyOnError abortCheckConsistencyOnError;
                @XmlElement(name = "MaxNameLength")
                protected MaxNameLength maxNameLength;
                /**
                 * The element name is SasAddress here, while disks and enclosures bind SASAddress;
                 * XML names are case-sensitive, so the two spellings match different elements.
                 */
                @XmlElement(name = "SasAddress")
                protected SasAddress sasAddress;
                @XmlElement(name = "PatrolReadIterations")
                protected PatrolReadIterations patrolReadIterations;
                /**
                 * The last property in this class; like the rest it is null when absent.
                 */
                @XmlElement(name = "CtrlMaxEnclosuresChained")
                protected CtrlMaxEnclosuresChained ctrlMaxEnclosuresChained;

                /**
                 * Null when the ObjID element was absent; only the value inside the wrapper is
                 * primitive.
                 */
                public ObjID getObjID() {
                    return objID;
                }
                /**
                 * Replacing with null drops ObjID from the next marshal, since the field is not
                 * nillable.
                 */
                public void setObjID(ObjID value) {
                    this.objID = value;
                }
                public GlobalNo getGlobalNo() {
                    return globalNo;
                }
                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }
                /**
                 * Returns the wrapper; the short inside comes from getValue after a null check.
                 */
                public ControllerNum getControllerNum() {
                    return controllerNum;
                }
                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }
                public ObjType getObjType() {
                    return objType;
                }
                public void setObjType(ObjType value) {
                    this.objType = value;
                }
                /**
                 * Returns the wrapper whose BigInteger value may itself be null.
                 */
                public ObjState getObjState() {
                    return objState;
                }
                public void setObjState(ObjState value) {
                    this.objState = value;
                }
                public ObjStatus getObjStatus() {
                    return objStatus;
                }
                public void setObjStatus(ObjStatus value) {
                    this.objStatus = value;
                }
                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }
                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }
                public Nexus getNexus() {
                    return nexus;
                }
                public void setNexus(Nexus value) {
                    this.nexus = value;
                }
                public AttributesMask getAttributesMask() {
                    return attributesMask;
                }
                public void setAttributesMask(AttributesMask value) {
                    this.attributesMask = value;
                }
                /**
                 * Reading the number takes getCacheSize().getValue() after a null check on the
                 * wrapper.
                 */
                public CacheSize getCacheSize() {
                    return cacheSize;
                }
                public void setCacheSize(CacheSize value) {
                    this.cacheSize = value;
                }
                public MaxNumOfSpans getMaxNumOfSpans() {
                    return maxNumOfSpans;
                }
                public void setMaxNumOfSpans(MaxNumOfSpans value) {
                    this.maxNumOfSpans = value;
                }
                public MaxNumOfDisksInSpan getMaxNumOfDisksInSpan() {
                    return maxNumOfDisksInSpan;
                }
                public void setMaxNumOfDisksInSpan(MaxNumOfDisksInSpan value) {
                    this.maxNumOfDisksInSpan = value;
                }
                public MaxSpans getMaxSpans() {
                    return maxSpans;
                }
                public void setMaxSpans(MaxSpans value) {
                    this.maxSpans = value;
                }
                public MaxVDAllowed getMaxVDAllowed() {
                    return maxVDAllowed;
                }
                public void setMaxVDAllowed(MaxVDAllowed value) {
                    this.maxVDAllowed = value;
                }
                public BGIRate getBGIRate() {
                    return bGIRate;
                }
                public void setBGIRate(BGIRate value) {
                    this.bGIRate = value;
                }
                public ReconstructRate getReconstructRate() {
                    return reconstructRate;
                }
                public void setReconstructRate(ReconstructRate value) {
                    this.reconstructRate = value;
                }
                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }
                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }
                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }
                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }
                public MaxOsLimitForLogicalDriveSize getMaxOsLimitForLogicalDriveSize() {
                    return maxOsLimitForLogicalDriveSize;
                }
                public void setMaxOsLimitForLogicalDriveSize(MaxOsLimitForLogicalDriveSize value) {
                    this.maxOsLimitForLogicalDriveSize = value;
                }
                public AlarmState getAlarmState() {
                    return alarmState;
                }
                public void setAlarmState(AlarmState value) {
                    this.alarmState = value;
                }
                public PatrolReadMode getPatrolReadMode() {
                    return patrolReadMode;
                }
                public void setPatrolReadMode(PatrolReadMode value) {
                    this.patrolReadMode = value;
                }
                /**
                 * Returns this class's own Name wrapper, not the Name class of
                 * VirtualDisks.DCStorageObject.
                 */
                public Name getName() {
                    return name;
                }
                public void setName(Name value) {
                    this.name = value;
                }
                /**
                 * Null when absent; the protocol number inside is an int.
                 */
                public BusProtocol getBusProtocol() {
                    return busProtocol;
                }
                public void setBusProtocol(BusProtocol value) {
                    this.busProtocol = value;
                }
                /**
                 * Returns the nested leaf Channels, not the ArrayInfo group of the same simple
                 * name.
                 */
                public Channels getChannels() {
                    return channels;
                }
                /**
                 * Takes the leaf Channels type; an ArrayInfo.Channels group object does not fit
                 * here.
                 */
                public void setChannels(Channels value) {
                    this.channels = value;
                }
                public MaxVDsPerSpan getMaxVDsPerSpan() {
                    return maxVDsPerSpan;
                }
                public void setMaxVDsPerSpan(MaxVDsPerSpan value) {
                    this.maxVDsPerSpan = value;
                }
                public RequiredFirmwareVersion getRequiredFirmwareVersion() {
                    return requiredFirmwareVersion;
                }
                public void setRequiredFirmwareVersion(RequiredFirmwareVersion value) {
                    this.requiredFirmwareVersion = value;
                }
                /**
                 * Null when absent; the version text inside is not parsed.
                 */
                public FirmwareVer getFirmwareVer() {
                    return firmwareVer;
                }
                public void setFirmwareVer(FirmwareVer value) {
                    this.firmwareVer = value;
                }
                public CurrentDriverVersion getCurrentDriverVersion() {
                    return currentDriverVersion;
                }
                public void setCurrentDriverVersion(CurrentDriverVersion value) {
                    this.currentDriverVersion = value;
                }
                public VendorID getVendorID() {
                    return vendorID;
                }
                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }
                public PciID getPciID() {
                    return pciID;
                }
                public void setPciID(PciID value) {
                    this.pciID = value;
                }
                public PCIBusNo getPCIBusNo() {
                    return pCIBusNo;
                }
                public void setPCIBusNo(PCIBusNo value) {
                    this.pCIBusNo = value;
                }
                public PCIDeviceNum getPCIDeviceNum() {
                    return pCIDeviceNum;
                }
                public void setPCIDeviceNum(PCIDeviceNum value) {
                    this.pCIDeviceNum = value;
                }
                public PCIFunctionNum getPCIFunctionNum() {
                    return pCIFunctionNum;
                }
                public void setPCIFunctionNum(PCIFunctionNum value) {
                    this.pCIFunctionNum = value;
                }
                public PCISlot getPCISlot() {
                    return pCISlot;
                }
                public void setPCISlot(PCISlot value) {
                    this.pCISlot = value;
                }
                /**
                 * Returns the mask wrapper; its text is not decoded here.
                 */
                public RAIDLevelsMask getRAIDLevelsMask() {
                    return rAIDLevelsMask;
                }
                public void setRAIDLevelsMask(RAIDLevelsMask value) {
                    this.rAIDLevelsMask = value;
                }
                public StripeSizesMask getStripeSizesMask() {
                    return stripeSizesMask;
                }
                public void setStripeSizesMask(StripeSizesMask value) {
                    this.stripeSizesMask = value;
                }
                public MinDrivesForRAID0 getMinDrivesForRAID0() {
                    return minDrivesForRAID0;
                }
                public void setMinDrivesForRAID0(MinDrivesForRAID0 value) {
                    this.minDrivesForRAID0 = value;
                }
                public MinDrivesForRAID1 getMinDrivesForRAID1() {
                    return minDrivesForRAID1;
                }
                public void setMinDrivesForRAID1(MinDrivesForRAID1 value) {
                    this.minDrivesForRAID1 = value;
                }
                public MinDrivesForRAID5 getMinDrivesForRAID5() {
                    return minDrivesForRAID5;
                }
                public void setMinDrivesForRAID5(MinDrivesForRAID5 value) {
                    this.minDrivesForRAID5 = value;
                }
                public MinDrivesForRAID6 getMinDrivesForRAID6() {
                    return minDrivesForRAID6;
                }
                public void setMinDrivesForRAID6(MinDrivesForRAID6 value) {
                    this.minDrivesForRAID6 = value;
                }
                public MaxDrivesForRAID0 getMaxDrivesForRAID0() {
                    return maxDrivesForRAID0;
                }
                public void setMaxDrivesForRAID0(MaxDrivesForRAID0 value) {
                    this.maxDrivesForRAID0 = value;
                }
                public MaxDrivesForRAID1 getMaxDrivesForRAID1() {
                    return maxDrivesForRAID1;
                }
                public void setMaxDrivesForRAID1(MaxDrivesForRAID1 value) {
                    this.maxDrivesForRAID1 = value;
                }
                public MaxDrivesForRAID5 getMaxDrivesForRAID5() {
                    return maxDrivesForRAID5;
                }
                public void setMaxDrivesForRAID5(MaxDrivesForRAID5 value) {
                    this.maxDrivesForRAID5 = value;
                }
                public MaxDrivesForRAID6 getMaxDrivesForRAID6() {
                    return maxDrivesForRAID6;
                }
                public void setMaxDrivesForRAID6(MaxDrivesForRAID6 value) {
                    this.maxDrivesForRAID6 = value;
                }
                public MinDrivesForRAID10 getMinDrivesForRAID10() {
                    return minDrivesForRAID10;
                }
                public void setMinDrivesForRAID10(MinDrivesForRAID10 value) {
                    this.minDrivesForRAID10 = value;
                }
                public MaxDrivesForRAID10 getMaxDrivesForRAID10() {
                    return maxDrivesForRAID10;
                }
                public void setMaxDrivesForRAID10(MaxDrivesForRAID10 value) {
                    this.maxDrivesForRAID10 = value;
                }
                public MinDrivesForRAID50 getMinDrivesForRAID50() {
                    return minDrivesForRAID50;
                }
                public void setMinDrivesForRAID50(MinDrivesForRAID50 value) {
                    this.minDrivesForRAID50 = value;
                }
                public MaxDrivesForRAID50 getMaxDrivesForRAID50() {
                    return maxDrivesForRAID50;
                }
                public void setMaxDrivesForRAID50(MaxDrivesForRAID50 value) {
                    this.maxDrivesForRAID50 = value;
                }
                public MinDrivesForRAID60 getMinDrivesForRAID60() {
                    return minDrivesForRAID60;
                }
                public void setMinDrivesForRAID60(MinDrivesForRAID60 value) {
                    this.minDrivesForRAID60 = value;
                }
                public MaxDrivesForRAID60 getMaxDrivesForRAID60() {
                    return maxDrivesForRAID60;
                }
                public void setMaxDrivesForRAID60(MaxDrivesForRAID60 value) {
                    this.maxDrivesForRAID60 = value;
                }
                public MinDrivesForRAID1E getMinDrivesForRAID1E() {
                    return minDrivesForRAID1E;
                }
                public void setMinDrivesForRAID1E(MinDrivesForRAID1E value) {
                    this.minDrivesForRAID1E = value;
                }
                public MaxDrivesForRAID1E getMaxDrivesForRAID1E() {
                    return maxDrivesForRAID1E;
                }
                public void setMaxDrivesForRAID1E(MaxDrivesForRAID1E value) {
                    this.maxDrivesForRAID1E = value;
                }
                public ControllerModelNumber getControllerModelNumber() {
                    return controllerModelNumber;
                }
                public void setControllerModelNumber(ControllerModelNumber value) {
                    this.controllerModelNumber = value;
                }
                public PersistentHotSlot getPersistentHotSlot() {
                    return persistentHotSlot;
                }
                public void setPersistentHotSlot(PersistentHotSlot value) {
                    this.persistentHotSlot = value;
                }
                public RebuildRate getRebuildRate() {
                    return rebuildRate;
                }
                public void setRebuildRate(RebuildRate value) {
                    this.rebuildRate = value;
                }
                public CtrlMinCreateDiskSize getCtrlMinCreateDiskSize() {
                    return ctrlMinCreateDiskSize;
                }
                public void setCtrlMinCreateDiskSize(CtrlMinCreateDiskSize value) {
                    this.ctrlMinCreateDiskSize = value;
                }
                public CtrlMaxCreateDiskSize getCtrlMaxCreateDiskSize() {
                    return ctrlMaxCreateDiskSize;
                }
                public void setCtrlMaxCreateDiskSize(CtrlMaxCreateDiskSize value) {
                    this.ctrlMaxCreateDiskSize = value;
                }
                public Copyback getCopyback() {
                    return copyback;
                }
                public void setCopyback(Copyback value) {
                    this.copyback = value;
                }
                /**
                 * The getter keeps the element's own odd capitalisation after get.
                 */
                public SSDMixandSSDHDDMixinVD getSSDMixandSSDHDDMixinVD() {
                    return sSDMixandSSDHDDMixinVD;
                }
                public void setSSDMixandSSDHDDMixinVD(SSDMixandSSDHDDMixinVD value) {
                    this.sSDMixandSSDHDDMixinVD = value;
                }
                public ReadPolicyMask getReadPolicyMask() {
                    return readPolicyMask;
                }
                public void setReadPolicyMask(ReadPolicyMask value) {
                    this.readPolicyMask = value;
                }
                public DefaultReadPolicy getDefaultReadPolicy() {
                    return defaultReadPolicy;
                }
                public void setDefaultReadPolicy(DefaultReadPolicy value) {
                    this.defaultReadPolicy = value;
                }
                public WritePolicyMask getWritePolicyMask() {
                    return writePolicyMask;
                }
                public void setWritePolicyMask(WritePolicyMask value) {
                    this.writePolicyMask = value;
                }
                public DefaultWritePolicy getDefaultWritePolicy() {
                    return defaultWritePolicy;
                }
                public void setDefaultWritePolicy(DefaultWritePolicy value) {
                    this.defaultWritePolicy = value;
                }
                public DiskCachePolicyMask getDiskCachePolicyMask() {
                    return diskCachePolicyMask;
                }
                public void setDiskCachePolicyMask(DiskCachePolicyMask value) {
                    this.diskCachePolicyMask = value;
                }
                public PatrolReadRate getPatrolReadRate() {
                    return patrolReadRate;
                }
                public void setPatrolReadRate(PatrolReadRate value) {
                    this.patrolReadRate = value;
                }
                public PatrolReadState getPatrolReadState() {
                    return patrolReadState;
                }
                public void setPatrolReadState(PatrolReadState value) {
                    this.patrolReadState = value;
                }
                public StripeSizeForRaidLevelMask getStripeSizeForRaidLevelMask() {
                    return stripeSizeForRaidLevelMask;
                }
                public void setStripeSizeForRaidLevelMask(StripeSizeForRaidLevelMask value) {
                    this.stripeSizeForRaidLevelMask = value;
                }
                /**
                 * Returns the default stripe size as a text wrapper, unlike a virtual disk's int
                 * StripeSize.
                 */
                public DefaultStripeSize getDefaultStripeSize() {
                    return defaultStripeSize;
                }
                public void setDefaultStripeSize(DefaultStripeSize value) {
                    this.defaultStripeSize = value;
                }
                public CheckConsistencyRate getCheckConsistencyRate() {
                    return checkConsistencyRate;
                }
                public void setCheckConsistencyRate(CheckConsistencyRate value) {
                    this.checkConsistencyRate = value;
                }
                public CtrlRaidLevel1E0RLQ0 getCtrlRaidLevel1E0RLQ0() {
                    return ctrlRaidLevel1E0RLQ0;
                }
                public void setCtrlRaidLevel1E0RLQ0(CtrlRaidLevel1E0RLQ0 value) {
                    this.ctrlRaidLevel1E0RLQ0 = value;
                }
                public AutoCopybackOnPredictiveFailure getAutoCopybackOnPredictiveFailure() {
                    return autoCopybackOnPredictiveFailure;
                }
                public void setAutoCopybackOnPredictiveFailure(AutoCopybackOnPredictiveFailure value) {
                    this.autoCopybackOnPredictiveFailure = value;
                }
                public ChangeControllerPropertyMask getChangeControllerPropertyMask() {
                    return changeControllerPropertyMask;
                }
                public void setChangeControllerPropertyMask(ChangeControllerPropertyMask value) {
                    this.changeControllerPropertyMask = value;
                }
                public UseFullDiskSizeMask getUseFullDiskSizeMask() {
                    return useFullDiskSizeMask;
                }
                public void setUseFullDiskSizeMask(UseFullDiskSizeMask value) {
                    this.useFullDiskSizeMask = value;
                }
                public PatrolReadModeMask getPatrolReadModeMask() {
                    return patrolReadModeMask;
                }
                public void setPatrolReadModeMask(PatrolReadModeMask value) {
                    this.patrolReadModeMask = value;
                }
                public AbortCheckConsistencyOnError getAbortCheckConsistencyOnError() {
                    return abortCheckConsistencyOnError;
                }
                public void setAbortCheckConsistencyOnError(AbortCheckConsistencyOnError value) {
                    this.abortCheckConsistencyOnError = value;
                }
                public MaxNameLength getMaxNameLength() {
                    return maxNameLength;
                }
                public void setMaxNameLength(MaxNameLength value) {
                    this.maxNameLength = value;
                }
                /**
                 * Returns the SasAddress wrapper; disks and enclosures use getSASAddress for
                 * theirs.
                 */
                public SasAddress getSasAddress() {
                    return sasAddress;
                }
                public void setSasAddress(SasAddress value) {
                    this.sasAddress = value;
                }
                public PatrolReadIterations getPatrolReadIterations() {
                    return patrolReadIterations;
                }
                public void setPatrolReadIterations(PatrolReadIterations value) {
                    this.patrolReadIterations = value;
                }
                /**
                 * The last accessor of this class; null when the element was absent.
                 */
                public CtrlMaxEnclosuresChained getCtrlMaxEnclosuresChained() {
                    return ctrlMaxEnclosuresChained;
                }
                public void setCtrlMaxEnclosuresChained(CtrlMaxEnclosuresChained value) {
                    this.ctrlMaxEnclosuresChained = value;
                }

                /**
                 * Binds the ObjID element with its text held as a long beside the type attribute;
                 * the other group classes each declare an ObjID of their own.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjID {
                    // A wrapper built in code without setValue reads 0; values up to
                    // 9223372036854775807 fit.
                    @XmlValue
                    protected long value;
                    // Null when the ObjID element carried no type attribute; a null type is left
                    // off on marshal.
                    @XmlAttribute(name = "type")
                    protected String type;

                    public long getValue() {
                        return value;
                    }
                    // Stores the number as given; marshalling writes it back as the element's
                    // decimal text.
                    public void setValue(long value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds GlobalNo with its text kept as a String, so whatever the element carries
                 * survives unchanged.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GlobalNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ControllerNum to a short, so the element text must be an integer from
                 * -32768 to 32767; text such as 40000 does not fit.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerNum {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    // Returns the short; arithmetic on it in Java yields an int.
                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ObjType as text; no numeric parsing happens here, so comparisons against
                 * codes are done on the string.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ObjState to a BigInteger, the only unbounded numeric value in this class,
                 * so an integer of any length parses exactly.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjState {
                    // Null until set, unlike the primitive values, so callers check it before
                    // calling BigInteger methods.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    // May return null; compare with equals, not ==.
                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ObjStatus as raw text, leaving any numeric reading to the caller.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds TreeStatus as text; nothing here derives it from ObjStatus.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TreeStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the Nexus element as an opaque String.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Nexus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds AttributesMask as text; nothing here interprets it as a number or a set of
                 * bits.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AttributesMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CacheSize to an int, so the element text must be an integer from
                 * -2147483648 to 2147483647.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CacheSize {
                    // Reads 0 until set; no unit is attached to the number here.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxNumOfSpans as text although it names a count; parsing it with
                 * Integer.parseInt throws NumberFormatException on empty or non-numeric text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxNumOfSpans {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Another count kept as a String, not checked against MaxNumOfSpans or any other
                 * field.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxNumOfDisksInSpan {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxSpans, a separate element from MaxNumOfSpans with its own class and
                 * field; the two are never reconciled here.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxSpans {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxVDAllowed as unvalidated text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxVDAllowed {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds BGIRate as text; the field bGIRate gets its XML name from the annotation,
                 * not from its spelling.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BGIRate {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ReconstructRate as text; like the other rate wrappers it has no range
                 * check.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ReconstructRate {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MasterMethodMask as text, held apart from CurrentMethodMask.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MasterMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CurrentMethodMask as text; nothing here compares it with MasterMethodMask.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxOsLimitForLogicalDriveSize as a String, so even a size too large for a
                 * long is kept without loss.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxOsLimitForLogicalDriveSize {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds AlarmState as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AlarmState {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PatrolReadMode as text, distinct from the int-valued PatrolReadState and
                 * the String PatrolReadModeMask.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PatrolReadMode {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the controller object's Name element; being nested here, it is a different
                 * class from the Name of VirtualDisks.DCStorageObject.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Name {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds BusProtocol to an int; every group class here that has this element binds
                 * it the same way.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BusProtocol {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * A leaf wrapper that, inside this class, shadows the ArrayInfo.Channels group
                 * class, so the name Channels here means this String-valued element.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Channels {
                    // Text, not a list; the group of channel objects lives in ArrayInfo.Channels.
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxVDsPerSpan as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxVDsPerSpan {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds RequiredFirmwareVersion as text; nothing here compares it with
                 * FirmwareVer.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class RequiredFirmwareVersion {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds FirmwareVer as a String; compared as text, 10.0 sorts before 9.0 because
                 * '1' precedes '9', so numeric ordering needs splitting and parsing first.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class FirmwareVer {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CurrentDriverVersion as text, kept verbatim.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentDriverVersion {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds VendorID as a String, so an id such as 0001 keeps its leading zeros.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class VendorID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PciID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PciID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PCIBusNo as text; the field pCIBusNo takes its XML name from the
                 * annotation.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PCIBusNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PCIDeviceNum as text, not as a number.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PCIDeviceNum {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PCIFunctionNum as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PCIFunctionNum {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PCISlot as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PCISlot {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds RAIDLevelsMask as text; no decoding into levels happens here.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class RAIDLevelsMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds StripeSizesMask as text, undecoded.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class StripeSizesMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID0 as text; each minimum and maximum is its own unpaired
                 * wrapper, so a minimum of 3 above a maximum of 2 would pass through unnoticed.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID0 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID1 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID1 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID5 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID5 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID6 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID6 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID0 as text, not checked against MinDrivesForRAID0.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID0 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID1 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID1 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID5 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID5 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID6 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID6 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID10 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID10 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID10 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID10 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID50 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID50 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID50 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID50 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID60 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID60 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID60 as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID60 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MinDrivesForRAID1E as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MinDrivesForRAID1E {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxDrivesForRAID1E as text; it ends the sixteen drive-count wrappers.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxDrivesForRAID1E {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ControllerModelNumber as text; the disk, virtual disk and battery objects
                 * each declare their own class of this shape.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerModelNumber {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PersistentHotSlot as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PersistentHotSlot {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds RebuildRate as text, like the other rate wrappers.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class RebuildRate {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CtrlMinCreateDiskSize as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CtrlMinCreateDiskSize {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CtrlMaxCreateDiskSize as a String; compared with the minimum as text,
                 * "100" sorts before "20", so both must be parsed before a size check.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CtrlMaxCreateDiskSize {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds Copyback as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Copyback {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds SSDMixandSSDHDDMixinVD as text under that exact element name.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class SSDMixandSSDHDDMixinVD {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ReadPolicyMask as text, while DefaultReadPolicy is an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ReadPolicyMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DefaultReadPolicy to an int; element text outside int range or non-numeric
                 * cannot be held here.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DefaultReadPolicy {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds WritePolicyMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class WritePolicyMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DefaultWritePolicy to an int, mirroring DefaultReadPolicy.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DefaultWritePolicy {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DiskCachePolicyMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DiskCachePolicyMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PatrolReadRate as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PatrolReadRate {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PatrolReadState to an int, unlike the String mode fields beside it.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PatrolReadState {
                    // Reads 0 until set, so an unset state and a state of 0 look the same.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds StripeSizeForRaidLevelMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class StripeSizeForRaidLevelMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DefaultStripeSize as a String; a virtual disk's StripeSize is an int, so
                 * comparing the two needs a parse.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DefaultStripeSize {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CheckConsistencyRate as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CheckConsistencyRate {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CtrlRaidLevel1E0RLQ0 as text, under that exact element name.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CtrlRaidLevel1E0RLQ0 {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds AutoCopybackOnPredictiveFailure as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AutoCopybackOnPredictiveFailure {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ChangeControllerPropertyMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ChangeControllerPropertyMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds UseFullDiskSizeMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class UseFullDiskSizeMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PatrolReadModeMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PatrolReadModeMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds AbortCheckConsistencyOnError as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AbortCheckConsistencyOnError {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxNameLength as text; a caller limiting name length must parse it first.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxNameLength {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the SasAddress element; disks and enclosures bind SASAddress, a different
                 * element name because XML names are case-sensitive.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class SasAddress {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PatrolReadIterations as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PatrolReadIterations {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds CtrlMaxEnclosuresChained as text; the controller reports it, but nothing
                 * here counts the Enclosures list against it.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CtrlMaxEnclosuresChained {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * Groups the physical disks of one ArrayInfo: a ControllerName attribute and any number of
         * DCStorageObject entries.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ArrayDisks {
            /**
             * Its own ControllerName, independent of ArrayInfo's and of the other groups'.
             */
            @XmlAttribute(name = "ControllerName")
            protected String controllerName;
            /**
             * Each DCStorageObject child becomes one entry in document order; null when there were
             * none, until the getter runs.
             */
            @XmlElement(name = "DCStorageObject")
            protected List<DCStorageObject> dcStorageObject;

            public String getControllerName() {
                return controllerName;
            }
            public void setControllerName(String value) {
                this.controllerName = value;
            }
            /**
             * Returns the live list, creating an empty one on first use; an ArrayDisks element
             * with four children yields a list of size 4, and one with none yields an empty list
             * that stays attached to this object.
             */
            public List<DCStorageObject> getDCStorageObject() {
                if (dcStorageObject == null) {
                    // Stored back, so entries added through the returned list reach the next
                    // marshal.
                    dcStorageObject = new ArrayList<DCStorageObject>();
                }
                return dcStorageObject;
            }

            /**
             * One physical disk with its own nested wrapper classes; they share names with the
             * controller's wrappers but are different types, so values are copied field by field,
             * never assigned across.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * The disk's long object id.
                 */
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                /**
                 * Short-valued, like the controller number in every group.
                 */
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                /**
                 * Short-valued, the same value type as EnclosureID in Enclosures, so the two
                 * compare directly with ==.
                 */
                @XmlElement(name = "EnclosureID")
                protected EnclosureID enclosureID;
                /**
                 * Short-valued device number of this disk.
                 */
                @XmlElement(name = "DeviceID")
                protected DeviceID deviceID;
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                @XmlElement(name = "AttributesMask")
                protected AttributesMask attributesMask;
                /**
                 * A count held as text.
                 */
                @XmlElement(name = "NumOfAssociatedVD")
                protected NumOfAssociatedVD numOfAssociatedVD;
                @XmlElement(name = "NumOfPartition")
                protected NumOfPartition numOfPartition;
                /**
                 * UsedSpace, FreeSpace and ContiguousFree are all Strings, so sums or comparisons
                 * need parsing first.
                 */
                @XmlElement(name = "UsedSpace")
                protected UsedSpace usedSpace;
                @XmlElement(name = "FreeSpace")
                protected FreeSpace freeSpace;
                @XmlElement(name = "ContiguousFree")
                protected ContiguousFree contiguousFree;
                /**
                 * ManufactureWeek, ManufactureDay and ManufactureYear are three separate String
                 * wrappers, never combined into a date here.
                 */
                @XmlElement(name = "ManufactureWeek")
                protected ManufactureWeek manufactureWeek;
                @XmlElement(name = "DeviceSerialNumber")
                protected DeviceSerialNumber deviceSerialNumber;
                @XmlElement(name = "PartNo")
                protected PartNo partNo;
                /**
                 * Binds the SASAddress spelling, unlike the controller's SasAddress.
                 */
                @XmlElement(name = "SASAddress")
                protected SASAddress sASAddress;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "ControllerModelNumber")
                protected ControllerModelNumber controllerModelNumber;
                /**
                 * Text, although it names a number.
                 */
                @XmlElement(name = "ArrayNum")
                protected ArrayNum arrayNum;
                /**
                 * Text here, while EnclosureID is a short.
                 */
                @XmlElement(name = "EnclosureIndex")
                protected EnclosureIndex enclosureIndex;
                @XmlElement(name = "ArraySize")
                protected ArraySize arraySize;
                @XmlElement(name = "Revision")
                protected Revision revision;
                /**
                 * With ObjState, one of the two BigInteger values in this class, so a length
                 * beyond long range is kept exactly.
                 */
                @XmlElement(name = "Length")
                protected Length length;
                @XmlElement(name = "Vendor")
                protected Vendor vendor;
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;
                @XmlElement(name = "ProductID")
                protected ProductID productID;
                /**
                 * Short-valued.
                 */
                @XmlElement(name = "Channel")
                protected Channel channel;
                /**
                 * Short-valued.
                 */
                @XmlElement(name = "TargetID")
                protected TargetID targetID;
                /**
                 * Int-valued, as in every group that has BusProtocol.
                 */
                @XmlElement(name = "BusProtocol")
                protected BusProtocol busProtocol;
                /**
                 * Int-valued.
                 */
                @XmlElement(name = "MediaType")
                protected MediaType mediaType;
                /**
                 * Text under the element name GetcapsGroup.
                 */
                @XmlElement(name = "GetcapsGroup")
                protected GetcapsGroup getcapsGroup;
                @XmlElement(name = "ManufactureDay")
                protected ManufactureDay manufactureDay;
                @XmlElement(name = "ManufactureYear")
                protected ManufactureYear manufactureYear;
                /**
                 * The last disk property; null when absent.
                 */
                @XmlElement(name = "DiskProductVendor")
                protected DiskProductVendor diskProductVendor;

                /**
                 * Null when ObjID was absent; the long inside is read with getValue.
                 */
                public ObjID getObjID() {
                    return objID;
                }
                public void setObjID(ObjID value) {
                    this.objID = value;
                }
                public ControllerNum getControllerNum() {
                    return controllerNum;
                }
                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }
                public GlobalNo getGlobalNo() {
                    return globalNo;
                }
                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }
                public EnclosureID getEnclosureID() {
                    return enclosureID;
                }
                public void setEnclosureID(EnclosureID value) {
                    this.enclosureID = value;
                }
                public DeviceID getDeviceID() {
                    return deviceID;
                }
                public void setDeviceID(DeviceID value) {
                    this.deviceID = value;
                }
                public ObjStatus getObjStatus() {
                    return objStatus;
                }
                public void setObjStatus(ObjStatus value) {
                    this.objStatus = value;
                }
                public ObjType getObjType() {
                    return objType;
                }
                public void setObjType(ObjType value) {
                    this.objType = value;
                }
                public ObjState getObjState() {
                    return objState;
                }
                public void setObjState(ObjState value) {
                    this.objState = value;
                }
                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }
                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }
                public Nexus getNexus() {
                    return nexus;
                }
                public void setNexus(Nexus value) {
                    this.nexus = value;
                }
                public AttributesMask getAttributesMask() {
                    return attributesMask;
                }
                public void setAttributesMask(AttributesMask value) {
                    this.attributesMask = value;
                }
                public NumOfAssociatedVD getNumOfAssociatedVD() {
                    return numOfAssociatedVD;
                }
                public void setNumOfAssociatedVD(NumOfAssociatedVD value) {
                    this.numOfAssociatedVD = value;
                }
                public NumOfPartition getNumOfPartition() {
                    return numOfPartition;
                }
                public void setNumOfPartition(NumOfPartition value) {
                    this.numOfPartition = value;
                }
                public UsedSpace getUsedSpace() {
                    return usedSpace;
                }
                public void setUsedSpace(UsedSpace value) {
                    this.usedSpace = value;
                }
                public FreeSpace getFreeSpace() {
                    return freeSpace;
                }
                public void setFreeSpace(FreeSpace value) {
                    this.freeSpace = value;
                }
                public ContiguousFree getContiguousFree() {
                    return contiguousFree;
                }
                public void setContiguousFree(ContiguousFree value) {
                    this.contiguousFree = value;
                }
                public ManufactureWeek getManufactureWeek() {
                    return manufactureWeek;
                }
                public void setManufactureWeek(ManufactureWeek value) {
                    this.manufactureWeek = value;
                }
                public DeviceSerialNumber getDeviceSerialNumber() {
                    return deviceSerialNumber;
                }
                public void setDeviceSerialNumber(DeviceSerialNumber value) {
                    this.deviceSerialNumber = value;
                }
                public PartNo getPartNo() {
                    return partNo;
                }
                public void setPartNo(PartNo value) {
                    this.partNo = value;
                }
                public SASAddress getSASAddress() {
                    return sASAddress;
                }
                public void setSASAddress(SASAddress value) {
                    this.sASAddress = value;
                }
                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }
                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }
                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }
                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }
                public ControllerModelNumber getControllerModelNumber() {
                    return controllerModelNumber;
                }
                public void setControllerModelNumber(ControllerModelNumber value) {
                    this.controllerModelNumber = value;
                }
                public ArrayNum getArrayNum() {
                    return arrayNum;
                }
                public void setArrayNum(ArrayNum value) {
                    this.arrayNum = value;
                }
                public EnclosureIndex getEnclosureIndex() {
                    return enclosureIndex;
                }
                public void setEnclosureIndex(EnclosureIndex value) {
                    this.enclosureIndex = value;
                }
                public ArraySize getArraySize() {
                    return arraySize;
                }
                public void setArraySize(ArraySize value) {
                    this.arraySize = value;
                }
                public Revision getRevision() {
                    return revision;
                }
                public void setRevision(Revision value) {
                    this.revision = value;
                }
                /**
                 * Returns the wrapper; its BigInteger value may be null.
                 */
                public Length getLength() {
                    return length;
                }
                public void setLength(Length value) {
                    this.length = value;
                }
                public Vendor getVendor() {
                    return vendor;
                }
                public void setVendor(Vendor value) {
                    this.vendor = value;
                }
                public VendorID getVendorID() {
                    return vendorID;
                }
                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }
                public ProductID getProductID() {
                    return productID;
                }
                public void setProductID(ProductID value) {
                    this.productID = value;
                }
                public Channel getChannel() {
                    return channel;
                }
                public void setChannel(Channel value) {
                    this.channel = value;
                }
                public TargetID getTargetID() {
                    return targetID;
                }
                public void setTargetID(TargetID value) {
                    this.targetID = value;
                }
                public BusProtocol getBusProtocol() {
                    return busProtocol;
                }
                public void setBusProtocol(BusProtocol value) {
                    this.busProtocol = value;
                }
                /**
                 * Null when absent; otherwise the int is read with getValue.
                 */
                public MediaType getMediaType() {
                    return mediaType;
                }
                public void setMediaType(MediaType value) {
                    this.mediaType = value;
                }
                public GetcapsGroup getGetcapsGroup() {
                    return getcapsGroup;
                }
                public void setGetcapsGroup(GetcapsGroup value) {
                    this.getcapsGroup = value;
                }
                public ManufactureDay getManufactureDay() {
                    return manufactureDay;
                }
                public void setManufactureDay(ManufactureDay value) {
                    this.manufactureDay = value;
                }
                public ManufactureYear getManufactureYear() {
                    return manufactureYear;
                }
                public void setManufactureYear(ManufactureYear value) {
                    this.manufactureYear = value;
                }
                public DiskProductVendor getDiskProductVendor() {
                    return diskProductVendor;
                }
                /**
                 * Setting null drops DiskProductVendor from the next marshal.
                 */
                public void setDiskProductVendor(DiskProductVendor value) {
                    this.diskProductVendor = value;
                }

                /**
                 * Binds the disk's ObjID to a long; a different class from the controller's ObjID
                 * despite the identical shape.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjID {
                    // Reads 0 until set.
                    @XmlValue
                    protected long value;
                    // Null when no type attribute came with the element.
                    @XmlAttribute(name = "type")
                    protected String type;

                    public long getValue() {
                        return value;
                    }
                    public void setValue(long value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's ControllerNum to a short, range -32768 to 32767.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerNum {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's GlobalNo as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GlobalNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds EnclosureID to a short, matching the value type of the enclosure's
                 * EnclosureID.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class EnclosureID {
                    // Reads 0 until set, which is indistinguishable from an id of 0.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's DeviceID to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DeviceID {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's ObjStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's ObjType as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's ObjState to a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjState {
                    // Null until set; check before use.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's TreeStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TreeStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's Nexus as opaque text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Nexus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's AttributesMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AttributesMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds NumOfAssociatedVD as text; the count is not checked against the
                 * VirtualDisks list.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class NumOfAssociatedVD {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds NumOfPartition as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class NumOfPartition {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds UsedSpace as text; no unit or numeric type is attached.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class UsedSpace {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds FreeSpace as text, not checked against UsedSpace.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class FreeSpace {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ContiguousFree as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ContiguousFree {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ManufactureWeek as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ManufactureWeek {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DeviceSerialNumber as text, kept verbatim.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DeviceSerialNumber {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds PartNo as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class PartNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds SASAddress as text under the uppercase element name.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class SASAddress {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's CurrentMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's MasterMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MasterMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's ControllerModelNumber as text; a separate class from the
                 * controller's.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerModelNumber {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ArrayNum as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ArrayNum {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds EnclosureIndex as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class EnclosureIndex {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ArraySize as text, while Length is a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ArraySize {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds Revision as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Revision {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's Length to a BigInteger, so a length of any size parses exactly.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Length {
                    // Null until set, unlike the primitive-valued wrappers.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds Vendor as text, separate from VendorID and DiskProductVendor.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Vendor {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's VendorID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class VendorID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ProductID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ProductID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's Channel to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Channel {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds TargetID to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TargetID {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the disk's BusProtocol to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BusProtocol {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MediaType to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MediaType {
                    // Reads 0 until set, so an unset media type and a type of 0 look alike.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds GetcapsGroup as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GetcapsGroup {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ManufactureDay as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ManufactureDay {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ManufactureYear as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ManufactureYear {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DiskProductVendor as text, the last disk wrapper.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DiskProductVendor {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * Groups the virtual disks of one ArrayInfo, in the same shape as ArrayDisks.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class VirtualDisks {
            /**
             * Independent of the other ControllerName attributes.
             */
            @XmlAttribute(name = "ControllerName")
            protected String controllerName;
            /**
             * One entry per DCStorageObject child in document order; null until the getter runs
             * when none were read.
             */
            @XmlElement(name = "DCStorageObject")
            protected List<DCStorageObject> dcStorageObject;

            public String getControllerName() {
                return controllerName;
            }
            public void setControllerName(String value) {
                this.controllerName = value;
            }
            /**
             * Returns the live list, creating an empty one on first call; the same list object is
             * returned from then on.
             */
            public List<DCStorageObject> getDCStorageObject() {
                if (dcStorageObject == null) {
                    dcStorageObject = new ArrayList<DCStorageObject>();
                }
                return dcStorageObject;
            }

            /**
             * One virtual disk with its own wrapper classes, and the only DCStorageObject class
             * with a list-valued property, PhysicalDiskKey.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * The virtual disk's long object id.
                 */
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                /**
                 * Short-valued.
                 */
                @XmlElement(name = "DeviceID")
                protected DeviceID deviceID;
                /**
                 * The Name element, kept apart from DeviceName.
                 */
                @XmlElement(name = "Name")
                protected Name name;
                /**
                 * A separate element from Name, with its own class.
                 */
                @XmlElement(name = "DeviceName")
                protected DeviceName deviceName;
                /**
                 * Text, although it names a number.
                 */
                @XmlElement(name = "LogicalDriveNum")
                protected LogicalDriveNum logicalDriveNum;
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                @XmlElement(name = "AttributesMask")
                protected AttributesMask attributesMask;
                /**
                 * String-valued, while DefaultReadPolicy is an int, so comparing current and
                 * default needs a parse.
                 */
                @XmlElement(name = "ReadPolicy")
                protected ReadPolicy readPolicy;
                /**
                 * Int-valued default.
                 */
                @XmlElement(name = "DefaultReadPolicy")
                protected DefaultReadPolicy defaultReadPolicy;
                /**
                 * Int-valued here, whereas the controller holds only the String
                 * DiskCachePolicyMask.
                 */
                @XmlElement(name = "DiskCachePolicy")
                protected DiskCachePolicy diskCachePolicy;
                /**
                 * BigInteger, so a size of any magnitude fits.
                 */
                @XmlElement(name = "Length")
                protected Length length;
                /**
                 * Int-valued, whereas the controller's DefaultStripeSize is a String.
                 */
                @XmlElement(name = "StripeSize")
                protected StripeSize stripeSize;
                /**
                 * Short-valued.
                 */
                @XmlElement(name = "Layout")
                protected Layout layout;
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                @XmlElement(name = "ControllerModelNumber")
                protected ControllerModelNumber controllerModelNumber;
                /**
                 * Int-valued default.
                 */
                @XmlElement(name = "DefaultWritePolicy")
                protected DefaultWritePolicy defaultWritePolicy;
                /**
                 * String-valued, while DefaultWritePolicy is an int.
                 */
                @XmlElement(name = "WritePolicy")
                protected WritePolicy writePolicy;
                /**
                 * Text.
                 */
                @XmlElement(name = "NumBootPart")
                protected NumBootPart numBootPart;
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;
                @XmlElement(name = "BusProtocol")
                protected BusProtocol busProtocol;
                @XmlElement(name = "MediaType")
                protected MediaType mediaType;
                /**
                 * Plain Strings, one per repeated PhysicalDiskKey element in document order; a
                 * virtual disk with two such elements gives a two-entry list. Being plain Strings,
                 * no type attribute is captured.
                 */
                @XmlElement(name = "PhysicalDiskKey")
                protected List<String> physicalDiskKey;

                /**
                 * Null when ObjID was absent.
                 */
                public ObjID getObjID() {
                    return objID;
                }
                public void setObjID(ObjID value) {
                    this.objID = value;
                }
                public ControllerNum getControllerNum() {
                    return controllerNum;
                }
                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }
                public GlobalNo getGlobalNo() {
                    return globalNo;
                }
                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }
                public DeviceID getDeviceID() {
                    return deviceID;
                }
                public void setDeviceID(DeviceID value) {
                    this.deviceID = value;
                }
                public Name getName() {
                    return name;
                }
                public void setName(Name value) {
                    this.name = value;
                }
                public DeviceName getDeviceName() {
                    return deviceName;
                }
                public void setDeviceName(DeviceName value) {
                    this.deviceName = value;
                }
                public LogicalDriveNum getLogicalDriveNum() {
                    return logicalDriveNum;
                }
                public void setLogicalDriveNum(LogicalDriveNum value) {
                    this.logicalDriveNum = value;
                }
                public ObjType getObjType() {
                    return objType;
                }
                public void setObjType(ObjType value) {
                    this.objType = value;
                }
                public ObjState getObjState() {
                    return objState;
                }
                public void setObjState(ObjState value) {
                    this.objState = value;
                }
                public ObjStatus getObjStatus() {
                    return objStatus;
                }
                public void setObjStatus(ObjStatus value) {
                    this.objStatus = value;
                }
                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }
                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }
                public Nexus getNexus() {
                    return nexus;
                }
                public void setNexus(Nexus value) {
                    this.nexus = value;
                }
                public AttributesMask getAttributesMask() {
                    return attributesMask;
                }
                public void setAttributesMask(AttributesMask value) {
                    this.attributesMask = value;
                }
                /**
                 * Returns the String ReadPolicy wrapper.
                 */
                public ReadPolicy getReadPolicy() {
                    return readPolicy;
                }
                public void setReadPolicy(ReadPolicy value) {
                    this.readPolicy = value;
                }
                /**
                 * Returns the int-valued default; see ReadPolicy for the type difference.
                 */
                public DefaultReadPolicy getDefaultReadPolicy() {
                    return defaultReadPolicy;
                }
                public void setDefaultReadPolicy(DefaultReadPolicy value) {
                    this.defaultReadPolicy = value;
                }
                public DiskCachePolicy getDiskCachePolicy() {
                    return diskCachePolicy;
                }
                public void setDiskCachePolicy(DiskCachePolicy value) {
                    this.diskCachePolicy = value;
                }
                public Length getLength() {
                    return length;
                }
                public void setLength(Length value) {
                    this.length = value;
                }
                /**
                 * Null when absent; otherwise the int stripe size is read with getValue.
                 */
                public StripeSize getStripeSize() {
                    return stripeSize;
                }
                public void setStripeSize(StripeSize value) {
                    this.stripeSize = value;
                }
                public Layout getLayout() {
                    return layout;
                }
                public void setLayout(Layout value) {
                    this.layout = value;
                }
                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }
                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }
                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }
                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }
                public ControllerModelNumber getControllerModelNumber() {
                    return controllerModelNumber;
                }
                public void setControllerModelNumber(ControllerModelNumber value) {
                    this.controllerModelNumber = value;
                }
                public DefaultWritePolicy getDefaultWritePolicy() {
                    return defaultWritePolicy;
                }
                public void setDefaultWritePolicy(DefaultWritePolicy value) {
                    this.defaultWritePolicy = value;
                }
                public WritePolicy getWritePolicy() {
                    return writePolicy;
                }
                public void setWritePolicy(WritePolicy value) {
                    this.writePolicy = value;
                }
                public NumBootPart getNumBootPart() {
                    return numBootPart;
                }
                public void setNumBootPart(NumBootPart value) {
                    this.numBootPart = value;
                }
                public VendorID getVendorID() {
                    return vendorID;
                }
                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }
                public BusProtocol getBusProtocol() {
                    return busProtocol;
                }
                public void setBusProtocol(BusProtocol value) {
                    this.busProtocol = value;
                }
                public MediaType getMediaType() {
                    return mediaType;
                }
                public void setMediaType(MediaType value) {
                    this.mediaType = value;
                }
                /**
                 * Returns the live key list, creating an empty one on first call, so callers add
                 * keys through it; there is no setter.
                 */
                public List<String> getPhysicalDiskKey() {
                    if (physicalDiskKey == null) {
                        // Stored back, so keys added to the returned list are marshalled later.
                        physicalDiskKey = new ArrayList<String>();
                    }
                    return physicalDiskKey;
                }

                /**
                 * Binds the virtual disk's ObjID to a long.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjID {
                    // Reads 0 until set.
                    @XmlValue
                    protected long value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public long getValue() {
                        return value;
                    }
                    public void setValue(long value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's ControllerNum to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerNum {
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's GlobalNo as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GlobalNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's DeviceID to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DeviceID {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's Name element as text; a different class from the
                 * controller's Name.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Name {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DeviceName as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DeviceName {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds LogicalDriveNum as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class LogicalDriveNum {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's ObjType as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's ObjState to a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjState {
                    // Null until set.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's ObjStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's TreeStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TreeStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's Nexus as opaque text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Nexus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's AttributesMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AttributesMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ReadPolicy as a String.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ReadPolicy {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's DefaultReadPolicy to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DefaultReadPolicy {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds DiskCachePolicy to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DiskCachePolicy {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's Length to a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Length {
                    // Null until set.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds StripeSize to an int, range -2147483648 to 2147483647.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class StripeSize {
                    // Reads 0 until set, so an unset stripe size looks like 0.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds Layout to a short, so its text must fit -32768 to 32767.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Layout {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's MasterMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MasterMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's CurrentMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's ControllerModelNumber as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerModelNumber {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's DefaultWritePolicy to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DefaultWritePolicy {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds WritePolicy as a String, unlike the int default beside it.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class WritePolicy {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds NumBootPart as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class NumBootPart {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's VendorID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class VendorID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's BusProtocol to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BusProtocol {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the virtual disk's MediaType to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MediaType {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * Groups the enclosures of one ArrayInfo: a ControllerName attribute and a lazily created
         * list of DCStorageObject entries.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Enclosures {
            /**
             * Independent of the other ControllerName attributes.
             */
            @XmlAttribute(name = "ControllerName")
            protected String controllerName;
            /**
             * One entry per DCStorageObject child, in document order.
             */
            @XmlElement(name = "DCStorageObject")
            protected List<DCStorageObject> dcStorageObject;

            public String getControllerName() {
                return controllerName;
            }
            public void setControllerName(String value) {
                this.controllerName = value;
            }
            /**
             * Returns the live list, never null; an Enclosures element with no children yields an
             * empty list on first call.
             */
            public List<DCStorageObject> getDCStorageObject() {
                if (dcStorageObject == null) {
                    dcStorageObject = new ArrayList<DCStorageObject>();
                }
                return dcStorageObject;
            }

            /**
             * One enclosure with its own wrapper classes, separate from those of disks even where
             * names match.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * The enclosure's long object id.
                 */
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                /**
                 * Short-valued.
                 */
                @XmlElement(name = "DeviceID")
                protected DeviceID deviceID;
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                /**
                 * A slot count held as text.
                 */
                @XmlElement(name = "MaxNumOfPDSlots")
                protected MaxNumOfPDSlots maxNumOfPDSlots;
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                /**
                 * Short-valued, like the disk's Channel.
                 */
                @XmlElement(name = "Channel")
                protected Channel channel;
                /**
                 * Short-valued, the same type as the disk's EnclosureID.
                 */
                @XmlElement(name = "EnclosureID")
                protected EnclosureID enclosureID;
                /**
                 * Text.
                 */
                @XmlElement(name = "EnclosureType")
                protected EnclosureType enclosureType;
                /**
                 * Text, like the disk's EnclosureIndex.
                 */
                @XmlElement(name = "EnclosureIndex")
                protected EnclosureIndex enclosureIndex;
                /**
                 * Int-valued.
                 */
                @XmlElement(name = "BusProtocol")
                protected BusProtocol busProtocol;
                /**
                 * Binds the SASAddress spelling.
                 */
                @XmlElement(name = "SASAddress")
                protected SASAddress sASAddress;
                @XmlElement(name = "ProductID")
                protected ProductID productID;
                @XmlElement(name = "FirmwareVer")
                protected FirmwareVer firmwareVer;
                /**
                 * Text, kept verbatim.
                 */
                @XmlElement(name = "ServiceTag")
                protected ServiceTag serviceTag;
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;
                /**
                 * Text, separate from FirmwareVer.
                 */
                @XmlElement(name = "ProductVersion")
                protected ProductVersion productVersion;
                /**
                 * The last enclosure property; null when absent.
                 */
                @XmlElement(name = "EnclosureTarget")
                protected EnclosureTarget enclosureTarget;

                /**
                 * Null when ObjID was absent.
                 */
                public ObjID getObjID() {
                    return objID;
                }
                public void setObjID(ObjID value) {
                    this.objID = value;
                }
                public ControllerNum getControllerNum() {
                    return controllerNum;
                }
                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }
                public GlobalNo getGlobalNo() {
                    return globalNo;
                }
                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }
                public DeviceID getDeviceID() {
                    return deviceID;
                }
                public void setDeviceID(DeviceID value) {
                    this.deviceID = value;
                }
                public ObjType getObjType() {
                    return objType;
                }
                public void setObjType(ObjType value) {
                    this.objType = value;
                }
                public ObjState getObjState() {
                    return objState;
                }
                public void setObjState(ObjState value) {
                    this.objState = value;
                }
                public ObjStatus getObjStatus() {
                    return objStatus;
                }
                public void setObjStatus(ObjStatus value) {
                    this.objStatus = value;
                }
                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }
                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }
                public Nexus getNexus() {
                    return nexus;
                }
                public void setNexus(Nexus value) {
                    this.nexus = value;
                }
                public MaxNumOfPDSlots getMaxNumOfPDSlots() {
                    return maxNumOfPDSlots;
                }
                public void setMaxNumOfPDSlots(MaxNumOfPDSlots value) {
                    this.maxNumOfPDSlots = value;
                }
                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }
                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }
                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }
                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }
                public Channel getChannel() {
                    return channel;
                }
                public void setChannel(Channel value) {
                    this.channel = value;
                }
                /**
                 * Null when absent; the short inside can be compared directly with a disk's
                 * EnclosureID value.
                 */
                public EnclosureID getEnclosureID() {
                    return enclosureID;
                }
                public void setEnclosureID(EnclosureID value) {
                    this.enclosureID = value;
                }
                public EnclosureType getEnclosureType() {
                    return enclosureType;
                }
                public void setEnclosureType(EnclosureType value) {
                    this.enclosureType = value;
                }
                public EnclosureIndex getEnclosureIndex() {
                    return enclosureIndex;
                }
                public void setEnclosureIndex(EnclosureIndex value) {
                    this.enclosureIndex = value;
                }
                public BusProtocol getBusProtocol() {
                    return busProtocol;
                }
                public void setBusProtocol(BusProtocol value) {
                    this.busProtocol = value;
                }
                public SASAddress getSASAddress() {
                    return sASAddress;
                }
                public void setSASAddress(SASAddress value) {
                    this.sASAddress = value;
                }
                public ProductID getProductID() {
                    return productID;
                }
                public void setProductID(ProductID value) {
                    this.productID = value;
                }
                public FirmwareVer getFirmwareVer() {
                    return firmwareVer;
                }
                public void setFirmwareVer(FirmwareVer value) {
                    this.firmwareVer = value;
                }
                public ServiceTag getServiceTag() {
                    return serviceTag;
                }
                public void setServiceTag(ServiceTag value) {
                    this.serviceTag = value;
                }
                public VendorID getVendorID() {
                    return vendorID;
                }
                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }
                public ProductVersion getProductVersion() {
                    return productVersion;
                }
                public void setProductVersion(ProductVersion value) {
                    this.productVersion = value;
                }
                public EnclosureTarget getEnclosureTarget() {
                    return enclosureTarget;
                }
                public void setEnclosureTarget(EnclosureTarget value) {
                    this.enclosureTarget = value;
                }

                /**
                 * Binds the enclosure's ObjID to a long.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjID {
                    // Reads 0 until set.
                    @XmlValue
                    protected long value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public long getValue() {
                        return value;
                    }
                    public void setValue(long value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's ControllerNum to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerNum {
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's GlobalNo as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GlobalNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's DeviceID to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class DeviceID {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's ObjType as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's ObjState to a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjState {
                    // Null until set.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's ObjStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's TreeStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TreeStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's Nexus as opaque text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Nexus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxNumOfPDSlots as text; nothing here counts disks against it.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxNumOfPDSlots {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's MasterMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MasterMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's CurrentMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's Channel to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Channel {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's EnclosureID to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class EnclosureID {
                    // Reads 0 until set, as does the disk-side EnclosureID, so two unset ids
                    // compare equal.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds EnclosureType as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class EnclosureType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's EnclosureIndex as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class EnclosureIndex {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's BusProtocol to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BusProtocol {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's SASAddress as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class SASAddress {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's ProductID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ProductID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's FirmwareVer as a String; see the controller's FirmwareVer
                 * on ordering versions.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class FirmwareVer {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ServiceTag as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ServiceTag {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the enclosure's VendorID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class VendorID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds ProductVersion as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ProductVersion {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds EnclosureTarget as text, the last enclosure wrapper.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class EnclosureTarget {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * Groups the batteries of one ArrayInfo: a ControllerName attribute and a lazily created
         * list of DCStorageObject entries.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Batteries {
            /**
             * Independent of the other ControllerName attributes.
             */
            @XmlAttribute(name = "ControllerName")
            protected String controllerName;
            /**
             * One entry per DCStorageObject child, in document order.
             */
            @XmlElement(name = "DCStorageObject")
            protected List<DCStorageObject> dcStorageObject;

            public String getControllerName() {
                return controllerName;
            }
            public void setControllerName(String value) {
                this.controllerName = value;
            }
            /**
             * Returns the live list, creating an empty one on first call.
             */
            public List<DCStorageObject> getDCStorageObject() {
                if (dcStorageObject == null) {
                    dcStorageObject = new ArrayList<DCStorageObject>();
                }
                return dcStorageObject;
            }

            /**
             * One battery with its own wrapper classes; it has a BatteryID and, unlike the disk,
             * virtual disk and enclosure objects, no DeviceID.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * The battery's long object id.
                 */
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                /**
                 * Text-valued, unlike the short DeviceID of other groups.
                 */
                @XmlElement(name = "BatteryID")
                protected BatteryID batteryID;
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                /**
                 * Text.
                 */
                @XmlElement(name = "BatteryCapacityState")
                protected BatteryCapacityState batteryCapacityState;
                @XmlElement(name = "BatteryLearnModeMask")
                protected BatteryLearnModeMask batteryLearnModeMask;
                /**
                 * Text, held apart from BatteryLearnModeMask and LearnMode.
                 */
                @XmlElement(name = "BatteryLearnState")
                protected BatteryLearnState batteryLearnState;
                @XmlElement(name = "MaxLearnDelay")
                protected MaxLearnDelay maxLearnDelay;
                @XmlElement(name = "LearnMode")
                protected LearnMode learnMode;
                /**
                 * Text, not parsed into a date or time type.
                 */
                @XmlElement(name = "NextLearnCycleTime")
                protected NextLearnCycleTime nextLearnCycleTime;
                @XmlElement(name = "ControllerModelNumber")
                protected ControllerModelNumber controllerModelNumber;
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;

                /**
                 * Null when ObjID was absent.
                 */
                public ObjID getObjID() {
                    return objID;
                }
                public void setObjID(ObjID value) {
                    this.objID = value;
                }
                public ControllerNum getControllerNum() {
                    return controllerNum;
                }
                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }
                public BatteryID getBatteryID() {
                    return batteryID;
                }
                public void setBatteryID(BatteryID value) {
                    this.batteryID = value;
                }
                public GlobalNo getGlobalNo() {
                    return globalNo;
                }
                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }
                public ObjType getObjType() {
                    return objType;
                }
                public void setObjType(ObjType value) {
                    this.objType = value;
                }
                public ObjState getObjState() {
                    return objState;
                }
                public void setObjState(ObjState value) {
                    this.objState = value;
                }
                public ObjStatus getObjStatus() {
                    return objStatus;
                }
                public void setObjStatus(ObjStatus value) {
                    this.objStatus = value;
                }
                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }
                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }
                public Nexus getNexus() {
                    return nexus;
                }
                public void setNexus(Nexus value) {
                    this.nexus = value;
                }
                public BatteryCapacityState getBatteryCapacityState() {
                    return batteryCapacityState;
                }
                public void setBatteryCapacityState(BatteryCapacityState value) {
                    this.batteryCapacityState = value;
                }
                public BatteryLearnModeMask getBatteryLearnModeMask() {
                    return batteryLearnModeMask;
                }
                public void setBatteryLearnModeMask(BatteryLearnModeMask value) {
                    this.batteryLearnModeMask = value;
                }
                public BatteryLearnState getBatteryLearnState() {
                    return batteryLearnState;
                }
                public void setBatteryLearnState(BatteryLearnState value) {
                    this.batteryLearnState = value;
                }
                public MaxLearnDelay getMaxLearnDelay() {
                    return maxLearnDelay;
                }
                public void setMaxLearnDelay(MaxLearnDelay value) {
                    this.maxLearnDelay = value;
                }
                public LearnMode getLearnMode() {
                    return learnMode;
                }
                public void setLearnMode(LearnMode value) {
                    this.learnMode = value;
                }
                /**
                 * Returns the raw text wrapper; any date handling is left to the caller.
                 */
                public NextLearnCycleTime getNextLearnCycleTime() {
                    return nextLearnCycleTime;
                }
                public void setNextLearnCycleTime(NextLearnCycleTime value) {
                    this.nextLearnCycleTime = value;
                }
                public ControllerModelNumber getControllerModelNumber() {
                    return controllerModelNumber;
                }
                public void setControllerModelNumber(ControllerModelNumber value) {
                    this.controllerModelNumber = value;
                }
                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }
                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }
                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }
                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }
                public VendorID getVendorID() {
                    return vendorID;
                }
                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }

                /**
                 * Binds the battery's ObjID to a long.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjID {
                    // Reads 0 until set.
                    @XmlValue
                    protected long value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public long getValue() {
                        return value;
                    }
                    public void setValue(long value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's ControllerNum to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerNum {
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds BatteryID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BatteryID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's GlobalNo as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GlobalNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's ObjType as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's ObjState to a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjState {
                    // Null until set.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's ObjStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's TreeStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TreeStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's Nexus as opaque text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Nexus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds BatteryCapacityState as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BatteryCapacityState {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds BatteryLearnModeMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BatteryLearnModeMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds BatteryLearnState as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BatteryLearnState {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds MaxLearnDelay as text; no unit or number type is attached.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MaxLearnDelay {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds LearnMode as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class LearnMode {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds NextLearnCycleTime as a String; parsing it as a time is left to callers.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class NextLearnCycleTime {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's ControllerModelNumber as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerModelNumber {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's MasterMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MasterMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's CurrentMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the battery's VendorID as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class VendorID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }

        /**
         * The ArrayInfo.Channels group: a ControllerName attribute and a lazily created list of
         * channel objects; distinct from the leaf Channels wrapper inside
         * Controllers.DCStorageObject.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Channels {
            /**
             * Independent of the other ControllerName attributes.
             */
            @XmlAttribute(name = "ControllerName")
            protected String controllerName;
            /**
             * One entry per DCStorageObject child, in document order.
             */
            @XmlElement(name = "DCStorageObject")
            protected List<DCStorageObject> dcStorageObject;

            public String getControllerName() {
                return controllerName;
            }
            public void setControllerName(String value) {
                this.controllerName = value;
            }
            /**
             * Returns the live list, creating an empty one on first call, so a group without
             * channel objects still iterates safely.
             */
            public List<DCStorageObject> getDCStorageObject() {
                if (dcStorageObject == null) {
                    dcStorageObject = new ArrayList<DCStorageObject>();
                }
                return dcStorageObject;
            }

            /**
             * One channel object with its own wrapper classes, the smallest DCStorageObject class
             * here.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * The channel object's long id.
                 */
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                @XmlElement(name = "AttributesMask")
                protected AttributesMask attributesMask;
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                /**
                 * Short-valued channel number.
                 */
                @XmlElement(name = "Channel")
                protected Channel channel;
                /**
                 * Int-valued, as in the other groups.
                 */
                @XmlElement(name = "BusProtocol")
                protected BusProtocol busProtocol;
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;

                /**
                 * Null when ObjID was absent.
                 */
                public ObjID getObjID() {
                    return objID;
                }
                public void setObjID(ObjID value) {
                    this.objID = value;
                }
                public ControllerNum getControllerNum() {
                    return controllerNum;
                }
                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }
                public GlobalNo getGlobalNo() {
                    return globalNo;
                }
                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }
                public ObjType getObjType() {
                    return objType;
                }
                public void setObjType(ObjType value) {
                    this.objType = value;
                }
                public ObjState getObjState() {
                    return objState;
                }
                public void setObjState(ObjState value) {
                    this.objState = value;
                }
                public ObjStatus getObjStatus() {
                    return objStatus;
                }
                public void setObjStatus(ObjStatus value) {
                    this.objStatus = value;
                }
                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }
                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }
                public Nexus getNexus() {
                    return nexus;
                }
                public void setNexus(Nexus value) {
                    this.nexus = value;
                }
                public AttributesMask getAttributesMask() {
                    return attributesMask;
                }
                public void setAttributesMask(AttributesMask value) {
                    this.attributesMask = value;
                }
                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }
                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }
                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }
                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }
                /**
                 * Null when absent; the short inside is read with getValue.
                 */
                public Channel getChannel() {
                    return channel;
                }
                public void setChannel(Channel value) {
                    this.channel = value;
                }
                public BusProtocol getBusProtocol() {
                    return busProtocol;
                }
                public void setBusProtocol(BusProtocol value) {
                    this.busProtocol = value;
                }
                public VendorID getVendorID() {
                    return vendorID;
                }
                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }

                /**
                 * Binds the channel object's ObjID to a long.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjID {
                    // Reads 0 until set.
                    @XmlValue
                    protected long value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public long getValue() {
                        return value;
                    }
                    public void setValue(long value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's ControllerNum to a short.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ControllerNum {
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's GlobalNo as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class GlobalNo {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's ObjType as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjType {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's ObjState to a BigInteger.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjState {
                    // Null until set.
                    @XmlValue
                    protected BigInteger value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public BigInteger getValue() {
                        return value;
                    }
                    public void setValue(BigInteger value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's ObjStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class ObjStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's TreeStatus as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class TreeStatus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's Nexus as opaque text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Nexus {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's AttributesMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class AttributesMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's MasterMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class MasterMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's CurrentMethodMask as text.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class CurrentMethodMask {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the Channel element to a short, range -32768 to 32767.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class Channel {
                    // Reads 0 until set.
                    @XmlValue
                    protected short value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public short getValue() {
                        return value;
                    }
                    public void setValue(short value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's BusProtocol to an int.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class BusProtocol {
                    // Reads 0 until set.
                    @XmlValue
                    protected int value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public int getValue() {
                        return value;
                    }
                    public void setValue(int value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }

                /**
                 * Binds the channel object's VendorID as text; it is the last wrapper in the
                 * document's classes.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = { "value" })
                public static class VendorID {
                    @XmlValue
                    protected String value;
                    @XmlAttribute(name = "type")
                    protected String type;

                    public String getValue() {
                        return value;
                    }
                    public void setValue(String value) {
                        this.value = value;
                    }
                    public String getType() {
                        return type;
                    }
                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }
}
