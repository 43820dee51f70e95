/*
 * Supplies one no-argument factory method for each message and data type in this package, and each
 * method just builds a new, empty instance. The methods share no state and need no particular call
 * order. Because the class is marked @XmlRegistry, a JAXBContext built from this package or from
 * ObjectFactory.class finds every type created here, so JAXB can marshal and unmarshal them.
 * Several operations appear as Req and Res pairs, such as ReqGetAllHosts and ResGetAllHosts. The
 * other types are plain data holders that those messages can carry.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	/**
	 * Each create method returns a new object on every call, never a shared one, so a caller can
	 * fill it and send it without affecting any other caller. None of the methods sets a field, so
	 * each object starts with the defaults of its own no-argument constructor.
	 */
	public Host createHost() {
		return new Host();
	}

	public ReqGetLogicalNetworkDetails createReqGetLogicalNetworkDetails() {
		return new ReqGetLogicalNetworkDetails();
	}

	public HostGroupsType createHostGroupsType() {
		return new HostGroupsType();
	}

	public HypervVersionDetail createHypervVersionDetail() {
		return new HypervVersionDetail();
	}

	public SubnetInfoType createSubnetInfoType() {
		return new SubnetInfoType();
	}

	public ResJobStatus createResJobStatus() {
		return new ResJobStatus();
	}

	public ResGetHostProfilesAndGroups createResGetHostProfilesAndGroups() {
		return new ResGetHostProfilesAndGroups();
	}

	public LogicalNetwork createLogicalNetwork() {
		return new LogicalNetwork();
	}

	public LogicalNetworksType createLogicalNetworksType() {
		return new LogicalNetworksType();
	}

	public ResGetCauUpdateStstus createResGetCauUpdateStstus() {
		return new ResGetCauUpdateStstus();
	}

	/**
	 * The factory does not pair a request with its reply type: ReqGetSCJob and ResJobStatus, for
	 * instance, are only two separate create methods, and the code that sends and receives them
	 * decides which reply goes with which request.
	 */
	public ReqGetSCJob createReqGetSCJob() {
		return new ReqGetSCJob();
	}

	public ReqExpandCabFile createReqExpandCabFile() {
		return new ReqExpandCabFile();
	}

	public ReqDeleteDriversFromLibShare createReqDeleteDriversFromLibShare() {
		return new ReqDeleteDriversFromLibShare();
	}

	public ResGetHostBySMBIOS createResGetHostBySMBIOS() {
		return new ResGetHostBySMBIOS();
	}

	public ResGetCauUpdateReport createResGetCauUpdateReport() {
		return new ResGetCauUpdateReport();
	}

	public ReqWinPEDriverInjectionStatus createReqWinPEDriverInjectionStatus() {
		return new ReqWinPEDriverInjectionStatus();
	}

	public ResGetAllHosts createResGetAllHosts() {
		return new ResGetAllHosts();
	}

	public ReqRemoveIGShare createReqRemoveIGShare() {
		return new ReqRemoveIGShare();
	}

	public ReqOSD createReqOSD() {
		return new ReqOSD();
	}

	public HostGroupDetail createHostGroupDetail() {
		return new HostGroupDetail();
	}

	public ResExpandCabFile createResExpandCabFile() {
		return new ResExpandCabFile();
	}

	public LogicalNetworkDefsType createLogicalNetworkDefsType() {
		return new LogicalNetworkDefsType();
	}

	public HostProfilesType createHostProfilesType() {
		return new HostProfilesType();
	}

	public ReqGetCauUpdateReport createReqGetCauUpdateReport() {
		return new ReqGetCauUpdateReport();
	}

	/**
	 * The method name must follow the class name exactly, including its case, since it does
	 * nothing but construct VirtualizationGateWayResponse.
	 */
	public VirtualizationGateWayResponse createVirtualizationGateWayResponse() {
		return new VirtualizationGateWayResponse();
	}

	public ReqCreateWinPEISO createReqCreateWinPEISO() {
		return new ReqCreateWinPEISO();
	}

	public ReqWinPEDriverInjection createReqWinPEDriverInjection() {
		return new ReqWinPEDriverInjection();
	}

	public ReqAddIGToLibrary createReqAddIGToLibrary() {
		return new ReqAddIGToLibrary();
	}

	public ReqCopyDriversToLibShare createReqCopyDriversToLibShare() {
		return new ReqCopyDriversToLibShare();
	}

	public LibSharesType createLibSharesType() {
		return new LibSharesType();
	}

	public ReqGetHostBySMBIOS createReqGetHostBySMBIOS() {
		return new ReqGetHostBySMBIOS();
	}

	public ReqCreateRunAsAcc createReqCreateRunAsAcc() {
		return new ReqCreateRunAsAcc();
	}

	public ReqGetAllHosts createReqGetAllHosts() {
		return new ReqGetAllHosts();
	}

	public ReqRemoveRunAsAcc createReqRemoveRunAsAcc() {
		return new ReqRemoveRunAsAcc();
	}

	public ResGetLogicalNetworkDetails createResGetLogicalNetworkDetails() {
		return new ResGetLogicalNetworkDetails();
	}

	public ReqTagDriversAndAddToHostprofile createReqTagDriversAndAddToHostprofile() {
		return new ReqTagDriversAndAddToHostprofile();
	}

	public HostProfileDetail createHostProfileDetail() {
		return new HostProfileDetail();
	}

	public ResCauIgResponse createResCauIgResponse() {
		return new ResCauIgResponse();
	}

	public ResRunCauUpdate createResRunCauUpdate() {
		return new ResRunCauUpdate();
	}

	/**
	 * Like every other factory method, this one adds no values, so the ScvmmCredentials returned
	 * holds only what its own constructor sets.
	 */
	public ScvmmCredentials createScvmmCredentials() {
		return new ScvmmCredentials();
	}

	public ReqGetHostProfilesAndGroups createReqGetHostProfilesAndGroups() {
		return new ReqGetHostProfilesAndGroups();
	}

	public ReqFindSCComputer createReqFindSCComputer() {
		return new ReqFindSCComputer();
	}

	public ReqDeleteHostprofile createReqDeleteHostprofile() {
		return new ReqDeleteHostprofile();
	}

	public LibShareDetail createLibShareDetail() {
		return new LibShareDetail();
	}

	public SubnetInfo createSubnetInfo() {
		return new SubnetInfo();
	}

	public HostsListType createHostsListType() {
		return new HostsListType();
	}

	public LogicalNetoworkDef createLogicalNetoworkDef() {
		return new LogicalNetoworkDef();
	}

	public ReqGetRunAsAcc createReqGetRunAsAcc() {
		return new ReqGetRunAsAcc();
	}

	public ReqAuthenticateUser createReqAuthenticateUser() {
		return new ReqAuthenticateUser();
	}

	public ReqSMBShare createReqSMBShare() {
		return new ReqSMBShare();
	}

	public ReqRegisterSCVMM createReqRegisterSCVMM() {
		return new ReqRegisterSCVMM();
	}

	public ResCleanUpCauRepository createResCleanUpCauRepository() {
		return new ResCleanUpCauRepository();
	}

	public HypervVersionsType createHypervVersionsType() {
		return new HypervVersionsType();
	}

	public ReqRunCauUpdate createReqRunCauUpdate() {
		return new ReqRunCauUpdate();
	}

	public ReqGetCauUpdateStstus createReqGetCauUpdateStstus() {
		return new ReqGetCauUpdateStstus();
	}

	public ReqSetSmbEncryption createReqSetSmbEncryption() {
		return new ReqSetSmbEncryption();
	}

	public ReqCleanUpCauRepository createReqCleanUpCauRepository() {
		return new ReqCleanUpCauRepository();
	}

	/**
	 * The order of the factory methods means nothing to JAXB, so a new method can go anywhere in
	 * the class as long as it returns its type through a no-argument constructor.
	 */
	public ReqGetUserRole createReqGetUserRole() {
		return new ReqGetUserRole();
	}
}
