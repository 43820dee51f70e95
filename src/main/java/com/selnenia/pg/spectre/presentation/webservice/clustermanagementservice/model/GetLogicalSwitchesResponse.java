package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="logicalSwitches" type="LogicalSwitches" maxOccurs="unbounded" minOccurs="0"/>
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
    "logicalSwitches"
})
@XmlRootElement(name = "getLogicalSwitchesResponse")
public class GetLogicalSwitchesResponse {

    // There is no required flag here, matching minOccurs="0". An empty reply is valid and carries
    // no logicalSwitches elements.
    protected List<LogicalSwitches> logicalSwitches;

    /**
     * Gets the value of the logicalSwitches property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalSwitches property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalSwitches().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogicalSwitches }
     * 
     * 
     */
    public List<LogicalSwitches> getLogicalSwitches() {
        // The lazy initialisation means a response with no switches still returns an empty list
        // rather than null.
        if (logicalSwitches == null) {
            logicalSwitches = new ArrayList<LogicalSwitches>();
        }
        return this.logicalSwitches;
    }

}
