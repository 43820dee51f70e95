/*
 * Gathers, as String constants, the database names the persistence code works with: table names,
 * sequence names and column names, grouped under one comment per table, plus a few complete SQL
 * statements with positional parameters. Being interface fields, every constant is implicitly
 * public, static and final, so any class can read them through the interface name. Each value is a
 * compile-time constant and is copied into the classes that use it when they compile, so a changed
 * value reaches a caller only after that caller is recompiled. No constant refers to another: when
 * two groups need the same column name, each declares its own copy. Renaming a column in the
 * schema therefore means finding every constant that holds the old string, not just the one in the
 * matching group. The embedded statements call nextval, now() and CURRENT_TIMESTAMP in PostgreSQL
 * style.
 */
package com.selnenia.pg.tetris.business.common;

/**
 * Description: Interface for DB Constants
 */
public interface TableConstants {

/*** Spectre Table Names ***/
    public static final String T_SPEC_INVMNT = "inventorymonitoring";


/*** license details table ***/

    public static final String T_LIC_DETAILS = "license_details";
    /**
     * Sequence name kept beside the license_details table name. Most groups below follow the same
     * layout of table name, then sequence name, then column names, but not every group declares a
     * sequence, and a few list the sequence first.
     */
    public static final String SEQ_LIC_DETAILS = "SEQ_LICENSE_DETAILS";
    /**
     * Key column of license_details. Column constants hold only names, and nothing in the code
     * ties one to a table, so the table a column belongs to is known only from the group comment
     * above it.
     */
    public static final String LIC_DET_ID = "lic_det_id";
    public static final String LIC_NAME = "name";
    public static final String LIC_DESC = "description";
    public static final String UPLOAD_TIME = "upload_time";
    public static final String UPDATE_TIME = "update_time";
    public static final String ENTITLEMENT_ID = "entitlement_id";
    public static final String LIC_CONSOLE_NAME = "console_name";
    /**
     * Total and consumed counts are two separate columns, and no column for the remainder is
     * declared. A remaining count comes from subtracting one from the other; for example, 10 total
     * and 4 consumed leaves 6.
     */
    public static final String TOTAL_LICENSE_COUNT = "total_no_of_lic";
    public static final String CONSUMED_LICENSE_COUNT = "consumed_no_of_lic";
    public static final String LICENSE_VERSION = "license_version";
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_DESCRIPTION = "prodcut_description";


/*** configuration table ***/

    public static final String T_SPEC_CONFIGURATION = "configuration";
    /**
     * Upper-case sequence name, while INSERT_CONFIGURATION_UPDATE_KEY calls
     * nextval('seq_configuration') in lower case. PostgreSQL folds unquoted identifiers, including
     * the text given to nextval, to lower case, so both spellings reach one sequence only while
     * neither is double-quoted.
     */
    public static final String SEQ_CONFIGURATION = "SEQ_CONFIGURATION";
    public static final String C_ID = "id";
    /**
     * Same key column that GET_UPDATE_REPOSITORY filters on and INSERT_CONFIGURATION_UPDATE_KEY
     * writes. Those statements spell the name out instead of reading this constant, so renaming
     * the column means editing both statement strings as well.
     */
    public static final String C_KEY = "key";
    public static final String C_DESCRIPTION = "description";
    public static final String C_VALUE = "value";
    /**
     * INSERT_CONFIGURATION_UPDATE_KEY writes the literal 1 into this column, so every row added
     * through that statement carries the same configuration_type.
     */
    public static final String C_CONFIGURATION_TYPE = "configuration_type";
    /**
     * Filled by now() in INSERT_CONFIGURATION_UPDATE_KEY, so callers of that statement bind no
     * value for it.
     */
    public static final String C_LASTUPDATED = "lastupdated";


/*** scvmm_registration table ***/

    public static final String REGISTERED_SCVMM = "registered_scvmm";
    /**
     * Lower-case sequence name, unlike most SEQ_ values. Under unquoted case folding the
     * difference has no effect, but quoted use would need the exact case the schema was created
     * with.
     */
    public static final String SEQ_REGISTERED_SCVMM = "seq_registered_scvmm";
    public static final String REGISTERED_SCVMM_ID = "registered_scvmm_id";
    public static final String SCVMM_FQDN = "scvmm_fqdn";
    /**
     * console_name is also held by LIC_CONSOLE_NAME and SENROLL_CONSOLE_NAME. Each copy is an
     * independent constant, so editing one leaves the others unchanged.
     */
    public static final String CONSOLE_NAME = "console_name";
    public static final String CONSOLE_DESCRIPTION = "console_description";
    public static final String SCVMM_ADMIN_USER_NAME = "scvmm_admin_user_name";
    public static final String SCVMM_PASSWORD = "scvmm_password";
    public static final String VG_FQDN = "vg_fqdn";
    public static final String VG_USER_NAME = "vg_user_name";
    public static final String VG_PASSWORD = "vg_password";
    public static final String VG_PORT = "vg_port";
    public static final String DCLM_CONSOLE_URL = "dclm_console_url";
    public static final String DCLM_WEB_URL = "dclm_web_url";
    /**
     * enrol_status and last_operation are plain text column names. The values stored in them are
     * not declared anywhere among these constants.
     */
    public static final String ENROL_STATUS = "enrol_status";
    public static final String LAST_OPERATION = "last_operation";


/*** console_context table ***/

    public static final String SEQ_CONSOLE_CONTEXT = "SEQ_CONSOLE_CONTEXT";
    /**
     * The console_context group lists its sequence before its table name. Declaration order inside
     * an interface has no effect, because each constant is read by name.
     */
    public static final String T_CONSOLE_CONTEXT = "console_context";
    public static final String CC_CONSOLE_VERSION = "console_version";
    public static final String CC_CONSOLE_CONTEXT_ID = "console_context_id";
    public static final String CC_CONSOLE_TYPE = "console_type";
    /**
     * A key name rather than a data column. The capital K in FKey, shared by lct_config_FKey,
     * scom_id_FKey and the other FKey values, is kept by PostgreSQL only where the name is
     * double-quoted; unquoted, it folds to fkey.
     */
    public static final String CC_CONTEXT_FOREIGN_KEY = "console_context_FKey";
    public static final String CONSOLE_CREDENTIAL_ID = "console_credential_id";
    public static final String IG_CREDENTIAL_ID = "ig_credential_id";
    public static final String LCT_CONFIG_FOREIGN_KEY = "lct_config_FKey";
    
/*** deployment_template table ***/
 
    public static final  String T_SPEC_DEPLOYMENT_TEMPLATE = "deployment_template";
    public static final  String SEQ_DEPLOYMENT_TEMPLATE = "SEQ_DEPLOYMENT_TEMPLATE";
    /**
     * DT_OS_PROFILE_ID and DT_HARDWARE_PROFILE_ID hold the same strings as OS_OS_PROFILE_ID and
     * HPROF_HARDWARE_PROFILE_ID, the key columns of the operating system and hardware profile
     * groups. A join on those columns can therefore use one name on both sides.
     */
    public static final String  DT_DEPLOYMENT_TEMPLATE_ID="deployment_template_id";
    public static final String  DT_OS_PROFILE_ID="os_profile_id";
    public static final String  DT_HARDWARE_PROFILE_ID="hardware_profile_id";
    public static final String  DT_NAME="name";
    public static final String  DT_DESCRIPTION="description";
    public static final String  DT_CREATION_DATE="creation_date";
    public static final String  DT_UPDATE_DATE="update_date";
    public static final String  DT_UPDATED_BY="updated_by";
    public static final String  DT_CREATED_BY="created_by";
    /**
     * hpname and osname do not appear in the hardware or operating system profile groups, whose
     * name columns are both called name. OPERATING_SYSTEM_NAME further down holds osname as well.
     */
    public static final String DT_HARDWARE_PROFILE_NAME="hpname";
    public static final String DT_OS_PROFILE_NAME="osname";
    /**
     * update_source_id matches UPDATABLE_GROUP_UPDATE_SOURCE, but the update_source table's own
     * key, UPDATE_SOURCE_ID, is source_id. A join from here to update_source has to name the two
     * columns separately.
     */
    public static final String DT_UPDATE_SOURCE_ID="update_source_id";
    public static final String DT_UPDATE_SOURCE_NAME="update_source_name";
    public static final String DT_CONTINUE_OSD_ON_ERROR = "continue_osd_on_error";
    
    /*** event_log table ***/
    public static final String T_SPEC_EVENT_LOG = "event_log";
    public static final String SEQ_EVENT_LOG = "SEQ_EVENT_LOG";
    public static final String EL_EVENT_LOG_ID = "event_log_id";
    public static final String EL_CREATION_TIME = "creation_time";
    public static final String EL_MESSAGE = "message";
    /**
     * device_id is held by many separate constants, among them D_DEVICE_ID, DEVICE_ID,
     * ID_DEVICEID, IOM_DEVICE_ID, STORAGE_DEVICE_ID and WARRANTY_DEVICE_ID. A rename in one table
     * should touch only that table's constant.
     */
    public static final String EL_DEVICE_ID = "device_id";
    public static final String EL_PROCESS_STATUS = "process_status";
    public static final String EL_SOURCE_IP = "source_ip";
    
    /*** event_catalog table ***/
    public static final String T_SPEC_EVENT_CATALOG = "event_catalog";
    public static final String SEQ_EVENT_CATALOG = "SEQ_EVENT_CATALOG";
    public static final String ECATA_EVENT_CATALOG_ID = "event_catalog_id";
    public static final String ECATA_NAME = "name";
    public static final String ECATA_RELEASE_VERSION = "release_version";
    
    /*** event_category table ***/
    public static final String T_SPEC_EVENT_CATEGORY = "event_category";
    public static final String SEQ_EVENT_CATEGORY = "SEQ_EVENT_CATEGORY";
    /**
     * event_category declares both an id column and an event_category_id column, so ECATE_ID and
     * ECATE_EVENT_CATEGORY_ID are different strings. Which one is the row key is not stated here;
     * event_definition repeats the same two-column layout.
     */
    public static final String ECATE_ID = "id";
    public static final String ECATE_EVENT_CATEGORY_ID = "event_category_id";
    public static final String ECATE_NAME = "name";
    
    /*** event_definition table ***/
    public static final String T_SPEC_EVENT_DEFINITION = "event_definition";
    public static final String SEQ_EVENT_DEFINITION = "SEQ_EVENT_DEFINITION";
    public static final String EDEF_ID = "id";
    public static final String EDEF_EVENT_DEFINITION_ID = "event_definition_id";
    public static final String EDEF_NAME = "name";
    public static final String EDEF_DESCRIPTION = "description";
    
    /*** event_filter table ***/
    public static final String T_SPEC_EVENT_FILTER = "event_filter";
    public static final String SEQ_EVENT_FILTER = "SEQ_EVENT_FILTER";
    public static final String EFIL_EVENT_FILTER_ID = "event_filter_id";
    public static final String EFIL_NAME = "name";
    public static final String EFIL_DESCRIPTION = "description";

    /*** event_severity table ***/
    public static final String T_SPEC_EVENT_SEVERITY = "event_severity";
    public static final String SEQ_EVENT_SEVERITY = "SEQ_EVENT_SEVERITY";
    public static final String ESEV_EVENT_SEVERITY_ID = "event_severity_id";
    public static final String ESEV_NAME = "name";  
    
    /*** event_type table ***/
    public static final String T_SPEC_EVENT_TYPE = "event_type";
    public static final String SEQ_EVENT_TYPE = "SEQ_EVENT_TYPE";
    public static final String ETYPE_EVENT_TYPE_ID = "event_type_id";
    public static final String ETYPE_NAME = "name";  
    
    /*** snmp_event table ***/
    public static final String T_SPEC_SNMP_EVENT = "snmp_event";
    public static final String SEQ_SNMP_EVENT = "SEQ_SNMP_EVENT";
    /**
     * Enterprise OID together with generic and specific trap ids are the three fields that
     * identify an SNMPv1 trap, so a trap is matched against a row through these three columns.
     */
    public static final String ESNMP_SNMP_EVENT_ID = "snmp_event_id";
    public static final String ESNMP_ENTERPRISE_OID = "enterprise_oid";
    public static final String ESNMP_GENERIC_TRAP_ID = "generic_trap_id";
    public static final String ESNMP_SPECIFIC_TRAP_ID = "specific_trap_id";
    
