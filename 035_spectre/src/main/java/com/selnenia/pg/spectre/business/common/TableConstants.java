package com.selnenia.pg.spectre.business.common;

/**
 * The interface Table constants.
 */
public interface TableConstants {

	/* T_SPEC_CONFIGURATION */
	/**
	 * The constant T_SPEC_CONFIGURATION.
	 */
	public static final String T_SPEC_CONFIGURATION = "configuration";
	/**
	 * The constant SEQ_CONFIGURATION.
	 */
	public static final String SEQ_CONFIGURATION = "SEQ_CONFIGURATION";
	/**
	 * The constant C_ID.
	 */
	public static final String C_ID = "id";
	/**
	 * The constant C_KEY.
	 */
	public static final String C_KEY = "key";
	/**
	 * The constant C_DESCRIPTION.
	 */
	public static final String C_DESCRIPTION = "description";
	/**
	 * The constant C_VALUE.
	 */
	public static final String C_VALUE = "value";
	/**
	 * The constant C_CONFIGURATION_TYPE.
	 */
	public static final String C_CONFIGURATION_TYPE = "configuration_type";
	/**
	 * The constant C_LASTUPDATED.
	 */
	public static final String C_LASTUPDATED = "lastupdated";

	// Deployment Templates

	/**
	 * The constant T_SPEC_DEPLOYMENT_TEMPLATE.
	 */
	public static final String T_SPEC_DEPLOYMENT_TEMPLATE = "deployment_template";
	/**
	 * The constant SEQ_DEPLOYMENT_TEMPLATE.
	 */
	public static final String SEQ_DEPLOYMENT_TEMPLATE = "SEQ_DEPLOYMENT_TEMPLATE";
	/**
	 * The constant DT_DEPLOYMENT_TEMPLATE_ID.
	 */
	public static final String DT_DEPLOYMENT_TEMPLATE_ID = "deployment_template_id";
	/**
	 * The constant DT_OS_PROFILE_ID.
	 */
	public static final String DT_OS_PROFILE_ID = "os_profile_id";
	/**
	 * The constant DT_HARDWARE_PROFILE_ID.
	 */
	public static final String DT_HARDWARE_PROFILE_ID = "hardware_profile_id";
	/**
	 * The constant DT_NAME.
	 */
	public static final String DT_NAME = "name";
	/**
	 * The constant DT_DESCRIPTION.
	 */
	public static final String DT_DESCRIPTION = "description";
	/**
	 * The constant DT_CREATION_DATE.
	 */
	public static final String DT_CREATION_DATE = "creation_date";
	/**
	 * The constant DT_UPDATE_DATE.
	 */
	public static final String DT_UPDATE_DATE = "update_date";
	/**
	 * The constant DT_UPDATED_BY.
	 */
	public static final String DT_UPDATED_BY = "updated_by";
	/**
	 * The constant DT_CREATED_BY.
	 */
	public static final String DT_CREATED_BY = "created_by";

	/* Event log */
	/**
	 * The constant T_SPEC_EVENT_LOG.
	 */
	public static final String T_SPEC_EVENT_LOG = "event_log";
	/**
	 * The constant SEQ_EVENT_LOG.
	 */
	public static final String SEQ_EVENT_LOG = "SEQ_EVENT_LOG";
	/**
	 * The constant EL_EVENT_LOG_ID.
	 */
	public static final String EL_EVENT_LOG_ID = "event_log_id";
	/**
	 * The constant EL_CREATION_TIME.
	 */
	public static final String EL_CREATION_TIME = "creation_time";
	/**
	 * The constant EL_MESSAGE.
	 */
	public static final String EL_MESSAGE = "message";
	/**
	 * The constant EL_DEVICE_ID.
	 */
	public static final String EL_DEVICE_ID = "device_id";
	/**
	 * The constant EL_PROCESS_STATUS.
	 */
	public static final String EL_PROCESS_STATUS = "process_status";
	/**
	 * The constant EL_SOURCE_IP.
	 */
	public static final String EL_SOURCE_IP = "source_ip";

	/* event catalog */
	/**
	 * The constant T_SPEC_EVENT_CATALOG.
	 */
	public static final String T_SPEC_EVENT_CATALOG = "event_catalog";
	/**
	 * The constant SEQ_EVENT_CATALOG.
	 */
	public static final String SEQ_EVENT_CATALOG = "SEQ_EVENT_CATALOG";
	/**
	 * The constant ECATA_EVENT_CATALOG_ID.
	 */
	public static final String ECATA_EVENT_CATALOG_ID = "event_catalog_id";
	/**
	 * The constant ECATA_NAME.
	 */
	public static final String ECATA_NAME = "name";
	/**
	 * The constant ECATA_RELEASE_VERSION.
	 */
	public static final String ECATA_RELEASE_VERSION = "release_version";

	/* event category */
	/**
	 * The constant T_SPEC_EVENT_CATEGORY.
	 */
	public static final String T_SPEC_EVENT_CATEGORY = "event_category";
	/**
	 * The constant SEQ_EVENT_CATEGORY.
	 */
	public static final String SEQ_EVENT_CATEGORY = "SEQ_EVENT_CATEGORY";
	/**
	 * The constant ECATE_ID.
	 */
	public static final String ECATE_ID = "id";
	/**
	 * The constant ECATE_EVENT_CATEGORY_ID.
	 */
	public static final String ECATE_EVENT_CATEGORY_ID = "event_category_id";
	/**
	 * The constant ECATE_NAME.
	 */
	public static final String ECATE_NAME = "name";

	/* event definition */
	/**
	 * The constant T_SPEC_EVENT_DEFINITION.
	 */
	public static final String T_SPEC_EVENT_DEFINITION = "event_definition";
	/**
	 * The constant SEQ_EVENT_DEFINITION.
	 */
	public static final String SEQ_EVENT_DEFINITION = "SEQ_EVENT_DEFINITION";
	/**
	 * The constant EDEF_ID.
	 */
	public static final String EDEF_ID = "id";
	/**
	 * The constant EDEF_EVENT_DEFINITION_ID.
	 */
	public static final String EDEF_EVENT_DEFINITION_ID = "event_definition_id";
	/**
	 * The constant EDEF_NAME.
	 */
	public static final String EDEF_NAME = "name";
	/**
	 * The constant EDEF_DESCRIPTION.
	 */
	public static final String EDEF_DESCRIPTION = "description";

	/* event filter */
	/**
	 * The constant T_SPEC_EVENT_FILTER.
	 */
	public static final String T_SPEC_EVENT_FILTER = "event_filter";
	/**
	 * The constant SEQ_EVENT_FILTER.
	 */
	public static final String SEQ_EVENT_FILTER = "SEQ_EVENT_FILTER";
	/**
	 * The constant EFIL_EVENT_FILTER_ID.
	 */
	public static final String EFIL_EVENT_FILTER_ID = "event_filter_id";
	/**
	 * The constant EFIL_NAME.
	 */
	public static final String EFIL_NAME = "name";
	/**
	 * The constant EFIL_DESCRIPTION.
	 */
	public static final String EFIL_DESCRIPTION = "description";

	/* event severity */
	/**
	 * The constant T_SPEC_EVENT_SEVERITY.
	 */
	public static final String T_SPEC_EVENT_SEVERITY = "event_severity";
	/**
	 * The constant SEQ_EVENT_SEVERITY.
	 */
	public static final String SEQ_EVENT_SEVERITY = "SEQ_EVENT_SEVERITY";
	/**
	 * The constant ESEV_EVENT_SEVERITY_ID.
	 */
	public static final String ESEV_EVENT_SEVERITY_ID = "event_severity_id";
	/**
	 * The constant ESEV_NAME.
	 */
	public static final String ESEV_NAME = "name";

	/* event type */
	/**
	 * The constant T_SPEC_EVENT_TYPE.
	 */
	public static final String T_SPEC_EVENT_TYPE = "event_type";
	/**
	 * The constant SEQ_EVENT_TYPE.
	 */
	public static final String SEQ_EVENT_TYPE = "SEQ_EVENT_TYPE";
	/**
	 * The constant ETYPE_EVENT_TYPE_ID.
	 */
	public static final String ETYPE_EVENT_TYPE_ID = "event_type_id";
	/**
	 * The constant ETYPE_NAME.
	 */
	public static final String ETYPE_NAME = "name";

