/*
 * Sends requests to a virtualization gateway over HTTPS with NTLM authentication, and checks SCVMM
 * or gateway credentials against it. The registered SCVMM record is cached in scvmmServerEntity.
 * postResponse builds the gateway base URL and NTLM credentials from that record on first use, or
 * again when getNewObj is true. It then sets the caller's user name, encrypted password and SCVMM
 * host on the request object by reflection, and posts it. validateCredentials builds a one-off
 * client from a record passed in, and on error code "0" clears the cached state so the next
 * postResponse reloads it. The public entry points that read or write these shared fields are
 * synchronized.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.usermanager.UserManagementRepository;
import com.selnenia.pg.spectre.business.usermanager.UserMngrImpl;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAuthenticateUser;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.client.CommonsClientHttpRequestFactory;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class SCVMMIntegrationAdapterImpl implements SCVMMIntegrationAdapter {
    @Autowired
    private SpectreConfigurationMgr spectreConfigurationMgr;

    @Autowired
    private UserMngrImpl userMngr;

    /**
     * Read timeout given to HttpClient.setSoTimeout, which takes milliseconds, for every gateway
     * client built here.
     */
    private static final int IG_WEBSERVICE_TIME_OUT = 60000000;

    /**
     * Path segment placed between host:port and the interface name when the base URL is built.
     */
    private String virtualizationGatewayServiceName;

    /**
     * Cached registered SCVMM record. getScvmmServerEntity fills it lazily, and resetCachedData
     * clears it.
     */
    private RegisteredSCVMM scvmmServerEntity;

    @Autowired
    private PasswordHelperImpl passwordHelper;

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
     * Base URL ending in "/", or empty when the registered gateway FQDN is empty. An empty value
     * makes postResponse skip the HTTP call and return null.
     */
    private String virtualizationGatewayBaseURL = "";

    /**
     * Set after the first populate so later calls reuse the URL and credentials until getNewObj is
     * true or resetCachedData clears it.
     */
    private boolean initializedVGDetails = false;

    private RestTemplate restTemplate;

    /**
     * NTLM credentials for the gateway. They stay null when the stored gateway user name has no
     * backslash.
     */
    private NTCredentials credentials;

    private static final Logger log = Logger.getLogger(SCVMMIntegrationAdapterImpl.class);

    private void popoulateSCVMMVirtualizationGatewayDetails(boolean getNewObj) {
        String vgUserName = "";
        String Vgdomain = "";
        NTCredentials creds = null;
        String vgFQDN = "";
        String targetURL = "";
        scvmmServerEntity = getScvmmServerEntity(getNewObj);
        vgFQDN = scvmmServerEntity.getVgFqdn();
        // getVgFqdn must return non-null here because equals is called on it. An empty FQDN leaves
        // targetURL empty.
        if (!vgFQDN.equals("")) {
            log.debug("Registered  SCVMM VG FQDN is:-" + vgFQDN);
            targetURL =
                    "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
        }

        virtualizationGatewayBaseURL = targetURL;
        log.debug("this.virtualizationGatewayBaseURL" + this.virtualizationGatewayBaseURL);
        if (!scvmmServerEntity.getVgUserName().isEmpty() && scvmmServerEntity.getVgUserName().contains("\\")) {
            log.debug("SCVMM VG UserName is " + scvmmServerEntity.getVgUserName());
            String[] splitStrings = scvmmServerEntity.getVgUserName().split("\\\\");
            Vgdomain = splitStrings[0];
            log.debug("SCVMM VG Domain Name is :-" + Vgdomain);
            vgUserName = splitStrings[1];
            log.debug("SCVMM VG Domain User Name is :-" + vgUserName);

            // The stored gateway password is encrypted and is decrypted before use. The gateway
            // FQDN is passed as the NTLM host.
            creds = new NTCredentials(vgUserName, passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword()),
                    scvmmServerEntity.getVgFqdn(), Vgdomain);
            this.credentials = creds;

        } else {
            log.debug("Cant find SCVMM Virtualization Gateway domain user name");
        }
        this.credentials = creds;
    }

    /**
     * Reloads from the configuration manager when getNewObj is true or nothing is cached yet;
     * otherwise it returns the cached record.
     */
    public synchronized RegisteredSCVMM getScvmmServerEntity(boolean getNewObj) {

        if (getNewObj || scvmmServerEntity == null) {
            scvmmServerEntity = spectreConfigurationMgr.getRegisteredSCVMMServer();
        }
        return scvmmServerEntity;
    }

    public void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity) {
        this.scvmmServerEntity = scvmmServerEntity;
    }

    /**
     * Builds a new RestTemplate on every call. The URL and credentials are loaded only on first
     * use or when getNewObj is true, so a call with false reuses whatever the last populate
     * stored.
     */
    private RestTemplate setCredsAndCreateTemplate(boolean getNewObj)
            throws KeyManagementException, CertificateException, NoSuchAlgorithmException {

        log.debug("Inside setCredsAndCreateTemplate of SCVMM VG Integration Layer, initializedVGDetails and getNewObj is"
                + initializedVGDetails + " " + getNewObj);
        log.debug(
                "setCredsAndCreateTemplate : Creating or updating VG details");
        HttpClient client = null;
        RestTemplate rest = null;

        if (false == initializedVGDetails || true == getNewObj) {
            popoulateSCVMMVirtualizationGatewayDetails(getNewObj);
            initializedVGDetails = true;

        }

        trustSelfSignedSSL();
        client = new HttpClient();

        // Registers JCIFSEngine as the NTLM handler in the static AuthPolicy registry. The
        // preference list makes this client choose NTLM when the target asks for authentication.
        AuthPolicy.registerAuthScheme("NTLM", JCIFSEngine.class);
        List authPrefs = new ArrayList();
        authPrefs.add("NTLM");
        client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);
        // AuthScope.ANY offers these credentials to any host, port and realm, and preemptive mode
        // sends them before a challenge arrives.
        client.getState().setCredentials(AuthScope.ANY, this.credentials);
        client.getParams().setAuthenticationPreemptive(true);
        client.getParams().setSoTimeout(IG_WEBSERVICE_TIME_OUT);
        CommonsClientHttpRequestFactory commons = new CommonsClientHttpRequestFactory(client);
        rest = new RestTemplate(commons);

        return rest;
    }

    private void trustSelfSignedSSL() throws KeyManagementException,
            CertificateException, NoSuchAlgorithmException,
            KeyManagementException {

        SSLContext ctx = SSLContext.getInstance("TLS");

        X509TrustManager tm = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] xcs, String string)
                    throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] xcs, String string)
                    throws CertificateException {

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }
        };
        ctx.init(null, new TrustManager[] {tm}, null);
        SSLContext.setDefault(ctx);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    }

    private String CreateVirtualizationGatewayURL(String interfaceName) {

        log.debug("CreateVirtualizationGatewayURL" + this.virtualizationGatewayBaseURL.concat(interfaceName));
        return (this.virtualizationGatewayBaseURL.concat(interfaceName));
    }

    /**
     * Resolves the user by name from the user repository rather than from the request context. The
     * template is built first, which also populates the base URL. An unknown user returns null
     * with no HTTP call.
     */
    @Override
    public synchronized <T> T postResponse(boolean getNewObj, String interfaceName, Object requestObject, Class<T> returnClassType, String userName)
            throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, SecurityException, RestClientException,
            KeyManagementException, CertificateException, NoSuchAlgorithmException {
        T response = null;
        String url = "";
        RestTemplate rTemplate = setCredsAndCreateTemplate(getNewObj);

        UserDetail currentContextUser = getUserFromCurrentThreadContext(userName);

        if (currentContextUser == null) {
            log.error("Unable to get user context");
            return response;
        } else {
            log.info("Getting task user name :" + currentContextUser.getName());
        }

        log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
        Class reqObjClass = requestObject.getClass();

        // Passing false reuses the record that the populate step above loaded, with no second
        // fetch.
        scvmmServerEntity = getScvmmServerEntity(false);

        log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");

        // getDeclaredMethod finds only methods the request class itself declares, not inherited
        // ones. The class must declare setDelPwd, setDelUserName and setVMMServerHost taking a
        // String, or NoSuchMethodException is thrown.
        Method method = reqObjClass.getDeclaredMethod("setDelPwd", String.class);
        // The user's plain password is re-encrypted in the gateway's format before it is placed on
        // the request.
        method.invoke(requestObject, passwordHelper.encryptPasswordForVG(currentContextUser.getPassword()));

        method = reqObjClass.getDeclaredMethod("setDelUserName", String.class);
        method.invoke(requestObject, currentContextUser.getName());

        method = reqObjClass.getDeclaredMethod("setVMMServerHost", String.class);
        method.invoke(requestObject, scvmmServerEntity.getScvmmFqdn());

        if (!virtualizationGatewayBaseURL.equals("")) {
            url = CreateVirtualizationGatewayURL(interfaceName);
            // The empty varargs array means the URL has no template variables to expand.
            response = (T) rTemplate.postForObject(url, requestObject, returnClassType, new Object[] {});
        } else {
            log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
        }
        return response;
    }

    /**
     * Same flow as the overload above, but the user comes from the request or thread context, or
     * falls back to the SCVMM admin account.
     */
    @Override
    public synchronized <T> T postResponse(boolean getNewObj, String interfaceName, Object requestObject, Class<T> returnClassType)
            throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, SecurityException, RestClientException,
            KeyManagementException, CertificateException, NoSuchAlgorithmException {
        T response = null;
        String url = "";
        RestTemplate rTemplate = setCredsAndCreateTemplate(getNewObj);

        UserDetail currentContextUser = getUserFromCurrentThreadContext();

        if (currentContextUser == null) {
            log.error("Unable to get user context");
            return response;
        } else {
            log.info("Getting context user name :" + currentContextUser.getName());
        }

        log.debug("Successfully completed setCredsAndCreateTemplate inside postResponse in SCVMM Integration Layer");
        Class reqObjClass = requestObject.getClass();

        scvmmServerEntity = getScvmmServerEntity(false);

        log.debug("in postResponse method, setting dell user name, pwd and SCVMM FQDN using reflection");

        Method method = reqObjClass.getDeclaredMethod("setDelPwd", String.class);
        method.invoke(requestObject, passwordHelper.encryptPasswordForVG(currentContextUser.getPassword()));

        method = reqObjClass.getDeclaredMethod("setDelUserName", String.class);
        method.invoke(requestObject, currentContextUser.getName());

        method = reqObjClass.getDeclaredMethod("setVMMServerHost", String.class);
        method.invoke(requestObject, scvmmServerEntity.getScvmmFqdn());

        if (!virtualizationGatewayBaseURL.equals("")) {
            url = CreateVirtualizationGatewayURL(interfaceName);
            response = (T) rTemplate.postForObject(url, requestObject, returnClassType, new Object[] {});
        } else {
            log.error("Registered SCVMM VG FQDN/URL is NULL.Not Attempting to connect to Virtualization Gateway");
        }
        return response;
    }

    /**
     * Tries three sources in order: Spring request attributes, then the TejasUserContext
     * thread-local, then the SCVMM admin stored in the registered record. The first two return
     * null unless both name and password are present.
     */
    public UserDetail getUserFromCurrentThreadContext() {
        String username = null;
        String pswd = null;
        UserDetail user = null;
        if (RequestContextHolder.getRequestAttributes() != null) {
            log.info(" getting current user from RequestContext");
            // The name is read from attribute "USER_LOGGED" and the password from "USER_ID", both
            // in request scope.
            username = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
                    RequestAttributes.SCOPE_REQUEST);
            pswd = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_ID", RequestAttributes.SCOPE_REQUEST);
        } else {
            log.info(" getting current user from  threadLocal");
            Context ctx = TejasUserContext.getUserContext();
            if (ctx != null) {
                log.info("got context from threadLocal" + ctx);
                username = ctx.getUserName();
                pswd = ctx.getUserPwd();
                log.info("Getting context user name :" + ctx.getUserName());
            } else {
                log.debug("Unable to get user context. Will use default credentials to enable auto discovery");
                // Passing true refreshes the cached record, so the this.scvmmServerEntity read a
                // few lines below sees the same object.
                String u = this.getScvmmServerEntity(true).getScvmmAdminUserName();
                log.info("Username used for autodiscovery" + u);
                user = new UserDetail();
                user.setName(u);
                String p = passwordHelper.decryptUserPassword(this.scvmmServerEntity.getScvmmPassword());
                user.setPassword(p);
                // Returns early, so the null check on username and pswd below does not apply to
                // the admin fallback.
                return user;
            }

        }
        if (username != null && pswd != null) {
            user = new UserDetail();
            user.setName(username);
            user.setPassword(pswd);
        }
        return user;

    }

    /**
     * Returns null when no user matches. With several matches, only the first one's password is
     * used. The stored password is decrypted before it is returned.
     */
    public UserDetail getUserFromCurrentThreadContext(String userName) {
        String pwd = null;
        UserDetail user = new UserDetail();
        UserManagementRepository userManagementDAO = this.userMngr.getUserMngtRepository();

        log.info("Recieved username : " + userName);

        List users = userManagementDAO.getUserByName(userName);
        if (users.isEmpty()) {
            log.error("User not found : " + userName);
            return null;
        }
        pwd = ((UserDetail) users.get(0)).getPassword();

        pwd = passwordHelper.decryptUserPassword(pwd);

        user.setName(userName);
        user.setPassword(pwd);

        return user;

    }

    public SpectreConfigurationMgr getSpectreConfigurationMgr() {
        return spectreConfigurationMgr;
    }

    public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
        this.spectreConfigurationMgr = spectreConfigurationMgr;
    }

    public void setUserMngr(UserMngrImpl user) {
        this.userMngr = user;
    }

    public UserMngrImpl getUserManagementDAO() {
        return this.userMngr;
    }

    /**
     * Uses the record passed in, not the cached one, and builds its own client, so cached
     * credentials do not affect the check.
     */
    @Override
    public synchronized <T> VirtualizationGateWayResponse validateCredentials(ServerCredential serverCredential, RegisteredSCVMM scvmmServerEntity)
            throws KeyManagementException, CertificateException, NoSuchAlgorithmException {

        log.info("calling validateCredentials with  for : " + serverCredential.getServerName() + " credential validation");
        String targetURL = getTargetURL(scvmmServerEntity);
        log.debug("Target URL " + targetURL);

        String vgDomain = null;
        String vgUserName = null;

        String[] vgUserDetails = getVGUserDetails(scvmmServerEntity);
        // A null result, meaning no backslash in the name, sends the whole user name with an empty
        // domain.
        if (vgUserDetails != null && vgUserDetails.length > 0) {
            vgDomain = vgUserDetails[0];
            vgUserName = vgUserDetails[1];
        } else {
            vgDomain = "";
            vgUserName = scvmmServerEntity.getVgUserName();
        }

        NTCredentials credential = getCredential(vgDomain, vgUserName, scvmmServerEntity, serverCredential);
        log.info("end calling for credential");
        RestTemplate rest = getRestTemplate(credential);
        VirtualizationGateWayResponse response = checkSCVMMConnectivity(rest, serverCredential, targetURL, scvmmServerEntity);

        // Only error code "0", compared case-insensitively, clears the cache; any other code
        // leaves the cached record, URL and credentials as they were.
        if (response.getERRORCODE().equalsIgnoreCase("0")) {
            // clear cached gateway details so that later calls reload them
            resetCachedData();
        }
        return response;
    }

    /**
     * After this runs, the next postResponse repopulates: initializedVGDetails is false, and
     * getScvmmServerEntity refetches because the record is null.
     */
    private void resetCachedData() {
        log.debug("resetting cached variables");
        credentials = null;
        scvmmServerEntity = null;
        restTemplate = null;
        initializedVGDetails = false;
        scvmmServerEntity = null;
    }

    /**
     * Same URL rule as the populate method, but when the FQDN is empty it returns that empty
     * string.
     */
    private String getTargetURL(RegisteredSCVMM scvmmServerEntity) {
        String vgFQDN = scvmmServerEntity.getVgFqdn();
        if (!vgFQDN.equals("")) {
            log.info("Registered  SCVMM VG FQDN is:-" + vgFQDN);
            return "https://" + vgFQDN + ":" + scvmmServerEntity.getVgPort() + "/" + this.getVirtualizationGatewayServiceName() + "/";
        }
        return vgFQDN;
    }

    private String[] getVGUserDetails(RegisteredSCVMM scvmmServerEntity) {
        String[] splitStrings = null;

        if (!scvmmServerEntity.getVgUserName().isEmpty() && scvmmServerEntity.getVgUserName().contains("\\")) {
            log.debug("SCVMM VG UserName is " + scvmmServerEntity.getVgUserName());
            splitStrings = scvmmServerEntity.getVgUserName().split("\\\\");
        }

        return splitStrings;
    }

    /**
     * When the gateway password is the one being changed, the new plain password from
     * serverCredential is used. Otherwise the stored gateway password is decrypted and used.
     */
    private NTCredentials getCredential(String vgDomain, String vgUserName, RegisteredSCVMM scvmmServerEntity,
            ServerCredential serverCredential) {
        log.debug("inside getCredential");

        String vgPassword = "";
        if (serverCredential.getServerName() == ServerType.VG) {
            log.info(" sending new VG password ");
            vgPassword = serverCredential.getNewPassword();

        } else {
            vgPassword = passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
            log.info(" sending old VG password ");

        }
        NTCredentials creds = new NTCredentials(vgUserName, vgPassword, scvmmServerEntity.getVgFqdn(), vgDomain);

        return creds;
    }

    /**
     * Same client setup as setCredsAndCreateTemplate, but with the given credentials and no cached
     * state.
     */
    private RestTemplate getRestTemplate(NTCredentials credential)
            throws KeyManagementException, CertificateException, NoSuchAlgorithmException {

        trustSelfSignedSSL();

        HttpClient client = getHttpClient();

        client.getState().setCredentials(AuthScope.ANY, credential);
        client.getParams().setAuthenticationPreemptive(true);
        client.getParams().setSoTimeout(IG_WEBSERVICE_TIME_OUT);

        CommonsClientHttpRequestFactory commons = new CommonsClientHttpRequestFactory(client);
        RestTemplate rest = new RestTemplate(commons);
        return rest;
    }

    private HttpClient getHttpClient() {
        HttpClient client;

        client = new HttpClient();

        AuthPolicy.registerAuthScheme("NTLM", JCIFSEngine.class);
        List authPrefs = new ArrayList();
        authPrefs.add("NTLM");
        client.getParams().setParameter("http.auth.target-scheme-pref", authPrefs);
        return client;
    }

    private VirtualizationGateWayResponse checkSCVMMConnectivity(RestTemplate rTemplate, ServerCredential serverCredential,
            String targetURL, RegisteredSCVMM scvmmServerEntity) {
        log.info("connecting scvmm fqdn " + scvmmServerEntity.getScvmmFqdn());

        // If targetURL is empty, the URL becomes just "AuthenticateUser".
        String url = targetURL.concat("AuthenticateUser");

        ReqAuthenticateUser requestObject = getRequestObject(serverCredential, scvmmServerEntity);

        VirtualizationGateWayResponse response =
                rTemplate.postForObject(url, requestObject, VirtualizationGateWayResponse.class, new Object[] {});
        log.info("got response" + response.getDescription() + "response.getERRORCODE() : " + response.getERRORCODE()
                + "response.getERRORCODE() :" + response.getERRORCODE());
        return response;
    }

    /**
     * The SCVMM admin name fills both user-name fields. For an SCVMM change, the new password is
     * encrypted for the gateway. For a gateway change, the stored SCVMM password is decrypted and
     * then re-encrypted. Any other server type leaves both password fields unset.
     */
    private ReqAuthenticateUser getRequestObject(ServerCredential serverCredential, RegisteredSCVMM scvmmServerEntity) {
        ReqAuthenticateUser requestObject = new ReqAuthenticateUser();
        requestObject.setUserName(scvmmServerEntity.getScvmmAdminUserName());
        requestObject.setDelUserName(scvmmServerEntity.getScvmmAdminUserName());
        if (serverCredential.getServerName() == ServerType.SCVMM) {
            requestObject.setPassword(passwordHelper.encryptPasswordForVG(serverCredential.getNewPassword()));
            requestObject.setDelPwd(passwordHelper.encryptPasswordForVG(serverCredential.getNewPassword()));
        } else if (serverCredential.getServerName() == ServerType.VG) {
            requestObject.setPassword(
                    passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmmServerEntity.getScvmmPassword())));
            requestObject.setDelPwd(
                    passwordHelper.encryptPasswordForVG(passwordHelper.decryptUserPassword(scvmmServerEntity.getScvmmPassword())));
        }

        requestObject.setVMMServerHost(scvmmServerEntity.getScvmmFqdn());
        return requestObject;
    }

}
