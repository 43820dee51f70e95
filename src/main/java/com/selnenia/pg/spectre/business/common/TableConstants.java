/*
 * Holds the database names and ready-made SQL text that other code refers to: for each table a
 * table name, often a sequence name for new keys, and the column names, followed by complete
 * statements with positional ? parameters and a few text patterns for recognising SD and BOSS card
 * devices. Nothing here runs by itself. The values take effect only where other code puts them
 * into SQL or mappings, so each must match the schema exactly. Many column values recur across
 * tables, such as name, description and id. Each table therefore keeps its own prefixed constant,
 * and the prefix, not the value, tells which table is meant.
 */
package com.selnenia.pg.spectre.business.common;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written on each
 * line add nothing, and their order (public final static or public static final) makes no
 * difference. Each value is a compile-time constant, which the Java compiler copies into every
 * class that uses it. After a value changes, every user must be recompiled or it keeps the old
 * text. A class that implements this interface can use the names without the TableConstants
 * prefix.
 */
public interface  TableConstants {

    // Configuration properties
    public final static String T_SPEC_CONFIGURATION="configuration";
    /**
     * Sequence for configuration keys. The configuration insert further down names its sequence
     * inline inside nextval(...) instead of through this constant, so renaming the sequence means
     * editing both places.
     */
    public final static String SEQ_CONFIGURATION="SEQ_CONFIGURATION";

    /**
     * C_KEY and C_VALUE name the columns that the repository lookup, insert and update statements
     * further down write literally as key and value. Those strings must change together with these
     * constants.
     */
    public final static String C_ID="id";
    public final static String C_KEY="key";
    public final static String C_DESCRIPTION="description";
    public final static String C_VALUE="value";
    /**
     * The configuration insert further down writes the literal 1 into this column for every row it
     * adds, so rows created through it never carry another type.
     */
    public final static String C_CONFIGURATION_TYPE="configuration_type";
    /**
     * The insert further down fills this column with now(), but the value update statement leaves
     * it alone. After an update, lastupdated still shows the time the row was first inserted.
     */
    public final static String C_LASTUPDATED="lastupdated";

    // Deployment Template
    public final static String T_SPEC_DEPLOYMENT_TEMPLATE="deployment_template";
    public final static String SEQ_DEPLOYMENT_TEMPLATE="SEQ_DEPLOYMENT_TEMPLATE";

    /**
     * DT_OS_PROFILE_ID and DT_HARDWARE_PROFILE_ID hold the same strings as OS_OS_PROFILE_ID and
     * HPROF_HARDWARE_PROFILE_ID. A template row therefore stores those profile keys under the same
     * column names that the profile tables use for their own keys.
     */
    public final static String DT_DEPLOYMENT_TEMPLATE_ID="deployment_template_id";
    public final static String DT_OS_PROFILE_ID="os_profile_id";
    public final static String DT_HARDWARE_PROFILE_ID="hardware_profile_id";
    public static final String DT_SYSTEM_PROFILE_ID = "system_profile_id";
    public final static String DT_NAME="name";
    public final static String DT_DESCRIPTION="description";
    public final static String DT_CREATION_DATE="creation_date";
    public final static String DT_UPDATE_DATE="update_date";
    public final static String DT_UPDATED_BY="updated_by";
    public final static String DT_CREATED_BY="created_by";

    // Event Log Message
    public final static String T_SPEC_EVENT_LOG="event_log";
    public final static String SEQ_EVENT_LOG="SEQ_EVENT_LOG";

    /**
     * EL_DEVICE_ID has the same value as D_DEVICE_ID, the key column of the device table further
     * down, and WARRANTY_DEVICE_ID holds it too, so a log entry and a warranty row name their
     * device under one column name.
     */
    public final static String EL_EVENT_LOG_ID="event_log_id";
    public final static String EL_CREATION_TIME="creation_time";
    public final static String EL_MESSAGE="message";
    public final static String EL_DEVICE_ID="device_id";
    public final static String EL_PROCESS_STATUS= "process_status";
    public final static String EL_SOURCE_IP="source_ip";

    //Event log Sequence
    public static final String SEQ_LOG = "SEQ_LOG";

    //Event Catalog Table
    public final static String T_SPEC_EVENT_CATALOG = "event_catalog";
    /**
     * Sequence for event catalog keys, used with the event_catalog table named on the line above.
     */
    public final static String SEQ_EVENT_CATALOG = "SEQ_EVENT_CATALOG";

    public final static String ECATA_EVENT_CATALOG_ID = "event_catalog_id";
    public final static String ECATA_NAME = "name";
    public final static String ECATA_RELEASE_VERSION = "release_version";


    // Event Category Table
    public final static String T_SPEC_EVENT_CATEGORY = "event_category";
    public final static String SEQ_EVENT_CATEGORY = "SEQ_EVENT_CATEGORY";

    /**
     * The event category table has both a generic id column and an event_category_id column.
     * ECATE_ID and ECATE_EVENT_CATEGORY_ID name different columns and must not be swapped. The
     * event definition columns below follow the same two-column pattern with EDEF_ID and
     * EDEF_EVENT_DEFINITION_ID.
     */
    public final static String ECATE_ID = "id";
    public final static String ECATE_EVENT_CATEGORY_ID = "event_category_id";
    public final static String ECATE_NAME = "name";


    // Event Definition Table
    public final static String T_SPEC_EVENT_DEFINITION = "event_definition";
    public final static String SEQ_EVENT_DEFINITION = "SEQ_EVENT_DEFINITION";

    public final static String EDEF_ID = "id";
    public final static String EDEF_EVENT_DEFINITION_ID = "event_definition_id";
    public final static String EDEF_NAME = "name";
    public final static String EDEF_DESCRIPTION = "description";

    // Event Filter Table
    public final static String T_SPEC_EVENT_FILTER = "event_filter";
    public final static String SEQ_EVENT_FILTER= "SEQ_EVENT_FILTER";

    /**
     * Event filter rows carry a key, a name and a description. Their name and description values
     * equal those of other tables, so only the EFIL_ prefix ties them to this table.
     */
    public final static String EFIL_EVENT_FILTER_ID = "event_filter_id";
    public final static String EFIL_NAME = "name";
    public final static String EFIL_DESCRIPTION = "description";

    // Event Severity Table
    public final static String T_SPEC_EVENT_SEVERITY = "event_severity";
    public final static String SEQ_EVENT_SEVERITY = "SEQ_EVENT_SEVERITY";

    /**
     * Severity rows hold just a key and a name. The severity text kept per alert definition uses
     * the separate SEVERITY, PHA_DEFAULT_SEVERITY and PHA_OVERRIDE_SEVERITY names below.
     */
    public final static String ESEV_EVENT_SEVERITY_ID = "event_severity_id";
    public final static String ESEV_NAME = "name";

    /*
        Alert Definition View Columns
     */
    public final static String PHA_EVENT_STATE = "pha_event_state";
    /**
     * Columns of the alert definition view, next to PHA_EVENT_STATE on the line above. Unlike the
     * table groups, they carry no table prefix in their constant names.
     */
    public final static String SEVERITY = "severity";
    public final static String COMPONENT = "component";

    // Table to store Alert Event Definitions
    public final static String PHA_EVENT_TABLE = "pha_events_table";
    /**
     * These table names for alert events, their redundancy variant and per-event overrides are
     * written without the T_SPEC_ prefix that many other table names use.
     */
    public final static String PHA_EVENT_REDUNDANCY_TABLE = "pha_events_redundancy_table";
    public final static String PHA_EVENT_OVERRIDE_TABLE = "pha_event_override_table";
    public static final String PHA_EVENT_OVERRIDE_TABLE_ID = "mytable_key";

    // PHA Table columns
    public final static String PHAID = "phaid";
    /**
     * COMPONENTTYPE has the same value as SOFTWARE_COMPONENTTYPE. PHA_DEFAULT_SEVERITY and
     * PHA_OVERRIDE_SEVERITY are two separate columns, so a row can keep its default severity and
     * an override side by side without losing either.
     */
    public final static String COMPONENTTYPE = "component_type";
    public final static String PHA_DEFAULT_SEVERITY = "event_default_severity";
    public final static String PHA_OVERRIDE_SEVERITY = "event_override_severity";




    /**
     * Event Type Table Constants
     */
    public final static String T_SPEC_EVENT_TYPE = "event_type";
    /**
     * Sequence for event type keys. Event type rows hold only a key and a name.
     */
    public final static String SEQ_EVENT_TYPE = "SEQ_EVENT_TYPE";

    public final static String ETYPE_EVENT_TYPE_ID = "event_type_id";
    public final static String ETYPE_NAME = "name";

    /**
     * SNMP Event Table Constants
     */
    public final static String T_SPEC_SNMP_EVENT = "snmp_event";
    public final static String SEQ_SNMP_EVENT = "SEQ_SNMP_EVENT";

