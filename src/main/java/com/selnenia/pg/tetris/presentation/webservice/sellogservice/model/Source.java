package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Source.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Source">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IDRAC"/>
 *     &lt;enumeration value="OMSA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "Source")
@XmlEnum
public enum Source {

	IDRAC, OMSA;

	/**
	 * The XML value is the constant name, so renaming a constant changes the wire format.
	 */
	public String value() {
		return name();
	}

	/**
	 * Throws IllegalArgumentException for an unknown string and NullPointerException for null.
	 * Matching is case-sensitive.
	 */
	public static Source fromValue(String v) {
		return valueOf(v);
	}

}
