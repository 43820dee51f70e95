/*
 * Gives JAXB a registry for the deployment-template web service model. One set of methods builds
 * empty model objects with a plain `new`. The other set wraps a caller's object in a JAXBElement
 * named by one of the static QName constants, so the object can be marshalled or unmarshalled as a
 * top-level element. The QNames are the only shared state: static, final and built once when the
 * class loads, and each wrapper method reads the constant whose local part matches its
 * @XmlElementDecl name. No method keeps per-instance state, so any instance gives the same results
 * and calls may come in any order.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

   private final static QName _GetDeploymentTemplates_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "GetDeploymentTemplates");
   private final static QName _FindAllAffectedTasksForDeploymentTemplateResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "FindAllAffectedTasksForDeploymentTemplateResponse");
   private final static QName _DuplicateDeploymentTemplate_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "DuplicateDeploymentTemplate");
   private final static QName _DeleteDeploymentTemplate_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "DeleteDeploymentTemplate");
   private final static QName _CreateDeploymentTemplateResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "CreateDeploymentTemplateResponse");
   private final static QName _EditDeploymentTemplate_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "EditDeploymentTemplate");
   private final static QName _EditDeploymentTemplateResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "EditDeploymentTemplateResponse");
   private final static QName _GetDeploymentTemplateDetail_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "GetDeploymentTemplateDetail");
   /**
    * Each request element has a matching name ending in Response, and both have their own
    * constant. The field order is mixed, so find a constant by its name rather than its position.
    */
   private final static QName _FindAllAffectedTasksForDeploymentTemplate_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "FindAllAffectedTasksForDeploymentTemplate");
   private final static QName _RenameDeploymentTemplate_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "RenameDeploymentTemplate");
   private final static QName _CreateDeploymentTemplate_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "CreateDeploymentTemplate");
   private final static QName _RenameDeploymentTemplateResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "RenameDeploymentTemplateResponse");
   private final static QName _DuplicateDeploymentTemplateResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "DuplicateDeploymentTemplateResponse");
   private final static QName _GetDeploymentTemplatesResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "GetDeploymentTemplatesResponse");
   private final static QName _GetDeploymentTemplateDetailResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "GetDeploymentTemplateDetailResponse");
   private final static QName _DeleteDeploymentTemplateResponse_QNAME = new QName(
            "http://templates.example/spectre/DeploymentTemplate/ws",
            "DeleteDeploymentTemplateResponse");

   /**
    * JAXB creates the registry reflectively, so this public no-argument constructor has to stay.
    * It has nothing to set because all shared data is static.
    */
   public ObjectFactory() {
   }

   /**
    * The no-argument factories starting here return a fresh, unpopulated instance on every call
    * and cannot return null. Callers building a request or response can use them instead of the
    * class constructors.
    */
   public GetDeploymentTemplateDetailResponse createGetDeploymentTemplateDetailResponse() {
      return new GetDeploymentTemplateDetailResponse();
   }

   public DeleteDeploymentTemplateResponse createDeleteDeploymentTemplateResponse() {
      return new DeleteDeploymentTemplateResponse();
   }

   public DeploymentTemplateDetailWithDate createDeploymentTemplateDetailWithDate() {
      return new DeploymentTemplateDetailWithDate();
   }

   public Task createTask() {
      return new Task();
   }

   public RenameDeploymentTemplateResponse createRenameDeploymentTemplateResponse() {
      return new RenameDeploymentTemplateResponse();
   }

   public FindAllAffectedTasksForDeploymentTemplateResponse createFindAllAffectedTasksForDeploymentTemplateResponse() {
      return new FindAllAffectedTasksForDeploymentTemplateResponse();
   }

   /**
    * createGetDeploymentTemplates is overloaded: this form takes no argument and builds the
    * payload, while the form further down takes a payload and wraps it. Java chooses between them
    * by argument list, so the two must keep different parameters. The same holds for every other
    * name that appears in both groups.
    */
   public GetDeploymentTemplates createGetDeploymentTemplates() {
      return new GetDeploymentTemplates();
   }

   public DuplicateDeploymentTemplate createDuplicateDeploymentTemplate() {
      return new DuplicateDeploymentTemplate();
   }

   public DuplicateDeploymentTemplateResponse createDuplicateDeploymentTemplateResponse() {
      return new DuplicateDeploymentTemplateResponse();
   }

   public CreateDeploymentTemplate createCreateDeploymentTemplate() {
      return new CreateDeploymentTemplate();
   }

   /**
    * Like the other plain factories, this one sets no fields; every property of the new header is
    * at its Java default until the caller fills it in.
    */
   public DeploymentTemplateHeader createDeploymentTemplateHeader() {
      return new DeploymentTemplateHeader();
   }

   public EditDeploymentTemplate createEditDeploymentTemplate() {
      return new EditDeploymentTemplate();
   }

   public RenameDeploymentTemplate createRenameDeploymentTemplate() {
      return new RenameDeploymentTemplate();
   }

   public GetDeploymentTemplatesResponse createGetDeploymentTemplatesResponse() {
      return new GetDeploymentTemplatesResponse();
   }

   public GetDeploymentTemplateDetail createGetDeploymentTemplateDetail() {
      return new GetDeploymentTemplateDetail();
   }

   public DeploymentTemplateDetail createDeploymentTemplateDetail() {
      return new DeploymentTemplateDetail();
   }

   public FindAllAffectedTasksForDeploymentTemplate createFindAllAffectedTasksForDeploymentTemplate() {
      return new FindAllAffectedTasksForDeploymentTemplate();
   }

   public EditDeploymentTemplateResponse createEditDeploymentTemplateResponse() {
      return new EditDeploymentTemplateResponse();
   }

   public DeleteDeploymentTemplate createDeleteDeploymentTemplate() {
      return new DeleteDeploymentTemplate();
   }

   public CreateDeploymentTemplateResponse createCreateDeploymentTemplateResponse() {
      return new CreateDeploymentTemplateResponse();
   }

   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "GetDeploymentTemplates")
   public JAXBElement<GetDeploymentTemplates> createGetDeploymentTemplates(
            GetDeploymentTemplates value) {
      // The null scope argument makes JAXBElement record GlobalScope, which matches a global
      // element declaration. The value is not checked here, and a null value makes isNil() return
      // true.
      return new JAXBElement<GetDeploymentTemplates>(
               _GetDeploymentTemplates_QNAME, GetDeploymentTemplates.class,
               null, value);
   }

   /**
    * The generic type, the declared-type argument and the QName constant all name the same class
    * and element. Keep the three in step when editing any one of these wrapper methods.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "FindAllAffectedTasksForDeploymentTemplateResponse")
   public JAXBElement<FindAllAffectedTasksForDeploymentTemplateResponse> createFindAllAffectedTasksForDeploymentTemplateResponse(
            FindAllAffectedTasksForDeploymentTemplateResponse value) {
      return new JAXBElement<FindAllAffectedTasksForDeploymentTemplateResponse>(
               _FindAllAffectedTasksForDeploymentTemplateResponse_QNAME,
               FindAllAffectedTasksForDeploymentTemplateResponse.class, null,
               value);
   }

   /**
    * Every call creates a new JAXBElement, so wrapping the same value twice gives two distinct
    * wrapper objects.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "DuplicateDeploymentTemplate")
   public JAXBElement<DuplicateDeploymentTemplate> createDuplicateDeploymentTemplate(
            DuplicateDeploymentTemplate value) {
      return new JAXBElement<DuplicateDeploymentTemplate>(
               _DuplicateDeploymentTemplate_QNAME,
               DuplicateDeploymentTemplate.class, null, value);
   }

   /**
    * Built exactly like the other wrappers; only the QName constant and the declared class differ.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "DeleteDeploymentTemplate")
   public JAXBElement<DeleteDeploymentTemplate> createDeleteDeploymentTemplate(
            DeleteDeploymentTemplate value) {
      return new JAXBElement<DeleteDeploymentTemplate>(
               _DeleteDeploymentTemplate_QNAME, DeleteDeploymentTemplate.class,
               null, value);
   }

   /**
    * Response elements such as this one are wrapped the same way as requests. The registry makes
    * no difference between the two directions.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "CreateDeploymentTemplateResponse")
   public JAXBElement<CreateDeploymentTemplateResponse> createCreateDeploymentTemplateResponse(
            CreateDeploymentTemplateResponse value) {
      return new JAXBElement<CreateDeploymentTemplateResponse>(
               _CreateDeploymentTemplateResponse_QNAME,
               CreateDeploymentTemplateResponse.class, null, value);
   }

   /**
    * Uses _EditDeploymentTemplate_QNAME, whose local part EditDeploymentTemplate equals the name
    * in the annotation above.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "EditDeploymentTemplate")
   public JAXBElement<EditDeploymentTemplate> createEditDeploymentTemplate(
            EditDeploymentTemplate value) {
      return new JAXBElement<EditDeploymentTemplate>(
               _EditDeploymentTemplate_QNAME, EditDeploymentTemplate.class,
               null, value);
   }

   /**
    * Pairs with the edit request wrapper above through the shared namespace. Only the Response
    * suffix in the local part tells the two element names apart.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "EditDeploymentTemplateResponse")
   public JAXBElement<EditDeploymentTemplateResponse> createEditDeploymentTemplateResponse(
            EditDeploymentTemplateResponse value) {
      return new JAXBElement<EditDeploymentTemplateResponse>(
               _EditDeploymentTemplateResponse_QNAME,
               EditDeploymentTemplateResponse.class, null, value);
   }

   /**
    * The declared type GetDeploymentTemplateDetail.class fixes which class JAXB maps this element
    * name to.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "GetDeploymentTemplateDetail")
   public JAXBElement<GetDeploymentTemplateDetail> createGetDeploymentTemplateDetail(
            GetDeploymentTemplateDetail value) {
      return new JAXBElement<GetDeploymentTemplateDetail>(
               _GetDeploymentTemplateDetail_QNAME,
               GetDeploymentTemplateDetail.class, null, value);
   }

   /**
    * The local part FindAllAffectedTasksForDeploymentTemplate must match the annotation name
    * character for character, because QName equality compares both namespace URI and local part.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "FindAllAffectedTasksForDeploymentTemplate")
   public JAXBElement<FindAllAffectedTasksForDeploymentTemplate> createFindAllAffectedTasksForDeploymentTemplate(
            FindAllAffectedTasksForDeploymentTemplate value) {
      return new JAXBElement<FindAllAffectedTasksForDeploymentTemplate>(
               _FindAllAffectedTasksForDeploymentTemplate_QNAME,
               FindAllAffectedTasksForDeploymentTemplate.class, null, value);
   }

   /**
    * With a RenameDeploymentTemplate r, the result's getName().getLocalPart() is
    * RenameDeploymentTemplate, getNamespaceURI() is the shared service URI, and getValue() is r.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "RenameDeploymentTemplate")
   public JAXBElement<RenameDeploymentTemplate> createRenameDeploymentTemplate(
            RenameDeploymentTemplate value) {
      return new JAXBElement<RenameDeploymentTemplate>(
               _RenameDeploymentTemplate_QNAME, RenameDeploymentTemplate.class,
               null, value);
   }

   /**
    * Wraps the create request; the overloaded no-argument createCreateDeploymentTemplate above
    * builds the object that is usually passed in here.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "CreateDeploymentTemplate")
   public JAXBElement<CreateDeploymentTemplate> createCreateDeploymentTemplate(
            CreateDeploymentTemplate value) {
      return new JAXBElement<CreateDeploymentTemplate>(
               _CreateDeploymentTemplate_QNAME, CreateDeploymentTemplate.class,
               null, value);
   }

   /**
    * Same pattern as the rename request, with the Response constant and
    * RenameDeploymentTemplateResponse.class.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "RenameDeploymentTemplateResponse")
   public JAXBElement<RenameDeploymentTemplateResponse> createRenameDeploymentTemplateResponse(
            RenameDeploymentTemplateResponse value) {
      return new JAXBElement<RenameDeploymentTemplateResponse>(
               _RenameDeploymentTemplateResponse_QNAME,
               RenameDeploymentTemplateResponse.class, null, value);
   }

   /**
    * The duplicate response wrapper reads _DuplicateDeploymentTemplateResponse_QNAME, not the
    * request constant; swapping them would write the response under the request element name.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "DuplicateDeploymentTemplateResponse")
   public JAXBElement<DuplicateDeploymentTemplateResponse> createDuplicateDeploymentTemplateResponse(
            DuplicateDeploymentTemplateResponse value) {
      return new JAXBElement<DuplicateDeploymentTemplateResponse>(
               _DuplicateDeploymentTemplateResponse_QNAME,
               DuplicateDeploymentTemplateResponse.class, null, value);
   }

   /**
    * Returns a new wrapper each call; the GetDeploymentTemplatesResponse value is wrapped as
    * passed.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "GetDeploymentTemplatesResponse")
   public JAXBElement<GetDeploymentTemplatesResponse> createGetDeploymentTemplatesResponse(
            GetDeploymentTemplatesResponse value) {
      return new JAXBElement<GetDeploymentTemplatesResponse>(
               _GetDeploymentTemplatesResponse_QNAME,
               GetDeploymentTemplatesResponse.class, null, value);
   }

   /**
    * Declared type and QName both name GetDeploymentTemplateDetailResponse, as the annotation
    * does.
    */
   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "GetDeploymentTemplateDetailResponse")
   public JAXBElement<GetDeploymentTemplateDetailResponse> createGetDeploymentTemplateDetailResponse(
            GetDeploymentTemplateDetailResponse value) {
      return new JAXBElement<GetDeploymentTemplateDetailResponse>(
               _GetDeploymentTemplateDetailResponse_QNAME,
               GetDeploymentTemplateDetailResponse.class, null, value);
   }

   @XmlElementDecl(namespace = "http://templates.example/spectre/DeploymentTemplate/ws", name = "DeleteDeploymentTemplateResponse")
   public JAXBElement<DeleteDeploymentTemplateResponse> createDeleteDeploymentTemplateResponse(
            DeleteDeploymentTemplateResponse value) {
      return new JAXBElement<DeleteDeploymentTemplateResponse>(
               _DeleteDeploymentTemplateResponse_QNAME,
               DeleteDeploymentTemplateResponse.class, null, value);
   }

}
