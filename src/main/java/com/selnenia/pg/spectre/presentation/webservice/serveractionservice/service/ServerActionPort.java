/*
 * Declares the SOAP operations of a server-action web service as a JAX-WS interface: blinking,
 * clearing and reading LEDs, launching OMSA and iDrac, setting the OMSA URL, looking up iDrac
 * addresses, rebooting the appliance, restarting the SNMP listener, NTP settings, zipping logs,
 * SSL certificates, license upload, warranty purchase URLs, CSIOR updates, OMSA install on ESX and
 * event enabling. Two binding styles are mixed. Operations marked with SOAPBinding BARE exchange
 * one whole model object as the message body. The rest name request and response wrapper classes,
 * so their plain Java parameters and returns map to child elements of those wrappers. Every
 * operation declares SpectreFaultMsg for failures, and clients obtain a proxy of this interface
 * through ServerActionService.getServerActionPort.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.EnableEventRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.EnableEventResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.InstallOMSAonESX;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.InstallOMSAonESXResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSARequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSAResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIOR;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIORResponse;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The WebService name is the port type name clients and endpoints bind to, and every element in
 * this interface uses the same target namespace. XmlSeeAlso adds both ObjectFactory classes, the
 * fault package one and the model package one, to the JAXB context. Without them, fault details
 * carried by SpectreFaultMsg or model elements reachable only through those factories could not be
 * marshalled or unmarshalled. Changing the name or namespace changes the wire contract, so
 * existing WSDL and callers would no longer match.
 */
@WebService(name = "ServerActionPort", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ObjectFactory.class})
public interface ServerActionPort {

