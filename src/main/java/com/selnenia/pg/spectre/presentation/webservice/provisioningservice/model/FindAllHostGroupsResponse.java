package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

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
 *         &lt;element name="consoleHostGroups" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleHostGroups" })
@XmlRootElement(name = "FindAllHostGroupsResponse")
public class FindAllHostGroupsResponse {

    // Required in the schema with no minOccurs, so at least one consoleHostGroups element is
    // expected; an empty list still marshals to no elements at all.
    @XmlElement(required = true)
    protected List<String> consoleHostGroups;

    /**
     * Gets the value of the consoleHostGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the consoleHostGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConsoleHostGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getConsoleHostGroups() {
        // Created lazily so callers can always add items without a setter. A request that carried
        // no consoleHostGroups reads back as an empty list, never null, once this getter has run.
        if (consoleHostGroups == null) {
            consoleHostGroups = new ArrayList<String>();
        }
        // The live field is returned, not a copy, so edits by the caller change what gets
        // marshalled.
        return this.consoleHostGroups;
    }

}
