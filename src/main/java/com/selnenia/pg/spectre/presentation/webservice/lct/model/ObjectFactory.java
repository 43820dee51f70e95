package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.lct.model package.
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
	 * schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.lct.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DeleteLCTResponse }
	 * 
	 */
	public DeleteLCTResponse createDeleteLCTResponse() {
		// JAXB uses this @XmlRegistry class to find the model types, so every root and complex
		// type in the package needs a create method here. Each call returns a fresh instance.
		return new DeleteLCTResponse();
	}

	/**
	 * Create an instance of {@link EditLCTResponse }
	 * 
	 */
	public EditLCTResponse createEditLCTResponse() {
		return new EditLCTResponse();
	}

	/**
	 * Create an instance of {@link SaveLCTResponse }
	 * 
	 */
	public SaveLCTResponse createSaveLCTResponse() {
		return new SaveLCTResponse();
	}

	/**
	 * Create an instance of {@link AttributeValues }
	 * 
	 */
	public AttributeValues createAttributeValues() {
		return new AttributeValues();
	}

	/**
	 * Create an instance of {@link ComponentScpMetaData }
	 * 
	 */
	public ComponentScpMetaData createComponentScpMetaData() {
		return new ComponentScpMetaData();
	}

	/**
	 * Create an instance of {@link ComponentAttribute }
	 * 
	 */
	public ComponentAttribute createComponentAttribute() {
		return new ComponentAttribute();
	}

	/**
	 * Create an instance of {@link CaptureProfileResponse }
	 * 
	 */
	public CaptureProfileResponse createCaptureProfileResponse() {
		return new CaptureProfileResponse();
	}

	/**
	 * Create an instance of {@link GetAllLCTByViewTypeResponse }
	 * 
	 */
	public GetAllLCTByViewTypeResponse createGetAllLCTByViewTypeResponse() {
		return new GetAllLCTByViewTypeResponse();
	}

	/**
	 * Create an instance of {@link DeleteLCTRequest }
	 * 
	 */
	public DeleteLCTRequest createDeleteLCTRequest() {
		return new DeleteLCTRequest();
	}

	/**
	 * Create an instance of {@link ScpComponent }
	 * 
	 */
	public ScpComponent createScpComponent() {
		return new ScpComponent();
	}

	/**
	 * Create an instance of {@link GroupDetail }
	 * 
	 */
	public GroupDetail createGroupDetail() {
		return new GroupDetail();
	}

	/**
	 * Create an instance of {@link GetAllLCTRequest }
	 * 
	 */
	public GetAllLCTRequest createGetAllLCTRequest() {
		return new GetAllLCTRequest();
	}

	/**
	 * Create an instance of {@link GetAllAttributesRequest }
	 * 
	 */
	public GetAllAttributesRequest createGetAllAttributesRequest() {
		return new GetAllAttributesRequest();
	}

	/**
	 * Create an instance of {@link ReferenceiDRACDetail }
	 * 
	 */
	public ReferenceiDRACDetail createReferenceiDRACDetail() {
		// ReferenceiDRACDetail is reached only through LCTProfile.referenceServer, yet it still
		// needs its factory entry.
		return new ReferenceiDRACDetail();
	}

	/**
	 * Create an instance of {@link SaveLCTRequest }
	 * 
	 */
	public SaveLCTRequest createSaveLCTRequest() {
		return new SaveLCTRequest();
	}

	/**
	 * Create an instance of {@link EditLCTRequest }
	 * 
	 */
	public EditLCTRequest createEditLCTRequest() {
		return new EditLCTRequest();
	}

	/**
	 * Create an instance of {@link GetAllAttributesResponse }
	 * 
	 */
	public GetAllAttributesResponse createGetAllAttributesResponse() {
		return new GetAllAttributesResponse();
	}

	/**
	 * Create an instance of {@link LctResponseAutomation }
	 * 
	 */
	public LctResponseAutomation createLctResponseAutomation() {
		return new LctResponseAutomation();
	}

	/**
	 * Create an instance of {@link GetAllLCTResponse }
	 * 
	 */
	public GetAllLCTResponse createGetAllLCTResponse() {
		return new GetAllLCTResponse();
	}

	/**
	 * Create an instance of {@link LCTProfile }
	 * 
	 */
	public LCTProfile createLCTProfile() {
		return new LCTProfile();
	}

	/**
	 * Create an instance of {@link LctRequestAutomation }
	 * 
	 */
	public LctRequestAutomation createLctRequestAutomation() {
		return new LctRequestAutomation();
	}

	/**
	 * Create an instance of {@link LCTDetail }
	 * 
	 */
	public LCTDetail createLCTDetail() {
		// LCTDetail has no root element; it is marshalled only inside other types.
		return new LCTDetail();
	}

	/**
	 * Create an instance of {@link GetAllLCTByViewTypeRequest }
	 * 
	 */
	public GetAllLCTByViewTypeRequest createGetAllLCTByViewTypeRequest() {
		return new GetAllLCTByViewTypeRequest();
	}

	/**
	 * Create an instance of {@link CaptureProfileRequest }
	 * 
	 */
	public CaptureProfileRequest createCaptureProfileRequest() {
		return new CaptureProfileRequest();
	}

	/**
	 * Create an instance of {@link LctMetadata }
	 * 
	 */
	public LctMetadata createLctMetadata() {
		return new LctMetadata();
	}

	/**
	 * Create an instance of {@link AllLCTDetail }
	 * 
	 */
	public AllLCTDetail createAllLCTDetail() {
		return new AllLCTDetail();
	}

	/**
	 * Create an instance of {@link ComponentMetaData }
	 * 
	 */
	public ComponentMetaData createComponentMetaData() {
		return new ComponentMetaData();
	}

}
