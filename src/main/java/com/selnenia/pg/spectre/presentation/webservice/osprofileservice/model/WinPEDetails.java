package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import com.selnenia.pg.tetris.commontypes.WinPEBootType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WinPEDetails complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="WinPEDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="winPEBootType" type="WinPEBootType"/>
 *         &lt;element name="isoDetails" type="IsoDetails" minOccurs="0"/>
 *         &lt;element name="vflashDetails" type="VflashDetails" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WinPEDetails", propOrder = { "winPEBootType", "isoDetails", "vflashDetails" })
public class WinPEDetails
{
    // The boot type is required, while isoDetails and vflashDetails are both optional. Nothing in
    // this class enforces any link between the boot type and which of the two detail objects is
    // filled in.
    @XmlElement(required = true)
    protected WinPEBootType winPEBootType;
    protected IsoDetails isoDetails;
    protected VflashDetails vflashDetails;

    /**
     * Gets the value of the winPEBootType property.
     *
     * @return possible object is {@link WinPEBootType }
     */
    public WinPEBootType getWinPEBootType()
    {
        return winPEBootType;
    }

    /**
     * Sets the value of the winPEBootType property.
     *
     * @param value allowed object is {@link WinPEBootType }
     */
    public void setWinPEBootType(WinPEBootType value)
    {
        this.winPEBootType = value;
    }

    /**
     * Gets the value of the isoDetails property.
     *
     * @return possible object is {@link IsoDetails }
     */
    public IsoDetails getIsoDetails()
    {
        return isoDetails;
    }

    /**
     * Sets the value of the isoDetails property.
     *
     * @param value allowed object is {@link IsoDetails }
     */
    public void setIsoDetails(IsoDetails value)
    {
        this.isoDetails = value;
    }

    /**
     * Gets the value of the vflashDetails property.
     *
     * @return possible object is {@link VflashDetails }
     */
    public VflashDetails getVflashDetails()
    {
        return vflashDetails;
    }

    /**
     * Sets the value of the vflashDetails property.
     *
     * @param value allowed object is {@link VflashDetails }
     */
    public void setVflashDetails(VflashDetails value)
    {
        this.vflashDetails = value;
    }

}
