/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * the catalogs kept on the appliance by index id: files named <indexID>*.xml in the folder the system
 * property dcm.catalog.index.dir names (default: the temporary folder).
 */
package com.selnenia.cm.comparer;

import java.io.File;

public class DCMIndexCatalog {

    /**
     * @return the most recently written catalog file of the index id, or null when there is none
     */
    public File getLatestCatalogByIndexID(String indexID) {
        File dir = new File(System.getProperty("dcm.catalog.index.dir", System.getProperty("java.io.tmpdir")));
        File latest = null;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().startsWith(indexID) && f.getName().toLowerCase().endsWith(".xml")
                        && (latest == null || f.lastModified() > latest.lastModified())) {
                    latest = f;
                }
            }
        }
        return latest;
    }
}
