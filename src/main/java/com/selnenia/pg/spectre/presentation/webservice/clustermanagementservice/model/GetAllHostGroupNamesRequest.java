/*
 * Root element getAllHostGroupNamesRequest with the console context as its sole element. The names
 * come back as strings in GetAllHostGroupNamesResponse.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "consoleContextParam"
})
@XmlRootElement(name = "getAllHostGroupNamesRequest")
public class GetAllHostGroupNamesRequest {

    // The getter returns whatever was set or unmarshalled, or null when the element was absent.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
