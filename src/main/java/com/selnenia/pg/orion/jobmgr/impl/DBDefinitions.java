package com.selnenia.pg.orion.jobmgr.impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * The schema of the job manager database, per version (see OrionDBDefs): the Quartz job store tables and
 * the job history tables.
 */
final class DBDefinitions {

    /** Quartz's own table script for PostgreSQL, shipped in the Quartz jar. */
    private static final String QUARTZ_POSTGRES_SCRIPT = "org/quartz/impl/jdbcjobstore/tables_postgres.sql";

    private DBDefinitions() {
    }

    /**
     * @return the statements of Quartz's PostgreSQL table script, comments and its closing commit left out
     */
    static List<String> getQuartzDefinitions() {
        InputStream in = DBDefinitions.class.getClassLoader().getResourceAsStream(QUARTZ_POSTGRES_SCRIPT);
        if (in == null) {
            throw new IllegalStateException("Quartz table script not found: " + QUARTZ_POSTGRES_SCRIPT);
        }
        String text;
        try {
            text = IOUtils.toString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read " + QUARTZ_POSTGRES_SCRIPT, e);
        } finally {
            IOUtils.closeQuietly(in);
        }
        StringBuilder sql = new StringBuilder();
        for (String line : text.split("\n")) {
            if (!line.trim().startsWith("--")) {
                sql.append(line).append('\n');
            }
        }
        List<String> ret = new ArrayList<String>();
        for (String stmt : sql.toString().split(";")) {
            stmt = stmt.trim();
            if (!stmt.isEmpty() && !stmt.equalsIgnoreCase("commit")) {
                ret.add(stmt);
            }
        }
        return ret;
    }

    static List<String> getJobManagerDefinitions_1_0_0() {
        return Arrays.asList(
                "CREATE TABLE job_history (id bigserial PRIMARY KEY, job_name varchar(200) NOT NULL,"
                        + " job_group varchar(200) NOT NULL, UNIQUE (job_name, job_group))",
                "CREATE TABLE job_execution_history (id bigserial PRIMARY KEY,"
                        + " job_id bigint NOT NULL REFERENCES job_history (id) ON DELETE CASCADE,"
                        + " parent_exec_id bigint, qrtz_fire_instance_id varchar(95), status varchar(32),"
                        + " started_by varchar(255), start_time timestamp, end_time timestamp)");
    }

    /** Nothing changed in 1.0.1 for this program's schema. */
    static List<String> getJobManagerDefinitions_1_0_1() {
        return Collections.emptyList();
    }

    /** Nothing changed in 1.0.2 for this program's schema. */
    static List<String> getJobManagerDefinitions_1_0_2() {
        return Collections.emptyList();
    }
}
