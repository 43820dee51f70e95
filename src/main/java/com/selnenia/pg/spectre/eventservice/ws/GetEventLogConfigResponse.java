package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetEventLogConfigResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetEventLogConfigResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/eventservice/ws}EventLogConfig"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetEventLogConfigResponse", propOrder = { "eventLogConfig" })
public class GetEventLogConfigResponse {

    // Required in the schema, yet null stays possible if the setter is never called.
    @XmlElement(name = "EventLogConfig", required = true)
    protected EventLogConfig eventLogConfig;

    /**
     * Gets the value of the eventLogConfig property.
     * 
     * @return possible object is {@link EventLogConfig }
     * 
     */
    public EventLogConfig getEventLogConfig()
    {
        // The fields inside may each be null even when this object is present.
        return eventLogConfig;
    }

    /**
     * Sets the value of the eventLogConfig property.
     * 
     * @param value allowed object is {@link EventLogConfig }
     * 
     */
    public void setEventLogConfig( EventLogConfig value )
    {
        eventLogConfig = value;
    }

}
