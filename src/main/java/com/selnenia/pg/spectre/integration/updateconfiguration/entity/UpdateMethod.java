package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

/**
 * How a firmware update is applied: at once, or staged for the next reboot.
 */
public enum UpdateMethod {

    AGENT_FREE_APPLY_NOW,
    AGENT_FREE_STAGE
}
