/*
 * Checks the document GetPowerMonitoringCmd builds from the device's DCIM_OEM_DataAccessModule
 * readings: the raw watt value, the reading times in the device date form, and an added
 * currentTime element under PowerConsumptionDataObj. A time the conversion cannot handle makes the
 * whole command throw IllegalStateException, and the message names the failed getdisplaytime call
 * and its input.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** Power monitoring readings of the OS agent (with its display and current time) against the controller stand-in. */
public class PowerMonitoringCommandTest extends StandInTestBase {

    /**
     * Returns the text of the first element with the tag. If the tag is absent, item(0) is null
     * and the test fails with NullPointerException.
     */
    private static String text(Document document, String tag) {
        return document.getElementsByTagName(tag).item(0).getTextContent();
    }

    @Test
    public void readingTimesComeBackAsDatesWithTheServerTime() throws Exception {
        Document document = new GetPowerMonitoringCmd(IP, USER, PASSWORD, false).execute();
        assertEquals("1200", text(document, "cumulativeWatts"));
        assertEquals("20251212000000.000000+000", text(document, "cwStartTime"));
        assertEquals("20251212130000.000000+000", text(document, "paReadingTime"));
        Node currentTime = document.getElementsByTagName("currentTime").item(0);
        assertEquals("PowerConsumptionDataObj", currentTime.getParentNode().getNodeName());
        // The current time changes from run to run, so only its shape is checked: 14 digits, a
        // zero fraction and a +000 offset.
        assertTrue(currentTime.getTextContent(), currentTime.getTextContent().matches("\\d{14}\\.000000\\+000"));
    }

    @Test
    public void aTimeTheAgentCannotConvertFailsTheReading() throws Exception {
        // The instance map is the device's live data, so this change shows up in the reply to the
        // next command.
        device.instances("DCIM_OEM_DataAccessModule").get(0).put("pwStartTime", "unknown");
        try {
            new GetPowerMonitoringCmd(IP, USER, PASSWORD, false).execute();
            fail("unconvertible time accepted");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("getdisplaytime ut=unknown"));
        }
    }
}
