/*
 * Abstracts a file or folder on a remote share: streams for reading and writing, existence and
 * type checks, listing, deletion and path forms, released through Closeable.
 */
package com.selnenia.pg.tetris.integration.remotefileshare;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * A file or folder on a remote share (SmbRemoteFile for CIFS shares), opened through RemoteFileShare.
 */
public interface RemoteFile extends Closeable {

	InputStream getInputStream() throws IOException;

	OutputStream getOutputStream() throws IOException;

	void setOutputStream(OutputStream os);

	/**
	 * Redeclared with IOException, so try-with-resources callers must handle it; closeQuietly
	 * declares no checked exception.
	 */
	@Override
	void close() throws IOException;

	void closeQuietly();

	boolean exists();

	boolean isFile();

	boolean isDirectory();

	List<RemoteFile> listFiles();

	boolean deleteFileQuietly();

	String getName();

	String getHost();

	String getFormattedUri();

	String getUNCPath();

	boolean canWrite();

	boolean canRead();

	String getPath();
}