	/* snmp event */
	/**
	 * The constant T_SPEC_SNMP_EVENT.
	 */
	public static final String T_SPEC_SNMP_EVENT = "snmp_event";
	/**
	 * The constant SEQ_SNMP_EVENT.
	 */
	public static final String SEQ_SNMP_EVENT = "SEQ_SNMP_EVENT";
	/**
	 * The constant ESNMP_SNMP_EVENT_ID.
	 */
	public static final String ESNMP_SNMP_EVENT_ID = "snmp_event_id";
	/**
	 * The constant ESNMP_ENTERPRISE_OID.
	 */
	public static final String ESNMP_ENTERPRISE_OID = "enterprise_oid";
	/**
	 * The constant ESNMP_GENERIC_TRAP_ID.
	 */
	public static final String ESNMP_GENERIC_TRAP_ID = "generic_trap_id";
	/**
	 * The constant ESNMP_SPECIFIC_TRAP_ID.
	 */
	public static final String ESNMP_SPECIFIC_TRAP_ID = "specific_trap_id";

	/* seq alert definition view */
	/**
	 * The constant SEQ_ALERT_DEFINITION_VIEW.
	 */
	public static final String SEQ_ALERT_DEFINITION_VIEW = "seq_alert_definition";

	/* HARDWARE inventory */
	/**
	 * The constant T_SPEC_HARDWARE_INVENTORY.
	 */
	public static final String T_SPEC_HARDWARE_INVENTORY = "hardware_inventory";
	/**
	 * The constant SEQ_HARDWARE_INVENTORY.
	 */
	public static final String SEQ_HARDWARE_INVENTORY = "SEQ_HARDWARE_INVENTORY";
	/**
	 * The constant HINV_HARDWARE_INVENTORY_ID.
	 */
	public static final String HINV_HARDWARE_INVENTORY_ID = "hardware_inventory_id";
	/**
	 * The constant HINV_SERVICE_TAG.
	 */
	public static final String HINV_SERVICE_TAG = "service_tag";
	/**
	 * The constant HINV_INVENTORY_XML.
	 */
	public static final String HINV_INVENTORY_XML = "inventory_xml";
	/**
	 * The constant HINV_CREATION_TIME.
	 */
	public static final String HINV_CREATION_TIME = "creation_time";
	/**
	 * The constant HINV_UPDATE_TIME.
	 */
	public static final String HINV_UPDATE_TIME = "update_time";
	/**
	 * The constant HINV_POWERMONITORING_XML.
	 */
	public static final String HINV_POWERMONITORING_XML = "power_monitoring_xml";
	/**
	 * The constant HINV_STORAGE_XML.
	 */
	public static final String HINV_STORAGE_XML = "storage_xml";
	/**
	 * The constant HINV_12G_FOREIGN_KEY.
	 */
	public static final String HINV_12G_FOREIGN_KEY = "hardware_inventory_12g_id";

	/* HOST_COMPLIANCE */
	/**
	 * The constant HST_COMPLIANCE.
	 */
	public static final String HST_COMPLIANCE = "host_compliance";
	/**
	 * The constant SEQ_HOST_COMPLIANCE.
	 */
	public static final String SEQ_HOST_COMPLIANCE = "SEQ_HOST_COMPLIANCE";
	/**
	 * The constant HST_HOST_COMPLIANCE_ID.
	 */
	public static final String HST_HOST_COMPLIANCE_ID = "host_compliance_id";
	/**
	 * The constant HST_HOST_IP_NAME.
	 */
	public static final String HST_HOST_IP_NAME = "host_ip_name";
	/**
	 * The constant HST_OMSA_STATUS.
	 */
	public static final String HST_OMSA_STATUS = "omsa_status";
	/**
	 * The constant HST_OMSA_VERSION.
	 */
	public static final String HST_OMSA_VERSION = "omsa_version";
	/**
	 * The constant HST_CSIOR_STATUS.
	 */
	public static final String HST_CSIOR_STATUS = "csior_status";
	/**
	 * The constant HST_REBOOT.
	 */
	public static final String HST_REBOOT = "reboot";
	/**
	 * The constant HST_LAST_RUN_DATE.
	 */
	public static final String HST_LAST_RUN_DATE = "last_run_date";
	/**
	 * The constant HST_CONNECTION_PROFILE_ID.
	 */
	public static final String HST_CONNECTION_PROFILE_ID = "connection_profile_id";
	/**
	 * The constant HST_HYPERVISOR_VERSION.
	 */
	public static final String HST_HYPERVISOR_VERSION = "hypervisor_version";
	/**
	 * The constant HST_HYPERVISOR_STATUS.
	 */
	public static final String HST_HYPERVISOR_STATUS = "hypervisor_status";
	/**
	 * The constant HST_CSIOR_REBOOT_STATUS.
	 */
	public static final String HST_CSIOR_REBOOT_STATUS = "csior_reboot_status";

	/* OS Profiles */
	/**
	 * The constant T_SPEC_OPERATING_SYSTEM_PROFILE.
	 */
	public static final String T_SPEC_OPERATING_SYSTEM_PROFILE = "operating_system_profile";
	/**
	 * The constant SEQ_OPERATING_SYSTEM_PROFILE.
	 */
	public static final String SEQ_OPERATING_SYSTEM_PROFILE = "SEQ_OPERATING_SYSTEM_PROFILE";
	/**
	 * The constant OS_OS_PROFILE_ID.
	 */
	public static final String OS_OS_PROFILE_ID = "os_profile_id";
	/**
	 * The constant OS_ISO_LOCATION.
	 */
	public static final String OS_ISO_LOCATION = "iso_location";
	/**
	 * The constant OS_NAME.
	 */
	public static final String OS_NAME = "name";
	/**
	 * The constant OS_DESCRIPTION.
	 */
	public static final String OS_DESCRIPTION = "description";
	/**
	 * The constant OS_SHARE_TYPE.
	 */
	public static final String OS_SHARE_TYPE = "share_type";
	/**
	 * The constant OS_USERNAME.
	 */
	public static final String OS_USERNAME = "username";
	/**
	 * The constant OS_PASSWORD.
	 */
	public static final String OS_PASSWORD = "password";
	/**
	 * The constant OS_STAGING_FOLDER.
	 */
	public static final String OS_STAGING_FOLDER = "staging_folder";
	/**
	 * The constant OS_CREATION_DATE.
	 */
	public static final String OS_CREATION_DATE = "creation_date";
	/**
	 * The constant OS_UPDATE_DATE.
	 */
	public static final String OS_UPDATE_DATE = "update_date";
	/**
	 * The constant OS_UPDATED_BY.
	 */
	public static final String OS_UPDATED_BY = "updated_by";
	/**
	 * The constant OS_DOMAIN.
	 */
	public static final String OS_DOMAIN = "domain";
	/**
	 * The constant OS_VERSION.
	 */
	public static final String OS_VERSION = "version";

	/* CONNECTION_PROFILE */
	/**
	 * The constant T_SPEC_CONNECTION_PROFILE.
	 */
	public static final String T_SPEC_CONNECTION_PROFILE = "connection_profile";
	/**
	 * The constant SEQ_CONNECTION_PROFILE.
	 */
	public static final String SEQ_CONNECTION_PROFILE = "SEQ_CONNECTION_PROFILE";
	/**
	 * The constant CP_CONNECTION_PROFILE_ID.
	 */
	public static final String CP_CONNECTION_PROFILE_ID = "connection_profile_id";
	/**
	 * The constant CP_NAME.
	 */
	public static final String CP_NAME = "name";
	/**
	 * The constant CP_DESCRIPTION.
	 */
	public static final String CP_DESCRIPTION = "description";
	/**
	 * The constant CP_CREATION_DATE.
	 */
	public static final String CP_CREATION_DATE = "creation_date";
	/**
	 * The constant CP_UPDATE_DATE.
	 */
	public static final String CP_UPDATE_DATE = "update_date";
	/**
	 * The constant CP_CREATED_BY.
	 */
	public static final String CP_CREATED_BY = "created_by";
	/**
	 * The constant CP_UPDATED_BY.
	 */
	public static final String CP_UPDATED_BY = "updated_by";
	/**
	 * The constant CP_PROFILE_NAME_LENGTH.
	 */
	public static final int CP_PROFILE_NAME_LENGTH = 250;

