/*
 * Turns named operations into calls on an IConsoleModule from ConsoleFactoryService for registered
 * consoles. Most entry points refresh cached gateway details and resolve the acting user from
 * request attributes, the thread-local context, a stored user or the console's credential profile.
 * They then write credentials and the console host into the request object by reflection, pack
 * request fields into a delimited string on ContextInfo, and dispatch on the interface name. The
 * cached console entity, gateway base URL, NTLM credentials and an initialization flag are shared
 * instance state, and most public methods are synchronized on this instance. The
 * validateCredentials and getConsoleTypeDetails methods authenticate a console first and may then
 * clear that cache.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserMngrImpl;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqApplyLogicalNetworkOnHost;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAuthenticateUser;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCleanUpCauRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqConsoleType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCopyDriversToLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateLCBootMedia;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateLogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateWinPEISO;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteDriversFromLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqEnableStorageSpaces;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqExpandCabFile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqFindSCComputer;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetAllHostGroupNames;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateReport;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetCauUpdateStstus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetHostBySMBIOS;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetSCJob;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetUserRole;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqOSD;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveRunAsAcc;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveSCVMMHost;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRunCauUpdate;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRunPreClusterCreationScripts;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSCCMNonWindowsOSDActivity;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSCCMWindowsOSDStatus;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqTagDriversAndAddToHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqValidateCreateCluster;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqWinPEDriverInjection;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqWinPEDriverInjectionStatus;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import com.selnenia.tejas.ig.ps.model.service.ConsoleFactoryService;
import com.selnenia.tejas.ig.ps.model.service.IConsoleModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.NTCredentials;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * SCVMM Integration Layer Implementation class
 * 
 *
 */
public class SCVMMIntegrationAdapterImpl implements SCVMMIntegrationAdapter {

	/**
	 * Source of console entities. getRegisteredSCVMMServer returns the single registered server,
	 * getEnrolledConsoles and getEnrolledConsoleByHostname look one up by host, and
	 * getEnrolledConsoleByHostname also supplies the console type in the third
	 * validateCredentials.
	 */
	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;
	/**
	 * Read only by getUserFromCurrentThreadContext(String), which takes the user repository from
	 * it to find a stored user by name. Its getter here is named getUserManagementDAO but returns
	 * this manager itself.
	 */
	@Autowired
	private UserMngrImpl userMngr;
	/**
	 * Socket read timeout handed to HttpConnectionParams.setSoTimeout, in milliseconds: 60000000
	 * ms is 60000 s, about 16.7 hours, so a slow gateway call effectively waits without a
	 * practical limit.
	 */
	private static final int IG_WEBSERVICE_TIME_OUT = 60000000;
	/**
	 * Path segment placed after host and port when a gateway base URL is built, and again in
	 * getTargetURL. The result is https, the gateway FQDN, a colon, the port, then this name
	 * between slashes.
	 */
	private String virtualizationGatewayServiceName;
	/**
	 * Console entity cached across calls and guarded by the synchronized lookup methods. The
	 * populate methods, postResponse and getIGResponse overwrite it; resetCachedData and
	 * setScvmmServerEntity clear or replace it. Several later methods declare a local of the same
	 * name, so they read their own lookup and not this field.
	 */
	private RegisteredSCVMM scvmmServerEntity;
	/**
	 * Used to read a console's type string by host name (getType().value()) before a ContextInfo
	 * is built. A host with no registration makes that chain throw, which the surrounding try
	 * blocks log.
	 */
	@Autowired
	private RegisteredSCVMMRepository registeredSCVMMRepo;

	/**
	 * Handles every password transform here: decryptUserPassword for stored values,
	 * encryptPasswordForVG for values written into request objects, and encryptUserPassword once
	 * in the third validateCredentials.
	 */
	@Autowired
	private PasswordHelperImpl passwordHelper;

	/**
	 * Not autowired, so it must be set through setConnectionProfileDAO before any method that
	 * resolves a credential profile id to its XML. With it unset, those lookups fail with a
	 * NullPointerException.
	 */
	private ConnectionProfileDAO connectionProfileDAO;

	public ConnectionProfileDAO getConnectionProfileDAO() {
		return connectionProfileDAO;
	}

	public void setConnectionProfileDAO(ConnectionProfileDAO connectionProfileDAO) {
		this.connectionProfileDAO = connectionProfileDAO;
	}

	

	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public String getVirtualizationGatewayServiceName() {
		return virtualizationGatewayServiceName;
	}

	public void setVirtualizationGatewayServiceName(String virtualizationGatewayServiceName) {
		this.virtualizationGatewayServiceName = virtualizationGatewayServiceName;
	}
	/**
	 * Empty until a populate method runs. It stays empty whenever the console entity has an empty
	 * gateway FQDN, and getIGResponse checks it is non-empty before appending an interface name.
	 */
	private String virtualizationGatewayBaseURL = "";
	/**
	 * Gates the repopulation of gateway details in setCredsAndCreateTemplate(boolean) and both
	 * setConsoleCredsAndCreateTemplate overloads. It is set true after a populate and false again
	 * by resetCachedData.
	 */
	private boolean initializedVGDetails = false;
	private RestTemplate restTemplate;
	/**
	 * NTLM credentials built by the populate methods and installed for every host and realm on
	 * each new HTTP client. It is null when the console entity has no credential profile (id -1)
	 * or after resetCachedData.
	 */
	private NTCredentials credentials;

	private static final Logger log = Logger.getLogger(SCVMMIntegrationAdapterImpl.class);

	/**
	 * Refreshes shared gateway state for the console with host consoleFqdn. It reads the entity by
	 * host name, builds the base URL, and turns the console's credential profile XML into
	 * NTCredentials. All three results land in instance fields that the template builders and
	 * later dispatch code read.
	 */
	private void popoulateSCVMMVirtualizationGatewayDetails(boolean getNewObj, String consoleFqdn) {
		String vgUserName = "";
		String Vgdomain = "";
		NTCredentials creds = null;
		String vgFQDN = "";
		String targetURL = "";
		String console_FQDN = "";
		String consoleCredentialXML = "";
		log.debug("Entering the method popoulateSCVMMVirtualizationGatewayDetails(), consoleFqdn:" + consoleFqdn);
		// The lookup also replaces the shared cached entity. The result must be non-null, because
		// getVgFqdn is called on it next without a check.
		scvmmServerEntity = getConsoleEntityByFqdn(getNewObj, consoleFqdn);

		vgFQDN = scvmmServerEntity.getVgFqdn();
		// A null gateway FQDN throws here. An empty one leaves targetURL empty, which later code
		// treats as having no gateway. The URL ends with a slash so CreateVirtualizationGatewayURL
		// can append an interface name directly.
		if (!vgFQDN.equals("")) {
			log.debug("Registered  SCVMM VG FQDN is:-" + vgFQDN);
			targetURL = "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
		}
		this.virtualizationGatewayBaseURL = targetURL;
		log.debug("this.virtualizationGatewayBaseURL" + this.virtualizationGatewayBaseURL);
		// A profile id of -1 means the console has no credential profile. No NTCredentials are
		// built then, and the final assignment below leaves credentials null.
		if (scvmmServerEntity.getConsoleCredentialId() != -1) {
			log.debug("SCVMM IG credential is " + scvmmServerEntity.getConsoleCredentialId());
			consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());

			// The profile is stored as XML. Its Windows section holds the user name and the
			// encrypted password, which is decrypted just before the NTCredentials are built.
			CredentialParams cpParams= XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);

			log.debug("SCVMM VG Domain User Name is :-" + cpParams.getWindows().getUserName());

