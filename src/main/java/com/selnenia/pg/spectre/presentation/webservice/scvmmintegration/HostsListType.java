package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper whose repeated elements are named Host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostsListType", propOrder = {
	"host"
})
@SuppressWarnings("JavaDoc")
public class HostsListType {

    @XmlElement(name = "Host")
    protected List<Host> host;

    /**
     * Gets the value of the host property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the host property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHost().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Host }
     * 
     * 
     */
    public List<Host> getHost() {
	// A message with no Host elements yields an empty list, never null.
	if (host == null) {
	    host = new ArrayList<Host>();
	}
	return this.host;
    }

}
