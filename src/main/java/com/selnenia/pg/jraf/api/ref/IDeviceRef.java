package com.selnenia.pg.jraf.api.ref;

/**
 * Reference to a managed device: its id and id type, display name and device type.
 */
public interface IDeviceRef {

    String getRefId();

    String getRefType();

    String getDisplayName();

    String getDeviceType();
}
