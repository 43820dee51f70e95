package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import com.selnenia.pg.skyhawk.common.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualConnection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualConnection">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/Common}BaseEntity">
 *       &lt;sequence>
 *         &lt;element name="Type" type="{http://pg.selnenia.com/skyhawk/Common}ConnectionType"/>
 *         &lt;element name="NetworkRef" type="{http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws}VirtualConnectionNetworks" maxOccurs="unbounded"/>
 *         &lt;element name="SequenceId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Bandwidth" type="{http://www.w3.org/2001/XMLSchema}int" default="0"/>
 *         &lt;element name="RelativeWeight" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Redundancy" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *         &lt;element name="BootNetwork" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *         &lt;element name="InitiatorIPStatic" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *         &lt;element name="NativevLanID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>      
 *         &lt;element name="IOIdentityPool" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualConnection", propOrder = { "type", "networkRef", "sequenceId", "bandwidth", "relativeWeight", "redundancy", "bootNetwork", "initiatorIPStatic", "nativevLanID", "ioIdentityPool" })
public class VirtualConnection extends BaseEntity {

    // Type and NetworkRef are required elements; every other field may be missing from incoming
    // XML.
    @XmlElement(name = "Type", required = true)
    protected ConnectionType type;
    // At least one NetworkRef is expected by the schema, but the binding itself does not enforce a
    // minimum.
    @XmlElement(name = "NetworkRef", required = true)
    protected List<VirtualConnectionNetworks> networkRef;
    // SequenceId and RelativeWeight are Integer objects so that an absent element stays null
    // instead of becoming 0.
    @XmlElement(name = "SequenceId")
    protected Integer sequenceId;
    // Bandwidth is a primitive int, so a missing element and an explicit 0 look the same; the
    // schema default is 0 as well.
    @XmlElement(name = "Bandwidth")
    protected int bandwidth;
    @XmlElement(name = "RelativeWeight")
    protected Integer relativeWeight;
    // Redundancy, BootNetwork and InitiatorIPStatic are primitive booleans and default to false
    // when absent, matching the schema defaults.
    @XmlElement(name = "Redundancy")
    protected boolean redundancy;
    @XmlElement(name = "BootNetwork")
    protected boolean bootNetwork;
    @XmlElement(name = "InitiatorIPStatic")
    protected boolean initiatorIPStatic;
    // The VLAN ID is kept as a string, so no numeric check is made here.
    @XmlElement(name = "NativevLanID")
    protected String nativevLanID;
    // The field is lower-case but the XML element is IOIdentityPool; the accessors use the
    // upper-case form, so bean-style tools see the property name in that form.
    @XmlElement(name = "IOIdentityPool")
    protected String ioIdentityPool;

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link ConnectionType }
     * 
     */
    public ConnectionType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link ConnectionType }
     * 
     */
    public void setType(ConnectionType value) {
        this.type = value;
    }

    /**
     * Gets the value of the networkRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the networkRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNetworkRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VirtualConnectionNetworks }
     * 
     * 
     */
    public List<VirtualConnectionNetworks> getNetworkRef() {
        // The list is created lazily, so the getter never returns null and callers can always add
        // to it.
        if (networkRef == null) {
            networkRef = new ArrayList<VirtualConnectionNetworks>();
        }
        // This is the live list backing the object; changes made through it are marshalled as they
        // stand.
        return this.networkRef;
    }

    /**
     * Gets the value of the sequenceId property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getSequenceId() {
        return sequenceId;
    }

    /**
     * Sets the value of the sequenceId property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setSequenceId(Integer value) {
        this.sequenceId = value;
    }

    /**
     * Gets the value of the bandwidth property.
     * 
     */
    public int getBandwidth() {
        return bandwidth;
    }

    /**
     * Sets the value of the bandwidth property.
     * 
     */
    public void setBandwidth(int value) {
        this.bandwidth = value;
    }

    /**
     * Gets the value of the relativeWeight property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getRelativeWeight() {
        return relativeWeight;
    }

    /**
     * Sets the value of the relativeWeight property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setRelativeWeight(Integer value) {
        this.relativeWeight = value;
    }

    /**
     * Gets the value of the redundancy property.
     * 
     */
    public boolean isRedundancy() {
        return redundancy;
    }

    /**
     * Sets the value of the redundancy property.
     * 
     */
    public void setRedundancy(boolean value) {
        this.redundancy = value;
    }

    // These accessors follow the usual boolean "is" naming; binding reads the fields directly
    // because of FIELD access.
    public boolean isBootNetwork() {
        return bootNetwork;
    }

    public void setBootNetwork(boolean bootNetwork) {
        this.bootNetwork = bootNetwork;
    }

    public boolean isInitiatorIPStatic() {
        return initiatorIPStatic;
    }

    public void setInitiatorIPStatic(boolean initiatorIPStatic) {
        this.initiatorIPStatic = initiatorIPStatic;
    }

    /**
     * @return the nativevLanID
     */
    public String getNativevLanID() {
        return nativevLanID;
    }

    /**
     * @param nativevLanID
     *            the nativevLanID to set
     */
    public void setNativevLanID(String nativevLanID) {
        this.nativevLanID = nativevLanID;
    }

    /**
     * @return the ioIdentityPool
     */
    public String getIOIdentityPool() {
        return ioIdentityPool;
    }

    /**
     * @param ioIdentityPool
     *            the ioIdentityPool to set
     */
    public void setIOIdentityPool(String ioIdentityPool) {
        this.ioIdentityPool = ioIdentityPool;
    }

}
