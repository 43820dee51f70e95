package generated;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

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
 *         &lt;element ref="{}System" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{}lang"/>
 *       &lt;attribute ref="{}schemaVersion"/>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "system"
})
@XmlRootElement(name = "SVMInventory")
public class SVMInventory {

    // Within this file the simple name System means the nested class below, not java.lang.System.
    // Write java.lang.System in full for console or clock calls. propOrder lists field names, not
    // element names, so renaming this field means updating propOrder as well.
    @XmlElement(name = "System")
    protected List<SVMInventory.System> system;
    // lang and schemaVersion are optional. Each stays null when its attribute is absent, and a
    // null value is left out when marshalling.
    @XmlAttribute(name = "lang")
    protected String lang;
    // BigDecimal equality includes scale: an attribute of 1.0 and one of 1.00 are not equal under
    // equals, although compareTo returns 0. Compare schema versions with compareTo.
    @XmlAttribute(name = "schemaVersion")
    protected BigDecimal schemaVersion;
    // Attributes with no matching field are put here on unmarshal and written back on marshal, so
    // unknown attributes survive a round trip. Keys are full QNames, so the same local name in two
    // namespaces gives two separate entries.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the system property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the system property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSystem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SVMInventory.System }
     * 
     * 
     */
    public List<SVMInventory.System> getSystem() {
        // The list is created lazily. With field access JAXB fills the field directly, so a
        // document with no System elements leaves it null until this getter runs. Read it through
        // the getter, never through the field.
        if (system == null) {
            system = new ArrayList<SVMInventory.System>();
        }
        // The live list is returned, not a copy, so adding or removing here changes what is
        // marshalled. Elements are written in list order, and a null or empty list produces no
        // System elements.
        return this.system;
    }

    /**
     * Gets the value of the lang property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLang() {
        return lang;
    }

    /**
     * Sets the value of the lang property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLang(String value) {
        // Setting null drops the lang attribute from the marshalled output.
        this.lang = value;
    }

    /**
     * Gets the value of the schemaVersion property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Sets the value of the schemaVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSchemaVersion(BigDecimal value) {
        this.schemaVersion = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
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
     *         &lt;element ref="{}Device" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element ref="{}OperatingSystem" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute ref="{}DeviceID"/>
     *       &lt;attribute ref="{}Name"/>
     *       &lt;attribute ref="{}systemID use="required""/>
     *       &lt;attribute ref="{}Model"/>
     *       &lt;attribute ref="{}InventoryTime"/>
     *       &lt;attribute ref="{}systemIDType"/>
     *       &lt;anyAttribute processContents='lax' namespace='##other'/>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "device",
        "operatingSystem"
    })
    public static class System {

        // device comes before operatingSystem in propOrder. All Device elements are written before
        // any OperatingSystem element, whatever order they were added in.
        @XmlElement(name = "Device")
        protected List<SVMInventory.System.Device> device;
        @XmlElement(name = "OperatingSystem")
        protected List<SVMInventory.System.OperatingSystem> operatingSystem;
        // The XML name here is DeviceID with a capital D, while Device uses deviceID in lower
        // case. XML names are case sensitive, so these are two different attributes and neither
        // fills the other.
        @XmlAttribute(name = "DeviceID")
        protected String deviceID;
        @XmlAttribute(name = "Name")
        protected String name;
        // required = true is not enforced by this class. The setter accepts null, and a missing
        // systemID is reported only when a schema is set on the unmarshaller or marshaller.
        // Otherwise the attribute is simply left out.
        @XmlAttribute(name = "systemID", required = true)
        protected String systemID;
        @XmlAttribute(name = "Model")
        protected String model;
        // inventoryTime holds the raw attribute text. No date parsing or format check happens
        // here, so any string round-trips unchanged.
        @XmlAttribute(name = "InventoryTime")
        protected String inventoryTime;
        @XmlAttribute(name = "systemIDType")
        protected String systemIDType;
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the device property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the device property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDevice().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SVMInventory.System.Device }
         * 
         * 
         */
        public List<SVMInventory.System.Device> getDevice() {
            // Same lazy rule as getSystem: the field is null after unmarshalling a System with no
            // Device children, so always go through this getter.
            if (device == null) {
                device = new ArrayList<SVMInventory.System.Device>();
            }
            // Devices are written in the order of this list, all before the operating systems.
            return this.device;
        }