    /*** hardware_inventory ***/
  
	public static final String T_SPEC_HARDWARE_INVENTORY = "hardware_inventory";
	public static final String SEQ_HARDWARE_INVENTORY = "SEQ_HARDWARE_INVENTORY";
	public static final String HINV_HARDWARE_INVENTORY_ID = "hardware_inventory_id";
	public static final String HINV_SERVICE_TAG = "service_tag";
	/**
	 * inventory_xml, power_monitoring_xml and storage_xml recur as values in the 12G inventory
	 * group, and inventory_xml also in the warranty group, so the same column name lives in three
	 * tables.
	 */
	public static final String HINV_INVENTORY_XML = "inventory_xml";
	public static final String HINV_CREATION_TIME = "creation_time";
	public static final String HINV_UPDATE_TIME = "update_time";
	public static final String HINV_POWERMONITORING_XML = "power_monitoring_xml";
	public static final String HINV_STORAGE_XML = "storage_xml";
	/**
	 * Marked as a foreign key to hardware_inventory_12g, whose own key column
	 * HINV_HARDWARE_INVENTORY_ID_12G has the bare value id, not hardware_inventory_12g_id.
	 */
	public static final String HINV_12G_FOREIGN_KEY = "hardware_inventory_12g_id";
	
    /*** User part replacement Tables ***/
    
    public static final String U_PARTREPLACE__DETAIL ="partreplacement_detail";
    public static final String SEQ_PARTREPLACE_DETAIL = "SEQ_PARTREPLACEMENT_DETAIL";
    public static final String U_PARTREPLACE_ID = "pr_detail_id";
    public static final String U_PR_JOB_NAME = "pr_job_name";
    public static final String U_PARTREPLACETASK_STATUS = "pr_status";
    /**
     * serverid here differs from SD_SERVERID, serverId, only by case. The two coincide after
     * unquoted folding but not when quoted.
     */
    public static final String U_SERVER_ID ="serverid";
    public static final String U_CSIORSETTING = "csiorSetting";
    public static final String U_PART_FIRMWARE_UPDATE_SETTING = "partFirmwareUpdateSetting";
    public static final String U_PART_CONFIG_UPDATE_SETTING = "partConfigUpdateSetting";
    
    public static final String T_PARTREPLACEMENT_GROUP = "partreplacement_group_config";
	public static final String PARTREPLACEMENT_GROUP_CONFIG_SEQ = "SEQ_PARTREPLACEMENT_GROUP_CONFIG";
	public static final String PARTREPLACEMENT_GROUP_ID = "partreplacement_instance_id";
	public static final String PARTREPLACEMENT_GROUP_JOB_NAME = "job_name";
	public static final String PARTREPLACEMENT_GROUP_JOB_DESC= "job_description";
	/**
	 * scheduledTime is camel case. Where it is quoted, PostgreSQL treats scheduledtime as a
	 * different identifier.
	 */
	public static final String PARTREPLACEMENT_GROUP_SCHEDULEDTIME = "scheduledTime";
	public static final String PARTREPLACEMENT_GROUP_CSIORSETTING = "csiorSetting";
	public static final String PARTREPLACEMENT_GROUP_PARTFWUPDATESETTING = "partfwupdateSetting";
	public static final String PARTREPLACEMENT_GROUP_PARTCONFIGUPDATESETTING = "partconfigupdateSetting";
	   
    /*** host compliance table ***/
    
	public static final String HST_COMPLIANCE = "host_compliance";
    public static final String SEQ_HOST_COMPLIANCE = "SEQ_HOST_COMPLIANCE";
	public static final String HST_HOST_COMPLIANCE_ID = "host_compliance_id";
    /**
     * host_ip_name and omsa_status recur in host_compliance_info as HOST_COMPLIANCE_INFO_IP_NAME
     * and HOST_COMPLIANCE_INFO_COMSA_STATUS, so the two tables share those column names.
     */
    public static final String HST_HOST_IP_NAME = "host_ip_name";
    public static final String HST_OMSA_STATUS = "omsa_status";
    public static final String HST_OMSA_VERSION = "omsa_version";
    public static final String HST_CSIOR_STATUS = "csior_status";
    public static final String HST_REBOOT = "reboot";
    public static final String HST_LAST_RUN_DATE = "last_run_date";
    /**
     * connection_profile_id is repeated across many groups: credential, the defaults and map
     * tables, protection vault, update source and updatable group. Each copy matches
     * CP_CONNECTION_PROFILE_ID, the connection profile key.
     */
    public static final String HST_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String HST_HYPERVISOR_VERSION = "hypervisor_version";
    public static final String HST_HYPERVISOR_STATUS = "hypervisor_status";
	
    /*** operating system profile table ***/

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
     * The ISO share has domain, user name and password columns beside its location, and the OMSA
     * MSI path has a matching domain, user name and password triple further down.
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
    /**
     * credential_id is also the key of the credential table, CR_CREDENTIAL_ID, and of
     * monitor_credential, MONITOR_CREDENTIAL_ID.
     */
    public static final String OS_CREDENTIAL_ID = "credential_id";
	
    /*** connection profile table ***/

    public static final String T_SPEC_CONNECTION_PROFILE = "connection_profile";
    public static final String SEQ_CONNECTION_PROFILE = "SEQ_CONNECTION_PROFILE";
    public static final String CP_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String CP_NAME = "name";
    public static final String CP_DESCRIPTION = "description";
    public static final String CP_CREATION_DATE = "creation_date";
    public static final String CP_UPDATE_DATE = "update_date";
    public static final String CP_CREATED_BY = "created_by";
    public static final String CP_UPDATED_BY = "updated_by";
    /**
     * The only int among these constants, and not a column name: a limit of 250 for connection
     * profile names. A profile name of 251 characters is one over it.
     */
    public static final int CP_PROFILE_NAME_LENGTH = 250;
	
    /*** credential table ***/

    public static final String T_SPEC_CREDENTIAL = "credential";
    public static final String SEQ_CREDENTIAL = "SEQ_CREDENTIAL";
    public static final String CR_CREDENTIAL_ID = "credential_id";
    public static final String CR_TYPE = "type";
    /**
     * credential carries both a type column and a credential_type_fk column. CR_TYPE,
     * CREDENTIAL_TYPE and CR_DEFAULTS_TYPE all hold the same string, type.
     */
    public static final String CR_TYPE_FK = "credential_type_fk";
    public static final String CR_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String CR_PARAMETERS_XML = "parameters_xml";
    public static final String CR_CONNECTION_CREDENTIAL_FK = "connection_credential_fk";
	
    /*** credential_type table ***/

    public static final String T_CREDENTIAL_TYPE = "credential_type";
    public static final String CREDENTIAL_TYPE = "type";
	
    /*** connection profile defaults table ***/

    public static final String T_SPEC_CP_DEFAULTS = "connection_profile_defaults";
    public static final String SEQ_CP_DEFAULTS = "SEQ_CP_DEFAULTS";
    public static final String CP_DEFAULTS_ID = "connection_profile_defaults_id";
    /**
     * Belongs to connection_profile_defaults even though its prefix is CR; the group comment, not
     * the prefix, tells which table a column is in.
     */
    public static final String CR_DEFAULTS_TYPE = "type";
    public static final String CP_DEFAULTS_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String CP_DEFAULTS_CONNECTION_PROFILE_FK = "connection_profile_FKey";
	
    /*** profile console table ***/

    public static final String T_SPEC_PROFILE_CONSOLE = "profile_console";
    public static final String SEQ_PROFILE_CONSOLE = "SEQ_PROFILE_CONSOLE";
    public static final String PC_CONSOLE_ID = "console_id";
    public static final String PC_NETWORK_ADDRESS = "network_address";
	
    /*** profile_console_entity table ***/

    public static final String T_SPEC_PROFILE_CONSOLE_ENTITY = "profile_console_entity";
    public static final String SEQ_PROFILE_CONSOLE_ENTITY = "SEQ_PROFILE_CONSOLE_ENTITY";
    public static final String PCE_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";
    public static final String PCE_TYPE = "type";
    public static final String PCE_NAME = "name";
    public static final String PCE_ENTITY_ID = "entity_id";
	
    /*** profile_console_entity_map table ***/

    public static final String T_SPEC_PROFILE_CONSOLE_ENTITY_MAP = "profile_console_entity_map";
    public static final String SEQ_PROFILE_CONSOLE_ENTITY_MAP = "SEQ_PROFILE_CONSOLE_ENTITY_MAP";
    /**
     * Each row links three keys, and every one is spelled like the key column of its own table:
     * connection_profile_id, console_id and profile_console_entity_id. Join conditions can
     * therefore use one name per side.
     */
    public static final String PCEM_PROFILE_CONSOLE_ENTITY_MAP_ID = "profile_console_entity_map_id";
    public static final String PCEM_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String PCEM_CONSOLE_ID = "console_id";
    public static final String PCEM_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";

    /*** profile_wsman_map table ***/

    public static final String T_SPEC_PROFILE_WSMAN_MAP = "profile_wsman_map";
    public static final String SEQ_PROFILE_WSMAN_MAP = "SEQ_PROFILE_WSMAN_MAP";
    /**
     * Links a connection profile to a wsman_credentials row. Both column strings match the key
     * constants of those tables, CP_CONNECTION_PROFILE_ID and WCI_WSMAN_CREDENTIALS_ID.
     */
    public static final String PWM_PROFILE_WSMAN_MAP_ID = "profile_wsman_map_id";
    public static final String PWM_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String PWM_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";

    /*** wsman_credentials table ***/

    public static final String T_SPEC_WSMAN_CREDENTIALS = "wsman_credentials";
    public static final String SEQ_WSMAN_CREDENTIALS = "SEQ_WSMAN_CREDENTIALS";
    public static final String WCI_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";
    public static final String WCI_TYPE = "type";
    public static final String WCI_USERID = "userid";
    public static final String WCI_PASSWORD = "password";
    public static final String WCI_CERTIFICATE_CHECK = "certificate_check";
    /**
     * Carries no group prefix and has the same value as UPDATE_SOURCE_IS_DEFAULT, so either
     * constant produces the identical column name.
     */
    public static final String IS_DEFAULT = "is_default";
	
    /*** server details table ***/

    public static final String T_SPEC_SERVER_DETAILS = "server_details";
    public static final String SEQ_SERVER_DETAILS = "SEQ_SERVER_DETAILS";
    /**
     * serverId is mixed case. Unquoted it folds to serverid; quoted it must match the schema's
     * case exactly. The same rule applies to every camel-case value here, such as statusId,
     * vmmServerAddress and assetTag.
     */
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
     * Installed and available versions are stored in pairs for iDRAC firmware, BIOS and lifecycle
     * controller. A comparison reads two columns of one row, for example installed_bios_ver
     * against available_bios_ver.
     */
    public static final String SD_INSTALLED_IDRAC_FRWR_VERSION = "installed_idrac_frwr_ver";
    public static final String SD_INSTALLED_BIOS_VERSION = "installed_bios_ver";
    public static final String SD_INSTALLED_LIFECYCLE_CTRLR_VERSION = "installed_lifecycle_cntrlr_ver";
    public static final String SD_AVAILABLE_IDRAC_FRWR_VERSION = "available_idrac_frwr_ver";
    public static final String SD_AVAILABLE_BIOS_VERSION = "available_bios_ver";
    public static final String SD_IDRAC_COMPONENT_ID = "idrac_component_id";
    public static final String SD_AVAILABLE_LIFECYCLE_CTRLR_VERSION = "available_lifecycle_cntrlr_ver";
    /**
     * sdcard_avail differs from SD_CARD_PRESENCE, sd_card_presence, in the server device group.
     * The two are distinct column names.
     */
    public static final String SD_HAS_SDCARD = "sdcard_avail";
    /**
     * SYSTEM_12G, CPU and MEMORY sit in the server_details group without the SD_ prefix.
     */
    public static final String SYSTEM_12G = "system_12G";
    public static final String SD_SERVER_GROUP = "server_group";
    public static final String CPU = "cpu";
    public static final String MEMORY = "memory";
	
    /*** server status lookup table ***/

