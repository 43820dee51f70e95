package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder entry must spell logicalNetoworkDef exactly as the field does, or JAXB rejects the
 * mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetworkDefsType", propOrder = {
	"logicalNetoworkDef"
})
@SuppressWarnings("JavaDoc")
public class LogicalNetworkDefsType {

    // The element name LogicalNetoworkDef is spelled this way on the wire; changing it breaks
    // compatibility with existing messages.
    @XmlElement(name = "LogicalNetoworkDef")
    protected List<LogicalNetoworkDef> logicalNetoworkDef;

    /**
     * Gets the value of the logicalNetoworkDef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalNetoworkDef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalNetoworkDef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogicalNetoworkDef }
     * 
     * 
     */
    public List<LogicalNetoworkDef> getLogicalNetoworkDef() {
	// Lazy creation turns an absent element into an empty list, never null.
	if (logicalNetoworkDef == null) {
	    logicalNetoworkDef = new ArrayList<LogicalNetoworkDef>();
	}
	return this.logicalNetoworkDef;
    }

}
