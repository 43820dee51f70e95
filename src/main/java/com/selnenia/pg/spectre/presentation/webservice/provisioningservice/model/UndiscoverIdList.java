package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UndiscoverIdList complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="UndiscoverIdList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serverId" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndiscoverIdList", propOrder = {"serverId"})
public class UndiscoverIdList {

    // The type hint makes JAXB treat each entry as xs:long; an empty list breaks the schema's
    // minimum of one serverId.
    @XmlElement(type = Long.class)
    protected List<Long> serverId;

    /**
     * Gets the value of the serverId property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the serverId property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerId().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     */
    public List<Long> getServerId() {
        // Creates an empty list on first call so callers can add IDs without a null check.
        if (serverId == null) {
            serverId = new ArrayList<Long>();
        }
        return this.serverId;
    }

}
