/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * a text of a catalog, in the default locale.
 */
package com.selnenia.cm.updateinformationmodel;

public class DCMI18NString {

    private String defaultLocaleString;

    public String getDefaultLocaleString() {
        return defaultLocaleString;
    }

    public void setDefaultLocaleString(String defaultLocaleString) {
        this.defaultLocaleString = defaultLocaleString;
    }
}
