package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FindUserByNameResponse }
     * 
     */
    public FindUserByNameResponse createFindUserByNameResponse() {
        // Each factory method returns a fresh, empty bean, and no field is set.
        return new FindUserByNameResponse();
    }

    /**
     * Create an instance of {@link CreateUserResponse }
     * 
     */
    public CreateUserResponse createCreateUserResponse() {
        // JAXB finds this registry through XmlSeeAlso or the package, so removing a method can
        // leave its type unknown when unmarshalling.
        return new CreateUserResponse();
    }

    /**
     * Create an instance of {@link User }
     * 
     */
    public User createUser() {
        // User is the single-user bean; UserList and Users below are separate wrapper types.
        return new User();
    }

    /**
     * Create an instance of {@link ListUsers }
     * 
     */
    public ListUsers createListUsers() {
        // ListUsers is the request; ListUsersResponse further down is its reply.
        return new ListUsers();
    }

    /**
     * Create an instance of {@link UpdateUserCredential }
     * 
     */
    public UpdateUserCredential createUpdateUserCredential() {
        // Request and response beans come in pairs per operation, and each pair needs both
        // methods.
        return new UpdateUserCredential();
    }

    /**
     * Create an instance of {@link DeleteUsers }
     * 
     */
    public DeleteUsers createDeleteUsers() {
        // DeleteUsers takes a batch request; its reply type is the next method.
        return new DeleteUsers();
    }

    /**
     * Create an instance of {@link DeleteUsersResponse }
     * 
     */
    public DeleteUsersResponse createDeleteUsersResponse() {
        return new DeleteUsersResponse();
    }

    /**
     * Create an instance of {@link ValidateSelfResponse }
     * 
     */
    public ValidateSelfResponse createValidateSelfResponse() {
        // The ValidateSelf pair covers a caller checking its own credentials.
        return new ValidateSelfResponse();
    }

    /**
     * Create an instance of {@link UserList }
     * 
     */
    public UserList createUserList() {
        // UserList and Users are both listed, so renaming either changes the XML mapping.
        return new UserList();
    }

    /**
     * Create an instance of {@link ValidateSelf }
     * 
     */
    public ValidateSelf createValidateSelf() {
        return new ValidateSelf();
    }

    /**
     * Create an instance of {@link FindUserByName }
     * 
     */
    public FindUserByName createFindUserByName() {
        return new FindUserByName();
    }

    /**
     * Create an instance of {@link CreateUser }
     * 
     */
    public CreateUser createCreateUser() {
        return new CreateUser();
    }

    /**
     * Create an instance of {@link Users }
     * 
     */
    public Users createUsers() {
        return new Users();
    }

    /**
     * Create an instance of {@link ListUsersResponse }
     * 
     */
    public ListUsersResponse createListUsersResponse() {
        return new ListUsersResponse();
    }

    /**
     * Create an instance of {@link UpdateUserCredentialResponse }
     * 
     */
    public UpdateUserCredentialResponse createUpdateUserCredentialResponse() {
        return new UpdateUserCredentialResponse();
    }

}
