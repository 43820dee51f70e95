/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * how an available version relates to the installed one: newer (UPGRADE), older (DOWNGRADE) or the same.
 */
package com.selnenia.cm.comparer;

public enum DCMComparerResultType {
    UPGRADE, DOWNGRADE, EQUAL
}
