/*
 * Wraps a local java.io.File under the /net automount tree so that it can act as a remote file for
 * both RemoteFile interfaces. Input and output streams open on first request and are cached in
 * fields, so repeated calls return the same stream until a close. After either close method clears
 * the file reference, the query methods answer false or an empty string. The host, URI and UNC
 * forms are derived by rewriting the text of the absolute path.
 */
package com.selnenia.pg.spectre.integration.remotefileshare;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class NfsRemoteFile implements RemoteFile, com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile {

    private static final Logger logger = Logger.getLogger(NfsRemoteFile.class);

    /**
     * Both close methods set this to null, and every accessor checks it before use.
     */
    File ourfile = null;
    InputStream is = null;
    OutputStream os = null;

    public NfsRemoteFile(final File somefile) {
        this.ourfile = somefile;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (this.ourfile != null && this.is == null) {
            final FileInputStream fis = new FileInputStream(this.ourfile);
            this.is = fis;
        }
        return this.is;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (this.ourfile != null && this.os == null) {
            // A FileOutputStream opened this way truncates an existing file to zero length as soon
            // as it is created.
            final FileOutputStream fos = new FileOutputStream(this.ourfile);
            this.os = fos;
        }
        return this.os;
    }

    @Override
    public void setOutputStream(final OutputStream os) {
        // Replaces the cached stream without closing the previous one; getOutputStream returns
        // this value from then on while it is non-null.
        this.os = os;
    }

    @Override
    public void close() throws IOException {
        logger.info("Closing NfsRemoteFile");
        if (this.is != null)
            this.is.close();
        if (this.os != null)
            this.os.close();
        // Unlike closeQuietly, this leaves the closed streams in their fields, and with the file
        // cleared getInputStream and getOutputStream just return them.
        this.ourfile = null;
    }

    @Override
    public void closeQuietly() {
        logger.info("Closing NfsRemoteFile quietly");
        Utilities.closeStreamQuietly(this.is);
        Utilities.closeStreamQuietly(this.os);
        this.is = null;
        this.os = null;
        this.ourfile = null;
    }

    @Override
    public boolean exists() {
        boolean exists = false;
        if (this.ourfile != null) {
            exists = this.ourfile.exists();
        }
        return exists;
    }

    @Override
    public boolean isFile() {
        boolean isFile = false;
        if (this.ourfile != null) {
            isFile = this.ourfile.isFile();
        }
        return isFile;
    }

    @Override
    public boolean deleteFileQuietly() {
        boolean deleted = false;
        if (this.ourfile != null) {
            try {
                if (this.ourfile.isFile()) {
                    this.ourfile.delete();
                    // True means the path was a regular file and delete was called; a
                    // SecurityException leaves it false.
                    deleted = true;
                }
            } catch (final SecurityException sme) {
            }
        }
        return deleted;
    }

    @Override
    public String getHost() {
        String hostname = "";
        if (this.ourfile != null) {
            String parentpath = this.ourfile.getParent();
            // For /net/hostA/export/f.txt the parent /net/hostA/export becomes hostA/export, the
            // first slash after index 1 is at 5, and hostA is returned.
            parentpath = parentpath.replaceAll("/net/", "");
            final int secondSeparator = parentpath.indexOf("/", 1);
            hostname = parentpath.substring(0, secondSeparator);
        }
        return hostname;
    }

    @Override
    public String getFormattedUri() {
        final StringBuilder result = new StringBuilder();
        if (this.ourfile != null) {
            result.append("nfs:/");
            String abspath = this.ourfile.getAbsolutePath();
            abspath = abspath.replaceAll("/net", "");
            final int secondSeparator = abspath.indexOf("/", 1);
            result.append(abspath.substring(0, secondSeparator)).append(":");
            result.append(abspath.substring(secondSeparator));
        }
        return result.toString();
    }

    @Override
    public String getUNCPath() {
        String path = "";
        if (this.ourfile != null) {
            final StringBuffer sb = new StringBuffer(this.ourfile.getAbsolutePath());
            // The extra leading slash and the dropped net/ turn /net/hostA/export/f.txt into
            // //hostA/export/f.txt, which becomes \\hostA\export\f.txt after the separators are
            // swapped.
            sb.insert(0, "/");
            path = sb.toString();
            path = path.replace("net/", "");
            path = path.replace("/", "\\");
        }
        return path;
    }

    @Override
    public boolean canWrite() {
        if (this.ourfile != null) {
            return this.ourfile.canWrite();
        }
        return false;
    }

    @Override
    public String getPath() {
        String path = "";
        if (this.ourfile != null) {
            path = this.ourfile.getAbsolutePath();
        }
        return path;
    }

    @Override
    public boolean canRead() {
        if (this.ourfile != null) {
            return this.ourfile.canRead();
        }
        return false;
    }

    @Override
    public boolean isDirectory() {
        return this.ourfile != null && this.ourfile.isDirectory();
    }

    @Override
    public List<com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile> listFiles() {
        final List<com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile> files = new ArrayList<com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile>();
        // File.listFiles gives null for a non-directory or on an I/O error, and the result is then
        // an empty list.
        final File[] list = this.ourfile != null ? this.ourfile.listFiles() : null;
        if (list != null) {
            for (final File file : list) {
                // Each child gets its own wrapper with its own stream state.
                files.add(new NfsRemoteFile(file));
            }
        }
        return files;
    }

    @Override
    public String getName() {
        return this.ourfile != null ? this.ourfile.getName() : "";
    }
}
