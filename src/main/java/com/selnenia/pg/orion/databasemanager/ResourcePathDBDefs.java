/*
 * Every resource is resolved through the loader given at construction, so that loader must be able
 * to find both the version list and each version's script for as long as the object is used. The
 * version list is read once, in the constructor, and a missing or empty list stops construction
 * with an IOException. A version's script is read only when an update list is built.
 * VersionUtils.compareVersions decides which versions are applied, while the newest version is
 * simply the last line of the list, so the file's order and that comparison must agree.
 */
package com.selnenia.pg.orion.databasemanager;

import com.selnenia.pg.orion.common.utilities.VersionUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Database definitions read from class loader resources under one path: the file "versions" lists the
 * schema versions in ascending order, one a line, and each version V has its statements in "V.sql".
 * Updating a database runs, for every version above the recorded one, the callback's pre-migration SQL,
 * the version's script and the callback's post-migration SQL.
 */
public class ResourcePathDBDefs implements IDatabaseDefs {

    private static final Logger _logger = Logger.getLogger(ResourcePathDBDefs.class);
    private static final String VERSIONS_FILE = "versions";

    /**
     * SQL to run before and after the script of one schema version; null means none.
     */
    public interface MigrationCallback {
        public List<String> getPreMigrationSQL(String version);

        public List<String> getPostMigrationSQL(String version);
    }

    private final ClassLoader loader;
    private final String resourcePath;
    private final MigrationCallback callback;
    private final List<String> versions;

    /**
     * loader and resourcePath must be assigned before readVersions runs, because it reads both; if
     * it throws, no object is created.
     */
    public ResourcePathDBDefs(ClassLoader loader, String resourcePath, MigrationCallback callback) throws IOException {
        this.loader = loader;
        this.resourcePath = resourcePath;
        this.callback = callback;
        this.versions = readVersions();
    }

    @Override
    public String getDBBuildVersion() {
        // The list can't be empty, since readVersions rejects that, so the last entry, the newest
        // version in the file's ascending order, is always present.
        return versions.get(versions.size() - 1);
    }

    @Override
    public List<String> getUpdateSchemaScript(String currentDBVersion) {
        // A missing recorded version counts as "0", so a fresh database gets every listed version
        // that compares above "0".
        if (currentDBVersion == null || currentDBVersion.isEmpty()) {
            currentDBVersion = "0";
        }
        int cmp = VersionUtils.compareVersions(currentDBVersion, getDBBuildVersion());
        // A database that is already current yields null rather than an empty list.
        if (cmp == 0) {
            return null;
        }
        // A database newer than the code is refused, never downgraded.
        if (cmp > 0) {
            String msg = "The database under " + resourcePath + " is at version " + currentDBVersion
                    + ", newer than the code's version " + getDBBuildVersion() + ".";
            _logger.fatal(msg);
            throw new IllegalStateException(msg);
        }
        List<String> result = new LinkedList<String>();
        // Example: with versions 1.0.0, 1.0.1 and 1.0.2 and a recorded 1.0.0, the loop skips 1.0.0
        // and then emits pre-migration SQL, script and post-migration SQL for 1.0.1, followed by
        // the same three for 1.0.2.
        for (String version : versions) {
            if (VersionUtils.compareVersions(currentDBVersion, version) >= 0) {
                continue;
            }
            addAll(result, callback == null ? null : callback.getPreMigrationSQL(version));
            String script = resourcePath + "/" + version + ".sql";
            // The stream is closed in the finally block even if parsing throws, and a read failure
            // becomes an unchecked IllegalStateException that names the script.
            InputStream in = loader.getResourceAsStream(script);
            try {
                result.addAll(SimpleSQLParser.readSQLStatements(in));
            } catch (IOException e) {
                throw new IllegalStateException("Unable to read schema script " + script, e);
            } finally {
                close(in);
            }
            addAll(result, callback == null ? null : callback.getPostMigrationSQL(version));
        }
        return result;
    }

    /**
     * Lines are trimmed, and blank lines and lines starting with # are dropped, so the file may
     * hold comments; entries keep file order, which the class takes as ascending.
     */
    private List<String> readVersions() throws IOException {
        String name = resourcePath + "/" + VERSIONS_FILE;
        InputStream in = loader.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("Schema version list not found: " + name);
        }
        List<String> ret = new ArrayList<String>();
        try {
            BufferedReader rdr = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = rdr.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    ret.add(line);
                }
            }
        } finally {
            close(in);
        }
        if (ret.isEmpty()) {
            throw new IOException("Schema version list is empty: " + name);
        }
        return ret;
    }

    /**
     * A null list from the callback means no extra statements, so it is skipped instead of being
     * passed to addAll.
     */
    private static void addAll(List<String> to, List<String> from) {
        if (from != null) {
            to.addAll(from);
        }
    }

    /**
     * A failure to close is swallowed so it can't replace the result or an exception already being
     * thrown; a null stream is ignored.
     */
    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                // nothing more to do
            }
        }
    }
}
