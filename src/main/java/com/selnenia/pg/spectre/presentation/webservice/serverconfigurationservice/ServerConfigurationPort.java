/*
 * Declares the SOAP contract for server configuration: each method becomes one WSDL operation in a
 * single target namespace, with its own SOAPAction URI, and a JAX-WS runtime builds the endpoint
 * or client proxy from these annotations. Two body styles are mixed. BARE methods send their one
 * parameter as the whole body element named in @WebParam and return the element named in
 * @WebResult. Wrapped methods use @RequestWrapper/@ResponseWrapper JAXB classes whose child
 * elements carry each argument. Every operation declares SpectreFaultMsg, which the runtime maps
 * to a SOAP fault. The interface holds no state and imposes no call order.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice;

import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.FindSystemPowerStateResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.NetworkIsoImageConnectionInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SetDefaultiDRACCredentialsResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SubscribeToDAndHRes;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", name = "ServerConfigurationPort")
@XmlSeeAlso({
    // @XmlSeeAlso adds these three ObjectFactory classes to the JAXB context that the runtime
    // builds for this interface. Types reachable only through a factory then become known when
    // requests, responses and faults are marshalled. Examples are the common Server and
    // IDRACConnectionInfo types used by the discovery operations, and the fault detail behind
    // SpectreFaultMsg. If a factory is dropped from this list, messages that carry its types can
    // fail to marshal or unmarshal at runtime, even though the interface still compiles.
    com.selnenia.pg.tetris.commontypes.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})

public interface ServerConfigurationPort {


	/**
	 * Gets the network iso image connection info. The method takes inWebParam Servicetag as 	 * @param serviceTag .
	 */
    @WebResult(name = "GetNetworkIsoImageConnectionInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "GetNetworkIsoImageConnectionInfo", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/GetNetworkIsoImageConnectionInfo")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public NetworkIsoImageConnectionInfoResponse getNetworkIsoImageConnectionInfo(
        @WebParam(partName = "parameters", name = "GetNetworkIsoImageConnectionInfo", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
	/**
	 * Ipmi over lan. The method takes inWebParam IpmiInfo as 	 * @param ipmiInfo .
	 */
    @WebResult(name = "SetIpmiOverLanResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "SetIpmiOverLan", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/SetIpmiOverLan")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long setIpmiOverLan(
        @WebParam(partName = "parameters", name = "SetIpmiOverLan", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IpmiInfo ipmiInfo
    ) throws SpectreFaultMsg;

	
	/**
	 * Disables PXE. The method takes inWebParam Servicetag as 	 * @param serviceTag .
	 */
    @WebResult(name = "DisablePXEResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "DisablePXE", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/DisablePXE")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long disablePXE(
        @WebParam(partName = "parameters", name = "DisablePXERequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // This operation uses the wrapped style instead of BARE. The IDRACResetRequest wrapper element
    // holds two children, serviceTag and rebootType, so both arguments travel in one body element
    // under the localName IDRACReset. It returns void, so the IDRACResetResponse wrapper carries
    // no result element. A caller learns of failure only through SpectreFaultMsg. Renaming either
    // @WebParam name changes the wrapper's child element names. Those names must match the fields
    // of the wrapper class named in className.
    @WebMethod(operationName = "IDRACReset", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/IDRACReset")
    @RequestWrapper(localName = "IDRACReset", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IDRACResetRequest")
    @ResponseWrapper(localName = "IDRACResetResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IDRACResetResponse")
    public void idracReset(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag,
        @WebParam(name = "rebootType", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.RebootType rebootType
    ) throws SpectreFaultMsg;

	/**
	 * Checks the CSIOR status for the given service tags.
	 */
    @WebResult(name = "csiorStatus", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
    @WebMethod(operationName = "CheckCSIORStatus", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/CheckCSIORStatus")
    @RequestWrapper(localName = "CheckCSIORStatus", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CheckCSIORStatusRequest")
    @ResponseWrapper(localName = "CheckCSIORStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CheckCSIORStatusResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CheckCSIORStatus> checkCSIORStatus(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.util.List<java.lang.String> serviceTags
    ) throws SpectreFaultMsg;

	
	/**
	 * Removes the hypervisor. The method takes inWebParam Servicetag as 	 * @param serviceTag .
	 */
    @WebResult(name = "RemoveHypervisorResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "RemoveHypervisor", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/RemoveHypervisor")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long removeHypervisor(
        @WebParam(partName = "parameters", name = "RemoveHypervisorRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
	/**
	 * Changes the idrac ip to configured ip value. The method takes inWebParam iDracIpInfo as 	 * @param iDracIpInfo .
	 */
    @WebResult(name = "ChangeIdracIpAddressResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "ChangeIdracIpAddress", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/ChangeIdracIpAddress")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long changeIdracIpAddress(
        @WebParam(partName = "parameters", name = "ChangeIdracIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IDracIpInfo iDracIpInfo
    ) throws SpectreFaultMsg;

	
	/**
	 * Pxe boot server. The method takes inWebParam Servicetag as 	 * @param serviceTag .
	 */
    @WebResult(name = "PXEBootServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "PXEBootServer", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/PXEBootServer")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long pxeBootServer(
        @WebParam(partName = "parameters", name = "PXEBootServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
	/**
	 * Pxe boot server. The method takes inWebParam Servicetag as 	 * @param serviceTag .
	 */
    @WebResult(name = "SimplePXEBootResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "SimplePXEBootServer", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/SimplePXEBootServer")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long simplePXEBootServer(
        @WebParam(partName = "parameters", name = "SimplePXEBootRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
/**
	 * Find system power state. The method takes inWebParam Servicetag as 	 * @param serviceTag .
	 */
    @WebResult(name = "FindSystemPowerStateResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "FindSystemPowerStateResponse")
    @WebMethod(operationName = "FindSystemPowerState", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/FindSystemPowerState")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public FindSystemPowerStateResponse findSystemPowerState(
        @WebParam(partName = "parameters", name = "FindSystemPowerStateRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
	/**
	 * Boots to hd. The method takes inWebParam ServiceTag as 	 * @param serviceTag .
	 */
    @WebResult(name = "BootToHDResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "BootToHD", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/BootToHD")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long bootToHD(
        @WebParam(partName = "parameters", name = "BootToHDRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
	/**
	 * Configure RAID1. The method takes inWebParam serviceTag as 	 * @param serviceTag .
	 */
    @WebResult(name = "ConfigureRAID1Response", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "ConfigureRAID1", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/ConfigureRAID1")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long configureRAID1(
        @WebParam(partName = "parameters", name = "ConfigureRAID1Request", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

	
	/**
	 * Deploy hypervisor and power server based on .
	 */
    @WebResult(name = "DeployHypervisorResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "DeployHypervisor", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/DeployHypervisor")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long deployHypervisor(
        @WebParam(partName = "parameters", name = "DeployHypervisorRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.DeployHypervisorRequest deployHypervisorRequest
    ) throws SpectreFaultMsg;

	
	/**
	 * Gets the job execution results detail. The method takes inWebParam currently running job id as 	 * @param llJobId .
	 */
    @WebResult(name = "JobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
    @WebMethod(operationName = "GetJobExecutionResultsDetail", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/GetJobExecutionResultsDetail")
    @RequestWrapper(localName = "GetJobExecutionResultsDetail", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.GetJobExecutionResultsDetail")
    @ResponseWrapper(localName = "GetJobExecutionResultsDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.GetJobExecutionResultsDetailResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobExecutionResult> getJobExecutionResultsDetail(
        @WebParam(name = "JobID", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        long jobID
    ) throws SpectreFaultMsg;

	
/**
	 * Sets the new iDRAC user name and password in iDRAC .
	 */
    @WebResult(name = "SetDefaultiDRACCredentialsResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "SetDefaultiDRACCredentials", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/SetDefaultiDRACCredentials")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetDefaultiDRACCredentialsResponse setDefaultiDRACCredentials(
        @WebParam(partName = "parameters", name = "SetDefaultiDRACCredentialsRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UserNamePassword authentication
    ) throws SpectreFaultMsg;

	
	/**
	 * Update idrac credentials.
	 */
    @WebResult(name = "UpdateiDRACCredentialsResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "UpdateiDRACCredentials", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/UpdateiDRACCredentials")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public java.lang.String updateiDRACCredentials(
        @WebParam(partName = "parameters", name = "UpdateiDRACCredentialsRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UpdateiDRACCredentialsRequest updateiDRACCredentialsRequest
    ) throws SpectreFaultMsg;

	
	/**
	 * Discovers the iDRAC and returns a populated iDRAC object with servicetag and model details. It is used only when iDRAC is in default state.
	 * .
	 */
    @WebResult(name = "DiscoverServerResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "DiscoverServerManually", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/DiscoverServerManually")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.selnenia.pg.tetris.commontypes.Server discoverServerManually(
        @WebParam(partName = "parameters", name = "DiscoverServerRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo idracInfo
    ) throws SpectreFaultMsg;

	
	/**
	 * Discovers the server in manual way.
	 */
    @WebResult(name = "DiscoverServerAndCleanResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "DiscoverServerManuallyAndCleanConnProfile", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/DiscoverServerManuallyAndCleanConnProfile")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.selnenia.pg.tetris.commontypes.Server discoverServerManuallyAndCleanConnProfile(
        @WebParam(partName = "parameters", name = "DiscoverServerAndCleanRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo idracInfo
    ) throws SpectreFaultMsg;

	
	/**
	 * Powers the boot in graceful way. It is used to power on a powered off server and power off a powered on server.
	 * .
	 */
    @WebResult(name = "PowerBootResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "PowerBoot", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/PowerBoot")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public boolean powerBoot(
        @WebParam(partName = "parameters", name = "PowerBootRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.PowerBootRequest powerBootRequest
    ) throws SpectreFaultMsg;

	
	/**
	 * Boot to network iso. The method takes inWebParam File name as 	 * @param fileName of vfl , Share Type as 	 * @param shareType , username password and workgeroup name.
	 */
    @WebResult(name = "JobID", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
    @WebMethod(operationName = "BootToNetworkISO", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/BootToNetworkISO")
    @RequestWrapper(localName = "BootToNetworkISO", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest")
    @ResponseWrapper(localName = "BootToNetworkISOResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISOResponse")
    public long bootToNetworkISO(
        @WebParam(name = "BootToNetworkISODetails", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest.BootToNetworkISODetails BootToNetworkISODetails
    ) throws SpectreFaultMsg;

	
	/**
	 * Boot to network iso. The method takes inWebParam File name as 	 * @param fileName of vfl , Share Type as 	 * @param shareType , username password and workgeroup name.
	 */
    @WebResult(name = "JobID", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
    @WebMethod(operationName = "BootToNetworkISORacAdm", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/BootToNetworkISORacAdm")
    @RequestWrapper(localName = "BootToNetworkISORacAdm", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest")
    @ResponseWrapper(localName = "BootToNetworkISORacAdmResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISOResponse")
    public long bootToNetworkISORacAdm(
        @WebParam(name = "BootToNetworkISODetails", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest.BootToNetworkISODetails BootToNetworkISODetails
    ) throws SpectreFaultMsg;

	
	/**
	 * Gets the driver pack info.
	 */
    @WebResult(name = "GetDriverPackInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "GetDriverPackInfo", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/GetDriverPackInfo")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.DriverPackInfo getDriverPackInfo(
        @WebParam(partName = "parameters", name = "GetDriverPackInfoRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String zipPath
    ) throws SpectreFaultMsg;

	
	/**
	 * Unpack and attach driver pack. The method takes inWebParam zip file path ,username password,file can shared by user name.
	 */
    @WebResult(name = "UnpackAndAttachDriverPackResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "UnpackAndAttachDriverPack", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/UnpackAndAttachDriverPack")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long unpackAndAttachDriverPack(
        @WebParam(partName = "parameters", name = "UnpackAndAttachDriverPackRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.UnpackAndAttachRequest unpackAndAttachRequest
    ) throws SpectreFaultMsg;

	
	/**
	 * Detach. The method takes inWebParam vfl name in servername[xx].vfl format.
	 */
    @WebResult(name = "DetachResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "Detach", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/Detach")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long detach(
        @WebParam(partName = "parameters", name = "DetachRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String vflName
    ) throws SpectreFaultMsg;

	/**
	 * Finds the ip address for given service tag. The method takes inWebParam serviceTag as 	 * @param serviceTag ,taskId .
	 */
    @WebResult(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
    @WebMethod(operationName = "FindIPForServiceTag", action = "http://pg.selnenia.com/spectre/Deployment/ws/FindIPForServiceTag")
    @RequestWrapper(localName = "FindIPForServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.FindIPForServiceTag")
    @ResponseWrapper(localName = "FindIPForServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.FindIPForServiceTagResponse")
    public java.lang.String findIPForServiceTag(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag,
        @WebParam(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        long taskID
    ) throws SpectreFaultMsg;

	
	/**
	 * Subscribes the D and h. The method takes inWebParam notificationDetails as 	 * @param notificationDetails .
	 */
    @WebResult(name = "SubscribeToDAndHResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/provisioning/ws/subscribeToDAndH")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SubscribeToDAndHRes subscribeToDAndH(
        @WebParam(partName = "parameters", name = "SubscribeToDAndHRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.SubscribeToServerNotificationRequest notificationDetails
    ) throws SpectreFaultMsg;

	
/**
	 * Sets the csir status. The method takes inWebParam CSIR status request as 	 * @param csirStatusRequest .
	 */
    @WebResult(name = "CSIRStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "SetCSIRStatus", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/SetCSIRStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long setCSIRStatus(
        @WebParam(partName = "parameters", name = "SetCSIRStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CSIRStatusRequest csirStatusRequest
    ) throws SpectreFaultMsg;

	
/**
	 * Clear Jobs. The method takes inWebParam ClearJobsType is Schedule,UnSchedule,Executed,All.
	 */
    @WebResult(name = "ClearJobsResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "ClearJobs", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/ClearJobs")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public String clearJobs(
        @WebParam(partName = "parameters", name = "ClearJobsRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ClearJobsType request
    ) throws SpectreFaultMsg;

	
/**
	 * Get Jobs Count. The method takes inWebParam GetJobCountType is All,Scheduleded,Executed.
	 */
    @WebResult(name = "GetJobCountResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "GetJobCountResponse")
    @WebMethod(operationName = "GetJobCount", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/GetJobCount")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public int getJobCount(
        @WebParam(partName = "parameters", name = "GetJobCountRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.GetJobCountType request
    ) throws SpectreFaultMsg;

	
	/**
	 * Enable VT. The method takes inWebParam serviceTag as 	 * @param serviceTag .
	 */
    @WebResult(name = "EnableVTResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", partName = "parameters")
    @WebMethod(operationName = "EnableVT", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/EnableVT")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public long enableVT(
        @WebParam(partName = "parameters", name = "EnableVTRequest", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // Uses the wrapped style, like bootToNetworkISO. The single ConnectToNetworkISODetails
    // argument, a nested type of ConnectToNetworkISORequest, becomes the child element of the
    // ConnectToNetworkISO wrapper. The long result is returned as the JobID element inside
    // ConnectToNetworkISOResponse. That is the same element name that the two boot-to-ISO
    // operations use for their results. getJobExecutionResultsDetail also takes a long under the
    // parameter name JobID.
    @WebResult(name = "JobID", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
    @WebMethod(operationName = "ConnectToNetworkISO", action = "http://pg.selnenia.com/spectre/serverconfiguration/ws/ConnectToNetworkISO")
    @RequestWrapper(localName = "ConnectToNetworkISO", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ConnectToNetworkISORequest")
    @ResponseWrapper(localName = "ConnectToNetworkISOResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ConnectToNetworkISOResponse")
    public long connectToNetworkISO(
        @WebParam(name = "ConnectToNetworkISODetails", targetNamespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws")
        com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ConnectToNetworkISORequest.ConnectToNetworkISODetails ConnectToNetworkISODetails
    ) throws SpectreFaultMsg;
}
