/*
 * Checked exception for catalog operations, carrying a reason code and a localizable message.
 * Constructors without a reason code use INTERNAL_ERROR.
 */
package com.selnenia.pg.asm.catalogmgr.exceptions;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmCheckedException;

/**
 * A catalog operation failed; the reason code says how.
 */
public class CatalogException extends AsmCheckedException {

    private static final long serialVersionUID = 1L;

    public enum REASON_CODE {
        INVALID_INPUT, NO_DATA_FOUND, RECORD_NOT_FOUND, DOWNLOAD_FAILED, CATALOG_SAVE_FAILED, INTERNAL_ERROR
    }

    /**
     * Final and set by every constructor, so it is never null.
     */
    private final REASON_CODE reasonCode;

    public CatalogException(REASON_CODE reasonCode, String message, EEMILocalizableMessage eemiMessage) {
        super(message, eemiMessage);
        this.reasonCode = reasonCode;
    }

    public CatalogException(String message, EEMILocalizableMessage eemiMessage) {
        this(REASON_CODE.INTERNAL_ERROR, message, eemiMessage);
    }

    /**
     * Keeps the cause, but always with reason INTERNAL_ERROR.
     */
    public CatalogException(String message, EEMILocalizableMessage eemiMessage, Throwable cause) {
        super(message, eemiMessage, cause);
        this.reasonCode = REASON_CODE.INTERNAL_ERROR;
    }

    public REASON_CODE getReasonCode() {
        return reasonCode;
    }
}
