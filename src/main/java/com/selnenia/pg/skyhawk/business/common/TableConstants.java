/*
 * Defines database identifiers as String constants: table, column, sequence, foreign-key and
 * unique-index names. Because they are fields of an interface, they are implicitly public static
 * final, and any class can refer to them by name or by implementing the interface. Values are
 * grouped by table, and each group usually opens with its table name. As compile-time constants,
 * javac inlines their values into the classes that use them, so changing a value means recompiling
 * those classes.
 */
package com.selnenia.pg.skyhawk.business.common;

public interface TableConstants
{
	// T_: Table
	// C_: Column

	String T_SPEC_CONFIGURATION = "configuration";

	/* ---------------A. Sequences start here ------------------*/

	// configuration table pid sequence
	String SEQ_CONFIGURATION = "SEQ_CONFIGURATION";

	/* -----------------Configuration Table start here ------------------ */
	String C_ID = "id";
	/**
	 * C_KEY, C_DESCRIPTION and C_VALUE resolve to the bare words key, description and value, which
	 * other groups reuse. For example, BE_DESCRIPTION is also description and IO_IDENTITY_VALUE is
	 * also value, so searching the code by string finds more than one table.
	 */
	String C_KEY = "key";
	String C_DESCRIPTION = "description";
	String C_VALUE = "value";
	String C_CONFIGURATION_TYPE = "configuration_type";
	String C_LASTUPDATED = "lastupdated";

	/* ---------------------------------- Base Entity Table Start Here -------------------*/
	String BASE_ENTITY = "sh_base_entity";
	/**
	 * These base entity column names return in later groups with identical strings. L_ID, CC_ID,
	 * K_ID and PW_ID all equal "id", and CI_NAME equals "name", which the From Base Entity notes
	 * point to.
	 */
	String BE_ID = "id";
	String BE_NAME = "name";
	String BE_DESCRIPTION = "description";
	String BE_CREATED_BY = "created_by";
	String BE_UPDATED_BY = "updated_by";
	String BE_CREATED_DATE = "created_date";
	String BE_UPDATED_DATE = "updated_date";
	/* ---------------------------------- License Table Start Here ----------------------- */

	String L_LICENSE = "sh_license";
	String L_ID = "id"; // From Base Entity
	String L_LICENSE_TYPE = "license_type";
	String L_NODES = "nodes";
	String L_EXPIRATION_DATE = "expiration_date";
	String L_SERVICE_TAG = "service_tag";
	String L_SIGNATURE = "signature";
	/* ---------------------------------- License Table END Here ------------------ */

	/* ----------------------------------Template Table Start Here ------------------ */

	String T_TEMPLATE = "sh_template";
	/**
	 * Although the header says T_ marks a table, T_ here also names columns such as template_ref.
	 * Read the value, not the prefix, to tell a table from a column.
	 */
	String T_REF = "template_ref";
	String T_TEMPLATE_DATA = "template_data";
	String T_TEMPLATE_TYPE = "template_type";
	String T_DEFAULT = "template_default";
	String T_STATUS = "status";
	String T_WIZARD_PAGE_NUMBER = "wizard_page_number";
	String T_STATUS_DESCRIPTION = "status_description";
	String T_TEMPLATE_DATA_TYPE = "template_data_type";
	/**
	 * Unlike T_TEMPLATE_DATA, which is the column template_data, this value carries the sh_ prefix
	 * used by the table names in this group.
	 */
	String T_SH_TEMPLATE_DATA = "sh_template_data";
	String T_CREDENTIAL_REF = "credential_ref";
	String T_NETWORK_CONFIG_REF = "network_config_ref";
	/**
	 * Chassis, server and IOM each get a credential reference, a network config reference and a
	 * network type column. They follow the same pattern as the plain credential_ref and
	 * network_config_ref pair above.
	 */
	String T_CHASSIS_CREDENTIAL_REF = "chassis_credential_ref";
	String T_CHASSIS_NETWORK_CONFIG_REF = "chassis_network_config_ref";
	String T_CHASSIS_NETWORK_CONFIG_TYPE = "chassis_network_type";
	String T_SERVER_CREDENTIAL_REF = "server_credential_ref";
	String T_SERVER_NETWORK_CONFIG_REF = "server_network_config_ref";
	String T_SERVER_NETWORK_CONFIG_TYPE = "server_network_type";
	String T_IOM_CREDENTIAL_REF = "iom_credential_ref";
	String T_IOM_NETWORK_CONFIG_REF = "iom_network_config_ref";
	String T_IOM_NETWORK_CONFIG_TYPE = "iom_network_type";

