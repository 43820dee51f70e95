package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}DYNAMIC_ELEMENT"/>
 *         &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}STATIC_ELEMENT"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "content" })
@XmlRootElement(name = "MESSAGE_COMPONENTS")
public class MESSAGECOMPONENTS {

	// DYNAMIC_ELEMENT maps to its own class, while STATIC_ELEMENT arrives as a JAXBElement
	// wrapping a String, so readers must check each list entry's type.
	@XmlElementRefs({ @XmlElementRef(name = "DYNAMIC_ELEMENT", namespace = "http://schemas.dmtf.org/wbem/messageregistry/1", type = DYNAMICELEMENT.class, required = false), @XmlElementRef(
			name = "STATIC_ELEMENT", namespace = "http://schemas.dmtf.org/wbem/messageregistry/1", type = JAXBElement.class, required = false) })
	protected List<Object> content;

	/**
	 * Gets the rest of the content model.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the content property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getContent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link DYNAMICELEMENT } {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 * 
	 */
	public List<Object> getContent() {
		// The list is created on first access, so content stays null until a getter call or
		// unmarshalling fills it; a missing element yields an empty list, never null.
		if (content == null) {
			content = new ArrayList<Object>();
		}
		// Entries keep document order, which preserves how the static and dynamic parts interleave
		// within the message.
		return this.content;
	}

}
