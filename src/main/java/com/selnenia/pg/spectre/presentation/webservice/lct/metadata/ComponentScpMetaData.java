package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ComponentScpMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ComponentScpMetaData">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Model" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="TimeStamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         <element name="NicVendorType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentScpMetaData", propOrder = {"model","serviceTag","timeStamp","nicVendorType"})
public class ComponentScpMetaData {

	// The elements are written in the order Model, ServiceTag, TimeStamp, NicVendorType, as set by
	// propOrder. Consumers that follow the schema sequence depend on that order.
	@XmlElement(name="Model", required=true)
	protected String model;
	
	@XmlElement(name="ServiceTag", required=true)
	protected String serviceTag;
	
	// The dateTime schema type makes JAXB write this value in lexical xs:dateTime form. Any
	// timezone is kept only if it is set on the calendar.
	@XmlElement(name="TimeStamp", required=true)
	@XmlSchemaType(name="dateTime")
	protected XMLGregorianCalendar timeStamp;
	
	
	// This element is required, yet a null value is still left out of the output. The required
	// flag only affects schema generation.
	@XmlElement(name="NicVendorType", required=true)
	protected String nicVendorType;

	/**
	 * Gets the value of the model property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getModel() {
		return model;
	}

	/**
	 * Sets the value of the model property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setModel(String value) {
		this.model = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the timeStamp property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public XMLGregorianCalendar getTimeStamp() {
		return timeStamp;
	}

	/**
	 * Sets the value of the timeStamp property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *     
	 */
	public void setTimeStamp(XMLGregorianCalendar value) {
		this.timeStamp = value;
	}


	/**
	 * Gets the value of the nicVendorType property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNicVendorType() {
		return nicVendorType;
	}

	/**
	 * Sets the value of the nicVendorType property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNicVendorType(String value) {
		this.nicVendorType = value;
	}

}
