package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper for HostGroupDetail entries, bound straight to the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostGroupsType", propOrder = {
	"hostGroupDetail"
})
@SuppressWarnings("JavaDoc")
public class HostGroupsType {

    @XmlElement(name = "HostGroupDetail")
    protected List<HostGroupDetail> hostGroupDetail;

    /**
     * Gets the value of the hostGroupDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostGroupDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostGroupDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostGroupDetail }
     * 
     * 
     */
    public List<HostGroupDetail> getHostGroupDetail() {
	// The list is created lazily, so an absent element reads as an empty list instead of null, and
	// the returned list is the stored one.
	if (hostGroupDetail == null) {
	    hostGroupDetail = new ArrayList<HostGroupDetail>();
	}
	return this.hostGroupDetail;
    }

}
