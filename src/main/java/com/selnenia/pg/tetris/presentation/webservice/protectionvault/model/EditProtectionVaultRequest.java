/*
 * Carries an edit call, made up of the changed vault and the console context, which JAXB reads
 * from and writes to an editProtectionVaultRequest XML element. Its layout matches the create
 * request, and only the root element name differs.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the type anonymous, so a generated schema nests it inside the root
 * element. propOrder fixes the order of the two child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "protectionVault",
    "consoleContextParam"
})
@XmlRootElement(name= "editProtectionVaultRequest")
public class EditProtectionVaultRequest {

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
