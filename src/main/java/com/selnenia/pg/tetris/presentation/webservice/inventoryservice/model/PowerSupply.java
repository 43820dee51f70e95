package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PowerSupply complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType name="PowerSupply">
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Location" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="OutputWatts" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerSupply", propOrder = {
    "type",
    "location",
    "outputWatts",
    "status"
})
public class PowerSupply {

    // Field access means JAXB reads and writes this field directly, bypassing the setter, so any
    // logic added to setType would not run during unmarshalling.
    @XmlElement(name = "Type", required = true)
    protected String type;
    // Element names are matched case-sensitively, so the capitalised "Location" must stay as the
    // schema spells it or the value is silently dropped on read.
    @XmlElement(name = "Location", required = true)
    protected String location;
    // Watts are carried as text, not a number; callers that need arithmetic must parse it and
    // handle values that are not numeric.
    @XmlElement(name = "OutputWatts", required = true)
    protected String outputWatts;
    // required only shapes the generated schema and marshalling; an incoming document missing
    // Status still unmarshals with this field left null.
    @XmlElement(name = "Status", required = true)
    protected String status;

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the outputWatts property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOutputWatts() {
        return outputWatts;
    }

    /**
     * Sets the value of the outputWatts property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOutputWatts(String value) {
        this.outputWatts = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
