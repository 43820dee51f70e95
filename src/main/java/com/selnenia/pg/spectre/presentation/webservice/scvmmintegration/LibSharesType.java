package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper for LibShareDetail entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibSharesType", propOrder = {
	"libShareDetail"
})
@SuppressWarnings("JavaDoc")
public class LibSharesType {

    @XmlElement(name = "LibShareDetail")
    protected List<LibShareDetail> libShareDetail;

    /**
     * Gets the value of the libShareDetail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the libShareDetail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLibShareDetail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LibShareDetail }
     * 
     * 
     */
    public List<LibShareDetail> getLibShareDetail() {
	// Lazily created live list; changes through it go straight into this object.
	if (libShareDetail == null) {
	    libShareDetail = new ArrayList<LibShareDetail>();
	}
	return this.libShareDetail;
    }

}
