/*
 * Holds the response for the ResGetHostBySMBIOS root element. It has twelve string fields: the
 * error pair followed by host details such as the identifier, address, protocol, names, operating
 * system and cluster and group membership. Each field is bound directly to one child element, and
 * propOrder fixes their output order. The getters and setters only read and write the matching
 * field.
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
	    "smbiosGuid",
	    "idracIp",
	    "protocol",
	    "markedForDeletion",
	    "hostName",
	    "fqdn",
	    "osName",
	    "osVersion",
	    "clusterFQDN",
	    "groupName"
	})
@XmlRootElement(name = "ResGetHostBySMBIOS")
public class ResGetHostBySMBIOS {

	@XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // Element names mix styles. smbios_guid and idrac_ip use underscores, FQDN is upper case, and
    // fields without a name are written under their field names, such as markedForDeletion and
    // clusterFQDN. XML names are case sensitive, so these exact strings must match what the other
    // side sends.
    @XmlElement(name = "smbios_guid", required = true)
    protected String smbiosGuid;
    @XmlElement(name = "idrac_ip", required = true)
    protected String idracIp;
    @XmlElement(required = true)
    protected String protocol;
    // markedForDeletion is a String, not a boolean, so any text in the element is kept unchanged
    // and nothing here interprets it.
    @XmlElement(required = true)
    protected String markedForDeletion;
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(name = "FQDN", required = true)
    protected String fqdn;
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osVersion;
    @XmlElement(required = true)
    protected String clusterFQDN;
    @XmlElement(required = true)
    protected String groupName;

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

    public String getSmbiosGuid() {
        return smbiosGuid;
    }

    public void setSmbiosGuid(String value) {
        this.smbiosGuid = value;
    }
    
    public String getIdracIp() {
        return idracIp;
    }

    public void setIdracIp(String value) {
        this.idracIp = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }
    
    public String getMarkedForDeletion() {
        return markedForDeletion;
    }

    public void setMarkedForDeletion(String value) {
        this.markedForDeletion = value;
    }
    
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }
    
    // getFQDN and setFQDN work on the fqdn field, which is bound to the FQDN element. clusterFQDN
    // is a separate element with its own accessors.
    public String getFQDN() {
        return fqdn;
    }

    public void setFQDN(String value) {
        this.fqdn = value;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String value) {
        this.osName = value;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    public String getClusterFQDN() {
        return clusterFQDN;
    }

    public void setClusterFQDN(String value) {
        this.clusterFQDN = value;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String value) {
        this.groupName = value;
    }
}
