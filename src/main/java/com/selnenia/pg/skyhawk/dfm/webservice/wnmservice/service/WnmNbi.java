package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncCompareConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncDeployConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncDeployNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncGetConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncGetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncSetDCBModeRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncUpdateFirmwareRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CancelRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CancelResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CompareConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CompareConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetAuditTrailRecordsRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetAuditTrailRecordsResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetCompareConfigurationProfileResponseRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetCompareConfigurationProfileResponseResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileResponseRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileResponseResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetDCBModeRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetDCBModeResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetDFMSystemInfoResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetGlobalHealthRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetGlobalHealthResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponseRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponseResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ObjectFactory;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.UpdateDeviceLoginCredentialRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.UpdateDeviceLoginCredentialResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * 
 * The WnmNbi interface defines the methods that can be invoked remotely on the
 * WNM web service.
 * 
 */
@WebService(targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			name = "wnm-nbi")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class,
		com.selnenia.pg.skyhawk.dfm.wnmcommon.ObjectFactory.class })
public interface WnmNbi {

	/**
	 * <code>
	 * <p>
	 * 	Sends a request to WNM to add a device (switch) for management. Device being added
	 * 	cannot be already added in WNM configuration. On successful reception of the request
	 * 	and addition of the device, WNM responds with a success response and the cookie
	 * 	identifying the device. Incase of error, WNM responds with a failure response along
	 * 	appropriate error code and error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AddDeviceRequest</code>
	 * 
	 * @return an outgoing response of type of <code>AddDeviceResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error
	 */
	@WebMethod(operationName = "addDevice", 
			   action = "http://pg.selnenia.com/om/networking/nbi/addDevice")
	@WebResult(name = "addDeviceResponse", 
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "addDeviceResponse")
	public AddDeviceResponse addDevice(
			@WebParam(partName = "addDeviceRequest", 
					  name = "addDeviceRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  AddDeviceRequest parameters) throws WnmException;

	/**
	 * <code>
	 * <p>
	 *  Sends a request to WNM to deploye  a specific configuration profile on all  
	 *  devices defined in the input list. Request specifies the configuration 
	 *  profile name along  with the list of devices on which a particular configuration 
	 *  profile is going to be deployed. If on successful reception of the request, 
	 *  WNM responds with a success response and identifier to track the configuration 
	 *  profile deployment operation. In case of error, WNM responds with a failure 
	 *  response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>DeployConfigurationProfileRequest</code>
	 * 
	 * @return an outgoing response of type <code>DeployConfigurationProfileResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error
	 */
	@WebMethod(operationName = "deployConfigurationProfile", 
			   action = "http://pg.selnenia.com/om/networking/nbi/deployConfigurationProfile")
	@WebResult(name = "deployConfigurationProfileResponse", 
	targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
	partName = "deployConfigurationProfileResponse")
	public DeployConfigurationProfileResponse deployConfigurationProfile(
			@WebParam(partName = "deployConfigurationProfileRequest", 
					  name = "deployConfigurationProfileRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  DeployConfigurationProfileRequest parameters) throws WnmException;


	/**
	 * <code>
	 * <p>
	 * 	Sends a request to WNM to get a specific configuration profile details from  
	 * 	a device. Request specifies a device-id. If on successful reception of the request, 
	 * 	WNM responds with a success response and the identifier to track the configuration 
	 * 	profile retrival operation. In case of error, WNM responds with a failure 
	 * 	response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of <code>GetConfigurationProfileRequest</code>
	 * 
	 * @return an outgoing response of type <code>GetConfigurationProfileResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error 
	 */
	@WebMethod(operationName = "getConfigurationProfile", 
			   action = "http://pg.selnenia.com/om/networking/nbi/getConfigurationProfile")
	@WebResult(name = "getConfigurationProfileResponse", 
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getConfigurationProfileResponse")
	public GetConfigurationProfileResponse getConfigurationProfile(
			@WebParam(partName = "getConfigurationProfileRequest", 
				      name = "getConfigurationProfileRequest", 
				      targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  GetConfigurationProfileRequest parameters) throws WnmException;

	/**
	 * <code>
	 * <p>
	 *  Sends a request to WNM to get a specific configuration compare profile.
	 *  Request specify the configuration profile identifier along   with the list 
	 *  of devices on which a particular profile is going to be compared.
	 *  If on successful reception of the request, WNM responds with a success response 
	 *  and the identifier to track the request. In case of error, WNM responds with a 
	 *  failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of <code>CompareConfigurationProfileRequest</code>
	 *            
	 * @return an outgoing response of type <code>CompareConfigurationProfileResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error 
	 */
	@WebMethod(operationName = "compareConfigurationProfile", 
			   action = "http://pg.selnenia.com/om/networking/nbi/compareConfigurationProfile")
	@WebResult(name = "compareConfigurationProfileResponse", 
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "compareConfigurationProfileResponse")
	public CompareConfigurationProfileResponse compareConfigurationProfile(
			@WebParam(partName = "compareConfigurationProfileRequest", 
					  name = "compareConfigurationProfileRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  CompareConfigurationProfileRequest parameters) throws WnmException;


	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to get inventory, health, status and firmware details of the devices specified in the input. 
	 *   Request specifies a list of device-id. If on successful reception of the request, 
	 *   WNM responds with a success response and the identifier to track the
	 *   inventory retrival operation. In case of error, WNM responds with a failure 
	 *   response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetInventoryRequest</code>
	 * 
	 * @return an outgoing response of type of <code>GetInventoryResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error
	 */

	@WebMethod(operationName = "getInventory", 
			   action = "http://pg.selnenia.com/om/networking/nbi/getInventory")
	@WebResult(name = "getInventoryResponse", 
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getInventoryResponse")
	public GetInventoryResponse getInventory(
			@WebParam(partName = "getInventoryRequest", 
					  name = "getInventoryRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  GetInventoryRequest parameters) throws WnmException;

	/**
	 * <code>
	 * <p>
	 * 	Sends a request to WNM to get the system global health information. 
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetGlobalHealthRequest</code>
	 * 
	 * @return an outgoing response of type of <code>GetGlobalHealthResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error
	 */
	@WebMethod(operationName = "getGlobalHealth",
			   action = "http://pg.selnenia.com/om/networking/nbi/getGlobalHealth")
	@WebResult(name = "getGlobalHealthResponse", 
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getGlobalHealthResponse")
	public GetGlobalHealthResponse getGlobalHealth(
			@WebParam(partName = "getGlobalHealthRequest", 
					  name = "getGlobalHealthRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  GetGlobalHealthRequest parameters) throws WnmException;


	/**
	 * <code>
	 * <p>
	 * 	Sends request to WNM to get the current DCB mode FCF of the devices specified
	 *  in the input. If on successful reception of request, WNM responds with a success 
	 *  response and results with a identifier to track the request operation. In case
	 *  of error, WNM responds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *              - incoming request of <code>GetDCBModeRequest</code>
	 *              
	 * @return an outgoing response of type <code>GetDCBModeResponse</code>
	 * 
	 * @throws WnmException
	 *             - in case of an error
	 */
	@WebMethod(operationName = "getDCBMode",
			   action = "http://pg.selnenia.com/om/networking/nbi/getDCBMode")
	@WebResult(name = "getDCBModeResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getDCBModeResponse")
	public GetDCBModeResponse getDCBMode(
			@WebParam(partName = "getDCBModeRequest", 
					  name = "getDCBModeRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  GetDCBModeRequest parameters) throws WnmException;


	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to deploy servers and uplink profile on devices. Request
	 *   specifies the list of devices to deploy network profiles. Upon successful
	 *   reception of requests, WNM responds with a success response and results with 
	 *   a identifier to track the request operation.In case of error, WNM responds 
	 *   with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>DeployNetworkProfileRequest</code>
	 * @return an outgoing response of type <code>DeployNetworkProfileResponse</code>
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "deployNetworkProfile",
			   action = "http://pg.selnenia.com/om/networking/nbi/deployNetworkProfile")
	@WebResult(name = "deployNetworkProfileResponse", 
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "deployNetworkProfileResponse")
	public DeployNetworkProfileResponse deployNetworkProfile(
			@WebParam(partName = "deployNetworkProfileRequest", 
					  name = "deployNetworkProfileRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  DeployNetworkProfileRequest parameters) throws WnmException;

	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to remove the servers and uplinks profile from the devices specified.
	 *   Request specifies the list of devices to remove network profiles, If on successful reception
	 *   of request, WNM responds with a success response and results with a identifier 
	 *   to track the request operation.In case of error, WNM responds with a failure response 
	 *   along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>RemoveNetworkProfileRequest</code>
	 * @return an outgoing response of type <code>RemoveNetworkProfileResponse</code>
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "removeNetworkProfile",
			   action = "http://pg.selnenia.com/om/networking/nbi/removeNetworkProfile")
	@WebResult(name = "removeNetworkProfileResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "removeNetworkProfileResponse")
	public RemoveNetworkProfileResponse removeNetworkProfile(
			@WebParam(partName = "removeNetworkProfileRequest", 
					  name = "removeNetworkProfileRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  RemoveNetworkProfileRequest parameters) throws WnmException;


	/**
	 * <code>
	 * <p>
	 * 	Sends a request to WNM to get the server connection details such as port and the device connected. Request
	 *  specifies the list of server MAC address. If one succesful reception of request, WNM responds with a 
	 *  success response and results with a identifier to track the request operation. In case of error WNM 
	 *  ressponds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetConnectivityRequest</code>
	 * @return an outgoing response of type <code>GetConnectivityResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getConnectivity",
			   action = "http://pg.selnenia.com/om/networking/nbi/getConnectivity")
	@WebResult(name = "getConnectivityResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getConnectivityResponse")
	public GetConnectivityResponse getConnectivity(
			@WebParam(partName = "getConnectivityRequest", 
					  name = "getConnectivityRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  GetConnectivityRequest parameters) throws WnmException;


	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to delete the entire configuration, which includes VLANs, IML 
	 *   configuration, ACL configuration, etc, on a switch. Request specifies the list of devices
	 *   to reset the configuration, If on successful reception of request, WNM responds with a success
	 *   response and results with a identifier to track the request operation.In case of error, WNM 
	 *   responds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>ResetDeviceConfigurationRequest</code>
	 * @return an outgoing response of type <code>ResetDeviceConfigurationResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "resetDeviceConfiguration",
			   action = "http://pg.selnenia.com/om/networking/nbi/resetDeviceConfiguration")
	@WebResult(name = "resetDeviceConfigurationResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "resetDeviceConfigurationResponse")
	public ResetDeviceConfigurationResponse resetDeviceConfiguration(
			@WebParam(partName = "resetDeviceConfigurationRequest", 
					  name = "resetDeviceConfigurationRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  ResetDeviceConfigurationRequest parameters) throws WnmException;


	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to get the audit trail details. If on successful reception of request, WNM 
	 *   responds with a success response and results with a identifier to track the request operation.In 
	 *   case of error, WNM responds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetAuditTrailRecordsRequest</code>
	 * @return an outgoing response of type <code>GetAuditTrailRecordsResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getAuditTrailRecords",
			   action = "http://pg.selnenia.com/om/networking/nbi/getAuditTrailRecords")
	@WebResult(name = "getAuditTrailRecordsResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getAuditTrailRecordsResponse")
	public GetAuditTrailRecordsResponse getAuditTrailRecords(
			@WebParam(partName = "getAuditTrailRecordsRequest", 
					  name = "getAuditTrailRecordsRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  GetAuditTrailRecordsRequest parameters) throws WnmException;

	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to get details such as DFM IP-Address, Netmask, Default gateway address
	 *   etc. Upon success reception of request. WNM responds with a success response and results with a
	 *   identfier to track the request operation. In case of error, WNM responds wit a failure response
	 *   along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @return an outgoing response of type <code>GetDFMSystemInfoResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getDFMSystemInfo",
			   action = "http://pg.selnenia.com/om/networking/nbi/getDFMSystemInfo")
	@WebResult(name = "getDFMSystemInfoResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "getDFMSystemInfoResponse")
	public GetDFMSystemInfoResponse getDFMSystemInfo(
			@WebParam(partName = "getDFMSystemInfoRequest", 
					  name = "getDFMSystemInfoRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  Object parameters) throws WnmException;


	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to change the login credentials of devices specified in the input.
	 *   Upon success reception of request. WNM responds with a success response and results with a
	 *   identfier to track the request operation. In case of error, WNM responds wit a failure response
	 *   along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>UpdateDeviceLoginCredentialRequest</code>
	 * @return an outgoing response of type <code>UpdateDeviceLoginCredentialResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "updateDeviceLoginCredential",
			   action = "http://pg.selnenia.com/om/networking/nbi/updateDeviceLoginCredential")
	@WebResult(name = "updateDeviceLoginCredentialResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "updateDeviceLoginCredentialResponse")
	public UpdateDeviceLoginCredentialResponse updateDeviceLoginCredential(
			@WebParam(partName = "updateDeviceLoginCredentialRequest", 
					  name = "updateDeviceLoginCredentialRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  UpdateDeviceLoginCredentialRequest parameters) throws WnmException;



	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to remove device.
	 *   After successful reception of request, 
	 *   WNM responds with a success response. 
	 *   In case of error, WNM responds with a failure 
	 *   response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>RemoveDeviceRequest</code>
	 * @return an outgoing response of type <code>RemoveDeviceResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "removeDevice",
			   action = "http://pg.selnenia.com/om/networking/nbi/removeDevice")
	@WebResult(name = "removeDeviceResponse",
			   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
			   partName = "removeDeviceResponse")
	public RemoveDeviceResponse removeDevice(
			@WebParam(partName = "removeDeviceRequest",  
					  name = "removeDeviceRequest", 
					  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
					  RemoveDeviceRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to set DCB mode for ports.
	 *   In case of error, WNM responds 
	 *  with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncSetDCBModeRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncSetDCBMode",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncSetDCBMode")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncSetDCBMode(
   	@WebParam(partName = "asyncSetDCBModeRequest", 
			  name = "asyncSetDCBModeRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncSetDCBModeRequest parameters) throws WnmException;
	
	/**
	 * <code>
	 * <p>
	 * 	Sends a request to WNM to deploye  a specific configuration profile on all  
	 *  devices defined in the input list. Request specifies the configuration 
	 *  profile name along  with the list of devices on which a particular configuration 
	 *  profile is going to be deployed. If on successful reception of the request, 
	 *  WNM responds with a success response and identifier to track the configuration 
	 *  profile deployment operation. In case of error, WNM responds with a failure 
	 *  response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncDeployConfigurationProfileRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncDeployConfigurationProfile",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncDeployConfigurationProfile")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncDeployConfigurationProfile(
   	@WebParam(partName = "asyncDeployConfigurationProfileRequest", 
			  name = "asyncDeployConfigurationProfileRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncDeployConfigurationProfileRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 * 	Sends a request to WNM to get a specific configuration profile details from  
	 * 	a device. Request specifies a device-id. If on successful reception of the request, 
	 * 	WNM responds with a success response and the identifier to track the configuration 
	 * 	profile retrival operation. In case of error, WNM responds with a failure 
	 * 	response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncGetConfigurationProfileRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncGetConfigurationProfile",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncGetConfigurationProfile")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncGetConfigurationProfile(
   	@WebParam(partName = "asyncGetConfigurationProfileRequest", 
			  name = "asyncGetConfigurationProfileRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncGetConfigurationProfileRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to get a specific configuration compare profile.
	 *   Request specify the configuration profile identifier along with the list 
	 *   of devices on which a particular profile is going to be compared.
	 *   If on successful reception of the request, WNM responds with a success response 
	 *   and the identifier to track the request. In case of error, WNM responds with a 
	 *   failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncCompareConfigurationProfileRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncCompareConfigurationProfile",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncCompareConfigurationProfile")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncCompareConfigurationProfile(
   	@WebParam(partName = "asyncCompareConfigurationProfileRequest", 
			  name = "asyncCompareConfigurationProfileRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncCompareConfigurationProfileRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to get inventory, health, status and firmware details of the devices specified in the input. 
	 *   Request specifies a list of device-id. If on successful reception of the request, 
	 *   WNM responds with a success response and the identifier to track the
	 *   inventory retrival operation. In case of error, WNM responds with a failure 
	 *   response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncGetInventoryRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncGetInventory",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncGetInventory")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncGetInventory(
   	@WebParam(partName = "asyncGetInventoryRequest", 
			  name = "asyncGetInventoryRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncGetInventoryRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to upload and install device firmware image at specified location to the 
	 *   management console. Request specifies the network folder path to firmware image files, user name 
	 *   and password credentials to access the network folder, list of devices to upgrade firmware. 
	 *   If on successful reception of the request, WNM responds with a success response and the 
	 *   identifier to track firmware upgrade operation. 
	 *   In case of error, WNM responds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncUpdateFirmwareRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncUpdateFirmware",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncUpdateFirmware")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncUpdateFirmware(
   	@WebParam(partName = "asyncUpdateFirmwareRequest", 
			  name = "asyncUpdateFirmwareRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncUpdateFirmwareRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to deploy servers and uplink profile on devices. 
	 *   Request specifies the list of devices to deploy network profiles. Upon 
	 *   successful reception of requests, WNM responds with a success response 
	 *   and identifier to track the request operation. In case of error, WNM 
	 *   responds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>AsyncDeployNetworkProfileRequest</code>
	 * @return an outgoing response of type <code>AsyncResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "asyncDeployNetworkProfile",
   action = "http://pg.selnenia.com/om/networking/nbi/asyncDeployNetworkProfile")
 	@WebResult(name = "asyncResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "asyncResponse")
 	public AsyncResponse asyncDeployNetworkProfile(
   	@WebParam(partName = "asyncDeployNetworkProfileRequest", 
			  name = "asyncDeployNetworkProfileRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	AsyncDeployNetworkProfileRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to get execution status. Request specifies
	 *   'getStatusRequestType', which categorizes the input type. If 
	 *   getStatusRequestType is an event-id, receipt-id will not be considered
	 *    as an input. If getStatusRequestType is a receipt-id, event-id will
	 *     not be considered as an input.
	 *If on successful reception of the request, WNM responds with a success 
	 *response and the result containing the appropriate type of getStatusRequestType, 
	 *current state, completion percentage and description. In case of error, WNM 
	 *responds with a failure response along with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetStatusRequest</code>
	 * @return an outgoing response of type <code>GetStatusResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getStatus",
   action = "http://pg.selnenia.com/om/networking/nbi/getStatus")
 	@WebResult(name = "getStatusResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "getStatusResponse")
 	public GetStatusResponse getStatus(
   	@WebParam(partName = "getStatusRequest", 
			  name = "getStatusRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	GetStatusRequest parameters) throws WnmException;
		
	
		
	/**
	 * <code>
	 * <p>
	 *   Sends a request to WNM to cancel execution of an operation on a device. 
	 *   Request specifies 'executionId' of the operation that is to be cancelled.
	 *    If on successful reception of the request, WNM responds with a success 
	 *    response and the result containing the appropriate cancellation 
	 *    status. In case of error, WNM responds with a failure response along 
	 *    with an error code and an error message.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>CancelRequest</code>
	 * @return an outgoing response of type <code>CancelResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "cancel",
   action = "http://pg.selnenia.com/om/networking/nbi/cancel")
 	@WebResult(name = "cancelResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "cancelResponse")
 	public CancelResponse cancel(
   	@WebParam(partName = "cancelRequest", 
			  name = "cancelRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	CancelRequest parameters) throws WnmException;
	
		
	/**
	 * <code>
	 * <p>
	 *   This operation gets inventory, health, status and firmware details of the devices specified in input. 
	 *   This action is performed as response to getInventory service.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetInventoryResponseRequest</code>
	 * @return an outgoing response of type <code>GetInventoryResponseResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getInventoryResponse",
   action = "http://pg.selnenia.com/om/networking/nbi/getInventoryResponse")
 	@WebResult(name = "getInventoryResponseResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "getInventoryResponseResponse")
 	public GetInventoryResponseResponse getInventoryResponse(
   	@WebParam(partName = "getInventoryResponseRequest", 
			  name = "getInventoryResponseRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	GetInventoryResponseRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   This operation gets a specific configuration profile details from a device. 
	 *   This action is performed as response to getConfigurationProfile service.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetConfigurationProfileResponseRequest</code>
	 * @return an outgoing response of type <code>GetConfigurationProfileResponseResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getConfigurationProfileResponse",
   action = "http://pg.selnenia.com/om/networking/nbi/getConfigurationProfileResponse")
 	@WebResult(name = "getConfigurationProfileResponseResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "getConfigurationProfileResponseResponse")
 	public GetConfigurationProfileResponseResponse getConfigurationProfileResponse(
   	@WebParam(partName = "getConfigurationProfileResponseRequest", 
			  name = "getConfigurationProfileResponseRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	GetConfigurationProfileResponseRequest parameters) throws WnmException;
	
	
	/**
	 * <code>
	 * <p>
	 *   This operation gets the comparison status of each parameter specified in a configuration profile.
	 *   This action is performed as response to compareConfigurationProfile service.
	 * </p>
	 * </code>
	 * 
	 * @param parameters
	 *            - incoming request of type <code>GetCompareConfigurationProfileResponseRequest</code>
	 * @return an outgoing response of type <code>GetCompareConfigurationProfileResponseResponse</code>  
	 * 
	 * @throws WnmException 
	 *            - in case of an error
	 */
	@WebMethod(operationName = "getCompareConfigurationProfileResponse",
   action = "http://pg.selnenia.com/om/networking/nbi/getCompareConfigurationProfileResponse")
 	@WebResult(name = "getCompareConfigurationProfileResponseResponse",
		   	   targetNamespace = "http://pg.selnenia.com/om/networking/nbi", 
		   	   partName = "getCompareConfigurationProfileResponseResponse")
 	public GetCompareConfigurationProfileResponseResponse getCompareConfigurationProfileResponse(
   	@WebParam(partName = "getCompareConfigurationProfileResponseRequest", 
			  name = "getCompareConfigurationProfileResponseRequest", 
			  targetNamespace = "http://pg.selnenia.com/om/networking/nbi") 
			  	GetCompareConfigurationProfileResponseRequest parameters) throws WnmException;
	 	
}
