/*
 * Maps one row of the template settings table: a generated string id, the owning Template through
 * template_ref, a data type name and the XML text. This side owns the foreign key, so a new entry
 * needs setTemplate before it is persisted. Template.setXMLBlob does that for entries it creates.
 */
package com.selnenia.pg.skyhawk.business.template.entity;

import com.selnenia.pg.skyhawk.common.TemplateDataType;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * One XML settings blob of a template, by data type.
 */
@Entity
@Table(name = "sh_template_data")
public class TemplateData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Filled by Hibernate's uuid generator when the entity is persisted, so it is null on a new
     * instance until then.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    // the template DAO deletes templates by a bulk HQL delete: their blobs go with them in the database
    @ManyToOne
    @JoinColumn(name = "template_ref", referencedColumnName = "id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private Template template;

    /**
     * Holds TemplateDataType.value() and is converted back on every read of getTemplateDataType.
     */
    @Column(name = "data_type")
    private String templateDataType;

    /**
     * Declared as a text column, so long XML documents are not bound to a varchar length.
     */
    @Column(name = "data", columnDefinition = "text")
    private String templateData;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template value) {
        this.template = value;
    }

    public String getTemplateData() {
        return templateData;
    }

    public void setTemplateData(String value) {
        this.templateData = value;
    }
    public TemplateDataType getTemplateDataType() {
        // A null column returns null instead of calling fromValue.
        return templateDataType == null ? null : TemplateDataType.fromValue(templateDataType);
    }

    public void setTemplateDataType(TemplateDataType templateDataType) {
        // A null type clears the column.
        this.templateDataType = templateDataType == null ? null : templateDataType.value();
    }
}
