package com.selnenia.pg.orion.jobmgr.impl;

import com.selnenia.pg.orion.common.utilities.VersionUtils;
import com.selnenia.pg.orion.databasemanager.IDatabaseDefs;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class OrionDBDefs implements IDatabaseDefs {
    private static final Logger _logger = Logger.getLogger(OrionDBDefs.class);

    /**
     * Schema versions; the highest one is the current DB build version.
     */
    private static final String VERSION_1_0_0 = "1.0.0";
    private static final String VERSION_1_0_1 = "1.0.1";
    private static final String VERSION_1_0_2 = "1.0.2";

    /**
     * Must return the highest version constant. Adding a schema version means adding a constant,
     * returning it here, and adding a block in getUpdateSchemaScript.
     */
    @Override
    public String getDBBuildVersion() {
        return VERSION_1_0_2;
    }

    /**
     * Returns null, not an empty list, when the DB is current. Throws IllegalStateException when
     * the DB is newer than this code.
     */
    @Override
    public List<String> getUpdateSchemaScript(String currentDBVersion) {
        /*
         * A missing db version defaults to version 0, from which the whole schema
         * is initialized.
         */
        if ((currentDBVersion == null) || (currentDBVersion.isEmpty())) {
            // "0" compares below every defined version, so every script below is included.
            currentDBVersion = "0";
        }

        // If currentDBVersion equals the current build number, do nothing
        if (VersionUtils.compareVersions(currentDBVersion, getDBBuildVersion()) == 0)
            return null;

        // Database regression isn't supported
        if (VersionUtils.compareVersions(currentDBVersion, getDBBuildVersion()) > 0) {
            String msg = "The JobManager DB is at versiono " + currentDBVersion
                    + ", but the JobManager code is only at version " + getDBBuildVersion()
                    + ".  Database regression is not supported.";
            _logger.fatal(msg);
            throw new IllegalStateException(msg);
        }

        /*
         * The Quartz table definitions are created together with the initial JobManager version.
         */
        LinkedList<String> result = new LinkedList<String>();
        // The blocks are cumulative and appended in version order. For example, a DB at 1.0.0 gets
        // only the 1.0.1 and 1.0.2 scripts, while version "0" gets Quartz, 1.0.0, 1.0.1 and 1.0.2.
        if (VersionUtils.compareVersions(currentDBVersion, VERSION_1_0_0) < 0) {
            result.addAll(DBDefinitions.getQuartzDefinitions());
            result.addAll(DBDefinitions.getJobManagerDefinitions_1_0_0());
        }
        if (VersionUtils.compareVersions(currentDBVersion, VERSION_1_0_1) < 0) {
            result.addAll(DBDefinitions.getJobManagerDefinitions_1_0_1());
        }
        if (VersionUtils.compareVersions(currentDBVersion, VERSION_1_0_2) < 0) {
            result.addAll(DBDefinitions.getJobManagerDefinitions_1_0_2());
        }
        return result;
    }

}
