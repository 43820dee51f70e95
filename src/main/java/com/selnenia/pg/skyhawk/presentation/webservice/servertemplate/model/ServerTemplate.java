package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import com.selnenia.pg.skyhawk.common.Template;
import com.selnenia.pg.skyhawk.common.TemplateFirmware;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/CommonTypes/xsd}Template">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}BootOrderDetails"/>
 *         &lt;element name="AttributeBIOS" type="{http://pg.selnenia.com/spectre/BiosAttributeDetail/xsd}BiosAttributeDetail"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/IDracConfig/xsd}IDRACconfig"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/RaidConfig/xsd}RaidTopology"/>
 *         &lt;element name="TemplateFirmware" type="{http://pg.selnenia.com/skyhawk/CommonTypes/xsd}TemplateFirmware"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerTemplate", propOrder = {
    "bootOrderDetails",
    "attributeBIOS",
    "idraCconfig",
    "raidTopology",
    "templateFirmware"
})
public class ServerTemplate
    extends Template
{

    // BootOrderDetails, IDRACconfig and RaidTopology keep the namespaces of their own schemas;
    // dropping the namespace would put them in this package's default namespace and break
    // matching.
    @XmlElement(name = "BootOrderDetails", namespace = "http://pg.selnenia.com/spectre/HardwareProfile/xsd", required = true)
    protected BootOrderDetails bootOrderDetails;
    // Declared as the base type, so a ServerAttributeBIOS can be stored here as well.
    @XmlElement(name = "AttributeBIOS", required = true)
    protected BiosAttributeDetail attributeBIOS;
    @XmlElement(name = "IDRACconfig", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd", required = true)
    protected IDRACconfig idraCconfig;
    @XmlElement(name = "RaidTopology", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", required = true)
    protected RaidTopology raidTopology;
    // Has no explicit namespace, so it takes the package default from package-info, the same QName
    // that ObjectFactory declares.
    @XmlElement(name = "TemplateFirmware", required = true)
    protected TemplateFirmware templateFirmware;

    /**
     * Gets the value of the bootOrderDetails property.
     * 
     * @return
     *     possible object is
     *     {@link BootOrderDetails }
     *     
     */
    public BootOrderDetails getBootOrderDetails() {
        return bootOrderDetails;
    }

    /**
     * Sets the value of the bootOrderDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link BootOrderDetails }
     *     
     */
    public void setBootOrderDetails(BootOrderDetails value) {
        this.bootOrderDetails = value;
    }

    /**
     * Gets the value of the attributeBIOS property.
     * 
     * @return
     *     possible object is
     *     {@link BiosAttributeDetail }
     *     
     */
    public BiosAttributeDetail getAttributeBIOS() {
        return attributeBIOS;
    }

    /**
     * Sets the value of the attributeBIOS property.
     * 
     * @param value
     *     allowed object is
     *     {@link BiosAttributeDetail }
     *     
     */
    public void setAttributeBIOS(BiosAttributeDetail value) {
        this.attributeBIOS = value;
    }

    /**
     * Gets the value of the idraCconfig property.
     * 
     * @return
     *     possible object is
     *     {@link IDRACconfig }
     *     
     */
    public IDRACconfig getIDRACconfig() {
        return idraCconfig;
    }

    /**
     * Sets the value of the idraCconfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link IDRACconfig }
     *     
     */
    public void setIDRACconfig(IDRACconfig value) {
        this.idraCconfig = value;
    }

    /**
     * Gets the value of the raidTopology property.
     * 
     * @return
     *     possible object is
     *     {@link RaidTopology }
     *     
     */
    public RaidTopology getRaidTopology() {
        return raidTopology;
    }

    /**
     * Sets the value of the raidTopology property.
     * 
     * @param value
     *     allowed object is
     *     {@link RaidTopology }
     *     
     */
    public void setRaidTopology(RaidTopology value) {
        this.raidTopology = value;
    }

    /**
     * Gets the value of the templateFirmware property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateFirmware }
     *     
     */
    public TemplateFirmware getTemplateFirmware() {
        return templateFirmware;
    }

    /**
     * Sets the value of the templateFirmware property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateFirmware }
     *     
     */
    public void setTemplateFirmware(TemplateFirmware value) {
        this.templateFirmware = value;
    }

}
