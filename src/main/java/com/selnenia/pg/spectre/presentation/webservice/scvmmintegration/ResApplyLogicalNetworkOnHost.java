/*
 * Holds the response for the ResApplyLogicalNetworkOnHost root element: an error code and its
 * description, both strings, written in that order.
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
	    "errordescription"
	})
@XmlRootElement(name = "ResApplyLogicalNetworkOnHost")
public class ResApplyLogicalNetworkOnHost {
	// The XML names are upper case and the accessors are getERRORCODE and setERRORCODE. Field
	// access leaves accessor names out of the binding, so renaming them does not change the XML.
	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;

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
	
}
