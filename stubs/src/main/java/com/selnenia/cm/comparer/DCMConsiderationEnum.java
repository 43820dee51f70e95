/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * which applicable updates are reported: REPORT_ALL reports every matching package, also those of the same
 * version as installed; otherwise only upgrades are reported.
 */
package com.selnenia.cm.comparer;

public enum DCMConsiderationEnum {
    REPORT_ALL, REPORT_UPGRADES
}
