package com.selnenia.pg.tetris.business.common;

/**
 * The CommonConstants Class
 * Contain constants that are used globally in the application.
 *
 */
public class CommonConstants {

	/** Declaration of the VM Console inventory notification message id. */
	public static final int VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID = -999999999;

	/** Declaration of the VM Console SEL log Notification message id. */
	public static final int VM_CONSOLE_SEL_LOG_NOTIFICATION_MSG_ID = -999999998;

	/** Declaration of the VM Console Warranty notification message id. */
	public static final int VM_CONSOLE_WARRANTY_NOTIFICATION_MSG_ID = -999999997;
	
	/** Declaration of the VM Console update staging notification message id. */
	public static final int VM_CONSOLE_UPDATE_STAGING_MSG_ID = -999999996;
	
	/** Declaration of the Monitoring update notification message id. */
	public static final int VM_CONSOLE_MONITOR_UPDATE_MSG_ID = -999999995;
	
	/** Declaration of the VM Console Login message id. */
	public static final int VM_CONSOLE_LOGIN_MSG_ID = -999999994; 

	/** Declaration of the VM Console Clear Update Tasks message id. */
	public static final int VM_CONSOLE_CLEAR_UPDATE_TASKS_MSG_ID = -999999993;

	/** Declaration of the VM Console general get tasks message id. */
	public static final int VM_CONSOLE_GENERAL_GET_TASKS_MSG_ID = -999999992;  

	public static final int VM_CONSOLE_GET_CIM_CREDENTIALS_MSG_ID = -999999991;
	
	/** Declaration of the VM Console Discovery and Handshake message id. */
	public static final int DISCOVERY_AND_HANDSHAKE_NOTIFICATION_MSG_ID = -2222;

	/** Declaration of the VM Console dummy event message id. */
	public static final int DUMMY_EVENT = -999999999;
	
	/** Declaration of the VM Console firmware update message id. */
	public static final int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;
	
	/** Declaration of the VM Console proxy settings message id. */
	public static final int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001; 

	/** Declaration of the JOB Completion Delay Time In Milliseconds. */
	public static final int JOB_COMPLETION_DELAY_IN_MILLIS = 20 * 60 * 1000;

	/**  Declaration of the VM Console Notification Device ID. */
	public static final int VM_CONSOLE_NOTIFICATION_DEVICE_ID= -1;

	/**  Declaration of the Open Manage Server not installed on the server exception message. */
	public static final String OMSA_NOT_INSTALLED_EXCEPTION_MSG = "Server returned HTTP response code: 400";

	/**  Declaration of the Incorrect credentials providd for retrieving host CIM participants exception message. */
	public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG = "Server redirected too many  times (20)";

	public static final String DELL_REPOSITORY_URL = "ftp.vendor.example/catalog/catalog.xml.gz";	
	
	public static final String nestedFolderPath = "dell_plugin_extract/1/2/3/4";
	
	/** Declaration of the NFS Stage location. */
	public static final String NFS_STAGE = "/nfsstage";
	
	/** Declaration of the NFS repository Stage location. */
	public static final String NFS_REPOSITORY_STAGE = NFS_STAGE+"/repository";
	
	/**
	 * The Constant LICENSE_PATH.
	 */
	public static final String LICENSE_PATH = "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";

	/** Default value for SLASH String. */
	public static String SLASH = "/";

	/** Default value for Last Backup Date **/
	public static String LAST_BACKUP_DATE = "lastBackupDate";
	
	/** Default value for Last Backup Status **/
	public static String LAST_BACKUP_STATUS = "lastBackupStatus";

	public static String DEFAULT_UPDATE_URL = "http://linux.vendor.example/repo/hardware/vcenter-plugin/latest-greatest";

	// Default Status string for unknown Lifecycle Status Codes
	public static final String NO_LC_CODE = "NO_CODE";
	public static final String NO_LC_STR = "Unknown String";

	/** Constant for Timeout of retrieving Credentials from CIM participant(in seconds). */
	public static final int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 300;
	
	/** 5 seconds in milliseconds. */
	public static final long FIVE_SEC = 5 * 1000;
	
	/** 10 seconds in milliseconds. */
	public static final long TEN_SEC = 10 * 1000;
	
	/** 15 seconds in milliseconds. */
	public static final long FIFTEEN_SEC = 15 * 1000;
	
	/** 20 seconds in milliseconds. */
	public static final long TWENTY_SEC = 20 * 1000;
	
	/** 30 seconds in milliseconds. */
	public static final long THIRTY_SEC = 30 * 1000;
	
	/** 1 minute in milliseconds. */
	public static final long ONE_MIN = 1 * 60 * 1000;
	
	/** 2 minutes in milliseconds. */
	public static final long TWO_MIN = 2 * ONE_MIN;
	
	/** 3 minutes in milliseconds. */
	public static final long THREE_MIN = 3 * ONE_MIN;
	
	/** 4 minutes in milliseconds. */
	public static final long FOUR_MIN = 4 * ONE_MIN;
	
	/** 5 minutes in milliseconds. */
	public static final long FIVE_MIN = 5 * ONE_MIN;
	
	/** 10 minutes in milliseconds. */
	public static final long TEN_MIN = 10 * ONE_MIN;
	 
	/** 15 minutes in milliseconds. */
	public static final long FIFTEEN_MIN = 15 * ONE_MIN;

	public static String CERT_HEADER = "-----BEGIN CERTIFICATE-----";
	public static String CERT_FOOTER = "-----END CERTIFICATE-----";
	
	public static final String DEFAULT_CLIENT_LOCALE = "en_US";
	
	public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";
	
	public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG";
	
	public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG";
	
	public static final String VMM_ADMINISTRATOR = "Administrator";
	
	public static final String TEJAS_ADMINISTRATOR = "TejasAdmin";

	/** Declaration of DelegatedAdmin String. **/
	public static final String VMM_DELEGATED_ADMINISTRATOR = "DelegatedAdmin";
	
	/** The Constant LICENSE_VERSION. */
	public static final Integer LICENSE_VERSION = 0;
	
	/** The Constant PRODUCT_NAME. */
	public static final String PRODUCT_NAME = "DLCI-VMM";
	
	public static final String DEPLOYMENT_FEATURE = "Deployment";
	
	/**Firmware Update feature*/
	public static final String FW_UPDATE_FEATURE="Firmware Update";
	
	/** OS_NETWORK_FILE_PATH. */
	public static final String NETWORK_FILE = "/etc/sysconfig/network";
	
	/** DCLM String. */
	public static final String SUPPORTED_DCLM_CAPABILITY = "Dynamic Capacity Licenses";
	
	/** Export Import String. */
	public static final String EXPORT_IMPORT_FEATURE = "Export Import";
	
	public static final String EXPORT = "Export";
	
	public static final String IMPORT = "Import";
	
	public static final String IMPORT_QUICK = "QUICK";
	
	public static final String IMPORT_CUSTOM = "CUSTOM";
	
	public static final String IMPORT_VFLASH = "vFlash";
	
	public static final String IMPORT_NOT_AVAILABLE = "Not Available";
	
}
