/*
 * Gathers the shared constants of the PowerShell gateway. These are console type names, the two
 * authentication scheme names that ContextInfo assigns, file locations built from one configurable
 * folder, lower-case operation keys, small enums of field labels, and the operation names listed
 * under the REST post heading. Only PS_DIR and the paths built from it are computed at run time.
 * Every other constant is a compile-time constant, so its text is copied into the code that uses
 * it, and that code must be recompiled when a value changes.
 */
package com.selnenia.tejas.ig.ps.entity;

public class UtilityConstants {
	

	/**
	 * Each value is spelled exactly like a constant of the CONSOLES enum below, so
	 * CONSOLES.valueOf(CONSOLE_SCVMM) returns CONSOLES.SCVMM. Renaming only one side makes valueOf
	 * throw IllegalArgumentException.
	 */
	public static final String CONSOLE_SCCM = "SCCM";
	public static final String CONSOLE_SCVMM = "SCVMM";
	public static final String CONSOLE_SCOM = "SCOM";
	
	/**
	 * ContextInfo assigns Negotiate when the user name has a domain prefix and Basic otherwise.
	 * These texts also match the AUTHENTICATIONTYPE enum names and the ContextInfo default, so
	 * changing the case here alone would make them disagree.
	 */
	public static final String AUTHENTICATIONTYPE_BASIC = "Basic";
	public static final String AUTHENTICATIONTYPE_NEGOTIATE="Negotiate";
	
	/**
	 * Setting (system property tejas.ps.dir): the folder of the PowerShell gateway's files (sh/, invoke/, command/),
	 * ending with a slash; the default is the appliance's.
	 */
	public static final String PS_DIR = System.getProperty("tejas.ps.dir", "/usr/share/webapps/spectre/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/");

	/**
	 * PS_DIR is joined with no separator, so it must end in a slash. With -Dtejas.ps.dir=/opt/ps/
	 * this gives bash /opt/ps/sh/psScript.sh, while /opt/ps would give bash /opt/pssh/psScript.sh.
	 * The property is read once, when this class is initialized, so setting it later changes none
	 * of these paths.
	 */
	public static final String PS_EXECUTION_SCRIPT = "bash " + PS_DIR + "sh/psScript.sh";
	public static final String PS_INVOKE_PS = PS_DIR + "invoke/invoke.ps1";
	public static final String PS_MAIN_PATH = PS_DIR + "command/";
	
	public static final String PS_COMMAND_FILES = PS_DIR + "sh/psfiles.properties";
	public static final String USER_ID= "USER_ID";

	/**
	 * Operation keys, with one constant per console where the operation differs by console. They
	 * are lower case with underscores, unlike the REST names further down.
	 */
	public static final String ENROLL_SCCM = "enroll_console_sccm" ;
	public static final String ENROLL_SCVMM = "enroll_console_scvmm" ;
	public static final String ENROLL_SCOM = "enroll_console_scom" ;
	
	public static final String AUTHENTICATE_USER_SCCM = "authenticate_user_sccm" ;
	public static final String AUTHENTICATE_USER_SCVMM = "authenticate_user_scvmm" ;
	public static final String AUTHENTICATE_USER_SCOM = "authenticate_user_scom" ;
	
	public static final String DEENROLL_SCCM = "deenroll_console_sccm" ;
	public static final String DEENROLL_SCVMM = "deenroll_console_scvmm" ;
	
	public static final String GETUSERROLE_SCCM = "get_User_Role_SCCM" ;
	public static final String GETUSERROLE_SCVMM = "get_User_Role_SCVMM" ;
	
	public static final String CREATE_RUNASACC = "create_Run_As_Acc";
	
	/**
	 * The constant is named CONSOLE_DETAILS but its text is console_type, so code that matches on
	 * text must use console_type.
	 */
	public static final String CONSOLE_DETAILS = "console_type" ;
	public static final String ADDIGTOLIBRARY_SCVMM = "add_ig_to_library" ;
	public static final String COPYDRIVERTOLIBRARYSERVERFROMSTAGING_SCVMM = "copyDriverToLibraryServer_FromStaging" ;
	public static final String GETHOSTBYSMBIOS_SCVMM = "getHostBy_SMBIOS" ;
	
