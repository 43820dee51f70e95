/*
 * Checked exception for a repository that cannot be found or opened, carrying a plain message and
 * a localizable EEMI message; the three-argument constructor also keeps the cause.
 */
package com.selnenia.pg.asm.repositorymgr.exceptions;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmCheckedException;

/**
 * A repository could not be found or reached.
 */
public class RepositoryException extends AsmCheckedException {

    private static final long serialVersionUID = 1L;

    public RepositoryException(String message, EEMILocalizableMessage eemiMessage) {
        super(message, eemiMessage);
    }

    public RepositoryException(String message, EEMILocalizableMessage eemiMessage, Throwable cause) {
        super(message, eemiMessage, cause);
    }
}
