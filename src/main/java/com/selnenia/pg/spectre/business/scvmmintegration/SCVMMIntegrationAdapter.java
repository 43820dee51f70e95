/*
 * Declares the contract for sending requests through a gateway and getting back GatewayResponse
 * objects, validating credentials, and looking up console details by FQDN. The request methods are
 * generic in a type T given through a Class<T> argument, and they come in overload families that
 * add a console FQDN, a password, or both as trailing parameters. Most request and validation
 * methods declare checked exceptions for reflection, TLS setup and HTTP authentication, and
 * getConsoleTypeDetails declares plain Exception, so callers must catch or rethrow them. The
 * lookup and context-building methods at the end declare no checked exceptions.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

import java.lang.reflect.InvocationTargetException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.http.auth.AuthenticationException;
import org.springframework.web.client.RestClientException;

public interface SCVMMIntegrationAdapter {

	<T> GatewayResponse postResponse(boolean isUserBased, String urlType, Object request, Class<T> clazz, String seaConsoleFqdn) throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	<T> GatewayResponse postResponse(boolean isUserBased, String urlType, Object object, Class<T> clazz, String seaConsoleFqdn, String password) throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	/**
	 * This is the shortest of the three postResponse overloads, with no console FQDN or password.
	 * The other two add seaConsoleFqdn, and then a password after it. All three take the
	 * isUserBased flag and the Class<T> argument first.
	 */
	public <T> GatewayResponse postResponse(boolean isUserBased, String urlType, Object object, Class<T> clazz) throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	<T> GatewayResponse validateCredentials(ServerCredential serverCredential, RegisteredSCVMM registeredSCVMM) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	<T> GatewayResponse validateCredentials(ConsoleDetails consoleDetails, String password) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	<T> GatewayResponse validateCredentials(ConsoleDetails consoleDetails, String password, boolean userBased) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	<T> GatewayResponse getConsoleTypeDetails(ConsoleDetails consoleDetails) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, Exception;
	
	<T> GatewayResponse getIGResponse(boolean isUserbased, String requestUri, Object cloudInstance, Class<T> clazz) throws  NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	<T> GatewayResponse getIGResponse(boolean isUserbased, String requestUri, Object cloudInstance, Class<T> clazz, String seaConsoleFqdn) throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	<T> GatewayResponse getConsoleBasedIGResponse(boolean isUserbased, String requestUri, Object cloudInstance, Class<T> clazz, String password) throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	<T> GatewayResponse getUserBasedIGResponse(boolean isUserbased, String requestUri, Object cloudInstance, Class<T> clazz, String fqdn, String password) throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;
	
	/**
	 * Takes a console FQDN and returns a single String, with no checked exceptions. The following
	 * lookups are keyed the same way.
	 */
	String getIgFqdnbyConsoleFqdn(String consoleFqdn);
	
	/**
	 * Lookup keyed by the console FQDN that returns the console's name as a String.
	 */
	String getConsoleNameByConsoleFqdn(String consoleFqdn);
	/**
	 * Keyed by a plain fqdn parameter rather than consoleFqdn, and returns the console type as a
	 * String.
	 */
	String getConsoleTypeByFqdn(String fqdn);
	/**
	 * Returns a UserDetail for the given console FQDN. The public modifier adds nothing here,
	 * because interface methods are public anyway.
	 */
	public UserDetail getUserFromCurrentConsoleContext(String consoleFqdn);
	
	/**
	 * The two createContextInfo overloads build a ContextInfo from an FQDN, a console name and
	 * CredentialParams. This one also takes an explicit password.
	 */
	public ContextInfo createContextInfo(String fqdn, String consoleName, CredentialParams credential, String password);
	/**
	 * Same as the overload above but without the password argument.
	 */
	public ContextInfo createContextInfo(String fqdn, String consoleName, CredentialParams credential);
}
