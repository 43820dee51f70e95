/*
 * Static helpers that read infrastructure device entities: they pick a device's credential, find
 * its management record for a given type, resolve credential parameters through a connection
 * profile manager looked up from Spring, turn status and power text into DeviceStatus and
 * PowerState objects, and search group-device associations. The methods share no state beyond the
 * logger, and only the ManagementType overload calls another method here. Most lookups return null
 * instead of throwing when an input or collection is missing, and log the reason at debug level.
 */
package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.PowerStateEnum;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicGroupDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicMemberDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class InfrastructureDeviceUtilities {
	private static Logger logger = Logger.getLogger(InfrastructureDeviceUtilities.class);
	/**
	 * Returns the credential of the first non-null entry in the device's credential map list;
	 * operationType is never read, so every caller gets the same credential. The result is null
	 * when the device is null, the list is null or empty, or no entry yields a credential.
	 */
	public static Credential getCredential(InfrastructureDevice infrastructureDevice, String operationType){
		Credential credentail = null;
		if(null != infrastructureDevice){
			String traceInfo = String.format("InfrastructureDevice:%s ", infrastructureDevice.getServiceTag());
			List<DeviceCredentialMap> deviceCredentialMaps = infrastructureDevice.getCredential();
			if (!CollectionUtils.isEmpty(deviceCredentialMaps)) {
				
				for (DeviceCredentialMap deviceCredentialMap: deviceCredentialMaps) {
					if (null != deviceCredentialMap) {
						credentail = deviceCredentialMap.getCredential();
						// The loop stops at the first non-null map even if its credential is null;
						// later maps are not tried, so the check below then logs that nothing was
						// found.
						break;
					}
				}
				if(null == credentail){
					logger.debug(String.format("%s getCredential() the credential was not found", traceInfo)); 
				}
			}else{
				logger.debug(String.format("%s getCredential() deviceCredentialMaps is null or empty", traceInfo));
			}
		}else{
			logger.debug("getCredential() infrastructureDevice is null");
		}
		return credentail;
	}
	
	/**
	 * Linear scan that returns the first management record whose type description matches
	 * managementTypeEnum.toString() ignoring case; for example, a description "abc" matches a
	 * constant printing "ABC". managementTypeEnum must be non-null once an entry has a
	 * description, since toString() is called on it.
	 */
	public static DeviceManagement getDeviceManagment(InfrastructureDevice infrastructureDevice, ManagementTypeEnum managementTypeEnum){
		DeviceManagement deviceManagement = null;
		if(null != infrastructureDevice){
			String traceInfo = String.format("InfrastructureDevice:%s ", infrastructureDevice.getServiceTag());
			List<DeviceManagement> deviceManagementList = infrastructureDevice.getDeviceManagement();
			if(!CollectionUtils.isEmpty(deviceManagementList)){
				for (DeviceManagement deviceManagementInstance : deviceManagementList) {
					if(null != deviceManagementInstance && null != deviceManagementInstance.getManagementType()){
						String managementTypeDescription = deviceManagementInstance.getManagementType().getDescription();
						// Entries whose management type has a null or empty description are
						// skipped rather than compared.
						if(!StringUtils.isEmpty(managementTypeDescription) && managementTypeDescription.equalsIgnoreCase(managementTypeEnum.toString())){
							deviceManagement = deviceManagementInstance;
							break;
						}
					}
				}
				if(null == deviceManagement){
					logger.debug(String.format("%s getDeviceManagment() the DeviceManagment was not found for managmentType %s", traceInfo, managementTypeEnum.toString()));
				}
			
			}else{
				logger.debug(String.format("%s getDeviceManagment() deviceManagmentList is null or empty", traceInfo));
			}
		}else{
			logger.debug("getDeviceManagment() InfrastructureDevice is null");
		}
		return deviceManagement;
	}
	
	
	/**
	 * Converts the ManagementType to the enum and delegates to the overload above; returns null
	 * when the type or its description is null, or when the conversion fails.
	 */
	public static DeviceManagement getDeviceManagment(InfrastructureDevice infrastructureDevice, ManagementType managementType){
		// get ManagementTypeEnum enum from management type object
		if(managementType != null && managementType.getDescription() != null) {
			ManagementTypeEnum en;
			try {
				// Enum.valueOf needs the description to equal a constant's declared name exactly,
				// case included, whereas the delegate compares against toString() ignoring case.
				en = Enum.valueOf(ManagementTypeEnum.class, managementType.getDescription());
				return getDeviceManagment(infrastructureDevice, en);
			} catch(Exception ex) {
				// Catches the IllegalArgumentException from an unknown name, and also anything
				// thrown by the delegate; both are logged at error level and end in a null return.
				logger.error(ex);
			}
		}
		return null;
	}
	
	/**
	 * Looks up the manager bean by name, falling back to a second name only when the first lookup
	 * gives null, then parses the credential's parameters XML through it. credential must be
	 * non-null whenever a manager is found.
	 */
	public static CredentialParams getCredentialParams(Credential credential){
		Object objConnProfileMgr = SpringUtil.getBean("tetrisConnectionProfileMgr");
		ConnectionProfileMgr cpMgr = null;
		if(null == objConnProfileMgr){
			objConnProfileMgr = SpringUtil.getBean("connectionProfileMgr");
		}
		// A bean under the first name that is not a ConnectionProfileMgr is ignored without trying
		// the second name, so the method returns null.
		if(null != objConnProfileMgr && objConnProfileMgr instanceof ConnectionProfileMgr){
			cpMgr = (ConnectionProfileMgr)objConnProfileMgr;
		}
		if(cpMgr != null){
			return cpMgr.getCredentialParamsObject(credential.getParametersXml());
		}
		return null;
	}
	
	/**
	 * Starts from UNKNOWN, so text matching no branch keeps that id and label. powerState must be
	 * non-null. Every comparison ignores case except the "Failed" prefix test.
	 */
	public static PowerState getPowerState(String powerState) {
		PowerState ps = new PowerState();
		ps.setPowerState(PowerStateEnum.UNKNOWN.getId());
		ps.setDescription(PowerStateEnum.UNKNOWN.getLabel());
		
		if(powerState.equalsIgnoreCase("Online")) {
			ps.setPowerState(PowerStateEnum.ONLINE.getId());
			ps.setDescription(PowerStateEnum.ONLINE.getLabel());
		} else if(powerState.startsWith("Failed") && !powerState.equalsIgnoreCase("Failed(No Input Power)")) {
			ps.setPowerState(PowerStateEnum.FAILED.getId());
			ps.setDescription(PowerStateEnum.FAILED.getLabel());
		} else if(powerState.equalsIgnoreCase("On")) {
			ps.setPowerState(PowerStateEnum.ON.getId());
			ps.setDescription(PowerStateEnum.ON.getLabel());
		} else if(powerState.equalsIgnoreCase("Off")) {
			ps.setPowerState(PowerStateEnum.OFF.getId());
			ps.setDescription(PowerStateEnum.OFF.getLabel());
		} else if(powerState.equalsIgnoreCase("n/a")) {
			ps.setPowerState(PowerStateEnum.NA.getId());
			ps.setDescription(PowerStateEnum.NA.getLabel());
		} else if(powerState.equalsIgnoreCase("Slot Empty")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_SLOT_EMPTY.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_SLOT_EMPTY.getLabel());
		} else if(powerState.equalsIgnoreCase("Init")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_INIT.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_INIT.getLabel());
		} else if(powerState.equalsIgnoreCase("Standby")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_STANDBY.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_STANDBY.getLabel());
		} else if(powerState.equalsIgnoreCase("Diagnostics")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_DIAG.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_DIAG.getLabel());
		} else if(powerState.equalsIgnoreCase("Failed(No Input Power)")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_NO_INPUT.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_NO_INPUT.getLabel());
		} else if(powerState.equalsIgnoreCase("Updating")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_UPDATING.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_UPDATING.getLabel());
		} else if(powerState.equalsIgnoreCase("Offline")) {
			ps.setPowerState(PowerStateEnum.POWER_SUPPLY_OFFLINE.getId());
			ps.setDescription(PowerStateEnum.POWER_SUPPLY_OFFLINE.getLabel());
		}
		
		return ps;
	}
	
	/**
	 * Defaults to UNKNOWN. Text equal to "Ok" in any case gives OK, and any text containing "not
	 * ok" in any case gives NOT_OK. For example, "Status: NOT OK" gives NOT_OK, while "OK " with a
	 * trailing space stays UNKNOWN. Null input throws.
	 */
	public static DeviceStatus getDeviceStatus(String deviceStatus) {
		DeviceStatus ds = new DeviceStatus();
		ds.setGlobalStatus(DeviceStatusEnum.UNKNOWN.getId());
		ds.setDescription(DeviceStatusEnum.UNKNOWN.getLabel());
		
		if(deviceStatus.equalsIgnoreCase("Ok")) {
			ds.setGlobalStatus(DeviceStatusEnum.OK.getId());
			ds.setDescription(DeviceStatusEnum.OK.getLabel());
		} else if(deviceStatus.toLowerCase().contains("not ok")) {
			ds.setGlobalStatus(DeviceStatusEnum.NOT_OK.getId());
			ds.setDescription(DeviceStatusEnum.NOT_OK.getLabel());
		} 
		
		return ds;
	}
	
	/**
	 * Collects the group's devices whose device type description equals the target's, in
	 * association order; a device reached through two associations is added twice. The list is
	 * created on the first match, so the result is null, not empty, when nothing matches or either
	 * argument is null.
	 */
	public static <T> List<T> findDevicesAssociatedWithInfrastructureGroupFilteredByDeviceType(InfrastructureGroup infrastructureGroup, DeviceType targetDeviceType){
		List<T> memberDeviceList = null;
		if(null != infrastructureGroup && null != targetDeviceType){
			List<GroupDeviceAssociation> groupDeviceAssociationList = infrastructureGroup.getGroupDeviceAssociation();
			if (!CollectionUtils.isEmpty(groupDeviceAssociationList)) {
				for (GroupDeviceAssociation groupDeviceAssociation : groupDeviceAssociationList) {
					if (null != groupDeviceAssociation && null != groupDeviceAssociation.getInfrastructureDevice()) {
						InfrastructureDevice infrastructureDevice = groupDeviceAssociation.getInfrastructureDevice();
						// Each matched device's type description must be non-null, since equals is
						// called on it; a null target description simply never matches.
						if(null != infrastructureDevice && null != infrastructureDevice.getDeviceType() && infrastructureDevice.getDeviceType().getDescription().equals(targetDeviceType.getDescription())){
								if(null == memberDeviceList){
									memberDeviceList = new ArrayList<T>(); 
								}
								// The cast to T is unchecked and erased, so a caller whose T
								// differs from the real device class gets a ClassCastException
								// only later, when reading elements.
								memberDeviceList.add((T)infrastructureDevice);
	 					}
					
					}
				}
			}
		}
		return memberDeviceList;
	}
	
	/**
	 * Two-hop search: from the member's associations, finds a group whose group type description
	 * equals groupName, case included. It then returns the first device of that group that is an
	 * EquallogicGroupDevice. Returns null if no such group or device exists.
	 */
	public static EquallogicGroupDevice getExistingEquallogicGroupDeviceForMember(EquallogicMemberDevice equallogicMemberDevice, String groupName){
		if(null != equallogicMemberDevice && null != groupName){	
			List<GroupDeviceAssociation> groupDeviceAssociationList = equallogicMemberDevice.getGroupDeviceAssociation();
			if(!CollectionUtils.isEmpty(groupDeviceAssociationList)){
				for(GroupDeviceAssociation groupDeviceAssociation : groupDeviceAssociationList){
					
					if(null != groupDeviceAssociation && null != groupDeviceAssociation.getInfrastructureDevice()){
						InfrastructureGroup infrastructureGroup = groupDeviceAssociation.getInfrastructureGroup();
						if(null != infrastructureGroup.getGroupType()
							&& groupName.equals(infrastructureGroup.getGroupType().getGroupTypeDesc()) ){
							List<GroupDeviceAssociation> groupDeviceAssociationList2 = infrastructureGroup.getGroupDeviceAssociation();
							if(!CollectionUtils.isEmpty(groupDeviceAssociationList2)){
								for(GroupDeviceAssociation groupDeviceAssociation2 : groupDeviceAssociationList2){
									// instanceof also rejects null devices. If a matching group
									// holds no such device, the outer loop goes on to the member's
									// next association.
									if(null != groupDeviceAssociation2 && groupDeviceAssociation2.getInfrastructureDevice() instanceof EquallogicGroupDevice){
										return (EquallogicGroupDevice)groupDeviceAssociation2.getInfrastructureDevice();
									}
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
}
