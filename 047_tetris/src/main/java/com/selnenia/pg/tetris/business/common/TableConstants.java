/*
 * Gathers the database identifiers other code refers to: table, sequence and column names as plain
 * strings, plus several SQL statements with ? placeholders and one int value. Other code reads
 * them as TableConstants.X, or by bare name in a class implementing the interface, since interface
 * fields are implicitly public, static and final. Most groups open with a table name and its
 * sequence, then that table's columns, so a constant's table is known from its group rather than
 * from its value, which several groups may share. Every value must match the schema exactly, and
 * the SQL strings expect their placeholders bound in the orders noted beside them.
 */
package com.selnenia.pg.tetris.business.common;

/**
 * Holds only constants. Each is a compile-time constant, so a change to a value here reaches code
 * that uses it only once that code is compiled again.
 */
public interface TableConstants {
	
	/*
	 * Column name constants for table configuration
	 */
	public static final String T_SPEC_CONFIGURATION = "configuration";
	/**
	 * Names the sequence for this table's ids. INSERT_CONFIGURATION_UPDATE_KEY below writes the
	 * same table but spells its sequence inside the SQL text, in lowercase, instead of using this
	 * constant, so editing one leaves the other as it was.
	 */
	public static final String SEQ_CONFIGURATION = "SEQ_CONFIGURATION";
	/**
	 * The bare value "id" also serves ECATE_ID, EDEF_ID, WARRANTY_ID, FIRMWAREUPDATE_ID,
	 * HINV_HARDWARE_INVENTORY_ID_12G, SOFTWARE_ID and LOCALIZED_MESSAGES_ID, so a search by value
	 * finds all eight tables, and a join across any two of them needs table-qualified column
	 * names.
	 */
	public static final String C_ID = "id";
	/**
	 * Lookup column for GET_UPDATE_REPOSITORY, which returns C_VALUE for each row whose key equals
	 * its one parameter; if two rows share a key that query returns both values, and if none match
	 * it returns no row.
	 */
	public static final String C_KEY = "key";
	public static final String C_DESCRIPTION = "description";
	public static final String C_VALUE = "value";
	public static final String C_CONFIGURATION_TYPE = "configuration_type";
	/**
	 * INSERT_CONFIGURATION_UPDATE_KEY fills this with now() and fixes C_CONFIGURATION_TYPE at 1,
	 * so rows it creates carry the database server's time and type 1 without the caller binding
	 * either.
	 */
	public static final String C_LASTUPDATED = "lastupdated";
	
	/*
	 * Column name constants for table registered_scvmm
	 */
	public static final String REGISTERED_SCVMM = "registered_scvmm";
	/**
	 * Lowercase, unlike most SEQ_ values here; several other sequences below are lowercase too, so
	 * a search for a sequence by its value should ignore case.
	 */
	public static final String SEQ_REGISTERED_SCVMM = "seq_registered_scvmm";
	public static final String REGISTERED_SCVMM_ID = "registered_scvmm_id";
	public static final String SCVMM_FQDN = "scvmm_fqdn";
	public static final String SCVMM_ADMIN_USER_NAME = "scvmm_admin_user_name";
	/**
	 * The table holds three sets of connection details in its scvmm_, vg_ and dclm_ columns, each
	 * with a host name, a user name and a password; only the vg_ and dclm_ sets also have a port.
	 */
	public static final String SCVMM_PASSWORD = "scvmm_password";
	public static final String VG_FQDN = "vg_fqdn";
	public static final String VG_USER_NAME = "vg_user_name";
	public static final String VG_PASSWORD = "vg_password";
	public static final String VG_PORT = "vg_port";	
	public static final String DCLM_FQDN = "dclm_fqdn";
	public static final String DCLM_USER_NAME = "dclm_user_name";
	public static final String DCLM_PASSWORD = "dclm_password";
	public static final String DCLM_PORT = "dclm_Port";
	/*
	 * Column name constants for table deployment_template
	 */
	public static final String T_SPEC_DEPLOYMENT_TEMPLATE = "deployment_template";
	public static final String SEQ_DEPLOYMENT_TEMPLATE = "SEQ_DEPLOYMENT_TEMPLATE";
	public static final String DT_DEPLOYMENT_TEMPLATE_ID = "deployment_template_id";
	/**
	 * Same value as OS_OS_PROFILE_ID, the id column of operating_system_profile, just as
	 * DT_HARDWARE_PROFILE_ID equals HPROF_HARDWARE_PROFILE_ID, so a join from a template to either
	 * profile compares two columns of identical name that must be table-qualified.
	 */
	public static final String DT_OS_PROFILE_ID = "os_profile_id";
	public static final String DT_HARDWARE_PROFILE_ID = "hardware_profile_id";
	/**
	 * The values "name" and "description" recur in many groups below, including events, profiles,
	 * tasks, software and devices, so a constant taken from the wrong group still yields SQL that
	 * reads plausibly against another table; pick by group, not by value.
	 */
	public static final String DT_NAME = "name";
	public static final String DT_DESCRIPTION = "description";
	/**
	 * creation_date, update_date and updated_by reappear with the same values under OS_, CP_ and
	 * HPROF_; among these profile groups created_by is listed only here and under CP_, so the
	 * operating system and hardware profile groups have no constant for it.
	 */
	public static final String DT_CREATION_DATE = "creation_date";
	public static final String DT_UPDATE_DATE = "update_date";
	public static final String DT_UPDATED_BY = "updated_by";
	public static final String DT_CREATED_BY = "created_by";
	public static final String DT_HARDWARE_PROFILE_NAME = "hpname";
	public static final String DT_OS_PROFILE_NAME = "osname";
	
	/*
	 * Column name constants for table event_log
	 */
	public static final String T_SPEC_EVENT_LOG = "event_log";
	public static final String SEQ_EVENT_LOG = "SEQ_EVENT_LOG";
	public static final String EL_EVENT_LOG_ID = "event_log_id";
	public static final String EL_CREATION_TIME ="creation_time";
	public static final String EL_MESSAGE = "message";
	/**
	 * Holds "device_id", the same value as D_DEVICE_ID in the device table and as
	 * WARRANTY_DEVICE_ID, SOFTWARE_DEVICE_DEVICEID and ID_DEVICEID, so a join between any of these
	 * tables and device compares two columns of the same name.
	 */
	public static final String EL_DEVICE_ID = "device_id";
	public static final String EL_PROCESS_STATUS = "process_status";
	public static final String EL_SOURCE_IP = "source_ip"; 
	
	/*
	 * Column name constants for table event_catalog
	 */
	public static final String T_SPEC_EVENT_CATALOG = "event_catalog";
	public static final String SEQ_EVENT_CATALOG = "SEQ_EVENT_CATALOG";
	public static final String ECATA_EVENT_CATALOG_ID = "event_catalog_id";
	public static final String ECATA_NAME ="name";
	public static final String ECATA_RELEASE_VERSION ="release_version";
	
	/*
	 * Column name constants for table event_category
	 */
	public static final String T_SPEC_EVENT_CATEGORY = "event_category";
	public static final String SEQ_EVENT_CATEGORY = "SEQ_EVENT_CATEGORY";
	/**
	 * This table has both a plain id column and event_category_id, and event_definition below has
	 * the same pair; the constants differ only by suffix, so pick the one naming the column the
	 * query means.
	 */
	public static final String ECATE_ID = "id";
	public static final String ECATE_EVENT_CATEGORY_ID = "event_category_id";
	public static final String ECATE_NAME ="name";
	
	/*
	 * Column name constants for table event_definition
	 */
	public static final String T_SPEC_EVENT_DEFINITION = "event_definition";
	public static final String SEQ_EVENT_DEFINITION = "SEQ_EVENT_DEFINITION";
	public static final String EDEF_ID = "id";
	public static final String EDEF_EVENT_DEFINITION_ID = "event_definition_id";
	public static final String EDEF_NAME = "name";
	public static final String EDEF_DESCRIPTION = "description";
	
