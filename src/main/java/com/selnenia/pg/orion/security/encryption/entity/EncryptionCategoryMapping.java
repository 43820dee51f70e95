/*
 * Persists which encryption method serves a category. Each row stores the category as its enum
 * name and refers to one encryptionmethod row. That method is loaded together with the mapping,
 * and updateDate serves as the JPA version for optimistic locking.
 */
package com.selnenia.pg.orion.security.encryption.entity;

import com.selnenia.pg.orion.security.encryption.IEncryptionMethod;
import com.selnenia.pg.orion.security.model.EncryptionCategory;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Maps an encryption category to the encryption method used for it.
 */

@Entity
@Table(name = "encryptioncategory")
public class EncryptionCategoryMapping {
    /**
     * Null until the row is persisted and the orion_seq_enccat_id sequence supplies a value.
     */
    public Long getId() {
        return id;
    }

    public EncryptionCategory getEncryptionCategory() {
        return category;
    }

    public void setEncryptionCategory(EncryptionCategory encryptionCateogry) {
        this.category = encryptionCateogry;
    }

    public IEncryptionMethod getMethod() {
        return method;
    }

    /**
     * Takes the concrete entity type, while getMethod hands out only the interface.
     */
    public void setMethod(EncryptionMethod encryptionMethod) {
        this.method = encryptionMethod;
    }

    public Timestamp getUpdateDate() {
        // Returns a copy so callers cannot change the managed version value. It returns null
        // before the first persist.
        return updateDate == null ? null : (Timestamp)updateDate.clone();
    }

    // PROPERTIES
    @Id
    @SequenceGenerator(name = "idGenerator", sequenceName = "orion_seq_enccat_id")
    @GeneratedValue(generator = "idGenerator")
    Long id;

    /**
     * Stored as the constant's name, so reordering EncryptionCategory leaves rows valid, but
     * renaming a constant orphans existing rows.
     */
    @Column(name = "category")
    @Enumerated(EnumType.STRING)
    EncryptionCategory category;

    /**
     * Eager fetching means a loaded mapping always carries its method, and with it that method's
     * eagerly loaded key.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "encryptionMethodId", referencedColumnName = "id")
    EncryptionMethod method;

    /**
     * The provider sets this on each write and compares it on update, so a concurrent change to
     * the same row makes the later update fail.
     */
    @Version
    Timestamp updateDate;
}
