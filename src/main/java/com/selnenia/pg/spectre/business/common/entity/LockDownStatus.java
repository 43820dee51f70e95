/*
 * Defines fixed lockdown states, each with a display label returned by toString, a value string
 * and a numeric id from 0 to 4; getLOV maps each constant name to its id.
 */
package com.selnenia.pg.spectre.business.common.entity;

import java.util.Hashtable;
import java.util.Map;

public enum LockDownStatus {

    UNKNOWN("Unknown", "UNKNOWN", 0L), NA("Not Applicable", "NA", 1L), ENABLED("Locked", "ENABLED",
            2L), DISABLED("UnLocked", "DISABLED", 3L), NOT_SUPPORTED("Not Supported", "NOT_SUPPORTED", 4L);

    private String label;
    private String value;
    private Long id;

    private LockDownStatus(String label, String value, Long id) {
        this.label = label;
        this.value = value;
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public Long getId() {
        return id;
    }

    public String toString() {
        return this.label;
    }

    /**
     * Builds a new map on every call, keyed by name() rather than label, for example "ENABLED" ->
     * 2.
     */
    public static Map<String, Long> getLOV() {
        Map<String, Long> lov = new Hashtable<String, Long>();

        for (LockDownStatus raidMethod : LockDownStatus.values()) {
            lov.put(raidMethod.name(), raidMethod.getId());
        }

        return lov;
    }
}
