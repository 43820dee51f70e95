package com.selnenia.pg.jraf.api.ref;

/**
 * Reference to an identity (identity pool entry) held by the remote JRAF service.
 */
public interface IIdentityRef {

    String getRefId();

    String getRefType();
}