	/*
	 * Column name constants for table event_filter
	 */
	public static final String T_SPEC_EVENT_FILTER = "event_filter";
	public static final String SEQ_EVENT_FILTER = "SEQ_EVENT_FILTER";
	public static final String EFIL_EVENT_FILTER_ID = "event_filter_id";
	public static final String EFIL_NAME = "name";
	public static final String EFIL_DESCRIPTION = "description";
	

	/*
	 * Column name constants for table event_severity
	 */
	public static final String T_SPEC_EVENT_SEVERITY = "event_severity";
	public static final String SEQ_EVENT_SEVERITY = "SEQ_EVENT_SEVERITY";
	public static final String ESEV_EVENT_SEVERITY_ID = "event_severity_id";
	public static final String ESEV_NAME = "name";
	

	/*
	 * Column name constants for table event_type
	 */
	public static final String T_SPEC_EVENT_TYPE = "event_type";
	public static final String SEQ_EVENT_TYPE = "SEQ_EVENT_TYPE";
	public static final String ETYPE_EVENT_TYPE_ID = "event_type_id";
	public static final String ETYPE_NAME = "name";
	
	
	/*
	 * Column name constants for table snmp_event
	 */
	public static final String T_SPEC_SNMP_EVENT = "snmp_event";
	public static final String SEQ_SNMP_EVENT = "SEQ_SNMP_EVENT";
	public static final String ESNMP_SNMP_EVENT_ID = "snmp_event_id";
	public static final String ESNMP_ENTERPRISE_OID = "enterprise_oid";
	public static final String ESNMP_GENERIC_TRAP_ID = "generic_trap_id";
	public static final String ESNMP_SPECIFIC_TRAP_ID = "specific_trap_id";
	
	
	/*
	 * Column name constants for table hardware_inventory
	 */ 
	public static final String T_SPEC_HARDWARE_INVENTORY = "hardware_inventory";
	public static final String SEQ_HARDWARE_INVENTORY = "SEQ_HARDWARE_INVENTORY";
	public static final String HINV_HARDWARE_INVENTORY_ID = "hardware_inventory_id";
	public static final String HINV_SERVICE_TAG = "service_tag";
	/**
	 * Holds "inventory_xml", which WARRANTY_WARRANTY_XML and HINV_INVENTORY_XML_12G also hold, so
	 * the warranty table stores its XML under a column named for inventory.
	 */
	public static final String HINV_INVENTORY_XML = "inventory_xml";
	public static final String HINV_CREATION_TIME = "creation_time";
	public static final String HINV_UPDATE_TIME = "update_time";
	/**
	 * power_monitoring_xml and storage_xml reappear with identical values among the
	 * hardware_inventory_12g columns, which add a separate hardware_inventory_xml column.
	 */
	public static final String HINV_POWERMONITORING_XML = "power_monitoring_xml";
	public static final String HINV_STORAGE_XML = "storage_xml";
	/**
	 * The id column of hardware_inventory_12g is plainly "id" (HINV_HARDWARE_INVENTORY_ID_12G),
	 * not this value, so a join between the two tables names different strings on each side.
	 */
	public static final String HINV_12G_FOREIGN_KEY = "hardware_inventory_12g_id";
	
	/*
	 * Column name constants for table host_compliance
	 */ 
	public static final String HST_COMPLIANCE = "host_compliance";
	public static final String SEQ_HOST_COMPLIANCE = "SEQ_HOST_COMPLIANCE";
	/**
	 * The table constant just above lacks the T_SPEC_ prefix most groups use; code reaches this
	 * table through HST_COMPLIANCE, while HOST_COMPLIANCE_INFO near the end names a separate table
	 * with overlapping column values.
	 */
	public static final String HST_HOST_COMPLIANCE_ID = "host_compliance_id";
	public static final String HST_HOST_IP_NAME = "host_ip_name";
	public static final String HST_OMSA_STATUS = "omsa_status";
	public static final String HST_OMSA_VERSION = "omsa_version";
	public static final String HST_CSIOR_STATUS = "csior_status";
	public static final String HST_REBOOT = "reboot";
	public static final String HST_LAST_RUN_DATE = "last_run_date";
	/**
	 * connection_profile_id is the value of CP_CONNECTION_PROFILE_ID and recurs in the credential,
	 * defaults, console entity map and wsman map groups, so each of those tables carries a column
	 * with the profile's id name.
	 */
	public static final String HST_CONNECTION_PROFILE_ID = "connection_profile_id";
	public static final String HST_HYPERVISOR_VERSION = "hypervisor_version";
	public static final String HST_HYPERVISOR_STATUS = "hypervisor_status";
	
	/*
	 * Column name constants for table operating_system_profile
	 */
	public static final String T_SPEC_OPERATING_SYSTEM_PROFILE = "operating_system_profile";
	public static final String SEQ_OPERATING_SYSTEM_PROFILE = "SEQ_OPERATING_SYSTEM_PROFILE";
	public static final String OS_OS_PROFILE_ID = "os_profile_id";
	
	
	public static final String OS_ISO_LOCATION = "iso_location";
	public static final String OS_NAME = "name";	
	public static final String OS_DESCRIPTION = "description";
	public static final String OS_SHARE_TYPE = "share_type";
	public static final String OS_STAGING_FOLDER = "staging_folder";
	public static final String OS_CREATION_DATE = "creation_date";
	public static final String OS_UPDATE_DATE = "update_date";
	public static final String OS_UPDATED_BY = "updated_by";
	/**
	 * The ISO share and the OMSA path (OS_OMSA_PATH_*) each get their own domain, user name and
	 * password columns, so the two locations keep separate account details.
	 */
	public static final String OS_ISO_DOMAIN = "iso_domain";
	public static final String OS_ISO_USER_NAME = "iso_username";
	public static final String OS_ISO_PASSWORD = "iso_password ";
	
	public static final String OS_PARTITION_INDEX = "partition_index";
	public static final String OS_WINPE_BOOT_TYPE = "winpe_boot_type";
	public static final String OS_HYPERV_VERSION = "hyperv_version";
	public static final String OS_INSTALL_OMSA = "install_omsa";
	public static final String OS_USE_LC_DRIVERS = "use_lcdrivers";
	public static final String OS_OMSA_MSI_PATH = "omsa_msi_path";
	public static final String OS_OMSA_PATH_DOMAIN = "omsa_path_domain";
	public static final String OS_OMSA_PATH_USER = "omsa_path_username";
	public static final String OS_OMSA_PATH_PASSWORD = "omsa_path_password";
	
	
	/*
	 * Column name constants for table tetris_connection_profile
	 */
	public static final String T_SPEC_CONNECTION_PROFILE = "tetris_connection_profile";
	/**
	 * The value carries a TETRIS_ part that the constant name drops, matching the table value
	 * tetris_connection_profile; search by the value, not the constant name, when tracing it in
	 * SQL.
	 */
	public static final String SEQ_CONNECTION_PROFILE = "SEQ_TETRIS_CONNECTION_PROFILE";
	public static final String CP_CONNECTION_PROFILE_ID = "connection_profile_id";
	public static final String CP_NAME = "name";
	public static final String CP_DESCRIPTION = "description";
	public static final String CP_CREATION_DATE = "creation_date";
	public static final String CP_UPDATE_DATE = "update_date";
	public static final String CP_CREATED_BY = "created_by";
	public static final String CP_UPDATED_BY = "updated_by";
	/**
	 * The only int in the interface and not a schema identifier: the number 250, named for the
	 * length of a profile name, so it serves in comparisons rather than in SQL text.
	 */
	public static final int CP_PROFILE_NAME_LENGTH=250;	
	
