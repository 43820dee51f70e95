package com.selnenia.pg.asm.repositorymgr.common;

import java.io.File;

/**
 * Folders of the catalog manager: where catalogs are downloaded to (stage) and extracted. They lie under the
 * folder the system property asm.catalog.dir names, by default the temporary folder's asm-catalog.
 */
public final class ConfigurationProperties {

    private static final String BASE = System.getProperty("asm.catalog.dir",
            System.getProperty("java.io.tmpdir") + File.separator + "asm-catalog");

    public static final String CATALOG_STAGE = BASE + File.separator + "stage";
    public static final String CATALOG_FILE_LOCATION = BASE + File.separator + "catalog";

    private ConfigurationProperties() {
    }
}
