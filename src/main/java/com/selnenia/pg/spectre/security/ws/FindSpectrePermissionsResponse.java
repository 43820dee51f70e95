package com.selnenia.pg.spectre.security.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A user or session's permission information.
 * 
 * <p>
 * 범위(Java) 클래스에 대한 JAXB 스키마(schema) 파생입니다.
 * 
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Permission" type="{http://pg.selnenia.com/spectre/security/ws}SpectrePermission" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
		propOrder = { "permission" })
@XmlRootElement(name = "FindSpectrePermissionsResponse")
public class FindSpectrePermissionsResponse
{

	// The list may hold zero or more entries, and each entry becomes its own Permission element. A
	// null list and an empty list marshal alike, to no Permission elements at all.
	@XmlElement(name = "Permission")
	protected List<SpectrePermission> permission;

	/**
	 * Gets the value of the permission property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the permission property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPermission().add(newItem);
	 * </pre>
	 * <p>
	 * Objects of the following type(s) are allowed in the list 
	 * {@link SpectrePermission }
	 * 
	 * @return
	 * 		The value of the permission property.
	 */
	public List<SpectrePermission> getPermission()
	{
		// Creates the list lazily, so callers never get null and can add to the result directly.
		// Once created, every later call returns the same list object.
		if (permission == null)
		{
			permission = new ArrayList<SpectrePermission>();
		}
		return this.permission;
	}

}
