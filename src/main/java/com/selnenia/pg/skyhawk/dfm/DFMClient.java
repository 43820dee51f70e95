/*
 * Acts as a client for two remote SOAP services: a session service (login, logout, keep-alive) and
 * a device and profile management service, and implements both service interfaces by delegating to
 * generated proxies. The WSDL endpoints are built from a host and port read from system
 * properties. The session proxy is created lazily once and then cached, while the management proxy
 * is rebuilt after each new login so that its handler resolver receives the current session id.
 * Each method here that reaches the management service first calls validateSessionId, which sends
 * a keep-alive under a static single-permit semaphore and logs in again when needed. It then
 * forwards the request through dfm, logs the returned status, and hands the response back
 * unchanged.
 */
package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncCompareConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncDeployConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncDeployNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncGetConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncGetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncSetDCBModeRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncUpdateFirmwareRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CancelRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CancelResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CompareConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.CompareConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetAuditTrailRecordsRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetAuditTrailRecordsResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetCompareConfigurationProfileResponseRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetCompareConfigurationProfileResponseResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileResponseRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConfigurationProfileResponseResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetDCBModeRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetDCBModeResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetDFMSystemInfoResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetGlobalHealthRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetGlobalHealthResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponseRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponseResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.UpdateDeviceLoginCredentialRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.UpdateDeviceLoginCredentialResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmNbi;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmNbi_Service;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.KeepAliveResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LoginRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LoginResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LogoutRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.model.LogoutResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.service.WnmSession;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmsessionservice.service.WnmSession_Service;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.StatusCode;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Semaphore;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;

/**
 * DFMClient communicates with the DFM session and NBI web services.
 */
public class DFMClient implements WnmNbi, WnmSession {
	/**
	 * Cached session proxy. Once it is non-null, getWnmSession returns it without rebuilding, so a
	 * proxy set through setDfmSession is used as is from then on.
	 */
	private WnmSession dfmSession = null;
	/**
	 * Management proxy used by every forwarding method. Only getWnmNbi and setDfm assign it, so it
	 * stays null until a successful login in validateSessionId, a getDfm call or a setter has run.
	 */
	private WnmNbi dfm = null;
	/**
	 * Service object behind dfm. getWnmNbi replaces it on every call, and it may be left newly
	 * assigned even when creating the port afterwards fails.
	 */
	private WnmNbi_Service dfmService = null;
	// the fabric manager's address: settings spectre.dfm.host and spectre.dfm.port
	private String serverIpAddress = System.getProperty("spectre.dfm.host", "localhost");
	/**
	 * Read once per instance, when the field is initialised. It is concatenated as text into both
	 * endpoint URLs and is never parsed as a number.
	 */
	private String dfmPort = System.getProperty("spectre.dfm.port", "9090");

	/**
	 * Records the session WSDL URL that getWnmSession built. Changing it through the setter does
	 * not change the URL that is used, because getWnmSession rebuilds the string from host and
	 * port before connecting.
	 */
	private String WnmSessionEndpoint = null;
	/**
	 * Records the management WSDL URL. getWnmNbi overwrites it from host and port on every call,
	 * so a value set through the setter lasts only until the next rebuild.
	 */
	private String WnmNbiEndpoint = null;

	private static final Logger log = Logger.getLogger(DFMClient.class);

	/**
	 * Session id shared by login, logout, validateSessionId and getWnmNbi, with null meaning there
	 * is no session. login overwrites it only on SUCCESS, and validateSessionId clears it when a
	 * keep-alive returns no status.
	 */
	private String sessionId = null;
	/**
	 * These credentials and the timeout below go into every LoginRequest that validateSessionId
	 * builds for a re-login.
	 */
	private final String DFM_USER = "aim";
	private final String DFM_PASSWORD = "<DFM_PASSWORD>";
	/**
	 * Passed unchanged to the server as the login's session timeout.
	 */
	private final Long DFM_DEFAULT_TIMEOUT = new Long(1800000);

	/**
	 * The semaphore is static with one permit, so across all DFMClient instances in the JVM only
	 * one thread at a time runs the keep-alive and re-login section of validateSessionId.
	 */
	private static Semaphore semaphore = new Semaphore(1);