    // BARE style means the BlinkLEDRequest object is itself the SOAP body element named
    // BlinkLEDRequest, and the returned BlinkLEDResponse is the whole response body element. No
    // wrapper class sits around either of them. The partName "parameters" links both to the single
    // message part the WSDL declares. The action string is the SOAPAction value for this
    // operation. The operationName, not the Java method name, is what goes on the wire, so the
    // Java method can be renamed safely but these annotation values cannot.
    @WebMethod(operationName = "BlinkLED", action = "http://pg.selnenia.com/spectre/serveraction/ws/BlinkLED")
    @WebResult(name = "BlinkLEDResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BlinkLEDResponse blinkLED(
            @WebParam(name = "BlinkLEDRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            BlinkLEDRequest parameters)
            throws SpectreFaultMsg;

    // Follows the same bare pattern as blinkLED: ClearLEDRequest is sent as the body element and
    // ClearLEDResponse comes back as the body element, each under the "parameters" part. Adding a
    // second Java parameter would not work with BARE style, because a bare operation carries
    // exactly one body part per direction. New inputs belong as fields inside ClearLEDRequest
    // instead. A service-side failure reaches the caller as SpectreFaultMsg rather than as a
    // response object.
    @WebMethod(operationName = "ClearLED", action = "http://pg.selnenia.com/spectre/serveraction/ws/ClearLED")
    @WebResult(name = "ClearLEDResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ClearLEDResponse clearLED(
            @WebParam(name = "ClearLEDRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            ClearLEDRequest parameters)
            throws SpectreFaultMsg;

    // The request and response here are again single bare body elements. Element names
    // GetLEDStatusRequest and GetLEDStatusResponse must match the names the model package's
    // ObjectFactory and the WSDL declare. Otherwise the runtime cannot map the incoming XML to
    // these classes. Any status data the caller reads is carried inside the GetLEDStatusResponse
    // object, not as a separate return value.
    @WebMethod(operationName = "GetLEDStatus", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetLEDStatus")
    @WebResult(name = "GetLEDStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLEDStatusResponse getLEDStatus(
            @WebParam(name = "GetLEDStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            GetLEDStatusRequest parameters)
            throws SpectreFaultMsg;


    // Bare operation: LaunchOMSARequest is the entire request body and LaunchOMSAResponse the
    // entire reply. Whatever the launch needs, such as which host, has to be a field of the
    // request object, since the method has only this one parameter. Its action and operation name
    // must stay in step with the WSDL for clients to dispatch to it.
    @WebMethod(operationName = "LaunchOMSA", action = "http://pg.selnenia.com/spectre/serveraction/ws/LaunchOMSA")
    @WebResult(name = "LaunchOMSAResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public LaunchOMSAResponse launchOMSA(
            @WebParam(name = "LaunchOMSARequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            LaunchOMSARequest parameters)
            throws SpectreFaultMsg;


    // Bare operation, the only one here that writes the OMSA URL rather than using it. The value
    // travels inside SetOMSAURLRequest, and the outcome comes back in SetOMSAURLResponse. As with
    // the other bare methods, the "parameters" part name and element names are part of the
    // contract and must match the WSDL.
    @WebMethod(operationName = "SetOMSAURL", action = "http://pg.selnenia.com/spectre/serveraction/ws/SetOMSAURL")
    @WebResult(name = "SetOMSAURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetOMSAURLResponse setOMSAURL(
            @WebParam(name = "SetOMSAURLRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            SetOMSAURLRequest parameters)
            throws SpectreFaultMsg;

    // Bare operation for iDrac, mirroring launchOMSA: one LaunchiDracRequest body element in, one
    // LaunchiDracResponse body element out. A failure is raised as SpectreFaultMsg instead of
    // being encoded in the response.
    @WebMethod(operationName = "LaunchiDrac", action = "http://pg.selnenia.com/spectre/serveraction/ws/LaunchiDrac")
    @WebResult(name = "LaunchiDracResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public LaunchiDracResponse launchiDrac(
            @WebParam(name = "LaunchiDracRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            LaunchiDracRequest parameters)
            throws SpectreFaultMsg;


    // Unlike the bare operations, this one is wrapped. The runtime builds a GetiDracAddresses
    // element and puts each string from hostIds into it as a repeated hostId child, so the element
    // name comes from WebParam and not from the Java parameter name. The reply arrives inside
    // GetiDracAddressesResponse as repeated KVPairMap elements, which the runtime collects into
    // the returned List of KVPair. No partName is given because wrapped operations have one
    // implicit part per message.
    @WebMethod(operationName = "GetiDracAddresses", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetiDracAddresses")
    @WebResult(name = "KVPairMap", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetiDracAddresses", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetiDracAddresses")
    @ResponseWrapper(localName = "GetiDracAddressesResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetiDracAddressesResponse")
    public List<KVPair> getiDracAddresses(
            @WebParam(name = "hostId", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            List<String> hostIds)
            throws SpectreFaultMsg;

    /**
     * Rebotes the appliance.
     *
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RebootAppliance", action = "http://pg.selnenia.com/spectre/serveraction/ws/RebootAppliance")
    @RequestWrapper(localName = "RebootAppliance", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.RebootAppliance")
    @ResponseWrapper(localName = "RebootApplianceResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.RebootApplianceResponse")
    public void rebootAppliance()
            throws SpectreFaultMsg;

    /**
     * Restart SNMP Listener.
     *
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RestartSnmpListener", action = "http://pg.selnenia.com/spectre/serveraction/ws/RestartSnmpListener")
    @RequestWrapper(localName = "RestartSnmpListener", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.RestartSnmpListener")
    @ResponseWrapper(localName = "RebootApplianceResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.RebootApplianceResponse")
    public void restartSnmpListener()
            throws SpectreFaultMsg;

    /**
     * Turns on NTP.
     *
     * @param preferNTPServer
     *            prefer NTP server address
     * @param secondaryNTPServer
     *            secondary NTP server address
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TurnOnNTPServers", action = "http://pg.selnenia.com/spectre/serveraction/ws/TurnOnNTPServers")
    @RequestWrapper(localName = "TurnOnNTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.TurnOnNTPServers")
    @ResponseWrapper(localName = "TurnOnNTPServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.TurnOnNTPServersResponse")
    public void turnOnNTPServers(
            @WebParam(name = "PreferNTPServer", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            String preferNTPServer,
            @WebParam(name = "SecondaryNTPServer", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            String secondaryNTPServer)
            throws SpectreFaultMsg;

    /**
     * Turns off NTP.
     *
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TurnOffNTPServers", action = "http://pg.selnenia.com/spectre/serveraction/ws/TurnOffNTPServers")
    @RequestWrapper(localName = "TurnOffNTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.TurnOffNTPServers")
    @ResponseWrapper(localName = "TurnOffNTPServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.TurnOffNTPServersResponse")
    public void turnOffNTPServers()
            throws SpectreFaultMsg;

    /**
     * Get current set NTP servers.
     *
     * @return ntp server set
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetNTPServers", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetNTPServers")
    @WebResult(name = "NTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetNTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetNTPServers")
    @ResponseWrapper(localName = "GetNTPServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetNTPServersResponse")
    public NTPServerInfo getNTPServers()
            throws SpectreFaultMsg;

    /**
     * Generate compressed zip log file.
     *
     * @return url of compressed zip log file
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ZipSpectreLogs", action = "http://pg.selnenia.com/spectre/serveraction/ws/ZipSpectreLogs")
    @WebResult(name = "SpectreLogsURL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "ZipSpectreLogs", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ZipSpectreLogs")
    @ResponseWrapper(localName = "ZipSpectreLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ZipSpectreLogsResponse")
    public String zipSpectreLogs()
            throws SpectreFaultMsg;

    /**
     * Import SSL certificate. The passed in certificate content is base64-encoded string of the certificate.
     *
     * @param certificateContent
     *            SSL certificate in base64 string
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportCertificate", action = "http://pg.selnenia.com/spectre/serveraction/ws/ImportCertificate")
    @RequestWrapper(localName = "ImportCertificate", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ImportCertificate")
    @ResponseWrapper(localName = "ImportCertificateResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ImportCertificateResponse")
    public void importCertificate(
            @WebParam(name = "certificateContent", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            String certificateContent)
            throws SpectreFaultMsg;

    /**
     * Create Certificate Signing Request with the given certificate detail.
     *
     * @param certificateDetail
     * @return URL to certificate request
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateCSR", action = "http://pg.selnenia.com/spectre/serveraction/ws/CreateCSR")
    @WebResult(name = "csrURL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "CreateCSR", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CreateCSR")
    @ResponseWrapper(localName = "CreateCSRResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CreateCSRResponse")
    public String createCSR(
            @WebParam(name = "certificateDetail", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            CertificateDetail certificateDetail)
            throws SpectreFaultMsg;

    /**
     * Get the current SSL certificate information.
     *
     * @return Current SSL certificate information
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetCertificateInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetCertificateInfo")
    @WebResult(name = "overallCertificate", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetCertificateInfo", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetCertificateInfo")
    @ResponseWrapper(localName = "GetCertificateInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetCertificateInfoResponse")
    public CertificateOverall getCertificateInfo()
            throws SpectreFaultMsg;

    /**
     * Reset certificate.
     *
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ResetCertificate", action = "http://pg.selnenia.com/spectre/serveraction/ws/ResetCertificate")
    @RequestWrapper(localName = "ResetCertificate", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ResetCertificate")
    @ResponseWrapper(localName = "ResetCertificateResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ResetCertificateResponse")
    public void resetCertificate()
            throws SpectreFaultMsg;

    /**
     * Upload license.
     *
     * @param licenseContents
     *            Contents of the license file encoded as Base64
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UploadLicense", action = "http://pg.selnenia.com/spectre/serveraction/ws/UploadLicense")
    @RequestWrapper(localName = "UploadLicense", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UploadLicenseRequest")
    @ResponseWrapper(localName = "UploadLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UploadLicenseResponse")
    public void uploadLicense(
            @WebParam(name = "LicenseContents", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            String licenseContents)
            throws SpectreFaultMsg;

    /**
     * Return the purchase URL for purchasing warranty given a service tag.
     *
     * @param serviceTag
     *            Service tag of the device to purchase warranty for
     * @return the purchase URL for purchasing warranty given a service tag
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetWarrantyPurchaseURL", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetWarrantyPurchaseURL")
    @WebResult(name = "URL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetWarrantyPurchaseURL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetWarrantyPurchaseURLRequest")
    @ResponseWrapper(localName = "GetWarrantyPurchaseURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetWarrantyPurchaseURLResponse")
    public String getWarrantyPurchaseURL(
            @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
            String serviceTag)
            throws SpectreFaultMsg;

    /**
     * Update Host CSIOR action.
     *
     * @param parameters
     *            updateHostCSIOR
     * @return UpdateHostCSIORResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateHostCSIOR", action = "http://pg.selnenia.com/spectre/serveraction/ws/UpdateHostCSIOR")
    @WebResult(name = "UpdateHostCSIORResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public UpdateHostCSIORResponse updateHostCSIOR(
            @WebParam(name = "UpdateHostCSIORRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            UpdateHostCSIOR parameters)
            throws SpectreFaultMsg;

    /**
     * Install OpenManage agent on host of type ESX.
     *
     * @param parameters
     *            InstallOMSAonESXRequest
     * @return InstallOMSAonESXResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "InstallOMSAonESX", action = "http://pg.selnenia.com/spectre/serveraction/ws/InstallOMSAonESX")
    @WebResult(name = "InstallOMSAonESXResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InstallOMSAonESXResponse installOMSAonESX(
            @WebParam(name = "InstallOMSAonESXRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            InstallOMSAonESX parameters)
            throws SpectreFaultMsg;

    /**
     * Enable/Disable events on the list of hosts.
     *
     * @param parameters
     *            EnableEvents
     * @return EnableEventResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EnableEvents", action = "http://pg.selnenia.com/spectre/serveraction/ws/EnableEvents")
    @WebResult(name = "EnableEventResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public EnableEventResponse enableEvents(
            @WebParam(name = "EnableEventRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
            EnableEventRequest parameters)
            throws SpectreFaultMsg;

}
