/*
 * Implements the proactive HA service by delegating lookups and event-table work to a
 * ProfileConsoleEntityRepository and, for chassis, to an IChassisManager, both injected through
 * setters before use. Host checks first resolve a device, then find its ProfileConsoleEntity by
 * device name and then by device IP. A host counts as enabled only when that entity's PHA status
 * equals "true", ignoring case. Service-tag and address lookups try server devices before chassis.
 * Event methods pass through to the repository, except that server events drop the NETWORK
 * component type.
 */
package com.selnenia.pg.spectre.business.proactiveha;

import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.PHAEventOverrideTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsRedundancyTable;
import com.selnenia.pg.spectre.business.event.entity.PHAEventsTable;
import com.selnenia.pg.tetris.business.profile.entity.ProfileConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.common.protocol.entity.IDevice;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ProactiveHaServiceImpl implements ProactiveHaService {
	
	private static final Logger log = Logger
			.getLogger(ProactiveHaServiceImpl.class);
	/**
	 * Source of devices, entities, credentials and PHA event rows; package-private and set through
	 * setPceRepository.
	 */
	ProfileConsoleEntityRepository pceRepository;
	/**
	 * Consulted only when a service tag or address has no matching server device, in
	 * getDeviceIPfromServiceTag and getServiceTag.
	 */
	private IChassisManager chassisMgrRepository;

	
	public ProfileConsoleEntityRepository getPceRepository() {
		return pceRepository;
	}

	public void setPceRepository(ProfileConsoleEntityRepository pceRepository) {
		this.pceRepository = pceRepository;
	}
	
	
	public IChassisManager getChassisMgrRepository() {
		return chassisMgrRepository;
	}

	public void setChassisMgrRepository(IChassisManager chassisMgrRepository) {
		this.chassisMgrRepository = chassisMgrRepository;
	}

	/**
	 * Example: with devices [A, B] for the address, if A has no entity by name or IP, B is tried,
	 * and the first entity found ends the search. A PHA status of "TRUE" then gives true, while
	 * null or "yes" gives false. A null or empty device list also gives false.
	 */
	@Override
	public boolean isProactiveHAHost(String hostIpOrIdracIp) {
		
		ProfileConsoleEntity pce = null;
		boolean ret = false;
		
		log.info("Trap Src IP: "+ hostIpOrIdracIp);
		
		List<Device> devices = pceRepository.getDevices(hostIpOrIdracIp);

		if (devices == null) {
			return false;
		}

		for (Device device : devices) {
			pce = pceRepository.getProfileConsoleEntityByHost(device.getName());
			
			// Fall back to the IP address when no entity matches the name
			if ( null == pce ) pce = pceRepository.getProfileConsoleEntityByHost(device.getIP());
			
			if (null != pce) {
				break;
			}
		}
		if (pce != null) {
			String result = pce.getPHAStatus();
			if (result != null && result.equalsIgnoreCase("true")) {
				ret = true;
			} else {
				ret = false;
			}
			return ret;
		}
		else{
			return false;
		}
	}

	@Override
	public String getHostIPfromIdracIp(String iDRACip) {

		log.info("Inside getHostIPfromIdracIp method.");
		log.info("Trap idrac IP: "+ iDRACip);
		
		// The address is matched against stored device addresses, and the matched device's name is
		// returned as the host identifier.
		Device device = pceRepository.getDeviceByAddress(iDRACip);
		
		// Like the service-tag lookups, an unknown iDRAC address returns null.
		if(device != null) {
			return device.getName();
		}
		return null;
	}

	@Override
	public String getHostIPfromServiceTag(String serviceTag) {

		log.info("Inside getHostIPfromServiceTag method with service tag: "+ serviceTag);
		Device device = pceRepository.getDeviceByServiceTag(serviceTag);
		if(device != null) {
			return device.getName();
		}
		return null;
		
	}
	
	/**
	 * Server devices take precedence over chassis. A tag found among devices returns the device
	 * name; otherwise the chassis manager's IP address for that tag is returned, or null when
	 * neither source knows the tag.
	 */
	@Override
	public String getDeviceIPfromServiceTag(String serviceTag) {

		log.info("Inside getHostIPfromServiceTag method with service tag: "+ serviceTag);
		Device device = pceRepository.getDeviceByServiceTag(serviceTag);
		if(device != null) {
			return device.getName();
		}
		Chassis chassis = chassisMgrRepository.findChassisByServiceTag(serviceTag);
		
		if(chassis != null) {
			log.info("Returning the chassis IP address: "+ chassis.getIpAddress() + " for service tag: "+ serviceTag);
			return chassis.getIpAddress();
		}
		return null;
		
	}

	/**
	 * Drops entries whose component type is NETWORK in any case from the list the repository
	 * returned, removing them from that same list object before returning it. Removal goes through
	 * the iterator so the loop does not fail with ConcurrentModificationException.
	 */
	@Override
	public List<PHAEventOverrideTable> getAllPHAServerEvents() throws Exception {
		
		log.info("Inside getAllPHAServerEvents method.");
		List <PHAEventOverrideTable> allEvents = null;
		try {
			allEvents = pceRepository.getAllServerEvents();
			Iterator<PHAEventOverrideTable> iterator = allEvents.iterator();
			while (iterator.hasNext()) {
				PHAEventOverrideTable item = iterator.next();
				// Putting the constant first keeps a null component type from throwing, and such
				// entries are kept.
				if("NETWORK".equalsIgnoreCase(item.getComponentType())) {
					iterator.remove();
				}
			}
			return allEvents;
		} catch (Exception ex) {
			throw ex;
		}
		
	}
	
	@Override
	public List<EventDefinition> getAllPHAChassisEvents() throws Exception {
		
		log.info("Inside getAllPHAChassisEvents method.");
		List <EventDefinition> allEvents = null;
		try {
			allEvents = pceRepository.getAllChassisEvents();
			return allEvents;
		} catch (Exception ex) {
			throw ex;
		}
		
	}

	@Override
	public void setOverriddenSeverity(List<PHAEventOverrideTable> selectedEventsList) throws Exception {
		
		log.info("Inside setOverriddenSeverity method.");
		
		try
		{
			pceRepository.setOverridenSeverity(selectedEventsList);
		}
		catch (Exception ex) {
			throw ex;
		}		
	}

	@Override
	public void resetPhaSeverityEvents() throws Exception {
		
		log.info("Inside resetPhaSeverityEvents method.");
		
		try {
			pceRepository.resetPHAEventsSeverity();			
		} catch (Exception ex) {
			throw ex;
		}
	}

	@Override
	public ProfileConsoleEntity getProfileConsoleEntityByHost(String host) {

		ProfileConsoleEntity pce = pceRepository.getProfileConsoleEntityByHost(host);
		
		return pce;
	}
	
	@Override
	public List<PHAEventsTable> getAllPHAEvents() throws Exception {
		return pceRepository.getAllPHAEvents();
	}
	

	@Override
	public IDevice findDevice(String name) throws Exception {
		return pceRepository.findDevice(name);
	}

	/**
	 * Types are compared by reference with ==, so the first entry whose type is the same WsmanType
	 * instance wins; null means the host has none of that type. The repository list is iterated
	 * directly, so it must not be null.
	 */
	@Override
	public WsmanCredentials getOutOfBandCredentialsForHost(String hostName, WsmanType wsmanType) throws Exception {
		List<WsmanCredentials> allCredentials = pceRepository.getCredentialsForProfileConsoleEntity(hostName);
		
		for (WsmanCredentials credential : allCredentials) {
			if (credential.getType() == wsmanType) {
				return credential;
			}
		}
		
		return null;
	}

	@Override
	public PHAEventOverrideTable getOverrideSeverity(String componentType,	String severity) throws Exception {
		
		return pceRepository.getOverrideSeverity(componentType,severity);
	}

	@Override
	public boolean isPHAEvent(int eventDefinitionId) throws Exception {
		return pceRepository.isPHAEvent(eventDefinitionId);
	}

	/**
	 * Any redundancy row found for the id means true; the row itself is discarded.
	 */
	@Override
	public boolean isPHARedundancyEvent(int eventDefinitionId) throws Exception {
		PHAEventsRedundancyTable phaRedundancyEvent=pceRepository.getPHARedundancyEvent(eventDefinitionId);
		if(phaRedundancyEvent!=null){
			return true;
		}
		return false;
	}

	/**
	 * Uses the same name-then-IP entity lookup as isProactiveHAHost, but starts from the single
	 * device found by service tag; an unknown tag gives false.
	 */
	@Override
	public boolean isPHAHost(String serviceTag) {
		ProfileConsoleEntity pce = null;
		boolean ret = false;
		
		log.info("Host service tag: "+ serviceTag);
		
		Device device = pceRepository.getDeviceByServiceTag(serviceTag);
		if(device == null) {
			return false;
		}
		pce = pceRepository.getProfileConsoleEntityByHost(device.getName());
		
		// Fall back to the IP address when no entity matches the name
		if ( null == pce ) pce = pceRepository.getProfileConsoleEntityByHost(device.getIP());
		
		
		if (pce != null) {
			String result = pce.getPHAStatus();
			if (result != null && result.equalsIgnoreCase("true")) {
				ret = true;
			} else {
				ret = false;
			}  
			return ret;
		}
		else {
			return false;
		}
	}

	/**
	 * Returns the entity for the service tag's device, trying name then IP, or null when the tag
	 * or the entity is unknown; PHA status is not checked here.
	 */
	@Override
	public ProfileConsoleEntity getDeviceByServiceTag(String serviceTag) {
		Device device = pceRepository.getDeviceByServiceTag(serviceTag);
		ProfileConsoleEntity pce = null;
		
		if(device != null) {
			pce = pceRepository.getProfileConsoleEntityByHost(device.getName());
			// Try using the IP field instead
			if ( null == pce ) pce = pceRepository.getProfileConsoleEntityByHost(device.getIP());
		}
		
		return pce;
	}

	/**
	 * The value is matched as an address, first against server devices and then against chassis IP
	 * addresses, and null is returned when neither matches. Example: an address known only as a
	 * chassis returns that chassis's service tag.
	 */
	@Override
	public String getServiceTag(String deviceName) throws Exception {
		
		log.info("Inside the method getServiceTag, with device name: "+ deviceName);
		String serviceTag = null;
		Chassis chassis = null;
		Device device = pceRepository.getDeviceByAddress(deviceName);
		if(device == null) {
			chassis = chassisMgrRepository.findChassisByIpAddress(deviceName);
			if( chassis != null) {
				serviceTag = chassis.getServiceTag();
			}
		} else {
			serviceTag = device.getServiceTag();
		}
		log.info("Exiting from method getServiceTag, with device name: "+ deviceName + " and Service tag: "+ serviceTag );
		return serviceTag;
	}

	/**
	 * Delegates to the repository; exceptions reach the caller unchanged.
	 */
	@Override
	public void resetMemoryWarningEventCount() throws Exception {
		
		log.info("Inside resetMemoryWarningEventCount method.");
		
		try {
			pceRepository.resetMemoryWarningEventCount();			
		} catch (Exception ex) {
			throw ex;
		}
	}

}