    /**
     * enterprise_oid, generic_trap_id and specific_trap_id correspond to the enterprise,
     * generic-trap and specific-trap fields of an SNMPv1 trap. Together they identify which trap a
     * row describes, and the row key snmp_event_id is separate from them.
     */
    public final static String ESNMP_SNMP_EVENT_ID = "snmp_event_id";
    public final static String ESNMP_ENTERPRISE_OID = "enterprise_oid";
    public final static String ESNMP_GENERIC_TRAP_ID = "generic_trap_id";
    public final static String ESNMP_SPECIFIC_TRAP_ID = "specific_trap_id";


    /**
     * Alert Definition View Table Constants
     */
    public final static String SEQ_ALERT_DEFINITION_VIEW = "seq_alert_definition";

    /**
     * Hardware Inventory table constants
     */

    public final static String T_SPEC_HARDWARE_INVENTORY = "hardware_inventory";
    /**
     * Sequence for hardware inventory keys, paired with the hardware_inventory table named on the
     * line above.
     */
    public final static String SEQ_HARDWARE_INVENTORY = "SEQ_HARDWARE_INVENTORY";

    /**
     * The row key column here is hardware_inventory_id, while the 12G inventory group further down
     * uses plain id for its key. The two key names are not interchangeable.
     */
    public final static String HINV_HARDWARE_INVENTORY_ID = "hardware_inventory_id";
    public final static String HINV_SERVICE_TAG = "service_tag";
    public final static String HINV_INVENTORY_XML = "inventory_xml";
    public final static String HINV_CREATION_TIME = "creation_time";
    public final static String HINV_UPDATE_TIME = "update_time";
    public final static String HINV_POWERMONITORING_XML = "power_monitoring_xml";
    public final static String HINV_STORAGE_XML = "storage_xml";
    /**
     * Names the link from a hardware inventory row to the hardware_inventory_12g table declared
     * further down. That table's inventory_xml, power_monitoring_xml and storage_xml columns
     * repeat the names used here.
     */
    public final static String HINV_12G_FOREIGN_KEY = "hardware_inventory_12g_id";

    /**
     * Table name for host compliance, written without the T_SPEC_ prefix. Its sequence is on the
     * next line.
     */
    public final static String HST_COMPLIANCE = "host_compliance";
    public final static String SEQ_HOST_COMPLIANCE="SEQ_HOST_COMPLIANCE";

    /**
     * HST_CONNECTION_PROFILE_ID holds the same value as CP_CONNECTION_PROFILE_ID, the connection
     * profile key column. HST_CHASSIS_CONNECTION_PROFILE_ID is a separate column, so one host
     * compliance row can record two connection profile keys.
     */
    public final static String HST_HOST_COMPLIANCE_ID="host_compliance_id";
    public final static String HST_HOST_IP_NAME="host_ip_name";
    public final static String HST_OMSA_STATUS="omsa_status";
    public final static String HST_OMSA_VERSION="omsa_version";
    public final static String HST_CSIOR_STATUS="csior_status";
    public final static String HST_REBOOT="reboot";
    public final static String HST_LAST_RUN_DATE="last_run_date";
    public final static String HST_CONNECTION_PROFILE_ID="connection_profile_id";
    public final static String HST_CHASSIS_CONNECTION_PROFILE_ID="chassis_connection_profile_id";
    /**
     * Hypervisor, SNMP, WBEM and CSIOR reboot states each get their own column, so each state is
     * stored and updated separately from omsa_status and csior_status above.
     */
    public final static String HST_HYPERVISOR_VERSION="hypervisor_version";
    public final static String HST_HYPERVISOR_STATUS="hypervisor_status";
    public final static String HST_SNMP_STATUS = "snmp_status";
    public final static String HST_WBEM_STATUS = "wbem_status";
    public final static String HST_CSIOR_REBOOT_STATUS = "csior_reboot_status";

    /**
     * Operating System Profile table constants
     */
    public final static String T_SPEC_OPERATING_SYSTEM_PROFILE = "operating_system_profile";
    /**
     * Sequence for operating system profile keys, used with the table named on the line above.
     */
    public final static String SEQ_OPERATING_SYSTEM_PROFILE = "SEQ_OPERATING_SYSTEM_PROFILE";

    /**
     * The OS_ prefix is doubled because the table prefix is OS_ and the column itself is
     * os_profile_id. DT_OS_PROFILE_ID in the deployment template group holds the same string.
     */
    public final static String OS_OS_PROFILE_ID = "os_profile_id";
    public final static String OS_ISO_LOCATION = "iso_location";
    public final static String OS_NAME = "name";
    public final static String OS_DESCRIPTION = "description";
    public final static String OS_SHARE_TYPE = "share_type";
    public final static String OS_USERNAME = "username";
    public final static String OS_PASSWORD = "password";
    public final static String OS_STAGING_FOLDER = "staging_folder";
    public final static String OS_CREATION_DATE = "creation_date";
    public final static String OS_UPDATE_DATE = "update_date";
    public final static String OS_UPDATED_BY = "updated_by";
    public final static String OS_DOMAIN = "domain";
    public final static String OS_VERSION = "version";


    /*
    Connection profile table
     */

    public final static String T_SPEC_CONNECTION_PROFILE ="connection_profile";
    public final static String SEQ_CONNECTION_PROFILE ="SEQ_CONNECTION_PROFILE";

    /**
     * CP_CONNECTION_PROFILE_ID holds connection_profile_id, the same value as
     * PCEM_CONNECTION_PROFILE_ID, PWM_CONNECTION_PROFILE_ID and HST_CONNECTION_PROFILE_ID. That
     * shared name is what the map and compliance tables store when they point at a connection
     * profile.
     */
    public final static String CP_CONNECTION_PROFILE_ID ="connection_profile_id";
    public final static String CP_NAME="name";
    public final static String CP_DESCRIPTION = "description";
    public final static String CP_CREATION_DATE = "creation_date";
    public final static String CP_UPDATE_DATE = "update_date";
    public final static String CP_CREATED_BY = "created_by";
    public final static String CP_UPDATED_BY = "updated_by";
    /**
     * The one constant in this interface that is not a String. It holds the number 250 as an int,
     * not an identifier, so it cannot stand in for a table or column name.
     */
    public final static int CP_PROFILE_NAME_LENGTH = 250;

    

    /*
    Applies to table profile_console and console - in this case it is the vcenter virtual machine.
     */

    public final  static String T_SPEC_PROFILE_CONSOLE ="profile_console";
    /**
     * Sequence for profile console keys. The key column console_id on the next line is also the
     * value of S_CONSOLE_ID and PCEM_CONSOLE_ID.
     */
    public final static String SEQ_PROFILE_CONSOLE ="SEQ_PROFILE_CONSOLE";

    public final static String PC_CONSOLE_ID ="console_id";
    public final static String PC_NETWORK_ADDRESS ="network_address";

    /*
    Support many to many entity mapping. An entity is typically an esx host or a vm
     */

    public final  static String T_SPEC_PROFILE_CONSOLE_ENTITY ="profile_console_entity";
    public final static String SEQ_PROFILE_CONSOLE_ENTITY ="SEQ_PROFILE_CONSOLE_ENTITY";
    /**
     * The entity columns type, name and entity_id repeat the values of CE_TYPE, CE_NAME and
     * CE_SPEC_ENTITY_ID in the console entity group further down. Both tables use one set of
     * column names and differ only in their key column.
     */
    public final static String PCE_PROFILE_CONSOLE_ENTITY_ID = "profile_console_entity_id";
    public final static String PCE_TYPE = "type";
    public final static String PCE_NAME = "name";
    public final static String PCE_ENTITY_ID = "entity_id";

    /**
     * Columns for a host's PHA and vSAN status and its parent. The parent is recorded by name, id
     * and type in three separate columns.
     */
    public final static String PHA_HOST_STATUS = "PHA_Host_Status";
    public final static String VSAN_HOST_STATUS = "vsan_host_status";
    public final static String HOST_PARENT_NAME = "host_parent_name";
    public final static String HOST_PARENT_ID = "host_parent_id";
    public final static String HOST_PARENT_TYPE = "host_parent_type";

    /*
    Profile Console Entity Map
     */
    public final  static String T_SPEC_PROFILE_CONSOLE_ENTITY_MAP ="profile_console_entity_map";
    public final static String SEQ_PROFILE_CONSOLE_ENTITY_MAP ="SEQ_PROFILE_CONSOLE_ENTITY_MAP";
    /**
     * Each map row links one connection profile, one console and one profile console entity. Each
     * link column holds exactly the key column name of the table it points to
     * (connection_profile_id, console_id, profile_console_entity_id), so joins can compare
     * identically named columns.
     */
    public final static String PCEM_PROFILE_CONSOLE_ENTITY_MAP_ID ="profile_console_entity_map_id";
    public final static String PCEM_CONNECTION_PROFILE_ID ="connection_profile_id";
    public final static String PCEM_CONSOLE_ID ="console_id";
    public final static String PCEM_PROFILE_CONSOLE_ENTITY_ID ="profile_console_entity_id";

    /*
    profile_wsman_map table constants
     */
    public final static String T_SPEC_PROFILE_WSMAN_MAP = "profile_wsman_map";
    public final static String SEQ_PROFILE_WSMAN_MAP = "SEQ_PROFILE_WSMAN_MAP";