			// The NTCredentials constructor takes user, password, workstation and domain in that
			// order, so the gateway FQDN goes in as the workstation name and Vgdomain as the
			// domain.
			creds = new NTCredentials(cpParams.getWindows().getUserName(),
					passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()), scvmmServerEntity.getVgFqdn(),
					Vgdomain);
			credentials = creds;
		} else {
			log.debug("Cant find SCVMM Virtualization Gateway domain user name");
		}

		log.debug("returning from the method popoulateSCVMMVirtualizationGatewayDetails()");

		// Runs on both branches. When no profile exists, this is what clears any credentials left
		// over from an earlier console.
		this.credentials = creds;
	}
	/**
	 * Same steps as the host-based overload, but the entity comes from getScvmmServerEntity. That
	 * returns the single registered server, or whatever entity is already cached when getNewObj is
	 * false.
	 */
	private void popoulateSCVMMVirtualizationGatewayDetails(boolean getNewObj) {
		String vgUserName = "";
		String Vgdomain = "";
		NTCredentials creds = null;
		String vgFQDN = "";
		String targetURL = "";
		String console_FQDN = "";
		String consoleCredentialXML = "";
		scvmmServerEntity = getScvmmServerEntity(getNewObj);

		vgFQDN = scvmmServerEntity.getVgFqdn();
		if (!vgFQDN.equals("")) {
			log.debug("Registered  SCVMM VG FQDN is:-" + vgFQDN);
			targetURL = "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
		}
		this.virtualizationGatewayBaseURL = targetURL;
		log.debug("this.virtualizationGatewayBaseURL" + this.virtualizationGatewayBaseURL);
		if (scvmmServerEntity.getConsoleCredentialId() != -1) {
			log.debug("SCVMM IG credential is " + scvmmServerEntity.getConsoleCredentialId());
			consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());

			CredentialParams cpParams= XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
			log.debug("SCVMM VG Domain User Name is :-" + cpParams.getWindows().getUserName());

			creds = new NTCredentials(cpParams.getWindows().getUserName(),
					passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()), scvmmServerEntity.getVgFqdn(),
					Vgdomain);
			credentials = creds;
		} else {
			log.debug("Cant find SCVMM Virtualization Gateway domain user name");
		}

		log.debug("returning from the method popoulateSCVMMVirtualizationGatewayDetails()");

		this.credentials = creds;
	}

	/**
	 * Console variant for a web request. The console host comes from the "Console_FQDN" request
	 * attribute, so a request must be bound to the thread:
	 * RequestContextHolder.getRequestAttributes returns null otherwise, and the chained
	 * getAttribute call throws.
	 */
	private void popoulateConsoleVirtualizationGatewayDetails(boolean getNewObj) {
		String vgUserName = "";
		String Vgdomain = "";
		NTCredentials creds = null;
		String vgFQDN = "";
		String targetURL = "";
		String console_FQDN = "";
		String consoleCredentialXML = "";
		console_FQDN = (String) RequestContextHolder.getRequestAttributes().getAttribute("Console_FQDN", RequestAttributes.SCOPE_REQUEST);
		// getConsoleEntity refetches only when forced, when the cache is empty, or when the cached
		// host differs, so repeated calls for the same console reuse one entity.
		scvmmServerEntity = getConsoleEntity(getNewObj, console_FQDN);

		vgFQDN = scvmmServerEntity.getVgFqdn();
		
		if (!vgFQDN.equals("")) {
			log.debug("Registered  Console IG FQDN is:-" + vgFQDN);
			targetURL = "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
		}
		this.virtualizationGatewayBaseURL = targetURL;
		log.debug("this.virtualizationGatewayBaseURL" + this.virtualizationGatewayBaseURL);
		if (scvmmServerEntity.getConsoleCredentialId() != -1) {
			log.debug("SCVMM IG credential is " + scvmmServerEntity.getConsoleCredentialId());
			consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());

			CredentialParams cpParams= XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
			log.debug("SCVMM VG Domain User Name is :-" + cpParams.getWindows().getUserName());

			creds = new NTCredentials(cpParams.getWindows().getUserName(),
					passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()), scvmmServerEntity.getVgFqdn(),
					Vgdomain);
			credentials = creds;
		} else {
			log.debug("Cant find SCVMM Virtualization Gateway domain user name");
		}

		this.credentials = creds;
	}

	/**
	 * Same as the request-based console variant, but it takes the console host as an argument, so
	 * it also works on threads with no bound web request.
	 */
	private void popoulateConsoleVirtualizationGatewayDetails(boolean getNewObj, String consoleFQDN) {
		String vgUserName = "";
		String Vgdomain = "";
		NTCredentials creds = null;
		String vgFQDN = "";
		String targetURL = "";
		String consoleCredentialXML = "";
		scvmmServerEntity = getConsoleEntity(getNewObj, consoleFQDN);

		vgFQDN = scvmmServerEntity.getVgFqdn();
		
		if (!vgFQDN.equals("")) {
			log.debug("Registered  Console IG FQDN is:-" + vgFQDN);
			targetURL = "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
		}
		this.virtualizationGatewayBaseURL = targetURL;
		log.debug("this.virtualizationGatewayBaseURL" + this.virtualizationGatewayBaseURL);
		if (scvmmServerEntity.getConsoleCredentialId() != -1) {
			log.debug("SCVMM IG credential is " + scvmmServerEntity.getConsoleCredentialId());
			consoleCredentialXML = connectionProfileDAO
					.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());

			CredentialParams cpParams= XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
			log.debug("SCVMM VG Domain User Name is :-" + cpParams.getWindows().getUserName());

			creds = new NTCredentials(cpParams.getWindows().getUserName(),
					passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()), scvmmServerEntity.getVgFqdn(),
					Vgdomain);
			credentials = creds;
		} else {
			log.debug("Cant find SCVMM Virtualization Gateway domain user name");
		}

		this.credentials = creds;
	}

	/**
	 * Looks up through getEnrolledConsoles. String.valueOf turns a null cached host into the text
	 * "null", so the comparison cannot throw. Example: cached "HOST1.dom" and requested
	 * "host1.DOM" match ignoring case, so the cached entity is returned without a lookup.
	 */
	public synchronized RegisteredSCVMM getConsoleEntity(boolean getNewObj, String Console_FQDN) {
		 log.info("Console_FQDN befor DB is " + Console_FQDN);
		if (getNewObj || scvmmServerEntity == null || !String.valueOf(scvmmServerEntity.getScvmmFqdn()).equalsIgnoreCase(Console_FQDN)) {
			scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(Console_FQDN);
		}
		return scvmmServerEntity;
	}

	/**
	 * Same cache rule as getConsoleEntity, but a miss is filled through
	 * getEnrolledConsoleByHostname. Both methods write the same field, so the two lookups
	 * overwrite each other's cached entity.
	 */
	public synchronized RegisteredSCVMM getConsoleEntityByFqdn(boolean getNewObj, String consoleFqdn) {
		log.info("Entering the method getConsoleEntityByFqdn,consoleFqdn:" + consoleFqdn + ", getNewObj:" + getNewObj);
		if (getNewObj || scvmmServerEntity == null || !String.valueOf(scvmmServerEntity.getScvmmFqdn()).equalsIgnoreCase(consoleFqdn)) {
			scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleFqdn);

		}
		return scvmmServerEntity;
	}
	
	

	/**
	 * No host comparison is made. When getNewObj is false and the cache is filled, the cached
	 * entity is returned even if a console lookup for another host put it there.
	 */
	public synchronized RegisteredSCVMM getScvmmServerEntity(boolean getNewObj) {
		if (getNewObj || scvmmServerEntity == null) {
			scvmmServerEntity = spectreConfigurationMgr.getRegisteredSCVMMServer();
		}
		return scvmmServerEntity;
	}


	/**
	 * The host name is used only when the cache is empty or a refresh is forced. Otherwise the
	 * cached entity is returned whatever its host.
	 */
	public synchronized RegisteredSCVMM getScvmmServerEntity(boolean getNewObj, String consoleHostName) {
		if (getNewObj || scvmmServerEntity == null) {
			scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(consoleHostName);
		}
		return scvmmServerEntity;
	}

	public synchronized void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity) {
		this.scvmmServerEntity = scvmmServerEntity;
	}

	/**
	 * getNewObj is overwritten with true, so each call re-reads the console's entity and gateway
	 * details, whatever the caller passed and whatever initializedVGDetails holds. It then builds
	 * an Apache DefaultHttpClient with NTLM as the only preferred scheme, the shared credentials,
	 * the long socket timeout and no retries, and wraps it in a Spring RestTemplate. The refreshed
	 * shared fields remain after it returns.
	 */
	private RestTemplate setCredsAndCreateTemplate(boolean getNewObj, String consoleFqdn) throws KeyManagementException,
			CertificateException, NoSuchAlgorithmException, AuthenticationException {

		log.debug("Inside setCredsAndCreateTemplate of SCVMM VG Integration Layer, initializedVGDetails and getNewObj is"
				+ this.initializedVGDetails + " " + getNewObj + ", console fqdn:" + consoleFqdn);

		log.debug("setCredsAndCreateTemplate : Creating or updating VG details");
		DefaultHttpClient client = null;
		RestTemplate rest = null;
		String console_FQDN = "";
		getNewObj = true;

		popoulateSCVMMVirtualizationGatewayDetails(getNewObj, consoleFqdn);
		log.debug("returned from popoulateSCVMMVirtualizationGatewayDetails()");
		trustSelfSignedSSL();
		log.debug("returned from trustSelfSignedSSL");
		BasicHttpContext localContext = new BasicHttpContext();
		client = new DefaultHttpClient();
		BasicScheme basicAuth = new BasicScheme();
		localContext.setAttribute("preemptive-auth", basicAuth);

		// Index 0 puts this interceptor at the head of the client's request interceptor chain, so
		// it runs before any other request interceptor.
		client.addRequestInterceptor(new PreemptiveAuthInterceptor(), 0);

		// Register NTLMSchemeFactory for NTLM authentication scheme
		client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
		List<String> authPrefs = new ArrayList<String>();
		// The scheme preference list holds only NTLM, so when a server offers several challenge
		// schemes, NTLM is the one the client picks.
		authPrefs.add("NTLM");

		// Set prioritization for the authentication schemes.
		client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);

		// AuthScope.ANY offers these credentials to every host, port and realm the client
		// contacts. If the populate step left credentials null, no credentials are registered for
		// authentication.
		client.getCredentialsProvider().setCredentials(org.apache.http.auth.AuthScope.ANY, credentials);
		HttpConnectionParams.setSoTimeout(client.getParams(), IG_WEBSERVICE_TIME_OUT);// ms

		// A count of 0 with requestSentRetryEnabled false turns off the library's automatic
		// resends, so an I/O failure reaches the caller on the first attempt.
		client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));

		HttpComponentsClientHttpRequestFactory commons = new HttpComponentsClientHttpRequestFactory(client);
		rest = new RestTemplate(commons);
		log.debug("returning from setCredsAndCreateTemplate()");
		return rest;
	}
	/**
	 * Unlike the host overload, this one repopulates only on the first call or when getNewObj is
	 * true. Otherwise it keeps the base URL and credentials from the previous populate, which may
	 * have been done for another console by a different overload.
	 */
	private RestTemplate setCredsAndCreateTemplate(boolean getNewObj) throws KeyManagementException,
			CertificateException, NoSuchAlgorithmException, AuthenticationException {

		log.debug("Inside setCredsAndCreateTemplate of SCVMM VG Integration Layer, initializedVGDetails and getNewObj is"
				+ this.initializedVGDetails + " " + getNewObj);

		log.debug("setCredsAndCreateTemplate : Creating or updating VG details");
		DefaultHttpClient client = null;
		RestTemplate rest = null;
		String console_FQDN = "";

		if ((this.initializedVGDetails == false) || (getNewObj == true)) {

			popoulateSCVMMVirtualizationGatewayDetails(getNewObj);
			this.initializedVGDetails = true;
		}
		log.debug("returned from popoulateSCVMMVirtualizationGatewayDetails()");
		trustSelfSignedSSL();
		log.debug("returned from trustSelfSignedSSL");
		BasicHttpContext localContext = new BasicHttpContext();
		client = new DefaultHttpClient();
		BasicScheme basicAuth = new BasicScheme();
		localContext.setAttribute("preemptive-auth", basicAuth);

		client.addRequestInterceptor(new PreemptiveAuthInterceptor(), 0);

		// Register NTLMSchemeFactory for NTLM authentication scheme
		client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
		List<String> authPrefs = new ArrayList<String>();
		authPrefs.add("NTLM");

		// Set prioritization for the authentication schemes.
		client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);

		client.getCredentialsProvider().setCredentials(org.apache.http.auth.AuthScope.ANY, credentials);
		HttpConnectionParams.setSoTimeout(client.getParams(), IG_WEBSERVICE_TIME_OUT);// ms

		client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));

		HttpComponentsClientHttpRequestFactory commons = new HttpComponentsClientHttpRequestFactory(client);
		rest = new RestTemplate(commons);
		log.debug("returning from setCredsAndCreateTemplate()");
		return rest;
	}

	/**
	 * Same gating as setCredsAndCreateTemplate(boolean), but the gateway details come from the
	 * console named in the current request's "Console_FQDN" attribute. No retry handler is set, so
	 * the client keeps the library's default retry behaviour, unlike the SCVMM builders.
	 */
	private RestTemplate setConsoleCredsAndCreateTemplate(boolean getNewObj) throws KeyManagementException,
			CertificateException, NoSuchAlgorithmException, AuthenticationException {

		log.debug("Inside setCredsAndCreateTemplate of SCVMM VG Integration Layer, initializedVGDetails and getNewObj is"
				+ this.initializedVGDetails + " " + getNewObj);

		log.debug("setCredsAndCreateTemplate : Creating or updating IG details");
		DefaultHttpClient client = null;
		RestTemplate rest = null;

		if ((this.initializedVGDetails == false) || (getNewObj == true)) {

			popoulateConsoleVirtualizationGatewayDetails(getNewObj);
			this.initializedVGDetails = true;
		}
		this.trustSelfSignedSSL();
		client = new DefaultHttpClient();
		BasicScheme basicAuth = new BasicScheme();
		BasicHttpContext localContext = new BasicHttpContext();
		localContext.setAttribute("preemptive-auth", basicAuth);

		client.addRequestInterceptor(new PreemptiveAuthInterceptor(), 0);

		// Register NTLMSchemeFactory for NTLM authentication scheme
		client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
		List<String> authPrefs = new ArrayList<String>();
		authPrefs.add("NTLM");

		// Set prioritization for the authentication schemes.
		client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);

		client.getCredentialsProvider().setCredentials(org.apache.http.auth.AuthScope.ANY, credentials);

		HttpConnectionParams.setSoTimeout(client.getParams(), IG_WEBSERVICE_TIME_OUT);// ms
		HttpComponentsClientHttpRequestFactory commons = new HttpComponentsClientHttpRequestFactory(client);
		rest = new RestTemplate(commons);
		return rest;
	}


	private RestTemplate setConsoleCredsAndCreateTemplate(boolean getNewObj, String consoleFQDN)
			throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException {

		log.debug("Inside setCredsAndCreateTemplate of SCVMM VG Integration Layer, initializedVGDetails and getNewObj is"
				+ this.initializedVGDetails + " " + getNewObj);

		log.debug("setCredsAndCreateTemplate : Creating or updating IG details");
		DefaultHttpClient client = null;
		RestTemplate rest = null;

		// When details are already initialized and getNewObj is false, consoleFQDN is ignored. The
		// base URL and credentials from the previous populate are used, even if they belong to
		// another console.
		if ((this.initializedVGDetails == false) || (getNewObj == true)) {

			popoulateConsoleVirtualizationGatewayDetails(getNewObj, consoleFQDN);
			this.initializedVGDetails = true;
		}
		this.trustSelfSignedSSL();
		client = new DefaultHttpClient();
		BasicHttpContext localContext = new BasicHttpContext();
		BasicScheme basicAuth = new BasicScheme();
		localContext.setAttribute("preemptive-auth", basicAuth);

		client.addRequestInterceptor(new PreemptiveAuthInterceptor(), 0);

		// Register NTLMSchemeFactory for NTLM authentication scheme
		client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
		List<String> authPrefs = new ArrayList<String>();
		authPrefs.add("NTLM");

		// Set prioritization for the authentication schemes.
		client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);

		client.getCredentialsProvider().setCredentials(org.apache.http.auth.AuthScope.ANY, credentials);

		HttpConnectionParams.setSoTimeout(client.getParams(), IG_WEBSERVICE_TIME_OUT);// ms
		HttpComponentsClientHttpRequestFactory commons = new HttpComponentsClientHttpRequestFactory(client);
		rest = new RestTemplate(commons);
		return rest;
	}

	// Builds a context that trusts self signed certificates. It is not installed as the JVM-wide default: the
	// gateway clients built here (DefaultHttpClient) use their own socket factory and never read that default.

	private void trustSelfSignedSSL() throws KeyManagementException, CertificateException, NoSuchAlgorithmException,
			KeyManagementException {
		final SSLContext ctx;
		ctx = SSLContext.getInstance("TLS");
		X509TrustManager tm = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] xcs, String string) throws CertificateException {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] xcs, String string) throws CertificateException {
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return null;
			}
		};
		ctx.init(null, new TrustManager[] { tm }, null);
	}

	/**
	 * Construct SCVMM VG URL
	 * 
	 * @param interfaceName
	 * @return
	 */
	private String CreateVirtualizationGatewayURL(String interfaceName) {
		// The base URL ends in a slash, so the interface name is appended as the last path
		// segment. With an empty base URL the result is just the interface name.
		log.debug("CreateVirtualizationGatewayURL" + this.virtualizationGatewayBaseURL.concat(interfaceName));
		return this.virtualizationGatewayBaseURL.concat(interfaceName);
	}

	/**
	 * Post data to SCVMM VG node
	 * 
	 * @param getNewObj
	 * @param interfaceName
	 * @param requestObject
	 * @param returnClassType
	 * @return
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 * @throws RestClientException
	 * @throws KeyManagementException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws AuthenticationException
	 */
	@Override
	public synchronized <T> GatewayResponse postResponse(boolean getNewObj, String interfaceName, Object requestObject,
			Class<T> returnClassType,String userName) throws InvocationTargetException, IllegalAccessException,
			NoSuchMethodException, SecurityException, RestClientException, KeyManagementException, CertificateException,
			NoSuchAlgorithmException, AuthenticationException {
	
			// response stays null when the named user is not stored, when the interface name
			// matches no branch, or when any step inside the try throws. Callers must handle a
			// null result.
			GatewayResponse response = null;
			String url = "";

			// Refreshes the shared gateway fields for the single registered server, subject to the
			// initializedVGDetails gate.
			setCredsAndCreateTemplate(getNewObj);
			// The user is loaded from stored users by the given name, with the password decrypted.
			// A name with no stored user makes this method return null.
			UserDetail currentContextUser = getUserFromCurrentThreadContext(userName);
			
			
			if (currentContextUser == null) {
				log.error("Unable to get user context");
				return response;
			} else {
				log.info("Getting task user name :"+currentContextUser.getName());
			}
			
			log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
			// getDeclaredMethod finds only methods declared on the request object's own class, not
			// inherited ones. Each request type must therefore declare setDelPwd, setDelUserName
			// and setVMMServerHost taking a String. A missing one throws NoSuchMethodException out
			// of this method, since it is outside the try.
			Class reqObjClass = requestObject.getClass();
			Method method = null;
			// With false, this returns the cached entity as it stands, which the template refresh
			// above may just have replaced.
			scvmmServerEntity = getScvmmServerEntity(false);
			log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
			method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
			// The stored password was decrypted in the user lookup and is re-encrypted here with
			// encryptPasswordForVG before it goes into the request object.
			method.invoke(requestObject, (passwordHelper.encryptPasswordForVG(currentContextUser.getPassword())));

			method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
			method.invoke(requestObject, (currentContextUser.getName()));

			method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
			method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));
			// ContextInfo below pairs the console entity's admin user name with the context user's
			// decrypted password, and uses the entity's host as the console FQDN.
			String console_fqdn = scvmmServerEntity.getScvmmFqdn();
			String domainUserName = scvmmServerEntity.getScvmmAdminUserName();
			String pwd = currentContextUser.getPassword();
			IConsoleModule console = null;
			// Everything from here to the end of dispatch is inside one catch of Exception, so
			// failures in lookups, casts or console modules are logged and a null or partial
			// response is returned instead of an exception.
			try {
				InetAddress address = InetAddress.getLocalHost();
				// The console type comes from the repository entry for the same host. An
				// unregistered host throws a NullPointerException, which the catch below logs.
				String consoleType = registeredSCVMMRepo.getRegisteredSCVMMByHostName(console_fqdn).getType().value();
				ContextInfo contextInfo = new ContextInfo(console_fqdn, domainUserName, pwd,address.getHostName(),address.getHostAddress(),consoleType);
				ConsoleFactoryService consoleFactory = new ConsoleFactoryService();
				// Dispatch compares the interface name exactly and case-sensitively, so
				// "scgetscvmmversion" matches no branch and falls through to the final else.
				if (interfaceName.equals("SCGetSCVMMVersion")) {
					response = consoleFactory.getConsoleType(contextInfo);
				} else if(interfaceName.equals("SCCopyDriversToLibServer")) {
					ReqCopyDriversToLibShare copydriversToLibShare = (ReqCopyDriversToLibShare)requestObject;
					// Operation arguments travel in ContextInfo's tejasApplianceAddress as one
					// comma-joined string, here libShare, serverUuid, stagingFolder. String.concat
					// throws NullPointerException on a null argument, so any null field ends in
					// the catch with no call made.
					String operationInfo = copydriversToLibShare.getLibShare().concat(",").concat(copydriversToLibShare.getServerUuid()).concat(",").concat(copydriversToLibShare.getStagingFolder());
					contextInfo.setTejasApplianceAddress(operationInfo);
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.copyDriverToLibraryServerForStaging(contextInfo);
				}else if(interfaceName.equals("GetHostBySmbiosGuid")) {
					ReqGetHostBySMBIOS getHostBysmbios = (ReqGetHostBySMBIOS)requestObject;
					contextInfo.setTejasApplianceAddress(getHostBysmbios.getSmBiosGuid());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.getHostBySMBIOS(contextInfo);
				}else if(interfaceName.equals("GetUserRole")) {
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.getUserRole(contextInfo);
				
				}else if(interfaceName.equals("GetLogicalNetworkDetails")) {
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.getLogicalNetworkDetails(contextInfo);
				}else if(interfaceName.equals("SCDeleteDriversFromLibServer")) {
					ReqDeleteDriversFromLibShare deleteDriversFromLiShare = (ReqDeleteDriversFromLibShare)requestObject;
					// The order here is serverUuid then libShare, the reverse of the copy branch.
					// The result is passed to deleteIGFromLibrary.
					String info = deleteDriversFromLiShare.getServerUuid().concat(",").concat(deleteDriversFromLiShare.getLibShare());
					contextInfo.setTejasApplianceAddress(info);
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.deleteIGFromLibrary(contextInfo);
				}else if(interfaceName.equals("SCDeleteHostProfile")) {
					ReqDeleteHostprofile deleteHostProfile = (ReqDeleteHostprofile)requestObject;
					contextInfo.setTejasApplianceAddress(deleteHostProfile.getHostProfile());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.deleteHostProfile(contextInfo);
				}else if(interfaceName.equals("SCCIMCreateShare")) {
						ReqSMBShare smbShare = (ReqSMBShare)requestObject;
						// StringBuffer.append writes a null field as the text "null" instead of
						// throwing, unlike the concat chains. The order is subShare, shareGUID,
						// accPassword, accDomain, accUser.
						StringBuffer info = new StringBuffer(smbShare.getSubShare());
						info.append(",").append(smbShare.getShareGUID()).append(",").append(smbShare.getAccPassword()).append(",").append(smbShare.getAccDomain()).append(",").append(smbShare.getAccUser());
						contextInfo.setTejasApplianceAddress(info.toString());
						console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
						response = console.createCIMShare(contextInfo);
				}else if(interfaceName.equals("SCGetRunAsAcc")){
					ReqGetRunAsAcc getrunAsAcc = (ReqGetRunAsAcc)requestObject;
					contextInfo.setTejasApplianceAddress(getrunAsAcc.getRunAsAccName());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.getAllRunAsAccount(contextInfo);
				}else if(interfaceName.equals("SCRemoveRunAsAcc")) {
					 ReqRemoveRunAsAcc removerunasAcc = (ReqRemoveRunAsAcc)requestObject;
					 contextInfo.setTejasApplianceAddress(removerunasAcc.getRunAsAccName());
					 console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					 response = console.removeRunAsAccount(contextInfo);
				}else if(interfaceName.equals("OSDFindSCComputer")) {
					log.info("Inside RESTPOST_OSDFindSCComputer");
					ReqFindSCComputer reqFindSCComputer = (ReqFindSCComputer)requestObject;
					// Six comma-separated fields in this order: computer name, iDRAC IP address,
					// service tag, SMBIOS id, discovery identifier and job identifier.
					contextInfo.setTejasApplianceAddress(reqFindSCComputer.getCpName()
														.concat(",").concat(reqFindSCComputer.getIDracIPAddress())
														.concat(",").concat(reqFindSCComputer.getServerSvcTag())
														.concat(",").concat(reqFindSCComputer.getSmBiosId())
														.concat(",").concat(reqFindSCComputer.getDiscoveryIdentifier())
														.concat(",").concat(reqFindSCComputer.getJobIdentifier()));
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.getSComputer(contextInfo);
					log.info("Inside RESTPOST_OSDFindSCComputer response : "+response);	
				}else if(interfaceName.equals("GetSCJobStatus")) {
					log.info("Inside RESTPOST_GetJobStatus");
					ReqGetSCJob reqGetSCJob = (ReqGetSCJob)requestObject;
					contextInfo.setTejasApplianceAddress(reqGetSCJob.getJobGUID());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);					
					response = console.getOSDJobStatus(contextInfo);
				
				}
				else if(interfaceName.equals("SCExecOSDeployment")) {
					log.info("Inside RESTPOST_OSDNewSCVMHost");
					ReqOSD reqOSD = (ReqOSD)requestObject;		
					// a DHCP host has no logical network, static address or subnet: "NA", as the other postResponse sends them
					boolean dhcp = reqOSD.getIsDHCP().equalsIgnoreCase("true");
					// Fourteen positional fields: 1 computer name, 2 iDRAC IP, 3 host profile, 4
					// SMBIOS id, 5 host group, 6 host name, 7 the isDHCP text, 8 MAC address, 9
					// job id, 10 logical network, 11 service tag, 12 static IP, 13 subnet, 14
					// protocol. With isDHCP "TRUE", fields 10, 12 and 13 read NA. A null isDHCP
					// throws before this point.
					contextInfo.setTejasApplianceAddress(reqOSD.getCpName()
														.concat(",").concat(reqOSD.getIDracIPAddress())
														.concat(",").concat(reqOSD.getHostProfileName())
														.concat(",").concat(reqOSD.getSmBiosId())
														.concat(",").concat(reqOSD.getHostGroupName())
														.concat(",").concat(reqOSD.getHostName())
														.concat(",").concat(reqOSD.getIsDHCP())
														.concat(",").concat(reqOSD.getMacAddress())
														.concat(",").concat(reqOSD.getJobIdentifier())
														.concat(",").concat(dhcp ? "NA" : reqOSD.getLogNWName())	
														.concat(",").concat(reqOSD.getServerSvcTag())
														.concat(",").concat(dhcp ? "NA" : reqOSD.getStaticIPAddress())
														.concat(",").concat(dhcp ? "NA" : reqOSD.getSubnet())
														.concat(",").concat(reqOSD.getProtocol()));
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);				
					response = console.creteNewSCVMHost(contextInfo);

				}else {
				// Reached by any interface name not handled above. No console module is called,
				// and response stays null.
				log.info("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
				log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
			}
			} catch (Exception e) {
				// The exception is logged and swallowed, so callers see only the null or partial
				// response, never the failure.
				log.info("Exception Trace: "+e.getStackTrace());
				log.error("Exception in post Response: " + e);
			}
	

		return response;
	}

	/**
	 * Per-console form of postResponse. Gateway details for consoleFqdn are re-read on every call.
	 * The user comes from request attributes, the thread-local context or the console's credential
	 * profile, and the dispatch table covers more operations, including authentication, WinPE,
	 * cluster and logical network work. Request objects get the same three reflective setters as
	 * the single-server form.
	 */
	@Override
	public synchronized <T> GatewayResponse postResponse(boolean getNewObj, String interfaceName, Object requestObject,
			Class<T> returnClassType, String userName, String consoleFqdn) throws InvocationTargetException,
			IllegalAccessException, NoSuchMethodException, SecurityException, RestClientException, KeyManagementException,
			CertificateException, NoSuchAlgorithmException, AuthenticationException {

		GatewayResponse response = null;
		String url = "";
		log.debug("Entering postResponse, console:" + consoleFqdn);
		setCredsAndCreateTemplate(getNewObj, consoleFqdn);
		log.debug("before getting user from currentcontext, userName:" + userName);
		// Unlike the single-server form, the user comes from getUserFromCurrentConsoleContext.
		// userName is only logged before this call.
		UserDetail currentContextUser = getUserFromCurrentConsoleContext(consoleFqdn);

		if (currentContextUser == null) {
			log.error("Unable to get user context");
			return response;
		} else {
			log.info("Getting task user name :" + currentContextUser.getName());
		}

		log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
		Class reqObjClass = requestObject.getClass();
		Method method = null;
			
		// The refresh above has just cached this console's entity. With getNewObj false and a
		// matching host, this returns that entity without another lookup.
		scvmmServerEntity = getConsoleEntityByFqdn(getNewObj, consoleFqdn);

		log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
		method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
		method.invoke(requestObject, (passwordHelper.encryptPasswordForVG(currentContextUser.getPassword())));

		method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
		method.invoke(requestObject, (currentContextUser.getName()));

		method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
		method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));
		// As in the single-server form, the admin user name from the entity is paired with the
		// context user's password in the ContextInfo below.
		String domainUserName = scvmmServerEntity.getScvmmAdminUserName();
		String pwd = currentContextUser.getPassword();
		IConsoleModule console = null;
		try {
			log.info("Inside try");			
			log.info("interfaceName : "+interfaceName);
			log.info("consoleFqdn : "+consoleFqdn);
			log.info("domainUserName : "+domainUserName);
			InetAddress address = InetAddress.getLocalHost();
			log.info("getHostName : "+address.getHostName());
			log.info("getHostAddress : "+address.getHostAddress());
			// The type lookup uses the consoleFqdn argument, not the cached entity's host. An
			// unregistered host throws, which the catch logs.
			String consoleType = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFqdn).getType().value();
			ContextInfo contextInfo = new ContextInfo(consoleFqdn, domainUserName, pwd,address.getHostName(),address.getHostAddress(),consoleType);
			log.info("Context: "+contextInfo);
			ConsoleFactoryService consoleFactory = new ConsoleFactoryService();
			if (interfaceName.equals("SCGetSCVMMVersion")) {
				response = consoleFactory.getConsoleType(contextInfo);
			} else if(interfaceName.equals("AuthenticateUser")) {
				log.info("inside Rest AuthenticateUser");
				// Replacing the domain user name with the context user's name means authentication
				// checks the acting user's own name and password, not the console admin account.
				contextInfo.setDomainUsername(currentContextUser.getName());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);				
				log.info("IConsoleModule value"+console);
				response = console.authenticateUser(contextInfo);
				log.info("response value"+response);
			} else if(interfaceName.equals("RemoveSCVMMHostBySMBiosGuid")) {
				log.info("inside RESTPOST_RemoveSCVMMHostBySMBiosGuid");
				ReqRemoveSCVMMHost removescvmmhost = (ReqRemoveSCVMMHost) requestObject;
				contextInfo.setTejasApplianceAddress(removescvmmhost.getSmBIOSGUID());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.removeHostBySMBOISFromConsole(contextInfo);
			}
			else if(interfaceName.equals("SCDeleteHostProfile")) {
				log.info("inside RESTPOST_SCDeleteHostProfile");
				ReqDeleteHostprofile deleteHostProfile = (ReqDeleteHostprofile)requestObject;
				contextInfo.setTejasApplianceAddress(deleteHostProfile.getHostProfile());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.deleteHostProfile(contextInfo);
			}else if(interfaceName.equals("GetHostBySmbiosGuid")){
				 log.info("inside RESTPOST_GetHostBySmbiosGuid");
				 ReqGetHostBySMBIOS getHostBySmbios = (ReqGetHostBySMBIOS)requestObject;
				 contextInfo.setTejasApplianceAddress(getHostBySmbios.getSmBiosGuid());
				 console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				 response = console.getHostBySMBIOS(contextInfo);
			}else if(interfaceName.equals("SCCIMCreateShare")) {
					log.info("inside RESTPOST_SCCIMCreateShare");
					ReqSMBShare reqsmbShare = (ReqSMBShare)requestObject;
					StringBuffer info = new StringBuffer(reqsmbShare.getSubShare());
					info.append(",").append(reqsmbShare.getShareGUID()).append(",").append(reqsmbShare.getAccPassword()).append(",").append(reqsmbShare.getAccDomain());					
					info.append(",").append(reqsmbShare.getAccUser());
					contextInfo.setTejasApplianceAddress(info.toString());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.createCIMShare(contextInfo);	
			}else if(interfaceName.equals("SCCIMRemoveSMBShare")) {
					log.info("inside RESTPOST_SCCIMRemoveSMBShare");
					ReqSMBShare reqsmbShare = (ReqSMBShare)requestObject;
					StringBuffer info = new StringBuffer(reqsmbShare.getSubShare());
					info.append(",").append(reqsmbShare.getShareGUID()).append(",").append(reqsmbShare.getAccPassword()).append(",").append(reqsmbShare.getAccDomain());					
					info.append(",").append(reqsmbShare.getAccUser());
					contextInfo.setTejasApplianceAddress(info.toString());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.removeCIMSMBShare(contextInfo);	
			} else if(interfaceName.equals("CreateLCBootMedia")) {
				log.info("inside RESTPOST_CreateLCBootMedia");
				ReqCreateLCBootMedia reqCreateLCBootMedia = (ReqCreateLCBootMedia)requestObject;
				StringBuffer info = new StringBuffer(reqCreateLCBootMedia.getSourceSharePath());
				info.append(",").append(reqCreateLCBootMedia.getDestSharePath());
				contextInfo.setTejasApplianceAddress(info.toString());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);				
				response = console.createLCBootMedia(contextInfo);
			} else if(interfaceName.equals("GetHostProfilesAndGroups")) {
				// The console type is set to SCVMM before the module is chosen, whatever type the
				// repository recorded for this host.
				log.info("inside RESTPOST_GetHostProfilesAndGroups");				
				contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCVMM.toString());				
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				log.info("console : "+console);
				log.info("response : "+console.getHostProfilesandGroups(contextInfo));				
				response = console.getHostProfilesandGroups(contextInfo);
			}
			else if(interfaceName.equals("OSDFindSCComputer")) {
				log.info("Inside RESTPOST_OSDFindSCComputer");
				ReqFindSCComputer reqFindSCComputer = (ReqFindSCComputer)requestObject;
				contextInfo.setTejasApplianceAddress(reqFindSCComputer.getCpName()
													.concat(",").concat(reqFindSCComputer.getIDracIPAddress())
													.concat(",").concat(reqFindSCComputer.getServerSvcTag())
													.concat(",").concat(reqFindSCComputer.getSmBiosId())
													.concat(",").concat(reqFindSCComputer.getDiscoveryIdentifier())
													.concat(",").concat(reqFindSCComputer.getJobIdentifier()));
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getSComputer(contextInfo);
				log.info("Inside RESTPOST_OSDFindSCComputer response : "+response);	
			}else if(interfaceName.equals("GetSCJobStatus")) {
				log.info("Inside RESTPOST_GetJobStatus");
				ReqGetSCJob reqGetSCJob = (ReqGetSCJob)requestObject;
				contextInfo.setTejasApplianceAddress(reqGetSCJob.getJobGUID());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getOSDJobStatus(contextInfo);
			
			}else if(interfaceName.equals("SCExecOSDeployment")) {
				log.info("Inside RESTPOST_OSDNewSCVMHost");
				String logicalNWName = null;
				String staticIp =null;
				String subnet = null;
				ReqOSD reqOSD = (ReqOSD)requestObject;		
				if(reqOSD.getIsDHCP().equalsIgnoreCase("true")) {
				log.info("DHCP is TRUE");
				logicalNWName = "NA"; 
				staticIp = "NA"; 
				subnet = "NA";
				contextInfo.setTejasApplianceAddress(reqOSD.getCpName()
													.concat(",").concat(reqOSD.getIDracIPAddress())
													.concat(",").concat(reqOSD.getHostProfileName())
													.concat(",").concat(reqOSD.getSmBiosId())
													.concat(",").concat(reqOSD.getHostGroupName())
													.concat(",").concat(reqOSD.getHostName())
													.concat(",").concat(reqOSD.getIsDHCP())
													.concat(",").concat(reqOSD.getMacAddress())
													.concat(",").concat(reqOSD.getJobIdentifier())	
													.concat(",").concat(logicalNWName)
													.concat(",").concat(reqOSD.getServerSvcTag())
													.concat(",").concat(staticIp)													
													.concat(",").concat(subnet)
													.concat(",").concat(reqOSD.getProtocol()));							
				}
				else {
					log.info("DHCP is FALSE");
					logicalNWName = reqOSD.getLogNWName();
					staticIp = reqOSD.getStaticIPAddress();
					subnet = reqOSD.getSubnet();
					contextInfo.setTejasApplianceAddress(reqOSD.getCpName()
							.concat(",").concat(reqOSD.getIDracIPAddress())
							.concat(",").concat(reqOSD.getHostProfileName())
							.concat(",").concat(reqOSD.getSmBiosId())
							.concat(",").concat(reqOSD.getHostGroupName())
							.concat(",").concat(reqOSD.getHostName())
							.concat(",").concat(reqOSD.getIsDHCP())
							.concat(",").concat(reqOSD.getMacAddress())
							.concat(",").concat(reqOSD.getJobIdentifier())
							.concat(",").concat(logicalNWName)	
							.concat(",").concat(reqOSD.getServerSvcTag())
							.concat(",").concat(staticIp)													
							.concat(",").concat(subnet)
							.concat(",").concat(reqOSD.getProtocol()));	
				}
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);				
				response = console.creteNewSCVMHost(contextInfo);

			}
			else if(interfaceName.equals("SCVMMWinPEDriverInjection")){
				ReqWinPEDriverInjection reqWinPEDriverInjection = (ReqWinPEDriverInjection)requestObject;
				// The nested parenthesis starting at getDTKPath does not change the order. The
				// string is vgPassword, vgUserDomain, vgUserName, DTKPath, jobName, publish,
				// wimPath, customIsoName, eight fields in all.
				contextInfo.setTejasApplianceAddress(reqWinPEDriverInjection.getVgPassword()
								    .concat(",").concat(reqWinPEDriverInjection.getVgUserDomain())
								    .concat(",").concat(reqWinPEDriverInjection.getVgUserName())
								    .concat(",").concat(reqWinPEDriverInjection.getDTKPath()
								    .concat(",").concat(reqWinPEDriverInjection.getJobName())
								    .concat(",").concat(reqWinPEDriverInjection.getPublish())
								    .concat(",").concat(reqWinPEDriverInjection.getWimPath())
								    .concat(",").concat(reqWinPEDriverInjection.getCustomIsoName())));
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.injectWinPEDriver(contextInfo);
			}
			else if(interfaceName.equals("SCWinPEISOCreation")) {
				ReqCreateWinPEISO request = (ReqCreateWinPEISO) requestObject;
				// Five fields, with the password last: customIsoName, WIMFolderName, vgUserDomain,
				// vgUserName, vgPassword. The driver injection branch puts the password first.
				StringBuffer info = new StringBuffer(request.getCustomIsoName());
				info.append(",").append(request.getWIMFolderName()).append(",")
				.append(request.getVgUserDomain()).append(",").append(request.getVgUserName())
				.append(",").append(request.getVgPassword());
				contextInfo.setTejasApplianceAddress(info.toString());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);				
				response = console.createWinPEISO(contextInfo);
			}
			else if(interfaceName.equals("SCVMMWinPEInjectionJobStatus")){
				ReqWinPEDriverInjectionStatus reqWinPEDriverInjAndUnmount = (ReqWinPEDriverInjectionStatus)requestObject;
				// Four fields: vgPassword, vgUserDomain, vgUserName, jobName. They go to
				// drivAndUnmount.
				contextInfo.setTejasApplianceAddress(reqWinPEDriverInjAndUnmount.getVgPassword()
								    .concat(",").concat(reqWinPEDriverInjAndUnmount.getVgUserDomain())
								    .concat(",").concat(reqWinPEDriverInjAndUnmount.getVgUserName())
								    .concat(",").concat(reqWinPEDriverInjAndUnmount.getJobName()));
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.drivAndUnmount(contextInfo);
			}
			else if(interfaceName.equals("SCWinPEISOCreation")){
				ReqCreateWinPEISO reqCreateWinPEISO = (ReqCreateWinPEISO)requestObject;
				contextInfo.setTejasApplianceAddress(reqCreateWinPEISO.getCustomIsoName()
								    .concat(",").concat(reqCreateWinPEISO.getWIMFolderName()));
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.isoCreation(contextInfo);
			}
			else if(interfaceName.equals("SCCMGetTaskSequence")) {
				// No operation arguments are set; the module works from the console FQDN and
				// credentials in ContextInfo alone.
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getTaskSequence(contextInfo);
			}else if(interfaceName.equals("SCCMWindowsOSDStatus")) {
				ReqSCCMWindowsOSDStatus reqSCCMWindowsOSDStatus = (ReqSCCMWindowsOSDStatus)requestObject;
				// The only argument is the server's service tag.
				contextInfo.setTejasApplianceAddress(reqSCCMWindowsOSDStatus.getServiceTag());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getSCCMOSDStatus(contextInfo);
			}else if(interfaceName.equals("SCAddIGToLibrary")) {
					ReqAddIGToLibrary addIgToLib = (ReqAddIGToLibrary) requestObject;
					// The only argument is the IG share path.
					contextInfo.setTejasApplianceAddress(addIgToLib.getIGSharePath());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.addIGToLibrary(contextInfo);
			} else if(interfaceName.equals("SCTagDriversAndAddToHostProfile")) {
					ReqTagDriversAndAddToHostprofile tagDrivers  = (ReqTagDriversAndAddToHostprofile)requestObject;
					// Four fields: libShare, serverUuid, hostProfile, then newHostProfile.
					String info = tagDrivers.getLibShare().concat(",").concat(tagDrivers.getServerUuid()) .concat(",").concat(tagDrivers.getHostProfile()).concat(",")
							.concat(tagDrivers.getNewHostProfile());
					contextInfo.setTejasApplianceAddress(info);
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.tagDriversandAddHostToProfile(contextInfo);
			}else if(interfaceName.equals("SCRemoveIGShare")) {
					ReqRemoveIGShare removeIgShare = (ReqRemoveIGShare) requestObject;
					// Also goes to deleteIGFromLibrary, but with the share path as its single
					// field, unlike the two-field string of the other overload's driver deletion.
					contextInfo.setTejasApplianceAddress(removeIgShare.getIGSharePath());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.deleteIGFromLibrary(contextInfo);
			}else if(interfaceName.equals("SCCIMRemoveSMBShare")) {					
					ReqSMBShare reqsmbShare = (ReqSMBShare)requestObject;
					StringBuffer info = new StringBuffer(reqsmbShare.getSubShare());
					info.append(",").append(reqsmbShare.getShareGUID()).append(",").append(reqsmbShare.getAccPassword()).append(",").append(reqsmbShare.getAccDomain());					
					info.append(",").append(reqsmbShare.getAccUser());
					contextInfo.setTejasApplianceAddress(info.toString());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.removeCIMSMBShare(contextInfo);	
			}else if(interfaceName.equals("SCCMNonWindowsOSDActivity")) {
					ReqSCCMNonWindowsOSDActivity reqSCCMNonWindowsOSDActivity = (ReqSCCMNonWindowsOSDActivity)requestObject;
					// Three fields: collection name, OS name and service tag.
					StringBuffer info = new StringBuffer(reqSCCMNonWindowsOSDActivity.getCollectionName());
					info.append(",").append(reqSCCMNonWindowsOSDActivity.getOsName()).append(",").append(reqSCCMNonWindowsOSDActivity.getServiceTag());	
					contextInfo.setTejasApplianceAddress(info.toString());
					console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
					response = console.nonWindowsCollectionCreation(contextInfo);	
			}else if(interfaceName.equals("get_logical_switches")) {
				// No operation arguments; the logical switch names come from the console.
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getLogicalSwitchName(contextInfo);
			}else if(interfaceName.equals("create_logical_networks")) {
				ReqCreateLogicalNetwork request = (ReqCreateLogicalNetwork) requestObject;
				// These three fields are joined with a dollar sign instead of commas. String +
				// renders a null field as "null" rather than throwing.
				contextInfo.setTejasApplianceAddress(request.getLogicalSwitchName()+"$"+request.getHostGroupName()+"$"+request.getLogicalNetworkDetails());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.createlogicalNetwork(contextInfo);	
			}else if(interfaceName.equals("SCVMMGetHostgroupNames")) {
				ReqGetAllHostGroupNames request = (ReqGetAllHostGroupNames) requestObject;
				// No operation arguments are set for this call.
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getConsoleHostGroupNames(contextInfo);
			}else if(interfaceName.equals("SCVMMRUNOSSCRIPTS")) {
				ReqRunPreClusterCreationScripts request = (ReqRunPreClusterCreationScripts) requestObject;
				// The only argument is the target host name.
				contextInfo.setTejasApplianceAddress(request.getHostName());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.runPreClusterCreationOSScripts(contextInfo);	
			}else if(interfaceName.equals("SCVMMAPPLYNWSETTINGSONHOST")) {
				ReqApplyLogicalNetworkOnHost request = (ReqApplyLogicalNetworkOnHost) requestObject;
				// Three comma-joined values: switch name, host name, then the MAC address list in
				// its string form.
				contextInfo.setTejasApplianceAddress(request.getSwitchName()+","+ request.getHostName() +","+request.getMacAddressList());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.applyLogicalNetworkSettingsOverHost(contextInfo);	
			}else if(interfaceName.equals("SCVMMValidateAndCreateCluster")) {
				ReqValidateCreateCluster request = (ReqValidateCreateCluster) requestObject;
				// Four values: cluster name, cluster nodes in string form, switch name and cluster
				// IP.
				contextInfo.setTejasApplianceAddress(request.getClusterName()+","+ request.getClusterNodes() +","+request.getSwitchName() +","+request.getClusterIp());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.validateAndCreateCluster(contextInfo);	
			}else if(interfaceName.equals("SCVMMCleanupScripts")) {
				// No operation arguments are set for this call.
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.cleanUpOsScripts(contextInfo);	
			}else if(interfaceName.equals("SCVMMEnableStorageSpacesDirect")) {
				ReqEnableStorageSpaces request = (ReqEnableStorageSpaces) requestObject;
				// Two values: cluster name then cluster IP.
				contextInfo.setTejasApplianceAddress(request.getClusterName()+","+ request.getClusterIp());
				console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.enableStorageSpaces(contextInfo);	
			}
			else {
				// Any interface name not matched above ends here without a console call, and null
				// is returned.
				log.info("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
				log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
			}
		} catch (Exception e) {
			log.info("Exception");
			log.error("Exception in PostResponse: " + e);
		}

		return response;
	}


	/**
	 * <p>
	 * Post data to SCVMM VG IC node
	 * </p>
	 * 
	 * @param getNewObj
	 * @param interfaceName
	 * @param requestObject
	 * @param returnClassType
	 * @return
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 * @throws RestClientException
	 * @throws KeyManagementException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws AuthenticationException
	 */
	@Override
	public synchronized <T> GatewayResponse postResponse(boolean getNewObj, String interfaceName, Object requestObject,
			Class<T> returnClassType) throws InvocationTargetException, IllegalAccessException, NoSuchMethodException,
			SecurityException, RestClientException, KeyManagementException, CertificateException,
			NoSuchAlgorithmException, AuthenticationException {
		// Single-server form with the smallest dispatch table: only AuthenticateUser and
		// GetHostBySmbiosGuid. The user comes from the current request or thread context, with the
		// registered server's admin account as a fallback.
		GatewayResponse response = null;
		String url = "";
		String console_FQDN = "";

		setCredsAndCreateTemplate(getNewObj);
		// With no request bound and no thread-local context, this falls back to the registered
		// server's admin name and stored password.
		UserDetail currentContextUser = getUserFromCurrentThreadContext();
		if (currentContextUser == null) {
			log.error("Unable to get user context");
			return response;
		} else {
			log.info("Getting context user name :" + currentContextUser.getName());
		}

		log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
		Class reqObjClass = requestObject.getClass();
		Method method = null;
		scvmmServerEntity = getScvmmServerEntity(false);
		log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
		method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
		method.invoke(requestObject, (passwordHelper.encryptPasswordForVG(currentContextUser.getPassword())));

		method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
		method.invoke(requestObject, (currentContextUser.getName()));

		method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
		method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));
		String console_fqdn = scvmmServerEntity.getScvmmFqdn();
		String domainUserName = scvmmServerEntity.getScvmmAdminUserName();
		String pwd = currentContextUser.getPassword();
		try {
			InetAddress address = InetAddress.getLocalHost();			
			String consoleType = registeredSCVMMRepo.getRegisteredSCVMMByHostName(console_fqdn).getType().value();
			ContextInfo contextInfo = new ContextInfo(console_fqdn, domainUserName, pwd,address.getHostName(),address.getHostAddress(),consoleType);
			ConsoleFactoryService consoleFactory = new ConsoleFactoryService();
			// Authentication passes the context user's password with the entity's admin user name,
			// both already set in contextInfo.
			if(interfaceName.equals("AuthenticateUser")){
				IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.authenticateUser(contextInfo);
			}
			else if(interfaceName.equals("GetHostBySmbiosGuid")) {
				ReqGetHostBySMBIOS getHostBysmbios = (ReqGetHostBySMBIOS)requestObject;
				contextInfo.setTejasApplianceAddress(getHostBysmbios.getSmBiosGuid());
				IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				response = console.getHostBySMBIOS(contextInfo);
			}
			else {
				log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
			} 
		} catch (Exception e) {
			log.error("Exception in PostResponse: " + e);
		}

		return response;
	}

	/**
	 * Sources, in order: request attributes "USER_LOGGED" for the name and "USER_ID" for the
	 * password, then the thread-local user context, then the registered server's admin account.
	 * Only the admin fallback decrypts a stored password; the first two return their values as
	 * found. Without both a name and a password from the first two sources, the result is null.
	 */
	public UserDetail getUserFromCurrentThreadContext() {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		String Console_FQDN = "";
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",
					RequestAttributes.SCOPE_REQUEST);
			Console_FQDN = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("Console_FQDN", RequestAttributes.SCOPE_REQUEST);
		} else {
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if (ctx == null) {
				log.debug("Unable to get user context. Will use default credentials to enable auto discovery");
				// Forcing a reload also replaces the shared cached entity. The password line below
				// reads that field, which this call has just set.
				String u = getScvmmServerEntity(true).getScvmmAdminUserName();

				log.info("Username used for autodiscovery" + u);
				user = new UserDetail();
				user.setName(u);
				String p = passwordHelper.decryptUserPassword(scvmmServerEntity.getScvmmPassword());
				user.setPassword(p);
				return user;
			}
			username = ctx.getUserName();
			pswd = ctx.getUserPwd();
			log.info("Getting context user name :" + ctx.getUserName());
		}
		// Example: a request carrying "USER_LOGGED" but no "USER_ID" gives a null user, and every
		// caller then returns a null response.
		if ((username != null) && (pswd != null)) {

			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}

	@Override
	public UserDetail getUserFromCurrentConsoleContext(String ConsoleFQDN) {
		String username = null;
		String pswd = null;
		UserDetail user = null;
		String Console_FQDN = "";
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID",
					RequestAttributes.SCOPE_REQUEST);
			Console_FQDN = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("Console_FQDN", RequestAttributes.SCOPE_REQUEST);
		} else {
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			String consoleCredentialXML = "";
			CredentialParams cpParams = null;;
			if (ctx == null) {
				log.debug("Unable to get user context. Will use default credentials to enable auto discovery");
				// This forced lookup refreshes the shared cached entity, and the profile lines
				// below read that field.
				String u = getConsoleEntity(true, ConsoleFQDN).getScvmmAdminUserName();

				log.info("Username used for autodiscovery" + u);
				user = new UserDetail();
				user.setName(u);			 
				//below used for password
                if (scvmmServerEntity.getConsoleCredentialId() != -1) {
	            	log.debug("SCVMM Console credential is " + scvmmServerEntity.getConsoleCredentialId());
	            	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());

					cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
				}
				if (cpParams == null) {
					log.error("Unable to get console credentials");
					return null;
				}
                String p = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
				user.setPassword(p);
				return user;
			}
			username = ctx.getUserName();
			pswd = ctx.getUserPwd();
			log.debug("Getting context user name :" + ctx.getUserName());
		}
		if ((username != null) && (pswd != null)) {

			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}

	/**
	 * Finds stored users by name and uses the first match, decrypting its password. An empty
	 * result gives null. The returned name is the argument, not the stored record's name.
	 */
	public UserDetail getUserFromCurrentThreadContext(String userName) {
		UserDetail user = new UserDetail();
		log.info("Entering the method getUserFromCurrentThreadContext,userName:" + userName);
		UserManagementRepository userManagementDAO = userMngr.getUserMngtRepository();
		log.info("Recieved username : " +userName);
		// The list is untyped, and its first element is cast to UserDetail. With several matches,
		// only the first one's password is used.
		List<?> users = userManagementDAO.getUserByName(userName);
		if (users.isEmpty()) {
			return null;
		}
		String pwd=((UserDetail)(users.get(0))).getPassword();
		pwd = passwordHelper.decryptUserPassword(pwd);
		user.setName(userName);
		user.setPassword(pwd);
		log.debug("user.getName():" + user.getName());
		return user;
	}

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}
	
	public void setUserMngr(UserMngrImpl user){
		this.userMngr=user;		
	}
	
	/**
	 * Returns the user manager itself, whatever the method name says.
	 */
	public UserMngrImpl getUserManagementDAO(){
		return userMngr;
	}
	
	
	
	/**
	 * Checks credentials for a registered server, typically while one of its passwords is being
	 * changed. A target URL and NTCredentials for the gateway user are built, but authentication
	 * goes through a console module in checkSCVMMConnectivity. On SUCCESS the cache is cleared, so
	 * the next call re-reads the entity.
	 */
	@Override
		public synchronized <T> GatewayResponse validateCredentials(ServerCredential serverCredential, RegisteredSCVMM scvmmServerEntity)
				throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException {
	    	
			GatewayResponse response = null;
		
			log.info("calling validateCredentials with  for : " + serverCredential.getServerName() + " credential validation");
			String targetURL = getTargetURL(scvmmServerEntity);
			log.debug("Target URL "+targetURL);
			String vgDomain = null;
			String vgUserName = null;
			NTCredentials credential = null; 
			// A gateway user name like "CORP\svc" splits into domain "CORP" and user "svc".
			// Without a backslash the split returns null and the plain name is used with a null
			// domain. For "CORP\" the trailing empty part is dropped, leaving length 1, and
			// reading index 1 throws.
			String[] str = getVGUserDetails(scvmmServerEntity);
			if(str != null && str.length > 0) {
				vgDomain = str[0];
				vgUserName = str[1];
			} else {
				vgUserName = scvmmServerEntity.getVgUserName();
			}
			credential = getCredential(vgDomain, vgUserName, scvmmServerEntity, serverCredential);
			log.info("end calling for credential");
			RestTemplate rest = getRestTemplate(credential);
			response = checkSCVMMConnectivity(rest, serverCredential, targetURL,scvmmServerEntity);
			// Only a SUCCESS code clears the shared entity, credentials and initialization flag.
			// On failure the cached details from before the change stay in place.
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				resetCachedData();
			}
			return response;
	}
	
	/**
	 * Authenticates a console from its details and credential profile. If that succeeds, the user
	 * role is fetched and that role response is returned in place of the authentication result. If
	 * the role call throws, the empty response created beforehand is returned.
	 */
	@Override
	public synchronized <T> GatewayResponse validateCredentials(ConsoleDetails consoleDetail, String consoleType)
			throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException {
		
			GatewayResponse response = null;
	
			log.info("calling validateCredentials with  for : " + consoleDetail.getConsoleName() + " credential validation");
			String targetURL = getTargetURL(consoleDetail);
			log.debug("Target URL "+targetURL);
			NTCredentials credential = null; 
			String consoleCredentialXML = "";
			CredentialParams cpParamsForIG = null;
			CredentialParams cpParamsForConsole = null;;
			String domainName = "";
	        // With a profile id of -1, cpParamsForConsole stays null. checkSCVMMConnectivity reads
	        // it while building its request object, before its own try, so a NullPointerException
	        // leaves this method.
	        if (consoleDetail.getConsoleProfileId() != -1) {
            	log.debug("SCVMM Console credential is " + consoleDetail.getConsoleProfileId());
            	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(consoleDetail.getConsoleProfileId());
            	cpParamsForConsole = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
			}
			log.info("end calling for credential");
			RestTemplate rest = getRestTemplate(credential);
			response = checkSCVMMConnectivity(rest, cpParamsForConsole, targetURL,consoleDetail);
			// The default, empty response is what callers get when getUserRole throws inside the
			// success branch.
			GatewayResponse responseAuth = new GatewayResponse();
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				
				
				log.info("Authentication is pass for console name :" + consoleDetail.getConsoleName() + " Now fetching UserRole");
				ReqGetUserRole requestObject = getRequestObjectAuthorization(consoleDetail, cpParamsForConsole);
				ContextInfo contextInfo = createContextInfo(requestObject.getVMMServerHost(), requestObject.getDelUserName(), cpParamsForConsole,consoleType);
				IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				try {
					responseAuth = console.getUserRole(contextInfo);
				}catch(Exception e) {
					log.error(e);
				}
				return responseAuth;
				
			}
			
			if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				resetCachedData();
			}
			return response;
	}

	/**
	 * Like the two-argument console check, except that the password typed into consoleDetail
	 * replaces the profile password in the parsed credentials before authentication. The console
	 * type argument is replaced by the type recorded in the enrolled console's context.
	 */
	@Override
	public synchronized <T> GatewayResponse validateCredentials(ConsoleDetails consoleDetail, String consoleType, boolean isRegistered)
			throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException {
	
		GatewayResponse response = null;
	
		log.info("calling validateCredentials with  for : " + consoleDetail.getConsoleName() + " credential validation");
		String targetURL = getTargetURL(consoleDetail);
		log.debug("Target URL "+targetURL);
		NTCredentials credential = null; 
		String consoleCredentialXML = "";
		CredentialParams cpParamsForIG = null;
		CredentialParams cpParamsForConsole = null;;
		String domainName = "";
        if (consoleDetail.getConsoleProfileId() != -1) {
        	log.debug("SCVMM Console credential is " + consoleDetail.getConsoleProfileId());
        	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(consoleDetail.getConsoleProfileId());
            
            cpParamsForConsole = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
			
			String cpConsolePassword = consoleDetail.getConsolePassword();
	        // The typed password is encrypted with encryptUserPassword. createContextInfo later
	        // decrypts it back, so authentication and the role lookup run with the typed password,
	        // not the stored one.
	        cpParamsForConsole.getWindows().setPassword(passwordHelper.encryptUserPassword(cpConsolePassword));
		}
		log.info("end calling for credential");
		RestTemplate rest = getRestTemplate(credential);
		response = checkSCVMMConnectivity(rest, cpParamsForConsole, targetURL,consoleDetail);
		log.info("return from AuthneticateUser.ps1");		
		// The console is read by host name through the configuration manager. Its context supplies
		// the console type used for the role lookup. A console with no enrollment throws here.
		RegisteredSCVMM consoleObj = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleDetail.getConsoleFqdn());
		consoleType = consoleObj.getConsoleContext().getConsoleType() ;
		GatewayResponse responseAuth =null;
		if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
				
				log.info("Authentication is pass for console name :" + consoleDetail.getConsoleName() + " Now fetching User Role");
				ReqGetUserRole requestObject = getRequestObjectAuthorization(consoleDetail, cpParamsForConsole);
				ContextInfo contextInfo = createContextInfo(requestObject.getVMMServerHost(), requestObject.getDelUserName(), cpParamsForConsole,consoleType);
				IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
				try {
					responseAuth = console.getUserRole(contextInfo);
				}catch(Exception e) {
					log.error(e);
				}
				return responseAuth;
				
			}
		if (response.getCode().equals(PsResponseEnum.SUCCESS)) {
			resetCachedData();
		}
		return response;			
}