	/*
	 * Column name constants for table credential
	 */
	public static final String T_SPEC_CREDENTIAL = "credential";
	public static final String SEQ_CREDENTIAL = "SEQ_CREDENTIAL";
	public static final String CR_CREDENTIAL_ID = "credential_id";
	public static final String CR_TYPE = "type";
	public static final String CR_CONNECTION_PROFILE_ID = "connection_profile_id";
	public static final String CR_PARAMETERS_XML = "parameters_xml";
	public static final String CR_CONNECTION_CREDENTIAL_FK = "connection_credential_fk";
	public static final String CR_DEVICE_CREDENTIAL_MAP_FK = "fk_device_credential_assocication_credential";
	

	/*
	 * Column name constants for table connection_profile_defaults
	 */
	public static final String T_SPEC_CP_DEFAULTS = "connection_profile_defaults";
	public static final String SEQ_CP_DEFAULTS = "SEQ_CP_DEFAULTS";
	public static final String CP_DEFAULTS_ID = "connection_profile_defaults_id";
	/**
	 * Sits in the connection_profile_defaults group despite its CR_ prefix, and holds "type", the
	 * same as CR_TYPE, so swapping the two constants leaves generated SQL unchanged.
	 */
	public static final String CR_DEFAULTS_TYPE = "type";
	public static final String CP_DEFAULTS_CONNECTION_PROFILE_ID = "connection_profile_id";
	public static final String CP_DEFAULTS_CONNECTION_PROFILE_FK = "connection_profile_FKey";
	

	/*
	 * Column name constants for table profile_console
	 */
	public static final String T_SPEC_PROFILE_CONSOLE = "profile_console";
	public static final String SEQ_PROFILE_CONSOLE = "SEQ_PROFILE_CONSOLE";
	/**
	 * profile_console and console below have matching columns: console_id and network_address
	 * appear in both, as PC_ here and S_ there, and PCEM_CONSOLE_ID also holds console_id.
	 */
	public static final String PC_CONSOLE_ID = "console_id";
	public static final String PC_NETWORK_ADDRESS = "network_address";	
	
	/*
	 * Column name constants for table profile_console_entity
	 */
	public static final String T_SPEC_PROFILE_CONSOLE_ENTITY = "profile_console_entity";
	public static final String SEQ_PROFILE_CONSOLE_ENTITY = "SEQ_PROFILE_CONSOLE_ENTITY";
	/**
	 * profile_console_entity and console_entity share the type, name and entity_id column values;
	 * only their id columns differ, profile_console_entity_id against console_entity_id.
	 */
	public static final String PCE_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";
	public static final String PCE_TYPE="type";
	public static final String PCE_NAME = "name";
	public static final String PCE_ENTITY_ID = "entity_id";
	
	
	/*
	 * Column name constants for table profile_console_entity_map
	 */
	public static final String T_SPEC_PROFILE_CONSOLE_ENTITY_MAP = "profile_console_entity_map";
	public static final String SEQ_PROFILE_CONSOLE_ENTITY_MAP = "SEQ_PROFILE_CONSOLE_ENTITY_MAP";
	/**
	 * Each row links three ids whose column values equal the id columns of their own tables:
	 * CP_CONNECTION_PROFILE_ID, PC_CONSOLE_ID and PCE_PROFILE_CONSOLE_ENTITY_ID.
	 */
	public static final String PCEM_PROFILE_CONSOLE_ENTITY_MAP_ID = "profile_console_entity_map_id";
	public static final String PCEM_CONNECTION_PROFILE_ID = "connection_profile_id";
	public static final String PCEM_CONSOLE_ID = "console_id";
	public static final String PCEM_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";
	
	
	/*
	 * Column name constants for table profile_wsman_map
	 */
	public static final String T_SPEC_PROFILE_WSMAN_MAP = "profile_wsman_map";
	public static final String SEQ_PROFILE_WSMAN_MAP = "SEQ_PROFILE_WSMAN_MAP";
	public static final String PWM_PROFILE_WSMAN_MAP_ID = "profile_wsman_map_id";
	/**
	 * Links connection_profile_id to wsman_credentials_id, the latter equal to
	 * WCI_WSMAN_CREDENTIALS_ID, the id column of wsman_credentials.
	 */
	public static final String PWM_CONNECTION_PROFILE_ID = "connection_profile_id";
	public static final String PWM_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";
	
	
	/*
	 * Column name constants for table wsman_credentials
	 */
	public static final String T_SPEC_WSMAN_CREDENTIALS = "wsman_credentials";
	public static final String SEQ_WSMAN_CREDENTIALS = "SEQ_WSMAN_CREDENTIALS";
	public static final String WCI_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";
	public static final String WCI_TYPE = "type";
	public static final String WCI_USERID = "userid";
	public static final String WCI_PASSWORD = "password";
	public static final String WCI_CERTIFICATE_CHECK = "certificate_check";
	/**
	 * Has no WCI_ prefix yet sits among the wsman_credentials columns; its name alone does not tie
	 * it to this table.
	 */
	public static final String IS_DEFAULT = "is_default";

	/*
	 * Column name constants for table server_details
	 */
	public static final String T_SPEC_SERVER_DETAILS = "server_details";
	public static final String SEQ_SERVER_DETAILS = "SEQ_SERVER_DETAILS";
	public static final String SD_SERVERID = "serverId";
	public static final String SD_SERVICE_TAG = "service_tag";
	public static final String SD_CHASSIS_SERVICE_TAG = "chassis_service_tag";
	public static final String SD_IP_ADDRESS = "ip_address";
	public static final String SD_HOST_NAME = "host_name";
	public static final String SD_MAC_ADDRESS = "mac_address";
	public static final String SD_VERSION = "version";
	public static final String SD_MODEL = "model";
	public static final String SD_SERVER_STATUS = "server_status";
	public static final String SD_TEMPLATE = "template";
	public static final String SD_SERVER_IP = "server_ip";
	public static final String SD_HOST_LOM_MAC = "host_lom_mac";
	public static final String SD_USERNAME = "username";
	public static final String SD_PASSWORD = "password";
	public static final String SD_PLATFORM_GUID = "platform_guid";
	public static final String SD_CSIOR_STATUS = "csior_status";
	/**
	 * Installed and available versions come in matching pairs for idrac firmware, bios and
	 * lifecycle controller, with SD_IDRAC_COMPONENT_ID placed between two of the available
	 * columns; each pair's values differ only in their first word.
	 */
	public static final String SD_INSTALLED_IDRAC_FRWR_VERSION = "installed_idrac_frwr_ver";
	public static final String SD_INSTALLED_BIOS_VERSION = "installed_bios_ver";
	public static final String SD_INSTALLED_LIFECYCLE_CTRLR_VERSION = "installed_lifecycle_cntrlr_ver";
	public static final String SD_AVAILABLE_IDRAC_FRWR_VERSION = "available_idrac_frwr_ver";
	public static final String SD_AVAILABLE_BIOS_VERSION = "available_bios_ver";
	public static final String SD_IDRAC_COMPONENT_ID = "idrac_component_id";
	public static final String SD_AVAILABLE_LIFECYCLE_CTRLR_VERSION = "available_lifecycle_cntrlr_ver";
	public static final String SD_HAS_SDCARD = "sdcard_avail";
	/**
	 * Unprefixed, though it sits with the server_details columns; its value system_12G keeps an
	 * uppercase G.
	 */
	public static final String SYSTEM_12G = "system_12G";
	/**
	 * Holds "server_group", the same value as T_SPEC_SERVER_GROUP, so one string names both a
	 * server_details column and a whole table.
	 */
	public static final String SD_SERVER_GROUP = "server_group";

