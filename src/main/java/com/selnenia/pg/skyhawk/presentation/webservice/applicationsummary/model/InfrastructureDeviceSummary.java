/*
 * Counts for one DeviceType, split into Critical, Warning, Unknown and OK, with a separate Total.
 * InfrastructureDevicesSummary holds a list of these. Each field maps to the element named in its
 * XmlElement, in propOrder order.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import com.selnenia.pg.skyhawk.common.DeviceType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfrastructureDeviceSummary", propOrder = {
    "deviceType",
    "total",
    "critical",
    "warning",
    "unknown",
    "ok"
})
public class InfrastructureDeviceSummary {

    @XmlElement(name = "DeviceType", required = true)
    protected DeviceType deviceType;
    // defaultValue "0" and the primitive type both leave absent counts at 0. Total is stored as
    // given, and no code here checks it against the sum of the other four.
    @XmlElement(name = "Total", defaultValue = "0")
    protected int total;
    @XmlElement(name = "Critical", defaultValue = "0")
    protected int critical;
    @XmlElement(name = "Warning", defaultValue = "0")
    protected int warning;
    @XmlElement(name = "Unknown", defaultValue = "0")
    protected int unknown;
    @XmlElement(name = "OK", defaultValue = "0")
    protected int ok;

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int value) {
        this.total = value;
    }

    public int getCritical() {
        return critical;
    }

    public void setCritical(int value) {
        this.critical = value;
    }

    public int getWarning() {
        return warning;
    }

    public void setWarning(int value) {
        this.warning = value;
    }

    public int getUnknown() {
        return unknown;
    }

    public void setUnknown(int value) {
        this.unknown = value;
    }

    // The accessors are spelled getOK and setOK while the field is ok and the element is OK.
    // Binding goes through the field, so renaming the methods leaves the XML unchanged.
    public int getOK() {
        return ok;
    }

    public void setOK(int value) {
        this.ok = value;
    }

}
