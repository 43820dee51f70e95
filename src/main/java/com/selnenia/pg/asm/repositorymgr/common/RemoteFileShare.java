/*
 * Turns a folder and a file name into a RemoteFile, choosing a CIFS file through jcifs or a plain
 * local file. For reads it first checks that the file exists. Every failure leaves as
 * RepositoryException with the REPOSITORY_TEST_001 message.
 */
package com.selnenia.pg.asm.repositorymgr.common;

import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogMessages;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;

import java.io.File;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;

/**
 * Opens a file on a repository share: a CIFS share when the folder is a UNC path (\\host\share\folder or
 * //host/share/folder) or credentials are given, else a folder of the appliance (an NFS share mounted there).
 */
public final class RemoteFileShare {

    private RemoteFileShare() {
    }

    public static RemoteFile connectToRemoteShare(String folder, String domain, String user, String password,
            String fileName, boolean isWrite) throws RepositoryException {
        try {
            RemoteFile ret;
            // Any user forces CIFS even for a local-looking folder; without a user, only a UNC
            // folder does.
            if (folder.startsWith("\\\\") || folder.startsWith("//") || user != null) {
                String path = folder.replace('\\', '/').replaceAll("^/+", "");
                NtlmPasswordAuthentication auth = user == null ? NtlmPasswordAuthentication.ANONYMOUS
                        : new NtlmPasswordAuthentication(domain, user, password);
                SmbFile smb = new SmbFile("smb://" + path + "/" + fileName, auth);
                if (!isWrite && !smb.exists()) {
                    throw new RepositoryException("File not found on share: " + smb.getPath(),
                            CatalogMessages.buildErrorMsg("REPOSITORY_TEST_001", smb.getPath()));
                }
                ret = new RemoteFile(smb);
            } else {
                File f = new File(folder, fileName);
                // isFile rejects a directory as well as a missing path; writes skip the check
                // since the file may not exist yet.
                if (!isWrite && !f.isFile()) {
                    throw new RepositoryException("File not found on share: " + f,
                            CatalogMessages.buildErrorMsg("REPOSITORY_TEST_001", f.getPath()));
                }
                ret = new RemoteFile(f);
            }
            return ret;
        } catch (RepositoryException e) {
            // Rethrown as is so the not-found messages are not wrapped by the generic handler
            // below.
            throw e;
        } catch (Exception e) {
            throw new RepositoryException("Unable to open " + fileName + " on share " + folder,
                    CatalogMessages.buildErrorMsg("REPOSITORY_TEST_001", folder), e);
        }
    }
}
