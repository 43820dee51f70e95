package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for FRU complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="FRU">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PartNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PartName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ManufDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="ManufDateTimeStr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FRU", propOrder = {
                "partNumber", "partName", "manufacturer", "serialNumber", "manufDate", "manufDateTimeStr"
})
public class FRU {

    // Element names are set explicitly while propOrder uses the field names. The four required
    // strings are only required in the schema: without validation, missing ones stay null and are
    // omitted on output.
    @XmlElement(name = "PartNumber", required = true)
    protected String partNumber;
    @XmlElement(name = "PartName", required = true)
    protected String partName;
    @XmlElement(name = "Manufacturer", required = true)
    protected String manufacturer;
    @XmlElement(name = "SerialNumber", required = true)
    protected String serialNumber;
    // The xs:date schema type makes the value be written in date form, so the calendar's time of
    // day is not carried. The field is optional and is null when absent.
    @XmlElement(name = "ManufDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar manufDate;
    // A separate free-text form of the manufacture time. Nothing here keeps it in step with
    // manufDate, so the two may disagree or either may be null.
    @XmlElement(name = "ManufDateTimeStr")
    protected String manufDateTimeStr;

    /**
     * Gets the value of the partNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    /**
     * Gets the value of the partName property.
     * 
     * @return possible object is {@link String }
     */
    public String getPartName() {
        return partName;
    }

    /**
     * Sets the value of the partName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setPartName(String value) {
        this.partName = value;
    }

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return possible object is {@link String }
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the manufDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getManufDate() {
        return manufDate;
    }

    /**
     * Sets the value of the manufDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setManufDate(XMLGregorianCalendar value) {
        this.manufDate = value;
    }

    /**
     * Gets the value of the manufDateTimeStr property.
     * 
     * @return possible object is {@link String }
     */
    public String getManufDateTimeStr() {
        return manufDateTimeStr;
    }

    /**
     * Sets the value of the manufDateTimeStr property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setManufDateTimeStr(String value) {
        this.manufDateTimeStr = value;
    }

}
