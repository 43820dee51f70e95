package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimAnySimpleType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetBIOSAttributes_OUTPUT_Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SetBIOSAttributes_OUTPUT_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SetResult" nillable="true">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="cimAnySimpleType">
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ReturnValue" nillable="true">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="cimAnySimpleType">
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetBIOSAttributes_OUTPUT_Type", propOrder = { "setResult", "returnValue" })
public class SetBIOSAttributesOUTPUTType {

    // Required and nillable together mean the marshaller always writes a SetResult element. When
    // this field is null, it is written empty and marked xsi:nil="true" instead of being left out.
    @XmlElement(name = "SetResult", required = true, nillable = true)
    protected SetBIOSAttributesOUTPUTType.SetResult setResult;
    // Same rule as SetResult: a null ReturnValue still produces an element, marked nil, after
    // SetResult because propOrder fixes that sequence.
    @XmlElement(name = "ReturnValue", required = true, nillable = true)
    protected SetBIOSAttributesOUTPUTType.ReturnValue returnValue;

    /**
     * Gets the value of the setResult property.
     * 
     * @return possible object is {@link SetBIOSAttributesOUTPUTType.SetResult }
     * 
     */
    public SetBIOSAttributesOUTPUTType.SetResult getSetResult() {
        // Can be null when the response carried SetResult as nil. A caller must check for null
        // before reading the value.
        return setResult;
    }

    /**
     * Sets the value of the setResult property.
     * 
     * @param value allowed object is {@link SetBIOSAttributesOUTPUTType.SetResult }
     * 
     */
    public void setSetResult(SetBIOSAttributesOUTPUTType.SetResult value) {
        this.setResult = value;
    }

    /**
     * Gets the value of the returnValue property.
     * 
     * @return possible object is {@link SetBIOSAttributesOUTPUTType.ReturnValue }
     * 
     */
    public SetBIOSAttributesOUTPUTType.ReturnValue getReturnValue() {
        // Can be null when the response marked ReturnValue as nil, so callers must check for null
        // before reading it.
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value allowed object is {@link SetBIOSAttributesOUTPUTType.ReturnValue }
     * 
     */
    public void setReturnValue(SetBIOSAttributesOUTPUTType.ReturnValue value) {
        this.returnValue = value;
    }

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
     *   &lt;simpleContent>
     *     &lt;extension base="cimAnySimpleType">
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReturnValue extends CimAnySimpleType {

    }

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
     *   &lt;simpleContent>
     *     &lt;extension base="cimAnySimpleType">
     *     &lt;/extension>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SetResult extends CimAnySimpleType {
    }
}
