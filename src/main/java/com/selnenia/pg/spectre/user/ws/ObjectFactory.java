package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.user.ws package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element declared through this factory, such as TotalRecords, shares this namespace. A
     * change here must match the schema, or the marshalled XML will not validate.
     */
    private final static QName _TotalRecords_QNAME = new QName("http://pg.selnenia.com/spectre/user/ws", "TotalRecords");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes 
     * for package: com.selnenia.pg.spectre.user.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Permission }
     * 
     */
    public Permission createPermission() {
        // Each create method returns a new empty instance. Its primitive fields start at zero or
        // false, and its object fields start as null.
        return new Permission();
    }

    /**
     * Create an instance of {@link GetUsersForRoleResponse }
     * 
     */
    public GetUsersForRoleResponse createGetUsersForRoleResponse() {
        // All of these factory methods are plain constructor calls. JAXB discovers them through
        // the XmlRegistry annotation, so renaming or removing one can break unmarshalling for that
        // type.
        return new GetUsersForRoleResponse();
    }

    /**
     * Create an instance of {@link Permissions }
     * 
     */
    public Permissions createPermissions() {
        return new Permissions();
    }

    /**
     * Create an instance of {@link GetUser }
     * 
     */
    public GetUser createGetUser() {
        return new GetUser();
    }

    /**
     * Create an instance of {@link AddUserToRolesResponse }
     * 
     */
    public AddUserToRolesResponse createAddUserToRolesResponse() {
        return new AddUserToRolesResponse();
    }

    /**
     * Create an instance of {@link Roles }
     * 
     */
    public Roles createRoles() {
        return new Roles();
    }

    /**
     * Create an instance of {@link GetRole }
     * 
     */
    public GetRole createGetRole() {
        return new GetRole();
    }

    /**
     * Create an instance of {@link NoPermissionsTestResponse }
     * 
     */
    public NoPermissionsTestResponse createNoPermissionsTestResponse() {
        return new NoPermissionsTestResponse();
    }

    /**
     * Create an instance of {@link DeleteUsersResponse }
     * 
     */
    public DeleteUsersResponse createDeleteUsersResponse() {
        return new DeleteUsersResponse();
    }

    /**
     * Create an instance of {@link ListUsers }
     * 
     */
    public ListUsers createListUsers() {
        return new ListUsers();
    }

    /**
     * Create an instance of {@link RemoveUserFromRolesResponse }
     * 
     */
    public RemoveUserFromRolesResponse createRemoveUserFromRolesResponse() {
        return new RemoveUserFromRolesResponse();
    }

    /**
     * Create an instance of {@link GetUserResponse }
     * 
     */
    public GetUserResponse createGetUserResponse() {
        return new GetUserResponse();
    }

    /**
     * Create an instance of {@link User }
     * 
     */
    public User createUser() {
        return new User();
    }

    /**
     * Create an instance of {@link ListUsersResponse }
     * 
     */
    public ListUsersResponse createListUsersResponse() {
        return new ListUsersResponse();
    }

    /**
     * Create an instance of {@link ListRoles }
     * 
     */
    public ListRoles createListRoles() {
        return new ListRoles();
    }

    /**
     * Create an instance of {@link Users }
     * 
     */
    public Users createUsers() {
        return new Users();
    }

    /**
     * Create an instance of {@link SetUsersEnabled }
     * 
     */
    public SetUsersEnabled createSetUsersEnabled() {
        return new SetUsersEnabled();
    }

    /**
     * Create an instance of {@link GetRolesForUserResponse }
     * 
     */
    public GetRolesForUserResponse createGetRolesForUserResponse() {
        return new GetRolesForUserResponse();
    }

    /**
     * Create an instance of {@link UpdateUserRoles }
     * 
     */
    public UpdateUserRoles createUpdateUserRoles() {
        return new UpdateUserRoles();
    }

    /**
     * Create an instance of {@link UserFilter }
     * 
     */
    public UserFilter createUserFilter() {
        return new UserFilter();
    }

    /**
     * Create an instance of {@link UpdateSelf }
     * 
     */
    public UpdateSelf createUpdateSelf() {
        return new UpdateSelf();
    }

    /**
     * Create an instance of {@link Pagination }
     * 
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    /**
     * Create an instance of {@link UpdateSelfResponse }
     * 
     */
    public UpdateSelfResponse createUpdateSelfResponse() {
        return new UpdateSelfResponse();
    }

    /**
     * Create an instance of {@link GetUsersForRole }
     * 
     */
    public GetUsersForRole createGetUsersForRole() {
        return new GetUsersForRole();
    }

    /**
     * Create an instance of {@link UpdateUserResponse }
     * 
     */
    public UpdateUserResponse createUpdateUserResponse() {
        return new UpdateUserResponse();
    }

    /**
     * Create an instance of {@link CreateUserResponse }
     * 
     */
    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    /**
     * Create an instance of {@link GetSelfResponse }
     * 
     */
    public GetSelfResponse createGetSelfResponse() {
        return new GetSelfResponse();
    }

    /**
     * Create an instance of {@link ListRolesResponse }
     * 
     */
    public ListRolesResponse createListRolesResponse() {
        return new ListRolesResponse();
    }

    /**
     * Create an instance of {@link DeleteUsers }
     * 
     */
    public DeleteUsers createDeleteUsers() {
        return new DeleteUsers();
    }

    /**
     * Create an instance of {@link SetUserLoginEnabledResponse }
     * 
     */
    public SetUserLoginEnabledResponse createSetUserLoginEnabledResponse() {
        return new SetUserLoginEnabledResponse();
    }

    /**
     * Create an instance of {@link UpdateUserRolesResponse }
     * 
     */
    public UpdateUserRolesResponse createUpdateUserRolesResponse() {
        return new UpdateUserRolesResponse();
    }

    /**
     * Create an instance of {@link GetSelf }
     * 
     */
    public GetSelf createGetSelf() {
        return new GetSelf();
    }

    /**
     * Create an instance of {@link SetUserLoginEnabled }
     * 
     */
    public SetUserLoginEnabled createSetUserLoginEnabled() {
        return new SetUserLoginEnabled();
    }

    /**
     * Create an instance of {@link Role }
     * 
     */
    public Role createRole() {
        return new Role();
    }

    /**
     * Create an instance of {@link GetRoleResponse }
     * 
     */
    public GetRoleResponse createGetRoleResponse() {
        return new GetRoleResponse();
    }

    /**
     * Create an instance of {@link NoPermissionsTest }
     * 
     */
    public NoPermissionsTest createNoPermissionsTest() {
        return new NoPermissionsTest();
    }

    /**
     * Create an instance of {@link UserList }
     * 
     */
    public UserList createUserList() {
        return new UserList();
    }

    /**
     * Create an instance of {@link UserPagination }
     * 
     */
    public UserPagination createUserPagination() {
        return new UserPagination();
    }

    /**
     * Create an instance of {@link CreateUser }
     * 
     */
    public CreateUser createCreateUser() {
        return new CreateUser();
    }

    /**
     * Create an instance of {@link RemoveUserFromRoles }
     * 
     */
    public RemoveUserFromRoles createRemoveUserFromRoles() {
        return new RemoveUserFromRoles();
    }

    /**
     * Create an instance of {@link UpdateUser }
     * 
     */
    public UpdateUser createUpdateUser() {
        return new UpdateUser();
    }

    /**
     * Create an instance of {@link PartialUser }
     * 
     */
    public PartialUser createPartialUser() {
        return new PartialUser();
    }

    /**
     * Create an instance of {@link GetRolesForUser }
     * 
     */
    public GetRolesForUser createGetRolesForUser() {
        return new GetRolesForUser();
    }

    /**
     * Create an instance of {@link SetUsersEnabledResponse }
     * 
     */
    public SetUsersEnabledResponse createSetUsersEnabledResponse() {
        return new SetUsersEnabledResponse();
    }

    /**
     * Create an instance of {@link AddUserToRoles }
     * 
     */
    public AddUserToRoles createAddUserToRoles() {
        return new AddUserToRoles();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/user/ws", name = "TotalRecords")
    public JAXBElement<Integer> createTotalRecords(Integer value) {
        // The scope argument is null, so the TotalRecords element is global rather than local to a
        // type. A null value still yields an element, and how it is written depends on the
        // marshaller.
        return new JAXBElement<Integer>(_TotalRecords_QNAME, Integer.class, null, value);
    }

}
