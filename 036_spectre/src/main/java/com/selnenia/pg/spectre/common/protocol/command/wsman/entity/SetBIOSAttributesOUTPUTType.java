/*
 * Binds the named complex type SetBIOSAttributes_OUTPUT_Type, with the same two nillable elements,
 * SetResult then ReturnValue, as the root-element output class. It has no XmlRootElement, so it is
 * marshalled only as the content of an enclosing element or inside a JAXBElement.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetBIOSAttributes_OUTPUT_Type", propOrder = {"setResult", "returnValue"})
public class SetBIOSAttributesOUTPUTType {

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

    // These nested ReturnValue and SetResult classes are separate from the same-named ones in
    // SetBIOSAttributesOUTPUT, so instances cannot be passed between the two.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReturnValue extends CimAnySimpleType {

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SetResult extends CimAnySimpleType {

    }

}
