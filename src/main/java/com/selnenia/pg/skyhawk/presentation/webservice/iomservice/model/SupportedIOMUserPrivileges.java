package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SupportedIOMUserPrivileges complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SupportedIOMUserPrivileges">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOMUserPrivilege" type="{http://pg.selnenia.com/skyhawk}IOMUserPrivilege" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SupportedIOMUserPrivileges", propOrder = { "iomUserPrivilege" })
public class SupportedIOMUserPrivileges {

    // minOccurs is 0; an empty list marshals to no IOMUserPrivilege elements.
    @XmlElement(name = "IOMUserPrivilege")
    protected List<IOMUserPrivilege> iomUserPrivilege;

    /**
     * Gets the value of the iomUserPrivilege property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the iomUserPrivilege property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIOMUserPrivilege().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IOMUserPrivilege }
     * 
     * 
     * @return
     *         The value of the iomUserPrivilege property.
     */
    public List<IOMUserPrivilege> getIOMUserPrivilege() {
        // Created on first access so that a document without privileges still yields an empty
        // list.
        if ( iomUserPrivilege == null ) {
            iomUserPrivilege = new ArrayList<IOMUserPrivilege>();
        }
        // The live list is returned; the caller shares it with this object.
        return this.iomUserPrivilege;
    }

}