	/**
	 * Blocks until the single permit is free. If the thread is interrupted while waiting,
	 * InterruptedException is thrown and no permit is taken.
	 */
	private static void acquire() throws InterruptedException, IOException {

		semaphore.acquire();

		log.debug("acquired by getId() : " + Thread.currentThread().getId()
				+ ", getName is: " + Thread.currentThread().getName());
	}

	/**
	 * Must be paired with a successful acquire. Semaphore does not track which thread holds a
	 * permit, so an unmatched release would raise the count to two and let two threads into
	 * validateSessionId together.
	 */
	private static void release() {

		semaphore.release();

		log.debug("released by getId() : " + Thread.currentThread().getId()
				+ ", getName is: " + Thread.currentThread().getName());
	}

	/**
	 * Creates the session proxy on first use. On any exception it logs and returns null while
	 * leaving dfmSession null, so the next call tries again. login, logout and keepAlive return
	 * null when this returns null.
	 */
	private WnmSession getWnmSession() {
		if (dfmSession == null) {
			log
					.debug("trying to establish connection with DFM-Session-Services");
			try {

				// Built from the current host and port, so setServerIpAddress affects the session
				// service only while no session proxy has been cached yet.
				WnmSessionEndpoint = "http://" + serverIpAddress + ":"
						+ dfmPort
						+ "/indigocim/services/WNMSessionService?wsdl";

				QName qname = new QName(
						"http://pg.selnenia.com/om/networking/nbi/session",
						"wnm-session");

				// Failures while creating the service or the port are caught below, and in that
				// case dfmSession is not assigned.
				WnmSession_Service dfmSessionService = new WnmSession_Service(
						new URL(WnmSessionEndpoint), qname);
				dfmSession = dfmSessionService.getWnmSessionSoap();

				log.debug("established connection with DFM-Session-Services");

			} catch (MalformedURLException mUE) {
				log.error(
						"MalformedURLException occured on getWnmSession, Error Code: "
								+ mUE.getMessage());

			} catch (Exception e) {
				log.error("Exception occured on getWnmSession, Error Code: "
						+ e.getMessage());
			}
		}

		return dfmSession;
	}

	/**
	 * Unlike getWnmSession, this rebuilds the service and port on every call, overwriting
	 * dfmService and dfm. If an exception occurs before the port is created, the previous dfm is
	 * kept and returned. It must run after sessionId changes for the new id to reach
	 * DFMHandlerResolver.
	 */
	private WnmNbi getWnmNbi() {

		log.debug("trying to establish connection with DFM-Services");

		try {
			WnmNbiEndpoint = "http://" + serverIpAddress + ":" + dfmPort
					+ "/indigocim/services/WNMNbiService?wsdl";

			QName qname = new QName("http://pg.selnenia.com/om/networking/nbi",
					"wnm-nbi");

			dfmService = new WnmNbi_Service(new URL(WnmNbiEndpoint), qname);

			// The resolver is created with sessionId as it stands at this moment, which is why
			// validateSessionId calls this method only after storing a new id.
			dfmService.setHandlerResolver(new DFMHandlerResolver(sessionId));

			log.debug("dfmService.toString() : " + dfmService.toString());

			dfm = dfmService.getWnmNbiSoap();

			log
					.debug("established connection with DFM-Services, sessionId is : "
							+ sessionId);
		} catch (MalformedURLException mUE) {
			log.error("MalformedURLException occured on getWnmNbi, Error Code: "
							+ mUE.getMessage());

		} catch (Exception e) {
			log.error("e.getStackTrace(): " + e.getStackTrace());
			log
					.error("could not established connection with DFM-Services. Exception occured on getWnmNbi, Error Code: "
									+ e.getMessage());
			e.printStackTrace();
		}

		return dfm;
	}