        /**
         * Gets the value of the operatingSystem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the operatingSystem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOperatingSystem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SVMInventory.System.OperatingSystem }
         * 
         * 
         */
        public List<SVMInventory.System.OperatingSystem> getOperatingSystem() {
            // Null after unmarshalling a System with no OperatingSystem children, until this
            // getter creates the list.
            if (operatingSystem == null) {
                operatingSystem = new ArrayList<SVMInventory.System.OperatingSystem>();
            }
            return this.operatingSystem;
        }

        /**
         * Gets the value of the deviceID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDeviceID() {
            return deviceID;
        }

        /**
         * Sets the value of the deviceID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDeviceID(String value) {
            this.deviceID = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getName() {
            return name;
        }

        /**
         * Sets the value of the name property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setName(String value) {
            this.name = value;
        }

        /**
         * Gets the value of the systemID property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSystemID() {
            return systemID;
        }

        /**
         * Sets the value of the systemID property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSystemID(String value) {
            // This setter accepts null even though systemID is required. The value is stored as
            // given.
            this.systemID = value;
        }

        /**
         * Gets the value of the model property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getModel() {
            return model;
        }

        /**
         * Sets the value of the model property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setModel(String value) {
            this.model = value;
        }

        /**
         * Gets the value of the inventoryTime property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getInventoryTime() {
            return inventoryTime;
        }

        /**
         * Sets the value of the inventoryTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setInventoryTime(String value) {
            this.inventoryTime = value;
        }

        /**
         * Gets the value of the systemIDType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSystemIDType() {
            return systemIDType;
        }

        /**
         * Sets the value of the systemIDType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSystemIDType(String value) {
            this.systemIDType = value;
        }

        /**
         * Gets a map that contains attributes that aren't bound to any typed property on this class.
         * 
         * <p>
         * the map is keyed by the name of the attribute and 
         * the value is the string value of the attribute.
         * 
         * the map returned by this method is live, and you can add new attribute
         * by updating the map directly. Because of this design, there's no setter.
         * 
         * 
         * @return
         *     always non-null
         */
        public Map<QName, String> getOtherAttributes() {
            // Each object has its own map. Unknown attributes on a System stay here and are not
            // merged into the root's map.
            return otherAttributes;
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
         *         &lt;element ref="{}Application" maxOccurs="unbounded"/>
         *       &lt;/sequence>
         *       &lt;attribute ref="{}componentID"/>
         *       &lt;attribute ref="{}bus"/>
         *       &lt;attribute ref="{}display use="required""/>
         *       &lt;attribute ref="{}vendorID"/>
         *       &lt;attribute ref="{}deviceID"/>
         *       &lt;attribute ref="{}subDeviceID"/>
         *       &lt;attribute ref="{}subVendorID"/>
         *       &lt;anyAttribute processContents='lax' namespace='##other'/>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "application"
        })
        public static class Device {

            // The schema requires at least one Application, but the list may be empty in memory.
            // An empty list marshals as a Device with no Application child, which fails schema
            // validation.
            @XmlElement(name = "Application", required = true)
            protected List<SVMInventory.System.Device.Application> application;
            @XmlAttribute(name = "componentID")
            protected String componentID;
            @XmlAttribute(name = "bus")
            protected String bus;
            // display is required here and on Application as well. The two fields are separate, so
            // setting one does not set the other.
            @XmlAttribute(name = "display", required = true)
            protected String display;
            @XmlAttribute(name = "vendorID")
            protected String vendorID;
            // This lower-case deviceID is a different attribute from System's DeviceID.
            @XmlAttribute(name = "deviceID")
            protected String deviceID;
            @XmlAttribute(name = "subDeviceID")
            protected String subDeviceID;
            @XmlAttribute(name = "subVendorID")
            protected String subVendorID;
            @XmlAnyAttribute
            private Map<QName, String> otherAttributes = new HashMap<QName, String>();

            /**
             * Gets the value of the application property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the application property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getApplication().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link SVMInventory.System.Device.Application }
             * 
             * 
             */
            public List<SVMInventory.System.Device.Application> getApplication() {
                // Lazily created. The field is null after unmarshalling a Device with no
                // Application children, so read it through this getter only.
                if (application == null) {
                    application = new ArrayList<SVMInventory.System.Device.Application>();
                }
                // Application elements are written in the order of this live list.
                return this.application;
            }

            /**
             * Gets the value of the componentID property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getComponentID() {
                return componentID;
            }

            /**
             * Sets the value of the componentID property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setComponentID(String value) {
                this.componentID = value;
            }

            /**
             * Gets the value of the bus property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBus() {
                return bus;
            }

            /**
             * Sets the value of the bus property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBus(String value) {
                this.bus = value;
            }

            /**
             * Gets the value of the display property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDisplay() {
                return display;
            }

            /**
             * Sets the value of the display property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDisplay(String value) {
                this.display = value;
            }

            /**
             * Gets the value of the vendorID property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVendorID() {
                return vendorID;
            }

            /**
             * Sets the value of the vendorID property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVendorID(String value) {
                this.vendorID = value;
            }

            /**
             * Gets the value of the deviceID property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDeviceID() {
                return deviceID;
            }

            /**
             * Sets the value of the deviceID property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDeviceID(String value) {
                this.deviceID = value;
            }

            /**
             * Gets the value of the subDeviceID property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSubDeviceID() {
                return subDeviceID;
            }

            /**
             * Sets the value of the subDeviceID property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSubDeviceID(String value) {
                this.subDeviceID = value;
            }

            /**
             * Gets the value of the subVendorID property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSubVendorID() {
                return subVendorID;
            }

            /**
             * Sets the value of the subVendorID property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSubVendorID(String value) {
                this.subVendorID = value;
            }

            /**
             * Gets a map that contains attributes that aren't bound to any typed property on this class.
             * 
             * <p>
             * the map is keyed by the name of the attribute and 
             * the value is the string value of the attribute.
             * 
             * the map returned by this method is live, and you can add new attribute
             * by updating the map directly. Because of this design, there's no setter.
             * 
             * 
             * @return
             *     always non-null
             */
            public Map<QName, String> getOtherAttributes() {
                // Holds only the unbound attributes of this Device, not those of its Applications
                // or its System.
                return otherAttributes;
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
             *       &lt;attribute ref="{}componentType use="required""/>
             *       &lt;attribute ref="{}version use="required""/>
             *       &lt;attribute ref="{}display use="required""/>
             *       &lt;anyAttribute processContents='lax' namespace='##other'/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Application {

                /**
                 * All three attributes are required by the schema, yet each may be null in memory.
                 * With no schema attached, a null one is simply omitted when marshalling.
                 */
                @XmlAttribute(name = "componentType", required = true)
                protected String componentType;
                @XmlAttribute(name = "version", required = true)
                protected String version;
                @XmlAttribute(name = "display", required = true)
                protected String display;
                @XmlAnyAttribute
                private Map<QName, String> otherAttributes = new HashMap<QName, String>();

                /**
                 * Gets the value of the componentType property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getComponentType() {
                    return componentType;
                }

                /**
                 * Sets the value of the componentType property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setComponentType(String value) {
                    this.componentType = value;
                }

                /**
                 * Gets the value of the version property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getVersion() {
                    return version;
                }

                /**
                 * Sets the value of the version property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setVersion(String value) {
                    this.version = value;
                }

                /**
                 * Gets the value of the display property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getDisplay() {
                    return display;
                }

                /**
                 * Sets the value of the display property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setDisplay(String value) {
                    this.display = value;
                }

                /**
                 * Gets a map that contains attributes that aren't bound to any typed property on this class.
                 * 
                 * <p>
                 * the map is keyed by the name of the attribute and 
                 * the value is the string value of the attribute.
                 * 
                 * the map returned by this method is live, and you can add new attribute
                 * by updating the map directly. Because of this design, there's no setter.
                 * 
                 * 
                 * @return
                 *     always non-null
                 */
                public Map<QName, String> getOtherAttributes() {
                    return otherAttributes;
                }

            }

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
         *       &lt;attribute ref="{}osVendor use="required""/>
         *       &lt;attribute ref="{}osArch use="required""/>
         *       &lt;attribute ref="{}majorVersion use="required""/>
         *       &lt;attribute ref="{}minorVersion use="required""/>
         *       &lt;attribute ref="{}spMajorVersion use="required""/>
         *       &lt;attribute ref="{}spMinorVersion use="required""/>
         *       &lt;anyAttribute processContents='lax' namespace='##other'/>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class OperatingSystem {

            /**
             * Every attribute of OperatingSystem is required. Like the others, these fields start
             * null and are checked only under schema validation.
             */
            @XmlAttribute(name = "osVendor", required = true)
            protected String osVendor;
            @XmlAttribute(name = "osArch", required = true)
            protected String osArch;
            /**
             * Version parts are strings, so they compare as text: "10".compareTo("9") is negative.
             * Parse them to numbers before ordering versions.
             */
            @XmlAttribute(name = "majorVersion", required = true)
            protected String majorVersion;
            @XmlAttribute(name = "minorVersion", required = true)
            protected String minorVersion;
            @XmlAttribute(name = "spMajorVersion", required = true)
            protected String spMajorVersion;
            @XmlAttribute(name = "spMinorVersion", required = true)
            protected String spMinorVersion;
            @XmlAnyAttribute
            private Map<QName, String> otherAttributes = new HashMap<QName, String>();

            /**
             * Gets the value of the osVendor property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOsVendor() {
                return osVendor;
            }

            /**
             * Sets the value of the osVendor property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOsVendor(String value) {
                this.osVendor = value;
            }

            /**
             * Gets the value of the osArch property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOsArch() {
                return osArch;
            }

            /**
             * Sets the value of the osArch property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOsArch(String value) {
                this.osArch = value;
            }

            /**
             * Gets the value of the majorVersion property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMajorVersion() {
                return majorVersion;
            }

            /**
             * Sets the value of the majorVersion property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMajorVersion(String value) {
                // The value is stored exactly as given, so "07" and "7" are different values.
                this.majorVersion = value;
            }

            /**
             * Gets the value of the minorVersion property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMinorVersion() {
                return minorVersion;
            }

            /**
             * Sets the value of the minorVersion property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMinorVersion(String value) {
                this.minorVersion = value;
            }

            /**
             * Gets the value of the spMajorVersion property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSpMajorVersion() {
                return spMajorVersion;
            }

            /**
             * Sets the value of the spMajorVersion property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSpMajorVersion(String value) {
                this.spMajorVersion = value;
            }

            /**
             * Gets the value of the spMinorVersion property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSpMinorVersion() {
                return spMinorVersion;
            }

            /**
             * Sets the value of the spMinorVersion property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSpMinorVersion(String value) {
                this.spMinorVersion = value;
            }

            /**
             * Gets a map that contains attributes that aren't bound to any typed property on this class.
             * 
             * <p>
             * the map is keyed by the name of the attribute and 
             * the value is the string value of the attribute.
             * 
             * the map returned by this method is live, and you can add new attribute
             * by updating the map directly. Because of this design, there's no setter.
             * 
             * 
             * @return
             *     always non-null
             */
            public Map<QName, String> getOtherAttributes() {
                // Never null: the map is created with the object, and callers add unknown
                // attributes by putting entries here.
                return otherAttributes;
            }

        }

    }

}
