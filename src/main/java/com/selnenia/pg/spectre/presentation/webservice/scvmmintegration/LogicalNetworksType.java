package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper whose repeated elements are named LogicalNetwork.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetworksType", propOrder = {
	"logicalNetwork"
})
@SuppressWarnings("JavaDoc")
public class LogicalNetworksType {

    @XmlElement(name = "LogicalNetwork")
    protected List<LogicalNetwork> logicalNetwork;

    /**
     * Gets the value of the logicalNetwork property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the logicalNetwork property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLogicalNetwork().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LogicalNetwork }
     * 
     * 
     */
    public List<LogicalNetwork> getLogicalNetwork() {
	// Returns the stored list, creating it when absent, so callers add entries directly.
	if (logicalNetwork == null) {
	    logicalNetwork = new ArrayList<LogicalNetwork>();
	}
	return this.logicalNetwork;
    }

}