	String T_TEMPLATE_DATA_FK = "template_fk";
	String T_TEMPLATE_CREDENTIAL_FK = "template_credential_fk";
	String T_TEMPLATE_NETWORK_FK = "template_network_fk";
	String T_TEMPLATE_C_CREDENTIAL_FK = "template_c_credential_fk";
	String T_TEMPLATE_C_NETWORK_FK = "template_c_network_fk";
	String T_TEMPLATE_I_CREDENTIAL_FK = "template_i_credential_fk";
	String T_TEMPLATE_I_NETWORK_FK = "template_i_network_fk";
	String T_TEMPLATE_S_CREDENTIAL_FK = "template_s_credential_fk";
	String T_TEMPLATE_S_NETWORK_FK = "template_s_network_fk";

	/**
	 * Table names mix here with two foreign-key names, virtual_conn_fk and deployment_template_fk,
	 * so each value's role has to be read from the value itself.
	 */
	String T_DEPLOYMENT_TEMPLATE = "sh_deployment_template";
	String T_DEPLOYMENT_CRITERIA = "sh_deployment_criteria";
	String T_VIRTUAL_CONNECTION = "sh_virtual_connection";
	String T_VIRTUAL_CONNECTION_NETWORKS = "sh_virtual_connection_networks";
	String T_NIC_PORT_SWITCH_PORT_MAPPING = "sh_nic_port_switch_port_mapping";
	String T_VIRTUAL_CONNECTION_FK = "virtual_conn_fk";
	String T_DEPLOYMENT_TEMPLATE_FK = "deployment_template_fk";
	String T_NIC_VENDOR_CAPABILITIES = "sh_nic_vendor_capabilities";

	/* ---------------------------------- SERVICE PROFILE TABLE--------------------- */
	String P_PROFILE = "SH_PROFILE";
	/**
	 * This group, the infrastructure group and most of the server group use upper-case strings,
	 * while most other groups are lower case. Each constant holds the exact case written, and any
	 * case-sensitive comparison against it must match that case.
	 */
	String P_ID = "ID";
	String P_TEMPLATE_REF = "TEMPLATE_REF";
	String P_PROFILE_DATA = "PROFILE_DATA";
	String P_PROFILE_TEMPLATE_FK = "SH_PROFILE_TEMPLATE_FK";
	/* ---------------------------------- INFRA TABLE--------------------- */
	String I_INFRASTRUCTURE_DEVICE = "SH_INFRASTRUCTURE_DEVICE_INVENTORY";
	String I_ID = "ID";
	String I_PROFILE_REF = "PROFILE_REF";
	String I_DEVICE_TYPE = "DEVICE_TYPE";
	String I_MANAGEMENT_IP = "MANAGEMENT_IP";
	String I_SERVICE_TAG = "SERVICE_TAG";
	String I_ASSET_TAG = "ASSET_TAG";
	String I_HEALTH = "HEALTH";
	String I_MODEL = "MODEL";
	String I_OPERATIONAL_STATE = "OPERATIONAL_STATE";
	String I_OPERATIONAL_DETAILS = "OPERATIONAL_DETAILS";
	String I_COMPLIANCE_STATE = "COMPLIANCE_STATE";
	String I_COMPLIANCE_DETAILS = "COMPLIANCE_DETAILS";
	/**
	 * T_SUPPORTED and T_ONBOARDED sit in the infrastructure group but carry the T_ prefix, so the
	 * prefix tells nothing about which table they belong to.
	 */
	String T_SUPPORTED = "SUPPORTED";
	String T_ONBOARDED = "ONBOARDED";
	String I_POWER_STATE = "POWER_STATE";
	String I_DISCOVERY_TIME = "DISCOVERY_TIME";
	String I_LAST_INVENTORY_TIME = "LAST_INVENTORY_TIME";
	String I_TEMPLATE_APPLY_TIME = "TEMPLATE_APPLY_TIME";
	/**
	 * The stored column name is COMPLIANCE_CHECK_TIME, without the LAST that the constant name
	 * has. Code using this constant gets the shorter string.
	 */
	String I_LAST_COMPLIANCE_CHECK_TIME = "COMPLIANCE_CHECK_TIME";
	String I_CREDENTIAL_REF = "CREDENTIAL_REF";
	String I_NETWORK_REF = "NETWORK_REF";
	String I_INFRA_PROFILE_FK = "SH_INFRA_DEVICE_PROFILE_FK";
	String I_INFRA_CREDENTIAL_FK = "SH_INFRA_DEVICE_CREDENTIAL_FK";
	String I_MANAGEMENT_NETWORK = "MANAGEMENT_NETWORK_REF";

