package com.selnenia.pg.spectre.business.partreplacement.entity;

/**
 * State of a part replacement job on a server.
 */
public enum PartReplacementJobStatusEnum {

    SCHEDULED,
    IN_PROGRESS,
    SUCCESS,
    FAILED
}
