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
 * <p>Java class for anonymous complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}DYNAMIC_ELEMENT"/>
 *           &lt;element ref="{http://schemas.dmtf.org/wbem/messageregistry/1}STATIC_ELEMENT"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"content"})
@XmlRootElement(name = "MESSAGE_COMPONENTS")
public class MESSAGECOMPONENTS {

    // Keeps DYNAMIC_ELEMENT and STATIC_ELEMENT entries in one list so that their original order is
    // preserved. DYNAMIC_ELEMENT entries arrive as DYNAMICELEMENT objects. STATIC_ELEMENT entries
    // arrive as JAXBElement<String> objects built from the STATIC_ELEMENT declaration in
    // ObjectFactory.
    @XmlElementRefs({
            // This class is mapped as a root element, so it can be referenced here directly by its
            // element name and namespace.
            @XmlElementRef(name = "DYNAMIC_ELEMENT", namespace = "http://schemas.dmtf.org/wbem/messageregistry/1", type = DYNAMICELEMENT.class),
            @XmlElementRef(name = "STATIC_ELEMENT", namespace = "http://schemas.dmtf.org/wbem/messageregistry/1", type = JAXBElement.class)
    })
    protected List<Object> content;

    /**
     * Gets the content model.
     * <p>
     * You may inspect and update the returned list according to your needs.
     * This list has the following content model:
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link DYNAMICELEMENT }
     */
    public List<Object> getContent() {
        // Created lazily; with no components, the getter returns an empty live list rather than
        // null.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        // Callers must check each entry's runtime type before casting, because the two element
        // kinds are mixed in this one list.
        return this.content;
    }

}
