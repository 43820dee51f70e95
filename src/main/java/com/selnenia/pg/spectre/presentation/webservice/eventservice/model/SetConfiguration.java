package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="SetConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/eventservice/ws}Configurations" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetConfiguration", propOrder = { "configurations" })
public class SetConfiguration {

    // Required with unbounded occurrences: the schema expects one or more Configurations elements,
    // in this order, as the only content.
    @XmlElement(name = "Configurations", required = true)
    protected List<Configurations> configurations;

    /**
     * Gets the value of the configurations property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the configurations property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getConfigurations().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Configurations }
     */
    public List<Configurations> getConfigurations() {
        // JAXB fills the list through this getter when it reads a field left null, and callers can
        // add items without a setter, so the field is created on first access.
        if (configurations == null) {
            // An empty list is marshalled as no Configurations element at all, even though the
            // schema requires at least one.
            configurations = new ArrayList<Configurations>();
        }
        return configurations;
    }

}
