package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Type" type="BaselineFirmwareType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "type"
})
@XmlRootElement(name = "GetBaselineFirmwareRequest")
public class GetBaselineFirmwareRequest {

    // The schema needs at least one Type, but an empty list is still possible here; nothing in
    // this class enforces the minimum.
    @XmlElement(name = "Type", required = true)
    protected List<BaselineFirmwareType> type;

    /**
     * Gets the value of the type property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the type property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BaselineFirmwareType }
     *
     *
     */
    public List<BaselineFirmwareType> getType() {
        // Creates the list on first use, so this getter never returns null even when no Type was
        // sent.
        if (type == null) {
            // Stored back into the field so that later additions through the returned list are
            // kept.
            type = new ArrayList<BaselineFirmwareType>();
        }
        // Live reference; callers add or remove types directly, as there is no setter.
        return this.type;
    }

}