	/* PROFILE_CONSOLE */
	/**
	 * The constant T_SPEC_PROFILE_CONSOLE.
	 */
	public static final String T_SPEC_PROFILE_CONSOLE = "profile_console";
	/**
	 * The constant SEQ_PROFILE_CONSOLE.
	 */
	public static final String SEQ_PROFILE_CONSOLE = "SEQ_PROFILE_CONSOLE";
	/**
	 * The constant PC_CONSOLE_ID.
	 */
	public static final String PC_CONSOLE_ID = "console_id";
	/**
	 * The constant PC_NETWORK_ADDRESS.
	 */
	public static final String PC_NETWORK_ADDRESS = "network_address";

	/* PROFILE_CONSOLE_ENTITY */
	/**
	 * The constant T_SPEC_PROFILE_CONSOLE_ENTITY.
	 */
	public static final String T_SPEC_PROFILE_CONSOLE_ENTITY = "profile_console_entity";
	/**
	 * The constant SEQ_PROFILE_CONSOLE_ENTITY.
	 */
	public static final String SEQ_PROFILE_CONSOLE_ENTITY = "SEQ_PROFILE_CONSOLE_ENTITY";
	/**
	 * The constant PCE_PROFILE_CONSOLE_ENTITY_ID.
	 */
	public static final String PCE_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";
	/**
	 * The constant PCE_TYPE.
	 */
	public static final String PCE_TYPE = "type";
	/**
	 * The constant PCE_NAME.
	 */
	public static final String PCE_NAME = "name";
	/**
	 * The constant PCE_ENTITY_ID.
	 */
	public static final String PCE_ENTITY_ID = "entity_id";

	/* T_SPEC_PROFILE_CONSOLE_ENTITY_MAP */
	/**
	 * The constant T_SPEC_PROFILE_CONSOLE_ENTITY_MAP.
	 */
	public static final String T_SPEC_PROFILE_CONSOLE_ENTITY_MAP = "profile_console_entity_map";
	/**
	 * The constant SEQ_PROFILE_CONSOLE_ENTITY_MAP.
	 */
	public static final String SEQ_PROFILE_CONSOLE_ENTITY_MAP = "SEQ_PROFILE_CONSOLE_ENTITY_MAP";
	/**
	 * The constant PCEM_PROFILE_CONSOLE_ENTITY_MAP_ID.
	 */
	public static final String PCEM_PROFILE_CONSOLE_ENTITY_MAP_ID = "profile_console_entity_map_id";
	/**
	 * The constant PCEM_CONNECTION_PROFILE_ID.
	 */
	public static final String PCEM_CONNECTION_PROFILE_ID = "connection_profile_id";
	/**
	 * The constant PCEM_CONSOLE_ID.
	 */
	public static final String PCEM_CONSOLE_ID = "console_id";
	/**
	 * The constant PCEM_PROFILE_CONSOLE_ENTITY_ID.
	 */
	public static final String PCEM_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";

	/* PROFILE_WSMAN_MAP */
	/**
	 * The constant T_SPEC_PROFILE_WSMAN_MAP.
	 */
	public static final String T_SPEC_PROFILE_WSMAN_MAP = "profile_wsman_map";
	/**
	 * The constant SEQ_PROFILE_WSMAN_MAP.
	 */
	public static final String SEQ_PROFILE_WSMAN_MAP = "SEQ_PROFILE_WSMAN_MAP";
	/**
	 * The constant PWM_PROFILE_WSMAN_MAP_ID.
	 */
	public static final String PWM_PROFILE_WSMAN_MAP_ID = "profile_wsman_map_id";
	/**
	 * The constant PWM_CONNECTION_PROFILE_ID.
	 */
	public static final String PWM_CONNECTION_PROFILE_ID = "connection_profile_id";
	/**
	 * The constant PWM_WSMAN_CREDENTIALS_ID.
	 */
	public static final String PWM_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";

	/* WSMAN_CREDENTIALS */
	/**
	 * The constant T_SPEC_WSMAN_CREDENTIALS.
	 */
	public static final String T_SPEC_WSMAN_CREDENTIALS = "wsman_credentials";
	/**
	 * The constant SEQ_WSMAN_CREDENTIALS.
	 */
	public static final String SEQ_WSMAN_CREDENTIALS = "SEQ_WSMAN_CREDENTIALS";
	/**
	 * The constant WCI_WSMAN_CREDENTIALS_ID.
	 */
	public static final String WCI_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";
	/**
	 * The constant WCI_TYPE.
	 */
	public static final String WCI_TYPE = "type";
	/**
	 * The constant WCI_USERID.
	 */
	public static final String WCI_USERID = "userid";
	/**
	 * The constant WCI_PASSWORD.
	 */
	public static final String WCI_PASSWORD = "password";
	/**
	 * The constant WCI_CERTIFICATE_CHECK.
	 */
	public static final String WCI_CERTIFICATE_CHECK = "certificate_check";
	/**
	 * The constant WCI_AD_ACCOUNT.
	 */
	public static final String WCI_AD_ACCOUNT = "ad_account";

	/* SERVER_DETAILS */
	/**
	 * The constant T_SPEC_SERVER_DETAILS.
	 */
	public static final String T_SPEC_SERVER_DETAILS = "server_details";
	/**
	 * The constant SEQ_SERVER_DETAILS.
	 */
	public static final String SEQ_SERVER_DETAILS = "SEQ_SERVER_DETAILS";
	/**
	 * The constant SD_SERVERID.
	 */
	public static final String SD_SERVERID = "serverId";
	/**
	 * The constant SD_SERVICE_TAG.
	 */
	public static final String SD_SERVICE_TAG = "service_tag";
	/**
	 * The constant SD_CHASSIS_SERVICE_TAG.
	 */
	public static final String SD_CHASSIS_SERVICE_TAG = "chassis_service_tag";
	/**
	 * The constant SD_IP_ADDRESS.
	 */
	public static final String SD_IP_ADDRESS = "ip_address";
	/**
	 * The constant SD_HOST_NAME.
	 */
	public static final String SD_HOST_NAME = "host_name";
	/**
	 * The constant SD_MAC_ADDRESS.
	 */
	public static final String SD_MAC_ADDRESS = "mac_address";
	/**
	 * The constant SD_VERSION.
	 */
	public static final String SD_VERSION = "version";
	/**
	 * The constant SD_MODEL.
	 */
	public static final String SD_MODEL = "model";
	/**
	 * The constant SD_SERVER_STATUS.
	 */
	public static final String SD_SERVER_STATUS = "server_status";
	/**
	 * The constant SD_TEMPLATE
	 */
	public static final String SD_TEMPLATE = "template";
	/**
	 * The constant SD_SERVER_IP
	 */
	public static final String SD_SERVER_IP = "server_ip";
	/**
	 * The constant SD_HOST_LOM_MAC
	 */
	public static final String SD_HOST_LOM_MAC = "host_lom_mac";
	/**
	 * The constant SD_USERNAME
	 */
	public static final String SD_USERNAME = "username";
	/**
	 * The constant SD_PASSWORD
	 */
	public static final String SD_PASSWORD = "password";

	/**
	 * The constant SD_PLATFORM_GUID
	 */
	public static final String SD_PLATFORM_GUID = "platform_guid";
	
	/**
	 * The constant SD_CSIOR_STATUS
	 **/
	public static final String SD_CSIOR_STATUS = "csior_status";
	
	/**
	 *  The constant SD_INSTALLED_IDRAC_FRWR_VERSION
	 **/
	public static final String SD_INSTALLED_IDRAC_FRWR_VERSION = "installed_idrac_frwr_ver";
	
	/**
	 *  The constant SD_INSTALLED_BIOS_VERSION
	 **/
	public static final String SD_INSTALLED_BIOS_VERSION = "installed_bios_ver";
	
	/**
	 *  The constant SD_INSTALLED_LIFECYCLE_CTRLR_VERSION
	 **/
	public static final String SD_INSTALLED_LIFECYCLE_CTRLR_VERSION = "installed_lifecycle_cntrlr_ver";
	
	/**
	 *  The constant SD_AVAILABLE_IDRAC_FRWR_VERSION
	 **/
	public static final String SD_AVAILABLE_IDRAC_FRWR_VERSION = "available_idrac_frwr_ver";
	/**
	 *  The constant SD_AVAILABLE_BIOS_VERSION
	 **/
	public static final String SD_AVAILABLE_BIOS_VERSION = "available_bios_ver";
	/**
	 * The constant SD_IDRAC_COMPONENT_ID
	 **/
	public static final String SD_IDRAC_COMPONENT_ID = "idrac_component_id";
	
