/*
 * Opens the security database that the credential and encryption DAOs share through the protected
 * _database field. Construction reads the database properties from the class path, points schema
 * migrations at the schema resources, and builds the database instance with the security entity
 * classes. When migration reaches the initial schema version, the post-migration hook seeds one
 * random AES key and an encryption method with id 1 that refers to it. Any failure during setup is
 * logged and rethrown as a PersistenceException, so a subclass constructor fails instead of
 * finishing with _database unset.
 */
package com.selnenia.pg.orion;

import com.selnenia.pg.orion.common.utilities.ConfigurationUtils;
import com.selnenia.pg.orion.databasemanager.DatabaseFactory;
import com.selnenia.pg.orion.databasemanager.IDatabase;
import com.selnenia.pg.orion.databasemanager.ResourcePathDBDefs;
import com.selnenia.pg.orion.security.credential.CredentialDAO;
import com.selnenia.pg.orion.security.credential.entity.CredentialEntity;
import com.selnenia.pg.orion.security.credential.entity.IOMCredentialEntity;
import com.selnenia.pg.orion.security.credential.entity.StorageCredentialEntity;
import com.selnenia.pg.orion.security.encryption.entity.AesEncryptionMethod;
import com.selnenia.pg.orion.security.encryption.entity.DatabaseKey;
import com.selnenia.pg.orion.security.encryption.entity.EncryptedString;
import com.selnenia.pg.orion.security.encryption.entity.EncryptionCategoryMapping;
import com.selnenia.pg.orion.security.encryption.entity.EncryptionKey;
import com.selnenia.pg.orion.security.encryption.entity.EncryptionMethod;
import com.selnenia.pg.orion.security.encryption.entity.UnencodedDatabaseKey;
import com.selnenia.pg.orion.security.model.EncryptionCategory;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javassist.util.proxy.ProxyObject;

import javax.persistence.PersistenceException;

import org.apache.log4j.Logger;
import org.apache.shiro.codec.Base64;
import org.apache.shiro.crypto.AesCipherService;
import org.hibernate.proxy.HibernateProxy;

public class BaseSecurityDAO {
	private static Logger _logger = Logger.getLogger(CredentialDAO.class);
	private static final String CONFIGURATION_FILE = "encryptionmgr.db.properties";
    private static final String SCHEMA_PATH = "schema/encryptionmgr";
    private static final String INITIAL_SCHEMA_VERSION = "0.0.1";
    
    /**
     * Set once by init during construction; subclasses open sessions and run queries through it.
     */
    protected IDatabase _database;

    protected BaseSecurityDAO() throws PersistenceException {
        init();
    }

    
    /**
     * The properties file and the schema resources are both resolved through the class loader of
     * the runtime class, so they must be on that loader's class path. The exception is rethrown
     * with only its message, so the full stack trace appears in the log but not on the thrown
     * exception.
     */
    private void init() throws PersistenceException {
        try {
            URL dbPropFile = this.getClass().getClassLoader().getResource(CONFIGURATION_FILE);
            Properties properties = ConfigurationUtils.readProperties(dbPropFile);
            ResourcePathDBDefs dbDefs = new ResourcePathDBDefs(this.getClass().getClassLoader(), SCHEMA_PATH,
                    new ResourcePathDBDefs.MigrationCallback() {

                @Override
                        public List<String> getPreMigrationSQL(String version) {
                            return null;
                        }

                @Override
                public List<String> getPostMigrationSQL(String version) {
                            // Only the step for the initial version gets extra statements; every
                            // later version returns null and adds nothing.
                            if (INITIAL_SCHEMA_VERSION.equals(version)) {
                                return generateKeyInsertStatements();
                            }
                            return null;
                }
            });
            _database = DatabaseFactory.createDatabaseInstance(properties, dbDefs, getEntities());
        }
        catch (Exception e)
        {
            _logger.error("Failed while initializing an security database instance.", e);
            throw new PersistenceException(e.getMessage());
        }
    }
    
    

    /**
     * Builds two SQL statements as literal strings: one storing a new AES key, Base64 encoded,
     * under a random UUID, and one registering encryption method 1 that points at that UUID. The
     * key statement comes first because the method row names the key's id.
     */
    private List<String> generateKeyInsertStatements() {
        List<String> ret = new ArrayList<String>();
        StringBuilder buf = new StringBuilder();
        
        //Generate a random AES key and put into db
        buf.setLength(0);
        // A fresh key is generated on each call, so each database that runs the initial migration
        // gets its own key.
        AesCipherService cipherService = new AesCipherService();
        byte[] keyBytes = cipherService.generateNewKey().getEncoded();
        String key = Base64.encodeToString(keyBytes);
        String encryptionKeyId = UUID.randomUUID().toString();
        buf.append("INSERT into encryptionkey (id,dtype,bytes) values ('");
        buf.append(encryptionKeyId);
        buf.append("','DatabaseKey','");
        buf.append(key);
        buf.append("');");
        ret.add(buf.toString());
        
        //Register the AES encryption method (id 1) that uses the new key
        buf.setLength(0);
        buf.append("INSERT into encryptionmethod (id,dtype,key_id) values (1,'AesEncryptionMethod','");
        buf.append(encryptionKeyId);
        buf.append("');");
        ret.add(buf.toString());

        return ret;
    }
    
    /**
     * Protected so a subclass can change the set, and the set is new on each call, so callers may
     * modify it. The Hibernate and javassist proxy types are listed alongside the entity classes.
     */
    protected Set<Class<?>> getEntities() {
        Set<Class<?>> securityDbClasses = new HashSet<Class<?>>();
        // the security entity classes handed to the database instance
        securityDbClasses.add(EncryptedString.class);
        securityDbClasses.add(EncryptionMethod.class);
        securityDbClasses.add(AesEncryptionMethod.class);
        securityDbClasses.add(EncryptionKey.class);
        securityDbClasses.add(EncryptionCategory.class);
        securityDbClasses.add(DatabaseKey.class);
        securityDbClasses.add(UnencodedDatabaseKey.class);
        securityDbClasses.add(EncryptionCategoryMapping.class);
        securityDbClasses.add(CredentialEntity.class);
        securityDbClasses.add(IOMCredentialEntity.class);
        securityDbClasses.add(StorageCredentialEntity.class);
        securityDbClasses.add(HibernateProxy.class);
        securityDbClasses.add(ProxyObject.class);
        return securityDbClasses;
    }    
}