	/* ---------------------------------- SERVER INVENTORY TABLE--------------------- */
	String S_SERVER_INVENTORY = "SH_SERVER_INVENTORY";
	String S_ID = "ID";
	String S_NAME = "NAME";
	/**
	 * The memory column name carries its unit, TOTAL_MEMORY_MB, which the constant name S_MEMORY
	 * does not show.
	 */
	String S_MEMORY = "TOTAL_MEMORY_MB";
	String S_IDRAC_NAME = "IDRAC_DNS_NAME";
	/**
	 * These two values are lower case, unlike the rest of the server inventory group.
	 */
	String S_NUMBER_OF_HD = "number_of_harddisk";
	String S_NUMBER_OF_SD = "number_of_sdcard";
	String S_SERVER_DEVICE_FK = "SH_SERVER_DEVICE_FK";

	/* -----------------NETWORK_CONFIGURATION table start here -------- */
	String NETWORK_CONFIGURATION = "sh_network_conf";
	String NC_VLAN_ID = "vlan_id";
	/**
	 * NC_TYPE resolves to is_static, and the list of types is the network_type column under
	 * NC_TYPE_LIST. Callers receive these strings, not the constant names.
	 */
	String NC_TYPE = "is_static";
	String NC_TYPE_LIST = "network_type";
	/**
	 * These three are unique index or constraint names. The last one has no sh_network_conf prefix
	 * in its value, unlike the two before it.
	 */
	String NC_UNIQUE_NAME_CONSTRAINT = "sh_network_conf_name_idx";
	String NC_UNIQUE_VLAN_ID_AND_TYPE_CONSTRAINT = "sh_network_conf_vlantype_idx";
	String NC_UNIQUE_IP_ADDRESS_CONSTRAINT = "sh_ipaddress_pool_entry_uniqueip";

	/* -----------------CREDENTIALS TABLE -------------------- */
	String T_CREDENTIAL = "sh_credential";
	String T_CREDENTIAL_TYPE = "credential_type";
	String T_CREDENTIAL_DATA = "credential_data";

	/* -------- IOM IO POOLS TABLES ----------- */

	String IO_POOL_TYPE = "sh_io_pool_type";
	String IO_POOL = "sh_io_pool";
	String IO_POOL_NAME_CONSTRAINT = "sh_io_pool_name_idx";

	/**
	 * IO_IDENTITY is the table and the next three are its columns. IO_IDENTITY_VALUE shares the
	 * string value with C_VALUE from the configuration group.
	 */
	String IO_IDENTITY = "sh_io_identity";
	String IO_IDENTITY_VALUE = "value";
	String IO_IDENTITY_STATE = "state";
	String IO_IDENTITY_ASSOCIATED_ID = "associated_io_id";

	/* ---------------------------------- CHASSIS CONTROLLER TABLE--------------------- */
	String CC_CHASSIS_CONTROLLER_INVENTORY = "sh_chassis_controller_inventory";
	String CC_ID = "id"; // From Base Entity
	String CC_CHASSIS_REF = "chassis_ref";
	String CC_CHASSIS_CONTROLLER_TYPE = "chassis_controller_type";
	String CC_CHASSIS_CONTROLLER_STATE = "chassis_controller_state";
	String CC_CHASSIS_CONTROLLER_FW_VERSION = "chassis_controller_fw_version";
	String CC_CONTROLLER_CHASSIS_FK = "sh_chassis_controller_chassis_fk";

	/* ---------------------------------- CHASSIS TABLE--------------------- */
	String CI_CHASSIS_INVENTORY = "sh_chassis_inventory";
	/**
	 * The chassis group declares a name column but no id constant. CI_NAME has the same string as
	 * BE_NAME.
	 */
	String CI_NAME = "name"; // From Base Entity
	String CI_DATACENTER = "datacenter";
	String CI_AISLE = "aisle";
	String CI_RACK = "rack";
	String CI_RACKSLOT = "rackslot";
	String CI_MIDPLANE_VERSION = "midplane_version";
	String CI_DNS_NAME = "dns_name";
	String CI_LOCATION = "location";
	String CI_POWERCAPPERCENT = "power_cap_percent";

