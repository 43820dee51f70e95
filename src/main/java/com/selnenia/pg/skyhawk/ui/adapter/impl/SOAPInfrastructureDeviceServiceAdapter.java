/*
 * Adapts the UI's infrastructure-device operations onto SOAP calls made through one Spring-WS
 * WebServiceTemplate. The constructor gives that template a JAXB marshaller over the service model
 * package and a fault resolver. setDefaultServiceUrl must then be called, because every method
 * sends to getDefaultServiceUrl() and that value is null until the setter runs. Each operation
 * builds a request object, copies in the arguments that are non-null, sends it with
 * marshalSendAndReceive and a fresh SkyhawkServiceMessageCallBack, casts the reply to the matching
 * response type and returns one field of it. Onboarding, deletion, power, deployment and
 * compliance actions return a job ID; queries return inventory, profile or view objects.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisOnboardData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckReport;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricPurposeData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefChassisInventoriesByDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefChassisInventoriesByDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefServerInventoriesByDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefServerInventoriesByDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefIOMInventories;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefIOMInventoriesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefServerInventories;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefServerInventoriesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllChassisBriefInventories;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllChassisBriefInventoriesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllStorageBriefDevices;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllStorageBriefDevicesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfiles;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfilesByTemplateId;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfilesByTemplateIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfilesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialId;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisBriefInventoriesByIdRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisBriefInventoriesByIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisInventoryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetDeploymentProfileResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventorySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceReOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceReOnBoardResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ReserveVirtualConnectionByDeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ReserveVirtualConnectionByDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPortView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerSelectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ValidateIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionInstance;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionWithServerReference;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialBriefInventoryList;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.UIDeployment;
import com.selnenia.pg.skyhawk.ui.model.UINetworkIdentity;
import com.selnenia.pg.skyhawk.ui.model.UIServerSummary;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Every call on one instance shares the same template and the same endpoint URL. Changing either
 * through the setters affects every later call on that adapter, including calls made from other
 * code holding the same instance.
 */