    public static final String T_SPEC_SERVER_STATUS_LOOKUP = "server_status_lookup";
    public static final String SEQ_SERVER_STATUS_LOOKUP = "SEQ_SERVER_STATUS_LOOKUP";
    public static final String SSL_STATUSID = "statusId";
    public static final String SSL_STATUS_TYPE = "status_type";
    public static final String SSL_STATUS_NAME = "status_name";
    public static final String SSL_STATUS_DESCRIPTION = "status_description";
	
    /*** idrac nic details table ***/

    public static final String T_SPEC_iDRAC_NIC_DETAILS = "idrac_nic_details";
    public static final String SEQ_iDRAC_NIC_DETAILS = "SEQ_IDRAC_NIC_DETAILS";
    public static final String iDRAC_NIC_DETAILS_ID = "idrac_nic_details_id";
    public static final String iDRAC_CURR_MAC_ADDRESS = "current_mac_address";
    public static final String iDRAC_PERMANENT_MAC_ADDRESS = "permanent_mac_address";
    public static final String iDRAC_FLEX_MAC_ADDRESS = "flex_mac_address";
    public static final String iDRAC_PRODUCT_NAME = "product_name";
    public static final String iDRAC_NIC_FQDD = "fqdd";

    /*** server details foreign key ***/
    public static final String iDRAC_SERVER_DETAILS_ID = "server_details_id";
    public static final String iDRAC_DISPLAY_ORDER = "display_order";
    public static final String iDRAC_FOREIGN_KEY = "server_details_fKey";
    public static final String iDRAC_NIC_SERVER_REF = "server"; 
    
    /*** service_tag_details table ***/

    public static final String T_SPEC_SERVICE_TAG_DETAILS = "service_tag_details";
    public static final String SEQ_SERVICE_TAG_DETAILS = "SEQ_SERVICE_TAG_DETAILS";
    public static final String SSTD_SERVICETAGDETAILSID = "serviceTagDetailsId";
    public static final String SSTD_SERVICE_TAG = "service_tag";
    /**
     * is_whitelist is the only flag column of service_tag_details besides its key and service_tag.
     */
    public static final String SSTD_IS_WHITE_LIST = "is_whitelist";
	
    /*** subscription table ***/

    public static final String T_SPEC_SUBSCRIPTION = "subscription";
    public static final String SEQ_SUBSCRIPTION = "SEQ_SUBSCRIPTION";
    public static final String S_SUBSCRIPTION_ID = "subscription_id";
    public static final String S_ENDPOINT_REFERENCE = "endpoint_reference";
    public static final String S_LAST_NOTIFICATION_ATTEMPT = "last_notification_attempt";
    public static final String S_LAST_SUCCESSFUL_SUCCESS = "last_successful_success";
    public static final String S_ACTIVE = "active";
    public static final String S_SUBSCRIPTION_EVENT_FILTER = "subscription_event_filter";

    /*** console table ***/

    public static final String T_SPEC_CONSOLE = "console";
    public static final String SEQ_CONSOLE = "SEQ_CONSOLE";
    /**
     * Same strings as PC_CONSOLE_ID and PCEM_CONSOLE_ID, so console_id names the key in console,
     * profile_console and the entity map alike.
     */
    public static final String S_CONSOLE_ID = "console_id";
    public static final String S_NETWORK_ADDRESS = "network_address";
	
    /*** console entity table ***/

    public static final String T_SPEC_CONSOLE_ENTITY = "console_entity";
    public static final String SEQ_CONSOLE_ENTITY = "SEQ_CONSOLE_ENTITY";
    public static final String CE_CONSOLE_ENTITY_ID = "console_entity_id";
    public static final String CE_TYPE = "type";
    public static final String CE_NAME = "name";
    /**
     * entity_id is held both by CE_SPEC_ENTITY_ID here and by PCE_ENTITY_ID in
     * profile_console_entity.
     */
    public static final String CE_SPEC_ENTITY_ID = "entity_id";
	
    /*** device table ***/

    public static final String T_SPEC_DEVICE = "device";
    public static final String SEQ_DEVICE = "SEQ_DEVICE";
    public static final String D_DEVICE_ID = "device_id";
    public static final String D_HOST_IP = "host_ip";
    public static final String D_HOST_NAME = "host_name";
    public static final String D_COUNTRY_CODE = "country_code";
	
    /*** task table ***/

    public static final String T_SPEC_TASK = "task";
    public static final String SEQ_TASK = "SEQ_TASK";
    /**
     * In the task and task map groups the T_ prefix marks columns, not tables, unlike elsewhere
     * where T_ names a table. T_TASK_ID is a column.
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
	
    /*** task servicetag mapping ***/

    public static final String T_TASK_HOST_MAP = "task_svctag_map";
    /**
     * Named SEQ_HOST_SVCTAG_MAP but its value follows the table name task_svctag_map. Look
     * constants up by value when matching schema objects.
     */
    public static final String SEQ_HOST_SVCTAG_MAP = "seq_task_svctag_map";
    public static final String T_MAP_ID = "map_id";
    /**
     * Same string as T_TASK_ID, which lets a map row be joined to its task by the column name
     * task_id on both sides.
     */
    public static final String T_MAP_TASK_ID = "task_id";
    public static final String T_MAP_SERVICE_TAG = "service_tag";
    public static final String T_MAP_IP_ADDRESS = "ip_address";
    public static final String T_MAP_UPDATE_TIME = "last_update_time";
    public static final String T_MAP_STATUS = "task_status";
	
    /*** task execution detail history table ***/

    public static final String T_SPEC_TASK_EXECUTION_DETAIL_HISTORY = "task_execution_detail_history";
    public static final String SEQ_TASK_EXECUTION_DETAIL_HISTORY = "SEQ_TASK_EXECUTION_DETAIL_HISTORY";
    /**
     * Detail rows point to their parent through task_execution_history_id, which
     * GET_TASK_EXECUTION_HISTORY_DETAIL filters on. That column string is declared only as
     * TEH_TASK_EXECUTION_HISTORY_ID in the parent group, not here.
     */
    public static final String TEDH_TASK_EXECUTION_DETAIL_HISTORY_ID = "task_execution_detail_history_id";
    public static final String TEDH_PROGRESS = "progress";
    public static final String TEDH_STATUS = "status";
    public static final String TEDH_START_TIME = "start_time";
    public static final String TEDH_END_TIME = "end_time";
    public static final String TEDH_EXECUTION_SUMMARY = "execution_summary";
    public static final String TEDH_EXECUTION_DETAIL = "execution_detail";
	
    /*** task execution history table ***/

    public static final String T_SPEC_TASK_EXECUTION_HISTORY = "task_execution_history";
    public static final String SEQ_TASK_EXECUTION_HISTORY = "SEQ_TASK_EXECUTION_HISTORY";
    public static final String TEH_TASK_EXECUTION_HISTORY_ID = "task_execution_history_id";
    public static final String TEH_PROGRESS = "progress";
    public static final String TEH_STATUS = "status";
    public static final String TEH_START_TIME = "start_time";
    public static final String TEH_END_TIME = "end_time";
    /**
     * The message column is the one UPDATE_TASK_EXECUTION_HISTORY rewrites, keyed by
     * task_execution_history_id.
     */
    public static final String TEH_MESSAGE = "message";
    public static final String TEH_LAST_UPDATE_TIME = "last_update_time";
    public static final String TEH_EXECUTED_BY = "executed_by";
	
    /*** task type table ***/

    public static final String T_SPEC_TASK_TYPE = "task_type";
    public static final String SEQ_TASK_TYPE = "SEQ_TASK_TYPE";
    public static final String TT_TASK_TYPE_ID = "task_type_id";
    public static final String TT_NAME = "name";
    /**
     * parent_class_name and class_name are stored as plain text in task_type rows.
     */
    public static final String TT_PARENT_CLASS_NAME = "parent_class_name";
    public static final String TT_CLASS_NAME = "class_name";
    public static final String TT_PARAMETERS = "parameters";
	
    /*** hardware profile table ***/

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
     * referenceidracip, referencehostnameorip and servicetag are lower case without separators,
     * while the neighbouring profileDefaultAction and includeBootOrder are camel case.
     */
    public static final String HPREF_SERVER = "referenceidracip";
    public static final String HPREF_HOSTIPORNAME = "referencehostnameorip";
    public static final String HPREF_SERVICETAG = "servicetag";
    public static final String HPDEFAULT_ACTION = "profileDefaultAction";
    public static final String HPIDRAC_MODEL = "idracmodel";
    public static final String HPINCLUDE_BOOT_ORDER = "includeBootOrder";
    
    /*** hardware_profile_config_details ***/

    public static final String HPCONFIG_DETAILS_ID = "hardware_config_details_id";
    public static final String HPCONFIG_FOREIGN_KEY = "hardware_profile_config_FKey"; 
    
    /*** LCT tables ***/

    public static final String T_SPEC_LCT = "lct";
    public static final String SEQ_LCT = "SEQ_LCT";
    public static final String LCT_ID = "lct_id";
    public static final String LCT_NAME = "lct_name";
    public static final String LCT_DESC = "lct_description";
    public static final String LCT_CREATION_TIME = "lct_creation_time";
    public static final String LCT_UPDATE_TIME = "lct_update_time";
    public static final String LCT_DEVICE_TYPE = "lct_device_type";
    public static final String LCT_IDRAC_MODEL = "lct_idrac_model";
    public static final String LCT_REFERENCE_IP = "lct_reference_ip";
    /**
     * lct_json and lct_component_config_json are text column names; the structure of the JSON they
     * hold is not declared here.
     */
    public static final String LCT_JSON = "lct_json";
    public static final String LCT_SERVICE_TAG = "lct_service_tag";
    /**
     * template_type, device_nic_vendor and encrypted carry no lct_ prefix in their values, unlike
     * the other lct columns in this group.
     */
    public static final String LCT_TEMPLATE_TYPE = "template_type";
    public static final String DEVICE_NIC_VENDOR = "device_nic_vendor";
    public static final String ENCRYPTED="encrypted";
   
    /**
     * Names lct_compliance_report, while T_SPEC_LCTCOMPLIANCE_DETAILS names
     * lct_compliance_details. These are two tables even though both sets of constants mention
     * compliance details.
     */
    public static final String T_LCT_COMPLIANCE_DETAILS="lct_compliance_report";
    /**
     * Upper-case counterpart of SEQ_LCT_COMPLIANCE_DETAILS, seq_lct_compliance. The two reach the
     * same sequence only under unquoted folding.
     */
    public static final String SEQ_LCT_COMPLIANCE= "SEQ_LCT_COMPLIANCE";
    /**
     * Same string as COMP_DETAILS_ID. console_fqdn, server_id, group_id and
     * lct_compliancereport_creation_time are repeated in the COMP_ group, but the report table
     * uses summary columns where the COMP_ group uses diff columns.
     */
    public static final String LCT_COMPLIANCE_DETAILS_ID = "lct_compliance_details_id";
    public static final String CONSOLE_FQDN = "console_fqdn";
    public static final String SERVER_ID = "server_id";
    /**
     * group_id differs from GROUP_ID, group_Id, only by case. The two collapse together when
     * unquoted.
     */
    public static final String GROUP_ID1 = "group_id";
    public static final String LCT_COMPLIANCEREPORT_CREATION_TIME = "lct_compliancereport_creation_time";
    public static final String LCT_COMPLIANCE_SUMMARY = "lct_compliance_summary";
    public static final String LCT_COMPLIANCE_DETAIL_SUMMARY = "lct_compliance_detail_summary";
   
    public static final String DEVICE_ID="device_id";
    /**
     * FK_SERVER_ID holds fk_device_id. Use the value, not the constant name, when matching the
     * schema.
     */
    public static final String FK_SERVER_ID="fk_device_id";
    public static final String FK_LCT_ID="fk_lct_id";
    
