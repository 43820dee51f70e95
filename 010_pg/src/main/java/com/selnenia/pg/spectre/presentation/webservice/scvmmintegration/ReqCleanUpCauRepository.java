/*
 * Carries a ReqCleanUpCauRepository message: the common DelUserName, DelPwd and VMMServerHost
 * values plus a cluster FQDN name, bound to XML elements in that order.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "delUserName", "delPwd", "vmmServerHost", "clusterFqdnName" })
@XmlRootElement(name = "ReqCleanUpCauRepository")
public class ReqCleanUpCauRepository {

	@XmlElement(name = "DelUserName", required = true)
	protected String delUserName;
	@XmlElement(name = "DelPwd", required = true)
	protected String delPwd;
	@XmlElement(name = "VMMServerHost", required = true)
	protected String vmmServerHost;
	// No name is given here, so the element is called clusterFqdnName after the field. It starts
	// in lower case, unlike the three elements above, and the XML on the other side must use that
	// exact spelling.
	@XmlElement(required = true)
	protected String clusterFqdnName;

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
		this.vmmServerHost = value;
	}

	public String getClusterFqdnName() {
		return clusterFqdnName;
	}

	public void setClusterFqdnName(String value) {
		this.clusterFqdnName = value;
	}

}