	public static final String GETALL_RUNASACC = "get_Run_as_Acc";
	public static final String REMOVE_RINASACC = "remove_Run_As_Acc";
	public static final String GETHOSTS_SCCM = "get_SCCM_Host";
	public static final String GETHOSTS_SCVMM = "get_SCVMM_Host";
	public static final String DELETE_IGLIBRARYSHARE_SCVMM = "delete_Ig_LibraryShare";
	public static final String DELETE_DRIVERFROMLIBRARYSHARE_SCVMM = "delete_DriverFromLibraryShare_SCVMM";
	public static final String TAGDRIVERS_ADDTOHOST = "tag_drivers_addToHost";
	public static final String DELETE_HOSTPROFILE = "delete_host_Profile";
	public static final String REMOVE_HOSTBYSMBIOSGUID_FROMSCVMM = "remove_hostBy_SmBiosGuid_scvmm";
	public static final String SCCIM_CREATESHARE = "sccim_create_share";
	public static final String SCCIM_REMOVESMBSHARE = "sccim_remove_share";
	public static final String SCCM_WINPE_ISOCREATION = "winpe_isocreation_sccm";
	public static final String SCCM_WINPE_DRIVERINJECTION = "winpe_driverinjection_sccm";
	public static final String DRIVER_INJECTION = "driver_injection";
	public static final String DRIV_AND_UNMOUNT = "driv_and_unmount";
	public static final String ISO_CREATION = "iso_creation";
	public static final String SCVMM_ExpandCabFile = "expand_cab_file";
	public static final String SCVMM_GETCAUUPDATESTATUS = "get_cauUpdate_status";
	public static final String SCVMM_RUNCAUUPDATE = "run_cauUpdate";
	public static final String SCVMM_GETCAUUPDATEREPORT = "get_cauUpdate_report";
	public static final String SCVMM_GENERATECAUUPDATEREPORT = "generate_cauUpdate_report";
	public static final String SCVMM_CLEANUPCAUREPOSITORY = "cleanup_caurepository";
	
	//===========PS Constants for SCCM ==================
	public static final String SCCM_CREATEDDR = "create_DDR_sccm";
	public static final String SCCM_CREATEDDRAUTODISCOVERY = "create_ddr_autodiscovery";
	public static final String SCCM_DELETEHOSTFROMSMBIOS = "delete_hots_bysmbios";
	public static final String SCCM_GETHOSTBYSMBIOSFORAUTODISCOVERY = "getsccmhost_autodiscovery";
	public static final String SCCM_DELETEDDR = "delete_ddr_sccm";
	public static final String SCCM_GETALLHOST = "sccm_get_allhosts";
	public static final String SCCM_IMPORTMACHINENTRY = "import_machine_entry";
	public static final String SCCM_GETHOSTBYSMBIOS_PRE="pre_getHost_sccm";
	public static final String SCCM_GETHOSTBYSMBIOS_POST="post_getHost_sccm";
	public static final String SCCM_CREATEDDR_PRE="pre_createddr_sccm";
	public static final String SCCM_CREATEDDR_POST="post_createddr_sccm";
	
	public static final String SCCM_GET_TASK_SEQUENCE = "get_sccm_task_sequence";
		
	public static final String SCCM_GET_OSD_STATUS = "get_sccm_windows_status";
	public static final String FIND_SC_COMPUTER = "find_sc_computer";
	public static final String GETJOB_STATUS = "get_Job_Status";
	public static final String GETHOSTS_SCVMM_NEW = "new_SCVM_Host";
	public static final String GETHOST_PROFILEGROUP_SCVMM = "gethost_profile_group";
	public static final String SCVMM_CREATE_CAUSHARE = "create_cau_share";
	public static final String SCCM_ISIGRUNNING = "sccm_isIG_running";
	public static final String SCCM_CREATE_NON_WINDOWS_Collection = "sccm_create_non_windows_collection";
	public static final String SCVMM_GET_LOGICALSWITCHES = "get_logical_switches";
	public static final String SCVMM_CREATE_LOGICALNETWORKS = "create_logical_networks";
	public static final String SCVMM_GETHOSTGROUPNAMES = "get_hostgroup_names";
	
	
	/**
	 * 10*1000 evaluates to the long 10000, which is ten seconds when read as milliseconds.
	 */
	public static final long PS_EXECUTION_TIMEOUT = 10*1000;
	public static final String PS_TIMEOUT_MESSAGE = "No Response recieved from the remote powershell script";
	
	
	public static final String BLANK ="";
	/**
	 * A one-character string holding a double quote; for example, QUOTES + "a b" + QUOTES gives a
	 * b wrapped in quotes, five characters in all.
	 */
	public static final String QUOTES ="\"";
	public enum CONSOLES 
	{
		SCCM,
		SCVMM, 
		SCOM;
	}
	