	/*
	 * Column name constants for table server_group
	 */
	public static final String T_SPEC_SERVER_GROUP = "server_group";
	public static final String SEQ_SERVER_GROUP = "SEQ_SERVER_GROUP";
	public static final String SERVER_GROUP_NAME = "server_group_name";
	public static final String SERVER_GROUP_DESCRIPTION = "server_group_description";
	public static final String SERVER_GROUP_ID = "server_group_id";
	public static final String CPU = "cpu";
	public static final String MEMORY = "memory";

	/*
	 * Column name constants for table server_status_lookup
	 */
	public static final String T_SPEC_SERVER_STATUS_LOOKUP = "server_status_lookup";
	public static final String SEQ_SERVER_STATUS_LOOKUP = "SEQ_SERVER_STATUS_LOOKUP";
	public static final String SSL_STATUSID = "statusId";
	public static final String SSL_STATUS_TYPE = "status_type";
	public static final String SSL_STATUS_NAME = "status_name";
	public static final String SSL_STATUS_DESCRIPTION = "status_description";
	
	/*
	 * Column name constants for table idrac_nic_details
	 */
	public static final String T_SPEC_iDRAC_NIC_DETAILS = "idrac_nic_details"; 
	public static final String SEQ_iDRAC_NIC_DETAILS = "SEQ_IDRAC_NIC_DETAILS"; 
	public static final String iDRAC_NIC_DETAILS_ID = "idrac_nic_details_id";
	public static final String iDRAC_CURR_MAC_ADDRESS = "current_mac_address";
	public static final String iDRAC_PERMANENT_MAC_ADDRESS = "permanent_mac_address";
	public static final String iDRAC_FLEX_MAC_ADDRESS = "flex_mac_address";
	public static final String iDRAC_PRODUCT_NAME = "product_name";
	public static final String iDRAC_NIC_FQDD = "fqdd";
	/**
	 * Holds server_details_id, while server_details names its own id column serverId
	 * (SD_SERVERID), so the two sides of a join between these tables use different strings.
	 */
	public static final String iDRAC_SERVER_DETAILS_ID = "server_details_id";
	public static final String iDRAC_DISPLAY_ORDER = "display_order";
	public static final String iDRAC_FOREIGN_KEY = "server_details_fKey";
	public static final String iDRAC_NIC_SERVER_REF = "server";

	/*
	 * Column name constants for table service_tag_details
	 */
	public static final String T_SPEC_SERVICE_TAG_DETAILS = "service_tag_details";
	public static final String SEQ_SERVICE_TAG_DETAILS = "SEQ_SERVICE_TAG_DETAILS";
	public static final String SSTD_SERVICETAGDETAILSID = "serviceTagDetailsId";
	/**
	 * service_tag also names columns in hardware_inventory, server_details, task_svctag_map and
	 * warranty, through HINV_SERVICE_TAG, SD_SERVICE_TAG, T_MAP_SERVICE_TAG and
	 * WARRANTY_SERVICE_TAG.
	 */
	public static final String SSTD_SERVICE_TAG = "service_tag";
	public static final String SSTD_IS_WHITE_LIST = "is_whitelist";

	/*
	 * Column name constants for table subscription
	 */
	public static final String T_SPEC_SUBSCRIPTION = "subscription";
	public static final String SEQ_SUBSCRIPTION = "SEQ_SUBSCRIPTION";
	public static final String S_SUBSCRIPTION_ID = "subscription_id";
	public static final String S_ENDPOINT_REFERENCE= "endpoint_reference";
	public static final String S_LAST_NOTIFICATION_ATTEMPT= "last_notification_attempt";
	public static final String S_LAST_SUCCESSFUL_SUCCESS = "last_successful_success";
	public static final String S_ACTIVE = "active";
	public static final String S_SUBSCRIPTION_EVENT_FILTER = "subscription_event_filter";
	

	/*
	 * Column name constants for table console
	 */
	public static final String T_SPEC_CONSOLE = "console";
	public static final String SEQ_CONSOLE = "SEQ_CONSOLE";
	/**
	 * Shares the S_ prefix with the subscription columns above, so only the group tells
	 * S_CONSOLE_ID and S_NETWORK_ADDRESS apart from subscription columns; both values also appear
	 * in profile_console.
	 */
	public static final String S_CONSOLE_ID = "console_id";
	public static final String S_NETWORK_ADDRESS = "network_address";
	
	/*
	 * Column name constants for table console_entity
	 */
	public static final String T_SPEC_CONSOLE_ENTITY = "console_entity";
	public static final String SEQ_CONSOLE_ENTITY = "SEQ_CONSOLE_ENTITY";
	public static final String CE_CONSOLE_ENTITY_ID = "console_entity_id";
	public static final String CE_TYPE ="type";
	public static final String CE_NAME = "name";
	public static final String CE_SPEC_ENTITY_ID = "entity_id";
	

	/*
	 * Column name constants for table device
	 */
	public static final String T_SPEC_DEVICE = "device";
	public static final String SEQ_DEVICE = "SEQ_DEVICE";
	public static final String D_DEVICE_ID = "device_id";
	public static final String D_HOST_IP = "host_ip";
	public static final String D_HOST_NAME = "host_name";
	public static final String D_COUNTRY_CODE = "country_code";
	
	/*
	 * Column name constants for table task
	 */
	public static final String T_SPEC_TASK = "task";
	public static final String SEQ_TASK = "SEQ_TASK";
	/**
	 * Here T_ marks task columns, while elsewhere, as in T_HOST or T_IOMODULE, T_ starts a table
	 * name; T_TASK_HOST_MAP below names a table too.
	 */
	public static final String T_TASK_ID = "task_id";
	public static final String T_NAME = "name";
	public static final String T_DESCRIPTION = "description";
	public static final String T_SCHEDULE = "schedule";
	public static final String T_CREATION_TIME = "creation_time";
	public static final String T_UPDATE_TIME = "update_time";
	public static final String T_LAST_RUN = "last_run";
	public static final String T_NEXT_RUN = "next_run";
	public static final String T_CREATED_BY = "created_by";
	public static final String T_UPDATED_BY = "updated_by";
	public static final String T_PARAMETERS = "parameters";
	
	/*
	 * Column name constants for table task_svctag_map
	 */
	public static final String T_TASK_HOST_MAP = "task_svctag_map";
	/**
	 * The constant name says HOST while the value names seq_task_svctag_map, the sequence of the
	 * task_svctag_map table declared just above.
	 */
	public static final String SEQ_HOST_SVCTAG_MAP = "seq_task_svctag_map";
	public static final String T_MAP_ID = "map_id";
	/**
	 * Same task_id value as T_TASK_ID, so map rows point at task rows through a column of
	 * identical name.
	 */
	public static final String T_MAP_TASK_ID = "task_id";
	public static final String T_MAP_SERVICE_TAG = "service_tag";
	public static final String T_MAP_IP_ADDRESS = "ip_address";
	public static final String T_MAP_UPDATE_TIME = "last_update_time";
	public static final String T_MAP_STATUS = "task_status";
	
	/*
	 * Column name constants for table task_execution_detail_history
	 */
	public static final String T_SPEC_TASK_EXECUTION_DETAIL_HISTORY = "task_execution_detail_history";
	public static final String SEQ_TASK_EXECUTION_DETAIL_HISTORY = "SEQ_TASK_EXECUTION_DETAIL_HISTORY";
	/**
	 * No constant in this group holds task_execution_history_id, yet
	 * GET_TASK_EXECUTION_HISTORY_DETAIL filters this table on that column; it equals
	 * TEH_TASK_EXECUTION_HISTORY_ID, so that query selects the detail rows of one history row.
	 */
	public static final String TEDH_TASK_EXECUTION_DETAIL_HISTORY_ID = "task_execution_detail_history_id";
	public static final String TEDH_PROGRESS = "progress";
	public static final String TEDH_STATUS = "status";
	public static final String TEDH_START_TIME = "start_time";
	public static final String TEDH_END_TIME = "end_time";	
	public static final String TEDH_EXECUTION_SUMMARY = "execution_summary";
	public static final String TEDH_EXECUTION_DETAIL = "execution_detail";
	
