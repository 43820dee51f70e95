/*
 * JAXB registry for the model package, reached through the port's XmlSeeAlso list, whose
 * no-argument methods each return a new, empty bean. Besides the beans used by the three port
 * operations, it also builds request, response and helper types that the port interface does not
 * reference. The four element-declaration methods wrap a bean in a JAXBElement under a fixed
 * qualified name. This lets those wrapper types be marshalled as top-level elements even when the
 * class carries no XmlRootElement. The qualified names are built once as static constants and
 * shared by those methods.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * Each constant pairs the service namespace with the local name of one wrapper element and
     * must equal the localName in the matching RequestWrapper or ResponseWrapper annotation of the
     * port.
     */
    private final static QName _CreateInfrastructureGroup_QNAME = new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws", "createInfrastructureGroup");
    private final static QName _DeleteInfrastructureGroupResponse_QNAME = new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws", "deleteInfrastructureGroupResponse");
    private final static QName _CreateInfrastructureGroupResponse_QNAME = new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws", "createInfrastructureGroupResponse");
    private final static QName _DeleteInfrastructureGroup_QNAME = new QName("http://pg.selnenia.com/tetris/infrastructuregrouping/ws", "deleteInfrastructureGroup");

	/**
	 * The factory methods for the wrapper and bean types of the three port operations come first;
	 * each returns a fresh instance with every field at its default.
	 */
	public DeleteInfrastructureGroup createDeleteInfrastructureGroup()
	{
		return new DeleteInfrastructureGroup();
	}

	public InfrastructureGroup createInfrastructureGroup()
	{
		return new InfrastructureGroup();
	}

	public CreateInfrastructureGroup createCreateInfrastructureGroup()
	{
		return new CreateInfrastructureGroup();
	}

	public GetAllInfrastructureGroup createGetAllInfrastructureGroup()
	{
		return new GetAllInfrastructureGroup();
	}

	public CreateInfrastructureGroupResponse createCreateInfrastructureGroupResponse()
	{
		return new CreateInfrastructureGroupResponse();
	}

	public DeleteInfrastructureGroupResponse createDeleteInfrastructureGroupResponse()
	{
		return new DeleteInfrastructureGroupResponse();
	}

	public GetAllInfrastructureGroupResponse createGetAllInfrastructureGroupResponse()
	{
		return new GetAllInfrastructureGroupResponse();
	}

	/**
	 * From here on the methods build types that the port interface never references, each still
	 * returned as a fresh, empty instance.
	 */
	public CreateInfraGroupRequest createCreateInfraGroupRequest()
	{
		return new CreateInfraGroupRequest();
	}

	public CreateInfraGroupResponse createCreateInfraGroupResponse()
	{
		return new CreateInfraGroupResponse();
	}

	public DeleteInfrastructureGroupRequest createDeleteInfrastructureGroupRequest()
	{
		return new DeleteInfrastructureGroupRequest();
	}

	public EditInfraGroupRequest createEditInfraGroupRequest()
	{
		return new EditInfraGroupRequest();
	}

	public EditInfraGroupResponse createEditInfraGroupResponse()
	{
		return new EditInfraGroupResponse();
	}

	public GetAllDevicesByGroupIdRequest createGetAllDevicesByGroupIdRequest()
	{
		return new GetAllDevicesByGroupIdRequest();
	}

	public GetAllDevicesByGroupIdResponse createGetAllDevicesByGroupIdResponse()
	{
		return new GetAllDevicesByGroupIdResponse();
	}

	public GetAllGroupTypesRequest createGetAllGroupTypesRequest()
	{
		return new GetAllGroupTypesRequest();
	}

	public GetAllGroupTypesResponse createGetAllGroupTypesResponse()
	{
		return new GetAllGroupTypesResponse();
	}

	public GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest createGetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest()
	{
		return new GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest();
	}

	public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse createGetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse()
	{
		return new GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse();
	}

	public GetAllInfrastructureGroupByTypeRequest createGetAllInfrastructureGroupByTypeRequest()
	{
		return new GetAllInfrastructureGroupByTypeRequest();
	}

	public GetAllInfrastructureGroupByTypeResponse createGetAllInfrastructureGroupByTypeResponse()
	{
		return new GetAllInfrastructureGroupByTypeResponse();
	}

	public GetAllInfrastructureGroupRequest createGetAllInfrastructureGroupRequest()
	{
		return new GetAllInfrastructureGroupRequest();
	}

	public GetInfrastructureGroupByIdRequest createGetInfrastructureGroupByIdRequest()
	{
		return new GetInfrastructureGroupByIdRequest();
	}

	public GetInfrastructureGroupByIdResponse createGetInfrastructureGroupByIdResponse()
	{
		return new GetInfrastructureGroupByIdResponse();
	}

	public GroupTypes createGroupTypes()
	{
		return new GroupTypes();
	}

	public InfraDevice createInfraDevice()
	{
		return new InfraDevice();
	}

    /**
     * These overloads share names with the no-argument methods but take an existing bean and
     * return it wrapped instead of creating a new one.
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/infrastructuregrouping/ws", name = "createInfrastructureGroup")
    public JAXBElement<CreateInfrastructureGroup> createCreateInfrastructureGroup(CreateInfrastructureGroup value)
    {
        // The null scope declares a global element rather than one local to another type, and the
        // given value is wrapped as is, including null.
        return new JAXBElement<CreateInfrastructureGroup>(_CreateInfrastructureGroup_QNAME, CreateInfrastructureGroup.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/infrastructuregrouping/ws", name = "deleteInfrastructureGroupResponse")
    public JAXBElement<DeleteInfrastructureGroupResponse> createDeleteInfrastructureGroupResponse(DeleteInfrastructureGroupResponse value)
    {
        return new JAXBElement<DeleteInfrastructureGroupResponse>(_DeleteInfrastructureGroupResponse_QNAME, DeleteInfrastructureGroupResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/infrastructuregrouping/ws", name = "createInfrastructureGroupResponse")
    public JAXBElement<CreateInfrastructureGroupResponse> createCreateInfrastructureGroupResponse(CreateInfrastructureGroupResponse value)
    {
        return new JAXBElement<CreateInfrastructureGroupResponse>(_CreateInfrastructureGroupResponse_QNAME, CreateInfrastructureGroupResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/infrastructuregrouping/ws", name = "deleteInfrastructureGroup")
    public JAXBElement<DeleteInfrastructureGroup> createDeleteInfrastructureGroup(DeleteInfrastructureGroup value)
    {
        // The constant's local name and the declared element name must stay equal, or marshalled
        // output and unmarshalled input would disagree on the element name.
        return new JAXBElement<DeleteInfrastructureGroup>(_DeleteInfrastructureGroup_QNAME, DeleteInfrastructureGroup.class, null, value);
    }

}
