package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="updateBundles" type="UpdateBundle" maxOccurs="unbounded" minOccurs="0"/>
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
    "updateBundles"
})
@XmlRootElement(name = "GetBundlesByTypeResponse")
public class GetBundlesByTypeResponse {

    // Stays null until the getter is first called; JAXB fills it through the field during
    // unmarshalling, so an empty response may leave it null internally.
    protected List<UpdateBundle> updateBundles;

    /**
     * Gets the value of the updateBundles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updateBundles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdateBundles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UpdateBundle }
     * 
     * 
     */
    public List<UpdateBundle> getUpdateBundles() {
        // The lazy creation means callers never see null, even for a response with zero bundles
        // (minOccurs is 0).
        if (updateBundles == null) {
            // Created once and then kept, so every later call hands back this same list.
            updateBundles = new ArrayList<UpdateBundle>();
        }
        // The live list is returned, not a copy; adding to it is the only way to fill the
        // response, since there is no setter.
        return this.updateBundles;
    }

}
