package com.selnenia.pg.spectre.integration.updateconfiguration.entity;

/**
 * Enumeration which holds the status of the device which is part of the
 * update group.
 */
public enum DeviceUpdateStatus {
        INIT;
}
