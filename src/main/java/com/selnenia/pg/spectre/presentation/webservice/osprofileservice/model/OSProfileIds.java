package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileIds complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileIds">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="profileId" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileIds", propOrder = {
    "profileId"
})
public class OSProfileIds {

    // type = Long.class gives the element type of the list. Each id is written as its own repeated
    // profileId element, and zero ids produce no elements at all.
    @XmlElement(type = Long.class)
    protected List<Long> profileId;

    /**
     * Gets the value of the profileId property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the profileId property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getProfileId().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     *
     *
     */
    public List<Long> getProfileId() {
        // The list is created lazily, so the getter never returns null. An empty input and an
        // absent element both yield an empty list, and duplicate ids are kept as given.
        if (profileId == null) {
            profileId = new ArrayList<Long>();
        }
        return this.profileId;
    }

}
