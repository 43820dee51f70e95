/*
 * Holds shared metric constants: int codes for the outcome of a collection run, and two FRM
 * display strings.
 */
package com.selnenia.pg.spectre.business.metrics;

/**
 * Constants for Metrics
 */

public class MetricConstants {
    // Metrics collection status constants
    public static final int METRICS_COLLECTION_SUCCESS = 0;
    public static final int METRICS_COLLECTION_FAILED = 1;

    /**
     * Compared as exact display text; the two values differ only in "With" versus "Without".
     */
    public static final String FRM_ENABLED_WITH_PROTECTION = "Enabled With Memory Protection";
    public static final String FRM_ENABLED_WITHOUT_PROTECTION = "Enabled Without Memory Protection";
}
