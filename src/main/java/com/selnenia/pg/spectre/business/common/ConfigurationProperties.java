/*
 * Holds the names under which configuration settings are stored and looked up, grouped by area:
 * event and log table size and retention, proxy, repository, backup, thread pool sizes, share
 * protocols, warranty and monitoring switches. A few keys sit beside int DEFAULT_ fields holding a
 * fallback number. The strings are setting names rather than setting values, and any lookup goes
 * by the string value, not the Java field name.
 */
package com.selnenia.pg.spectre.business.common;

public class ConfigurationProperties {

    /**
     * The event log keys go with the defaults below: 50,000 rows at most, 25,000 rows, exactly
     * half, as the deletion count, 30 days kept and a cleanup interval of 120.
     */
    public static final String KEY_EVENT_LOG_TABLE_MAX_ROWS = "EventLogMaxRows";
    public static final String KEY_EVENT_LOG_TABLE_ROWS_TO_DELETE = "EventLogRowsToDelete";
    public static final String KEY_EVENT_LOG_DAYS_TO_KEEP = "EventLogDaysToKeep";
    public static final String KEY_EVENT_LOG_CLEANUP_INTERVAL = "EventLogCleanupInterval";
    public static final String KEY_DEFAULT_WSMAN_SSL_PORT = "DefaultWsmanSSLPort";
    public static final int DEFAULT_MAX_ROWS = 50000;
    public static final int DEFAULT_ROWS_TO_DELETE = 25000;
    public static final int DEFAULT_DAYS_TO_KEEP = 30;
    public static final int DEFAULT_EVENT_LOG_CLEANUP_INTERVAL = 120;
    /**
     * 443 is the standard HTTPS port.
     */
    public static final int DEFAULT_WSMAN_SSL_PORT = 443;
    // default time out period in seconds for blinkLEDs .
    public static final int DEFAULT_BLINK_LED_TIMEOUT = 300;

    public static final String KEY_EVENT_LOG_POSTING_INTERVAL = "EventPostingInterval";
    /**
     * The http and https host and port keys share their spelling with the JDK's standard proxy
     * system properties, so a value set under them with System.setProperty is read by the JDK's
     * URL connections; the user, password, enable and credentials-required keys are not JDK
     * properties.
     */
    public static final String KEY_CONFIGURATION_PROXY_USER = "http.proxyUser";
    public static final String KEY_CONFIGURATION_PROXY_PASSWORD = "http.proxyPassword";
    public static final String KEY_CONFIGURATION_PROXY_CREDENTIALS_NECESSARY = "http.proxyCredentialsRequired";
    public static final String KEY_CONFIGURATION_PROXY_HOST = "http.proxyHost";
    public static final String KEY_CONFIGURATION_PROXY_PORT = "http.proxyPort";
    public static final String KEY_CONFIGURATION_PROXY_ENABLED = "http.useProxy";
    public static final String KEY_CONFIGURATION_NOPROXY_HOST = "http.noProxyHosts";
    public static final String KEY_CONFIGURATION_PROXY_HOST_HTTPS = "https.proxyHost";
    public static final String KEY_CONFIGURATION_PROXY_PORT_HTTPS = "https.proxyPort";
    public static final String KEY_WEBSERVICE_ASSET_WSDL_URL = "webservice.asset.wsdl";

    public static final String KEY_REPOSITORY_SHARE = "RepositoryShare";
    public static final String KEY_REPOSITORY_USERNAME = "RepositoryUserName";
    public static final String KEY_REPOSITORY_PASSWORD = "RepositoryPassword";
    public static final String KEY_INSTALL_WIZARD_STATUS = "InstallWizardStatus";

    // Logging KEYs
    public static final String KEY_SPECTRE_LOG_TABLE_MAX_ROWS = "SpectreLogMaxRows";
    /**
     * Row limit defaults differ by table: 10,000 for this log, 100 for task history and 50,000 for
     * localized messages, the last equal to DEFAULT_MAX_ROWS.
     */
    public static final int DEFAULT_SPECTRE_LOG_TABLE_MAX_ROWS = 10000;
    public static final String KEY_SPECTRE_LOG_DAYS_TO_KEEP = "SpectreLogDaysToKeep";

    public static final String KEY_TASK_HISTORY_TABLE_MAX_ROWS = "TaskHistoryMaxRows";
    public static final int DEFAULT_TASK_HISTORY_TABLE_MAX_ROWS = 100;
    public static final String KEY_TASK_HISTORY_DAYS_TO_KEEP = "TaskHistoryDaysToKeep";

    /**
     * Lacks the KEY_ prefix but, like BACKUP_ENCRYPTION_KEY, holds only the name of a stored
     * setting, not a path or key material.
     */
    public static final String BACKUP_FILE_PATH = "BackupFilePath";
    public static final String BACKUP_ENCRYPTION_KEY = "BackupEncryptionKey";

    // Monitoring/Health Update Settings
    public static final String KEY_UPDATE_SETTINGS = "UpdateSettings";
    public static final String KEY_CONFIGURATION_DEPLOYMENT_MODE = "DeploymentMode";

