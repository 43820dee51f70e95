/*
 * Named JAXB complex type holding a template name, a numeric template ID and a list of Task
 * entries, written in that order as TemplateName, TemplateId and Tasks elements. It has no
 * root-element annotation and is used nested, as in DeploymentTemplatesType.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplates", propOrder = { "templateName", "templateId", "tasks" })
public class DeploymentTemplates {

    @XmlElement(name = "TemplateName", required = true)
    protected String templateName;
    // Primitive, so a missing TemplateId element leaves 0 and the value is always written on
    // output.
    @XmlElement(name = "TemplateId")
    protected long   templateId;
    @XmlElement(name = "Tasks")
    protected List<Task> tasks;

    public String getTemplateName() {
        return this.templateName;
    }

    public void setTemplateName(final String value) {
        this.templateName = value;
    }

    public long getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(final long value) {
        this.templateId = value;
    }

    // Creates the list on first call and returns the field itself, so entries added to the result
    // are what gets marshalled.
    public List<Task> getTasks() {
        if (this.tasks == null) {
            this.tasks = new ArrayList<Task>();
        }
        return this.tasks;
    }
}
