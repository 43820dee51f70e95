package com.selnenia.pg.spectre.integration.lcbootmedia.jpa;

import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;

public interface LCBootMediaRepository {
    /**
     * Creating the LC Boot media Job
     *
     * @param lcBootMediaDetails
     * @return long value of the LC_BOOT_MEDIA Id
     */
    long createLCBootMediaJobData(LCBootMediaDetails lcBootMediaDetails);

    /**
     * Returns null when no row has the given id.
     */
    LCBootMediaDetails findLCBootMediaDetailsByID(long id);

    /**
     * Returns whether any job already uses this name.
     */
    boolean findLCBootMediaJobName(String jobName);

}
