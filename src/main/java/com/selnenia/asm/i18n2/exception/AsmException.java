package com.selnenia.asm.i18n2.exception;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;

/**
 * A checked failure of an ASM manager, with the localizable message that explains it.
 */
public class AsmException extends Exception {

    private static final long serialVersionUID = 1L;

    private final EEMILocalizableMessage eemiMessage;

    public AsmException(String message, EEMILocalizableMessage eemiMessage) {
        super(message);
        this.eemiMessage = eemiMessage;
    }

    public AsmException(String message, EEMILocalizableMessage eemiMessage, Throwable cause) {
        super(message, cause);
        this.eemiMessage = eemiMessage;
    }

    public EEMILocalizableMessage getEEMILocalizableMessage() {
        return eemiMessage;
    }
}
