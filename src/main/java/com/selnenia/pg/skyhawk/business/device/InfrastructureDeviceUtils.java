/*
 * Holds static helpers for three jobs: yes/no checks on device status, a process-wide lock per
 * device, and display text for tasks. lockDevice, unlockDevice and isDeviceLocked all work through
 * onBoardingMap and synchronize on it, so a caller holds a device between a lockDevice call and
 * the matching unlockDevice. getTaskName and getTaskDescription turn a task type into a label or a
 * sentence, and they parse the XML parameters only for server actions.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.task.server.ServerActionTaskParameter;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class InfrastructureDeviceUtils {
	/**
	 * Keys are device GUIDs held through lockDevice, and the presence of a key is the lock; each
	 * method here reads or changes the map only inside a synchronized block on the map itself.
	 */
	public static HashMap<String,Boolean> onBoardingMap = new HashMap<String,Boolean>();
	/**
	 * Upper bound for lockDevice's loop counter, which runs from 0 to this value inclusive with a
	 * 60-second pause after each failed attempt, so a waiter makes up to 86401 attempts.
	 */
	private static final int MAX_RETRY = 86400;
	private static final Logger log = Logger.getLogger(InfrastructureDeviceUtils.class);
	
	/**
	 * Returns false for the six listed statuses and true for every other value, including null,
	 * because a null state matches none of the == comparisons.
	 */
	public static boolean IsDeviceSuccessfullyOnboarded1(OperationalStatus state) {
		if(state == OperationalStatus.DISCOVERED ||
				state == OperationalStatus.ONBOARDING_ERROR ||
				state == OperationalStatus.NOT_SUPPORTED ||
				state == OperationalStatus.NON_COMPLIANT||
				state == OperationalStatus.UNMANAGED||
				state == OperationalStatus.PENDING_APPLY_TEMPLATE ) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * True only for the listed PENDING_ statuses, and false for any other value, including null.
	 */
	public static boolean IsDeviceInProgress(OperationalStatus state) {
		if (state == OperationalStatus.PENDING_APPLY_TEMPLATE ||
				state == OperationalStatus.PENDING_COMPLIANCE_CHECK||
				state == OperationalStatus.PENDING_DEPLOY||
				state == OperationalStatus.PENDING_POWER_ON||
				state == OperationalStatus.PENDING_POWER_OFF||
				state == OperationalStatus.PENDING_DETACH||
				state == OperationalStatus.PENDING_DISCOVERY||
				state == OperationalStatus.PENDING_INVENTORY||
				state == OperationalStatus.PENDING_POWER_OFF||
				state == OperationalStatus.PENDING_POWER_ON||
				state == OperationalStatus.PENDING_REMOVE) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Onboarding may start from DISCOVERED, PENDING_APPLY_TEMPLATE or ONBOARDING_ERROR; any other
	 * value, including null, returns false.
	 */
	public static boolean IsDeviceOKToOnBoard(OperationalStatus state){
		if(state == OperationalStatus.DISCOVERED) {
			return true;
		}else if(state == OperationalStatus.PENDING_APPLY_TEMPLATE){
			return true;
		}
		// If device has onboarding error, we need to allow onboarding to occur again
		else if(state == OperationalStatus.ONBOARDING_ERROR){
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The device must be non-null. An error or a pending removal blocks inventory first. After
	 * that, a device that is neither onboarded nor in PENDING_APPLY_TEMPLATE passes only if it is
	 * a chassis with a credential. For example, a chassis in DISCOVERED that is not onboarded
	 * returns true when it has a credential and false when it has none.
	 */
	public static boolean IsDeviceOKToRunInventory(InfrastructureDevice d)
	{
		if(d.getOperationalState() == OperationalStatus.ONBOARDING_ERROR || d.getOperationalState() == OperationalStatus.PENDING_REMOVE) {
			return false;
		}
		if(!d.isOnboarded() && d.getOperationalState() != OperationalStatus.PENDING_APPLY_TEMPLATE) {
			if(!(d.getDevice() == DeviceType.CHASSIS && d.getCredential()!=null)) {
			return false;
			}
		}
		
		return true;
	}
	
	public static void lockDevice(String deviceGuid){
		boolean bLocked = false;
		for(int retry = 0; retry <= MAX_RETRY; retry ++){
		
			// The check and the insert happen inside one synchronized block, so two threads can
			// never both see the key absent and both take it; the sleep below runs outside the
			// block so other threads can unlock meanwhile.
			synchronized(onBoardingMap){
				if(onBoardingMap.containsKey(deviceGuid) == false){
					onBoardingMap.put(deviceGuid, true);
					bLocked = true;
				}
			}
			
			if(bLocked){
				break;
			}
			
			// Any exception from the sleep, interruption included, is caught, and the loop goes on
			// to its next attempt.
			try {
				log.info("Object " + deviceGuid +" is locked. Waiting for it to be unlocked.");
				Thread.sleep(60*1000);
			} catch (Exception e) {
			}
		}
		
	}
	
	/**
	 * Removes the GUID so the next lockDevice attempt for it succeeds; for a GUID that is not
	 * held, the call does nothing, and it does not check which thread took the lock.
	 */
	public static void unlockDevice(String deviceGuid){
		synchronized(onBoardingMap){
			if(onBoardingMap.containsKey(deviceGuid)){
				onBoardingMap.remove(deviceGuid);
			}
		}
	}
	
	/**
	 * This method also locks on onBoardingMap, so it is serialized with lockDevice and
	 * unlockDevice.
	 */
	public static synchronized boolean isDeviceLocked(String deviceGuid){
		boolean bLocked = false;
		synchronized(onBoardingMap){
			if(onBoardingMap.containsKey(deviceGuid)){
				// Returns the stored value, not just whether the key is present, so a key mapped
				// to false reads as unlocked; lockDevice only stores true.
				bLocked = onBoardingMap.get(deviceGuid).booleanValue();
			}
		}
		return bLocked;
	}

	/**
	 * Gives each task type a short display name, and any type not listed gets Unknown task; params
	 * is read only for SH_SERVER_ACTION.
	 */
	public static String getTaskName(TaskTypeEnum taskType, String params){
		String name = null;
		switch (taskType) {
		case SH_CHASSIS_CONNECTIVITY:
			name = "Chassis Connectivity Check";
			break;
		case SH_DEVICE_INVENTORY:
			name = "Device Inventory";
			break;
		case SH_DEVICE_DELETE:
			name = "Device Deletion";
			break;
		case SH_DEVICE_ONBOARDING:
			name = "Device Discovery and Configuration";
			break;
		case SH_SERVER_ACTION:
			// For this case params must be XML that XmlHelper can turn into a
			// ServerActionTaskParameter; its action picks the power on, power off or undeploy
			// label, and any other action gets Unknown task.
			ServerActionTaskParameter jobTypeInfo = XmlHelper.xmlToObject(params, false, ServerActionTaskParameter.class);
			if(jobTypeInfo.getActionToPerform().equals(ServerActionTaskParameter.ServerAction.POWER_ON)) {
				name = "Power On Server";
			}
			else if(jobTypeInfo.getActionToPerform().equals(ServerActionTaskParameter.ServerAction.POWER_OFF)) {
				name = "Power Off Server";
			}
			else if(jobTypeInfo.getActionToPerform().equals(ServerActionTaskParameter.ServerAction.UNDEPLOY)) {
				name = "Deployment Deletion";
			}
			else {
				name = "Unknown task";
			}
			
			break;
		case SH_HEALTH_STATUS_CHECK:
			name = "Device health status check";
			break;
		case SH_RECURRING_HEALTH_STATUS_CHECK:
			name = "Scheduled device health status check";
			break;
		case SH_RECURRING_CATALOG_DOWNLOAD:
			name = "Scheduled catalog download";
			break;
		case SH_ATTACH_DEPLOYMENT:
			name = "Attach deployment";
			break;
		case SH_DETACH_DEPLOYMENT:
			name = "Detach deployment";
			break;
		case SH_MIGRATE_DEPLOYMENT:
			name = "Migrate deployment";
			break;
		case SH_COMPLIANCE_CHECK:
			name = "Device compliance check";
			break;
		case SH_REFERENCE_DEVICE:
			name = "Template creation from device";
			break;
		case SH_RECURRING_DEVICE_INVENTORY:
			name = "Scheduled inventory of all devices";
			break;
		case SH_DISCOVER_DEVICE:
			name = "Device Discovery";
			break;
		case SH_CONFIGURE_DEVICE:
			name = "Device Configuration";
			break;
		default:
			name = "Unknown task";
		}
		
		return name;
	}
	
	/**
	 * Has the same cases as getTaskName and returns a sentence describing the work, so both
	 * switches need the same case when a task type is added.
	 */
	public static String getTaskDescription(TaskTypeEnum taskType, String params){
		String name = null;
		switch (taskType) {
		case SH_CHASSIS_CONNECTIVITY:
			name = "Checking if connection to chassis exists";
			break;
		case SH_DEVICE_INVENTORY:
			name = "Inventorying device(s)";
			break;
		case SH_DEVICE_DELETE:
			name = "Deleting device(s)";
			break;
		case SH_DEVICE_ONBOARDING:
			name = "Discovering and configuring chassis and associated servers and I/O modules";
			break;
		case SH_SERVER_ACTION:
			ServerActionTaskParameter jobTypeInfo = XmlHelper.xmlToObject(params, false, ServerActionTaskParameter.class);
			if(jobTypeInfo.getActionToPerform().equals(ServerActionTaskParameter.ServerAction.POWER_ON)) {
				name = "Powering on a successfully deployed server";
			}
			else if(jobTypeInfo.getActionToPerform().equals(ServerActionTaskParameter.ServerAction.POWER_OFF)) {
				name = "Power off a successfully deployed server";
			}
			else if(jobTypeInfo.getActionToPerform().equals(ServerActionTaskParameter.ServerAction.UNDEPLOY)) {
				name = "Deleting an active Deployment";
			}
			else {
				name = "unknown task";
			}
			break;
		case SH_HEALTH_STATUS_CHECK:
			name = "Performing health status check on device";
			break;
		case SH_RECURRING_HEALTH_STATUS_CHECK:
			name = "Performing scheduled health status check on managed devices";
			break;
		case SH_RECURRING_CATALOG_DOWNLOAD:
			name = "Performing scheduled catalog download on managed devices";
			break;
		case SH_ATTACH_DEPLOYMENT:
			name = "Attach a deployment to a server";
			break;
		case SH_DETACH_DEPLOYMENT:
			name = "Detaching deployment(s) from server(s)";
			break;
		case SH_MIGRATE_DEPLOYMENT:
			name = "Migrating a deployment from one server to another";
			break;
		case SH_COMPLIANCE_CHECK:
			name = "Checking the compliance of the device with the last applied template";
			break;
		case SH_REFERENCE_DEVICE:
			name = "Creating template from settings on specified device";
			break;
		case SH_RECURRING_DEVICE_INVENTORY:
			name = "Running scheduled inventory on all managed devices";
			break;
		case SH_DISCOVER_DEVICE:
			name = "Running Device Discovery";
			break;
		case SH_CONFIGURE_DEVICE:
			name = "Running Device Configuration";
			break;
		default:
			name = "Unknown task";
		}
		
		return name;
	}
}
