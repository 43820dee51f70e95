/*
 * Construction does all setup in a fixed order: it validates the database name, points a
 * PostgreSQL data source at the admin database with that name as current schema, brings the schema
 * up to date over plain JDBC, and only then builds the Hibernate wrapper. After that the object
 * hands out sessions and the data source, and addEntities can widen the Hibernate mapping at run
 * time. The schema version lives in a one-row table that updateSchema rewrites and readVersion
 * reads.
 */
package com.selnenia.pg.orion.databasemanager;

import com.selnenia.pg.orion.databasemanager.exception.OrionDatabaseException;
import com.selnenia.pg.orion.databasemanager.session.IOrionHibernate;
import com.selnenia.pg.orion.databasemanager.session.OrionHibernateImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.StatelessSession;
import org.postgresql.ds.PGSimpleDataSource;

/**
 * One database of the orion database manager. It lives as a PostgreSQL schema named after the database
 * (orion.database.name) inside the database the connection settings name (database.admin.db), so that
 * each has its own tables and its own orion_version row while the program keeps one PostgreSQL database.
 * Opening it creates the schema if needed, runs the update scripts of its definitions and maps its
 * entities with Hibernate.
 */
public class PostgresDatabase implements IDatabase {

    private static final Logger _logger = Logger.getLogger(PostgresDatabase.class);

    private final Properties props;
    private final IDatabaseDefs dbDefs;
    /**
     * Own copy of the entity classes; a null argument leaves it empty, and addEntities grows it
     * later.
     */
    private final Set<Class<?>> entities = new HashSet<Class<?>>();
    private final String dbName;
    private final PGSimpleDataSource dataSource;
    private final OrionHibernateImpl orionHibernate;

    PostgresDatabase(Properties props, IDatabaseDefs dbDefs, Set<Class<?>> entities) throws OrionDatabaseException {
        this.props = props;
        this.dbDefs = dbDefs;
        if (entities != null) {
            this.entities.addAll(entities);
        }
        dbName = props.getProperty(PROP_DB_NAME);
        // Accepts only a lower-case identifier such as orion_db and rejects Orion or 1db, because
        // the name is pasted into CREATE SCHEMA and used as the current schema.
        if (dbName == null || !dbName.matches("[a-z_][a-z0-9_]*")) {
            throw new OrionDatabaseException("Invalid or missing " + PROP_DB_NAME + ": " + dbName);
        }
        String host = props.getProperty(PROP_DB_HOST, "127.0.0.1");
        // A non-numeric port makes parseInt throw NumberFormatException, which is not wrapped in
        // OrionDatabaseException.
        int port = Integer.parseInt(props.getProperty(PROP_DB_PORT, "5432"));
        String adminDb = props.getProperty(PROP_ADMIN_DB);
        String user = props.getProperty(PROP_ADMIN_USER);
        String password = props.getProperty(PROP_ADMIN_PASSWORD);

        dataSource = new PGSimpleDataSource();
        dataSource.setServerNames(new String[] { host });
        dataSource.setPortNumbers(new int[] { port });
        dataSource.setDatabaseName(adminDb);
        dataSource.setUser(user);
        dataSource.setPassword(password);
        // With this as current schema, the unqualified version table and entity tables resolve
        // inside this database's schema.
        dataSource.setCurrentSchema(dbName);

        // Runs before Hibernate is built, so the mapping starts against tables already at the
        // build version.
        updateSchema();

        Properties hibProps = new Properties();
        hibProps.putAll(props);
        hibProps.setProperty("hibernate.connection.driver_class", "org.postgresql.Driver");
        hibProps.setProperty("hibernate.connection.url", dataSource.getUrl());
        hibProps.setProperty("hibernate.connection.username", user);
        // Properties rejects null values, so a missing password becomes an empty string.
        hibProps.setProperty("hibernate.connection.password", password == null ? "" : password);
        hibProps.setProperty("hibernate.default_schema", dbName);
        // A dialect given in the settings wins; the default is set only when none is present.
        if (!hibProps.containsKey("hibernate.dialect")) {
            hibProps.setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect");
        }
        orionHibernate = new OrionHibernateImpl(hibProps, this.entities);
    }

