/*
 * Gathers the appliance's shared fixed values in one holder class with no methods: integer message
 * and event ids, time spans built by multiplication, staging paths composed from a few base
 * strings, catalog and signature file names, HTTP status codes as strings and error texts. Paths
 * and times are derived from earlier fields, so changing a base such as NFS_STAGE or FIVE_SEC
 * shifts every value built on it. Most fields are final compile-time constants; the few that are
 * not final can be reassigned at run time by any caller.
 */
package com.selnenia.pg.spectre.business.common;

public class CommonConstants {
	/**
	 * Message ids are compared by value alone; -999999999 is also held by DUMMY_EVENT and
	 * POLLING_EVENT_ID, so the three cannot be told apart once passed as an int, and a switch
	 * cannot list two of them as separate cases.
	 */
	public static final int VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID = -999999999;
	public static final int VM_CONSOLE_SEL_LOG_NOTIFICATION_MSG_ID = -999999998;
	public static final int VM_CONSOLE_WARRANTY_NOTIFICATION_MSG_ID = -999999997;
	public static final int VM_CONSOLE_UPDATE_STAGING_MSG_ID = -999999996;
	public static final int VM_CONSOLE_MONITOR_UPDATE_MSG_ID = -999999995;
	public static final int VM_CONSOLE_LOGIN_MSG_ID = -999999994;
	public static final int VM_CONSOLE_CLEAR_UPDATE_TASKS_MSG_ID = -999999993;
	public static final int VM_CONSOLE_GENERAL_GET_TASKS_MSG_ID = -999999992;
	public static final int VM_CONSOLE_GET_CIM_CREDENTIALS_MSG_ID = -999999991;
    public static final int VM_CONSOLE_METRICS_NOTIFICATION_MSG_ID = -999999990; 
	/**
	 * Task ids are not in order of their names: reboot-wait create and update take -999999970 and
	 * -999999969, below the cancel id -999999971, so check the whole class for a free value before
	 * adding one.
	 */
	public static final int VM_CONSOLE_CREATE_UPDATE_TASK_MSG_ID = -999999979;
	public static final int VM_CONSOLE_EDIT_UPDATE_TASK_MSG_ID = -999999978;
	public static final int VM_CONSOLE_CREATE_ENTERMM_TASK_MSG_ID = -999999977;
	public static final int VM_CONSOLE_CREATE_REBOOT_WAIT_TASK_MSG_ID = -999999970;
	public static final int VM_CONSOLE_CREATE_REBOOT_TASK_MSG_ID = -999999976;
	public static final int VM_CONSOLE_CREATE_EXITMM_TASK_MSG_ID = -999999975;
	public static final int VM_CONSOLE_UPDATE_ENTERMM_TASK_MSG_ID = -999999974;
	public static final int VM_CONSOLE_UPDATE_REBOOT_TASK_MSG_ID = -999999973;
	public static final int VM_CONSOLE_UPDATE_REBOOT_WAIT_TASK_MSG_ID = -999999969;
	public static final int VM_CONSOLE_UPDATE_EXITMM_TASK_MSG_ID = -999999972;
	public static final int VM_CONSOLE_CANCEL_TASK_MSG_ID = -999999971;
    public static final int DISCOVERY_AND_HANDSHAKE_NOTIFICATION_MSG_ID = -2222;
    public static final int DUMMY_EVENT = -999999999;

	/**
	 * This band runs downward from -1000000000, one below the smallest -999999xxx id, so it does
	 * not overlap the band above.
	 */
	public static final int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;
	public static final int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001;
	public static final int VM_CONSOLE_HOSTS_SETTING_MSG_ID = -1000000002;
    public static final int IMPORT_CERTIFICATE_EVENT_ID = -1000000003;
    public static final int VM_CONSOLE_ALL_CONSOLES_UNREGISTERED = -1000000004;
    public static final int FIRMWARE_REPOSITORY_PARSING = -1000000005;

