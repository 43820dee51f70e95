/*
 * Declares the SOAP contract shared by the server endpoint and client proxies. It has three
 * operations, each wrapped in a request and a response class from the model package, and each can
 * fail with the declared fault. The annotations fix the XML element names, SOAP actions and
 * namespaces on the wire. Renaming a Java parameter therefore has no effect on the wire, but
 * changing an annotation value breaks existing clients. The XmlSeeAlso list pulls the fault, model
 * and common type factories into the JAXB context, so types reached only through them can still be
 * bound.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name="InfrastructureGroupingPort",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
@XmlSeeAlso(value={ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.ObjectFactory.class,com.selnenia.pg.tetris.commontypes.ObjectFactory.class})
public interface InfrastructureGroupingPort
{
    // The primitive result maps to the groupId element of the response wrapper, and the three
    // string parameters become request wrapper children named by their WebParam annotations.
    @WebMethod(action="http://pg.selnenia.com/tetris/infrastructuregrouping/ws/createInfrastructureGroup")
    @WebResult(name="groupId",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
    @RequestWrapper(localName="createInfrastructureGroup",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",className="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroup")
    @ResponseWrapper(localName="createInfrastructureGroupResponse",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",className="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.CreateInfrastructureGroupResponse")
    public long createInfrastructureGroup(
        @WebParam(name="InfrastructureGroupName",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
        String infrastructureGroupName,
        @WebParam(name="InfrastructureGroupDiscription",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
        String infrastructureGroupDiscription,
        @WebParam(name="InfrastructureGroupType",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
        String infrastructureGroupType)
        throws SpectreFaultMsg
    ;

    // A void operation, so the caller gets no return value back and learns of failure only through
    // the fault.
    @WebMethod(action="http://pg.selnenia.com/tetris/infrastructuregrouping/ws/deleteInfrastructureGroup")
    @RequestWrapper(localName="deleteInfrastructureGroup",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",className="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroup")
    @ResponseWrapper(localName="deleteInfrastructureGroupResponse",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",className="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupResponse")
    public void deleteInfrastructureGroup(
        @WebParam(name="delInfrastructureGroup",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
        String delInfrastructureGroup)
        throws SpectreFaultMsg
    ;

    // Takes no parameters, matching the empty request wrapper class, and returns the list under
    // the AllInfrastructureGroup result element.
    @WebMethod(action="http://pg.selnenia.com/tetris/infrastructuregrouping/ws/getAllInfrastructureGroup")
    @WebResult(name="AllInfrastructureGroup",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws")
    @RequestWrapper(localName="getAllInfrastructureGroup",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",className="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroup")
    @ResponseWrapper(localName="getAllInfrastructureGroupResponse",targetNamespace="http://pg.selnenia.com/tetris/infrastructuregrouping/ws",className="com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupResponse")
    public List<InfrastructureGroup> getAllInfrastructureGroup()
        throws SpectreFaultMsg
    ;

}
