/*
 * Static checks that the skyhawk services run on request data before acting on it. Each public
 * entry point hands fields to small private helpers: trim turns blank into null, checkLocation,
 * checkAddress and checkHostName skip null and report a bad value through fail, and
 * normalizeNameAndDescription handles any template's name and description. Most trimmed values are
 * written back into the caller's objects, so the caller keeps the normalized text. Missing
 * arguments, and the IQN and LUN rules of validateDeploymentIdentityInfo, throw InvalidArguments
 * instead of going through fail. validateTemplateData holds the cross-field template rules and
 * none of the other methods here call it, so callers run it separately.
 */
package com.selnenia.pg.skyhawk.utilities;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.networkconfiguration.utility.ValidatedInet4Address;
import com.selnenia.pg.skyhawk.common.BaseEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.Pagination;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateData;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.apache.commons.validator.routines.InetAddressValidator;

/**
 * Input checks of the skyhawk services: names and descriptions (SkyHawkUtils patterns and sizes),
 * paging, identity data of chassis and their devices, chassis controller and management templates,
 * iDRAC user settings, deployment templates and deployment identity info. The normalizeAndValidate
 * methods first trim the text fields they check (blank becomes null). Every failure raises a
 * RuntimeSpectreException with the SkyHawkMgmtErrorCode of the rule and the field as attribute.
 */
public final class Validator {

