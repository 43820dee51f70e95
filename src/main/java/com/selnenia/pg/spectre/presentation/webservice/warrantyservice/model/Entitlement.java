package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Entitlement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Entitlement", propOrder = {
    "id",
    "serviceLevelCode",
    "serviceLevelDescription",
    "provider",
    "startDate",
    "endDate",
    "daysLeft",
    "entitlementType",
    "lastUpdated"
})
public class Entitlement {

    // Boxed types let a missing element stay null rather than default to zero, so callers must
    // null-check id and daysLeft.
    @XmlElement(name = "Id")
    protected Long id;
    @XmlElement(name = "ServiceLevelCode")
    protected String serviceLevelCode;
    @XmlElement(name = "ServiceLevelDescription")
    protected String serviceLevelDescription;
    @XmlElement(name = "Provider")
    protected String provider;
    // The "date" schema type writes only the calendar day, so any time-of-day set on this calendar
    // is not carried in the XML.
    @XmlElement(name = "StartDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar startDate;
    @XmlElement(name = "EndDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar endDate;
    // The value is read as sent and never computed here from startDate or endDate, so it can
    // disagree with them.
    @XmlElement(name = "DaysLeft")
    protected Integer daysLeft;
    @XmlElement(name = "EntitlementType")
    protected String entitlementType;
    // This is the only required element in the type; the others may be absent and then stay null
    // after unmarshalling.
    @XmlElement(name = "LastUpdated", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setId(Long value) {
        this.id = value;
    }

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
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getDaysLeft() {
        return daysLeft;
    }

    /**
     * Sets the value of the daysLeft property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDaysLeft(Integer value) {
        this.daysLeft = value;
    }

    /**
     * Gets the value of the entitlementType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEntitlementType() {
        return entitlementType;
    }

    /**
     * Sets the value of the entitlementType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEntitlementType(String value) {
        this.entitlementType = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

}