	/**
	 * Makes sure a usable session exists and returns its id, or null when login fails. Example: if
	 * sessionId is "s1" and keepAlive returns SUCCESS, no login happens and dfm is left untouched.
	 * If keepAlive returns a response with no status, or returns nothing at all, the id is cleared
	 * and a login follows. If the status carries a null code, statusCode stays null and no
	 * re-login takes place. The method does not throw: interruption and IOException are only
	 * logged.
	 */
	private String validateSessionId() {

		StatusCode statusCode = null;
		boolean acquired = false;

		try {
			// acquired becomes true only after acquire returns, so the finally block releases only
			// a permit that this thread actually holds.
			acquire();
			acquired = true;

			if (sessionId != null) {
				log.debug("sending keepAlive with sessionId: " + sessionId);

				// Goes through getWnmSession. If no session proxy can be created, this returns
				// null, which clears sessionId and forces the login attempt below.
				KeepAliveResponse keepAliveResponse = this
						.keepAlive(sessionId);
				Status status = (keepAliveResponse != null) ? keepAliveResponse
						.getStatus() : null;
				if (status != null) {
					statusCode = status.getStatusCode();
				} else {
					sessionId = null;
				}
				log.debug("statusCode of keepAlive in validateSessionId is: "
						+ statusCode);
			}

			// Logs in again in two cases: there is no id (never obtained, or cleared just above),
			// or the keep-alive answered with a code other than SUCCESS.
			if ((sessionId == null)
					|| ((statusCode != null) && (statusCode != StatusCode.SUCCESS))) {
				// obtained sessionId is null or has expired. Need to login to
				// DFM to regenerate the sessionId.
				if (sessionId == null) {
					log
							.debug("sessionId in DFMProxy is null, trying to get sessionId from DFM");
				} else if (statusCode != StatusCode.SUCCESS) {
					log.debug("DFM sessionId " + sessionId
							+ " expired, Need to get new sessionId");
				}

				LoginRequest loginRequest = new LoginRequest();
				loginRequest.setUserName(DFM_USER);
				loginRequest.setPassword(DFM_PASSWORD);
				loginRequest.setSessionTimeout(DFM_DEFAULT_TIMEOUT);

				// login already stores the id, but only on SUCCESS. This check accepts any
				// response that carries a non-null id, whatever its status, and only then rebuilds
				// the management proxy.
				LoginResponse loginResponse = this.login(loginRequest);

				if (loginResponse != null && loginResponse.getSessionId() != null) {
					sessionId = loginResponse.getSessionId();
					// The return value is ignored because getWnmNbi stores the new proxy in dfm,
					// which the forwarding methods then read.
					this.getWnmNbi();
				} else {
					// Not able to get a sessionId.
					log.debug("Not able to get sessionId from DFM");
				}
			}

		} catch (InterruptedException e) {
			log.debug("got InterruptedException in validateSessionId: "
					+ e.getMessage());
			// Restores the interrupt flag so callers can still see the interruption. The method
			// then returns the current id without attempting a login.
			Thread.currentThread().interrupt();
		} catch (IOException e) {
			log.debug("got IOException in validateSessionId: "
					+ e.getMessage());
		} finally {
			// Releasing only when acquired keeps the permit count at one even if acquire was
			// interrupted.
			if (acquired) {
				release();
			}
		}

		log.debug("Active sessionId from DFM is: " + sessionId);

		return sessionId;
	}

