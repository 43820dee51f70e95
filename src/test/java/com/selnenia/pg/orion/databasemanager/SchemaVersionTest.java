package com.selnenia.pg.orion.databasemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selnenia.pg.orion.jobmgr.impl.OrionDBDefs;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The rules by which a database's schema is brought from its recorded version to the code's version.
 */
public class SchemaVersionTest {

    @Test
    public void jobManagerSchemaIsMadeOnceAndNeverRegressed() {
        OrionDBDefs defs = new OrionDBDefs();
        assertNull(defs.getUpdateSchemaScript("1.0.2"));
        List<String> fresh = defs.getUpdateSchemaScript(null);
        assertTrue(fresh.get(0).startsWith("DROP TABLE IF EXISTS QRTZ_"));
        assertTrue(fresh.get(fresh.size() - 3).startsWith("CREATE INDEX"));
        assertTrue(fresh.get(fresh.size() - 2).startsWith("CREATE TABLE job_history"));
        assertTrue(fresh.get(fresh.size() - 1).startsWith("CREATE TABLE job_execution_history"));
        assertTrue(defs.getUpdateSchemaScript("1.0.0").isEmpty());
        try {
            defs.getUpdateSchemaScript("1.0.10");
            fail("a database newer than the code was accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("1.0.10"));
        }
    }

    @Test
    public void resourceScriptsAboveTheRecordedVersionRunBetweenTheirMigrationSql() throws Exception {
        ResourcePathDBDefs defs = new ResourcePathDBDefs(getClass().getClassLoader(), "schema/encryptionmgr",
                new ResourcePathDBDefs.MigrationCallback() {
                    public List<String> getPreMigrationSQL(String version) {
                        return Collections.singletonList("PRE " + version);
                    }

                    public List<String> getPostMigrationSQL(String version) {
                        return "0.0.1".equals(version) ? Collections.singletonList("POST " + version) : null;
                    }
                });
        assertEquals("0.0.2", defs.getDBBuildVersion());
        assertNull(defs.getUpdateSchemaScript("0.0.2"));

        List<String> all = defs.getUpdateSchemaScript("");
        assertEquals("PRE 0.0.1", all.get(0));
        assertEquals("CREATE SEQUENCE orion_seq_encmthd_id START WITH 51 INCREMENT BY 50;", all.get(1));
        assertTrue(all.indexOf("POST 0.0.1") < all.indexOf("PRE 0.0.2"));
        for (String stmt : all) {
            assertTrue(stmt, !stmt.contains("--"));
        }

        List<String> upper = defs.getUpdateSchemaScript("0.0.1");
        assertEquals(2, upper.size());
        assertEquals("PRE 0.0.2", upper.get(0));
        assertTrue(upper.get(1).startsWith("INSERT INTO encryptioncategory"));
    }

    @Test
    public void scriptTextIsReadWholeAcrossReadsAndUpToATrailingComment() throws Exception {
        // the two bytes of the accented letter straddle the parser's first 8192-byte read
        String first = "SELECT '" + new String(new char[8183]).replace('\0', 'a') + "\u00e9';";
        String script = first + "\nSELECT 2 -- last";
        assertEquals(Arrays.asList(first, "SELECT 2 "),
                SimpleSQLParser.readSQLStatements(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8))));
    }
}
