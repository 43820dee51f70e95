package com.selnenia.pg.spectre.serveraction.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetiDracAddresses complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetiDracAddresses">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetiDracAddresses", propOrder = {
    "hostId"
})
public class GetiDracAddresses {

    // The element repeats without limit (maxOccurs="unbounded"), so each hostId becomes its own
    // element. An empty list writes no hostId at all, even though the element is marked required.
    @XmlElement(required = true)
    protected List<String> hostId;

    /**
     * Gets the value of the hostId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the hostId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHostId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getHostId() {
        // The list is created on first access, so this getter never returns null. Unmarshalling
        // also fills this same field directly.
        if (hostId == null) {
            // ArrayList keeps insertion order, which is also the order the elements are marshalled
            // in. Duplicates are kept.
            hostId = new ArrayList<String>();
        }
        return this.hostId;
    }

}