    public static final String T_SPEC_LCT_COMPONENT_CONFIG = "lct_component_config";
    public static final String SEQ_LCT_COMPONENT_CONFIG = "SEQ_LCT_COMPONENET_CONFIG";
    public static final String LCT_COMPONENT_CONFIG_ID = "lct_component_config_id";
    public static final String LCT_COMPONENT_CONFIG_JSON="lct_component_config_json";
    
  
    public static final String T_SPEC_SCP_CAPTURE = "scp_capture_details";
    public static final String SEQ_SCP_CAPTURE = "SEQ_SCP_CAPTURE";
    public static final String SCP_CAPTURE_ID = "scp_capture_details_id ";
    public static final String SCP_JSON="scp_json";
    public static final String SCP_REFERENCE_IP="scp_reference_ip";
    
    /**
     * T_SPEC_SERVER_PROFILE holds capture_profile_component.
     */
    public static final String T_SPEC_SERVER_PROFILE = "capture_profile_component";
    
    
    /*** hardware_profile_config_details table ***/

    public static final String SEQ_HARDWARE_PROFILE_CONFIG_DETAILS = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS";
    /**
     * GET_BIOS_SETTINGS_XML and UPDATE_BIOS_SETTINGS_XML spell out this table and its
     * bios_settings_xml and hardware_profile_config_details_id columns by hand. Changing the
     * constants alone leaves those statements unchanged.
     */
    public static final String T_HARDWARE_PROFILE_CONFIG_DETAILS="hardware_profile_config_details";
    public static final String HP_CONFIG_BOOT_ORDER_XML="boot_order_details_xml";
    public static final String HP_CONFIG_BIOS_SETTING_XML="bios_settings_xml";
    public static final String HP_CONFIG_RAID_SETTING_XML="raid_config_xml";
    public static final String HP_CONFIG_DETAILS_ID ="hardware_profile_config_details_id";     
    public static final String HP_CONFIG_IDRAC_SETTING_XML= "idrac_config_xml";
    
    /*** vcenter_details ***/

    public static final String T_SPEC_VCENTER_DETAILS = "vcenter_details";
    public static final String SEQ_VCENTER_DETAILS = "SEQ_VCENTER_DETAILS";
    public static final String VCENTER_DETAILS_ID = "vcenter_details_id";
    /**
     * vcenter_Instance and vCenter_destination keep capitals that fold away unless quoted, next to
     * the lower-case vcenter_destination_id.
     */
    public static final String VCENTER_INSTANCE= "vcenter_Instance";
    public static final String VCENTER_USERNAME="userName";
    public static final String VCENTER_PASSWORD="password";
    public static final String VCENTER_DESTINATION="vCenter_destination";
    public static final String VCENTER_DESTINATION_ID="vcenter_destination_id";
    public static final String VCENTER_NODE_TYPE = "vcenter_node_type";
    public static final String VCENTER_LOCKDOWN_MODE = "lock_down_mode";
    /**
     * host_Profile is shared with SCVMM_HOST_PROFILE, and create_date with SCVMM_CREATE_DATE.
     */
    public static final String VCENTER_HOST_PROFILE = "host_Profile";
    public static final String VCENTER_CREATE_DATE = "create_date";
    /**
     * vCenterDetails and scvmmDetails are camel-case strings and do not follow the snake-case
     * style of the column names around them.
     */
    public static final String VCENTER_DETAILS = "vCenterDetails";

    /*** scvmm_details ***/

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

    /*** warranty table ***/
    public static final String T_SPEC_WARRANTY	= "warranty";
	public static final String SEQ_WARRANTY	= "SEQ_WARRANTY";
    public static final String WARRANTY_ID	= "id";
    public static final String WARRANTY_SERVICE_TAG = "service_tag";
    /**
     * The warranty XML column reuses the string inventory_xml, the same name the hardware
     * inventory tables use.
     */
    public static final String WARRANTY_WARRANTY_XML	= "inventory_xml";
    public static final String WARRANTY_CREATION_TIME	= "creation_time";
    public static final String WARRANTY_UPDATE_TIME = "update_time";
    public static final String WARRANTY_DEVICE_ID	= "device_id";
	public static final String WARRANTY_ENTITLEMENT_TYPE = "entitlement_type";
	public static final String WARRANTY_SERVICE_LEVEL_CODE = "service_level_code";
	public static final String WARRANTY_SERVICE_LEVEL_DESCRIPTION = "service_level_description";
	public static final String WARRANTY_PROVIDER = "provider";
	public static final String WARRANTY_START_DATE	= "start_date";
	public static final String WARRANTY_END_DATE = "end_date";
	/**
	 * days_left is a stored column beside start_date and end_date, and no statement here computes
	 * it. It holds whatever value was last written, e.g. 30 stays 30 until the row is rewritten.
	 */
	public static final String WARRANTY_DAYS_LEFT	= "days_left";
	
    /*** Firmware update details table ***/
    public static final String T_SPEC_FIRMWAREUPDATE	= "firmware_update_entity";
	public static final String SEQ_FIRMWAREUPDATE = "SEQ_FIRMWAREUPDATE";
	public static final String FIRMWAREUPDATE_ID = "id";
	/**
	 * idracip is also held by IDRACIP in the SCOM device group.
	 */
	public static final String IDRAC_IP = "idracip";
	public static final String IDRAC_USERNAME = "idracusername";
	public static final String IDRAC_PASSWORD = "idracpassword";
	/**
	 * Separate status columns for BIOS, lifecycle controller and iDRAC sit beside the overall
	 * firmwareupdatestatus, so one row records each component's result plus the combined one.
	 */
	public static final String BIOS_UPDATE_STATUS = "biosupgradestatus";
	public static final String LC_UPDATE_STATUS = "lcupgradestatus";
	public static final String IDRAC_UPDATE_STATUS = "idracupgradestatus";
	public static final String HOST_NAME_OR_IP = "host";
	public static final String NETWORK_CONSOLE_ADDRESS = "networkconsoleaddress";
	public static final String FIRMWARE_UPDATE_STATUS = "firmwareupdatestatus";
	public static final String SOURCE_TYPE = "sourcetype";
	public static final String CREATION_TIME = "creationtime";
	public static final String REBOOT_AFTER_UPDATE = "rebootafterupdate";
	public static final String UPDATE_UUID = "uuid";
	
    /*** 12g Hardware Inventory tables ***/
	    
	public static final String T_SPEC_HARDWARE_INVENTORY_12G = "hardware_inventory_12g";
	public static final String SEQ_HARDWARE_INVENTORY_12G = "SEQ_HARDWARE_INVENTORY_12G";
	/**
	 * The 12G inventory table keys on the bare id, as do warranty, firmware_update_entity and
	 * software_identity.
	 */
	public static final String HINV_HARDWARE_INVENTORY_ID_12G = "id";
	public static final String HINV_INVENTORY_XML_12G = "inventory_xml";
	public static final String HINV_POWERMONITORING_XML_12G = "power_monitoring_xml";
	public static final String HINV_HARDWARE_INVENTORY_XML_12G= "hardware_inventory_xml";
	public static final String HINV_STORAGE_XML_12G = "storage_xml";
	
    /*** deployable_server table ***/

    public static final String T_SPEC_DEPLOYABLE_SERVER = "deployable_server";
    public static final String T_SPEC_DEPLOYABLE_GROUP = "deployable_group";
    public static final String SEQ_DEPLOYABLE_SERVER = "SEQ_DEPLOYABLE_SERVER";
    public static final String SEQ_DEPLOYABLE_GROUP = "SEQ_DEPLOYABLE_GROUP";
    /**
     * server_id and server_group_id are repeated in the LCT and cluster deployable groups, so each
     * deployable table family shares the same two column names.
     */
    public static final String DS_SERVERID = "server_id";
    public static final String DS_GROUPID = "server_group_id"; 
    
    /**
     * Holds the same map name as T_SPEC_TASK_LCTDEPLOYABLE_SERVER_MAP,
     * T_SPEC_TASK_CLUSTERDEPLOYABLE_SERVER_MAP and T_SPEC_TASK_COMPLIANCEDEPLOYABLE_SERVER_MAP.
     * All four reach one object, so changing only one of them would split them.
     */
    public static final String T_SPEC_TASK_DEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map";
    
    /*** LCT deployable Table ***/
    public static final String T_SPEC_LCTDEPLOYABLE_SERVER = "lct_deployable_server";
    public static final String T_SPEC_LCTDEPLOYABLE_GROUP = "lct_deployable_group";
    public static final String SEQ_LCTDEPLOYABLE_SERVER = "SEQ_LCTDEPLOYABLE_SERVER";
    public static final String SEQ_LCTDEPLOYABLE_GROUP = "SEQ_LCTDEPLOYABLE_GROUP";
    public static final String LCTDS_SERVERID = "server_id";
    public static final String LCTDS_GROUPID = "server_group_id"; 
    
    /**
     * Identical in value to T_SPEC_TASK_DEPLOYABLE_SERVER_MAP.
     */
    public static final String T_SPEC_TASK_LCTDEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map";
    
    /*** Cluster deployable Table ***/
    public static final String T_SPEC_CLUSTERDEPLOYABLE_SERVER = "cluster_deployable_server";
    public static final String T_SPEC_CLUSTERDEPLOYABLE_GROUP = "cluster_deployable_group";
    public static final String SEQ_CLUSTERDEPLOYABLE_SERVER = "SEQ_CLUSTERDEPLOYABLE_SERVER";
    public static final String SEQ_CLUSTERDEPLOYABLE_GROUP = "SEQ_CLUSTERDEPLOYABLE_GROUP";
    public static final String CLUSTERDS_SERVERID = "server_id";
    public static final String CLUSTERDS_GROUPID = "server_group_id"; 
    
    /**
     * Identical in value to T_SPEC_TASK_DEPLOYABLE_SERVER_MAP.
     */
    public static final String T_SPEC_TASK_CLUSTERDEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map";
    
    /*** LCT compliance deployable Table ***/
    public static final String T_SPEC_LCTCOMPLIANCE_SERVER = "lct_compliance_deployable_server";
    /**
     * The compliance deployable tables declare no server or group id constants of their own. The
     * matching strings, server_id and server_group_id, exist in the other deployable groups.
     */
    public static final String T_SPEC_LCTCOMPLIANCE_GROUP = "lct_compliance_deployable_group";
    public static final String SEQ_LCTCOMPLIANCE_SERVER = "SEQ_LCTCOMPLIANCE_SERVER";
    public static final String SEQ_LCTCOMPLIANCE_GROUP = "SEQ_LCTCOMPLIANCE_GROUP";

    /**
     * Identical in value to T_SPEC_TASK_DEPLOYABLE_SERVER_MAP.
     */
    public static final String T_SPEC_TASK_COMPLIANCEDEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map";
    
    /*** LCT Compliance details ***/
    public static final String T_SPEC_LCTCOMPLIANCE_DETAILS = "lct_compliance_details";
    
    public static final String COMP_DETAILS_ID = "lct_compliance_details_id";
    public static final String COMP_LCT_ID = "lct_id";
   
    public static final String COMP_CONSOLE_FQDN= "console_fqdn";
    public static final String COMP_SERVER_ID = "server_id";
    public static final String COMP_GROUP_ID= "group_id";
    
    public static final String COMP_CREATION_TIME= "lct_compliancereport_creation_time";
    /**
     * lct_compliance_diff and lct_compliance_detail_diff belong to lct_compliance_details. The
     * report table's equivalents are the summary columns.
     */
    public static final String COMP_DIFF= "lct_compliance_diff";
   
    public static final String COMP_DETAIL_DIFF= "lct_compliance_detail_diff";
    public static final String SEQ_LCT_COMPLIANCE_DETAILS = "seq_lct_compliance";
            
