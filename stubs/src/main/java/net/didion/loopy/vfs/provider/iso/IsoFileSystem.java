/*
 * Stand-in for the ISO 9660 reader library net.didion.loopy (not served by any registry): the commons-vfs file
 * system of an ISO 9660 image, read with ISO9660FileSystem.
 */
package net.didion.loopy.vfs.provider.iso;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.didion.loopy.iso9660.ISO9660FileEntry;
import net.didion.loopy.iso9660.ISO9660FileSystem;

import org.apache.commons.vfs.FileName;
import org.apache.commons.vfs.FileObject;
import org.apache.commons.vfs.FileSystemException;
import org.apache.commons.vfs.FileSystemOptions;
import org.apache.commons.vfs.Selectors;
import org.apache.commons.vfs.provider.AbstractFileSystem;

public class IsoFileSystem extends AbstractFileSystem {

    private ISO9660FileSystem image;
    /** Entries by path from the root; folders have a null entry. */
    private final Map<String, ISO9660FileEntry> entries = new HashMap<String, ISO9660FileEntry>();

    protected IsoFileSystem(FileName rootName, FileObject parentLayer, FileSystemOptions fileSystemOptions) {
        super(rootName, parentLayer, fileSystemOptions);
    }

    public void init() throws FileSystemException {
        super.init();
        try {
            File file = getParentLayer().getFileSystem().replicateFile(getParentLayer(), Selectors.SELECT_SELF);
            image = new ISO9660FileSystem(file, true);
        } catch (IOException e) {
            throw new FileSystemException(e);
        }
        entries.put("", null);
        for (ISO9660FileEntry dir : image.getDirectories()) {
            entries.put(dir.getPath(), null);
        }
        for (Enumeration e = image.getEntries(); e.hasMoreElements();) {
            ISO9660FileEntry entry = (ISO9660FileEntry) e.nextElement();
            entries.put(entry.getPath(), entry);
        }
        try {
            // the files' contents are read through handles of their own
            image.close();
        } catch (IOException e) {
            throw new FileSystemException(e);
        }
    }

    static String path(FileName name) throws FileSystemException {
        return name.getPathDecoded().substring(1);
    }

    boolean exists(String path) {
        return entries.containsKey(path);
    }

    ISO9660FileEntry getEntry(String path) {
        return entries.get(path);
    }

    String[] children(String path) {
        String prefix = path.length() == 0 ? "" : path + "/";
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (String p : entries.keySet()) {
            if (p.length() > prefix.length() && p.startsWith(prefix) && p.indexOf('/', prefix.length()) < 0) {
                names.add(p.substring(prefix.length()));
            }
        }
        return names.toArray(new String[names.size()]);
    }

    ISO9660FileSystem getImage() {
        return image;
    }

    protected FileObject createFile(FileName name) throws FileSystemException {
        return new IsoFileObject(name, this);
    }

    protected void addCapabilities(Collection caps) {
        caps.addAll(IsoFileProvider.CAPABILITIES);
    }
}
