package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for globalSwitchConfig complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="globalSwitchConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="networkConfigs" type="{}networkConfigs" minOccurs="0"/>
 *         &lt;element name="macBasedVlanMappings" type="{}macBasedVlanMappings" minOccurs="0"/>
 *         &lt;element name="stpConfig" type="{}stpConfig" minOccurs="0"/>
 *         &lt;element name="switchCapabilites" type="{}deviceCapabilities" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "globalSwitchConfig", propOrder = {
    "networkConfigs",
    "macBasedVlanMappings",
    "stpConfig",
    "switchCapabilites"
})
public class GlobalSwitchConfig {

    // Each of the four parts is optional, so any of them may be null. Null here means the element
    // was absent, not that the list is empty.
    protected NetworkConfigs networkConfigs;
    protected MacBasedVlanMappings macBasedVlanMappings;
    protected StpConfig stpConfig;
    // The field name, spelled switchCapabilites, is also the XML element name and appears in
    // propOrder. Renaming it changes the wire format.
    protected DeviceCapabilities switchCapabilites;

    /**
     * Gets the value of the networkConfigs property.
     * 
     * @return possible object is {@link NetworkConfigs }
     * 
     */
    public NetworkConfigs getNetworkConfigs() {
        return networkConfigs;
    }

    /**
     * Sets the value of the networkConfigs property.
     * 
     * @param value allowed object is {@link NetworkConfigs }
     * 
     */
    public void setNetworkConfigs(NetworkConfigs value) {
        this.networkConfigs = value;
    }

    /**
     * Gets the value of the macBasedVlanMappings property.
     * 
     * @return possible object is {@link MacBasedVlanMappings }
     * 
     */
    public MacBasedVlanMappings getMacBasedVlanMappings() {
        return macBasedVlanMappings;
    }

    /**
     * Sets the value of the macBasedVlanMappings property.
     * 
     * @param value allowed object is {@link MacBasedVlanMappings }
     * 
     */
    public void setMacBasedVlanMappings(MacBasedVlanMappings value) {
        this.macBasedVlanMappings = value;
    }

    /**
     * Gets the value of the stpConfig property.
     * 
     * @return possible object is {@link StpConfig }
     * 
     */
    public StpConfig getStpConfig() {
        return stpConfig;
    }

    /**
     * Sets the value of the stpConfig property.
     * 
     * @param value allowed object is {@link StpConfig }
     * 
     */
    public void setStpConfig(StpConfig value) {
        this.stpConfig = value;
    }

    /**
     * Gets the value of the switchCapabilites property.
     * 
     * @return possible object is {@link DeviceCapabilities }
     * 
     */
    public DeviceCapabilities getSwitchCapabilites() {
        // May return null, because switchCapabilites is minOccurs="0".
        return switchCapabilites;
    }

    /**
     * Sets the value of the switchCapabilites property.
     * 
     * @param value allowed object is {@link DeviceCapabilities }
     * 
     */
    public void setSwitchCapabilites(DeviceCapabilities value) {
        // The spelling of this setter follows the field, which JAXB binds by field access.
        this.switchCapabilites = value;
    }

}