    /**
     * Each row pairs a connection profile key with a WS-Man credentials key.
     * PWM_WSMAN_CREDENTIALS_ID holds the same value as WCI_WSMAN_CREDENTIALS_ID, the credentials
     * table's key column.
     */
    public final static String PWM_PROFILE_WSMAN_MAP_ID = "profile_wsman_map_id";
    public final static String PWM_CONNECTION_PROFILE_ID = "connection_profile_id";
    public final static String PWM_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";

    /*
    wsman credentials
     */
    public final static String T_SPEC_WSMAN_CREDENTIALS = "wsman_credentials";
    public final static String SEQ_WSMAN_CREDENTIALS = "SEQ_WSMAN_CREDENTIALS";

    /**
     * The credentials table keeps a type, user id and password, plus separate flags for
     * certificate checking and for an AD account. WCI_TYPE holds type, the same string as CE_TYPE
     * and PCE_TYPE.
     */
    public final static String WCI_WSMAN_CREDENTIALS_ID = "wsman_credentials_id";
    public final static String WCI_TYPE = "type";
    public final static String WCI_USERID = "userid";
    public final static String WCI_PASSWORD = "password";
    public final static String WCI_CERTIFICATE_CHECK = "certificate_check";
    public final static String WCI_AD_ACCOUNT = "ad_account";


    /**
     * server details table constants
     */

    public final static String T_SPEC_SERVER_DETAILS = "server_details";
    public final static String SEQ_SERVER_DETAILS = "SEQ_SERVER_DETAILS";

    /**
     * SD_SERVERID is written in camel case as serverId, while DS_SERVERID in the deployable server
     * group holds server_id. The two differ and are not interchangeable.
     */
    public final static String SD_SERVERID = "serverId";
    public final static String SD_SERVICE_TAG = "service_tag";
    public final static String SD_CHASSIS_SERVICE_TAG = "chassis_service_tag";
    public final static String SD_IP_ADDRESS ="ip_address";
    public final static String SD_HOST_NAME ="host_name";
    public final static String SD_MAC_ADDRESS ="mac_address";
    public final static String SD_VERSION ="version";
    public final static String SD_MODEL ="model";
    public final static String SD_SERVER_STATUS ="server_status";
    public final static String SD_TEMPLATE ="template";
    /**
     * server_ip is a separate column from ip_address on this table. The baremetal query further
     * down reads ip_address, not this one.
     */
    public final static String SD_SERVER_IP           ="server_ip";
    public final static String SD_HOST_LOM_MAC        ="host_lom_mac";
    public final static String SD_USERNAME            ="username";
    public final static String SD_PASSWORD            ="password";
    public final static String SD_PLATFORM_GUID       ="platform_guid";
    public final static String SD_CSIOR_STATUS        ="csior_status";


    /**
     * iDrac Firmware details
     */
    public final static String SD_INSTALLED_IDRAC_FRWR_VERSION       ="installed_idrac_frwr_ver";
    /**
     * The firmware version columns come in installed and available pairs for the iDRAC, the BIOS
     * and the lifecycle controller, with idrac_component_id alongside. Comparing the two columns
     * of one pair shows whether a newer version is recorded for that component.
     */
    public final static String SD_INSTALLED_BIOS_VERSION             ="installed_bios_ver";
    public final static String SD_INSTALLED_LIFECYCLE_CTRLR_VERSION  ="installed_lifecycle_cntrlr_ver";
    public final static String SD_AVAILABLE_IDRAC_FRWR_VERSION       ="available_idrac_frwr_ver";
    public final static String SD_AVAILABLE_BIOS_VERSION             ="available_bios_ver";
    public final static String SD_IDRAC_COMPONENT_ID                ="idrac_component_id";
    public final static String SD_AVAILABLE_LIFECYCLE_CTRLR_VERSION  ="available_lifecycle_cntrlr_ver";


    public final static String SD_HAS_SDCARD = "sdcard_avail";
    public final static String SD_HAS_BOSSCARD = "boss_card_avail";

    public final static String SYSTEM_12G="system_12G";
    /**
     * SD_LOCKDOWN_STATUS holds lockdown_status, the same string as LOCKDOWN_STATUS in the lockdown
     * group further down.
     */
    public final static String SD_LOCKDOWN_STATUS = "lockdown_status";
    //System Generation
    public final static String SD_SYSTEM_GENERATION ="system_generation";

    /**
     *  Server status table constants
     */


    public final static String T_SPEC_SERVER_STATUS_LOOKUP = "server_status_lookup";
    public final static String SEQ_SERVER_STATUS_LOOKUP = "SEQ_SERVER_STATUS_LOOKUP";

    /**
     * SSL_STATUSID is camel case (statusId), while its neighbours are snake case. Each status row
     * carries a type, a name and a description beside that key.
     */
    public final static String SSL_STATUSID     = "statusId";
    public final static String SSL_STATUS_TYPE = "status_type";
    public final static String SSL_STATUS_NAME = "status_name";
    public final static String SSL_STATUS_DESCRIPTION = "status_description";


    /**
     * iDRAC NIC Details
     */
    public final static String T_SPEC_iDRAC_NIC_DETAILS = "idrac_nic_details";
    public final static String SEQ_iDRAC_NIC_DETAILS = "SEQ_IDRAC_NIC_DETAILS";

    /**
     * Three names relate a NIC row to its server. server_details_id is the column,
     * server_details_fKey is the link name and server is the reference name. They hold different
     * strings, so one cannot replace another.
     */
    public final static String iDRAC_NIC_DETAILS_ID = "idrac_nic_details_id";
    public final static String iDRAC_CURR_MAC_ADDRESS = "current_mac_address";
    public final static String iDRAC_PERMANENT_MAC_ADDRESS = "permanent_mac_address";
    // A specific flex mac address
    public final static String iDRAC_FLEX_MAC_ADDRESS = "flex_mac_address";
    public final static String iDRAC_PRODUCT_NAME = "product_name";
    public final static String iDRAC_NIC_FQDD = "fqdd";
    public final static String iDRAC_SERVER_DETAILS_ID = "server_details_id";
    /**
     * display_order is a stored column, so the order in which NICs are listed comes from data in
     * each row, not from the row key.
     */
    public final static String iDRAC_DISPLAY_ORDER = "display_order";
    public final static String iDRAC_FOREIGN_KEY = "server_details_fKey";
    public final static String iDRAC_NIC_SERVER_REF = "server";


    /**
     * Service Tag Details
     */
    public final static String T_SPEC_SERVICE_TAG_DETAILS = "service_tag_details";
    public final static String SEQ_SERVICE_TAG_DETAILS = "SEQ_SERVICE_TAG_DETAILS";

    /**
     * SSTD_SERVICETAGDETAILSID is camel case (serviceTagDetailsId). is_whitelist sits beside the
     * service tag in each row.
     */
    public final static String SSTD_SERVICETAGDETAILSID="serviceTagDetailsId";
    public final static String SSTD_SERVICE_TAG="service_tag";
    public final static String SSTD_IS_WHITE_LIST="is_whitelist";

    /**
     *  Subscription table constants
     *  Used to maintain a subscription per iDRAC for eventing. These events will come from iDRAC
     *  to Spectre.
     */

    public final static String T_SPEC_SUBSCRIPTION  = "subscription";
    public final static String SEQ_SUBSCRIPTION     = "SEQ_SUBSCRIPTION";

    /**
     * last_notification_attempt and last_successful_success are separate columns, so a failed
     * attempt can be recorded while the last success time stays unchanged. The active column sits
     * beside them.
     */
    public final static String S_SUBSCRIPTION_ID            = "subscription_id";
    public final static String S_ENDPOINT_REFERENCE         = "endpoint_reference";
    public final static String S_LAST_NOTIFICATION_ATTEMPT  ="last_notification_attempt";
    public final static String S_LAST_SUCCESSFUL_SUCCESS    = "last_successful_success";
    public final static String S_ACTIVE                     = "active";

    /*
    Maps an event to a subscription
     */
    public final static String S_SUBSCRIPTION_EVENT_FILTER  = "subscription_event_filter";

    /*
    Console maintains list of console machines and event definitions
     */
    public final static String T_SPEC_CONSOLE = "console";
    /**
     * Sequence for console keys, used with the console table named on the line above.
     */
    public final static String SEQ_CONSOLE = "SEQ_CONSOLE";

    /**
     * These console columns use the S_ prefix that the subscription columns above also use, so
     * within this file the prefix alone does not say which table a constant belongs to.
     */
    public final  static String S_CONSOLE_ID        = "console_id";
    public final  static String S_NETWORK_ADDRESS   = "network_address";

    /*
    Supports many to many entity mapping. An entity is typically an esx host or a vm.
    Is of type - esxhost or a vm. Name is vsm host name. Note this name is transient, for example an
    esxhost if it is moved to another vcenter will have a different name.
    */
    public final  static String T_SPEC_CONSOLE_ENTITY     = "console_entity";
    public final  static String SEQ_CONSOLE_ENTITY        = "SEQ_CONSOLE_ENTITY";
    /**
     * The console_entity key column is console_entity_id. The other three values equal those of
     * the profile console entity group, so code built for one table's type, name and entity_id
     * columns reads the same names on the other.
     */
    public final  static String CE_CONSOLE_ENTITY_ID      = "console_entity_id";
    public final  static String CE_TYPE                   = "type";
    public final  static String CE_NAME                   = "name";
    public final  static String CE_SPEC_ENTITY_ID         = "entity_id";

