package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.selnenia.pg.spectre.presentation.webservice.scvmmintegration package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.scvmmintegration
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReqRegisterSCVMM }
     * 
     */
    public ReqRegisterSCVMM createReqRegisterSCVMM() {
        // Each factory method returns a fresh, empty instance; every String field starts null
        // until set or unmarshalled.
        return new ReqRegisterSCVMM();
    }

    /**
     * Create an instance of {@link Host }
     * 
     */
    public Host createHost() {
        // Host has no root element annotation, so it is only marshalled inside an enclosing
        // element, not on its own.
        return new Host();
    }

    /**
     * Create an instance of {@link ResValidateCreateCluster }
     * 
     */
    public ResValidateCreateCluster createResValidateCreateCluster() {
        return new ResValidateCreateCluster();
    }

    /**
     * Create an instance of {@link ResGetAllHosts }
     * 
     */
    public ResGetAllHosts createResGetAllHosts() {
        return new ResGetAllHosts();
    }

    /**
     * Create an instance of {@link ReqDeleteDriversFromLibShare }
     * 
     */
    public ReqDeleteDriversFromLibShare createReqDeleteDriversFromLibShare() {
        return new ReqDeleteDriversFromLibShare();
    }

    /**
     * Create an instance of {@link ReqRunPreClusterCreationScripts }
     * 
     */
    public ReqRunPreClusterCreationScripts createReqRunPreClusterCreationScripts() {
        return new ReqRunPreClusterCreationScripts();
    }

    /**
     * Create an instance of {@link ReqEnableStorageSpaces }
     * 
     */
    public ReqEnableStorageSpaces createReqEnableStorageSpaces() {
        return new ReqEnableStorageSpaces();
    }

    /**
     * Create an instance of {@link ReqSMBShare }
     * 
     */
    public ReqSMBShare createReqSMBShare() {
        return new ReqSMBShare();
    }

    /**
     * Create an instance of {@link ReqOSD }
     * 
     */
    public ReqOSD createReqOSD() {
        return new ReqOSD();
    }

    /**
     * Create an instance of {@link ReqDeleteHostprofile }
     * 
     */
    public ReqDeleteHostprofile createReqDeleteHostprofile() {
        return new ReqDeleteHostprofile();
    }

    /**
     * Create an instance of {@link LibSharesType }
     * 
     */
    public LibSharesType createLibSharesType() {
        // The @XmlRegistry annotation lets a JAXBContext built on this package find all the
        // classes created here, so a new type should get a matching create method.
        return new LibSharesType();
    }

    /**
     * Create an instance of {@link ReqConsoleType }
     * 
     */
    public ReqConsoleType createReqConsoleType() {
        return new ReqConsoleType();
    }

    /**
     * Create an instance of {@link ReqGetLogicalNetworkDetails }
     * 
     */
    public ReqGetLogicalNetworkDetails createReqGetLogicalNetworkDetails() {
        return new ReqGetLogicalNetworkDetails();
    }

    /**
     * Create an instance of {@link LogicalNetwork }
     * 
     */
    public LogicalNetwork createLogicalNetwork() {
        // Factory methods take no arguments, so callers fill every required field through setters
        // before marshalling.
        return new LogicalNetwork();
    }

    /**
     * Create an instance of {@link LogicalNetworksType }
     * 
     */
    public LogicalNetworksType createLogicalNetworksType() {
        return new LogicalNetworksType();
    }

    /**
     * Create an instance of {@link ResEnableStorageSpaces }
     * 
     */
    public ResEnableStorageSpaces createResEnableStorageSpaces() {
        return new ResEnableStorageSpaces();
    }

    /**
     * Create an instance of {@link ResRunPreClusterCreationScripts }
     * 
     */
    public ResRunPreClusterCreationScripts createResRunPreClusterCreationScripts() {
        return new ResRunPreClusterCreationScripts();
    }

    /**
     * Create an instance of {@link ResGetCauUpdateStstus }
     * 
     */
    public ResGetCauUpdateStstus createResGetCauUpdateStstus() {
        // ResGetCauUpdateStstus is used with its spelling as it stands; the factory method name is
        // tied to that class name.
        return new ResGetCauUpdateStstus();
    }

    /**
     * Create an instance of {@link ReqValidateCreateCluster }
     * 
     */
    public ReqValidateCreateCluster createReqValidateCreateCluster() {
        return new ReqValidateCreateCluster();
    }

    /**
     * Create an instance of {@link ReqAuthenticateUser }
     * 
     */
    public ReqAuthenticateUser createReqAuthenticateUser() {
        return new ReqAuthenticateUser();
    }

    /**
     * Create an instance of {@link ResJobStatus }
     * 
     */
    public ResJobStatus createResJobStatus() {
        return new ResJobStatus();
    }

    /**
     * Create an instance of {@link HostsListType }
     * 
     */
    public HostsListType createHostsListType() {
        return new HostsListType();
    }

    /**
     * Create an instance of {@link HypervVersionsType }
     * 
     */
    public HypervVersionsType createHypervVersionsType() {
        return new HypervVersionsType();
    }

    /**
     * Create an instance of {@link SubnetInfo }
     * 
     */
    public SubnetInfo createSubnetInfo() {
        return new SubnetInfo();
    }

    /**
     * Create an instance of {@link ReqWinPEDriverInjectionStatus }
     * 
     */
    public ReqWinPEDriverInjectionStatus createReqWinPEDriverInjectionStatus() {
        return new ReqWinPEDriverInjectionStatus();
    }

    /**
     * Create an instance of {@link ReqRunCauUpdate }
     * 
     */
    public ReqRunCauUpdate createReqRunCauUpdate() {
        return new ReqRunCauUpdate();
    }

    /**
     * Create an instance of {@link ReqWinPEDriverInjection }
     * 
     */
    public ReqWinPEDriverInjection createReqWinPEDriverInjection() {
        return new ReqWinPEDriverInjection();
    }

    /**
     * Create an instance of {@link ResGetAllTaskSequence }
     * 
     */
    public ResGetAllTaskSequence createResGetAllTaskSequence() {
        return new ResGetAllTaskSequence();
    }

    /**
     * Create an instance of {@link ReqCreateWinPEISO }
     * 
     */
    public ReqCreateWinPEISO createReqCreateWinPEISO() {
        return new ReqCreateWinPEISO();
    }

    /**
     * Create an instance of {@link ReqCreateCauShare }
     * 
     */
    public ReqCreateCauShare createReqCreateCauShare() {
        return new ReqCreateCauShare();
    }

    /**
     * Create an instance of {@link HostGroupsType }
     * 
     */
    public HostGroupsType createHostGroupsType() {
        return new HostGroupsType();
    }

    /**
     * Create an instance of {@link ReqApplyLogicalNetworkOnHost }
     * 
     */
    public ReqApplyLogicalNetworkOnHost createReqApplyLogicalNetworkOnHost() {
        return new ReqApplyLogicalNetworkOnHost();
    }

    /**
     * Create an instance of {@link ReqGetCauUpdateReport }
     * 
     */
    public ReqGetCauUpdateReport createReqGetCauUpdateReport() {
        return new ReqGetCauUpdateReport();
    }

    /**
     * Create an instance of {@link ReqCreateRunAsAcc }
     * 
     */
    public ReqCreateRunAsAcc createReqCreateRunAsAcc() {
        return new ReqCreateRunAsAcc();
    }

    /**
     * Create an instance of {@link ReqSCCMNonWindowsOSDActivity }
     * 
     */
    public ReqSCCMNonWindowsOSDActivity createReqSCCMNonWindowsOSDActivity() {
        return new ReqSCCMNonWindowsOSDActivity();
    }

    /**
     * Create an instance of {@link ReqGetAllHostGroupNames }
     * 
     */
    public ReqGetAllHostGroupNames createReqGetAllHostGroupNames() {
        return new ReqGetAllHostGroupNames();
    }

    /**
     * Create an instance of {@link ResCleanUpCauRepository }
     * 
     */
    public ResCleanUpCauRepository createResCleanUpCauRepository() {
        return new ResCleanUpCauRepository();
    }

    /**
     * Create an instance of {@link ResCreateCauShare }
     * 
     */
    public ResCreateCauShare createResCreateCauShare() {
        return new ResCreateCauShare();
    }

    /**
     * Create an instance of {@link ReqGetCauUpdateStstus }
     * 
     */
    public ReqGetCauUpdateStstus createReqGetCauUpdateStstus() {
        return new ReqGetCauUpdateStstus();
    }

    /**
     * Create an instance of {@link ReqSetSmbEncryption }
     * 
     */
    public ReqSetSmbEncryption createReqSetSmbEncryption() {
        return new ReqSetSmbEncryption();
    }

    /**
     * Create an instance of {@link ResApplyLogicalNetworkOnHost }
     * 
     */
    public ResApplyLogicalNetworkOnHost createResApplyLogicalNetworkOnHost() {
        return new ResApplyLogicalNetworkOnHost();
    }

    /**
     * Create an instance of {@link ReqCreateLCBootMedia }
     * 
     */
    public ReqCreateLCBootMedia createReqCreateLCBootMedia() {
        return new ReqCreateLCBootMedia();
    }

    /**
     * Create an instance of {@link ResCleanUpScriptsOnConsole }
     * 
     */
    public ResCleanUpScriptsOnConsole createResCleanUpScriptsOnConsole() {
        return new ResCleanUpScriptsOnConsole();
    }

    /**
     * Create an instance of {@link ResGetLogicalSwitch }
     * 
     */
    public ResGetLogicalSwitch createResGetLogicalSwitch() {
        return new ResGetLogicalSwitch();
    }

    /**
     * Create an instance of {@link ResCauIgResponse }
     * 
     */
    public ResCauIgResponse createResCauIgResponse() {
        return new ResCauIgResponse();
    }

    /**
     * Create an instance of {@link ReqRemoveIGShare }
     * 
     */
    public ReqRemoveIGShare createReqRemoveIGShare() {
        return new ReqRemoveIGShare();
    }

    /**
     * Create an instance of {@link ReqFindSCComputer }
     * 
     */
    public ReqFindSCComputer createReqFindSCComputer() {
        return new ReqFindSCComputer();
    }

    /**
     * Create an instance of {@link ResGetHostBySMBIOS }
     * 
     */
    public ResGetHostBySMBIOS createResGetHostBySMBIOS() {
        return new ResGetHostBySMBIOS();
    }

    /**
     * Create an instance of {@link ReqCleanUpCauRepository }
     * 
     */
    public ReqCleanUpCauRepository createReqCleanUpCauRepository() {
        return new ReqCleanUpCauRepository();
    }

    /**
     * Create an instance of {@link ReqGetRunAsAcc }
     * 
     */
    public ReqGetRunAsAcc createReqGetRunAsAcc() {
        return new ReqGetRunAsAcc();
    }

    /**
     * Create an instance of {@link LibShareDetail }
     * 
     */
    public LibShareDetail createLibShareDetail() {
        return new LibShareDetail();
    }

    /**
     * Create an instance of {@link ReqTagDriversAndAddToHostprofile }
     * 
     */
    public ReqTagDriversAndAddToHostprofile createReqTagDriversAndAddToHostprofile() {
        return new ReqTagDriversAndAddToHostprofile();
    }

    /**
     * Create an instance of {@link HostProfileDetail }
     * 
     */
    public HostProfileDetail createHostProfileDetail() {
        return new HostProfileDetail();
    }

    /**
     * Create an instance of {@link HostGroupDetail }
     * 
     */
    public HostGroupDetail createHostGroupDetail() {
        return new HostGroupDetail();
    }

    /**
     * Create an instance of {@link ReqLCBootMediaCreationStatus }
     * 
     */
    public ReqLCBootMediaCreationStatus createReqLCBootMediaCreationStatus() {
        return new ReqLCBootMediaCreationStatus();
    }

    /**
     * Create an instance of {@link ReqGetHostBySMBIOS }
     * 
     */
    public ReqGetHostBySMBIOS createReqGetHostBySMBIOS() {
        return new ReqGetHostBySMBIOS();
    }

    /**
     * Create an instance of {@link ResGetLogicalNetworkDetails }
     * 
     */
    public ResGetLogicalNetworkDetails createResGetLogicalNetworkDetails() {
        return new ResGetLogicalNetworkDetails();
    }

    /**
     * Create an instance of {@link ResCreateLogicalNetwork }
     * 
     */
    public ResCreateLogicalNetwork createResCreateLogicalNetwork() {
        return new ResCreateLogicalNetwork();
    }

    /**
     * Create an instance of {@link LogicalNetworkDefsType }
     * 
     */
    public LogicalNetworkDefsType createLogicalNetworkDefsType() {
        return new LogicalNetworkDefsType();
    }

    /**
     * Create an instance of {@link ResRunCauUpdate }
     * 
     */
    public ResRunCauUpdate createResRunCauUpdate() {
        return new ResRunCauUpdate();
    }

    /**
     * Create an instance of {@link ReqCleanUpScriptsOnConsole }
     * 
     */
    public ReqCleanUpScriptsOnConsole createReqCleanUpScriptsOnConsole() {
        return new ReqCleanUpScriptsOnConsole();
    }

    /**
     * Create an instance of {@link ReqGetSCJob }
     * 
     */
    public ReqGetSCJob createReqGetSCJob() {
        return new ReqGetSCJob();
    }

    /**
     * Create an instance of {@link ReqSCCMWindowsOSDStatus }
     * 
     */
    public ReqSCCMWindowsOSDStatus createReqSCCMWindowsOSDStatus() {
        return new ReqSCCMWindowsOSDStatus();
    }

    /**
     * Create an instance of {@link ReqCopyDriversToLibShare }
     * 
     */
    public ReqCopyDriversToLibShare createReqCopyDriversToLibShare() {
        return new ReqCopyDriversToLibShare();
    }

    /**
     * Create an instance of {@link ScvmmCredentials }
     * 
     */
    public ScvmmCredentials createScvmmCredentials() {
        // The instance returned here is not shared; each call gives a new object the caller owns.
        return new ScvmmCredentials();
    }

    /**
     * Create an instance of {@link ReqRemoveSCVMMHost }
     * 
     */
    public ReqRemoveSCVMMHost createReqRemoveSCVMMHost() {
        return new ReqRemoveSCVMMHost();
    }

    /**
     * Create an instance of {@link ReqAddIGToLibrary }
     * 
     */
    public ReqAddIGToLibrary createReqAddIGToLibrary() {
        return new ReqAddIGToLibrary();
    }

    /**
     * Create an instance of {@link ResExpandCabFile }
     * 
     */
    public ResExpandCabFile createResExpandCabFile() {
        return new ResExpandCabFile();
    }

    /**
     * Create an instance of {@link ReqExpandCabFile }
     * 
     */
    public ReqExpandCabFile createReqExpandCabFile() {
        return new ReqExpandCabFile();
    }

    /**
     * Create an instance of {@link ReqGetHostProfilesAndGroups }
     * 
     */
    public ReqGetHostProfilesAndGroups createReqGetHostProfilesAndGroups() {
        return new ReqGetHostProfilesAndGroups();
    }

    /**
     * Create an instance of {@link ResGetHostProfilesAndGroups }
     * 
     */
    public ResGetHostProfilesAndGroups createResGetHostProfilesAndGroups() {
        return new ResGetHostProfilesAndGroups();
    }

    /**
     * Create an instance of {@link SubnetInfoType }
     * 
     */
    public SubnetInfoType createSubnetInfoType() {
        return new SubnetInfoType();
    }

    /**
     * Create an instance of {@link ReqRemoveRunAsAcc }
     * 
     */
    public ReqRemoveRunAsAcc createReqRemoveRunAsAcc() {
        return new ReqRemoveRunAsAcc();
    }

    /**
     * Create an instance of {@link ReqCreateLogicalNetwork }
     * 
     */
    public ReqCreateLogicalNetwork createReqCreateLogicalNetwork() {
        return new ReqCreateLogicalNetwork();
    }

    /**
     * Create an instance of {@link HypervVersionDetail }
     * 
     */
    public HypervVersionDetail createHypervVersionDetail() {
        return new HypervVersionDetail();
    }

    /**
     * Create an instance of {@link LogicalNetoworkDef }
     * 
     */
    public LogicalNetoworkDef createLogicalNetoworkDef() {
        // The method name follows the class name LogicalNetoworkDef exactly, spelling included, so
        // both must change together.
        return new LogicalNetoworkDef();
    }

    /**
     * Create an instance of {@link ResGetAllHostGroupNames }
     * 
     */
    public ResGetAllHostGroupNames createResGetAllHostGroupNames() {
        return new ResGetAllHostGroupNames();
    }

    /**
     * Create an instance of {@link ReqGetUserRole }
     * 
     */
    public ReqGetUserRole createReqGetUserRole() {
        return new ReqGetUserRole();
    }

    /**
     * Create an instance of {@link ReqGetAllHosts }
     * 
     */
    public ReqGetAllHosts createReqGetAllHosts() {
        return new ReqGetAllHosts();
    }

    /**
     * Create an instance of {@link VirtualizationGateWayResponse }
     * 
     */
    public VirtualizationGateWayResponse createVirtualizationGateWayResponse() {
        return new VirtualizationGateWayResponse();
    }

    /**
     * Create an instance of {@link ReqGetLogicalSwitch }
     * 
     */
    public ReqGetLogicalSwitch createReqGetLogicalSwitch() {
        return new ReqGetLogicalSwitch();
    }

    /**
     * Create an instance of {@link HostProfilesType }
     * 
     */
    public HostProfilesType createHostProfilesType() {
        return new HostProfilesType();
    }

    /**
     * Create an instance of {@link ResGetCauUpdateReport }
     * 
     */
    public ResGetCauUpdateReport createResGetCauUpdateReport() {
        return new ResGetCauUpdateReport();
    }

}
