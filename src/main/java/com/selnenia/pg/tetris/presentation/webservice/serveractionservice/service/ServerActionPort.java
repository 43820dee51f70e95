/*
 * Defines the client-side contract for one SOAP service, where each method maps to a single
 * operation in one shared target namespace. ServerActionService.getServerActionPort returns a
 * runtime proxy that implements this interface, and each call sends one SOAP request and waits for
 * the reply. The operations use two binding styles. Methods marked BARE send their one request
 * object as the whole message body and return the response element directly. Methods with request
 * and response wrappers have JAX-WS pack their arguments into, and unpack their result from, the
 * wrapper classes named in the annotations. Every operation declares SpectreFaultMsg, which
 * carries a SOAP fault whose detail is a SpectreFault.
 */
package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.BlinkLEDRequest;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.BlinkLEDResponse;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.ClearLEDRequest;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.ClearLEDResponse;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.GetLEDStatusRequest;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.GetLEDStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.InstallOMSAonESX;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.InstallOMSAonESXResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.LaunchOMSARequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSAResponse;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.LaunchiDracRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracResponse;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.SetOMSAURLRequest;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.SetOMSAURLResponse;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.UpdateHostCSIOR;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.UpdateHostCSIORResponse;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace here is the one every operation, wrapper element and action URI below uses, and
 * ServerActionService builds its QNames from it as well, so changing it in one place alone makes
 * proxy creation or message matching fail. Listing both ObjectFactory classes in XmlSeeAlso lets
 * the JAXB context know the fault detail type and the request and response model types.
 */
@WebService(name = "ServerActionPort", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.ObjectFactory.class})
public interface ServerActionPort {