	public enum CONSOLEDETAILSPS
	{
		VERSION , CONSOLETYPE; 
	}
	
	public enum AUTHENTICATEUSERPS
	{
		STATUS, SERVER; 
	}
	
	public enum GETUSERROLEPS
	{
		USERROLE;
	}
	
	
	/**
	 * name() returns the declared spelling, so ENROLLPS.Code.name() is Code while
	 * ENROLLPS.STATUS.name() is STATUS. valueOf is case-sensitive, so valueOf("CODE") throws
	 * IllegalArgumentException.
	 */
	public enum ENROLLPS
	{
		STATUS, Code; 
	}
	
	public enum DEENROLLPS
	{
		STATUS;
	}
	
	/**
	 * The ten constants have ordinals 0 to 9 in declared order, so inserting one in the middle
	 * shifts the ordinal() of every constant after it.
	 */
	public enum GETHOSTBYSMBIOSPS{
		Guid,
		BMCAddress,
		BMCType,
		MarkedForDeletion,
		ComputerName,
		FQDN,
		OperatingSystem,
		OperatingSystemVersion,
		HostCluster,
		VMHostGroup;
	}
	public enum GETALLHOSTPS{
		Count,Details;
	}
	/**
	 * The constant names equal AUTHENTICATIONTYPE_BASIC and AUTHENTICATIONTYPE_NEGOTIATE, so
	 * valueOf maps both schemes that ContextInfo's constructors set onto this enum.
	 */
	public enum AUTHENTICATIONTYPE{
		Basic,Negotiate;
	}
	
