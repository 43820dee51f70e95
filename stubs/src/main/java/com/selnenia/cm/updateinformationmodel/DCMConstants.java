/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * constants.
 */
package com.selnenia.cm.updateinformationmodel;

import java.io.File;

public final class DCMConstants {

    public static final String FILE_PATH_SEPARATOR = File.separator;

    private DCMConstants() {
    }
}
