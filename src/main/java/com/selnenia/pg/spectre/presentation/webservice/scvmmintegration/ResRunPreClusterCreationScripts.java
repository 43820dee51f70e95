/*
 * Holds the response for the ResRunPreClusterCreationScripts root element: an error code and its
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
@XmlRootElement(name = "ResRunPreClusterCreationScripts")
public class ResRunPreClusterCreationScripts {
	
	// Both fields stay null until set or unmarshalled. A null field is omitted when marshalled,
	// even though it is marked required.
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
