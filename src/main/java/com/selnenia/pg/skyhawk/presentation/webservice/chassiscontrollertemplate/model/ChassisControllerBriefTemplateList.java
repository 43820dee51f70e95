package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisControllerBriefTemplateList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisControllerBriefTemplateList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/skyhawk/common}TotalRecords"/>
 *         &lt;element name="ChassisControllerBriefTemplate" type="{}ChassisControllerBriefTemplate" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerBriefTemplateList", propOrder = { "totalRecords", "chassisControllerBriefTemplate" })
public class ChassisControllerBriefTemplateList
{

	// This field sits in the common namespace while its siblings do not, so the namespace must
	// stay explicit for the propOrder element to match. As a primitive int it reads 0 when absent.
	@XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
	protected int totalRecords;
	// The list can be empty (minOccurs 0). Nothing ties TotalRecords to this list's size, so
	// paging callers may set them differently.
	@XmlElement(name = "ChassisControllerBriefTemplate")
	protected List<ChassisControllerBriefTemplate> chassisControllerBriefTemplate;

	/**
	 * Gets the value of the totalRecords property.
	 * 
	 */
	public int getTotalRecords()
	{
		return totalRecords;
	}

	/**
	 * Sets the value of the totalRecords property.
	 * 
	 */
	public void setTotalRecords(int value)
	{
		this.totalRecords = value;
	}

	/**
	 * Gets the value of the chassisControllerBriefTemplate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the chassisControllerBriefTemplate property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChassisControllerBriefTemplate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ChassisControllerBriefTemplate }
	 * 
	 * 
	 */
	public List<ChassisControllerBriefTemplate> getChassisControllerBriefTemplate()
	{
		// Lazily created so callers can add items without a setter. A list that stays empty
		// marshals no elements.
		if (chassisControllerBriefTemplate == null)
		{
			chassisControllerBriefTemplate = new ArrayList<ChassisControllerBriefTemplate>();
		}
		return this.chassisControllerBriefTemplate;
	}

}
