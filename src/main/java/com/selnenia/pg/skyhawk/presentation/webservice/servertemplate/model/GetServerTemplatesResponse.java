package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of getServerTemplates: one page of templates and the count of all that match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"templates", "totalRecords"})
@XmlRootElement(name = "getServerTemplatesResponse")
public class GetServerTemplatesResponse {

    protected List<SimpleServerTemplate> templates;

    protected int totalRecords;

    public List<SimpleServerTemplate> getTemplates() {
        if (templates == null) {
            templates = new ArrayList<SimpleServerTemplate>();
        }
        return templates;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }
}
