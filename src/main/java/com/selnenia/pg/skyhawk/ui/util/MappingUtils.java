/*
 * Converts backend inventory, template, job and compliance objects into UI model objects by
 * copying their values into public fields one by one, and turns enums into display strings. Status
 * labels come from a Spring ApplicationContext message lookup in the JVM default locale, while
 * health and job status become fixed lowercase keywords. Timestamps are printed in UTC through
 * Joda-Time formatters. The detailed chassis and job mappers hand each list element to a smaller
 * per-item mapper or to themselves. All methods are static and the class keeps no state; toJSON
 * serializes any result with a fresh Jackson ObjectMapper.
 */
package com.selnenia.pg.skyhawk.ui.util;

import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.common.BundleOption;
import com.selnenia.pg.skyhawk.common.DeviceModel;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.DashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BladeInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisControllerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckCategory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckReport;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckSettingMismatch;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricPurposeData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PowerSupplyInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.ui.model.UIChassis;
import com.selnenia.pg.skyhawk.ui.model.UIChassisSummary;
import com.selnenia.pg.skyhawk.ui.model.UIDashboardData;
import com.selnenia.pg.skyhawk.ui.model.UIDeploymentSummary;
import com.selnenia.pg.skyhawk.ui.model.UIDeploymentTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UIFirmwareBundleModels;
import com.selnenia.pg.skyhawk.ui.model.UIFirmwareBundles;
import com.selnenia.pg.skyhawk.ui.model.UIIOMSummary;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;
import com.selnenia.pg.skyhawk.ui.model.UIManagementTemplateSummary;
import com.selnenia.pg.skyhawk.ui.model.UINetworkSummary;
import com.selnenia.pg.skyhawk.ui.model.UINetworkType;
import com.selnenia.pg.skyhawk.ui.model.UIPowerSupply;
import com.selnenia.pg.skyhawk.ui.model.UIQueuedJobSubTask;
import com.selnenia.pg.skyhawk.ui.model.UIServerComplianceCheck;
import com.selnenia.pg.skyhawk.ui.model.UIServerCompliantCategory;
import com.selnenia.pg.skyhawk.ui.model.UIServerCompliantSetting;
import com.selnenia.pg.skyhawk.ui.model.UIServerSummary;
import com.selnenia.pg.skyhawk.ui.model.UISetupChassisConfig;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskExecutionSteps;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.SubTaskSummary;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.springframework.context.ApplicationContext;

/**
 * Holder of static mapping helpers with no fields, so no instance or setup is needed before
 * calling any method.
 */
public class MappingUtils {

	/**
	 * Returns null for a null inventory. Otherwise only non-null source values are copied, so
	 * unset fields keep the defaults of UIServerSummary. Missing health is shown as "red", an
	 * ORPHANED state makes the server removable, and a missing compliance state counts as
	 * compliant.
	 */
	public static UIServerSummary parseServerSummaryToJson(BriefServerInventory inventory, ApplicationContext aContext) {

		UIServerSummary serverSummary = null;

		if (inventory != null) {
			serverSummary = new UIServerSummary();
			if (inventory.getId() != null) {
				serverSummary.id = inventory.getId();
			}
			if (inventory.getHealth() != null) {

				serverSummary.health = getHealth(inventory.getHealth());
			} else {
				// A server with no health reading is shown as red, not as "unknown", which
				// getHealth only returns for an unlisted constant.
				serverSummary.health = "red";
			}

			if (inventory.getIpAddress() != null) {
				serverSummary.ipaddress = inventory.getIpAddress();
			}
			if (inventory.getServiceTag() != null) {
				serverSummary.servicetag = inventory.getServiceTag();
			}
			if (inventory.getLastTemplateApplied() != null) {
				serverSummary.lasttemplateapplied = inventory.getLastTemplateApplied();
			}

			if (inventory.getMemory() != null) {
				serverSummary.memory = inventory.getMemory().toString();
			}
			if (inventory.getNumberOfCpu() != null) {
				serverSummary.cpus = inventory.getNumberOfCpu().toString();
			}
			if (inventory.getState() != null) {
				serverSummary.state = getOperationalStatus(inventory.getState(), aContext);
				// canremove is set only for ORPHANED; for any other state it keeps whatever
				// default UIServerSummary gives it.
				if (inventory.getState().equals(OperationalStatus.ORPHANED)) {
					serverSummary.canremove = true;
				}

			}

			if (inventory.getOperationalStatusDescription() != null) {
				serverSummary.statedetails = inventory.getOperationalStatusDescription();
			}

			if (inventory.getSystemModel() != null) {
				serverSummary.systemmodel = inventory.getSystemModel();
			}

			if (inventory.getComplianceState() != null) {

				// Only NON_COMPLIANT clears the flag. COMPLIANT and PENDING_COMPLIANCE_CHECK both
				// give iscompliant true, while compliancestatus still carries the localized text
				// of the actual value, so the two fields can differ in tone.
				if (inventory.getComplianceState().equals(OperationalStatus.NON_COMPLIANT)) {
					serverSummary.iscompliant = false;
				} else {
					serverSummary.iscompliant = true;
				}
				serverSummary.compliancestatus = getOperationalStatus(inventory.getComplianceState(), aContext);
			} else {
				// With no compliance state the server is still treated as compliant, and
				// compliancestatus stays unset.
				serverSummary.iscompliant = true;
			}
			if (inventory.getLastDeploymentApplied() != null) {
				serverSummary.deployment = inventory.getLastDeploymentApplied();
			}

		}

		return serverSummary;

	}

	/**
	 * Maps a health indicator to the lowercase keyword the UI uses; any constant other than GREEN,
	 * YELLOW or RED gives "unknown". A null argument throws NullPointerException at the switch, so
	 * the callers in this class check for null first.
	 */
	public static String getHealth(HealthIndicators healthIndicator) {
		String status = null;
		switch (healthIndicator) {
		case GREEN:
			status = "green";
			break;
		case YELLOW:
			status = "yellow";
			break;
		case RED:
			status = "red";
			break;
		default:
			status = "unknown";
			break;
		}
		return status;
	}

	/**
	 * Formats the calendar's instant in UTC as weekday name, month name, day and year, using the
	 * default locale for the names. The calendar's own zone is ignored: a calendar at 23:30 in a
	 * zone five hours behind UTC prints the following day, because that instant is 04:30 UTC.
	 */
	public static String getDate(GregorianCalendar cal) {
		// Only the millisecond instant is taken from the calendar, so its time zone and locale
		// settings have no effect on the text.
		DateTime dt = new DateTime(cal.getTimeInMillis(), DateTimeZone.UTC);
		DateTimeFormatter formatter = DateTimeFormat.forPattern("EEEE MMMM dd, yyyy").withZoneUTC();
		return formatter.print(dt.getMillis());

	}

	/**
	 * Same UTC instant and names as getDate plus a 24-hour time, a zone name and a numeric offset
	 * in parentheses; since the formatter is fixed to UTC, the zone part always describes UTC.
	 * Used for the chassis and controller timestamps.
	 */
	public static String getTime(GregorianCalendar cal) {
		DateTime dt = new DateTime(cal.getTimeInMillis(), DateTimeZone.UTC);
		DateTimeFormatter formatter = DateTimeFormat
				.forPattern("EEEE MMMM dd, yyyy HH:mm:ss z'('Z')'").withZoneUTC();
		return formatter.print(dt.getMillis());

	}