	/**
	 *  The constant SD_AVAILABLE_LIFECYCLE_CTRLR_VERSION
	 **/
	public static final String SD_AVAILABLE_LIFECYCLE_CTRLR_VERSION = "available_lifecycle_cntrlr_ver";
	
	/**
	 *  The constant SD_HAS_SDCARD
	 **/
	public static final String SD_HAS_SDCARD = "sdcard_avail";

	/**
	 * Value uses an upper-case G, unlike the lower-case "12g" in the hardware inventory 12G names.
	 */
	public static final String SYSTEM_12G = "system_12G";

	/**
	 * The constant T_SPEC_SERVER_STATUS_LOOKUP.
	 */
	public static final String T_SPEC_SERVER_STATUS_LOOKUP = "server_status_lookup";

	/**
	 * The constant SEQ_SERVER_STATUS_LOOKUP.
	 */
	public static final String SEQ_SERVER_STATUS_LOOKUP = "SEQ_SERVER_STATUS_LOOKUP";

	/**
	 * The constant SSL_STATUSID.
	 */
	public static final String SSL_STATUSID = "statusId";

	/**
	 * Status lookup columns use snake_case, while SSL_STATUSID is camelCase "statusId".
	 */
	public static final String SSL_STATUS_TYPE = "status_type";
	public static final String SSL_STATUS_NAME = "status_name";
	public static final String SSL_STATUS_DESCRIPTION = "status_description";

	/**
	 * SERVER_IDRAC_DETAILS
	 */

	public static final String T_SPEC_iDRAC_NIC_DETAILS = "idrac_nic_details";

	/**
	 * The constant SEQ_iDRAC_NIC_DETAILS.
	 */

	public static final String SEQ_iDRAC_NIC_DETAILS = "SEQ_IDRAC_NIC_DETAILS";

	/**
	 * The constant iDRAC_NIC_DETAILS_ID.
	 */
	public static final String iDRAC_NIC_DETAILS_ID = "idrac_nic_details_id";

	/**
	 * The constant iDRAC_CURR_MAC_ADDRESS.
	 */
	public static final String iDRAC_CURR_MAC_ADDRESS = "current_mac_address";

	/**
	 * The constant iDRAC_PERMANENT_MAC_ADDRESS.
	 */

	public static final String iDRAC_PERMANENT_MAC_ADDRESS = "permanent_mac_address";
	/**
	 * The constant iDRAC_FLEX_MAC_ADDRESS.
	 */

	public static final String iDRAC_FLEX_MAC_ADDRESS = "flex_mac_address";

	/**
	 * The constant iDRAC_PRODUCT_NAME.
	 */
	public static final String iDRAC_PRODUCT_NAME = "product_name";

	/**
	 * The constant iDRAC_NIC_FQDD.
	 */
	public static final String iDRAC_NIC_FQDD = "fqdd";

	/**
	 * The constant iDRAC_SERVER_DETAILS_ID.
	 */
	public static final String iDRAC_SERVER_DETAILS_ID = "server_details_id";

	/**
	 * The constant iDRAC_DISPLAY_ORDER.
	 */
	public static final String iDRAC_DISPLAY_ORDER = "display_order";

	/**
	 * The constant iDRAC_FOREIGN_KEY.
	 */
	public static final String iDRAC_FOREIGN_KEY = "server_details_fKey";
	/**
	 * Unlike the other iDRAC NIC names, this is not in the snake_case column style.
	 */
	public static final String iDRAC_NIC_SERVER_REF = "server";

	/**
	 * SERVICE_TAG_DETAILS
	 */
	/**
	 * The constant T_SPEC_SERVICE_TAG_DETAILS.
	 */
	public static final String T_SPEC_SERVICE_TAG_DETAILS = "service_tag_details";

	/**
	 * The constant SEQ_SERVICE_TAG_DETAILS.
	 */
	public static final String SEQ_SERVICE_TAG_DETAILS = "SEQ_SERVICE_TAG_DETAILS";

	/**
	 * The constant SSTD_SERVICETAGDETAILSID.
	 */
	public static final String SSTD_SERVICETAGDETAILSID = "serviceTagDetailsId";

	/**
	 * The constant SSTD_SERVICE_TAG.
	 */
	public static final String SSTD_SERVICE_TAG = "service_tag";

	/**
	 * The constant SSTD_IS_WHITE_LIST.
	 */
	public static final String SSTD_IS_WHITE_LIST = "is_whitelist";

	/**
	 * SUBSCRIPTION
	 */
	/**
	 * The constant T_SPEC_SUBSCRIPTION.
	 */
	public static final String T_SPEC_SUBSCRIPTION = "subscription";
	/**
	 * The constant SEQ_SUBSCRIPTION.
	 */
	public static final String SEQ_SUBSCRIPTION = "SEQ_SUBSCRIPTION";
	/**
	 * The constant S_SUBSCRIPTION_ID.
	 */
	public static final String S_SUBSCRIPTION_ID = "subscription_id";
	/**
	 * The constant S_ENDPOINT_REFERENCE.
	 */
	public static final String S_ENDPOINT_REFERENCE = "endpoint_reference";
	/**
	 * The constant S_LAST_NOTIFICATION_ATTEMPT.
	 */
	public static final String S_LAST_NOTIFICATION_ATTEMPT = "last_notification_attempt";
	/**
	 * The constant S_LAST_SUCCESSFUL_SUCCESS.
	 */
	public static final String S_LAST_SUCCESSFUL_SUCCESS = "last_successful_success";
	/**
	 * The constant S_ACTIVE.
	 */
	public static final String S_ACTIVE = "active";
	/**
	 * The constant S_SUBSCRIPTION_EVENT_FILTER.
	 */
	public static final String S_SUBSCRIPTION_EVENT_FILTER = "subscription_event_filter";

	/**
	 * CONSOLE
	 */
	/**
	 * The constant T_SPEC_CONSOLE.
	 */
	public static final String T_SPEC_CONSOLE = "console";
	/**
	 * The constant SEQ_CONSOLE.
	 */
	public static final String SEQ_CONSOLE = "SEQ_CONSOLE";
	/**
	 * The constant S_CONSOLE_ID.
	 */
	public static final String S_CONSOLE_ID = "console_id";
	/**
	 * The constant S_NETWORK_ADDRESS.
	 */
	public static final String S_NETWORK_ADDRESS = "network_address";

	/**
	 * CONSOLE_ENTITY
	 */
	/**
	 * The constant T_SPEC_CONSOLE_ENTITY.
	 */
	public static final String T_SPEC_CONSOLE_ENTITY = "console_entity";
	/**
	 * The constant SEQ_CONSOLE_ENTITY.
	 */
	public static final String SEQ_CONSOLE_ENTITY = "SEQ_CONSOLE_ENTITY";
	/**
	 * The constant CE_CONSOLE_ENTITY_ID.
	 */
	public static final String CE_CONSOLE_ENTITY_ID = "console_entity_id";
	/**
	 * The constant CE_TYPE.
	 */
	public static final String CE_TYPE = "type";
	/**
	 * The constant CE_NAME.
	 */
	public static final String CE_NAME = "name";
	/**
	 * The constant CE_SPEC_ENTITY_ID.
	 */
	public static final String CE_SPEC_ENTITY_ID = "entity_id";

	/**
	 * DEVICE
	 */
	/**
	 * The constant T_SPEC_DEVICE.
	 */
	public static final String T_SPEC_DEVICE = "device";

	/**
	 * The constant SEQ_DEVICE.
	 */
	public static final String SEQ_DEVICE = "SEQ_DEVICE";

	/**
	 * The constant D_DEVICE_ID.
	 */
	public static final String D_DEVICE_ID = "device_id";
	/**
	 * The constant D_HOST_IP.
	 */
	public static final String D_HOST_IP = "host_ip";
	/**
	 * The constant D_HOST_NAME.
	 */
	public static final String D_HOST_NAME = "host_name";
	/**
	 * The constant D_COUNTRY_CODE.
	 */
	public static final String D_COUNTRY_CODE = "country_code";

