package com.selnenia.pg.tetris.integration.jobAndLogCenter.entity;

/**
 * A log message of a sub-task as the job and log center grid lists it.
 */
public class GridLog {
}
