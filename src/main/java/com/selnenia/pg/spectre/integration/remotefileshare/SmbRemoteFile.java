/*
 * Adapts a jcifs SmbFile to RemoteFile. Streams come from the SmbFile on first request and stay
 * cached until a close. The existence, type and permission queries turn an SmbException into false
 * instead of throwing. The location forms reuse the SmbFile's own URL, UNC path and credentials.
 */
package com.selnenia.pg.spectre.integration.remotefileshare;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.apache.log4j.Logger;

public class SmbRemoteFile implements RemoteFile {

    private static final Logger logger = Logger.getLogger(SmbRemoteFile.class);

    /**
     * close and closeQuietly clear this, after which every query returns false or an empty string.
     */
    private SmbFile ourfile = null;
    private InputStream is = null;
    private OutputStream os = null;

    public SmbRemoteFile(final SmbFile smb) {
        this.ourfile = smb;
    }

    /**
     * @return the is
     * @throws IOException
     */
    @Override
    public InputStream getInputStream() throws IOException {
        if (this.ourfile != null && this.is == null) {
            this.is = this.ourfile.getInputStream();
        }
        return this.is;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        logger.debug("getting OS from SmbRemoteFile");
        if (this.ourfile != null && this.os == null) {
            this.os = this.ourfile.getOutputStream();
        }
        return this.os;
    }
    @Override
    public void setOutputStream(final OutputStream os) {
        this.os = os;
    }

    @Override
    public void close() throws IOException {
        logger.info("Closing SmbRemoteFile");
        // The try/finally closes the output stream even when closing the input stream throws; in
        // that case the exception propagates and ourfile stays set.
        try {
            if (this.is != null)
                this.is.close();
        } finally {
            if (this.os != null)
                this.os.close();
        }
        this.ourfile = null;

    }

    @Override
    public void closeQuietly() {
        logger.info("Closing SmbRemoteFile quietly");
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
            try {
                exists = this.ourfile.exists();
            }
            catch (final SmbException smbe) {
                logger.error("SmbFile.exists error");
            }
        }
        return exists;
    }

    @Override
    public boolean isFile() {
        boolean isFile = false;
        if (this.ourfile != null) {
            try {
                isFile = this.ourfile.isFile();
            }
            catch (final SmbException sme) {
                logger.error("SmbFile.isFile error", sme);
            }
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
                    // True only when the path was a regular file at the check and delete returned
                    // without an SmbException.
                    deleted = true;
                }
            }
            catch (final SmbException sme) {
            }
        }
        return deleted;
    }

    @Override
    public String getHost() {
        String hostname = "";
        if (this.ourfile != null) {
            hostname = this.ourfile.getURL().getHost();
        }
        return hostname;
    }

    @Override
    public String getFormattedUri() {
        final StringBuffer fullpath = new StringBuffer();
        if (this.ourfile != null) {
            fullpath.append(this.ourfile.getPath());
            fullpath.replace(0, 3, "cifs");

            final StringBuilder sb = new StringBuilder();
            // The cast needs the principal to be an NtlmPasswordAuthentication, and the result
            // carries its password as plain text.
            final NtlmPasswordAuthentication ntlm = (NtlmPasswordAuthentication) this.ourfile.getPrincipal();
            sb.append(ntlm.getUsername()).append(":");
            sb.append(ntlm.getPassword()).append("@");
            fullpath.insert(7, sb.toString());

            fullpath.append(";").append("mountpoint=");
            String path = this.ourfile.getURL().getPath();
            // String.replace removes every occurrence of the file name in the path; the regex then
            // trims slashes at both ends.
            path = path.replace(this.ourfile.getName(), "");
            path = path.replaceAll("^/+|/+$", "");
            fullpath.append(path);
        }

        return fullpath.toString();
    }

    @Override
    public String getUNCPath() {
        String path = "";
        if (this.ourfile != null) {
            path = this.ourfile.getUncPath();
        }
        return path;
    }

    @Override
    public boolean canWrite() {
        try {
            if (this.ourfile != null) {
                return this.ourfile.canWrite();
            }
        }
        catch (final SmbException e) {
            // An SmbException is logged and reported as not writable.
            logger.error(e, e);
            return false;
        }
        return false;
    }

    @Override
    public String getPath() {
        // Returns the UNC form, so for SMB files getFile's .gz test sees names such as
        // \\srv\share\a.gz.
        return getUNCPath();
    }

    @Override
    public boolean canRead() {
        if (this.ourfile != null) {
            try {
                return this.ourfile.canRead();
            }
            catch (final SmbException e) {
                return false;
            }
        }
        return false;
    }

}
