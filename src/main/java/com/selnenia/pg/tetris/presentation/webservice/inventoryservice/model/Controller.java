package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Controller complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="Controller">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Connectors" type="Connector" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="VirtualDisks" type="VirtualDisk" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ControllerId" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserFriendlyFQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FirmwareVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MinimumRequiredFirmwareVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DriverVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CacheMemorySize" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PatrolReadState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Controller", propOrder = {
                "connectors", "virtualDisks", "controllerId", "fqdd", "userFriendlyFQDD", "name", "firmwareVersion",
                "minimumRequiredFirmwareVersion", "driverVersion", "cacheMemorySize", "patrolReadState"
})
public class Controller {

    // Each Connector is written as a separate Connectors element in list order. With FIELD access,
    // unmarshalling fills this list directly without calling getConnectors.
    @XmlElement(name = "Connectors")
    protected List<Connector> connectors;
    @XmlElement(name = "VirtualDisks")
    protected List<VirtualDisk> virtualDisks;
    // int in Java but xs:short in the schema, so values beyond -32768 to 32767 do not fit it. An
    // absent element leaves 0, which cannot be told apart from a real id of 0.
    @XmlElement(name = "ControllerId")
    protected int controllerId;
    // The XML names are fixed by the name attributes, but propOrder names the Java fields. A field
    // rename must be repeated there, or the JAXB context fails to build.
    @XmlElement(name = "FQDD", required = true)
    protected String fqdd;
    @XmlElement(name = "UserFriendlyFQDD", required = true)
    protected String userFriendlyFQDD;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "FirmwareVersion", required = true)
    protected String firmwareVersion;
    // Both version fields are plain strings, and nothing in this class compares the firmware
    // version with the minimum.
    @XmlElement(name = "MinimumRequiredFirmwareVersion", required = true)
    protected String minimumRequiredFirmwareVersion;
    @XmlElement(name = "DriverVersion", required = true)
    protected String driverVersion;
    // The size is kept as free text; no unit or number parsing happens here.
    @XmlElement(name = "CacheMemorySize", required = true)
    protected String cacheMemorySize;
    // required is a schema statement only. Without validation a missing element leaves null, and
    // null is omitted when marshalling.
    @XmlElement(name = "PatrolReadState", required = true)
    protected String patrolReadState;

    /**
     * Gets the value of the connectors property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the connectors property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConnectors().add(newItem);
     * </pre>
     * 
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Connector
     * }
     * 
     * 
     */
    public List<Connector> getConnectors() {
        // The list is created lazily and then kept, so repeated calls return the same live list
        // and never null.
        if (connectors == null) {
            connectors = new ArrayList<Connector>();
        }
        return this.connectors;
    }

    /**
     * Gets the value of the virtualDisks property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the virtualDisks property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVirtualDisks().add(newItem);
     * </pre>
     * 
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualDisk }
     * 
     * 
     */
    public List<VirtualDisk> getVirtualDisks() {
        // Same lazy creation; an empty list and null both marshal to no VirtualDisks elements.
        if (virtualDisks == null) {
            virtualDisks = new ArrayList<VirtualDisk>();
        }
        return this.virtualDisks;
    }

    /**
     * Gets the value of the controllerId property.
     * 
     */
    public int getControllerId() {
        return controllerId;
    }

    /**
     * Sets the value of the controllerId property.
     * 
     */
    public void setControllerId(int value) {
        this.controllerId = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the userFriendlyFQDD property.
     * 
     * @return possible object is {@link String }
     */
    public String getUserFriendlyFQDD() {
        return userFriendlyFQDD;
    }

    /**
     * Sets the value of the userFriendlyFQDD property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setUserFriendlyFQDD(String value) {
        this.userFriendlyFQDD = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return possible object is {@link String }
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the minimumRequiredFirmwareVersion property.
     * 
     * @return possible object is {@link String }
     */
    public String getMinimumRequiredFirmwareVersion() {
        return minimumRequiredFirmwareVersion;
    }

    /**
     * Sets the value of the minimumRequiredFirmwareVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setMinimumRequiredFirmwareVersion(String value) {
        this.minimumRequiredFirmwareVersion = value;
    }

    /**
     * Gets the value of the driverVersion property.
     * 
     * @return possible object is {@link String }
     */
    public String getDriverVersion() {
        return driverVersion;
    }

    /**
     * Sets the value of the driverVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setDriverVersion(String value) {
        this.driverVersion = value;
    }

    /**
     * Gets the value of the cacheMemorySize property.
     * 
     * @return possible object is {@link String }
     */
    public String getCacheMemorySize() {
        return cacheMemorySize;
    }

    /**
     * Sets the value of the cacheMemorySize property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setCacheMemorySize(String value) {
        this.cacheMemorySize = value;
    }

    /**
     * Gets the value of the patrolReadState property.
     * 
     * @return possible object is {@link String }
     */
    public String getPatrolReadState() {
        return patrolReadState;
    }

    /**
     * Sets the value of the patrolReadState property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setPatrolReadState(String value) {
        this.patrolReadState = value;
    }

}
