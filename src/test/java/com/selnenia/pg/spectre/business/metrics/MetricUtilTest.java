package com.selnenia.pg.spectre.business.metrics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The metric converters turn device codes into display text; an empty value gets the default text.
 */
public class MetricUtilTest {

    @Test
    public void anEmptyCodeGetsTheDefaultText() {
        assertEquals("UnKnown", MetricUtil.convertPrimaryStatusToString(""));
        assertEquals("Not Available", MetricUtil.convertLinkSpeedToString(""));
        assertEquals("OK", MetricUtil.convertPrimaryStatusToString("1"));
        assertEquals("OK", MetricUtil.convertPrimaryStatusToString("OK"));
    }
}
