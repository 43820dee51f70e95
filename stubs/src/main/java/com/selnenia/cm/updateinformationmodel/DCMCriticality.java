/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * how urgent an update is.
 */
package com.selnenia.cm.updateinformationmodel;

public enum DCMCriticality {
    OPTIONAL, RECOMMENDED, URGENT;

    /**
     * @return the criticality named by the text (any letter case); OPTIONAL for none or an unknown one
     */
    public static DCMCriticality getEnumeration(String text) {
        for (DCMCriticality c : values()) {
            if (c.name().equalsIgnoreCase(text)) {
                return c;
            }
        }
        return OPTIONAL;
    }
}
