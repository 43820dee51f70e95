package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssignApplyServers complex type.

 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 <xs:complexType name="AssignApplyServers">
 <xs:sequence>
 <xs:element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 <xs:element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 <xs:element name="serverId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 </xs:sequence>
 </xs:complexType>
 * </pre> 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignApplyServers", propOrder = {
    "serviceTag",
    "idracip",
    "serverId"
})
public class AssignApplyServers{
	 /**
     * The serviceTag property.

     */
	@XmlElement(required = true)
    protected String serviceTag;
	/**
     * The iDRACIP property.

     */
	@XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    // No annotation, so this maps to element "serverId"; as a primitive long, a missing value
    // reads as 0.
    protected long serverId;
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	// The accessor names use IDRACIP while the field is idracip; the XML element name comes from
	// the annotation, "iDRACIP".
	public String getIDRACIP() {
		return idracip;
	}
	public void setIDRACIP(String iDracIP) {
		this.idracip = iDracIP;
	}
	/**
     * Gets the value of the serverId property.

     */
	public long getServerId() {
		return serverId;
	}
	/**
     * Sets the value of the serverId property.

     */
	public void setServerId(long serverId) {
		this.serverId = serverId;
	}
    
}
