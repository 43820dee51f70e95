/*
 * Wraps the user SOAP service behind UserServiceAdapter. Each call builds one request from
 * com.selnenia.pg.spectre.user.ws and sends it through a shared WebServiceTemplate to the address
 * set by setDefaultServiceUrl. It returns the relevant piece of the reply or nothing. The template
 * is created during field initialisation and then given a fault resolver and a JAXB marshaller in
 * the constructor, and setDefaultServiceUrl must be called before any request. getSelf is the only
 * call that passes a user name and password, through SkyhawkSecurityMessageCallBack; every other
 * call uses SkyhawkServiceMessageCallBack(true).
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.UserServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkSecurityMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.user.ws.CreateUser;
import com.selnenia.pg.spectre.user.ws.CreateUserResponse;
import com.selnenia.pg.spectre.user.ws.DeleteUsers;
import com.selnenia.pg.spectre.user.ws.GetSelf;
import com.selnenia.pg.spectre.user.ws.GetSelfResponse;
import com.selnenia.pg.spectre.user.ws.GetUser;
import com.selnenia.pg.spectre.user.ws.GetUserResponse;
import com.selnenia.pg.spectre.user.ws.ListRoles;
import com.selnenia.pg.spectre.user.ws.ListRolesResponse;
import com.selnenia.pg.spectre.user.ws.ListUsers;
import com.selnenia.pg.spectre.user.ws.ListUsersResponse;
import com.selnenia.pg.spectre.user.ws.PartialUser;
import com.selnenia.pg.spectre.user.ws.Roles;
import com.selnenia.pg.spectre.user.ws.SetUserLoginEnabled;
import com.selnenia.pg.spectre.user.ws.SetUsersEnabled;
import com.selnenia.pg.spectre.user.ws.UpdateUser;
import com.selnenia.pg.spectre.user.ws.UpdateUserRoles;
import com.selnenia.pg.spectre.user.ws.User;
import com.selnenia.pg.spectre.user.ws.UserExpand;
import com.selnenia.pg.spectre.user.ws.UserList;
import com.selnenia.pg.spectre.user.ws.UserPagination;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUserServiceAdapter implements UserServiceAdapter {

	private final Logger log = Logger.getLogger(SOAPUserServiceAdapter.class);
	
	/** Default URL to the service. Set by setDefaultServiceUrl. */
	protected String defaultServiceUrl = null;

	/** Template that is used to send the requests / get responses from
	 * the services. */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	/**
	 * The field initialiser has already produced the template through getSoapServiceTemplate, so
	 * the constructor only configures it.
	 */
	public SOAPUserServiceAdapter() {
		// Set the fault resolver.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		// set the package whose classes will be marshalled / unmarshalled
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// The user request and response classes all come from this package, so one marshaller
		// serves both directions.
		marshaller.setContextPath("com.selnenia.pg.spectre.user.ws");

		// set it
		this.soapServiceTemplate.setMarshaller(marshaller);
		// JAXB can also unmarshall the service responses
		this.soapServiceTemplate.setUnmarshaller(marshaller);
	}

	/**
	 * Returns the default service URL.
	 */
	public String getDefaultServiceUrl() {
		// Null until setDefaultServiceUrl runs; each request method below sends to this address.
		return defaultServiceUrl;
	}

	/**
	 * Sets the default service URL, prefixed with https and the SOAP services base URL.
	 * @param defaultServiceUrl the service path
	 */
	public void setDefaultServiceUrl(String defaultServiceUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// The exception is thrown before the assignment below, so a malformed value never
			// replaces the stored address.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		this.defaultServiceUrl = url.toString();		
	}

	/**
	 * @return the soapServiceTemplate
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		// Reached first from the field initialiser, when the field is still null, which creates
		// the template.
		if (this.soapServiceTemplate == null) {
			this.soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * @param soapServiceTemplate the soapServiceTemplate to set
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		// A template supplied here replaces the configured one and gets no fault resolver or
		// marshaller from this class.
		this.soapServiceTemplate = soapServiceTemplate;
	}


	@Override
	public User getSelf(String userName, String password) 
	throws SpectreFaultClientException {
		// GetSelf has no fields; the user is identified only by the credentials handed to
		// SkyhawkSecurityMessageCallBack, unlike getUser, which sends an id.
		GetSelf request = new GetSelf();
		GetSelfResponse response = (GetSelfResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultServiceUrl(), request, new SkyhawkSecurityMessageCallBack(
						userName, password));
		return response.getUser();
	}

	@Override
	public User getUser(String id) throws SpectreFaultClientException {
		GetUser request = new GetUser();
		if (id != null) {
			request.setUserId(id);
		}
		// Roles are always requested with the user, whether or not an id was set.
		request.setExpand(UserExpand.ROLES);
		GetUserResponse response = (GetUserResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
		return response.getUser();
	}

	@Override
	public String createUser(User user) throws SpectreFaultClientException {
		CreateUser request = new CreateUser();
		if (user != null) {
			// A null user still sends a CreateUser request without a user attached.
			request.setUser(user);
		}
		CreateUserResponse response = (CreateUserResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
		// Returns the user id carried in the response.
		return response.getUserId();
	}

	@Override
	public void deleteUsers(List<String> users) throws SpectreFaultClientException {
		DeleteUsers request = new DeleteUsers();
		if (users != null) {
			// User ids are appended to the request's list through its getter; a null list adds
			// none, so an empty request is sent.
			request.getUserId().addAll(users);
		}
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public void updateUser(PartialUser user) throws SpectreFaultClientException {
		UpdateUser request = new UpdateUser();
		// A null PartialUser sends an UpdateUser request with no user set.
		if (user != null) {
			request.setUser(user);
		}
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public void setUsersEnabled(List<String> users, Boolean enabled) throws SpectreFaultClientException {
		SetUsersEnabled request = new SetUsersEnabled();
		if (users != null) {
			// Ids and the flag are set independently; either may be null, and a null flag leaves
			// the request's flag unset.
			request.getUserId().addAll(users);
		}
		if (enabled != null) {
			request.setEnabled(enabled);
		}
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public UserList getUserSummaries(UserPagination pagination) throws SpectreFaultClientException {
		ListUsers request = new ListUsers();
		if (pagination != null) {
			// Without pagination the request carries no paging element.
			request.setUserPagination(pagination);
		}
		ListUsersResponse response = (ListUsersResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
		return response.getUserList();
	}

	@Override
	public Roles listRoles() throws SpectreFaultClientException {
		ListRoles request = new ListRoles();
		// ListRoles takes no arguments, so every call sends the same request.
		ListRolesResponse response = (ListRolesResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
		return response.getRoles();
	}

	@Override
	public void updateUserRoles(String id, List<String> roles) 
	throws SpectreFaultClientException {
		UpdateUserRoles request = new UpdateUserRoles();
		if (id != null) {
			// The id and the role list are each optional; role ids are appended through the getter
			// rather than replacing a list.
			request.setUserId(id);
		}
		if (roles != null) {
			request.getRoleId().addAll(roles);
		}
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public void disableUserLogin() throws SpectreFaultClientException {
		SetUserLoginEnabled request = new SetUserLoginEnabled();
		// The flag is fixed to FALSE; this adapter has no call that sends TRUE.
		request.setEnabled(Boolean.FALSE);
		soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
				new SkyhawkServiceMessageCallBack(true));
	}
}
