/*
 * JPA entity for one row of table credential, with every credential type stored in that same
 * table. Hibernate writes credtype from the concrete class: GENERIC for this class and the
 * subclass's DiscriminatorValue otherwise. The password is not a column here: it is a separate
 * EncryptedString row joined through passwordid. That row is saved, merged and removed together
 * with the credential and loaded with it. The audit fields only have setters, so callers fill them
 * before saving.
 */
package com.selnenia.pg.orion.security.credential.entity;

import com.selnenia.pg.orion.common.print.Dump;
import com.selnenia.pg.orion.security.encryption.entity.EncryptedString;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * A stored credential: a user name and its password, kept encrypted in table encryptedstring. The kind of
 * device it is for is the credential type (column credtype), one subclass per type.
 */
@Entity
@Table(name = "credential")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "credtype")
@DiscriminatorValue("GENERIC")
public class CredentialEntity {

    /**
     * Hibernate's uuid strategy assigns this string key when the entity is first persisted, so it
     * is null on a new, unsaved object.
     */
    @Id
    @GeneratedValue(generator = "pg-uuid")
    @GenericGenerator(name = "pg-uuid", strategy = "uuid")
    @Column(name = "id")
    private String id;

    /**
     * Read-only mapping of the discriminator: Hibernate sets the column from the entity class on
     * insert, and this field only holds it after a load.
     */
    @Column(name = "credtype", insertable = false, updatable = false)
    private String credType;

    @Column(name = "label")
    private String label;

    @Column(name = "username")
    private String username;

    /**
     * Cascade ALL persists, merges and removes the EncryptedString with the credential. Eager
     * fetch loads it in the same fetch, so it is available outside the session.
     */
    @OneToOne(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @JoinColumn(name = "passwordid", referencedColumnName = "id")
    private EncryptedString passwordData;

    /**
     * Audit columns are written from whatever callers set; nothing here fills them automatically.
     */
    @Column(name = "createdby")
    private String createdBy;

    /**
     * Stored as a full timestamp (date and time), not just a date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "createddate")
    private Date createdDate;

    @Column(name = "updatedby")
    private String updatedBy;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public EncryptedString getPasswordData() {
        return passwordData;
    }

    public void setPasswordData(EncryptedString passwordData) {
        this.passwordData = passwordData;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public String toString() {
        return Dump.toString(this);
    }
}
