package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="param1" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="param2" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="param3" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "param1",
    "param2",
    "param3"
})
@XmlRootElement(name = "ImportLicenseRequest")
public class ImportLicenseRequest {

    // Each list is created lazily by its getter, so an absent element and an empty list read the
    // same.
    protected List<String> param1;
    protected List<String> param2;
    protected List<String> param3;

    /**
     * Gets the value of the param1 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the param1 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParam1().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getParam1() {
        // Lazy creation means this getter never returns null; JAXB fills the list through it on
        // unmarshal.
        if (param1 == null) {
            param1 = new ArrayList<String>();
        }
        return this.param1;
    }

    /**
     * Gets the value of the param2 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the param2 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParam2().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getParam2() {
        // Same lazy creation as getParam1; the returned list is the live field, not a copy.
        if (param2 == null) {
            param2 = new ArrayList<String>();
        }
        return this.param2;
    }

    /**
     * Gets the value of the param3 property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the param3 property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParam3().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getParam3() {
        // Same lazy creation as getParam1; no setter exists, so edits go through the returned
        // list.
        if (param3 == null) {
            param3 = new ArrayList<String>();
        }
        return this.param3;
    }

}
