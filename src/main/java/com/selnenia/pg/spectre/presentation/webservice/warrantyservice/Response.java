package com.selnenia.pg.spectre.presentation.webservice.warrantyservice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DellAsset">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="AssetParts" type="{http://www.w3.org/2001/XMLSchema}anyType" nillable="true"/>
 *                   &lt;element name="CountryLookupCode" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
 *                   &lt;element name="CustomerNumber" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *                   &lt;element name="IsDuplicate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *                   &lt;element name="ItemClassCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="LocalChannel" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
 *                   &lt;element name="MachineDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="OrderNumber" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *                   &lt;element name="ParentServiceTag" type="{http://www.w3.org/2001/XMLSchema}anyType" nillable="true"/>
 *                   &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="ShipDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                   &lt;element name="Warranties">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Warranty" maxOccurs="unbounded">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                                       &lt;element name="EntitlementType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="ItemNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="ServiceLevelCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="ServiceLevelDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="ServiceLevelGroup" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
 *                                       &lt;element name="ServiceProvider" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                       &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dellAsset"
})
@XmlRootElement(name = "Response")
public class Response {

    // The single asset wrapper; required, though a null value marshals without the element.
    @XmlElement(name = "DellAsset", required = true)
    protected Response.DellAsset dellAsset;

    /**
     * Gets the value of the dellAsset property.
     * 
     * @return
     *     possible object is
     *     {@link Response.DellAsset }
     *     
     */
    public Response.DellAsset getDellAsset() {
        return dellAsset;
    }

