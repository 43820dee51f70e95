/*
 * Binds the server agent's inventory XML through JAXB to a tree of static nested classes, from the
 * HardwareInventory root down through OMA, ChassisSummary, ChassisList.Chassis and Hardware to
 * leaf records such as FRU, DevProcessor and NICCard. Every class uses field access, so the
 * @XmlElement names on the fields, not the getters, decide which XML element fills which member;
 * getters and setters serve only Java callers. Classes with no fields keep only the fact that
 * their element was present, and with default unmarshaller settings, child elements that match no
 * field are skipped. Repeated elements land in lists that their getters create on first use,
 * whereas single-valued children stay null when absent, so a reader walking down the tree must
 * null-check each level.
 */
package com.selnenia.pg.tetris.business.inventory;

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
 * The server agent's inventory document (HardwareInventory, one OMA element per report: about, chassis summary,
 * enclosures, remote access summaries) as the inventory reads it back from the stored XML; the types of
 * ObjectFactory, with the members their readers use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "HardwareInventory")
public class HardwareInventory {
    /**
     * Each OMA element directly under the root becomes one entry, in document order; the field is
     * null until unmarshalling meets an OMA element or getOMA creates the list.
     */
    @XmlElement(name = "OMA")
    protected List<OMA> oMA;

    /**
     * Returns the live list, creating an empty one on the first call, so it never returns null;
     * with no setter, callers change the contents through this list, and a document without OMA
     * elements yields an empty list rather than null.
     */
    public List<OMA> getOMA() {
        if (oMA == null) {
            oMA = new ArrayList<OMA>();
        }
        return oMA;
    }

    /**
     * One report, made of five single-valued sections; any of them is null when its element is
     * missing, and since each field holds one object, repeated elements of the same name are not
     * collected into a list.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class OMA {
        /**
         * Filled from the About element; its only bound child, Component, carries no values, so
         * this section keeps nothing but presence.
         */
        @XmlElement(name = "About")
        protected About about;
        @XmlElement(name = "ChassisSummary")
        protected ChassisSummary chassisSummary;
        @XmlElement(name = "DRSCSummaryObj")
        protected DRSCSummaryObj dRSCSummaryObj;
        @XmlElement(name = "EMPObjSummary")
        protected EMPObjSummary eMPObjSummary;
        /**
         * Enclosures is singular in this model: it holds one DCStorageObject, and that object's
         * members record presence only.
         */
        @XmlElement(name = "Enclosures")
        protected Enclosures enclosures;

        /**
         * Returns the bound section or null; unlike the list getters, single-valued getters never
         * create an object on demand.
         */
        public About getAbout() {
            return about;
        }

        /**
         * With field access, JAXB writes the field directly and does not call this setter, so code
         * added here would not run while unmarshalling.
         */
        public void setAbout(About value) {
            this.about = value;
        }

        public ChassisSummary getChassisSummary() {
            return chassisSummary;
        }

        public void setChassisSummary(ChassisSummary value) {
            this.chassisSummary = value;
        }

        public DRSCSummaryObj getDRSCSummaryObj() {
            return dRSCSummaryObj;
        }

        public void setDRSCSummaryObj(DRSCSummaryObj value) {
            this.dRSCSummaryObj = value;
        }

        public EMPObjSummary getEMPObjSummary() {
            return eMPObjSummary;
        }

        public void setEMPObjSummary(EMPObjSummary value) {
            this.eMPObjSummary = value;
        }

        public Enclosures getEnclosures() {
            return enclosures;
        }

        public void setEnclosures(Enclosures value) {
            this.enclosures = value;
        }

        /**
         * Wraps the About element, whose single bound member is Component.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class About {
            @XmlElement(name = "Component")
            protected Component component;

            /**
             * Returns null when the About element had no Component child.
             */
            public Component getComponent() {
                return component;
            }

            public void setComponent(Component value) {
                this.component = value;
            }

            /**
             * Has no fields, so the Component element's text, attributes and children are all
             * dropped on unmarshalling; a non-null value says only that the element was there.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Component {
            }
        }

        /**
         * Groups the base boards, the chassis list and the host system; these three members are
         * the whole content bound from ChassisSummary.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ChassisSummary {
            /**
             * Holds the base boards under a wrapper, so the boards are reached as
             * getBaseBoardList().getBaseBoard(), with a null check on the wrapper first.
             */
            @XmlElement(name = "BaseBoardList")
            protected BaseBoardList baseBoardList;
            /**
             * The route to most inventory detail: getChassisList().getChassis() leads on to
             * firmware, hardware, network and software.
             */
            @XmlElement(name = "ChassisList")
            protected ChassisList chassisList;
            /**
             * Declared with the nested ChassisSummary.System type, not java.lang.System.
             */
            @XmlElement(name = "System")
            protected System system;

            /**
             * Null when ChassisSummary had no BaseBoardList child; only the inner list getter is
             * lazy.
             */
            public BaseBoardList getBaseBoardList() {
                return baseBoardList;
            }

            public void setBaseBoardList(BaseBoardList value) {
                this.baseBoardList = value;
            }

            public ChassisList getChassisList() {
                return chassisList;
            }

            public void setChassisList(ChassisList value) {
                this.chassisList = value;
            }

            /**
             * Returns the nested System holder or null; it does not give access to
             * java.lang.System.
             */
            public System getSystem() {
                return system;
            }

            public void setSystem(System value) {
                this.system = value;
            }

            /**
             * Wrapper whose only member is the repeated BaseBoard list.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class BaseBoardList {
                /**
                 * Null until unmarshalling finds a BaseBoard element or getBaseBoard creates the
                 * list.
                 */
                @XmlElement(name = "BaseBoard")
                protected List<BaseBoard> baseBoard;

                /**
                 * Creates an empty list on the first call, so it never returns null; an empty
                 * BaseBoardList element and one with no BaseBoard children both read as an empty
                 * list.
                 */
                public List<BaseBoard> getBaseBoard() {
                    if (baseBoard == null) {
                        baseBoard = new ArrayList<BaseBoard>();
                    }
                    return baseBoard;
                }

                /**
                 * One base board: a numeric type code, a location text, a presence-only
                 * feature-flag element and a service tag.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class BaseBoard {
                    /**
                     * Read as a short integer; a missing BaseBoardType element leaves 0, which
                     * cannot be told apart from a reported 0.
                     */
                    @XmlElement(name = "BaseBoardType")
                    protected short baseBoardType;
                    /**
                     * Free text as the agent sent it; no checking is done in this class.
                     */
                    @XmlElement(name = "BoardLocation")
                    protected String boardLocation;
                    /**
                     * Its class has no fields, so the flag values inside FeatureFlags are not
                     * kept, only whether the element was present.
                     */
                    @XmlElement(name = "FeatureFlags")
                    protected FeatureFlags featureFlags;
                    /**
                     * The board's service tag as plain text; it is separate from
                     * ChassisProps2.serviceTag, and nothing here keeps the two equal.
                     */
                    @XmlElement(name = "ServiceTag")
                    protected String serviceTag;

                    /**
                     * Returns the raw numeric code; this class gives no meaning to particular
                     * values.
                     */
                    public short getBaseBoardType() {
                        return baseBoardType;
                    }

                    public void setBaseBoardType(short value) {
                        this.baseBoardType = value;
                    }

                    public String getBoardLocation() {
                        return boardLocation;
                    }

                    public void setBoardLocation(String value) {
                        this.boardLocation = value;
                    }

                    public FeatureFlags getFeatureFlags() {
                        return featureFlags;
                    }

                    public void setFeatureFlags(FeatureFlags value) {
                        this.featureFlags = value;
                    }

                    public String getServiceTag() {
                        return serviceTag;
                    }

                    public void setServiceTag(String value) {
                        this.serviceTag = value;
                    }

                    /**
                     * Empty class: it binds no flags, so every child of FeatureFlags is discarded
                     * during unmarshalling.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class FeatureFlags {
                    }
                }
            }

            /**
             * Holds a single Chassis despite the list-like name, because the field is
             * single-valued.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class ChassisList {
                /**
                 * A single-valued field: it holds one Chassis object, not a list.
                 */
                @XmlElement(name = "Chassis")
                protected Chassis chassis;

                /**
                 * Null when ChassisList contained no Chassis element; callers must check before
                 * reading hardware or firmware.
                 */
                public Chassis getChassis() {
                    return chassis;
                }

                public void setChassis(Chassis value) {
                    this.chassis = value;
                }

                /**
                 * The central node for one chassis: identity, firmware, hardware, network and
                 * software, each a single-valued section that is null when absent.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Chassis {
                    /**
                     * Identity sits one level lower, split across ChassisProps1 (model, name,
                     * system id extension) and ChassisProps2 (asset tag, service tag).
                     */
                    @XmlElement(name = "ChassisInfo")
                    protected ChassisInfo chassisInfo;
                    /**
                     * Wrapper around the repeated Firmware entries; the wrapper itself may be
                     * null.
                     */
                    @XmlElement(name = "FirmwareList")
                    protected FirmwareList firmwareList;
                    /**
                     * Entry to the thirteen hardware sections; each needs its own null check after
                     * this one.
                     */
                    @XmlElement(name = "Hardware")
                    protected Hardware hardware;
                    /**
                     * Holds the IP address list and the NIC list.
                     */
                    @XmlElement(name = "Network")
                    protected Network network;
                    /**
                     * Holds the operating system details and the systems-management software
                     * addresses.
                     */
                    @XmlElement(name = "Software")
                    protected Software software;

                    /**
                     * Returns null when no ChassisInfo element was present, in which case neither
                     * property group can be read.
                     */
                    public ChassisInfo getChassisInfo() {
                        return chassisInfo;
                    }

                    public void setChassisInfo(ChassisInfo value) {
                        this.chassisInfo = value;
                    }

