package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FieldReplaceableUnit complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FieldReplaceableUnit", propOrder = {
    "hostName",
    "serviceTag",
    "partNumber",
    "partName",
    "manufacturer",
    "serialNumber",
    "manufDateTimeStr"
})
public class FieldReplaceableUnit {

    // HostName is the only required element, and the endpoint fills it from the inventory
    // overview. propOrder fixes the element order on the wire.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    // The remaining elements are optional and are left out of the XML when null.
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    @XmlElement(name = "PartNumber")
    protected String partNumber;
    @XmlElement(name = "PartName")
    protected String partName;
    @XmlElement(name = "Manufacturer")
    protected String manufacturer;
    @XmlElement(name = "SerialNumber")
    protected String serialNumber;
    // The manufacture date is kept as a string and is not parsed or checked here.
    @XmlElement(name = "ManufDateTimeStr")
    protected String manufDateTimeStr;

    /**
     * Gets the value of the hostName property.

     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.

     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the serviceTag property.

     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.

     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the partNumber property.

     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.

     */
    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    /**
     * Gets the value of the partName property.

     */
    public String getPartName() {
        return partName;
    }

    /**
     * Sets the value of the partName property.

     */
    public void setPartName(String value) {
        this.partName = value;
    }

    /**
     * Gets the value of the manufacturer property.

     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.

     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the serialNumber property.

     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.

     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the manufDateTimeStr property.

     */
    public String getManufDateTimeStr() {
        return manufDateTimeStr;
    }

    /**
     * Sets the value of the manufDateTimeStr property.

     */
    public void setManufDateTimeStr(String value) {
        this.manufDateTimeStr = value;
    }

}
