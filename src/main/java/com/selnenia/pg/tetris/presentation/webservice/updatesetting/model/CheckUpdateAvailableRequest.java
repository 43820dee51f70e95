package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *       &lt;sequence>
 *         &lt;element ref="requestId"/>
 *         &lt;element name="updateSourceId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element ref="consoleContextParam"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestId", "updateSourceId", "consoleContextParam" })
@XmlRootElement(name = "CheckUpdateAvailableRequest")
public class CheckUpdateAvailableRequest
{

    // Required means the element must be present in the XML, but nothing here stops a null being
    // set in Java; a null is then simply left out when marshalling and the server's schema check
    // decides what happens.
    @XmlElement(required = true)
    protected String requestId;

    // A primitive long has no absent state: an unset id goes out as 0 rather than being omitted,
    // so callers must always set a real source id.
    protected long updateSourceId;

    // Every request in this service carries the console context, and its element is referenced
    // from its own namespace rather than declared locally.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the requestId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequestId()
    {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRequestId(final String value)
    {
        this.requestId = value;
    }

    /**
     * Gets the value of the updateSourceId property.
     * 
     */
    public long getUpdateSourceId()
    {
        return updateSourceId;
    }

    /**
     * Sets the value of the updateSourceId property.
     * 
     */
    public void setUpdateSourceId(final long value)
    {
        this.updateSourceId = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam()
    {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(final ConsoleParameters value)
    {
        this.consoleContextParam = value;
    }

}
