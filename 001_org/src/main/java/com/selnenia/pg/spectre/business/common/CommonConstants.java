/*
 * Holds the shared constants: integer message and event IDs that tag notifications and tasks,
 * staging and repository paths, catalog signature file names, error codes, millisecond durations
 * and timeout values. The message IDs are mostly large negative numbers, and some names share a
 * value, so a new ID must be checked against the whole list. URLConnectionMgr uses ONE_MIN as both
 * its connect and read timeout, cast to int.
 */
package com.selnenia.pg.spectre.business.common;

/**
 * This class contains a list of constants used by multiple classes.
 */
public class CommonConstants {

	/**
	 * The console message IDs count down by one from here, and DUMMY_EVENT and POLLING_EVENT_ID
	 * reuse this value.
	 */
	public static final int VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID = -999999999;
	public static final int VM_CONSOLE_SEL_LOG_NOTIFICATION_MSG_ID = -999999998;
	public static final int VM_CONSOLE_WARRANTY_NOTIFICATION_MSG_ID = -999999997;
	public static final int VM_CONSOLE_UPDATE_STAGING_MSG_ID = -999999996;
	public static final int VM_CONSOLE_MONITOR_UPDATE_MSG_ID = -999999995;
	public static final int VM_CONSOLE_LOGIN_MSG_ID = -999999994;
	public static final int VM_CONSOLE_CLEAR_UPDATE_TASKS_MSG_ID = -999999993;
	public static final int VM_CONSOLE_GENERAL_GET_TASKS_MSG_ID = -999999992;// Give
																				// the
	// ability
	// to
	// return
	// any
	// type
	// of
	// currently
	// running
	// tasks
	public static final int VM_CONSOLE_GET_CIM_CREDENTIALS_MSG_ID = -999999991;
	public static final int VM_CONSOLE_METRICS_NOTIFICATION_MSG_ID = -999999990;
	/**
	 * Sits far outside the -999999999 range that most other message IDs use.
	 */
	public static final int DISCOVERY_AND_HANDSHAKE_NOTIFICATION_MSG_ID = -2222;

	/**
	 * Alias, so a handler keyed on this ID also receives inventory notifications.
	 */
	public static final int DUMMY_EVENT = VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID;
	public static final int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;
	public static final int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001;
	public static final int VM_CONSOLE_HOSTS_SETTING_MSG_ID = -1000000002;
	public static final int IMPORT_CERTIFICATE_EVENT_ID = -1000000003;
	public static final int VM_CONSOLE_ALL_CONSOLES_UNREGISTERED = -1000000004;
	public static final int FIRMWARE_REPOSITORY_PARSING = -1000000005;
	/**
	 * Positive, unlike every other VM_CONSOLE message ID here.
	 */
	public static final int VM_CONSOLE_UPDATE_AVAILABILITY_MSG_ID = 979502330;
	public static final int VM_CONSOLE_REMOVE_HOST_MSG_ID = -999999983;

	/**
	 * Same value as DUMMY_EVENT and the inventory notification ID.
	 */
	public static final int POLLING_EVENT_ID = VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID;

	/**
	 * The PHA host IDs continue the console countdown at -999999989 to -999999986.
	 */
	public static final int PHA_HOST_ADDITION_ID = -999999989;
	public static final int PHA_HOST_REMOVAL_ID = -999999988;
	public static final int PHA_HOST_ENABLE_MSG_ID = -999999987;
	public static final int PHA_HOST_DISABLE_MSG_ID = -999999986;
	/**
	 * Each chassis group counts down from normal to warning to critical, e.g. fan 2083437488,
	 * 2083437487, 2083437486.
	 */
	public static final int PHA_CHASSIS_FAN_NORMAL_EVENT = 2083437488;
	public static final int PHA_CHASSIS_FAN_WARNING_EVENT = 2083437487;
	public static final int PHA_CHASSIS_FAN_CRITICAL_EVENT = 2083437486;
	public static final int PHA_CHASSIS_POWER_NORMAL_EVENT = 2083437493;
	public static final int PHA_CHASSIS_POWER_WARNING_EVENT = 2083437492;
	public static final int PHA_CHASSIS_POWER_CRITICAL_EVENT = 2083437491;
	// Event notified by CSIOR if there were any tasks running in IDRAC and lock down is enabled 
	public static final int IDRAC_LOCKDOWN_MODE_ENABLED = 87;
	
	/**
	 * Same value as PHA_HOST_ENABLE_MSG_ID.
	 */
	public static final int VM_CONSOLE_SNMP_NOTIFICATION_MSG_ID = -999999987;
	/**
	 * Same value as PHA_HOST_DISABLE_MSG_ID.
	 */
	public static final int VM_CONSOLE_CONFIGURE_LOCKDOWN_MSG_ID = -999999986;
	//update host and cluster parent id
	public static final int UPDATE_HOST_PARENT_ID = -999999982;
	/**
	 * Sits next to UPDATE_HOST_PARENT_ID at -999999982.
	 */
	public static final int UPDATE_CLUSTER_PROFILE_ID = -999999981;
	//VSAN host enable/disable msg Id
	public static final int VSAN_HOST_ENABLE_MSG_ID = -999999985;
	/**
	 * Sits just above VM_CONSOLE_REMOVE_HOST_MSG_ID at -999999983.
	 */
	public static final int VSAN_HOST_DISABLE_MSG_ID = -999999984;
	//delete cluster Id
	public static final int REMOVE_CLUSTER_MSG_ID = -999999980;
	//drift detection Id
	public static final int VM_CONSOLE_DRIFT_DETECTION_MSG_ID = -999999786;
	//health service trigger id
	public static final int HEALTH_JOB_TRIGGER_MSG_ID = -999999779;
	//Spectre Job completion delay
	public static final int JOB_COMPLETION_DELAY_IN_MILLIS = 1200000;