    public static final int VM_CONSOLE_UPDATE_AVAILABILITY_MSG_ID = 979502330; // ESX
																					// Host
	public static final int VM_CONSOLE_REMOVE_HOST_MSG_ID = -999999983; // ESX
																		// Host
	public static final int VM_CONSOLE_CLEAN_HOSTS_MSG_ID = -999999967; // ESX
																		// Host

	public static final int POLLING_EVENT_ID = -999999999; // host
	/**
	 * The PHA host ids run consecutively from -999999989 to -999999986; the enable and disable
	 * values are reused further down.
	 */
	public static final int PHA_HOST_ADDITION_ID = -999999989; // host
	public static final int PHA_HOST_REMOVAL_ID = -999999988; // host
	public static final int PHA_HOST_ENABLE_MSG_ID = -999999987; // host
    public static final int PHA_HOST_DISABLE_MSG_ID = -999999986;  // host

	public static final int ADD_HOST_TO_MEMORY_FILTER = -2143931889; // host
	public static final int REMOVE_HOST_FROM_MEMORY_FILTER = -2143931890; // host

	/**
	 * Each chassis group is three consecutive ids, highest for normal and lowest for critical: fan
	 * 2083437488 to 2083437486, power 2083437493 to 2083437491.
	 */
	public static final int PHA_CHASSIS_FAN_NORMAL_EVENT = 2083437488;
	public static final int PHA_CHASSIS_FAN_WARNING_EVENT = 2083437487;
	public static final int PHA_CHASSIS_FAN_CRITICAL_EVENT = 2083437486;

	public static final int PHA_CHASSIS_POWER_NORMAL_EVENT = 2083437493;
	public static final int PHA_CHASSIS_POWER_WARNING_EVENT = 2083437492;
	public static final int PHA_CHASSIS_POWER_CRITICAL_EVENT = 2083437491;
	
	public static final int IDRAC_LOCKDOWN_MODE_ENABLED = 87;
	/**
	 * Equal to PHA_HOST_ENABLE_MSG_ID, and the next line equals PHA_HOST_DISABLE_MSG_ID, so a
	 * handler keyed only on the int receives both meanings.
	 */
	public static final int VM_CONSOLE_SNMP_NOTIFICATION_MSG_ID = -999999987;
    public static final int VM_CONSOLE_CONFIGURE_LOCKDOWN_MSG_ID = -999999986;
    
    public static final int UPDATE_HOST_PARENT_ID = -999999982; 
	public static final int UPDATE_CLUSTER_PROFILE_ID = -999999981;
    static public final int VSAN_HOST_ENABLE_MSG_ID = -999999985; //Host
    static public final int VSAN_HOST_DISABLE_MSG_ID = -999999984; //Host
    public static final int REMOVE_CLUSTER_MSG_ID = -999999980; // Cluster
    public static final int VCENTER_ID_ADDITION = -999999968; // vcenterId
    public static final int VM_CONSOLE_DRIFT_DETECTION_MSG_ID = -999999786;
    public static final int VM_CONSOLE_CHASSIS_FIRMWARE_UPDATE_MSG_ID = -999999787;

    public static final int ESXI_HOSTS_ADDITION = -999999965; //ESXi Hosts
    
    public static final int HEALTH_JOB_TRIGGER_MSG_ID = -999999779; //Health Triggered
    
