/*
 * JAXB binding for the SetEncryptionpassword root element, which carries a single string child.
 * With FIELD access the annotated field is what gets marshalled and unmarshalled, and the getter
 * and setter only read and write it.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "encryptionpassword"
})
@XmlRootElement(name = "SetEncryptionpassword")
public class SetEncryptionpassword {
    // required = true makes the generated schema demand this element, but unmarshalling without
    // schema validation still leaves the field null when the element is absent.
    @XmlElement(required = true)
    protected String encryptionpassword;

    public String getEncryptionpassword() {
        return encryptionpassword;
    }

    public void setEncryptionpassword(String value) {
        this.encryptionpassword = value;
    }

}
