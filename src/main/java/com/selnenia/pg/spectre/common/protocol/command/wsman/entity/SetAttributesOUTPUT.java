package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the SetAttributes_OUTPUT root element. Five elements are lists and repeat in propOrder
 * sequence; ReturnValue is a single value and comes last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setResult", "rebootRequired", "messageID", "message", "messageArguments",
		"returnValue" })
@XmlRootElement(name = "SetAttributes_OUTPUT")
public class SetAttributesOUTPUT {

	// Each list field may be null until its getter is first called, so read it through the getter
	// and not the field.
	@XmlElement(name = "SetResult", required = true, nillable = true)
	protected List<CimString> setResult;
	@XmlElement(name = "RebootRequired", required = true, nillable = true)
	protected List<CimString> rebootRequired;
	@XmlElement(name = "MessageID", required = true, nillable = true)
	protected List<CimString> messageID;
	@XmlElement(name = "Message", required = true, nillable = true)
	protected List<CimString> message;
	@XmlElement(name = "MessageArguments", required = true, nillable = true)
	protected List<CimString> messageArguments;
	@XmlElement(name = "ReturnValue", required = true, nillable = true)
	protected ReturnValue returnValue;

	/**
	 * Gets the value of the setResult property.
	 * 
	 * &lt;p&gt;
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt;
	 * method for the setResult property.
	 * 
	 * &lt;p&gt;
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSetResult().add(newItem);
	 * </pre>
	 * 
	 * 
	 * &lt;p&gt;
	 * Objects of the following type(s) are allowed in the list
	 * {@link CimString }
	 * 
	 * 
	 */
	public List<CimString> getSetResult() {
		// Created on first access so that callers never see null. An absent element and an empty
		// list look the same to callers.
		if (setResult == null) {
			setResult = new ArrayList<CimString>();
		}
		return this.setResult;
	}

	/**
	 * Gets the value of the rebootRequired property.
	 * 
	 * &lt;p&gt;
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt;
	 * method for the rebootRequired property.
	 * 
	 * &lt;p&gt;
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRebootRequired().add(newItem);
	 * </pre>
	 * 
	 * 
	 * &lt;p&gt;
	 * Objects of the following type(s) are allowed in the list
	 * {@link CimString }
	 * 
	 * 
	 */
	public List<CimString> getRebootRequired() {
		// Same lazy creation as the other list getters; the returned list is the stored one, so
		// adding to it changes this object.
		if (rebootRequired == null) {
			rebootRequired = new ArrayList<CimString>();
		}
		return this.rebootRequired;
	}

	/**
	 * Gets the value of the messageID property.
	 * 
	 * &lt;p&gt;
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt;
	 * method for the messageID property.
	 * 
	 * &lt;p&gt;
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMessageID().add(newItem);
	 * </pre>
	 * 
	 * 
	 * &lt;p&gt;
	 * Objects of the following type(s) are allowed in the list
	 * {@link CimString }
	 * 
	 * 
	 */
	public List<CimString> getMessageID() {
		// Lazily created like the others; nothing here keeps MessageID entries aligned with the
		// Message or MessageArguments lists.
		if (messageID == null) {
			messageID = new ArrayList<CimString>();
		}
		return this.messageID;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * &lt;p&gt;
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt;
	 * method for the message property.
	 * 
	 * &lt;p&gt;
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMessage().add(newItem);
	 * </pre>
	 * 
	 * 
	 * &lt;p&gt;
	 * Objects of the following type(s) are allowed in the list
	 * {@link CimString }
	 * 
	 * 
	 */
	public List<CimString> getMessage() {
		// Lazily created; an unmarshalled response with no Message elements yields an empty list
		// here, not null.
		if (message == null) {
			message = new ArrayList<CimString>();
		}
		return this.message;
	}

	/**
	 * Gets the value of the messageArguments property.
	 * 
	 * &lt;p&gt;
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a &lt;CODE&gt;set&lt;/CODE&gt;
	 * method for the messageArguments property.
	 * 
	 * &lt;p&gt;
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMessageArguments().add(newItem);
	 * </pre>
	 * 
	 * 
	 * &lt;p&gt;
	 * Objects of the following type(s) are allowed in the list
	 * {@link CimString }
	 * 
	 * 
	 */
	public List<CimString> getMessageArguments() {
		// Lazily created; there is no setter, so replace the contents by clearing and adding to
		// the returned list.
		if (messageArguments == null) {
			messageArguments = new ArrayList<CimString>();
		}
		return this.messageArguments;
	}

	/**
	 * Gets the value of the returnValue property.
	 * 
	 * @return possible object is {@link ReturnValue }
	 * 
	 */
	public ReturnValue getReturnValue() {
		// Unlike the list getters, this getter can return null.
		return returnValue;
	}

	/**
	 * Sets the value of the returnValue property.
	 * 
	 * @param value
	 *            allowed object is {@link ReturnValue }
	 * 
	 */
	public void setReturnValue(ReturnValue value) {
		this.returnValue = value;
	}

	/**
	 * <p>
	 * Java class for an inner type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class ReturnValue extends CimAnySimpleType {
	}

}
