/*
 * Converts between the web-service BackupShareInfo and the NetworkShareInfo entity that
 * BackupRestoreEndPoint encrypts into configuration. Conversion toward the entity validates the
 * share. Conversion back only fills a missing user or path with "".
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore;

import com.selnenia.pg.spectre.presentation.webservice.backuprestore.model.BackupShareInfo;
import com.selnenia.pg.tetris.business.common.entity.NetworkShareInfo;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

public class DTOAssembler {

	/**
	 * The path must be CIFS or NFS. A CIFS path also needs a non-blank user, a non-empty password
	 * (whitespace alone passes) and credentials that validateCifsUserinfo accepts, otherwise code
	 * 200264 is reported. An NFS path is copied without any credential checks.
	 */
	public static NetworkShareInfo backupPathInfoToSharedFileInfo(BackupShareInfo info) {
		NetworkShareInfo sInfo = new NetworkShareInfo();
		if (info == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_INFO" });
		}
		if (info.getSharePath() == null || info.getSharePath().trim().isEmpty()) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
		}
		if (!(SpectreUtils.isCIFSPath(info.getSharePath()) || SpectreUtils.isNFSPath(info.getSharePath()))) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
		}

		if (SpectreUtils.isCIFSPath(info.getSharePath())) {
			if (info.getShareUsername() == null || info.getShareUsername().trim().isEmpty()) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_USER" });
			}

			if (info.getSharePassword() == null || info.getSharePassword().isEmpty()) {
				ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PASSWORD" });
			}

			// Validate the Credentials regarding format .
			if (!SpectreUtils.validateCifsUserinfo(info.getShareDomain(), info.getShareUsername(), info.getSharePassword())) {
				ExceptionUtilities.handleRuntimeSpectre(200264, new String[] {});
			}

		}

		sInfo.setShareDomain(info.getShareDomain());
		sInfo.setSharePassword(info.getSharePassword());
		sInfo.setShareUsername(info.getShareUsername());
		sInfo.setSharePath(info.getSharePath());

		return sInfo;

	}

	/**
	 * Domain and password are copied as they are, null included, while a null user or path becomes
	 * "".
	 */
	public static BackupShareInfo sharedFileInfoToBackupShareInfo(NetworkShareInfo info) {
		BackupShareInfo sInfo = new BackupShareInfo();
		if (info == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_INFO" });
		}
		sInfo.setShareDomain(info.getShareDomain());
		sInfo.setSharePassword(info.getSharePassword());
		sInfo.setShareUsername(info.getShareUsername() != null ? info.getShareUsername() : "");
		sInfo.setSharePath(info.getSharePath() != null ? info.getSharePath() : "");

		return sInfo;

	}

}