	/*
	 * Column name constants for table task_execution_history
	 */
	public static final String T_SPEC_TASK_EXECUTION_HISTORY = "task_execution_history";
	public static final String SEQ_TASK_EXECUTION_HISTORY = "SEQ_TASK_EXECUTION_HISTORY";
	public static final String TEH_TASK_EXECUTION_HISTORY_ID = "task_execution_history_id";
	public static final String TEH_PROGRESS = "progress";
	public static final String TEH_STATUS = "status";
	public static final String TEH_START_TIME = "start_time";
	public static final String TEH_END_TIME = "end_time";
	public static final String TEH_MESSAGE = "message";
	public static final String TEH_LAST_UPDATE_TIME = "last_update_time";
	public static final String TEH_EXECUTED_BY = "executed_by";
	
	/*
	 * Column name constants for table task_type
	 */
	public static final String T_SPEC_TASK_TYPE = "task_type";
	public static final String SEQ_TASK_TYPE = "SEQ_TASK_TYPE";
	public static final String TT_TASK_TYPE_ID = "task_type_id";
	public static final String TT_NAME = "name";
	public static final String TT_PARENT_CLASS_NAME= "parent_class_name";
	public static final String TT_CLASS_NAME = "class_name";
	public static final String TT_PARAMETERS = "parameters";
	

	/*
	 * Column name constants for table hardware_profile
	 */
	public static final String T_SPEC_HARDWARE_PROFILE = "hardware_profile";
	public static final String SEQ_HARDWARE_PROFILE = "SEQ_HARDWARE_PROFILE";
	public static final String HPROF_HARDWARE_PROFILE_ID = "hardware_profile_id";
	public static final String HPROF_NAME = "name";
	public static final String HPROF_DESCRIPTION = "description";
	public static final String HPROF_VMSERVER_ADDRESS = "vmmServerAddress";
	public static final String HPROF_CREATION_DATE = "creation_date";
	public static final String HPROF_UPDATE_DATE = "update_date";
	public static final String HPROF_UPDATED_BY = "updated_by";

	/**
	 * The HPREF_ and HP values continue this group under other prefixes; values such as
	 * referenceidracip and includeBootOrder mix lowercase and camel case and must be copied
	 * exactly as written.
	 */
	public static final String HPREF_SERVER = "referenceidracip";
	public static final String HPREF_HOSTIPORNAME = "referencehostnameorip";
	public static final String HPREF_SERVICETAG    = "servicetag";
	
	public static final String HPDEFAULT_ACTION = "profileDefaultAction";
	public static final String HPIDRAC_MODEL = "idracmodel";
	public static final String HPINCLUDE_BOOT_ORDER = "includeBootOrder";
	
		
	/*
	 * Column name constants for table hardware_profile_config_details
	 */

	public static final String HPCONFIG_DETAILS_ID = "hardware_config_details_id";
	public static final String HPCONFIG_FOREIGN_KEY = "hardware_profile_config_FKey";
	
	public static final String SEQ_HARDWARE_PROFILE_CONFIG_DETAILS = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS";
	/**
	 * Same table that GET_BIOS_SETTINGS_XML and UPDATE_BIOS_SETTINGS_XML name inline, reading and
	 * rewriting its bios_settings_xml column.
	 */
	public static final String T_HARDWARE_PROFILE_CONFIG_DETAILS = "hardware_profile_config_details";

	
	public static final String HP_CONFIG_BOOT_ORDER_XML = "boot_order_details_xml";
	public static final String HP_CONFIG_BIOS_SETTING_XML = "bios_settings_xml";
	public static final String HP_CONFIG_RAID_SETTING_XML = "raid_config_xml";		
	public static final String HP_CONFIG_DETAILS_ID = "hardware_profile_config_details_id";
	public static final String HP_CONFIG_IDRAC_SETTING_XML = "idrac_config_xml";
	
	/*
	 * Column name constants for table vcenter_details
	 */
	public static final String T_SPEC_VCENTER_DETAILS = "vcenter_details";
	public static final String SEQ_VCENTER_DETAILS = "SEQ_VCENTER_DETAILS";
	public static final String VCENTER_DETAILS_ID = "vcenter_details_id";
	public static final String VCENTER_INSTANCE = "vcenter_Instance";
	public static final String VCENTER_USERNAME = "userName";
	public static final String VCENTER_PASSWORD = "password";
	public static final String VCENTER_DESTINATION = "vCenter_destination";
	public static final String VCENTER_DESTINATION_ID = "vcenter_destination_id";
	public static final String VCENTER_NODE_TYPE = "vcenter_node_type";
	public static final String VCENTER_LOCKDOWN_MODE = "lock_down_mode";
	/**
	 * host_Profile and create_date recur with identical values as SCVMM_HOST_PROFILE and
	 * SCVMM_CREATE_DATE in the scvmm_details group.
	 */
	public static final String VCENTER_HOST_PROFILE = "host_Profile";
	public static final String VCENTER_CREATE_DATE = "create_date";
	public static final String VCENTER_DETAILS = "vCenterDetails";
	
	/*
	 * Column name constants for table scvmm_details
	 */
	public static final String T_SPEC_SCVMM_DETAILS = "scvmm_details";
	public static final String SEQ_SCVMM_DETAILS = "SEQ_SCVMM_DETAILS";
	public static final String SCVMM_DETAILS_ID = "scvmm_details_id";
	public static final String SCVMM_HOST_RUNAS_ACCOUNT = "host_runas_account";
	public static final String SCVMM_LIBSERVER_FQDN = "library_server_fqdn";
	public static final String SCVMM_LIBSERVER_SHARE = "library_server_sharepath";
	public static final String SCVMM_LIBSERVER_USER = "library_server_username";
	public static final String SCVMM_LIBSERVER_PASS = "library_server_password";
	public static final String SCVMM_HOST_PROFILE = "host_Profile";
	public static final String DESTINATION_HOST_GROUP = "host_group";
	public static final String SCVMM_CREATE_DATE = "create_date";
	public static final String SCVMM_DETAILS = "scvmmDetails";
	
	/*
	 * Column name constants for table warranty
	 */
	public static final String T_SPEC_WARRANTY = "warranty";
	public static final String SEQ_WARRANTY = "SEQ_WARRANTY";
	public static final String WARRANTY_ID = "id"; 
	public static final String WARRANTY_SERVICE_TAG = "service_tag";
	/**
	 * Holds inventory_xml, the same value as HINV_INVENTORY_XML, not a name containing warranty.
	 */
	public static final String WARRANTY_WARRANTY_XML = "inventory_xml";
	public static final String WARRANTY_CREATION_TIME = "creation_time";
	public static final String WARRANTY_UPDATE_TIME = "update_time";
	public static final String WARRANTY_DEVICE_ID = "device_id";	
	public static final String WARRANTY_ENTITLEMENT_TYPE= "entitlement_type";
	public static final String WARRANTY_SERVICE_LEVEL_CODE = "service_level_code";
	public static final String WARRANTY_SERVICE_LEVEL_DESCRIPTION = "service_level_description";
	public static final String WARRANTY_PROVIDER = "provider";
	public static final String WARRANTY_START_DATE = "start_date";
	public static final String WARRANTY_END_DATE = "end_date";
	public static final String WARRANTY_DAYS_LEFT = "days_left";

