/*
 * Coordinates inventory across a console's hosts by building the host list, announcing the start,
 * and spawning one InventoryGroupSubTask per host. setupDataForTask must run first, since it fills
 * hosts and reads the console address and license limits that getDevices and getNewChildTask then
 * use. getDevices also posts an encrypted XML event describing each host's credentials, OMSA
 * status and hypervisor version. As subtasks report back through updateTaskHistoryDetail, an event
 * is posted for each failed host, and a summary event once the base task reports completion.
 */
package com.selnenia.pg.spectre.business.task.inventory;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.spectre.business.common.SpectreCommon;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.spectre.business.task.entity.TaskHostList;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class InventoryGroupTask extends SpectreBaseTask {

    /**
     * Null until setupDataForTask runs; getDevices and updateTaskHistoryDetail rely on it being
     * set.
     */
    private List<Device> hosts = null;
    private static String groupName = "Inventory";
    private EventService notifier =  (EventService) appContext.getBean("eventService");

	private EncryptionHelper encryptionHelper =  (EncryptionHelper) appContext.getBean("encryptionHelper");

    /**
     * Looked up through SpringUtil, unlike the two fields above, which use the inherited
     * appContext.
     */
    private ConfigurationService configurationService = (ConfigurationService) SpringUtil.getApplicationContext().getBean("configurationService");
    private ServerActionMgr serverActionMgr = (ServerActionMgr) SpringUtil.getApplicationContext().getBean("serverActionMgr");

    /**
     * Created in getDevices and reused by updateTaskHistoryDetail, which overwrites its message
     * before each post.
     */
    private Event customEvent = null;
    private String consoleNetworkAddress;
    /**
     * Stays at this default until setupDataForTask reads the license configuration.
     */
    private int maxNumOf11GServersInLicense = 1;
	private boolean isLicenseBlockingEnabled;
	private static Logger logger = Logger.getLogger(InventoryGroupTask.class);

    protected List<Device> getDevices() {

        customEvent = notifier.CreateCustomEvent(-999999999);
		customEvent.setSourceName(consoleNetworkAddress);

		// An empty list still falls through to the credentials event, whose XML then holds only
		// the vcenterIP element.
		if (hosts.size() == 0) {
			customEvent.setMessage("No hosts to inventory. Please create connection profile and add hosts to connection profile.");
			notifier.PostEvent(customEvent);
			String s;
			s = FriendlyLogMessage.createLogMessage("INVENTORY_NO_HOSTS", new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, s);
		} else {
			customEvent.setMessage("Starting inventory for  " + hosts.size()
					+ " host(s).");
			notifier.PostEvent(customEvent);
			String s;
			s = FriendlyLogMessage.createLogMessage("INVENTORY_START", new String[] {Integer.toString(hosts.size())});
			logger.log(SpectreLogLevel.USER_FACING_INFO, s);      
		   
		}

		
	
	    // Posted on every call, separately from the start or no-hosts event.
	    Event complianceCustomEvent = notifier.CreateCustomEvent(-999999992);
	    complianceCustomEvent.setSourceName(consoleNetworkAddress);
	    complianceCustomEvent.setMessage(createCredentialsMessage(hosts,consoleNetworkAddress));
	    notifier.PostEvent(complianceCustomEvent);

        return hosts;
    }

	/**
	 * To create xml message which contains credentials of all the hosts under
	 * given vCenter or ESX flavor
	 */
	private String createCredentialsMessage(List<Device> hosts, String vcenterIP)  {
		// Declared outside the loop and overwritten for each host.
		Boolean installed = false;
		String hypervisorVersion = "";
		  StringBuffer xml = new StringBuffer();
          String encryptedXML ="";
		xml.append("<Credentials>");

		xml.append("<vcenterIP>" + escapeXml(vcenterIP) + "</vcenterIP>");
		// Every text value is escaped, so a name or password containing markup characters cannot
		// break the element structure.
		for (Device host : hosts) {

			xml.append("<host>");
			xml.append("<ip>" + escapeXml(host.getIP()) + "</ip>");
			xml.append("<user>" + escapeXml(host.getLoginName()) + "</user>");
			xml.append("<password>" + escapeXml(host.getLoginPassword()) + "</password>");
			
			
			// OmsaStatus is COMPLIANT only when hasRemoteAccessCard returns true; false or null
			// gives UNINSTALLED.
			try{
            installed = 
                serverActionMgr.hasRemoteAccessCard(host.getIP());
	            if (installed != null && installed ){
	            	xml.append("<OmsaStatus>" + ServerComplianceInfo.OMSAStatus.COMPLIANT.toString() + "</OmsaStatus>");
	            }
	            else{
	            	xml.append("<OmsaStatus>" + ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString() + "</OmsaStatus>");
	            };
	          	   }catch(Exception exp){
	            	   // Only an error message containing an HTTP 400 response maps to
	            	   // UNINSTALLED; any other failure leaves this host without an OmsaStatus
	            	   // element.
	            	   if(exp.getMessage() != null && exp.getMessage().contains("Server returned HTTP response code: 400"))
	                   {
	            		   xml.append("<OmsaStatus>" + ServerComplianceInfo.OMSAStatus.UNINSTALLED.toString() + "</OmsaStatus>");
	                   }
	                   logger.error(exp);
	               }
			
			try{
				hypervisorVersion = serverActionMgr.getHypervisorVersion(host.getIP(),host.getLoginName(),
				          host.getLoginPassword());
				xml.append("<hypervisorVersion>" + escapeXml(hypervisorVersion) + "</hypervisorVersion>");
			}catch(Exception exp){
				xml.append("<hypervisorVersion>" + ServerComplianceInfo.OMSAStatus.UNKNOWN.toString() + "</hypervisorVersion>");
	               logger.error(exp);
			}
			xml.append("</host>");

		}

		xml.append("</Credentials>");
		
		//Encrypt xml string
		try{
			 // On encryption failure the method returns an empty string rather than the plain XML.
			 encryptedXML = encryptionHelper.encrypt(xml.toString(), new String[] {});
		}catch(Exception exp){
			encryptedXML = "";
			 logger.error(exp);
		}		
		
		return encryptedXML;

	}

	/**
	 * Escapes XML special characters so values cannot alter the message structure.
	 */
	private static String escapeXml(String value) {
		// Null is returned as is, so string concatenation in createCredentialsMessage writes the
		// text null into the element. For example, a<b&c becomes a&lt;b&amp;c.
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&apos;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

    /**
     * Each child receives copies of the license limit and flag as they stand now, so it must be
     * created after setupDataForTask.
     */
    protected SpectreBaseSubTask getNewChildTask() {
        InventoryGroupSubTask task = new InventoryGroupSubTask();
        task.setInventoryService(inventoryService);
        task.setConsoleNetworkAddress(this.consoleNetworkAddress);
        task.setMaxNumOf11GServersInLicense(maxNumOf11GServersInLicense);
        task.setLicenseBlockingEnabled(isLicenseBlockingEnabled);
        return task;

    }

    protected String getTaskGroupName() {
        return groupName;
    }

    protected void setupDataForTask() {
        hosts = new LinkedList<Device>();

        // Only the first console entity is used, so the task must have at least one.
        consoleNetworkAddress = ((ConsoleEntity) task.getConsoleEntities().get(0)).getConsole().getNetworkAddress();

        List<ProfileConsoleEntity> consoleEntities = connectionProfileRepository
                .getProfileConsoleEntityForConsole(consoleNetworkAddress);

        // Without an explicit host list, every host in the console's connection profiles is
        // inventoried, and this path does not skip repeats.
        if (task.getTaskHostList() == null || task.getTaskHostList().isEmpty()) {
            for (ProfileConsoleEntity cpe : consoleEntities) {
                Device device = this.findDeviceByName(cpe.getName(),
                        Device.CredentialType.InBandCredential);
                hosts.add(device);
            }
        } else {
        	for (TaskHostList thl : task.getTaskHostList()){
        		Device device = this.findDeviceByName(thl.getHostName(),
                        Device.CredentialType.InBandCredential);
        		// Repeated host names in the task list are added only once, judged by Device
        		// equality.
        		if(!hosts.contains(device)) {
        			hosts.add(device);
        		}
        	}
        }
        LicenseConfigs licenseConfigs;
        // Read on each setup, so license changes take effect on the next run.
        licenseConfigs = this.configurationService.getLicenseConfigs();
        maxNumOf11GServersInLicense = SpectreCommon.getMaxNumOf11GServersInLicense(licenseConfigs);
        isLicenseBlockingEnabled = SpectreCommon.isLicenseBlockingEnabled(licenseConfigs);

    }

    /*
     * In addition to super class implementation, this method posts events for
     * the task: one for each failed host and one when the task finishes.
     *
     * @see
     * com.selnenia.pg.spectre.business.task.SpectreBaseTask#updateTaskHistoryDetail
     * (com.selnenia.pg.spectre.business.task.entity.TaskStatus,
     * com.selnenia.pg.spectre.common.protocol.entity.Device,
     * java.lang.String, java.lang.String)
     */
	public synchronized void updateTaskHistoryDetail(TaskStatus status,
			Device host, String summary, String detail) {

		// Created here when getDevices has not run, in which case the event has no source name
		// set.
		if (null == customEvent) {
			customEvent = notifier.CreateCustomEvent(-999999999);
		}
		// Each failed host gets its own event, posted before the base class records the status.
		if (status == TaskStatus.FAILED) {
			if (summary != null) {
				customEvent.setMessage("Inventory Failed for Host "
						+ host.getName() + ". Reason: " + summary);
			} else {
				customEvent.setMessage("Inventory Failed for Host "
						+ host.getName() + ".");
			}
			notifier.PostEvent(customEvent);

		}

		// Called before checkIfFinished, so the finish check runs after this host's status has
		// been passed to the base class.
		super.updateTaskHistoryDetail(status, host, summary, detail);
		if (this.checkIfFinished()) {
			if (isSuccessfulJob) {
				// The success message uses the size of hosts, not a count of the hosts that
				// reported.
				customEvent.setMessage(hosts.size()
						+ " host(s) inventoried successfully.");
				String s;
				s = FriendlyLogMessage.createLogMessage("INVENTORY_SUCCESS",
						new String[] { Integer.toString(hosts.size()) });
				logger.log(SpectreLogLevel.USER_FACING_INFO, s);

			} else {
				
				String s;
				s = FriendlyLogMessage.createLogMessage("INVENTORY_FAILED_ALLHOSTS", new String[] {totalHostsFailed.toString(), Integer.toString(hosts.size())});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, s);
				  
				// For example, 2 failures among 5 hosts gives "Inventory failed for 2 host(s) out
				// of 5."
				String message = "Inventory failed for " + totalHostsFailed
						+ " host(s) out of " + hosts.size() + ".";
				customEvent.setMessage(message);
			}

			// Posted after either branch, so each finish check that returns true produces one
			// summary event.
			notifier.PostEvent(customEvent);
		}

	}

}
