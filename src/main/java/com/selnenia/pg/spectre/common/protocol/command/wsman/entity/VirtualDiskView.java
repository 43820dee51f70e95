/*
 * Carries one virtual disk's properties as plain strings and is Serializable, with no XML binding
 * annotations. Setters store whatever text they receive, and most getters return it unchanged. Six
 * getters (bus protocol, media type, disk, read and write cache policy, and RAID types) instead
 * parse the stored text as a decimal integer and return a readable label. For those six, null or
 * empty text is returned as is, a number with no case becomes "Unknown", and text that is not a
 * decimal integer makes Integer.parseInt throw NumberFormatException. Because those getters return
 * labels while their setters store codes, passing a getter's result back into the matching setter
 * leaves text the next read cannot parse.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Entity for VirtualDiskView
 * 
 */
public class VirtualDiskView implements Serializable {

    /**
     * Fixed at 1 so objects serialized by one build still deserialize after a rebuild, as long as
     * the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every value, even numeric ones such as sizeInBytes or stripeSize, is kept as text and stays
     * null until its setter runs.
     */
    private String busProtocol = null;
    private String cacheCade = null;
    private String mediaType = null;
    private String diskCachePolicy = null;
    private String fQDD = null;
    private String instanceID = null;
    private String lastSystemInventoryTime = null;
    private String lastUpdateTime = null;
    private String lockStatus = null;
    private String name = null;
    private String objectStatus = null;
    /**
     * Stays null until a setter assigns it or the getter first creates an empty list.
     */
    private List<String> physicalDiskIDs = null;
    private String primaryStatus = null;
    private String raidStatus = null;
    private String raidTypes = null;
    private String readCachePolicy = null;
    private String remainingRedundancy = null;
    private String sizeInBytes = null;
    private String spanDepth = null;
    private String spanLength = null;
    private String startingLBAInBlocks = null;
    private String stripeSize = null;
    private String virtualDiskTargetID = null;
    private String writeCachePolicy = null;

    /**
     * For example, a stored "5" gives "SATA" and "9" gives "Unknown". A value of " 5" with a
     * leading space throws, because parseInt does not trim.
     */
    public String getBusProtocol() {
        if (null != busProtocol && !busProtocol.isEmpty()) {
            switch (Integer.parseInt(busProtocol)) {
                case 0:
                    return "Unknown";
                case 1:
                    return "SCSI";
                case 2:
                    return "PATA";
                case 3:
                    return "FIBRE";
                case 4:
                    return "USB";
                case 5:
                    return "SATA";
                case 6:
                    return "SAS";
                default:
                    return "Unknown";
            }
        }
        // Reached only for null or empty input, so the caller gets back null or the empty string
        // rather than a label.
        return busProtocol;
    }

    public void setBusProtocol(String busProtocol) {
        this.busProtocol = busProtocol;
    }

