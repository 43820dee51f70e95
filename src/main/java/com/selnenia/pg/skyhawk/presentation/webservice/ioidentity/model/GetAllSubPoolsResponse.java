package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SubPool" type="SubPool" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "subPool"
})
@XmlRootElement(name = "GetAllSubPoolsResponse")
public class GetAllSubPoolsResponse {

    // The list is left null until first accessed, and no SubPool elements are allowed.
    @XmlElement(name = "SubPool")
    protected List<SubPool> subPool;

    /**
     * Gets the value of the subPool property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subPool property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubPool().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link SubPool }
     */
    public List<SubPool> getSubPool() {
        // The list is created lazily, so this never returns null and an empty response yields an
        // empty list. The list is live, and additions to it are marshalled.
        if (subPool == null) {
            subPool = new ArrayList<SubPool>();
        }
        return this.subPool;
    }

}
