package com.selnenia.pg.asm.repositorymgr.common;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import jcifs.smb.SmbFile;

/**
 * A file on a repository share, read through a CIFS connection or, for an NFS share mounted on the appliance,
 * as a local file.
 */
public class RemoteFile implements Closeable {

    private final SmbFile smbFile;
    private final File file;
    private InputStream in;

    RemoteFile(SmbFile smbFile) {
        this.smbFile = smbFile;
        this.file = null;
    }

    RemoteFile(File file) {
        this.smbFile = null;
        this.file = file;
    }

    public InputStream getInputStream() throws IOException {
        close();
        in = smbFile != null ? smbFile.getInputStream() : new FileInputStream(file);
        return in;
    }

    public String getPath() {
        return smbFile != null ? smbFile.getPath() : file.getPath();
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            in.close();
            in = null;
        }
    }
}
