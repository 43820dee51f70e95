package com.selnenia.pg.spectre.integration.devicebackup.entity;

/**
 * What a maintainable group job does with the server profiles: export (backup) or import (restore).
 */
public enum MainteinanceMethod {

    UNCONFIGURED("UNCONFIGURED"),
    BACKUP("BACKUP"),
    RESTORE("RESTORE");
    private String value;

    private MainteinanceMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