                    public FirmwareList getFirmwareList() {
                        return firmwareList;
                    }

                    public void setFirmwareList(FirmwareList value) {
                        this.firmwareList = value;
                    }

                    /**
                     * Returns the Hardware section or null; it is the gateway to processors,
                     * memory, FRUs, power supplies and slots.
                     */
                    public Hardware getHardware() {
                        return hardware;
                    }

                    public void setHardware(Hardware value) {
                        this.hardware = value;
                    }

                    public Network getNetwork() {
                        return network;
                    }

                    public void setNetwork(Network value) {
                        this.network = value;
                    }

                    public Software getSoftware() {
                        return software;
                    }

                    public void setSoftware(Software value) {
                        this.software = value;
                    }

                    /**
                     * Splits chassis identity into two property groups that are read
                     * independently; either may be null.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class ChassisInfo {
                        /**
                         * Model, name and the numeric system id extension.
                         */
                        @XmlElement(name = "ChassisProps1")
                        protected ChassisProps1 chassisProps1;
                        /**
                         * Asset tag, identify timeout and service tag.
                         */
                        @XmlElement(name = "ChassisProps2")
                        protected ChassisProps2 chassisProps2;

                        public ChassisProps1 getChassisProps1() {
                            return chassisProps1;
                        }

                        public void setChassisProps1(ChassisProps1 value) {
                            this.chassisProps1 = value;
                        }

                        public ChassisProps2 getChassisProps2() {
                            return chassisProps2;
                        }

                        public void setChassisProps2(ChassisProps2 value) {
                            this.chassisProps2 = value;
                        }

                        /**
                         * Keeps the model and name as text and the system id extension as an int.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class ChassisProps1 {
                            /**
                             * Model text exactly as the agent reported it; it is not compared or
                             * normalised here.
                             */
                            @XmlElement(name = "ChassModel")
                            protected String chassModel;
                            @XmlElement(name = "ChassName")
                            protected String chassName;
                            /**
                             * Parsed as an int; an absent SystemIDExt leaves 0, the same as a
                             * reported 0.
                             */
                            @XmlElement(name = "SystemIDExt")
                            protected int systemIDExt;

                            public String getChassModel() {
                                return chassModel;
                            }

                            public void setChassModel(String value) {
                                this.chassModel = value;
                            }

                            public String getChassName() {
                                return chassName;
                            }

                            public void setChassName(String value) {
                                this.chassName = value;
                            }

                            public int getSystemIDExt() {
                                return systemIDExt;
                            }