    /**
     * Creates the schema and its version table if missing, then runs the definitions' update script in
     * one transaction and records the build version.
     */
    private void updateSchema() throws OrionDatabaseException {
        Connection con = null;
        try {
            con = dataSource.getConnection();
            Statement st = con.createStatement();
            // Auto-commit is still on here, so the schema and version table are committed at once
            // and remain even if the script below is rolled back.
            st.execute("CREATE SCHEMA IF NOT EXISTS " + dbName);
            st.execute("CREATE TABLE IF NOT EXISTS " + ORION_VERSION_TBL_NAME + " (version varchar(64) NOT NULL)");
            st.close();
            String current = readVersion(con);
            List<String> script = dbDefs.getUpdateSchemaScript(current);
            // Null means the database is current; the finally block still closes the connection.
            if (script == null) {
                return;
            }
            _logger.info("Updating database " + dbName + " from version " + current + " to " + dbDefs.getDBBuildVersion());
            // From here the script, the version delete and the insert form one transaction, so a
            // failing statement leaves the old version row in place.
            con.setAutoCommit(false);
            st = con.createStatement();
            for (String sql : script) {
                st.execute(sql);
            }
            // Clearing before the insert keeps a single row, which readVersion reads as the
            // version.
            st.execute("DELETE FROM " + ORION_VERSION_TBL_NAME);
            st.close();
            PreparedStatement ps = con.prepareStatement("INSERT INTO " + ORION_VERSION_TBL_NAME + " (version) VALUES (?)");
            ps.setString(1, dbDefs.getDBBuildVersion());
            ps.executeUpdate();
            ps.close();
            con.commit();
        } catch (SQLException e) {
            if (con != null) {
                try {
                    con.rollback();
                } catch (SQLException e2) {
                    // A rollback failure is only logged, so the SQLException from the update stays
                    // the reported cause.
                    _logger.debug("Rollback failed", e2);
                }
            }
            throw new OrionDatabaseException("Unable to update the schema of database " + dbName, e);
        } finally {
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                    _logger.debug("Close failed", e);
                }
            }
        }
    }

    private static String readVersion(Connection con) throws SQLException {
        Statement st = con.createStatement();
        try {
            ResultSet rs = st.executeQuery("SELECT version FROM " + ORION_VERSION_TBL_NAME);
            // Null when the table has no row, which is what a new database passes to
            // getUpdateSchemaScript.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            st.close();
        }
    }

    @Override
    public Properties getInitializationProperties() {
        return props;
    }

    @Override
    public IDatabaseDefs getDatabaseDefs() {
        return dbDefs;
    }

    @Override
    public Set<Class<?>> getEntities() {
        return entities;
    }

    @Override
    public int addEntities(Set<Class<?>> entityList) {
        List<Class<?>> added = new ArrayList<Class<?>>();
        // Only classes not yet held are collected: with {A} held and {A, B} given, only B goes to
        // Hibernate and 1 is returned; when none are new, Hibernate is not touched.
        for (Class<?> c : entityList) {
            if (entities.add(c)) {
                added.add(c);
            }
        }
        if (!added.isEmpty()) {
            orionHibernate.modifyHibernateSession(added);
        }
        return added.size();
    }

    @Override
    public String getDBName() {
        return dbName;
    }

    @Override
    public String getDBVersionFromDatabase() {
        Connection con = null;
        try {
            con = dataSource.getConnection();
            return readVersion(con);
        } catch (SQLException e) {
            // A failed read is logged and gives null, the same value as an empty version table.
            _logger.error("Unable to read the version of database " + dbName, e);
            return null;
        } finally {
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException e) {
                    _logger.debug("Close failed", e);
                }
            }
        }
    }

    @Override
    public IOrionHibernate getOrionHibernate() {
        return orionHibernate;
    }

    @Override
    public Session getNewSession() {
        return orionHibernate.getNewSession();
    }

    @Override
    public StatelessSession getNewStatelessSession() {
        return orionHibernate.getNewStatelessSession();
    }

    @Override
    public DataSource getPostgresDataSource() {
        // Connections from it open with this database's schema as current schema.
        return dataSource;
    }
}
