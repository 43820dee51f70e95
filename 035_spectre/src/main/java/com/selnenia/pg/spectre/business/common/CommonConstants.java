/*
 * Shared constants for message and event ids, special device ids, millisecond timeouts, file and
 * path names, and fixed strings used across the program. The class holds only fields, most of them
 * compile-time constants, though several public String fields are not final. The notification and
 * event ids are negative and distinct, and DUMMY_EVENT is the one alias, reusing the inventory id.
 */
package com.selnenia.pg.spectre.business.common;

public class CommonConstants {

 
    //--------------------------------------------------    
    //
    //All Spectre Notifications ids  
    //
    //--------------------------------------------------    
    public static final int VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID = -999999999;
    public static final int VM_CONSOLE_SEL_LOG_NOTIFICATION_MSG_ID = -999999998;
    public static final int VM_CONSOLE_WARRANTY_NOTIFICATION_MSG_ID = -999999997;
    public static final int VM_CONSOLE_UPDATE_STAGING_MSG_ID = -999999996;
    public static final int VM_CONSOLE_MONITOR_UPDATE_MSG_ID = -999999995;
    public static final int VM_CONSOLE_LOGIN_MSG_ID = -999999994;
    public static final int VM_CONSOLE_CLEAR_UPDATE_TASKS_MSG_ID = -999999993;
    public static final int VM_CONSOLE_GENERAL_GET_TASKS_MSG_ID = -999999992;
    public static final int VM_CONSOLE_GET_CIM_CREDENTIALS_MSG_ID = -999999991;
    public static final int DISCOVERY_AND_HANDSHAKE_NOTIFICATION_MSG_ID = -2222;

    //DUMMY EVENT
    public static final int DUMMY_EVENT = VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID;

    /**
     * Sits just below the first run of console ids, at -1,000,000,000, and the UI panel ids that
     * follow continue downward from -1,000,000,001.
     */
    public static final int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;

    
    //All event ids in any spectre ui panel    
    public static final int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001;
    public static final int VM_CONSOLE_HOSTS_SETTING_MSG_ID = -1000000002;
    public static final int IMPORT_CERTIFICATE_EVENT_ID = -1000000003;
    


    //All event ids in any spectre ui panel
    public static final int VM_CONSOLE_ALL_CONSOLES_UNREGISTERED = -1000000004;

    //All timeout represented in milliseconds
    
    //tasks, jobs and notifications delay are < 20 minutes
    public static final int JOB_COMPLETION_DELAY_IN_MILLIS = 1200*1000;

    
    //--------------------------------------------------
    //
    //SPECIAL DEVICE IDS 
    //
    //--------------------------------------------------
    
    //Device id used for console notifications that have no real device
    public static final int VM_CONSOLE_NOTIFICATION_DEVICE_ID = -1;   
    
    
    //--------------------------------------------------
    //
    //ERROR CONDITIONS
    //
    //--------------------------------------------------    
    public static final String OMSA_NOT_INSTALLED_EXCEPTION_MSG = "Server returned HTTP response code: 400";
    /**
     * Matching against these texts depends on their exact wording, including the double space
     * before "times" in this one.
     */
    public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG = "server redirected too many  times (20)";
    
    
    /**
     * Stored without a scheme prefix, unlike DEFAULT_UPDATE_URL.
     */
    public static final String DELL_REPOSITORY_URL = "ftp.vendor.example/catalog/catalog.xml.gz";
    /**
     * A relative path, unlike the absolute NFS paths that follow.
     */
    public static final String nestedFolderPath ="dell_plugin_extract/1/2/3/4";
    public static final String NFS_STAGE = "/nfsstage";
    /**
     * Spells out NFS_STAGE plus /repository instead of building on it, so the two values must be
     * changed together.
     */
    public static final String NFS_REPOSITORY_STAGE = "/nfsstage/repository";
    public static final String REPOSITORY_FILE_NAME = "fw_repository.xml";
    public static final String REPOSITORY_SIGN_FILE_NAME ="Catalog.xml.gz.sign";
  
    public static final String LICENSE_PATH="/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";
  
    /**
     * SLASH, the two backup keys and DEFAULT_UPDATE_URL are public static but not final, so any
     * code can reassign them and every later reader sees the new value; they are also not inlined
     * at compile time as the final constants are.
     */
    public static String SLASH = "/";
    
    public static String LAST_BACKUP_DATE="lastBackupDate";
    public static String LAST_BACKUP_STATUS="lastBackupStatus";
    
    public static String DEFAULT_UPDATE_URL = "http://linux.vendor.example/repo/hardware/vcenter-plugin-x64/latest";

    public static final String NO_LC_CODE = "NO_CODE";
    public static final String NO_LC_STR = "Unknown String";

    /**
     * Unlike the millisecond values below, this one is in seconds: 300 s is the same span as
     * FIVE_MIN's 300,000 ms.
     */
    public static final int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 300;

    //--------------------------------------------------
    //
    //COMMON TIMEOUTS
    //
    //--------------------------------------------------
    public static final long FIVE_SEC = 5000;
    public static final long TEN_SEC = 10000;
    public static final long FIFTEEN_SEC = 15000;
    public static final long TWENTY_SEC = 20000;
    public static final long THIRTY_SEC = 30000;
    public static final long ONE_MIN = 60000;
    public static final long TWO_MIN = 120000;
    public static final long THREE_MIN = 180000;
    public static final long FOUR_MIN = 240000;
    public static final long FIVE_MIN = 300000;
    public static final long TEN_MIN = 600000;
    public static final long FIFTEEN_MIN = 900000;
    
    //CERTIFICATE
    public static String CERT_HEADER = "-----BEGIN CERTIFICATE-----";
    public static String CERT_FOOTER = "-----END CERTIFICATE-----";

    /**
     * The client default uses the language_COUNTRY form that java.util.Locale.toString produces,
     * while the console default carries only the language.
     */
    public static final String DEFAULT_CLIENT_LOCALE = "en_US";
    public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";
    
    public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG";
    public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG";
}
