/*
 * Holds the response for the ResGetAllHostGroupNames root element. The only bound data is the
 * error code and description strings.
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
@XmlRootElement(name = "ResGetAllHostGroupNames")
public class ResGetAllHostGroupNames {
	// An incoming document may hold other child elements as well, but with only these two fields
	// bound, nothing else is kept on this object.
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
