package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="invalidTags" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"invalidTags"})
@XmlRootElement(name = "UndiscoverServerResponse")
public class UndiscoverServerResponse {

    // Any number of invalidTags, including none, may be returned; an empty list marshals as a bare
    // root element.
    protected List<String> invalidTags;

    /**
     * Gets the value of the invalidTags property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the invalidTags property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInvalidTags().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getInvalidTags() {
        // An absent invalidTags element reads back as an empty list here, never null.
        if (invalidTags == null) {
            invalidTags = new ArrayList<String>();
        }
        return this.invalidTags;
    }

}