/**
 * Asks the console for its type and details through fetchConsoleDetails, using the credential
 * profile named in consoleDetail. A null result is returned as null. Any non-null result clears
 * the cached state, whatever its code. Exceptions are logged and rethrown.
 */
@Override
public synchronized <T> GatewayResponse getConsoleTypeDetails(ConsoleDetails consoleDetail) throws Exception {
		
		try {
			GatewayResponse response = null;
	
			log.info("calling validateCredentials with  for : " + consoleDetail.getConsoleName() + " credential validation");
			String targetURL = getTargetURL(consoleDetail);
			log.info("Target URL "+targetURL);
			String vgDomain = null;
			String vgUserName = null;
			NTCredentials credential = null; 
			String consoleCredentialXML = "";
			CredentialParams cpParamsForIG = null;
			CredentialParams cpParamsForConsole = null;;
	        if (consoleDetail.getConsoleProfileId() != -1) {
            	log.info("SCVMM IG credential is " + consoleDetail.getConsoleProfileId());
            	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(consoleDetail.getConsoleProfileId());
    			
    			cpParamsForConsole = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
			}
			log.info("end calling for credential");
			RestTemplate rest = getRestTemplate(credential);
			try {
				response = fetchConsoleDetails(rest, cpParamsForConsole, targetURL, consoleDetail);	
			}catch (Exception e) {
				log.info("Exception From IG"+response.getCode() +"description"+response .getDescription());
				throw e;
			}
			
			if(response==null)
				return null;
			else {		
				// Unlike validateCredentials, the cache is cleared for any non-null response, not
				// only SUCCESS.
				resetCachedData();
				return response;
			}
			}catch (Exception e) {
				log.info("******* Exception From IG");
				throw e;
			}
	}

	
	/**
	 * After this, the next template build repopulates gateway details, since initializedVGDetails
	 * is false, and the next entity lookup goes to the configuration manager, since the cache is
	 * null.
	 */
	private void resetCachedData() {
		log.debug("resetting cached variables");
		this.credentials = null;
		this.scvmmServerEntity = null;
		this.restTemplate = null;
		this.initializedVGDetails = false;
		this.scvmmServerEntity = null;		
	}
	
	/**
	 * Uses the same URL format as the populate methods. An empty gateway FQDN is returned
	 * unchanged, so callers get an empty string rather than a URL.
	 */
	private String getTargetURL(RegisteredSCVMM scvmmServerEntity) {
		String vgFQDN = scvmmServerEntity.getVgFqdn();
		if (!vgFQDN.equals("")) {
			log.info("Registered  SCVMM VG FQDN is:-" + vgFQDN);
			return "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
		}
		return vgFQDN;
	}
	
	private String getTargetURL(ConsoleDetails consoleDetail) {

		return null;
	}
	
	/**
	 * The regex written "\\\\" in Java source matches one backslash, so "CORP\svc" splits into two
	 * parts. Null is returned when the name is empty or has no backslash. A null name throws.
	 */
	private String[] getVGUserDetails(RegisteredSCVMM scvmmServerEntity) {
		String[] splitStrings = null;
		if (!scvmmServerEntity.getVgUserName().isEmpty() && scvmmServerEntity.getVgUserName().contains("\\")) {
			log.debug("SCVMM VG UserName is "+scvmmServerEntity.getVgUserName());
			splitStrings = scvmmServerEntity.getVgUserName().split("\\\\");
		}
		
		return splitStrings;
	}
	
	/**
	 * ServerType.VG means the gateway password is the one being changed, so the new password is
	 * used as given. Any other type uses the stored gateway password after decryption. The gateway
	 * FQDN goes in as the workstation.
	 */
	private NTCredentials getCredential(String vgDomain, String vgUserName, RegisteredSCVMM scvmmServerEntity, ServerCredential serverCredential) {
		log.debug("inside getCredential");
		String vgPassword = "";
		if(serverCredential.getServerName() == ServerType.VG) {
			log.info(" sending new VG password ");
			vgPassword = serverCredential.getNewPassword();
		}else {
			vgPassword = passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
			log.info(" sending old VG password ");
		}
		return new NTCredentials(vgUserName, vgPassword, scvmmServerEntity.getVgFqdn(), vgDomain);
	}
	
	/**
	 * Builds the same NTLM-first client as the template builders, using the given credential, the
	 * long timeout and no retries. If any setup step throws, the plain RestTemplate created first
	 * is returned, with Spring's default request factory and no credentials.
	 */
	private RestTemplate getRestTemplate(NTCredentials credential)
			throws KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException {
		RestTemplate rest = new RestTemplate();
		try {
			trustSelfSignedSSL();
			BasicHttpContext localContext = new BasicHttpContext();
			DefaultHttpClient client = getDefaultHttpClient();
			BasicScheme basicAuth = new BasicScheme();
			localContext.setAttribute("preemptive-auth", basicAuth);
			client.addRequestInterceptor(new PreemptiveAuthInterceptor(), 0);
			// Register NTLMSchemeFactory for NTLM authentication scheme
			client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
			List<String> authPrefs = new ArrayList<String>();
			authPrefs.add("NTLM");
			// Set prioritization for the authentication schemes.
			client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);
			client.getCredentialsProvider().setCredentials(org.apache.http.auth.AuthScope.ANY, credential);
			HttpConnectionParams.setSoTimeout(client.getParams(), IG_WEBSERVICE_TIME_OUT);// ms
			client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0, false));
			HttpComponentsClientHttpRequestFactory commons = new HttpComponentsClientHttpRequestFactory(client);
			rest = new RestTemplate(commons);
			return rest;

		} catch (Exception e) {
			log.info("eeeeeeee in rest templateeeeeeeeeee.>>>>"+"\n"+e.getMessage());
			return rest;
		}
	}
	
	/**
	 * Supplies a client with NTLM registered and preferred. getRestTemplate registers NTLM again
	 * under the same name, which replaces this entry.
	 */
	private DefaultHttpClient getDefaultHttpClient() throws AuthenticationException {
		DefaultHttpClient client = new DefaultHttpClient();
		// Register NTLMSchemeFactory for NTLM authentication scheme
		client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
		List<String> authPrefs = new ArrayList<String>();
		authPrefs.add("NTLM");
		// Set prioritization for the authentication schemes.
		client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);
		return client;
	}

	/**
	 * Authenticates a registered server through a console module. The password is the new one when
	 * the SCVMM password is being changed, otherwise the stored one decrypted. The five-argument
	 * ContextInfo carries no console type. Exceptions are logged, and the empty response created
	 * first is returned.
	 */
	private GatewayResponse checkSCVMMConnectivity(RestTemplate rTemplate, ServerCredential serverCredential,
			String targetURL,RegisteredSCVMM scvmmServerEntity) {
		log.info("connecting scvmm fqdn " + scvmmServerEntity.getScvmmFqdn());
		// Only the user name and host of this request object are read below. Its password fields
		// are filled but not used in this method.
		ReqAuthenticateUser requestObject = getRequestObject(serverCredential,scvmmServerEntity);
		GatewayResponse response = new GatewayResponse();
		try {
			String domainUsername = requestObject.getDelUserName();
			String console_fqdn = requestObject.getVMMServerHost();
			String pwd = serverCredential.getServerName() == ServerType.SCVMM ? serverCredential.getNewPassword() : passwordHelper.decryptUserPassword(scvmmServerEntity.getScvmmPassword()); 
			InetAddress address = InetAddress.getLocalHost();
			ContextInfo contextInfo = new ContextInfo(console_fqdn, domainUsername, pwd,address.getHostName(),address.getHostAddress());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);	
			
			response = console.authenticateUser(contextInfo);
			
			log.info("got response" + response.getDescription()+" "+response.getCode());

		} catch (Exception e) {
			log.error(e);
		}
		return response;
	}
	
	
	
	
	/**
	 * Console form of the connectivity check. The request object supplies the domain-qualified
	 * user name and host, and createContextInfo decrypts the profile password. Failures inside the
	 * try are logged and give an empty response.
	 */
	private GatewayResponse checkSCVMMConnectivity(RestTemplate rTemplate, CredentialParams credentialParamsSCVMM,
			String targetURL,ConsoleDetails consoleDetail) {
		log.info("Call to AuthenticateUser.ps1");
		log.info("connecting console fqdn " + consoleDetail.getConsoleFqdn());
		ReqAuthenticateUser requestObject = getRequestObject(consoleDetail, credentialParamsSCVMM);
		GatewayResponse response = new GatewayResponse();
		try {
			ContextInfo contextInfo = createContextInfo(requestObject.getVMMServerHost(), requestObject.getDelUserName(), credentialParamsSCVMM);
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);	
			response = console.authenticateUser(contextInfo);
			log.info("got response " + response.getDescription()+" "+response.getCode());

		} catch (Exception e) {
			log.error("Exception "+e);
		}
		return response;
	}    
    
	
	@Override
	public ContextInfo createContextInfo(String console_fqdn, String domainUsername, CredentialParams credentialParamsSCVMM) {
		ContextInfo contextInfo = null;
		try {
			String pwd = passwordHelper.decryptUserPassword(credentialParamsSCVMM.getWindows().getPassword());
			InetAddress address = InetAddress.getLocalHost();
			contextInfo = new ContextInfo(console_fqdn, domainUsername, pwd,address.getHostName(),address.getHostAddress());
			log.info("Context Created: "+contextInfo);
		}catch (Exception e) {
			log.error(e);
		}
		return contextInfo;
	}

	@Override
	public ContextInfo createContextInfo(String console_fqdn, String domainUsername, CredentialParams credentialParamsSCVMM, String consoleType) {
		ContextInfo contextInfo = null;
		try {
			String pwd = passwordHelper.decryptUserPassword(credentialParamsSCVMM.getWindows().getPassword());
			InetAddress address = InetAddress.getLocalHost();
			contextInfo = new ContextInfo(console_fqdn, domainUsername, pwd,address.getHostName(),address.getHostAddress(),consoleType);
			log.info("Context Created: "+contextInfo);
		}catch (Exception e) {
			log.error(e);
		}
		return contextInfo;
	}
	
	
	private GatewayResponse checkSCVMMUserAuthorization(RestTemplate rTemplate, CredentialParams credentialParamsSCVMM,
			String targetURL,ConsoleDetails consoleDetail) {
		log.info("connecting console fqdn " + consoleDetail.getConsoleFqdn());
		ReqGetUserRole requestObject = getRequestObjectAuthorization(consoleDetail, credentialParamsSCVMM);
		GatewayResponse response = new GatewayResponse();
		ContextInfo contextInfo = createContextInfo(requestObject.getVMMServerHost(), requestObject.getDelUserName(), credentialParamsSCVMM);
		IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
		try {
			response = console.getUserRole(contextInfo);
		}catch(Exception e) {
			log.error(e);
		}
		
		log.info("got response" + response.getDescription());
		return response;
	}

	private GatewayResponse checkSCCMUserAuthorization(RestTemplate rTemplate, CredentialParams credentialParamsSCVMM,
			String targetURL,ConsoleDetails consoleDetail) {
		log.info("connecting console fqdn " + consoleDetail.getConsoleFqdn());
		ReqGetUserRole requestObject = getRequestObjectAuthorization(consoleDetail, credentialParamsSCVMM);
		GatewayResponse response = new GatewayResponse();
		ContextInfo contextInfo = createContextInfo(requestObject.getVMMServerHost(), requestObject.getDelUserName(), credentialParamsSCVMM);
		IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
		try {
			response = console.getUserRole(contextInfo);
		}catch(Exception e) {
			log.error(e);
		}
		
		log.info("got response" + response.getDescription());
		return response;
	}
	
	
