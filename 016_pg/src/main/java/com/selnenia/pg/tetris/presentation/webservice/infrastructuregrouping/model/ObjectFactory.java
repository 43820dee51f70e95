package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model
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
     * Element name used when a CreateInfrastructureGroup is wrapped as a root element; it must
     * match the request element name on the createInfrastructureGroup port method.
     */
    private final static QName _CreateInfrastructureGroupRequest_QNAME = new QName(
            "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", "createInfrastructureGroupRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link NewOperationResponse }
     *
     */
    public NewOperationResponse createNewOperationResponse() {
        // Returns a new, empty instance; every no-argument create method in this class does the
        // same.
        return new NewOperationResponse();
    }

    /**
     * Create an instance of
     * {@link GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse }
     *
     */
    public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse createGetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse() {
        return new GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse();
    }

    /**
     * Create an instance of {@link CreateInfrastructureGroup }
     *
     */
    public CreateInfrastructureGroup createCreateInfrastructureGroup() {
        // CreateInfrastructureGroup is the payload type for the createInfrastructureGroupRequest
        // element, and the port method takes it directly. It is a separate class from
        // CreateInfraGroupRequest, which backs the createInfraGroup operation.
        return new CreateInfrastructureGroup();
    }

    /**
     * Create an instance of {@link CreateInfrastructureGroupResponse }
     *
     */
    public CreateInfrastructureGroupResponse createCreateInfrastructureGroupResponse() {
        return new CreateInfrastructureGroupResponse();
    }

    /**
     * Create an instance of {@link EditInfraGroupResponse }
     *
     */
    public EditInfraGroupResponse createEditInfraGroupResponse() {
        return new EditInfraGroupResponse();
    }

    /**
     * Create an instance of {@link GetAllInfrastructureGroupByTypeResponse }
     *
     */
    public GetAllInfrastructureGroupByTypeResponse createGetAllInfrastructureGroupByTypeResponse() {
        return new GetAllInfrastructureGroupByTypeResponse();
    }

    /**
     * Create an instance of {@link NewOperation }
     *
     */
    public NewOperation createNewOperation() {
        return new NewOperation();
    }

    /**
     * Create an instance of {@link GetAllInfrastructureGroupResponse }
     *
     */
    public GetAllInfrastructureGroupResponse createGetAllInfrastructureGroupResponse() {
        return new GetAllInfrastructureGroupResponse();
    }

    /**
     * Create an instance of {@link ComponentInfo }
     *
     */
    public ComponentInfo createComponentInfo() {
        return new ComponentInfo();
    }

    /**
     * Create an instance of {@link EditInfraGroupRequest }
     *
     */
    public EditInfraGroupRequest createEditInfraGroupRequest() {
        return new EditInfraGroupRequest();
    }

    /**
     * Create an instance of {@link InfrastructureGroup }
     *
     */
    public InfrastructureGroup createInfrastructureGroup() {
        return new InfrastructureGroup();
    }

    /**
     * Create an instance of {@link GetInfrastructureGroupByIdResponse }
     *
     */
    public GetInfrastructureGroupByIdResponse createGetInfrastructureGroupByIdResponse() {
        return new GetInfrastructureGroupByIdResponse();
    }

    /**
     * Create an instance of {@link GetAllInfrastructureGroupRequest }
     *
     */
    public GetAllInfrastructureGroupRequest createGetAllInfrastructureGroupRequest() {
        return new GetAllInfrastructureGroupRequest();
    }

    /**
     * Create an instance of {@link CreateInfraGroupRequest }
     *
     */
    public CreateInfraGroupRequest createCreateInfraGroupRequest() {
        // Request type for the createInfraGroup operation, which is a separate operation from
        // createInfrastructureGroup, with its own request and response types.
        return new CreateInfraGroupRequest();
    }

    /**
     * Create an instance of {@link GetAllDevicesByGroupIdRequest }
     *
     */
    public GetAllDevicesByGroupIdRequest createGetAllDevicesByGroupIdRequest() {
        return new GetAllDevicesByGroupIdRequest();
    }

    /**
     * Create an instance of {@link GetAllDevicesByGroupIdResponse }
     *
     */
    public GetAllDevicesByGroupIdResponse createGetAllDevicesByGroupIdResponse() {
        return new GetAllDevicesByGroupIdResponse();
    }

    /**
     * Create an instance of {@link DeleteInfrastructureGroupRequest }
     *
     */
    public DeleteInfrastructureGroupRequest createDeleteInfrastructureGroupRequest() {
        return new DeleteInfrastructureGroupRequest();
    }

    /**
     * Create an instance of {@link GetAllGroupTypesRequest }
     *
     */
    public GetAllGroupTypesRequest createGetAllGroupTypesRequest() {
        return new GetAllGroupTypesRequest();
    }

    /**
     * Create an instance of {@link GetInfrastructureGroupByIdRequest }
     *
     */
    public GetInfrastructureGroupByIdRequest createGetInfrastructureGroupByIdRequest() {
        return new GetInfrastructureGroupByIdRequest();
    }

    /**
     * Create an instance of {@link GetAllInfrastructureGroupByTypeRequest }
     *
     */
    public GetAllInfrastructureGroupByTypeRequest createGetAllInfrastructureGroupByTypeRequest() {
        // The port operation that uses this type is named getInfrastructureGroupByType, while the
        // element and class names say GetAll; keep both spellings as they are when matching the
        // WSDL.
        return new GetAllInfrastructureGroupByTypeRequest();
    }

    /**
     * Create an instance of {@link DeleteInfrastructureGroupResponse }
     *
     */
    public DeleteInfrastructureGroupResponse createDeleteInfrastructureGroupResponse() {
        return new DeleteInfrastructureGroupResponse();
    }

    /**
     * Create an instance of {@link GetAllGroupTypesResponse }
     *
     */
    public GetAllGroupTypesResponse createGetAllGroupTypesResponse() {
        return new GetAllGroupTypesResponse();
    }

    /**
     * Create an instance of {@link GroupTypes }
     *
     */
    public GroupTypes createGroupTypes() {
        return new GroupTypes();
    }

    /**
     * Create an instance of {@link InfraDevice }
     *
     */
    public InfraDevice createInfraDevice() {
        return new InfraDevice();
    }

    /**
     * Create an instance of {@link ServerInfo }
     *
     */
    public ServerInfo createServerInfo() {
        return new ServerInfo();
    }

    /**
     * Create an instance of {@link CreateInfraGroupResponse }
     *
     */
    public CreateInfraGroupResponse createCreateInfraGroupResponse() {
        return new CreateInfraGroupResponse();
    }

    /**
     * Create an instance of
     * {@link GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest }
     *
     */
    public GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest createGetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest() {
        return new GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CreateInfrastructureGroup }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/infrastructuregrouping/ws", name = "createInfrastructureGroupRequest")
    public JAXBElement<CreateInfrastructureGroup> createCreateInfrastructureGroupRequest(CreateInfrastructureGroup value) {
        // The element name comes from the QName constant and the declared type is
        // CreateInfrastructureGroup. The scope is null, so the element is global. The value is
        // stored as given, and a null value becomes an element with no content.
        return new JAXBElement<CreateInfrastructureGroup>(_CreateInfrastructureGroupRequest_QNAME, CreateInfrastructureGroup.class,
                null, value);
    }

}
