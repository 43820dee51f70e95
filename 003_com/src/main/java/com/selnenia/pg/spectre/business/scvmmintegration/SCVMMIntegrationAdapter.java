/*
 * Declares the contract through which callers send REST requests and credential checks toward
 * SCVMM consoles and get each outcome back as a GatewayResponse. The request overloads share the
 * same leading parameters: a flag, a URI, a payload and an expected result class. Some overloads
 * narrow the target further with a console FQDN, and some also take a context string. Lookup
 * methods map a console FQDN key to an IG FQDN, a console name or a console type.
 * createContextInfo builds a ContextInfo from a console FQDN, a context and custom credentials,
 * with or without an active role name. Callers of the request methods must handle long
 * checked-exception lists covering reflection, TLS setup and authentication failures.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.http.auth.AuthenticationException;
import org.springframework.web.client.RestClientException;

public interface SCVMMIntegrationAdapter {

	/**
	 * @param params - rest params
	 */
	public  <T> GatewayResponse postResponse(boolean provInadmin ,String uri, Object params, Class<T> clz)
				throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
				InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	/**
	 * Widest postResponse overload, which adds both a console FQDN and a context string; the
	 * shorter overloads take the same first four parameters in the same order.
	 */
	public <T> GatewayResponse postResponse(boolean apiIntegrationService, String uri, Object entity, Class<T> clazz, String consoleFqdn, String context)
			throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
			InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	public <T> GatewayResponse postResponse(boolean apiIntegrationService, String uri, Object entity, Class<T> clazz, String consoleFqdn)
			throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
			InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	/**
	 * Credential validation comes in three forms: a ServerCredential checked against a
	 * RegisteredSCVMM record, or ConsoleDetails checked against a console FQDN, the latter
	 * optionally with a flag for using the current SCVMM user.
	 */
	public <T> GatewayResponse validateCredentials(ServerCredential params, RegisteredSCVMM consoleDetails) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	public <T> GatewayResponse validateCredentials(ConsoleDetails params, String consoleFqdn) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	public <T> GatewayResponse validateCredentials(ConsoleDetails params, String consoleFqdn, boolean useCurrentSCVMMUser ) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	/**
	 * Besides the TLS exceptions this declares plain Exception, so callers must catch or rethrow
	 * Exception itself.
	 */
	public <T> GatewayResponse getConsoleTypeDetails(ConsoleDetails consoleDetails) throws KeyManagementException, CertificateException, NoSuchAlgorithmException, Exception;

	/**
	 * The getIGResponse pair mirrors the shorter postResponse forms: the same four leading
	 * parameters, with the second overload adding a console FQDN.
	 */
	public <T> GatewayResponse getIGResponse(boolean apiIntegrationService, String uri, Object entity, Class<T> clazz)
			throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
			InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	public <T> GatewayResponse getIGResponse(boolean apiIntegrationService, String uri, Object entity, Class<T> clazz, String consoleFqdn)
			throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
			InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	/**
	 * The console-based variant takes only a console FQDN as its target, while the user-based one
	 * below also takes a context string.
	 */
	public <T> GatewayResponse getConsoleBasedIGResponse(boolean apiIntegrationService, String uri, Object entity, Class<T> clazz, String consoleFqdn)
			throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
			InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	public <T> GatewayResponse getUserBasedIGResponse(boolean apiIntegrationService, String uri, Object entity, Class<T> clazz, String consoleFqdn, String context)
			throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
			InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException;

	/**
	 * Each lookup takes a console FQDN as its key and returns a single String.
	 */
	public String getIgFqdnbyConsoleFqdn(String lookupKey);

	public String getConsoleNameByConsoleFqdn(String lookupKey);
	
	public String getConsoleTypeByFqdn(String lookupKey);

	public UserDetail getUserFromCurrentConsoleContext(String consoleFqdn);

	/**
	 * Two overloads build a ContextInfo from the same console FQDN, context and credentials; the
	 * shorter one omits the active role name.
	 */
	public ContextInfo createContextInfo(String consoleFqdn, String context, CredentialParams custmUser, String activeRoleName);
	
	public ContextInfo createContextInfo(String consoleFqdn, String context, CredentialParams custmUser);

	/**
	 * Runs a remote command on the given console as a custom user.
	 *
	 * @param consoleName
	 * @param user
	 * @param remoteCommand
	 * @throws IOException
	 */
	public GatewayResponse runRemoteCallWithCustomUser(String consoleName,String user, String pwd,String remoteCommand) throws IOException;

}
