/*
 * JPA entity mapped to the registered_scvmm table, with one row per registered SCVMM. Each row
 * holds the SCVMM host name and admin credentials, a second endpoint's host, credentials and port,
 * and two DCLM URLs. The class only stores values through plain getters and setters and does no
 * checking or conversion. RegisteredSCVMMRepository saves, lists and deletes it.
 */
package com.selnenia.pg.spectre.business.registration.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The Class RegisteredSCVMM.
 */
@Entity
@Table(name = "registered_scvmm")
public class RegisteredSCVMM implements Serializable {

    /**
     * Fixed at 1 for Serializable; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id is drawn from the database sequence seq_registered_scvmm when the row is inserted.
     * Because updatable is false, an id changed through the setter is never written back on
     * update. As an int, it reads 0 until the entity has been persisted.
     */
    @Id
    @SequenceGenerator(name = "seq_registered_scvmm", sequenceName = "seq_registered_scvmm")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_registered_scvmm")
    @Column(name = "registered_scvmm_id", columnDefinition = "registered_scvmm_id", insertable = true, updatable = false, nullable = false, unique = true)
    private int registeredScvmmId;

    /**
     * The length attribute only sets the column size when the schema is generated from this
     * mapping. This field and the other 256-length string fields are not checked against it in
     * this class.
     */
    @Column(name = "scvmm_fqdn", length = 256)
    private String scvmmFqdn;

    @Column(name = "scvmm_admin_user_name", length = 256)
    private String scvmmAdminUserName;

    /**
     * The password is mapped as an ordinary string column and is stored exactly as passed to the
     * setter.
     */
    @Column(name = "scvmm_password", length = 256)
    private String scvmmPassword;

    @Column(name = "vg_fqdn", length = 256)
    private String vgFqdn;

    @Column(name = "vg_user_name", length = 256)
    private String vgUserName;

    @Column(name = "vg_password", length = 256)
    private String vgPassword;

    /**
     * Boxed Integer so that an unset port is stored as SQL NULL rather than 0.
     */
    @Column(name = "vg_port")
    private Integer vgPort;

    /**
     * Column names do not mirror the field names. The console URL lives in dclm_console_url and
     * the service URL in dclm_web_url, so SQL written against these columns must use those names.
     */
    @Column(name = "dclm_console_url", length = 500)
    private String dclmWebConsoleUrl;

    @Column(name = "dclm_web_url", length = 500)
    private String dclmWebServiceUrl;

    /**
     * @return the dclmWebConsoleUrl
     */
    public String getDclmWebConsoleUrl() {
        return dclmWebConsoleUrl;
    }

    /**
     * @param dclmWebConsoleUrl
     *            the dclmWebConsoleUrl to set
     */
    public void setDclmWebConsoleUrl(String dclmWebConsoleUrl) {
        this.dclmWebConsoleUrl = dclmWebConsoleUrl;
    }

    /**
     * @return the dclmWebServiceUrl
     */
    public String getDclmWebServiceUrl() {
        return dclmWebServiceUrl;
    }

    /**
     * @param dclmWebServiceUrl
     *            the dclmWebServiceUrl to set
     */
    public void setDclmWebServiceUrl(String dclmWebServiceUrl) {
        this.dclmWebServiceUrl = dclmWebServiceUrl;
    }

    public int getRegisteredScvmmId() {
        return registeredScvmmId;
    }

    public void setRegisteredScvmmId(int registeredScvmmId) {
        this.registeredScvmmId = registeredScvmmId;
    }

    public String getScvmmFqdn() {
        return scvmmFqdn;
    }

    public void setScvmmFqdn(String scvmmFqdn) {
        this.scvmmFqdn = scvmmFqdn;
    }

    public String getScvmmAdminUserName() {
        return scvmmAdminUserName;
    }

    public void setScvmmAdminUserName(String scvmmAdminUserName) {
        this.scvmmAdminUserName = scvmmAdminUserName;
    }

    public String getScvmmPassword() {
        return scvmmPassword;
    }

    public void setScvmmPassword(String scvmmPassword) {
        this.scvmmPassword = scvmmPassword;
    }

    public String getVgFqdn() {
        return vgFqdn;
    }

    public void setVgFqdn(String vgFqdn) {
        this.vgFqdn = vgFqdn;
    }

    public String getVgUserName() {
        return vgUserName;
    }

    public void setVgUserName(String vgUserName) {
        this.vgUserName = vgUserName;
    }

    public String getVgPassword() {
        return vgPassword;
    }

    public void setVgPassword(String vgPassword) {
        this.vgPassword = vgPassword;
    }

    public Integer getVgPort() {
        return vgPort;
    }

    public void setVgPort(Integer vgPort) {
        this.vgPort = vgPort;
    }

    /**
     * Static accessor that exposes the serialization constant, which always returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
