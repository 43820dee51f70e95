/*
 * Returns fixed, in-memory chassis controller data through the chassis controller adapter
 * interface, with no remote call made. Template lookup builds one fully populated template section
 * by section. The brief-list and default-mapping queries build small numbered lists in loops. The
 * connectivity pair hands out a fixed job id, then a fixed status list that does not depend on
 * that id. Create, update and delete keep nothing, so a created template never comes back from a
 * later lookup, and copy or create-from-reference yield null.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUsers;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SMTPSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SupportedChassisUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.SystemInputPowerCap;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.ui.adapter.service.ChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.ArrayList;
import java.util.List;

public class SampleChassisControllerServiceAdapter implements ChassisControllerServiceAdapter {

	@Override
	public ChassisControllerTemplate getChassisControllerTemplateById(String entityId) throws SpectreFaultClientException {
		// A new template is built on each call, so callers may change the result freely. The id is
		// set only when one is passed, so a null argument leaves it unset, while name and
		// description are always the same fixed text.
		ChassisControllerTemplate chassisControllerTemplate = new ChassisControllerTemplate();
		if (entityId != null) {
			chassisControllerTemplate.setId(entityId);
		}
		chassisControllerTemplate.setName("DEFAULT_TEMPLATE");
		chassisControllerTemplate.setDescription("Default Chassis Template");
		
		// The data object is attached to the template before it is filled, so every section set on
		// it below is already reachable from the returned template.
		ChassisControllerTemplateData chassisControllerTemplateData = new ChassisControllerTemplateData();
		chassisControllerTemplate.setTemplateData(chassisControllerTemplateData);
		
		// Each section is created only when its getter returns none, then its fields are set one
		// by one. This pattern repeats below for networking, power, NTP, events and users.
		if (chassisControllerTemplateData.getChassisGeneralConfiguration() == null) {
			chassisControllerTemplateData.setChassisGeneralConfiguration(new ChassisGeneralConfiguration());
		}
		
		chassisControllerTemplateData.getChassisGeneralConfiguration().setChassisName("ChassisName");
		chassisControllerTemplateData.getChassisGeneralConfiguration().setDataCenter("DataCenter");
		chassisControllerTemplateData.getChassisGeneralConfiguration().setRack("Rack");
		chassisControllerTemplateData.getChassisGeneralConfiguration().setRackSlot("RackSlot");
		chassisControllerTemplateData.getChassisGeneralConfiguration().setAisle("Aisle");
		
		if (chassisControllerTemplateData.getChassisNetworking() == null) {
			chassisControllerTemplateData.setChassisNetworking(new ChassisNetworking());
		}
		
		// Every networking switch is turned on, including both VLAN flags, so the VLAN numbers set
		// below go with enabled VLANs.
		chassisControllerTemplateData.getChassisNetworking().setRegisterChassisOnDNS(true);
		chassisControllerTemplateData.getChassisNetworking().setUseDHCPForDomainName(true);
		chassisControllerTemplateData.getChassisNetworking().setEnableTelnet(true);
		chassisControllerTemplateData.getChassisNetworking().setEnableSSH(true);
		
		chassisControllerTemplateData.getChassisNetworking().setDNSDomainName("DNSDomainName");
		chassisControllerTemplateData.getChassisNetworking().setChassisControllerVLANEnabled(true);
		// Integer.valueOf parses the strings to 1 for the chassis VLAN and 2 for the IDRAC VLAN.
		chassisControllerTemplateData.getChassisNetworking().setChassisVLAN(Integer.valueOf("1"));
		chassisControllerTemplateData.getChassisNetworking().setIDRACVLANEnabled(true);
		chassisControllerTemplateData.getChassisNetworking().setIDRACVLAN(Integer.valueOf("2"));
		
		if (chassisControllerTemplateData.getChassisPowerConfiguration() == null) {
			chassisControllerTemplateData.setChassisPowerConfiguration(new ChassisPowerConfiguration());
		}
		// The power cap object is built separately and attached whole, and its BTU value is held
		// as the string "10", not as a number.
		SystemInputPowerCap systemInputPowerCap = new SystemInputPowerCap();
		systemInputPowerCap.setSystemInputPowerCapBTU("10");
		chassisControllerTemplateData.getChassisPowerConfiguration().setSystemInputPowerCap(systemInputPowerCap);
		
		chassisControllerTemplateData.getChassisPowerConfiguration().setRedundancyPolicy(RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY);
		chassisControllerTemplateData.getChassisPowerConfiguration().setEnableDynamicPowerSupplyEngagement(true);
		chassisControllerTemplateData.getChassisPowerConfiguration().setServerPerformanceOverPowerRedundancy(true);
		
		if (chassisControllerTemplateData.getChassisNTPConfiguration() == null) {
			chassisControllerTemplateData.setChassisNTPConfiguration(new ChassisNTPConfiguration());
		}
		
		chassisControllerTemplateData.getChassisNTPConfiguration().setEnableNTP(true);
		chassisControllerTemplateData.getChassisNTPConfiguration().setDate("Date");
		chassisControllerTemplateData.getChassisNTPConfiguration().setTime("Time");
		chassisControllerTemplateData.getChassisNTPConfiguration().setTimeZone(Integer.valueOf("-1"));
		// The NTP server is appended to the list returned by getNTPServer rather than set, so this
		// line depends on that getter returning a modifiable, non-null list. One call yields a
		// list holding the single entry Server1.
		chassisControllerTemplateData.getChassisNTPConfiguration().getNTPServer().add("Server1");
		
		if (chassisControllerTemplateData.getChassisControllerEvents() == null) {
			chassisControllerTemplateData.setChassisControllerEvents(new ChassisControllerEvents());
		}
		
		chassisControllerTemplateData.getChassisControllerEvents().setEnableChassisControllerEventAlerts(true);
		
		// SMTP settings are a single object set on the events section, whereas email alerts and
		// traps below are lists that each receive one entry through add.
		SMTPSettings sMTPSettings = new SMTPSettings();
		sMTPSettings.setSMTPServer("SMTP Server");
		sMTPSettings.setSourceEmail("Source Email");
		chassisControllerTemplateData.getChassisControllerEvents().setSMTPSettings(sMTPSettings);
		
		EmailAlertSettings emailAlertSettings = new EmailAlertSettings();
		emailAlertSettings.setDestinationEmail("Destination");
		emailAlertSettings.setName("Name");
		chassisControllerTemplateData.getChassisControllerEvents().getEmailAlertSettings().add(emailAlertSettings);
		
		TrapSettings trapSettings = new TrapSettings();
		trapSettings.setDestination("Destination");
		trapSettings.setCommunityString("CommunityString");
		chassisControllerTemplateData.getChassisControllerEvents().getTrapSettings().add(trapSettings);
		
		// The users section holds a list, and one enabled user is added to it with id 10 and
		// privilege 1, both parsed from strings with Integer.parseInt.
		if (chassisControllerTemplateData.getChassisUsers() == null) {
			chassisControllerTemplateData.setChassisUsers(new ChassisUsers());
		}
		ChassisUser chassisUser = new ChassisUser();
		chassisUser.setUserID(Integer.parseInt("10"));
		chassisUser.setUserName("UserName");
		chassisUser.setPassword("Password");
		chassisUser.setPriviledge(Integer.parseInt("1"));
		chassisUser.setEnableUser(true);
		chassisControllerTemplateData.getChassisUsers().getChassisUser().add(chassisUser);
		
		// The returned template carries all six sections: general, networking, power, NTP, events
		// and users.
		return chassisControllerTemplate;
	}

	@Override
	public String createChassisControllerTemplate(ChassisControllerTemplate chassisControllerTemplate) throws SpectreFaultClientException {
		// Returns the id "1" for any input and stores nothing, so a following lookup of "1" gets
		// the same fixed template as any other id.
		return "1";
	}

	/**
	 * Takes no action, and neither update nor delete changes what later calls return.
	 */
	@Override
	public void updateChassisControllerTemplate(ChassisControllerTemplate chassisControllerTemplate)
			throws SpectreFaultClientException {
	}

	@Override
	public void deleteChassisControllerTemplate(String id) throws SpectreFaultClientException {
	}

	@Override
	public ChassisControllerBriefTemplateList getChassisControllerBriefTemplates(TemplateStatus templateStatus, TemplatePagination pagination)
			throws SpectreFaultClientException {
		
		// Neither templateStatus nor pagination is read, so every call yields the same three brief
		// templates whatever filter or page is asked for.
		List<ChassisControllerBriefTemplate> items = new ArrayList<ChassisControllerBriefTemplate>();
		// For i from 0 to 2, each template gets id and reference count i and numbered labels, so
		// the second entry has id "1", reference count 1 and name "Name #1". All of them are READY
		// and GREEN.
		for (int i = 0; i <3; i++) {
			ChassisControllerBriefTemplate template = new ChassisControllerBriefTemplate();
			template.setId(Integer.toString(i));
			template.setTemplateStatus(TemplateStatus.READY);
			template.setName("Name #" + i);
			template.setHealth(HealthIndicators.GREEN);
			template.setReferenceCount(i);
			template.setDescription("Description #" + i);
			template.setLastModifiedBy("Bob #" + i);
			items.add(template);
		}
		
		ChassisControllerBriefTemplateList answer = new ChassisControllerBriefTemplateList();
		answer.getChassisControllerBriefTemplate().addAll(items);
		// Total records is taken from the list size after filling, giving 3, which matches the
		// returned entries because no paging is applied.
		answer.setTotalRecords(items.size());
		return answer;
	}

	@Override
	public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings() throws SpectreFaultClientException {
		
		ChassisControllerTemplateDefaultMappings ans = new ChassisControllerTemplateDefaultMappings();
		SupportedChassisTimeZones timezones = new SupportedChassisTimeZones();
		SupportedChassisUserPrivileges priveleges = new SupportedChassisUserPrivileges();
		// Both containers are attached before the loop, so entries added below through their
		// getters' lists end up in the returned mappings.
		ans.setSupportedChassisTimeZones(timezones);
		ans.setSupportedChassisUserPrivileges(priveleges);
		
		// One loop fills both lists, giving five time zones and five privileges with keys 0
		// through 4 that match pairwise. For example, key 2 pairs "Zone #2" with "Priv #2".
		for (int i = 0; i < 5; i++) {
			ChassisTimeZone zone = new ChassisTimeZone();
			zone.setKey(i);
			zone.setValue("Zone #" + i);
			timezones.getChassisTimeZone().add(zone);
			
			ChassisUserPrivilege priv = new ChassisUserPrivilege();
			priv.setKey(i);
			priv.setValue("Priv #" + i);
			priveleges.getChassisUserPrivilege().add(priv);
		}
		
		return ans;
	}

	@Override
	public String chassisConnectivityCheck(List<String> ipAddresses,
			String id, Boolean connectivityCheckOnly) throws SpectreFaultClientException {
		// Returns the fixed job id "5000" without reading the addresses, the id or the check-only
		// flag.
		return "5000";
	}

	@Override
	public List<ConnectivityCheckResponse> chassisConnectivityCheckStatus(String jobId)
			throws SpectreFaultClientException {
		List<ConnectivityCheckResponse> items = new ArrayList<ConnectivityCheckResponse>();
		for (int i = 1; i < 4; i++) {
			ConnectivityCheckResponse response = new ConnectivityCheckResponse();
			response.setChassisIP("1.1.1." + i);
			response.setNumberOfSupportedIOM(i);
			response.setChassisStatusSeverity(OperationalStatus.PENDING_COMPLIANCE_CHECK);
			items.add(response);
		}
		return items;
	}
	
	@Override
	public String copyChassisTemplate(String id, String name, String description) throws SpectreFaultClientException {
		// Returns null, so callers receive no id for the copy.
		return null;
	}

	@Override
	public Long createChassisTemplateFromReference(String name, String description, String ipAddress,
			String credentialId) throws SpectreFaultClientException {
		// Returns a null Long, so a caller must check it before unboxing it to a long.
		return null;
	}
}