	/**
	 * Numeric year-month-day and 24-hour time of the UTC instant, with the same UTC zone suffix as
	 * getTime; the job sub-task and step mappers use it for start and end times.
	 */
	public static String getTimeShort(GregorianCalendar cal) {
		DateTime dt = new DateTime(cal.getTimeInMillis(), DateTimeZone.UTC);
		DateTimeFormatter formatter = DateTimeFormat
				.forPattern("yyyy-MM-dd HH:mm:ss z'('Z')'").withZoneUTC();
		return formatter.print(dt.getMillis());

	}

	/**
	 * Prints the UTC instant in the ISO-8601 form of ISODateTimeFormat.dateTime: date, T, time
	 * with three-digit milliseconds, and a Z for the zero offset.
	 */
	public static String getISO8601Time(GregorianCalendar cal) {
		DateTime dt = new DateTime(cal.getTimeInMillis(), DateTimeZone.UTC);
		DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withZoneUTC();
		return formatter.print(dt.getMillis());

	}

	/**
	 * Builds an XMLGregorianCalendar from a date in MM/dd/yyyy form and a time in hh:mm:ss or
	 * HH:mm:ss form chosen by timeIn24Format; a null date or time is replaced by the current date
	 * or time. Returns null if no DatatypeFactory can be created, and a string that does not match
	 * the pattern makes the Joda parse throw IllegalArgumentException.
	 */
	public static XMLGregorianCalendar getGregorianCalendar(String date,
			String time, boolean timeIn24Format) {
		XMLGregorianCalendar gCal = null;
		// The 12-hour pattern is the default; it has no AM/PM field, so only the clock hour from
		// the string is parsed.
		String format = "hh:mm:ss";
		if (timeIn24Format) {
			format = "HH:mm:ss";
		}
		if (date == null) {
			Date dt = new Date();
			// SimpleDateFormat uses the JVM default time zone, so the substituted date is today's
			// date in that zone.
			SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy");
			date = format1.format(dt);

		}
		if (time == null) {
			// A generated current time is always written with HH, so the pattern is switched to
			// 24-hour parsing as well, even when the caller asked for 12-hour input; an afternoon
			// value such as 15:20:00 would not fit hh, whose range is 1 to 12.
			format = "HH:mm:ss";
			Date dt = new Date();
			SimpleDateFormat format1 = new SimpleDateFormat(format);
			time = format1.format(dt);

		}
		DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy "
				+ format);
		// The parsed text is the date, one space, then the time, which is exactly the layout of
		// the pattern built just above.
		LocalDateTime dt = formatter.parseLocalDateTime(date + " " + time);
		// The calendar is created in GMT, but LocalDateTime.toDate reads the fields in the JVM
		// default zone, so the instant stored is the entered wall time in the default zone, then
		// held by a GMT calendar.
		GregorianCalendar cal = (GregorianCalendar) GregorianCalendar
				.getInstance(TimeZone.getTimeZone("GMT"));
		cal.setTime(dt.toDate());
		try {
			// On DatatypeConfigurationException the trace is printed and gCal stays null, which is
			// what the method returns.
			gCal = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}

