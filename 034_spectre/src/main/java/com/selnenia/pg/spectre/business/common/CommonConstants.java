/*
 * Holds shared constants for the application: negative integer message ids, exact
 * exception-message texts, file and URL paths, locale defaults, text prefixes and durations in
 * milliseconds.
 */
package com.selnenia.pg.spectre.business.common;

/**
 * The Class CommonConstants.
 */
public class CommonConstants {

    /**
     * The VM console message ids count upward from -999999999 to -999999991, one per constant, so
     * each is distinct within this run.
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
     * Has the same value as VM_CONSOLE_INVENTORY_NOTIFICATION_MSG_ID, so the two compare equal
     * wherever ids are compared.
     */
    public static final int DUMMY_EVENT = -999999999;

    /**
     * These ids continue below the range above (-1000000000, -1000000001 and -1000000002) and
     * still fit in an int.
     */
    public static final int VM_CONSOLE_FIRMWARE_UPDATE_MSG_ID = -1000000000;

    public static final int VM_CONSOLE_PROXY_SETTING_MSG_ID = -1000000001;

    public static final int VM_CONSOLE_HOSTS_SETTING_MSG_ID = -1000000002;

    /**
     * 20 * 60 * 1000 = 1,200,000 ms, well within int range.
     */
    public static final int JOB_COMPLETION_DELAY_IN_MILLIS = 20 * 60 * 1000; // 20 minutes

    public static final int VM_CONSOLE_NOTIFICATION_DEVICE_ID = -1;

    public static final String OMSA_NOT_INSTALLED_EXCEPTION_MSG = "Server returned HTTP response code: 400";

    /**
     * Keeps the exact text, including the double space before "times", so any comparison must
     * match it character for character.
     */
    public static final String INCORRECT_CREDENTIALS_EXCEPTION_MSG = "Server redirected too many  times (20)";

    public static final String DELL_REPOSITORY_URL = "ftp.vendor.example/catalog/catalog.xml.gz";

    public static final String nestedFolderPath = "dell_plugin_extract/1/2/3/4";

    public static final String NFS_STAGE = "/nfsstage";

    /**
     * Built at class initialization from NFS_STAGE, giving "/nfsstage/repository".
     */
    public static final String NFS_REPOSITORY_STAGE = NFS_STAGE + "/repository";

    public static final String LICENSE_PATH = "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/fileResource/LicenseConfig.xml.asc";

    /**
     * Unlike most fields here this is not final, so reassigning it changes the value seen by every
     * reader.
     */
    public static String SLASH = "/";

    public static String LAST_BACKUP_DATE = "lastBackupDate";

    public static String LAST_BACKUP_STATUS = "lastBackupStatus";

    public static String DEFAULT_UPDATE_URL = "http://linux.vendor.example/repo/hardware/vcenter-plugin/latest-greatest-greatest";

    public static final String NO_LC_CODE = "NO_CODE";

    public static final String NO_LC_STR = "Unknown String";
    
    // Timeout for CIM credentials in seconds.
    public static final int CIM_CREDENTIALS_TIMEOUT_IN_SECONDS = 300;
    
    public static final long FIVE_SEC = 5000;
    public static final long TEN_SEC = 10000;
    public static final long FIFTEEN_SEC = 15000;
    public static final long TWENTY_SEC = 20000;
    public static final long THIRTY_SEC = 30000;
    public static final long ONE_MIN = 60000;
    /**
     * Each minute constant multiplies ONE_MIN (60000 ms), e.g. FIFTEEN_MIN = 15 * 60000 = 900000
     * ms.
     */
    public static final long TWO_MIN = 2 * ONE_MIN;
    public static final long THREE_MIN = 3 * ONE_MIN;
    public static final long FOUR_MIN = 4 * ONE_MIN;
    public static final long FIVE_MIN = 5 * ONE_MIN;
    public static final long TEN_MIN = 10* ONE_MIN;
    public static final long FIFTEEN_MIN = 15* ONE_MIN;

    /**
     * The standard PEM delimiters that enclose a Base64-encoded certificate body.
     */
    public static String CERT_HEADER = "-----BEGIN CERTIFICATE-----";

    public static String CERT_FOOTER = "-----END CERTIFICATE-----";
	public static final String DEFAULT_CLIENT_LOCALE = "en_US";

    public static final String DEFAULT_VMMCONSOLE_LOCALE = "en";

    public static final String SNMP_MSG_PREFIX = "SPECTRESNMPMSG";

    public static final String IDRAC_MSG_PREFIX = "SPECTREIDRACMSG";
}