    /*** software identity table ***/
	public static final String T_SPEC_SOFTWARE="software_identity";
	public static final String SEQ_SOFTWARE="seq_software_identity";
	public static final String SOFTWARE_ID="id";
	public static final String SOFTWARE_BUILDNUMBER="build_number";
	public static final String SOFTWARE_CLASSIFICATIONS="classifications";
	public static final String SOFTWARE_COMPONENTID="component_id";
	public static final String SOFTWARE_COMPONENTTYPE="component_type";
	public static final String SOFTWARE_DESCRIPTION="description";
	public static final String SOFTWARE_DETAILEDSTATUS="detailed_status";
	/**
	 * software_device_id differs from SOFTWARE_DEVICE_DEVICEID, device_id; both columns exist in
	 * software_identity.
	 */
	public static final String SOFTWARE_DEVICEID="software_device_id";
	public static final String SOFTWARE_ELEMENTNAME="element_name";
	public static final String SOFTWARE_IDENTITYINFOVALUE="identity_info_value";
	/**
	 * install_date and installation_date are two distinct columns.
	 */
	public static final String SOFTWARE_INSTALLDATE="install_date";	
	public static final String SOFTWARE_INSTALLATIONDATE="installation_date";
	public static final String SOFTWARE_INSTANCEID="instance_id";
	public static final String SOFTWARE_ISENTITY="is_entity";
	public static final String SOFTWARE_MAJORVERSION="major_version";
	public static final String SOFTWARE_MINORVERSION="minor_version";
	public static final String SOFTWARE_RELEASEDATE="release_date";
	public static final String SOFTWARE_REVISIONNUMBER="revision_number";
	public static final String SOFTWARE_REVISIONSTRING="revision_string";
	public static final String SOFTWARE_SERIALNUMBER="serial_number";
	public static final String SOFTWARE_STATUS="status";
	public static final String SOFTWARE_SUBDEVICEID="sub_device_id";
	public static final String SOFTWARE_SUBVENDORID="sub_vendor_id";
	public static final String SOFTWARE_TARGETOSTYPES="target_os_types";
	/**
	 * Same value as TARGET_OPERATING_SYSTEMS in the device software group, and likewise most
	 * software_identity column strings reappear there without the SOFTWARE_ prefix.
	 */
	public static final String SOFTWARE_TARGETOPERATINGSYSTEMS="target_operation_systems";
	public static final String SOFTWARE_VENDORID="vendor_id";
	public static final String SOFTWARE_VERSIONSTRING="version_string";
	public static final String SOFTWARE_MANUFACTURER="manufacturer";
	public static final String SOFTWARE_NEXTVERSION="next_version";
	public static final String SOFTWARE_DEVICE_DEVICEID="device_id";
	public static final String SOFTWARE_DESCRIPTIVE_NAME="descriptive_name";
	public static final String SOFTWARE_PATH_INFORMATION="path_information";
	public static final String SOFTWARE_UNIQUE_IDENTIFIER="unique_identifier";
	public static final String SOFTWARE_PACKAGE_PATH="package_path";
	public static final String SOFTWARE_CATEGORY="catalog_category";

    /** Database version **/
    public static final String DB_VERSION_SELECT = "select version, spectre_db_version_id from spectre_db_version where date_updated=(select max(date_updated) from spectre_db_version)";
    /**
     * With no column list, the four placeholders fill schema_changes columns in the table's
     * declared order, so callers must bind in that order.
     */
    public static final String DB_VERSION_INSERT_SCHEMA_CHANGES = "insert into schema_changes values( ?, ?, ?, ?)";
    /**
     * Binds version, then date_updated, then the row id such as the one DB_VERSION_SELECT returns.
     * For example, parameters (v, t, 7) change only the row with id 7.
     */
    public static final String DB_VERSION_UPDATE = "update spectre_db_version set version=?, date_updated=? where spectre_db_version_id=?";
    
    /** Update Repository **/
    public static final String GET_UPDATE_REPOSITORY = "select value from configuration where key=?";
    /**
     * The id, configuration_type and lastupdated columns come from nextval, the literal 1 and
     * now(). That leaves description, key and value for the three placeholders, bound in that
     * order. PostgreSQL's now() is the transaction start time, so rows inserted in one transaction
     * share one lastupdated.
     */
    public static final String INSERT_CONFIGURATION_UPDATE_KEY = "INSERT INTO configuration (id,configuration_type,description,key,lastupdated,value) VALUES (nextval('seq_configuration'),1,?,?,now(),?)";

    /** Hardware Profile**/
    public static final String GET_BIOS_SETTINGS_XML = "select hardware_profile_config_details_id, bios_settings_xml from hardware_profile_config_details";
    /**
     * Takes the new XML first and the id second, the reverse of the column order that
     * GET_BIOS_SETTINGS_XML returns.
     */
    public static final String UPDATE_BIOS_SETTINGS_XML = "update hardware_profile_config_details set bios_settings_xml=? where hardware_profile_config_details_id=?";
    /**
     * Reads all mapping rows with five columns in the same order as the BA_ constants. ba_key is
     * not selected.
     */
    public static final String GET_BIOS_ATTRIBUTE_MAPPING = "select ba_parent, ba_child, ba_parent_value, ba_child_value, ba_child_readonly from bios_attribute_mapping";
    
    /** Task Execution history **/
    public static final String GET_TASK_EXECUTION_HISTORY = "select task_execution_history_id, message from task_execution_history";
    /**
     * Binds message first, then task_execution_history_id.
     */
    public static final String UPDATE_TASK_EXECUTION_HISTORY = "update task_execution_history set message = ? where task_execution_history_id = ?";
    /**
     * Returns execution_detail before execution_summary for one parent history id.
     */
    public static final String GET_TASK_EXECUTION_HISTORY_DETAIL = "select task_execution_detail_history_id, execution_detail, execution_summary from task_execution_detail_history where task_execution_history_id = ?";
    /**
     * Binds summary, then detail, then the detail row id. This differs from the order
     * GET_TASK_EXECUTION_HISTORY_DETAIL returns them in, so values read from it must be swapped
     * when written back.
     */
    public static final String UPDATE_TASK_EXECUTION_HISTORY_DETAIL = "update task_execution_detail_history set execution_summary = ?, execution_detail = ? where task_execution_detail_history_id = ?";
     
    /** Localized Messages **/
    public static final String INSERT_LOCALIZED_MESSAGE = "INSERT INTO localized_msg_codes (id, msg_code, msg_params, creation_time, priority, message_group, group_order) VALUES (nextval('seq_localized_msg_codes'), ?, ?, CURRENT_TIMESTAMP, ?, ?, ?)";
    
    /** Host compliance info **/
   	public static final String HOST_COMPLIANCE_INFO  = "host_compliance_info";
   	/**
   	 * host_compliance_info has its own lower-case sequence, separate from SEQ_HOST_COMPLIANCE.
   	 */
   	public static final String SEQ_HOST_COMPLIANCE_INFO = "seq_host_compliance_info";
   	public static final String HOST_COMPLIANCE_INFO_ID = "host_compliance_info_id";
   	public static final String HOST_COMPLIANCE_INFO_IP_NAME = "host_ip_name";
    public static final String HOST_COMPLIANCE_INFO_COMSA_STATUS = "omsa_status";
    

    /** Bios Attribute Mapping **/
    public static final String T_BIOS_ATTRIBUTE_MAPPING = "bios_attribute_mapping";
    /**
     * ba_key is the one mapping column GET_BIOS_ATTRIBUTE_MAPPING does not read.
     */
    public static final String BA_KEY = "ba_key";
    public static final String BA_PARENT = "ba_parent";
    public static final String BA_CHILD = "ba_child";
    public static final String BA_PARENT_VALUE = "ba_parent_value";
    public static final String BA_CHILD_VALUE = "ba_child_value";
    public static final String BA_CHILD_READONLY = "ba_child_readonly";
    
    /** Localized Messages **/
    public static final String T_LOCALIZED_MESSAGES = "localized_msg_codes";
    public static final String SEQ_LOCALIZED_MESSAGES = "seq_localized_msg_codes";
    public static final String LOCALIZED_MESSAGES_ID = "id";
    /**
     * These column strings match the ones spelled out in INSERT_LOCALIZED_MESSAGE. Change both
     * together.
     */
    public static final String LOCALIZED_MESSAGES_CODE = "msg_code";
    public static final String LOCALIZED_MESSAGES_PARAMS = "msg_params";
    public static final String LOCALIZED_MESSAGES_CREATION_TIME = "creation_time";
    public static final String LOCALIZED_MESSAGES_PRIORITY = "priority";
    public static final String LOCALIZED_MESSAGES_GROUP_ORDER = "group_order";
    public static final String LOCALIZED_MESSAGES_GROUP = "message_group";
    /**
     * licensable_device and device_license sit in the localized message group without a table
     * prefix.
     */
    public static final String LICENSABLE_DEVICE = "licensable_device";
    public static final String DEVICE_LICENSE = "device_license";
    /** DB specific SPECTRE Keys **/
    public static final String SDCARD_STR = "internal dual sd";
    
    
	/* User detail table */
    public static final String U_SPEC_USER_DETAIL ="user_detail";
    public static final String SEQ_USER_DETAIL = "SEQ_USER_DETAIL";
    /**
     * user_detail_id is the key. console_fqdn here matches U_CONSOLE_FQDN's siblings
     * COMP_CONSOLE_FQDN and SENROLL_CONSOLE_FQDN in value.
     */
    public static final String U_USER_ID = "user_detail_id";
    public static final String U_USER_NAME = "user_name";
    public static final String U_USER_PASSWORD = "password";
    public static final String U_USER_STATUS = "status";
    public static final String U_CONSOLE_FQDN = "console_fqdn";
    
    
    /*** Discoverable Server ***/
    public static final String T_SPEC_DISCOVERABLE_SERVER = "discoverable_server";
    public static final String T_SPEC_DISCOVERABLE_GROUP = "discoverable_group";
    public static final String SEQ_DISCOVERABLE_SERVER = "SEQ_DISCOVERABLE_SERVER";
    public static final String SEQ_DISCOVERABLE_GROUP = "SEQ_DISCOVERABLE_GROUP";
    /**
     * discover_id and discover_group_id are the only column constants declared for the
     * discoverable tables.
     */
    public static final String DISCOVER_SERVERID = "discover_id";
    public static final String DISCOVER_GROUPID = "discover_group_id";
    
    /*User WinPE table */
    public static final String U_SPEC_WINPE_DETAIL = "winpe_detail";
    public static final String SEQ_WINPE_DETAIL = "SEQ_WINPE_DETAIL";
    public static final String U_WINPE_ID = "winpe_detail_id";
    public static final String U_WINPE_NAME = "winpe_name";
    public static final String U_WINPE_STATUS = "winpe_status";
    public static final String U_WINPE_IMAGE_PATH = "winpeimagepath";
    public static final String U_DTK_DRIVER_PATH = "dtkdriverpath";
    public static final String U_WINPE_PUBLISH = "publish";   
    /**
     * seq_device_type, device_type and description are declared inside the WinPE group.
     * DEVICE_TYPE holds the same string as T_TETRIS_DEVICE_TYPE and OVERRIDE_DEVICE_TYPE.
     */
    public static final String SEQ_DEVICE_TYPE = "seq_device_type";
    public static final String DEVICE_TYPE = "device_type";
    public static final String DEVICE_DESCRIpTION = "description";
    public static final String U_WINPE_CUSTOM_ISONAME = "customisoname";
    
    /*LC boot media table */
    public static final String U_SPEC_LC_BOOT_MEDIA_DETAILS ="lc_boot_media_details";
    public static final String SEQ_LC_BOOT_MEDIA_DETAILS = "SEQ_LC_BOOT_MEDIA_DETAILS";
    public static final String U_LC_BOOT_MEDIA_DETAILS_ID ="lc_boot_media_details_id";
    public static final String U_LC_BOOT_MEDIA_NAME ="lc_boot_media_name";
    public static final String U_LC_BOOT_MEDIA_STATUS  = "lc_boot_media_status";
    public static final String U_LC_BOOT_MEDIA_WINPE_IMAGE_PATH = "winpe_image_path";
    /**
     * lc_boot_media_image_path and winpe_image_path are both path columns of one boot media row.
     */
    public static final String U_LC_BOOT_MEDIA_IMAGE_PATH = "lc_boot_media_image_path";
    
