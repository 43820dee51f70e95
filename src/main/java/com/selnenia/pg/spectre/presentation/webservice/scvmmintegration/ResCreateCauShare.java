/*
 * Holds the response for the ResCreateCauShare root element: the usual error code and description,
 * followed by a share path string, in that element order.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	    "errorcode",
	    "errordescription",
	    "sharePath"
	})
@XmlRootElement(name = "ResCreateCauShare")
public class ResCreateCauShare {

	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // With no name given, the element takes the field name and is written as sharePath in lower
    // camel case, unlike the upper-case elements above. Renaming the field changes the XML and
    // must be matched in propOrder.
    @XmlElement(required = true)
    protected String sharePath;

    public String getERRORCODE() {
        return errorcode;
    }

    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }
    
    public String getSharePath() {
        return sharePath;
    }

    public void setSharePath(String value) {
        this.sharePath = value;
    }
}
