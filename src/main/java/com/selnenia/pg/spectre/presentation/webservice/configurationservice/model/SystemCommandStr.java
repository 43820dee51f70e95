package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import java.util.ArrayList;
import java.util.List;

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
 * &lt;element name="cmdParams" type="{http://pg.selnenia.com/spectre/configurationservice/ws}KeyVals" maxOccurs="unbounded" minOccurs="0"/&gt;
 * &lt;element name="cmdtype" type="{http://pg.selnenia.com/spectre/configurationservice/ws}CommandType"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemCommandStr", propOrder = {
		"cmdParams",
		"cmdtype"
})
public class SystemCommandStr {

	// Left null until first access, so an unmarshalled message with no cmdParams elements and a
	// newly built object both read as an empty list.
	protected List<KeyVals> cmdParams;
	// Marked required because cmdtype has no minOccurs in the schema, and propOrder writes it
	// after every cmdParams entry.
	@XmlElement(required = true)
	protected CommandType cmdtype;

	/**
	 * Gets the value of the cmdParams property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the Jaxb object.
	 * This is why there is not a <CODE>set</CODE> method for the cmdParams property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getCmdParams().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link KeyVals }
	 * 
	 * 
	 */
	public List<KeyVals> getCmdParams() {
		// Lazy creation means this getter never returns null, and callers add entries to the
		// returned list, as there is no setter.
		if (cmdParams == null) {
			cmdParams = new ArrayList<KeyVals>();
		}
		// This returns the live field, so edits made through it change what gets marshalled.
		return this.cmdParams;
	}

	/**
	 * Gets the value of the cmdtype property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link CommandType }
	 * 
	 */
	public CommandType getCmdtype() {
		return cmdtype;
	}

	/**
	 * Sets the value of the cmdtype property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link CommandType }
	 * 
	 */
	public void setCmdtype(CommandType value) {
		this.cmdtype = value;
	}

}
