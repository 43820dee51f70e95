/*
 * Answers server template requests from memory without calling a remote service, and keeps no
 * state between calls. getDefaultServerTemplate builds one fully populated ServerTemplate from
 * scratch on each call, covering timestamps, iDRAC attribute groups, BIOS attributes, boot order,
 * hard drives and RAID layout. getServerTemplate reuses that builder and changes only the id. The
 * list call returns five generated summaries and create returns a fixed id. Update and delete do
 * nothing, so no later read reflects them. Copy, creation from a reference and lookup by name
 * return null, and the connectivity check returns false.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.SimpleServerTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.ServerTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.CharsPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.NumericPossibleValuesType;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ValueRange;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class SampleServerTemplateServiceAdapter implements
		ServerTemplateServiceAdapter {

	@Override
	public String createServerTemplate(ServerTemplate serverTemplate) throws SpectreFaultClientException {
		// The same id comes back for every call; the template argument is never read, so two
		// creates cannot be told apart by their ids.
		return "100";
	}

	@Override
	public void updateServerTemplate(ServerTemplate serverTemplate) throws SpectreFaultClientException {
	}

	@Override
	public void deleteServerTemplate(String serverTemplateId) throws SpectreFaultClientException {
	}

	@Override
	public ServerTemplate getDefaultServerTemplate() throws SpectreFaultClientException {
		
		// Stays null if the calendar below cannot be built, and then both the created and modified
		// dates of the template are null.
		XMLGregorianCalendar date = null;
		try
		{
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(new Date());
			// Any failure here, including a DatatypeConfigurationException from
			// DatatypeFactory.newInstance, is caught by the Throwable handler and ignored, so this
			// method never throws because of date creation.
			date = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
		}
		catch (Throwable t)
		{
			
		}

		ServerTemplate serverTemplate = new ServerTemplate();
		serverTemplate.setName("Name");
		serverTemplate.setDescription("Description");
		serverTemplate.setCreatedBy("CreatedBy");
		// The same XMLGregorianCalendar instance is given to both the created and modified dates,
		// so changing one of them on the returned template also changes the other.
		serverTemplate.setDateCreated(date);
		serverTemplate.setLastModifiedBy("LastModifiedBy");
		serverTemplate.setDateModified(date);
		
		// iDRAC config
		serverTemplate.setIDRACconfig(new IDRACconfig());
		// This first group holds a single attribute that carries only a name and a current value,
		// with no display name, read-only flag or possible values.
		Group group = new Group();
		group.setGroupName("cfgLanNetworking");
		Attribute attribute = new Attribute();
		attribute.setAttributeName("cfgDNSRegisterRac");
		attribute.setCurrentValue("No");
		group.getAttribute().add(attribute);
		serverTemplate.getIDRACconfig().getGroup().add(group);
		
		// cfgUserAdmin
		group = new Group();
		// Two groups with this same group name are added below. They differ only in the user name
		// values and the cfgUserAdminIndex value, 2 here and 3 in the second group. Code that
		// looks groups up by name alone will find both.
		group.setGroupName("cfgUserAdmin");
		group.setDisplayName("Users");
		group.setEnableIdrac(false);

			// User Name
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminUserName");
			attribute.setDisplayName("User Name");
			attribute.setIsReadOnly(true);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Admin");
			attribute.setDefaultValue("Admin");
			// Length limits are stored as strings, here a range of 0 to 16 characters; the upper
			// limit goes through the setter spelled setMsaxLength.
			CharsPossibleValuesType charValues = new CharsPossibleValuesType();
			charValues.setMinLength("0");
			charValues.setMsaxLength("16");
			attribute.setStringPossibleValues(charValues);
			group.getAttribute().add(attribute);
			
			// Password
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminPassword");
			attribute.setDisplayName("Password");
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			// Unlike the user name, the password attribute is given a current value but no default
			// value, and its length limit is 20 rather than 16.
			attribute.setCurrentValue("P@ssw0rd");
			charValues = new CharsPossibleValuesType();
			charValues.setMinLength("0");
			charValues.setMsaxLength("20");
			attribute.setStringPossibleValues(charValues);
			group.getAttribute().add(attribute);

			// iDRAC privilege
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminPrivilege");
			attribute.setDisplayName("iDRAC");
			// The ValueRange lists the allowed choices in insertion order. The current value,
			// Operator, is one of them, and no default value is set for this attribute.
			ValueRange range = new ValueRange();
			range.getValue().add("Administrator");
			range.getValue().add("Operator");
			range.getValue().add("ReadOnly");
			range.getValue().add("None");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Operator");
			group.getAttribute().add(attribute);

			// IPMI Lan Privilege
			attribute = new Attribute();
			// The LAN and serial-port privilege attributes share the same four choices. For LAN
			// the current and default values are both User.
			attribute.setAttributeName("cfgUserAdminIpmiLanPrivilege");
			attribute.setDisplayName("Privilege - LAN");
			range = new ValueRange();
			range.getValue().add("User");
			range.getValue().add("Operator");
			range.getValue().add("Administrator");
			range.getValue().add("No Access");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("User");
			attribute.setDefaultValue("User");
			group.getAttribute().add(attribute);

			// Serial Port Privilege
			attribute = new Attribute();
			attribute.setAttributeName("cfgIpmiSerialPrivilege");
			attribute.setDisplayName("Privilege - Serial Port");
			range = new ValueRange();
			range.getValue().add("User");
			range.getValue().add("Operator");
			range.getValue().add("Administrator");
			range.getValue().add("No Access");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			// Here the current value, Administrator, differs from the default of User, so a reset
			// to default would change this attribute.
			attribute.setCurrentValue("Administrator");
			attribute.setDefaultValue("User");
			group.getAttribute().add(attribute);

			// State
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminEnable");
			attribute.setDisplayName("State");
			range = new ValueRange();
			range.getValue().add("Disabled");
			range.getValue().add("Enabled");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			// For both State and Serial Over LAN the current value is Enabled while the default is
			// Disabled.
			attribute.setCurrentValue("Enabled");
			attribute.setDefaultValue("Disabled");
			group.getAttribute().add(attribute);
			
			// Serial Over LAN
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminSolEnable");
			attribute.setDisplayName("Serial Over LAN");
			range = new ValueRange();
			range.getValue().add("Disabled");
			range.getValue().add("Enabled");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Enabled");
			attribute.setDefaultValue("Disabled");
			group.getAttribute().add(attribute);
			
			// User ID
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminIndex");
			attribute.setDisplayName("User ID");
			attribute.setIsReadOnly(true);
			attribute.setIsIP(false);
			attribute.setCurrentValue("2");
			// Numeric bounds are also strings, 1 to 16 inclusive by their names, and the read-only
			// current index of 2 lies inside them.
			NumericPossibleValuesType nums = new NumericPossibleValuesType();
			nums.setLowerBound("1");
			nums.setUpperBound("16");
			attribute.setIntegerPossibleValues(nums);
			group.getAttribute().add(attribute);
			
		serverTemplate.getIDRACconfig().getGroup().add(group);
		
		// cfgUserAdmin
		group = new Group();
		// The second user group repeats the first attribute for attribute, with its own new
		// objects, so editing one group never affects the other.
		group.setGroupName("cfgUserAdmin");
		group.setDisplayName("Users");
		group.setEnableIdrac(false);

			// User Name
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminUserName");
			attribute.setDisplayName("User Name");
			attribute.setIsReadOnly(true);
			attribute.setIsIP(false);
			// The user name current and default values are one of the two points where this group
			// differs from the first.
			attribute.setCurrentValue("SampleUser");
			attribute.setDefaultValue("SampleUser");
			charValues = new CharsPossibleValuesType();
			charValues.setMinLength("0");
			charValues.setMsaxLength("16");
			attribute.setStringPossibleValues(charValues);
			group.getAttribute().add(attribute);
			
			// Password
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminPassword");
			attribute.setDisplayName("Password");
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("P@ssw0rd");
			charValues = new CharsPossibleValuesType();
			charValues.setMinLength("0");
			charValues.setMsaxLength("20");
			attribute.setStringPossibleValues(charValues);
			group.getAttribute().add(attribute);

			// iDRAC privilege
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminPrivilege");
			attribute.setDisplayName("iDRAC");
			range = new ValueRange();
			range.getValue().add("Administrator");
			range.getValue().add("Operator");
			range.getValue().add("ReadOnly");
			range.getValue().add("None");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Operator");
			group.getAttribute().add(attribute);

			// IPMI Lan Privilege
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminIpmiLanPrivilege");
			attribute.setDisplayName("Privilege - LAN");
			range = new ValueRange();
			range.getValue().add("User");
			range.getValue().add("Operator");
			range.getValue().add("Administrator");
			range.getValue().add("No Access");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("User");
			attribute.setDefaultValue("User");
			group.getAttribute().add(attribute);

			// Serial Port Privilege
			attribute = new Attribute();
			attribute.setAttributeName("cfgIpmiSerialPrivilege");
			attribute.setDisplayName("Privilege - Serial Port");
			range = new ValueRange();
			range.getValue().add("User");
			range.getValue().add("Operator");
			range.getValue().add("Administrator");
			range.getValue().add("No Access");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Administrator");
			attribute.setDefaultValue("User");
			group.getAttribute().add(attribute);

			// State
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminEnable");
			attribute.setDisplayName("State");
			range = new ValueRange();
			range.getValue().add("Disabled");
			range.getValue().add("Enabled");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Enabled");
			attribute.setDefaultValue("Disabled");
			group.getAttribute().add(attribute);
			
			// Serial Over LAN
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminSolEnable");
			attribute.setDisplayName("Serial Over LAN");
			range = new ValueRange();
			range.getValue().add("Disabled");
			range.getValue().add("Enabled");
			attribute.setPossibleValues(range);
			attribute.setIsReadOnly(false);
			attribute.setIsIP(false);
			attribute.setCurrentValue("Enabled");
			attribute.setDefaultValue("Disabled");
			group.getAttribute().add(attribute);
			
			// User ID
			attribute = new Attribute();
			attribute.setAttributeName("cfgUserAdminIndex");
			attribute.setDisplayName("User ID");
			attribute.setIsReadOnly(true);
			attribute.setIsIP(false);
			// An index of 3 distinguishes this group from the first group's index of 2; all other
			// fields except the user name match.
			attribute.setCurrentValue("3");
			nums = new NumericPossibleValuesType();
			nums.setLowerBound("1");
			nums.setUpperBound("16");
			attribute.setIntegerPossibleValues(nums);
			group.getAttribute().add(attribute);
			
		serverTemplate.getIDRACconfig().getGroup().add(group);
		
		// BIOS Settings
		serverTemplate.setAttributeBIOS(new BiosAttributeDetail());
		// Each BIOS entry pairs a group name and an attribute name with a ValueType. In every
		// entry but UsbPorts the value and its display value are the same string.
		BiosAttribute battribute = new BiosAttribute();
		battribute.setGroupName("System Profile Settings");
		battribute.setAttributeName("SysProfile");
		ValueType value = new ValueType();
		value.setValue("PerfPerWattOptimizedDapc");
		value.setDisplayValue("PerfPerWattOptimizedDapc");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Processor Settings");
		battribute.setAttributeName("ProcVirtualization");
		value = new ValueType();
		value.setValue("Enabled");
		value.setDisplayValue("Enabled");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Processor Settings");
		battribute.setAttributeName("LogicalProc");
		value = new ValueType();
		value.setValue("Enabled");
		value.setDisplayValue("Enabled");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Processor Settings");
		battribute.setAttributeName("ProcExecuteDisable");
		value = new ValueType();
		value.setValue("Enabled");
		value.setDisplayValue("Enabled");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Processor Settings");
		battribute.setAttributeName("ProcCores");
		value = new ValueType();
		// The core count is stored as the string 1, like every other BIOS value here.
		value.setValue("1");
		value.setDisplayValue("1");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Memory Settings");
		battribute.setAttributeName("NodeInterleave");
		value = new ValueType();
		value.setValue("Enabled");
		value.setDisplayValue("Enabled");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Integrated Devices");
		battribute.setAttributeName("UsbPorts");
		value = new ValueType();
		value.setValue("AllOn");
		// This is the only BIOS entry whose display text differs from its stored value.
		value.setDisplayValue("All Ports On");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Integrated Devices");
		battribute.setAttributeName("IntegratedRaid");
		value = new ValueType();
		value.setValue("Enabled");
		value.setDisplayValue("Enabled");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		battribute = new BiosAttribute();
		battribute.setGroupName("Integrated Devices");
		battribute.setAttributeName("SriovGlobalEnable");
		value = new ValueType();
		value.setValue("Enabled");
		value.setDisplayValue("Enabled");
		battribute.setCurrentValue(value);
		serverTemplate.getAttributeBIOS().getBiosAttributes().add(battribute);
		
		// Boot Order
		serverTemplate.setBootOrderDetails(new BootOrderDetails());
		// Boot order is marked for inclusion, and the current boot mode of BIOS matches the first
		// boot mode built in the loop below.
		serverTemplate.getBootOrderDetails().setIncludeBootOrderInProfile(true);
		serverTemplate.getBootOrderDetails().setCurrentBootMode("BIOS");
		// The retry setting lists Enabled and Disabled as choices and selects Enabled.
		BootOrderDetails.BootSequenceRetry retry = new BootOrderDetails.BootSequenceRetry();
		retry.getPossibleValues().add("Enabled");
		retry.getPossibleValues().add("Disabled");
		retry.setCurrentValue("Enabled");
		serverTemplate.getBootOrderDetails().setBootSequenceRetry(retry);
		BootOrderDetails.BootSourcesByBootModes bootModes = new BootOrderDetails.BootSourcesByBootModes();
		serverTemplate.getBootOrderDetails().setBootSourcesByBootModes(bootModes);
		// Two boot modes are built in a fixed order: index 0 becomes BIOS and index 1 becomes
		// UEFI.
		for (int idx1=0; idx1<2; idx1++)
		{
			BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootMode = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode();
			if (idx1 == 0)
			{
				bootMode.setBootMode("BIOS");
			}
			else
			{
				bootMode.setBootMode("UEFI");
			}
			
			BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources sources = new BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode.BootSources();
			bootMode.setBootSources(sources);
			
			// Each boot mode receives three sources with current sequences 0, 1 and 2, and every
			// source is enabled.
			for (int idx2=0; idx2<3; idx2++)
			{
				BootSourcesType bootSource = new BootSourcesType();
				
				// The boot mode was set just above, so getBootMode is never null here. Only the
				// BIOS mode's first source gets the disk instance id. That makes the BIOS ids
				// HardDisk.List.1-1, Instance ID #1 and Instance ID #2, and the UEFI ids Instance
				// ID #0 to #2.
				if (idx2==0 && bootMode.getBootMode().equals("BIOS"))
				{
					bootSource.setInstanceId("HardDisk.List.1-1");
				}
				else
				{
					bootSource.setInstanceId("Instance ID #" + idx2);
				}
				// Names and types repeat across both modes, so Name #0 appears once under BIOS and
				// once under UEFI.
				bootSource.setName("Name #" + idx2);
				bootSource.setType("Type #" + idx2);
				bootSource.setEnabled(true);
				bootSource.setCurrentSequence(Integer.toString(idx2));
				
				sources.getBootSource().add(bootSource);
			}
			bootModes.getBootSourcesByBootMode().add(bootMode);
		}
		
		// Hard Drives
		BootOrderDetails.HardDrives drives = new BootOrderDetails.HardDrives();
		serverTemplate.getBootOrderDetails().setHardDrives(drives);
		// Two hard drive entries are built with sequences 0 and 1, both of type BCV. Their
		// instance ids use the spelling Hard Drvie as written.
		for (int idx1=0; idx1<2; idx1++)
		{
			BootSourcesType bootSource = new BootSourcesType();
			
			bootSource.setInstanceId("Hard Drvie #" + idx1);
			bootSource.setName("Drive Name #" + idx1);
			bootSource.setType("BCV");
			bootSource.setEnabled(true);
			bootSource.setCurrentSequence(Integer.toString(idx1));
			
			drives.getHardDrive().add(bootSource);
		}
		
		// RAID Topology
		serverTemplate.setRaidTopology(new RaidTopology());
		// RAID is marked for inclusion with one controller holding one virtual disk. Only the
		// disk's RAID level is set, taken from the string form of RaidLevels.RAID_1.
		serverTemplate.getRaidTopology().setIncludeRaidInProfile(true);
		ControllerInfo cinfo = new ControllerInfo();
		VirtualDiskInfo vinfo = new VirtualDiskInfo();
		vinfo.setRaidLevel(RaidLevels.RAID_1.value());
		cinfo.getVDInfo().add(vinfo);
		serverTemplate.getRaidTopology().getCtrlInfo().add(cinfo);
		
		return serverTemplate;
	}

	@Override
	public ServerTemplate getServerTemplate(String serverTemplateId) throws SpectreFaultClientException {
		// A freshly built template is returned on every call, so setting the id here cannot leak
		// into templates returned by other calls. Every id therefore yields the same content.
		ServerTemplate template = this.getDefaultServerTemplate();
		template.setId(serverTemplateId);
		return template;
	}

	@Override
	public ServerTemplateSummaries getServerTemplateList(TemplateStatus status,
			TemplatePagination pagination, Boolean filterDeployTemplate) throws SpectreFaultClientException {
		// Status, pagination and the deploy filter are all ignored. Every call yields five
		// summaries with ids 0 to 4, all READY with GREEN health.
		List<SimpleServerTemplate> templates = new ArrayList<SimpleServerTemplate>();
		for (int idx=0; idx<5; idx++) 
		{
			SimpleServerTemplate template = new SimpleServerTemplate();
			template.setId(Integer.toString(idx));
			template.setName("Name #" + idx);
			template.setDescription("Description #" + idx);
			template.setLastModifiedBy("User #" + idx);
			template.setTemplateStatus(TemplateStatus.READY);
			template.setHealth(HealthIndicators.GREEN);
			templates.add(template);
		}
		ServerTemplateSummaries summaries = new ServerTemplateSummaries();
		summaries.setSummaries(templates);
		// The total count is fixed at 5, which matches the list size only because the loop above
		// also runs five times; both must change together.
		summaries.setTotalCount(5);
		return summaries;
	}

	@Override
	public String copyServerTemplate(String serverTemplateId, String newName,
									 String description)
			throws SpectreFaultClientException {

		// Callers receive null as the id of the copy.
		return null;
	}

	@Override
	public boolean serverConnectivityCheck(String componentId, String credentialId)
			throws SpectreFaultClientException {

		// Connectivity is always reported as failed, whatever ids are passed.
		return false;
	}

	@Override
	public Long createServerTemplateFromReference(String newTemplateName,
                                                  String newTemplateDescription, String originServerIP,
                                                  String originServerCredentials) throws SpectreFaultClientException {

		// No template is created, and callers receive a null id.
		return null;
	}

	@Override
	public ServerTemplate getServerTemplateByName(String templateName) throws SpectreFaultClientException {
		// Every name lookup finds nothing and returns null.
		return null;
	}



}