    /**
     * 20 * 60 * 1000 = 1,200,000 milliseconds, twenty minutes, well within int range.
     */
    public static final int JOB_COMPLETION_DELAY_IN_MILLIS = 20 * 60 * 1000;
    public static final int VM_CONSOLE_NOTIFICATION_DEVICE_ID = -1;
    /**
     * These two texts are exception message strings; any equals or contains check against them is
     * character-exact, so the doubled space in the second must be kept.
     */
    public static final String  OMSA_NOT_INSTALLED_EXCEPTION_MSG = "Server returned HTTP response code: 400";
    public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG = "Server redirected too many  times (20)";
    public static final String DELL_REPOSITORY_URL = "https://downloads.selnenia.com/catalog/Catalog.gz";
    public static final String nestedFolderPath = "dell_plugin_extract/1/2/3/4";
    public static final String NFS_STAGE = "/nfsstage";
    public static final String HTTP_STAGE = "/ks";
    public static final String HTTP_SHARE_PATH = "/var/www/html";
    /**
     * Built from NFS_STAGE: this gives /nfsstage/repository, and the next line gives
     * /nfsstage/baseidracversions/ with a trailing slash that the repository paths lack, so a file
     * name can follow the latter directly but needs a separator after the former.
     */
    public static final String NFS_REPOSITORY_STAGE = NFS_STAGE + "/repository";
    public static final String NFS_IDRAC_BASEVERSIONS_STAGE = NFS_STAGE + "/baseidracversions/";