public class SOAPInfrastructureDeviceServiceAdapter implements
		InfrastructureDeviceServiceAdapter {

	/**
	 * Used when building the service URL fails, and handed to ContextUtility when the SOAP base
	 * URL is looked up.
	 */
	private final Logger log = Logger
			.getLogger(SOAPInfrastructureDeviceServiceAdapter.class);

	/**
	 * Endpoint for every request sent by this adapter. It is null until setDefaultServiceUrl runs.
	 * Each method reads it through getDefaultServiceUrl() at call time, so a later change applies
	 * to all following calls.
	 */
	protected String defaultServiceUrl = null;
	/**
	 * Field initializers run in textual order before the constructor body, and at this point the
	 * field is still null, so the getter creates a new WebServiceTemplate. The constructor
	 * dereferences this field at once to configure it, so it must already be non-null when the
	 * constructor body starts.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPInfrastructureDeviceServiceAdapter() {
		// Fault replies from the service are interpreted by SpectreFaultMessageResolver rather
		// than by the template's default resolver. Every method below shares this setting because
		// they all use this one template.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		// One JAXB marshaller serves both directions. Its context path is the model package, and
		// every request and response class used in this file comes from that package, so each
		// outgoing request can be serialized and each reply is unmarshalled into the model types
		// that the casts in the methods expect.
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller
				.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model");
		// Without both a marshaller and an unmarshaller, marshalSendAndReceive has no way to turn
		// request objects into XML or replies back into objects, so both must be set before any
		// service method runs.
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	/**
	 * Returns the full endpoint built by setDefaultServiceUrl, or null if that setter has not run
	 * yet.
	 */
	public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}

	public void setDefaultServiceUrl(final String wsdlLocation) {

		// The base is looked up on every call to this setter rather than cached, so a changed base
		// only takes effect the next time the setter runs.
		final String soapWebServicesBase = ContextUtility.getSoapServicesBaseURL(this.log);
		URL url = null;
		try {
			// Constructing a java.net.URL checks syntax and that the protocol is known; it does
			// not contact the host, so an unreachable endpoint only shows up on the first service
			// call.
			url = new URL("https://"+soapWebServicesBase+wsdlLocation);
		} catch (final MalformedURLException e) {
			this.log.error("Malformed URL ", e);
			// The assignment below is never reached in this case, so defaultServiceUrl keeps
			// whatever value it held before this call.
			throw new IllegalArgumentException("Malformed URL", e);
		}

		// If the URL is malformed, the error is logged and rethrown with its cause. Callers
		// therefore see a failure at configuration time rather than a null service URL later.
		this.defaultServiceUrl = url.toString();
	}

	/**
	 * Creates a template only when the field is null, so this getter never returns null. If
	 * setSoapServiceTemplate(null) has been called, the next call here builds a bare template
	 * without the marshaller or fault resolver the constructor installs.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (this.soapServiceTemplate == null) {
			this.soapServiceTemplate  = new WebServiceTemplate();
		}
		return this.soapServiceTemplate;
	}

	/**
	 * Replaces the template shared by every method. The replacement is used as given, so it needs
	 * its own marshaller, unmarshaller and fault resolver to behave like the constructor's
	 * template. Service methods read the field directly rather than through the getter.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	/**
	 * Starts onboarding with optional chassis, IOM and server templates, a credential ID and
	 * per-chassis data, and returns the job ID carried in the reply.
	 */
	@Override
	public String deviceOnBoard(final String chassisTemplateID,final String iomTemplateID,
			final String serverTemplateID, final String credentialID, final List<ChassisOnboardData> chassisOnboardingdata)
			throws SpectreFaultClientException {

		// Each null argument is skipped, leaving the matching request field as the new request
		// object set it. A null chassisOnboardingdata adds nothing to the onboard-data list
		// instead of failing.
		final InfrastructureDeviceOnBoardRequest requestObj = new InfrastructureDeviceOnBoardRequest();

		if(chassisTemplateID!=null){
			requestObj.setChassisTemplate(chassisTemplateID);
		}

		if(iomTemplateID!=null){
			requestObj.setIOMTemplate(iomTemplateID);
		}

		if(serverTemplateID!=null){
			requestObj.setServerTemplate(serverTemplateID);
		}

		if(credentialID!=null){
			requestObj.setCredentials(credentialID);
		}

		if(chassisOnboardingdata!=null){
			// The caller's elements are appended to the request's own list, so later changes to
			// the caller's list do not alter this request; the ChassisOnboardData objects
			// themselves are the same instances, not copies.
			requestObj.getChassisOnboardData().addAll(chassisOnboardingdata);
		}


		// marshalSendAndReceive returns Object, so the cast assumes the service answered with the
		// response type paired with this request. Every method in this class passes a new
		// SkyhawkServiceMessageCallBack built with true.
		final InfrastructureDeviceOnBoardResponse responseObj  = (InfrastructureDeviceOnBoardResponse) this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj,new SkyhawkServiceMessageCallBack(true));

		return responseObj.getJobID();

	}

	/**
	 * Returns one page of server summaries. A null pagination sends the request with no pagination
	 * element set.
	 */
	@Override
	public BriefServerInventoryList getAllBriefServerInventories(final InfrastructureDevicePagination pagination)
			throws SpectreFaultClientException {

		final GetAllBriefServerInventories requestObj = new GetAllBriefServerInventories();

		if(pagination!=null){
			requestObj.setPagination(pagination);
		}

		final GetAllBriefServerInventoriesResponse responseObj  = (GetAllBriefServerInventoriesResponse) this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));


		return responseObj.getBriefServerInventoryList();
	}

	/**
	 * Looks up one server by inventory ID. A null ID is not rejected here; the request is sent
	 * with the ID field unset.
	 */
	@Override
	public ServerInventory getServerInventoryById(final String serverID)
			throws SpectreFaultClientException {

		final GetServerInventoryByIDRequest requestObj = new GetServerInventoryByIDRequest();

		if(serverID!=null){
			requestObj.setServerInventoryID(serverID);
		}

		final GetServerInventoryByIDResponse responseObj  = (GetServerInventoryByIDResponse) this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));


		return responseObj.getServerInventory();
	}



	/**
	 * Requests a fresh inventory for chassis, servers and IOMs together in one job and returns its
	 * ID. Note the parameter order is chassis, server, IOM, while the delete and re-onboard
	 * methods take chassis, IOM, server; swapping them would send IDs in the wrong GUID lists.
	 */
	@Override
	public String infrastructureDeviceInventoryRequest(
			final List<String> chassisIDList, final List<String> serverIDList,
			final List<String> iomIDList) throws SpectreFaultClientException {

	// Any null list contributes no IDs; with all three null the request carries no GUIDs at all.
	final InfrastructureDeviceInventoryRequest requestObj = new InfrastructureDeviceInventoryRequest();

	if(chassisIDList!=null){
			requestObj.getChassisGuid().addAll(chassisIDList);
		}
		if(serverIDList!=null){
			requestObj.getServerGuid().addAll(serverIDList);
		}
		if(iomIDList!=null){
			requestObj.getIOMGuid().addAll(iomIDList);
		}


		final InfrastructureDeviceInventoryResponse responseObj  = (InfrastructureDeviceInventoryResponse) this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));

		return responseObj.getJobID();
	}



	/**
	 * Creates a storage device from the given model object and returns the ID the service reports
	 * for it. A null argument sends a request with no device set.
	 */
	@Override
	public String createStorageDevice(final StorageDevice storageDevice)
			throws SpectreFaultClientException {

		final CreateStorageDeviceRequest requestObj = new CreateStorageDeviceRequest();

		if(storageDevice!=null){
			requestObj.setStorageDevice(storageDevice);
		}

		final CreateStorageDeviceResponse responseObj = (CreateStorageDeviceResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));


		return responseObj.getStorageDeviceID();
	}

	/**
	 * Same paging rule as the server listing: a null pagination leaves the request without paging.
	 * Returns the IOM summary list from the reply.
	 */
	@Override
	public BriefIOMInventoryList getAllBriefIOMInventories(final InfrastructureDevicePagination pagination)
			throws SpectreFaultClientException {

		final GetAllBriefIOMInventories requestObj = new GetAllBriefIOMInventories();
		if(pagination!=null){
			requestObj.setPagination(pagination);
		}
		final GetAllBriefIOMInventoriesResponse responseObj =(GetAllBriefIOMInventoriesResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));


		return responseObj.getBriefIOMInventoryList();
	}

	/**
	 * Fetches one IOM summary by inventory ID; a null ID leaves the request field unset.
	 */
	@Override
	public IOMInventorySummary getIOMInventorySummaryById(final String iomInventoryID)
			throws SpectreFaultClientException {

		final GetIOMInventoryByIDRequest requestObj = new GetIOMInventoryByIDRequest();
		if(iomInventoryID!=null){
			requestObj.setIOMInventoryID(iomInventoryID);
		}
		final GetIOMInventoryByIDResponse responseObj = (GetIOMInventoryByIDResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));


		return responseObj.getIOMInventorySummary();
	}

	/**
	 * No filter or paging exists for this call: the request is sent empty and the reply's whole
	 * storage list is returned.
	 */
	@Override
	public List<StorageDevice> getAllStorageBriefDevices()
			throws SpectreFaultClientException {

		final GetAllStorageBriefDevices requestObj = new GetAllStorageBriefDevices();

		final GetAllStorageBriefDevicesResponse responseObj = (GetAllStorageBriefDevicesResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));

		return responseObj.getStorageDevice();
	}

	/**
	 * Builds one delete job for any mix of chassis, IOM and server IDs, with lists in the order
	 * chassis, IOM, server. isForce is a Boolean, so null skips setForce and the request keeps
	 * whatever value its force field had when created, while TRUE or FALSE is set explicitly.
	 */
	@Override
	public String infrastructureDeviceDeleteRequest(final Boolean isForce,
			final List<String> chassisIDList, final List<String> iomIDList,
			final List<String> serverIDList) throws SpectreFaultClientException {

		final InfrastructureDeviceDeleteRequest requestObj = new InfrastructureDeviceDeleteRequest();

		if(isForce!=null){
			requestObj.setForce(isForce);
		}

		if(chassisIDList !=null){
			requestObj.getChassisGuid().addAll(chassisIDList);
		}

		if(iomIDList !=null){
			requestObj.getIOMGuid().addAll(iomIDList);
		}

		if(serverIDList !=null){
			requestObj.getServerGuid().addAll(serverIDList);
		}


		final InfrastructureDeviceDeleteResponse responseObj = (InfrastructureDeviceDeleteResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));

		return responseObj.getJobID();
	}

	/**
	 * Same ID handling as the delete request, without a force flag; returns the re-onboard job ID.
	 */
	@Override
	public String infrastructureDeviceReOnBoardRequest(
			final List<String> chassisIDList, final List<String> iomIDList,
			final List<String> serverIDList) throws SpectreFaultClientException {

		final InfrastructureDeviceReOnBoardRequest requestObj = new InfrastructureDeviceReOnBoardRequest();

		if(chassisIDList !=null){
			requestObj.getChassisGuid().addAll(chassisIDList);
		}

		if(iomIDList !=null){
			requestObj.getIOMGuid().addAll(iomIDList);
		}

		if(serverIDList !=null){
			requestObj.getServerGuid().addAll(serverIDList);
		}


		final InfrastructureDeviceReOnBoardResponse responseObj = (InfrastructureDeviceReOnBoardResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));

		return responseObj.getJobID();
	}

	/**
	 * Unlike the other queries this one rewraps the reply. Each of the four brief lists is copied
	 * into a new CredentialBriefInventoryList only when present, so an absent list leaves the
	 * wrapper's field at its default. If the call yields no response object, null is returned
	 * instead of an empty wrapper.
	 */
	@Override
	public CredentialBriefInventoryList getBriefDevicesByCredentialId(final String credentialId)
			throws SpectreFaultClientException {

		final GetBriefDevicesByCredentialId requestObj = new GetBriefDevicesByCredentialId();

		if(credentialId!=null){
			requestObj.setId(credentialId);
		}

		final GetBriefDevicesByCredentialIdResponse responseObj = (GetBriefDevicesByCredentialIdResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));

		// Stays null unless a response object arrived; that null is what the caller receives for
		// an empty reply.
		CredentialBriefInventoryList credentialBrief = null;

		if (responseObj != null) {
			credentialBrief = new CredentialBriefInventoryList();
			if (responseObj.getBriefIOMInventoryList() != null) {
				credentialBrief.setBriefIOMInventoryList(responseObj
						.getBriefIOMInventoryList());
			}
			if (responseObj.getBriefServerInventoryList() != null) {
				credentialBrief.setBriefServerInventoryList(responseObj.getBriefServerInventoryList());
			}

			if (responseObj.getChassisBriefInventoryList() != null) {
				credentialBrief.setChassisBriefInventoryList((responseObj.getChassisBriefInventoryList()));
			}

			if (responseObj.getStorageBriefInventoryList() != null) {
				credentialBrief.setStorageBriefInventoryList((responseObj.getStorageBriefInventoryList()));
			}
		}
		return credentialBrief;
	}

	/**
	 * Returns one page of chassis summaries as a BriefInventoryList; a null pagination sends no
	 * paging element.
	 */
	@Override
	public BriefInventoryList getChassisBriefInventory(final InfrastructureDevicePagination pagination)
			throws SpectreFaultClientException {

		final GetAllChassisBriefInventories requestObj = new GetAllChassisBriefInventories();

		if(pagination!=null){
			requestObj.setPagination(pagination);
		}

		final GetAllChassisBriefInventoriesResponse responseObj = (GetAllChassisBriefInventoriesResponse)this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),requestObj, new SkyhawkServiceMessageCallBack(true));
		return responseObj.getBriefInventoryList();
	}

	/**
	 * The ID is set without a null check, unlike most methods here, so a null ID is passed
	 * straight to the request setter.
	 */
	@Override
	public ChassisInventory getChassisByID(final String chassisInventoryID) throws SpectreFaultClientException {

		final GetChassisInventory request = new GetChassisInventory();

		request.setInventoryId(chassisInventoryID);

		final GetChassisInventoryResponse response = (GetChassisInventoryResponse) this.soapServiceTemplate
						.marshalSendAndReceive(getDefaultServiceUrl(),request,new SkyhawkServiceMessageCallBack(true));

		return response.getChassisInventory();
	}

	/**
	 * Returns the servers the service lists for a deployment template. The template ID is also set
	 * without a null check.
	 */
	@Override
	public BriefServerInventoryList getBriefServerInventoriesByDeploymentTemplateId(
			final String templateId) throws SpectreFaultClientException {
		final FindBriefServerInventoriesByDeploymentTemplate request = new FindBriefServerInventoriesByDeploymentTemplate();
		request.setDeploymentTemplateID(templateId);
		final FindBriefServerInventoriesByDeploymentTemplateResponse response = (FindBriefServerInventoriesByDeploymentTemplateResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
		return response.getBriefServerInventoryList();
	}

	/**
	 * Sends a ReserveVirtualConnectionByDeploymentTemplate request carrying the template ID and
	 * the server references, and returns the virtual connection list from its reply. A null
	 * serverIds list sends no server references.
	 */
	@Override
	public VirtualConnectionList getVirtualConnectionListByDeploymentTemplateId(
			final String templateId, final List<String> serverIds)
			throws SpectreFaultClientException {

		final ReserveVirtualConnectionByDeploymentTemplate request = new ReserveVirtualConnectionByDeploymentTemplate();

		if(templateId!=null){
			request.setDeploymentTemplateID(templateId);
		}

		if(serverIds!=null){
			request.getServerInventoryRef().addAll(serverIds);
		}

		final ReserveVirtualConnectionByDeploymentTemplateResponse response = (ReserveVirtualConnectionByDeploymentTemplateResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getVirtualConnectionList();
	}

	/**
	 * This method declares no checked exception and returns nothing: the reply is discarded after
	 * sending. A null deployment skips the whole body, so no request is sent at all.
	 */
	@Override
	public void submitDeployment(final UIDeployment deployment) {

		final DeployInfrastructureDeviceRequest request = new DeployInfrastructureDeviceRequest();

		if (deployment != null) {

			if (deployment.name != null) {
				request.setName(deployment.name);
			}

			if (deployment.description != null) {
				request.setDescription(deployment.description);
			}

			// The selection type is fixed to MANUAL regardless of what the deployment contains.
			request.setServerSelectionType(ServerSelectionType.MANUAL);

			if (deployment.templateId != null) {
				request.setDeploymentTemplateRef(deployment.templateId);
			}

			// Network identities take precedence over selected servers. When at least one identity
			// exists, each becomes one entry holding a populated virtual connection and its server
			// reference, and selectedservers is ignored; two identities and three selected servers
			// therefore yield two entries.
			if (deployment.networkidentities != null && !deployment.networkidentities.isEmpty()) {
				for (final UINetworkIdentity identity : deployment.networkidentities) {
					// A fresh pair of objects per identity keeps entries independent; reusing one
					// instance across iterations would make every entry in the list the same
					// object.
					final VirtualConnectionWithServerReference vcserver = new VirtualConnectionWithServerReference();
					final VirtualConnectionInstance virtualconnection = new VirtualConnectionInstance();
					if (identity.initiatorip != null) {
						virtualconnection.setInitiatorIP(identity.initiatorip);
					}

					if (identity.initiatoriqn != null) {
						virtualconnection
								.setInitiatorIdentity(identity.initiatoriqn);
					}
					if (identity.virtualmacaddress != null) {
						virtualconnection.setMAC(identity.virtualmacaddress);
					}

					if (identity.instanceid != null) {
						virtualconnection
								.setVirtualConnectionRef(identity.instanceid);
					}
					if (identity.targetiqn != null) {
						virtualconnection.setTargetIdentity(identity.targetiqn);
					}

					// Bootable is set only when enablebootlun is true, so a false value leaves the
					// flag as the new VirtualConnectionInstance created it rather than setting it
					// explicitly.
					if (identity.enablebootlun) {
						virtualconnection.setBootable(identity.enablebootlun);
					}

					if (identity.bootlun != null) {
						virtualconnection.setBootLUN(identity.bootlun);
					}
					// An identity whose server is null still produces an entry, only without a
					// server reference.
					if(identity.server!=null){
						vcserver.setServerInventoryRef(identity.server.id);
					}
					// The connection is attached to the pair and the pair added to the request
					// list only after every optional field has been filled in.
					vcserver.setVirtualConnection(virtualconnection);
					request.getVirtualConnectionWithServerReference().add(vcserver);

				}
			}else if(deployment.selectedservers!=null && !deployment.selectedservers.isEmpty()){

				// Used only when no identities are given: each selected server becomes an entry
				// holding just its server reference and no virtual connection, so three servers
				// give three bare entries. With both collections null or empty, the request is
				// sent with no entries.
				for(final UIServerSummary server : deployment.selectedservers){
					final VirtualConnectionWithServerReference vcserver = new VirtualConnectionWithServerReference();
					if(server.id != null){
						vcserver.setServerInventoryRef(server.id);
					}
					request.getVirtualConnectionWithServerReference().add(vcserver);
				}

			}


			// The returned object is ignored, so nothing from the reply reaches the caller.
			this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		}
	}

	/**
	 * Returns one page of brief deployment profiles; a null pagination leaves paging unset.
	 */
	@Override
	public BriefDeploymentProfilesList getBriefDeploymentProfiles(
			final BriefDeploymentProfilesPagination pagination)
			throws SpectreFaultClientException {

		final GetBriefDeploymentProfiles request = new GetBriefDeploymentProfiles();

		if(pagination != null){
			request.setPagination(pagination);
		}

		final GetBriefDeploymentProfilesResponse response = (GetBriefDeploymentProfilesResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getBriefDeploymentProfilesList();
	}

	/**
	 * Fetches a full deployment profile by ID; a null ID leaves the request field unset.
	 */
	@Override
	public DeploymentProfile getDeploymentById(final String deploymentProfileID)
			throws SpectreFaultClientException {

		final GetDeploymentProfile request = new GetDeploymentProfile();

		if(deploymentProfileID!=null){
			request.setDeploymentProfileID(deploymentProfileID);
		}

		final GetDeploymentProfileResponse response = (GetDeploymentProfileResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getDeploymentProfile();
	}

	/**
	 * Power-on can target deployments, servers or both in one request. Force is a primitive and is
	 * always set, so false is sent explicitly. Returns the job ID.
	 */
	@Override
	public String serverPowerOnRequest(final List<String> deploymentIdList,
			final List<String> serverIdList,final boolean isForce)
			throws SpectreFaultClientException {

		final ServerPowerOnRequest request = new ServerPowerOnRequest();

		if(deploymentIdList!=null){
			request.getDeploymentGuid().addAll(deploymentIdList);
		}

		if(serverIdList!=null){
			request.getServerGuid().addAll(serverIdList);
		}

		request.setForce(isForce);

		final ServerPowerOnResponse response = (ServerPowerOnResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Same list and force handling as power-on, using the power-off request type; returns the job
	 * ID.
	 */
	@Override
	public String serverPowerOffRequest(final List<String> deploymentIdList,
			final List<String> serverIdList, final boolean isForce)
			throws SpectreFaultClientException {

		final ServerPowerOffRequest request = new ServerPowerOffRequest();

		if(deploymentIdList!=null){
			request.getDeploymentGuid().addAll(deploymentIdList);
		}

		if(serverIdList!=null){
			request.getServerGuid().addAll(serverIdList);
		}

		request.setForce(isForce);

		final ServerPowerOffResponse response = (ServerPowerOffResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Undeploys by deployment ID only; force is always set because it is a primitive. Returns the
	 * job ID.
	 */
	@Override
	public String serverUndeployRequest(
			final List<String> deploymentIdList, final boolean isForce)
			throws SpectreFaultClientException {

		final ServerUnDeployRequest request = new ServerUnDeployRequest();

		if(deploymentIdList!=null){
			request.getDeploymentGuid().addAll(deploymentIdList);
		}

		request.setForce(isForce);

		final ServerUnDeployResponse response = (ServerUnDeployResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Returns a generic BriefList filtered by template and device type; either filter left null is
	 * simply not set on the request.
	 */
	@Override
	public BriefList getBriefInventoriesByTemplate(final String templateId,
			final DeviceType deviceType) throws SpectreFaultClientException {

		final GetBriefDevicesByTemplate request = new GetBriefDevicesByTemplate();

		if(templateId!=null){
			request.setTemplateID(templateId);
		}

		if(deviceType!=null){
			request.setDeviceType(deviceType);
		}

		final GetBriefDevicesByTemplateResponse response = (GetBriefDevicesByTemplateResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getBriefList();
	}

	/**
	 * Combines the template filter with paging; both are optional and skipped when null.
	 */
	@Override
	public BriefDeploymentProfilesList getBriefDeploymentProfilesByTemplateId(
			final String templateId,final BriefDeploymentProfilesPagination pagination)
			throws SpectreFaultClientException {

		final GetBriefDeploymentProfilesByTemplateId request = new GetBriefDeploymentProfilesByTemplateId();

		if(templateId!=null){
			request.setTemplateId(templateId);
		}

		if(pagination!=null){
			request.setPagination(pagination);
		}

		final GetBriefDeploymentProfilesByTemplateIdResponse response = (GetBriefDeploymentProfilesByTemplateIdResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getBriefDeploymentProfilesList();
	}

	/**
	 * Returns the reply's chassis list as ChassisInventory objects; a null template ID leaves the
	 * request field unset.
	 */
	@Override
	public List<ChassisInventory> getChassisListByTemplateId(final String deploymentTemplateId)
			throws SpectreFaultClientException {

		final FindBriefChassisInventoriesByDeploymentTemplate request = new FindBriefChassisInventoriesByDeploymentTemplate();

		if(deploymentTemplateId!=null){
			request.setDeploymentTemplateID(deploymentTemplateId);
		}

		final FindBriefChassisInventoriesByDeploymentTemplateResponse response = (FindBriefChassisInventoriesByDeploymentTemplateResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getChassis();
	}

	/**
	 * Attaches the target deployment using managementDeploymentGuid as the request's server GUID,
	 * with selection fixed to MANUAL, and returns the job ID.
	 */
	@Override
	public String attachDeployment(final String targetDeploymentRef,
			final String managementDeploymentGuid, final boolean isAutoAssign)
			throws SpectreFaultClientException{

		final AttachDeploymentRequest request = new AttachDeploymentRequest();

		if(targetDeploymentRef!=null){
			request.setDeploymentRef(targetDeploymentRef);
		}

		if(managementDeploymentGuid!=null){
			request.setServerGuid(managementDeploymentGuid);
		}

		request.setServerSelectionType(ServerSelectionType.MANUAL);

		final AttachDeploymentResponse response = (AttachDeploymentResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Detaches any number of deployments in one job. Both needsReconfiguration and isForce are
	 * primitives and always set, so false values are sent explicitly.
	 */
	@Override
	public String detachDeployment(final List<String> deploymentIdList,
			final boolean needsReconfiguration, final boolean isForce)
			throws SpectreFaultClientException {

		final DetachDeploymentRequest request = new DetachDeploymentRequest();

		if(deploymentIdList!=null){
			request.getDeploymentRef().addAll(deploymentIdList);
		}

		request.setNeedsReconfiguration(needsReconfiguration);
		request.setForce(isForce);

		final DetachDeploymentResponse response = (DetachDeploymentResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Moves a deployment: managementDeploymentGuid becomes the target server GUID and
	 * needsReconfiguration becomes the reconfigure-on-detach flag. Selection is fixed to MANUAL,
	 * force is always set, and the job ID is returned. This method declares no checked exception.
	 */
	@Override
	public String migrateDeployment(final String targetDeploymentId,
			final String managementDeploymentGuid, final boolean needsReconfiguration, final boolean isAutoAssign, final boolean isForce) {

		final MigrateDeploymentRequest request = new MigrateDeploymentRequest();

		if(targetDeploymentId!=null){
			request.setDeploymentRef(targetDeploymentId);
		}

		if(managementDeploymentGuid!=null){
			request.setTargetServerGuid(managementDeploymentGuid);
		}

		request.setNeedsReconfigurationonDetach(needsReconfiguration);

		request.setServerSelectionType(ServerSelectionType.MANUAL);

		request.setForce(isForce);

		final MigrateDeploymentResponse response = (MigrateDeploymentResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Starts a compliance-check job over the given device IDs and returns its ID; a null list
	 * sends no device GUIDs.
	 */
	@Override
	public String infrastructureDeviceComplianceCheck(
			final List<String> deviceIdList) throws SpectreFaultClientException {

		final InfrastructureDeviceComplianceCheckRequest request = new InfrastructureDeviceComplianceCheckRequest();

		if(deviceIdList!=null){
			request.getDeviceGuid().addAll(deviceIdList);
		}

		final InfrastructureDeviceComplianceCheckResponse response = (InfrastructureDeviceComplianceCheckResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Returns the compliance report the service holds for one device GUID; a null ID leaves the
	 * request field unset.
	 */
	@Override
	public ComplianceCheckReport getInfrastructureComplianceCheckReport(
			final String deviceId) throws SpectreFaultClientException {

		final GetInfrastructureDeviceComplianceCheckReportRequest request = new GetInfrastructureDeviceComplianceCheckReportRequest();

		if(deviceId!=null){
			request.setDeviceGuid(deviceId);
		}

		final GetInfrastructureDeviceComplianceCheckReportResponse response = (GetInfrastructureDeviceComplianceCheckReportResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getComplianceCheckReport();
	}

	/**
	 * Returns chassis identity data for a template and set of devices. A null or empty device list
	 * sends no device GUIDs; a null template leaves the template GUID unset.
	 */
	@Override
	public List<ChassisIdentity> getIdentityData(final String templateId, final List<String> deviceIdList) throws SpectreFaultClientException {

		final GetIdentityDataRequest request = new GetIdentityDataRequest();

		if(templateId!=null){
			request.setTemplateGuid(templateId);
		}

		if(deviceIdList!=null && !deviceIdList.isEmpty()){
			request.getDeviceGuid().addAll(deviceIdList);
		}

		final GetIdentityDataResponse response = (GetIdentityDataResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getChassisIdentity();
	}

	/**
	 * Returns the topology views for one chassis ID.
	 */
	@Override
	public List<ChassisTopologicalView> getChassisTopologicalView(
			final String chassisId) throws SpectreFaultClientException {

		final GetChassisTopologicalViewRequest request = new GetChassisTopologicalViewRequest();

		if(chassisId!=null){
			request.setChassisID(chassisId);
		}

		final GetChassisTopologicalViewResponse response = (GetChassisTopologicalViewResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getChassisTopologicalView();
	}

	/**
	 * Discovers devices at the given IP addresses using the credential ID and returns the job ID;
	 * a null IP list sends no addresses.
	 */
	@Override
	public String discoverInfrastructureDevice(final String crendentialId,
			final List<String> deviceIPList) throws SpectreFaultClientException {

		final InfrastructureDeviceDiscoverRequest request = new InfrastructureDeviceDiscoverRequest();

		if(crendentialId!=null){
			request.setCredentials(crendentialId);
		}

		if(deviceIPList!=null){
			request.getDeviceIP().addAll(deviceIPList);
		}

		final InfrastructureDeviceDiscoverResponse response = (InfrastructureDeviceDiscoverResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * The server and IOM topology methods both return ChassisTopologicalView lists from their
	 * replies, the same element type as the chassis view.
	 */
	@Override
	public List<ChassisTopologicalView> getServerTopologicalView(
			final String serverId) throws SpectreFaultClientException {

		final GetServerTopologicalViewRequest request = new GetServerTopologicalViewRequest();

		if(serverId!=null){
		request.setServerID(serverId);
		}

		final GetServerTopologicalViewResponse response = (GetServerTopologicalViewResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getChassisTopologicalView();
	}

	@Override
	public List<ChassisTopologicalView> getIOMTopologicalView(final String iomId)
			throws SpectreFaultClientException {

		final GetIOMTopologicalViewRequest request = new GetIOMTopologicalViewRequest();

		if(iomId!=null){
			request.setIOMID(iomId);
		}

		final GetIOMTopologicalViewResponse response = (GetIOMTopologicalViewResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getChassisTopologicalView();
	}

	/**
	 * Fetches chassis summaries for specific IDs rather than a page; a null or empty list sends no
	 * IDs.
	 */
	@Override
	public BriefInventoryList getChassisBriefInventoriesByIds(
			final List<String> chassisIds) throws SpectreFaultClientException {

		final GetChassisBriefInventoriesByIdRequest request = new GetChassisBriefInventoriesByIdRequest();

		if(chassisIds!=null && !chassisIds.isEmpty()){
			request.getId().addAll(chassisIds);
		}

		final GetChassisBriefInventoriesByIdResponse response = (GetChassisBriefInventoriesByIdResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getBriefInventoryList();
	}

	/**
	 * The request carries no parameters; the whole fabric purpose list from the reply is returned.
	 */
	@Override
	public List<FabricPurposeData> getFabricPurposeList()
			throws SpectreFaultClientException {

		final GetFabricPurposeListRequest request = new GetFabricPurposeListRequest();

		final GetFabricPurposeListResponse response = (GetFabricPurposeListResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getFabricPurpose();
	}

	/**
	 * No validation result is returned: the reply object is ignored after the send, so the caller
	 * only learns whether the call itself completed.
	 */
	@Override
	public void validateIdentityData(final DeviceType deviceType,final List<ChassisIdentity> chassisIdentityList)
			throws SpectreFaultClientException {

		final ValidateIdentityDataRequest request = new ValidateIdentityDataRequest();

		if(deviceType!=null){
			request.setDeviceTypeToValidate(deviceType);
		}

		if(chassisIdentityList!=null){
			request.getChassisIdentity().addAll(chassisIdentityList);
		}

		this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

	}

	/**
	 * Configures chassis from a management template, identity list and wiring scheme, each
	 * optional, and returns the job ID. This method declares no checked exception.
	 */
	@Override
	public String configureInfrastructureDevice(
			final String managementtemplateid, final List<ChassisIdentity> infraDeviceConfList,
			final ChassisWiringScheme choosenWiringScheme) {

		final ConfigureChassisRequest request = new ConfigureChassisRequest();

		if(managementtemplateid!=null){
			request.setTemplateGuid(managementtemplateid);
		}

		if(infraDeviceConfList!=null){
			request.getChassisIdentity().addAll(infraDeviceConfList);
		}

		if(choosenWiringScheme!=null){
			request.setChassisWiringScheme(choosenWiringScheme);
		}

		// Always false, so the request is never limited to discovered devices, whatever the
		// inputs.
		request.setConfigureOnlyDiscoveredDevices(false);

		final ConfigureChassisResponse response = (ConfigureChassisResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getJobID();
	}

	/**
	 * Returns the baseline firmware versions for the given types; a null type list sends a request
	 * with no types set.
	 */
	@Override
	public List<BaselineFirmwareVersion> getBaselineFrimwareVersions(
			final List<BaselineFirmwareType> blFirmwareType) {

		final GetBaselineFirmwareRequest request = new GetBaselineFirmwareRequest();

		if(blFirmwareType!=null){
			request.getType().addAll(blFirmwareType);
		}

		final GetBaselineFirmwareResponse response = (GetBaselineFirmwareResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getVersion();
	}

	/**
	 * Returns the port view for one server inventory ID; a null ID leaves the request field unset.
	 */
	@Override
	public ServerPortView getServerPortView(final String serverInventoryID) throws SpectreFaultClientException {

		final GetServerPortViewRequest request = new GetServerPortViewRequest();

		if(serverInventoryID!=null){
			request.setServerID(serverInventoryID);
		}

		final GetServerPortViewResponse response = (GetServerPortViewResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(),request, new SkyhawkServiceMessageCallBack(true));

		return response.getServerPortView();
	}

}
