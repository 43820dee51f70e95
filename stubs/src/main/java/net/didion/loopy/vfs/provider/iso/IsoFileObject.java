/*
 * Stand-in for the ISO 9660 reader library net.didion.loopy (not served by any registry): a file or folder of an
 * ISO 9660 image as a commons-vfs file object (read only).
 */
package net.didion.loopy.vfs.provider.iso;

import java.io.InputStream;

import org.apache.commons.vfs.FileName;
import org.apache.commons.vfs.FileSystemException;
import org.apache.commons.vfs.FileType;
import org.apache.commons.vfs.provider.AbstractFileObject;

public class IsoFileObject extends AbstractFileObject {

    private final IsoFileSystem fs;
    private final String path;

    protected IsoFileObject(FileName name, IsoFileSystem fs) throws FileSystemException {
        super(name, fs);
        this.fs = fs;
        this.path = IsoFileSystem.path(name);
    }

    protected FileType doGetType() {
        if (!fs.exists(path)) {
            return FileType.IMAGINARY;
        }
        return fs.getEntry(path) == null ? FileType.FOLDER : FileType.FILE;
    }

    protected String[] doListChildren() {
        return fs.children(path);
    }

    protected long doGetContentSize() {
        return fs.getEntry(path).getSize();
    }

    protected long doGetLastModifiedTime() {
        return 0;
    }

    protected InputStream doGetInputStream() throws Exception {
        return fs.getImage().getInputStream(fs.getEntry(path));
    }
}
