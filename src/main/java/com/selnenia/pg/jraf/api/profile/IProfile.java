package com.selnenia.pg.jraf.api.profile;

/**
 * A configuration profile of a device.
 */
public interface IProfile {

    /**
     * Life-cycle state of a profile.
     */
    enum ProfileState {
        IDLE, CONFIGURING, RUNNING, ERROR
    }
}
