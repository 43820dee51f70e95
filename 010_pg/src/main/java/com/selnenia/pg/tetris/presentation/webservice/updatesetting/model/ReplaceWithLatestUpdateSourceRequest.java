package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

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
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="updateSourceId" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"updateSourceId"})
@XmlRootElement(name = "ReplaceWithLatestUpdateSourceRequest")
public class ReplaceWithLatestUpdateSourceRequest {

    // The type argument tells JAXB to write each list entry as its own updateSourceId element
    // holding a long value.
    @XmlElement(type = Long.class)
    protected List<Long> updateSourceId;

    /**
     * Gets the value of the updateSourceId property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updateSourceId property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdateSourceId().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     */
    public List<Long> getUpdateSourceId() {
        // Lazily created, so the getter never returns null; an empty list marshals with no
        // updateSourceId elements at all.
        if (updateSourceId == null) {
            updateSourceId = new ArrayList<Long>();
        }
        // The live list is returned, so callers fill it in place; there is no setter for this
        // property.
        return this.updateSourceId;
    }

}
