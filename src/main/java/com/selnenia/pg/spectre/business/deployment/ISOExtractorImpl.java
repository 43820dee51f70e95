/*
 * Unpacks the entries of an ISO image and splits them between two folders. Image files, package
 * folders, packages.xml, BOOT.CFG and, except for ESXi5, isolinux.cfg go under excludeFolder;
 * everything else goes under destFolder. A first pass over the ISO9660 entry list chooses ESX4,
 * ESXi4 or ESXi5. That type decides lower-casing and isolinux.cfg routing, and it is returned.
 * Entry content is read through a Commons VFS iso: view of the same image.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask.DeploymentISOType;

import java.io.File;
import java.util.Enumeration;

import net.didion.loopy.iso9660.ISO9660FileEntry;
import net.didion.loopy.iso9660.ISO9660FileSystem;
import net.didion.loopy.vfs.provider.iso.IsoFileObject;
import net.didion.loopy.vfs.provider.iso.IsoFileSystem;

import org.apache.commons.vfs.FileName;
import org.apache.commons.vfs.FileObject;
import org.apache.commons.vfs.FileSystemManager;
import org.apache.commons.vfs.Selectors;
import org.apache.commons.vfs.VFS;
import org.apache.commons.vfs.provider.UriParser;
import org.apache.log4j.Logger;

public class ISOExtractorImpl implements ISOExtractor {
    private static final Logger logger = Logger.getLogger(ISOExtractorImpl.class);

    public DeploymentISOType extractFilesFromISO(String fileISO, String destFolder, String excludeFolder)
        throws Exception {
        File fSource = new File(fileISO);
        if (!fSource.exists()) {
            logger.error("File: " + fileISO + " does not exists");
            throw new RuntimeException("File: " + fileISO + " does not exists");
        }
        ISO9660FileSystem fs = null;
        try {
            // The reader is created before the VFS view; a failure here is logged and rethrown.
            fs = new ISO9660FileSystem(fSource, true);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw e;
        }
        // Both VFS objects are set before the try, so the finally block can close them without
        // null checks.
        FileObject file = VFS.getManager().resolveFile("iso:file:///" + fileISO);
        IsoFileSystem system = (IsoFileSystem) file.getFileSystem();
        try {

        FileSystemManager mg = system.getFileSystemManager();

        FileObject cwd = mg.resolveFile(destFolder);
        // Both folders are resolved up front. Each entry is later resolved against one of them and
        // checked to stay beneath it.
        FileObject cwdExclude = mg.resolveFile(excludeFolder);
        FileObject dest = null;
        IsoFileObject fileObj = null;

        DeploymentISOType bESX = DeploymentISOType.UNKNOWN;
        ISO9660FileEntry entry = null;
        String name = null;
        String nameDest = null;
        FileName filename = null;

        bESX = isESXISO(fs);

        Enumeration entries = fs.getEntries();
        while (entries.hasMoreElements()) {
            entry = ((ISO9660FileEntry) entries.nextElement());
            name = entry.getPath();

            if ("".equals(name)) {
                continue;
            }

            // The path is URI-encoded so that VFS treats special characters as literal parts of
            // the ISO path.
            filename = mg.resolveName(system.getRootName(), UriParser.encode(name));
            fileObj = (IsoFileObject) system.resolveFile(filename);

            // ESXi4 and ESXi5 images are unpacked with lower-case paths
            if ((bESX == DeploymentISOType.ESXi4) || (bESX == DeploymentISOType.ESXi5)) {
                // ESX4 images keep their original path case; the other two types are unpacked
                // lower-cased.
                name = name.toLowerCase();
            }

            nameDest = name;

            if (name.endsWith(".")) {
                // drop the trailing dot from the destination name
                logger.debug("file name ends with a . " + name);
                // For example "README." is written as "README", while the source is still looked
                // up under the full name.
                nameDest = name.substring(0, name.length() - 1);
            }

            logger.debug("dest File Name is: " + nameDest);

            // Image files, ESX4 package folders, packages.xml and BOOT.CFG go to the exclude folder;
            // isolinux.cfg goes there too unless the image is ESXi5.
            if (name.equalsIgnoreCase(IMAGEDD_BZ2_FILE) || name.equalsIgnoreCase(IMAGEDD_MD5_FILE)
                || (name.toUpperCase().indexOf(BASE_FOLDER) != -1) || (name.toUpperCase().indexOf(RPMS_FOLDER) != -1)
                || (name.equalsIgnoreCase(PACKAGES_XML))
                || (name.equalsIgnoreCase("BOOT.CFG"))
                || (name.toLowerCase().indexOf(ISOLINUXCFG) != -1 && (bESX != DeploymentISOType.ESXi5))) {
                dest = mg.resolveFile(cwdExclude, nameDest);
                // Only strict descendants of the exclude folder are accepted; other entries are
                // closed and skipped.
                if (!isWithin(cwdExclude, dest)) {
                    logger.warn("Skipping ISO entry outside of exclude folder: " + nameDest);
                    fileObj.close();
                    continue;
                }
            } else {
                dest = mg.resolveFile(cwd, nameDest);
                // The same rule holds for the destination folder.
                if (!isWithin(cwd, dest)) {
                    logger.warn("Skipping ISO entry outside of destination folder: " + nameDest);
                    fileObj.close();
                    continue;
                }
            }

            try {
                // For a folder entry, SELECT_ALL also copies everything beneath it.
                dest.copyFrom(fileObj, Selectors.SELECT_ALL);
                dest.close();
                fileObj.close();
            } catch (java.lang.IndexOutOfBoundsException ex) {
                // entries that cannot be copied are skipped
            }
        }
        return bESX;
        } finally {
            // fs is closed last; it is non-null here because a reader failure is rethrown before
            // the try.
            system.close();
            file.close();

            fs.close();
        }
    }

    private static boolean isWithin(FileObject base, FileObject target) {
        // isDescendent matches only names strictly below base, so base itself is rejected.
        return base.getName().isDescendent(target.getName());
    }

    /**
     * Scans the entries in order and lets the first match decide. A path containing BASE/ or
     * RPMS/, or equal to packages.xml, gives ESX4. A path containing BOOT.CFG gives ESXi5. With no
     * match the result stays ESXi4, so UNKNOWN is never returned.
     */
    private DeploymentISOType isESXISO(ISO9660FileSystem fs) {
        // We are assuming this is an ESX ISO
        DeploymentISOType bESX = DeploymentISOType.ESXi4;

        Enumeration entries = fs.getEntries();
        while (entries.hasMoreElements()) {
            String name = ((ISO9660FileEntry) entries.nextElement()).getPath();
            if ("".equals(name)) {
                continue;
            }

            if ((name.toUpperCase().indexOf(BASE_FOLDER) != -1) || (name.toUpperCase().indexOf(RPMS_FOLDER) != -1)
                || (name.equalsIgnoreCase(PACKAGES_XML))) {
                bESX = DeploymentISOType.ESX4;
                logger.info("Installing ESX4");
                break;
            } else if ((name.toUpperCase().indexOf(BOOTCFG) != -1) || (name.toUpperCase().indexOf(RPMS_FOLDER) != -1)
                       || (name.equalsIgnoreCase(PACKAGES_XML))) {
                // An entry reaches this branch only through a path containing BOOT.CFG, since the
                // other two tests are taken by the first branch.
                bESX = DeploymentISOType.ESXi5;
                logger.info("Installing ESXi5");
                break;
            }

        }

        // Reached only when no entry matched, because a first-branch match changes the type to
        // ESX4.
        if (DeploymentISOType.ESXi4 == bESX)
            logger.info("Installing ESXi4");

        return bESX;

    }

}
