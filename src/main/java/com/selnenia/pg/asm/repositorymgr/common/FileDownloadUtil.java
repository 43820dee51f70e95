/*
 * Copies a package file from a repository to a local file, either from a share opened by
 * RemoteFileShare or from a URL opened by URLConnectionMgr. Both routes use the private copy
 * helper, which writes the whole stream and closes it. Failures come back as FileDownloadException
 * with a StagingFailure: CONNECTION_FAILED when the source cannot be opened, DOWNLOAD_FAILED when
 * the copy fails.
 */
package com.selnenia.pg.asm.repositorymgr.common;

import com.selnenia.pg.asm.repositorymgr.exceptions.FileDownloadException;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.StagingFailure;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Copies update packages from their repository to the appliance.
 */
public final class FileDownloadUtil {

    private FileDownloadUtil() {
    }

    /**
     * Copies the file at remotePath (on a share) into localDir under fileName. The share user may be given as
     * DOMAIN\\user or user@domain in domainUser; user gives the user name.
     */
    public static void downloadFileFromShare(String remotePath, String localDir, String domainUser, String user,
            String password, String fileName) throws FileDownloadException {
        // Backslashes become slashes only to find the last separator; replace keeps the length, so
        // sep also indexes remotePath. Example: \\host\share\pkgs\a.exe gives folder
        // \\host\share\pkgs and remoteName a.exe. With no separator sep is -1 and substring throws
        // StringIndexOutOfBoundsException.
        String path = remotePath.replace('\\', '/');
        int sep = path.lastIndexOf('/');
        String folder = remotePath.substring(0, sep);
        String remoteName = remotePath.substring(sep + 1);
        RemoteFile rfile;
        try {
            rfile = RemoteFileShare.connectToRemoteShare(folder, domainOf(domainUser), nameOf(user), password, remoteName, false);
        } catch (RepositoryException e) {
            throw new FileDownloadException("Unable to reach " + remotePath, StagingFailure.CONNECTION_FAILED, e);
        }
        try {
            copy(rfile.getInputStream(), new File(localDir, fileName));
        } catch (IOException e) {
            throw new FileDownloadException("Unable to copy " + remotePath, StagingFailure.DOWNLOAD_FAILED, e);
        } finally {
            // Closes the share stream even when copy fails before its own try, as when the local
            // file cannot be created.
            IOUtils.closeQuietly(rfile);
        }
    }

    public static void downloadFilefromDellOnline(String url, String localPath) throws FileDownloadException {
        InputStream in;
        try {
            in = new URLConnectionMgr().connectToURL(url);
        } catch (RepositoryException e) {
            throw new FileDownloadException("Unable to reach " + url, StagingFailure.CONNECTION_FAILED, e);
        }
        try {
            copy(in, new File(localPath));
        } catch (IOException e) {
            throw new FileDownloadException("Unable to download " + url, StagingFailure.DOWNLOAD_FAILED, e);
        }
    }

    /**
     * Opening the output first creates or truncates the target. The output is closed with close,
     * not quietly, so a failed final write reaches the caller as IOException.
     */
    private static void copy(InputStream in, File to) throws IOException {
        FileOutputStream out = new FileOutputStream(to);
        try {
            IOUtils.copy(in, out);
        } finally {
            IOUtils.closeQuietly(in);
            out.close();
        }
    }

    private static String domainOf(String domainUser) {
        if (domainUser == null) {
            return null;
        }
        if (domainUser.contains("\\")) {
            return domainUser.substring(0, domainUser.indexOf('\\'));
        }
        return domainUser.contains("@") ? domainUser.substring(domainUser.indexOf('@') + 1) : null;
    }

    private static String nameOf(String user) {
        if (user == null) {
            return null;
        }
        if (user.contains("\\")) {
            return user.substring(user.indexOf('\\') + 1);
        }
        return user.contains("@") ? user.substring(0, user.indexOf('@')) : user;
    }
}
