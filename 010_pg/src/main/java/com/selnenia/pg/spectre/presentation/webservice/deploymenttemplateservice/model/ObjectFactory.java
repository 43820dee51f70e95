package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model
 * package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _RenameDeploymentTemplate_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws",
			"RenameDeploymentTemplate");
	private final static QName _DuplicateDeploymentTemplateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DuplicateDeploymentTemplateResponse");
	/**
	 * The local name GetAssociatedDeploymentTemplates differs from the bound class name,
	 * AssociatedDeploymentTemplatesById. The element name on the wire follows this QName, not the
	 * class.
	 */
	private final static QName _GetAssociatedDeploymentTemplates_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "GetAssociatedDeploymentTemplates");
	private final static QName _FindAllAffectedTasksForDeploymentTemplate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "FindAllAffectedTasksForDeploymentTemplate");
	private final static QName _RenameDeploymentTemplateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "RenameDeploymentTemplateResponse");
	private final static QName _FindAllAffectedTasksForDeploymentTemplateResponse_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "FindAllAffectedTasksForDeploymentTemplateResponse");
	private final static QName _DuplicateDeploymentTemplate_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DuplicateDeploymentTemplate");
	/**
	 * The local name DeploymentTemplateNamesList is bound to the type DeploymentTemplatesType. The
	 * element and type names deliberately do not match.
	 */
	private final static QName _DeploymentTemplateNamesList_QNAME = new QName(
			"http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplateNamesList");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.
	 * model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DuplicateDeploymentTemplate }
	 * 
	 */
	public DuplicateDeploymentTemplate createDuplicateDeploymentTemplate() {
		// The no-argument create methods give JAXB and callers a way to build each bound type.
		// Removing one can stop its class from being discovered through this registry.
		return new DuplicateDeploymentTemplate();
	}

	/**
	 * Create an instance of {@link GetDeploymentTemplatesJoinResponse }
	 * 
	 */
	public GetDeploymentTemplatesJoinResponse createGetDeploymentTemplatesJoinResponse() {
		return new GetDeploymentTemplatesJoinResponse();
	}

	/**
	 * Create an instance of {@link DeploymentTemplateDetailWithDate }
	 * 
	 */
	public DeploymentTemplateDetailWithDate createDeploymentTemplateDetailWithDate() {
		// This class is registered here even though no element declaration in this factory wraps
		// it. It is reachable only through this method or through references from other types.
		return new DeploymentTemplateDetailWithDate();
	}

	/**
	 * Create an instance of {@link DeleteDeploymentTemplateResponse }
	 * 
	 */
	public DeleteDeploymentTemplateResponse createDeleteDeploymentTemplateResponse() {
		return new DeleteDeploymentTemplateResponse();
	}

	/**
	 * Create an instance of {@link RenameDeploymentTemplate }
	 * 
	 */
	public RenameDeploymentTemplate createRenameDeploymentTemplate() {
		return new RenameDeploymentTemplate();
	}

	/**
	 * Create an instance of {@link DeploymentTemplateHeader }
	 * 
	 */
	public DeploymentTemplateHeader createDeploymentTemplateHeader() {
		return new DeploymentTemplateHeader();
	}

	/**
	 * Create an instance of {@link FindAllAffectedTasksForDeploymentTemplate }
	 * 
	 */
	public FindAllAffectedTasksForDeploymentTemplate createFindAllAffectedTasksForDeploymentTemplate() {
		return new FindAllAffectedTasksForDeploymentTemplate();
	}

	/**
	 * Create an instance of {@link FindTemplatesWithProfile }
	 * 
	 */
	public FindTemplatesWithProfile createFindTemplatesWithProfile() {
		return new FindTemplatesWithProfile();
	}

	/**
	 * Create an instance of {@link GetDeploymentTemplates }
	 * 
	 */
	public GetDeploymentTemplates createGetDeploymentTemplates() {
		return new GetDeploymentTemplates();
	}

	/**
	 * Create an instance of {@link AssociatedDeploymentTemplatesById }
	 * 
	 */
	public AssociatedDeploymentTemplatesById createAssociatedDeploymentTemplatesById() {
		// The type created here is the one wrapped under the GetAssociatedDeploymentTemplates
		// element by the matching JAXBElement factory further down.
		return new AssociatedDeploymentTemplatesById();
	}

	/**
	 * Create an instance of {@link CreateDeploymentTemplate }
	 * 
	 */
	public CreateDeploymentTemplate createCreateDeploymentTemplate() {
		return new CreateDeploymentTemplate();
	}

	/**
	 * Create an instance of {@link DeploymentTemplateDetail }
	 * 
	 */
	public DeploymentTemplateDetail createDeploymentTemplateDetail() {
		return new DeploymentTemplateDetail();
	}

	/**
	 * Create an instance of {@link EditDeploymentTemplateResponse }
	 * 
	 */
	public EditDeploymentTemplateResponse createEditDeploymentTemplateResponse() {
		return new EditDeploymentTemplateResponse();
	}

	/**
	 * Create an instance of {@link GetDeploymentTemplatesResponse }
	 * 
	 */
	public GetDeploymentTemplatesResponse createGetDeploymentTemplatesResponse() {
		return new GetDeploymentTemplatesResponse();
	}

	/**
	 * Create an instance of {@link EditDeploymentTemplate }
	 * 
	 */
	public EditDeploymentTemplate createEditDeploymentTemplate() {
		return new EditDeploymentTemplate();
	}

	/**
	 * Create an instance of {@link DeploymentTemplates }
	 * 
	 */
	public DeploymentTemplates createDeploymentTemplates() {
		// DeploymentTemplates carries no root element annotation. It can appear only inside
		// DeploymentTemplatesType or another containing type.
		return new DeploymentTemplates();
	}

	/**
	 * Create an instance of {@link CreateDeploymentTemplateResponse }
	 * 
	 */
	public CreateDeploymentTemplateResponse createCreateDeploymentTemplateResponse() {
		return new CreateDeploymentTemplateResponse();
	}

	/**
	 * Create an instance of {@link GetDeploymentTemplateDetailResponse }
	 * 
	 */
	public GetDeploymentTemplateDetailResponse createGetDeploymentTemplateDetailResponse() {
		return new GetDeploymentTemplateDetailResponse();
	}

	/**
	 * Create an instance of {@link DeploymentTemplateHeaderJoin }
	 * 
	 */
	public DeploymentTemplateHeaderJoin createDeploymentTemplateHeaderJoin() {
		return new DeploymentTemplateHeaderJoin();
	}

	/**
	 * Create an instance of {@link DeleteDeploymentTemplate }
	 * 
	 */
	public DeleteDeploymentTemplate createDeleteDeploymentTemplate() {
		return new DeleteDeploymentTemplate();
	}

	/**
	 * Create an instance of {@link Task }
	 * 
	 */
	public Task createTask() {
		// Task is the element type of the lists in DeploymentTemplates and in
		// FindAllAffectedTasksForDeploymentTemplateResponse.
		return new Task();
	}

	/**
	 * Create an instance of {@link DuplicateDeploymentTemplateResponse }
	 * 
	 */
	public DuplicateDeploymentTemplateResponse createDuplicateDeploymentTemplateResponse() {
		return new DuplicateDeploymentTemplateResponse();
	}

	/**
	 * Create an instance of {@link RenameDeploymentTemplateResponse }
	 * 
	 */
	public RenameDeploymentTemplateResponse createRenameDeploymentTemplateResponse() {
		return new RenameDeploymentTemplateResponse();
	}

	/**
	 * Create an instance of {@link GetDeploymentTemplateDetail }
	 * 
	 */
	public GetDeploymentTemplateDetail createGetDeploymentTemplateDetail() {
		return new GetDeploymentTemplateDetail();
	}

	/**
	 * Create an instance of {@link FindAllAffectedTasksForDeploymentTemplateResponse }
	 * 
	 */
	public FindAllAffectedTasksForDeploymentTemplateResponse createFindAllAffectedTasksForDeploymentTemplateResponse() {
		return new FindAllAffectedTasksForDeploymentTemplateResponse();
	}

	/**
	 * Create an instance of {@link DeploymentTemplatesType }
	 * 
	 */
	public DeploymentTemplatesType createDeploymentTemplatesType() {
		// DeploymentTemplatesType has no root annotation of its own. To marshal it as a top-level
		// document, wrap it with createDeploymentTemplateNamesList.
		return new DeploymentTemplatesType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RenameDeploymentTemplate }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "RenameDeploymentTemplate")
	public JAXBElement<RenameDeploymentTemplate> createRenameDeploymentTemplate(RenameDeploymentTemplate value) {
		// RenameDeploymentTemplate has no @XmlRootElement, so it must be wrapped in this
		// JAXBElement before it can be marshalled at the top level. The null scope makes this a
		// global element declaration.
		return new JAXBElement<RenameDeploymentTemplate>(_RenameDeploymentTemplate_QNAME, RenameDeploymentTemplate.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DuplicateDeploymentTemplateResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DuplicateDeploymentTemplateResponse")
	public JAXBElement<DuplicateDeploymentTemplateResponse> createDuplicateDeploymentTemplateResponse(DuplicateDeploymentTemplateResponse value) {
		// Same pattern as above: the null scope makes the element global, and the declared type
		// must match the class of the value.
		return new JAXBElement<DuplicateDeploymentTemplateResponse>(_DuplicateDeploymentTemplateResponse_QNAME, DuplicateDeploymentTemplateResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AssociatedDeploymentTemplatesById }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "GetAssociatedDeploymentTemplates")
	public JAXBElement<AssociatedDeploymentTemplatesById> createGetAssociatedDeploymentTemplates(AssociatedDeploymentTemplatesById value) {
		// The element name comes from _GetAssociatedDeploymentTemplates_QNAME, not from the class
		// name. Passing a null value produces an element with no content.
		return new JAXBElement<AssociatedDeploymentTemplatesById>(_GetAssociatedDeploymentTemplates_QNAME, AssociatedDeploymentTemplatesById.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindAllAffectedTasksForDeploymentTemplate }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "FindAllAffectedTasksForDeploymentTemplate")
	public JAXBElement<FindAllAffectedTasksForDeploymentTemplate> createFindAllAffectedTasksForDeploymentTemplate(FindAllAffectedTasksForDeploymentTemplate value) {
		// This wraps the request type so that it can be used as a top-level message. The QName and
		// the @XmlElementDecl name must stay identical.
		return new JAXBElement<FindAllAffectedTasksForDeploymentTemplate>(_FindAllAffectedTasksForDeploymentTemplate_QNAME,
				FindAllAffectedTasksForDeploymentTemplate.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RenameDeploymentTemplateResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "RenameDeploymentTemplateResponse")
	public JAXBElement<RenameDeploymentTemplateResponse> createRenameDeploymentTemplateResponse(RenameDeploymentTemplateResponse value) {
		// This wraps the rename response as a global element. The declared class has to match the
		// type of the value that is passed in.
		return new JAXBElement<RenameDeploymentTemplateResponse>(_RenameDeploymentTemplateResponse_QNAME, RenameDeploymentTemplateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindAllAffectedTasksForDeploymentTemplateResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "FindAllAffectedTasksForDeploymentTemplateResponse")
	public JAXBElement<FindAllAffectedTasksForDeploymentTemplateResponse> createFindAllAffectedTasksForDeploymentTemplateResponse(FindAllAffectedTasksForDeploymentTemplateResponse value) {
		// This wraps the response that holds the task list. An empty task list still produces the
		// element, just with no children.
		return new JAXBElement<FindAllAffectedTasksForDeploymentTemplateResponse>(_FindAllAffectedTasksForDeploymentTemplateResponse_QNAME,
				FindAllAffectedTasksForDeploymentTemplateResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DuplicateDeploymentTemplate }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DuplicateDeploymentTemplate")
	public JAXBElement<DuplicateDeploymentTemplate> createDuplicateDeploymentTemplate(DuplicateDeploymentTemplate value) {
		// The method name overloads the no-argument create method above. Only this version, the
		// one with a parameter, creates the JAXBElement wrapper.
		return new JAXBElement<DuplicateDeploymentTemplate>(_DuplicateDeploymentTemplate_QNAME, DuplicateDeploymentTemplate.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DeploymentTemplatesType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DeploymentTemplateNamesList")
	public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
		// This binds the DeploymentTemplateNamesList element to DeploymentTemplatesType. It is the
		// only route for marshalling that type as a root element.
		return new JAXBElement<DeploymentTemplatesType>(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, null, value);
	}

}