		return gCal;
	}

	/**
	 * Returns a localized label for each operational status from an "OperationalStatus." message
	 * key in the default locale; constants without a case fall to the "OperationalStatus.Error"
	 * key. ApplicationContext.getMessage throws NoSuchMessageException if a key is absent from the
	 * message source, and a null status throws NullPointerException at the switch.
	 */
	public static String getOperationalStatus(OperationalStatus status,
			ApplicationContext aContext) {
		String state = null;
		switch (status) {
		case READY:
			state = aContext.getMessage("OperationalStatus.Ready", null,
					Locale.getDefault());
			break;
		case DISCOVERED:
			state = aContext.getMessage("OperationalStatus.Discovered", null,
					Locale.getDefault());
			break;
		case NON_COMPLIANT:
			state = aContext.getMessage("OperationalStatus.NonCompliant", null,
					Locale.getDefault());
			break;
		case COMPLIANT:
			state = aContext.getMessage("OperationalStatus.Compliant", null,
					Locale.getDefault());
			break;

		case PENDING_DISCOVERY:
			state = aContext.getMessage("OperationalStatus.PendingDiscovery",
					null, Locale.getDefault());
			break;
		case PENDING_INVENTORY:
			state = aContext.getMessage("OperationalStatus.PendingInventory",
					null, Locale.getDefault());
			break;
		case PENDING_COMPLIANCE_CHECK:
			state = aContext.getMessage(
					"OperationalStatus.PendingComplianceCheck", null,
					Locale.getDefault());
			break;
		case PENDING_APPLY_TEMPLATE:
			state = aContext.getMessage(
					"OperationalStatus.PendingApplytemplate", null,
					Locale.getDefault());
			break;
		case PENDING_REMOVE:
			state = aContext.getMessage("OperationalStatus.PendingRemove",
					null, Locale.getDefault());
			break;
		case NOT_SUPPORTED:
			state = aContext.getMessage("OperationalStatus.NotSupported", null,
					Locale.getDefault());
			break;
		case CONNECTIVITY_ERROR:
			state = aContext.getMessage(
					"OperationalStatus.ConnectivityError", null,
					Locale.getDefault());
			break;
		case ONBOARDING_ERROR:
			state = aContext.getMessage("OperationalStatus.OnboardingError",
					null, Locale.getDefault());
			break;
		case PENDING_DEPLOY:
			state = aContext.getMessage("OperationalStatus.PendingDeploy",
					null, Locale.getDefault());
			break;
		case PENDING_CREATE:
			state = aContext.getMessage("OperationalStatus.PendingCreate", null,
					Locale.getDefault());
			break;
		case ACTIVATED:
			state = aContext.getMessage("OperationalStatus.Activated", null,
					Locale.getDefault());
			break;
		case DEACTIVATED:
			state = aContext.getMessage("OperationalStatus.Deactivated", null,
					Locale.getDefault());
			break;
		case INUSE:
			state = aContext.getMessage("OperationalStatus.InUse", null,
					Locale.getDefault());
			break;
		case UNMANAGED:
			state = aContext.getMessage("OperationalStatus.Unmanaged", null,
					Locale.getDefault());
			break;
		case PENDING_POWER_ON:
			state = aContext.getMessage("OperationalStatus.PendingPowerOn",
					null, Locale.getDefault());
			break;
		case PENDING_POWER_OFF:
			state = aContext.getMessage("OperationalStatus.PendingPowerOff",
					null, Locale.getDefault());
			break;
		// ORPHANED is labelled with the Offline key; the server and IO module summaries also mark
		// ORPHANED items as removable.
		case ORPHANED:
			state = aContext.getMessage("OperationalStatus.Offline", null,
					Locale.getDefault());
			break;
		case PENDING_DETACH:
			state = aContext.getMessage("OperationalStatus.PendingDetach",
					null, Locale.getDefault());
			break;
		case DETACHED:
			state = aContext.getMessage("OperationalStatus.Detached", null,
					Locale.getDefault());
			break;
		// PREREQUISITES_NOT_MET is shown with the UpdatingFirmware message rather than a key of
		// its own name.
		case PREREQUISITES_NOT_MET:
			state = aContext.getMessage("OperationalStatus.UpdatingFirmware",
					null, Locale.getDefault());
			break;
		default:
			state = aContext.getMessage("OperationalStatus.Error", null,
					Locale.getDefault());
			break;
		}
		return state;
	}

	/**
	 * Same lookup scheme as getOperationalStatus, under "TemplateStatus." keys. INCOMPLETE has no
	 * case of its own, so it and any other unlisted constant reach the default and resolve to
	 * TemplateStatus.Incomplete; a null status throws at the switch.
	 */
	public static String getTemplateStatus(TemplateStatus status,
			ApplicationContext aContext) {
		String state = null;
		switch (status) {
		case READY:
			state = aContext.getMessage("TemplateStatus.Ready", null,
					Locale.getDefault());
			break;
		case PENDING:
			state = aContext.getMessage("TemplateStatus.Pending", null,
					Locale.getDefault());
			break;
		case READING:
			state = aContext.getMessage("TemplateStatus.Reading", null,
					Locale.getDefault());
			break;
		case FAILED:
			state = aContext.getMessage("TemplateStatus.Failed", null,
					Locale.getDefault());
			break;
		case ENABLED:
			state = aContext.getMessage("TemplateStatus.Enabled", null,
					Locale.getDefault());
			break;
		case DISABLED:
			state = aContext.getMessage("TemplateStatus.Disabled", null,
					Locale.getDefault());
			break;
		default:
			state = aContext.getMessage("TemplateStatus.Incomplete", null,
					Locale.getDefault());
			break;
		}
		return state;
	}

	/**
	 * Mirrors parseServerSummaryToJson for IO modules: null in gives null out, missing health
	 * becomes "red", ORPHANED sets canremove and only NON_COMPLIANT clears iscompliant. The number
	 * of ports is copied in place of the memory and CPU counts.
	 */
	public static UIIOMSummary parseIOMSummaryToJson(BriefIOMInventory iom,
			ApplicationContext aContext) {
		UIIOMSummary iomSummary = null;

		if (iom != null) {
			iomSummary = new UIIOMSummary();
			if (iom.getId() != null) {
				iomSummary.id = iom.getId();
			}
			if (iom.getHealth() != null) {

				iomSummary.health = getHealth(iom.getHealth());
			} else {
				iomSummary.health = "red";
			}

			if (iom.getIpAddress() != null) {
				iomSummary.ipaddress = iom.getIpAddress();
			}

			if (iom.getServiceTag() != null) {
				iomSummary.servicetag = iom.getServiceTag();
			}
			if (iom.getLastTemplateApplied() != null) {
				iomSummary.lasttemplateapplied = iom.getLastTemplateApplied();
			}
			if (iom.getState() != null) {
				iomSummary.state = getOperationalStatus(iom.getState(), aContext);
				if (iom.getState().equals(OperationalStatus.ORPHANED)) {
					iomSummary.canremove = true;
				}
			}
			if (iom.getOperationalStatusDescription() != null) {
				iomSummary.statedetails = iom.getOperationalStatusDescription();
			}

			if (iom.getSystemModel() != null) {
				iomSummary.systemmodel = iom.getSystemModel();
			}
			if (iom.getNumberOfPorts() != null) {
				iomSummary.numberofports = iom.getNumberOfPorts();
			}

			if (iom.getComplianceState() != null) {
				if (iom.getComplianceState().equals(OperationalStatus.NON_COMPLIANT)) {
					iomSummary.iscompliant = false;
				} else {
					iomSummary.iscompliant = true;
				}
				iomSummary.compliancestatus = getOperationalStatus(iom.getComplianceState(),
						aContext);

			}

			else {

				// No compliance state still counts as compliant, and compliancestatus stays unset.
				iomSummary.iscompliant = true;

			}

		}

		return iomSummary;
	}

	/**
	 * The split only takes effect for exactly two parts, with "\\" treated the same as "/"; for
	 * example "CORP\\bob" splits into "CORP" and "bob". Returns the username and the domain, in
	 * that order; without a split they are the values passed in.
	 */
	public static String[] getUsernameAndDomain(String username, String domain) {

		if (username != null) {
			// Backslashes become slashes first, so both separators split the same way. "a/b/c"
			// yields three parts and "bob/" yields one, because split drops trailing empty
			// strings; in both cases username and domain come back unchanged.
			String[] values = username.replace("\\", "/").split("/");
			if (values.length == 2) {
				username = values[1];
				domain = values[0];
			}
		}
		return new String[] { username, domain };
	}

	/**
	 * Builds a new UINetworkType on each call, holding the enum name, a display label and two
	 * flags whose meaning is defined by that class. Only the iSCSI and hardware management entries
	 * set the first flag false, and only hardware management sets the second false. A type without
	 * a case yields null, and a null type throws NullPointerException at the switch.
	 */
	public static UINetworkType getUINetworkType(NetworkType type) {
		UINetworkType uiType = null;
		switch (type) {
		case PUBLIC_LAN:
			uiType = new UINetworkType("PUBLIC_LAN", "Public LAN", true, true);
			break;
		case PRIVATE_LAN:
			uiType = new UINetworkType("PRIVATE_LAN", "Private LAN", true, true);
			break;
		case STORAGE_ISCSI_SAN:
			uiType = new UINetworkType("STORAGE_ISCSI_SAN", "SAN [iSCSI]", false, true);
			break;
		case STORAGE_FCOE_SAN:
			uiType = new UINetworkType("STORAGE_FCOE_SAN", "SAN [FCoE]", true, true);
			break;
		case OOB_OR_INFRASTRUCTURE_MANAGEMENT:
			uiType = new UINetworkType("OOB_OR_INFRASTRUCTURE_MANAGEMENT",
					"Hardware Management", false, false);
			break;
		case HYPERVISOR_MANAGEMENT:
			uiType = new UINetworkType("HYPERVISOR_MANAGEMENT", "Hypervisor Management",
					true, true);
			break;

		default:
			break;

		}
		return uiType;
	}

	/**
	 * Returns null for a null brief. The type is converted only when present, the VLAN id is
	 * turned into its string form, and the isIsStatic flag picks the label "Static" or "DHCP".
	 */
	public static UINetworkSummary parseNetworkConfigurationBriefToJson(
			NetworkConfigurationBrief brief, ApplicationContext aContext) {

		UINetworkSummary networkSummary = null;

		if (brief != null) {
			networkSummary = new UINetworkSummary();
			if (brief.getId() != null) {
				networkSummary.id = brief.getId();
			}
			if (brief.getName() != null) {
				networkSummary.name = brief.getName();
			}

			if (brief.getDescription() != null) {

				networkSummary.description = brief.getDescription();
			}

			if (brief.getType() != null) {

				networkSummary.type = getUINetworkType(brief.getType());
			}

			if (brief.getVlanId() != null) {

				networkSummary.vlanid = brief.getVlanId().toString();
			}

			if (brief.isIsStatic()) {

				networkSummary.staticordhcp = "Static";
			} else {
				networkSummary.staticordhcp = "DHCP";
			}

		}

		return networkSummary;

	}

	/**
	 * Null in gives null out. The health keyword is stored in the status field, and an INCOMPLETE
	 * template status also sets draftMode; any other status leaves draftMode at its default. usage
	 * is copied from the reference count on every call.
	 */
	public static UIManagementTemplateSummary parseManagementTemplateSummaryToJson(
			ManagementBriefTemplate template, ApplicationContext aContext) {

		UIManagementTemplateSummary templateSummary = null;
		if (template != null) {
			templateSummary = new UIManagementTemplateSummary();
			if (template.getId() != null) {
				templateSummary.id = template.getId();
			}
			if (template.getHealth() != null) {

				templateSummary.status = getHealth(template.getHealth());

			}

			if (template.getName() != null) {
				templateSummary.name = template.getName();
			}
			if (template.getDescription() != null) {
				templateSummary.description = template.getDescription();
			}

			if (template.getLastModifiedBy() != null) {
				templateSummary.lastUpdatedBy = template.getLastModifiedBy();
			}

			if (template.getTemplateStatus() != null) {
				templateSummary.state = getTemplateStatus(template.getTemplateStatus(),
						aContext);

				if (template.getTemplateStatus().equals(TemplateStatus.INCOMPLETE)) {
					templateSummary.draftMode = true;
				}

			}

			// Assigned outside any null check, so usage always reflects the template's reference
			// count when a template is given.
			templateSummary.usage = template.getReferenceCount();
		}

		return templateSummary;
	}

	/**
	 * Null in gives null out. As for servers, absent health shows as "red" and only NON_COMPLIANT
	 * clears iscompliant, but chassis get no canremove handling for ORPHANED.
	 */
	public static UIChassisSummary parseChassisSummaryToJson(ChassisBriefInventory inventory,
			ApplicationContext aContext) {

		UIChassisSummary chassisSummary = null;

		if (inventory != null) {
			chassisSummary = new UIChassisSummary();
			if (inventory.getId() != null) {
				chassisSummary.id = inventory.getId();
			}

			if (inventory.getIpAddress() != null) {
				chassisSummary.ipaddress = inventory.getIpAddress();
			}
			if (inventory.getLastTemplateName() != null) {
				chassisSummary.lasttemplateapplied = inventory.getLastTemplateName();
			}

			if (inventory.getServiceTag() != null) {
				chassisSummary.servicetag = inventory.getServiceTag();
			}

			if (inventory.getNumBlades() != null) {
				chassisSummary.numberofblades = inventory.getNumBlades();
			}

			if (inventory.getHealth() != null) {

				chassisSummary.health = getHealth(inventory.getHealth());
			} else {
				chassisSummary.health = "red";
			}

			if (inventory.getOperationalStatus() != null) {
				chassisSummary.state = getOperationalStatus(inventory.getOperationalStatus(),
						aContext);
			}

			if (inventory.getOperationalStatusDescription() != null) {
				chassisSummary.statedetails = inventory.getOperationalStatusDescription();
			}

			if (inventory.getComplianceState() != null) {

				if (inventory.getComplianceState().equals(OperationalStatus.NON_COMPLIANT)) {
					chassisSummary.iscompliant = false;
				} else {
					chassisSummary.iscompliant = true;
				}
				chassisSummary.compliancestatus = getOperationalStatus(
						inventory.getComplianceState(), aContext);
			} else {
				chassisSummary.iscompliant = true;

			}

		}

		return chassisSummary;
	}

	/**
	 * The argument is read with no null check, so callers pass a non-null template. The status
	 * decides the action flags: READY sets enabled, canDisable and canDeploy; DISABLED sets
	 * canEnable; INCOMPLETE sets draft; any other status sets none and leaves their defaults. The
	 * health keyword goes into status, not state.
	 */
	public static UIDeploymentTemplateSummary parseDeploymentTemplateSummaryToJson(
			SimpleDeploymentTemplate dpSummary, ApplicationContext aContext) {

		UIDeploymentTemplateSummary summary = new UIDeploymentTemplateSummary();
		if (dpSummary.getId() != null)
			summary.id = dpSummary.getId();
		if (dpSummary.getName() != null)
			summary.templateName = dpSummary.getName();
		if (dpSummary.getDescription() != null)
			summary.templateDescription = dpSummary.getDescription();
		if (dpSummary.getTemplateStatus() != null) {
			summary.state = MappingUtils.getTemplateStatus(
					dpSummary.getTemplateStatus(), aContext);
			if (dpSummary.getTemplateStatus().equals(TemplateStatus.READY)) {
				summary.enabled = true;
				summary.canDisable = true;
				summary.canDeploy = true;
			} else if (dpSummary.getTemplateStatus().equals(TemplateStatus.DISABLED)) {
				summary.canEnable = true;

			} else if (dpSummary.getTemplateStatus()
					.equals(TemplateStatus.INCOMPLETE)) {
				summary.draft = true;

			}

		}

		if (dpSummary.getHealth() != null) {
			summary.status = getHealth(dpSummary.getHealth());
		}
		if (dpSummary.getLastModifiedBy() != null) {
			summary.lastUpdatedBy = dpSummary.getLastModifiedBy();
		}

		return summary;

	}

	/**
	 * Copies each present field of the profile, translating the state through
	 * getOperationalStatus; the profile is read directly, so it must be non-null. No health or
	 * compliance fields are filled.
	 */
	public static UIDeploymentSummary parseDeploymentSummaryToJson(
			BriefDeploymentProfile bdProfile, ApplicationContext aContext) {
		UIDeploymentSummary summary = new UIDeploymentSummary();

		if (bdProfile.getId() != null) {
			summary.id = bdProfile.getId();
		}
		if (bdProfile.getName() != null) {
			summary.name = bdProfile.getName();
		}
		if (bdProfile.getServerIpAddress() != null) {
			summary.serveripaddress = bdProfile.getServerIpAddress();
		}
		if (bdProfile.getState() != null) {
			summary.state = getOperationalStatus(bdProfile.getState(), aContext);
		}
		if (bdProfile.getStateDescription() != null) {
			summary.statedetails = bdProfile.getStateDescription();
		}
		if (bdProfile.getLastInstantiatedBy() != null) {
			summary.instantiatedby = bdProfile.getLastInstantiatedBy();
		}
		if (bdProfile.getTemplateName() != null) {
			summary.templatename = bdProfile.getTemplateName();
		}

		return summary;

	}

	/**
	 * Builds the full chassis view: flat fields first, then location details from the general
	 * configuration, three formatted timestamps, controller and KVM details, and lists of blades,
	 * IO modules and power supplies each converted by its own mapper. The chassis must be
	 * non-null. A list stays unset when its source is null or empty, except that numberofblades is
	 * then set to 0.
	 */
	public static UIChassis parseChassisToJson(ChassisInventory chassis,
			ApplicationContext aContext) {

		UIChassis responseObj = new UIChassis();

		if (chassis.getId() != null) {
			responseObj.id = chassis.getId();
		}
		if (chassis.getHealth() != null) {
			// One health keyword fills both health and hardwarehealth.
			responseObj.health = getHealth(chassis.getHealth());
			responseObj.hardwarehealth = getHealth(chassis.getHealth());
		}
		if (chassis.getIpAddress() != null) {
			responseObj.ipaddress = chassis.getIpAddress();
		}
		if (chassis.getServiceTag() != null) {
			// The service tag fills both servicetag and chassisservicetag.
			responseObj.servicetag = chassis.getServiceTag();
			responseObj.chassisservicetag = chassis.getServiceTag();
		}
		if (chassis.getLastTemplateName() != null) {
			responseObj.lasttemplateapplied = chassis.getLastTemplateName();
		}

		if (chassis.getOperationalStatus() != null) {
			responseObj.state = getOperationalStatus(chassis.getOperationalStatus(), aContext);
		}
		if (chassis.getOperationalStatusHealth() != null) {
			// operationalstatus receives a health keyword from the separate operational status
			// health, not the localized state text stored in state.
			responseObj.operationalstatus = getHealth(chassis.getOperationalStatusHealth());
		}
		// Every location field is copied only if the general configuration exists and that field
		// is non-null.
		if (chassis.getChassisGeneralConfiguration() != null) {
			if (chassis.getChassisGeneralConfiguration().getChassisName() != null) {
				responseObj.chassisname = chassis.getChassisGeneralConfiguration()
						.getChassisName();
			}
			if (chassis.getChassisGeneralConfiguration().getChassisLocation() != null) {
				responseObj.chassislocation = chassis.getChassisGeneralConfiguration()
						.getChassisLocation();
			}
			if (chassis.getChassisGeneralConfiguration().getDataCenter() != null) {
				responseObj.datacenter = chassis.getChassisGeneralConfiguration()
						.getDataCenter();
			}
			if (chassis.getChassisGeneralConfiguration().getRack() != null) {
				responseObj.rack = chassis.getChassisGeneralConfiguration().getRack();
			}
			if (chassis.getChassisGeneralConfiguration().getRackSlot() != null) {
				responseObj.rackslot = chassis.getChassisGeneralConfiguration().getRackSlot();
			}

			if (chassis.getChassisGeneralConfiguration().getAisle() != null) {
				responseObj.aisle = chassis.getChassisGeneralConfiguration().getAisle();
			}
		}

		if (chassis.getCredentialName() != null) {
			responseObj.associatedcredential = chassis.getCredentialName();
		}
		if (chassis.getDNSName() != null) {
			responseObj.chassisdnsname = chassis.getDNSName();
		}

		if (chassis.getModel() != null) {
			responseObj.chassismodel = chassis.getModel();
		}

		if (chassis.getAssetTag() != null) {
			responseObj.assettag = chassis.getAssetTag();
		}

		if (chassis.getMidplaneVersion() != null) {
			responseObj.chassismidplaneversion = chassis.getMidplaneVersion();
		}

		if (chassis.getDiscoveryTime() != null) {
			// Each XML timestamp is turned into a GregorianCalendar in GMT and printed by getTime;
			// since getTime only uses the instant, the zone and locale given here do not change
			// the text.
			responseObj.discoverytime = getTime(chassis.getDiscoveryTime()
					.toGregorianCalendar(TimeZone.getTimeZone("GMT"),
							Locale.getDefault(), null));
		}

		if (chassis.getLastInventoryTime() != null) {
			responseObj.lastinventorytime = getTime(chassis.getLastInventoryTime()
					.toGregorianCalendar(TimeZone.getTimeZone("GMT"),
							Locale.getDefault(), null));
		}

		if (chassis.getLastTemplateApplyTime() != null) {
			responseObj.lasttemplateappliedtime = getTime(chassis
					.getLastTemplateApplyTime().toGregorianCalendar(
							TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
		}

		if (chassis.getBladeInventory() != null && !chassis.getBladeInventory().isEmpty()) {

			// numberofblades counts every blade entry, so it equals the size of the blades list
			// built next.
			responseObj.numberofblades = chassis.getBladeInventory().size();
			responseObj.blades = new ArrayList<UIServerSummary>();

			for (BladeInventory bladeInventory : chassis.getBladeInventory()) {

				// Each blade becomes a UIServerSummary through bladeInventoryToJSON, including its
				// slot number.
				UIServerSummary bladeSummary = bladeInventoryToJSON(bladeInventory,
						aContext);

				responseObj.blades.add(bladeSummary);
			}
		} else {
			responseObj.numberofblades = 0;
		}

		if (chassis.getIOMInventory() != null && !chassis.getIOMInventory().isEmpty()) {

			responseObj.ioms = new ArrayList<UIIOMSummary>();

			for (IOMInventory iomInventory : chassis.getIOMInventory()) {
				// Each IO module is converted by iomInventoryToJson, which leaves compliance and
				// removal fields unset.
				UIIOMSummary iomSummary = iomInventoryToJson(iomInventory, aContext);
				responseObj.ioms.add(iomSummary);

			}

		}

		if (chassis.getChassisControllerInventory() != null
				&& !chassis.getChassisControllerInventory().isEmpty()) {

			// cnt picks the controller's role by its position in the list: index 0 fills the
			// primary fields, index 1 the standby fields.
			int cnt = 0;

			// The first controller is the primary, the second the standby.
			for (ChassisControllerInventory cInventory : chassis
					.getChassisControllerInventory()) {
				if (cnt == 0) {
					if (cInventory.getName() != null) {
						responseObj.primarychassiscontrollername = cInventory.getName();
					}
					if (cInventory.getFirmwareVersion() != null) {
						responseObj.primarychassiscontrollerfirmwareversion = cInventory
								.getFirmwareVersion();
					}
					if (cInventory.getFirmwareLastUpdateTime() != null) {
						responseObj.primarychassiscontrollerlastupdatetime = getTime(cInventory
								.getFirmwareLastUpdateTime().toGregorianCalendar(
										TimeZone.getTimeZone("GMT"),
										Locale.getDefault(), null));
					}

				} else if (cnt == 1) {
					if (cInventory.getName() != null) {
						// The standby controller's name is stored in
						// standbychassiscontrollerpresent, so a present standby is signalled by
						// its name; no last update time is read for it.
						responseObj.standbychassiscontrollerpresent = cInventory.getName();
					}
					if (cInventory.getFirmwareVersion() != null) {
						responseObj.standbychassiscontrollerfirmwareversion = cInventory
								.getFirmwareVersion();
					}

				} else {
					// A third or later controller ends the loop, so those entries are not read.
					break;
				}

				cnt++;

			}

		}

		if (chassis.getIKVMInventory() != null) {
			// ikvmpresent is the string "true" or "false", not a boolean, and is set on every call
			// depending only on whether KVM inventory exists.
			responseObj.ikvmpresent = "true";

			if (chassis.getIKVMInventory().getName() != null) {
				responseObj.ikvmname = chassis.getIKVMInventory().getName();
			}

			if (chassis.getIKVMInventory().getManufacturer() != null) {
				responseObj.ikvmmanufacturer = chassis.getIKVMInventory().getManufacturer();
			}

			if (chassis.getIKVMInventory().getPartNumber() != null) {
				responseObj.ikvmpartnumber = chassis.getIKVMInventory().getPartNumber();
			}

			if (chassis.getIKVMInventory().getFirmwareVersion() != null) {
				responseObj.ikvmfirmwareversion = chassis.getIKVMInventory()
						.getFirmwareVersion();
			}

		} else {
			responseObj.ikvmpresent = "false";
		}

		if (chassis.getPowerSupplyInventory() != null
				&& !chassis.getPowerSupplyInventory().isEmpty()) {
			responseObj.powersupplies = new ArrayList<UIPowerSupply>();
			for (PowerSupplyInventory powerSupply : chassis.getPowerSupplyInventory()) {
				// Each power supply is converted by powerSupplyInventoryToJson and added in source
				// order.
				UIPowerSupply powerSupplySummary = powerSupplyInventoryToJson(powerSupply,
						aContext);
				responseObj.powersupplies.add(powerSupplySummary);
			}

		}

		return responseObj;

	}

	/**
	 * Maps one chassis blade into the same summary type used for standalone servers, adding the
	 * slot number. Unlike parseServerSummaryToJson, absent health stays unset and no compliance or
	 * removal fields are filled. bInv is read directly and must be non-null.
	 */
	public static UIServerSummary bladeInventoryToJSON(BladeInventory bInv,
			ApplicationContext aContext) {
		UIServerSummary serverSummary = new UIServerSummary();

		if (bInv.getId() != null) {
			serverSummary.id = bInv.getId();
		}
		if (bInv.getIpAddress() != null) {
			serverSummary.ipaddress = bInv.getIpAddress();
		}
		if (bInv.getServiceTag() != null) {
			serverSummary.servicetag = bInv.getServiceTag();
		}

		if (bInv.getHealth() != null) {
			serverSummary.health = getHealth(bInv.getHealth());
		}

		if (bInv.getMemoryGB() != null) {
			serverSummary.memory = bInv.getMemoryGB().toString();
		}
		if (bInv.getProcessorCount() != null) {
			serverSummary.cpus = bInv.getProcessorCount().toString();
		}
		if (bInv.getLastTemplateName() != null) {
			serverSummary.lasttemplateapplied = bInv.getLastTemplateName();
		}
		if (bInv.getModel() != null) {
			serverSummary.systemmodel = bInv.getModel();
		}

		if (bInv.getOperationalStatus() != null) {
			serverSummary.state = getOperationalStatus(bInv.getOperationalStatus(),
					aContext);
		}

		if (bInv.getSlotNumber() != null) {
			serverSummary.slotnumber = bInv.getSlotNumber();
		}

		return serverSummary;

	}

	/**
	 * Maps one chassis IO module in the same way as bladeInventoryToJSON: present values are
	 * copied, absent health stays unset, and the state is localized. iInv must be non-null.
	 */
	public static UIIOMSummary iomInventoryToJson(IOMInventory iInv,
			ApplicationContext aContext) {
		UIIOMSummary iomSummary = new UIIOMSummary();
		if (iInv.getId() != null) {
			iomSummary.id = iInv.getId();
		}
		if (iInv.getIpAddress() != null) {
			iomSummary.ipaddress = iInv.getIpAddress();
		}
		if (iInv.getServiceTag() != null) {
			iomSummary.servicetag = iInv.getServiceTag();

		}

		if (iInv.getHealth() != null) {
			iomSummary.health = getHealth(iInv.getHealth());
		}

		if (iInv.getLastTemplateName() != null) {
			iomSummary.lasttemplateapplied = iInv.getLastTemplateName();
		}

		if (iInv.getPortCount() != null) {
			// intValue converts the port count to the int type of numberofports.
			iomSummary.numberofports = iInv.getPortCount().intValue();
		}

		if (iInv.getModel() != null) {
			iomSummary.systemmodel = iInv.getModel();
		}

		if (iInv.getOperationalStatus() != null) {
			iomSummary.state = getOperationalStatus(iInv.getOperationalStatus(),
					aContext);
		}

		return iomSummary;
	}

	/**
	 * Copies id, name and capacity, and stores the power status as the string returned by its
	 * value() method; pInv must be non-null.
	 */
	public static UIPowerSupply powerSupplyInventoryToJson(PowerSupplyInventory pInv,
			ApplicationContext aContext) {

		UIPowerSupply powerSupplySummary = new UIPowerSupply();

		if (pInv.getId() != null) {
			powerSupplySummary.id = pInv.getId();
		}

		if (pInv.getName() != null) {
			powerSupplySummary.name = pInv.getName();
		}
		if (pInv.getPowerCapacity() != null) {
			powerSupplySummary.capacity = pInv.getPowerCapacity();
		}
		if (pInv.getPowerStatus() != null) {
			powerSupplySummary.powerstatus = pInv.getPowerStatus().value();
		}

		return powerSupplySummary;
	}

	/**
	 * Converts a sub-task and, recursively, its child sub-tasks into a tree of UIQueuedJobSubTask,
	 * with recursion as deep as the source nesting. Execution steps are appended after the
	 * children into the same subTasks list, so a node with two children and three steps ends with
	 * five entries, children first. subTasks must already hold a list, since add is called on it
	 * directly.
	 */
	public static UIQueuedJobSubTask parseJobSubTaskToJson(SubTaskSummary subTask) {

		UIQueuedJobSubTask responseObj = new UIQueuedJobSubTask();
		// The id is rendered as its decimal string, for example 42 becomes "42".
		responseObj.id = new Long(subTask.getId()).toString();
		if (subTask.getName() != null) {
			responseObj.name = subTask.getName();
		}

		if (subTask.getStartTime() != null) {
			// Start and end times use getTimeShort, which prints numeric UTC date and time.
			responseObj.startTime = getTimeShort(subTask.getStartTime()
					.toGregorianCalendar(TimeZone.getTimeZone("GMT"),
							Locale.getDefault(), null));
		}
		if (subTask.getEndTime() != null) {
			responseObj.endTime = getTimeShort(subTask.getEndTime().toGregorianCalendar(
					TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
		}

		// A null status enum yields a null icon; see parseJobStatusToUIIcon.
		responseObj.status = parseJobStatusToUIIcon(subTask.getStatusEnum());
		// isNotBlank skips null, empty and whitespace-only text, so such a summary or detail
		// leaves the UI field at its default.
		if (StringUtils.isNotBlank(subTask.getExecutionSummary())) {
			responseObj.statusmessage = subTask.getExecutionSummary();
		}

		if (StringUtils.isNotBlank(subTask.getExecutionDetails())) {
			responseObj.statusDetailedInfo = subTask.getExecutionDetails();
		}

		if (subTask.getSubTaskChildSummaryList() != null
				&& !subTask.getSubTaskChildSummaryList().isEmpty()) {
			for (SubTaskSummary result : subTask.getSubTaskChildSummaryList()) {
				// Recursive call: each child converts its own children and steps before it is
				// added here.
				UIQueuedJobSubTask subTaskObj = MappingUtils
						.parseJobSubTaskToJson(result);
				responseObj.subTasks.add(subTaskObj);
			}

		}

		if (subTask.getSubTaskExecutionSteps() != null
				&& !subTask.getSubTaskExecutionSteps().isEmpty()) {

			for (SubTaskExecutionSteps subTaskSteps : subTask
					.getSubTaskExecutionSteps()) {

				// Steps become leaf nodes through parseSubTaskExceutionStepsToJson and share the
				// subTasks list with the children.
				UIQueuedJobSubTask subTaskObj = parseSubTaskExceutionStepsToJson(subTaskSteps);
				responseObj.subTasks.add(subTaskObj);

			}

		}

		return responseObj;

	}

	/**
	 * Maps one execution step into the same node type as a sub-task, but without children or
	 * detailed info. statusmessage takes the step details as they are, null or blank included,
	 * whereas the sub-task mapper filters blank text.
	 */
	public static UIQueuedJobSubTask parseSubTaskExceutionStepsToJson(
			SubTaskExecutionSteps steps) {

		UIQueuedJobSubTask responseObj = new UIQueuedJobSubTask();
		responseObj.id = new Long(steps.getId()).toString();
		if (steps.getName() != null) {
			responseObj.name = steps.getName();
		}

		if (steps.getStartTime() != null) {
			responseObj.startTime = getTimeShort(steps.getStartTime()
					.toGregorianCalendar(TimeZone.getTimeZone("GMT"),
							Locale.getDefault(), null));
		}
		if (steps.getEndTime() != null) {
			responseObj.endTime = getTimeShort(steps.getEndTime().toGregorianCalendar(
					TimeZone.getTimeZone("GMT"), Locale.getDefault(), null));
		}

		responseObj.status = parseJobStatusToUIIcon(steps.getStatusEnum());

		responseObj.statusmessage = steps.getDetails();

		return responseObj;

	}

	/**
	 * Reduces a job status to one of three icon names: SUCCESSFUL gives "success", FAILED gives
	 * "critical", and the listed states, CANCELLED and CANCELLING among them, give "pending". A
	 * null status or any unlisted constant returns null.
	 */
	public static String parseJobStatusToUIIcon(JobStatus status) {

		String icon = null;

		if (status != null) {
			switch (status) {
			case SUCCESSFUL:
				icon = "success";
				break;
			case FAILED:
				icon = "critical";
				break;

			case WAITING:
			case UPDATED:
			case IN_PROGRESS:
			case STARTING:
			case CANCELLED:
			case ON_HOLD:
			case SCHEDULED:
			case CANCELLING:

				icon = "pending";
				break;
			default:
				break;
			}

		}

		return icon;
	}

	/**
	 * Returns null for a null report. Otherwise each category becomes one UI category holding its
	 * mismatched settings, with the category name used as both id and label. A category without
	 * mismatches is still added, with no settings, and serverId is copied as given, null included.
	 */
	public static UIServerComplianceCheck parseComplianceCheckReportToJson(
			ComplianceCheckReport report, String serverId) {

		UIServerComplianceCheck responseObj = null;
		if (report != null) {
			responseObj = new UIServerComplianceCheck();
			responseObj.serverid = serverId;

			if (report.getComplianceCheckCategories() != null
					&& !report.getComplianceCheckCategories().isEmpty()) {
				for (ComplianceCheckCategory category : report
						.getComplianceCheckCategories()) {
					UIServerCompliantCategory servercat = new UIServerCompliantCategory();

					if (category.getName() != null) {
						servercat.id = category.getName();
						servercat.category = category.getName();
					}

					if (category.getComplianceCheckSettingsMismatch() != null
							&& !category.getComplianceCheckSettingsMismatch()
									.isEmpty()) {

						for (ComplianceCheckSettingMismatch scatSetting : category
								.getComplianceCheckSettingsMismatch()) {
							UIServerCompliantSetting setting = new UIServerCompliantSetting();
							if (scatSetting.getName() != null) {
								setting.settingname = scatSetting.getName();
							}

							if (scatSetting.getTemplateValue() != null) {
								setting.templatevalue = scatSetting.getTemplateValue();
							}

							if (scatSetting.getDeviceValue() != null) {
								setting.devicevalue = scatSetting.getDeviceValue();
							}

							// Every mismatch is added even when name, template value or device
							// value is null; only the non-null parts are set.
							servercat.servercompliantsettings.add(setting);
						}

					}

					responseObj.servercompliantcategories.add(servercat);

				}

			}

		}

		return responseObj;
	}

	/**
	 * Serializes with a new codehaus Jackson ObjectMapper on every call, so default mapper
	 * settings apply. On a generation, mapping or other I/O error the stack trace is printed and
	 * the initial empty string is returned instead of JSON.
	 */
	public static String toJSON(Object object) {

		ObjectMapper mapper = new ObjectMapper();
		String jsonInString = "";
		try {
			jsonInString = mapper.writeValueAsString(object);

		} catch (JsonGenerationException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jsonInString;
	}

	/**
	 * Builds the UI view of one device model and its firmware bundles; a null model gives null.
	 * The device type picks a CredentialType message for modelType, and a null type throws at the
	 * switch. Each bundle name serves as both id and name, and the bundle date becomes the
	 * description.
	 */
	public static UIFirmwareBundleModels parseBundleOptionToJson(
			DeviceModel deviceOption, DeviceType type, ApplicationContext aContext,
			boolean isSelected) {

		UIFirmwareBundleModels uiModleOption = null;

		if (deviceOption != null) {

			uiModleOption = new UIFirmwareBundleModels();
			if (deviceOption.getSystemId() != null) {
				uiModleOption.id = deviceOption.getSystemId();
			}
			if (deviceOption.getName() != null) {
				uiModleOption.modelName = deviceOption.getName();
			}
			switch (type) {
			case CHASSIS:
				uiModleOption.modelType = aContext.getMessage("CredentialType.Chassis",
						null, Locale.getDefault());
				break;
			case IOM:
				uiModleOption.modelType = aContext.getMessage("CredentialType.IOM", null,
						Locale.getDefault());
				break;
			case SERVER:
				uiModleOption.modelType = aContext.getMessage("CredentialType.Server",
						null, Locale.getDefault());
				break;
			}

			if (deviceOption.getBundleDataOption() != null
					&& !deviceOption.getBundleDataOption().isEmpty()) {

				for (BundleOption bundle : deviceOption.getBundleDataOption()) {

					UIFirmwareBundles uiBundle = new UIFirmwareBundles();
					if (bundle.getBundleName() != null) {
						uiBundle.id = bundle.getBundleName();
						uiBundle.bundleName = bundle.getBundleName();
						if (isSelected) {
							// When isSelected is true, each named bundle overwrites
							// selectedBundleId, so it ends as the last named bundle in the list:
							// bundles A, B and C select C.
							uiModleOption.selectedBundleId = uiBundle.id;
						}

					}
					if (bundle.getBundleDate() != null) {
						uiBundle.bundleDescription = bundle.getBundleDate();
					}

					// Bundles are listed even without a name; their id and name then stay unset.
					uiModleOption.firmwareBundleList.add(uiBundle);

				}

			}

		}

		return uiModleOption;
	}

	/**
	 * Maps the UI model back to a DeviceModel; a null input gives null. Only the system id, the
	 * model name and the bundle names are carried back, so bundle dates, model type and the
	 * selected bundle are dropped. getBundleDataOption must return a list that accepts additions,
	 * since options are added to it directly.
	 */
	public static DeviceModel parseBundleOptionFromJson(UIFirmwareBundleModels bundle,
			ApplicationContext aContext) {

		DeviceModel deviceModelOption = null;
		if (bundle != null) {
			deviceModelOption = new DeviceModel();
			if (bundle.id != null) {
				deviceModelOption.setSystemId(bundle.id);
			}
			if (bundle.modelName != null) {
				deviceModelOption.setName(bundle.modelName);
			}
			if (bundle.firmwareBundleList != null
					&& !bundle.firmwareBundleList.isEmpty()) {

				for (UIFirmwareBundles uiBundle : bundle.firmwareBundleList) {
					BundleOption opt = new BundleOption();
					if (uiBundle.bundleName != null) {
						opt.setBundleName(uiBundle.bundleName);
					}

					deviceModelOption.getBundleDataOption().add(opt);
				}

			}

		}

		return deviceModelOption;

	}

	/**
	 * True only when the connectivity check reports one of the five pending severities listed; a
	 * null response, a null severity or any other value gives false.
	 */
	public static boolean isPendingStatus(ConnectivityCheckResponse config) {

		boolean isPending = false;

		if (config != null && config.getChassisStatusSeverity() != null) {

			switch (config.getChassisStatusSeverity()) {
			case PENDING_DISCOVERY:
			case PENDING_INVENTORY:
			case PENDING_COMPLIANCE_CHECK:
			case PENDING_APPLY_TEMPLATE:
			case PENDING_REMOVE:
				isPending = true;
				break;
			default:
				break;
			}

		}
		return isPending;
	}

	/**
	 * Null in gives null out; only id, IP address and service tag are copied, and aContext is not
	 * read.
	 */
	public static UISetupChassisConfig parseSetupChassisConfigToJson(
			ChassisBriefInventory inventory, ApplicationContext aContext) {

		UISetupChassisConfig summary = null;
		if (inventory != null) {
			summary = new UISetupChassisConfig();
			if (inventory.getId() != null) {
				summary.id = inventory.getId();
			}
			if (inventory.getIpAddress() != null) {
				summary.ipaddress = inventory.getIpAddress();
			}
			if (inventory.getServiceTag() != null) {
				summary.servicetag = inventory.getServiceTag();
			}
		}

		return summary;

	}

	/**
	 * Unlike parseNetworkConfigurationBriefToJson, this copies id, name and description even when
	 * null and converts the type without a check, so item must be non-null and carry a type, or
	 * getUINetworkType throws at its switch.
	 */
	public static UINetworkSummary parseNetworkSummaryToJson(NetworkConfiguration item,
			ApplicationContext aContext) {

		UINetworkSummary uinetworksummary = new UINetworkSummary();

		uinetworksummary.id = item.getId();
		uinetworksummary.name = item.getName();
		uinetworksummary.description = item.getDescription();
		if (item.getVlanId() != null) {
			uinetworksummary.vlanid = item.getVlanId().toString();
		}
		uinetworksummary.type = MappingUtils.getUINetworkType(item.getType());
		if (item.isIsStatic()) {
			uinetworksummary.staticordhcp = "Static";
		} else {
			uinetworksummary.staticordhcp = "DHCP";
		}

		return uinetworksummary;
	}

	/**
	 * A null type gives null; each of the three fabrics maps to its own message key, and any other
	 * constant also gives null.
	 */
	public static String getFabricNameType(FabricNameTypes type,
			ApplicationContext ctx) {

		String name = null;
		if (type != null) {

			switch (type) {
			case FABRIC_A:
				name = ctx.getMessage("FrabricNameType.FabricA", null,
						Locale.getDefault());
				break;
			case FABRIC_B:
				name = ctx.getMessage("FrabricNameType.FabricB", null,
						Locale.getDefault());
				break;
			case FABRIC_C:
				name = ctx.getMessage("FrabricNameType.FabricC", null,
						Locale.getDefault());
				break;
			default:
				break;
			}
		}
		return name;

	}

	/**
	 * Unwraps the purpose value and delegates to getFabricPurposeTypeName; a null fabric or null
	 * value gives null.
	 */
	public static String getFabricPurposeName(FabricPurposeData fabric,
			ApplicationContext ctx) {

		String name = null;
		if (fabric != null && fabric.getValue() != null) {
			name = getFabricPurposeTypeName(fabric.getValue(), ctx);
		}

		return name;

	}

	/**
	 * Each purpose type maps to its own message key. There is no default branch, so an unlisted
	 * constant leaves the result null, as does a null type.
	 */
	public static String getFabricPurposeTypeName(FabricPurposeTypes type,
			ApplicationContext ctx) {

		String name = null;
		if (type != null) {

			switch (type) {
			case ALL_LAN:
				name = ctx.getMessage("FrabricPurposeName.AllLAN", null,
						Locale.getDefault());
				break;
			case ALL_SAN:
				name = ctx.getMessage("FrabricPurposeName.AllSAN", null,
						Locale.getDefault());
				break;
			case PUBLIC_LAN:
				name = ctx.getMessage("FrabricPurposeName.PublicLAN", null,
						Locale.getDefault());
				break;
			case PRIVATE_LAN:
				name = ctx.getMessage("FrabricPurposeName.PrivateLAN", null,
						Locale.getDefault());
				break;
			case SAN_I_SCSI:
				name = ctx.getMessage("FrabricPurposeName.SANiSCSI", null,
						Locale.getDefault());
				break;
			case SAN_F_CO_E:
				name = ctx.getMessage("FrabricPurposeName.SANFCoE", null,
						Locale.getDefault());
				break;
			case CONVERGED:
				name = ctx.getMessage("FrabricPurposeName.Converged", null,
						Locale.getDefault());
				break;
			case NONE:
				name = ctx.getMessage("FrabricPurposeName.None", null,
						Locale.getDefault());
				break;
			}

		}
		return name;

	}

	/**
	 * Builds a new list with one item per NetworkAllocationOrder constant, in enum declaration
	 * order, using the enum's value as id and a localized label as name. A constant other than
	 * PARTITION or PCI still gets an item, but with no name.
	 */
	public static List<UIListItem> getNetworkAllocationOrderListToJson(
			ApplicationContext ctx) {

		List<UIListItem> orders = new ArrayList<UIListItem>();
		for (SkyhawkDeploymentTemplate.NetworkAllocationOrder order : SkyhawkDeploymentTemplate.NetworkAllocationOrder
				.values()) {

			UIListItem item = new UIListItem();
			item.id = order.getValue();

			switch (order) {

			case PARTITION:
				item.name = ctx.getMessage("NetworkAllocationOrder.Partition", null,
						Locale.getDefault());
				break;
			case PCI:
				item.name = ctx.getMessage("NetworkAllocationOrder.PCI", null,
						Locale.getDefault());
				break;

			}

			orders.add(item);

		}

		return orders;

	}

	/**
	 * Returns a localized label per baseline firmware type from a "BaselineFirmwareType." message
	 * key; a null type or a constant without a case yields null.
	 */
	public static String getBaselineFirmwareTypeName(BaselineFirmwareType type,
			ApplicationContext aContext) {

		String name = null;
		if (type != null) {

			switch (type) {

			case BIOS:
				name = aContext.getMessage("BaselineFirmwareType.BIOS", null,
						Locale.getDefault());
				break;
			case BROADCOM_NIC:
				name = aContext.getMessage("BaselineFirmwareType.BroadcomNIC", null,
						Locale.getDefault());
				break;
			case CMC:
				name = aContext.getMessage("BaselineFirmwareType.CMC", null,
						Locale.getDefault());
				break;
			case I_DRAC_MODULAR:
				name = aContext.getMessage("BaselineFirmwareType.IDRACModular", null,
						Locale.getDefault());
				break;
			case I_DRAC_MONOLITHIC:
				name = aContext.getMessage("BaselineFirmwareType.IDRACMonolithic",
						null, Locale.getDefault());
				break;
			case I_DRAC_12_G:
				name = aContext.getMessage("BaselineFirmwareType.IDRAC12G", null,
						Locale.getDefault());
				break;
			case IOA:
				name = aContext.getMessage("BaselineFirmwareType.IOA", null,
						Locale.getDefault());
				break;
			case LIFECYCLE_CONTROLLER:
				name = aContext.getMessage("BaselineFirmwareType.LifecycleController",
						null, Locale.getDefault());
				break;
			case LIFECYCLE_CONTROLLER_12_G:
				name = aContext.getMessage(
						"BaselineFirmwareType.LifecycleController12G", null,
						Locale.getDefault());
				break;
			case OMSA:
				name = aContext.getMessage("BaselineFirmwareType.OMSA", null,
						Locale.getDefault());
				break;
			case QLOGIC_NIC:
				name = aContext.getMessage("BaselineFirmwareType.QLogicNIC", null,
						Locale.getDefault());
				break;

			}

		}
		return name;

	}

	/**
	 * Fills the caller's responseObj in place and returns that same object. Each group of five
	 * counts is copied only when its counts object exists, so a missing group leaves whatever
	 * responseObj already held. responseObj must be non-null whenever data has counts, and a null
	 * data returns responseObj untouched.
	 */
	public static UIDashboardData parseDashboardDataToJson(DashboardDataSummary data,
			UIDashboardData responseObj) {

		if (data != null) {
			if (data.getManagementTemplateCounts() != null) {
				responseObj.managementtemplatecount = data.getManagementTemplateCounts()
						.getTotalCount();
				responseObj.activemanagementtemplatescount = data
						.getManagementTemplateCounts().getActiveCount();
				responseObj.errormanagementtemplatescount = data
						.getManagementTemplateCounts().getErrorCount();
				responseObj.drafttemplatemanagementtemplatescount = data
						.getManagementTemplateCounts().getDraftCount();
				responseObj.readymanagementtemplatescount = data
						.getManagementTemplateCounts().getReadyCount();
			}

			if (data.getDeploymentTemplateCounts() != null) {

				responseObj.deploymenttemplatecount = data.getDeploymentTemplateCounts()
						.getTotalCount();
				responseObj.activedeploymenttemplatescount = data
						.getDeploymentTemplateCounts().getActiveCount();
				responseObj.errordeploymenttemplatescount = data
						.getDeploymentTemplateCounts().getErrorCount();
				responseObj.drafttemplatedeploymenttemplatescount = data
						.getDeploymentTemplateCounts().getDraftCount();
				responseObj.readydeploymenttemplatescount = data
						.getDeploymentTemplateCounts().getReadyCount();

			}

		}

		return responseObj;

	}

}
