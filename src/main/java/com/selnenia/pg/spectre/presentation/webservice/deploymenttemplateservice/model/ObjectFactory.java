package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the deployment template service schema; JAXB looks here to build both the
 * plain types and the root elements.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names share one namespace, and each must match the WSDL and schema exactly or
     * (un)marshalling of that element fails.
     */
    private static final QName _RenameDeploymentTemplate_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "RenameDeploymentTemplate");
    private static final QName _DuplicateDeploymentTemplateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DuplicateDeploymentTemplateResponse");
    /**
     * The element name GetAssociatedDeploymentTemplates maps to the type
     * AssociatedDeploymentTemplatesById, so the name and type differ on purpose.
     */
    private static final QName _GetAssociatedDeploymentTemplates_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "GetAssociatedDeploymentTemplates");
    private static final QName _FindAllAffectedTasksForDeploymentTemplate_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "FindAllAffectedTasksForDeploymentTemplate");
    private static final QName _RenameDeploymentTemplateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "RenameDeploymentTemplateResponse");
    private static final QName _FindAllAffectedTasksForDeploymentTemplateResponse_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "FindAllAffectedTasksForDeploymentTemplateResponse");
    private static final QName _DuplicateDeploymentTemplate_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DuplicateDeploymentTemplate");
    /**
     * DeploymentTemplateNamesList wraps DeploymentTemplatesType; the element name does not follow
     * the type name.
     */
    private static final QName _DeploymentTemplateNamesList_QNAME = new QName("http://pg.selnenia.com/spectre/DeploymentTemplate/ws", "DeploymentTemplateNamesList");

    /**
     * JAXB needs a public no-argument constructor to create the registry reflectively.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public CreateDeploymentTemplateResponse createCreateDeploymentTemplateResponse() {
        // Plain factory methods return empty beans; fields are filled by the caller or by the
        // unmarshaller.
        return new CreateDeploymentTemplateResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeploymentTemplateDetailWithDate createDeploymentTemplateDetailWithDate() {
        return new DeploymentTemplateDetailWithDate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public GetDeploymentTemplateDetail createGetDeploymentTemplateDetail() {
        return new GetDeploymentTemplateDetail();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public RenameDeploymentTemplate createRenameDeploymentTemplate() {
        return new RenameDeploymentTemplate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeploymentTemplateDetail createDeploymentTemplateDetail() {
        return new DeploymentTemplateDetail();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public FindAllAffectedTasksForDeploymentTemplateResponse createFindAllAffectedTasksForDeploymentTemplateResponse() {
        return new FindAllAffectedTasksForDeploymentTemplateResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public AssociatedDeploymentTemplatesById createAssociatedDeploymentTemplatesById() {
        return new AssociatedDeploymentTemplatesById();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeploymentTemplateHeaderJoin createDeploymentTemplateHeaderJoin() {
        return new DeploymentTemplateHeaderJoin();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeploymentTemplatesType createDeploymentTemplatesType() {
        return new DeploymentTemplatesType();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DuplicateDeploymentTemplate createDuplicateDeploymentTemplate() {
        return new DuplicateDeploymentTemplate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeploymentTemplates createDeploymentTemplates() {
        return new DeploymentTemplates();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public GetDeploymentTemplatesResponse createGetDeploymentTemplatesResponse() {
        return new GetDeploymentTemplatesResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public GetDeploymentTemplatesJoinResponse createGetDeploymentTemplatesJoinResponse() {
        return new GetDeploymentTemplatesJoinResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeploymentTemplateHeader createDeploymentTemplateHeader() {
        return new DeploymentTemplateHeader();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public CreateDeploymentTemplate createCreateDeploymentTemplate() {
        return new CreateDeploymentTemplate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public GetDeploymentTemplateDetailResponse createGetDeploymentTemplateDetailResponse() {
        return new GetDeploymentTemplateDetailResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public EditDeploymentTemplateResponse createEditDeploymentTemplateResponse() {
        return new EditDeploymentTemplateResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public Task createTask() {
        return new Task();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeleteDeploymentTemplate createDeleteDeploymentTemplate() {
        return new DeleteDeploymentTemplate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public FindAllAffectedTasksForDeploymentTemplate createFindAllAffectedTasksForDeploymentTemplate() {
        return new FindAllAffectedTasksForDeploymentTemplate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DeleteDeploymentTemplateResponse createDeleteDeploymentTemplateResponse() {
        return new DeleteDeploymentTemplateResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public EditDeploymentTemplate createEditDeploymentTemplate() {
        return new EditDeploymentTemplate();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public GetDeploymentTemplates createGetDeploymentTemplates() {
        return new GetDeploymentTemplates();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public DuplicateDeploymentTemplateResponse createDuplicateDeploymentTemplateResponse() {
        return new DuplicateDeploymentTemplateResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public RenameDeploymentTemplateResponse createRenameDeploymentTemplateResponse() {
        return new RenameDeploymentTemplateResponse();
    }

    /**
     * Create a new instance of the generated class.
     * 
     */
    public FindTemplatesWithProfile createFindTemplatesWithProfile() {
        // FindTemplatesWithProfile gets a bean factory but no element declaration here, so it is
        // only usable nested in other types.
        return new FindTemplatesWithProfile();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameDeploymentTemplate }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "RenameDeploymentTemplate")
    public JAXBElement<RenameDeploymentTemplate> createRenameDeploymentTemplate(RenameDeploymentTemplate value) {
        // The scope argument is null, so the element is global rather than local to a containing
        // type, as the XmlElementDecl without scope also says.
        return new JAXBElement<RenameDeploymentTemplate>(_RenameDeploymentTemplate_QNAME, RenameDeploymentTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DuplicateDeploymentTemplateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DuplicateDeploymentTemplateResponse")
    public JAXBElement<DuplicateDeploymentTemplateResponse> createDuplicateDeploymentTemplateResponse(DuplicateDeploymentTemplateResponse value) {
        return new JAXBElement<DuplicateDeploymentTemplateResponse>(_DuplicateDeploymentTemplateResponse_QNAME, DuplicateDeploymentTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssociatedDeploymentTemplatesById }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "GetAssociatedDeploymentTemplates")
    public JAXBElement<AssociatedDeploymentTemplatesById> createGetAssociatedDeploymentTemplates(AssociatedDeploymentTemplatesById value) {
        // Wraps the value under the GetAssociatedDeploymentTemplates name; marshalling the bare
        // type without this wrapper would lack a root element.
        return new JAXBElement<AssociatedDeploymentTemplatesById>(_GetAssociatedDeploymentTemplates_QNAME, AssociatedDeploymentTemplatesById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindAllAffectedTasksForDeploymentTemplate }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "FindAllAffectedTasksForDeploymentTemplate")
    public JAXBElement<FindAllAffectedTasksForDeploymentTemplate> createFindAllAffectedTasksForDeploymentTemplate(FindAllAffectedTasksForDeploymentTemplate value) {
        return new JAXBElement<FindAllAffectedTasksForDeploymentTemplate>(_FindAllAffectedTasksForDeploymentTemplate_QNAME, FindAllAffectedTasksForDeploymentTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RenameDeploymentTemplateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "RenameDeploymentTemplateResponse")
    public JAXBElement<RenameDeploymentTemplateResponse> createRenameDeploymentTemplateResponse(RenameDeploymentTemplateResponse value) {
        return new JAXBElement<RenameDeploymentTemplateResponse>(_RenameDeploymentTemplateResponse_QNAME, RenameDeploymentTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FindAllAffectedTasksForDeploymentTemplateResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "FindAllAffectedTasksForDeploymentTemplateResponse")
    public JAXBElement<FindAllAffectedTasksForDeploymentTemplateResponse> createFindAllAffectedTasksForDeploymentTemplateResponse(FindAllAffectedTasksForDeploymentTemplateResponse value) {
        return new JAXBElement<FindAllAffectedTasksForDeploymentTemplateResponse>(_FindAllAffectedTasksForDeploymentTemplateResponse_QNAME, FindAllAffectedTasksForDeploymentTemplateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DuplicateDeploymentTemplate }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DuplicateDeploymentTemplate")
    public JAXBElement<DuplicateDeploymentTemplate> createDuplicateDeploymentTemplate(DuplicateDeploymentTemplate value) {
        // Each element factory must pair its QName with the class in the declared type; a mismatch
        // breaks round-tripping of that message.
        return new JAXBElement<DuplicateDeploymentTemplate>(_DuplicateDeploymentTemplate_QNAME, DuplicateDeploymentTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeploymentTemplatesType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DeploymentTemplateNamesList")
    public JAXBElement<DeploymentTemplatesType> createDeploymentTemplateNamesList(DeploymentTemplatesType value) {
        // Only the types declared here with XmlElementDecl can appear as top-level elements; the
        // rest are annotated root classes or nested content.
        return new JAXBElement<DeploymentTemplatesType>(_DeploymentTemplateNamesList_QNAME, DeploymentTemplatesType.class, null, value);
    }

}