	/*
	 * Column name constants for table firmware_update_entity
	 */
	public static final String T_SPEC_FIRMWAREUPDATE = "firmware_update_entity";
	public static final String SEQ_FIRMWAREUPDATE = "SEQ_FIRMWAREUPDATE";
	public static final String FIRMWAREUPDATE_ID = "id"; 
	/**
	 * These firmware_update_entity columns have no group prefix, so names like IDRAC_IP and
	 * HOST_NAME_OR_IP carry no sign of their table.
	 */
	public static final String IDRAC_IP = "idracip";
	public static final String IDRAC_USERNAME = "idracusername";
	public static final String IDRAC_PASSWORD = "idracpassword";
	public static final String BIOS_UPDATE_STATUS = "biosupgradestatus";
	public static final String LC_UPDATE_STATUS = "lcupgradestatus";
	public static final String IDRAC_UPDATE_STATUS = "idracupgradestatus";
	public static final String HOST_NAME_OR_IP = "host";
	public static final String NETWORK_CONSOLE_ADDRESS = "networkconsoleaddress";
	public static final String FIRMWARE_UPDATE_STATUS = "firmwareupdatestatus";
	public static final String SOURCE_TYPE = "sourcetype";
	/**
	 * creationtime, with no underscore, differs from the creation_time value used by event_log,
	 * hardware_inventory, task, warranty and localized_msg_codes; pick the constant from the
	 * table's own group.
	 */
	public static final String CREATION_TIME = "creationtime";
	public static final String REBOOT_AFTER_UPDATE = "rebootafterupdate";
	public static final String UPDATE_UUID = "uuid";	
	
	

	/*
	 * Column name constants for table hardware_inventory_12g
	 */ 
	public static final String T_SPEC_HARDWARE_INVENTORY_12G = "hardware_inventory_12g";
	public static final String SEQ_HARDWARE_INVENTORY_12G = "SEQ_HARDWARE_INVENTORY_12G";
	public static final String HINV_HARDWARE_INVENTORY_ID_12G = "id";
	public static final String HINV_INVENTORY_XML_12G = "inventory_xml";
	public static final String HINV_POWERMONITORING_XML_12G = "power_monitoring_xml";
	/**
	 * A separate column from HINV_INVENTORY_XML_12G; this table lists both inventory_xml and
	 * hardware_inventory_xml.
	 */
	public static final String HINV_HARDWARE_INVENTORY_XML_12G = "hardware_inventory_xml";
	public static final String HINV_STORAGE_XML_12G = "storage_xml";
	
	public static final String T_SPEC_DEPLOYABLE_SERVER= "deployable_server";
	public static final String T_SPEC_DEPLOYABLE_GROUP = "deployable_group";
	public static final String SEQ_DEPLOYABLE_SERVER = "SEQ_DEPLOYABLE_SERVER";
	public static final String SEQ_DEPLOYABLE_GROUP = "SEQ_DEPLOYABLE_GROUP";
	/**
	 * Both column values follow both table values with no split between them; server_group_id
	 * equals SERVER_GROUP_ID from the server_group table.
	 */
	public static final String DS_SERVERID= "server_id";
	public static final String DS_GROUPID = "server_group_id";
	public static final String T_SPEC_TASK_DEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map";
	
	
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
	 * software_device_id is distinct from SOFTWARE_DEVICE_DEVICEID (device_id) at the end of this
	 * group; both are listed for this table.
	 */
	public static final String SOFTWARE_DEVICEID = "software_device_id";
	public static final String SOFTWARE_ELEMENTNAME = "element_name";
	public static final String SOFTWARE_IDENTITYINFOVALUE = "identity_info_value";
	/**
	 * install_date and installation_date are two separate columns here; INSTALLATION_DATE in
	 * device_software holds installationDate, a third spelling.
	 */
	public static final String SOFTWARE_INSTALLDATE = "install_date";
	public static final String SOFTWARE_INSTALLATIONDATE = "installation_date";
	public static final String SOFTWARE_INSTANCEID = "instance_id";
	public static final String SOFTWARE_ISENTITY = "is_entity";
	public static final String SOFTWARE_MAJORVERSION = "major_version";
	public static final String SOFTWARE_MINORVERSION = "minor_version";
	public static final String SOFTWARE_RELEASEDATE = "release_date";
	public static final String SOFTWARE_REVISIONNUMBER = "revision_number";
	public static final String SOFTWARE_REVISIONSTRING = "revision_string";
	public static final String SOFTWARE_SERIALNUMBER = "serial_number";
	public static final String SOFTWARE_STATUS = "status";
	public static final String SOFTWARE_SUBDEVICEID = "sub_device_id";
	public static final String SOFTWARE_SUBVENDORID = "sub_vendor_id";
	public static final String SOFTWARE_TARGETOSTYPES= "target_os_types";
	public static final String SOFTWARE_TARGETOPERATINGSYSTEMS= "target_operation_systems";
	public static final String SOFTWARE_VENDORID = "vendor_id";
	public static final String SOFTWARE_VERSIONSTRING = "version_string";
	public static final String SOFTWARE_MANUFACTURER = "manufacturer";
	public static final String SOFTWARE_NEXTVERSION = "next_version";
	public static final String SOFTWARE_DEVICE_DEVICEID = "device_id";
	
	
	/**
	 * Returns version and spectre_db_version_id from the row or rows whose date_updated equals the
	 * latest date_updated; if two rows tie on that date both come back, and on an empty table none
	 * do. The id in its second column is what DB_VERSION_UPDATE takes as its third parameter.
	 */
	public static final String DB_VERSION_SELECT = "select version, spectre_db_version_id from spectre_db_version where date_updated=(select max(date_updated) from spectre_db_version)";
	/**
	 * No column list, so the four placeholders bind to the first four columns of schema_changes in
	 * the table's declared order; reordering that table's columns changes where each bound value
	 * lands.
	 */
	public static final String DB_VERSION_INSERT_SCHEMA_CHANGES = "insert into schema_changes values( ?, ?, ?, ?)"; 
	/**
	 * Parameters: new version, new date_updated, then the spectre_db_version_id read by
	 * DB_VERSION_SELECT. Since DB_VERSION_SELECT picks by latest date_updated, setting a date
	 * newer than every other row makes this row the one it returns next.
	 */
	public static final String DB_VERSION_UPDATE = "update spectre_db_version set version=?, date_updated=? where spectre_db_version_id=?";
	/**
	 * Single parameter, the configuration key; reads the configuration table through its key and
	 * value columns, the values of C_KEY and C_VALUE.
	 */
	public static final String GET_UPDATE_REPOSITORY = "select value from configuration where key=?";
	/**
	 * Parameters bind in order description, key, value; id comes from nextval on
	 * seq_configuration, configuration_type is fixed at 1 and lastupdated is now(). For example,
	 * binding ("d", "k", "v") adds one row that GET_UPDATE_REPOSITORY then finds by the key "k"
	 * and answers with "v".
	 */
	public static final String INSERT_CONFIGURATION_UPDATE_KEY = "INSERT INTO configuration (id,configuration_type,description,key,lastupdated,value) VALUES (nextval('seq_configuration'),1,?,?,now(),?)";
	
	
	/**
	 * No WHERE clause, so it returns the id and bios_settings_xml of every row in
	 * hardware_profile_config_details, in no fixed order.
	 */
	public static final String GET_BIOS_SETTINGS_XML = "select hardware_profile_config_details_id, bios_settings_xml from hardware_profile_config_details";
	/**
	 * Parameters: the new XML, then the row id; the reverse of the column order
	 * GET_BIOS_SETTINGS_XML returns, so a read-then-rewrite pass binds its second column first.
	 */
	public static final String UPDATE_BIOS_SETTINGS_XML = "update hardware_profile_config_details set bios_settings_xml=? where hardware_profile_config_details_id=?";
	/**
	 * No filter: returns every mapping row.
	 */
	public static final String GET_BIOS_ATTRIBUTE_MAPPING = "select ba_parent, ba_child, ba_parent_value, ba_child_value, ba_child_readonly from bios_attribute_mapping";
	/**
	 * Returns id and message for every task_execution_history row; UPDATE_TASK_EXECUTION_HISTORY
	 * then takes the new message first and that id second.
	 */
	public static final String GET_TASK_EXECUTION_HISTORY = "select task_execution_history_id, message from task_execution_history";
	public static final String UPDATE_TASK_EXECUTION_HISTORY = "update task_execution_history set message = ? where task_execution_history_id = ?";
	/**
	 * One parameter, a task_execution_history_id from GET_TASK_EXECUTION_HISTORY; returns detail
	 * before summary, which UPDATE_TASK_EXECUTION_HISTORY_DETAIL takes in the opposite order, so
	 * copying values straight across swaps them.
	 */
	public static final String GET_TASK_EXECUTION_HISTORY_DETAIL = "select task_execution_detail_history_id, execution_detail, execution_summary from task_execution_detail_history where task_execution_history_id = ?";
	/**
	 * Parameters: summary, detail, then the task_execution_detail_history_id from the first column
	 * of GET_TASK_EXECUTION_HISTORY_DETAIL.
	 */
	public static final String UPDATE_TASK_EXECUTION_HISTORY_DETAIL = "update task_execution_detail_history set execution_summary = ?, execution_detail = ? where task_execution_detail_history_id = ?";
	/**
	 * Five parameters in order: msg_code, msg_params, priority, message_group, group_order. id
	 * comes from seq_localized_msg_codes, the value of SEQ_LOCALIZED_MESSAGES, and creation_time
	 * from CURRENT_TIMESTAMP; joining the two string pieces with + still yields a compile-time
	 * constant.
	 */
	public static final String INSERT_LOCALIZED_MESSAGE = "INSERT INTO localized_msg_codes (id, msg_code, msg_params, creation_time, priority, message_group, group_order) VALUES " + 
			"(nextval('seq_localized_msg_codes'), ?, ?, CURRENT_TIMESTAMP, ?, ?, ?)";
	