/**
 * Builds a console type request from the profile, derives a ContextInfo, and lets
 * ConsoleFactoryService report the console type. No exception escapes: any failure ends as a null
 * result with the stack trace printed.
 */
private GatewayResponse fetchConsoleDetails(RestTemplate rTemplate, CredentialParams credentialParamsSCVMM, String targetURL, ConsoleDetails consoleDetail) {
	GatewayResponse response = new GatewayResponse();
	try {
		log.info("connecting console fqdn " + consoleDetail.getConsoleFqdn());
		ReqConsoleType requestObject = getRequestObjectConsole(consoleDetail, credentialParamsSCVMM);
		log.info("connecting to IG ");
		log.info("username" + requestObject.getDelUserName());
		log.info("host" + requestObject.getVMMServerHost());
		log.info("tejas fqdn" + requestObject.getTejasFQDN());
		try {
			log.info("REST Template Call");
			
			String console_fqdn = requestObject.getVMMServerHost();
			String domainUsername = requestObject.getDelUserName();
			
			ConsoleFactoryService consoleFactory = new ConsoleFactoryService();
			ContextInfo contextInfo = createContextInfo(console_fqdn, domainUsername, credentialParamsSCVMM);
			String cpIgPassword = consoleDetail.getConsolePassword();
			if ((cpIgPassword != null) && (!cpIgPassword.isEmpty())) {
				// A non-empty typed password replaces the decrypted profile password as given,
				// without any decryption.
				contextInfo.setPassword(cpIgPassword);
			}
			// The user name always contains a backslash, because getRequestObjectConsole builds it
			// as domain, backslash, user. For "corp\admin", indexOf gives 4, so the domain is
			// "corp" and the user "admin".
			String domain = domainUsername.substring(0, domainUsername.indexOf('\\'));
			String username = domainUsername.substring(domainUsername.indexOf('\\') + 1);
			log.info("domain:"+domain+" username:"+username);
			// A non-empty domain selects Negotiate. A name with an empty domain part, such as
			// "\admin", selects Basic.
			if(!domain.equals(""))
			{
				contextInfo.setAuthenticationType("Negotiate");
			}
			else
			{
				contextInfo.setAuthenticationType("Basic");
			}
			
			response = consoleFactory.getConsoleType(contextInfo);
			
			if (response == null)
				return response;
			else {
				
				log.info("response.getResponse()" + response.getCode());
				log.info("response. description" + response.getDescription());
				return response;
			}

		} catch (RestClientException e) {
			log.info("Connection Exception " + e);
			throw e;

		} catch (Exception e) {
			log.info(" fetchConsoleDetails Exception " + e);
			throw e;
		}
	} catch (Exception e) {
		log.info("fetchConsoleDetails Exception From IG" );
		response = null;
		try {
			  throw e;
		  } catch (Exception e1) {
			
			e1.printStackTrace();
		}		
		return response;
	}

	
}

	/**
	 * Both user fields get the entity's admin name. When the SCVMM password is changing, the new
	 * password is sent. When the VG password is changing, the stored SCVMM password is decrypted
	 * and re-encrypted with encryptPasswordForVG. Any other server type leaves both password
	 * fields unset.
	 */
	private ReqAuthenticateUser getRequestObject(ServerCredential serverCredential,RegisteredSCVMM scvmmServerEntity) {
		ReqAuthenticateUser requestObject = new ReqAuthenticateUser();		
		requestObject.setUserName(scvmmServerEntity.getScvmmAdminUserName());
		requestObject.setDelUserName(scvmmServerEntity.getScvmmAdminUserName());		
		if(serverCredential.getServerName() == ServerType.SCVMM) {
			requestObject.setPassword(passwordHelper.encryptPasswordForVG(serverCredential.getNewPassword()));
			requestObject.setDelPwd(passwordHelper.encryptPasswordForVG(serverCredential.getNewPassword()));
		}else if(serverCredential.getServerName() == ServerType.VG){
			requestObject.setPassword(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmmServerEntity.getScvmmPassword())));
			requestObject.setDelPwd(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmmServerEntity.getScvmmPassword())));
		}
		requestObject.setVMMServerHost(scvmmServerEntity.getScvmmFqdn());
		return requestObject;

	}
	
	
	/**
	 * Builds an authentication request from console details and the credential profile. Only the
	 * part of the domain before its first dot is kept, so "corp.example.com" becomes "corp" and
	 * the user "corp\admin". The typed console password wins when non-empty; otherwise the
	 * decrypted profile password is used. Either is encrypted with encryptPasswordForVG.
	 */
	private ReqAuthenticateUser getRequestObject(ConsoleDetails consoleDetail, CredentialParams credentialParamsSCVMM) 
	{
		ReqAuthenticateUser requestObject = new ReqAuthenticateUser();
		String domainName = "";
		 if(credentialParamsSCVMM.getWindows().getDomain().contains(".")) { 
			 // split takes a regex, so the dot is escaped to split on a literal dot; index 0 is
			 // the first label. A null domain throws at the contains check above.
			 domainName = credentialParamsSCVMM.getWindows().getDomain().split("\\.")[0];
			 log.info("Domain name after split of DOT is :" +domainName);
  
		 } else { domainName = credentialParamsSCVMM.getWindows().getDomain(); 
		 	log.info("Domain name without DOT is :" +domainName);
	}
		 
		requestObject.setUserName(domainName+"\\" +credentialParamsSCVMM.getWindows().getUserName());
		requestObject.setDelUserName(domainName+"\\" +credentialParamsSCVMM.getWindows().getUserName());
		
        String cpConsolePassword = consoleDetail.getConsolePassword();     
        if(cpConsolePassword == null || cpConsolePassword.isEmpty()) {
        	log.info("console password null");
        	cpConsolePassword = passwordHelper.decryptUserPassword(credentialParamsSCVMM.getWindows().getPassword());
        }
		requestObject.setDelPwd(passwordHelper.encryptPasswordForVG(cpConsolePassword));
		requestObject.setPassword(passwordHelper.encryptPasswordForVG(cpConsolePassword));
		requestObject.setDelIgUserName(domainName+"\\"+credentialParamsSCVMM.getWindows().getUserName());
		log.info("IGUSERNAME"+domainName+"\\"+credentialParamsSCVMM.getWindows().getUserName());
		
		requestObject.setVMMServerHost(consoleDetail.getConsoleFqdn());
		return requestObject;
	}
	
	/**
	 * Same domain shortening and password choice as the authentication request, but this role
	 * request gets only the delegated user name and password plus the plain user name, with no
	 * plain password.
	 */
	private ReqGetUserRole getRequestObjectAuthorization(ConsoleDetails consoleDetail, CredentialParams credentialParamsSCVMM) {
		ReqGetUserRole requestObject = new ReqGetUserRole();
		String domainName = "";
		 if(credentialParamsSCVMM.getWindows().getDomain().contains(".")) { 
			 domainName = credentialParamsSCVMM.getWindows().getDomain().split("\\.")[0];
			 log.info("Domain name after split of DOT is :" +domainName);
		 
		 } else { domainName = credentialParamsSCVMM.getWindows().getDomain(); 
		 	log.info("Domain name without DOT is :" +domainName);
	}
		 
		requestObject.setUserName(domainName+"\\" +credentialParamsSCVMM.getWindows().getUserName());
		requestObject.setDelUserName(domainName+"\\" +credentialParamsSCVMM.getWindows().getUserName());
		
        String cpConsolePassword = consoleDetail.getConsolePassword();     
        if(cpConsolePassword == null || cpConsolePassword.isEmpty()) {
        	log.info("console password null");
        	cpConsolePassword = passwordHelper.decryptUserPassword(credentialParamsSCVMM.getWindows().getPassword());
        }
		requestObject.setDelPwd(passwordHelper.encryptPasswordForVG(cpConsolePassword));
		
		requestObject.setVMMServerHost(consoleDetail.getConsoleFqdn());
		return requestObject;
	}
	
