/*
 * Binds the SetBIOSAttributes_OUTPUT element, which holds SetResult and ReturnValue in that order.
 * Both are nillable, so a null field is marshalled as an xsi:nil element instead of being dropped.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This object contains definition for BIOS Attributes entity output
 * </p>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"setResult", "returnValue"})
@XmlRootElement(name = "SetBIOSAttributes_OUTPUT")
public class SetBIOSAttributesOUTPUT {

    @XmlElement(name = "SetResult", required = true, nillable = true)
    protected SetResult setResult;

    @XmlElement(name = "ReturnValue", required = true, nillable = true)
    protected ReturnValue returnValue;

    public SetResult getSetResult() {
        return setResult;
    }

    public void setSetResult(SetResult value) {
        this.setResult = value;
    }

    public ReturnValue getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(ReturnValue value) {
        this.returnValue = value;
    }

    // ReturnValue and SetResult are empty nested subclasses of CimAnySimpleType, each giving its
    // element a distinct Java type with the parent's content handling.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReturnValue extends CimAnySimpleType {

    }

    // Has the same shape as ReturnValue and differs from it only in type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SetResult extends CimAnySimpleType {

    }

}