    public static final String T_HOST = "host";
    public static final String SEQ_HOST = "seq_host";
    /**
     * Holds infrastructure_device, the table that device_id, model, identifier and the camel-case
     * assetTag, deviceType and powerState columns below belong to.
     */
    public static final String T_INFRASTRUCTRE_DEVICE = "infrastructure_device";
    public static final String SEQ_INFRASTRUCTURE_DEVICE = "seq_infrastructure_device";
    public static final String ID_DEVICEID = "device_id";
    public static final String ID_MODEL = "model";
    public static final String ID_IDENTIFIER = "identifier";
    public static final String ID_ASSETTAG = "assetTag";
    public static final String ID_DEVICETYPE = "deviceType";
    public static final String ID_POWERSTATE = "powerState";
    /**
     * global_status is snake case, next to the camel-case columns above it.
     */
    public static final String ID_GLOBAL_STATUS = "global_status";
    public static final String SEQ_SOFTWARE_TYPE = "seq_software_type";
    public static final String INFRA_GROUP = "group_id";
    public static final String T_TETRIS_DEVICE_STATUS = "device_status";
    /**
     * power_state is both this table name and the POWER_STATE column value. A bare power_state in
     * a query can refer to either, depending on context.
     */
    public static final String T_TETRIS_POWER_STATE = "power_state";
    public static final String T_TETRIS_DEVICE_TYPE = "device_type";
    /**
     * serviceTag in camel case differs from the service_tag used by most other tables.
     */
    public static final String IN_SERVICE_TAG = "serviceTag";
    public static final String POWER_STATE = "power_state";
    public static final String LAST_INVENTORY_TIME = "last_inventory_time";
    public static final String SYSTEM_ID = "system_id";
    public static final String T_DEVICE_MANAGEMENT = "device_management";
    public static final String MANAGEMENT_ID = "management_id";
    /**
     * ipAddress, macAddress and managementURL are camel-case columns of device_management.
     * management_type sits next to them and is also the name of T_MANAGEMENT_TYPE.
     */
    public static final String IP_ADDRESS = "ipAddress";
    public static final String MAC_ADDRESS = "macAddress";
    public static final String MANAGEMENT_URL = "managementURL";
    public static final String MANAGEMENT_TYPE = "management_type";
    public static final String T_DEVICE_SOFTWARE = "device_software";
    /**
     * Name holds name. The constant keeps its mixed-case identifier as declared.
     */
    public static final String Name = "name";
    public static final String VERSION = "version";
    public static final String INSTALLATION_DATE = "installationDate";
    public static final String MANUFACTURER = "manufacturer";
    public static final String SOFTWARE_TYPE = "software_type";
    /**
     * VENDORE_ID holds vendorId, one of the camel-case device software columns.
     */
    public static final String VENDORE_ID = "vendorId";
    public static final String SUB_DEVICE_ID = "subDeviceId";
    public static final String SUB_VENDOR_ID = "subVendorId";
    public static final String COMPONENT_ID = "componentId";
    public static final String DESCRIPTION = "description";
    public static final String UPDATABLE = "updatable";
    /**
     * From build_number onward the values mirror the SOFTWARE_ constants of software_identity, so
     * the two tables share these column names.
     */
    public static final String BUILD_NUMBER = "build_number";
    public static final String CLASSIFICATIONS = "classifications";
    public static final String COMPONENT_TYPE = "component_type";
    public static final String DETAILED_STATUS = "detailed_status";
    public static final String IDENTITY_INFO_VALUE = "identity_info_value";
    public static final String INSTALL_DATE = "install_date";
    public static final String IS_ENTITY = "is_entity";
    public static final String MAJOR_VERSION = "major_version";
    public static final String MINOR_VERSION = "minor_version";
    public static final String RELEASE_DATE = "release_date";
    public static final String REVISION_NUMBER = "revision_number";
    public static final String REVISION_STRING = "revision_string";
    public static final String SERIAL_NUMBER = "serial_number";
    public static final String TARGET_OS_TYPES = "target_os_types";
    public static final String TARGET_OPERATING_SYSTEMS = "target_operation_systems";
    public static final String COMPONENT_DEVICE_ID = "component_device_id";
    /**
     * criticality, baseline_version and update_action sit next to the version columns, so one row
     * can carry both the installed and the baseline version.
     */
    public static final String CRITICALITY = "criticality";
    public static final String BASELINE_VERSION = "baseline_version";
    public static final String UPDATE_ACTION = "update_action";
    public static final String T_DEVICE_SOFTWARE_VERSION_INFO = "device_software_version_info";
    public static final String T_GROUP_DEVICE_ASSOCIATION = "group_device_association";
    public static final String LOCATION_NAME = "location_name";
    public static final String LOCATION_IDENTIFIER = "location_identifier";
    /**
     * location_type is both a column here and the table T_LOCATION_TYPE.
     */
    public static final String LOCATION_TYPE = "location_type";
    public static final String T_INFRASTRUCTURE_GROUP = "infrastructure_group";
    public static final String GROUP_ID = "group_Id";
    /**
     * group_type is also the table name T_GROUP_TYPE and the value of GROUP_TYPE_ID.
     */
    public static final String GROUP_TYPE = "group_type";
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_DESCRIPTION = "group_description";
    public static final String T_LOCATION_TYPE = "location_type";
    public static final String T_MANAGEMENT_TYPE = "management_type";
    
    /* server */
    public static final String T_SERVER_DEVICE = "server_device";
    
    public static final String GENERATION = "generation";
    
    /**
     * MANUFACTACTURER holds manufacturer, the same value as MANUFACTURER.
     */
    public static final String MANUFACTACTURER = "manufacturer";
    /**
     * numberOfCPU and totalMemory are camel case, unlike cpu and memory in server_details.
     */
    public static final String NUMBER_OF_CPU = "numberOfCPU";
    public static final String TOTAL_MEMORY = "totalMemory";
    public static final String SD_CARD_PRESENCE = "sd_card_presence";
    public static final String CHASSIS_SERVICE_TAG = "chassis_service_tag";
    public static final String CSIOR_STATUS = "csior_status";
    public static final String TEMPLATE = "template";
    
    /*Server Network Interface */
    
    public static final String CURR_MAC_ADDRESS = "current_mac_address";
    public static final String PERMANENT_MAC_ADDRESS = "permanent_mac_address";
    public static final String PRODUCT_NAME = "product_name";
    public static final String FQDD = "fqdd";
    public static final String VENDOR_NAME = "vendor_name";
    
    public static final String T_SERVER_NETWORK_INTERFACE = "server_network_interface";
    public static final String SERVER_NETWORK_INTERFACE_ID = "server_network_interface_id";
    public static final String SERVER_DEVICE_ID = "server_device_id";
    /**
     * server is the same value as iDRAC_NIC_SERVER_REF.
     */
    public static final String SERVER_REF = "server"; 

      /* IOM */
    
	public static final String T_IOM_DEVICE = "iom_device";
	public static final String IOM_DEVICE_ID = "device_id";
	public static final String IOM_MODEL = "model";
	public static final String IOM_SERVICE_TAG = "service_tag";
	public static final String IOM_CHASSIS_SERVICE_TAG = "chassis_service_tag";
	public static final String IOM_FIRMWARE = "firmware";
	public static final String IOM_SLOT = "slot";
	public static final String IOM_IP_ADDRESS = "ip_address";
	public static final String IOM_INSTANCE_ID = "instance_id";
	public static final String IOM_HOST_NAME= "host_name";
	public static final String IOM_TYPE= "iom_type";
	public static final String IOM_IDENTIFIER= "identifier";
	/**
	 * management_url is snake case, unlike MANAGEMENT_URL, managementURL, in device_management.
	 */
	public static final String IOM_MANAGEMENT_URL= "management_url";
	
   /* Storage Device */
	
	public static final String T_STORAGE_DEVICE = "storage_device";
	public static final String STORAGE_DEVICE_ID = "device_id";
	public static final String STORAGE_MODEL = "model";
	public static final String STORAGE_SERVICE_TAG = "service_tag";
	public static final String STORAGE_CHASSIS_SERVICE_TAG = "chassis_service_tag";
	public static final String STORAGE_CAPACITY = "capacity";
	public static final String STORAGE_SLOT = "slot";
	public static final String STORAGE_DISKS = "disks";
	public static final String STORAGE_INSTANCE_ID = "instance_id";
	public static final String STORAGE_HOST_NAME = "host_name";
	/**
	 * Storage and IOM rows share model, service_tag, chassis_service_tag, slot, instance_id,
	 * host_name and identifier as column values.
	 */
	public static final String STORAGE_IDENTIFIER = "identifier";
	
	/* Operational Status */
	public static final String T_OPERATIONAL_STATUS = "operational_status";
	public static final String OPERATIONAL_STATUS = "operational_status";
	
	/**
	 * The constant name says software but the value names the server network interface sequence.
	 * server_device_fKey has a lower-case f, unlike the other FKey values.
	 */
	public static final String SEQ_SOFTWARE_NETWORK_INTERFACE = "SEQ_SERVER_NETWORK_INTERFACE";
    public static final String SOFTWARE_NETWORK_INTERFACE_FOREIGN_KEY = "server_device_fKey";
    
    public static final String SEQ_DEVICE_STATUS = "seq_device_status";
    public static final String SEQ_POWER_STATE = "seq_power_state";
    public static final String SEQ_LOCATION_TYPE = "seq_location_type";
    public static final String SEQ_MANAGEMENT_TYPE = "seq_management_type";
    public static final String SEQ_INFRASTRUCTURE_GROUP = "seq_infrastructure_group"; 
    public static final String SEQ_UPDATE_SOURCE = "seq_update_source";
    public static final String SEQ_PROTECTION_VAULT = "seq_protection_vault";
    public static final String SEQ_DEVICE_MANAGEMENT = "seq_device_management";
    /**
     * Starts with upper-case SEQ_ followed by lower-case words. Unquoted, the whole name folds to
     * lower case.
     */
    public static final String SEQ_DISCOVERY_CONFIGURATION_GROUP = "SEQ_discovery_configuration_group";
    public static final String SEQ_DISCOVERY_CONFIGURATION = "SEQ_discovery_configuration";
    public static final String FIRMWARE_STATUS = "status";
    public static final String SEQ_DEVICE_LICENSE_STATUS = "seq_device_license_status";
    public static final String ID_DEVICE_LICENSE_STATUS = "device_license_status";
    /**
     * device_license_status is held by both ID_DEVICE_LICENSE_STATUS and this table constant.
     */
    public static final String T_TETRIS_DEVICE_LICENSE_STATUS = "device_license_status";
    
    /* chassis */
    public static final String T_CHASSIS_DEVICE = "chassis_device";
    public static final String CHASSIS_DEVICE_ID = "chassis_device_id";
    public static final String ASSET_TAG = "asset_tag";
    public static final String CMC_MODEL = "cmc_model";
    public static final String CHASSIS_FQDD = "chassis_fqdd";
    public static final String CHASSIS_GENERATION = "chassis_generation";
    public static final String HOST_NAME = "host_name";
    public static final String INSTANCE_ID = "instance_id";
    
    /**
     * cmc_ip is the stored column for the CMC address.
     */
    public static final String CMC_IPV4 = "cmc_ip";
    
    public static final String MGMT_CONTROLLER = "mgmt_controller";
    public static final String RAC_TYPE = "rac_type";
    
    public static final String CHASSIS_TYPE = "chassis_type";
    
    /**
     * server_count, iom_count and storage_count are stored counts per chassis row.
     */
    public static final String SERVER_COUNT = "server_count";
    public static final String IOM_COUNT = "iom_count";
    public static final String STORAGE_COUNT = "storage_count";
    
    /* Protection Vault */
    public static final String T_PROTECTION_VAULT = "protection_vault";
    public static final String PROTECTION_VAULT_ID = "protection_vault_id";
    public static final String PROTECTION_VAULT_NAME = "protection_vault_name";
    public static final String PROTECTION_VAULT_DESCRIPTION = "protection_vault_description";
    public static final String PROTECTION_VAULT_TYPE = "protection_vault_type";
    public static final String PROTECTION_VAULT_LOCATION = "protection_vault_location";
    public static final String PROTECTION_VAULT_CONNECTION_PROFILE_ID = "connection_profile_id";
    public static final String PROTECTION_VAULT_PASSPHRASE = "passphrase";
    public static final String PROTECTION_VAULT_ROLLOVERCOUNT = "backup_rollover_count";
    /**
     * A table name placed among the protection vault columns.
     */
    public static final String PROTECTION_VAULT_DEVICE_ASSOCIATION = "protectionvault_device_association";
    public static final String T_PROTECTION_VAULT_TYPE = "protection_vault_type";
    /**
     * The vault type table keys on id and stores its label in type.
     */
    public static final String PROTECTION_VAULT_TYPE_ID = "id";
    public static final String PROTECTION_VAULT_TYPE_LABEL = "type";
    
