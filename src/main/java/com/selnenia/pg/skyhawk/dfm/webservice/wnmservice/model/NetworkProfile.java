package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for networkProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="networkProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="globalSwitchConfig" type="{}globalSwitchConfig" minOccurs="0"/>
 *         &lt;element name="switchPortConfigs" type="{}switchPortConfigs" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkProfile", propOrder = {
    "globalSwitchConfig",
    "switchPortConfigs"
})
public class NetworkProfile {

    // Both parts are optional, and either may be null when its element is absent.
    protected GlobalSwitchConfig globalSwitchConfig;
    protected SwitchPortConfigs switchPortConfigs;

    /**
     * Gets the value of the globalSwitchConfig property.
     * 
     * @return possible object is {@link GlobalSwitchConfig }
     * 
     */
    public GlobalSwitchConfig getGlobalSwitchConfig() {
        return globalSwitchConfig;
    }

    /**
     * Sets the value of the globalSwitchConfig property.
     * 
     * @param value allowed object is {@link GlobalSwitchConfig }
     * 
     */
    public void setGlobalSwitchConfig(GlobalSwitchConfig value) {
        this.globalSwitchConfig = value;
    }

    /**
     * Gets the value of the switchPortConfigs property.
     * 
     * @return possible object is {@link SwitchPortConfigs }
     * 
     */
    public SwitchPortConfigs getSwitchPortConfigs() {
        return switchPortConfigs;
    }

    /**
     * Sets the value of the switchPortConfigs property.
     * 
     * @param value allowed object is {@link SwitchPortConfigs }
     * 
     */
    public void setSwitchPortConfigs(SwitchPortConfigs value) {
        this.switchPortConfigs = value;
    }

}
