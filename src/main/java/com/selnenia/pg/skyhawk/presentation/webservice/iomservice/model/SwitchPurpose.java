package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.fabrictemplate.ws.PurposeTypes;
import com.selnenia.pg.skyhawk.iomtemplate.STPMode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SwitchPurpose complex type. * <p> * The following schema fragment specifies the expected content contained within this class. * * <pre> * &lt;complexType name="SwitchPurpose"> * &lt;complexContent> * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> * &lt;sequence> * &lt;element name="SwitchPurposeName" type="{http://pg.selnenia.com/skyhawk/ws}PurposeTypes"/> * &lt;element name="EnableSpanningTreeMode" type="{http://www.w3.org/2001/XMLSchema}boolean"/> * &lt;element name="DisableUnicastStormControl" type="{http://www.w3.org/2001/XMLSchema}boolean"/> * &lt;element name="ConfigureMTUSize" type="{http://www.w3.org/2001/XMLSchema}boolean"/> * &lt;element name="EnableFlowControl" type="{http://www.w3.org/2001/XMLSchema}boolean"/> * &lt;element name="MTUSize" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/> * &lt;element name="SpanningTreeMode" type="{http://pg.selnenia.com/skyhawk}STPMode" minOccurs="0"/> * &lt;/sequence> * &lt;/restriction> * &lt;/complexContent> * &lt;/complexType> * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwitchPurpose", propOrder = { "switchPurposeName", "enableSpanningTreeMode", "disableUnicastStormControl", "configureMTUSize", "enableFlowControl", "mtuSize", "spanningTreeMode" })
public class SwitchPurpose {

    // The only required element in this type; the boolean flags below cannot be absent in Java
    // because they are primitives.
    @XmlElement(name = "SwitchPurposeName", required = true)
    protected PurposeTypes switchPurposeName;
    // Primitive boolean, so a missing element reads as false and false is always written on
    // output.
    @XmlElement(name = "EnableSpanningTreeMode")
    protected boolean enableSpanningTreeMode;
    @XmlElement(name = "DisableUnicastStormControl")
    protected boolean disableUnicastStormControl;
    // Pairs with mtuSize: the flag is a primitive and is always written, while the size itself is
    // optional and may be null.
    @XmlElement(name = "ConfigureMTUSize")
    protected boolean configureMTUSize;
    @XmlElement(name = "EnableFlowControl")
    protected boolean enableFlowControl;
    // Integer rather than int because the schema marks MTUSize minOccurs 0; null means the element
    // is left out when marshalling.
    @XmlElement(name = "MTUSize")
    protected Integer mtuSize;
    // Optional element; null leaves SpanningTreeMode out of the output regardless of
    // enableSpanningTreeMode.
    @XmlElement(name = "SpanningTreeMode")
    protected STPMode spanningTreeMode;

    /**
     * Gets the value of the switchPurposeName property.
     * 
     * @return possible object is {@link PurposeTypes }
     * 
     */
    public PurposeTypes getSwitchPurposeName() {
        return switchPurposeName;
    }

    /**
     * Sets the value of the switchPurposeName property.
     * 
     * @param value allowed object is {@link PurposeTypes }
     * 
     */
    public void setSwitchPurposeName( PurposeTypes value ) {
        this.switchPurposeName = value;
    }

    /**
     * Gets the value of the enableSpanningTreeMode property.
     * 
     */
    public boolean isEnableSpanningTreeMode() {
        return enableSpanningTreeMode;
    }

    /**
     * Sets the value of the enableSpanningTreeMode property.
     * 
     */
    public void setEnableSpanningTreeMode( boolean value ) {
        this.enableSpanningTreeMode = value;
    }

    /**
     * Gets the value of the disableUnicastStormControl property.
     * 
     */
    public boolean isDisableUnicastStormControl() {
        return disableUnicastStormControl;
    }

    /**
     * Sets the value of the disableUnicastStormControl property.
     * 
     */
    public void setDisableUnicastStormControl( boolean value ) {
        this.disableUnicastStormControl = value;
    }

    /**
     * Gets the value of the configureMTUSize property.
     * 
     */
    public boolean isConfigureMTUSize() {
        return configureMTUSize;
    }

    /**
     * Sets the value of the configureMTUSize property.
     * 
     */
    public void setConfigureMTUSize( boolean value ) {
        this.configureMTUSize = value;
    }

    /**
     * Gets the value of the enableFlowControl property.
     * 
     */
    public boolean isEnableFlowControl() {
        return enableFlowControl;
    }

    /**
     * Sets the value of the enableFlowControl property.
     * 
     */
    public void setEnableFlowControl( boolean value ) {
        this.enableFlowControl = value;
    }

    /**
     * Gets the value of the mtuSize property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getMTUSize() {
        // May return null when the MTUSize element was absent; unboxing it without a check throws
        // NullPointerException.
        return mtuSize;
    }

    /**
     * Sets the value of the mtuSize property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setMTUSize( Integer value ) {
        this.mtuSize = value;
    }

    /**
     * Gets the value of the spanningTreeMode property.
     * 
     * @return possible object is {@link STPMode }
     * 
     */
    public STPMode getSpanningTreeMode() {
        // May return null when SpanningTreeMode was not supplied.
        return spanningTreeMode;
    }

    /**
     * Sets the value of the spanningTreeMode property.
     * 
     * @param value allowed object is {@link STPMode }
     * 
     */
    public void setSpanningTreeMode( STPMode value ) {
        this.spanningTreeMode = value;
    }

}
