/*
 * JAXB bean for one host entry, held in the host list of HostsListType. Binding is by field, and
 * the elements are written in the order idrac_ip, hostName, clusterFQDN.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Host", propOrder = {
	"idracIp",
	"hostName",
	"clusterFQDN"
})
@SuppressWarnings("JavaDoc")
public class Host {

    // The XML element is named idrac_ip, not after the field. The required flag marks the element
    // as mandatory in the schema, but the setters below do not reject null.
    @XmlElement(name = "idrac_ip", required = true)
    protected String idracIp;

    @XmlElement(required = true)
    protected String hostName;

    @XmlElement(required = true)
    protected String clusterFQDN;

    public String getIdracIp() {
	return idracIp;
    }

    public void setIdracIp(String value) {
	this.idracIp = value;
    }

    public String getHostName() {
	return hostName;
    }

    public void setHostName(String value) {
	this.hostName = value;
    }

    public String getClusterFQDN() {
	return clusterFQDN;
    }

    public void setClusterFQDN(String value) {
	this.clusterFQDN = value;
    }

}
