package com.selnenia.pg.asm.updatepackagemgr.exceptions;

import com.selnenia.asm.i18n2.EEMILocalizableMessage;

/**
 * Messages of the update package manager (resource bundle AsmMessages).
 */
public final class UpdatePackageMessages {

    private UpdatePackageMessages() {
    }

    public static EEMILocalizableMessage buildErrorMsg(String key, Object... args) {
        return new EEMILocalizableMessage("AsmMessages", EEMILocalizableMessage.Severity.ERROR, key, args);
    }
}
