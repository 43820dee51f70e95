/*
 * Stand-in for the ISO 9660 reader library net.didion.loopy (not served by any registry): one file of an
 * ISO 9660 image, as ISO9660FileSystem lists it.
 */
package net.didion.loopy.iso9660;

public class ISO9660FileEntry {

    private final String path;
    private final long location;
    private final long size;
    private final boolean directory;

    ISO9660FileEntry(String path, long location, long size, boolean directory) {
        this.path = path;
        this.location = location;
        this.size = size;
        this.directory = directory;
    }

    /** Path from the image's root, folders separated by '/', no leading '/' and no ";1" version. */
    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean isDirectory() {
        return directory;
    }

    public long getSize() {
        return size;
    }

    long getLocation() {
        return location;
    }
}