    public final static String T_SPEC_DEVICE = "device";
    public final static String SEQ_DEVICE  = "SEQ_DEVICE";
    /**
     * D_DEVICE_ID holds device_id, the same value as EL_DEVICE_ID, WARRANTY_DEVICE_ID,
     * DRIVER_DEVICE_ID and SOFTWARE_DEVICE_DEVICEID. Those tables all name their device link the
     * same way.
     */
    public final static String D_DEVICE_ID   = "device_id";

    public final static String D_HOST_IP     = "host_ip";
    public final static String D_HOST_NAME  = "host_name";
    public final static String D_COUNTRY_CODE = "country_code";

    public final static String T_SPEC_TASK = "task";
    public final static String SEQ_TASK = "SEQ_TASK";

    /**
     * In this group T_ marks task columns, not table names. T_NAME is the column name, while the
     * task table itself is T_SPEC_TASK and the map table is T_TASK_HOST_MAP.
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

    /**
     * Each map row records one task key, one service tag with its IP address, a status for that
     * task on that target, and when the row was last updated.
     */
    public static final String T_TASK_HOST_MAP = "task_svctag_map"    ;
    public static final String SEQ_HOST_SVCTAG_MAP ="seq_task_svctag_map";
    public static final String T_MAP_ID = "map_id";
    /**
     * T_MAP_TASK_ID and T_TASK_ID both hold task_id, so a map row refers to its task by the same
     * column name the task table uses for its key.
     */
    public static final String T_MAP_TASK_ID = "task_id";
    public static final String T_MAP_SERVICE_TAG = "service_tag";
    public static final String T_MAP_IP_ADDRESS = "ip_address";
    public static final String T_MAP_UPDATE_TIME = "last_update_time";
    public static final String T_MAP_STATUS = "task_status";

    public static final String T_SPEC_TASK_EXECUTION_DETAIL_HISTORY = "task_execution_detail_history";
    public static final String SEQ_TASK_EXECUTION_DETAIL_HISTORY = "SEQ_TASK_EXECUTION_DETAIL_HISTORY";

    /**
     * Detail history rows are read further down by task_execution_history_id, the value of
     * TEH_TASK_EXECUTION_HISTORY_ID. That column ties each detail row to one execution history
     * row.
     */
    public static final String TEDH_TASK_EXECUTION_DETAIL_HISTORY_ID = "task_execution_detail_history_id";
    public static final String TEDH_PROGRESS = "progress";
    public static final String TEDH_STATUS = "status";
    public static final String TEDH_START_TIME = "start_time";
    public static final String TEDH_END_TIME = "end_time";
    public static final String TEDH_EXECUTION_SUMMARY = "execution_summary";
    public static final String TEDH_EXECUTION_DETAIL = "execution_detail";


    public static final String T_SPEC_TASK_EXECUTION_HISTORY = "task_execution_history";
    public static final String SEQ_TASK_EXECUTION_HISTORY = "SEQ_TASK_EXECUTION_HISTORY";

    /**
     * The history table keeps one message per run. The message update further down rewrites this
     * column row by row, keyed by task_execution_history_id.
     */
    public static final String TEH_TASK_EXECUTION_HISTORY_ID = "task_execution_history_id";
    public static final String TEH_PROGRESS = "progress";
    public static final String TEH_STATUS = "status";
    public static final String TEH_START_TIME = "start_time";
    public static final String TEH_END_TIME = "end_time";
    public static final String TEH_MESSAGE = "message";
    public static final String TEH_LAST_UPDATE_TIME = "last_update_time";
    public static final String TEH_EXECUTED_BY = "executed_by";


    public static final String T_SPEC_TASK_TYPE = "task_type";
    public static final String SEQ_TASK_TYPE = "SEQ_TASK_TYPE";

    /**
     * TT_PARAMETERS and T_PARAMETERS both hold parameters, so the task type and the task tables
     * store their parameters under one column name.
     */
    public final static String TT_TASK_TYPE_ID = "task_type_id";
    public final static String TT_NAME = "name";
    public final static String TT_PARENT_CLASS_NAME = "parent_class_name";
    public final static String TT_CLASS_NAME = "class_name";
    public final static String TT_PARAMETERS = "parameters";

    /**
     * Hardware Profile table constants
     */

    public final static String T_SPEC_HARDWARE_PROFILE = "hardware_profile";
    public final static String SEQ_HARDWARE_PROFILE = "SEQ_HARDWARE_PROFILE";


    /**
     * The hardware profile key column hardware_profile_id equals DT_HARDWARE_PROFILE_ID.
     * HPROF_VMSERVER_ADDRESS holds the camel-case value vmmServerAddress.
     */
    public final static String HPROF_HARDWARE_PROFILE_ID = "hardware_profile_id";
    public final static String HPROF_NAME = "name";
    public final static String HPROF_DESCRIPTION = "description";
    public final static String HPROF_VMSERVER_ADDRESS = "vmmServerAddress";
    public final static String HPROF_CREATION_DATE = "creation_date";
    public final static String HPROF_UPDATE_DATE = "update_date";
    public final static String HPROF_UPDATED_BY = "updated_by";

    /**
     * servicetag here has no underscore, so it is a different column name from service_tag in the
     * server details, warranty and baseline compliance groups.
     */
    public final static String HPREF_SERVER="referenceidracip";
    public final static String HPREF_HOSTIPORNAME="referencehostnameorip";
    public final static String HPREF_SERVICETAG="servicetag";


    /**
     * These camel-case hardware profile columns have snake-case counterparts in the system profile
     * group: sp_profiledefaultaction, sp_idrac_model and sp_system_model.
     */
    public final static String HPDEFAULT_ACTION="profileDefaultAction";
    public final static String HPIDRAC_MODEL="idracmodel";
    public final static String HPSYSTEM_MODEL="systemmodel";


    //Boot order check
    public final static String HPINCLUDE_BOOT_ORDER = "includeBootOrder";


    // Hardware Profile config details table
    public final static String HPCONFIG_DETAILS_ID="hardware_config_details_id";
    public final static String HPCONFIG_FOREIGN_KEY="hardware_profile_config_FKey";

    /**
     * Hardware Profile Config Details table constants
     */

    public final static String SEQ_HARDWARE_PROFILE_CONFIG_DETAILS = "SEQ_HARDWARE_PROFILE_CONFIG_DETAILS";
    /**
     * Table name prefixed T_ rather than T_SPEC_. Its sequence is on the line above.
     */
    public final static String T_HARDWARE_PROFILE_CONFIG_DETAILS = "hardware_profile_config_details" ;

    /**
     * bios_settings_xml is the column that the BIOS settings select and update statements further
     * down read and rewrite.
     */
    public final static String HP_CONFIG_BOOT_ORDER_XML = "boot_order_details_xml";
    public final static String HP_CONFIG_BIOS_SETTING_XML = "bios_settings_xml";
    public final static String HP_CONFIG_RAID_SETTING_XML = "raid_config_xml";
    /**
     * HP_CONFIG_DETAILS_ID (hardware_profile_config_details_id) and HPCONFIG_DETAILS_ID
     * (hardware_config_details_id) differ in their names by one underscore but hold different
     * strings. The BIOS settings statements further down use the longer value.
     */
    public final static String HP_CONFIG_DETAILS_ID = "hardware_profile_config_details_id";
    public final static String HP_CONFIG_IDRAC_SETTING_XML = "idrac_config_xml";

    public final static String T_SPEC_VCENTER_DETAILS = "vcenter_details";
    public final static String SEQ_VCENTER_DETAILS = "SEQ_VCENTER_DETAILS";


    /**
     * vCenter detail rows keep an instance, credentials, a destination with its id, a node type, a
     * lockdown mode and a host profile. Several values are camel case, such as vcenter_Instance,
     * userName and vCenter_destination.
     */
    public final static String VCENTER_DETAILS_ID = "vcenter_details_id";
    public final static String VCENTER_INSTANCE = "vcenter_Instance";
    public final static String VCENTER_USERNAME = "userName";
    public final static String VCENTER_PASSWORD = "password";
    public final static String VCENTER_DESTINATION = "vCenter_destination";
    public final static String VCENTER_DESTINATION_ID = "vcenter_destination_id";
    public final static String VCENTER_NODE_TYPE = "vcenter_node_type";
    public final static String VCENTER_LOCKDOWN_MODE="lock_down_mode";
    public final static String VCENTER_HOST_PROFILE="host_Profile";
    public final static String VCENTER_CREATE_DATE="create_date";
    public final static String VCENTER_DETAILS="vCenterDetails";

    public final static String T_SPEC_WARRANTY = "warranty";
    public final static String SEQ_WARRANTY = "SEQ_WARRANTY";

