package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetiDracAddressesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetiDracAddressesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="KVPairMap" type="KVPair" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetiDracAddressesResponse", propOrder = {
    "kvPairMap"
})
public class GetiDracAddressesResponse {

    // KVPairMap repeats without bound and is required. Entries are KVPair values and are changed
    // only through the getter's list.
    @XmlElement(name = "KVPairMap", required = true)
    protected List<KVPair> kvPairMap;

    /**
     * Gets the value of the kvPairMap property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the kvPairMap property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKVPairMap().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KVPair }
     * 
     * 
     */
    public List<KVPair> getKVPairMap() {
        // The list is created lazily, so the getter never returns null. Changes made to the
        // returned list are stored here.
        if (kvPairMap == null) {
            kvPairMap = new ArrayList<KVPair>();
        }
        return this.kvPairMap;
    }

}
