package com.selnenia.pg.asm.repositorymgr.exceptions;

import com.selnenia.pg.asm.updatepackagemgr.db.entity.StagingFailure;

/**
 * A package could not be copied from its repository; the staging failure says why.
 */
public class FileDownloadException extends Exception {

    private static final long serialVersionUID = 1L;

    private final StagingFailure stagingFailure;

    public FileDownloadException(String message, StagingFailure stagingFailure, Throwable cause) {
        super(message, cause);
        this.stagingFailure = stagingFailure;
    }

    public StagingFailure getStagingFailure() {
        return stagingFailure;
    }
}
