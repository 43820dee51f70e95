/*
 * Holds the response for the ResGetLogicalSwitch root element: the error code and description,
 * followed by a list of switch names exposed through a lazily created list.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	    "errorcode",
	    "errordescription",
	    "switchNamesList"
	})
@XmlRootElement(name = "ResGetLogicalSwitch")
public class ResGetLogicalSwitch {

	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // Without an annotation this list is still bound under field access. Each name becomes a
    // repeated switchNamesList element, and the list has no required flag.
    protected List<String> switchNamesList;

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
    
    // No setter exists, so names are added through the returned live list. The first call replaces
    // null with an empty ArrayList, so callers never get null.
    public List<String> getSwitchNamesList() {
        if (switchNamesList == null) {
            switchNamesList = new ArrayList<String>();
        }
        return this.switchNamesList;
    }
	
}
