/*
 * Saves, deletes and queries UnresolvedVMMHost rows through Hibernate, using the current session
 * from the inherited Spring support class. Lookups run HQL by id, by host name or by BMC IP, and
 * the name, IP and list queries are scoped to a console FQDN compared in lower case. Each method
 * opens its own transaction only when none is active, so a caller can group several calls inside
 * one outer transaction. Single-row lookups return the first match or null, and apply no ordering.
 */
package com.selnenia.pg.tetris.integration.resolvesync.jpa;

import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

/**
 * DAO to manage VMMHost.
 */
public class VMMHostDAO extends HibernateDaoSupport implements VMMHostRepository {
    
    private static Logger logger = Logger.getLogger(VMMHostDAO.class);
    
    @Override
    public void createOrUpdateVMMHost(UnresolvedVMMHost vmmHost) {
        // Every method here follows one pattern. It joins an active transaction if one exists,
        // otherwise begins one, then commits or rolls back. Commit and rollback happen only when
        // the transaction was begun here; an inherited one is left to the caller.
        Session session = currentSession();
        boolean began = false;
        // A null transaction and an inactive one are treated alike, so one already committed or
        // rolled back earlier in the same session is followed by a fresh one.
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            began = true;
        }
        try {
            // A host whose vmmHostId is null is inserted and takes its id from sequence seq_host;
            // a host that already has an id is updated.
            session.saveOrUpdate(vmmHost);
            logger.debug("Host object successfully saved to DB: ");
            if (began) {
                session.getTransaction().commit();
            }
        } catch (Exception e) {
            // Rolls back a transaction begun here and rethrows the same exception, so the caller
            // still sees the failure.
            if (began) {
                session.getTransaction().rollback();
            }
            throw e;
        }
    }

    @Override
    public void deleteHost(final UnresolvedVMMHost vmmHost) {
        Session session = currentSession();
        boolean began = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            began = true;
        }
        try {
            // Hibernate removes the row by the entity's identifier, so vmmHostId must be set on
            // the passed object.
            getHibernateTemplate().delete(vmmHost);
            if (began) {
                session.getTransaction().commit();
            }
        } catch (Exception e) {
            if (began) {
                session.getTransaction().rollback();
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public UnresolvedVMMHost findById(final Long vmmHostId) {
        Session session = currentSession();
        boolean began = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            began = true;
        }
        try {
            // The id is the primary key, so the list holds at most one row; querying for a list
            // lets a missing row come back as null rather than an exception.
            List<UnresolvedVMMHost> vmmHostList = (List<UnresolvedVMMHost>) getHibernateTemplate().find("FROM UnresolvedVMMHost where vmmHostId=?",
                    vmmHostId);
            // The entities are already loaded when the commit runs, so reading the list after it
            // still returns them.
            if (began) {
                session.getTransaction().commit();
            }
            if (!CollectionUtils.isEmpty(vmmHostList)) {
                return vmmHostList.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            if (began) {
                session.getTransaction().rollback();
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    public UnresolvedVMMHost findByName(final String vmmHostName, final String consoleFqdn) {
        // Names pair by position with the values on the next line.
        String[] paramNames = { "vmmHostName", "consoleFqdn" };
        // Lowering both sides makes the console match ignore case, so "Con-A" finds a stored
        // "con-a"; the host name is compared as given. A null consoleFqdn throws a
        // NullPointerException here, before any transaction is begun.
        Object[] values = { vmmHostName, consoleFqdn.toLowerCase() };
        Session session = currentSession();
        boolean began = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            began = true;
        }
        try {
            List<UnresolvedVMMHost> vmmHostList = (List<UnresolvedVMMHost>) getHibernateTemplate().findByNamedParam(
                    "FROM UnresolvedVMMHost where hostName=:vmmHostName and lower(consoleFqdn)=:consoleFqdn", paramNames, values);
            if (began) {
                session.getTransaction().commit();
            }
            if (!CollectionUtils.isEmpty(vmmHostList)) {
                logger.debug("Obtained Host object from DB: " + vmmHostName);
                return vmmHostList.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            if (began) {
                session.getTransaction().rollback();
            }
            throw e;
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public UnresolvedVMMHost findByIP(final String ipAddress, final String consoleFqdn) {
        String[] paramNames = { "ipAddress", "consoleFqdn" };
        // The BMC IP is compared as given; only the console FQDN is lowered, as in findByName.
        Object[] values = { ipAddress, consoleFqdn.toLowerCase() };
        Session session = currentSession();
        boolean began = false;
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
            began = true;
        }
        try {
            List<UnresolvedVMMHost> vmmHostList = (List<UnresolvedVMMHost>) getHibernateTemplate().findByNamedParam(
                    "FROM UnresolvedVMMHost where bmcIP=:ipAddress and lower(consoleFqdn)=:consoleFqdn", paramNames, values);
            if (began) {
                session.getTransaction().commit();
            }
            if (!CollectionUtils.isEmpty(vmmHostList)) {
                return vmmHostList.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            if (began) {
                session.getTransaction().rollback();
            }
            throw e;
        }
    }
    
	@SuppressWarnings("unchecked")
	@Override
	public List<UnresolvedVMMHost> getAllUnresolvedHosts(final String consoleFqdn) {
        Session session = currentSession();
        boolean began = false;
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
	        session.beginTransaction();
	        began = true;
		}
		try {
	    	logger.debug("getAllUnresolvedHosts: consoleFqdn" + consoleFqdn);
	        // Unlike findByName and findByIP, the lowering happens inside the try, so a null
	        // consoleFqdn fails after a transaction is begun, which is then rolled back.
	        List<UnresolvedVMMHost> hostList = (List<UnresolvedVMMHost>) getHibernateTemplate().find("FROM UnresolvedVMMHost where lower(consoleFqdn)=?", consoleFqdn.toLowerCase());
        	logger.debug("Number of UnresolvedHosts  " + hostList.size());
	        if (began) {
	            session.getTransaction().commit();
	        }
	        // An empty list means the console has no unresolved hosts.
	        return hostList;
		} catch (Exception e) {
	        if (began) {
	            session.getTransaction().rollback();
	        }
	        throw e;
		}
	}
}
