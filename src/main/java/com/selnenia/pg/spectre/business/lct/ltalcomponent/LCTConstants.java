/*
 * Holds string and number constants shared by the lifecycle template code: component type names,
 * device view keys, job status labels, polling limits, server generation labels, configuration
 * prefixes used to match component FQDDs, attribute names paired with display labels, RAID
 * attribute keys and compliance labels. Several values appear under more than one name here and in
 * LCTAttributes.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

public class LCTConstants 
{

	public static final String BIOS = "BIOS";
	public static final String IDRAC = "IDRAC";
	public static final String RAID = "RAID";
	public static final String AHCI = "AHCI";
	public static final String CNA = "CNA";
	public static final String FC = "FC";
	public static final String MODULARCHASSIS = "MODULARCHASSIS";
	public static final String CHASSIS = "CHASSIS";
	public static final String NotAssigned="Not Assigned";
	public static final String NotAvailable="Not Available";
	public static final String MODULARCHASSISMODEL="POWEREDGE MX7000";
	public static final String SERVER="SERVER";
	/**
	 * Same value as MMEMBEDDED below; the two names are interchangeable.
	 */
	public static final String MODULARCHASSISCOMPONENTFQDD="MM.Embedded.1";
	public static final String MMEMBEDDED="MM.Embedded.1";
	public static final String MANAGEMENTMODULEEMBEDDED="Management Module.";
	public static final String STRING="String";
	public static final String chassisDeviceView="chassisview";
	public static final String serverDeviceView="serverview";
	public static final String CREATECLUSTER="Create Cluster";
	public static final String CREATECLUSTERTHREADPOOL="createClusterThreadPool";
	public static final String JOB_NOTSTARTED = "Not Started";
	public static final String JOB_INPROGRESS = "In Progress";
	public static final String JOB_COMPLETED = "Completed";
	public static final String JOB_FAILED = "Failed";
	/**
	 * 120000 ms is 2 minutes (2 × 60 × 1000).
	 */
	public static final  int TWO_MIN_IN_MILLIS = 120000;
	public static final int MAX_TRY_FOR_POLLING = 100;
	/**
	 * Same text as LCTAttributes.ISPOOLVALUE and ISUNDEFINED.
	 */
	public static final String ISPOOLVALUE="Pool Value";
	public static final String ISUNDEFINED="Undefined";
    public static final String Generation11="Generation11";
	public static final String Generation12="Generation12";
	public static final String Generation13="Generation13";
	public static final String Generation14="Generation14";
	public static final String Enterprise="Enterprise";
	public static final String RAIDPDState="RAIDPDState";
	public static final String FWUPDATE="Firmware Update";
	public static final String WINDOWS="Windows";
	public static final String CAPTURE_LCT_FAILED="CAPTURE_LCT_FAILED";
	/**
	 * These prefixes are matched case-sensitively by startsWith in ComplianceSubComponent;
	 * IDRACSCP is mixed case and so differs from IDRAC above.
	 */
	public static final String IDRACSCP="iDRAC";
	public static final String FCSCP="FC";
	public static final String NICSCP="NIC";
	public static final String RAIDSCP="RAID";
	public static final String AHCISCP="AHCI";
	/**
	 * SYSTEMSCP and LifecycleControllerSCP mark the entries that ComplianceSubComponent moves
	 * under the iDRAC parent.
	 */
	public static final String SYSTEMSCP="System";
	public static final String BIOSSCP="BIOS";
	public static final String LifecycleControllerSCP="LifecycleController";
	public static final String OPERATING_SYSTEM = "Operating System";
	public static final String LINUX = "Linux";
	
	
	/**
	 * Each _ATTR_NAME key is followed by the label shown for it, e.g. IPADDRESS is displayed as
	 * "Static IP Address".
	 */
	public static final String LOGICALNETWORK_ATTR_NAME="LOGICALNETWORK";
	public static final String LOGICALNETWORK_ATTR_DISPLAY_VALUE="Console Logical Network";
	public static final String IPSUBNET_ATTR_NAME="IPSUBNET";
	public static final String IPSUBNET_ATTR_DISPLAY_VALUE="IP Subnet";
	public static final String IPADDRESS_ATTR_NAME="IPADDRESS";
	public static final String IPADDRESS_ATTR_DISPLAY_VALUE="Static IP Address";
	public static final String SERVERIP_ATTR_NAME="ServerIP";
	public static final String STATIC_SERVER_IP="Static";
	public static final String UPDATESOURCE_ATTR_NAME="updatesource";
	public static final String CONTINUE_LCT_ON_FW_ERROR="continuefwupdateonerror";
	public static final String SKIP_FW_UPDATE="skipfwupdate";
	
	public static final String ComponentTypePhysical="Physical";
	public static final String NOPhysicalComponentCheckedVal="novalue";
	public static final String IDRACPassword="Password";
	/**
	 * The group constants for password and privilege both hold "Users".
	 */
	public static final String IDRACGroupPassword="Users";
	public static final String IDRACPrivilage="Privilege";
	public static final String IDRACGroupPrivilage="Users";
	
	// RAID Attributes
	
	public static final String RAIDaction="RAIDaction";
	public static final String IncludedPhysicalDiskID="IncludedPhysicalDiskID";
	public static final String SpanDepth="SpanDepth";
	public static final String SpanLength="SpanLength";
	public static final String RAIDdedicatedSpare="RAIDdedicatedSpare";
	public static final String RAIDAUTOSELECT="autoselect";
	public static final String OPERATOR_PRIVILEGES = "Operator privileges";
	public static final String User_Admin_Privilege = "User Admin Privilege";
	
	
	//compliance check
	public static final String LCT_COMPLIANCE_STATUS_NOT_AVAILABLE = "Not Available";
	/**
	 * Same text as NotAssigned, just as the not-available status above equals NotAvailable.
	 */
	public static final String LCT_NOT_ASSIGNED = "Not Assigned";
	/**
	 * Same value as Generation11.
	 */
	public static final String SERVER_GENERATION = "Generation11";
	public static final String LCT_COMPLIANCE_OPERATION = "Compliance";
	public static final String COMPONENT_SUPPORTASSIST = "SupportAssist.Embedded.1";
	public static final String LCT_COMPLIANCE_TASK = "lctComplianceThreadPool";
	public static final String LCT_MINMAXRANGE = "minmaxrange";
	public static final String LCT_RANGE = "Range";
	public static final String NA="NA";
	public static final String DELETE_SUCCESS_MSG="Connection profile deleted successfully";
	public static final String HOSTDOESNOTEXIST = "HOST DOES NOT EXIST";
	
	
}
