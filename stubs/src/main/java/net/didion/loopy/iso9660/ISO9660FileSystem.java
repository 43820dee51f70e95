/*
 * Stand-in for the ISO 9660 reader library net.didion.loopy (not served by any registry): reads the primary
 * volume descriptor of an ISO 9660 image and its directory tree, lists its files and reads their contents.
 */
package net.didion.loopy.iso9660;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class ISO9660FileSystem {

    private static final int SECTOR = 2048;

    private final File file;
    private final RandomAccessFile image;
    private final List<ISO9660FileEntry> entries = new ArrayList<ISO9660FileEntry>();
    private final List<ISO9660FileEntry> directories = new ArrayList<ISO9660FileEntry>();

    public ISO9660FileSystem(File file, boolean readOnly) throws IOException {
        this.file = file;
        image = new RandomAccessFile(file, "r");
        try {
            byte[] root = null;
            for (long sector = 16; root == null; sector++) {
                byte[] descriptor = read(sector * SECTOR, SECTOR);
                if (!"CD001".equals(new String(descriptor, 1, 5, StandardCharsets.US_ASCII)) || descriptor[0] == (byte) 255) {
                    throw new IOException(file + " is not an ISO 9660 image");
                }
                if (descriptor[0] == 1) {
                    root = new byte[34];
                    System.arraycopy(descriptor, 156, root, 0, 34);
                }
            }
            readDirectory("", int32(root, 2), int32(root, 10));
        } catch (IOException e) {
            image.close();
            throw e;
        }
    }

    private void readDirectory(String prefix, long location, long size) throws IOException {
        byte[] data = read(location * SECTOR, (int) size);
        int pos = 0;
        while (pos < data.length) {
            int length = data[pos] & 0xff;
            if (length == 0) {
                // records do not cross sectors: the rest of this sector is padding
                pos = (pos / SECTOR + 1) * SECTOR;
                continue;
            }
            int nameLength = data[pos + 32] & 0xff;
            boolean directory = (data[pos + 25] & 2) != 0;
            if (!(nameLength == 1 && (data[pos + 33] == 0 || data[pos + 33] == 1))) {
                String name = new String(data, pos + 33, nameLength, StandardCharsets.ISO_8859_1);
                int version = name.indexOf(';');
                if (version >= 0) {
                    name = name.substring(0, version);
                }
                ISO9660FileEntry entry = new ISO9660FileEntry(prefix + name, int32(data, pos + 2), int32(data, pos + 10),
                        directory);
                if (directory) {
                    directories.add(entry);
                    readDirectory(entry.getPath() + "/", entry.getLocation(), entry.getSize());
                } else {
                    entries.add(entry);
                }
            }
            pos += length;
        }
    }

    private static long int32(byte[] b, int off) {
        // both-endian field: the little-endian half comes first
        return (b[off] & 0xffL) | (b[off + 1] & 0xffL) << 8 | (b[off + 2] & 0xffL) << 16 | (b[off + 3] & 0xffL) << 24;
    }

    private synchronized byte[] read(long offset, int length) throws IOException {
        byte[] b = new byte[length];
        image.seek(offset);
        image.readFully(b);
        return b;
    }

    /** The files of the image (ISO9660FileEntry), folders before their contents. */
    public Enumeration getEntries() {
        return Collections.enumeration(entries);
    }

    /** The folders of the image, without the root. */
    public List<ISO9660FileEntry> getDirectories() {
        return directories;
    }

    /** The content of a file of the image, read through its own handle (open after close() too). */
    public InputStream getInputStream(final ISO9660FileEntry entry) throws IOException {
        final RandomAccessFile in = new RandomAccessFile(file, "r");
        in.seek(entry.getLocation() * SECTOR);
        return new InputStream() {
            private long left = entry.getSize();

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (left <= 0) {
                    return -1;
                }
                int n = in.read(b, off, (int) Math.min(len, left));
                if (n > 0) {
                    left -= n;
                }
                return n;
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }

    public void close() throws IOException {
        image.close();
    }
}
