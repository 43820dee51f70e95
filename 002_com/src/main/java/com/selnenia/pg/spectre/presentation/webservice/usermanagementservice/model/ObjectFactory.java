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
	 * Create an instance of {@link User }
	 * 
	 */
	public User createUser() {
		// Each factory method returns a fresh, empty instance; every field keeps its Java default
		// until set.
		return new User();
	}

	/**
	 * Create an instance of {@link ListUsersResponse }
	 * 
	 */
	public ListUsersResponse createListUsersResponse() {
		// Registered with @XmlRegistry, this class lets JAXB discover the response types of the
		// package when building a context from it.
		return new ListUsersResponse();
	}

	/**
	 * Create an instance of {@link CreateUserResponse }
	 * 
	 */
	public CreateUserResponse createCreateUserResponse() {
		return new CreateUserResponse();
	}

	/**
	 * Create an instance of {@link FindUserByName }
	 * 
	 */
	public FindUserByName createFindUserByName() {
		// Request wrappers such as this one are created empty; the caller fills in the search
		// fields before marshalling.
		return new FindUserByName();
	}

	/**
	 * Create an instance of {@link UpdateUserCredential }
	 * 
	 */
	public UpdateUserCredential createUpdateUserCredential() {
		return new UpdateUserCredential();
	}

	/**
	 * Create an instance of {@link FindUserByNameResponse }
	 * 
	 */
	public FindUserByNameResponse createFindUserByNameResponse() {
		return new FindUserByNameResponse();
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
		// Request and response wrappers come in pairs, one per operation, and both must be
		// reachable from this registry for JAXB to bind them.
		return new ListUsers();
	}

	/**
	 * Create an instance of {@link UserList }
	 * 
	 */
	public UserList createUserList() {
		return new UserList();
	}

	/**
	 * Create an instance of {@link DeleteUsers }
	 * 
	 */
	public DeleteUsers createDeleteUsers() {
		return new DeleteUsers();
	}

	/**
	 * Create an instance of {@link UpdateUserCredentialResponse }
	 * 
	 */
	public UpdateUserCredentialResponse createUpdateUserCredentialResponse() {
		return new UpdateUserCredentialResponse();
	}

	/**
	 * Create an instance of {@link Users }
	 * 
	 */
	public Users createUsers() {
		// Removing a factory method can make JAXB skip the type when the context is built from the
		// package rather than from explicit classes.
		return new Users();
	}

	/**
	 * Create an instance of {@link ValidateSelf }
	 * 
	 */
	public ValidateSelf createValidateSelf() {
		return new ValidateSelf();
	}

	/**
	 * Create an instance of {@link ValidateSelfResponse }
	 * 
	 */
	public ValidateSelfResponse createValidateSelfResponse() {
		return new ValidateSelfResponse();
	}

	/**
	 * Create an instance of {@link CreateUser }
	 * 
	 */
	public CreateUser createCreateUser() {
		return new CreateUser();
	}

}
