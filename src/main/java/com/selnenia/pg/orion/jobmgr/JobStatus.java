package com.selnenia.pg.orion.jobmgr;

/**
 * Status of one job execution, as kept in its execution history.
 */
public enum JobStatus {
    STARTING, COMPLETED
}
