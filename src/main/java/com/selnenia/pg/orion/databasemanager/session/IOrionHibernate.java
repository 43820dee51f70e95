/*
 * Declares the Hibernate operations of one database. Queries, saveOrUpdate and delete each come in
 * a form that takes the caller's Session and a form that doesn't, and save and merge exist only
 * without one.
 */
package com.selnenia.pg.orion.databasemanager.session;

import com.selnenia.pg.orion.databasemanager.common.QueryToken;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.StatelessSession;

/**
 * Hibernate helper of one database: sessions, queries by QueryToken, and saves/deletes each run in a
 * transaction of their own unless a session is passed in.
 */
public interface IOrionHibernate {

    public Session getNewSession();

    public StatelessSession getNewStatelessSession();

    /**
     * Returns every matching row as an Object, so callers cast to the mapped entity.
     */
    public List<Object> findAll(QueryToken token) throws SQLException;

    public List<Object> findAll(Session session, QueryToken token) throws SQLException;

    /**
     * JobHistoryManager casts the single result to the entity it queried and treats null as no
     * matching row.
     */
    public Object findScalar(QueryToken token) throws SQLException;

    public Object findScalar(Session session, QueryToken token) throws SQLException;

    public void save(Object object) throws SQLException;

    public void merge(Object object) throws SQLException;

    public void saveOrUpdate(Object object) throws SQLException;

    public void saveOrUpdate(List<Object> objects) throws SQLException;

    public void saveOrUpdate(Session session, Object object) throws SQLException;

    public void saveOrUpdate(Session session, List<Object> objects) throws SQLException;

    public void delete(Object object) throws SQLException;

    public void delete(List<Object> objects) throws SQLException;

    public void delete(Session session, Object object) throws SQLException;

    public void delete(Session session, List<Object> objects) throws SQLException;
}