	/**
	 * TASK
	 */
	// Table Task
	/**
	 * The constant T_SPEC_TASK.
	 */
	public static final String T_SPEC_TASK = "task";
	/**
	 * The constant SEQ_TASK.
	 */
	public static final String SEQ_TASK = "SEQ_TASK";
	/**
	 * The constant T_TASK_ID.
	 */
	public static final String T_TASK_ID = "task_id";
	/**
	 * The constant T_NAME.
	 */
	public static final String T_NAME = "name";
	/**
	 * The constant T_DESCRIPTION.
	 */
	public static final String T_DESCRIPTION = "description";
	/**
	 * The constant T_SCHEDULE.
	 */
	public static final String T_SCHEDULE = "schedule";
	/**
	 * The constant T_CREATION_TIME.
	 */
	public static final String T_CREATION_TIME = "creation_time";
	/**
	 * The constant T_UPDATE_TIME.
	 */
	public static final String T_UPDATE_TIME = "update_time";
	/**
	 * The constant T_LAST_RUN.
	 */
	public static final String T_LAST_RUN = "last_run";
	/**
	 * The constant T_NEXT_RUN.
	 */
	public static final String T_NEXT_RUN = "next_run";
	/**
	 * The constant T_CREATED_BY.
	 */
	public static final String T_CREATED_BY = "created_by";
	/**
	 * The constant T_UPDATED_BY.
	 */
	public static final String T_UPDATED_BY = "updated_by";
	/**
	 * The constant T_PARAMETERS.
	 */
	public static final String T_PARAMETERS = "parameters";

	// Table Task_svctag_map
	/**
	 * The constant T_TASK_HOST_MAP.
	 */
	public static final String T_TASK_HOST_MAP =  "task_svctag_map";
	/**
	 * The constant SEQ_HOST_SVCTAG_MAP.
	 */
	public static final String SEQ_HOST_SVCTAG_MAP = "seq_task_svctag_map";
	
	/**
	 * The constant T_MAP_ID.
	 */
	public static final String T_MAP_ID = "map_id";
	/**
	 * The constant T_MAP_TASK_ID.
	 */
	public static final String T_MAP_TASK_ID = T_TASK_ID;
	/**
	 * The constant T_MAP_SERVICE_TAG.
	 */
	public static final String T_MAP_SERVICE_TAG = SD_SERVICE_TAG;
	/**
	 * The constant T_MAP_IP_ADDRESS.
	 */
	public static final String T_MAP_IP_ADDRESS = SD_IP_ADDRESS;
	/**
	 * The constant T_MAP_UPDATE_TIME.
	 */
	public static final String T_MAP_UPDATE_TIME = "last_update_time";
	/**
	 * The constant T_MAP_STATUS.
	 */
	public static final String T_MAP_STATUS = "task_status";

	/**
	 * TASK_EXECUTION_DETAIL_HISTORY
	 */
	/**
	 * The constant T_SPEC_TASK_EXECUTION_DETAIL_HISTORY.
	 */
	public static final String T_SPEC_TASK_EXECUTION_DETAIL_HISTORY = "task_execution_detail_history";
	/**
	 * The constant SEQ_TASK_EXECUTION_DETAIL_HISTORY.
	 */
	public static final String SEQ_TASK_EXECUTION_DETAIL_HISTORY = "SEQ_TASK_EXECUTION_DETAIL_HISTORY";
	/**
	 * The constant TEDH_TASK_EXECUTION_DETAIL_HISTORY_ID.
	 */
	public static final String TEDH_TASK_EXECUTION_DETAIL_HISTORY_ID = "task_execution_detail_history_id";
	/**
	 * The constant TEDH_PROGRESS.
	 */
	public static final String TEDH_PROGRESS = "progress";
	/**
	 * The constant TEDH_STATUS.
	 */
	public static final String TEDH_STATUS = "status";
	/**
	 * The constant TEDH_START_TIME.
	 */
	public static final String TEDH_START_TIME = "start_time";
	/**
	 * The constant TEDH_END_TIME.
	 */
	public static final String TEDH_END_TIME = "end_time";
	/**
	 * The constant TEDH_EXECUTION_SUMMARY.
	 */
	public static final String TEDH_EXECUTION_SUMMARY = "execution_summary";
	/**
	 * The constant TEDH_EXECUTION_DETAIL.
	 */
	public static final String TEDH_EXECUTION_DETAIL = "execution_detail";

	/**
	 * TASK_EXECUTION_HISTORY
	 */
	/**
	 * The constant T_SPEC_TASK_EXECUTION_HISTORY.
	 */
	public static final String T_SPEC_TASK_EXECUTION_HISTORY = "task_execution_history";
	/**
	 * The constant SEQ_TASK_EXECUTION_HISTORY.
	 */
	public static final String SEQ_TASK_EXECUTION_HISTORY = "SEQ_TASK_EXECUTION_HISTORY";
	/**
	 * The constant TEH_TASK_EXECUTION_HISTORY_ID.
	 */
	public static final String TEH_TASK_EXECUTION_HISTORY_ID = "task_execution_history_id";
	/**
	 * The constant TEH_PROGRESS.
	 */
	public static final String TEH_PROGRESS = "progress";
	/**
	 * The constant TEH_STATUS.
	 */
	public static final String TEH_STATUS = "status";
	/**
	 * The constant TEH_START_TIME.
	 */
	public static final String TEH_START_TIME = "start_time";
	/**
	 * The constant TEH_END_TIME.
	 */
	public static final String TEH_END_TIME = "end_time";
	/**
	 * The constant TEH_MESSAGE.
	 */
	public static final String TEH_MESSAGE = "message";
	/**
	 * The constant TEH_LAST_UPDATE_TIME.
	 */
	public static final String TEH_LAST_UPDATE_TIME = "last_update_time";
	/**
	 * The constant TEH_EXECUTED_BY.
	 */
	public static final String TEH_EXECUTED_BY = "executed_by";

	/**
	 * T_SPEC_TASK_TYPE.
	 */
	public static final String T_SPEC_TASK_TYPE = "task_type";
	/**
	 * The constant SEQ_TASK_TYPE.
	 */
	public static final String SEQ_TASK_TYPE = "SEQ_TASK_TYPE";
	/**
	 * The constant TT_TASK_TYPE_ID.
	 */
	public static final String TT_TASK_TYPE_ID = "task_type_id";
	/**
	 * The constant TT_NAME.
	 */
	public static final String TT_NAME = "name";
	/**
	 * The constant TT_PARENT_CLASS_NAME.
	 */
	public static final String TT_PARENT_CLASS_NAME = "parent_class_name";
	/**
	 * The constant TT_CLASS_NAME.
	 */
	public static final String TT_CLASS_NAME = "class_name";
	/**
	 * The constant TT_PARAMETERS.
	 */
	public static final String TT_PARAMETERS = "parameters";

	/* Hardware Profiles */
	/**
	 * The constant T_SPEC_HARDWARE_PROFILE.
	 */
	public static final String T_SPEC_HARDWARE_PROFILE = "hardware_profile";
	/**
	 * The constant SEQ_HARDWARE_PROFILE.
	 */
	public static final String SEQ_HARDWARE_PROFILE = "SEQ_HARDWARE_PROFILE";
	/**
	 * The constant HPROF_HARDWARE_PROFILE_ID.
	 */
	public static final String HPROF_HARDWARE_PROFILE_ID = "hardware_profile_id";
	/**
	 * The constant HPROF_NAME.
	 */
	public static final String HPROF_NAME = "name";
	/**
	 * The constant HPROF_DESCRIPTION.
	 */
	public static final String HPROF_DESCRIPTION = "description";
	/**
	 * The constant HPROF_VMSERVER_ADDRESS.
	 */
	public static final String HPROF_VMSERVER_ADDRESS = "vmmServerAddress";

	/**
	 * The constant HPROF_CREATION_DATE.
	 */
	public static final String HPROF_CREATION_DATE = "creation_date";
	/**
	 * The constant HPROF_UPDATE_DATE.
	 */
	public static final String HPROF_UPDATE_DATE = "update_date";
	/**
	 * The constant HPROF_UPDATED_BY.
	 */
	public static final String HPROF_UPDATED_BY = "updated_by";

