/*
 * Declares the SOAP contract that a JAX-WS client proxy implements for operations such as
 * BlinkLED, GetNTPServers, ImportCertificate and UpdateHostCSIOR. Operations come in two shapes.
 * Those marked BARE take one request bean as the whole body part named parameters and return one
 * response bean. The rest name request and response wrapper classes, whose child elements the
 * runtime maps onto the Java parameters and return value in declared order; TurnOnNTPServers, for
 * example, carries PreferNTPServer and then SecondaryNTPServer. Every operation declares
 * SpectreFaultMsg, which is how a server fault arrives with its SpectreFault detail.
 * ServerActionService hands out proxies of this interface.
 */
package com.selnenia.pg.spectre.serveraction.ws;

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
 * Every element, wrapper and SOAPAction below reuses this namespace, and each action URI is this
 * namespace plus the operation name, such as the namespace followed by /BlinkLED. The name gives
 * the WSDL portType. It is the same string as the local part of the port QName that
 * ServerActionService passes to getPort, though that QName names the WSDL port. In
 * GetiDracAddresses the list parameter is named hostId in the singular, so each id travels as its
 * own repeated hostId element. The KVPair results come back under KVPairMap.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", name = "ServerActionPort")
@XmlSeeAlso({
    // Listing both factories pulls their registered types into the JAXB context built for this
    // interface. This lets the fault bean from the fault package and this package's beans be
    // marshalled even where no method signature names them. The second, unqualified entry is this
    // package's own factory.
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    ObjectFactory.class
})
public interface ServerActionPort {

