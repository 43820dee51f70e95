package com.selnenia.pg.spectre.business.task.inventory;

import com.selnenia.pg.spectre.business.host.HostInfoService;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.SpectreCommon;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class InventoryGroupTask extends TetrisBaseTask
{
	private static String groupName = "Inventory";

	private EncryptionHelper encryptionHelper = (EncryptionHelper) appContext.getBean("encryptionHelper");
	private ConfigurationService configurationService =
					(ConfigurationService) SpringUtil.getApplicationContext().getBean("configurationService");
	private ServerActionMgr serverActionMgr =
					(ServerActionMgr) SpringUtil.getApplicationContext().getBean("serverActionMgr");

	private String consoleNetworkAddress;

	private int maxNumOf11GServersInLicense = 1;

	private boolean isLicenseBlockingEnabled;

	private static Logger logger = Logger.getLogger(InventoryGroupTask.class);

	protected List<Device> getDevices()
	{
		if (logger.isDebugEnabled())
			logger.debug("Entering InventoryGroupTask.getDevices()");

		LinkedList<Device> devices = new LinkedList<Device>();

		// An empty or absent parameter string yields no devices. A comma-separated list is
		// resolved by name, and repeated names are added once.
		if (getTaskParams() != null && !getTaskParams().isEmpty())
		{
			if (logger.isDebugEnabled())
				logger.debug("Inventory called for following hosts: " + getTaskParams());

			String[] hostNames = getTaskParams().split(",");
			if (logger.isDebugEnabled())
				logger.debug("Searching list of " + hostNames.length + " taskHosts for named devices.");

			for (int i = 0; i < hostNames.length; i++)
			{
				if (logger.isDebugEnabled())
					logger.debug("  -> searching for device name " + hostNames[i]);

				Device device = findDeviceByName(hostNames[i], Device.CredentialType.InBandCredential);

				// Duplicate suppression relies on Device equality. When findDeviceByName returns
				// null, a single null entry can be added.
				if (!devices.contains(device))
				{
					devices.add(device);
				}
			}
		}
		else
		{
			if (logger.isDebugEnabled())
				logger.debug("Inventory called for all hosts in connection profile");
		}

		if (logger.isInfoEnabled())
			logger.info("Number of hosts to be processing by this inventory task: " + devices.size());
		// An empty list is still returned and still passed to createCredentialsMessage, producing
		// credentials with no host entries.
		if (devices.size() == 0)
		{
			LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "INVENTORY_NO_HOSTS");
			String msg = FriendlyLogMessage.createLogMessage("INVENTORY_NO_HOSTS");
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
		else
		{
			if (logger.isDebugEnabled())
			{
				String msg = "Starting inventory for " + devices.size() + " host(s):\n";
				for (Device dev : devices)
				{
					msg += "   - host_ip=" + dev.getIP() + ", host_name=" + dev.getName() + ", idrac_ip="
							+ dev.getIdracIP() + ", entity_id=" + dev.getEntityId() + "\n";
				}
				logger.debug(msg);
			}

			String msg;
			LocalizedMessage localizedMessage = new LocalizedMessage(
					SpectreLogLevel.USER_FACING_INFO, "INVENTORY_STARTING", devices.size() + "");

			msg = FriendlyLogMessage.createLogMessage("INVENTORY_START", Integer.toString(devices.size()));
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
		// Generate argument message containing host credential information
		String credMsg = createCredentialsMessage(devices, consoleNetworkAddress);
		if (credMsg == null || credMsg.isEmpty())
			logger.warn("InventoryGroupTask.getDevices() - empty credential string returned from createCredentialsMessage()");

		LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO, "ARGUMENT_MSG_ONE", credMsg);

		if (logger.isDebugEnabled())
			logger.debug("Exiting InventoryGroupTask.getDevices()");
		return devices;
	}

	protected TetrisBaseSubTask getNewChildTask()
	{

		// Each child gets a copy of the license settings read in setupDataForTask, so later
		// changes to the parent's fields do not reach subtasks already created.
		InventoryGroupSubTask task = new InventoryGroupSubTask();
		task.setConsoleNetworkAddress(consoleNetworkAddress);

		task.setMaxNumOf11GServersInLicense(maxNumOf11GServersInLicense);
		task.setLicenseBlockingEnabled(isLicenseBlockingEnabled);
		return task;
	}

	protected String getTaskGroupName()
	{
		return groupName;
	}

	protected void setupDataForTask()
	{
		// Uses only the first console entity; an empty console list throws here.
		consoleNetworkAddress = task.getConsoleEntities().get(0).getConsole().getNetworkAddress();
		LicenseConfigs licenseConfigs = configurationService.getLicenseConfigs();
		maxNumOf11GServersInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfigs);
		isLicenseBlockingEnabled = SpectreCommon.isLicenseBlockingEnabled(licenseConfigs);
	}

	/**
	 * Updates the task history detail entity for this task. This method is called by child tasks when they completed
	 * successfully or had an error.
	 *
	 * @param status
	 *            The status of the task. Possible status are FAILED, QUEUED, ERROR, COMPLETED.
	 * @param host
	 *            The entity which status is being updated.
	 * @param summaryCode
	 *            The non-unitform summary of the task.
	 * @param detailCode
	 *            The non-unitform detail of the task.
	 * @param params
	 *            Optional paramaters for the message.
	 */
	@Override
	public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host, String summaryCode,
			String detailCode, String... params)
	{
		// In this overload the arguments are crossed: detailCode goes into the summary message and
		// summaryCode becomes the detail message.
		LocalizedMessage localizedSummaryMessage =
				new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "INVENTORY_FAILED_WITH_HOST_REASON",
						host.getName(), detailCode);

		LocalizedMessage localizedDetailMessage =
				new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, summaryCode);

		updateTaskHistoryDetail(status, host, localizedSummaryMessage, localizedDetailMessage);
	}

	/**
	 * Updates the task history detail entity for this task. This method is called by child tasks when they completed
	 * successfully or had an error.
	 *
	 * @param status
	 *            The status of the task. Possible status are FAILED, QUEUED, ERROR, COMPLETED.
	 * @param host
	 *            The entity which status is being updated.
	 * @param localizedSummaryMessage
	 *            A localized message summarizing the task status.
	 * @param localizedDetailMessage
	 *            A detailed localized message describing the status of the task on the entity.
	 */
	@Override
	public synchronized void updateTaskHistoryDetail(TaskStatus status, Device host,
			LocalizedMessage localizedSummaryMessage, LocalizedMessage localizedDetailMessage)
	{
		if (logger.isDebugEnabled())
			logger.debug("--> Entering InventoryGroupTask.updateTaskHistoryDetail()");

		if (status == TaskStatus.FAILED)
		{
			LocalizedMessage msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
							"INVENTORY_FAILED_WITH_HOST",
							host.getName());
			if (localizedSummaryMessage != null)
			{
				msg.appendLocalizedMessage(localizedSummaryMessage);
			}
			if (localizedDetailMessage != null)
			{
				msg.appendLocalizedMessage(localizedDetailMessage);
			}
		}

		// The base class is called before checkIfFinished, so the host just reported is counted in
		// the finished and failed totals used below.
		super.updateTaskHistoryDetail(status, host, localizedSummaryMessage, localizedDetailMessage);

		if (checkIfFinished())
		{
			// A job counts as failed overall once any host failed, and the log then reports failed
			// hosts out of the total.
			if (isSuccessfulJob)
			{
				LocalizedMessage msg = new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS, "INVENTORY_SUCCESS",
						getTotalHostsOverall() + "");
				String mesg = FriendlyLogMessage.createLogMessage("INVENTORY_SUCCESS",
						Integer.toString(getTotalHostsOverall()));
				logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
			}
			else
			{
				String msg = FriendlyLogMessage.createLogMessage(
						"INVENTORY_FAILED_ALLHOSTS", this.getTotalHostsFailed().toString(),
						Integer.toString(getTotalHostsOverall()));
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				LocalizedMessage msg2 = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR,
						"INVENTORY_FAILED_SUMMARY",
						getTotalHostsFailed() + "",
						getTotalHostsOverall() + "");
			}
		}
		if (logger.isDebugEnabled())
			logger.debug("<-- Exiting InventoryGroupTask.updateTaskHistoryDetail()");
	}

	/**
	 * Creates an encrypted message holding host credential information
	 *
	 * @param hosts
	 *            to process
	 * @param vcenterIP
	 *            address of the vCenter
	 * @return the encrypted credentials XML, or an empty string if it could not be created
	 */
	private String createCredentialsMessage(List<Device> hosts, String vcenterIP)
	{
		Boolean installed = false;
		String hypervisorVersion = "";

		StringBuilder xml = new StringBuilder();
		String encryptedXML = "";

		// Either missing input returns an empty string rather than throwing, and the caller only
		// logs a warning.
		if (hosts == null)
		{
			logger.error("InventoryGroupTask.createCredentialsMessage() aborting:  null hosts parameter");
			return encryptedXML;
		}
		if (vcenterIP == null)
		{
			logger.error("InventoryGroupTask.createCredentialsMessage() aborting:  null vcenterIP parameter");
			return encryptedXML;
		}
		xml.append("<Credentials>");

		// Values are XML-escaped, so a password or name containing markup characters does not
		// change the document structure.
		xml.append("<vcenterIP>" + escapeXml(vcenterIP) + "</vcenterIP>");

		for (Device host : hosts)
		{
			if (logger.isDebugEnabled())
				logger.debug("createCredentialsMessage - creating credential XML for host "
						+ host.getIP());

			xml.append("<host>");
			xml.append("<ip>" + escapeXml(host.getIP()) + "</ip>");
			xml.append("<user>" + escapeXml(host.getLoginName()) + "</user>");
			xml.append("<password>" + escapeXml(host.getLoginPassword()) + "</password>");

			// 12G servers are always compliant and need no OMSA; otherwise the status
			// depends on whether a remote access card is installed.
			try {
				// For a non-12G host, a missing or false remote access card result is reported as
				// UNINSTALLED. OMSA is marked as required on every non-12G path.
				boolean is12G = HostInfoService.getInstance().is12G(host.getIP());
				if (is12G) {
					xml.append("<OmsaStatus>"
							+ ServerComplianceInfo.OMSAStatus.COMPLIANT.toString()
							+ "</OmsaStatus>");
					xml.append("<OmsaRequired>false</OmsaRequired>");
				} else {
					if (logger.isDebugEnabled()) {
						logger.debug("createCredentialsMessage - calling hasRemoteAccessCard()");
					}
						installed = serverActionMgr.hasRemoteAccessCard(host.getIP());

					if (installed != null && installed)
					{
						xml.append("<OmsaStatus>" + ServerComplianceInfo.OMSAStatus.COMPLIANT.toString() + "</OmsaStatus>");
					}
					else
					{
						xml.append("<OmsaStatus>" + ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString()
								+ "</OmsaStatus>");
					}
					xml.append("<OmsaRequired>true</OmsaRequired>");
				}
			} catch (Exception exp) {
				log.error("createCredentialsMessage - Exception determining OMSA status: ", exp);
				// Only an HTTP 400 message sets UNINSTALLED. For any other failure the host entry
				// has no OmsaStatus element, but OmsaRequired is still true.
				if (exp.getMessage() != null
						&& exp.getMessage()
								.contains(
										"Server returned HTTP response code: 400")) {
					xml.append("<OmsaStatus>" + ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString()
							+ "</OmsaStatus>");
				}
				xml.append("<OmsaRequired>true</OmsaRequired>");
			}

			// Get hypervisor version
			try
			{
				hypervisorVersion = serverActionMgr.getHypervisorVersion(host.getIP(), host.getLoginName(), host.getLoginPassword());
				xml.append("<hypervisorVersion>" + escapeXml(hypervisorVersion) + "</hypervisorVersion>");
			}
			catch (Exception exp)
			{
				log.error("createCredentialsMessage - Exception getting hypervisor version: ", exp);
				// On failure the hypervisor version is filled with the OMSA UNKNOWN status text,
				// so readers must treat that value as "not known".
				xml.append("<hypervisorVersion>" + ServerComplianceInfo.OMSAStatus.UNKNOWN.toString() + "</hypervisorVersion>");
			}
			xml.append("</host>");
		}
		xml.append("</Credentials>");

		try {
			// The result is the encrypted form of the whole document; an empty string means
			// encryption failed or the inputs were missing.
			encryptedXML = encryptionHelper.encrypt(xml.toString());
		} catch (Exception exp) {
			// Never hand out the plaintext credentials when encryption fails.
			encryptedXML = "";
			log.error("createCredentialsMessage - encryption failure: ", exp);
		}
		return encryptedXML;
	}

	private static String escapeXml(Object value)
	{
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	protected void setCredentials(Device device, String IPOrName)
	{

	}


	protected Device findDeviceByIP(String IP, Device.CredentialType cred)
	{
		return null;
	}

	protected Device findDeviceByName(String name, Device.CredentialType cred)
	{
		return null;
	}

}
