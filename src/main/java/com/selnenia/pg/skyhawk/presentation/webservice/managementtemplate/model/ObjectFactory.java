package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetManagementTemplateTrapResponse }
	 * 
	 */
	public GetManagementTemplateTrapResponse createGetManagementTemplateTrapResponse() {
		// Each factory method returns a new empty instance; fields are null until set, and list
		// getters create their list on first use.
		return new GetManagementTemplateTrapResponse();
	}

	/**
	 * Create an instance of {@link GetManagementTemplateResponse }
	 * 
	 */
	public GetManagementTemplateResponse createGetManagementTemplateResponse() {
		// Without this method JAXB could not reach this class when the context is built from this
		// package.
		return new GetManagementTemplateResponse();
	}

	/**
	 * Create an instance of {@link ManagementTemplateDefaultMappings }
	 * 
	 */
	public ManagementTemplateDefaultMappings createManagementTemplateDefaultMappings() {
		// Needed for the non-root ManagementTemplateDefaultMappings type, which has no
		// XmlRootElement of its own.
		return new ManagementTemplateDefaultMappings();
	}

	/**
	 * Create an instance of {@link DeleteManagementTemplate }
	 * 
	 */
	public DeleteManagementTemplate createDeleteManagementTemplate() {
		// Returns an instance with a null TemplateId.
		return new DeleteManagementTemplate();
	}

	/**
	 * Create an instance of {@link UpdateManagementTemplateResponse }
	 * 
	 */
	public UpdateManagementTemplateResponse createUpdateManagementTemplateResponse() {
		// The empty update response has no fields, so the instance is complete as it is.
		return new UpdateManagementTemplateResponse();
	}

	/**
	 * Create an instance of {@link ManagementTemplate }
	 * 
	 */
	public ManagementTemplate createManagementTemplate() {
		// The full template; its base type also holds ManagementBriefTemplate list entries.
		return new ManagementTemplate();
	}

	/**
	 * Create an instance of {@link GetManagementTemplateTrap }
	 * 
	 */
	public GetManagementTemplateTrap createGetManagementTemplateTrap() {
		// The trap request has no fields, so no setup is needed.
		return new GetManagementTemplateTrap();
	}

	/**
	 * Create an instance of {@link ManagementBriefTemplate }
	 * 
	 */
	public ManagementBriefTemplate createManagementBriefTemplate() {
		// A brief template adds nothing to Template; all its data lives in the base class.
		return new ManagementBriefTemplate();
	}

	/**
	 * Create an instance of {@link UpdateManagementTemplateTrapResponse }
	 * 
	 */
	public UpdateManagementTemplateTrapResponse createUpdateManagementTemplateTrapResponse() {
		// Refers to UpdateManagementTemplateTrapResponse, so that class must exist in this package
		// for this registry to compile.
		return new UpdateManagementTemplateTrapResponse();
	}

	/**
	 * Create an instance of {@link GetAllManagementBriefTemplatesResponse }
	 * 
	 */
	public GetAllManagementBriefTemplatesResponse createGetAllManagementBriefTemplatesResponse() {
		// The list field stays null until set.
		return new GetAllManagementBriefTemplatesResponse();
	}

	/**
	 * Create an instance of {@link UpdateManagementTemplateTrap }
	 * 
	 */
	public UpdateManagementTemplateTrap createUpdateManagementTemplateTrap() {
		// Same rule as the trap response: the class must be in this package.
		return new UpdateManagementTemplateTrap();
	}

	/**
	 * Create an instance of {@link CreateManagementTemplateResponse }
	 * 
	 */
	public CreateManagementTemplateResponse createCreateManagementTemplateResponse() {
		// The TemplateId is null until set.
		return new CreateManagementTemplateResponse();
	}

	/**
	 * Create an instance of {@link CopyManagementTemplateResponse }
	 * 
	 */
	public CopyManagementTemplateResponse createCopyManagementTemplateResponse() {
		// The TemplateId is null until set.
		return new CopyManagementTemplateResponse();
	}

	/**
	 * Create an instance of {@link CreateManagementTemplate }
	 * 
	 */
	public CreateManagementTemplate createCreateManagementTemplate() {
		// The ManagementTemplate is null until set; marshalled unset, it omits a required element.
		return new CreateManagementTemplate();
	}

	/**
	 * Create an instance of {@link GetManagementTemplateDefaultMappingsRequest }
	 * 
	 */
	public GetManagementTemplateDefaultMappingsRequest createGetManagementTemplateDefaultMappingsRequest() {
		// Has no content, so the request carries only its root element.
		return new GetManagementTemplateDefaultMappingsRequest();
	}

	/**
	 * Create an instance of {@link GetManagementTemplate }
	 * 
	 */
	public GetManagementTemplate createGetManagementTemplate() {
		// The TemplateId is null until set.
		return new GetManagementTemplate();
	}

	/**
	 * Create an instance of {@link DeleteManagementTemplateResponse }
	 * 
	 */
	public DeleteManagementTemplateResponse createDeleteManagementTemplateResponse() {
		// The TemplateName is null until set.
		return new DeleteManagementTemplateResponse();
	}

	/**
	 * Create an instance of {@link UpdateManagementTemplate }
	 * 
	 */
	public UpdateManagementTemplate createUpdateManagementTemplate() {
		// The ManagementTemplate is null until set.
		return new UpdateManagementTemplate();
	}

	/**
	 * Create an instance of {@link GetManagementTemplateDefaultMappingsResponse }
	 * 
	 */
	public GetManagementTemplateDefaultMappingsResponse createGetManagementTemplateDefaultMappingsResponse() {
		// The mappings are null until set.
		return new GetManagementTemplateDefaultMappingsResponse();
	}

	/**
	 * Create an instance of {@link CopyManagementTemplate }
	 * 
	 */
	public CopyManagementTemplate createCopyManagementTemplate() {
		// All three string fields are null until set.
		return new CopyManagementTemplate();
	}

	/**
	 * Create an instance of {@link ManagementBriefTemplateList }
	 * 
	 */
	public ManagementBriefTemplateList createManagementBriefTemplateList() {
		// totalRecords starts at 0, and the template list is made on first get.
		return new ManagementBriefTemplateList();
	}

	/**
	 * Create an instance of {@link GetAllManagementBriefTemplates }
	 * 
	 */
	public GetAllManagementBriefTemplates createGetAllManagementBriefTemplates() {
		// Both filters are null, which sends neither status nor paging.
		return new GetAllManagementBriefTemplates();
	}

}