    /**
     * 
     * @param blinkLEDRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.BlinkLEDResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "BlinkLED", action = "http://pg.selnenia.com/spectre/serveraction/ws/BlinkLED")
    @WebResult(name = "BlinkLEDResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public BlinkLEDResponse blinkLED(
        @WebParam(name = "BlinkLEDRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        BlinkLEDRequest blinkLEDRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param clearLEDRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.ClearLEDResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ClearLED", action = "http://pg.selnenia.com/spectre/serveraction/ws/ClearLED")
    @WebResult(name = "ClearLEDResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ClearLEDResponse clearLED(
        @WebParam(name = "ClearLEDRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        ClearLEDRequest clearLEDRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getLEDStatusRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.GetLEDStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLEDStatus", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetLEDStatus")
    @WebResult(name = "GetLEDStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLEDStatusResponse getLEDStatus(
        @WebParam(name = "GetLEDStatusRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        GetLEDStatusRequest getLEDStatusRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param launchOMSARequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.LaunchOMSAResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LaunchOMSA", action = "http://pg.selnenia.com/spectre/serveraction/ws/LaunchOMSA")
    @WebResult(name = "LaunchOMSAResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public LaunchOMSAResponse launchOMSA(
        @WebParam(name = "LaunchOMSARequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        LaunchOMSARequest launchOMSARequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param setOMSAURLRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.SetOMSAURLResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetOMSAURL", action = "http://pg.selnenia.com/spectre/serveraction/ws/SetOMSAURL")
    @WebResult(name = "SetOMSAURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetOMSAURLResponse setOMSAURL(
        @WebParam(name = "SetOMSAURLRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        SetOMSAURLRequest setOMSAURLRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param launchiDracRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.LaunchiDracResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LaunchiDrac", action = "http://pg.selnenia.com/spectre/serveraction/ws/LaunchiDrac")
    @WebResult(name = "LaunchiDracResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public LaunchiDracResponse launchiDrac(
        @WebParam(name = "LaunchiDracRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        LaunchiDracRequest launchiDracRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param hostIds
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.serveraction.ws.KVPair>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetiDracAddresses", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetiDracAddresses")
    @WebResult(name = "KVPairMap", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetiDracAddresses", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetiDracAddresses")
    @ResponseWrapper(localName = "GetiDracAddressesResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetiDracAddressesResponse")
    public List<KVPair> getiDracAddresses(
        @WebParam(name = "hostId", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        List<String> hostIds)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RebootAppliance", action = "http://pg.selnenia.com/spectre/serveraction/ws/RebootAppliance")
    @RequestWrapper(localName = "RebootAppliance", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.RebootAppliance")
    @ResponseWrapper(localName = "RebootApplianceResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.RebootApplianceResponse")
    public void rebootAppliance()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RestartSnmpListener", action = "http://pg.selnenia.com/spectre/serveraction/ws/RestartSnmpListener")
    @RequestWrapper(localName = "RestartSnmpListener", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.RestartSnmpListener")
    @ResponseWrapper(localName = "RebootApplianceResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.RebootApplianceResponse")
    public void restartSnmpListener()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param secondaryNTPServer
     * @param preferNTPServer
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TurnOnNTPServers", action = "http://pg.selnenia.com/spectre/serveraction/ws/TurnOnNTPServers")
    @RequestWrapper(localName = "TurnOnNTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.TurnOnNTPServers")
    @ResponseWrapper(localName = "TurnOnNTPServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.TurnOnNTPServersResponse")
    public void turnOnNTPServers(
        @WebParam(name = "PreferNTPServer", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        String preferNTPServer,
        @WebParam(name = "SecondaryNTPServer", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        String secondaryNTPServer)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TurnOffNTPServers", action = "http://pg.selnenia.com/spectre/serveraction/ws/TurnOffNTPServers")
    @RequestWrapper(localName = "TurnOffNTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.TurnOffNTPServers")
    @ResponseWrapper(localName = "TurnOffNTPServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.TurnOffNTPServersResponse")
    public void turnOffNTPServers()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.NTPServerInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetNTPServers", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetNTPServers")
    @WebResult(name = "NTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetNTPServers", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetNTPServers")
    @ResponseWrapper(localName = "GetNTPServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetNTPServersResponse")
    public NTPServerInfo getNTPServers()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ZipSpectreLogs", action = "http://pg.selnenia.com/spectre/serveraction/ws/ZipSpectreLogs")
    @WebResult(name = "SpectreLogsURL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "ZipSpectreLogs", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.ZipSpectreLogs")
    @ResponseWrapper(localName = "ZipSpectreLogsResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.ZipSpectreLogsResponse")
    public String zipSpectreLogs()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param certificateContent
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ImportCertificate", action = "http://pg.selnenia.com/spectre/serveraction/ws/ImportCertificate")
    @RequestWrapper(localName = "ImportCertificate", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.ImportCertificate")
    @ResponseWrapper(localName = "ImportCertificateResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.ImportCertificateResponse")
    public void importCertificate(
        @WebParam(name = "certificateContent", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        String certificateContent)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param certificateDetail
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateCSR", action = "http://pg.selnenia.com/spectre/serveraction/ws/CreateCSR")
    @WebResult(name = "csrURL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "CreateCSR", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.CreateCSR")
    @ResponseWrapper(localName = "CreateCSRResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.CreateCSRResponse")
    public String createCSR(
        @WebParam(name = "certificateDetail", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        CertificateDetail certificateDetail)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.CertificateOverall
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetCertificateInfo", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetCertificateInfo")
    @WebResult(name = "overallCertificate", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetCertificateInfo", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetCertificateInfo")
    @ResponseWrapper(localName = "GetCertificateInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetCertificateInfoResponse")
    public CertificateOverall getCertificateInfo()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ResetCertificate", action = "http://pg.selnenia.com/spectre/serveraction/ws/ResetCertificate")
    @RequestWrapper(localName = "ResetCertificate", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.ResetCertificate")
    @ResponseWrapper(localName = "ResetCertificateResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.ResetCertificateResponse")
    public void resetCertificate()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param licenseContents
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UploadLicense", action = "http://pg.selnenia.com/spectre/serveraction/ws/UploadLicense")
    @RequestWrapper(localName = "UploadLicense", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.UploadLicenseRequest")
    @ResponseWrapper(localName = "UploadLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.UploadLicenseResponse")
    public void uploadLicense(
        @WebParam(name = "LicenseContents", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        String licenseContents)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetWarrantyPurchaseURL", action = "http://pg.selnenia.com/spectre/serveraction/ws/GetWarrantyPurchaseURL")
    @WebResult(name = "URL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
    @RequestWrapper(localName = "GetWarrantyPurchaseURL", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetWarrantyPurchaseURLRequest")
    @ResponseWrapper(localName = "GetWarrantyPurchaseURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", className = "com.selnenia.pg.spectre.serveraction.ws.GetWarrantyPurchaseURLResponse")
    public String getWarrantyPurchaseURL(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws")
        String serviceTag)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param updateHostCSIORRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.UpdateHostCSIORResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateHostCSIOR", action = "http://pg.selnenia.com/spectre/serveraction/ws/UpdateHostCSIOR")
    @WebResult(name = "UpdateHostCSIORResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public UpdateHostCSIORResponse updateHostCSIOR(
        @WebParam(name = "UpdateHostCSIORRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        UpdateHostCSIOR updateHostCSIORRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param installOMSAonESXRequest
     * @return
     *     returns com.selnenia.pg.spectre.serveraction.ws.InstallOMSAonESXResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "InstallOMSAonESX", action = "http://pg.selnenia.com/spectre/serveraction/ws/InstallOMSAonESX")
    @WebResult(name = "InstallOMSAonESXResponse", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InstallOMSAonESXResponse installOMSAonESX(
        @WebParam(name = "InstallOMSAonESXRequest", targetNamespace = "http://pg.selnenia.com/spectre/serveraction/ws", partName = "parameters")
        InstallOMSAonESX installOMSAonESXRequest)
        throws SpectreFaultMsg
    ;

}