    /**
     * WARRANTY_WARRANTY_XML holds inventory_xml, the same string as HINV_INVENTORY_XML. The
     * warranty document is therefore stored in a column named inventory_xml, whatever the
     * constant's name says.
     */
    public final static String WARRANTY_ID = "id";
    public final static String WARRANTY_SERVICE_TAG = "service_tag";
    public final static String WARRANTY_WARRANTY_XML = "inventory_xml";
    public final static String WARRANTY_CREATION_TIME = "creation_time";
    public final static String WARRANTY_UPDATE_TIME = "update_time";
    public final static String WARRANTY_DEVICE_ID = "device_id";
    public final static String WARRANTY_ENTITLEMENT_TYPE="entitlement_type";
    public final static String WARRANTY_SERVICE_LEVEL_CODE="service_level_code";
    public final static String WARRANTY_SERVICE_LEVEL_DESCRIPTION="service_level_description";
    public final static String WARRANTY_PROVIDER="provider";
    /**
     * start_date, end_date and days_left are three stored columns, so days_left is read from the
     * row, not worked out from the two dates by these names.
     */
    public final static String WARRANTY_START_DATE="start_date";
    public final static String WARRANTY_END_DATE="end_date";
    public final static String WARRANTY_DAYS_LEFT="days_left";

    public final static String T_SPEC_FIRMWAREUPDATE = "firmware_update_entity";
    public final static String SEQ_FIRMWAREUPDATE = "SEQ_FIRMWAREUPDATE";

    /**
     * Firmware update rows use run-together lower-case column names without underscores, such as
     * idracip and biosupgradestatus. Their key column is plain id.
     */
    public final static String FIRMWAREUPDATE_ID = "id";
    public final static String IDRAC_IP = "idracip";
    public final static String IDRAC_USERNAME = "idracusername";
    public final static String IDRAC_PASSWORD = "idracpassword";
    public final static String BIOS_UPDATE_STATUS = "biosupgradestatus";
    public final static String LC_UPDATE_STATUS = "lcupgradestatus";
    public final static String IDRAC_UPDATE_STATUS = "idracupgradestatus";
    /**
     * HOST_NAME_OR_IP holds host, so the host name or address is stored in a column named host.
     */
    public final static String HOST_NAME_OR_IP = "host";
    public final static String NETWORK_CONSOLE_ADDRESS = "networkconsoleaddress";
    public final static String FIRMWARE_UPDATE_STATUS = "firmwareupdatestatus";
    public final static String SOURCE_TYPE = "sourcetype";
    public final static String CREATION_TIME = "creationtime";
    public final static String REBOOT_AFTER_UPDATE = "rebootafterupdate";
    public final static String UPDATE_UUID = "uuid";

    /**
     * Session rows link a vCenter host name and a managed object id to a time stamp, keyed by
     * session_id. The table name is written without the T_SPEC_ prefix.
     */
    public final static String FIRMWARE_UPDATE_SESSION = "firmware_update_session";
    public final static String FIRMWARE_UPDATE_SESSION_ID = "session_id";
    public final static String SEQ_FIRMWARE_UPDATE_SESSION = "SEQ_FIRMWAREUPDATE_SESSION";
    public final static String FIRMWARE_UPDATE_SESSION_VCENTER_HOSTNAME = "vcenter_hostname";
    public final static String FIRMWARE_UPDATE_SESSION_MANAGED_OBJECT_ID = "managed_object_id";
    public final static String FIRMWARE_UPDATE_SESSION_TIME_STAMP = "time_stamp";

    /**
     * The session cache keys rows by id and stores a response page with its own id next to a
     * wizard page.
     */
    public final static String FIRMWARE_UPDATE_SESSION_CACHE = "firmware_update_session_cache";
    public final static String SEQ_FIRMWARE_UPDATE_SESSION_CACHE = "SEQ_FIRMWAREUPDATE_SESSION_CACHE";
    public final static String FIRMWARE_UPDATE_SESSION_CACHE_ID = "id";
    public final static String FIRMWARE_UPDATE_SESSION_CACHE_RESPONSE_PAGE_ID = "response_page_id";
    public final static String FIRMWARE_UPDATE_SESSION_CACHE_RESPONSE_PAGE = "response_page";
    public final static String FIRMWARE_UPDATE_SESSION_CACHE_WIZARD_PAGE = "wizard_page";

    public final static String T_SPEC_HARDWARE_INVENTORY_12G = "hardware_inventory_12g";
    public final static String SEQ_HARDWARE_INVENTORY_12G = "SEQ_HARDWARE_INVENTORY_12G";

    /**
     * The 12G inventory key column is plain id, unlike hardware_inventory_id in the first
     * inventory group. The three XML columns repeat that group's names, and hardware_inventory_xml
     * is added.
     */
    public final static String HINV_HARDWARE_INVENTORY_ID_12G = "id";
    public final static String HINV_INVENTORY_XML_12G = "inventory_xml";
    public final static String HINV_POWERMONITORING_XML_12G = "power_monitoring_xml";
    public final static String HINV_HARDWARE_INVENTORY_XML_12G = "hardware_inventory_xml";
    public final static String HINV_STORAGE_XML_12G = "storage_xml";


    /**
     * Deployable target devices table
     */
    public static final String T_SPEC_DEPLOYABLE_SERVER = "deployable_server";
    /**
     * Deployable servers and groups have separate tables and sequences. DS_SERVERID holds
     * server_id and DS_GROUPID holds server_group_id.
     */
    public static final String T_SPEC_DEPLOYABLE_GROUP = "deployable_group";
    public static final String SEQ_DEPLOYABLE_SERVER = "SEQ_DEPLOYABLE_SERVER";
    public static final String SEQ_DEPLOYABLE_GROUP = "SEQ_DEPLOYABLE_GROUP";
    public static final String DS_SERVERID = "server_id";
    public static final String DS_GROUPID = "server_group_id";

    /**
     * Task Deployable Server mapper table
     */
    public static final String T_SPEC_TASK_DEPLOYABLE_SERVER_MAP = "v_task_deployable_server_map" ;

    /**
     * software_identity table
     */

    public final static String T_SPEC_SOFTWARE = "software_identity";
    /**
     * Sequence for software identity keys, written in lower case, paired with the
     * software_identity table on the line above.
     */
    public final static String SEQ_SOFTWARE = "seq_software_identity";

    public final static String SOFTWARE_ID = "id";
    public final static String SOFTWARE_BUILDNUMBER = "build_number";
    public final static String SOFTWARE_CLASSIFICATIONS = "classifications";
    public final static String SOFTWARE_COMPONENTID = "component_id";
    public final static String SOFTWARE_COMPONENTTYPE = "component_type";
    public final static String SOFTWARE_DESCRIPTION = "description";
    public final static String SOFTWARE_DETAILEDSTATUS = "detailed_status";
    /**
     * Two device columns exist here. software_device_id (SOFTWARE_DEVICEID) and device_id
     * (SOFTWARE_DEVICE_DEVICEID) hold different strings, and only the latter matches the device
     * key name used elsewhere.
     */
    public final static String SOFTWARE_DEVICEID = "software_device_id";
    public final static String SOFTWARE_ELEMENTNAME = "element_name";
    public final static String SOFTWARE_IDENTITYINFOVALUE = "identity_info_value";
    public final static String SOFTWARE_INSTALLDATE = "install_date";
    /**
     * install_date and installation_date are two distinct columns on the same table.
     * SOFTWARE_INSTALLDATE and SOFTWARE_INSTALLATIONDATE must not be swapped.
     */
    public final static String SOFTWARE_INSTALLATIONDATE = "installation_date";
    public final static String SOFTWARE_INSTANCEID = "instance_id";
    public final static String SOFTWARE_ISENTITY = "is_entity";
    public final static String SOFTWARE_MAJORVERSION = "major_version";
    public final static String SOFTWARE_MINORVERSION = "minor_version";
    public final static String SOFTWARE_RELEASEDATE = "release_date";
    public final static String SOFTWARE_REVISIONNUMBER = "revision_number";
    public final static String SOFTWARE_REVISIONSTRING = "revision_string";
    public final static String SOFTWARE_SERIALNUMBER = "serial_number";
    public final static String SOFTWARE_STATUS = "status";
    public final static String SOFTWARE_SUBDEVICEID = "sub_device_id";
    public final static String SOFTWARE_SUBVENDORID = "sub_vendor_id";
    public final static String SOFTWARE_TARGETOSTYPES = "target_os_types";
    /**
     * The value stored here is target_operation_systems, so that is the column name used, whatever
     * the constant's spelling.
     */
    public final static String SOFTWARE_TARGETOPERATINGSYSTEMS = "target_operation_systems";
    public final static String SOFTWARE_VENDORID = "vendor_id";
    public final static String SOFTWARE_VERSIONSTRING = "version_string";
    public final static String SOFTWARE_MANUFACTURER = "manufacturer";
    public final static String SOFTWARE_NEXTVERSION = "next_version";
    public final static String SOFTWARE_DEVICE_DEVICEID = "device_id";

