/*
 * Contract for a file on a network share: its streams, a loud and a quiet close, existence, type
 * and permission checks, quiet deletion, and several text forms of its location (host, URI, UNC,
 * path).
 */
package com.selnenia.pg.spectre.integration.remotefileshare;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface RemoteFile extends Closeable {

    public InputStream getInputStream() throws IOException;

    public OutputStream getOutputStream() throws IOException;

    public void setOutputStream(OutputStream os);

    @Override
    public void close() throws IOException;

    public void closeQuietly();

    public boolean exists();

    public boolean isFile();

    public boolean deleteFileQuietly();

    public String getHost();

    public String getFormattedUri();

    public String getUNCPath();

    public boolean canWrite();

    public boolean canRead();

    public String getPath();

}
