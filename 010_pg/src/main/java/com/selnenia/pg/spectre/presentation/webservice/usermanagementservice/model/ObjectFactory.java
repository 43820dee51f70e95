/*
 * Registry that JAXB scans to discover this package's element classes; each create method returns
 * a new, empty instance of one model class, with no shared state and no required call order
 * between methods.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Marks the class so a JAXBContext built on this package finds the model classes through these
 * create methods.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * The returned object's UserId list starts null and is created on the first getUserId call, so
     * callers add ids through that live list.
     */
    public DeleteUsers createDeleteUsers() {
        return new DeleteUsers();
    }

    public UpdateUserCredential createUpdateUserCredential() {
        return new UpdateUserCredential();
    }

    public User createUser() {
        return new User();
    }

    public DeleteUsersResponse createDeleteUsersResponse() {
        return new DeleteUsersResponse();
    }

    public CreateUser createCreateUser() {
        return new CreateUser();
    }

    public ValidateSelf createValidateSelf() {
        return new ValidateSelf();
    }

    public ValidateSelfResponse createValidateSelfResponse() {
        return new ValidateSelfResponse();
    }

    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    public Users createUsers() {
        return new Users();
    }

    public UpdateUserCredentialResponse createUpdateUserCredentialResponse() {
        return new UpdateUserCredentialResponse();
    }

    public ListUsersResponse createListUsersResponse() {
        return new ListUsersResponse();
    }

    public FindUserByNameResponse createFindUserByNameResponse() {
        return new FindUserByNameResponse();
    }

    public ListUsers createListUsers() {
        return new ListUsers();
    }

    public UserList createUserList() {
        return new UserList();
    }

    public FindUserByName createFindUserByName() {
        return new FindUserByName();
    }

}