	/** A host or DNS name: labels of letters, digits and inner hyphens, up to 63 characters each. */
	private static final Pattern HOST_NAME = Pattern
			.compile("^[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(\\.[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$");
	/** How ServerOnBoardingService splits a share location into host, share and file. */
	private static final Pattern SHARE_PATH = Pattern.compile("\\/*([^\\/:]+):?(\\/.*)\\/([^\\/]+)",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	/** Chassis location fields and chassis names are limited like the controller's settings. */
	private static final int LOCATION_MAX_SIZE = 64;
	/**
	 * 253 bounds the whole dotted name; HOST_NAME only bounds each label, so a long chain of short
	 * labels is caught by this limit.
	 */
	private static final int HOST_NAME_MAX_SIZE = 253;
	/** The chassis controller keeps 4 trap and 4 e-mail destinations and 16 users. */
	private static final int MAX_TRAPS = 4;
	private static final int MAX_EMAILS = 4;
	private static final int MAX_CMC_USERS = 16;
	/** iDRAC users take slots 2 to 16 (IDracConfigurationMgrImpl), names up to 16, passwords up to 20 characters. */
	private static final int MAX_IDRAC_USERS = 15;
	private static final int IDRAC_USERNAME_MAX_SIZE = 16;
	private static final int IDRAC_PASSWORD_MAX_SIZE = 20;
	/** iSCSI CHAP: a name without blanks up to 128 characters, a secret of 12 to 16 characters. */
	private static final Pattern STORAGE_CREDENTIAL_NAME = Pattern.compile("^[\\x21-\\x7E]{1,128}$");
	/**
	 * Both credential patterns leave out the blank (0x20): "abc def 12345" fails the secret check
	 * although it has 13 characters.
	 */
	private static final Pattern STORAGE_CREDENTIAL_PASSWORD = Pattern.compile("^[\\x21-\\x7E]{12,16}$");
	/**
	 * Printable ASCII with the blank, of any length including empty; used for CMC and iDRAC
	 * passwords.
	 */
	private static final Pattern PRINTABLE = Pattern.compile("^[\\x20-\\x7E]*$");
	/**
	 * One or more characters with no whitespace, slash, backslash, '@', quote, double quote or
	 * '?'; used for both iDRAC and CMC user names. Example: "admin" passes, "ad min" and "root@x"
	 * fail.
	 */
	private static final Pattern IDRAC_USERNAME = Pattern.compile("^[^\\s/\\\\@'\"?]+$");

	/**
	 * No instances; every member is static.
	 */
	private Validator() {
	}

	/**
	 * Every rule violation reported by this class goes through here, passing the code's error code
	 * and the offending field name or value to SkyHawkUtils.throwSpectreException.
	 */
	private static void fail(SkyHawkMgmtErrorCode code, String attribute) {
		SkyHawkUtils.throwSpectreException(code.getErrorCode(), attribute);
	}

	/**
	 * Null, empty and all-whitespace text becomes null, anything else loses its outer whitespace:
	 * "  Rack 1 " gives "Rack 1", "   " gives null. The helpers below treat null as not given and
	 * skip it.
	 */
	private static String trim(String value) {
		return StringUtils.isBlank(value) ? null : value.trim();
	}

	// ---- names, descriptions, paging, addresses

	/** A name is 1 to 100 characters of letters, digits, blank, '_', '.', '(', ')' and '-'. */
	public static void validateName(String name) {
		// The minimum is measured on the trimmed text and the maximum on the text as given, so "
		// " fails as too short; null is reported here as a length error too.
		if (name == null || name.trim().length() < SkyHawkUtils.NAME_MIN_SIZE
				|| name.length() > SkyHawkUtils.NAME_MAX_SIZE) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NAME_LENGTH, "Name");
		}
		// The format is checked only after the length, so a name both too long and badly formed
		// reports the length code first.
		if (!name.matches(SkyHawkUtils.NAME_PATTERN)) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NAME_FORMAT, "Name");
		}
	}

	/** Raises the validateName error for an invalid name, else true. */
	public static boolean isNameValid(String name) {
		// Never returns false; the only return is true, and an invalid name goes through fail
		// inside validateName.
		validateName(name);
		return true;
	}

	public static boolean isDescriptionValid(String description) {
		// Null counts as invalid here, so callers that allow no description check for null first,
		// as normalizeNameAndDescription does.
		return description != null && description.length() <= SkyHawkUtils.DESCRIPTION_MAX_SIZE
				&& description.matches(SkyHawkUtils.DESCRIPTION_PATTERN);
	}

	public static boolean isStorageCredentialNameValid(String name) {
		return name != null && STORAGE_CREDENTIAL_NAME.matcher(name).matches();
	}

	public static boolean isStorageCredentialPasswordValid(String password) {
		return password != null && STORAGE_CREDENTIAL_PASSWORD.matcher(password).matches();
	}

	/** A page is asked for when the offset is not negative and the limit positive. */
	public static boolean isPaginationValid(Pagination pagination) {
		// Example: offset 0 with limit 10 is valid; limit 0, offset -1 or a null pagination is
		// not.
		return pagination != null && pagination.getOffset() >= 0 && pagination.getLimit() > 0;
	}

	public static boolean isValidDomainOrIP(String value) {
		// Blank input is rejected; otherwise the trimmed text may be a domain name by
		// SkyHawkUtils' rule or an IP address by InetAddressValidator. Callers' values are not
		// changed by the trim.
		return StringUtils.isNotBlank(value)
				&& (SkyHawkUtils.isValidDomainName(value.trim()) || InetAddressValidator.getInstance().isValid(value.trim()));
	}

	private static boolean isValidHostName(String name) {
		// Length is checked first, so the pattern never runs on overlong names. Example:
		// "srv-01.lab" passes; "-srv", "srv-" and "srv_01" fail, since a label can neither start
		// nor end with a hyphen and takes no underscore.
		return name.length() <= HOST_NAME_MAX_SIZE && HOST_NAME.matcher(name).matches();
	}

	private static void checkLocation(String value, SkyHawkMgmtErrorCode code, String attribute) {
		// Null, which is what a blank field becomes after trim, is allowed; a given value must fit
		// 64 characters and the general name pattern. Example: rack "R12" passes, a 65-character
		// rack fails with the code passed in.
		if (value != null && (value.length() > LOCATION_MAX_SIZE || !value.matches(SkyHawkUtils.NAME_PATTERN))) {
			fail(code, attribute);
		}
	}

	private static void checkAddress(String value, String attribute) {
		// Only IPv4 is accepted here, unlike isValidDomainOrIP; null means not given and passes.
		if (value != null && !InetAddressValidator.getInstance().isValidInet4Address(value)) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS, attribute);
		}
	}

	// ---- identity data of chassis, servers and IOMs

	/**
	 * Trims and checks the identities; with a device type only that type's entries are checked.
	 * Host and DNS names must be unique over the whole list.
	 */
	public static void normalizeAndValidate(List<ChassisIdentity> identities, DeviceType deviceTypeToValidate) {
		if (identities == null) {
			return;
		}
		// One set for the whole call: chassis DNS names, server DNS names and IOM host names all
		// share it, so a server named like an IOM of another chassis is a duplicate. With a device
		// type given, only that type's names enter the set.
		Set<String> hostNames = new HashSet<String>();
		for (ChassisIdentity chassis : identities) {
			// Null entries are skipped rather than reported.
			if (chassis == null) {
				continue;
			}
			if (deviceTypeToValidate == null || deviceTypeToValidate == DeviceType.CHASSIS) {
				// The trimmed values are stored before any check, so the checks see exactly what
				// the caller's objects now hold.
				chassis.setName(trim(chassis.getName()));
				chassis.setDNSName(trim(chassis.getDNSName()));
				chassis.setAssignedIP(trim(chassis.getAssignedIP()));
				chassis.setDataCenter(trim(chassis.getDataCenter()));
				chassis.setAisle(trim(chassis.getAisle()));
				chassis.setRack(trim(chassis.getRack()));
				chassis.setRackSlot(trim(chassis.getRackSlot()));
				checkLocation(chassis.getName(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_CHASSIS_NAME, "Name");
				checkLocation(chassis.getDataCenter(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATACENTER, "DataCenter");
				checkLocation(chassis.getAisle(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_AISLE, "Aisle");
				checkLocation(chassis.getRack(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_RACK, "Rack");
				checkLocation(chassis.getRackSlot(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_RACKSLOT, "RackSlot");
				checkAddress(chassis.getAssignedIP(), "AssignedIP");
				checkHostName(chassis.getDNSName(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DNS_NAME, "DNSName", hostNames);
				// The cap must be non-negative and within the chassis's own minimum and maximum
				// where those are set. Example: cap 2500 with minimum 3000 fails; cap 3500 with
				// minimum 3000 and no maximum passes; a null cap is not checked.
				Integer cap = chassis.getPowerCap();
				if (cap != null && (cap < 0 || (chassis.getPowerCapMinWatt() != null && cap < chassis.getPowerCapMinWatt())
						|| (chassis.getPowerCapMaxWatt() != null && cap > chassis.getPowerCapMaxWatt()))) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_POWER_CAP, "PowerCap");
				}
			}
			// Servers and IOMs are checked only when the chassis carries such a list; their names
			// join the same duplicate set as the chassis DNS names.
			if ((deviceTypeToValidate == null || deviceTypeToValidate == DeviceType.SERVER) && chassis.getServerIdentity() != null) {
				for (ServerIdentity server : chassis.getServerIdentity()) {
					server.setAssignedIP(trim(server.getAssignedIP()));
					server.setDNSName(trim(server.getDNSName()));
					checkAddress(server.getAssignedIP(), "AssignedIP");
					checkHostName(server.getDNSName(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DNS_NAME, "DNSName", hostNames);
				}
			}
			if ((deviceTypeToValidate == null || deviceTypeToValidate == DeviceType.IOM) && chassis.getIOMIdentity() != null) {
				for (IOMIdentity iom : chassis.getIOMIdentity()) {
					iom.setAssignedIP(trim(iom.getAssignedIP()));
					iom.setHostName(trim(iom.getHostName()));
					checkAddress(iom.getAssignedIP(), "AssignedIP");
					checkHostName(iom.getHostName(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_HOST_NAME, "HostName", hostNames);
				}
			}
		}
	}

	private static void checkHostName(String name, SkyHawkMgmtErrorCode code, String attribute, Set<String> seen) {
		// A missing name neither fails nor takes a place in the set.
		if (name == null) {
			return;
		}
		if (!isValidHostName(name)) {
			fail(code, attribute);
		}
		// Names are compared lowercased, so "Node1" after "node1" fails with SKYHAWK_DUP_HOSTNAME,
		// and the duplicate name itself is the error attribute.
		if (!seen.add(name.toLowerCase())) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_DUP_HOSTNAME, name);
		}
	}

	// ---- chassis controller and management templates

	public static void validate(ChassisControllerTemplate template) {
		if (template == null) {
			// A missing template is thrown as InvalidArguments rather than going through fail.
			throw invalidArguments("ChassisControllerTemplate");
		}
		// Name and description are trimmed into the template and checked before the controller
		// settings.
		normalizeNameAndDescription(template);
		validate(template.getTemplateData());
	}

	public static void normalizeAndValidate(ManagementTemplate template) {
		if (template == null) {
			throw invalidArguments("ManagementTemplate");
		}
		normalizeNameAndDescription(template);
		// The chassis part gets the same checks as a controller template; the iDRAC part is
		// optional. The cross-field rules of validateTemplateData are not run here.
		validate(template.getChassisTemplateData());
		if (template.getIDRACconfig() != null) {
			validate(template.getIDRACconfig());
		}
	}

	/** Settings that depend on each other: e-mail alerts need an SMTP server, NTP needs a server. */
	public static void validateTemplateData(ManagementTemplate template) {
		ChassisControllerTemplateData data = template.getChassisTemplateData();
		// No chassis data means no dependent settings to check.
		if (data == null) {
			return;
		}
		ChassisControllerEvents events = data.getChassisControllerEvents();
		// Example: one e-mail destination with SMTP server "  " fails with
		// SKYHAWK_GEN_INVALID_SMTP_SERVER_SETTING; with no e-mail destinations a missing SMTP
		// server is accepted.
		if (events != null && !events.getEmailAlertSettings().isEmpty()
				&& (events.getSMTPSettings() == null || StringUtils.isBlank(events.getSMTPSettings().getSMTPServer()))) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_SMTP_SERVER_SETTING, "SMTPServer");
		}
		// NTP enabled with an empty server list fails; with NTP disabled the list may be empty.
		if (data.getChassisNTPConfiguration() != null && data.getChassisNTPConfiguration().isEnableNTP()
				&& data.getChassisNTPConfiguration().getNTPServer().isEmpty()) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NTP_SERVER_SETTING, "NTPServer");
		}
	}

	private static void normalizeNameAndDescription(BaseEntity template) {
		// A blank name becomes null here and then fails validateName's length rule; a blank
		// description becomes null and is accepted as absent.
		template.setName(trim(template.getName()));
		template.setDescription(trim(template.getDescription()));
		validateName(template.getName());
		if (template.getDescription() != null && !isDescriptionValid(template.getDescription())) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DESC_FORMAT, "Description");
		}
	}

	private static void validate(ChassisControllerTemplateData data) {
		if (data == null) {
			return;
		}
		ChassisGeneralConfiguration general = data.getChassisGeneralConfiguration();
		if (general != null) {
			// Only the chassis name is trimmed into the object; the location fields below are
			// checked in trimmed form but stay as given.
			general.setChassisName(trim(general.getChassisName()));
			checkLocation(general.getChassisName(), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_CHASSIS_NAME, "ChassisName");
			checkLocation(trim(general.getDataCenter()), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATACENTER, "DataCenter");
			checkLocation(trim(general.getAisle()), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_AISLE, "Aisle");
			checkLocation(trim(general.getRack()), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_RACK, "Rack");
			checkLocation(trim(general.getRackSlot()), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_RACKSLOT, "RackSlot");
			checkLocation(trim(general.getChassisLocation()), SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_LOCATION, "ChassisLocation");
		}
		if (data.getChassisNTPConfiguration() != null) {
			// Each listed NTP server must be a domain name or IP address; the offending entry
			// becomes the error attribute.
			for (String server : data.getChassisNTPConfiguration().getNTPServer()) {
				if (!isValidDomainOrIP(server)) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NTP_SERVER_SETTING, server);
				}
			}
		}
		ChassisControllerEvents events = data.getChassisControllerEvents();
		if (events != null) {
			// The count is checked before any destination, so five well-formed traps fail with the
			// limit 4 as attribute.
			if (events.getTrapSettings().size() > MAX_TRAPS) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_MAX_TRAP, String.valueOf(MAX_TRAPS));
			}
			for (TrapSettings trap : events.getTrapSettings()) {
				// A trap without destination fails as well, since isValidDomainOrIP rejects null
				// and blank.
				if (!isValidDomainOrIP(trap.getDestination())) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_TRAP_SERVER_SETTING, trap.getDestination());
				}
			}
			if (events.getEmailAlertSettings().size() > MAX_EMAILS) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_MAX_EMAIL, String.valueOf(MAX_EMAILS));
			}
			for (EmailAlertSettings email : events.getEmailAlertSettings()) {
				// The destination is trimmed only for the check; the stored value keeps its
				// whitespace.
				if (email.getDestinationEmail() == null || !EmailValidator.getInstance().isValid(email.getDestinationEmail().trim())) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DESTINATION_EMAIL_SETTING, email.getDestinationEmail());
				}
			}
			if (events.getSMTPSettings() != null) {
				// SMTP server and source address are optional here and only need to be well formed
				// when given; whether e-mail alerts require a server is validateTemplateData's
				// rule.
				String smtp = trim(events.getSMTPSettings().getSMTPServer());
				if (smtp != null && !isValidDomainOrIP(smtp)) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_SMTP_SERVER_SETTING, smtp);
				}
				String source = trim(events.getSMTPSettings().getSourceEmail());
				if (source != null && !EmailValidator.getInstance().isValid(source)) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_SOURCE_EMAIL_NAME_SETTING, source);
				}
			}
			// The syslog destination is optional; a given one must be a domain name or IP address.
			String syslog = trim(events.getSysLogDestination());
			if (syslog != null && !isValidDomainOrIP(syslog)) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_SYSLOG_SERVER_SETTING, syslog);
			}
		}
		if (data.getChassisUsers() != null) {
			List<ChassisUser> users = data.getChassisUsers().getChassisUser();
			// More than 16 users fail before any single user is looked at.
			if (users.size() > MAX_CMC_USERS) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_MAX_CMC_USERS, String.valueOf(MAX_CMC_USERS));
			}
			for (ChassisUser user : users) {
				// A user needs a non-blank name fitting IDRAC_USERNAME; a password may be absent
				// but, if given, must be printable ASCII. No length limits apply here, unlike
				// iDRAC users.
				if (StringUtils.isBlank(user.getUserName()) || !IDRAC_USERNAME.matcher(user.getUserName()).matches()
						|| (user.getPassword() != null && !PRINTABLE.matcher(user.getPassword()).matches())) {
					fail(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_CMC_USER_SETTING, user.getUserName());
				}
			}
		}
	}

	// ---- iDRAC users

	/** The cfgUserAdmin groups: their number, numeric indexes, user names and passwords. */
	public static void validate(IDRACconfig config) {
		// Counts cfgUserAdmin groups over the whole config, matching the group name trimmed and
		// case-insensitively; other groups are skipped entirely.
		int users = 0;
		for (Group group : config.getGroup()) {
			if (!"cfgUserAdmin".equalsIgnoreCase(StringUtils.trim(group.getGroupName()))) {
				continue;
			}
			// Pre-increment: the 15th user group passes, the 16th fails.
			if (++users > MAX_IDRAC_USERS) {
				fail(SkyHawkMgmtErrorCode.IDRAC_CONFIG_NUMBER_OF_USERS_EXCEEDED, String.valueOf(MAX_IDRAC_USERS));
			}
			for (Attribute attribute : group.getAttribute()) {
				String name = StringUtils.trim(attribute.getAttributeName());
				String value = attribute.getCurrentValue();
				// The index is trimmed before the digit check: " 3 " passes, "-1" and "3a" fail,
				// since StringUtils.isNumeric takes only digits and no sign. An absent index is
				// accepted.
				if ("cfgUserAdminIndex".equalsIgnoreCase(name) && value != null && !StringUtils.isNumeric(value.trim())) {
					fail(SkyHawkMgmtErrorCode.IDRAC_CONFIG_USER_INDEX_NOT_NUMERIC, value);
				} else if ("cfgUserAdminUserName".equalsIgnoreCase(name)) {
					// A user name is required: null or empty fails, and the length counts
					// untrimmed characters, so a 17-character name fails.
					if (value == null || value.length() == 0 || value.length() > IDRAC_USERNAME_MAX_SIZE) {
						fail(SkyHawkMgmtErrorCode.IDRAC_CONFIG_USERNAME_LENGTH, String.valueOf(IDRAC_USERNAME_MAX_SIZE));
					}
					// A name with any whitespace fails here, so leading or trailing blanks are
					// never accepted.
					if (!IDRAC_USERNAME.matcher(value).matches()) {
						fail(SkyHawkMgmtErrorCode.IDRAC_CONFIG_USERNAME_VALUE, value);
					}
				} else if ("cfgUserAdminPassword".equalsIgnoreCase(name) && value != null) {
					// A missing password is allowed; a given one may have up to 20 printable ASCII
					// characters, blanks included.
					if (value.length() > IDRAC_PASSWORD_MAX_SIZE) {
						fail(SkyHawkMgmtErrorCode.IDRAC_CONFIG_PASSWORD_LENGTH, String.valueOf(IDRAC_PASSWORD_MAX_SIZE));
					}
					if (!PRINTABLE.matcher(value).matches()) {
						// The attribute is the word "Password", so the value itself does not
						// appear in the error.
						fail(SkyHawkMgmtErrorCode.IDRAC_CONFIG_PASSWORD_VALUE, "Password");
					}
				}
			}
		}
	}

	// ---- deployment templates and profiles

	/**
	 * Name and description; the virtual connections' names (valid, unique) and relative weights
	 * (0 to 100); PXE boot needs a native network; secure boot needs a share path of the form
	 * host:/share/file or //host/share/file.
	 */
	public static void normalizeAndValidate(DeploymentTemplate template) {
		// Name and description first, then each virtual connection in list order.
		normalizeNameAndDescription(template);
		Set<String> names = new HashSet<String>();
		for (VirtualConnection connection : template.getVirtualConnetionRef()) {
			// Names are trimmed into the connection; a blank name becomes null and fails as
			// invalid, with null as attribute.
			connection.setName(trim(connection.getName()));
			if (connection.getName() == null || connection.getName().length() > SkyHawkUtils.NAME_MAX_SIZE
					|| !connection.getName().matches(SkyHawkUtils.NAME_PATTERN)) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_DT_VNIC_NAME_INVALID, connection.getName());
			}
			// Names compare lowercased: "Storage" after "storage" fails with
			// SKYHAWK_DT_VNIC_NAME_USED.
			if (!names.add(connection.getName().toLowerCase())) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_DT_VNIC_NAME_USED, connection.getName());
			}
			Integer weight = connection.getRelativeWeight();
			// A null weight is allowed; 0 and 100 both pass, -1 and 101 fail.
			if (weight != null && (weight < 0 || weight > 100)) {
				fail(SkyHawkMgmtErrorCode.SKYHAWK_DT_VNIC_RELATIVE_BANDWIDTH_INVALID, connection.getName());
			}
		}
		BootInfo boot = template.getBootInfo();
		// PXE boot must name a native network; other boot types need none.
		if (boot != null && boot.getType() == BootType.PXE && StringUtils.isBlank(boot.getNativeNetworkRef())) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_DT_BOOT_TYPE_MISSING_NATIVE_VLAN, boot.getType().value());
		}
		// Secure boot through iDRAC needs a share location that matches SHARE_PATH after trimming.
		// Example: "nas01:/exports/keys/db.cer" splits into host "nas01", share "/exports/keys"
		// and file "db.cer"; "//nas01/share/file" passes too, while "nas01:/file" fails for lack
		// of a share directory.
		if (boot != null && boot.getType() == BootType.SECURE_BOOT_VIA_IDRAC
				&& (boot.getSecureBootInfo() == null || boot.getSecureBootInfo().getShareLocation() == null
						|| !SHARE_PATH.matcher(boot.getSecureBootInfo().getShareLocation().trim()).matches())) {
			fail(SkyHawkMgmtErrorCode.SKYHAWK_DT_INVALID_SHARE_PATH, "ShareLocation");
		}
	}

	/**
	 * Each identity info of the profile: an iSCSI boot connection needs a target IQN, a boot LUN is a
	 * number, and an initiator IP address is a valid IPv4 address.
	 */
	public static void validateDeploymentIdentityInfo(DeploymentProfile profile) {
		// A missing profile is an error; a profile without identity infos has nothing to check.
		if (profile == null) {
			throw invalidArguments("deploymentProfile");
		}
		if (profile.getDeploymentIdentityInfo() == null) {
			return;
		}
		for (DeploymentIdentityInfo info : profile.getDeploymentIdentityInfo()) {
			// Fully qualified because the imported VirtualConnection is the deployment template
			// web model, a different class.
			com.selnenia.pg.skyhawk.business.entity.VirtualConnection connection = info.getVirtualConnection();
			// Only a boot connection of type SAN iSCSI requires a target identity; other
			// connections may leave it blank.
			if (connection != null && connection.isBootNetwork() && ConnectionType.SAN_I_SCSI.equals(connection.getConnection_type())
					&& StringUtils.isBlank(info.getTargetIdentity())) {
				throw invalidArguments("Target IQN");
			}
			// The boot LUN is optional; a given one is trimmed and must be digits only: " 4 "
			// passes, "0x4" fails.
			if (StringUtils.isNotBlank(info.getBootLUN()) && !StringUtils.isNumeric(info.getBootLUN().trim())) {
				throw invalidArguments("Boot LUN");
			}
			if (StringUtils.isNotBlank(info.getInitiatorIP())) {
				// The address object is built only for the checks its constructor makes and then
				// dropped.
				new ValidatedInet4Address(info.getInitiatorIP());
			}
		}
	}

	/**
	 * Returns the exception instead of throwing it, so callers write throw invalidArguments(...),
	 * which the compiler sees as leaving the method.
	 */
	private static InvalidArguments invalidArguments(String attribute) {
		InvalidArguments exception = new InvalidArguments();
		exception.addAttribute(attribute);
		return exception;
	}
}