	/**
	 * 
	 * @param blinkLEDRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         BlinkLEDResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "BlinkLED", action = "http://pg.selnenia.com/tetris/serveraction/ws/BlinkLED")
	@WebResult(name = "BlinkLEDResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public BlinkLEDResponse blinkLED(
			@WebParam(name = "BlinkLEDRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			BlinkLEDRequest blinkLEDRequest
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param clearLEDRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         ClearLEDResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "ClearLED", action = "http://pg.selnenia.com/tetris/serveraction/ws/ClearLED")
	@WebResult(name = "ClearLEDResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public ClearLEDResponse clearLED(
			@WebParam(name = "ClearLEDRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			ClearLEDRequest clearLEDRequest
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param getLEDStatusRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         GetLEDStatusResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "GetLEDStatus", action = "http://pg.selnenia.com/tetris/serveraction/ws/GetLEDStatus")
	@WebResult(name = "GetLEDStatusResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public GetLEDStatusResponse getLEDStatus(
			@WebParam(name = "GetLEDStatusRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			GetLEDStatusRequest getLEDStatusRequest
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param launchOMSARequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         LaunchOMSAResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "LaunchOMSA", action = "http://pg.selnenia.com/tetris/serveraction/ws/LaunchOMSA")
	@WebResult(name = "LaunchOMSAResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public LaunchOMSAResponse launchOMSA(
			@WebParam(name = "LaunchOMSARequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			LaunchOMSARequest launchOMSARequest
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param setOMSAURLRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         SetOMSAURLResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "SetOMSAURL", action = "http://pg.selnenia.com/tetris/serveraction/ws/SetOMSAURL")
	@WebResult(name = "SetOMSAURLResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public SetOMSAURLResponse setOMSAURL(
			@WebParam(name = "SetOMSAURLRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			SetOMSAURLRequest setOMSAURLRequest
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param launchiDracRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         LaunchiDracResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "LaunchiDrac", action = "http://pg.selnenia.com/tetris/serveraction/ws/LaunchiDrac")
	@WebResult(name = "LaunchiDracResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public LaunchiDracResponse launchiDrac(
			@WebParam(name = "LaunchiDracRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			LaunchiDracRequest launchiDracRequest
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param hostIds
	 * @return returns java.util.List<com.selnenia.pg.tetris.presentation.webservice.serveractionservice
	 *         .model.KVPair>
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "GetiDracAddresses", action = "http://pg.selnenia.com/tetris/serveraction/ws/GetiDracAddresses")
	@WebResult(name = "KVPairMap", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
	@RequestWrapper(localName = "GetiDracAddresses", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.GetiDracAddresses")
	@ResponseWrapper(localName = "GetiDracAddressesResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.GetiDracAddressesResponse")
	public List<KVPair> getiDracAddresses(
			@WebParam(name = "hostId", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
			List<String> hostIds
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "RebootAppliance", action = "http://pg.selnenia.com/tetris/serveraction/ws/RebootAppliance")
	@RequestWrapper(localName = "RebootAppliance", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.RebootAppliance")
	@ResponseWrapper(localName = "RebootApplianceResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.RebootApplianceResponse")
	public void rebootAppliance() throws SpectreFaultMsg;

	/**
	 * 
	 * @param preferNTPServer
	 * @param secondaryNTPServer
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "TurnOnNTPServers", action = "http://pg.selnenia.com/tetris/serveraction/ws/TurnOnNTPServers")
	@RequestWrapper(localName = "TurnOnNTPServers", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.TurnOnNTPServers")
	@ResponseWrapper(localName = "TurnOnNTPServersResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.TurnOnNTPServersResponse")
	public void turnOnNTPServers(
			@WebParam(name = "PreferNTPServer", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
			String preferNTPServer,
			@WebParam(name = "SecondaryNTPServer", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
			String secondaryNTPServer
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "TurnOffNTPServers", action = "http://pg.selnenia.com/tetris/serveraction/ws/TurnOffNTPServers")
	@RequestWrapper(localName = "TurnOffNTPServers", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.TurnOffNTPServers")
	@ResponseWrapper(localName = "TurnOffNTPServersResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.TurnOffNTPServersResponse")
	public void turnOffNTPServers() throws SpectreFaultMsg;

	/**
	 * 
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         NTPServerInfo
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "GetNTPServers", action = "http://pg.selnenia.com/tetris/serveraction/ws/GetNTPServers")
	@WebResult(name = "NTPServers", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
	@RequestWrapper(localName = "GetNTPServers", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.GetNTPServers")
	@ResponseWrapper(localName = "GetNTPServersResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.GetNTPServersResponse")
	public NTPServerInfo getNTPServers() throws SpectreFaultMsg;

	// This is a wrapped operation with no arguments, so the request is an empty ZipSpectreLogs
	// element. The returned String is read from the SpectreLogsURL child of the
	// ZipSpectreLogsResponse wrapper. As with every operation here, the action URI is the
	// namespace followed by "/" and the operation name.
	@javax.jws.WebMethod(operationName = "ZipSpectreLogs", action = "http://pg.selnenia.com/tetris/serveraction/ws/ZipSpectreLogs")
	@WebResult(name = "SpectreLogsURL", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
	@RequestWrapper(localName = "ZipSpectreLogs", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.ZipSpectreLogs")
	@ResponseWrapper(localName = "ZipSpectreLogsResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.ZipSpectreLogsResponse")
	public String zipSpectreLogs() throws SpectreFaultMsg;

	/**
	 * 
	 * @param certificateContentBase64
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "ImportCertificate", action = "http://pg.selnenia.com/tetris/serveraction/ws/ImportCertificate")
	@RequestWrapper(localName = "ImportCertificate", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg"
	        + ".tetris.presentation.webservice.serveractionservice.model.ImportCertificate")
	@ResponseWrapper(localName = "ImportCertificateResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.ImportCertificateResponse")
	public void importCertificate(
			@WebParam(name = "certificateContent", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
			String certificateContentBase64
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @param certificateDetail
	 * @return returns java.lang.String
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "CreateCSR", action = "http://pg.selnenia.com/tetris/serveraction/ws/CreateCSR")
	@WebResult(name = "csrURL", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
	@RequestWrapper(localName = "CreateCSR", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg.tetris"
	        + ".presentation.webservice.serveractionservice.model.CreateCSR")
	@ResponseWrapper(localName = "CreateCSRResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg"
	        + ".tetris.presentation.webservice.serveractionservice.model.CreateCSRResponse")
	public String createCSR(
			@WebParam(name = "certificateDetail", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
			CertificateDetail certificateDetail
			) throws SpectreFaultMsg;

	/**
	 * 
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         CertificateOverall
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "GetCertificateInfo", action = "http://pg.selnenia.com/tetris/serveraction/ws/GetCertificateInfo")
	@WebResult(name = "overallCertificate", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
	@RequestWrapper(localName = "GetCertificateInfo", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg"
	        + ".tetris.presentation.webservice.serveractionservice.model.GetCertificateInfo")
	@ResponseWrapper(localName = "GetCertificateInfoResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.GetCertificateInfoResponse")
	public CertificateOverall getCertificateInfo() throws SpectreFaultMsg;

	/**
	 * 
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "ResetCertificate", action = "http://pg.selnenia.com/tetris/serveraction/ws/ResetCertificate")
	@RequestWrapper(localName = "ResetCertificate", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg"
	        + ".tetris.presentation.webservice.serveractionservice.model.ResetCertificate")
	@ResponseWrapper(localName = "ResetCertificateResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com"
	        + ".dell.pg.tetris.presentation.webservice.serveractionservice.model.ResetCertificateResponse")
	public void resetCertificate() throws SpectreFaultMsg;

	/**
	 * 
	 * @param licenseContents
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "UploadLicense", action = "http://pg.selnenia.com/tetris/serveraction/ws/UploadLicense")
	@RequestWrapper(localName = "UploadLicense", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia.pg"
	        + ".tetris.presentation.webservice.serveractionservice.model.UploadLicenseRequest")
	@ResponseWrapper(localName = "UploadLicenseResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className = "com.selnenia"
	        + ".pg.tetris.presentation.webservice.serveractionservice.model.UploadLicenseResponse")
	public void uploadLicense(
			@WebParam(name = "LicenseContents", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
			String licenseContents
			) throws SpectreFaultMsg;

	// The wire element name comes from localName while the Java bean comes from className, so the
	// element GetWarrantyPurchaseURL is bound to the class GetWarrantyPurchaseURLRequest.
	// UploadLicense uses the same split. The single serviceTag string becomes a child element of
	// that wrapper, and the result is taken from the URL element of the response wrapper.
	@javax.jws.WebMethod(operationName = "GetWarrantyPurchaseURL", action = "http://pg.selnenia.com/tetris/serveraction/ws/GetWarrantyPurchaseURL")
	@WebResult(name = "URL", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws")
	@RequestWrapper(localName = "GetWarrantyPurchaseURL", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className =
	"com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.GetWarrantyPurchaseURLRequest")
	@ResponseWrapper(localName = "GetWarrantyPurchaseURLResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", className =
	"com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.GetWarrantyPurchaseURLResponse")
	public String getWarrantyPurchaseURL(@WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws") String serviceTag) throws SpectreFaultMsg;
	
	/**
	 * 
	 * @param updateHostCSIORRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         UpdateHostCSIORResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "UpdateHostCSIOR", action = "http://pg.selnenia.com/tetris/serveraction/ws/UpdateHostCSIOR")
	@WebResult(name = "UpdateHostCSIORResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public UpdateHostCSIORResponse updateHostCSIOR(
			@WebParam(name = "UpdateHostCSIORRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			UpdateHostCSIOR updateHostCSIORRequest
			) throws SpectreFaultMsg;
	
	/**
	 * 
	 * @param installOMSAonESXRequest
	 * @return returns com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.
	 *         InstallOMSAonESXResponse
	 * @throws SpectreFaultMsg
	 */
	@javax.jws.WebMethod(operationName = "InstallOMSAonESX", action = "http://pg.selnenia.com/tetris/serveraction/ws/InstallOMSAonESX")
	@WebResult(name = "InstallOMSAonESXResponse", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
	public InstallOMSAonESXResponse installOMSAonESX(
			@WebParam(name = "InstallOMSAonESXRequest", targetNamespace = "http://pg.selnenia.com/tetris/serveraction/ws", partName = "parameters")
			InstallOMSAonESX installOMSAonESXRequest
			) throws SpectreFaultMsg;
}
