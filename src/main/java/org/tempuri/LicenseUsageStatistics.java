package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Usage of one licence entitlement: its capacity, the nodes in use and still available, its health and its
 * features, as the licence service reports it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LicenseUsageStatistics {

    private String entitlementId;
    private int capacity;
    private int nodeInUse;
    private int availableCount;
    private LicenseHealth licenseHealth;
    private ArrayOfFeature featureList;

    public String getEntitlementId() {
        return entitlementId;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getNodeInUse() {
        return nodeInUse;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public LicenseHealth getLicenseHealth() {
        return licenseHealth;
    }

    public ArrayOfFeature getFeatureList() {
        return featureList;
    }
}