    public static final String T_INFRA_GROUP_CHILD_ASSOCIATION = "infrastructure_group_child_association";
    public static final String INFRA_CHILD_GROUP_ID = "infra_child_group_id";
    /**
     * Child and parent group ids in one row, so each row records one edge of the group hierarchy.
     */
    public static final String INFRA_PARENT_GROUP_ID = "infra_parent_group_id";
    
    public static final String T_GROUP_TYPE = "group_type";
    public static final String GROUP_TYPE_ID = "group_type";
    public static final String GROUP_TYPE_DESC = "description";
    
    /*Update Source */
    public static final String T_UPDATE_SOURCE = "update_source";
    public static final String UPDATE_SOURCE_ID = "source_id";
    public static final String UPDATE_SOURCE_NAME = "source_name";
    public static final String UPDATE_SOURCE_DESCRIPTION = "source_description";
    public static final String UPDATE_SOURCE_TYPE = "source_type";
    public static final String UPDATE_SOURCE_LOCATION = "source_location";
    public static final String UPDATE_SOURCE_CONNECTION_PROFILE_ID = "connection_profile_id";
    /**
     * Holds is_new_avbl. Use the value when matching the schema.
     */
    public static final String UPDATE_SOURCE_OLD = "is_new_avbl";
    public static final String CATALOG_TYPE = "catalog_type";
    
    public static final String T_SOURCE_TYPE = "source_type";
    public static final String SOURCE_TYPE_ID = "id";
    /**
     * The source type table's key is id and its label is type.
     */
    public static final String SOURCE_TYPE_TYPE = "type";
    
    public static final String T_UPDATE_SOURCE_RM = "update_source_rm";
    
    public static final String T_UPDATE_SOURCE_INV_FILE = "update_source_inv_file";
    
    public static final String T_UPDATE_SOURCE_FTP = "update_source_ftp";
    /**
     * The FTP and HTTP source tables use the same two column names for the proxy profile and cache
     * location.
     */
    public static final String UPDATE_SOURCE_FTP_PROXY_CONNECTION_PROFILE_ID = "proxy_connection_profile_id";
    public static final String UPDATE_SOURCE_FTP_CACHE_LOCATION = "cache_location";
    
    public static final String T_UPDATE_SOURCE_HTTP = "update_source_http";
    public static final String UPDATE_SOURCE_HTTP_PROXY_CONNECTION_PROFILE_ID = "proxy_connection_profile_id";
    public static final String UPDATE_SOURCE_HTTP_CACHE_LOCATION = "cache_location";
    
    /*Update Setting */
    public static final String T_UPDATE_SETTING = "update_setting";
    
    public static final String T_COMPONENT_TYPE = "component_type";
    public static final String COMPONENT_TYPE_ID = "component_type_id";
    public static final String COMPONENT_TYPE_DESC = "component_description";
    
    
    /* Updatable Group */
    public static final String T_UPDATABLE_GROUP = "updatable_group";
    /**
     * The sequence value ends in _config while the table is updatable_group.
     */
    public static final String SEQ_UPDATABLE_GROUP = "seq_updatable_group_config";
    public static final String UPDATABLE_GROUP_ID = "updatable_group_id";
    public static final String UPDATABLE_GROUP_JOB_NAME = "job_name";
    public static final String UPDATABLE_GROUP_JOB_DESC = "job_description";
    public static final String UPDATABLE_GROUP_UPDATE_TIME = "update_time";
    public static final String UPDATABLE_GROUP_UPDATE_METHOD = "update_method";
    public static final String UPDATABLE_GROUP_UPDATE_SOURCE = "update_source_id";
    public static final String ALLOW_DOWNGRADE = "allow_downgrade";
    public static final String UPDATE_SHARE_PATH = "update_share_path";
    public static final String UPDATABLE_CONNECTION_PROFILE_ID = "connection_profile_id";
    
    
    /* Updatable Group Device Details */
    public static final String T_UPDATABLE_GROUP_DEVICE_DETAILS = "updatable_group_device_details";
    /**
     * expected_version and status record the intended and reached state per device. The
     * infrastructure group and device id columns match MAINTAINABLE_GROUP_INFRA_GROUP and
     * LOG_EXPORT_GROUP in value.
     */
    public static final String EXPECTED_VERSION = "expected_version";
    public static final String UPDATABLE_DEVICE_STATUS = "status";
    public static final String UPDATABLE_GROUP_DEVICE_INFRA_GROUP = "infrastructure_group_id";
    public static final String UPDATABLE_GROUP_DEVICE_INFRA_DEVICE = "infrastructure_device_id";
   public static final String SEQ_UPDATABLE_GROUP_DEVICE_DETAIL = "SEQ_UPDATABLE_GROUP_DEVICE_DETAIL";
   
   public static final String UPDATE_SOURCE_IS_DEFAULT = "is_default";
   
   /**
    * instance_id is also held by INSTANCE_ID, IOM_INSTANCE_ID and STORAGE_INSTANCE_ID.
    */
   public static final String DEVICE_SOFTWARE_INSTANCE_ID = "instance_id";
   
   /* Updatable Config Filter Association */
   public static final String T_UPDATECONFIG_FILTER_ASSOCIATION = "updatable_config_filter_association";
   public static final String FILTER_ID = "filter_id";
   public static final String FILTER_TYPE_ID = "filter_type_id";
   /**
    * A filter row stores its id, a type id and a label.
    */
   public static final String FILTER_LABEL = "filter_label";
   public static final String SEQ_UPDATECONFIG_FILTER = "SEQ_UPDATECONFIG_FILTER";
   
   /* Maintainable Group */
   public static final String T_MAINTAINABLE_GROUP = "maintainable_group_config";
   public static final String SEQ_MAINTAINABLE_GROUP = "SEQ_MAINTAINABLE_GROUP_CONFIG";
   public static final String MAINTAINABLE_GROUP_ID = "maintainable_instance_id";
   public static final String MAINTAINABLE_GROUP_JOB_NAME = "job_name";
   public static final String MAINTAINABLE_GROUP_JOB_DESC = "job_description";
   /**
    * Holds update_time, the same column value as UPDATABLE_GROUP_UPDATE_TIME.
    */
   public static final String MAINTAINABLE_GROUP_MAINTEINANCE_TIME = "update_time";
   public static final String MAINTAINABLE_GROUP_MAINTEINANCE_METHOD = "maintainance_method";
   public static final String MAINTAINABLE_GROUP_PROTECTION_VAULT = "protection_vault_id";
   public static final String MAINTAINABLE_GROUP_RESTORE_TYPE = "restore_type";
   
   /* Maintainable Group Device Details */
   public static final String T_MAINTAINABLE_GROUP_DEVICE_DETAILS = "maintainable_group_config_device_detail";
   public static final String MAINTAINABLE_GROUP_PRESERVE_DATA = "preserve_data";
   public static final String MAINTAINABLE_GROUP_INFRA_GROUP = "infrastructure_group_id";
   public static final String MAINTAINABLE_GROUP_INFRA_DEVICE = "infrastructure_device_id";
   public static final String SEQ_MAINTAINABLE_GROUP_DEVICE_DETAIL = "SEQ_MAINTAINABLE_GROUP_CONFIG_DEVICE_DETAIL";
   /**
    * device_image is stored per device detail row, beside preserve_data.
    */
   public static final String MAINTAINABLE_GROUP_DEVICE_IMAGE = "device_image";
   
   
   /* Unresolved VMM Host Table */
   public static final String T_UNRESOLVED_VMMHOST = "unresolved_vmmhost";
   public static final String SEQ_UNRESOLVED_VMMHOST = "seq_unresolved_vmmhost";
   public static final String VMMHOST_ID = "vmmhost_id";
   public static final String VMMHOST_NAME = "host_name";
   /**
    * bmc_ip and bmc_type are stored for hosts that are not yet resolved.
    */
   public static final String BMC_IP ="bmc_ip";
   public static final String BMC_TYPE ="bmc_type";
   
   
   /* Resolved Host Tables */
   public static final String T_RESOLVED_HOST = "resolved_host";
  
  /* Log Export Instances Table*/
   public static final String T_LOG_EXPORT_INSTANCE = "log_export_config";
   public static final String SEQ_LOGGING_INSTANCE = "SEQ_LOGGING_INSTANCE";
   public static final String LOG_INSTANCE_ID = "log_instance_id";
   public static final String LOG_JOB_NAME = "job_name";
   public static final String LOG_JOB_DESC = "job_description";
   public static final String LOG_EXPORT_TYPE = "export_type";
   public static final String LOG_ARCHIVE_LOCATION = "archive_location";
   /**
    * Archive and backup each have a location and a credential column. retain_backup sits between
    * them.
    */
   public static final String ARCHIVE_CREDENTIAL = "archive_credential";
   public static final String RETAIN_BACKUP = "retain_backup";
   public static final String BACKUP_LOCATION = "backup_location";
   public static final String BACKUP_CREDENTIAL= "backup_credential";
 
   /* Export Log Device Details Table */
   
   public static final String T_LOG_EXPORT_DEVICE_DETAIL = "log_export_device_detail";
   public static final String SEQ_LOG_EXPORT_DEVICE_DETAIL = "SEQ_LOG_EXPORT_DEVICE_DETAIL";
  
   /**
    * Same column values as the updatable and maintainable device detail tables.
    */
   public static final String LOG_EXPORT_GROUP = "infrastructure_group_id";
   public static final String LOG_EXPORT_DEVICE = "infrastructure_device_id";
   
   public static final String ID_LCT = "lct_id";
   public static final String ASSIGNED_LCT_NAME = "assigned_lct_name";
   public static final String LCT_COMPLIANCE_STATUS="lct_compliance_status";
   public static final String COMPLIANCE_STATUS ="compliance_status";
   /**
    * licenseConsumed is camel case among snake-case neighbours.
    */
   public static final String LICENSE_CONSUMNED ="licenseConsumed";
   public static final String REGISTERED_CONSOLE_NAME="registered_console_name";
   public static final String SERVER_LOCKDOWN_STATE="lockdown_state";
   
   /**
    * Constants for PMS Reg
    */
   public static final String PMS_FQDN = "pms_fqdn";
   
   
   
   /*SCOM Registration*/
   
   public static final String T_REG_SCOM = "registered_scom";
   public static final String SEQ_REG_SCOM = "SEQ_REGISTERED_SCOM";
   public static final String SCOM_ID ="scom_id";
   public static final String MS_FQDN ="ms_fqdn";
   public static final String MG_FQDN ="mg_fqdn";
   public static final String MS_TYPE = "ms_type";
   /**
    * scom_id_FKey and credential_id_FKey keep a capital K that is kept only where quoted.
    */
   public static final String SOCM_ID_FEKY="scom_id_FKey";
   public static final String CREDNTIAL_ID_FEKY = "credential_id_FKey";
   
   /*SCOM DEVICE*/
   
   public static final String T_SCOM_DEVICE = "monitor_device";
   public static final String SEQ_SCOM_DEVICE="SEQ_SCOM_DEVICE";
   public static final String SCOM_DEVICE_ID = "device_id";
   public static final String DEVICE_SERVICETAG = "servicetag";
   /**
    * idracip matches IDRAC_IP, and servicetag matches HPREF_SERVICETAG.
    */
   public static final String IDRACIP = "idracip";
   
   /*MONITOR_CREDENTIAL*/ 
   public static final String T_MONITOR_CREDENTIAL = "monitor_credential"; 
   public static final String SEQ_MONITOR_CREDENTIAL = "SEQ_MONITOR_CREDENTIAL";
   public static final String MONITOR_CREDENTIAL_ID = "credential_id";
   public static final String MONITOR_CREDENTIAL_PARRAM="parameterXml";
   /**
    * Holds an upper-case text value, not an identifier.
    */
   public static final String SCOM ="SCOM";
   
   
   /*MONITOR_DEVICE_GROUP*/
   public static final String T_SCOM_DEVICE_GROUP = "monitor_device_group";
   public static final String SEQ_SCOM_DEVICE_GROUP = "SEQ_SCOM_DEVICE_GROUP";
   public static final String SCOM_DEVICE_GROUP_ID = "device_group_id";
   public static final String DEVICE_GROUP_NAME = "groupname";
   /**
    * device_group_id_FKey, like the other FKey values, is a key name rather than a data column.
    */
   public static final String DEVICE_GROUP_FEKY = "device_group_id_FKey";
   public static final String SERVER_FEATURE = "feature"; 
   
