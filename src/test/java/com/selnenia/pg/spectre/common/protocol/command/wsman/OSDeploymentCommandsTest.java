/*
 * Runs the OS deployment commands against the device that StandInTestBase starts, then checks both
 * the command replies and the instances the device holds. Each test follows a lifecycle in order.
 * A first call succeeds, and where it starts a job it leaves a DCIM_LifecycleJob whose InstanceID
 * is the returned job id. A repeated or premature call fails with its own error code. The base
 * class starts a new device before every test, so an attached image or downloaded file never
 * carries over from one test to the next.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;

/** OS deployment (network ISO, driver pack) and remote services status commands against the stand-in. */
public class OSDeploymentCommandsTest extends StandInTestBase {

    @Test
    public void networkIsoIsAttachedReportedAndDetachedOnce() throws Exception {
        // The connect must come first, because the info query and the detach below both read the
        // attachment this call records on the device.
        CommandResponse connect = new ConnectNetworkISOImageCmd(IP, USER, PASSWORD, "10.0.0.5", "isos", "os.iso",
                ConnectNetworkISOImageCmd.ShareTypeEnum.CIFS, "share", "pw", "WORKGROUP", true).execute();
        assertTrue(connect.isbSuccess());
        // The returned job id must name a job the device really created; a non-null string alone
        // would not pass.
        assertNotNull(device.find("DCIM_LifecycleJob", "InstanceID", connect.getJobID()));

        NetworkISOImageConnectionInfo info = new GetNetworkIsoImageConnectionInfoCmd(IP, USER, PASSWORD).execute();
        assertEquals("isos", info.getShareName());
        assertEquals("2", info.getShareType());
        assertEquals("1", info.getHostAttachedStatus());

        // The detach succeeds once and reports TRUE.
        assertEquals(Boolean.TRUE, new DetachISOImageCmd(IP, USER, PASSWORD).execute());
        // With nothing left attached, this disconnect returns FALSE, and its error code is then
        // read from the same command object after execute.
        DisconnectNetworkISOImageCmd again = new DisconnectNetworkISOImageCmd(IP, USER, PASSWORD);
        assertEquals(Boolean.FALSE, again.execute());
        assertEquals("OSD31", again.getLCErrorCode());

        // An empty image name is refused through a failed response with an error code, not through
        // an exception.
        CommandResponse noImage = new BootToNetworkISOCmd(IP, USER, PASSWORD, "10.0.0.5", "isos", "").execute();
        assertFalse(noImage.isbSuccess());
        assertEquals("OSD7", noImage.getLCErrorCode());
    }

    @Test
    public void rfsIsoIsConnectedOnceAndDisconnected() throws Exception {
        CommandResponse connect = new ConnectRFSISOImageCmd(IP, USER, PASSWORD, IP, "/var/nfs", "ksSTDIN01.iso", 0,
                null, null, null).execute();
        assertTrue(connect.isbSuccess());
        assertNotNull(device.find("DCIM_LifecycleJob", "InstanceID", connect.getJobID()));
        // This repeats the same share and image while the first connection is still in place. It
        // is refused with OSD44, so the connection state lives on the device between separate
        // command objects.
        CommandResponse again = new ConnectRFSISOImageCmd(IP, USER, PASSWORD, IP, "/var/nfs", "ksSTDIN01.iso", 0,
                null, null, null).execute();
        assertFalse(again.isbSuccess());
        assertEquals("OSD44", again.getLCErrorCode());
        // This disconnect returns Object, hence the cast. The first call succeeds, and the second
        // fails because nothing is connected any more.
        assertTrue(((CommandResponse) new DisconnectRFSISOImageCmd(IP, USER, PASSWORD).execute()).isbSuccess());
        assertFalse(((CommandResponse) new DisconnectRFSISOImageCmd(IP, USER, PASSWORD).execute()).isbSuccess());
    }

    @Test
    public void vFlashIsoIsBootedOnlyOnceDownloaded() throws Exception {
        // Booting before any download fails, so the boot command depends on an image the device
        // holds.
        assertFalse(new BootToISOFromVFlashCmd(IP, USER, PASSWORD).execute().isbSuccess());
        CommandResponse download = new DownloadISOToVFlashCmd(IP, USER, PASSWORD, IP, "/var/nfs", "os.iso", 0, null,
                null, null).execute();
        assertTrue(download.isbSuccess());
        assertNotNull(device.find("DCIM_LifecycleJob", "InstanceID", download.getJobID()));
        assertTrue(new BootToISOFromVFlashCmd(IP, USER, PASSWORD).execute().isbSuccess());
        // Deleting reports TRUE while an image is present and FALSE once it is gone.
        assertEquals(Boolean.TRUE, new DeleteISOFromVFlashCmd(IP, USER, PASSWORD).execute());
        assertEquals(Boolean.FALSE, new DeleteISOFromVFlashCmd(IP, USER, PASSWORD).execute());
        // Partition index 1 is still listed after the image is deleted.
        assertEquals(Integer.valueOf(1), new EnumerateVFlashPartitionStringCmd(IP, USER, PASSWORD).execute().get(0)
                .getPartitionIndex());
    }

    @Test
    public void driversAreUnpackedOnlyForKnownSystems() throws Exception {
        // The device lists three driver packs. An OS name not among them fails to unpack, while a
        // listed name succeeds.
        assertEquals(3, new GetDriverPackInfoCmd(IP, USER, PASSWORD).execute().size());
        assertFalse(new UnpackAndAttachDriverPackCmd(IP, USER, PASSWORD, "Unknown OS").execute().isbSuccess());
        assertTrue(new UnpackAndAttachDriverPackCmd(IP, USER, PASSWORD, "Red Hat Enterprise Linux 7").execute()
                .isbSuccess());
        // Detaching reports TRUE only once after the successful unpack, then FALSE.
        assertEquals(Boolean.TRUE, new DetachDriversCmd(IP, USER, PASSWORD).execute());
        assertEquals(Boolean.FALSE, new DetachDriversCmd(IP, USER, PASSWORD).execute());
    }

    @Test
    public void remoteServicesStatusFallsBackToErrorWhenTheControllerCannotBeAsked() {
        // Both status commands read READY with the right credentials. With a wrong password,
        // GetRSStatusCmd returns ERROR instead of throwing.
        assertEquals(GetRSStatusCmd.RSStatusEnum.READY, new GetRSStatusCmd(IP, USER, PASSWORD).execute());
        assertEquals(GetRemoteServicesAPIStatusCmd.GetRemoteServicesAPIStatusEnum.READY,
                new GetRemoteServicesAPIStatusCmd(IP, USER, PASSWORD).execute());
        assertEquals(GetRSStatusCmd.RSStatusEnum.ERROR, new GetRSStatusCmd(IP, USER, "wrong").execute());
    }
}
