/*
 * Declares the single call that builds the hardware landing page summary.
 */
package com.selnenia.pg.skyhawk.business.summary;

public interface HardwareLandingPageMgr
{
    public HardwareLandingPageDTO getAllDeviceSummaryData();
}
