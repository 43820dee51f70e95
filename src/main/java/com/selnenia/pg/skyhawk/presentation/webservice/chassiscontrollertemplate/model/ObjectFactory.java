package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UpdateChassisControllerTemplateResponse }
	 * 
	 */
	public UpdateChassisControllerTemplateResponse createUpdateChassisControllerTemplateResponse() {
		// Each factory method returns a fresh, empty instance on every call; nothing is cached or
		// shared, so callers own the returned object outright.
		return new UpdateChassisControllerTemplateResponse();
	}

	/**
	 * Create an instance of {@link CreateChassisControllerTemplateResponse }
	 * 
	 */
	public CreateChassisControllerTemplateResponse createCreateChassisControllerTemplateResponse() {
		// Response wrappers built here carry no state of their own until populated, so a new
		// instance is the same as one produced by unmarshalling an empty element.
		return new CreateChassisControllerTemplateResponse();
	}

	/**
	 * Create an instance of {@link SupportedChassisTimeZones }
	 * 
	 */
	public SupportedChassisTimeZones createSupportedChassisTimeZones() {
		// The list inside this type starts out null and is created lazily by its getter, so a new
		// instance serialises with no ChassisTimeZone children.
		return new SupportedChassisTimeZones();
	}

	/**
	 * Create an instance of {@link ChassisConnectivityCheckResponse }
	 * 
	 */
	public ChassisConnectivityCheckResponse createChassisConnectivityCheckResponse() {
		return new ChassisConnectivityCheckResponse();
	}

	/**
	 * Create an instance of {@link ChassisConnectivityCheck }
	 * 
	 */
	public ChassisConnectivityCheck createChassisConnectivityCheck() {
		// Request types annotated with XmlRootElement can be marshalled directly; types without it
		// must be wrapped in a root element before marshalling.
		return new ChassisConnectivityCheck();
	}

	/**
	 * Create an instance of {@link ChassisControllerBriefTemplate }
	 * 
	 */
	public ChassisControllerBriefTemplate createChassisControllerBriefTemplate() {
		// All fields of a new instance are null, so optional elements are omitted from the XML
		// until a setter is called.
		return new ChassisControllerBriefTemplate();
	}

	/**
	 * Create an instance of
	 * {@link GetChassisControllerTemplateDefaultMappingsResponse }
	 * 
	 */
	public GetChassisControllerTemplateDefaultMappingsResponse createGetChassisControllerTemplateDefaultMappingsResponse() {
		return new GetChassisControllerTemplateDefaultMappingsResponse();
	}

	/**
	 * Create an instance of {@link SMTPSettings }
	 * 
	 */
	public SMTPSettings createSMTPSettings() {
		// Both SMTP fields start null and are left out of the output unless set.
		return new SMTPSettings();
	}

	/**
	 * Create an instance of
	 * {@link CreateChassisControllerTemplateFromReferenceRequest }
	 * 
	 */
	public CreateChassisControllerTemplateFromReferenceRequest createCreateChassisControllerTemplateFromReferenceRequest() {
		return new CreateChassisControllerTemplateFromReferenceRequest();
	}

	/**
	 * Create an instance of {@link ConnectivityCheckResponse }
	 * 
	 */
	public ConnectivityCheckResponse createConnectivityCheckResponse() {
		return new ConnectivityCheckResponse();
	}

	/**
	 * Create an instance of {@link GetChassisConnectivityCheckStatusResponse }
	 * 
	 */
	public GetChassisConnectivityCheckStatusResponse createGetChassisConnectivityCheckStatusResponse() {
		return new GetChassisConnectivityCheckStatusResponse();
	}

	/**
	 * Create an instance of {@link FirmwareBundleSelection }
	 * 
	 */
	public FirmwareBundleSelection createFirmwareBundleSelection() {
		// This class is registered with JAXB through the XmlRegistry annotation, so every type
		// returned here becomes known to a context built on this package.
		return new FirmwareBundleSelection();
	}

	/**
	 * Create an instance of {@link CreateChassisControllerTemplateFromReferenceResponse }
	 * 
	 */
	public CreateChassisControllerTemplateFromReferenceResponse createCreateChassisControllerTemplateFromReferenceResponse() {
		return new CreateChassisControllerTemplateFromReferenceResponse();
	}

	/**
	 * Create an instance of {@link ChassisTimeZone }
	 * 
	 */
	public ChassisTimeZone createChassisTimeZone() {
		return new ChassisTimeZone();
	}

	/**
	 * Create an instance of {@link ChassisGeneralConfiguration }
	 * 
	 */
	public ChassisGeneralConfiguration createChassisGeneralConfiguration() {
		return new ChassisGeneralConfiguration();
	}

	/**
	 * Create an instance of {@link SystemInputPowerCap }
	 * 
	 */
	public SystemInputPowerCap createSystemInputPowerCap() {
		// The percent field is a boxed Integer starting at null, so an unset cap is
		// distinguishable from a cap of zero.
		return new SystemInputPowerCap();
	}

	/**
	 * Create an instance of {@link ChassisControllerEvents }
	 * 
	 */
	public ChassisControllerEvents createChassisControllerEvents() {
		return new ChassisControllerEvents();
	}

	/**
	 * Create an instance of {@link ChassisUser }
	 * 
	 */
	public ChassisUser createChassisUser() {
		return new ChassisUser();
	}

	/**
	 * Create an instance of {@link TrapSettings }
	 * 
	 */
	public TrapSettings createTrapSettings() {
		return new TrapSettings();
	}

	/**
	 * Create an instance of {@link ChassisControllerTemplateDefaultMappings }
	 * 
	 */
	public ChassisControllerTemplateDefaultMappings createChassisControllerTemplateDefaultMappings() {
		// Adding a new schema type to the package means adding a matching create method here, or
		// JAXB contexts built from the ObjectFactory will not see it.
		return new ChassisControllerTemplateDefaultMappings();
	}

	/**
	 * Create an instance of {@link UpdateChassisControllerTemplate }
	 * 
	 */
	public UpdateChassisControllerTemplate createUpdateChassisControllerTemplate() {
		return new UpdateChassisControllerTemplate();
	}

	/**
	 * Create an instance of {@link ChassisControllerBriefTemplateList }
	 * 
	 */
	public ChassisControllerBriefTemplateList createChassisControllerBriefTemplateList() {
		return new ChassisControllerBriefTemplateList();
	}

	/**
	 * Create an instance of {@link ChassisUsers }
	 * 
	 */
	public ChassisUsers createChassisUsers() {
		// Collection wrappers created here hold no list until their getter is first called.
		return new ChassisUsers();
	}

	/**
	 * Create an instance of {@link DeleteChassisControllerTemplateResponse }
	 * 
	 */
	public DeleteChassisControllerTemplateResponse createDeleteChassisControllerTemplateResponse() {
		return new DeleteChassisControllerTemplateResponse();
	}

	/**
	 * Create an instance of {@link GetChassisConnectivityCheckStatus }
	 * 
	 */
	public GetChassisConnectivityCheckStatus createGetChassisConnectivityCheckStatus() {
		return new GetChassisConnectivityCheckStatus();
	}

	/**
	 * Create an instance of {@link GetAllChassisControllerBriefTemplatesResponse }
	 * 
	 */
	public GetAllChassisControllerBriefTemplatesResponse createGetAllChassisControllerBriefTemplatesResponse() {
		return new GetAllChassisControllerBriefTemplatesResponse();
	}

	/**
	 * Create an instance of {@link CopyChassisControllerTemplateResponse }
	 * 
	 */
	public CopyChassisControllerTemplateResponse createCopyChassisControllerTemplateResponse() {
		return new CopyChassisControllerTemplateResponse();
	}

	/**
	 * Create an instance of {@link SupportedChassisUserPrivileges }
	 * 
	 */
	public SupportedChassisUserPrivileges createSupportedChassisUserPrivileges() {
		return new SupportedChassisUserPrivileges();
	}

	/**
	 * Create an instance of {@link ChassisUserPrivilege }
	 * 
	 */
	public ChassisUserPrivilege createChassisUserPrivilege() {
		return new ChassisUserPrivilege();
	}

	/**
	 * Create an instance of {@link ChassisControllerTemplateData }
	 * 
	 */
	public ChassisControllerTemplateData createChassisControllerTemplateData() {
		return new ChassisControllerTemplateData();
	}

	/**
	 * Create an instance of {@link ChassisNTPConfiguration }
	 * 
	 */
	public ChassisNTPConfiguration createChassisNTPConfiguration() {
		return new ChassisNTPConfiguration();
	}

	/**
	 * Create an instance of {@link EmailAlertSettings }
	 * 
	 */
	public EmailAlertSettings createEmailAlertSettings() {
		return new EmailAlertSettings();
	}

	/**
	 * Create an instance of {@link ChassisControllerTemplate }
	 * 
	 */
	public ChassisControllerTemplate createChassisControllerTemplate() {
		// A new template has every nested section null; callers must create and attach each
		// section they want emitted.
		return new ChassisControllerTemplate();
	}

	/**
	 * Create an instance of {@link CreateChassisControllerTemplate }
	 * 
	 */
	public CreateChassisControllerTemplate createCreateChassisControllerTemplate() {
		return new CreateChassisControllerTemplate();
	}

	/**
	 * Create an instance of {@link DeleteChassisControllerTemplate }
	 * 
	 */
	public DeleteChassisControllerTemplate createDeleteChassisControllerTemplate() {
		return new DeleteChassisControllerTemplate();
	}

	/**
	 * Create an instance of {@link GetChassisControllerTemplatesResponse }
	 * 
	 */
	public GetChassisControllerTemplatesResponse createGetChassisControllerTemplatesResponse() {
		return new GetChassisControllerTemplatesResponse();
	}

	/**
	 * Create an instance of {@link ChassisPowerConfiguration }
	 * 
	 */
	public ChassisPowerConfiguration createChassisPowerConfiguration() {
		return new ChassisPowerConfiguration();
	}

	/**
	 * Create an instance of {@link CopyChassisControllerTemplate }
	 * 
	 */
	public CopyChassisControllerTemplate createCopyChassisControllerTemplate() {
		return new CopyChassisControllerTemplate();
	}

    /**
	 * Create an instance of {@link GetChassisControllerTemplates }
	 * 
	 */
	public GetChassisControllerTemplates createGetChassisControllerTemplates() {
		return new GetChassisControllerTemplates();
	}

	/**
	 * Create an instance of
	 * {@link GetChassisControllerTemplateDefaultMappings }
	 * 
	 */
	public GetChassisControllerTemplateDefaultMappings createGetChassisControllerTemplateDefaultMappings() {
		return new GetChassisControllerTemplateDefaultMappings();
	}

	/**
	 * Create an instance of {@link ChassisNetworking }
	 * 
	 */
	public ChassisNetworking createChassisNetworking() {
		return new ChassisNetworking();
	}

	/**
	 * Create an instance of {@link GetAllChassisControllerBriefTemplates }
	 * 
	 */
	public GetAllChassisControllerBriefTemplates createGetAllChassisControllerBriefTemplates() {
		// The no-argument constructors these methods call are also what JAXB uses when
		// unmarshalling, so they must remain accessible.
		return new GetAllChassisControllerBriefTemplates();
	}

}
