/*
 * Reads and writes credential entities in the security database and is handed out as one shared
 * instance from getInstance. Most operations open a new Hibernate session, work in one
 * transaction, commit, and on failure log, roll back and rethrow a PersistenceException, closing
 * the session in every case. delete, the removal step of deleteById, and findByLabel go through
 * the database's OrionHibernate helper instead. save and update stamp the user name from
 * ServiceContext onto the entity before writing, and the first getInstance call runs the base
 * constructor, which opens the database.
 */
package com.selnenia.pg.orion.security.credential;

import com.selnenia.pg.orion.BaseSecurityDAO;
import com.selnenia.pg.orion.common.context.ServiceContext;
import com.selnenia.pg.orion.databasemanager.common.QueryToken;
import com.selnenia.pg.orion.security.credential.entity.CredentialEntity;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.persistence.PersistenceException;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

public class CredentialDAO extends BaseSecurityDAO 
{
	private static final Logger _logger = Logger.getLogger(CredentialDAO.class);
	
	/**
	 * Created lazily by getInstance and kept for the life of the class.
	 */
	private static CredentialDAO _instance; 
	
	protected CredentialDAO() 
	{
		super();
	}
	
	/**
	 * Passes null as the type, so no credType filter is applied and every credential is returned.
	 */
	public List<CredentialEntity> getCredentials() {
		return getCredentials(null);
	}
	
	/**
	 * A null deviceType lists all credentials; otherwise only rows whose credType equals it are
	 * listed. The transaction is committed and the session closed before returning, so the
	 * returned entities are no longer attached to a session.
	 */
	public List<CredentialEntity> getCredentials(String deviceType) {
		Session session = null;
		Transaction tx = null;
		List<CredentialEntity> credEntities = null;
		
		try { 
			session = _database.getNewSession();
			tx = session.beginTransaction();
			Criteria criteria = session.createCriteria(CredentialEntity.class);
			if (deviceType != null)
			{
				criteria.add(Restrictions.eq("credType", deviceType));
			}
			credEntities = criteria.list();
			tx.commit();
		} catch (Exception e) { 
		    String msg = "Unable to retrieve credentials.";
		    _logger.error(msg, e);
			// tx is null when opening the session or beginning the transaction failed, so there is
			// nothing to roll back. Rollback errors are only logged so the original exception is
			// the one rethrown.
			if (tx != null) { 
				try { 
					tx.rollback();
				} catch (Exception e2) { 
					_logger.warn("Error during rollback", e2);
				} 
			}

            throw new PersistenceException(e);
		} finally { 
			// Runs after both success and failure; a close error is logged and never replaces the
			// result or the original exception.
			try { 
				if (session != null) { 
					session.close();
				} 
			} catch (Exception e2) { 
				_logger.warn("Error during session close", e2);
			}
		}

		return credEntities;
	}

	/**
	 * Synchronized so racing first calls cannot build two instances, each of which would
	 * initialize the database again.
	 */
	public synchronized static CredentialDAO getInstance() 
	{
		if ( _instance == null ) 
		{
			_instance = new CredentialDAO();
		}
		return _instance;
	}
	
	/* 
	 * Saves a new credential, stamping the creating user and date.
	 * 
	 * @param  model the credential entity to save
	 */
	public void save( CredentialEntity model ) throws PersistenceException {
		Session session = null;
		Transaction tx = null;

		try { 
			session = _database.getNewSession();
			tx = session.beginTransaction();
			
			// The creator and the updater are both the current context user, and the created date
			// is the moment of saving.
			String userId = ServiceContext.get().getUserName();
			model.setCreatedBy(userId);
			model.setCreatedDate(new Date());
			model.setUpdatedBy(userId);

			// The entity name passed is the simple class name, CredentialEntity.
			session.save(CredentialEntity.class.getSimpleName(), model);
			tx.commit();
		} catch (Exception e) { 
			String msg = "Unable to save credential " + model;
			_logger.error(msg, e);
			if (tx != null) { 
				try { 
					tx.rollback();
				} catch (Exception e2) { 
					_logger.debug("Exception swallowed during transaction rollback:", e2);
				} 
			}
			throw new PersistenceException(msg, e);
		} finally { 
			try { 
				if (session != null) { 
					session.close();
				} 
			} catch (Exception e2) { 
				_logger.debug("Exception swallowed during session close:", e2);
			}
		}
	}
	
