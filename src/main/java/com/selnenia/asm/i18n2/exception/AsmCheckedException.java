package com.selnenia.asm.i18n2.exception;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;

/**
 * Base of the checked exceptions of the ASM managers (catalog, repository, update package).
 */
public class AsmCheckedException extends AsmException {

    private static final long serialVersionUID = 1L;

    public AsmCheckedException(String message, EEMILocalizableMessage eemiMessage) {
        super(message, eemiMessage);
    }

    public AsmCheckedException(String message, EEMILocalizableMessage eemiMessage, Throwable cause) {
        super(message, eemiMessage, cause);
    }
}