	/**
	 * Mixed naming styles (all lower case and camelCase) are kept exactly as the stored names.
	 * Changing the letter case can stop a name from matching where identifiers are compared or
	 * quoted as written.
	 */
	public static final String HPREF_SERVER = "referenceidracip";
	public static final String HPREF_HOSTIPORNAME = "referencehostnameorip";
	public static final String HPREF_SERVICETAG = "servicetag";
	public static final String HPDEFAULT_ACTION = "profileDefaultAction";
	public static final String HPIDRAC_MODEL = "idracmodel";
	public static final String HPSYSTEM_MODEL = "systemmodel";
	public static final String HPINCLUDE_BOOT_ORDER = "includeBootOrder";

	/**
	 * Note the name "hardware_config_details_id". The config-details table's own id column below
	 * is "hardware_profile_config_details_id".
	 */
	public static final String HPCONFIG_DETAILS_ID = "hardware_config_details_id";
	/**
	 * Differs from HP_CONFIG_DETAILS_ID ("hardware_profile_config_details_id") and from
	 * HPCONFIG_DETAILS_ID above. These three names are not interchangeable.
	 */
	public static final String HPCONFIG_FOREIGN_KEY = "hardware_profile_config_FKey";
	/**
	 * The sequence name is kept in upper case like the other SEQ_ constants. The hand-written SQL
	 * in this file refers to sequences in lower case.
	 */
	public static final String SEQ_HARDWARE_PROFILE_CONFIG_DETAILS = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS";

	/* Hardware Profiles config details */
	/**
	 * The constant T_HARDWARE_PROFILE_CONFIG_DETAILS.
	 */
	public static final String T_HARDWARE_PROFILE_CONFIG_DETAILS = "hardware_profile_config_details";
	/**
	 * The constant HP_CONFIG_BOOT_ORDER_XML.
	 */
	public static final String HP_CONFIG_BOOT_ORDER_XML = "boot_order_details_xml";
	/**
	 * The constant HP_CONFIG_BIOS_SETTING_XML.
	 */
	public static final String HP_CONFIG_BIOS_SETTING_XML = "bios_settings_xml";
	/**
	 * The constant HP_CONFIG_RAID_SETTING_XML.
	 */
	public static final String HP_CONFIG_RAID_SETTING_XML = "raid_config_xml";
	/**
	 * The constant HP_CONFIG_DETAILS_ID.
	 */
	public static final String HP_CONFIG_DETAILS_ID = "hardware_profile_config_details_id";
	/**
	 * The constant HP_CONFIG_IDRAC_SETTING_XML.
	 */
	public static final String HP_CONFIG_IDRAC_SETTING_XML = "idrac_config_xml";

	/*--VCenter_Details--*/
	public static final String T_SPEC_VCENTER_DETAILS = "vcenter_details";
	/**
	 * The vCenter group has no per-field Javadoc. The names are taken literally from the table.
	 */
	public static final String SEQ_VCENTER_DETAILS = "SEQ_VCENTER_DETAILS";
	public static final String VCENTER_DETAILS_ID = "vcenter_details_id";
	public static final String VCENTER_INSTANCE = "vcenter_Instance";
	/**
	 * "userName" keeps its camelCase spelling, unlike the snake_case names around it.
	 * VCENTER_INSTANCE, VCENTER_DESTINATION and VCENTER_HOST_PROFILE are also mixed case.
	 */
	public static final String VCENTER_USERNAME = "userName";
	public static final String VCENTER_PASSWORD = "password";
	public static final String VCENTER_DESTINATION = "vCenter_destination";
	public static final String VCENTER_DESTINATION_ID = "vcenter_destination_id";
	public static final String VCENTER_NODE_TYPE = "vcenter_node_type";
	public static final String VCENTER_LOCKDOWN_MODE = "lock_down_mode";
	public static final String VCENTER_HOST_PROFILE = "host_Profile";
	public static final String VCENTER_CREATE_DATE = "create_date";
	/**
	 * Not a snake_case column name, unlike the rest of this group.
	 */
	public static final String VCENTER_DETAILS = "vCenterDetails";


		/* Warranty */
	/**
	 * The constant T_SPEC_WARRANTY.
	 */
	public static final String T_SPEC_WARRANTY = "warranty";
	/**
	 * The constant SEQ_WARRANTY.
	 */
	public static final String SEQ_WARRANTY = "SEQ_WARRANTY";
	/**
	 * The constant WARRANTY_ID.
	 */
	public static final String WARRANTY_ID = "id";

	/**
	 * The constant WARRANTY_DEVICE_ID.
	 */
	public static final String WARRANTY_DEVICE_ID = "device_id";
	/**
	 * The constant WARRANTY_SERVICE_TAG.
	 */
	public static final String WARRANTY_SERVICE_TAG = "service_tag";
	/**
	 * The constant WARRANTY_WARRANTY_XML.
	 */
	public static final String WARRANTY_WARRANTY_XML = "inventory_xml";
	/**
	 * The constant WARRANTY_CREATION_TIME.
	 */
	public static final String WARRANTY_CREATION_TIME = "creation_time";
	/**
	 * The constant WARRANTY_UPDATE_TIME.
	 */
	public static final String WARRANTY_UPDATE_TIME = "update_time";

	/**
	 * The constant WARRANTY_ENTITLEMENT_TYPE.
	 */
	public static final String WARRANTY_ENTITLEMENT_TYPE = "entitlement_type";

	/**
	 * The constant WARRANTY_SERVICE_LEVEL_CODE.
	 */
	public static final String WARRANTY_SERVICE_LEVEL_CODE = "service_level_code";

	/**
	 * The constant WARRANTY_SERVICE_LEVEL_DESCRIPTION.
	 */
	public static final String WARRANTY_SERVICE_LEVEL_DESCRIPTION = "service_level_description";

	/**
	 * The constant WARRANTY_PROVIDER.
	 */
	public static final String WARRANTY_PROVIDER = "provider";

	/**
	 * The constant WARRANTY_START_DATE.
	 */
	public static final String WARRANTY_START_DATE = "start_date";

	/**
	 * The constant WARRANTY_END_DATE.
	 */
	public static final String WARRANTY_END_DATE = "end_date";

	/**
	 * The constant WARRANTY_DAYS_LEFT.
	 */
	public static final String WARRANTY_DAYS_LEFT = "days_left";


	/* FIRMWARE_UPDATE_ENTITY  */
	/**
	 * The constant T_SPEC_FIRMWAREUPDATE.
	 */
	public static final String T_SPEC_FIRMWAREUPDATE = "firmware_update_entity";

	/**
	 * The constant SEQ_FIRMWAREUPDATE.
	 */
	public static final String SEQ_FIRMWAREUPDATE = "SEQ_FIRMWAREUPDATE";

	/**
	 * The constant FIRMWAREUPDATE_ID.
	 */
	public static final String FIRMWAREUPDATE_ID = "id";
	/**
	 * The constant IDRAC_IP.
	 */
	public static final String IDRAC_IP = "idracip";

	/**
	 * The constant IDRAC_USERNAME.
	 */
	public static final String IDRAC_USERNAME = "idracusername";
	/**
	 * The constant IDRAC_PASSWORD.
	 */
	public static final String IDRAC_PASSWORD = "idracpassword";

	/**
	 * Upgrade status names for BIOS, LC and iDRAC share one pattern. Keep them in step if one is
	 * renamed.
	 */
	public static final String BIOS_UPDATE_STATUS = "biosupgradestatus";
	public static final String LC_UPDATE_STATUS   = "lcupgradestatus";
	public static final String IDRAC_UPDATE_STATUS   = "idracupgradestatus";

	/**
	 * Stored name is just "host". It is not the same as HOST_NAME ("host_name") used for firmware
	 * group details.
	 */
	public static final String HOST_NAME_OR_IP ="host";
	public static final String NETWORK_CONSOLE_ADDRESS ="networkconsoleaddress";
	public static final String FIRMWARE_UPDATE_STATUS = "firmwareupdatestatus";
	public static final String SOURCE_TYPE="sourcetype";

		/**
	 * The constant CREATION_TIME.
	 */
	public static final String CREATION_TIME ="creationtime";


	/**
	 * Belongs to the firmware update entity, like the idrac and status names above.
	 */
	public static final String REBOOT_AFTER_UPDATE = "rebootafterupdate";

	/**
	 * Stored as "uuid", not as an _id name.
	 */
	public static final String UPDATE_UUID = "uuid";

	/* FIRMWARE_UPDATE_SESSION  */
	/**
	 * The constant FIRMWARE_UPDATE_SESSION.
	 */
	public static final String FIRMWARE_UPDATE_SESSION = "firmware_update_session";

