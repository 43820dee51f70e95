package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for inventory complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="inventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="switchInventory" type="{}switchInventory"/>
 *         &lt;element name="switchAsset" type="{}switchAsset"/>
 *         &lt;element name="globalSwitchConfig" type="{}globalSwitchConfig"/>
 *         &lt;element name="lags" type="{}lags" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inventory", propOrder = {
    "switchInventory",
    "switchAsset",
    "globalSwitchConfig",
    "lags"
})
public class Inventory {

    // The first three parts are required by the schema, but they are still null until set or
    // unmarshalled.
    @XmlElement(required = true)
    protected SwitchInventory switchInventory;
    @XmlElement(required = true)
    protected SwitchAsset switchAsset;
    @XmlElement(required = true)
    protected GlobalSwitchConfig globalSwitchConfig;
    // Optional. Null means no lags element was present.
    protected Lags lags;

    /**
     * Gets the value of the switchInventory property.
     * 
     * @return possible object is {@link SwitchInventory }
     * 
     */
    public SwitchInventory getSwitchInventory() {
        return switchInventory;
    }

    /**
     * Sets the value of the switchInventory property.
     * 
     * @param value allowed object is {@link SwitchInventory }
     * 
     */
    public void setSwitchInventory(SwitchInventory value) {
        this.switchInventory = value;
    }

    /**
     * Gets the value of the switchAsset property.
     * 
     * @return possible object is {@link SwitchAsset }
     * 
     */
    public SwitchAsset getSwitchAsset() {
        return switchAsset;
    }

    /**
     * Sets the value of the switchAsset property.
     * 
     * @param value allowed object is {@link SwitchAsset }
     * 
     */
    public void setSwitchAsset(SwitchAsset value) {
        this.switchAsset = value;
    }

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
     * Gets the value of the lags property.
     * 
     * @return possible object is {@link Lags }
     * 
     */
    public Lags getLags() {
        // May return null. Callers must check for it before calling getValues.
        return lags;
    }

    /**
     * Sets the value of the lags property.
     * 
     * @param value allowed object is {@link Lags }
     * 
     */
    public void setLags(Lags value) {
        this.lags = value;
    }

}
