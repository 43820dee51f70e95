package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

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
 *         &lt;element name="ScomEnrolledConsoles" type="{http://pg.selnenia.com/spectre/configuration/ws/}ScomEnrolledConsoles" maxOccurs="unbounded" minOccurs="0"/>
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
    "scomEnrolledConsoles"
})
@XmlRootElement(name = "GetScomEnrolledConsoleResponse")
public class GetScomEnrolledConsoleResponse {

    // Zero or more consoles are allowed; the element is named ScomEnrolledConsoles for each single
    // item.
    @XmlElement(name = "ScomEnrolledConsoles")
    protected List<ScomEnrolledConsoles> scomEnrolledConsoles;

    /**
     * Gets the value of the scomEnrolledConsoles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scomEnrolledConsoles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScomEnrolledConsoles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScomEnrolledConsoles }
     * 
     * 
     */
    public List<ScomEnrolledConsoles> getScomEnrolledConsoles() {
        // Created lazily, so this getter never returns null and an empty response reads as an
        // empty list; callers change the live list, not a copy.
        if (scomEnrolledConsoles == null) {
            scomEnrolledConsoles = new ArrayList<ScomEnrolledConsoles>();
        }
        return this.scomEnrolledConsoles;
    }

}