	// VM_CONSOLE_NOTIFICATION_DEVICE_ID is used for any user friendly messages, even if the message is not device specific,
	// to be sent outside of the system.
	public static final int VM_CONSOLE_NOTIFICATION_DEVICE_ID = -1;

	public static final String OMSA_NOT_INSTALLED_EXCEPTION_MSG = "Server returned HTTP response code: 400";
	/**
	 * The double space after "redirected" is part of the value.
	 */
	public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG = "server redirected too many  times (20)";

	public static final String DELL_REPOSITORY_URL = "https://downloads.selnenia.com/catalog/Catalog.gz";
	public static final String nestedFolderPath = "dell_plugin_extract/1/2/3/4";
	public static final String NFS_STAGE = "/nfsstage";
	public static final String HTTP_STAGE = "/ks";
	public static final String HTTP_SHARE_PATH = "/var/www/html";
	/**
	 * Equals NFS_STAGE + SLASH + "repository".
	 */
	public static final String NFS_REPOSITORY_STAGE = "/nfsstage/repository";
	public static final String REPOSITORY_FILE_NAME = "fw_repository.xml";
	public static final String REPOSITORY_SIGN_IND_FILE_NAME = ".sign512";
	/**
	 * Equals "Catalog.gz" + URL_EXT_512.
	 */
	public static final String REPOSITORY_SIGN_FILE_NAME_512 = "Catalog.gz.sha512.sign";
	public static final String URL_EXT_512 = ".sha512.sign";
	public static final String URL_EXT = ".sign";
	/**
	 * Equals "Catalog.gz" + URL_EXT.
	 */
	public static final String REPOSITORY_SIGN_FILE_NAME = "Catalog.gz.sign";
	public static final String LICENSE_PATH = "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";
	/**
	 * Not final, unlike most constants here.
	 */
	public static String SLASH = "/";
	public static String LAST_BACKUP_DATE = "lastBackupDate";
	public static String LAST_BACKUP_STATUS = "lastBackupStatus";
	public static String DEFAULT_UPDATE_URL = "https://linux.selnenia.com/repo/hardware/vcenter-plugin-x64/latest";
	public static final String NO_LC_CODE = "NO_CODE";
	public static final String NO_LC_STR = "Unknown String";
	public static final String errorCodeISO = "OSD32";
	public static final String errorCodeLC = "RAC095";
	public static final String errorCodeCSIOR = "LC087";
	/**
	 * 300 seconds is five minutes.
	 */
	public static final int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 300;

	/**
	 * Durations in milliseconds, e.g. FIVE_MIN = 5 * 60 * 1000 = 300000. All fit in an int, so
	 * casting one, as URLConnectionMgr does with ONE_MIN, loses nothing.
	 */
	public static final long FIVE_SEC = 5000L;
	public static final long TEN_SEC = 10000L;
	public static final long FIFTEEN_SEC = 15000L;
	public static final long TWENTY_SEC = 20000L;
	public static final long THIRTY_SEC = 30000L;
	public static final long ONE_MIN = 60000L;
	public static final long TWO_MIN = 120000L;
	public static final long THREE_MIN = 180000L;
	public static final long FOUR_MIN = 240000L;
	public static final long FIVE_MIN = 300000L;
	public static final long TEN_MIN = 600000L;
	public static final long FIFTEEN_MIN = 900000L;

	/**
	 * The standard PEM delimiters that wrap Base64 certificate text.
	 */
	public static String CERT_HEADER = "-----BEGIN CERTIFICATE-----";
	public static String CERT_FOOTER = "-----END CERTIFICATE-----";
	
	public static final String DEFAULT_CLIENT_LOCALE = "en_US";
	public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";
	public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG";
	public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG";
	public static final String JOB_COMPLETED = "Completed";
	public static final String JOB_FAILED = "Failed";
	
	/**
	 * The unit is not given here, so check how each value is used before changing it.
	 */
	public static final int ENTER_MM_DEFAULT_TIME_OUT = 3600;
	public static final int EXIT_MM_DEFAULT_TIME_OUT = 1800;
	public static final int REBOOT_DEFAULT_TIME_OUT = 2700;
	public static final int VSAN_ENTER_MM_DEFAULT_TIME_OUT = 3600;
	public static final int VSAN_EXIT_MM_DEFAULT_TIME_OUT = 3600;
	public static final int VSAN_REBOOT_DEFAULT_TIME_OUT = 3600;
	public static final int WAIT_DEFAULT_TIME_OUT = 3600;
	public static final int DEFAULT_TIME_OUT = 3600;
	public static final int DUP_STAGE_TIME_OUT = 3600;
	public static final int DRV_UPDATE_TIME_OUT = 1800;
	/**
	 * 3600000 is a thousand times DEFAULT_TIME_OUT, so the two values are in different units.
	 */
	public static final int TASK_TIME_OUT = 3600000;
	public static final int FW_CMD_TIME_OUT=120000;
}
