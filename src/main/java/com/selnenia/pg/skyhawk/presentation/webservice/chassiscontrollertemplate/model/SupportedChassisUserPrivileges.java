package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SupportedChassisUserPrivileges complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SupportedChassisUserPrivileges">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisUserPrivilege" type="{http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws}ChassisUserPrivilege" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedChassisUserPrivileges", propOrder = { "chassisUserPrivilege" })
public class SupportedChassisUserPrivileges {

    // Null until first read; with FIELD access JAXB writes it directly during unmarshalling,
    // bypassing the getter.
    @XmlElement(name = "ChassisUserPrivilege")
    protected List<ChassisUserPrivilege> chassisUserPrivilege;

    /**
     * Gets the value of the chassisUserPrivilege property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the chassisUserPrivilege property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChassisUserPrivilege().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChassisUserPrivilege }
     * 
     * 
     */
    public List<ChassisUserPrivilege> getChassisUserPrivilege() {
        // Lazy creation guarantees a non-null list, so an absent element and an empty list look
        // the same to callers.
        if (chassisUserPrivilege == null) {
            chassisUserPrivilege = new ArrayList<ChassisUserPrivilege>();
        }
        // The returned list is the internal one, not a copy; edits to it are marshalled as-is.
        return this.chassisUserPrivilege;
    }

}