                            public void setSystemIDExt(int value) {
                                this.systemIDExt = value;
                            }
                        }

                        /**
                         * Second property group; of its three members, only the asset tag and
                         * service tag keep text.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class ChassisProps2 {
                            /**
                             * Wrapped in the AssetTag type rather than a plain String, so the text
                             * is reached through getAssetTag().getValue(), with a null check on
                             * the wrapper.
                             */
                            @XmlElement(name = "AssetTag")
                            protected AssetTag assetTag;
                            /**
                             * Its class is empty, so the timeout value is not kept, only the
                             * element's presence.
                             */
                            @XmlElement(name = "ChassIdentifyTimeout")
                            protected ChassIdentifyTimeout chassIdentifyTimeout;
                            /**
                             * The chassis service tag as plain text, read directly, unlike the
                             * wrapped asset tag.
                             */
                            @XmlElement(name = "ServiceTag")
                            protected String serviceTag;

                            /**
                             * Returns the wrapper, not the tag text; call getValue on it for the
                             * text.
                             */
                            public AssetTag getAssetTag() {
                                return assetTag;
                            }

                            public void setAssetTag(AssetTag value) {
                                this.assetTag = value;
                            }

                            public ChassIdentifyTimeout getChassIdentifyTimeout() {
                                return chassIdentifyTimeout;
                            }

                            public void setChassIdentifyTimeout(ChassIdentifyTimeout value) {
                                this.chassIdentifyTimeout = value;
                            }

                            public String getServiceTag() {
                                return serviceTag;
                            }

                            public void setServiceTag(String value) {
                                this.serviceTag = value;
                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AssetTag {
                                /**
                                 * Receives the element's character content; AssetTag has no other
                                 * bound member.
                                 */
                                @XmlValue
                                protected String value;

                                public String getValue() {
                                    return value;
                                }

                                public void setValue(String value) {
                                    this.value = value;
                                }
                            }

                            /**
                             * Empty class: any timeout value inside the element is dropped on
                             * unmarshalling.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class ChassIdentifyTimeout {
                            }
                        }
                    }

                    /**
                     * Wrapper whose only member is the repeated Firmware list.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class FirmwareList {
                        /**
                         * Null until a Firmware element is unmarshalled or getFirmware is called.
                         */
                        @XmlElement(name = "Firmware")
                        protected List<Firmware> firmware;

                        /**
                         * Lazily creates the list, so it never returns null; each Firmware element
                         * becomes one entry in document order.
                         */
                        public List<Firmware> getFirmware() {
                            if (firmware == null) {
                                firmware = new ArrayList<Firmware>();
                            }
                            return firmware;
                        }

                        /**
                         * One firmware entry: descriptive text, a numeric type code and a version
                         * string.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Firmware {
                            /**
                             * Free description text; nothing here relates it to the type code.
                             */
                            @XmlElement(name = "FWText")
                            protected String fWText;
                            /**
                             * Kept as the raw short code; this class gives no meaning to its
                             * values, and an absent element reads 0.
                             */
                            @XmlElement(name = "FWType")
                            protected short fWType;
                            /**
                             * Kept as text and never split or parsed here, so ordering versions is
                             * left to the caller.
                             */
                            @XmlElement(name = "FWVersion")
                            protected String fWVersion;

                            public String getFWText() {
                                return fWText;
                            }

                            public void setFWText(String value) {
                                this.fWText = value;
                            }

                            public short getFWType() {
                                return fWType;
                            }

                            public void setFWType(short value) {
                                this.fWType = value;
                            }

                            public String getFWVersion() {
                                return fWVersion;
                            }

                            public void setFWVersion(String value) {
                                this.fWVersion = value;
                            }
                        }
                    }

                    /**
                     * Thirteen hardware sections, each single-valued and null when its element is
                     * missing.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Hardware {
                        /**
                         * The wrapper holds one probe, whose ProcessorStatus carries presence
                         * only.
                         */
                        @XmlElement(name = "CPUStatusProbeList")
                        protected CPUStatusProbeList cPUStatusProbeList;
                        /**
                         * Keeps only the SLAddress text from this element.
                         */
                        @XmlElement(name = "EMPV6LANConfigObj")
                        protected EMPV6LANConfigObj eMPV6LANConfigObj;
                        /**
                         * Wrapper around the repeated FRU records.
                         */
                        @XmlElement(name = "FRUS")
                        protected FRUS fRUS;
                        /**
                         * Typed as Hardware.MaserDeviceInfo; SlotDevice declares its own class of
                         * the same name, and the two types are not interchangeable.
                         */
                        @XmlElement(name = "MaserDeviceInfo")
                        protected MaserDeviceInfo maserDeviceInfo;
                        /**
                         * Keeps a unit attribute and the element text, whereas MaxSizeMBCumulative
                         * below keeps nothing but presence.
                         */
                        @XmlElement(name = "MaxInstalledSizeMBCumulative")
                        protected MaxInstalledSizeMBCumulative maxInstalledSizeMBCumulative;
                        /**
                         * Its class is empty, so only the presence of MaxSizeMBCumulative is
                         * known.
                         */
                        @XmlElement(name = "MaxSizeMBCumulative")
                        protected MaxSizeMBCumulative maxSizeMBCumulative;
                        /**
                         * Memory detail sits under one MemoryArray, reached through this wrapper.
                         */
                        @XmlElement(name = "MemoryArrayList")
                        protected MemoryArrayList memoryArrayList;
                        /**
                         * Every member of MemoryInfo is an empty class, so none of its size values
                         * survive unmarshalling.
                         */
                        @XmlElement(name = "MemoryInfo")
                        protected MemoryInfo memoryInfo;
                        /**
                         * Wrapper around the repeated PowerSupply records.
                         */
                        @XmlElement(name = "PowerSupplies")
                        protected PowerSupplies powerSupplies;
                        /**
                         * Wrapper around the repeated DevProcessor records.
                         */
                        @XmlElement(name = "ProcessorList")
                        protected ProcessorList processorList;
                        /**
                         * Only the IP and MAC address text of the remote access card is kept.
                         */
                        @XmlElement(name = "RemoteAccessCard")
                        protected RemoteAccessCard remoteAccessCard;
                        /**
                         * Wrapper around the repeated Slot records.
                         */
                        @XmlElement(name = "SlotsList")
                        protected SlotsList slotsList;
                        /**
                         * Keeps the BIOS version text; its ROM size is presence-only.
                         */
                        @XmlElement(name = "SystemBIOS")
                        protected SystemBIOS systemBIOS;

                        /**
                         * Returns the probe wrapper or null; there is no list here, only one
                         * probe.
                         */
                        public CPUStatusProbeList getCPUStatusProbeList() {
                            return cPUStatusProbeList;
                        }

                        public void setCPUStatusProbeList(CPUStatusProbeList value) {
                            this.cPUStatusProbeList = value;
                        }

                        public EMPV6LANConfigObj getEMPV6LANConfigObj() {
                            return eMPV6LANConfigObj;
                        }

                        public void setEMPV6LANConfigObj(EMPV6LANConfigObj value) {
                            this.eMPV6LANConfigObj = value;
                        }

                        /**
                         * Returns the wrapper or null; the FRU records themselves come from getFRU
                         * on it, which never returns null.
                         */
                        public FRUS getFRUS() {
                            return fRUS;
                        }

                        public void setFRUS(FRUS value) {
                            this.fRUS = value;
                        }

                        /**
                         * Returns the Hardware-level MaserDeviceInfo, which holds no data of its
                         * own.
                         */
                        public MaserDeviceInfo getMaserDeviceInfo() {
                            return maserDeviceInfo;
                        }

                        public void setMaserDeviceInfo(MaserDeviceInfo value) {
                            this.maserDeviceInfo = value;
                        }

                        public MaxInstalledSizeMBCumulative getMaxInstalledSizeMBCumulative() {
                            return maxInstalledSizeMBCumulative;
                        }

                        public void setMaxInstalledSizeMBCumulative(MaxInstalledSizeMBCumulative value) {
                            this.maxInstalledSizeMBCumulative = value;
                        }

                        public MaxSizeMBCumulative getMaxSizeMBCumulative() {
                            return maxSizeMBCumulative;
                        }

                        public void setMaxSizeMBCumulative(MaxSizeMBCumulative value) {
                            this.maxSizeMBCumulative = value;
                        }

                        /**
                         * Returns the wrapper or null; the memory array and its ports sit below
                         * it.
                         */
                        public MemoryArrayList getMemoryArrayList() {
                            return memoryArrayList;
                        }

                        public void setMemoryArrayList(MemoryArrayList value) {
                            this.memoryArrayList = value;
                        }

                        /**
                         * A non-null result tells only which size elements were present; no
                         * figures are stored.
                         */
                        public MemoryInfo getMemoryInfo() {
                            return memoryInfo;
                        }

                        public void setMemoryInfo(MemoryInfo value) {
                            this.memoryInfo = value;
                        }

                        public PowerSupplies getPowerSupplies() {
                            return powerSupplies;
                        }

                        public void setPowerSupplies(PowerSupplies value) {
                            this.powerSupplies = value;
                        }

                        public ProcessorList getProcessorList() {
                            return processorList;
                        }

                        public void setProcessorList(ProcessorList value) {
                            this.processorList = value;
                        }

                        public RemoteAccessCard getRemoteAccessCard() {
                            return remoteAccessCard;
                        }

                        public void setRemoteAccessCard(RemoteAccessCard value) {
                            this.remoteAccessCard = value;
                        }

                        /**
                         * Returns the wrapper or null; slot records come from getSlot on it.
                         */
                        public SlotsList getSlotsList() {
                            return slotsList;
                        }

                        public void setSlotsList(SlotsList value) {
                            this.slotsList = value;
                        }

                        public SystemBIOS getSystemBIOS() {
                            return systemBIOS;
                        }

                        public void setSystemBIOS(SystemBIOS value) {
                            this.systemBIOS = value;
                        }

                        /**
                         * Holds one CPUStatusProbe, not a list: the field is single-valued.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class CPUStatusProbeList {
                            /**
                             * Single-valued, so it holds one probe object rather than a list of
                             * probes.
                             */
                            @XmlElement(name = "CPUStatusProbe")
                            protected CPUStatusProbe cPUStatusProbe;

                            public CPUStatusProbe getCPUStatusProbe() {
                                return cPUStatusProbe;
                            }

                            public void setCPUStatusProbe(CPUStatusProbe value) {
                                this.cPUStatusProbe = value;
                            }

                            /**
                             * One probe whose only member is a presence-only status.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class CPUStatusProbe {
                                @XmlElement(name = "ProcessorStatus")
                                protected ProcessorStatus processorStatus;

                                public ProcessorStatus getProcessorStatus() {
                                    return processorStatus;
                                }

                                public void setProcessorStatus(ProcessorStatus value) {
                                    this.processorStatus = value;
                                }

                                /**
                                 * Empty class: the status value inside ProcessorStatus is
                                 * discarded.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class ProcessorStatus {
                                }
                            }
                        }

                        /**
                         * Of this element's content, only the SLAddress child is bound.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class EMPV6LANConfigObj {
                            /**
                             * Raw text with no parsing or format check, so any form the agent
                             * sends is stored as is.
                             */
                            @XmlElement(name = "SLAddress")
                            protected String sLAddress;

                            public String getSLAddress() {
                                return sLAddress;
                            }

                            public void setSLAddress(String value) {
                                this.sLAddress = value;
                            }
                        }

                        /**
                         * Wrapper whose only member is the repeated FRU list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class FRUS {
                            /**
                             * Null until unmarshalling meets a FRU element or getFRU creates the
                             * list.
                             */
                            @XmlElement(name = "FRU")
                            protected List<FRU> fRU;

                            /**
                             * Returns the live list, creating it empty on first use; each FRU
                             * element is one entry, and duplicates are kept.
                             */
                            public List<FRU> getFRU() {
                                if (fRU == null) {
                                    fRU = new ArrayList<FRU>();
                                }
                                return fRU;
                            }

                            /**
                             * One field-replaceable unit: board and product manufacturer, part and
                             * serial numbers, a device name, a manufacture date string and a
                             * record id.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class FRU {
                                /**
                                 * Board-level manufacturer, kept apart from the product-level
                                 * manufacturer field below.
                                 */
                                @XmlElement(name = "BoardManuf")
                                protected String boardManuf;
                                @XmlElement(name = "BoardPartNum")
                                protected String boardPartNum;
                                /**
                                 * Board serial number, stored separately from serialNumber;
                                 * nothing here keeps the two in step.
                                 */
                                @XmlElement(name = "BoardSerNum")
                                protected String boardSerNum;
                                /**
                                 * Device name text used to tell the units apart; it is not
                                 * required to be unique.
                                 */
                                @XmlElement(name = "DevName")
                                protected String devName;
                                /**
                                 * Kept as the agent's string and not parsed into a date here, so
                                 * any format it arrives in is stored as is.
                                 */
                                @XmlElement(name = "ManufDateTimeStr")
                                protected String manufDateTimeStr;
                                @XmlElement(name = "Manufacturer")
                                protected String manufacturer;
                                @XmlElement(name = "PartNumber")
                                protected String partNumber;
                                /**
                                 * Parsed as an int; an absent SdrRecID reads 0.
                                 */
                                @XmlElement(name = "SdrRecID")
                                protected int sdrRecID;
                                /**
                                 * Product serial number text, separate from the board serial
                                 * number.
                                 */
                                @XmlElement(name = "SerialNumber")
                                protected String serialNumber;

                                public String getBoardManuf() {
                                    return boardManuf;
                                }

                                public void setBoardManuf(String value) {
                                    this.boardManuf = value;
                                }

                                public String getBoardPartNum() {
                                    return boardPartNum;
                                }

                                public void setBoardPartNum(String value) {
                                    this.boardPartNum = value;
                                }

                                public String getBoardSerNum() {
                                    return boardSerNum;
                                }

                                public void setBoardSerNum(String value) {
                                    this.boardSerNum = value;
                                }

                                public String getDevName() {
                                    return devName;
                                }

                                public void setDevName(String value) {
                                    this.devName = value;
                                }

                                public String getManufDateTimeStr() {
                                    return manufDateTimeStr;
                                }

                                public void setManufDateTimeStr(String value) {
                                    this.manufDateTimeStr = value;
                                }

                                public String getManufacturer() {
                                    return manufacturer;
                                }

                                public void setManufacturer(String value) {
                                    this.manufacturer = value;
                                }

                                public String getPartNumber() {
                                    return partNumber;
                                }

                                public void setPartNumber(String value) {
                                    this.partNumber = value;
                                }

                                /**
                                 * Returns 0 both when the record id was 0 and when the element was
                                 * missing.
                                 */
                                public int getSdrRecID() {
                                    return sdrRecID;
                                }

                                public void setSdrRecID(int value) {
                                    this.sdrRecID = value;
                                }

                                public String getSerialNumber() {
                                    return serialNumber;
                                }

                                public void setSerialNumber(String value) {
                                    this.serialNumber = value;
                                }
                            }
                        }

                        /**
                         * Empty class; it shares its simple name with SlotDevice.MaserDeviceInfo
                         * but is a different type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class MaserDeviceInfo {
                        }

                        /**
                         * Keeps the element text plus its unit attribute: an element with unit="u"
                         * and text 1024 gives unit "u" and value "1024", both as strings, so
                         * callers parse the number themselves.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class MaxInstalledSizeMBCumulative {
                            /**
                             * Bound from the unit attribute, not from a child element; null when
                             * the attribute is absent.
                             */
                            @XmlAttribute(name = "unit")
                            protected String unit;
                            @XmlValue
                            protected String value;

                            public String getUnit() {
                                return unit;
                            }

                            public void setUnit(String value) {
                                this.unit = value;
                            }

                            /**
                             * Returns the size as unparsed text; converting it to a number is left
                             * to the caller.
                             */
                            public String getValue() {
                                return value;
                            }

                            public void setValue(String value) {
                                this.value = value;
                            }
                        }

                        /**
                         * Empty class, unlike its MaxInstalledSizeMBCumulative sibling, so no
                         * value or unit is kept.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class MaxSizeMBCumulative {
                        }

                        /**
                         * Holds one MemoryArray; the field is single-valued, not a list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class MemoryArrayList {
                            /**
                             * Single-valued: only one MemoryArray object is held here.
                             */
                            @XmlElement(name = "MemoryArray")
                            protected MemoryArray memoryArray;

                            public MemoryArray getMemoryArray() {
                                return memoryArray;
                            }

                            public void setMemoryArray(MemoryArray value) {
                                this.memoryArray = value;
                            }

                            /**
                             * One memory array: socket counts, the maximum size as text, and the
                             * per-port memory devices.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class MemoryArray {
                                /**
                                 * Its class is empty, so the cumulative installed size is not
                                 * kept; only MaxSizeMB among the size members retains text.
                                 */
                                @XmlElement(name = "InstalledSizeMBCumulative")
                                protected InstalledSizeMBCumulative installedSizeMBCumulative;
                                /**
                                 * Presence only, since its class has no fields.
                                 */
                                @XmlElement(name = "MaxSize")
                                protected MaxSize maxSize;
                                @XmlElement(name = "MaxSizeMB")
                                protected MaxSizeMB maxSizeMB;
                                /**
                                 * Wrapper around the repeated PortGeneric entries.
                                 */
                                @XmlElement(name = "MemPortConnList")
                                protected MemPortConnList memPortConnList;
                                /**
                                 * Parsed as an int; an absent element reads 0.
                                 */
                                @XmlElement(name = "NumSocketsInUse")
                                protected int numSocketsInUse;
                                /**
                                 * No check relates this to numSocketsInUse; both are stored as
                                 * read and default to 0 when missing.
                                 */
                                @XmlElement(name = "NumSocketsTotal")
                                protected int numSocketsTotal;

                                public InstalledSizeMBCumulative getInstalledSizeMBCumulative() {
                                    return installedSizeMBCumulative;
                                }

                                public void setInstalledSizeMBCumulative(InstalledSizeMBCumulative value) {
                                    this.installedSizeMBCumulative = value;
                                }

                                public MaxSize getMaxSize() {
                                    return maxSize;
                                }

                                public void setMaxSize(MaxSize value) {
                                    this.maxSize = value;
                                }

                                public MaxSizeMB getMaxSizeMB() {
                                    return maxSizeMB;
                                }

                                public void setMaxSizeMB(MaxSizeMB value) {
                                    this.maxSizeMB = value;
                                }

                                public MemPortConnList getMemPortConnList() {
                                    return memPortConnList;
                                }

                                public void setMemPortConnList(MemPortConnList value) {
                                    this.memPortConnList = value;
                                }

                                public int getNumSocketsInUse() {
                                    return numSocketsInUse;
                                }

                                public void setNumSocketsInUse(int value) {
                                    this.numSocketsInUse = value;
                                }

                                public int getNumSocketsTotal() {
                                    return numSocketsTotal;
                                }

                                public void setNumSocketsTotal(int value) {
                                    this.numSocketsTotal = value;
                                }

                                /**
                                 * Empty class: the cumulative installed size inside this element
                                 * is discarded.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class InstalledSizeMBCumulative {
                                }

                                /**
                                 * Empty class, so MaxSize keeps no value; MaxSizeMB is the member
                                 * that holds text.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class MaxSize {
                                }

                                /**
                                 * Binds only the element text; an attribute such as unit on
                                 * MaxSizeMB matches no field and is not kept, unlike SizeMB.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class MaxSizeMB {
                                    /**
                                     * Receives the text content as a String; no numeric parsing
                                     * happens here.
                                     */
                                    @XmlValue
                                    protected String value;

                                    public String getValue() {
                                        return value;
                                    }

                                    public void setValue(String value) {
                                        this.value = value;
                                    }
                                }

                                /**
                                 * Wrapper whose only member is the repeated PortGeneric list.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class MemPortConnList {
                                    /**
                                     * Null until a PortGeneric element is unmarshalled or
                                     * getPortGeneric is called.
                                     */
                                    @XmlElement(name = "PortGeneric")
                                    protected List<PortGeneric> portGeneric;

                                    /**
                                     * Creates the list on the first call, so it never returns
                                     * null; entries keep document order.
                                     */
                                    public List<PortGeneric> getPortGeneric() {
                                        if (portGeneric == null) {
                                            portGeneric = new ArrayList<PortGeneric>();
                                        }
                                        return portGeneric;
                                    }

                                    /**
                                     * One memory port: its name text and the memory device bound
                                     * to it.
                                     */
                                    @XmlAccessorType(XmlAccessType.FIELD)
                                    @XmlType(name = "")
                                    public static class PortGeneric {
                                        /**
                                         * Port name text as reported; it is not checked for
                                         * uniqueness.
                                         */
                                        @XmlElement(name = "ExtName")
                                        protected String extName;
                                        /**
                                         * Null when the port element has no MemoryDevice child.
                                         */
                                        @XmlElement(name = "MemoryDevice")
                                        protected MemoryDevice memoryDevice;

                                        public String getExtName() {
                                            return extName;
                                        }

                                        public void setExtName(String value) {
                                            this.extName = value;
                                        }

                                        public MemoryDevice getMemoryDevice() {
                                            return memoryDevice;
                                        }

                                        public void setMemoryDevice(MemoryDevice value) {
                                            this.memoryDevice = value;
                                        }

                                        /**
                                         * One memory module: a numeric type code, a presence-only
                                         * size and a size with unit.
                                         */
                                        @XmlAccessorType(XmlAccessType.FIELD)
                                        @XmlType(name = "")
                                        public static class MemoryDevice {
                                            /**
                                             * Raw short code; an absent element reads 0, and this
                                             * class gives no meaning to its values.
                                             */
                                            @XmlElement(name = "MemDevType")
                                            protected short memDevType;
                                            /**
                                             * Presence only; the module's size figure is read
                                             * through SizeMB instead.
                                             */
                                            @XmlElement(name = "Size")
                                            protected Size size;
                                            /**
                                             * The member that actually holds the module size, as a
                                             * long with a unit attribute.
                                             */
                                            @XmlElement(name = "SizeMB")
                                            protected SizeMB sizeMB;

                                            public short getMemDevType() {
                                                return memDevType;
                                            }

                                            public void setMemDevType(short value) {
                                                this.memDevType = value;
                                            }

                                            public Size getSize() {
                                                return size;
                                            }

                                            public void setSize(Size value) {
                                                this.size = value;
                                            }

                                            /**
                                             * Returns the size holder or null; getValue on it
                                             * yields a long, not text.
                                             */
                                            public SizeMB getSizeMB() {
                                                return sizeMB;
                                            }

                                            public void setSizeMB(SizeMB value) {
                                                this.sizeMB = value;
                                            }

                                            /**
                                             * Empty class: any size text inside the Size element
                                             * is discarded.
                                             */
                                            @XmlAccessorType(XmlAccessType.FIELD)
                                            @XmlType(name = "")
                                            public static class Size {
                                            }

                                            /**
                                             * Binds the text as a long together with the unit
                                             * attribute, so an element with unit="u" and text
                                             * 16384 gives 16384L and "u"; text with a fraction
                                             * such as 16384.5 does not fit this field's type.
                                             */
                                            @XmlAccessorType(XmlAccessType.FIELD)
                                            @XmlType(name = "")
                                            public static class SizeMB {
                                                /**
                                                 * Null when the unit attribute is absent; the value
                                                 * is still read.
                                                 */
                                                @XmlAttribute(name = "unit")
                                                protected String unit;
                                                /**
                                                 * A primitive long filled from the element text; it
                                                 * reads 0 if the text was never bound.
                                                 */
                                                @XmlValue
                                                protected long value;

                                                public String getUnit() {
                                                    return unit;
                                                }

                                                public void setUnit(String value) {
                                                    this.unit = value;
                                                }

                                                /**
                                                 * Returns the numeric size directly, so no parsing
                                                 * is needed by callers, unlike MaxSizeMB.
                                                 */
                                                public long getValue() {
                                                    return value;
                                                }

                                                public void setValue(long value) {
                                                    this.value = value;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        /**
                         * All eight members are empty classes, so this section records which size
                         * elements were present and none of their figures.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class MemoryInfo {
                            /**
                             * Presence only, like each of the other seven members here.
                             */
                            @XmlElement(name = "AvailPageFileSize")
                            protected AvailPageFileSize availPageFileSize;
                            @XmlElement(name = "AvailPhysMemorySize")
                            protected AvailPhysMemorySize availPhysMemorySize;
                            @XmlElement(name = "AvailPhysMemorySizeMB")
                            protected AvailPhysMemorySizeMB availPhysMemorySizeMB;
                            @XmlElement(name = "AvailVirtualMemorySize")
                            protected AvailVirtualMemorySize availVirtualMemorySize;
                            @XmlElement(name = "TotalPageFileSize")
                            protected TotalPageFileSize totalPageFileSize;
                            @XmlElement(name = "TotalPhysMemorySize")
                            protected TotalPhysMemorySize totalPhysMemorySize;
                            @XmlElement(name = "TotalPhysMemorySizeMB")
                            protected TotalPhysMemorySizeMB totalPhysMemorySizeMB;
                            @XmlElement(name = "TotalVirtualMemorySize")
                            protected TotalVirtualMemorySize totalVirtualMemorySize;

                            public AvailPageFileSize getAvailPageFileSize() {
                                return availPageFileSize;
                            }

                            public void setAvailPageFileSize(AvailPageFileSize value) {
                                this.availPageFileSize = value;
                            }

                            public AvailPhysMemorySize getAvailPhysMemorySize() {
                                return availPhysMemorySize;
                            }

                            public void setAvailPhysMemorySize(AvailPhysMemorySize value) {
                                this.availPhysMemorySize = value;
                            }

                            public AvailPhysMemorySizeMB getAvailPhysMemorySizeMB() {
                                return availPhysMemorySizeMB;
                            }

                            public void setAvailPhysMemorySizeMB(AvailPhysMemorySizeMB value) {
                                this.availPhysMemorySizeMB = value;
                            }

                            public AvailVirtualMemorySize getAvailVirtualMemorySize() {
                                return availVirtualMemorySize;
                            }

                            public void setAvailVirtualMemorySize(AvailVirtualMemorySize value) {
                                this.availVirtualMemorySize = value;
                            }

                            public TotalPageFileSize getTotalPageFileSize() {
                                return totalPageFileSize;
                            }

                            public void setTotalPageFileSize(TotalPageFileSize value) {
                                this.totalPageFileSize = value;
                            }

                            public TotalPhysMemorySize getTotalPhysMemorySize() {
                                return totalPhysMemorySize;
                            }

                            public void setTotalPhysMemorySize(TotalPhysMemorySize value) {
                                this.totalPhysMemorySize = value;
                            }

                            public TotalPhysMemorySizeMB getTotalPhysMemorySizeMB() {
                                return totalPhysMemorySizeMB;
                            }

                            public void setTotalPhysMemorySizeMB(TotalPhysMemorySizeMB value) {
                                this.totalPhysMemorySizeMB = value;
                            }

                            public TotalVirtualMemorySize getTotalVirtualMemorySize() {
                                return totalVirtualMemorySize;
                            }

                            public void setTotalVirtualMemorySize(TotalVirtualMemorySize value) {
                                this.totalVirtualMemorySize = value;
                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AvailPageFileSize {
                            }

                            /**
                             * Empty class; the physical memory figure is not kept.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AvailPhysMemorySize {
                            }

                            /**
                             * Empty class; despite the MB suffix, no value is kept here either.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AvailPhysMemorySizeMB {
                            }

                            /**
                             * Empty class; the virtual memory figure is dropped on unmarshalling.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AvailVirtualMemorySize {
                            }

                            /**
                             * Empty class; only presence is recorded.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class TotalPageFileSize {
                            }

                            /**
                             * Empty class; total physical memory is not available from this model.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class TotalPhysMemorySize {
                            }

                            /**
                             * Empty class; like its Avail counterpart, it keeps no figure.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class TotalPhysMemorySizeMB {
                            }

                            /**
                             * Empty class; presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class TotalVirtualMemorySize {
                            }
                        }

                        /**
                         * Wrapper whose only member is the repeated PowerSupply list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class PowerSupplies {
                            /**
                             * Null until unmarshalling meets a PowerSupply element or
                             * getPowerSupply creates the list.
                             */
                            @XmlElement(name = "PowerSupply")
                            protected List<PowerSupply> powerSupply;

                            /**
                             * Returns the live list, created empty on first use, so callers can
                             * iterate without a null check.
                             */
                            public List<PowerSupply> getPowerSupply() {
                                if (powerSupply == null) {
                                    powerSupply = new ArrayList<PowerSupply>();
                                }
                                return powerSupply;
                            }

                            /**
                             * One power supply: rated output, a location text, a presence-only
                             * state and two numeric codes.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class PowerSupply {
                                /**
                                 * Parsed as an int; 0 may mean either a reported 0 or a missing
                                 * OutputWatts element.
                                 */
                                @XmlElement(name = "OutputWatts")
                                protected int outputWatts;
                                /**
                                 * Location text as the agent reports it.
                                 */
                                @XmlElement(name = "PSLocation")
                                protected String pSLocation;
                                /**
                                 * Its class is empty, so the supply's state value is not kept.
                                 */
                                @XmlElement(name = "PSState")
                                protected PSState pSState;
                                /**
                                 * Raw short status code with no meaning assigned here; an absent
                                 * element reads 0.
                                 */
                                @XmlElement(name = "Status")
                                protected short status;
                                /**
                                 * Raw short type code; this class does not interpret it.
                                 */
                                @XmlElement(name = "Type")
                                protected short type;

                                public int getOutputWatts() {
                                    return outputWatts;
                                }

                                public void setOutputWatts(int value) {
                                    this.outputWatts = value;
                                }

                                public String getPSLocation() {
                                    return pSLocation;
                                }

                                public void setPSLocation(String value) {
                                    this.pSLocation = value;
                                }

                                public PSState getPSState() {
                                    return pSState;
                                }

                                public void setPSState(PSState value) {
                                    this.pSState = value;
                                }

                                public short getStatus() {
                                    return status;
                                }

                                public void setStatus(short value) {
                                    this.status = value;
                                }

                                public short getType() {
                                    return type;
                                }

                                public void setType(short value) {
                                    this.type = value;
                                }

                                /**
                                 * Empty class: the content of PSState is discarded.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class PSState {
                                }
                            }
                        }

                        /**
                         * Wrapper whose only member is the repeated DevProcessor list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class ProcessorList {
                            /**
                             * Null until a DevProcessor element is unmarshalled or getDevProcessor
                             * is called.
                             */
                            @XmlElement(name = "DevProcessor")
                            protected List<DevProcessor> devProcessor;

                            /**
                             * Creates the list on first call and never returns null; one entry per
                             * processor element, in order.
                             */
                            public List<DevProcessor> getDevProcessor() {
                                if (devProcessor == null) {
                                    devProcessor = new ArrayList<DevProcessor>();
                                }
                                return devProcessor;
                            }

                            /**
                             * One processor: core count, current speed with unit, brand and model
                             * text, stepping and version; external clock, maximum speed and
                             * voltage keep presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class DevProcessor {
                                /**
                                 * Parsed as an int; an absent CoreCount reads 0.
                                 */
                                @XmlElement(name = "CoreCount")
                                protected int coreCount;
                                /**
                                 * The only speed that keeps a value: text plus unit attribute.
                                 */
                                @XmlElement(name = "CurSpeed")
                                protected CurSpeed curSpeed;
                                /**
                                 * Empty class type, so no external clock figure is stored.
                                 */
                                @XmlElement(name = "ExtClockSpeed")
                                protected ExtClockSpeed extClockSpeed;
                                /**
                                 * Processor name text as reported.
                                 */
                                @XmlElement(name = "ExtName")
                                protected String extName;
                                /**
                                 * Empty class type, so the maximum speed is not available, unlike
                                 * curSpeed.
                                 */
                                @XmlElement(name = "MaxSpeed")
                                protected MaxSpeed maxSpeed;
                                @XmlElement(name = "Model")
                                protected String model;
                                /**
                                 * Stepping kept as text, not as a number.
                                 */
                                @XmlElement(name = "Stepping")
                                protected String stepping;
                                @XmlElement(name = "Version")
                                protected String version;
                                /**
                                 * Empty class type; the voltage reading is dropped.
                                 */
                                @XmlElement(name = "Voltage")
                                protected Voltage voltage;

                                public int getCoreCount() {
                                    return coreCount;
                                }

                                public void setCoreCount(int value) {
                                    this.coreCount = value;
                                }

                                /**
                                 * Returns the speed holder or null; its getValue returns text that
                                 * callers parse.
                                 */
                                public CurSpeed getCurSpeed() {
                                    return curSpeed;
                                }

                                public void setCurSpeed(CurSpeed value) {
                                    this.curSpeed = value;
                                }

                                public ExtClockSpeed getExtClockSpeed() {
                                    return extClockSpeed;
                                }

                                public void setExtClockSpeed(ExtClockSpeed value) {
                                    this.extClockSpeed = value;
                                }

                                public String getExtName() {
                                    return extName;
                                }

                                public void setExtName(String value) {
                                    this.extName = value;
                                }

                                public MaxSpeed getMaxSpeed() {
                                    return maxSpeed;
                                }

                                public void setMaxSpeed(MaxSpeed value) {
                                    this.maxSpeed = value;
                                }

                                public String getModel() {
                                    return model;
                                }

                                public void setModel(String value) {
                                    this.model = value;
                                }

                                public String getStepping() {
                                    return stepping;
                                }

                                public void setStepping(String value) {
                                    this.stepping = value;
                                }

                                public String getVersion() {
                                    return version;
                                }

                                public void setVersion(String value) {
                                    this.version = value;
                                }

                                public Voltage getVoltage() {
                                    return voltage;
                                }

                                public void setVoltage(Voltage value) {
                                    this.voltage = value;
                                }

                                /**
                                 * Text value plus unit: an element with unit="u" and text 2400
                                 * gives unit "u" and value "2400" as a String.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class CurSpeed {
                                    /**
                                     * From the unit attribute; null if the attribute is missing.
                                     */
                                    @XmlAttribute(name = "unit")
                                    protected String unit;
                                    /**
                                     * Element text kept as a String, unparsed.
                                     */
                                    @XmlValue
                                    protected String value;

                                    public String getUnit() {
                                        return unit;
                                    }

                                    public void setUnit(String value) {
                                        this.unit = value;
                                    }

                                    public String getValue() {
                                        return value;
                                    }

                                    public void setValue(String value) {
                                        this.value = value;
                                    }
                                }

                                /**
                                 * Empty class: the clock figure is not kept.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class ExtClockSpeed {
                                }

                                /**
                                 * Empty class: the maximum speed figure is not kept.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class MaxSpeed {
                                }

                                /**
                                 * Empty class: the voltage figure is not kept.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class Voltage {
                                }
                            }
                        }

                        /**
                         * Of its ten members only IPAddress and MACAddress keep values; the eight
                         * others are empty classes that record presence.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class RemoteAccessCard {
                            /**
                             * Presence only, like the other authentication-type members.
                             */
                            @XmlElement(name = "AuthenTypeEnableAdmin")
                            protected AuthenTypeEnableAdmin authenTypeEnableAdmin;
                            @XmlElement(name = "AuthenTypeEnableCallback")
                            protected AuthenTypeEnableCallback authenTypeEnableCallback;
                            @XmlElement(name = "AuthenTypeEnableOEM")
                            protected AuthenTypeEnableOEM authenTypeEnableOEM;
                            @XmlElement(name = "AuthenTypeEnableOperator")
                            protected AuthenTypeEnableOperator authenTypeEnableOperator;
                            @XmlElement(name = "AuthenTypeEnableUser")
                            protected AuthenTypeEnableUser authenTypeEnableUser;
                            @XmlElement(name = "AuthenTypeSupport")
                            protected AuthenTypeSupport authenTypeSupport;
                            /**
                             * Presence only; the source message text is dropped.
                             */
                            @XmlElement(name = "IPAddrSourceMsg")
                            protected IPAddrSourceMsg iPAddrSourceMsg;
                            @XmlElement(name = "IPAddrSourceSupport")
                            protected IPAddrSourceSupport iPAddrSourceSupport;
                            /**
                             * Address as raw text, with no parsing or format check.
                             */
                            @XmlElement(name = "IPAddress")
                            protected String iPAddress;
                            /**
                             * MAC address text as sent, with no normalisation of case or
                             * separators.
                             */
                            @XmlElement(name = "MACAddress")
                            protected String mACAddress;

                            public AuthenTypeEnableAdmin getAuthenTypeEnableAdmin() {
                                return authenTypeEnableAdmin;
                            }

                            public void setAuthenTypeEnableAdmin(AuthenTypeEnableAdmin value) {
                                this.authenTypeEnableAdmin = value;
                            }

                            public AuthenTypeEnableCallback getAuthenTypeEnableCallback() {
                                return authenTypeEnableCallback;
                            }

                            public void setAuthenTypeEnableCallback(AuthenTypeEnableCallback value) {
                                this.authenTypeEnableCallback = value;
                            }

                            public AuthenTypeEnableOEM getAuthenTypeEnableOEM() {
                                return authenTypeEnableOEM;
                            }

                            public void setAuthenTypeEnableOEM(AuthenTypeEnableOEM value) {
                                this.authenTypeEnableOEM = value;
                            }

                            public AuthenTypeEnableOperator getAuthenTypeEnableOperator() {
                                return authenTypeEnableOperator;
                            }

                            public void setAuthenTypeEnableOperator(AuthenTypeEnableOperator value) {
                                this.authenTypeEnableOperator = value;
                            }

                            public AuthenTypeEnableUser getAuthenTypeEnableUser() {
                                return authenTypeEnableUser;
                            }

                            public void setAuthenTypeEnableUser(AuthenTypeEnableUser value) {
                                this.authenTypeEnableUser = value;
                            }

                            public AuthenTypeSupport getAuthenTypeSupport() {
                                return authenTypeSupport;
                            }

                            public void setAuthenTypeSupport(AuthenTypeSupport value) {
                                this.authenTypeSupport = value;
                            }

                            public IPAddrSourceMsg getIPAddrSourceMsg() {
                                return iPAddrSourceMsg;
                            }

                            public void setIPAddrSourceMsg(IPAddrSourceMsg value) {
                                this.iPAddrSourceMsg = value;
                            }

                            public IPAddrSourceSupport getIPAddrSourceSupport() {
                                return iPAddrSourceSupport;
                            }

                            public void setIPAddrSourceSupport(IPAddrSourceSupport value) {
                                this.iPAddrSourceSupport = value;
                            }

                            /**
                             * Returns the raw address text or null when the element was missing.
                             */
                            public String getIPAddress() {
                                return iPAddress;
                            }

                            public void setIPAddress(String value) {
                                this.iPAddress = value;
                            }

                            public String getMACAddress() {
                                return mACAddress;
                            }

                            public void setMACAddress(String value) {
                                this.mACAddress = value;
                            }

                            /**
                             * Empty class; any setting inside the element is discarded.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AuthenTypeEnableAdmin {
                            }

                            /**
                             * Empty class; presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AuthenTypeEnableCallback {
                            }

                            /**
                             * Empty class; presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AuthenTypeEnableOEM {
                            }

                            /**
                             * Empty class; presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AuthenTypeEnableOperator {
                            }

                            /**
                             * Empty class; presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AuthenTypeEnableUser {
                            }

                            /**
                             * Empty class; the supported-types value is not kept.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AuthenTypeSupport {
                            }

                            /**
                             * Empty class; the message text is discarded.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class IPAddrSourceMsg {
                            }

                            /**
                             * Empty class; presence only.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class IPAddrSourceSupport {
                            }
                        }

                        /**
                         * Wrapper whose only member is the repeated Slot list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class SlotsList {
                            /**
                             * Null until a Slot element is unmarshalled or getSlot is called.
                             */
                            @XmlElement(name = "Slot")
                            protected List<Slot> slot;

                            /**
                             * Lazily creates the list so it never returns null; each Slot element
                             * is one entry, in document order.
                             */
                            public List<Slot> getSlot() {
                                if (slot == null) {
                                    slot = new ArrayList<Slot>();
                                }
                                return slot;
                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class Slot {
                                @XmlElement(name = "ExtName")
                                protected String extName;
                                /**
                                 * Null when the slot has no HotPlugSystemSlot child.
                                 */
                                @XmlElement(name = "HotPlugSystemSlot")
                                protected HotPlugSystemSlot hotPlugSystemSlot;
                                /**
                                 * Null when the Slot element has no SlotDevice child.
                                 */
                                @XmlElement(name = "SlotDevice")
                                protected SlotDevice slotDevice;
                                /**
                                 * Raw short code; an absent Type element reads 0.
                                 */
                                @XmlElement(name = "Type")
                                protected short type;

                                public String getExtName() {
                                    return extName;
                                }

                                public void setExtName(String value) {
                                    this.extName = value;
                                }

                                public HotPlugSystemSlot getHotPlugSystemSlot() {
                                    return hotPlugSystemSlot;
                                }

                                public void setHotPlugSystemSlot(HotPlugSystemSlot value) {
                                    this.hotPlugSystemSlot = value;
                                }

                                public SlotDevice getSlotDevice() {
                                    return slotDevice;
                                }

                                public void setSlotDevice(SlotDevice value) {
                                    this.slotDevice = value;
                                }

                                public short getType() {
                                    return type;
                                }

                                public void setType(short value) {
                                    this.type = value;
                                }

                                /**
                                 * Of its three members, only the bus width keeps a value; both
                                 * speeds are presence-only.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class HotPlugSystemSlot {
                                    @XmlElement(name = "AdapterSpeed")
                                    protected AdapterSpeed adapterSpeed;
                                    /**
                                     * Parsed as a short; an absent element reads 0.
                                     */
                                    @XmlElement(name = "DataBusWidth")
                                    protected short dataBusWidth;
                                    @XmlElement(name = "SlotSpeed")
                                    protected SlotSpeed slotSpeed;

                                    public AdapterSpeed getAdapterSpeed() {
                                        return adapterSpeed;
                                    }

                                    public void setAdapterSpeed(AdapterSpeed value) {
                                        this.adapterSpeed = value;
                                    }

                                    public short getDataBusWidth() {
                                        return dataBusWidth;
                                    }

                                    public void setDataBusWidth(short value) {
                                        this.dataBusWidth = value;
                                    }

                                    public SlotSpeed getSlotSpeed() {
                                        return slotSpeed;
                                    }

                                    public void setSlotSpeed(SlotSpeed value) {
                                        this.slotSpeed = value;
                                    }

                                    /**
                                     * Empty class; the adapter speed is not kept.
                                     */
                                    @XmlAccessorType(XmlAccessType.FIELD)
                                    @XmlType(name = "")
                                    public static class AdapterSpeed {
                                    }

                                    /**
                                     * Empty class; the slot speed is not kept.
                                     */
                                    @XmlAccessorType(XmlAccessType.FIELD)
                                    @XmlType(name = "")
                                    public static class SlotSpeed {
                                    }
                                }

                                /**
                                 * The device in a slot: description and manufacturer text, a
                                 * presence-only device info, a PCI entry wrapper and a speed with
                                 * unit.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class SlotDevice {
                                    @XmlElement(name = "DeviceDesc")
                                    protected String deviceDesc;
                                    @XmlElement(name = "Manufacturer")
                                    protected String manufacturer;
                                    /**
                                     * The simple name resolves to the nested
                                     * SlotDevice.MaserDeviceInfo, not Hardware.MaserDeviceInfo,
                                     * because the innermost declaration of a name wins.
                                     */
                                    @XmlElement(name = "MaserDeviceInfo")
                                    protected MaserDeviceInfo maserDeviceInfo;
                                    /**
                                     * Holds one PCICfgSpcEntry, which keeps presence only.
                                     */
                                    @XmlElement(name = "PCICfgSpcEntryList")
                                    protected PCICfgSpcEntryList pCICfgSpcEntryList;
                                    /**
                                     * Keeps the device speed as text with its unit attribute.
                                     */
                                    @XmlElement(name = "Speed")
                                    protected Speed speed;

                                    public String getDeviceDesc() {
                                        return deviceDesc;
                                    }

                                    public void setDeviceDesc(String value) {
                                        this.deviceDesc = value;
                                    }

                                    public String getManufacturer() {
                                        return manufacturer;
                                    }

                                    public void setManufacturer(String value) {
                                        this.manufacturer = value;
                                    }

                                    public MaserDeviceInfo getMaserDeviceInfo() {
                                        return maserDeviceInfo;
                                    }

                                    public void setMaserDeviceInfo(MaserDeviceInfo value) {
                                        this.maserDeviceInfo = value;
                                    }

                                    public PCICfgSpcEntryList getPCICfgSpcEntryList() {
                                        return pCICfgSpcEntryList;
                                    }

                                    public void setPCICfgSpcEntryList(PCICfgSpcEntryList value) {
                                        this.pCICfgSpcEntryList = value;
                                    }

                                    public Speed getSpeed() {
                                        return speed;
                                    }

                                    public void setSpeed(Speed value) {
                                        this.speed = value;
                                    }

                                    /**
                                     * Shadows Hardware.MaserDeviceInfo inside SlotDevice; both are
                                     * empty but distinct types, so an instance of one cannot be
                                     * passed to the other's setter.
                                     */
                                    @XmlAccessorType(XmlAccessType.FIELD)
                                    @XmlType(name = "")
                                    public static class MaserDeviceInfo {
                                    }

                                    /**
                                     * Holds one entry; despite the List suffix the field is
                                     * single-valued.
                                     */
                                    @XmlAccessorType(XmlAccessType.FIELD)
                                    @XmlType(name = "")
                                    public static class PCICfgSpcEntryList {
                                        /**
                                         * Single-valued: only one entry object is held.
                                         */
                                        @XmlElement(name = "PCICfgSpcEntry")
                                        protected PCICfgSpcEntry pCICfgSpcEntry;

                                        public PCICfgSpcEntry getPCICfgSpcEntry() {
                                            return pCICfgSpcEntry;
                                        }

                                        public void setPCICfgSpcEntry(PCICfgSpcEntry value) {
                                            this.pCICfgSpcEntry = value;
                                        }

                                        /**
                                         * Empty class; the configuration-space entry's content is
                                         * discarded.
                                         */
                                        @XmlAccessorType(XmlAccessType.FIELD)
                                        @XmlType(name = "")
                                        public static class PCICfgSpcEntry {
                                        }
                                    }

                                    /**
                                     * Text plus unit, like CurSpeed: the value stays a String for
                                     * callers to parse.
                                     */
                                    @XmlAccessorType(XmlAccessType.FIELD)
                                    @XmlType(name = "")
                                    public static class Speed {
                                        /**
                                         * Null when the unit attribute is absent.
                                         */
                                        @XmlAttribute(name = "unit")
                                        protected String unit;
                                        /**
                                         * Element text, stored unparsed.
                                         */
                                        @XmlValue
                                        protected String value;

                                        public String getUnit() {
                                            return unit;
                                        }

                                        public void setUnit(String value) {
                                            this.unit = value;
                                        }

                                        public String getValue() {
                                            return value;
                                        }

                                        public void setValue(String value) {
                                            this.value = value;
                                        }
                                    }
                                }
                            }
                        }

                        /**
                         * Keeps the BIOS version text; the ROM size is presence-only.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class SystemBIOS {
                            @XmlElement(name = "ROMSize")
                            protected ROMSize rOMSize;
                            /**
                             * Version kept as text and not parsed here.
                             */
                            @XmlElement(name = "Version")
                            protected String version;

                            public ROMSize getROMSize() {
                                return rOMSize;
                            }

                            public void setROMSize(ROMSize value) {
                                this.rOMSize = value;
                            }

                            public String getVersion() {
                                return version;
                            }

                            public void setVersion(String value) {
                                this.version = value;
                            }

                            /**
                             * Empty class; the ROM size figure is dropped.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class ROMSize {
                            }
                        }
                    }

                    /**
                     * Two wrappers: addresses and network cards; either may be null.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Network {
                        /**
                         * Wrapper around the repeated IPAddr entries.
                         */
                        @XmlElement(name = "IPAddrList")
                        protected IPAddrList iPAddrList;
                        /**
                         * Wrapper around the repeated NICCard entries.
                         */
                        @XmlElement(name = "NICList")
                        protected NICList nICList;

                        public IPAddrList getIPAddrList() {
                            return iPAddrList;
                        }

                        public void setIPAddrList(IPAddrList value) {
                            this.iPAddrList = value;
                        }

                        public NICList getNICList() {
                            return nICList;
                        }

                        public void setNICList(NICList value) {
                            this.nICList = value;
                        }

                        /**
                         * Wrapper whose only member is the repeated IPAddr list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class IPAddrList {
                            /**
                             * Null until an IPAddr element is unmarshalled or getIPAddr is called.
                             */
                            @XmlElement(name = "IPAddr")
                            protected List<IPAddr> iPAddr;

                            /**
                             * Creates the list on first use and never returns null; duplicate
                             * addresses stay as separate entries.
                             */
                            public List<IPAddr> getIPAddr() {
                                if (iPAddr == null) {
                                    iPAddr = new ArrayList<IPAddr>();
                                }
                                return iPAddr;
                            }

                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class IPAddr {
                                /**
                                 * Raw address text; nothing here checks its format.
                                 */
                                @XmlValue
                                protected String value;

                                public String getValue() {
                                    return value;
                                }

                                public void setValue(String value) {
                                    this.value = value;
                                }
                            }
                        }

                        /**
                         * Wrapper whose only member is the repeated NICCard list.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class NICList {
                            /**
                             * Null until a NICCard element is unmarshalled or getNICCard is
                             * called.
                             */
                            @XmlElement(name = "NICCard")
                            protected List<NICCard> nICCard;

                            /**
                             * Lazily creates the list, so callers iterate without a null check.
                             */
                            public List<NICCard> getNICCard() {
                                if (nICCard == null) {
                                    nICCard = new ArrayList<NICCard>();
                                }
                                return nICCard;
                            }

                            /**
                             * One network card: current MAC text, description, a numeric status
                             * code and vendor text.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class NICCard {
                                /**
                                 * MAC text as sent, not normalised.
                                 */
                                @XmlElement(name = "CurrentMACAddr")
                                protected String currentMACAddr;
                                @XmlElement(name = "Description")
                                protected String description;
                                /**
                                 * Raw short status code with no meaning assigned here; an absent
                                 * element reads 0.
                                 */
                                @XmlElement(name = "NICStatus")
                                protected short nICStatus;
                                @XmlElement(name = "Vendor")
                                protected String vendor;

                                public String getCurrentMACAddr() {
                                    return currentMACAddr;
                                }

                                public void setCurrentMACAddr(String value) {
                                    this.currentMACAddr = value;
                                }

                                public String getDescription() {
                                    return description;
                                }

                                public void setDescription(String value) {
                                    this.description = value;
                                }

                                public short getNICStatus() {
                                    return nICStatus;
                                }

                                public void setNICStatus(short value) {
                                    this.nICStatus = value;
                                }

                                public String getVendor() {
                                    return vendor;
                                }

                                public void setVendor(String value) {
                                    this.vendor = value;
                                }
                            }
                        }
                    }

                    /**
                     * Two sections: operating system details and systems-management software
                     * addresses.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Software {
                        /**
                         * Null when the Software element has no OSInfo child.
                         */
                        @XmlElement(name = "OSInfo")
                        protected OSInfo oSInfo;
                        /**
                         * Addresses sit one level lower, under AddressList or
                         * ProductLaunchPointList.
                         */
                        @XmlElement(name = "SysMgmtSW")
                        protected SysMgmtSW sysMgmtSW;

                        public OSInfo getOSInfo() {
                            return oSInfo;
                        }

                        public void setOSInfo(OSInfo value) {
                            this.oSInfo = value;
                        }

                        public SysMgmtSW getSysMgmtSW() {
                            return sysMgmtSW;
                        }

                        public void setSysMgmtSW(SysMgmtSW value) {
                            this.sysMgmtSW = value;
                        }

                        /**
                         * Operating system name and version, both as plain text.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class OSInfo {
                            @XmlElement(name = "OSName")
                            protected String oSName;
                            /**
                             * Version text is not parsed or compared here.
                             */
                            @XmlElement(name = "OSVersion")
                            protected String oSVersion;

                            public String getOSName() {
                                return oSName;
                            }

                            public void setOSName(String value) {
                                this.oSName = value;
                            }

                            public String getOSVersion() {
                                return oSVersion;
                            }

                            public void setOSVersion(String value) {
                                this.oSVersion = value;
                            }
                        }

                        /**
                         * Two wrappers, each holding one ProductLaunchPoint of its own nested
                         * type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class SysMgmtSW {
                            /**
                             * Holds one ProductLaunchPoint of type AddressList.ProductLaunchPoint.
                             */
                            @XmlElement(name = "AddressList")
                            protected AddressList addressList;
                            /**
                             * Holds one ProductLaunchPoint of type
                             * ProductLaunchPointList.ProductLaunchPoint, a different class from
                             * the one under addressList.
                             */
                            @XmlElement(name = "ProductLaunchPointList")
                            protected ProductLaunchPointList productLaunchPointList;

                            public AddressList getAddressList() {
                                return addressList;
                            }

                            public void setAddressList(AddressList value) {
                                this.addressList = value;
                            }

                            public ProductLaunchPointList getProductLaunchPointList() {
                                return productLaunchPointList;
                            }

                            public void setProductLaunchPointList(ProductLaunchPointList value) {
                                this.productLaunchPointList = value;
                            }

                            /**
                             * Holds one ProductLaunchPoint despite the list-like name; the field
                             * is single-valued.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class AddressList {
                                /**
                                 * Single-valued, so it holds one launch point object rather than
                                 * several.
                                 */
                                @XmlElement(name = "ProductLaunchPoint")
                                protected ProductLaunchPoint productLaunchPoint;

                                public ProductLaunchPoint getProductLaunchPoint() {
                                    return productLaunchPoint;
                                }

                                public void setProductLaunchPoint(ProductLaunchPoint value) {
                                    this.productLaunchPoint = value;
                                }

                                /**
                                 * Distinct from ProductLaunchPointList.ProductLaunchPoint, though
                                 * both bind only the element text; an instance of one cannot be
                                 * set on the other wrapper.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class ProductLaunchPoint {
                                    /**
                                     * Element text kept as a String.
                                     */
                                    @XmlValue
                                    protected String value;

                                    public String getValue() {
                                        return value;
                                    }

                                    public void setValue(String value) {
                                        this.value = value;
                                    }
                                }
                            }

                            /**
                             * Holds one ProductLaunchPoint of its own nested type.
                             */
                            @XmlAccessorType(XmlAccessType.FIELD)
                            @XmlType(name = "")
                            public static class ProductLaunchPointList {
                                /**
                                 * Single-valued, so it holds one launch point object rather than a
                                 * list.
                                 */
                                @XmlElement(name = "ProductLaunchPoint")
                                protected ProductLaunchPoint productLaunchPoint;

                                public ProductLaunchPoint getProductLaunchPoint() {
                                    return productLaunchPoint;
                                }

                                public void setProductLaunchPoint(ProductLaunchPoint value) {
                                    this.productLaunchPoint = value;
                                }

                                /**
                                 * Separate type from AddressList.ProductLaunchPoint, with the same
                                 * text-only content.
                                 */
                                @XmlAccessorType(XmlAccessType.FIELD)
                                @XmlType(name = "")
                                public static class ProductLaunchPoint {
                                    /**
                                     * Element text kept as a String.
                                     */
                                    @XmlValue
                                    protected String value;

                                    public String getValue() {
                                        return value;
                                    }

                                    public void setValue(String value) {
                                        this.value = value;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Inside ChassisSummary and all of its nested classes, the simple name System means
             * this class, so JDK calls there must be written as java.lang.System.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class System {
                /**
                 * Host name text as reported, not checked.
                 */
                @XmlElement(name = "HostName")
                protected String hostName;
                /**
                 * Its three members are empty classes, so the user name, phone and location values
                 * are not kept.
                 */
                @XmlElement(name = "SystemInfo")
                protected SystemInfo systemInfo;

                public String getHostName() {
                    return hostName;
                }

                public void setHostName(String value) {
                    this.hostName = value;
                }

                public SystemInfo getSystemInfo() {
                    return systemInfo;
                }

                public void setSystemInfo(SystemInfo value) {
                    this.systemInfo = value;
                }

                /**
                 * All three members are presence-only: the primary user name, phone and location
                 * text inside them is dropped.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class SystemInfo {
                    @XmlElement(name = "PrimaryUserName")
                    protected PrimaryUserName primaryUserName;
                    @XmlElement(name = "PrimaryUserPhone")
                    protected PrimaryUserPhone primaryUserPhone;
                    @XmlElement(name = "SystemLocation")
                    protected SystemLocation systemLocation;

                    public PrimaryUserName getPrimaryUserName() {
                        return primaryUserName;
                    }

                    public void setPrimaryUserName(PrimaryUserName value) {
                        this.primaryUserName = value;
                    }

                    public PrimaryUserPhone getPrimaryUserPhone() {
                        return primaryUserPhone;
                    }

                    public void setPrimaryUserPhone(PrimaryUserPhone value) {
                        this.primaryUserPhone = value;
                    }

                    public SystemLocation getSystemLocation() {
                        return systemLocation;
                    }

                    public void setSystemLocation(SystemLocation value) {
                        this.systemLocation = value;
                    }

                    /**
                     * Empty class; the user name text is discarded.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PrimaryUserName {
                    }

                    /**
                     * Empty class; the phone text is discarded.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class PrimaryUserPhone {
                    }

                    /**
                     * Empty class; the location text is discarded.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class SystemLocation {
                    }
                }
            }
        }

        /**
         * All three members are empty classes, so this section records only which networking and
         * identification elements were present.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DRSCSummaryObj {
            @XmlElement(name = "CurrentLanNetworkingObj")
            protected CurrentLanNetworkingObj currentLanNetworkingObj;
            @XmlElement(name = "DRSIdentificationObj")
            protected DRSIdentificationObj dRSIdentificationObj;
            @XmlElement(name = "LanNetworkingObj")
            protected LanNetworkingObj lanNetworkingObj;

            /**
             * Returns a presence marker or null; no networking value can be read from it.
             */
            public CurrentLanNetworkingObj getCurrentLanNetworkingObj() {
                return currentLanNetworkingObj;
            }

            public void setCurrentLanNetworkingObj(CurrentLanNetworkingObj value) {
                this.currentLanNetworkingObj = value;
            }

            public DRSIdentificationObj getDRSIdentificationObj() {
                return dRSIdentificationObj;
            }

            public void setDRSIdentificationObj(DRSIdentificationObj value) {
                this.dRSIdentificationObj = value;
            }

            public LanNetworkingObj getLanNetworkingObj() {
                return lanNetworkingObj;
            }

            public void setLanNetworkingObj(LanNetworkingObj value) {
                this.lanNetworkingObj = value;
            }

            /**
             * Empty class; the current LAN settings are not kept.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class CurrentLanNetworkingObj {
            }

            /**
             * Empty class; the identification content is not kept.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DRSIdentificationObj {
            }

            /**
             * Empty class; the LAN settings are not kept.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class LanNetworkingObj {
            }
        }

        /**
         * Holds one SMStatus, which keeps presence only.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EMPObjSummary {
            @XmlElement(name = "SMStatus")
            protected SMStatus sMStatus;

            public SMStatus getSMStatus() {
                return sMStatus;
            }

            public void setSMStatus(SMStatus value) {
                this.sMStatus = value;
            }

            /**
             * Empty class; the status value is not kept.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class SMStatus {
            }
        }

        /**
         * Holds one DCStorageObject; the field is single-valued despite the plural name.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Enclosures {
            /**
             * Single-valued, so it holds one storage object rather than a list.
             */
            @XmlElement(name = "DCStorageObject")
            protected DCStorageObject dCStorageObject;

            public DCStorageObject getDCStorageObject() {
                return dCStorageObject;
            }

            public void setDCStorageObject(DCStorageObject value) {
                this.dCStorageObject = value;
            }

            /**
             * All seventeen members are empty classes, so this object records which elements were
             * present but none of their values.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class DCStorageObject {
                /**
                 * Presence only, like every other member of this class.
                 */
                @XmlElement(name = "Channel")
                protected Channel channel;
                @XmlElement(name = "ControllerNum")
                protected ControllerNum controllerNum;
                @XmlElement(name = "CurrentMethodMask")
                protected CurrentMethodMask currentMethodMask;
                @XmlElement(name = "EnclosureID")
                protected EnclosureID enclosureID;
                @XmlElement(name = "EnclosureType")
                protected EnclosureType enclosureType;
                @XmlElement(name = "FirmwareVer")
                protected FirmwareVer firmwareVer;
                @XmlElement(name = "GlobalNo")
                protected GlobalNo globalNo;
                @XmlElement(name = "MasterMethodMask")
                protected MasterMethodMask masterMethodMask;
                @XmlElement(name = "Nexus")
                protected Nexus nexus;
                @XmlElement(name = "ObjID")
                protected ObjID objID;
                @XmlElement(name = "ObjState")
                protected ObjState objState;
                @XmlElement(name = "ObjStatus")
                protected ObjStatus objStatus;
                @XmlElement(name = "ObjType")
                protected ObjType objType;
                /**
                 * Typed as the empty ServiceTag class rather than String, so getServiceTag here
                 * returns a presence marker, not tag text as BaseBoard and ChassisProps2 do.
                 */
                @XmlElement(name = "ServiceTag")
                protected ServiceTag serviceTag;
                @XmlElement(name = "TargetID")
                protected TargetID targetID;
                @XmlElement(name = "TreeStatus")
                protected TreeStatus treeStatus;
                @XmlElement(name = "VendorID")
                protected VendorID vendorID;

                public Channel getChannel() {
                    return channel;
                }

                public void setChannel(Channel value) {
                    this.channel = value;
                }

                public ControllerNum getControllerNum() {
                    return controllerNum;
                }

                public void setControllerNum(ControllerNum value) {
                    this.controllerNum = value;
                }

                public CurrentMethodMask getCurrentMethodMask() {
                    return currentMethodMask;
                }

                public void setCurrentMethodMask(CurrentMethodMask value) {
                    this.currentMethodMask = value;
                }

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

                public FirmwareVer getFirmwareVer() {
                    return firmwareVer;
                }

                public void setFirmwareVer(FirmwareVer value) {
                    this.firmwareVer = value;
                }

                public GlobalNo getGlobalNo() {
                    return globalNo;
                }

                public void setGlobalNo(GlobalNo value) {
                    this.globalNo = value;
                }

                public MasterMethodMask getMasterMethodMask() {
                    return masterMethodMask;
                }

                public void setMasterMethodMask(MasterMethodMask value) {
                    this.masterMethodMask = value;
                }

                public Nexus getNexus() {
                    return nexus;
                }

                public void setNexus(Nexus value) {
                    this.nexus = value;
                }

                public ObjID getObjID() {
                    return objID;
                }

                public void setObjID(ObjID value) {
                    this.objID = value;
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

                public ObjType getObjType() {
                    return objType;
                }

                public void setObjType(ObjType value) {
                    this.objType = value;
                }

                /**
                 * Returns a ServiceTag object or null; there is no tag text to read from it.
                 */
                public ServiceTag getServiceTag() {
                    return serviceTag;
                }

                public void setServiceTag(ServiceTag value) {
                    this.serviceTag = value;
                }

                public TargetID getTargetID() {
                    return targetID;
                }

                public void setTargetID(TargetID value) {
                    this.targetID = value;
                }

                public TreeStatus getTreeStatus() {
                    return treeStatus;
                }

                public void setTreeStatus(TreeStatus value) {
                    this.treeStatus = value;
                }

                public VendorID getVendorID() {
                    return vendorID;
                }

                public void setVendorID(VendorID value) {
                    this.vendorID = value;
                }

                /**
                 * Empty class; the channel value is dropped.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Channel {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class ControllerNum {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class CurrentMethodMask {
                }

                /**
                 * Empty class; the enclosure id is dropped.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class EnclosureID {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class EnclosureType {
                }

                /**
                 * Empty class; the firmware version text is dropped.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class FirmwareVer {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class GlobalNo {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class MasterMethodMask {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Nexus {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class ObjID {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class ObjState {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class ObjStatus {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class ObjType {
                }

                /**
                 * Empty class, different from the String serviceTag fields elsewhere in this file.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class ServiceTag {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class TargetID {
                }

                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class TreeStatus {
                }

                /**
                 * Empty class; the vendor id is dropped.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class VendorID {
                }
            }
        }
    }
}
