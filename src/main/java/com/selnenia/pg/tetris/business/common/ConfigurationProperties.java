/*
 * Holds constant key strings that name configuration settings, alongside integer defaults for some
 * of them. The class has no methods and no state. A DEFAULT_ constant pairs with a key only
 * through its name, and many keys, such as the proxy, repository and warranty ones, have no
 * default declared here.
 */
package com.selnenia.pg.tetris.business.common;

public class ConfigurationProperties {
	
	/**
	 * Settings are named by these exact string values, so editing a literal changes which setting
	 * the constant refers to, while renaming the Java constant does not.
	 */
	public static final String KEY_EVENT_LOG_TABLE_MAX_ROWS = "EventLogMaxRows";
	public static final String KEY_EVENT_LOG_TABLE_ROWS_TO_DELETE = "EventLogRowsToDelete";
	public static final String KEY_EVENT_LOG_DAYS_TO_KEEP = "EventLogDaysToKeep";
	
	public static final String KEY_EVENT_LOG_CLEANUP_INTERVAL = "EventLogCleanupInterval";
	public static final String KEY_DEFAULT_WSMAN_SSL_PORT = "DefaultWsmanSSLPort";
	public static final int DEFAULT_MAX_ROWS = 50000;
	/**
	 * DEFAULT_ROWS_TO_DELETE is exactly half of DEFAULT_MAX_ROWS: 25000 of 50000.
	 */
	public static final int DEFAULT_ROWS_TO_DELETE = 25000;
	public static final int DEFAULT_DAYS_TO_KEEP = 30;
	/**
	 * Read with its trailing note, 60000 is in milliseconds, since 60000 / 1000 = 60 seconds.
	 */
	public static final int DEFAULT_EVENT_LOG_CLEANUP_INTERVAL = 60000;//1min
	/**
	 * 443 is the well-known HTTPS port number.
	 */
	public static final int DEFAULT_WSMAN_SSL_PORT = 443;
	/**
	 * Unlike the defaults above it, this one has no KEY_ constant in this class.
	 */
	public static final int DEFAULT_BLINK_LED_TIMEOUT = 300;
	
	public static final String KEY_EVENT_LOG_POSTING_INTERVAL = "EventPostingInterval";

	// HTTP/HTTPS Configurations used by spectre business.
	public static final String KEY_CONFIGURATION_PROXY_USER = "http.proxyUser";
	public static final String KEY_CONFIGURATION_PROXY_PASSWORD = "http.proxyPassword";
	public static final String KEY_CONFIGURATION_PROXY_CREDENTIALS_NECESSARY = "http.proxyCredentialsRequired";
	/**
	 * The http and https host and port keys use the same names as the JDK's standard networking
	 * proxy system properties; the user, password, credentials-required, enable and no-proxy keys
	 * share the http. prefix but are not among those standard names.
	 */
	public static final String KEY_CONFIGURATION_PROXY_HOST = "http.proxyHost";
	public static final String KEY_CONFIGURATION_PROXY_PORT = "http.proxyPort";
	public static final String KEY_CONFIGURATION_PROXY_ENABLED = "http.useProxy";
	public static final String KEY_CONFIGURATION_NOPROXY_HOST = "http.noProxyHosts";
	public static final String KEY_CONFIGURATION_PROXY_HOST_HTTPS="https.proxyHost";
	public static final String KEY_CONFIGURATION_PROXY_PORT_HTTPS="https.proxyPort";
	public static final String KEY_WEBSERVICE_ASSET_WSDL_URL = "webservice.asset.wsdl";
	public static final String KEY_REPOSITORY_SHARE = "RepositoryShare";
	public static final String KEY_REPOSITORY_USERNAME  = "RepositoryUserName";
	public static final String KEY_REPOSITORY_PASSWORD  = "RepositoryPassword";
	public static final String KEY_INSTALL_WIZARD_STATUS = "InstallWizardStatus";
	public static final String KEY_SPECTRE_LOG_TABLE_MAX_ROWS = "SpectreLogMaxRows";
	/**
	 * 70000 is set above the 50000 event-log row default, and the matching days-to-keep key below
	 * has no default.
	 */
	public static final int DEFAULT_SPECTRE_LOG_TABLE_MAX_ROWS = 70000;
	public static final String KEY_SPECTRE_LOG_DAYS_TO_KEEP = "SpectreLogDaysToKeep";
	public static final String KEY_TASK_HISTORY_TABLE_MAX_ROWS = "TaskHistoryMaxRows";
	/**
	 * Task history gets a far smaller default row cap, 100, than the log tables.
	 */
	public static final int DEFAULT_TASK_HISTORY_TABLE_MAX_ROWS = 100;
	public static final String KEY_TASK_HISTORY_DAYS_TO_KEEP = "TaskHistoryDaysToKeep";
	
	/**
	 * These two constants lack the KEY_ prefix, but their values are setting names like the rest,
	 * not a path or a key.
	 */
	public static final String BACKUP_FILE_PATH = "BackupFilePath";
	public static final String BACKUP_ENCRYPTION_KEY = "BackupEncryptionKey";

	public static final String KEY_UPDATE_SETTINGS = "UpdateSettings";
	
	public static final String KEY_DEFAULT_SHARE_PROTOCOL = "DefaultShareConnect";
	public static final String KEY_DEFAULT_BACKUP_RESTORE_SHARE_PROTOCOL = "BrShareProtocol";
	public static final String KEY_DEFAULT_PDK_REPOSITORY_PROTOCOL = "PdkRepositoryProtocol";
	public static final String KEY_DEFAULT_FW_UPDATE_SHARE_PROTOCOL = "FwUpdateShareProtocol";
	public static final String KEY_PSM = "PSM";
	
	//Warranty Parameters
	public static final String KEY_IS_WARRANTY_NOTIFY_ENABLED = "IsWarrantyNotifyEnabled";
	public static final String KEY_WARRANTY_WARNING_THRESHOLD = "WarrantyWarningThreshold";
	public static final String KEY_WARRANTY_CRITICAL_THRESHOLD = "WarrantyCriticalThreshold";
	public static final String KEY_WARRANTY_SERVICE_TAG_URL = "serviceTagURL";
	public static final String KEY_WARRANTY_COUNTRY_CODE_URL = "codeMapURL";
	public static final String KEY_WARRANTY_PURCHASE_URL = "purchaseURL";
	public static final String KEY_WARRANTY_URL_APP_ID = "warrantyURLAppKey";
	public static final String KEY_WARRANTY_FORWARD_URL = "warrantyForwardURL";

	public static final String KEY_WARRANTY_ASSET_DETAILS_URL = "assetDetailsURL";
	
	public static final String KEY_LOCALIZED_MESSAGES_TABLE_MAX_ROWS = "LocalizedMessagesMaxRows";
	/**
	 * Equal to DEFAULT_MAX_ROWS at 50000 but a separate constant, so changing one leaves the other
	 * as it is.
	 */
	public static final int DEFAULT_LOCALIZED_MESSAGES_TABLE_MAX_ROWS = 50000;
	public static final String KEY_LOCALIZED_MESSAGES_DAYS_TO_KEEP = "LocalizedMessagesDaysToKeep";
}
