package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServerMPInstallStatus" type="ServerMPImportStatus" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serverMPInstallStatus" })
@XmlRootElement(name = "GetServerMPImportStatusResponse")
public class GetServerMPImportStatusResponse {

	// The element is named ServerMPInstallStatus while its type is ServerMPImportStatus. The name
	// attribute keeps the XML name fixed apart from the Java type, and the element may repeat from
	// zero to unbounded times.
	@XmlElement(name = "ServerMPInstallStatus")
	protected List<ServerMPImportStatus> serverMPInstallStatus;

	/**
	 * Gets the value of the serverMPInstallStatus property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the serverMPInstallStatus property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getServerMPInstallStatus().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ServerMPImportStatus }
	 * 
	 * 
	 */
	public List<ServerMPImportStatus> getServerMPInstallStatus() {
		// The list is created lazily, so the getter never returns null. An empty response and a
		// response with no ServerMPInstallStatus elements look the same to callers.
		if (serverMPInstallStatus == null) {
			serverMPInstallStatus = new ArrayList<ServerMPImportStatus>();
		}
		return this.serverMPInstallStatus;
	}

}
