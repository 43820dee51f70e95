package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not the getters and setters, so renaming a field changes the XML
 * element name unless an explicit name is given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "osProfileObjects", "consoleContextParam" })
@XmlRootElement(name = "CreateOSProfile")
public class CreateOSProfile {

    // The element is named "OSProfileObjects" while the Java field is camel-cased, so renaming the
    // field keeps the wire format as long as this name stays.
    @XmlElement(name = "OSProfileObjects", required = true)
    protected OSProfileObjects osProfileObjects;
    // required = true only marks the schema. Unmarshalling does not reject a request that lacks
    // this element, so the field can still be null.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the osProfileObjects property.
     * 
     * @return possible object is {@link OSProfileObjects }
     * 
     */
    public OSProfileObjects getOSProfileObjects() {
        return osProfileObjects;
    }

    /**
     * Sets the value of the osProfileObjects property.
     * 
     * @param value
     *            allowed object is {@link OSProfileObjects }
     * 
     */
    public void setOSProfileObjects(OSProfileObjects value) {
        this.osProfileObjects = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
