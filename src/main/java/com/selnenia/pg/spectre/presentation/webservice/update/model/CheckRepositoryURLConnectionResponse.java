package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="result" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckRepositoryURLConnectionResponse", propOrder = "result")
public class CheckRepositoryURLConnectionResponse {

	/**
	 * This is a primitive boolean. An absent or unset result reads as false, so that case can't be
	 * told apart from a genuine false.
	 */
	protected boolean result;

	/**
	 * Gets the value of the result property.
	 *
	 */
	public boolean isResult() {
		// A false here may mean the element was never set rather than that the check failed.
		return result;
	}

	/**
	 * Sets the value of the result property.
	 *
	 */
	public void setResult(boolean value) {
		this.result = value;
	}

}
