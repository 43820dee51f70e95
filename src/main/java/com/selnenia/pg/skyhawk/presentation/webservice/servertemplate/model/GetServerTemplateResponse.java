package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of getServerTemplate.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"template"})
@XmlRootElement(name = "getServerTemplateResponse")
public class GetServerTemplateResponse {

    protected ServerTemplate template;

    public ServerTemplate getTemplate() {
        return template;
    }

    public void setTemplate(ServerTemplate value) {
        this.template = value;
    }
}