	/**
	 * The column is "session_id", while the sequence is SEQ_FIRMWAREUPDATE_SESSION without the
	 * underscore used in the table name.
	 */
	public static final String FIRMWARE_UPDATE_SESSION_ID ="session_id";
	public static final String SEQ_FIRMWARE_UPDATE_SESSION = "SEQ_FIRMWAREUPDATE_SESSION";
	public static final String FIRMWARE_UPDATE_SESSION_VCENTER_HOSTNAME ="vcenter_hostname";
	public static final String FIRMWARE_UPDATE_SESSION_MANAGED_OBJECT_ID = "managed_object_id";
	public static final String FIRMWARE_UPDATE_SESSION_TIME_STAMP="time_stamp";

   /* FIRMWARE_UPDATE_SESSION_CACHE  */
   /**
    * The constant FIRMWARE_UPDATE_SESSION_CACHE.
    */
   public static final String FIRMWARE_UPDATE_SESSION_CACHE = "firmware_update_session_cache";


   /**
    * The sequence name drops the underscore between FIRMWARE and UPDATE, unlike the table name.
    * Copy it exactly rather than deriving it from the table name.
    */
   public static final String SEQ_FIRMWARE_UPDATE_SESSION_CACHE = "SEQ_FIRMWAREUPDATE_SESSION_CACHE";
   /**
    * The generic "id" is also used by warranty, firmware update and software tables, so the table
    * qualifies which "id" is meant.
    */
   public static final String FIRMWARE_UPDATE_SESSION_CACHE_ID ="id";
   public static final String FIRMWARE_UPDATE_SESSION_CACHE_RESPONSE_PAGE_ID ="response_page_id";
   public static final String FIRMWARE_UPDATE_SESSION_CACHE_RESPONSE_PAGE ="response_page";
   public static final String FIRMWARE_UPDATE_SESSION_CACHE_WIZARD_PAGE = "wizard_page";



	/* Hardware Inventory 12G */
	public static final String T_SPEC_HARDWARE_INVENTORY_12G = "hardware_inventory_12g";
	public static final String SEQ_HARDWARE_INVENTORY_12G = "SEQ_HARDWARE_INVENTORY_12G";
	/**
	 * For the 12G table the id column is the generic "id". HINV_12G_FOREIGN_KEY in the hardware
	 * inventory table holds the value of this column.
	 */
	public static final String HINV_HARDWARE_INVENTORY_ID_12G = "id";
	public static final String HINV_INVENTORY_XML_12G = "inventory_xml";
	public static final String HINV_POWERMONITORING_XML_12G = "power_monitoring_xml";
	public static final String HINV_HARDWARE_INVENTORY_XML_12G = "hardware_inventory_xml";
	public static final String HINV_STORAGE_XML_12G = "storage_xml";


	/* Deployable Servers */
	public static final String T_SPEC_DEPLOYABLE_SERVER = "deployable_server";
	/**
	 * The group table is declared beside the server table. Its sequence is SEQ_DEPLOYABLE_GROUP.
	 */
	public static final String T_SPEC_DEPLOYABLE_GROUP = "deployable_group";
	public static final String SEQ_DEPLOYABLE_SERVER = "SEQ_DEPLOYABLE_SERVER";
	public static final String SEQ_DEPLOYABLE_GROUP = "SEQ_DEPLOYABLE_GROUP";
	/**
	 * Deployable servers and deployable groups share these two id names.
	 */
	public static final String DS_SERVERID = "server_id";
	public static final String DS_GROUPID = "server_group_id";

	//Task_Deployable_Server_Map
	public static final String T_SPEC_TASK_DEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map";


	/**
	 * The sequence is lower case, seq_software_identity, unlike most SEQ_ constants.
	 */
	public static final String T_SPEC_SOFTWARE = "software_identity";
	public static final String SEQ_SOFTWARE = "seq_software_identity";
	public static final String SOFTWARE_ID = "id";
	public static final String SOFTWARE_BUILDNUMBER = "build_number";
	public static final String SOFTWARE_CLASSIFICATIONS = "classifications";
	public static final String SOFTWARE_COMPONENTID = "component_id";
	public static final String SOFTWARE_COMPONENTTYPE = "component_type";
	public static final String SOFTWARE_DESCRIPTION = "description";
	public static final String SOFTWARE_DETAILEDSTATUS = "detailed_status";
	/**
	 * The software row's own device column is "software_device_id". SOFTWARE_DEVICE_DEVICEID
	 * ("device_id") is a different column.
	 */
	public static final String SOFTWARE_DEVICEID = "software_device_id";
	public static final String SOFTWARE_ELEMENTNAME = "element_name";
	public static final String SOFTWARE_IDENTITYINFOVALUE = "identity_info_value";
	public static final String SOFTWARE_INSTALLDATE = "install_date";
	public static final String SOFTWARE_INSTALLATIONDATE = "installation_date";
	public static final String SOFTWARE_INSTANCEID = "instance_id";
	public static final String SOFTWARE_ISENTITY= "is_entity";
	public static final String SOFTWARE_MAJORVERSION = "major_version";
	public static final String SOFTWARE_MINORVERSION = "minor_version";
	public static final String SOFTWARE_RELEASEDATE = "release_date";
	public static final String SOFTWARE_REVISIONNUMBER = "revision_number";
	public static final String SOFTWARE_REVISIONSTRING = "revision_string";
	public static final String SOFTWARE_SERIALNUMBER = "serial_number";
	public static final String SOFTWARE_STATUS = "status";
	public static final String SOFTWARE_SUBDEVICEID = "sub_device_id";
	public static final String SOFTWARE_SUBVENDORID = "sub_vendor_id";
	public static final String SOFTWARE_TARGETOSTYPES = "target_os_types";
	/**
	 * The stored name is "target_operation_systems", which differs from the constant name. Use the
	 * constant rather than retyping the name.
	 */
	public static final String SOFTWARE_TARGETOPERATINGSYSTEMS = "target_operation_systems";
	public static final String SOFTWARE_VENDORID = "vendor_id";
	public static final String SOFTWARE_VERSIONSTRING = "version_string";
	public static final String SOFTWARE_MANUFACTURER = "manufacturer";
	public static final String SOFTWARE_NEXTVERSION = "next_version";
	/**
	 * Same text as D_DEVICE_ID and EL_DEVICE_ID, but declared separately for the software table.
	 */
	public static final String SOFTWARE_DEVICE_DEVICEID = "device_id";

	//Database version queries
	public static final String DB_VERSION_SELECT = "select version from spectre_db_version where date_updated=(select max(date_updated) from spectre_db_version)";
	/**
	 * Positional insert with no column list, so the four values bind in the table's physical
	 * column order. Adding, dropping or reordering a column in schema_changes breaks this
	 * statement until the placeholder count and bind order match again.
	 */
	public static final String DB_VERSION_INSERT_SCHEMA_CHANGES = "insert into schema_changes values( ?, ?, ?, ?)";
	/**
	 * Updates only the row with the latest date_updated, the same row DB_VERSION_SELECT reads.
	 * Bind the new version first and the new date second. If two rows share the maximum
	 * date_updated, the inner scalar subquery returns more than one row and the statement fails.
	 * Keep this query and DB_VERSION_SELECT using the same "latest" rule, or a write could land on
	 * a row that reads never see.
	 */
	public static final String DB_VERSION_UPDATE = "update spectre_db_version set version=?, date_updated=? where spectre_db_version_id=(select spectre_db_version_id from spectre_db_version where date_updated=(select max(date_updated) from spectre_db_version))";
	
	/**
	 * Returns zero rows when the key is absent, so callers have to handle an empty result rather
	 * than a null value.
	 */
	public static final String GET_UPDATE_REPOSITORY = "select value from configuration where key=?";
	/**
	 * Bind order is description, key, value, which follows the column list and not the order in
	 * which callers usually think of a key/value pair. configuration_type is always written as 1
	 * and lastupdated as the database time. The id comes from a sequence, so callers never supply
	 * it. Inserting an existing key is not checked here, and GET_UPDATE_REPOSITORY reads by key
	 * alone.
	 */
	public static final String INSERT_CONFIGURATION_UPDATE_KEY ="INSERT INTO configuration (id,configuration_type,description,key,lastupdated,value) VALUES (nextval('seq_configuration'),1,?,?,now(),?)";
	/**
	 * Has no WHERE clause and returns every config-details row. UPDATE_BIOS_SETTINGS_XML binds the
	 * XML first and the hardware_profile_config_details_id second.
	 */
	public static final String GET_BIOS_SETTINGS_XML = "select hardware_profile_config_details_id, bios_settings_xml from hardware_profile_config_details";
	public static final String UPDATE_BIOS_SETTINGS_XML = "update hardware_profile_config_details set bios_settings_xml=? where hardware_profile_config_details_id=?";
	
