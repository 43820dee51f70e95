/*
 * Service endpoint interface from which JAX-WS builds the user-management SOAP port: create a
 * user, find users by name, update credentials, list users and check a username and password. Each
 * operation is wrapped: its request and response elements map to the named wrapper classes in the
 * model package, and its return value becomes the child element named by @WebResult. Every
 * operation declares SpectreFaultMsg, so failures reach clients as SOAP faults with a SpectreFault
 * detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagement.service;

import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The port type takes this name and the usermanagementservice/ws namespace, which all wrappers,
 * parameters and results below share. The SOAPAction URIs instead sit under spectre/user/ws, and
 * the action for UpdateUserCredential ends in UpdateUser rather than the operation name.
 */
@WebService(name = "UserManagementServicePort", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
@XmlSeeAlso({
    // Lists both ObjectFactory classes so the JAXB binding context covers the
    // usermanagementservice model types and also the SpectreFault type, which lives in the
    // separate fault package.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface UserManagementServicePort {


    /**
     * 
     * @param user
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateUser", action = "http://pg.selnenia.com/spectre/user/ws/CreateUser")
    @WebResult(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
    @RequestWrapper(localName = "CreateUser", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.CreateUser")
    @ResponseWrapper(localName = "CreateUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.CreateUserResponse")
    public long createUser(
            @WebParam(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
            User user)
        throws SpectreFaultMsg;

    /**
     * 
     * @param userName
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindUserByName", action = "http://pg.selnenia.com/spectre/user/ws/FindUserByName")
    @WebResult(name = "UserList", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
    @RequestWrapper(localName = "FindUserByName", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.FindUserByName")
    @ResponseWrapper(localName = "FindUserByNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.FindUserByNameResponse")
    public UserList findUserByName(
            @WebParam(name = "UserName", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
            String userName)
        throws SpectreFaultMsg;

    /**
     * 
     * @param user
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateUserCredential", action = "http://pg.selnenia.com/spectre/user/ws/UpdateUser")
    @RequestWrapper(localName = "UpdateUserCredential", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UpdateUserCredential")
    @ResponseWrapper(localName = "UpdateUserCredentialResponse", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UpdateUserCredentialResponse")
    public void updateUserCredential(
            @WebParam(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
            User user)
        throws SpectreFaultMsg;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ListUsers", action = "http://pg.selnenia.com/spectre/user/ws/ListUsers")
    @WebResult(name = "UserList", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws")
    @RequestWrapper(localName = "ListUsers", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ListUsers")
    @ResponseWrapper(localName = "ListUsersResponse", targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ListUsersResponse")
    public UserList listUsers()
        throws SpectreFaultMsg;

    // ValidateSelf takes two plain strings, UserName then Password, as children of its
    // ValidateSelf wrapper and answers with a boolean element named isValidUser. Its annotations
    // appear in a different order from the other operations, which does not change the mapping.
    // The missing public modifier changes nothing either, since interface methods are public
    // anyway.
    @WebResult(targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", name = "isValidUser")
    @RequestWrapper(targetNamespace="http://pg.selnenia.com/spectre/usermanagementservice/ws", localName="ValidateSelf", className="com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ValidateSelf")
    @WebMethod(operationName = "ValidateSelf", action = "http://pg.selnenia.com/spectre/user/ws/ValidateSelf")
    @ResponseWrapper(targetNamespace="http://pg.selnenia.com/spectre/usermanagementservice/ws", localName="ValidateSelfResponse", className="com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.ValidateSelfResponse")
    boolean validateSelf(
        @WebParam(targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", name = "UserName")
        String userName,
        @WebParam(targetNamespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", name = "Password")
        String password) throws SpectreFaultMsg;

}
