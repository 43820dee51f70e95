/*
 * Binds the RequestStateChange_OUTPUT root element, with Job written before ReturnValue in the
 * order propOrder fixes.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output of CIM_IPProtocolEndpoint's RequestStateChange method: its return value and the job it started.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "job", "returnValue" })
@XmlRootElement(name = "RequestStateChange_OUTPUT")
public class RequestStateChangeOUTPUT {

    // Nillable, so a nil Job element unmarshals to null, and a null field marshals as an element
    // marked xsi:nil rather than being left out.
    @XmlElement(name = "Job", required = true, nillable = true)
    protected CimReference job;
    @XmlElement(name = "ReturnValue", required = true, nillable = true)
    protected ReturnValue returnValue;

    // An anonymous subtype that adds nothing to CimUnsignedInt, giving the ReturnValue element a
    // Java type of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReturnValue extends CimUnsignedInt {
    }
}
