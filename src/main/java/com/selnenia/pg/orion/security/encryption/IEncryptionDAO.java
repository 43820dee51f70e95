/*
 * Contract implemented by EncryptionDAO. Each int result is a success count, which EncryptionDAO
 * sets to 1 when no exception occurs.
 */
package com.selnenia.pg.orion.security.encryption;

import com.selnenia.pg.orion.security.encryption.entity.EncryptionCategoryMapping;
import com.selnenia.pg.orion.security.model.EncryptionCategory;

import javax.persistence.PersistenceException;

/**
 * Persistence access for encrypted strings, encryption keys, encryption methods
 * and encryption category mappings.
 */
public interface IEncryptionDAO
{
    public IEncryptedString encryptAndSave(String plaintext) throws PersistenceException; 
    public int saveOrUpdate(IEncryptedString entity) throws PersistenceException;
    public IEncryptedString findEncryptedStringById(String id) throws PersistenceException;
    public int delete(IEncryptedString encryptedString) throws PersistenceException;
    
    /**
     * The two create overloads are chosen at compile time by whether the argument is typed as a
     * key or a method.
     */
    public int create(IEncryptionKey entity) throws PersistenceException;
    public IEncryptionKey findEncryptionKeyById(String id) throws PersistenceException;
    
    public int create(IEncryptionMethod entity) throws PersistenceException;
    
    /**
     * EncryptionDAO returns the method mapped to the category, or null when no mapping exists.
     */
    public IEncryptionMethod getEncryptionMethod(EncryptionCategory category) throws PersistenceException;
    public int saveOrUpdate(EncryptionCategoryMapping mapping) throws PersistenceException;
}
