package com.selnenia.pg.orion.security.encryption.entity;

import com.selnenia.pg.orion.security.encryption.EncryptionDAO;
import com.selnenia.pg.orion.security.encryption.IEncryptedString;
import com.selnenia.pg.orion.security.encryption.IEncryptionMethod;
import com.selnenia.pg.orion.security.model.EncryptionCategory;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * EncryptedString represents a single string that is stored encrypted in the
 * database.
 * <ol>
 * <li>The {@link EncryptionMethod} determines how the data is encrypted. Calls
 * to encrypt and decrypt will be handled with this class</li>
 * <li>If no method is set, the method of the category (or the default
 * category) is looked up</li>
 * </ol>
 * 
 * The following information is stored in the database:
 * <ol>
 * <li>String: The encrypted data</li>
 * <li>long: EncryptedMethod Id</li>
 * </ol>
 */

@Entity
@Table(name = "encryptedstring")
public class EncryptedString implements IEncryptedString {

    public EncryptedString() {
    }

    /**
     * Encrypts with the method of the default category, looked up through the DAO on first use.
     */
    public EncryptedString(String value) {
        encryptedData = getEncryptionMethod().encrypt(value);
    }

    public EncryptedString(EncryptionCategory category, String plaintextValue) {
        // The method is looked up before the category field is set, so the lookup uses the
        // argument directly.
        setEncryptionMethod(category);
        this.category = category;
        this.encryptedData = getEncryptionMethod().encrypt(plaintextValue);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The identifier is a generated UUID string assigned by Hibernate on save.
     */
    @Id
    @GeneratedValue(generator = "pg-uuid")
    @GenericGenerator(name = "pg-uuid", strategy = "uuid")
    @Column(name = "id")
    String id;

    /**
     * The category is not persisted; after loading, only the stored method decides decryption.
     */
    @Transient
    EncryptionCategory category;

    /**
     * Eager fetch keeps the method, and through it the key, available when decrypting a loaded
     * row.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "encryptionmethodid", referencedColumnName = "id")
    EncryptionMethod method;

    /**
     * Stored as unbounded text because Base64 ciphertext can exceed ordinary column limits.
     */
    @Type(type = "org.hibernate.type.TextType")
    @Column(name = "encrypteddata")
    String encryptedData;

    @Override
    public String getString() {
        // Null data means no value was stored, so the method lookup is skipped.
        if (null == encryptedData) return null;
        return getEncryptionMethod().decrypt(encryptedData);
    }

    @Override
    public void setString(String value) {
        // Each call re-encrypts with the current method, replacing the previous ciphertext.
        this.encryptedData = getEncryptionMethod().encrypt(value);
    }

    @Override
    public EncryptionCategory getEncryptionCategory() {
        // A missing category falls back to DEFAULT and is remembered for later calls.
        if (null == category) setEncryptionCategory(EncryptionCategory.DEFAULT);
        return category;
    }

    @Override
    public void setEncryptionCategory(EncryptionCategory category) {
        this.category = category;
    }

    @Override
    public IEncryptionMethod getEncryptionMethod() {
        // Lazy lookup: a loaded entity already has its method, so only new instances hit the DAO.
        if (null == method) setEncryptionMethod(getEncryptionCategory());
        return method;
    }

    @Override
    public void setEncryptionMethod(IEncryptionMethod method) {
        this.method = (EncryptionMethod) method;
    }

    private void setEncryptionMethod(EncryptionCategory encryptionCategory) {
        IEncryptionMethod encryptionMethod = null;
        encryptionMethod = EncryptionDAO.getInstance().getEncryptionMethod(encryptionCategory);
        setEncryptionMethod(encryptionMethod);
    }


}
