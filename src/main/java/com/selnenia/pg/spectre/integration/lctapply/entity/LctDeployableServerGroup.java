/*
 * Maps one group row that names the template it applies (lctId), a console by FQDN and type, a
 * device type view, and a text value of import pool values. Servers refer back to it through their
 * own groupId number, and this side holds no collection of them, so loading a group loads no
 * servers. Every field is a plain column, so a group row loads by itself.
 */
package com.selnenia.pg.spectre.integration.lctapply.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import org.hibernate.annotations.Type;

/**
 * A group of servers a configuration template is applied to (row of lct_deployable_group).
 */
@Entity
@Table(name = "lct_deployable_group")
public class LctDeployableServerGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Sequence id, one value per insert; it is null until the group is persisted, so a server
     * cannot be given a valid groupId before that.
     */
    @Id
    @SequenceGenerator(name = "SEQ_LCTDEPLOYABLE_GROUP", sequenceName = "SEQ_LCTDEPLOYABLE_GROUP", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LCTDEPLOYABLE_GROUP")
    @Column(name = "server_group_id")
    private Long groupId;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * The template id is a plain number, with no mapped relation to a template entity.
     */
    @Column(name = "lct_id")
    private Long lctId;

    @Column(name = "console_fqdn")
    private String consoleFqdn;

    @Column(name = "console_type")
    private String consoleType;

    @Column(name = "device_type_view")
    private String deviceTypeView;

    /**
     * Hibernate's text type maps the column as a long text value rather than the default
     * length-limited varchar, so a long list of pool values fits; the content is kept as one
     * opaque string.
     */
    @Column(name = "import_pool_values")
    @Type(type = "text")
    private String importpoolvalues;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getLctId() {
        return lctId;
    }

    public void setLctId(Long lctId) {
        this.lctId = lctId;
    }

    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    public void setConsoleFqdn(String consoleFqdn) {
        this.consoleFqdn = consoleFqdn;
    }

    public String getConsoleType() {
        return consoleType;
    }

    public void setConsoleType(String consoleType) {
        this.consoleType = consoleType;
    }

    public String getDeviceTypeView() {
        return deviceTypeView;
    }

    public void setDeviceTypeView(String deviceTypeView) {
        this.deviceTypeView = deviceTypeView;
    }

    public String getImportpoolvalues() {
        return importpoolvalues;
    }

    public void setImportpoolvalues(String importpoolvalues) {
        this.importpoolvalues = importpoolvalues;
    }
}
