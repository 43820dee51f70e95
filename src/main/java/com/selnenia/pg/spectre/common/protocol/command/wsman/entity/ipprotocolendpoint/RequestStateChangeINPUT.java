/*
 * Binds the RequestStateChange_INPUT root element for JAXB, writing RequestedState before
 * TimeoutPeriod in the order propOrder fixes.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Input of CIM_IPProtocolEndpoint's RequestStateChange method: the requested state and the time allowed for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestedState", "timeoutPeriod" })
@XmlRootElement(name = "RequestStateChange_INPUT")
public class RequestStateChangeINPUT {

    // Nillable, so a null field marshals as a RequestedState element marked xsi:nil instead of
    // being left out.
    @XmlElement(name = "RequestedState", required = true, nillable = true)
    protected RequestedState requestedState;
    // Same nil rule: an unset timeout still produces a TimeoutPeriod element, marked nil.
    @XmlElement(name = "TimeoutPeriod", required = true, nillable = true)
    protected CimDateTime timeoutPeriod;

    // An anonymous subtype that adds nothing to CimUnsignedShort, so the RequestedState element
    // gets a Java type of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RequestedState extends CimUnsignedShort {
    }
}
