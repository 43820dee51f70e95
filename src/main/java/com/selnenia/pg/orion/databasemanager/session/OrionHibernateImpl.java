/*
 * Builds a Hibernate SessionFactory from caller-supplied properties and annotated entity classes,
 * then offers find, save, merge and delete helpers on top of it. The constructor stores the
 * properties and calls init, which creates the Configuration and has initHibernateConfig build the
 * service registry and factory; modifyHibernateSession later adds classes to the same
 * Configuration and swaps in a rebuilt factory and registry. Methods without a Session argument
 * open their own session through getNewSession, wrap writes in a transaction and close the
 * session. Methods taking a Session leave transactions and closing to the caller. Queries are HQL
 * built by getHibernateQuery, which binds the token's named parameters.
 */
package com.selnenia.pg.orion.databasemanager.session;

import com.selnenia.pg.orion.databasemanager.IDatabase;
import com.selnenia.pg.orion.databasemanager.common.QueryToken;
import com.selnenia.pg.orion.databasemanager.exception.OrionDatabaseException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;

/**
 * Manages Hibernate sessions built from a Configuration
 * 
 */

public final class OrionHibernateImpl implements IOrionHibernate {
    /**
     * Set by initHibernateConfig and replaced by modifyHibernateSession; while it is null,
     * getNewSession and getNewStatelessSession return null.
     */
    private SessionFactory _sessionFactory;
    /**
     * The registry the current factory was built on, kept so it can be destroyed once a rebuilt
     * factory replaces it.
     */
    private ServiceRegistry _serviceRegistry;
    /**
     * Accumulates properties and annotated classes across calls, so a rebuild in
     * modifyHibernateSession still maps every entity added earlier.
     */
    private Configuration _configuration = null;
    /**
     * Held by reference; used as the configuration source and read for the database name in log
     * messages.
     */
    private Properties _configProps = null;
    private static final Logger _logger = Logger.getLogger(OrionHibernateImpl.class);

    /**
     * Constructor for OrionHibernate object with entities and configuration properties
     * 
     * @param props
     *            Configuration properties
     * @param entities
     *            Set<Class<?>> with entities
     * @throws OrionDatabaseException
     */
    public OrionHibernateImpl(Properties props, Set<Class<?>> entities) throws OrionDatabaseException {
        _logger.info("*************** Constructor ORION HIBERNATE ******************");
        // Must be assigned before init, which reads the database name from it and copies it into
        // the Configuration.
        _configProps = props;
        init(entities);
    }

    /**
     * Configure all hibernate configurations settings and initialize hibernate session
     * 
     * @param entities
     *            Set<Class<?>> containing Entities
     * @throws OrionDatabaseException
     */

    private void init(Set<Class<?>> entities) throws OrionDatabaseException {
        _logger.info(String.format("*************** Enter: Init ORION HIBERNATE for Database %s ******************",
                _configProps.getProperty(IDatabase.PROP_DB_NAME)));
        // A fresh Configuration must exist before initHibernateConfig adds properties and classes
        // to it.
        _configuration = new Configuration();
        // initHibernateConfig already stores the factory in _sessionFactory; this assignment
        // stores the same object again.
        _sessionFactory = initHibernateConfig(entities);
        _logger.info(String.format("*************** Exit: Init ORION HIBERNATE for Database %s ******************",
                _configProps.getProperty(IDatabase.PROP_DB_NAME)));
    }

