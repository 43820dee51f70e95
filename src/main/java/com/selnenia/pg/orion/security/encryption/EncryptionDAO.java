/*
 * Persists and looks up encrypted strings, encryption keys, encryption methods and category
 * mappings in the security database, and is exposed as one shared instance. Each method works
 * through the database's OrionHibernate helper and skips the call when the database or that helper
 * is missing. A SQLException from the helper is logged and rethrown as a PersistenceException
 * carrying only its message. Write methods report 1 whenever no exception was thrown, and lookups
 * return null when the query yields nothing.
 */
package com.selnenia.pg.orion.security.encryption;

import com.selnenia.pg.orion.BaseSecurityDAO;
import com.selnenia.pg.orion.databasemanager.common.QueryToken;
import com.selnenia.pg.orion.security.encryption.entity.AesEncryptionMethod;
import com.selnenia.pg.orion.security.encryption.entity.EncryptedString;
import com.selnenia.pg.orion.security.encryption.entity.EncryptionCategoryMapping;
import com.selnenia.pg.orion.security.model.EncryptionCategory;

import java.sql.SQLException;

import javax.persistence.PersistenceException;

import org.apache.log4j.Logger;

public class EncryptionDAO extends BaseSecurityDAO implements IEncryptionDAO
{
    private static Logger _logger = Logger.getLogger(EncryptionDAO.class);
    /**
     * Created on the first getInstance call, which runs the base constructor and so opens the
     * database.
     */
    private static EncryptionDAO _instance;
    
    /**
     * Synchronized, like CredentialDAO, so racing first calls share a single instance.
     */
    public static synchronized EncryptionDAO getInstance()
    {
        if( _instance == null )
        {
            _instance = new EncryptionDAO();
        }
        
        return _instance;
    }
    
    @Override
    public IEncryptedString encryptAndSave(String plaintext) throws PersistenceException
    {
        // The plaintext goes into a new EncryptedString that is stored through saveOrUpdate, and
        // the returned object is the one that was stored.
        IEncryptedString ret = new EncryptedString();
        ret.setString(plaintext);
        saveOrUpdate(ret);
        return ret;
    }
    
