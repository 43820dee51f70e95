package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="VERSION" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="NAME" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SPECIFICATION")
public class SPECIFICATION {

    /**
     * VERSION and NAME are XML attributes, not elements, so their order here does not affect the
     * output.
     */
    @XmlAttribute(name = "VERSION", required = true)
    protected String version;
    /**
     * Required only in the schema. A document missing NAME still unmarshals and leaves this field
     * null.
     */
    @XmlAttribute(name = "NAME", required = true)
    protected String name;

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVERSION() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setVERSION(String value) {
        // Passing null leaves the VERSION attribute out when marshalling.
        this.version = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNAME() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setNAME(String value) {
        // Passing null leaves the NAME attribute out when marshalling.
        this.name = value;
    }

}
