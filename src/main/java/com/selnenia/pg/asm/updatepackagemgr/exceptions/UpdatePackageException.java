/*
 * Checked exception for update package failures that adds a reason code to the message and
 * localizable EEMI message of its base class. The constructors without a code use INTERNAL_ERROR,
 * so a caller branching on getReasonCode treats every uncoded failure as internal.
 */
package com.selnenia.pg.asm.updatepackagemgr.exceptions;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmCheckedException;

/**
 * An update package operation failed; the reason code says how.
 */
public class UpdatePackageException extends AsmCheckedException {

    private static final long serialVersionUID = 1L;

    public enum REASON_CODE {
        INVALID_INPUT, NO_DATA_FOUND, INTERNAL_ERROR
    }

    /**
     * Final and set once by each constructor; it is null only when a caller passes null itself.
     */
    private final REASON_CODE reasonCode;

    public UpdatePackageException(REASON_CODE reasonCode, String message, EEMILocalizableMessage eemiMessage) {
        super(message, eemiMessage);
        this.reasonCode = reasonCode;
    }

    public UpdatePackageException(REASON_CODE reasonCode, String message, EEMILocalizableMessage eemiMessage,
            Throwable cause) {
        super(message, eemiMessage, cause);
        this.reasonCode = reasonCode;
    }

    public UpdatePackageException(String message, EEMILocalizableMessage eemiMessage) {
        this(REASON_CODE.INTERNAL_ERROR, message, eemiMessage);
    }

    public UpdatePackageException(String message, EEMILocalizableMessage eemiMessage, Throwable cause) {
        this(REASON_CODE.INTERNAL_ERROR, message, eemiMessage, cause);
    }

    public REASON_CODE getReasonCode() {
        return reasonCode;
    }
}
