/*
 * Stand-in for the ISO 9660 reader library net.didion.loopy (not served by any registry): the commons-vfs
 * provider of the "iso:" scheme (registered in META-INF/vfs-providers.xml), a file system layered on an image file.
 */
package net.didion.loopy.vfs.provider.iso;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.vfs.Capability;
import org.apache.commons.vfs.FileName;
import org.apache.commons.vfs.FileObject;
import org.apache.commons.vfs.FileSystem;
import org.apache.commons.vfs.FileSystemException;
import org.apache.commons.vfs.FileSystemOptions;
import org.apache.commons.vfs.FileType;
import org.apache.commons.vfs.provider.AbstractLayeredFileProvider;
import org.apache.commons.vfs.provider.LayeredFileName;

public class IsoFileProvider extends AbstractLayeredFileProvider {

    static final Collection CAPABILITIES = Collections.unmodifiableCollection(Arrays.asList(new Capability[] {
        Capability.GET_TYPE, Capability.READ_CONTENT, Capability.LIST_CHILDREN, Capability.URI, Capability.VIRTUAL }));

    protected FileSystem doCreateFileSystem(String scheme, FileObject file, FileSystemOptions fileSystemOptions)
        throws FileSystemException {
        FileName rootName = new LayeredFileName(scheme, file.getName(), FileName.ROOT_PATH, FileType.FOLDER);
        return new IsoFileSystem(rootName, file, fileSystemOptions);
    }

    public Collection getCapabilities() {
        return CAPABILITIES;
    }
}
