/*
 * Unchecked counterpart of AsmException: keeps a log message, an optional cause and the
 * EEMILocalizableMessage that callers can turn into client text, for failures that need not be
 * declared.
 */
package com.selnenia.asm.i18n2.exception;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;

/**
 * An unchecked failure of an ASM manager, with the localizable message that explains it.
 */
public class AsmRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as given; no constructor rejects null.
     */
    private final EEMILocalizableMessage eemiMessage;

    public AsmRuntimeException(String message, EEMILocalizableMessage eemiMessage) {
        super(message);
        this.eemiMessage = eemiMessage;
    }

    public AsmRuntimeException(String message, EEMILocalizableMessage eemiMessage, Throwable cause) {
        super(message, cause);
        this.eemiMessage = eemiMessage;
    }

    public EEMILocalizableMessage getEEMILocalizableMessage() {
        return eemiMessage;
    }
}