    /**
     * Sets the value of the dellAsset property.
     * 
     * @param value
     *     allowed object is
     *     {@link Response.DellAsset }
     *     
     */
    public void setDellAsset(Response.DellAsset value) {
        this.dellAsset = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="AssetParts" type="{http://www.w3.org/2001/XMLSchema}anyType" nillable="true"/>
     *         &lt;element name="CountryLookupCode" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
     *         &lt;element name="CustomerNumber" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
     *         &lt;element name="IsDuplicate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
     *         &lt;element name="ItemClassCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="LocalChannel" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
     *         &lt;element name="MachineDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="OrderNumber" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
     *         &lt;element name="ParentServiceTag" type="{http://www.w3.org/2001/XMLSchema}anyType" nillable="true"/>
     *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="ShipDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *         &lt;element name="Warranties">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Warranty" maxOccurs="unbounded">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *                             &lt;element name="EntitlementType" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="ItemNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="ServiceLevelCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="ServiceLevelDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="ServiceLevelGroup" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
     *                             &lt;element name="ServiceProvider" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                             &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "assetParts",
        "countryLookupCode",
        "customerNumber",
        "isDuplicate",
        "itemClassCode",
        "localChannel",
        "machineDescription",
        "orderNumber",
        "parentServiceTag",
        "serviceTag",
        "shipDate",
        "warranties"
    })
    public static class DellAsset {

        // Nillable and required: a null value marshals as an explicit xsi:nil element rather than
        // being left out.
        @XmlElement(name = "AssetParts", required = true, nillable = true)
        protected Object assetParts;
        // unsignedByte (0 to 255) does not fit a Java byte, so it is held in a short.
        @XmlElement(name = "CountryLookupCode")
        @XmlSchemaType(name = "unsignedByte")
        protected short countryLookupCode;
        // unsignedInt (0 to 4294967295) exceeds int, so it is held in a long.
        @XmlElement(name = "CustomerNumber")
        @XmlSchemaType(name = "unsignedInt")
        protected long customerNumber;
        // A primitive, so an absent element reads as false.
        @XmlElement(name = "IsDuplicate")
        protected boolean isDuplicate;
        @XmlElement(name = "ItemClassCode", required = true)
        protected String itemClassCode;
        // Same unsignedByte-to-short widening as countryLookupCode.
        @XmlElement(name = "LocalChannel")
        @XmlSchemaType(name = "unsignedByte")
        protected short localChannel;
        @XmlElement(name = "MachineDescription", required = true)
        protected String machineDescription;
        // Same unsignedInt-to-long widening as customerNumber.
        @XmlElement(name = "OrderNumber")
        @XmlSchemaType(name = "unsignedInt")
        protected long orderNumber;
        // Declared as Object because the schema types it as anyType; the content is whatever JAXB
        // unmarshals there.
        @XmlElement(name = "ParentServiceTag", required = true, nillable = true)
        protected Object parentServiceTag;
        @XmlElement(name = "ServiceTag", required = true)
        protected String serviceTag;
        // The xs:dateTime value keeps its own timezone offset, if any.
        @XmlElement(name = "ShipDate", required = true)
        @XmlSchemaType(name = "dateTime")
        protected XMLGregorianCalendar shipDate;
        // Wrapper for the repeated Warranty elements.
        @XmlElement(name = "Warranties", required = true)
        protected Response.DellAsset.Warranties warranties;

        /**
         * Gets the value of the assetParts property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getAssetParts() {
            return assetParts;
        }

        /**
         * Sets the value of the assetParts property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setAssetParts(Object value) {
            this.assetParts = value;
        }

        /**
         * Gets the value of the countryLookupCode property.
         * 
         */
        public short getCountryLookupCode() {
            return countryLookupCode;
        }

        /**
         * Sets the value of the countryLookupCode property.
         * 
         */
        public void setCountryLookupCode(short value) {
            this.countryLookupCode = value;
        }

        /**
         * Gets the value of the customerNumber property.
         * 
         */
        public long getCustomerNumber() {
            return customerNumber;
        }

        /**
         * Sets the value of the customerNumber property.
         * 
         */
        public void setCustomerNumber(long value) {
            this.customerNumber = value;
        }

        /**
         * Gets the value of the isDuplicate property.
         * 
         */
        public boolean isIsDuplicate() {
            return isDuplicate;
        }

        /**
         * Sets the value of the isDuplicate property.
         * 
         */
        public void setIsDuplicate(boolean value) {
            this.isDuplicate = value;
        }

        /**
         * Gets the value of the itemClassCode property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getItemClassCode() {
            return itemClassCode;
        }

        /**
         * Sets the value of the itemClassCode property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setItemClassCode(String value) {
            this.itemClassCode = value;
        }

        /**
         * Gets the value of the localChannel property.
         * 
         */
        public short getLocalChannel() {
            return localChannel;
        }

        /**
         * Sets the value of the localChannel property.
         * 
         */
        public void setLocalChannel(short value) {
            this.localChannel = value;
        }

        /**
         * Gets the value of the machineDescription property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getMachineDescription() {
            return machineDescription;
        }

        /**
         * Sets the value of the machineDescription property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setMachineDescription(String value) {
            this.machineDescription = value;
        }

        /**
         * Gets the value of the orderNumber property.
         * 
         */
        public long getOrderNumber() {
            return orderNumber;
        }

        /**
         * Sets the value of the orderNumber property.
         * 
         */
        public void setOrderNumber(long value) {
            this.orderNumber = value;
        }

        /**
         * Gets the value of the parentServiceTag property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getParentServiceTag() {
            return parentServiceTag;
        }

        /**
         * Sets the value of the parentServiceTag property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setParentServiceTag(Object value) {
            this.parentServiceTag = value;
        }

        /**
         * Gets the value of the serviceTag property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getServiceTag() {
            return serviceTag;
        }

        /**
         * Sets the value of the serviceTag property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setServiceTag(String value) {
            this.serviceTag = value;
        }

        /**
         * Gets the value of the shipDate property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getShipDate() {
            return shipDate;
        }

        /**
         * Sets the value of the shipDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setShipDate(XMLGregorianCalendar value) {
            this.shipDate = value;
        }

        /**
         * Gets the value of the warranties property.
         * 
         * @return
         *     possible object is
         *     {@link Response.DellAsset.Warranties }
         *     
         */
        public Response.DellAsset.Warranties getWarranties() {
            return warranties;
        }

        /**
         * Sets the value of the warranties property.
         * 
         * @param value
         *     allowed object is
         *     {@link Response.DellAsset.Warranties }
         *     
         */
        public void setWarranties(Response.DellAsset.Warranties value) {
            this.warranties = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="Warranty" maxOccurs="unbounded">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
         *                   &lt;element name="EntitlementType" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="ItemNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="ServiceLevelCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="ServiceLevelDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="ServiceLevelGroup" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
         *                   &lt;element name="ServiceProvider" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                   &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
         *                 &lt;/sequence>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "warranty"
        })
        public static class Warranties {

            // maxOccurs is unbounded; the list may hold any number of entries.
            @XmlElement(name = "Warranty", required = true)
            protected List<Response.DellAsset.Warranties.Warranty> warranty;

            /**
             * Gets the value of the warranty property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the warranty property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getWarranty().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Response.DellAsset.Warranties.Warranty }
             * 
             * 
             */
            public List<Response.DellAsset.Warranties.Warranty> getWarranty() {
                // The list is created lazily, so this getter never returns null and serves as the
                // only way to add items.
                if (warranty == null) {
                    warranty = new ArrayList<Response.DellAsset.Warranties.Warranty>();
                }
                return this.warranty;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element name="EndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
             *         &lt;element name="EntitlementType" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="ItemNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="ServiceLevelCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="ServiceLevelDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="ServiceLevelGroup" type="{http://www.w3.org/2001/XMLSchema}unsignedByte"/>
             *         &lt;element name="ServiceProvider" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "endDate",
                "entitlementType",
                "itemNumber",
                "serviceLevelCode",
                "serviceLevelDescription",
                "serviceLevelGroup",
                "serviceProvider",
                "startDate"
            })
            public static class Warranty {

                // Entry fields follow propOrder, which fixes their element order on output.
                @XmlElement(name = "EndDate", required = true)
                @XmlSchemaType(name = "dateTime")
                protected XMLGregorianCalendar endDate;
                @XmlElement(name = "EntitlementType", required = true)
                protected String entitlementType;
                @XmlElement(name = "ItemNumber", required = true)
                protected String itemNumber;
                @XmlElement(name = "ServiceLevelCode", required = true)
                protected String serviceLevelCode;
                @XmlElement(name = "ServiceLevelDescription", required = true)
                protected String serviceLevelDescription;
                // Same unsignedByte-to-short widening as the asset codes; an absent value reads as
                // 0.
                @XmlElement(name = "ServiceLevelGroup")
                @XmlSchemaType(name = "unsignedByte")
                protected short serviceLevelGroup;
                @XmlElement(name = "ServiceProvider", required = true)
                protected String serviceProvider;
                @XmlElement(name = "StartDate", required = true)
                @XmlSchemaType(name = "dateTime")
                protected XMLGregorianCalendar startDate;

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
                 * Gets the value of the itemNumber property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getItemNumber() {
                    return itemNumber;
                }

                /**
                 * Sets the value of the itemNumber property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setItemNumber(String value) {
                    this.itemNumber = value;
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
                 * Gets the value of the serviceLevelGroup property.
                 * 
                 */
                public short getServiceLevelGroup() {
                    return serviceLevelGroup;
                }

                /**
                 * Sets the value of the serviceLevelGroup property.
                 * 
                 */
                public void setServiceLevelGroup(short value) {
                    this.serviceLevelGroup = value;
                }

                /**
                 * Gets the value of the serviceProvider property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getServiceProvider() {
                    return serviceProvider;
                }

                /**
                 * Sets the value of the serviceProvider property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setServiceProvider(String value) {
                    this.serviceProvider = value;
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

            }

        }

    }

}
