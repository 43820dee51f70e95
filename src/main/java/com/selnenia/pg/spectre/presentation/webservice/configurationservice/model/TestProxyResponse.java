package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="TestProxyResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 * &lt;element name="TestProxyDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestProxyResponse", propOrder = {
		"testProxyResult",
		"testProxyDescription"
})
public class TestProxyResponse {

	// The element name starts with a capital letter, unlike the Java field, so it must be given
	// here or the wire name would not match the schema.
	@XmlElement(name = "TestProxyResult")
	protected Boolean testProxyResult;
	@XmlElement(name = "TestProxyDescription")
	protected String testProxyDescription;

	/**
	 * Gets the value of the testProxyResult property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link Boolean }
	 * 
	 */
	public Boolean isTestProxyResult() {
		// Returns the boxed Boolean, so the value is null if the element was missing, even though
		// the schema has no minOccurs on it. Unboxing it straight into a boolean can throw.
		return testProxyResult;
	}

	/**
	 * Sets the value of the testProxyResult property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 * 
	 */
	public void setTestProxyResult(Boolean value) {
		// Setting null leaves out an element the schema lists without minOccurs="0".
		this.testProxyResult = value;
	}

	/**
	 * Gets the value of the testProxyDescription property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getTestProxyDescription() {
		// Null when the optional description element was not sent.
		return testProxyDescription;
	}

	/**
	 * Sets the value of the testProxyDescription property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setTestProxyDescription(String value) {
		// A null value leaves the TestProxyDescription element out of the output.
		this.testProxyDescription = value;
	}

}
