/*
 * Binds one NIC attribute with a text value to and from XML through JAXB, as root element
 * DCIM_NICString of type DCIM_NICString_Type. Field access means JAXB reads and writes only the
 * annotated fields, so getCurrentValueSummary adds no element. Single values have get/set pairs.
 * The three value lists have only getters, which create the list on first use and return the live
 * list. MaxLength, MinLength and ValueExpression take the place of the integer attribute's bounds.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the DCIM_NICString class: a NIC attribute holding text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_NICString_Type")
@XmlRootElement(name = "DCIM_NICString")
public class DCIMNICStringType {

    /**
     * nillable: a null field is written as an xsi:nil element instead of being omitted, and such
     * an element reads back as null; the same holds for every nillable field here.
     */
    @XmlElement(name = "AttributeDisplayName", nillable = true)
    protected CimString attributeDisplayName;
    @XmlElement(name = "AttributeName", nillable = true)
    protected CimString attributeName;
    /**
     * One entry per repeated CurrentValue element. It is null until unmarshalling finds one or the
     * getter runs, and nothing is written while it is null or empty.
     */
    @XmlElement(name = "CurrentValue")
    protected List<CimString> currentValue;
    @XmlElement(name = "DefaultValue")
    protected List<CimString> defaultValue;
    @XmlElement(name = "Dependency", nillable = true)
    protected CimString dependency;
    @XmlElement(name = "DisplayOrder", nillable = true)
    protected CimInt displayOrder;
    @XmlElement(name = "FQDD", nillable = true)
    protected CimString fqdd;
    @XmlElement(name = "GroupDisplayName", nillable = true)
    protected CimString groupDisplayName;
    @XmlElement(name = "GroupID", nillable = true)
    protected CimString groupID;
    @XmlElement(name = "InstanceID", nillable = true)
    protected CimString instanceID;
    @XmlElement(name = "IsReadOnly", nillable = true)
    protected CimBoolean isReadOnly;
    @XmlElement(name = "PendingValue")
    protected List<CimString> pendingValue;
    /**
     * MaxLength and MinLength are single nillable elements, so an absent limit unmarshals as null
     * rather than zero.
     */
    @XmlElement(name = "MaxLength", nillable = true)
    protected CimUnsignedLong maxLength;
    @XmlElement(name = "MinLength", nillable = true)
    protected CimUnsignedLong minLength;
    /**
     * ValueExpression is kept as the CimString read from the XML; nothing in this class checks
     * values against it.
     */
    @XmlElement(name = "ValueExpression", nillable = true)
    protected CimString valueExpression;

    public CimString getAttributeDisplayName() {
        return attributeDisplayName;
    }

    public void setAttributeDisplayName(CimString value) {
        this.attributeDisplayName = value;
    }

    public CimString getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(CimString value) {
        this.attributeName = value;
    }

    public List<CimString> getCurrentValue() {
        // Lazy creation keeps a missing element as a null field yet never hands callers null;
        // entries they add are marshalled.
        if (currentValue == null) {
            currentValue = new ArrayList<CimString>();
        }
        return currentValue;
    }

    /** The attribute's current value as one value: the first CurrentValue (a value-less CimString when none). */
    public CimString getCurrentValueSummary() {
        // Going through getCurrentValue creates the list if it is still null. Example: values [a,
        // b] give a. An empty list gives a new CimString that is neither stored nor shared, so
        // changing it leaves this object unchanged.
        return getCurrentValue().isEmpty() ? new CimString() : getCurrentValue().get(0);
    }

    public List<CimString> getDefaultValue() {
        if (defaultValue == null) {
            defaultValue = new ArrayList<CimString>();
        }
        return defaultValue;
    }

    public CimString getDependency() {
        return dependency;
    }

    public void setDependency(CimString value) {
        this.dependency = value;
    }

    public CimInt getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(CimInt value) {
        this.displayOrder = value;
    }

    public CimString getFQDD() {
        return fqdd;
    }

    public void setFQDD(CimString value) {
        this.fqdd = value;
    }

    public CimString getGroupDisplayName() {
        return groupDisplayName;
    }

    public void setGroupDisplayName(CimString value) {
        this.groupDisplayName = value;
    }

    public CimString getGroupID() {
        return groupID;
    }

    public void setGroupID(CimString value) {
        this.groupID = value;
    }

    public CimString getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(CimString value) {
        this.instanceID = value;
    }

    public CimBoolean getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(CimBoolean value) {
        this.isReadOnly = value;
    }

    public List<CimString> getPendingValue() {
        if (pendingValue == null) {
            pendingValue = new ArrayList<CimString>();
        }
        return pendingValue;
    }

    public CimUnsignedLong getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(CimUnsignedLong value) {
        this.maxLength = value;
    }

    public CimUnsignedLong getMinLength() {
        return minLength;
    }

    public void setMinLength(CimUnsignedLong value) {
        this.minLength = value;
    }

    public CimString getValueExpression() {
        return valueExpression;
    }

    public void setValueExpression(CimString value) {
        this.valueExpression = value;
    }
}
