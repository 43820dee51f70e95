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
 *         &lt;element name="setFrquency" type="updateSourcePollingType"/>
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
@XmlType(name = "", propOrder = { "setFrquency", "consoleContextParam" })
@XmlRootElement(name = "UpdatePollingFrequencyRequest")
public class UpdatePollingFrequencyRequest
{

    // The misspelt name setFrquency is the XML element name taken from the schema; correcting the
    // spelling in the field or in propOrder changes the wire format.
    @XmlElement(required = true)
    protected UpdateSourcePollingType setFrquency;

    // propOrder puts the frequency before the console context, the reverse of the other requests,
    // and the schema sequence requires that order.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the setFrquency property.
     * 
     * @return possible object is {@link UpdateSourcePollingType }
     * 
     */
    public UpdateSourcePollingType getSetFrquency()
    {
        return setFrquency;
    }

    /**
     * Sets the value of the setFrquency property.
     * 
     * @param value
     *            allowed object is {@link UpdateSourcePollingType }
     * 
     */
    public void setSetFrquency(final UpdateSourcePollingType value)
    {
        this.setFrquency = value;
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
