/*
 * Declares the data access behind the proactive HA service: device lookups by address, service tag
 * or name, ProfileConsoleEntity lookups, stored WS-Man credentials, and the PHA event, override
 * and redundancy tables. The service in this document treats null from several of these lookups as
 * an unknown key rather than an error.
 */
package com.selnenia.pg.spectre.business.proactiveha;

import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.PHAEventOverrideTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsRedundancyTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsTable;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.protocol.entity.IDevice;

import java.util.List;

public interface ProfileConsoleEntityRepository {

	/**
	 * Callers pass either a device name or a device IP here, and null means no entity matched.
	 */
	public abstract ProfileConsoleEntity getProfileConsoleEntityByHost(
			String name);

	public abstract List<String> getClusterIdsFromProfileConsoleEntity(
			List<String> moIds);

	Device getDeviceByAddress(String address);

	Device getDeviceByServiceTag(String serviceTag);
	
	/**
	 * Callers handle a null result as no match.
	 */
	public List<Device> getDevices(String hostIpOrIdracIp);
	
	public List<PHAEventOverrideTable> getAllServerEvents() throws Exception;
	
	public List<EventDefinition> getAllChassisEvents() throws Exception;
	
	public void setOverridenSeverity(List<PHAEventOverrideTable> selectedEventsList) throws Exception;
	
	public void resetPHAEventsSeverity()throws Exception;
	
	public List<PHAEventsTable> getAllPHAEvents() throws Exception;

	public IDevice findDevice(String name)throws Exception;
	
	/**
	 * The service iterates the result without a null check, so an empty list is the way to report
	 * no credentials.
	 */
	public List<WsmanCredentials> getCredentialsForProfileConsoleEntity(String hostName)throws Exception; 
	
	public PHAEventOverrideTable getOverrideSeverity(String componentType,	String severity)throws Exception; 
	
	public boolean isPHAEvent(int eventDefinitionId)throws Exception;

	/**
	 * Null means the event id is not a redundancy event.
	 */
	public PHAEventsRedundancyTable getPHARedundancyEvent(int eventDefinitionId)throws Exception;

	public void saveOrUpdate(ProfileConsoleEntity profileConsoleEntity)throws Exception;
	
	void resetMemoryWarningEventCount() throws Exception;

}
