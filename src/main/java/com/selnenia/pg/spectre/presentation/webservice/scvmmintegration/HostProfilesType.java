package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper for HostProfileDetail entries; element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfilesType", propOrder = {
	"hostProfileDetail"
})
@SuppressWarnings("JavaDoc")
public class HostProfilesType {

    @XmlElement(name = "HostProfileDetail")
    protected List<HostProfileDetail> hostProfileDetail;

    /**
     * Gets the value of the hostProfileDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostProfileDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostProfileDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostProfileDetail }
     * 
     * 
     */
    public List<HostProfileDetail> getHostProfileDetail() {
	// Lazy creation means callers never see null; items added to the returned list are marshalled
	// with this object.
	if (hostProfileDetail == null) {
	    hostProfileDetail = new ArrayList<HostProfileDetail>();
	}
	return this.hostProfileDetail;
    }

}