    /**
     * Only codes 1 and 2 get their own labels: "2" yields "Solid State Drive", while "3" falls to
     * the default "Unknown".
     */
    public String getMediaType() {
        if (null != mediaType && !mediaType.isEmpty()) {
            switch (Integer.parseInt(mediaType)) {
                case 0:
                    return "Unknown";
                case 1:
                    return "Magnetic Drive";
                case 2:
                    return "Solid State Drive";
                default:
                    return "Unknown";
            }
        }
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getCacheCade() {
        return cacheCade;
    }

    public void setCacheCade(String cacheCade) {
        this.cacheCade = cacheCade;
    }

    /**
     * Codes are matched exactly, so a value such as "768" (256 plus 512) is not split into parts
     * and returns "Unknown".
     */
    public String getDiskCachePolicy() {
        if (null != diskCachePolicy && !diskCachePolicy.isEmpty()) {
            switch (Integer.parseInt(diskCachePolicy)) {
                case 0:
                    return "Unknown";
                case 256:
                    return "Default";
                case 512:
                    return "Enabled";
                case 1024:
                    return "Disabled";
                default:
                    return "Unknown";
            }
        }
        return diskCachePolicy;
    }

    public void setDiskCachePolicy(String diskCachePolicy) {
        this.diskCachePolicy = diskCachePolicy;
    }

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public String getLastSystemInventoryTime() {
        return lastSystemInventoryTime;
    }

    public void setLastSystemInventoryTime(String lastSystemInventoryTime) {
        this.lastSystemInventoryTime = lastSystemInventoryTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(String objectStatus) {
        this.objectStatus = objectStatus;
    }

    /**
     * On the first call with no list set, creates and stores an empty list. It returns the live
     * field, so adding to the result changes this object.
     */
    public List<String> getPhysicalDiskIDs() {
        if (null == physicalDiskIDs) {
            physicalDiskIDs = new ArrayList<String>();
        }
        return physicalDiskIDs;
    }

    /**
     * Stores the caller's list reference as given. Null is allowed, and the next getter call
     * replaces it with a new empty list.
     */
    public void setPhysicalDiskIDs(List<String> physicalDiskIDs) {
        this.physicalDiskIDs = physicalDiskIDs;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getRaidStatus() {
        return raidStatus;
    }

    public void setRaidStatus(String raidStatus) {
        this.raidStatus = raidStatus;
    }

    /**
     * For example, "32" gives "Read Ahead", while "48" matches no case and gives "Unknown".
     */
    public String getReadCachePolicy() {
        if (null != readCachePolicy && !readCachePolicy.isEmpty()) {
            switch (Integer.parseInt(readCachePolicy)) {
                case 0:
                    return "Unknown";
                case 16:
                    return "No Read Ahead";
                case 32:
                    return "Read Ahead";
                case 64:
                    return "Adaptive";
                default:
                    return "Unknown";
            }
        }
        return readCachePolicy;
    }

    public void setReadCachePolicy(String readCachePolicy) {
        this.readCachePolicy = readCachePolicy;
    }

    public String getRemainingRedundancy() {
        return remainingRedundancy;
    }

    public void setRemainingRedundancy(String remainingRedundancy) {
        this.remainingRedundancy = remainingRedundancy;
    }

    public String getSizeInBytes() {
        return sizeInBytes;
    }

    public void setSizeInBytes(String sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public String getSpanDepth() {
        return spanDepth;
    }

    public void setSpanDepth(String spanDepth) {
        this.spanDepth = spanDepth;
    }

    public String getSpanLength() {
        return spanLength;
    }

    public void setSpanLength(String spanLength) {
        this.spanLength = spanLength;
    }

    public String getStartingLBAInBlocks() {
        return startingLBAInBlocks;
    }

    public void setStartingLBAInBlocks(String startingLBAInBlocks) {
        this.startingLBAInBlocks = startingLBAInBlocks;
    }

    public String getStripeSize() {
        return stripeSize;
    }

    public void setStripeSize(String stripeSize) {
        this.stripeSize = stripeSize;
    }

    public String getVirtualDiskTargetID() {
        return virtualDiskTargetID;
    }

    public void setVirtualDiskTargetID(String virtualDiskTargetID) {
        this.virtualDiskTargetID = virtualDiskTargetID;
    }

    /**
     * For example, "2" gives "Write Back" and "4" gives "Write Back Force", while "3" has no case
     * and gives "Unknown".
     */
    public String getWriteCachePolicy() {
        if (null != writeCachePolicy && !writeCachePolicy.isEmpty()) {
            switch (Integer.parseInt(writeCachePolicy)) {
                case 0:
                    return "Unknown";
                case 1:
                    return "Write Through";
                case 2:
                    return "Write Back";
                case 4:
                    return "Write Back Force";
                default:
                    return "Unknown";
            }
        }
        return writeCachePolicy;
    }

    public void setWriteCachePolicy(String writeCachePolicy) {
        this.writeCachePolicy = writeCachePolicy;
    }

    public void setRaidTypes(String raidTypes) {
        this.raidTypes = raidTypes;
    }

    /**
     * The cases are hexadecimal literals, but the stored text is parsed as decimal. So "64" (0x40)
     * gives "RAID5", "2048" (0x800) gives "RAID10" and "8192" gives "RAID50", while the text
     * "0x40" itself throws NumberFormatException. Zero has no case and returns "Unknown".
     */
    public String getRaidTypes() {
        if (null != raidTypes && !raidTypes.isEmpty()) {
            switch (Integer.parseInt(raidTypes)) {
                case 1:
                    return "No RAID";
                case 2:
                    return "RAID0";
                case 4:
                    return "RAID1";
                case 0x40:
                    return "RAID5";
                case 0x80:
                    return "RAID6";
                case 0x800:
                    return "RAID10";
                case 0x2000:
                    return "RAID50";
                case 0x4000:
                    return "RAID60";
                default:
                    return "Unknown";
            }
        }
        return raidTypes;
    }
}
