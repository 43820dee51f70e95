package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pcieSlotFQDD complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="pcieSlotFQDD">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PCIe_Slot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Virtual_Adapter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pcieSlotFQDD", propOrder = {
        "pcIeSlot",
        "virtualAdapter",
        "fqdd"
})
public class PcieSlotFQDD {

    // PCIe_Slot needs this annotation because the field name pcIeSlot differs from it in case and
    // punctuation.
    @XmlElement(name = "PCIe_Slot")
    protected String pcIeSlot;
    // Virtual_Adapter is optional; this field stays null when that element is not present.
    @XmlElement(name = "Virtual_Adapter")
    protected String virtualAdapter;
    // The FQDD element is upper case, so without this mapping the lower-case field would not be
    // filled.
    @XmlElement(name = "FQDD")
    protected String fqdd;

    /**
     * Gets the value of the pcIeSlot property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPCIeSlot() {
        return pcIeSlot;
    }

    /**
     * Sets the value of the pcIeSlot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPCIeSlot(String value) {
        this.pcIeSlot = value;
    }

    /**
     * Gets the value of the virtualAdapter property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVirtualAdapter() {
        return virtualAdapter;
    }

    /**
     * Sets the value of the virtualAdapter property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVirtualAdapter(String value) {
        this.virtualAdapter = value;
    }

    /**
     * Gets the value of the fqdd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

}
