package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/ResolveSyncService/ws}UnresolvedHosts" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "unresolvedHosts" })
@XmlRootElement(name = "UnresolvedHostsResponse")
public class UnresolvedHostsResponse {

	// Null until first read; marshalling a null list writes no elements, just as an empty one
	// does, which matches minOccurs 0.
	@XmlElement(name = "UnresolvedHosts")
	protected List<UnresolvedHost> unresolvedHosts;

	/**
	 * Gets the value of the unresolvedHosts property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the unresolvedHosts property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUnresolvedHosts().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UnresolvedHost }
	 * 
	 * 
	 */
	public List<UnresolvedHost> getUnresolvedHosts() {
		// Lazy creation means adding through the getter always works; there is no setter, so this
		// getter is the only way to fill the list.
		if (unresolvedHosts == null) {
			unresolvedHosts = new ArrayList<UnresolvedHost>();
		}
		return this.unresolvedHosts;
	}

}