    /**
     * Each pool has a core and a max key, ten pairs in all: main, health, metrics, deployment,
     * discovery, inventory, firmware, configure lock, drift detection and chassis firmware; none
     * has a default in this class.
     */
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_MAIN_POOL = "corePoolSizeMainPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_MAIN_POOL = "maxPoolSizeMainPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_HEALTH_POOL = "corePoolSizeHealthPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_HEALTH_POOL = "maxPoolSizeHealthPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_METRICS_POOL = "corePoolSizeMetricsPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_METRICS_POOL = "maxPoolSizeMetricsPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_DEPLOYMENT_POOL = "corePoolSizeDeploymentPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_DEPLOYMENT_POOL = "maxPoolSizeDeploymentPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_DISCOVERY_POOL = "corePoolSizeDiscoveryPool";
    /**
     * The field name has a doubled underscore that the stored key lacks; code must use the field
     * as spelled.
     */
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_DISCOVERY__POOL = "maxPoolSizeDiscoveryPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_INVENTORY_POOL = "corePoolSizeInventoryPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_INVENTORY_POOL = "maxPoolSizeInventoryPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_FIRMWARE_POOL = "corePoolSizeFirmwarePool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_FIRMWARE_POOL = "maxPoolSizeFirmwarePool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_CONFIGURE_LOCK_POOL = "corePoolSizeConfigureLockPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_CONFIGURE_LOCK_POOL = "maxPoolSizeConfigureLockPool";

    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_DRIFT_DETECTION_POOL = "corePoolSizeDriftDetectionPool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_DRIFT_DETECTION_POOL = "maxPoolSizeDriftDetectionPool";
    public static final String KEY_CONFIGURATION_CORE_POOL_SIZE_CHASSIS_FIRMWARE_POOL = "corePoolSizeChassisFirmwarePool";
    public static final String KEY_CONFIGURATION_MAX_POOL_SIZE_CHASSIS_FIRMWARE_POOL = "maxPoolSizeChassisFirmwarePool";

    public static final String KEY_CONFIGURATION_SNMP_COMMUNITY = "SNMPCOMMUNITY";
    /**
     * Also spelled with a doubled underscore in the field name only.
     */
    public static final String KEY_CONFIGURATION__RESET_AND_DELETE_IDRAC_JOBS = "resetAndDeleteIDRACJobs";

    // Configuration Settings
    public static final String KEY_DEFAULT_SHARE_PROTOCOL = "DefaultShareConnect";
    /**
     * Field and key names differ in places, KEY_DEFAULT_SHARE_PROTOCOL maps to DefaultShareConnect
     * and this one to BrShareProtocol, so trace a setting by its string value.
     */
    public static final String KEY_DEFAULT_BACKUP_RESTORE_SHARE_PROTOCOL = "BrShareProtocol";
    public static final String KEY_DEFAULT_PDK_REPOSITORY_PROTOCOL = "PdkRepositoryProtocol";    	// Pdk Micro Repository
    public static final String KEY_DEFAULT_FW_UPDATE_SHARE_PROTOCOL = "FwUpdateShareProtocol";
    public static final String KEY_PSM = "PSM";

    // Warranty settings
    public static final String KEY_IS_WARRANTY_NOTIFY_ENABLED = "IsWarrantyNotifyEnabled";
    /**
     * Warning and critical thresholds are two separate keys with no defaults here.
     */
    public static final String KEY_WARRANTY_WARNING_THRESHOLD = "WarrantyWarningThreshold";
    public static final String KEY_WARRANTY_CRITICAL_THRESHOLD = "WarrantyCriticalThreshold";
    public static final String KEY_WARRANTY_SERVICE_TAG_URL = "serviceTagURL";
    public static final String KEY_WARRANTY_COUNTRY_CODE_URL = "codeMapURL";
    public static final String KEY_WARRANTY_PURCHASE_URL = "purchaseURL";
    public static final String KEY_WARRANTY_URL_APP_ID = "warrantyURLAppKey";
    public static final String KEY_WARRANTY_FORWARD_URL = "warrantyForwardURL";
    public static final String KEY_WARRANTY_ASSET_DETAILS_URL = "assetDetailsURL";
    /**
     * ACCESS_TOKEN_URL and O_AUTH_SECRET_ID lack the KEY_ prefix yet are key names too; the secret
     * key string names where a secret is stored and is not one itself.
     */
    public static final String ACCESS_TOKEN_URL = "accessTokenURL";
    public static final String O_AUTH_SECRET_ID = "oAuthSecretID";
    public static final String KEY_WARRANTY_CLIENT_ID = "warrantyClientID";

    // Localization logging KEYs
    public static final String KEY_LOCALIZED_MESSAGES_TABLE_MAX_ROWS = "LocalizedMessagesMaxRows";
    public static final int DEFAULT_LOCALIZED_MESSAGES_TABLE_MAX_ROWS = 50000;
    public static final String KEY_LOCALIZED_MESSAGES_DAYS_TO_KEEP = "LocalizedMessagesDaysToKeep";

    /**
     * These keys, like the two migration keys after them, have no default in this class.
     */
    public static final String KEY_EXTENDED_MONITORING_ENABLED = "ExtMonitoringEnable";
    public static final String KEY_SNMP_MONITORING_ENABLED = "SnmpMonitoringEnable";

    public static final String KEY_MIGRATION_CLEANUP_REQUIRED = "migrationCleanUpRequired";
    public static final String KEY_SCHEDULED_DEPLOYMENT_JOBS_DELETION_STATUS = "scheduledDeploymentJobsDeletionStatus";
}
