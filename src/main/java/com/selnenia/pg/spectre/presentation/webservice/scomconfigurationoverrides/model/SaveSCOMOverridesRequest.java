package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class captures parameters that can be passed in order to save SCOM
 * default but instead will have all the records to save of SCOM override DTO
 * and consol context parameters
 * 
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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws}SCOMOverrides" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/consolecontext}consoleContextParam"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "scomOverrides", "consoleContextParam" })
@XmlRootElement(name = "saveSCOMOverridesRequest")
public class SaveSCOMOverridesRequest {

	// No required flag, so zero SCOMOverrides elements is a valid request and unmarshals to an
	// empty list.
	@XmlElement(name = "SCOMOverrides")
	protected List<SCOMOverrides> scomOverrides;
	// consoleContextParam comes from the consolecontext namespace, whose ObjectFactory is listed
	// in the port's @XmlSeeAlso for binding.
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	/**
	 * Gets the value of the scomOverrides property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the scomOverrides property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSCOMOverrides().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SCOMOverrides }
	 * 
	 * 
	 */
	public List<SCOMOverrides> getSCOMOverrides() {
		// Never returns null: an empty save request gives an empty list, which callers can iterate
		// without a null check.
		if (scomOverrides == null) {
			scomOverrides = new ArrayList<SCOMOverrides>();
		}
		return this.scomOverrides;
	}

	/**
	 * Gets the value of the consoleContextParam property.
	 * 
	 */
	public ConsoleParameters getConsoleContextParam() {
		// May be null if the element was missing, since nothing here enforces the required flag.
		return consoleContextParam;
	}

	/**
	 * Sets the value of the consoleContextParam property.
	 * 
	 */
	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
