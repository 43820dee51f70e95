/*
 * Runs inventory for a single host: it first fetches and stores the host's compliance data, then
 * fetches its hardware inventory and saves it only if the 11G license limit allows.
 * blockedSavingInventory saves the device, counts 11G servers and decides whether saving may
 * proceed. When it refuses, it records a warning in warningMsg, and processTask then posts that
 * warning as an event. sErrMsg carries the last failure message to getHostErrorMessge, and both
 * fields are per-instance state reset at the start of each processTask call.
 */
package com.selnenia.pg.spectre.business.task.inventory;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;

import org.apache.log4j.Logger;

public class InventoryGroupSubTask extends SpectreBaseSubTask {

    private InventoryService inventoryService;
    /**
     * Message of the exception that last failed processTask; an empty string means no failure.
     */
    private String sErrMsg = "";
    private String consoleNetworkAddress;
    private Event customEvent;
    /**
     * Set only when the license limit skips saving; null means there is nothing to report.
     */
    private String warningMsg;
    /**
     * Shared by all instances and looked up once, when the class loads.
     */
    private static EventService notifier;
    /**
     * Defaults to 1 until the parent task copies its license values in.
     */
    private int maxNumOf11GServersInLicense = 1;

    private static Logger logger = Logger.getLogger(InventoryGroupSubTask.class);
    private boolean isLicenseBlockingEnabled = false;

    static {
        logger.debug("InventoryGroupSubTask: static block init start.");
        // A failed lookup is logged and swallowed so class loading still succeeds, leaving
        // notifier null.
        try {
            notifier = (EventService) SpringUtil.getApplicationContext().getBean("eventService");
        } catch (Exception ex) {
            logger.info("InventoryGroupSubTask: static block init error.");
            logger.error(ex.toString());
        }

        logger.debug("InventoryGroupSubTask: static block init end.");
    }

    public int getMaxNumOf11GServersInLicense() {
        return maxNumOf11GServersInLicense;
    }

    public void setMaxNumOf11GServersInLicense(int maxNumOf11GServersInLicense) {
        this.maxNumOf11GServersInLicense = maxNumOf11GServersInLicense;
    }

    public boolean isLicenseBlockingEnabled() {
        return isLicenseBlockingEnabled;
    }

    public void setLicenseBlockingEnabled(boolean isLicenseBlockingEnabled) {
        this.isLicenseBlockingEnabled = isLicenseBlockingEnabled;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    public void setConsoleNetworkAddress(String consoleNetworkAddress) {
        this.consoleNetworkAddress = consoleNetworkAddress;
    }

    @Override
    protected void processTask(Device host)
            throws Exception {

        try {
            // Reset per host so a warning or error from an earlier host is not reported again.
            warningMsg = null;
            sErrMsg = "";
            logger.info("DoingInventory for host " + host.getName() + " using userid " + host.getLoginName());

            // Compliance failures are logged and ignored, so inventory still runs for the host.
            try {
                ServerComplianceInfo info = inventoryService.getHostComplianceData(host.getName());
               
                inventoryService.saveHostComplianceData(info);
            } catch (Exception exp) {
                logger.error(exp);
            }

            HardwareInventoryStore his = inventoryService.getInventory(host.getName(), InventoryJpaDAO.InventoryTarget.OMSA, host.isCertificateCheck());

            // A true result means saving is allowed, despite the method name.
            if (this.blockedSavingInventory(his)) {
                logger.debug("savingFullInventory");

                // Marking the device as license-managed makes later runs for this host skip the
                // limit check in blockedSavingInventory.
                his.getDevice().setIsLicenceMgmt(true);
                inventoryService.saveDevice(his.getDevice());
                inventoryService.createOrUpdate(his);

                logger.debug("FinishedInventorySaving for host: " + his.getDevice().getName() + ", 11g=" + his.getDevice().getIs11g() + ", IsLicenceMgmt=" + his.getDevice().getIsLicenceMgmt());

            }
            if (warningMsg != null) {
                this.sendNotification();
            }

        } catch (Exception e) {
            // Kept for getHostErrorMessge before the exception is rethrown to the base task.
            sErrMsg = e.getMessage();
            throw e;
        }
    }

    private void sendNotification() {

        customEvent = notifier.CreateCustomEvent(-999999999);
        customEvent.setSourceName(consoleNetworkAddress);
        customEvent.setMessage(this.warningMsg);

        notifier.PostEvent(customEvent);
    }

    /**
     * Saves the device before counting, so the count is taken after this host's record is stored.
     * Hosts already marked license-managed always pass. Other hosts pass unless isInventoryBlocked
     * reports the limit exceeded, in which case warningMsg is set and false is returned.
     */
    private synchronized boolean blockedSavingInventory(HardwareInventoryStore his) throws SpectreDAOException {
        logger.debug("savingDevice first for host: " + his.getDevice().getName() + ", 11g=" + his.getDevice().getIs11g());

        inventoryService.saveDevice(his.getDevice());

        int numOf11GServers = inventoryService.getNumOf11GServers();

        boolean savingFullInventory = false;

        if (!his.getDevice().getIsLicenceMgmt()) {

            logger.debug("host.getIsLicenceMgmt() = false");

            if (isInventoryBlocked(numOf11GServers,
                    maxNumOf11GServersInLicense,
                    isLicenseBlockingEnabled)) {
                this.warningMsg = "Skipping inventory for " + his.getDevice().getName() + " since your Dell Plug In is managing " + numOf11GServers + " 11G ESX hosts, and your license can only manage " + maxNumOf11GServersInLicense + " 11G ESX host(s).";
                logger.warn(this.warningMsg);
            } else {
                savingFullInventory = true;
            }
        } else {

            logger.debug("host.getIsLicenceMgmt() = true");

            savingFullInventory = true;
        }

        return savingFullInventory;
    }

    /**
     * Blocks only when blocking is enabled and the count strictly exceeds the limit. A limit of 1
     * with 2 servers is blocked, a limit of 2 with 2 is not, and any count passes when blocking is
     * disabled.
     */
    public synchronized boolean isInventoryBlocked(int numOf11GServers,
            int maxNumOf11GServersInLicense,
            boolean isLicenseBlockingEnabled) {

        if (maxNumOf11GServersInLicense < numOf11GServers) {
            logger.debug("maxNumOf11GServersInLicense (" + maxNumOf11GServersInLicense + ") < numOf11GServers (" + numOf11GServers + ")");
        } else {
            logger.debug("maxNumOf11GServersInLicense (" + maxNumOf11GServersInLicense + ") >= numOf11GServers (" + numOf11GServers + ")");
        }

        if (isLicenseBlockingEnabled) {
            logger.debug("isLicenseBlockingEnabled = true");
        } else {
            logger.debug("isLicenseBlockingEnabled = false");
        }

        return (maxNumOf11GServersInLicense < numOf11GServers && isLicenseBlockingEnabled == true);
    }

    protected String getHostErrorMessge(Device host) {
        return sErrMsg;
    }

    /**
     * Drops the service reference and clears the error message after the base cleanup.
     */
    protected void cleanup() {
        super.cleanup();
        inventoryService = null;
        sErrMsg = "";
    }

}
