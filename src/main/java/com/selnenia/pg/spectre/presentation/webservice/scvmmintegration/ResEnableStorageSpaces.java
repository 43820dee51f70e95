/*
 * Holds the response for the ResEnableStorageSpaces root element. Besides the error code and
 * description, it carries S2DEnable and PoolHealth, which are written in that order after the
 * error pair.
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
	    "s2DEnable",
	    "poolHealth"
	})
@XmlRootElement(name = "ResEnableStorageSpaces")
public class ResEnableStorageSpaces {

	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // S2DEnable and PoolHealth are kept as free-form strings. The class does not limit them to
    // boolean or enumerated values, so whatever text arrives is stored as is.
    @XmlElement(name = "S2DEnable", required = true)
    protected String s2DEnable;
    @XmlElement(name = "PoolHealth", required = true)
    protected String poolHealth;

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
    
    public String getS2DEnable() {
        return s2DEnable;
    }

    public void setS2DEnable(String value) {
        this.s2DEnable = value;
    }
    
    public String getPoolHealth() {
        return poolHealth;
    }

    public void setPoolHealth(String value) {
        this.poolHealth = value;
    }
}