	/**
	 * A separate table from host_compliance, yet host_ip_name and omsa_status hold the same values
	 * as HST_HOST_IP_NAME and HST_OMSA_STATUS.
	 */
	public static final String HOST_COMPLIANCE_INFO = "host_compliance_info";
	public static final String SEQ_HOST_COMPLIANCE_INFO = "seq_host_compliance_info";
	public static final String HOST_COMPLIANCE_INFO_ID = "host_compliance_info_id";
	public static final String HOST_COMPLIANCE_INFO_IP_NAME = "host_ip_name";
	public static final String HOST_COMPLIANCE_INFO_COMSA_STATUS = "omsa_status";
	
	public static final String T_BIOS_ATTRIBUTE_MAPPING = "bios_attribute_mapping";
	/**
	 * Not selected by GET_BIOS_ATTRIBUTE_MAPPING; the other five columns appear there in the same
	 * order as declared here.
	 */
	public static final String BA_KEY = "ba_key";
	public static final String BA_PARENT = "ba_parent";
	public static final String BA_CHILD = "ba_child";
	public static final String BA_PARENT_VALUE = "ba_parent_value";
	public static final String BA_CHILD_VALUE = "ba_child_value";
	public static final String BA_CHILD_READONLY = "ba_child_readonly";
	
	public static final String T_LOCALIZED_MESSAGES = "localized_msg_codes";
	/**
	 * Same sequence INSERT_LOCALIZED_MESSAGE names inline, so renaming it here does not rename it
	 * there.
	 */
	public static final String SEQ_LOCALIZED_MESSAGES = "seq_localized_msg_codes";
	
	public static final String LOCALIZED_MESSAGES_ID = "id";
	public static final String LOCALIZED_MESSAGES_CODE = "msg_code";
	public static final String LOCALIZED_MESSAGES_PARAMS = "msg_params";
	public static final String LOCALIZED_MESSAGES_CREATION_TIME = "creation_time";
	public static final String LOCALIZED_MESSAGES_PRIORITY = "priority";
	public static final String LOCALIZED_MESSAGES_GROUP_ORDER = "group_order";
	public static final String LOCALIZED_MESSAGES_GROUP = "message_group";
	/**
	 * LICENSABLE_DEVICE and DEVICE_LICENSE sit in the localized message block without a header,
	 * and their values carry no T_ or column marker to show whether they name tables or columns.
	 */
	public static final String LICENSABLE_DEVICE = "licensable_device";
	public static final String DEVICE_LICENSE="device_license";
	/**
	 * Not a schema name: the value contains spaces, so it cannot be an unquoted SQL identifier,
	 * and it holds a lowercase phrase.
	 */
	public static final String SDCARD_STR = "internal dual sd";
	/**
	 * Table value uses a U_SPEC_ prefix; the password column value, password, is the same as
	 * WCI_PASSWORD, SD_PASSWORD and VCENTER_PASSWORD.
	 */
	public static final String U_SPEC_USER_DETAIL="user_detail";
	public static final String SEQ_USER_DETAIL="SEQ_USER_DETAIL";
	public static final String U_USER_ID = "user_detail_id";
	public static final String U_USER_NAME = "user_name";
	public static final String U_USER_PASSWORD = "password"; 
	public static final String U_USER_STATUS = "status";
	
	/**
	 * Mirrors the deployable tables above: a server table and a group table, each with its own
	 * sequence, then two id column values.
	 */
	public static final String T_SPEC_DISCOVERABLE_SERVER= "discoverable_server";
	public static final String T_SPEC_DISCOVERABLE_GROUP = "discoverable_group";
	public static final String SEQ_DISCOVERABLE_SERVER = "SEQ_DISCOVERABLE_SERVER";
	public static final String SEQ_DISCOVERABLE_GROUP = "SEQ_DISCOVERABLE_GROUP";
	public static final String DISCOVER_SERVERID= "discover_id";
	public static final String DISCOVER_GROUPID = "discover_group_id";
	
	/**
	 * These constants reuse the U_ prefix of the user_detail block, so U_ alone does not identify
	 * the table.
	 */
	public static final String  U_SPEC_WINPE_DETAIL = "winpe_detail";
	public static final String  SEQ_WINPE_DETAIL = "SEQ_WINPE_DETAIL";
	public static final String U_WINPE_ID = "winpe_detail_id";
	public static final String U_WINPE_NAME = "winpe_name";
	public static final String U_WINPE_STATUS = "winpe_status";
	public static final String U_WINPE_IMAGE_PATH = "winpeimagepath";
	public static final String U_DTK_DRIVER_PATH = "dtkdriverpath";
	public static final String U_WINPE_PUBLISH = "publish";
	
	public static final String SEQ_DEVICE_TYPE="seq_device_type";
	/**
	 * Holds device_type, the same value as T_TETRIS_DEVICE_TYPE below.
	 */
	public static final String DEVICE_TYPE="device_type";
	public static final String DEVICE_DESCRIpTION="description";
	public static final String  T_HOST="host";
	public static final String SEQ_HOST="seq_host";
	public static final String T_INFRASTRUCTRE_DEVICE="infrastructure_device";
	public static final String SEQ_INFRASTRUCTURE_DEVICE="seq_infrastructure_device";
	/**
	 * assetTag, deviceType and powerState are camel case while device_id and global_status are
	 * not; copy each value exactly.
	 */
	public static final String ID_DEVICEID= "device_id";
	public static final String ID_MODEL= "model";
	public static final String ID_IDENTIFIER = "identifier";
	public static final String ID_ASSETTAG = "assetTag";
	public static final String ID_DEVICETYPE = "deviceType";
	public static final String ID_POWERSTATE= "powerState";
	public static final String ID_GLOBAL_STATUS= "global_status";
	public static final String  SEQ_SOFTWARE_TYPE= "seq_software_type";
	
	
	public static final String T_TETRIS_DEVICE_STATUS= "device_status";
	public static final String T_TETRIS_POWER_STATE = "power_state";
	public static final String T_TETRIS_DEVICE_TYPE = "device_type";
	public static final String IN_SERVICE_TAG="serviceTag";
		
