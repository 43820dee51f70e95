package com.selnenia.pg.spectre.consolecontext;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ConsoleParameters complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConsoleParameters">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ContextName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ContextGUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConsoleType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsoleParameters", propOrder = { "contextName", "hostName",
        "contextGUID", "consoleType" })
public class ConsoleParameters {

    // FIELD access binds these fields directly, so the getters and setters play no part in
    // marshalling. The propOrder above names Java fields, not XML names, so renaming a field means
    // updating propOrder too.
    @XmlElement(name = "ContextName", required = true)
    protected String contextName;
    // This has no explicit name, so the element is "hostName" in lower camel case, unlike its
    // capitalised siblings. Changing the field name changes the XML name.
    @XmlElement(required = true)
    protected String hostName;
    // required only shapes the generated schema. Default unmarshalling does not reject a missing
    // element, so this field can still be null after reading.
    @XmlElement(name = "ContextGUID", required = true)
    protected String contextGUID;
    @XmlElement(name = "ConsoleType", required = true)
    protected String consoleType;

    /**
     * Gets the value of the contextName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContextName() {
        return contextName;
    }

    /**
     * Sets the value of the contextName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContextName(String value) {
        // Stores the reference as given, and null is accepted. A null value is left out when
        // marshalling, even though the element is declared required.
        this.contextName = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the contextGUID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContextGUID() {
        return contextGUID;
    }

    /**
     * Sets the value of the contextGUID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setContextGUID(String value) {
        this.contextGUID = value;
    }

    /**
     * Gets the value of the consoleType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConsoleType() {
        return consoleType;
    }

    /**
     * Sets the value of the consoleType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConsoleType(String value) {
        this.consoleType = value;
    }

}
