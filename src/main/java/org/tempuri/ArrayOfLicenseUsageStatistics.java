/*
 * Holds the repeated LicenseUsageStatistics elements of a reply; the list starts empty and the
 * getter returns it live, so a reply with none gives an empty list rather than null.
 */
package org.tempuri;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Usage of every entitlement of a feature.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ArrayOfLicenseUsageStatistics {

    @XmlElement(name = "LicenseUsageStatistics")
    private List<LicenseUsageStatistics> licenseUsageStatistics = new ArrayList<LicenseUsageStatistics>();

    public List<LicenseUsageStatistics> getLicenseUsageStatistics() {
        return licenseUsageStatistics;
    }
}