	/**
	 * Holds power_state, equal to T_TETRIS_POWER_STATE, so one string serves both as that table
	 * constant and as this column.
	 */
	public static final String POWER_STATE = "power_state";
	public static final String LAST_INVENTORY_TIME="last_inventory_time";
	
	public static final String T_DEVICE_MANAGEMENT = "device_management";
	public static final String MANAGEMENT_ID = "management_id";
	/**
	 * ipAddress and macAddress are camel case, unlike the ip_address and mac_address values of
	 * server_details.
	 */
	public static final String IP_ADDRESS="ipAddress";
	public static final String MAC_ADDRESS="macAddress";
	public static final String MANAGEMENT_URL="managementURL";
	public static final String MANAGEMENT_TYPE = "management_type";
	
	public static final String T_DEVICE_SOFTWARE= "device_software";
	/**
	 * Named Name in mixed case, unlike the other constants; it holds name, like the many
	 * group-specific name constants above.
	 */
	public static final String Name="name";
	public static final String VERSION = "version";
	public static final String INSTALLATION_DATE= "installationDate";
	public static final String MANUFACTURER= "manufacturer";
	public static final String SOFTWARE_TYPE= "software_type";
	public static final String VENDORE_ID= "vendorId";
	public static final String SUB_DEVICE_ID = "subDeviceId";
	public static final String SUB_VENDOR_ID = "subVendorId";
	public static final String COMPONENT_ID = "componentId";
	/**
	 * Holds description without a group prefix, the same value as DT_DESCRIPTION, OS_DESCRIPTION
	 * and others.
	 */
	public static final String DESCRIPTION = "description";
		
					
	
	public static final String T_GROUP_DEVICE_ASSOCIATION="group_device_association";
	public static final String LOCATION_NAME ="location_name";
	public static final String LOCATION_IDENTIFIER="location_identifier";
	/**
	 * location_type is also the value of T_LOCATION_TYPE below, so one string serves as both a
	 * column here and a table constant there; management_type and operational_status repeat this
	 * pattern.
	 */
	public static final String LOCATION_TYPE="location_type";
	
	public static final String T_INFRASTRUCTURE_GROUP="infrastructure_group";
	public static final String GROUP_ID = "group_id";
	public static final String GROUP_TYPE="group_type";
	public static final String GROUP_NAME="group_name";
	public static final String GROUP_DESCRIPTION="group_description";
	
	public static final String T_LOCATION_TYPE="location_type";
	public static final String T_MANAGEMENT_TYPE="management_type";		
			
	public static final String T_SERVER_DEVICE="server_device";
	public static final String GENERATION = "generation";
	public static final String MANUFACTACTURER = "manufacturer";
	public static final String NUMBER_OF_CPU = "numberOfCPU";
	public static final String TOTAL_MEMORY = "totalMemory";
	public static final String SD_CARD_PRESENCE = "sd_card_presence";
	/**
	 * chassis_service_tag, csior_status and template equal SD_CHASSIS_SERVICE_TAG, SD_CSIOR_STATUS
	 * and SD_TEMPLATE, while sd_card_presence above differs from the sdcard_avail value of
	 * SD_HAS_SDCARD.
	 */
	public static final String CHASSIS_SERVICE_TAG = "chassis_service_tag";
	public static final String CSIOR_STATUS = "csior_status";
	public static final String TEMPLATE = "template";
	
	/**
	 * The first four values equal iDRAC_CURR_MAC_ADDRESS, iDRAC_PERMANENT_MAC_ADDRESS,
	 * iDRAC_PRODUCT_NAME and iDRAC_NIC_FQDD; vendor_name has no counterpart there.
	 */
	public static final String CURR_MAC_ADDRESS = "current_mac_address";
	public static final String PERMANENT_MAC_ADDRESS = "permanent_mac_address";
	public static final String PRODUCT_NAME = "product_name";
	public static final String FQDD = "fqdd";
	public static final String VENDOR_NAME = "vendor_name";
	
	public static final String T_SERVER_NETWORK_INTERFACE="server_network_interface";
	public static final String SERVER_NETWORK_INTERFACE_ID= "server_network_interface_id";
	public static final String SERVER_DEVICE_ID= "server_device_id";
	public static final String SERVER_REF= "server";
	public static final String T_OPERATIONAL_STATUS= "operational_status";
	public static final String OPERATIONAL_STATUS = "operational_status";

	/**
	 * Its value follows the server_network_interface table name above, not the SOFTWARE word in
	 * the constant name; search by value when tracing it.
	 */
	public static final String SEQ_SOFTWARE_NETWORK_INTERFACE = "SEQ_SERVER_NETWORK_INTERFACE";
	public static final String SOFTWARE_NETWORK_INTERFACE_FOREIGN_KEY = "server_device_fKey";

	/**
	 * Each value adds seq_ to one of the T_ table values above: device_status, power_state,
	 * location_type, management_type, infrastructure_group and device_management.
	 */
	public static final String  SEQ_DEVICE_STATUS= "seq_device_status";
	public static final String  SEQ_POWER_STATE= "seq_power_state";
	public static final String  SEQ_LOCATION_TYPE= "seq_location_type";
	public static final String  SEQ_MANAGEMENT_TYPE= "seq_management_type";
	public static final String  SEQ_INFRASTRUCTURE_GROUP= "seq_infrastructure_group";
	public static final String  SEQ_DEVICE_MANAGEMENT= "seq_device_management";
	
	public static final String SEQ_DISCOVERY_CONFIGURATION_GROUP ="SEQ_discovery_configuration_group"; 
	public static final String SEQ_DISCOVERY_CONFIGURATION ="SEQ_discovery_configuration";
	/**
	 * The table value keeps the tetris_ prefix, like the tetris_connection_profile value of
	 * T_SPEC_CONNECTION_PROFILE; PROFILE_TYPE names its column.
	 */
	public static final String T_CONNECTION_PROFILE_TYPE = "tetris_connection_profile_type";
	public static final String PROFILE_TYPE = "profile_type";
	
	/*
	 * Column names for table io_module_device
	 */
	public static final String IOM_ID = "io_module_id";
	public static final String T_IOMODULE = "io_module_device";
	public static final String IOM_NAME = "name";
	public static final String IOM_FABRIC = "fabric";
	public static final String IOM_ROLE = "role";
	public static final String IOM_PRESENT = "present";
	public static final String IOM_HARDWARE_VERSION = "hardware_version";
	public static final String IOM_FIRMWARE_VERSION = "firmware_version";
	public static final String IOM_GATEWAY = "gateway";
	public static final String IOM_SUBNET_MASK = "subnet_mask";
	public static final String IOM_DHCP_ENABLED = "dhcp_enabled";
	public static final String IOM_NUMBER = "iom_number";
	
	/*
	 * Column names for table equallogic_group_device
	 */
	public static final String T_EQUALLOGIC_GROUP = "equallogic_group_device";
	/**
	 * The group and member tables each name their own id column and share a plain name column, the
	 * same value as EQL_MEMBER_NAME.
	 */
	public static final String EQL_GROUP_ID = "equallogic_group_id";
	public static final String EQL_GROUP_NAME = "name";

	/*
	 * Column names for table equallogic_member_device
	 */
	public static final String T_EQUALLOGIC_MEMBER = "equallogic_member_device";
	public static final String EQL_MEMBER_ID = "equallogic_member_id";
	public static final String EQL_MEMBER_MODULE_ID = "module_id";
	public static final String EQL_MEMBER_NAME = "name";
	public static final String EQL_MEMBER_FABRIC = "fabric";
	public static final String EQL_MEMBER_STATUS_MESSAGE = "status_message"; 

}
