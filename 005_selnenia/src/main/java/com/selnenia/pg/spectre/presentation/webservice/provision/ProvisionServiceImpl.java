/*
 * Hands out credentials over SOAP to a client identified by a service tag. getCredentials checks
 * the tag format through ProvisionMgr, then builds a Server record from the current HTTP request
 * (remote address, remote host, certificate header) in the UNCONFIGURED state. It asks
 * ProvisionMgr for matching credentials and converts them to a DTO. On success it starts a
 * background thread that records the server as unprovisioned about 90 seconds later. The caller
 * gets null for an invalid tag, when no credentials are found, or on any Throwable.
 * provisionService must be set through its setter before any call, and buildDate, getLastError and
 * version always return null.
 */
package com.selnenia.pg.spectre.presentation.webservice.provision;

import com.selnenia.Credentials;
import com.selnenia.pg.spectre.business.provision.Constants;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap")
public class ProvisionServiceImpl implements HandshakeSoap{
	/**
	 * Injected by the container per endpoint; getHttpRequest reads it to reach the servlet request
	 * of the call in progress.
	 */
	@Resource
	WebServiceContext wsContext;
	private static final Logger logger = Logger
			.getLogger(ProvisionServiceImpl.class);
	/**
	 * Stamped into every Server record built by getServer.
	 */
	private static final float version = 1.2F;
	/**
	 * getCredentials reaches this through the getter, but the background task is handed the field
	 * itself; if it was never set, the first getter call throws and the Throwable catch returns
	 * null.
	 */
	private ProvisionMgr provisionService;

	@Override
	public String buildDate() {

		return null;
	}

	@Override
	public Credentials getCredentials(String clientIdentifier) {

		Credentials credentials = null;
		Server idd = null;
		CredentialsEntity credentialEntity = null;
		String msg;

		// Catching Throwable means any failure, errors included, is logged with a user-facing
		// message and becomes a null result rather than a SOAP fault.
		try {
			// Validity check for the service tag format
			if (!getProvisionService().validateSvcTagFormat(clientIdentifier)) {
				logger.error("Handshake: getCredentials(): Service tag format invalid."
						+ clientIdentifier);
				msg = FriendlyLogMessage.createLogMessage(
						"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR",
						new String[] {
								clientIdentifier,
								"Invalid service tag format" });

				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.error("Handshake: getCredentials(): No Credentials to return : Invalid Service tag format");
				return null;
			}

			// After validating the servicetag, set the thread name as clientIDentifier.
			Thread.currentThread().setName(clientIdentifier);

			// Must run on the request thread, because getClientInfo reads the servlet request
			// bound to the current message context.
			idd = getClientInfo(clientIdentifier);
			credentialEntity = getProvisionService().getCredentialsInternal(idd);

			if (null != credentialEntity) {
				credentials = DTOAssembler
						.convertToCredentialsDataTransfer(credentialEntity);
				logger.info("Returning UserId "+credentials.getUserID());
				logger.info("Handshake: getCredentials(): Credentials transformed successfully from business to DTO for the ClientIdentifier"+clientIdentifier);
				
				// The unprovisioned server details are updated in a separate thread.
				UpdateUnProvisionedServer updateServer = new UpdateUnProvisionedServer(idd,provisionService);
				// A new unjoined thread per successful call, so the credentials return without
				// waiting for the delayed update.
				Thread t = new Thread(updateServer);
				t.start();
		 
			} else {
				msg = FriendlyLogMessage.createLogMessage(
						"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR",
						new String[] {clientIdentifier,"No Credentials Returned"});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				logger.error("Handshake: getCredentials(): No Credentials to return ");
			}
		} catch (Throwable ex) {
			logger.error("", ex);
			msg = FriendlyLogMessage.createLogMessage(
					"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR",
					new String[] {clientIdentifier,"No Credentials Returned"});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return null;
		}

		return credentials;
	}

	@Override
	public com.selnenia.Error getLastError() {

		return null;
	}

	@Override
	public String version() {

		return null;
	}

	/**
	 * Only the first value of the APACHE_CLIENT_CERT_HARD header is used; if the header is absent
	 * the certificate is an empty string, not null.
	 */
	private String getClientCertificate(HttpServletRequest request) {
		String certificate = "";
		Enumeration<?> values = request
				.getHeaders("APACHE_CLIENT_CERT_HARD");

		if (values != null && values.hasMoreElements()) {
			certificate = (String) values.nextElement();
		}

		logger.info(" Certificate received :: " + certificate);
		return certificate;
	}

	/**
	 * The cast assumes a servlet-based transport, where MessageContext.SERVLET_REQUEST holds an
	 * HttpServletRequest.
	 */
	private HttpServletRequest getHttpRequest() {
		MessageContext ctx = wsContext.getMessageContext();
		HttpServletRequest request = (HttpServletRequest) ctx
				.get(MessageContext.SERVLET_REQUEST);
		return request;
	}

	/**
	 * Passes the version, the identifier, the request's remote address and host, the certificate
	 * and the UNCONFIGURED status to DTOAssembler.getServer.
	 */
	private Server getServer(HttpServletRequest request, String clientIdentifier,
			String clientCertificate) throws SocketException {
		logger.debug("request.getRemoteAddr()" + request.getRemoteAddr());
		logger.debug("request.getRemoteHost()" + request.getRemoteHost());
		Server idrac = DTOAssembler.getServer(version, clientIdentifier,
				request.getRemoteAddr(), request.getRemoteHost(),
				clientCertificate,
				Constants.ServerStates.UNCONFIGURED.getStatus());
		return idrac;
	}

	private Server getClientInfo(String clientIdentifier) throws SocketException {
		HttpServletRequest request = getHttpRequest();
		String clientCertificate = getClientCertificate(request);
		return getServer(request, clientIdentifier, clientCertificate);
	}

	private String getMacAddress(NetworkInterface ni) throws SocketException {
		String macAddr = "";
		return macAddr;
	}

	public ProvisionMgr getProvisionService() {
		return provisionService;
	}

	public void setProvisionService(ProvisionMgr provisionService) {
		this.provisionService = provisionService;
	}
	
	/**
	 * Holds the server and manager captured at creation so the update runs independently of the
	 * request.
	 */
	private class UpdateUnProvisionedServer implements Runnable {
		private Server server = null;
		private ProvisionMgr provisionMgr = null;

		UpdateUnProvisionedServer(Server server,ProvisionMgr provisionMgr) {
			this.server = server;
			this.provisionMgr = provisionMgr;
		}

		@Override
		public void run() {
			logger.info("Inside the UpdateUnProvisionedServer thread ");

			try {
				// Waits 90000 ms (90 s) before the update; an interrupt during the wait falls into
				// the catch, so the update is skipped and only logged.
				Thread.sleep(90000);
				provisionMgr.createUnProvisionedServerDetails(server,true);
			} catch (Exception aExc) {
				logger.error(aExc, aExc);
			}

			logger.info("Exiting UpdateUnProvisionedServer thread ");
		}
	}

}
