package com.selnenia.pg.skyhawk.iomtemplate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SysLogServer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SysLogServer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SysLogServerOperation" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}SysLogServerOperation"/>
 *         &lt;element name="LogServer" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}DetailedOptionalIPAddress"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LogLevel" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}LoggingLevel" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SysLogServer", propOrder = {
    "sysLogServerOperation",
    "logServer",
    "port",
    "description",
    "logLevel"
})
public class SysLogServer {

    // required only affects generated schema and marshalling; unmarshalling input without this
    // element still leaves the field null.
    @XmlElement(name = "SysLogServerOperation", required = true)
    protected SysLogServerOperation sysLogServerOperation;
    // Holds the address as plain text; no format check is done here.
    @XmlElement(name = "LogServer", required = true)
    protected String logServer;
    // Optional xs:integer with no upper bound in the type; null means no port was given.
    @XmlElement(name = "Port")
    protected BigInteger port;
    @XmlElement(name = "Description")
    protected String description;
    // Optional; null means no log level was given.
    @XmlElement(name = "LogLevel")
    protected LoggingLevel logLevel;

    /**
     * Gets the value of the sysLogServerOperation property.
     * 
     * @return
     *     possible object is
     *     {@link SysLogServerOperation }
     *     
     */
    public SysLogServerOperation getSysLogServerOperation() {
        return sysLogServerOperation;
    }

    /**
     * Sets the value of the sysLogServerOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link SysLogServerOperation }
     *     
     */
    public void setSysLogServerOperation(SysLogServerOperation value) {
        this.sysLogServerOperation = value;
    }

    /**
     * Gets the value of the logServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogServer() {
        return logServer;
    }

    /**
     * Sets the value of the logServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogServer(String value) {
        this.logServer = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPort(BigInteger value) {
        this.port = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the logLevel property.
     * 
     * @return
     *     possible object is
     *     {@link LoggingLevel }
     *     
     */
    public LoggingLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Sets the value of the logLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoggingLevel }
     *     
     */
    public void setLogLevel(LoggingLevel value) {
        this.logLevel = value;
    }

}