    /**
     * These folders end in the same words as NGM_ONLINE_CATALOG and DELL_ONLINE_CATALOG, giving
     * /nfsstage/repository/ngm and /nfsstage/repository/online; the ids 998 and 999 pair with
     * them.
     */
    public static final String NFS_REPOSITORY_STAGE_NGM = NFS_REPOSITORY_STAGE + "/ngm";
    public static final String NFS_REPOSITORY_STAGE_ONLINE = NFS_REPOSITORY_STAGE + "/online";
    public static final String NGM_ONLINE_CATALOG = "ngm";
    public static final String DELL_ONLINE_CATALOG = "online";
    public static final int DELL_NGM_ONLINE_CATALOG_ID = 998;
    public static final int DELL_ONLINE_CATALOG_ID = 999;
    public static final String REPOSITORY_FILE_NAME = "fw_repository.xml";
    public static final String REPOSITORY_SIGN_IND_FILE_NAME = ".sign512";
    /**
     * The repository URL ends in Catalog.gz, so appending URL_EXT_512 or URL_EXT to it gives names
     * ending in this text and in REPOSITORY_SIGN_FILE_NAME.
     */
    public static final String REPOSITORY_SIGN_FILE_NAME_512 = "Catalog.gz.sha512.sign";
    public static final String URL_EXT_512 = ".sha512.sign";
    public static final String URL_EXT = ".sign";
    public static final String REPOSITORY_SIGN_FILE_NAME = "Catalog.gz.sign";
    public static final String LICENSE_PATH = "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";
    public static final String VLCM_SUPPORTED_PATH = "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/VlcmSupportedVersions.txt";
    /**
     * Not final, like the backup, update URL and certificate strings: such fields are not
     * compile-time constants, can be reassigned at run time, are read from this class rather than
     * copied into callers, and cannot serve as switch case labels.
     */
    public static String  SLASH = "/";
    public static String LAST_BACKUP_DATE = "lastBackupDate";
    public static String LAST_BACKUP_STATUS = "lastBackupStatus";
    public static String DEFAULT_UPDATE_URL = "https://linux.selnenia.com/repo/hardware/vcenter-plugin-x64/latest";
    public static final String  NO_LC_CODE = "NO_CODE";
    public static final String NO_LC_STR = "Unknown String";
    public static final String errorCodeISO = "OSD32";
    public static final String errorCodeLC = "RAC095";
    public static final String errorCodeCSIOR = "LC087";
    /**
     * 5 * 60 = 300 seconds.
     */
    public static final int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 5 * 60;
    /**
     * The spans below are longs in milliseconds built from FIVE_SEC and ONE_MIN: TEN_SEC = 10,000,
     * THIRTY_SEC = 30,000, FIFTEEN_MIN = 900,000; each product is computed in int and then
     * widened, which is exact at these sizes.
     */
    public static final long FIVE_SEC = 5 * 1000;
    public static final long TEN_SEC = 2 * FIVE_SEC;
    public static final long FIFTEEN_SEC = 3 * FIVE_SEC;
    public static final long TWENTY_SEC = 4 * FIVE_SEC;
    public static final long THIRTY_SEC = 6 * FIVE_SEC;
    public static final long ONE_MIN = 60 * 1000;	
    public static final long TWO_MIN = 2 * ONE_MIN;
    public static final long THREE_MIN = 3 * ONE_MIN;
    public static final long FOUR_MIN = 4 * ONE_MIN;
    public static final long FIVE_MIN = 5 * ONE_MIN;
    public static final long TEN_MIN = 10 * ONE_MIN;
    public static final long FIFTEEN_MIN = 15 * ONE_MIN;
    public static  String CERT_HEADER = "-----BEGIN CERTIFICATE-----";
    public static  String CERT_FOOTER = "-----END CERTIFICATE-----";
    public static final String DEFAULT_CLIENT_LOCALE = "en_US";
    public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";
	public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG"; 
	public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG"; 
	public static final String JOB_COMPLETED = "Completed";
	public static final String JOB_FAILED = "Failed";
	public static final String APPEND_CHASSIS_CP = "(Chassis Credential Profile)";
	/**
	 * Plain products: 60 * 60 = 3600, 30 * 60 = 1800, 45 * 60 = 2700.
	 */
	public static final int ENTER_MM_DEFAULT_TIME_OUT = 60 * 60;
    public static final int EXIT_MM_DEFAULT_TIME_OUT = 30 * 60;
    public static final int REBOOT_DEFAULT_TIME_OUT = 45 * 60;
    public static final int REBOOT_WAIT_DEFAULT_TIME_OUT = 45 * 60;
    public static final int VSAN_ENTER_MM_DEFAULT_TIME_OUT = 60 * 60;
    public static final int VSAN_EXIT_MM_DEFAULT_TIME_OUT = 60 * 60;
    public static final int VSAN_REBOOT_DEFAULT_TIME_OUT = 60 * 60;
    public static final int WAIT_DEFAULT_TIME_OUT = 60 * 60;
    public static final int DEFAULT_TIME_OUT = 60 *60;
    public static final int DUP_STAGE_TIME_OUT =  60* 60;
    public static final int DRV_UPDATE_TIME_OUT = 30* 60;   
    /**
     * 60 * 60000 = 3,600,000, and FW_CMD_TIME_OUT is 120,000, a thousand times the scale of the
     * 3600-style values above, so the two groups must not be mixed.
     */
    public static final int  TASK_TIME_OUT = 60 * 60000;
    public static final int FW_CMD_TIME_OUT = 120000;
    /**
     * Status codes are strings, so they match textual codes, not the int an HTTP client returns
     * unless it is converted first.
     */
    public static final String UNPROCESSABLE_ENTITY = "422";
    public static final String NOT_FOUND = "404";
    public static final String BAD_REQUEST = "400";
    public static final String INTERNAL_SERVER_ERROR = "500";
    public static final String FORBIDDEN = "403";
    public static final String OPERATIONAL_CONTEXT_NOT_SET = "Operational Context not set";
    public static final String VC_UNREGISTERED = "vCenter for which the Operational Context was set got unregistered with the appliance";
    public static final String INTERNAL_SERVER_ERROR_MESSAGE = "Internal Server Error/Timeout occurred";
    public static final String REPOSITORY_PROFILE_NOT_EXIST = "Repository Profile does not exist";
    public static final String CLUSTER_PROFILE_NOT_EXIST = "Cluster Profile does not exist";
    public static final String CLUSTER_NOT_EXIST = "Cluster does not exist";
    public static final String NO_CLUSTER_PROFILE_FOUND = "Cluster profile is not created";
    public static final String NO_SYSTEM_PROFILE_FOUND = "System profile is not created";
    public static final String PUBLIC_KEY_MISSING = "Public key not found.";
    public static final String INVALID_CRED_ACCOUNT_LOCKED = "Invalid Credentials. Account locked.";
}
