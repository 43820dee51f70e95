package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerImageData complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ServerImageData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="groupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iPAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serverID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vaultName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="preserveData" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="serverImages" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerImageData", propOrder = {
        "id",
        "groupName",
        "ipAddress",
        "serverID",
        "vaultName",
        "preserveData",
        "serverImages"
})
public class ServerImageData {

    // Primitive id is always written; an unset value sends 0.
    protected long id;
    @XmlElement(required = true)
    protected String groupName;
    // The field ipAddress maps to the element iPAddress; propOrder uses the field name, the wire
    // uses this name.
    @XmlElement(name = "iPAddress")
    protected String ipAddress;
    // Required on the wire, but null until set.
    @XmlElement(required = true)
    protected String serverID;
    @XmlElement(required = true)
    protected String vaultName;
    // Boxed Boolean so an absent optional element stays null instead of becoming false.
    protected Boolean preserveData;
    // Repeated string element; it may be absent or occur any number of times.
    protected List<String> serverImages;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIPAddress() {
        // The accessor names keep the IP capitals from the element, not the field name.
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the serverID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getServerID() {
        return serverID;
    }

    /**
     * Sets the value of the serverID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setServerID(String value) {
        this.serverID = value;
    }

    /**
     * Gets the value of the vaultName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVaultName() {
        return vaultName;
    }

    /**
     * Sets the value of the vaultName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVaultName(String value) {
        this.vaultName = value;
    }

    /**
     * Gets the value of the preserveData property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isPreserveData() {
        // May return null when the element was absent; unboxing without a check throws.
        return preserveData;
    }

    /**
     * Sets the value of the preserveData property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setPreserveData(Boolean value) {
        this.preserveData = value;
    }

    /**
     * Gets the value of the serverImages property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverImages property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerImages().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getServerImages() {
        // Lazy list creation; modifications go straight into this object.
        if (serverImages == null) {
            serverImages = new ArrayList<>();
        }
        return this.serverImages;
    }

}
