/*
 * Holds the response for the ResValidateCreateCluster root element. It adds a ValidationStatus
 * string and a ClusterFqdn string after the error pair, all four bound directly to fields.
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
	    "validationStatus",
	    "clusterFqdn"
	})
@XmlRootElement(name = "ResValidateCreateCluster")
public class ResValidateCreateCluster {
	
	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // The status is free text. This class defines no fixed set of values for it.
    @XmlElement(name = "ValidationStatus", required = true)
    protected String validationStatus;
    // The element is spelled ClusterFqdn here, while ResGetHostBySMBIOS uses FQDN and clusterFQDN.
    // XML names are case sensitive, so these spellings cannot be swapped for one another.
    @XmlElement(name = "ClusterFqdn", required = true)
    protected String clusterFqdn;
    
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
    
    public String getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(String value) {
        this.validationStatus = value;
    }
    
    public String getClusterFqdn() {
        return clusterFqdn;
    }

    public void setClusterFqdn(String value) {
        this.clusterFqdn = value;
    }
}
