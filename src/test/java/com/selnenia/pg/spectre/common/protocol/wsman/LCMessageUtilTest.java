/*
 * Looks up messages by id through LCMessageUtil and checks the fields of a found LCMessage. The
 * lowercase fv006 still finds a message. An id not in the registry gives null, and so does an
 * empty one.
 */
package com.selnenia.pg.spectre.common.protocol.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;

import org.junit.Test;

/** The appliance's firmware compatibility messages are found by id in the shipped registry; unknown ids are not. */
public class LCMessageUtilTest {

    @Test
    public void messagesAreFoundByIdAndUnknownIdsGiveNull() {
        LCMessage notSet = LCMessageUtil.getLCMessage("FV001");
        assertEquals("FV001", notSet.getErrorCode());
        assertEquals("The supported firmware versions are not set.", notSet.getMessage());
        // FV001 is found with its exact text and has no recommended actions.
        assertFalse(notSet.hasRecommendedActions());
        // The description is a MessageFormat pattern filled here with a to e. The result contains
        // b followed by the rack-and-tower text and ends with e.
        String versions = MessageFormat.format(LCMessageUtil.getLCMessage("fv006").getDescription(), "a", "b", "c",
                "d", "e");
        assertTrue(versions, versions.contains("b (rack and tower)") && versions.endsWith("e."));
        assertNull(LCMessageUtil.getLCMessage("SWC0242"));
        assertNull(LCMessageUtil.getLCMessage(""));
    }
}