/**
 * Adds the local host name as TejasFQDN to the shortened domain user and chosen password. If the
 * local host cannot be resolved, the failure is logged and TejasFQDN stays unset.
 */
private ReqConsoleType getRequestObjectConsole(ConsoleDetails consoleDetail, CredentialParams credentialParamsSCVMM) {
	ReqConsoleType requestObject = new ReqConsoleType();
	log.info("inside getRequestObjectConsole");
	try {
		InetAddress Address = InetAddress.getLocalHost();
		log.info("inside registerTejasInSCVMM - Got the local FQDN as " + Address.getHostName());
		requestObject.setTejasFQDN(Address.getHostName());
	} catch (Exception e) {
		log.error(e);
	}
	String domainName = "";
	 if(credentialParamsSCVMM.getWindows().getDomain().contains(".")) { 
		 domainName = credentialParamsSCVMM.getWindows().getDomain().split("\\.")[0];
		 log.info("Domain name after split of DOT is :" +domainName);

	 } else { domainName = credentialParamsSCVMM.getWindows().getDomain(); 
	 	log.info("Domain name without DOT is :" +domainName);
}
	 requestObject.setDelUserName(domainName+"\\" +credentialParamsSCVMM.getWindows().getUserName());
	
	 String cpIgPassword = consoleDetail.getConsolePassword();
	 if(cpIgPassword == null || cpIgPassword.isEmpty()) {
        	log.info("cpIgPassword password null");
        	cpIgPassword = passwordHelper.decryptUserPassword(credentialParamsSCVMM.getWindows().getPassword());
        }
	 requestObject.setDelPwd(passwordHelper.encryptPasswordForVG(cpIgPassword));     
	 requestObject.setVMMServerHost(consoleDetail.getConsoleFqdn());      
	 return requestObject;
	}
	
	
	
