package com.selnenia.support.webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for EntitlementData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntitlementData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServiceLevelCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServiceLevelDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Provider" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="DaysLeft" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EntitlementType" type="{http://support.selnenia.com/WebServices/}EntitlementType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntitlementData", propOrder = {
    "serviceLevelCode",
    "serviceLevelDescription",
    "provider",
    "startDate",
    "endDate",
    "daysLeft",
    "entitlementType"
})
public class EntitlementData {

    // The three string elements are optional and null when omitted.
    @XmlElement(name = "ServiceLevelCode")
    protected String serviceLevelCode;
    @XmlElement(name = "ServiceLevelDescription")
    protected String serviceLevelDescription;
    @XmlElement(name = "Provider")
    protected String provider;
    // Required by the schema but not checked on unmarshal. A missing StartDate leaves this null.
    @XmlElement(name = "StartDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    // Same rule as StartDate. Nothing here checks that EndDate falls after StartDate.
    @XmlElement(name = "EndDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar endDate;
    // A primitive int, so an absent DaysLeft reads as 0 and cannot be told apart from a real zero.
    // Negative values pass through as sent.
    @XmlElement(name = "DaysLeft")
    protected int daysLeft;
    // Holds one of the four EntitlementType constants, or null when the element is absent.
    @XmlElement(name = "EntitlementType", required = true)
    protected EntitlementType entitlementType;

    /**
     * Gets the value of the serviceLevelCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceLevelCode() {
        return serviceLevelCode;
    }

    /**
     * Sets the value of the serviceLevelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceLevelCode(String value) {
        this.serviceLevelCode = value;
    }

    /**
     * Gets the value of the serviceLevelDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceLevelDescription() {
        return serviceLevelDescription;
    }

    /**
     * Sets the value of the serviceLevelDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceLevelDescription(String value) {
        this.serviceLevelDescription = value;
    }

    /**
     * Gets the value of the provider property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvider() {
        return provider;
    }

    /**
     * Sets the value of the provider property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvider(String value) {
        this.provider = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setStartDate(XMLGregorianCalendar value) {
        // Stored without checks. Start and end dates are set independently.
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the daysLeft property.
     * 
     */
    public int getDaysLeft() {
        // Returns 0 when DaysLeft was absent from the response.
        return daysLeft;
    }

    /**
     * Sets the value of the daysLeft property.
     * 
     */
    public void setDaysLeft(int value) {
        this.daysLeft = value;
    }

    /**
     * Gets the value of the entitlementType property.
     * 
     * @return
     *     possible object is
     *     {@link EntitlementType }
     *     
     */
    public EntitlementType getEntitlementType() {
        // May return null despite the element being marked required.
        return entitlementType;
    }

    /**
     * Sets the value of the entitlementType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntitlementType }
     *     
     */
    public void setEntitlementType(EntitlementType value) {
        this.entitlementType = value;
    }

}
