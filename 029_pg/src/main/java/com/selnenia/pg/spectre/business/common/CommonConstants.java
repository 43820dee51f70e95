/*
 * Holds shared constants: negative message and device ids for console notifications, delays and
 * timeouts, staging paths, exception texts, property keys, certificate markers, default locales
 * and message prefixes.
 */
package com.selnenia.pg.spectre.business.common;

public class CommonConstants {
	
	//This denotes the message id while performing some action on NotificationForm.
	public static final int VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID = -999999999;
	public static final int VM_CONSOLE_SEL_LOG_NOTIFICATION_MSG_ID = -999999998;
	public static final int VM_CONSOLE_WARRANTY_NOTIFICATION_MSG_ID = -999999997;
	public static final int VM_CONSOLE_UPDATE_STAGING_MSG_ID=-999999996;
	public static final int VM_CONSOLE_MONITOR_UPDATE_MSG_ID=-999999995;
	public static final int VM_CONSOLE_LOGIN_MSG_ID=-999999994;
	public static final int VM_CONSOLE_CLEAR_UPDATE_TASKS_MSG_ID=-999999993;
	public static final int VM_CONSOLE_GENERAL_GET_TASKS_MSG_ID=-999999992;
	public static final int VM_CONSOLE_GET_CIM_CREDENTIALS_MSG_ID=-999999991;
	/**
	 * This id lies outside the -999999xxx and -1000000xxx groups used by the other message ids.
	 */
	public static final int DISCOVERY_AND_HANDSHAKE_NOTIFICATION_MSG_ID = -2222;
	/**
	 * Has the same value as VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID, so both cannot appear as
	 * separate case labels in one switch.
	 */
	public static final int DUMMY_EVENT = -999999999;
	
	//This denotes the message id Firmware Update Task
	public static final int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;
	//This denotes the message id Proxy setting Update Task
	public static final int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001;
	
	/* Job completion delay */
	public static final int JOB_COMPLETION_DELAY_IN_MILLIS = 20*60*1000;
	//This denotes the Device id while performing some action on NotificationForm.
	public static final int VM_CONSOLE_NOTIFICATION_DEVICE_ID = -1;
	/**
	 * These texts must match exception messages character for character, including the double
	 * space in the next one.
	 */
	public static final String OMSA_NOT_INSTALLED_EXCEPTION_MSG="Server returned HTTP response code: 400";
	public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG="Server redirected too many  times (20)";
	/**
	 * Has no scheme prefix, unlike DEFAULT_UPDATE_URL.
	 */
	public static final String DELL_REPOSITORY_URL ="ftp.vendor.example/catalog/catalog.xml.gz";

	
    /**
     * Relative path with no leading slash, so it resolves against whatever base directory the
     * caller supplies.
     */
    public static final String nestedFolderPath = "dell_plugin_extract/1/2/3/4";
    
	
    public static final String NFS_STAGE = "/nfsstage";
    /**
     * The two directory constants are built from NFS_STAGE, but the three file paths below are
     * spelled out in full and would not follow a change to it.
     */
    public static final String NFS_REPOSITORY_STAGE =NFS_STAGE+"/repository";
    public static final String NFS_REPOSITORY_CATALOG_STAGE=NFS_REPOSITORY_STAGE+"/catalog";
    public static final String NFS_REPOSITORY_CATALOG_STAGE_FILE="/nfsstage/repository/catalog/Catalog.xml";
    public static final String NFS_REPOSITORY_CATALOG_GZ_STAGE_FILE="/nfsstage/repository/catalog/Catalog.xml.gz";
    public static final String NFS_REPOSITORY_CATALOG_SIGN_STAGE_FILE="/nfsstage/repository/catalog/Catalog.xml.gz.sign";
    /**
     * Absolute path to an ".asc" license resource under the web application's classes directory.
     */
    public static final String LICENSE_PATH = "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";
    
    /**
     * This and several later fields are not final, so any code can reassign them at run time.
     */
    public static String SLASH = "/";
    
    /**
     * Key names, not values.
     */
    public static String LAST_BACKUP_DATE = "lastBackupDate";
    public static String LAST_BACKUP_STATUS = "lastBackupStatus";
    
    public static String DEFAULT_UPDATE_URL = "http://linux.vendor.example/repo/hardware/vcenter-plugin/latest";
    
    /**
     * Placeholders used when no code or text is known.
     */
    public static final String NO_LC_CODE = "NO_CODE";
    public static final String NO_LC_STR = "Unknown String";
   
    /**
     * The units differ between these two: seconds for the first, minutes for the second.
     */
    public static final int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 300;
    public static final int DHCP_TIMEOUT_IN_MINUTES = 5;
    
    /**
     * Millisecond values: FIVE_SEC is 5000, ONE_MIN is 60000 and FIFTEEN_MIN is 900000. The
     * products stay well within int range before being widened to long.
     */
    public static final long FIVE_SEC = (5*1000);
    public static final long TEN_SEC = (10*1000);
    public static final long FIFTEEN_SEC = (15*1000);
    public static final long TWENTY_SEC = (20*1000);
    public static final long THIRTY_SEC = (30*1000);
    
    public static final long ONE_MIN= (60*1000);
    public static final long TWO_MIN= (2*ONE_MIN);
    public static final long THREE_MIN= (3*ONE_MIN);
    public static final long FOUR_MIN= (4*ONE_MIN);
    public static final long FIVE_MIN= (5*ONE_MIN);
    public static final long TEN_MIN= (10*ONE_MIN);
    public static final long FIFTEEN_MIN= (15*ONE_MIN);
    
    /**
     * PEM certificate delimiters.
     */
    public static String CERT_HEADER="-----BEGIN CERTIFICATE-----";
    public static String CERT_FOOTER="-----END CERTIFICATE-----";     
    /**
     * The client default includes a country ("en_US"), while the console default is language only
     * ("en").
     */
    public static final String DEFAULT_CLIENT_LOCALE = "en_US";
    public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";
    

	/**
	 * Prefixes that mark the source of a message.
	 */
	public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG";
	public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG";
}
