/*
 * Collects the key names under which settings are stored and looked up, along with defaults for
 * some of them. Each key is a string constant, and several keys have a matching int default here,
 * such as the event-log row limits. Nothing is read or stored by this class itself; callers pass
 * these names to whatever store holds the values.
 */
package com.selnenia.pg.spectre.business.common;

public class ConfigurationProperties {

	public static final String KEY_EVENT_LOG_TABLE_MAX_ROWS = "EventLogMaxRows";
	public static final String KEY_EVENT_LOG_TABLE_ROWS_TO_DELETE = "EventLogRowsToDelete";
	public static final String KEY_EVENT_LOG_DAYS_TO_KEEP = "EventLogDaysToKeep";
	public static final String KEY_EVENT_LOG_CLEANUP_INTERVAL = "EventLogCleanupInterval";
	public static final String KEY_DEFAULT_WSMAN_SSL_PORT = "DefaultWsmanSSLPort";

	/**
	 * With these defaults a cleanup trims 25000 rows once the event log reaches 50000, half the
	 * table.
	 */
	public static final int DEFAULT_MAX_ROWS = 50000;
	public static final int DEFAULT_ROWS_TO_DELETE = 25000;
	public static final int DEFAULT_DAYS_TO_KEEP = 30;
	/**
	 * Written as 2 * 60, which gives 120.
	 */
	public static final int DEFAULT_EVENT_LOG_CLEANUP_INTERVAL = 2 * 60;
	public static final int DEFAULT_WSMAN_SSL_PORT = 443;
	public static final int DEFAULT_BLINK_LED_TIMEOUT = 300;
	public static final String KEY_EVENT_LOG_POSTING_INTERVAL = "EventPostingInterval";

	public static final String KEY_CONFIGURATION_PROXY_USER = "http.proxyUser";
	public static final String KEY_CONFIGURATION_PROXY_PASSWORD = "http.proxyPassword";
	public static final String KEY_CONFIGURATION_PROXY_CREDENTIALS_NECESSARY = "http.proxyCredentialsRequired";
	/**
	 * The host and port keys share their names with the JDK's standard networking properties; the
	 * user, password, enabled and no-proxy keys do not.
	 */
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
	public static final String KEY_SPECTRE_LOG_TABLE_MAX_ROWS = "SpectreLogMaxRows";
	/**
	 * Default for KEY_SPECTRE_LOG_TABLE_MAX_ROWS; the days-to-keep keys for the spectre log, task
	 * history and localized messages have no default in this class.
	 */
	public static final int DEFAULT_SPECTRE_LOG_TABLE_MAX_ROWS = 10000;
	public static final String KEY_SPECTRE_LOG_DAYS_TO_KEEP = "SpectreLogDaysToKeep";
	public static final String KEY_TASK_HISTORY_TABLE_MAX_ROWS = "TaskHistoryMaxRows";
	public static final int DEFAULT_TASK_HISTORY_TABLE_MAX_ROWS = 100;
	public static final String KEY_TASK_HISTORY_DAYS_TO_KEEP = "TaskHistoryDaysToKeep";
	public static final String BACKUP_FILE_PATH = "BackupFilePath";
	/**
	 * Names the entry holding the backup key; the constant stores only the key name, not the key
	 * itself.
	 */
	public static final String BACKUP_ENCRYPTION_KEY = "BackupEncryptionKey";
	public static final String KEY_UPDATE_SETTINGS = "UpdateSettings";
	public static final String KEY_CONFIGURATION_DEPLOYMENT_MODE = "DeploymentMode";
	/**
	 * Core and max pool-size keys come in pairs for ten pools, ending with chassis firmware.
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
	 * The constant name has a doubled underscore before POOL while the key string has none, so
	 * references must use the name as written.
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
	 * The constant name again has a doubled underscore, after CONFIGURATION, unlike the key text.
	 */
	public static final String KEY_CONFIGURATION__RESET_AND_DELETE_IDRAC_JOBS = "resetAndDeleteIDRACJobs";
	public static final String KEY_DEFAULT_SHARE_PROTOCOL = "DefaultShareConnect";
	public static final String KEY_DEFAULT_BACKUP_RESTORE_SHARE_PROTOCOL = "BrShareProtocol";
	public static final String KEY_DEFAULT_PDK_REPOSITORY_PROTOCOL = "PdkRepositoryProtocol";
	public static final String KEY_DEFAULT_FW_UPDATE_SHARE_PROTOCOL = "FwUpdateShareProtocol";
	public static final String KEY_PSM = "PSM";
	public static final String KEY_IS_WARRANTY_NOTIFY_ENABLED = "IsWarrantyNotifyEnabled";
	public static final String KEY_WARRANTY_WARNING_THRESHOLD = "WarrantyWarningThreshold";
	public static final String KEY_WARRANTY_CRITICAL_THRESHOLD = "WarrantyCriticalThreshold";
	public static final String KEY_WARRANTY_SERVICE_TAG_URL = "serviceTagURL";
	public static final String KEY_WARRANTY_COUNTRY_CODE_URL = "codeMapURL";
	public static final String KEY_WARRANTY_PURCHASE_URL = "purchaseURL";
	public static final String KEY_WARRANTY_URL_APP_ID = "warrantyURLAppKey";
	public static final String KEY_WARRANTY_FORWARD_URL = "warrantyForwardURL";
	public static final String KEY_WARRANTY_ASSET_DETAILS_URL = "assetDetailsURL";
	public static final String ACCESS_TOKEN_URL = "accessTokenURL";
	/**
	 * Like the warranty keys around it, this names a stored entry; its value is not held here.
	 */
	public static final String O_AUTH_SECRET_ID = "oAuthSecretID";
	public static final String KEY_WARRANTY_CLIENT_ID = "warrantyClientID";
	public static final String KEY_LOCALIZED_MESSAGES_TABLE_MAX_ROWS = "LocalizedMessagesMaxRows";
	/**
	 * Same default as DEFAULT_MAX_ROWS for the event log.
	 */
	public static final int DEFAULT_LOCALIZED_MESSAGES_TABLE_MAX_ROWS = 50000;
	public static final String KEY_LOCALIZED_MESSAGES_DAYS_TO_KEEP = "LocalizedMessagesDaysToKeep";
	public static final String KEY_EXTENDED_MONITORING_ENABLED = "ExtMonitoringEnable";
	public static final String KEY_SNMP_MONITORING_ENABLED = "SnmpMonitoringEnable";
	public static final String KEY_MIGRATION_CLEANUP_REQUIRED = "migrationCleanUpRequired";
}
