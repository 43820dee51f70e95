/*
 * Holds the two parts of a create call, the vault to create and the console context, which JAXB
 * reads from and writes to a createProtectionVaultRequest XML element.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields themselves rather than the accessors, and propOrder puts
 * protectionVault before consoleContextParam when the object is marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "protectionVault",
    "consoleContextParam"
})
@XmlRootElement(name = "createProtectionVaultRequest")
public class CreateProtectionVaultRequest {

    // required marks the element as mandatory in a generated schema, but plain unmarshalling of a
    // document without it leaves the field null.
    @XmlElement(required = true)
    protected ProtectionVault protectionVault;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    public ProtectionVault getProtectionVault() {
        return protectionVault;
    }

    public void setProtectionVault(ProtectionVault value) {
        this.protectionVault = value;
    }

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
