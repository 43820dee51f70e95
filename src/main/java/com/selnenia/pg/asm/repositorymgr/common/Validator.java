package com.selnenia.pg.asm.repositorymgr.common;

import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogMessages;

/**
 * Checks of repository input.
 */
public final class Validator {

    private Validator() {
    }

    /**
     * A catalog is an .xml file or a .cab archive holding one.
     */
    public static void validateCatalogFileExtension(String path) throws CatalogException {
        String lower = path.toLowerCase();
        if (!lower.endsWith(".xml") && !lower.endsWith(".cab")) {
            throw new CatalogException(CatalogException.REASON_CODE.INVALID_INPUT, "Not a catalog file: " + path,
                    CatalogMessages.buildErrorMsg("CATALOG_VALIDATE_001", path));
        }
    }
}
