/*
 * Collects the appliance paths of every update component in the database, then walks the given
 * folder tree and deletes each file whose absolute path is not among them. Directories are kept
 * even when emptied, and failed deletes are only logged.
 */
package com.selnenia.pg.asm.repositorymgr.utilities;

import com.selnenia.pg.asm.repositorymgr.db.AsmDatabase;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdateComponentEntity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Removes from a staging folder the package files that no update package refers to any more.
 */
public final class PackageCleanupUtil {

    private static final Logger logger = Logger.getLogger(PackageCleanupUtil.class);

    private PackageCleanupUtil() {
    }

    public static void cleanUpStagingFolder(String folder) {
        Set<String> inUse = new HashSet<String>();
        for (UpdateComponentEntity c : AsmDatabase.find(UpdateComponentEntity.class, null, null, null)) {
            if (c.getApplianceComponentPath() != null) {
                // Both sides use absolute paths, so a relative stored path is resolved against the
                // process working directory before comparing.
                inUse.add(new File(c.getApplianceComponentPath()).getAbsolutePath());
            }
        }
        cleanUp(new File(folder), inUse);
    }

    private static void cleanUp(File dir, Set<String> inUse) {
        File[] files = dir.listFiles();
        // Null when dir is not a directory or cannot be read; that branch of the walk stops
        // quietly.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                cleanUp(f, inUse);
            } else if (!inUse.contains(f.getAbsolutePath()) && !f.delete()) {
                logger.warn("Unable to delete unused package file " + f);
            }
        }
    }
}
