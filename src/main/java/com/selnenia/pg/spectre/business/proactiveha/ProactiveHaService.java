/*
 * Declares the service that decides whether a host or event falls under proactive HA and resolves
 * a host from an IP, an iDRAC address or a service tag. The implementation in this document
 * answers each call through ProfileConsoleEntityRepository and uses a chassis manager as a second
 * source for service-tag and address lookups.
 */
package com.selnenia.pg.spectre.business.proactiveha;

import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.PHAEventOverrideTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsTable;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.IDevice;

import java.util.List;

public interface ProactiveHaService {

	/**
	 * Takes the trap source address, which the implementation matches against both host and iDRAC
	 * addresses.
	 */
	public boolean isProactiveHAHost(String trapSrc);
	public List <PHAEventOverrideTable> getAllPHAServerEvents() throws Exception;
	public List <EventDefinition> getAllPHAChassisEvents() throws Exception;
	public void setOverriddenSeverity(List<PHAEventOverrideTable> selectedEventsList)throws Exception;
	public void resetPhaSeverityEvents()throws Exception;
	public ProfileConsoleEntity getProfileConsoleEntityByHost(String host);
	public String getHostIPfromIdracIp(String iDRACip);
	public String getHostIPfromServiceTag(String serviceTag);
	public List<PHAEventsTable> getAllPHAEvents()throws Exception;
	public IDevice findDevice(String name)throws Exception;
	/**
	 * Returns the first stored credential of the given type for the host, or null when none
	 * matches.
	 */
	public WsmanCredentials getOutOfBandCredentialsForHost(String hostName, WsmanType wsmanType)throws Exception;
	public boolean isPHAEvent(int eventDefinitionId)throws Exception;
	public PHAEventOverrideTable getOverrideSeverity(String componentType, String severity)throws Exception;
	public boolean isPHARedundancyEvent(int eventDefinitionId)throws Exception;
	public boolean isPHAHost(String serviceTag);
	public ProfileConsoleEntity getDeviceByServiceTag(String serviceTag);
	public String getServiceTag(String name) throws Exception;
	/**
	 * Unlike getHostIPfromServiceTag, the implementation falls back to a chassis address when no
	 * server device has the tag.
	 */
	public String getDeviceIPfromServiceTag(String serviceTag);
	public void resetMemoryWarningEventCount()throws Exception;
}
