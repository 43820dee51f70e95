/*
 * Request message for getDashBoardEntry, bound as the root element GetDashBoardEntryRequest with
 * its three values in propOrder order. The endpoint reads them in that same order when it calls
 * the manager.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vmmServer",
    "userName",
    "consoleContextParam"
})
@XmlRootElement(name = "GetDashBoardEntryRequest")
public class GetDashBoardEntryRequest {

    // Neither field has an XmlElement, so vmmServer and userName are optional in the schema and
    // may be null.
    protected String vmmServer;
    protected String userName;
    // required only marks the element as mandatory in the schema. Unmarshalling does not reject a
    // missing element by itself, so this field can still be null.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    public String getVmmServer() {
        return vmmServer;
    }

    public void setVmmServer(String value) {
        this.vmmServer = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