    @Override
    public int saveOrUpdate(IEncryptedString entity) throws PersistenceException
    {
        int successCount = 0;
        try
        {
            if( _database != null && _database.getOrionHibernate() != null )
            {
                _database.getOrionHibernate().saveOrUpdate(entity);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed to save or update an encrypted string.", e);
            throw new PersistenceException(e.getMessage());
        }
        // Set after the try whether or not the helper existed, so the count is 1 even when the
        // null check skipped the save.
        successCount = 1;
        return successCount;
    }

    @Override
    public IEncryptedString findEncryptedStringById(String id) throws PersistenceException
    {
        IEncryptedString retrievedEncryptedString = null;
        
        Object objEncryptedString = null;
        try
        {
            // The id is bound as a named HQL parameter, and the result from findScalar is cast to
            // IEncryptedString only when it is not null.
            QueryToken token = new QueryToken();
            token.setQuery("from EncryptedString where id = :id");
            token.getParams().put("id", id);
            
            if( _database != null && _database.getOrionHibernate() != null )
            {
                objEncryptedString = _database.getOrionHibernate().findScalar(token);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed while finding encrypted string by ID.", e);
            throw new PersistenceException(e.getMessage());
        }
        
        if( objEncryptedString != null )
        {
            retrievedEncryptedString = (IEncryptedString)objEncryptedString;
        }
        return retrievedEncryptedString;
    }

    @Override
    public int delete(IEncryptedString encryptedString) throws PersistenceException
    {
        int successCount = 0;
        try
        {
            if( _database != null && _database.getOrionHibernate() != null )
            {
                _database.getOrionHibernate().delete(encryptedString);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed while deleting encrypted string.", e);
            throw new PersistenceException(e.getMessage());
        }
        successCount = 1;
        return successCount;
    }

    /**
     * Any IEncryptionKey implementation is accepted here, unlike the create overload for methods,
     * which checks the type.
     */
    @Override
    public int create(IEncryptionKey entity) throws PersistenceException
    {
        int successCount = 0;
        try
        {
            if( _database != null && _database.getOrionHibernate() != null )
            {
                _database.getOrionHibernate().saveOrUpdate(entity);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed to save encryption key.", e);
            throw new PersistenceException(e.getMessage());
        }
        successCount = 1;
        return successCount;
    }

    @Override
    public IEncryptionKey findEncryptionKeyById(String id) throws PersistenceException
    {
        IEncryptionKey retrievedEncryptionKey = null;
        
        Object objReturned = null;
        try
        {
            QueryToken token = new QueryToken();
            token.setQuery("from EncryptionKey where id =  :id");
            token.getParams().put("id", id);
            if( _database != null && _database.getOrionHibernate() != null )
            {
                objReturned = _database.getOrionHibernate().findScalar(token);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed while finding encryption key by ID.", e);
            throw new PersistenceException(e.getMessage());
        }
        
        if( objReturned != null )
        {
            retrievedEncryptionKey = (IEncryptionKey)objReturned;
        }
        return retrievedEncryptionKey;
    }

    @Override
    public int create(IEncryptionMethod entity) throws PersistenceException
    {
        // A null method is refused with an exception before any type check.
        if( null == entity )
        {
            throw new PersistenceException("Update is not allowed for type EncryptionCategoryMapping");
        }
        
        int successCount = 0;

        // Only AesEncryptionMethod instances are stored; any other implementation is logged and
        // rejected with a PersistenceException naming its class.
        if (entity instanceof AesEncryptionMethod)
        {
            try
            {
                if( _database != null && _database.getOrionHibernate() != null )
                {
                    _database.getOrionHibernate().saveOrUpdate(entity);
                }
            } 
            catch (SQLException e)
            {
                _logger.error("Failed to save encryption method.", e);
                throw new PersistenceException(e.getMessage());
            }
            successCount = 1;
        }
        else
        {
            String messsage = "Unknown IEncryptionMethod entity type " + entity.getClass().getName();
            _logger.error("Failed to save encryption method. " + messsage);
            throw new PersistenceException(messsage);            
        }
        
        return successCount;
    }

    /**
     * Looks up the mapping row for the category and returns that mapping's method; a category with
     * no mapping gives null instead of an error.
     */
    @Override
    public IEncryptionMethod getEncryptionMethod(EncryptionCategory category) throws PersistenceException
    {
        IEncryptionMethod retrievedEncryptionMethod = null;
        
        Object objEncCatMap = null;
        try
        {
            QueryToken token = new QueryToken();
            token.setQuery("from EncryptionCategoryMapping where category = :cat");
            token.getParams().put("cat", category);
            if( _database != null && _database.getOrionHibernate() != null )
            {
                objEncCatMap = _database.getOrionHibernate().findScalar(token);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed while getting the encryption category maping.", e);
            throw new PersistenceException(e.getMessage());
        }
        if( objEncCatMap != null )
        {
            EncryptionCategoryMapping retrievedEncryptionCategoryMapping = (EncryptionCategoryMapping) objEncCatMap;
            retrievedEncryptionMethod = retrievedEncryptionCategoryMapping.getMethod();
        }
        
        return retrievedEncryptionMethod;
    }

    /**
     * Stores a new mapping or updates an existing one through the helper's saveOrUpdate, with the
     * same count rule as the other writes.
     */
    @Override
    public int saveOrUpdate(EncryptionCategoryMapping mapping) throws PersistenceException
    {
        int successCount = 0;
        try
        {
            if( _database != null && _database.getOrionHibernate() != null )
            {
                _database.getOrionHibernate().saveOrUpdate(mapping);
            }
        } catch (SQLException e)
        {
            _logger.error("Failed to save encryption category mapping.", e);
            throw new PersistenceException(e.getMessage());
        }
        successCount = 1;
        return successCount;
    }

}
