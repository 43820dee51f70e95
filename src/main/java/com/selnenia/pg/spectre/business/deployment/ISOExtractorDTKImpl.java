/*
 * Unpacks the entries of an ISO image into a destination folder and returns the image type found
 * by a first pass over the same entries. The image is opened twice: through the ISO9660 reader,
 * whose entry list drives both passes, and as a Commons VFS iso: file system, from which each
 * entry's content is read and copied. When the type is ESXi4, destination paths are lower-cased.
 * Entries whose destination would fall outside the destination folder are skipped.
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

public class ISOExtractorDTKImpl implements ISOExtractor {
    private static final Logger logger = Logger.getLogger(ISOExtractorDTKImpl.class);
    
    public DeploymentISOType extractFilesFromISO(String fileISO, String destFolder, String excludeFolder) throws Exception {
        
        // The check fails fast with a RuntimeException before either file system is opened, so
        // nothing needs closing on this path.
        File fSource = new File(fileISO);
        if (!fSource.exists()) {
            logger.error("File: " + fileISO + " does not exists");            
            throw new RuntimeException("File: " + fileISO + " does not exists");
        }
        ISO9660FileSystem fs = null;
        try {
            fs = new ISO9660FileSystem(fSource, true);
        } catch(Exception e) {
            logger.error(e.getMessage(), e);
            // The reader failure is logged and rethrown, so fs is always non-null once the try
            // below is entered, which the finally block relies on.
            throw e;            
        }
        FileObject file = null;
        IsoFileSystem system = null;
        try {
        // The iso: scheme makes VFS open the same image as a file system; its manager then
        // resolves both ISO names and local destination paths.
        file = VFS.getManager().resolveFile("iso:file:///" + fileISO);
        system = (IsoFileSystem) file.getFileSystem();

        FileSystemManager mg  = system.getFileSystemManager();

        FileObject cwd = mg.resolveFile(destFolder);
        FileObject dest = null;
        IsoFileObject fileObj = null;

        // isESXISO in this class returns only ESXi4 or ESXi5, so UNKNOWN is always replaced before
        // it is returned.
        DeploymentISOType bESX = DeploymentISOType.UNKNOWN;
        ISO9660FileEntry entry = null;
        String name = null;
        String nameDest = null;
        FileName filename = null;
        
        bESX = isESXISO(fs);
        
        Enumeration entries =  fs.getEntries();
        while (entries.hasMoreElements()) {
            entry = ((ISO9660FileEntry)entries.nextElement());
            name = entry.getPath();
            
            // Entries with an empty path are skipped in both passes.
            if ("".equals(name) ){
                continue;
            }
                       
            // The path is URI-encoded so that characters with special meaning in VFS names are
            // resolved as literal parts of the ISO path.
            filename = mg.resolveName(system.getRootName(), UriParser.encode(name));
            fileObj = (IsoFileObject)system.resolveFile( filename );
            
            // ESXi4 images are unpacked with lower-case paths
            if (bESX == DeploymentISOType.ESXi4 ) {
                name = name.toLowerCase();
            } 
            
            
            
            nameDest = name;
            
            if (name.endsWith(".")){
                // drop the trailing dot from the destination name
                logger.debug("file name ends with a . " + name);
                // For example "README." becomes "README"; the ISO entry is still read under its
                // original name through fileObj.
                nameDest = name.substring(0,name.length()-1);
            }
           
            logger.debug("dest File Name is: " + nameDest );
            
           
            dest = mg.resolveFile(cwd, nameDest);
            // A destination that resolves outside cwd, for example through ".." segments, is
            // skipped after its source is closed. The destination folder itself is also skipped,
            // because only descendants of cwd pass.
            if (!isWithin(cwd, dest)) {
                logger.warn("Skipping ISO entry outside of destination folder: " + nameDest);
                fileObj.close();
                continue;
            }
            
            try {
                // SELECT_ALL copies the entry and, for a folder, everything beneath it.
                dest.copyFrom(fileObj, Selectors.SELECT_ALL);
                dest.close();
                fileObj.close();
            } catch (java.lang.IndexOutOfBoundsException  ex) {
                // entries that cannot be copied are skipped
            }
        }
               
       
        return bESX;
        } finally {
            // The nested finally makes fs.close() run even when closing the VFS file system or
            // file throws. The null checks cover a failure in resolveFile before those variables
            // are set.
            try {
                if (system != null) {
                    system.close();
                }
                if (file != null) {
                    file.close();
                }
            } finally {
                fs.close();
            }
        }
    }

    private static boolean isWithin(FileObject base, FileObject target) {
        return base.getName().isDescendent(target.getName());
    }

    /**
     * Scans the entries in order and lets the first match decide. The type is ESXi4 unless a path
     * containing BOOT.CFG appears before any path containing BASE/ or RPMS/ or equal to
     * packages.xml; for example, a first match on "BOOT.CFG" gives ESXi5.
     */
    private DeploymentISOType isESXISO(ISO9660FileSystem fs) {
        // We are assuming this is an ESX ISO
        DeploymentISOType bESX = DeploymentISOType.ESXi4;
        
        Enumeration entries =  fs.getEntries();
        while (entries.hasMoreElements()) {
            String name = ((ISO9660FileEntry)entries.nextElement()).getPath();
            if ("".equals(name) ){
                continue;
            }
           
            // Upper-casing the path makes the folder tests case-insensitive, so
            // "vmware/base/x.rpm" matches BASE/; packages.xml must equal the whole path.
            if ( (name.toUpperCase().indexOf(BASE_FOLDER) != -1) || 
                    (name.toUpperCase().indexOf(RPMS_FOLDER) != -1) ||
                    (name.equalsIgnoreCase(PACKAGES_XML)) ) {
                bESX = DeploymentISOType.ESXi4;
                logger.info("Installing ESX4");
                break;
            } else if ((name.toUpperCase().indexOf(BOOTCFG) != -1) ||
                    (name.toUpperCase().indexOf(RPMS_FOLDER) != -1) ||
                    (name.equalsIgnoreCase(PACKAGES_XML)) ) {
                bESX = DeploymentISOType.ESXi5;
                logger.info("Installing ESXi5");
                break;
            }
           
        }
        
        // This also logs when no entry matched, because the default is ESXi4.
        if (DeploymentISOType.ESXi4 == bESX)
            logger.info("Installing ESXi4");
        
        return bESX;

    }
    
    

}