	/**
	 * Mixes spellings such as Code, IdracIp and SMBiosGUID, and valueOf must be given exactly
	 * these.
	 */
	public enum CREATEDDRINSCCM{
		Code, Message, Protocol, MarkedForDeletion, IdracIp, SMBiosGUID;
		
	}
	public enum GETCAUUPDATESTATUS{
		State;
	}
	
	
	//Rest post based actions/operations
	public static final String RESTPOST_SCGetSCVMMVersion="SCGetSCVMMVersion";
	/**
	 * In places a constant's text differs from its name, so matching must use the text.
	 */
	public static final String RESTPOST_SCAddIGToLibrary = "SCAddIGToLibrary";
	public static final String RESTPOST_SCCopyDriversToLibServer = "SCCopyDriversToLibServer";
	public static final String RESTPOST_GetHostBySmbiosGuid="GetHostBySmbiosGuid";
	public static final String RESTPOST_GetUserRole = "GetUserRole";
	public static final String RESTPOST_AuthenticateUser = "AuthenticateUser";
	public static final String RESTPOST_SCCreateRunAsAcc = "SCCreateRunAsAcc";
	public static final String RESTPOST_SCGetRunAsAcc ="SCGetRunAsAcc";
	public static final String RESTPOST_SCRemoveRunAsAcc ="SCRemoveRunAsAcc";
	public static final String RESTPOST_GetSCCMAllHosts = "GetSCCMAllHosts";
	public static final String RESTPOST_GetAllHosts = "GetAllHosts";
	public static final String RESTPOST_SCRemoveIGShare = "SCRemoveIGShare";
	public static final String RESTPOST_SCDeleteDriversFromLibServer = "SCDeleteDriversFromLibServer";
	public static final String RESTPOST_SCTagDriversAndAddToHostProfile = "SCTagDriversAndAddToHostProfile";
	public static final String RESTPOST_SCDeleteHostProfile = "SCDeleteHostProfile";
	public static final String RESTPOST_SCCIMCreateShare = "SCCIMCreateShare";
	public static final String RESTPOST_RemoveSCVMMHostBySMBiosGuid = "RemoveSCVMMHostBySMBiosGuid";
	public static final String RESTPOST_SCCMGetHostBySMBIOSForAutoDiscovery = "SCCMGetHostBySMBIOSForAutoDiscovery";
	public static final String RESTPOST_GetHostBySCCMSmbiosGuid = "GetHostBySCCMSmbiosGuid";
	public static final String RESTPOST_SCCIMRemoveSMBShare ="SCCIMRemoveSMBShare";
	public static final String RESTPOST_CreateLCBootMedia = "CreateLCBootMedia";
	public static final String RESTPOST_SCVMMWinPEDriverInjection = "SCVMMWinPEDriverInjection";
	public static final String RESTPOST_SCWinPEISOCreation="SCWinPEISOCreation";
	/**
	 * Same text as RESTPOST_SCVMMWinPEDriverInjection, just as RESTPOST_CreateISO equals
	 * RESTPOST_SCWinPEISOCreation. A switch on the operation name cannot list both constants of
	 * such a pair, because that is a duplicate case label and does not compile.
	 */
	public static final String RESTPOST_DriverInjection="SCVMMWinPEDriverInjection";
	/**
	 * The text is SCVMMWinPEInjectionJobStatus, not a form of the constant name.
	 */
	public static final String RESTPOST_DriverAndUnmount="SCVMMWinPEInjectionJobStatus";
	public static final String RESTPOST_CreateISO="SCWinPEISOCreation";
	public static final String RESTPOST_SCCMCheckIsIGRunning="SCCMCheckIsIGRunning";
	public static final String RESTPOST_ExpandCabFile="ExpandCabFile";
	public static final String RESTPOST_GetCauUpdateStatus="GetCauUpdateStatus";
	public static final String RESTPOST_RunCauUpdate="RunCauUpdate";
	public static final String RESTPOST_GetCauUpdateReport="GetCauUpdateReport";
	public static final String RESTPOST_GenerateCauUpdateReport="GenerateCauUpdateReport";
	public static final String RESTPOST_CleanUpCauRepository="CleanUpCauRepository";
	public static final String RESTPOST_CreateDDRInSCCM="CreateDDRInSCCM";
	public static final String RESTPOST_CreateDDRInSCCMForAutoDiscovery="CreateDDRInSCCMForAutoDiscovery";
	public static final String RESTPOST_GetHostBySCCMSmbiosGuidForDelete = "GetHostBySCCMSmbiosGuidForDelete";
	public static final String RESTPOST_SCCMDeleteDDRBySmbiosGuid = "SCCMDeleteDDRBySmbiosGuid";
	public static final String RESTPOST_SCCMGetTaskSequence = "SCCMGetTaskSequence";
	public static final String RESTPOST_SCCMWindowsOSDStatus = "SCCMWindowsOSDStatus";
	public static final String RESTPOST_OSDFindSCComputer = "OSDFindSCComputer";
	/**
	 * The text is GetSCJobStatus; on the next line RESTPOST_OSDNewSCVMHost holds
	 * SCExecOSDeployment.
	 */
	public static final String RESTPOST_GetJobStatus = "GetSCJobStatus";
	public static final String RESTPOST_OSDNewSCVMHost = "SCExecOSDeployment";
	public static final String RESTPOST_GetHostProfilesAndGroups = "GetHostProfilesAndGroups";
	public static final String RESTPOST_CreateCAUShare = "CreateCAUShare";
	public static final String RESTPOST_SCGetAllRunAsAcc = "SCGetAllRunAsAcc";
	public static final String RESTPOST_SCCMNonWindowsOSDActivity = "SCCMNonWindowsOSDActivity";
	/**
	 * The text is SCVMMGetHostgroupNames, mixed case with a lower-case g in group, unlike the
	 * all-capitals constant name.
	 */
	public static final String RESTPOST_SCVMMGETHOSTGROUPNAMES = "SCVMMGetHostgroupNames";
	
	
}
