package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns list of softwares installed on device
 *
 * <p>Java class for GetSoftwareInventoryResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetSoftwareInventoryResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="softwareIdentity" type="SoftwareIdentity" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetSoftwareInventoryResponse", propOrder = { "softwareIdentity" } )
public class GetSoftwareInventoryResponse
{

    // The schema requires at least one entry, but the getter still yields an empty list when none
    // arrived. Nothing here enforces the minimum.
    @XmlElement( required = true )
    protected List<SoftwareIdentity> softwareIdentity;

    /**
     * Gets the value of the softwareIdentity property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification
     * you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * softwareIdentity property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getSoftwareIdentity().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link SoftwareIdentity }
     */
    public List<SoftwareIdentity> getSoftwareIdentity()
    {
        // Lazily created so callers never see null. Mutate the returned list directly, since there
        // is no setter.
        if ( softwareIdentity == null )
        {
            softwareIdentity = new ArrayList<SoftwareIdentity>();
        }
        return this.softwareIdentity;
    }
}