    /**
     * Dynamically add new entities to the session during runtime
     * 
     * @param newClasses
     *            List<Class<?>> containing Entities
     */
    public void modifyHibernateSession(List<Class<?>> newClasses) {
        // Each call rebuilds the service registry and session factory from the whole
        // configuration; the previous factory and registry are closed once the new one is built. A failure is only
        // logged, so the old factory stays in use and the caller is not told.
        if (_configuration != null) {
            // This loop runs outside the try, so a null list throws instead of being logged;
            // classes added here stay in the Configuration even if the rebuild below fails, and
            // the next successful rebuild picks them up.
            for (Class<?> entity : newClasses) {
                _configuration.addAnnotatedClass(entity);
            }
            try {
                // Old references are kept so they are released only after the new factory exists;
                // if building throws, both fields still point at the old factory and registry.
                SessionFactory oldFactory = _sessionFactory;
                ServiceRegistry oldRegistry = _serviceRegistry;
                ServiceRegistry registry = new StandardServiceRegistryBuilder().applySettings(_configuration.getProperties())
                        .build();
                // The factory field is replaced before the registry field, and both are only
                // assigned after buildSessionFactory returns.
                _sessionFactory = _configuration.buildSessionFactory(registry);
                _serviceRegistry = registry;
                if (oldFactory != null) {
                    oldFactory.close();
                }
                if (oldRegistry != null) {
                    StandardServiceRegistryBuilder.destroy(oldRegistry);
                }
            } catch (Exception e) {
                _logger.error(String.format("Failed to modify the session with new entities for Database %s.",
                        _configProps.getProperty(IDatabase.PROP_DB_NAME)));
                _logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Configure hibernate session with configuration properties and entities
     * 
     * @param entities
     *            Set<Class<?>> containing Entities
     * @return SessionFactory
     * @throws OrionDatabaseException
     */
    private SessionFactory initHibernateConfig(Set<Class<?>> entities) throws OrionDatabaseException {
        // The validation override is put after addProperties, so a
        // javax.persistence.validation.mode value in the caller's properties is overwritten.
        _configuration.addProperties(_configProps);
        // Disable bean validation
        _configuration.getProperties().put("javax.persistence.validation.mode", "none");

        // A null or empty set builds a factory with no annotated classes; entities can still be
        // added later through modifyHibernateSession.
        if (entities != null && !entities.isEmpty()) {
            for (Class<?> entity : entities) {
                _configuration.addAnnotatedClass(entity);
            }
        }
        _logger.info("*************** Configuring ORION HIBERNATE SESSION for DATABASE = "
                + _configProps.getProperty(IDatabase.PROP_DB_NAME) + " ******************");
        // The registry is built from the Configuration's merged properties, so it sees both the
        // caller's settings and the validation override.
        _serviceRegistry = new StandardServiceRegistryBuilder().applySettings(_configuration.getProperties())
                .build();
        _sessionFactory = _configuration.buildSessionFactory(_serviceRegistry);
        _logger.info("*************** Successfully configured ORION HIBERNATE for DATABASE = "
                + _configProps.getProperty(IDatabase.PROP_DB_NAME) + " ******************");
        return _sessionFactory;
    }

    /**
     * Create a Hibernate query and bind its named parameters
     * 
     * @param session
     *            Session
     * @param query
     *            String with query
     * @param params
     *            HashMap with parameters
     * @return Query
     * @throws SQLException
     */

    private Query getHibernateQuery(Session session, String query, HashMap<String, Object> params) throws SQLException {
        // createQuery parses HQL, so the token's text must use entity and property names rather
        // than table and column names.
        Query qry = session.createQuery(query);
        if (params != null) {
            Set<String> paramKeys = params.keySet();
            Iterator<String> itKeys = paramKeys.iterator();
            while (itKeys.hasNext()) {
                String key = itKeys.next();
                // The test is a plain substring match on the query text: key "id" passes for a
                // query containing ":idList", and only keys that appear nowhere in the text are
                // rejected here.
                if (query.contains(key)) {
                    qry.setParameter(key, params.get(key));
                } else {
                    throw new SQLException("Query parameter '" + key + "' was not found in the query");
                }
            }
        }
        return qry;
    }

    @Override
    public Session getNewSession() {
        // Stays null when no factory has been built; save and merge then hit a
        // NullPointerException that their catch wraps, while the list-based saveOrUpdate and
        // delete do nothing.
        Session session = null;
        if (_sessionFactory != null) {
            session = _sessionFactory.openSession();
            // Pending changes are flushed before clear so clearing the first-level cache does not
            // silently discard them.
            if (session.isDirty()) {
                session.flush();
            }
            session.clear();
        }
        return session;
    }

    @Override
    public StatelessSession getNewStatelessSession() {
        // A stateless session has no first-level cache; the caller must close it.
        StatelessSession session = null;
        if (_sessionFactory != null) {
            session = _sessionFactory.openStatelessSession();
        }
        return session;
    }

    /**
     * Find the list of Objects corresponding to the QueryToken
     * 
     * @param token
     * @return List
     * @throws SQLException
     */
    @Override
    public List<Object> findAll(QueryToken token) throws SQLException {
        Session session = null;
        List<Object> resultSet = null;
        try {
            // The session is closed before returning, so the returned entities are detached and
            // lazy associations not loaded by the query cannot be loaded afterwards.
            session = getNewSession();
            resultSet = findAll(session, token);
        } finally {
            if (session != null) {
                session.close();
            }
        }
        return resultSet;
    }

    @Override
    public List<Object> findAll(Session session, QueryToken token) throws SQLException {
        List<Object> resultSet = null;
        // Checks run in order token, then session, then open state, so a null token is reported
        // even when the session is also null.
        if (token == null) {
            throw new SQLException("Query Token is Null");
        }
        if (session == null) {
            throw new SQLException("Session is Null");
        }
        if (!session.isOpen()) {
            throw new SQLException("Session is not Open");
        }
        Query qry = getHibernateQuery(session, token.getQuery(), token.getParams());
        if (qry != null) {
            resultSet = qry.list();
        }
        return resultSet;
    }

    @Override
    public void saveOrUpdate(List<Object> objects) throws SQLException {
        // A null list is rejected before any session is opened; an empty list opens a session and
        // commits an empty transaction.
        if (objects == null) {
            throw new SQLException("List of Objects is Null");
        }
        Session session = null;
        Transaction transaction = null;
        try {
            session = getNewSession();
            // When no factory exists the method returns without error and nothing is saved.
            if (session != null) {
                transaction = session.getTransaction();
                transaction.begin();
                saveOrUpdate(session, objects);
                transaction.commit();
            }
        } catch (Exception e) {
            // Every failure, including an SQLException from the inner call, is logged and rethrown
            // wrapped, so callers may get a nested SQLException.
            if (transaction != null)
                transaction.rollback();
            _logger.error(e);
            throw new SQLException(e);
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    @Override
    public void saveOrUpdate(Object object) throws SQLException {
        // A single object becomes a one-element list to reuse the transactional path; a null
        // object becomes a list holding null and is passed to Hibernate.
        List<Object> objToSave = new ArrayList<Object>();
        objToSave.add(object);
        saveOrUpdate(objToSave);
    }

    @Override
    public void saveOrUpdate(Session session, List<Object> objects) throws SQLException {
        if (session == null) {
            throw new SQLException("Session is Null");
        }
        if (!session.isOpen()) {
            throw new SQLException("Session is not Open");
        }
        if (objects == null) {
            throw new SQLException("List of Objects is Null");
        }
        // No transaction or flush happens here; the caller that owns the session must commit for
        // the writes to reach the database.
        for (Object object : objects) {
            session.saveOrUpdate(object);
        }
    }

    @Override
    public void save(Object object) throws SQLException {
        Session session = null;
        Transaction tx = null;
        try {
            session = getNewSession();
            // Unlike the list-based saveOrUpdate, there is no null-session check, so a missing
            // factory surfaces as a wrapped exception.
            tx = session.beginTransaction();
            // The entity name is resolved by Hibernate from the object's mapped class.
            session.save(object);
            tx.commit();
        } catch (Exception e) {
            // The message embeds the object's toString, so that output ends up in both the log and
            // the thrown exception.
            String msg = "Unable to save object " + object;
            _logger.error(msg, e);
            if (tx != null) {
                try {
                    // A rollback failure is only logged at debug level, so the SQLException built
                    // from the original failure is what the caller sees.
                    tx.rollback();
                } catch (Exception e2) {
                    // Purposefully swallow the exception.
                    _logger.debug("Exception swallowed during transaction rollback:", e2);
                }
            }
            throw new SQLException(msg, e);
        } finally {
            try {
                if (session != null) {
                    session.close();
                }
            } catch (Exception e2) {
                // Purposefully swallow the exception.
                _logger.debug("Exception swallowed during session close:", e2);
            }
        }
    }

    @Override
    public void merge(Object object) throws SQLException {
        Session session = null;
        Transaction tx = null;
        try {
            session = getNewSession();
            tx = session.beginTransaction();
            // merge copies the object's state onto a managed instance; the managed copy it returns
            // is dropped, so the argument itself stays detached.
            session.merge(object);
            tx.commit();
        } catch (Exception e) {
            String msg = "Unable to save object " + object;
            _logger.error(msg, e);
            if (tx != null) {
                try {
                    tx.rollback();
                } catch (Exception e2) {
                    // Purposefully swallow the exception.
                    _logger.debug("Exception swallowed during transaction rollback:", e2);
                }
            }
            throw new SQLException(msg, e);
        } finally {
            try {
                if (session != null) {
                    session.close();
                }
            } catch (Exception e2) {
                // Purposefully swallow the exception.
                _logger.debug("Exception swallowed during session close:", e2);
            }
        }

    }

    /**
     * Wraps the object in a one-element list and reuses the session-based list method, so the same
     * session checks apply.
     */
    @Override
    public void saveOrUpdate(Session session, Object object) throws SQLException {
        List<Object> objToSave = new ArrayList<Object>();
        objToSave.add(object);
        saveOrUpdate(session, objToSave);
    }

    /**
     * Wraps the object in a one-element list; the caller's session must be open and the caller
     * commits.
     */
    @Override
    public void delete(Session session, Object object) throws SQLException {
        List<Object> objToDel = new ArrayList<Object>();
        objToDel.add(object);
        delete(session, objToDel);
    }

    @Override
    public void delete(Session session, List<Object> objects) throws SQLException {
        if (session == null) {
            throw new SQLException("Session is Null");
        }
        if (!session.isOpen()) {
            throw new SQLException("Session is not Open");
        }
        // A null list is a no-op here, whereas saveOrUpdate with a null list throws.
        if (objects != null) {
            for (Object entity : objects) {
                session.delete(entity);
            }
        }
    }

    @Override
    public void delete(List<Object> objects) throws SQLException {
        Session session = null;
        Transaction transaction = null;
        try {
            session = getNewSession();
            if (session != null) {
                // Same transaction pattern as the list-based saveOrUpdate, but failures are
                // rethrown without being logged.
                transaction = session.getTransaction();
                transaction.begin();
                delete(session, objects);
                transaction.commit();
            }
        } catch (Exception e) {
            if (transaction != null)
                transaction.rollback();
            throw new SQLException(e);
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * Delegates through a one-element list, so the delete runs in its own session and transaction.
     */
    @Override
    public void delete(Object object) throws SQLException {
        List<Object> objToDel = new ArrayList<Object>();
        objToDel.add(object);
        delete(objToDel);
    }

    @Override
    public Object findScalar(Session session, QueryToken token) throws SQLException {
        // No row limit is set, so every matching row is loaded and only the first is kept; for
        // example three rows give the first, zero rows give null, which also matches a first row
        // whose value is null.
        List<Object> result = findAll(session, token);
        if (result != null && result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }

    @Override
    public Object findScalar(QueryToken token) throws SQLException {
        // Uses its own short-lived session, so a returned entity is already detached.
        List<Object> result = findAll(token);
        if (result != null && result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }
}