   public static final String T_CLUSTER_GROUP_DETAILS = "cluster_group_details";
   public static final String T_CLUSTER_NODE_DETAILS = "cluster_node_details";
   public static final String SEQ_CLUSTER_GROUP_DETAILS = "SEQ_CLUSTER_GROUP_DETAILS";
   public static final String SEQ_CLUSTER_NODE_DETAILS = "SEQ_CLUSTER_NODE_DETAILS";
   public static final String CLUSTER_GROUP_ID = "cluster_group_id";
   /**
    * Cluster nodes key on node_id and clusters on cluster_group_id.
    */
   public static final String CLUSTER_NODE_ID = "node_id";
   
   /**
    * Same value as CHASSIS_DEVICE_VIEW. shallow and deep below are plain text values.
    */
   public static final String DISCOVERY_TYPE_VIEW_CHASSIS = "chassisview";
   public static final String CHASSIS_DISCOVERY_TYPE_SHALLOW = "shallow";
   public static final String CHASSIS_DISCOVERY_TYPE_DEEP = "deep";    
   
   
   /*SCOM_OVERRIDES*/
   public static final String T_SCOM_OVERRIDES = "scom_overrides";
   public static final String OVERRIDES_ID = "override_id";
   public static final String OVERRIDE_DEVICE_TYPE = "device_type";
   public static final String METRICS_INTERVAL = "metrics_interval";
   public static final String METRICS_MONITORING = "metrics_monitoring";
   public static final String HEALTH_INTERVAL = "health_interval";
   public static final String DISCOVERY_INTERVAL = "discovery_interval";
   public static final String DISCOVERY_TYPE = "discovery_type";
   /**
    * is_deviceselected is a flag column; metrics and health intervals are stored per device_type
    * row.
    */
   public static final String IS_DEVICE_SELECTED = "is_deviceselected";
   
   /*Data Publish*/
   public static final String HEALTH_STATUS = "health_status";
   /**
    * Same osname value as DT_OS_PROFILE_NAME.
    */
   public static final String OPERATING_SYSTEM_NAME = "osname";
   
   /* SCOM Configuration */
   public static final String COMMUNITY_STRING = "community_string";
   /**
    * portnumber has no separator, unlike port columns such as vg_port.
    */
   public static final String PORT_NUMBER = "portnumber";
   
   /*Server Management Pack Import Table*/
   public static final String T_SERVERMP_INSTALL_STATUS = "servermp_import_status";
   public static final String INSTALL_STATUS = "install_status";
   
   /**
    * status_id is declared without a table group.
    */
   public static final String STATUS_ID = "status_id";
   
   
   /* Logical Switch */
   public static final String T_SPEC_LOGICAL_SWITCH = "scvmm_logical_switch";
   public static final String SEQ_LOGICAL_SWITCH = "SEQ_SCVMM_LOGICAL_SWITCH";
   public static final String LOGICAL_SWITCH_ID = "switch_id";
   public static final String LOGICAL_SWITCH_NAME = "switch_name";
   /**
    * switch_name and console_fqdn recur in the logical network data below.
    */
   public static final String LOGICAL_SWITCH_CONSOLE_NAME = "console_fqdn";
   
   /*Create logical network Task */
   public static final String T_SPEC_CREATE_LOGICAL_NETWORK_TASK = "logical_network_creation_task";
   public static final String SEQ_CREATE_LOGICAL_NETWORK = "SEQ_CREATE_LOGICAL_NETWORK";
   public static final String LOGICAL_NETWORK_CREATION_ID = "network_creation_id";
   public static final String LOGICAL_NETWORK_CREATION_JOBNAME = "job_name";
   public static final String LOGICAL_NETWORK_CREATION_JOBDESC = "job_desc";
   
   /*logical Network Data */
   public static final String LOGICAL_NETWORK_CREATION_SWITCHNAME = "switch_name";
   /**
    * hostGroup_name mixes camel case and an underscore.
    */
   public static final String LOGICAL_NETWORK_CREATION_HOSTGROUPNAME = "hostGroup_name";
   public static final String LOGICAL_NETWORK_CREATION_DNSSERVER = "dns_server";
   public static final String LOGICAL_NETWORK_CREATION_DNSSUFFIX = "dns_suffix";
   
   public static final String LOGICAL_NETWORK_CREATION_GATEWAY = "gateway";
   
   /**
    * Management, SMB1 and SMB2 networks each store vlan, subnet, start ip and end ip, for example
    * smb1_start_ip and smb1_end_ip bounding the SMB1 address range.
    */
   public static final String LOGICAL_NETWORK_CREATION_MGMTVLAN = "mgmt_vlan";
   public static final String LOGICAL_NETWORK_CREATION_MGMTSUBNET = "mgmt_subnet";
   public static final String LOGICAL_NETWORK_CREATION_MGMTSTARTIP = "mgmt_start_ip";
   public static final String LOGICAL_NETWORK_CREATION_MGMTENDIP = "mgmt_end_ip";
   
   public static final String LOGICAL_NETWORK_CREATION_SMB1VLAN = "smb1_vlan";
   public static final String LOGICAL_NETWORK_CREATION_SMB1SUBNET = "smb1_subnet";
   public static final String LOGICAL_NETWORK_CREATION_SMB1STARTIP = "smb1_start_ip";
   public static final String LOGICAL_NETWORK_CREATION_SMB1ENDIP = "smb1_end_ip";
   
   public static final String LOGICAL_NETWORK_CREATION_SMB2VLAN = "smb2_vlan";
   public static final String LOGICAL_NETWORK_CREATION_SMB2SUBNET = "smb2_subnet";
   public static final String LOGICAL_NETWORK_CREATION_SMB2STARTIP = "smb2_start_ip";
   public static final String LOGICAL_NETWORK_CREATION_SMB2ENDIP = "smb2_end_ip";
   
   public static final String LOGICAL_NETWORK_CREATION_CONSOLEFQDN = "console_fqdn";
   
   /* Network Switch Device */
   public static final String T_NETWORK_SWITCH_DEVICE = "networkswitch_device";
   public static final String NETWROK_SWITCH_DEVICE_ID = "device_id";
   public static final String SEQ_NETWORK_SWTICH ="SEQ_NETWORK_SWTICH";
   public static final String NETWORK_SWITCH_MODEL = "model";
   public static final String NETWORK_SWITCH_IP = "ipaddress";
   public static final String NETWORK_SWITCH_HEALTH = "healthstatus";
   public static final String NETWORK_SWITCH_HOST = "hostname";
   public static final String NETWORK_SWITCH_FIRMWARE = "firmware_version";
   public static final String NETWORK_SWITCH_TYPE = "device_type";
   /**
    * Network switch columns use the same values as the ME4 device columns below: ipaddress,
    * healthstatus, hostname, firmware_version, model, servicetag and device_type.
    */
   public static final String NETWORK_SWITCH_SERVICETAG = "servicetag";
   
   /* ME4 Device */
   public static final String T_ME4_DEVICE = "me4_device";
   public static final String ME4_DEVICE_ID = "device_id";
   public static final String SEQ_ME4_DEVICE = "SEQ_ME4_DEVICE";
   public static final String ME4_DEVICE_IP = "ipaddress";
   public static final String ME4_DEVICE_HEALTH = "healthstatus";
   public static final String ME4_DEVICE_HOST = "hostname";
   public static final String ME4_DEVICE_FIRMWARE= "firmware_version";
   public static final String ME4_DEVICE_MODEL = "model";
   public static final String ME4_DEVICE_SERVICETAG = "servicetag"; 
   public static final String ME4_DEVICE_TYPE = "device_type";

   /**
    * Short form MM, paired with the expanded label on the next line.
    */
   public static final String MODULAR_SYSTEM_COMP_NAME_ACTUAL = "MM";
   public static final String MODULAR_SYSTEM_COMP_NAME_EXPAND = "Management Module ";
   
   public static final String SERVER_DEVICE_VIEW = "serverview";
   public static final String CHASSIS_DEVICE_VIEW = "chassisview";
   public static final String NETWORKSWITCH_DEVICE_VIEW = "networkswitchview";  
   /**
    * View names are plain lower-case text values.
    */
   public static final String ME4_DEVICE_VIEW = "me4storageview";
   
    /* SCOM Enrollment config Grp */
   
   public static final String T_SCOM_ENROLLMENT_CONFIG_GROUP = "scom_enrollment_configuration_group";
   public static final String SEQ_SCOM_ENROLLMENT_TASK="SEQ_SCOM_ENROLLMENT_TASK";
   public static final String SENROLL_GROUP_ID = "enrollment_configuration_group_id";
   public static final String SENROLL_JOB_NAME = "job_name";
   public static final String SENROLL_CONSOLE_NAME = "console_name";
   public static final String SENROLL_CONSOLE_FQDN = "console_fqdn";
   public static final String SENROLL_CREDENDIAL_ID = "credential_id";
   /**
    * snmptrap_communitystring, monitoring_scope and monitoring_mode are stored per enrollment job.
    * is_edit_enroll is a flag column.
    */
   public static final String SENROLL_SNMP_TRAP_COMMUNITY_STRING = "snmptrap_communitystring";
   public static final String SENROLL_MONITORING_SCOPE = "monitoring_scope";
   public static final String SENROLL_MONITORING_MODE = "monitoring_mode";
   public static final String SENROLL_IS_EDIT_ENROLL = "is_edit_enroll";
   
   
   /* Management Group Table */
   public static final String TABLE_MANAGEMENT_GROUP = "management_group";
   public static final String MG_ID = "mgt_group_id";
   public static final String SEQ_MG = "SEQ_MG";
   public static final String MG_NAME="mgt_group_name";
   
   /* Management Server Table */
   public static final String TABLE_MANAGEMENT_SERVER = "management_server";
   public static final String MS_ID = "mgt_server_id";
   /**
    * Holds mgt_server_id_FKey despite its MG prefix, while MG_SERVER_ID_FK below holds
    * mgt_group_id_FKey. Match the schema by value.
    */
   public static final String MG_ID_FK = "mgt_server_id_FKey";
   public static final String SEQ_MS = "SEQ_MS";
   /**
    * is_primary is stored per management server row.
    */
   public static final String MS_PRIMARY = "is_primary";
   
   /* Proxy Management Server Table */
   public static final String TABLE_PROXY_MANAGEMENT_SERVER = "proxy_management_server";
   public static final String PMS_ID = "pms_id";
   /**
    * Holds mgt_group_id_FKey, the group key name.
    */
   public static final String MG_SERVER_ID_FK = "mgt_group_id_FKey";
   public static final String SEQ_PMS = "SEQ_PMS";
   public static final String PMS_HOSTNAME = "hostname";
   
   /* MS Prerequisite Configuration */
   public static final String TABLE_MS_PREREQ_CONFIG = "ms_prereq_configuration";
   public static final String PREREQ_ID = "ms_prereq_config_id";
   public static final String SEQ_MS_PREREQ = "SEQ_MSPREREQCONFIG";
   public static final String MS_PREREQ_MS_FQDN = "ms_fqdn";
   public static final String MS_PREREQ_CONFIGURATION = "configuration";
   /**
    * old_value and new_value record each configuration change for one ms_fqdn.
    */
   public static final String MS_PREREQ_OLD_VALUE = "old_value";
   public static final String MS_PREREQ_NEW_VALUE = "new_value";
   
   /* SCOM Deenrollment config Grp */
   
   public static final String T_SCOM_DEENROLLMENT_CONFIG_GROUP = "scom_deenrollment_configuration_group";
   public static final String SEQ_SCOM_DEENROLLMENT_TASK="SEQ_SCOM_DEENROLLMENT_TASK";
   public static final String SDEENROLL_GROUP_ID = "deenrollment_configuration_group_id";
   public static final String SDEENROLL_JOB_NAME = "job_name";
   /**
    * pms_console_fqdn is the only data column declared for the deenrollment group besides its key
    * and job name.
    */
   public static final String SDEENROLL_PMS_CONSOLE_FQDN = "pms_console_fqdn";
   
   
 }
