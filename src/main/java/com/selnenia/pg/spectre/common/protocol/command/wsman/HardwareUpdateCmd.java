package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevicePCIInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Applies one update package of a catalog to the components it is meant for (InstallFromURI of
 * DCIM_SoftwareInstallationService with each component as Target). The components are the one named by
 * setInstanceID, else the installed components of the inventory that the package's devices name (by
 * component id, or by PCI vendor/device/subvendor/subdevice ids). When a current job of the controller
 * already stages this package, that job is returned and nothing is sent. Returns the (first) job id, or
 * "message@messageID" when the controller refused.
 */
public class HardwareUpdateCmd extends SoftwareInstallationBaseCmd {

    private static final Logger logger = Logger.getLogger(HardwareUpdateCmd.class);

    private final UpdateFileInfo info;
    private final List<SoftwareIdentity> inventory;
    private List<LifeCycleJob> currentJobs;
    private String instanceID;

    public HardwareUpdateCmd(String ipAddr, int port, String userName, String passwd, UpdateFileInfo info,
            List<SoftwareIdentity> inventory, boolean bCertCheck) {
        super(ipAddr, port, userName, passwd, bCertCheck, "InstallFromURI");
        this.info = info;
        this.inventory = inventory;
    }

    public void setCurrentJobs(List<LifeCycleJob> currentJobs) {
        this.currentJobs = currentJobs;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    @Override
    public String execute() throws Exception {
        String staged = stagingJob();
        if (staged != null) {
            logger.debug("Update " + info.getSourceFile() + " is already staged by job " + staged);
            return staged;
        }
        String path = info.getSourceFilePath();
        if (info.getSourceFile() != null && path != null && !path.endsWith(info.getSourceFile())) {
            path = path + "/" + info.getSourceFile();
        }
        session.addUserParam("URI", packageURI(path, info.getSourceUser(), info.getSourcePassword()));
        for (String target : targets()) {
            session.addUserParam("Target", target);
        }
        return sendForJob();
    }

    /** The id of a current job that is not finished and names this package, or null. */
    private String stagingJob() {
        if (currentJobs == null || info.getSourceFile() == null) {
            return null;
        }
        for (LifeCycleJob job : currentJobs) {
            String status = job.getJobStatus() == null ? "" : job.getJobStatus();
            if (job.getJobName() != null && job.getJobName().contains(info.getSourceFile())
                    && !status.equalsIgnoreCase("Completed") && !status.equalsIgnoreCase("Failed")) {
                return job.getInstanceID();
            }
        }
        return null;
    }

    private List<String> targets() {
        List<String> targets = new ArrayList<String>();
        if (instanceID != null && !instanceID.isEmpty()) {
            targets.add(instanceID);
            return targets;
        }
        if (inventory == null) {
            return targets;
        }
        for (SoftwareIdentity identity : inventory) {
            if (!"Installed".equals(identity.getStatus())) {
                continue;
            }
            for (UpdateDevice device : info.getDevices()) {
                if (matches(device, identity) && !targets.contains(identity.getInstanceID())) {
                    targets.add(identity.getInstanceID());
                }
            }
        }
        return targets;
    }

    private static boolean matches(UpdateDevice device, SoftwareIdentity identity) {
        UpdateDevicePCIInfo pci = device.getPciDeviceInfo();
        if (pci != null && pci.getDeviceID() != null) {
            return same(pci.getVendorID(), identity.getVendorID()) && same(pci.getDeviceID(), identity.getDeviceID())
                    && same(pci.getSubVendorID(), identity.getSubVendorID())
                    && same(pci.getSubDeviceID(), identity.getSubDeviceID());
        }
        return device.getDeviceID() != null && device.getDeviceID().equals(identity.getComponentID());
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }
}
