/*
 * Maps one controller row of the storage listing onto 38 string fields that JAXB fills directly
 * through field access, so only getters are offered. The propOrder list sets the element order
 * when marshalling and must name each field exactly once, or building the JAXB context fails.
 * Nothing is parsed or checked: rates, sizes, ids and modes keep the tool's text. An element
 * absent from the input leaves its field null.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A RAID controller of a chassis's shared storage (racadm raid get controllers -o, one table row per controller):
 * its FQDD (section identifier), status, versions, task rates ("<number> %"), modes and cache, security, SAS
 * address, PCI location and slot.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "raidController", propOrder = {
    "sectionIdentifier",
    "status",
    "rollupStatus",
    "name",
    "firmwareVersion",
    "driverVersion",
    "rebuildRate",
    "bgiRate",
    "checkConsistencyRate",
    "reconstructRate",
    "patrolReadRate",
    "patrolReadMode",
    "patrolReadState",
    "checkConsistencyMode",
    "loadBalanceSetting",
    "copybackMode",
    "preservedCache",
    "cacheMemorySize",
    "persistHotspare",
    "spindownUnconfiguredDrives",
    "spindownHotspare",
    "timeintervalforspindown",
    "securityStatus",
    "encryptionMode",
    "sasAddress",
    "pciDeviceId",
    "pciSubdeviceId",
    "pciVendorId",
    "pciSubvendorId",
    "pciBus",
    "pciDevice",
    "pciFunction",
    "busWidth",
    "slotLength",
    "slotType",
    "capableSpeeds",
    "learnMode",
    "highAvailabilityMode"
})
public class RaidController {

    // This element name is lower case with an underscore, unlike the rest, and must match the
    // input exactly. Renaming it in the annotation leaves the identifier null for every
    // controller.
    @XmlElement(name = "section_identifier")
    protected String sectionIdentifier;
    @XmlElement(name = "Status")
    protected String status;
    @XmlElement(name = "RollupStatus")
    protected String rollupStatus;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "FirmwareVersion")
    protected String firmwareVersion;
    @XmlElement(name = "DriverVersion")
    protected String driverVersion;
    // This rate and the four after it keep the "<number> %" form. For "30 %", a caller trims the
    // space and percent sign and parses 30 before comparing or checking ranges.
    @XmlElement(name = "RebuildRate")
    protected String rebuildRate;
    @XmlElement(name = "BgiRate")
    protected String bgiRate;
    @XmlElement(name = "CheckConsistencyRate")
    protected String checkConsistencyRate;
    @XmlElement(name = "ReconstructRate")
    protected String reconstructRate;
    @XmlElement(name = "PatrolReadRate")
    protected String patrolReadRate;
    @XmlElement(name = "PatrolReadMode")
    protected String patrolReadMode;
    @XmlElement(name = "PatrolReadState")
    protected String patrolReadState;
    @XmlElement(name = "CheckConsistencyMode")
    protected String checkConsistencyMode;
    @XmlElement(name = "LoadBalanceSetting")
    protected String loadBalanceSetting;
    @XmlElement(name = "CopybackMode")
    protected String copybackMode;
    @XmlElement(name = "PreservedCache")
    protected String preservedCache;
    // Cache size keeps its unit in the same string, so parse it before any arithmetic.
    @XmlElement(name = "CacheMemorySize")
    protected String cacheMemorySize;
    // This flag and the two spindown flags after it are text, not booleans, so they are tested by
    // string comparison.
    @XmlElement(name = "PersistHotspare")
    protected String persistHotspare;
    @XmlElement(name = "SpindownUnconfiguredDrives")
    protected String spindownUnconfiguredDrives;
    @XmlElement(name = "SpindownHotspare")
    protected String spindownHotspare;
    // Binds to the element spelled exactly Timeintervalforspindown. Only the annotation name has
    // to match the input. The field name may change freely, but propOrder must change with it.
    @XmlElement(name = "Timeintervalforspindown")
    protected String timeintervalforspindown;
    // Security status and encryption mode are separate strings taken as printed, and nothing here
    // keeps them consistent with each other.
    @XmlElement(name = "SecurityStatus")
    protected String securityStatus;
    @XmlElement(name = "EncryptionMode")
    protected String encryptionMode;
    @XmlElement(name = "SasAddress")
    protected String sasAddress;
    // The four PCI ids stay as printed, with no numeric conversion. Ids from different sources
    // compare equal only if they are written the same way.
    @XmlElement(name = "PciDeviceId")
    protected String pciDeviceId;
    @XmlElement(name = "PciSubdeviceId")
    protected String pciSubdeviceId;
    @XmlElement(name = "PciVendorId")
    protected String pciVendorId;
    @XmlElement(name = "PciSubvendorId")
    protected String pciSubvendorId;
    // Bus, device and function together form the controller's PCI address, so all three are needed
    // to locate it.
    @XmlElement(name = "PciBus")
    protected String pciBus;
    @XmlElement(name = "PciDevice")
    protected String pciDevice;
    @XmlElement(name = "PciFunction")
    protected String pciFunction;
    @XmlElement(name = "BusWidth")
    protected String busWidth;
    @XmlElement(name = "SlotLength")
    protected String slotLength;
    @XmlElement(name = "SlotType")
    protected String slotType;
    // Held in a single string whatever it lists; splitting it into separate speeds is left to the
    // caller.
    @XmlElement(name = "CapableSpeeds")
    protected String capableSpeeds;
    @XmlElement(name = "LearnMode")
    protected String learnMode;
    @XmlElement(name = "HighAvailabilityMode")
    protected String highAvailabilityMode;

    // Returns the field as unmarshalling left it. With no setters, only same-package or subclass
    // code can change it afterwards. JAXB field access does not go through these getters.
    public String getSectionIdentifier() {
        return sectionIdentifier;
    }

    public String getStatus() {
        return status;
    }

    public String getRollupStatus() {
        return rollupStatus;
    }

    public String getName() {
        return name;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getDriverVersion() {
        return driverVersion;
    }

    public String getRebuildRate() {
        return rebuildRate;
    }

    public String getBgiRate() {
        return bgiRate;
    }

    public String getCheckConsistencyRate() {
        return checkConsistencyRate;
    }

    public String getReconstructRate() {
        return reconstructRate;
    }

    public String getPatrolReadRate() {
        return patrolReadRate;
    }

    public String getPatrolReadMode() {
        return patrolReadMode;
    }

    public String getPatrolReadState() {
        return patrolReadState;
    }

    public String getCheckConsistencyMode() {
        return checkConsistencyMode;
    }

    public String getLoadBalanceSetting() {
        return loadBalanceSetting;
    }

    public String getCopybackMode() {
        return copybackMode;
    }

    public String getPreservedCache() {
        return preservedCache;
    }

    public String getCacheMemorySize() {
        return cacheMemorySize;
    }

    public String getPersistHotspare() {
        return persistHotspare;
    }

    public String getSpindownUnconfiguredDrives() {
        return spindownUnconfiguredDrives;
    }

    public String getSpindownHotspare() {
        return spindownHotspare;
    }

    public String getTimeintervalforspindown() {
        return timeintervalforspindown;
    }

    public String getSecurityStatus() {
        return securityStatus;
    }

    public String getEncryptionMode() {
        return encryptionMode;
    }

    public String getSasAddress() {
        return sasAddress;
    }

    public String getPciDeviceId() {
        return pciDeviceId;
    }

    public String getPciSubdeviceId() {
        return pciSubdeviceId;
    }

    public String getPciVendorId() {
        return pciVendorId;
    }

    public String getPciSubvendorId() {
        return pciSubvendorId;
    }

    public String getPciBus() {
        return pciBus;
    }

    public String getPciDevice() {
        return pciDevice;
    }

    public String getPciFunction() {
        return pciFunction;
    }

    public String getBusWidth() {
        return busWidth;
    }

    public String getSlotLength() {
        return slotLength;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getCapableSpeeds() {
        return capableSpeeds;
    }

    public String getLearnMode() {
        return learnMode;
    }

    public String getHighAvailabilityMode() {
        return highAvailabilityMode;
    }
}
