package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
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
 *         &lt;element ref="{}MESSAGE" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "message" })
@XmlRootElement(name = "REGISTRY_ENTRIES")
public class REGISTRYENTRIES {

    // Holds every MESSAGE child in document order. The schema allows any number of them, so it may
    // also be empty.
    @XmlElement(name = "MESSAGE", required = true)
    protected List<MESSAGE> message;

    /**
     * Gets the value of the message property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the message property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMESSAGE().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MESSAGE }
     * 
     * 
     */
    public List<MESSAGE> getMESSAGE() {
        // Lazy creation means callers never get null, even when no MESSAGE element was read.
        // Adding through getMESSAGE works with no setter.
        if (message == null) {
            message = new ArrayList<MESSAGE>();
        }
        // Returns the live list, so changes made by the caller are marshalled later.
        return this.message;
    }

}