    public final static String T_SPEC_DRIVER = "driver_identity";
    public final static String SEQ_DRIVER = "seq_driver_identity";

    /**
     * Driver rows are keyed by plain id and link to a device through device_id. vcenter_ip,
     * acceptance_level and install_date sit alongside the driver name, vendor and version.
     */
    public final static String DRIVER_ID = "id";
    public final static String DRIVER_DEVICE_ID = "device_id";
    public final static String DRIVER_LASTUPDATE = "last_update";
    public final static String DRIVER_NAME = "driver_name";
    public final static String DRIVER_VENDORNAME = "vendor_name";
    public final static String DRIVER_VCENTERIP = "vcenter_ip";
    public final static String DRIVER_VERSION = "driver_version";
    public final static String DRIVER_ACCEPTANCELEVEL = "acceptance_level";
    public final static String DRIVER_INSTALLDATE = "install_date";


    // to implement the version control for db upgrades.
    public final static String DB_VERSION_SELECT = "select version from spectre_db_version where date_updated=(select max(date_updated) from spectre_db_version)";
    /**
     * Inserts one schema_changes row from four positional parameters. With no column list, the
     * values go into the table's declared column order, so callers must bind parameters 1 to 4 in
     * that order.
     */
    public final static String DB_VERSION_INSERT_SCHEMA_CHANGES = "insert into schema_changes values( ?, ?, ?, ?)";
    /**
     * Sets version and date_updated (parameters 1 and 2) on the row with the latest date_updated,
     * the same row DB_VERSION_SELECT above reads its version from. The innermost select finds the
     * latest date and the middle one turns it into that row's key. If two rows share the latest
     * date, the middle select returns two keys and the = comparison makes the statement fail. On
     * an empty table, nothing is updated.
     */
    public final static String DB_VERSION_UPDATE = "update spectre_db_version set version=?, date_updated=? where spectre_db_version_id=(select spectre_db_version_id from spectre_db_version where date_updated=(select max(date_updated) from spectre_db_version))";

    /**
     * SQL related to application updates
     */
    public final static String GET_UPDATE_REPOSITORY = "select value from configuration where key=?";
    /**
     * Adds a configuration row. id comes from seq_configuration, configuration_type is 1 and
     * lastupdated is now(), so the three parameters bind as description, key, value. Example:
     * binding ("d", "k", "v") stores value v under key k. The lookup on the line above then
     * returns v for parameter k and no row for a key never inserted.
     */
    public final static String INSERT_CONFIGURATION_UPDATE_KEY = "INSERT INTO configuration "
                            + "(id,configuration_type,description,key,lastupdated,value) "
                            + "VALUES (nextval('seq_configuration'),"
                            + "1,?,?,now(),?)";
    /**
     * Parameters bind as value, description, key. That differs from the insert just above
     * (description, key, value): binding in the insert's order would write the key text into
     * description. A key with no row updates zero rows and does not create one.
     */
    public final static String UPDATE_CONFIGURATION_UPDATE_VALUE ="UPDATE configuration SET value=?, description=? WHERE key=?";


    // SQL related to DB Schema changes
    public final static String GET_BIOS_SETTINGS_XML ="select hardware_profile_config_details_id, bios_settings_xml from hardware_profile_config_details";
    /**
     * Writes parameter 1 as the new bios_settings_xml of the row whose key is parameter 2. It
     * pairs with the select on the line above, which returns every row's key and current XML
     * unfiltered, so a caller can rewrite each stored document in turn.
     */
    public final static String UPDATE_BIOS_SETTINGS_XML ="update hardware_profile_config_details set bios_settings_xml=? where hardware_profile_config_details_id=?";
    /**
     * Returns the five mapping columns other than ba_key in the order parent, child, parent value,
     * child value, child read-only. Readers that take columns by position depend on that order.
     */
    public final static String GET_BIOS_ATTRIBUTE_MAPPING ="select ba_parent, ba_child, ba_parent_value, ba_child_value, ba_child_readonly from bios_attribute_mapping";

    // Get Baremetal IPs
    public final static String GET_BAREMETALS ="select ip_address from server_details";

    // Get Device ips
    public final static String GET_DEVICES = "select idrac_ip from device";

    // Task execution history
    public final static String GET_TASK_EXECUTION_HISTORY = "select task_execution_history_id, message from task_execution_history";
    /**
     * Overwrites the message (parameter 1) of the history row whose key is parameter 2. The select
     * on the line above returns every row's key and message with no filter, so together they let a
     * caller rewrite all messages one row at a time.
     */
    public final static String UPDATE_TASK_EXECUTION_HISTORY = "update task_execution_history set message = ? where task_execution_history_id = ?";

    // Get Task Execution Details
    public final static String GET_TASK_EXECUTION_HISTORY_DETAIL = "select task_execution_detail_history_id, execution_detail, execution_summary from task_execution_detail_history where task_execution_history_id = ?";
    /**
     * Sets execution_summary and execution_detail (parameters 1 and 2) on the detail row whose key
     * is parameter 3. The select above returns the same two columns in the opposite order, detail
     * before summary, so values read by position must be swapped when bound here.
     */
    public final static String UPDATE_TASK_EXECUTION_HISTORY_DETAIL = "update task_execution_detail_history set execution_summary = ?, execution_detail = ? where task_execution_detail_history_id = ?";

    /**
     * Five parameters bind in the order msg_code, msg_params, priority, message_group,
     * group_order. id comes from seq_localized_msg_codes, the same sequence SEQ_LOCALIZED_MESSAGES
     * names, and creation_time is set by the database with CURRENT_TIMESTAMP, so neither is bound.
     */
    public final static String INSERT_LOCALIZED_MESSAGE = "INSERT INTO localized_msg_codes (" +
            "id, " +
            "msg_code, " +
            "msg_params, " +
            "creation_time, " +
            "priority, " +
            "message_group, " +
            "group_order"+
            ") VALUES (nextval('seq_localized_msg_codes'), ?, ?, CURRENT_TIMESTAMP, ?, ?, ?)";

    // ----------- Maintain a view of the hosts and their compliances ---------------
    public static final String HOST_COMPLIANCE_INFO             = "host_compliance_info";
    public static final String SEQ_HOST_COMPLIANCE_INFO         = "seq_host_compliance_info";

    public static final String HOST_COMPLIANCE_INFO_ID          = "host_compliance_info_id";
    public static final String HOST_COMPLIANCE_INFO_IP_NAME     = "host_ip_name";
    /**
     * host_ip_name and omsa_status repeat HST_HOST_IP_NAME and HST_OMSA_STATUS of the
     * host_compliance table, so both tables describe a host and its OMSA state with the same
     * column names.
     */
    public static final String HOST_COMPLIANCE_INFO_COMSA_STATUS= "omsa_status";


    // Bios Attribute Mapping

    public static final String T_BIOS_ATTRIBUTE_MAPPING="bios_attribute_mapping";
    /**
     * ba_key is the one column of this table that the mapping query further up does not select.
     * The other five match that query's column list.
     */
    public static final String BA_KEY="ba_key";
    public static final String BA_PARENT="ba_parent";
    public static final String BA_CHILD="ba_child";
    public static final String BA_PARENT_VALUE="ba_parent_value";
    public static final String BA_CHILD_VALUE="ba_child_value";
    public static final String BA_CHILD_READONLY="ba_child_readonly";

    // Localized Error Messages
    public static final String T_LOCALIZED_MESSAGES = "localized_msg_codes";
    /**
     * Sequence for localized message keys. The localized message insert further up calls the same
     * sequence through nextval.
     */
    public static final String SEQ_LOCALIZED_MESSAGES = "seq_localized_msg_codes";

    public static final String LOCALIZED_MESSAGES_ID = "id";
    public static final String LOCALIZED_MESSAGES_CODE = "msg_code";
    public static final String LOCALIZED_MESSAGES_PARAMS = "msg_params";
    public static final String LOCALIZED_MESSAGES_CREATION_TIME = "creation_time";
    public static final String LOCALIZED_MESSAGES_PRIORITY = "priority";
    /**
     * group_order and message_group are the columns filled by the fourth and fifth parameters of
     * the localized message insert. LOCALIZED_MESSAGES_GROUP shares its value with MESSAGE_GROUP
     * in the firmware group details.
     */
    public static final String LOCALIZED_MESSAGES_GROUP_ORDER = "group_order";
    public static final String LOCALIZED_MESSAGES_GROUP = "message_group";

    /**
     * Two table names written without any prefix and with no sequence or column constants beside
     * them.
     */
    public static final String LICENSABLE_DEVICE = "licensable_device";
    public static final String DEVICE_LICENSE = "device_license";


    //SD card
    public final static String SDCARD_STR       = "internal dual sd";
    public final static String SDCARD_INTERNALSDSTR       = "internal sd";
    public final static String SDCARD_IDSDM_STR       = "idsdm";
    /**
     * A regular expression. ^ anchors it at the start and each .* allows any text in between and
     * after. Example: "embedded disk 2 storage device x" matches because it starts with embedded
     * disk and later contains storage device. "sd embedded disk storage device" does not match,
     * because it does not begin with embedded disk.
     */
    public final static String SDCARD_RISER       = "^embedded disk.*storage device.*";

