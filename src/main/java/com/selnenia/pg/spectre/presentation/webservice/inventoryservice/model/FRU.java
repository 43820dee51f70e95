package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FRU complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="FRU">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PartNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PartName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ManufDateTimeStr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FRU", propOrder = {"partNumber", "partName", "manufacturer", "serialNumber", "manufDateTimeStr"})
public class FRU {

    // The XML element names are capitalized while the Java fields are not, so renaming either side
    // breaks the mapping.
    @XmlElement(name = "PartNumber", required = true)
    protected String partNumber;
    @XmlElement(name = "PartName", required = true)
    protected String partName;
    @XmlElement(name = "Manufacturer", required = true)
    protected String manufacturer;
    @XmlElement(name = "SerialNumber", required = true)
    protected String serialNumber;
    // The manufacture date is kept as an unparsed string, and no date format is enforced by this
    // class.
    @XmlElement(name = "ManufDateTimeStr", required = true)
    protected String manufDateTimeStr;

    /**
     * Gets the value of the partNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    /**
     * Gets the value of the partName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPartName() {
        return partName;
    }

    /**
     * Sets the value of the partName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPartName(String value) {
        this.partName = value;
    }

    /**
     * Gets the value of the manufacturer property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the serialNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the manufDateTimeStr property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getManufDateTimeStr() {
        return manufDateTimeStr;
    }

    /**
     * Sets the value of the manufDateTimeStr property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManufDateTimeStr(String value) {
        this.manufDateTimeStr = value;
    }

}