/**
 * Get IG Response
 * 
 * @param getNewObj
 * @param interfaceName
 * @param requestObject
 * @param returnClassType
 * @return
 * @throws NoSuchMethodException
 * @throws SecurityException
 * @throws RestClientException
 * @throws IllegalAccessException
 * @throws InvocationTargetException
 * @throws KeyManagementException
 * @throws CertificateException
 * @throws NoSuchAlgorithmException
 * @throws AuthenticationException
 */
@Override
public synchronized <T> GatewayResponse getIGResponse(boolean getNewObj, String interfaceName, Object requestObject,
		Class<T> returnClassType) throws NoSuchMethodException, SecurityException, RestClientException,
		IllegalAccessException, InvocationTargetException, KeyManagementException, CertificateException,
		NoSuchAlgorithmException, AuthenticationException {
	// Prepares a request for the console named in the current request's "Console_FQDN" attribute.
	// It refreshes console gateway details, resolves the acting user, and writes the profile
	// password, the entity's admin name and the console host into requestObject by reflection. No
	// console module is called here, and response is never assigned, so every path returns null.
	log.info("IG Response for Enroll Consoles");
	GatewayResponse response = null;
	String url = "";
	String console_FQDN = "";
	String consoleCredentialXML ="";
	CredentialParams cpParams = null;
	// Needs a bound web request, because getRequestAttributes returns null on other threads and
	// the chained getAttribute call would throw.
	console_FQDN = (String) RequestContextHolder.getRequestAttributes().getAttribute("Console_FQDN", RequestAttributes.SCOPE_REQUEST);
	log.info("Console_FQDN"+console_FQDN);
	setConsoleCredsAndCreateTemplate(getNewObj);
	UserDetail currentContextUser = getUserFromCurrentThreadContext();
	if (currentContextUser == null) {
		log.error("Unable to get user context");
		return response;
	} else {
		log.info("Getting context user name :" + currentContextUser.getName());
	}

	log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
	Class reqObjClass = requestObject.getClass();
	Method method = null;
	scvmmServerEntity = getConsoleEntity(getNewObj, console_FQDN);
	log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
	// A console with no credential profile returns null before any reflective setter runs, leaving
	// requestObject unchanged.
	if (scvmmServerEntity.getConsoleCredentialId() == -1) {
		log.error("Unable to get console credentials");
		return response;
	}
	if (scvmmServerEntity.getConsoleCredentialId() != -1) {
    	log.debug("SCVMM Console credential is " + scvmmServerEntity.getConsoleCredentialId());
    	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());
    	
    	cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
	}
	log.info("Console Username"+currentContextUser.getName());
	log.info("Console FQDN"+scvmmServerEntity.getScvmmFqdn());
	method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
	// Unlike postResponse, the request object gets the console profile's password and the entity's
	// admin user name, not the acting user's.
	method.invoke(requestObject,(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()))));

	method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmAdminUserName()));

	method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));

	if (!this.virtualizationGatewayBaseURL.equals("")) {
		url = CreateVirtualizationGatewayURL(interfaceName);
	} else {
		log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
	}

	return response;
}