	/**
	 * Login Service
	 */
	@Override
	public LoginResponse login(LoginRequest loginRequest) {
		// get the DFMSession Object and call its method to Login to DFM.

		log.debug("Sending Login message to DFM-Session-Services");
		// This local variable shadows the field. When it is null, no session proxy could be built
		// and the method returns null without sending anything.
		WnmSession dfmSession = this.getWnmSession();
		if (dfmSession == null) {
			return null;
		}

		LoginResponse loginResponse = dfmSession.login(loginRequest);

		if (null != loginResponse) {
			Status status = loginResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					// Only a SUCCESS status updates the field, so a failed login leaves the
					// previous id, possibly null, in place.
					sessionId = loginResponse.getSessionId();

				} else {
					log.debug("login to DFM-Session-Services, status code is: "
							+ status.getStatusCode() + " session id is: "
							+ sessionId);
					log.debug("Error Code is: " + status.getStatusCode());
					log.debug("Error description is: "
							+ status.getStatusDescription());
				}
			} else {
				log
						.debug("login to DFM-Session-Services failed, status code is null");
			}
		} else {
			log
					.debug("login to DFM-Session-Services failed, loginResponse is null");
		}

		log.debug("sessionId from DFM-Session-Services is: " + sessionId);

		return loginResponse;

	}

	/**
	 * Logout Service
	 */
	@Override
	public LogoutResponse logout(LogoutRequest logoutRequest) {

		WnmSession dfmSession = this.getWnmSession();
		if (dfmSession == null) {
			return null;
		}

		// Overwrites whatever id the caller put in the request with this client's current id, so
		// logoutRequest must be non-null. sessionId is not cleared here; the next keep-alive in
		// validateSessionId decides whether a new login is needed.
		logoutRequest.setSessionId(sessionId);

		LogoutResponse logoutResponse = dfmSession.logout(logoutRequest);

		if (null != logoutResponse) {
			Status status = logoutResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("logout to DFM-Session-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("logout to DFM-Session-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("logout to DFM-Session-Services failed, status code is null");
			}
		} else {
			log
					.debug("logout to DFM-Session-Services failed, logoutResponse is null");
		}

		return logoutResponse;

	}

	/**
	 * KeepAlive
	 */
	@Override
	public KeepAliveResponse keepAlive(String sessionId) {

		WnmSession dfmSession = this.getWnmSession();
		if (dfmSession == null) {
			return null;
		}
		// Sends the id passed in as the argument. The success log prints the field instead;
		// validateSessionId passes the field itself, so in that path the two match.
		KeepAliveResponse keepAliveResponse = dfmSession.keepAlive(sessionId);

		if (null != keepAliveResponse) {
			Status status = keepAliveResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("KeepAlive to DFM-Session-Services succeeded, sessionId is: "
									+ this.sessionId);

				} else {
					log
							.debug("KeepAlive to DFM-Session-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("KeepAlive to DFM-Session-Services failed, status code is null");
			}
		} else {
			log
					.debug("KeepAlive to DFM-Session-Services failed, KeepAliveResponse is null");
		}

		return keepAliveResponse;

	}

	public WnmSession getDfmSession() {
		// Calling this getter creates and caches the session proxy if none exists yet.
		return getWnmSession();
	}

	public void setDfmSession(WnmSession dfmSession) {
		this.dfmSession = dfmSession;
	}

	public WnmNbi getDfm() {
		// This is not a plain getter: each call rebuilds the management proxy with the current
		// sessionId and replaces dfm and dfmService.
		return this.getWnmNbi();
	}

	public void setDfm(WnmNbi dfm) {
		// A proxy set here is replaced the next time getWnmNbi runs, that is after the next
		// re-login or the next getDfm call.
		this.dfm = dfm;
	}

	public WnmNbi_Service getDfmService() {
		// Null until getWnmNbi has run at least once.
		return dfmService;
	}

	public void setDfmService(WnmNbi_Service dfmService) {
		this.dfmService = dfmService;
	}

	public String getWnmSessionEndpoint() {
		return WnmSessionEndpoint;
	}

	public void setWnmSessionEndpoint(String WnmSessionEndpoint) {
		this.WnmSessionEndpoint = WnmSessionEndpoint;
	}

	public String getWnmNbiEndpoint() {
		return WnmNbiEndpoint;
	}

	public void setWnmNbiEndpoint(String WnmNbiEndpoint) {
		this.WnmNbiEndpoint = WnmNbiEndpoint;
	}

	/**
	 * @param serverIpAddress
	 *            the serverIpAddress to set
	 */
	public void setServerIpAddress(String serverIpAddress) {
		// Takes effect for endpoints built afterwards: for the management service at the next
		// getWnmNbi, and for the session service only while dfmSession is still null.
		this.serverIpAddress = serverIpAddress;
	}

	/**
	 * @return the serverIpAddress
	 */
	public String getServerIpAddress() {
		return serverIpAddress;
	}

	@Override
	public DeployConfigurationProfileResponse deployConfigurationProfile(
			DeployConfigurationProfileRequest deployConfigurationProfileRequest)
			throws WnmException {

		// Forwarding pattern shared by the implemented service methods. validateSessionId runs
		// first and may log in and replace dfm. Its result is ignored, so the request is still
		// sent when no session could be obtained. WnmException from the proxy propagates to the
		// caller, and the response is returned whatever its status.
		this.validateSessionId();

		log.debug("sending deployConfigurationProfile to DFM-Services");

		// Reads dfm after validateSessionId, so the request goes through the proxy built for the
		// most recent successful login.
		DeployConfigurationProfileResponse deployResponse = dfm
				.deployConfigurationProfile(deployConfigurationProfileRequest);

		if (null != deployResponse) {
			Status status = deployResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("deployConfigurationProfile to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("deployConfigurationProfile to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("deployConfigurationProfile to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("deployConfigurationProfile to DFM-Services failed, iomInitializeResponse is null");
		}

		return deployResponse;
	}

	@Override
	public GetConfigurationProfileResponse getConfigurationProfile(
			GetConfigurationProfileRequest getConfigurationProfileRequest)
			throws WnmException {

		return null;
	}

	@Override
	public CompareConfigurationProfileResponse compareConfigurationProfile(
			CompareConfigurationProfileRequest compareConfigurationProfileRequest)
			throws WnmException {

		// Same pattern as deployConfigurationProfile: validate the session, forward the request,
		// log the status, and return the response unchanged.
		this.validateSessionId();

		log.debug("sending CompareConfigurationProfileRequest to DFM-Services");

		CompareConfigurationProfileResponse compareConfigurationProfileResponse = dfm
				.compareConfigurationProfile(compareConfigurationProfileRequest);

		if (null != compareConfigurationProfileResponse) {
			Status status = compareConfigurationProfileResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("compareConfigurationProfileRequest to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("compareConfigurationProfileRequest to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("compareConfigurationProfileRequest to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("compareConfigurationProfileRequest to DFM-Services failed, CompareConfigurationProfileResponse is null");
		}

		return compareConfigurationProfileResponse;
	}

	@Override
	public GetInventoryResponse getInventory(GetInventoryRequest getInventoryRequest)
			throws WnmException {

		// Same pattern. The inventory response is passed back as received; only its status code is
		// inspected, and only for logging.
		this.validateSessionId();

		log.debug("sending getInventory to DFM-Services");

		GetInventoryResponse getInventoryResponse = dfm
				.getInventory(getInventoryRequest);

		if (null != getInventoryResponse) {
			Status status = getInventoryResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("getInventory to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("getInventory to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("getInventory to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("getInventory to DFM-Services failed, iomInitializeResponse is null");
		}

		return getInventoryResponse;

	}

	@Override
	public GetGlobalHealthResponse getGlobalHealth(
			GetGlobalHealthRequest getGlobalHealthRequest) throws WnmException {

		return null;

	}

	@Override
	public DeployNetworkProfileResponse deployNetworkProfile(
			DeployNetworkProfileRequest deployNetworkProfileRequest)
			throws WnmException {

		// Same pattern as the other forwarding methods, with the session validated before the
		// network profile request is sent.
		this.validateSessionId();

		log.debug("sending deployNetworkProfile to DFM-Services");

		DeployNetworkProfileResponse deployNetworkProfileResponse = dfm
				.deployNetworkProfile(deployNetworkProfileRequest);

		if (null != deployNetworkProfileResponse) {
			Status status = deployNetworkProfileResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("deployNetworkProfile to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("deployNetworkProfile to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("deployNetworkProfile to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("deployNetworkProfile to DFM-Services failed, iomInitializeResponse is null");
		}

		return deployNetworkProfileResponse;
	}

	@Override
	public RemoveNetworkProfileResponse removeNetworkProfile(
			RemoveNetworkProfileRequest removeNetworkProfileRequest)
			throws WnmException {

		// Same pattern. Removal outcome is reported to the caller only through the returned
		// response's status.
		this.validateSessionId();

		log.debug("sending removeNetworkProfile to DFM-Services");

		RemoveNetworkProfileResponse removeNetworkProfileResponse = dfm
				.removeNetworkProfile(removeNetworkProfileRequest);

		if (null != removeNetworkProfileResponse) {
			Status status = removeNetworkProfileResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("removeNetworkProfile to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("removeNetworkProfile to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("removeNetworkProfile to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("removeNetworkProfile to DFM-Services failed, iomInitializeResponse is null");
		}

		return removeNetworkProfileResponse;
	}

	@Override
	public GetConnectivityResponse getConnectivity(
			GetConnectivityRequest getConnectivityRequest) throws WnmException {

		// Same pattern. A non-SUCCESS status is logged at debug level and is not turned into an
		// exception.
		this.validateSessionId();

		log.debug("sending getConnectivity to DFM-Services");

		GetConnectivityResponse getConnectivityResponse = dfm
				.getConnectivity(getConnectivityRequest);

		if (null != getConnectivityResponse) {
			Status status = getConnectivityResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("getConnectivity to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("getConnectivity to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("getConnectivity to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("getConnectivity to DFM-Services failed, GetConnectivityResponse is null");
		}

		return getConnectivityResponse;
	}

	@Override
	public ResetDeviceConfigurationResponse resetDeviceConfiguration(
			ResetDeviceConfigurationRequest resetDeviceConfigurationRequest)
			throws WnmException {

		// Same pattern. The reset request is forwarded as given after the session check.
		this.validateSessionId();

		log.debug("sending resetDeviceConfiguration to DFM-Services");

		ResetDeviceConfigurationResponse resetDeviceConfigurationResponse = dfm
				.resetDeviceConfiguration(resetDeviceConfigurationRequest);

		if (null != resetDeviceConfigurationResponse) {
			Status status = resetDeviceConfigurationResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("resetDeviceConfiguration to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("resetDeviceConfiguration to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("resetDeviceConfiguration to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("resetDeviceConfiguration to DFM-Services failed, resetDeviceConfiguration is null");
		}

		return resetDeviceConfigurationResponse;
	}

	@Override
	public GetAuditTrailRecordsResponse getAuditTrailRecords(
			GetAuditTrailRecordsRequest getAuditTrailRecordsRequest)
			throws WnmException {

		return null;
	}

	@Override
	public AsyncResponse asyncDeployConfigurationProfile(
			AsyncDeployConfigurationProfileRequest asyncDeployConfigurationProfileRequest)
			throws WnmException {

		return null;
	}

	@Override
	public AsyncResponse asyncGetConfigurationProfile(
			AsyncGetConfigurationProfileRequest asyncGetConfigurationProfileRequest)
			throws WnmException {

		return null;
	}

	@Override
	public AsyncResponse asyncCompareConfigurationProfile(
			AsyncCompareConfigurationProfileRequest asyncCompareConfigurationProfileRequest)
			throws WnmException {
		return null;
	}

	@Override
	public AsyncResponse asyncGetInventory(
			AsyncGetInventoryRequest asyncGetInventoryRequest)
			throws WnmException {
		return null;
	}

	@Override
	public AsyncResponse asyncUpdateFirmware(
			AsyncUpdateFirmwareRequest asyncUpdateFirmwareRequest)
			throws WnmException {

		// Same pattern. The AsyncResponse is returned directly; this class does not poll for or
		// track completion.
		this.validateSessionId();

		log.debug("sending asyncUpdateFirmware to DFM-Services");

		AsyncResponse asyncUpdateFirmwareResponse = dfm
				.asyncUpdateFirmware(asyncUpdateFirmwareRequest);

		if (null != asyncUpdateFirmwareResponse) {
			Status status = asyncUpdateFirmwareResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("asyncUpdateFirmware to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("asyncUpdateFirmware to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("asyncUpdateFirmware to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("asyncUpdateFirmware to DFM-Services failed, asyncUpdateFirmwareResponse is null");
		}

		return asyncUpdateFirmwareResponse;
	}

	@Override
	public AsyncResponse asyncDeployNetworkProfile(
			AsyncDeployNetworkProfileRequest asyncDeployNetworkProfileRequest)
			throws WnmException {
		return null;
	}

	@Override
	public GetStatusResponse getStatus(GetStatusRequest getStatusRequest)
			throws WnmException {

		this.validateSessionId();

		log.debug("sending getStatus to DFM-Services");

		// Forwards the caller's status query through the proxy left by validateSessionId.
		GetStatusResponse getStatusResponse = dfm.getStatus(getStatusRequest);

		if (null != getStatusResponse) {
			Status status = getStatusResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("getStatus to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("getStatus to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("getStatus to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("getStatus to DFM-Services failed, getStatusResponse is null");
		}

		return getStatusResponse;
	}

	@Override
	public CancelResponse cancel(CancelRequest cancelRequest)
			throws WnmException {
		return null;
	}

	@Override
	public GetInventoryResponseResponse getInventoryResponse(
			GetInventoryResponseRequest getInventoryResponseRequest)
			throws WnmException {
		return null;
	}

	@Override
	public GetConfigurationProfileResponseResponse getConfigurationProfileResponse(
			GetConfigurationProfileResponseRequest getConfigurationProfileResponseRequest)
			throws WnmException {
		return null;
	}

	@Override
	public GetCompareConfigurationProfileResponseResponse getCompareConfigurationProfileResponse(
			GetCompareConfigurationProfileResponseRequest getCompareConfigurationProfileResponseRequest)
			throws WnmException {

		// Same pattern. It fetches the result of an earlier comparison and logs only the status.
		this.validateSessionId();

		log.debug("sending getCompareConfigurationProfile to DFM-Services");

		GetCompareConfigurationProfileResponseResponse getCompareConfigurationProfileResponse = dfm
				.getCompareConfigurationProfileResponse(getCompareConfigurationProfileResponseRequest);

		if (null != getCompareConfigurationProfileResponse) {
			Status status = getCompareConfigurationProfileResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("getCompareConfigurationProfileResponse to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("getCompareConfigurationProfileResponse to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("getCompareConfigurationProfileResponse to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("getCompareConfigurationProfileResponse to DFM-Services failed, getCompareConfigurationProfileResponse is null");
		}

		return getCompareConfigurationProfileResponse;
	}

	@Override
	public AddDeviceResponse addDevice(AddDeviceRequest addDeviceRequest)
			throws WnmException {

		// Same pattern. Device details travel only inside the request object and are not inspected
		// here.
		this.validateSessionId();

		log.debug("sending addDevice to DFM-Services");

		AddDeviceResponse addDeviceResponse = dfm.addDevice(addDeviceRequest);

		if (null != addDeviceResponse) {
			Status status = addDeviceResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("addDevice to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("addDevice to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("addDevice to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("addDevice to DFM-Services failed, addDeviceResponse is null");
		}

		return addDeviceResponse;
	}

	@Override
	public RemoveDeviceResponse removeDevice(RemoveDeviceRequest removeDeviceRequest)
			throws WnmException {

		// Same pattern as addDevice, with the response returned unchanged.
		this.validateSessionId();

		log.debug("sending removeDevice to DFM-Services");

		RemoveDeviceResponse removeDeviceResponse = dfm
				.removeDevice(removeDeviceRequest);

		if (null != removeDeviceResponse) {
			Status status = removeDeviceResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("removeDevice to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("removeDevice to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("removeDevice to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("removeDevice to DFM-Services failed, addDeviceResponse is null");
		}

		return removeDeviceResponse;
	}

	@Override
	public GetDFMSystemInfoResponse getDFMSystemInfo(
			Object getDFMSystemInfoRequest) throws WnmException {

		// Same pattern. The request is typed as Object and is passed to the proxy without any
		// check.
		this.validateSessionId();

		log.debug("sending getDFMSystemInfo to DFM-Services");

		GetDFMSystemInfoResponse getDFMSystemInfoResponse = dfm
				.getDFMSystemInfo(getDFMSystemInfoRequest);

		if (null != getDFMSystemInfoResponse) {
			Status status = getDFMSystemInfoResponse.getStatus();
			if (status != null) {
				if (status.getStatusCode() == StatusCode.SUCCESS) {
					log
							.debug("getDFMSystemInfo to DFM-Services succeeded, status code is: "
									+ status.getStatusCode());

				} else {
					log
							.debug("getDFMSystemInfo to DFM-Services, status code is: "
									+ status.getStatusCode());
				}
			} else {
				log
						.debug("getDFMSystemInfo to DFM-Services failed, status code is null");
			}
		} else {
			log
					.debug("getDFMSystemInfo to DFM-Services failed, getDFMSystemInfo is null");
		}

		return getDFMSystemInfoResponse;
	}

	@Override
	public UpdateDeviceLoginCredentialResponse updateDeviceLoginCredential(
			UpdateDeviceLoginCredentialRequest updateDeviceLoginCredentialRequest)
			throws WnmException {
		return null;
	}

	@Override
	public GetDCBModeResponse getDCBMode(GetDCBModeRequest getDCBModeRequest)
			throws WnmException {
		return null;

	}

	@Override
	public AsyncResponse asyncSetDCBMode(
			AsyncSetDCBModeRequest asyncSetDCBModeRequest) throws WnmException {
		return null;
	}

}
