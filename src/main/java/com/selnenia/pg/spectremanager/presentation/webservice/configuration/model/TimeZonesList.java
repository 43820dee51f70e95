package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TimeZonesList complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre>
 * &lt;complexType name="TimeZonesList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TimeZoneDetail" type="{http://pg.selnenia.com/spectremanager/adminconfiguration/ws}TimeZoneDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZonesList", propOrder = { "timeZoneDetail" })
public class TimeZonesList {

	// The element name is capitalised, unlike the field, so it matches "TimeZoneDetail" as
	// declared in the schema.
	@XmlElement(name = "TimeZoneDetail", required = true)
	protected List<TimeZoneDetail> timeZoneDetail;

	/**
	 * Gets the value of the timeZoneDetail property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the timeZoneDetail property.</p>
	 * 
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getTimeZoneDetail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link TimeZoneDetail }
	 * 
	 * 
	 */
	public List<TimeZoneDetail> getTimeZoneDetail() {
		// The list is created lazily, so callers never get null even when no element was
		// unmarshalled; an empty list marshals as no TimeZoneDetail elements, although the schema
		// expects at least one.
		if (timeZoneDetail == null) {
			timeZoneDetail = new ArrayList<TimeZoneDetail>();
		}
		// This returns the live list, so anything a caller adds or removes changes what gets
		// marshalled.
		return this.timeZoneDetail;
	}

}
