package com.selnenia.pg.asm.updatepackagemgr.db.entity;

/**
 * Why a component could not be staged.
 */
public enum StagingFailure {
    CONNECTION_FAILED, DOWNLOAD_FAILED, MD5_MISMATCH
}
