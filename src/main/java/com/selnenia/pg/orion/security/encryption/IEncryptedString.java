package com.selnenia.pg.orion.security.encryption;

import com.selnenia.pg.orion.security.model.EncryptionCategory;

/**
 * Entity holding a string that is stored encrypted, with the category and method that control how
 * it is encrypted.
 */
public interface IEncryptedString
{
    /**
     * Gets the unique identifier of this entity.
     */
    public abstract String getId();

    /**
     * Sets the unique identifier of this entity.
     * @param id
     */
    public abstract void setId(String id);

    /**
     * Returns the plain text of the encrypted data.
     */
    public abstract String getString();

    /**
     * Sets the plain text of the data to be encrypted.
     * @param string
     */
    public abstract void setString(String string);

    /**
     * Returns the encryption category
     */
    public abstract EncryptionCategory getEncryptionCategory();

    /**
     * Sets the encryption category
     * @param encryptionCategory
     */
    public abstract void setEncryptionCategory(EncryptionCategory encryptionCategory);
    
    /**
     * Returns the encryption method used for this specific entry.
     */
    public IEncryptionMethod getEncryptionMethod();
    
    /**
     * Sets the encryption method. 
     * @param method
     */
    public void setEncryptionMethod(IEncryptionMethod method);
}