    //Boss card
    public final static String BOSSCARD_PATTERN = "^ahci controller.*";
    /**
     * BOSSCARD_PATTERN on the line above matches text that begins with ahci controller, for
     * example "ahci controller 1". BOSSCARD_STR has no regular-expression syntax, so it stands
     * only for its own literal text.
     */
    public final static String BOSSCARD_STR = "dellboss";


    //Firmware Update
    public final static String SEQ_FIRMWARE="SEQ_FIRMWARE";
    /**
     * Table name prefixed T_. Its sequence constant on the line above is named SEQ_FIRMWARE.
     */
    public final static String T_FIRMWARE_GROUP="firmware_group";

    public final  static String GROUP_ID="group_id";
    public final  static String JOB_NAME="job_name";
    public final  static String JOB_DESCRIPTION="job_description";
    public final  static String VMM_SERVER_ADDRESS="vmm_server_address";
    /**
     * Reboot and maintenance-mode choices each have their own column: do_reboot, force_reboot,
     * exit_maintenance_mode, enter_maintenance_mode_option and evacuate_vms. A group row therefore
     * records every option separately.
     */
    public final  static String DO_REBOOT="do_reboot";
    public final  static String FORCE_REBOOT="force_reboot";
    public final  static String EXIT_MAINTENANCE_MODE="exit_maintenance_mode";
    public final  static String ENTER_MAINTENANCE_MODE_OPTION="enter_maintenance_mode_option";
    public final  static String EVACUATE_VMS="evacuate_vms";
    public final static String UPDATE_JOB_TYPE = "update_type";
    public final static String  CHECK_PREREQ = "check_prereq";
    public final static String RESET_DELETE_JOBS = "reset_delete_jobs";
    public final  static String  GROUP_NAME="group_name";
    /**
     * failure_tolerance and time_out are stored per group beside the job name and group name.
     */
    public final  static String  FAILURE_TOLERANCE="failure_tolerance";
    public final  static String  TIME_OUT="time_out";

    public static final String SEQ_FIRMWARE_DETAIL="SEQ_FIRMWARE_DETAILS";
    public static final String  T_FIRMWARE_GROUP_DETAILS="firmware_group_details";

    /**
     * GROUP_ID_REF holds group_id, the same value as GROUP_ID, so a details row names its group
     * with the column name the group table uses for its key.
     */
    public final  static String GROUP_DETAILS_ID="group_details_id";
    public final  static String GROUP_ID_REF="group_id";
    public final  static String HOST_NAME="host_name";
    public final  static String  HOST_FIRMWARE_DETAILS_XML="host_firmware_details_xml";
    public final  static String  STATUS="status";
    public final  static String  MESSAGE_GROUP="message_group";
    /**
     * The lockdown and drift detection groups further down repeat this layout: a group table, a
     * details table, a reference name ending in group, and a link name ending in _id_FK.
     */
    public static final String  FIRMWARE_GROUP_REF ="firmwaregroup";
    public static final String  GROUP_ID_FOREIGN_KEY="group_id_FK";


    //Lock Down Object field nick_names
    public final static String SEQ_LOCKDOWN_GRP="SEQ_LOCKDOWN_GRP";
    /**
     * LOCKDOWN_STATUS holds lockdown_status, as SD_LOCKDOWN_STATUS does. LOCKDOWN_USER holds
     * user_name, as DRIFT_USER and User_Name do.
     */
    public final static String T_LOCKDOWN_GROUP="lockdown_group";

    public final  static String LOCKDOWN_STATUS="lockdown_status";
    public final  static String LOCKDOWN_USER="user_name";

    public static final String SEQ_LOCKDOWN_DETAIL="SEQ_LOCKDOWN_DETAILS";
    public static final String  T_LOCKDOWN_GROUP_DETAILS="lockdown_group_details";


    public static final String  LOCKDOWN_GROUP_REF ="lockdowngroup";
    public static final String  LOCKDOWN_GROUP_ID_FOREIGN_KEY="lockdown_group_id_FK";

    // License table

    public final static String LD_LICENSEDETAILS= "license_details";
    /**
     * License rows keep an entitlement id, a license type, a node count, activation and expiration
     * dates, a duration and a signature, keyed by plain id.
     */
    public final static String LD_ID = "id";
    public final static String LD_ENTITLEMENT_ID = "entitlement_id";
    public final static String LD_LICENSE_TYPE = "license_type";
    public final static String LD_NODES = "nodes";
    public final static String LD_ACTIVATION_DATE = "activation_date";
    public final static String LD_EXPIRATION_DATE = "expiration_date";
    public final static String LD_SIGNATURE = "signature";
    public final static String LD_DURATION = "duration";


    //SCP Capture table
    public static final String T_SPEC_SCP_CAPTURE="scp_capture_details";
    /**
     * Sequence for SCP capture rows. Each row keeps a JSON document in scp_json and the reference
     * address in scp_reference_ip.
     */
    public static final String SEQ_SCP_CAPTURE="SEQ_SCP_CAPTURE";

    public final  static String SCP_CAPTURE_ID="scp_capture_details_id ";
    public final  static String SCP_JSON="scp_json";
    public final  static String SCP_REFERENCE_IP="scp_reference_ip";



    //capture_profile_component
    public static final String T_SPEC_SERVER_PROFILE="capture_profile_component";

    //sp table
    public static final String T_SPEC_SP="system_profile";
    public static final String SEQ_SP="SEQ_SP";

    /**
     * System profile columns repeat the sp_ prefix inside their values, so sp_name and
     * sp_description cannot collide with the plain name and description columns of other tables.
     */
    public final static String SP_ID="sp_id";
    public final static String SP_NAME="sp_name";
    public final static String SP_DESC="sp_description";
    public final static String SP_VMM_SERVER_ADDRESS="sp_vmmserveraddress";
    public final static String SP_CREATION_TIME="sp_creation_time";
    public final static String SP_UPDATE_TIME="sp_update_time";
    public final static String SP_UPDATED_BY="sp_updated_by";
    public final static String SP_DEVICE_TYPE="sp_device_type";
    public final static String SP_IDRAC_MODEL="sp_idrac_model";
    public final static String SP_REFERENCE_IP="sp_reference_ip";
    public final static String SP_SYSTEM_MODEL="sp_system_model";
    /**
     * SP_DEFAULT_ACTION and SP_PROFILE_DEFAULT_ACTION two lines below both hold
     * sp_profiledefaultaction, so either constant names the same column.
     */
    public final static String SP_DEFAULT_ACTION="sp_profiledefaultaction";
    public final static String SP_REFERENCE_HOSTNAME="sp_referencehostnameorip";
    public final static String SP_PROFILE_DEFAULT_ACTION="sp_profiledefaultaction";
    public final static String SP_JSON="sp_json";
    public final static String SP_SERVICE_TAG="sp_service_tag";

    //Cluster table
    public final static String T_SPEC_CLUSTER_TABLE="cluster_table";
    public final static String SEQ_CLUSTER_TABLE="SEQ_CLUSTER_TABLE";

    /**
     * cluster_table_id is this table's row key and cluster_id is a separate column, so looking a
     * cluster up by one must not use the other.
     */
    public final static String CLUSTER_TABLE_ID="cluster_table_id";
    public final static String CLUSTER_ID="cluster_id";
    public final static String CLUSTER_NAME="cluster_name";
    /**
     * The value is cluster_vcenter_address, so that is the stored column name, whatever the
     * constant's name says.
     */
    public final static String CLUSTER_VMM_SERVER_ADDRESS="cluster_vcenter_address";
    public final static String CLUSTER_VSAN="cluster_vsan";
    public final static String CLUSTER_PHA="cluster_pha";
    public final static String CLUSTER_DRS="cluster_drs";
    public final static String CLUSTER_HA="cluster_ha";
    /**
     * Host count, host count in maintenance mode and fault domain count are stored per row as
     * three separate columns.
     */
    public final static String CLUSTER_NO_OF_HOSTS="cluster_no_of_hosts";
    public final static String CLUSTER_NO_OF_HOSTS_MM="cluster_no_of_hosts_mm";
    public final static String CLUSTER_NO_OF_FAULT_DOMAINS="cluster_no_of_fault_domains";

    //cluster profile
    public final static String T_SPEC_CLUSTER_PROFILE="cluster_profile";
    public final static String SEQ_CLUSTER_PROFILE="SEQ_CLUSTER_PROFILE";

    /**
     * CLUSTER_PROFILE_ID holds cp_id, the same string as BC_CLUSTER_PROFILE_ID. The cluster map
     * table further down refers to a profile through a different column, cluster_profile_id.
     */
    public final static String CLUSTER_PROFILE_ID="cp_id";
    public final static String CLUSTER_PROFILE_NAME="cp_name";
    public final static String CLUSTER_PROFILE_DESC="cp_description";
    public final static String CLUSTER_PROFILE_VMM_SERVER_ADDRESS="cp_vmmserveraddress";
    public final static String CLUSTER_PROFILE_CREATION_TIME="cp_creation_time";
    public final static String CLUSTER_PROFILE_UPDATE_TIME="cp_update_time";
    public final static String CLUSTER_PROFILE_UPDATED_BY="cp_updated_by";
    public final static String CLUSTER_PROFILE_SCHEDULE="cp_schedule";

