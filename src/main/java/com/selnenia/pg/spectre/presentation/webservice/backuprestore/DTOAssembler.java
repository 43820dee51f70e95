package com.selnenia.pg.spectre.presentation.webservice.backuprestore;

import com.selnenia.pg.spectre.business.common.entity.NetworkShareInfo;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

/**
 * This class gets data from back up DTO objects and puts into the local
 * objects. This class is a bridge between the data sent over the wire and the
 * business service.
 * 
 */
public class DTOAssembler {

    /**
     * This method converts a backPathInfo DTO object into sharedFileInfo
     * business object.
     * 
     * @param info
     * @return
     */
    public static NetworkShareInfo backupPathInfoToSharedFileInfo(BackupShareInfo info) {
        // Validates a BackupShareInfo from a request and copies it into a NetworkShareInfo. Only
        // CIFS or NFS paths are accepted.
        NetworkShareInfo sInfo = new NetworkShareInfo();
        if (null == info) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "BackPathInfo" });
        }
        if (null == info.getSharePath() || info.getSharePath().trim().isEmpty()) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
        }
        if (!SpectreUtils.isCIFSPath(info.getSharePath()) && !SpectreUtils.isNFSPath(info.getSharePath())) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
        }
        // Only CIFS shares need credentials. An NFS share is copied with whatever username,
        // password and domain were supplied, including null.
        if (SpectreUtils.isCIFSPath(info.getSharePath())) {
            if (null == info.getShareUsername() || info.getShareUsername().trim().isEmpty()) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "ShareUserName" });
            }
            // Unlike the username check, the password is not trimmed, so a password made only of
            // spaces passes this check.
            if (null == info.getSharePassword() || info.getSharePassword().isEmpty()) {
                ExceptionUtilities.handleInvalidArgs(new String[] { "SharePassword" });
            }
            if (!SpectreUtils.validateCifsUserinfo(info.getShareDomain(), info.getShareUsername(), info
                    .getSharePassword())) {
                ExceptionUtilities.handleRuntimeSpectre(200264, new String[0]);
            }
        }

        sInfo.setShareDomain(info.getShareDomain());
        sInfo.setSharePassword(info.getSharePassword());
        sInfo.setShareUsername(info.getShareUsername());
        sInfo.setSharePath(info.getSharePath());

        return sInfo;
    }

    /**
     * This method converts a business object of sharfiledFileInfo into a DTO
     * object backPathInfo.
     * 
     * @param info
     * @return
     */
    public static BackupShareInfo sharedFileInfoToBackupShareInfo(NetworkShareInfo info) {
        // A null username or path becomes "". Domain and password are copied as they are, so they
        // may still be null, which is why callers check them.
        BackupShareInfo sInfo = new BackupShareInfo();
        if (null == info) {
            ExceptionUtilities.handleInvalidArgs(new String[] { "BackPathInfo" });
        }
        sInfo.setShareDomain(info.getShareDomain());
        sInfo.setSharePassword(info.getSharePassword());
        sInfo.setShareUsername(info.getShareUsername() != null ? info.getShareUsername() : "");
        sInfo.setSharePath(info.getSharePath() != null ? info.getSharePath() : "");

        return sInfo;
    }
}
