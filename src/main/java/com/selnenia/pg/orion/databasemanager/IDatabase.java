package com.selnenia.pg.orion.databasemanager;

import com.selnenia.pg.orion.databasemanager.session.IOrionHibernate;

import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.hibernate.Session;
import org.hibernate.StatelessSession;

/**
 * Interface for managing a Postgresql DB using Hibernate Object relationship framework
 * 
 */
public interface IDatabase {
    /**
     * Keys read from the initialization properties; the implementation shown here reads only
     * PROP_DB_NAME, and only to label its log lines.
     */
    public static final String PROP_DB_NAME = "orion.database.name";
    public static final String PROP_DB_HOST = "database.host";
    public static final String PROP_ADMIN_DB = "database.admin.db";
    public static final String PROP_ADMIN_USER = "database.admin.user";
    public static final String PROP_ADMIN_PASSWORD = "database.admin.password";
    public static final String PROP_DB_PORT = "database.port";
    /**
     * Name of the table the database version is read from.
     */
    public static final String ORION_VERSION_TBL_NAME = "orion_version";

    /**
     * Returns the initialization properties for this Database, which should have
     * enough information to allocate a connection to the database given the
     * admin database, user name, and password.
     * 
     * @return Typically having at least a DB_NAME, DB_USER, and DB_PASSWORD
     */
    public Properties getInitializationProperties();

    /**
     * Accessor for the data structure that maintains all Database related details;
     * tables, principals and grants.
     * 
     * @return IDatabaseDefs
     */
    public IDatabaseDefs getDatabaseDefs();

    /**
     * Returns the correct entities based on the inheriting class
     * 
     * @return Set
     */
    public Set<Class<?>> getEntities();

    /**
     * Add new entities to the database on the fly
     * 
     * @param entityList
     * @return int
     */
    public int addEntities(Set<Class<?>> entityList);

    /**
     * Returns database name
     * 
     * @return String
     */
    public String getDBName();

    /**
     * Get the version of the database from Orion_Version table
     * 
     * @return DBVersion
     */
    public String getDBVersionFromDatabase();

    /**
     * The Hibernate helper for this database; getNewSession and getNewStatelessSession return the
     * same kinds of session it opens.
     */
    public IOrionHibernate getOrionHibernate();

    /**
     * Create new session
     * 
     * @return Session
     */

    public Session getNewSession();

    /**
     * Create new stateless session
     * 
     * @return StatelessSession
     */

    public StatelessSession getNewStatelessSession();

    /**
     * Returns the Postgres data source.
     * 
     * @return DataSource
     */

    public DataSource getPostgresDataSource();
}