/**
 * <p>
 * Get IG Response
 * </p>
 * 
 * @param getNewObj
 * @param interfaceName
 * @param requestObject
 * @param returnClassType
 * @return
 * @throws NoSuchMethodException
 * @throws SecurityException
 * @throws RestClientException
 * @throws IllegalAccessException
 * @throws InvocationTargetException
 * @throws KeyManagementException
 * @throws CertificateException
 * @throws NoSuchAlgorithmException
 * @throws AuthenticationException
 */
@Override
public synchronized <T> GatewayResponse getIGResponse(boolean getNewObj, String interfaceName, Object requestObject,
		Class<T> returnClassType, String consoleFQDN) throws NoSuchMethodException,
		SecurityException, RestClientException, IllegalAccessException, InvocationTargetException,
		KeyManagementException, CertificateException, NoSuchAlgorithmException, AuthenticationException {
	// Per-console dispatcher, mainly for SCCM operations keyed on an SMBIOS GUID. The request
	// object and ContextInfo both carry the console's admin name and credential-profile password.
	// The acting user is resolved only as a gate: a null user returns null.
	log.info("IG Response for Enroll Consoles");
	log.info("IG Response for Enroll Consoles"+consoleFQDN);
	GatewayResponse response = null;
	String url = "";
	String consoleCredentialXML = "";
	CredentialParams cpParams = null;
	setConsoleCredsAndCreateTemplate(getNewObj, consoleFQDN);
	UserDetail currentContextUser = getUserFromCurrentConsoleContext(consoleFQDN);
	
	if (currentContextUser == null) {
		log.error("Unable to get user context");
		return response;
	} else {
		log.info("Getting context user name :" + currentContextUser.getName());
	}
	
	log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
	Class reqObjClass = requestObject.getClass();
	Method method = null;
	// This local shadows the shared field, but getConsoleEntity still refreshes the shared cache.
	// The lines below read the returned entity.
	RegisteredSCVMM scvmmServerEntity = getConsoleEntity(getNewObj, consoleFQDN);
	log.info("Get ConsoleFQDN Details"+scvmmServerEntity.getScvmmFqdn());
	if (scvmmServerEntity.getConsoleCredentialId() == -1) {
		log.error("Unable to get console credentials");
		return response;
	}
	
	log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
	
	if (scvmmServerEntity.getConsoleCredentialId() != -1) {
		log.debug("SCVMM Console credential is " + scvmmServerEntity.getConsoleCredentialId());
		consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());

		cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
	}
	
	log.info("Console Username"+currentContextUser.getName());
	log.info("Console FQDN"+scvmmServerEntity.getScvmmFqdn());
	
	method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
	method.invoke(requestObject,(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()))));
	method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmAdminUserName()));
	method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));
	
	String console_fqdn = scvmmServerEntity.getScvmmFqdn();
	String domainUserName = scvmmServerEntity.getScvmmAdminUserName();
	// The ContextInfo password is the decrypted profile password, matching what was written into
	// the request object.
	String pwd = passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword());
	try {
		InetAddress address = InetAddress.getLocalHost();		
		String consoleType = registeredSCVMMRepo.getRegisteredSCVMMByHostName(console_fqdn).getType().value();
		ContextInfo contextInfo = new ContextInfo(console_fqdn, domainUserName, pwd, address.getHostName(),address.getHostAddress(),consoleType);
		ConsoleFactoryService consoleFactory = new ConsoleFactoryService();
		// This branch keeps the repository's console type. The SCCM branches below override it
		// with SCCM before the module is chosen.
		if(interfaceName.equals("GetHostBySmbiosGuid")) {
			ReqGetHostBySMBIOS getHostBySmbios = (ReqGetHostBySMBIOS)requestObject;
			contextInfo.setTejasApplianceAddress(getHostBySmbios.getSmBiosGuid());
			log.info("inside RESTPOST_GetHostBySmbiosGuid  getIGResponse: "+contextInfo);
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.getHostBySMBIOS(contextInfo);
		} else if (interfaceName.equals("GetHostBySCCMSmbiosGuid")) {
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setTejasApplianceAddress(request.getSmBiosGuid());
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.getHostBySMBIOS(contextInfo);
		} else if (interfaceName.equals("CreateDDRInSCCM")) {
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setTejasApplianceAddress(request.getSmBiosGuid());
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.createDDRInSCCM(contextInfo);
		} else if (interfaceName.equals("CreateDDRInSCCMForAutoDiscovery")) {
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setTejasApplianceAddress(request.getSmBiosGuid());
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.createDDRinSCCMForAutoDiscovery(contextInfo);
		} else if (interfaceName.equals("GetHostBySCCMSmbiosGuidForDelete")) {
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setTejasApplianceAddress(request.getSmBiosGuid());
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			// The delete-oriented name is served by deleteHostProfile with the SMBIOS GUID as its
			// only argument.
			response = console.deleteHostProfile(contextInfo);
		} else if (interfaceName.equals("SCCMDeleteDDRBySmbiosGuid")) {
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setTejasApplianceAddress(request.getSmBiosGuid());
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.deleteDDRInSCCM(contextInfo);
		} else if (interfaceName.equals("SCCMGetHostBySMBIOSForAutoDiscovery")) {
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setTejasApplianceAddress(request.getSmBiosGuid());
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.getHostFromSCCMSmbiosForAutoDiscovery(contextInfo);
		} else if (interfaceName.equals("SCCMCheckIsIGRunning")) {
			// The request is cast to check its type, but no operation argument is set for this
			// call.
			ReqGetHostBySMBIOS request = (ReqGetHostBySMBIOS) requestObject;
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.isIgRunning(contextInfo);
		} else {
			log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
		}
	} catch (Exception e) {
		log.error(e);
	}
	
	return response;
}

