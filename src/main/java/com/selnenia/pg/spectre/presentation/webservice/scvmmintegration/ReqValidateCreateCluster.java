/*
 * Carries the request for the ReqValidateCreateCluster XML root element as seven string fields,
 * one for each child element. Field access means JAXB reads and writes the fields directly, so the
 * getters and setters serve only Java callers. Unmarshalling fills the fields, and propOrder fixes
 * the order in which the children are written when marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names Java fields, not XML element names, and must list every bound field. A field
 * added without being listed here makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	    "delUserName",
	    "delPwd",
	    "vmmServerHost",
	    "clusterNodes",
	    "clusterName",
	    "switchName",
	    "clusterIp"
	})
@XmlRootElement(name = "ReqValidateCreateCluster")
public class ReqValidateCreateCluster {

	// required = true marks the element as mandatory in a generated schema, but plain
	// unmarshalling does not reject a document that lacks it. The field then stays null, and a
	// null field is left out when marshalled.
	@XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    @XmlElement(name = "ClusterNodes", required = true)
    protected String clusterNodes;
    @XmlElement(name = "ClusterName", required = true)
    protected String clusterName;
    @XmlElement(name = "SwitchName", required = true)
    protected String switchName;
    @XmlElement(name = "ClusterIp", required = true)
    protected String clusterIp;

    public String getDelUserName() {
        return delUserName;
    }

    public void setDelUserName(String value) {
        this.delUserName = value;
    }

    public String getDelPwd() {
        return delPwd;
    }

    public void setDelPwd(String value) {
        this.delPwd = value;
    }

    public String getVMMServerHost() {
        return vmmServerHost;
    }

    public void setVMMServerHost(String value) {
        this.vmmServerHost =  value;
    }

    public String getClusterNodes() {
        return clusterNodes;
    }

    public void setClusterNodes (String value) {
        this.clusterNodes = value;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String value) {
        this.clusterName = value;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setSwitchName(String value) {
        this.switchName = value;
    }

    public String getClusterIp() {
        return clusterIp;
    }

    public void setClusterIp (String value) {
        this.clusterIp = value;
    }
	
	
}