	/**
	 * Column order here is the read order a result mapper depends on: parent, child, parent value,
	 * child value, read-only flag. It must stay in step with the BA_ constants below.
	 */
	public static final String GET_BIOS_ATTRIBUTE_MAPPING = "select ba_parent, ba_child, ba_parent_value, ba_child_value, ba_child_readonly from bios_attribute_mapping";
	/**
	 * Has no WHERE clause and reads every history row. Pair it with UPDATE_TASK_EXECUTION_HISTORY,
	 * which binds message first and the id second.
	 */
	public static final String GET_TASK_EXECUTION_HISTORY = "select task_execution_history_id, message from task_execution_history";
	public static final String UPDATE_TASK_EXECUTION_HISTORY = "update task_execution_history set message = ? where task_execution_history_id = ?";
	
	/**
	 * Filters on the parent task_execution_history id, so one call can return many detail rows, or
	 * none.
	 */
	public static final String GET_TASK_EXECUTION_HISTORY_DETAIL = "select task_execution_detail_history_id, execution_detail, execution_summary from task_execution_detail_history where task_execution_history_id = ?";
	/**
	 * Bind order is execution_summary, execution_detail, then the row id. This is the reverse of
	 * the column order in GET_TASK_EXECUTION_HISTORY_DETAIL, so passing values through in select
	 * order swaps the two columns.
	 */
	public static final String UPDATE_TASK_EXECUTION_HISTORY_DETAIL = "update task_execution_detail_history set execution_summary = ?, execution_detail = ? where task_execution_detail_history_id = ?";
	/**
	 * id comes from seq_localized_msg_codes and creation_time from CURRENT_TIMESTAMP. The five
	 * binds are msg_code, msg_params, priority, message_group, group_order, in that order.
	 */
	public static final String INSERT_LOCALIZED_MESSAGE = "INSERT INTO localized_msg_codes (id, msg_code, msg_params, creation_time, priority, message_group, group_order) VALUES (nextval('seq_localized_msg_codes'), ?, ?, CURRENT_TIMESTAMP, ?, ?, ?)";

	/**
	 * The host IP and OMSA status names match the HST_ constants for host_compliance. The two
	 * tables share these column names.
	 */
	public static final String HOST_COMPLIANCE_INFO="host_compliance_info";
	/**
	 * The sequence is lower case, seq_host_compliance_info.
	 */
	public static final String SEQ_HOST_COMPLIANCE_INFO="seq_host_compliance_info";
	public static final String HOST_COMPLIANCE_INFO_ID = "host_compliance_info_id";
	public static final String HOST_COMPLIANCE_INFO_IP_NAME = "host_ip_name";
	/**
	 * Same column name as HST_OMSA_STATUS.
	 */
	public static final String HOST_COMPLIANCE_INFO_COMSA_STATUS= "omsa_status";

	/**
	 * Column names match the select list of GET_BIOS_ATTRIBUTE_MAPPING. BA_KEY is not in that
	 * select.
	 */
	public static final String T_BIOS_ATTRIBUTE_MAPPING = "bios_attribute_mapping";
	public static final String BA_KEY = "ba_key";
	public static final String BA_PARENT = "ba_parent";
	public static final String BA_CHILD = "ba_child";
	public static final String BA_PARENT_VALUE = "ba_parent_value";
	public static final String BA_CHILD_VALUE = "ba_child_value";
	public static final String BA_CHILD_READONLY = "ba_child_readonly";

	public static final String T_LOCALIZED_MESSAGES = "localized_msg_codes";
	/**
	 * This sequence name matches the one hard-coded in INSERT_LOCALIZED_MESSAGE. Rename both
	 * together.
	 */
	public static final String SEQ_LOCALIZED_MESSAGES = "seq_localized_msg_codes";
	public static final String LOCALIZED_MESSAGES_ID = "id";
	public static final String LOCALIZED_MESSAGES_CODE = "msg_code";
	public static final String LOCALIZED_MESSAGES_PARAMS = "msg_params";
	public static final String LOCALIZED_MESSAGES_CREATION_TIME = "creation_time";
	public static final String LOCALIZED_MESSAGES_PRIORITY = "priority";
	public static final String LOCALIZED_MESSAGES_GROUP_ORDER = "group_order";
	/**
	 * Stored as "message_group". The constant names put GROUP_ORDER before GROUP.
	 */
	public static final String LOCALIZED_MESSAGES_GROUP = "message_group";

	/**
	 * Table names for licensing, listed without column constants.
	 */
	public static final String LICENSABLE_DEVICE = "licensable_device";
    public static final String DEVICE_LICENSE = "device_license";
	/**
	 * Plain lower-case text, so any case-sensitive comparison must lower-case the input first.
	 * SDCARD_IDSDM_STR follows the same rule.
	 */
	public static final String SDCARD_STR = "internal dual sd";
	public static final String SDCARD_IDSDM_STR = "idsdm";
    /**
     * A regular expression, not a plain substring. It is anchored at the start and uses .* between
     * words, so the text must begin with "embedded disk" and then contain "storage device". The
     * pattern is all lower case, so a case-sensitive match only hits lower-cased input.
     */
    public static final String SDCARD_RISER = "^embedded disk.*storage device.*";

      /* FIRMWARE Group */
    public static final String SEQ_FIRMWARE = "SEQ_FIRMWARE";
	/**
	 * This table's sequence is SEQ_FIRMWARE, declared just above, and not a name derived from the
	 * table.
	 */
	public static final String T_FIRMWARE_GROUP = "firmware_group";
	public static final String GROUP_ID = "group_id";
    public static final String JOB_NAME = "job_name";
    public static final String JOB_DESCRIPTION = "job_description";
    public static final String VMM_SERVER_ADDRESS = "vmm_server_address";
    public static final String DO_REBOOT = "do_reboot";
    public static final String FORCE_REBOOT = "force_reboot";
    public static final String EXIT_MAINTENANCE_MODE = "exit_maintenance_mode";

      /* FIRMWARE Group details*/
	public static final String SEQ_FIRMWARE_DETAIL = "SEQ_FIRMWARE_DETAILS";
    public static final String T_FIRMWARE_GROUP_DETAILS = "firmware_group_details";
    public static final String GROUP_DETAILS_ID = "group_details_id";
    /**
     * Same text as GROUP_ID. The details table stores the parent firmware_group id under the same
     * name.
     */
    public static final String GROUP_ID_REF = "group_id";
    /**
     * Same text as SD_HOST_NAME and D_HOST_NAME.
     */
    public static final String HOST_NAME = "host_name";
    public static final String HOST_FIRMWARE_DETAILS_XML = "host_firmware_details_xml";
    /**
     * Generic "status", also used by TEDH_STATUS, TEH_STATUS and SOFTWARE_STATUS.
     */
    public static final String STATUS ="status";
    /**
     * Same text as LOCALIZED_MESSAGES_GROUP.
     */
    public static final String MESSAGE_GROUP ="message_group";
    /**
     * Not a column name in the snake_case style. It differs from GROUP_ID_FOREIGN_KEY, which names
     * the key column.
     */
    public static final String FIRMWARE_GROUP_REF="firmwaregroup";
    /**
     * Mixed-case suffix is kept exactly as written.
     */
    public static final String GROUP_ID_FOREIGN_KEY="group_id_FK";
    /* License Details */
    public static final String LD_LICENSEDETAILS = "license_details";
    /**
     * License details use the generic "id".
     */
    public static final String LD_ID = "id";
    public static final String LD_ENTITLEMENT_ID = "entitlement_id";
    public static final String LD_LICENSE_TYPE = "license_type";
    public static final String LD_NODES = "nodes";
    public static final String LD_ACTIVATION_DATE = "activation_date";
    public static final String LD_EXPIRATION_DATE = "expiration_date";
    public static final String LD_SIGNATURE = "signature";
    public static final String LD_DURATION = "duration";

}
