/*
 * Binds the SetBIOSAttributes_INPUT XML element. Its six child elements are written in the
 * propOrder sequence, whatever order the fields are declared in. Because access is FIELD, JAXB
 * reads and writes the protected fields directly. The getters and setters are plain accessors for
 * Java code and take no part in binding.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"targetBIOS", "collectionElementName", "attributeName", "attributeValue",
        "authorizationToken", "passwordEncoding"})
@XmlRootElement(name = "SetBIOSAttributes_INPUT")
public class SetBIOSAttributesINPUT {

    // Nillable, so when left null this is still written, as an empty element carrying
    // xsi:nil="true".
    @XmlElement(name = "TargetBIOS", required = true, nillable = true)
    protected CimReference targetBIOS;

    @XmlElement(name = "CollectionElementName", required = true, nillable = true)
    protected CimString collectionElementName;

    // Not nillable, so a null value here is left out of the output rather than written as nil.
    // JAXB does not check required during marshalling unless a schema is set.
    @XmlElement(name = "AttributeName", required = true)
    protected CimString attributeName;

    @XmlElement(name = "AttributeValue", required = true)
    protected CimString attributeValue;

    // Typed Object, so any value can be set, and JAXB marshals it according to its runtime type.
    @XmlElement(name = "AuthorizationToken", required = true, nillable = true)
    protected Object authorizationToken;

    @XmlElement(name = "PasswordEncoding", required = true, nillable = true)
    protected PasswordEncoding passwordEncoding;

    public CimReference getTargetBIOS() {
        return targetBIOS;
    }

    public void setTargetBIOS(CimReference value) {
        this.targetBIOS = value;
    }

    public CimString getCollectionElementName() {
        return collectionElementName;
    }

    public void setCollectionElementName(CimString value) {
        this.collectionElementName = value;
    }

    public CimString getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(CimString value) {
        this.attributeName = value;
    }

    public CimString getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(CimString value) {
        this.attributeValue = value;
    }

    public Object getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(Object value) {
        this.authorizationToken = value;
    }

    public PasswordEncoding getPasswordEncoding() {
        return passwordEncoding;
    }

    public void setPasswordEncoding(PasswordEncoding value) {
        this.passwordEncoding = value;
    }

    // Empty nested type, so its content and behaviour come entirely from CimAnySimpleType.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PasswordEncoding extends CimAnySimpleType {

    }

}