	/* ---------------------------------- IKVM TABLE--------------------- */
	String K_IKVM_INVENTORY = "sh_ikvm_inventory";
	String K_ID = "id"; // From Base Entity
	/**
	 * CHASSIS_REF is upper case here and in the power supply group, unlike CC_CHASSIS_REF's
	 * chassis_ref and the lower-case columns around it.
	 */
	String K_CHASSIS_REF = "CHASSIS_REF";
	String K_NAME = "name";
	String K_MANUFACTURER = "manufacturer";
	String K_PART_NUMBER = "part_number";
	String K_FIRMWARE_VERSION = "firmware_version";
	String K_PRESENT = "present";
	String K_KVM_CHASSIS_FK = "sh_kvm_chassis_fk";

	/* ---------------------------------- POWER SUPPLY TABLE--------------------- */
	String PW_POWER_SUPPLY_INVENTORY = "sh_chassis_power_supply_inventory";
	String PW_ID = "id"; // From Base Entity
	String PW_CHASSIS_REF = "CHASSIS_REF";
	String PW_NAME = "name";
	String PW_POWER_STATUS = "power_status";
	String PW_CAPACITY = "capacity";
	String PW_POWER_CHASSIS_FK = "sh_power_supply_chassis_fk";

	/* ---------------------------------- DEVICE ASSOCIATION TABLE--------------------- */
	String DA_DEVICE_ASSOCIATION = "sh_device_association";
	/**
	 * The device association group is entirely upper case, and its ID matches the upper-case P_ID,
	 * I_ID and S_ID rather than the lower-case id.
	 */
	String DA_ID = "ID";
	String DA_CHASSIS_REF = "CHASSIS_REF";
	String DA_DEVICE_REF = "DEVICE_REF";
	String DA_LOCATION_NAME = "LOCATION_NAME";
	String DA_LOCATION_ID = "LOCATION_ID";
	String DA_LOCATION_SUB_ID = "LOCATION_SUB_ID";
	String DA_LOCATION_TYPE = "LOCATION_TYPE";

	/* ---------------------------------- FIRMWARE TABLE--------------------- */
	String F_FIRMWARE_INVENTORY = "sh_firmware_inventory";
	/**
	 * This group declares firmware_id instead of an id column. F_FIRMWARE_INFRA_FK is the
	 * foreign-key name tied to device_ref by naming.
	 */
	String F_FIRMWARE_ID = "firmware_id";
	String F_VERSION = "version";
	String F_DEVICE_REF = "device_ref";
	String F_NAME = "name";
	String F_LAST_UPDATE_TIME = "last_update_time";
	String F_FIRMWARE_INFRA_FK = "sh_firmware_infra_device_fk";

	/* ---------------------------------- TASK EXECUTION STEP HISTORY --------------------------- */
	String TE_TASK_EXECUTION_STEP_HISTORY = "TASK_EXECUTION_STEP_HISTORY";
	String TE_TASK_EXECUTION_STEP_HISTORY_FK = "SH_TASK_DETAIL_TASK_STEPS_FK";
	String TE_TASK_EXEC_STEP_SEQUENCE = "SEQ_TASK_EXEC_STEP_HISTORY";

	/**
	 * Task step columns follow. TE_ID is again the lower-case id, while the table name itself is
	 * upper case.
	 */
	String TE_ID = "id";
	String TE_TASK_DETAIL_REF = "task_detail_ref";
	String TE_NAME = "name";
	String TE_STATUS = "status";
	String TE_DETAILS = "details";
	String TE_START_DATE = "start_date";
	String TE_END_DATE = "end_date";

	/* ---------------------------------- Fabric CONFIGURATION --------------------------- */
	String FC_FABRIC_CONFIGURATION = "SH_FABRIC_CONFIGURATION";
	/**
	 * The association table name is the configuration table name plus _NETWORK_ASSOC, although its
	 * constant uses the FA_ prefix rather than FC_.
	 */
	String FA_FABRIC_ASSOCIATION = "SH_FABRIC_CONFIGURATION_NETWORK_ASSOC";
	
	// dummy vcenter name used as the default console
	String DEFAULT_CONSOLE = "dummy_vcenter_for_skyhawk";
}
