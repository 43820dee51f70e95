package com.selnenia.pg.jraf.api.ref;

/**
 * Reference to a configuration policy held by the remote JRAF service.
 */
public interface IPolicyRef {

    String getRefId();

    String getRefType();
}