/**
 * Dispatches cluster update and host listing work for a named console. The entity is read straight
 * from the configuration manager, bypassing the cache. ContextInfo pairs the acting user's name
 * with the console profile's password.
 */
@Override
public synchronized <T> GatewayResponse getConsoleBasedIGResponse(boolean getNewObj, String interfaceName, Object requestObject,
		Class<T> returnClassType, String consoleFQDN)
		throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
		InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException,
		AuthenticationException {
	log.info("Entering getConsoleBasedIGResponse() with console FQDN:" +consoleFQDN);
	GatewayResponse response = null;
	String url = "";
	String consoleCredentialXML = "";
	CredentialParams cpParams = null;
	setConsoleCredsAndCreateTemplate(getNewObj, consoleFQDN);
	UserDetail currentContextUser = getUserFromCurrentConsoleContext(consoleFQDN);
	
	if (currentContextUser == null) {
		log.error("Unable to get user context");
		return response;
	} else {
		log.info("Getting context user name :" + currentContextUser.getName());
	}
	
	log.info("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
	Class reqObjClass = requestObject.getClass();
	Method method = null;
	
	// This direct lookup neither reads nor updates the shared cached entity.
	RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(consoleFQDN);
	log.info("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
	if (scvmmServerEntity.getConsoleCredentialId() != -1) {
		log.info("SCVMM Console credential is " + scvmmServerEntity.getConsoleCredentialId());
    	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());
    	cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
	}
	// The profile XML has already been loaded when id is not -1. Only a console without a profile
	// returns null here.
	if (scvmmServerEntity.getConsoleCredentialId() == -1) {
		log.error("Unable to get console credentials");
		return response;
	}
	log.info("Console Username"+currentContextUser.getName());
	log.info("Console FQDN"+scvmmServerEntity.getScvmmFqdn());
	method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
	method.invoke(requestObject,(passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()))));
	method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmAdminUserName()));
	method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));

	String vgFQDN =scvmmServerEntity.getVgFqdn();
	log.info("IG FQDN is: " +vgFQDN);
	String consoleType = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN).getType().value();
	// createContextInfo returns null if the profile password cannot be decrypted. The first
	// setConsoleType or module call in the try then throws, which is logged, and null is returned.
	ContextInfo contextInfo = createContextInfo(scvmmServerEntity.getScvmmFqdn(), currentContextUser.getName(), cpParams, consoleType);
	try {
		if (interfaceName.equals("GetSCCMAllHosts")) {
			// Both host listing names call getAllHosts; they differ only in the console type
			// forced onto the context.
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCCM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);		
			response = console.getAllHosts(contextInfo);
		} else if(interfaceName.equals("GetAllHosts")) {
			contextInfo.setConsoleType(UtilityConstants.CONSOLES.SCVMM.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);		
			response = console.getAllHosts(contextInfo);
		} else if (interfaceName.equals("ExpandCabFile")) {
			ReqExpandCabFile request = (ReqExpandCabFile) requestObject;
			StringBuffer info = new StringBuffer(request.getCabFile());
			// Four fields: cab file, cluster FQDN, cab file destination and share path.
			info.append(",").append(request.getClusterFqdnName()).append(",").append(request.getCabFileDestination()).append(",").append(request.getSharePath());
			contextInfo.setTejasApplianceAddress(info.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.expandCabFile(contextInfo);
		} else if(interfaceName.equals("GetCauUpdateStatus")) {
			ReqGetCauUpdateStstus request = (ReqGetCauUpdateStstus) requestObject;
			// Two fields: job id then hotfix share path. A null job id throws in concat and ends
			// in the catch.
			contextInfo.setTejasApplianceAddress(request.getJobId().concat(",").concat(request.getHotfixSharePath()));
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.getCauUpdateStatus(contextInfo);
		} else if(interfaceName.equals("RunCauUpdate")) {
			ReqRunCauUpdate request = (ReqRunCauUpdate) requestObject;
			StringBuffer info = new StringBuffer(request.getClusterFqdnName());
			// Three fields: cluster FQDN, hotfix config file and hotfix root path.
			info.append(",").append(request.getHotFixConfigFile()).append(",").append(request.getHotFixRootPath());
			contextInfo.setTejasApplianceAddress(info.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.runCauUpdate(contextInfo);
		} else if(interfaceName.equals("GetCauUpdateReport")) {
			ReqGetCauUpdateReport request = (ReqGetCauUpdateReport) requestObject;
			contextInfo.setTejasApplianceAddress(request.getClusterFqdnName());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.getCauUpdateReport(contextInfo);
		}else if(interfaceName.equals("GenerateCauUpdateReport")) {
			ReqGetCauUpdateReport request = (ReqGetCauUpdateReport) requestObject;
			StringBuffer info = new StringBuffer(request.getClusterFqdnName());
			// Three fields: cluster FQDN, report format and share path.
			info.append(",").append(request.getReportFormat()).append(",").append(request.getSharePath());
			contextInfo.setTejasApplianceAddress(info.toString());
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.generateCauUpdateReport(contextInfo);
		}else if(interfaceName.equals("CleanUpCauRepository")) {
			log.info("Perform Cleanup of Cluster Update folders");
			ReqCleanUpCauRepository request = (ReqCleanUpCauRepository) requestObject;
			// The second field is the request's VMMServerHost, which the reflective setter above
			// has just set to the entity's FQDN. The order is cluster, host, library share name,
			// job name.
			contextInfo.setTejasApplianceAddress(request.getClusterFqdnName().concat(",").concat(request.getVMMServerHost()).concat(",").concat(request.getLibShareName()).concat(",").concat(request.getJobName()));
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.cleanupCauRepository(contextInfo);
			log.info("Response of cleanup from powershell: "+response.getDescription() + response.getCode());
		}else if(interfaceName.equals("CreateCAUShare")){
			// No operation arguments; the module works from the console identity in the context.
			IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
			response = console.createCauShare(contextInfo);
		}else {
			log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
		}
	}catch(Exception e) {
		log.error("Exception in get Console Based IG Ressponse: "+e);
	}
	
	return response;
}

/**
 * Run-As account operations on a named console, performed as a stored user. The user is loaded by
 * name before any gateway refresh, and the request object gets that user's name and password.
 * ContextInfo still takes its password from the console profile. A name matching no branch returns
 * null without logging.
 */
@Override
public synchronized <T> GatewayResponse getUserBasedIGResponse(boolean getNewObj, String interfaceName, Object requestObject,
		Class<T> returnClassType, String consoleFQDN, String userName)
		throws NoSuchMethodException, SecurityException, RestClientException, IllegalAccessException,
		InvocationTargetException, KeyManagementException, CertificateException, NoSuchAlgorithmException,
		AuthenticationException {
	log.info("Entering getUserBasedIGResponse() with console FQDN:" +consoleFQDN);

	GatewayResponse response = null;
	String url = "";
	String consoleCredentialXML ="";
	CredentialParams cpParams = null;
	UserDetail currentContextUser = getUserFromCurrentThreadContext(userName);
	if (currentContextUser == null) {
		log.error("Unable to get user context");
		return response;
	} else {
		log.info("Getting task user name :" + currentContextUser.getName());
	}

	setConsoleCredsAndCreateTemplate(getNewObj,consoleFQDN);
	log.info("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
	Class reqObjClass = requestObject.getClass();
	Method method = null;
	RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(consoleFQDN);
	log.info("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");
	// No check for -1 here. A console without a profile leaves cpParams null, so createContextInfo
	// returns null.
	if (scvmmServerEntity.getConsoleCredentialId() != -1) {
		log.info("SCVMM Console credential is " + scvmmServerEntity.getConsoleCredentialId());
    	consoleCredentialXML = connectionProfileDAO.findCredentialsParamXMLByProfileId(scvmmServerEntity.getConsoleCredentialId());
    	cpParams = XmlHelper.xmlToObject(consoleCredentialXML,false, CredentialParams.class);
	}
	log.info("Console Username"+currentContextUser.getName());
	log.info("Console FQDN"+scvmmServerEntity.getScvmmFqdn());
	method = reqObjClass.getDeclaredMethod("setDelPwd", new Class[] { String.class });
	method.invoke(requestObject,(passwordHelper.encryptPasswordForVG(currentContextUser.getPassword())));
	method = reqObjClass.getDeclaredMethod("setDelUserName", new Class[] { String.class });
	method.invoke(requestObject, (currentContextUser.getName()));
	method = reqObjClass.getDeclaredMethod("setVMMServerHost", new Class[] { String.class });
	method.invoke(requestObject, (scvmmServerEntity.getScvmmFqdn()));
	
	String vgFQDN =scvmmServerEntity.getVgFqdn();
	log.info("IG FQDN is: " +vgFQDN);
	String consoleType = registeredSCVMMRepo.getRegisteredSCVMMByHostName(consoleFQDN).getType().value();
	ContextInfo contextInfo = createContextInfo(scvmmServerEntity.getScvmmFqdn(), currentContextUser.getName(), cpParams, consoleType);
	
	// The module is chosen outside the try, so a failure here propagates to the caller instead of
	// being logged.
	IConsoleModule console = ConsoleFactoryService.getConsoleModuleInstance(contextInfo);
	
	try {
	if (interfaceName.equals("SCCreateRunAsAcc")) {
		ReqCreateRunAsAcc runasaccount = (ReqCreateRunAsAcc) requestObject;
		// Four fields: account name, password, user name, then description appended after the
		// trailing comma. Example: "A", "p", "u", "d" give "A,p,u,d".
		String operationdetails = runasaccount.getRunAsAccName().concat(",").concat(runasaccount.getRunAsPwd())
				.concat(",").concat(runasaccount.getRunAsUserName()).concat(",");
		operationdetails = operationdetails.concat(runasaccount.getRunAsDesc());
		contextInfo.setTejasApplianceAddress(operationdetails);
		response = console.createRunAsAccount(contextInfo);
	}else if (interfaceName.equals("SCGetRunAsAcc")) {
		ReqGetRunAsAcc runasaccount = (ReqGetRunAsAcc) requestObject;
		String operationdetails = runasaccount.getRunAsAccName();
		contextInfo.setTejasApplianceAddress(operationdetails);
		response = console.getAllRunAsAccount(contextInfo);
	}else if (interfaceName.equals("SCRemoveRunAsAcc")) {
		ReqRemoveRunAsAcc runasaccount = (ReqRemoveRunAsAcc) requestObject;
		String operationdetails = runasaccount.getRunAsAccName();
		contextInfo.setTejasApplianceAddress(operationdetails);
		response = console.removeRunAsAccount(contextInfo);
	}else if (interfaceName.equals("SCGetAllRunAsAcc")) {
		log.info("inside get all CP fromm SCVMM");
		ReqGetRunAsAcc runasaccount = (ReqGetRunAsAcc) requestObject;
		// No operation argument is set, unlike SCGetRunAsAcc, which passes an account name to the
		// same module method.
		response = console.getAllRunAsAccount(contextInfo);
	}
	}catch(Exception e) {
		log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway "+e);
	}
	
	return response;
}

@Override
public String getIgFqdnbyConsoleFqdn(String consoleFqdn) {
	// A direct lookup that leaves the shared cache alone. An unenrolled host makes getVgFqdn
	// throw.
	RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(consoleFqdn);
	return scvmmServerEntity.getVgFqdn();
}

@Override
public String getConsoleNameByConsoleFqdn(String consoleFqdn) {
	// Like the gateway lookup, this reads the enrolled console directly and bypasses the cache.
	RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(consoleFqdn);
	log.debug("Console name by console FQDN is: "+scvmmServerEntity.getConsoleName());
	return scvmmServerEntity.getConsoleName();
}

@Override
public String getConsoleTypeByFqdn(String consoleFqdn) {
	// Returns the enum's value() string, the same form the dispatch methods pass into ContextInfo
	// as the console type.
	RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoles(consoleFqdn);
	log.debug("Console type by console FQDN is: "+scvmmServerEntity.getType().value());
	return scvmmServerEntity.getType().value();
}

	
}
