package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ComplianceDetailSummary complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceDetailSummary", propOrder = {"serverMetaData", "missingComponents", "misMatchedComponents"})
public class ComplianceDetailSummary {

    // Marked required, but no code here enforces it, so a summary built in Java may still hold
    // null until a schema-validating marshaller rejects it.
    @XmlElement(required = true)
    protected ServerMetaData          serverMetaData;
    // The element name is capitalised while the field is not, so renaming the field is safe for
    // XML but changing this name breaks the wire format.
    @XmlElement(name = "MissingComponents")
    protected List<MissingComponent>  missingComponents;
    // Each list item is written as its own repeated MisMatchedComponents element, with no wrapper
    // element around the list.
    @XmlElement(name = "MisMatchedComponents")
    protected List<MisMatchedComponent> misMatchedComponents;

    /**
     * Gets the value of the serverMetaData property.
     * 
     * @return possible object is {@link ServerMetaData }
     * 
     */
    public ServerMetaData getServerMetaData() {
        return serverMetaData;
    }

    /**
     * Sets the value of the serverMetaData property.
     * 
     * @param value
     *            allowed object is {@link ServerMetaData }
     * 
     */
    public void setServerMetaData(ServerMetaData value) {
        this.serverMetaData = value;
    }

    /**
     * Gets the value of the missingComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the missingComponents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMissingComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MissingComponent }
     * 
     * 
     */
    public List<MissingComponent> getMissingComponents() {
        // Created on first access, so callers never see null; a summary that was never read or
        // filled writes no MissingComponents elements at all.
        if (missingComponents == null) {
            missingComponents = new ArrayList<MissingComponent>();
        }
        return this.missingComponents;
    }

    /**
     * Gets the value of the misMatchedComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the misMatchedComponents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getMisMatchedComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MisMatchedComponent }
     * 
     * 
     */
    public List<MisMatchedComponent> getMisMatchedComponents() {
        // The same lazy creation applies here, and the returned list is the field itself, so
        // adding to it changes what gets marshalled.
        if (misMatchedComponents == null) {
            misMatchedComponents = new ArrayList<MisMatchedComponent>();
        }
        return this.misMatchedComponents;
    }

}
