package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType name="StorageDetail">
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="Controllers" type="{http://pg.selnenia.com/tetris/inventoryservice/ws}Controller" maxOccurs="unbounded" minOccurs="0"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDetail", propOrder = {
    "controllers"
})
public class StorageDetail {

    // The field is named in plural and the element "Controllers" is repeated once per controller,
    // not wrapped in a container element.
    @XmlElement(name = "Controllers")
    protected List<Controller> controllers;

    /**
     * Gets the value of the controllers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the controllers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getControllers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Controller }
     * 
     * 
     */
    public List<Controller> getControllers() {
        // Lazy creation means an unmarshalled disk-less host gives an empty list, never null, and
        // there is no setter to replace it.
        if (controllers == null) {
            controllers = new ArrayList<Controller>();
        }
        // Returned by reference; modifying it changes what this object marshals.
        return this.controllers;
    }

}
