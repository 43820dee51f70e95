package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The server template operation getServerTemplates: the templates of a status, one page.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"templateStatus", "pagination"})
@XmlRootElement(name = "getServerTemplatesRequest")
public class GetServerTemplatesRequest {

    protected TemplateStatus templateStatus;

    protected TemplatePagination pagination;

    public TemplateStatus getTemplateStatus() {
        return templateStatus;
    }

    public void setTemplateStatus(TemplateStatus value) {
        this.templateStatus = value;
    }

    public TemplatePagination getPagination() {
        return pagination;
    }

    public void setPagination(TemplatePagination value) {
        this.pagination = value;
    }
}
