/*
 * Builds localizable messages from the AsmMessages bundle with a key and arguments, at ERROR or
 * CRITICAL severity.
 */
package com.selnenia.pg.asm.catalogmgr.exceptions;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;

/**
 * Messages of the catalog and repository managers (resource bundle AsmMessages).
 */
public final class CatalogMessages {

    static final String BUNDLE = "AsmMessages";

    private CatalogMessages() {
    }

    /**
     * The arguments are handed to the message in order with the key; passing none gives the
     * message without arguments.
     */
    public static EEMILocalizableMessage buildErrorMsg(String key, Object... args) {
        return new EEMILocalizableMessage(BUNDLE, EEMILocalizableMessage.Severity.ERROR, key, args);
    }

    public static EEMILocalizableMessage buildCriticalMsg(String key, Object... args) {
        return new EEMILocalizableMessage(BUNDLE, EEMILocalizableMessage.Severity.CRITICAL, key, args);
    }
}
