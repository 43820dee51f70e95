/*
 * Declares the SOAP contract of a user and role management service as a JAX-WS endpoint interface
 * in document/literal wrapped style. Each operation names a request and a response wrapper bean
 * class in this package, and its parameters and result become child elements of those wrappers,
 * all in one namespace. A generated client proxy or a server implementation binds to this
 * interface; the contract itself holds no state and imposes no order of calls. Every operation
 * declares SpectreFaultMsg, and all but getUser, getSelf, getRole, getRolesForUser and
 * getUsersForRole also declare SpectreFaultsMsg, so errors reach callers only as these checked
 * faults.
 */
package com.selnenia.pg.spectre.user.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/user/ws", name = "UserServicePort")
@XmlSeeAlso({com.selnenia.pg.spectre.fault.ObjectFactory.class, ObjectFactory.class})
public interface UserServicePort {
    
    // The CreateUser wrapper carries one User element, and the returned String travels back as the
    // UserId element of CreateUserResponse. The action string is sent as the SOAPAction; changing
    // it, the operation name or a wrapper class name changes the wire contract, and each must stay
    // in step with the wrapper beans and WSDL.
    @WebResult(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "CreateUser", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.CreateUser")
    @ResponseWrapper(localName = "CreateUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.CreateUserResponse")
    @WebMethod(operationName = "CreateUser", action = "http://pg.selnenia.com/spectre/user/ws/CreateUser")
    public String createUser(
        @WebParam(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        User userRecord)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // The list becomes repeated UserId elements inside DeleteUsers, one per entry in list order.
    // An empty list sends a wrapper with no UserId children. The response wrapper has no content,
    // so success is the absence of a fault.
    @RequestWrapper(localName = "DeleteUsers", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.DeleteUsers")
    @ResponseWrapper(localName = "DeleteUsersResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.DeleteUsersResponse")
    @WebMethod(operationName = "DeleteUsers", action = "http://pg.selnenia.com/spectre/user/ws/DeleteUsers")
    public void deleteUsers(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        List<java.lang.String> userIds)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // Takes a PartialUser, not the User type that createUser sends, under the same element name
    // User.
    @RequestWrapper(localName = "UpdateUser", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.UpdateUser")
    @ResponseWrapper(localName = "UpdateUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.UpdateUserResponse")
    @WebMethod(operationName = "UpdateUser", action = "http://pg.selnenia.com/spectre/user/ws/UpdateUser")
    public void updateUser(
        @WebParam(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        PartialUser userRecord)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // Sends the same payload type and element name as updateUser, with no extra identifier
    // parameter. Only the operation name, action and wrapper class tell the two operations apart
    // on the wire.
    @RequestWrapper(localName = "UpdateSelf", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.UpdateSelf")
    @ResponseWrapper(localName = "UpdateSelfResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.UpdateSelfResponse")
    @WebMethod(operationName = "UpdateSelf", action = "http://pg.selnenia.com/spectre/user/ws/UpdateSelf")
    public void updateSelf(
        @WebParam(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        PartialUser userRecord)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // The GetUser wrapper carries two children, UserId and Expand, in that parameter order. The
    // result comes back under the User element, the same name and type that getSelf returns.
    @WebResult(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "GetUser", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetUser")
    @ResponseWrapper(localName = "GetUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetUserResponse")
    @WebMethod(operationName = "GetUser", action = "http://pg.selnenia.com/spectre/user/ws/GetUser")
    public User getUser(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String userId,
        @WebParam(name = "Expand", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        UserExpand expand)
        throws SpectreFaultMsg
    ;

    // The request wrapper has no children, since the method takes no parameters. This is one of
    // the five operations that declare only SpectreFaultMsg.
    @WebResult(name = "User", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "GetSelf", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetSelf")
    @ResponseWrapper(localName = "GetSelfResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetSelfResponse")
    @WebMethod(operationName = "GetSelf", action = "http://pg.selnenia.com/spectre/user/ws/GetSelf")
    public User getSelf()
        throws SpectreFaultMsg
    ;

    // Paging input travels as one UserPagination element and the page comes back as one UserList
    // element. getUsersForRole, by contrast, spreads its paging fields over separate parameters.
    @WebResult(name = "UserList", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "ListUsers", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.ListUsers")
    @ResponseWrapper(localName = "ListUsersResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.ListUsersResponse")
    @WebMethod(operationName = "ListUsers", action = "http://pg.selnenia.com/spectre/user/ws/ListUsers")
    public UserList listUsers(
        @WebParam(name = "UserPagination", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        UserPagination pagination)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // The request is empty; the result uses the Roles element and type, which getRolesForUser
    // returns as well.
    @WebResult(name = "Roles", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "ListRoles", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.ListRoles")
    @ResponseWrapper(localName = "ListRolesResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.ListRolesResponse")
    @WebMethod(operationName = "ListRoles", action = "http://pg.selnenia.com/spectre/user/ws/ListRoles")
    public Roles listRoles()
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // One UserId in, a Roles element out. Only SpectreFaultMsg is declared here.
    @WebResult(name = "Roles", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "GetRolesForUser", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetRolesForUser")
    @ResponseWrapper(localName = "GetRolesForUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetRolesForUserResponse")
    @WebMethod(operationName = "GetRolesForUser", action = "http://pg.selnenia.com/spectre/user/ws/GetRolesForUser")
    public Roles getRolesForUser(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String userId)
        throws SpectreFaultMsg
    ;

    // JAX-WS maps Limit and OrderBy as INOUT Holders: their values go out in the request and the
    // Holders are overwritten from the response. Offset and Ascending are sent from the plain
    // offsetIn and ascendingIn, and the response copies come back in the separate offsetOut and
    // ascendingOut Holders. Total and Users are output only. For example, with offsetIn 20 and
    // limitIn.value 10, after the call offsetOut.value, total.value and usersOut.value hold the
    // response's values, and limitIn.value holds whatever Limit the response carried. The caller
    // supplies a Holder object for each of the six Holder parameters.
    @RequestWrapper(localName = "GetUsersForRole", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetUsersForRole")
    @ResponseWrapper(localName = "GetUsersForRoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetUsersForRoleResponse")
    @WebMethod(operationName = "GetUsersForRole", action = "http://pg.selnenia.com/spectre/user/ws/GetUsersForRole")
    public void getUsersForRole(
        @WebParam(name = "Offset", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        Integer offsetIn,
        @WebParam(name = "Limit", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", mode = WebParam.Mode.INOUT)
        Holder<Integer> limitIn,
        @WebParam(name = "OrderBy", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", mode = WebParam.Mode.INOUT)
        Holder<UserField> orderByIn,
        @WebParam(name = "Ascending", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        Boolean ascendingIn,
        @WebParam(name = "RoleId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String roleId,
        @WebParam(name = "Offset", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", mode = WebParam.Mode.OUT)
        Holder<Integer> offsetOut,
        @WebParam(name = "Ascending", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", mode = WebParam.Mode.OUT)
        Holder<Boolean> ascendingOut,
        @WebParam(name = "Total", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", mode = WebParam.Mode.OUT)
        Holder<Integer> total,
        @WebParam(name = "Users", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", mode = WebParam.Mode.OUT)
        Holder<Users> usersOut)
        throws SpectreFaultMsg
    ;

    // One RoleId in, and the role comes back under the Role element; only SpectreFaultMsg is
    // declared.
    @WebResult(name = "Role", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
    @RequestWrapper(localName = "GetRole", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetRole")
    @ResponseWrapper(localName = "GetRoleResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.GetRoleResponse")
    @WebMethod(operationName = "GetRole", action = "http://pg.selnenia.com/spectre/user/ws/GetRole")
    public Role getRole(
        @WebParam(name = "RoleId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String roleId)
        throws SpectreFaultMsg
    ;

    // Sends one UserId followed by repeated RoleId elements, one per list entry. An empty list
    // sends no RoleId children.
    @RequestWrapper(localName = "AddUserToRoles", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.AddUserToRoles")
    @ResponseWrapper(localName = "AddUserToRolesResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.AddUserToRolesResponse")
    @WebMethod(operationName = "AddUserToRoles", action = "http://pg.selnenia.com/spectre/user/ws/AddUserToRoles")
    public void addUserToRoles(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String userId,
        @WebParam(name = "RoleId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        List<java.lang.String> roleIds)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // Has the same message shape as addUserToRoles, one UserId and repeated RoleId. Only the
    // operation name, action and wrapper classes set removal apart from addition on the wire.
    @RequestWrapper(localName = "RemoveUserFromRoles", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.RemoveUserFromRoles")
    @ResponseWrapper(localName = "RemoveUserFromRolesResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.RemoveUserFromRolesResponse")
    @WebMethod(operationName = "RemoveUserFromRoles", action = "http://pg.selnenia.com/spectre/user/ws/RemoveUserFromRoles")
    public void removeUserFromRoles(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String userId,
        @WebParam(name = "RoleId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        List<java.lang.String> roleIds)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // Again one UserId and repeated RoleId elements, this time under the UpdateUserRoles wrapper
    // and action. The operation is distinct from the add and remove operations, though all three
    // share this message shape.
    @RequestWrapper(localName = "UpdateUserRoles", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.UpdateUserRoles")
    @ResponseWrapper(localName = "UpdateUserRolesResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.UpdateUserRolesResponse")
    @WebMethod(operationName = "UpdateUserRoles", action = "http://pg.selnenia.com/spectre/user/ws/UpdateUserRoles")
    public void updateUserRoles(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        String userId,
        @WebParam(name = "RoleId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        List<java.lang.String> roleIds)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // Sends repeated UserId elements plus a single Enabled flag. The signature carries one flag
    // for all the listed ids, not one per id.
    @RequestWrapper(localName = "SetUsersEnabled", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.SetUsersEnabled")
    @ResponseWrapper(localName = "SetUsersEnabledResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.SetUsersEnabledResponse")
    @WebMethod(operationName = "SetUsersEnabled", action = "http://pg.selnenia.com/spectre/user/ws/SetUsersEnabled")
    public void setUsersEnabled(
        @WebParam(name = "UserId", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        List<java.lang.String> userIds,
        @WebParam(name = "Enabled", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        Boolean enabled)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    // Carries only the Enabled flag and no user identifier, unlike setUsersEnabled.
    @RequestWrapper(localName = "SetUserLoginEnabled", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.SetUserLoginEnabled")
    @ResponseWrapper(localName = "SetUserLoginEnabledResponse", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.SetUserLoginEnabledResponse")
    @WebMethod(operationName = "SetUserLoginEnabled", action = "http://pg.selnenia.com/spectre/user/ws/SetUserLoginEnabled")
    public void setUserLoginEnabled(
        @WebParam(name = "Enabled", targetNamespace = "http://pg.selnenia.com/spectre/user/ws")
        Boolean enabled)
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;

    /**
     ** Helper operation for testing permissions; it takes no arguments
     ** and returns nothing.
     **/
    @RequestWrapper(localName = "NoPermissionsTest", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.NoPermissionsTest")
    @ResponseWrapper(localName = "NoPermissionsTest", targetNamespace = "http://pg.selnenia.com/spectre/user/ws", className = "com.selnenia.pg.spectre.user.ws.NoPermissionsTest")
    @WebMethod(operationName = "NoPermissionsTest", action = "http://pg.selnenia.com/spectre/user/ws/NoPermissionsTest")
    public void noPermissionsTest()
        throws SpectreFaultMsg, SpectreFaultsMsg
    ;
}
