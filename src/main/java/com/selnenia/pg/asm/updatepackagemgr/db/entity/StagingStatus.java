package com.selnenia.pg.asm.updatepackagemgr.db.entity;

/**
 * How far the components of an update package are copied to the appliance.
 */
public enum StagingStatus {
    NEW, INPROGRESS, SUCCESS, PARTIAL_SUCCESS, FAILED
}
