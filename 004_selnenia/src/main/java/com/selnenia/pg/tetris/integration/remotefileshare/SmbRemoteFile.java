package com.selnenia.pg.tetris.integration.remotefileshare;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.apache.log4j.Logger;

/**
 * Wrapper Class to SmbFile
 * 
 * 
 */
public class SmbRemoteFile implements RemoteFile {
	private static final Logger logger = Logger
			.getLogger(SmbRemoteFile.class);
	/**
	 * Null after close or closeQuietly; every method then falls back to its empty, false or null
	 * default instead of touching the share.
	 */
	private SmbFile ourfile = null;
	private InputStream is = null;
	private OutputStream os = null;

	/** 
	 * Constructor
	 * @param smb
	 */
	public SmbRemoteFile(SmbFile smb) {
		ourfile = smb;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// The stream is opened once and cached, so repeated calls return the same stream.
		if (ourfile != null && is == null)
			is = ourfile.getInputStream();

		return is;
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		logger.debug("getting OS from SmbRemoteFile");
		if (ourfile != null && os == null)
			os = ourfile.getOutputStream();

		return os;
	}

	@Override
	public void setOutputStream(OutputStream os) {
		this.os = os;
	}

	/**
	 * Fields are not cleared here, so a later getInputStream or getOutputStream returns the closed
	 * streams; if closing the input stream throws, the output stream is still closed.
	 */
	@Override
	public void close() throws IOException {
		logger.info("Closing SmbRemoteFile");

		try {
			if (is != null)
				is.close();
		} finally {
			if (os != null)
				os.close();
		}

		// Make the file point to null
		ourfile = null;
	}

	@Override
	public void closeQuietly() {
		logger.info("Closing SmbRemoteFile quietly");

		Utilities.closeStreamQuietly(is);
		Utilities.closeStreamQuietly(os);

		// Set them to null as well
		is = null;
		os = null;

		// Make the file point to null
		ourfile = null;
	}

	@Override
	public boolean exists() {
		boolean exists = false;
		if (ourfile != null) {
			try {
				exists = ourfile.exists();
			} catch (SmbException smbe) {
				logger.error("SmbFile.exists error");
			}
		}
		return exists;
	}

	@Override
	public boolean isFile() {
		boolean isFile = false;
		if (ourfile != null) {
			try {
				isFile = ourfile.isFile();
			} catch (SmbException e) {
				// Do Nothing
			}
		}
		return isFile;
	}

	/**
	 * Directories are never deleted; true only when the target was a file and delete returned
	 * without an SmbException.
	 */
	@Override
	public boolean deleteFileQuietly() {
		boolean deleted = false;
		if (ourfile != null) {
			try {
				if (ourfile.isFile()) {
					ourfile.delete();
					deleted = true;
				}
			} catch (SmbException e) {
				// For this method, this is fine
			}
		}
		return deleted;
	}

	@Override
	public String getHost() {
		String hostname = "";
		if (ourfile != null) {
			hostname = ourfile.getURL().getHost();
		}
		return hostname;
	}

	@Override
	public String getFormattedUri() {
		StringBuffer fullpath = new StringBuffer();
		if (ourfile != null) {
			fullpath.append(ourfile.getPath());
			// Overwrites the first three characters of the path with "cifs".
			fullpath.replace(0, 3, "cifs");

			StringBuilder sb = new StringBuilder();

			// get the username and password
			NtlmPasswordAuthentication ntlm = (NtlmPasswordAuthentication) ourfile
					.getPrincipal();

			sb.append(ntlm.getUsername()).append(":");
			sb.append(ntlm.getPassword()).append("@");
			// Offset 7 sits just after the scheme prefix, so the "user:password@" text lands where
			// URL credentials go.
			fullpath.insert(7, sb.toString());

			fullpath.append(";").append("mountpoint=");
			String path = ourfile.getURL().getPath();
			// Strips the file name and every slash from the URL path, so the mountpoint is the
			// remaining directory names run together.
			path = path.replace(ourfile.getName(), "");
			path = path.replace("/", "");
			fullpath.append(path);
		}
		return fullpath.toString();
	}

	@Override
	public String getUNCPath() {
		String path = "";
		if (ourfile != null) {

			path = ourfile.getUncPath();
		}
		return path;
	}

	@Override
	public boolean canWrite() {
		if (ourfile != null) {
			try {
				return ourfile.canWrite();
			} catch (SmbException e) {
				logger.error(e,e);
				return false;
			}
		}
		return false;
	}

	@Override
	public String getPath() {
		return this.getUNCPath();
	}

	@Override
	public boolean canRead() {
		if (ourfile != null) {
			try {
				return ourfile.canRead();
			} catch (SmbException e) {
				return false;
			}
		}
		return false;
	}

}
