package com.selnenia.pg.tetris.business.common;

/**
 * Constants shared across the application.
 * */
public class CommonConstants {

    /**
     * Negative IDs are kept for internal console messages so they cannot collide with positive
     * message IDs.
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
    public static final int DISCOVERY_AND_HANDSHAKE_NOTIFICATION_MSG_ID = -2222;
    /**
     * Has the same value as VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID, so a comparison against one
     * also matches the other.
     */
    public final static int DUMMY_EVENT = -999999999;
    /**
     * These two values are below the -999999999 series and continue downward from it.
     */
    public final static int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;
    public final static int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001;
    // milliseconds
    public final static int JOB_COMPLETION_DELAY_IN_MILLIS = 1200000;// 20mins
    /**
     * Device id used for notifications not tied to a real device.
     */
    public final static int VM_CONSOLE_NOTIFICATION_DEVICE_ID = -1;

    /** For omsa exception messages. */
    public static final String OMSA_NOT_INSTALLED_EXCEPTION_MSG =
        "Server returned HTTP response code: 400";
    /**
     * Matched as text against exception messages. It must stay byte-for-byte identical, including
     * the double space.
     */
    public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG =
        "Server redirected too many  times (20)";

    public static final String DELL_REPOSITORY_URL = "ftp.vendor.example/catalog/catalog.gz";
    public static final String nestedFolderPath = "dell_plugin_extract/1/2/3/4";

    public static final String NFS_STAGE = "/nfsstage";
    public final static String NFS_REPOSITORY_STAGE = "/nfsstage/repository";
    public final static String LICENSE_PATH =
        "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";
    /**
     * Several fields here are public static but not final, so any code can reassign them at
     * runtime.
     */
    public static String SLASH = "/";

    public static String LAST_BACKUP_DATE = "lastBackupDate";
    public static String LAST_BACKUP_STATUS = "lastBackupStatus";

    public static String DEFAULT_UPDATE_URL =
        "http://updates.vendor.example/repo/hardware/vcenter-plugin/latest-greatest";

    public final static String NO_LC_CODE = "NO_CODE";
    public final static String NO_LC_STR = "Unknown String";
    // Seconds
    public final static int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 300;

    /**
     * Durations are in milliseconds: 5 * 1000 = 5000, and TWO_MIN is 2 * 60 * 1000 = 120000. The
     * int arithmetic cannot overflow at these sizes.
     */
    public static final long FIVE_SEC = 5 * 1000;
    public static final long TEN_SEC = 10 * 1000;
    public static final long FIFTEEN_SEC = 15 * 1000;
    public static final long TWENTY_SEC = 20 * 1000;
    public static final long THIRTY_SEC = 30 * 1000;
    public static final long ONE_MIN = 60 * 1000;
    public static final long TWO_MIN = 2 * 60 * 1000;
    public static final long THREE_MIN = 3 * 60 * 1000;
    public static final long FOUR_MIN = 4 * 60 * 1000;
    public static final long FIVE_MIN = 5 * 60 * 1000;
    public static final long TEN_MIN = 10 * 60 * 1000;
    public static final long FIFTEEN_MIN = 15 * 60 * 1000;

    /**
     * PEM delimiters used to frame Base64 certificate text.
     */
    public static String CERT_HEADER = "-----BEGIN CERTIFICATE-----";
    public static String CERT_FOOTER = "-----END CERTIFICATE-----";

    public static final String DEFAULT_CLIENT_LOCALE = "en_US";
    public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";
    public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG";
    public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG";

    public static final String VMM_ADMINISTRATOR = "Administrator";
    public static final String TEJAS_ADMINISTRATOR = "TejasAdmin";
    public static final String ADMIN = "ADMIN";
    public static final String VMM_DELEGATED_ADMINISTRATOR = "DelegatedAdmin";
    /**
     * The license version.
     */

    public static final Integer LICENSE_VERSION = 0;
    /**
     * The product name.
     */

    public static final String PRODUCT_NAME = "DLCI-VMM";
    /**
     * The features supported.
     */

    public static final String DEPLOYMENT_FEATURE = "Deployment";
    public static final String FW_UPDATE_FEATURE = "Firmware Update";
    public final static String NETWORK_FILE = "/etc/sysconfig/network";
    public static final String SUPPORTED_DCLM_CAPABILITY = "Dynamic Capacity Licenses";
    public static final String EXPORT_IMPORT_FEATURE = "Export Import";

    public static final String EXPORT = "Export";
    public static final String IMPORT = "Import";
    public static final String IMPORT_QUICK = "QUICK";
    public static final String IMPORT_CUSTOM = "CUSTOM";
    public static final String IMPORT_VFLASH = "vFlash";
    public static final String IMPORT_NOT_AVAILABLE = "Not Available";

    public static final String JOB_COMPLETED = "Completed";
    public static final String JOB_FAILED = "Failed";
    public static final String JOB_COMPLETED_WITHERROR = "Completed with Errors";
    public static final String JOB_NEW = "New Update Job";
    public static final String JOB_DOWNLOADED = "Downloaded";
    public static final String JOB_SCHEDULED = "Scheduled";

    public static final String TEJAS_JOB_TIMEOUT = "tejasJobtimeout";
    public static final String LOCKDOWN_MSG = "LOCKDOWNENABLED";
}
