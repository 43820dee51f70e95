package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

/**
 * Processing state of an event, stored in event_log.process_status by ordinal, so new constants
 * belong at the end.
 */
public enum EventProcessStatus implements Serializable {
    // status indicating waiting for the event to be picked up
    WAITING,

    // status indicating event is being processed
    IN_PROCESS,

    // status indicating that Event processing completed with error
    ERROR,

    // status indicating that Event processing completed successfully
    SUCCESS
}
