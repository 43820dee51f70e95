/*
 * Sets NIC partition attributes on partition NIC.Integrated.1-1-1 and then applies them with a
 * config job or drops them. NicPartitioning is read back per FQDD to show that only the targeted
 * partition changed. A config job with nothing pending gives FAIL and no jobs. A bad value raises
 * an IllegalStateException carrying LC058.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.CreateNICConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.DeletePendingNICConfigurationCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.EnumerateNICStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.GetNICEnumerationCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.GetNICStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.UpdateNICAttributesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;

/** NIC partition attributes set, applied by a config job or dropped, against the controller stand-in. */
public class NICCommandsTest extends StandInTestBase {

    private static final String PARTITION = "NIC.Integrated.1-1-1";

    /**
     * Asks for the NicPartitioning attribute across all NICs and returns the first current value
     * of the entry whose FQDD matches. It returns null when no entry matches.
     */
    private String partitioning(String fqdd) throws Exception {
        for (DCIMNICEnumerationType attribute : new GetNICEnumerationCmd(IP, USER, PASSWORD, "AttributeName",
                Arrays.asList("NicPartitioning")).execute()) {
            if (fqdd.equals(attribute.getFQDD().getValue())) {
                return attribute.getCurrentValue().get(0).getValue();
            }
        }
        return null;
    }

    @Test
    public void partitionAttributeAppliedByItsConfigJobOnlyOnThatPartition() throws Exception {
        assertEquals(2, new EnumerateNICStringCmd(IP, USER, PASSWORD, false).execute().size());
        // A query on BusDeviceFunction returns one string per partition, two in all, matching the
        // full enumeration above.
        assertEquals(2, new GetNICStringCmd(IP, USER, PASSWORD, "AttributeName", "BusDeviceFunction").execute().size());

        UpdateNICAttributesCmd update = new UpdateNICAttributesCmd(IP, USER, PASSWORD,
                Collections.singletonMap("NicPartitioning", "Enabled"), PARTITION, false, false);
        assertEquals("0", update.execute());
        ConfigJobDetail job = new CreateNICConfigJobCmd(IP, USER, PASSWORD, PARTITION, true, false).execute();
        assertEquals(1, job.getJobList().size());
        assertEquals("Enabled", partitioning(PARTITION));
        // The sibling partition keeps "Disabled", so the job touched only the FQDD it was created
        // for.
        assertEquals("Disabled", partitioning("NIC.Integrated.1-1-2"));

        // The pending value was used by the job above, so a second job has nothing to apply: its
        // code is FAIL and its list is empty.
        ConfigJobDetail nothingPending = new CreateNICConfigJobCmd(IP, USER, PASSWORD, PARTITION, false, false).execute();
        assertEquals(ConfigJobDetail.ConfigJobReturnCode.FAIL, nothingPending.getReturnCode());
        assertTrue(nothingPending.getJobList().isEmpty());
    }

    @Test
    public void pendingValuesAreDroppedAndBadValuesRefused() throws Exception {
        new UpdateNICAttributesCmd(IP, USER, PASSWORD, Collections.singletonMap("NicPartitioning", "Enabled"),
                PARTITION, false, false).execute();
        // Dropping the pending value leaves the next config job with nothing to create.
        assertEquals("0", new DeletePendingNICConfigurationCmd(IP, USER, PASSWORD, PARTITION).execute());
        List<String> jobs = new CreateNICConfigJobCmd(IP, USER, PASSWORD, PARTITION, false, false).execute().getJobList();
        assertTrue(jobs.isEmpty());
        try {
            // This call raises IllegalStateException with LC058 in its message, unlike the BIOS
            // update, which reports the same refusal as a return code.
            new UpdateNICAttributesCmd(IP, USER, PASSWORD, Collections.singletonMap("NicPartitioning", "Sometimes"),
                    PARTITION, true, false).execute();
            fail("bad value accepted");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("LC058"));
        }
    }
}
