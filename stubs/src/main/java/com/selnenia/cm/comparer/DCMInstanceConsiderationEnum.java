/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * which version of a component found several times in the baseline is compared with: the highest.
 */
package com.selnenia.cm.comparer;

public enum DCMInstanceConsiderationEnum {
    CONSIDER_MAX_INSTANCE_VERSION
}
