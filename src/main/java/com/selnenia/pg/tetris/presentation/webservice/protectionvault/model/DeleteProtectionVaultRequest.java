/*
 * Carries a delete call, made up of the id of the vault to remove and the console context, which
 * JAXB binds to a deleteProtectionVaultRequest XML element.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "protectionVaultId",
    "consoleContextParam"
})
@XmlRootElement(name = "deleteProtectionVaultRequest")
public class DeleteProtectionVaultRequest {

    // Under FIELD access this primitive is bound as an element even without @XmlElement. If the
    // element is absent, the field keeps its default of 0, so an absent id reads as 0.
    protected long protectionVaultId;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    public long getProtectionVaultId() {
        return protectionVaultId;
    }

    public void setProtectionVaultId(long value) {
        this.protectionVaultId = value;
    }

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
