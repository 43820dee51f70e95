package com.selnenia.pg.orion.databasemanager;

import java.util.List;

/**
 * The schema of one database: its current build version and the SQL that brings a database at an older
 * version up to it.
 */
public interface IDatabaseDefs {

    /**
     * @return the schema version this code expects
     */
    public String getDBBuildVersion();

    /**
     * @param currentDBVersion the version recorded in the database, null or empty for a new database
     * @return the statements to run, in order, or null when the database is current
     */
    public List<String> getUpdateSchemaScript(String currentDBVersion);
}