    /**
     * Firmware, driver and system profile each have a profile id column, a snapshot column and a
     * snapshot update time column, so each of the three snapshots carries its own time.
     */
    public final static String CLUSTER_PROFILE_FW_REPO_ID="cp_fw_repo_profile_id";
    public final static String CLUSTER_PROFILE_FW_CATALOG="cp_fw_repo_catalog_snapshot";
    public final static String CLUSTER_PROFILE_FW_SNAPSHOT_UPDATE_TIME="cp_fw_snapshot_update_time";
    public final static String CLUSTER_PROFILE_DRV_REPO_ID="cp_dr_repo_profile_id";
    public final static String CLUSTER_PROFILE_DRV_CATALOG="cp_dr_repo_catalog_snapshot";
    public final static String CLUSTER_PROFILE_DRV_SNAPSHOT_UPDATE_TIME="cp_dr_snapshot_update_time";
    public final static String CLUSTER_PROFILE_SP_ID="cp_sp_profile_id";
    public final static String CLUSTER_PROFILE_SP_JSON="cp_sp_json";
    public final static String CLUSTER_PROFILE_SP_SNAPSHOT_UPDATE_TIME="cp_sp_snapshot_update_time";
    /**
     * Link names from the cluster profile's firmware, driver and system profile id columns. Their
     * values differ from the column names they accompany.
     */
    public static final String CLUSTER_PROFILE_FW_REPO_FOREIGN_KEY="fw_repo_FKey";
    public static final String CLUSTER_PROFILE_DRV_REPO_FOREIGN_KEY="dr_repo_FKey";
    public static final String CLUSTER_PROFILE_SP_FOREIGN_KEY="sp_profile_FKey";

    // cluster_profile_cluster_map table
    public final static String T_SPEC_CLUSTER_PROFILE_CLUSTER_MAP="cluster_profile_cluster_map";
    public final static String SEQ_CLUSTER_PROFILE_CLUSTER_MAP="SEQ_CLUSTER_PROFILE_CLUSTER_MAP";
    /**
     * A map row joins a cluster_id to a cluster_profile_id. The constant name for the second has a
     * doubled underscore, but its value does not.
     */
    public final static String CLUSTER_PROFILE_CLUSTER_MAP_ID="cluster_profile_cluster_map_id";
    public final static String CLUSTER_PROFILE_CLUSTER_MAP_CLUSTER_ID="cluster_id";
    public final static String CLUSTER_PROFILE_CLUSTER_MAP_CLUSTER__PROFILE_ID="cluster_profile_id";

    //cluster_profile_host_map table
    public final static String T_SPEC_CLUSTER_PROFILE_HOST_MAP="cluster_profile_host_map";
    public final static String SEQ_CLUSTER_PROFILE_HOST_MAP="SEQ_CLUSTER_PROFILE_HOST_MAP";
    public final static String CLUSTER_PROFILE_HOST_MAP_ID="cluster_profile_host_map_id";
    /**
     * The value is host_id, so host map rows store hosts in a column named host_id, whatever the
     * constant's name says.
     */
    public final static String CLUSTER_PROFILE_HOST_MAP_CLUSTER_ID="host_id";
    public final static String CLUSTER_PROFILE_HOST_MAP_CLUSTER__PROFILE_ID="cluster_profile_id";





    //Drift Detection Object field nick_names
    public final static String SEQ_DRIFT_GRP="SEQ_DRIFT_GRP";
    /**
     * Drift detection uses a group table with its details table, following the firmware group
     * layout. DRIFT_USER records the user_name.
     */
    public final static String T_DRIFT_GROUP="drift_detection_group";

    public final  static String DRIFT_USER="user_name";

    public static final String SEQ_DRIFT_DETAIL="SEQ_DRIFT_DETAILS";
    public static final String  T_DRIFT_GROUP_DETAILS="drift_detection_group_details";


    public static final String  DRIFT_GROUP_REF ="driftdetectiongroup";
    public static final String  DRIFT_GROUP_ID_FOREIGN_KEY="drift_detection_group_id_FK";

    //sp_component_config table
    public static final String T_SPEC_SP_COMPONENT_CONFIG="sp_component_config";
    /**
     * Sequence for the sp_component_config table on the line above. Rows keep their configuration
     * as JSON and link back through sp_config_FKey.
     */
    public static final String SEQ_SP_COMPONENT_CONFIG="SEQ_SP_COMPONENET_CONFIG";


    public final static String SP_COMPONENT_CONFIG_ID="sp_component_config_id";
    public final static String SP_COMPONENT_CONFIG_JSON="sp_component_config_json";
    public static final String SP_CONFIG_FOREIGN_KEY="sp_config_FKey";


    //repository profile table
    public static final String T_SPEC_REPOSITORY_PROFILE_MANAGER="repository_profile_table";
    /**
     * Repository profile columns carry an r_ prefix in their values. They include the catalog held
     * as a byte array, refresh status and times, and the vCenter it belongs to.
     */
    public final static String R_PROFILE_ID="r_profile_id";
    public final static String R_NAME="r_name";
    public final static String R_DESCRIPTION="r_description";
    public final static String R_TYPE="r_type";
    public final static String R_URL="r_url";
    public final static String  R_USERNAME="r_username";
    public final static String  R_PASSWORD="r_password";
    public final static String r_LASTREFRESHSTATUS="r_lastRefreshstatus";
    public final static String R_LASTSUCCESSFULREFRESHTIME="r_lastSuccessfulRefreshTime";
    public final static String R_SHARETYPE="r_sharetype";
    public final static String R_CATALOGBYTEARRAY="r_catalog_byte_array";
    public final static String R_VCENTER_IP="r_vcenter_ip";
    public final static String R_VCENTER_NAME="r_vcenter_name";
    public final static String R_LASTMODIFIEDBY="r_last_modified_by";
    public final static String R_LASTMODIFIEDDATE="r_last_modified_date";
    public final static String R_CREATIONDATE="r_creation_date";
    public final static String R_REFRESHCATALOG="r_refresh_catalog";

    //baseline_compliance
    public static final String T_SPEC_BASELINE_COMPLIANCE="baseline_compliance";
    public final static String SEQ_BASELINE_COMPLIANCE="SEQ_BASELINE_COMPLIANCE";

    /**
     * The status columns for overall, hardware, firmware and driver compliance sit beside drift
     * JSON columns for hardware, firmware and driver. The overall status has no drift JSON column
     * of its own.
     */
    public final static String BC_ID="baseline_compliance_id";
    public final static String BC_HOST_ID="host_id";
    public final static String BC_HOSTNAME="host_name";
    public final static String BC_SERVICE_TAG="service_tag";
    public final static String BC_HOST_VM_SERVER_ADDRESS="host_vmmserveraddress";
    public final static String BC_LAST_DRIFT_CHECKED_TIME="last_drift_checked_time";
    public final static String BC_CLUSTER_PROFILE_ID="cp_id";
    public final static String BC_OVERALL_COMPLIANCE_STATUS="overall_compliance_status";
    public final static String BC_HARDWARE_COMPLIANCE_STATUS="hardware_compliance_status";
    public final static String BC_FIRMWARE_COMPLIANCE_STATUS="firmware_compliance_status";
    public final static String BC_DRIVER_COMPLIANCE_STATUS="driver_compliance_status";
    public final static String BC_HARDWARE_DRIFT_JSON="hardware_drift_json";
    public final static String BC_FIRMWARE_DRIFT_JSON="firmware_drift_json";
    public final static String BC_DRIVER_DRIFT_JSON="driver_drift_json";

    /*
     *  Registered Vrops table fields
     */
    public static final String T_SPEC_Registered_Vrops="registered_vrops";
    public static final String SEQ_Registered_Vrops="SEQ_REGISTERED_VROPS";

    /**
     * Description, Host_Name and IP_Addresss hold description, host_name and ip_address, the same
     * values as columns of several other tables. fk_vrops_user_id links to the vrops_user key
     * vrops_user_id.
     */
    public final static String Registered_Vrops_Id ="registered_vrops_id";
    public final static String Alert_Active_Status = "alert_active_status";


    public final static String Description = "description";
    public final static String Host_Name = "host_name";
    public final static String IP_Addresss= "ip_address";
    public final static String FK_Vrops_User_Id = "fk_vrops_user_id";

    /*
     *  vrops user Details
     */
    public static final String T_SPEC_Vrops_User="vrops_user";
    public static final String SEQ_Vrops_User="SEQ_VROPS_USER";

    public final static String Vrops_User_Id ="vrops_user_id";
    public final static String Domain_Name = "domain_name";


    public final static String User_Name = "user_name";
    /**
     * Holds password, the same column name that WCI_PASSWORD, OS_PASSWORD, SD_PASSWORD and
     * VCENTER_PASSWORD hold.
     */
    public final static String OMIVV_KEY = "password";
    
}
