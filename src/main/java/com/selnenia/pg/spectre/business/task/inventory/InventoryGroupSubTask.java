package com.selnenia.pg.spectre.business.task.inventory;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.Date;

import org.apache.log4j.Logger;

public class InventoryGroupSubTask extends TetrisBaseSubTask

{

	private InventoryService inventoryService;

	private String sErrMsg = "";

	private String consoleNetworkAddress;

	private LocalizedMessage localizedWarningMsg;

	private int maxNumOf11GServersInLicense = 1;

	private static Logger logger = Logger.getLogger(InventoryGroupSubTask.class);

	private boolean isLicenseBlockingEnabled = false;

	static
	{
		logger.debug("InventoryGroupSubTask: static block init start.");
		logger.debug("InventoryGroupSubTask: static block init end.");
	}

	public int getMaxNumOf11GServersInLicense()
	{
		return maxNumOf11GServersInLicense;
	}

	public void setMaxNumOf11GServersInLicense(int maxNumOf11GServersInLicense)
	{
		this.maxNumOf11GServersInLicense = maxNumOf11GServersInLicense;
	}

	public boolean isLicenseBlockingEnabled()
	{
		return isLicenseBlockingEnabled;
	}

	public void setLicenseBlockingEnabled(boolean isLicenseBlockingEnabled)
	{
		this.isLicenseBlockingEnabled = isLicenseBlockingEnabled;
	}

	public void setInventoryService(InventoryService inventoryService)
	{
		this.inventoryService = inventoryService;
	}

	public void setConsoleNetworkAddress(String consoleNetworkAddress)
	{
		this.consoleNetworkAddress = consoleNetworkAddress;
	}

	/**
	 * <p>
	 * Processing required for inventory task for the given host.
	 * </p>
	 * 
	 * @param host
	 *            The host upon which the inventory operation will be performed.
	 * @throws Exception
	 *             If processing of host inventory was unsuccessful.
	 */
	protected void processTask(Device host) throws Exception
	{
		try
		{
			localizedWarningMsg = null;
			sErrMsg = "";
			if (logger.isInfoEnabled())
				logger.info("Doing Inventory for host " + host.getName() + " using userid " + host.getLoginName());

			HardwareInventoryStore his = null;

			boolean isLicenseComplianed = inventoryService.isServerLicenseCompliant(host.getName());
			RuntimeSpectreException tmpException = null;
			if (!isLicenseComplianed)
			{
				sErrMsg = "IDRAC_LICENSE_NOT_FOUND";
				tmpException = new RuntimeSpectreException();
				tmpException.addAttribute(host.getName());
				tmpException.setErrorID(267203);
			}
			try
			{
				// Compliance data is read and saved even for an unlicensed host, so the stored
				// compliance record reflects the missing license before the task fails below.
				ServerComplianceInfo info = inventoryService.getHostComplianceData(host
						.getName(), isLicenseComplianed);
				inventoryService.saveHostComplianceData(info);
			}
			catch (Exception exp)
			{
				// A failure here only affects the compliance read; inventory proceeds as normal.
				logger.error("InventoryGroupSubTask.processTask() - host compliance exception: ", exp);
			}

			// The license failure is thrown only after the compliance save, and the host's
			// existing inventory is deleted first so no stale inventory remains for an unlicensed
			// host.
			if (tmpException != null)
			{
				inventoryService.deleteInventoryData(host.getName());
				throw tmpException;
			}

			his = inventoryService.getInventory(host.getName(),
					InventoryJpaDAO.InventoryTarget.OMSA,
					host.isCertificateCheck());

			// Full inventory is saved only when the license check allows it; a blocked host leaves
			// processTask normally, with only the warning set in localizedWarningMsg.
			if (blockedSavingInventory(his)) {
				if (logger.isDebugEnabled()) {
					logger.debug("InventoryGroupSubTask - savingFullInventory");
				}

				// Marking the device as license-managed makes later runs take the unblocked branch
				// in blockedSavingInventory regardless of the server count.
				his.getDevice().setIsLicenceMgmt(true);
				his.setUpdateTime(new Date());
				inventoryService.saveDevice(his.getDevice());
				inventoryService.createOrUpdate(his);

				if (logger.isDebugEnabled()) {
					logger.debug("InventoryGroupSubTask - FinishedInventorySaving for host: "
							+ his.getDevice().getName() + ", 11g="
							+ his.getDevice().getIs11g() + ", IsLicenceMgmt="
							+ his.getDevice().getIsLicenceMgmt());
				}
			}
			return;
		}
		catch (Exception e)
		{
			logger.error("InventoryGroupSubTask.processTask() - Inventory FAILED for host " + host.getName()
					+ " using userid " + host.getLoginName() + ":",
					e);
			// sErrMsg is reset to "" at the start of each run, so this branch only runs if sErrMsg
			// was set to null elsewhere; the license code set above is kept.
			if (sErrMsg == null)
				sErrMsg = e.getMessage();
			throw e;
		}

	}