	public void update( CredentialEntity model ) throws PersistenceException {
		Session session = null;
		Transaction tx = null;
		try { 
			session = _database.getNewSession();
			tx = session.beginTransaction();
			// Only the updater is stamped; the created fields keep whatever the passed model
			// holds.
			String userId = ServiceContext.get().getUserName();
			model.setUpdatedBy(userId);
			session.update(CredentialEntity.class.getSimpleName(), model);
			tx.commit();
		} catch (Exception e) { 
			String msg = "Unable to update credential with id " + model.getId();
			_logger.error(msg, e);
			if (tx != null) { 
				try { 
					tx.rollback();
				} catch (Exception e2) { 
					_logger.debug("Exception swallowed during transaction rollback:", e2);
				} 
			}
			throw new PersistenceException(msg, e);
		} finally { 
			try { 
				if (session != null) { 
					session.close();
				} 
			} catch (Exception e2) { 
				_logger.debug("Exception swallowed during session close:", e2);
			}
		}
	}
	
    public void delete(CredentialEntity model) throws PersistenceException {
        try {
            CredentialEntity entity = model;
            // When the database or its helper is missing, nothing is deleted and no error is
            // raised.
            if ( _database != null && _database.getOrionHibernate() != null )
            {
                _database.getOrionHibernate().delete(entity);
            }
        }
        catch (SQLException e)
        {
            _logger.error("Failed to delete credentials.", e);
            throw new PersistenceException(e.getMessage());
        }
	}
    @Deprecated
    public int deleteById( String id ) throws PersistenceException {
    	return deleteById(id, null);
    }
    /**
     * Returns 1 when a credential with that id, and that type if one is given, was found and
     * handed to delete, and 0 when none matched. For example, deleteById("a", "X") where id "a"
     * exists with type "Y" finds nothing and returns 0. Lookup failures propagate as the
     * PersistenceException from findById.
     */
    public int deleteById( String id, String type ) throws PersistenceException {
        int successCount = 0;
		try {
			CredentialEntity entity = findById(id, type);
			if (entity != null) {
				if (_database != null && _database.getOrionHibernate() != null) {
					_database.getOrionHibernate().delete(entity);
				}
				successCount = 1;
			}
		} catch (SQLException e) {
			_logger.error("Failed to delete credentials.", e);
			throw new PersistenceException(e.getMessage());
		}
		return successCount;
	}

    public CredentialEntity findById( String id ) throws PersistenceException {
        return this.findById(id, null);
    }
    
    /**
     * Returns the first match when several credentials share the label, and null when none does.
     */
    public CredentialEntity findByLabel( String label ) throws PersistenceException {
        QueryToken token = new QueryToken("FROM CredentialEntity WHERE label = :label");
        token.getParams().put("label", label);
        
        try
        {
            List<?> all = _database.getOrionHibernate().findAll(token);
            if( all == null || all.size() < 1 ) {
                return null;
            }
            else {
                return (CredentialEntity)all.get(0);
            }
        }
        catch (SQLException e)
        {
            _logger.error("Failed to find credential.", e);
            throw new PersistenceException(e.getMessage());
        }
    }
    
    /**
     * uniqueResult makes Hibernate throw if more than one row matches; that exception is caught
     * below and rethrown as a PersistenceException. No match gives null.
     */
    public CredentialEntity findById( String id, String type ) throws PersistenceException {
        CredentialEntity retVal = null;        
        Session session = null;
        Transaction tx = null;
        try { 
            session = _database.getNewSession();
            tx = session.beginTransaction();
            Criteria criteria = session.createCriteria(CredentialEntity.class);
            criteria.add(Restrictions.eq("id", id));
            if(type != null) {
                criteria.add(Restrictions.eq("credType", type));
            }
            retVal = (CredentialEntity) criteria.uniqueResult();
            tx.commit();
        } catch (Exception e) { 
            String msg = "Unable to find credential with id " + id;
            _logger.error(msg, e);
            if (tx != null) { 
                try { 
                    tx.rollback();
                } catch (Exception e2) { 
                    _logger.debug("Exception swallowed during transaction rollback:", e2);
                } 
            }
            throw new PersistenceException(msg, e);
        } finally { 
            try { 
                if (session != null) { 
                    session.close();
                } 
            } catch (Exception e2) { 
                _logger.debug("Exception swallowed during session close:", e2);
            }
        }
        return retVal;
    }
    
}
