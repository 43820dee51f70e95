package com.selnenia.pg.spectre.security.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for specific authentication scheme
 * (type is authentication scheme, any contains authentication 
 * scheme specific data)
 * 
 * 
 * <p>
 * Java class for Identification complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Identification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any processContents='lax' maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Identification", propOrder = { "any" })
@XmlSeeAlso({ UserIdentification.class, VCenterSessionIdentification.class,
		TrustedApplicationIdentification.class,
		SkyhawkUserIdentification.class, SkyhawkSessionIdentification.class })
public class Identification {

	// Lax handling keeps unknown child elements as DOM Elements. IdentificationAdapter reads and
	// writes the subtype fields through this list.
	@XmlAnyElement(lax = true)
	protected List<Object> any;

	@XmlAttribute(name = "type")
	protected String type;

	// Created lazily so callers can always add to the list; the live list is returned, not a copy.
	public List<Object> getAny() {
		if (any == null) {
			any = new ArrayList<Object>();
		}
		return this.any;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) {
		this.type = value;
	}
}