	/**
	 * Synchronized so the device save, the count of 11G servers and the limit check happen as one
	 * step per subtask instance. The device is saved before counting so it is included in the
	 * total.
	 */
	private synchronized boolean blockedSavingInventory(
			HardwareInventoryStore his) throws SpectreDAOException {
		logger.debug("savingDevice first for host: "
				+ his.getDevice().getName() + ", 11g="
				+ his.getDevice().getIs11g());
		inventoryService.saveDevice(his.getDevice());

		int numOf11GServers = inventoryService.getNumOf11GServers();

		boolean savingFullInventory = false;

		// A device already marked as license-managed is never blocked, even when the count is at
		// or above the license limit.
		if (his.getDevice().getIsLicenceMgmt() == false) {
			logger.debug("host.getIsLicenceMgmt() = false");

			if (isInventoryBlocked(numOf11GServers,
					maxNumOf11GServersInLicense, isLicenseBlockingEnabled)) {
				localizedWarningMsg = new LocalizedMessage(
						SpectreLogLevel.USER_FACING_WARNING,
						"INVENTORY_LICENSE_WARNING", new String[] {
								his.getDevice().getName(),
								numOf11GServers + "",
								maxNumOf11GServersInLicense + "" });
				logger.warn(localizedWarningMsg);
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
	 * Blocks only when blocking is enabled and the count has reached the limit. For example, with
	 * a limit of 5 and 5 servers counted it returns true, and with 4 counted it returns false.
	 */
	public synchronized boolean isInventoryBlocked(int numOf11GServers,
			int maxNumOf11GServersInLicense, boolean isLicenseBlockingEnabled) {
		if (maxNumOf11GServersInLicense <= numOf11GServers) {
			logger.debug("maxNumOf11GServersInLicense ("
					+ maxNumOf11GServersInLicense
					+ ") <= numOf11GServers (" + numOf11GServers + ")");
		} else {
			logger.debug("maxNumOf11GServersInLicense ("
					+ maxNumOf11GServersInLicense
					+ ") > numOf11GServers (" + numOf11GServers + ")");
		}

		if (isLicenseBlockingEnabled) {
			logger.debug("isLicenseBlockingEnabled = true");
		} else {
			logger.debug("isLicenseBlockingEnabled = false");
		}

		return ((maxNumOf11GServersInLicense <= numOf11GServers) && isLicenseBlockingEnabled);
	}

	/**
	 * Determines what the error message should be for a host whose task failed. The returned message is used to
	 * generate the task detail message.
	 * 
	 * @param host
	 *            The host which error message should be set for.
	 * @return The error message of the given host.
	 */
	protected String getHostErrorMessageCode(Device host)
	{
		// Holds the code from the latest processTask run: "IDRAC_LICENSE_NOT_FOUND" for an
		// unlicensed host, otherwise "".
		return sErrMsg;
	}

	/**
	 * <p>
	 * Cleans up the subtask instance, removing references which may otherwise not be reclaimable by Java's garbage
	 * collection.
	 * </p>
	 */
	@Override
	protected void cleanup()
	{
		super.cleanup();
		// Dropping the service reference makes the subtask unusable for another processTask call
		// until setInventoryService is called again.
		inventoryService = null;
		sErrMsg = "";

	}

}
