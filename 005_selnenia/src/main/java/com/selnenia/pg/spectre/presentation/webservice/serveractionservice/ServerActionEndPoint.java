/*
 * Exposes server and appliance actions as a SOAP web service, and hands each request to a
 * ServerActionMgr that is set from outside through setServerActionMgr. Host and vCenter
 * identifiers are lower-cased and trimmed before the call, and several operations check their
 * inputs first. Manager results are copied into the web-service model types. Errors are logged and
 * turned into SpectreFaultMsg faults by SpectreSoapFaultFactory. The manager field is the only
 * state the operations share, so it must be set before the first request, or every operation fails
 * on a null manager.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice;

import com.selnenia.pg.spectre.business.common.CommonConstants;
import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.serveraction.CSIOREntity;
import com.selnenia.pg.spectre.business.serveraction.ServerActionMgr;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.BlinkLEDResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ClearLEDResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.EnableEventRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.EnableEventResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.InstallOMSAonESX;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.InstallOMSAonESXResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSARequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchOMSAResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.LaunchiDracResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ServiceStatus;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLRequest;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIOR;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIORResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The endpointInterface attribute makes JAX-WS take the WSDL contract from ServerActionPort, so
 * operation names and message types come from that interface and not from this class's public
 * methods.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort")
public class ServerActionEndPoint implements ServerActionPort {

	private final static Logger logger = Logger
			.getLogger(ServerActionEndPoint.class);
	/**
	 * Stays null until setServerActionMgr is called; some operations read it through the getter
	 * and others read the field directly, and both give the same reference.
	 */
	ServerActionMgr serverActionMgr = null;

	public ServerActionEndPoint() {
	}

	@Override
	public BlinkLEDResponse blinkLED(BlinkLEDRequest parameters)
			throws SpectreFaultMsg {
		BlinkLEDResponse response = new BlinkLEDResponse();
		try {
			// A zero or negative timeout is sent to the manager as 0, and a positive one is sent
			// unchanged; for example -5 becomes 0 and 30 stays 30.
			if (parameters.getTimeout() <= 0)
				getServerActionMgr().blinkLED(
						parameters.getHostId().toLowerCase().trim(), 0);
			else
				getServerActionMgr().blinkLED(
						parameters.getHostId().toLowerCase().trim(),
						parameters.getTimeout());
			response.setMessage("Blink LED Successful");
			response.setStatus(true);
			return response;
		} catch (RuntimeException ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	@Override
	public ClearLEDResponse clearLED(ClearLEDRequest parameters)
			throws SpectreFaultMsg {
		ClearLEDResponse response = new ClearLEDResponse();
		try {
			// Uses the same lower-case and trim normalization as blinkLED, so both calls find the
			// same host record for ids that differ only in case or surrounding spaces.
			getServerActionMgr().unBlinkLED(
					parameters.getHostId().toLowerCase().trim());
			response.setMessage("Clear LED Successful");
			response.setStatus(true);
			return response;
		} catch (RuntimeException ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	@Override
	public LaunchOMSAResponse launchOMSA(LaunchOMSARequest parameters)
			throws SpectreFaultMsg {

		LaunchOMSAResponse response = new LaunchOMSAResponse();
		try {
			logger.info("LaunchOMSA called!");
			// The manager's return value becomes the response message directly, so a null return
			// means no OMSA URL is stored for that vCenter.
			response.setMessage(getServerActionMgr().LaunchOMSA(
					parameters.getVCenterIPorHostName().toLowerCase().trim()));
			// A null message is reported as a fault and not returned as an empty success response.
			if (response.getMessage() == null) {
				logger.error("No OMSA url found ");
				throw new SpectreFaultMsg("Error:No OMSA URL record found",
						null);
			}

			return response;
		} catch (RuntimeException ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	@Override
	public LaunchiDracResponse launchiDrac(LaunchiDracRequest parameters)
			throws SpectreFaultMsg {
		LaunchiDracResponse response = new LaunchiDracResponse();
		try {
			logger.info("LaunchiDRAC called!");
			// The iDRAC URL is looked up by the normalized host id; a null result is treated as a
			// missing inventory record in the check below.
			response.setMessage(getServerActionMgr().LaunchiDRAC(
					parameters.getHostId().toLowerCase().trim()));
			if (response.getMessage() == null) {
				logger.error("No iDRAC url found in the inventory record");
				throw new SpectreFaultMsg(
						"Error:No URL record found in inventory", null);
			}

			return response;
		} catch (RuntimeException ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	/**
	 * Returns the injected manager, or null before setServerActionMgr has run.
	 */
	public ServerActionMgr getServerActionMgr() {

		return serverActionMgr;
	}

	public void setServerActionMgr(ServerActionMgr serverActionMgr) {

		this.serverActionMgr = serverActionMgr;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getLEDStatus(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetLEDStatusRequest  parameters )*
	 */
	@Override
	public GetLEDStatusResponse getLEDStatus(GetLEDStatusRequest parameters)
			throws SpectreFaultMsg {
		GetLEDStatusResponse response = new GetLEDStatusResponse();
		try {
			// Copies only the timeout and blinking flag from the manager's BlinkStatus into the
			// response; if the manager returns null, the NullPointerException is caught below and
			// becomes a fault.
			BlinkStatus status = getServerActionMgr().getBlinkStatus(
					parameters.getHostId().toLowerCase().trim());
			response.setTimeout(status.getTimeout());
			response.setIsBlinking(status.isBlinking());
			return response;
		} catch (RuntimeSpectreException e) {
			logger.error(e, e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#setOMSAURL(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.SetOMSAURLRequest  parameters )*
	 */
	@Override
	public SetOMSAURLResponse setOMSAURL(SetOMSAURLRequest parameters)
			throws SpectreFaultMsg {
		try {
			logger.info("SetOMSAURL called!");
			SetOMSAURLResponse response = new SetOMSAURLResponse();
			// Only the vCenter identifier is normalized; the OMSA URL is passed exactly as
			// received, with its case and whitespace kept.
			response.setStatus(getServerActionMgr().setOMSAURL(
					parameters.getOMSAUrl(),
					parameters.getVCenterIPorHostName().toLowerCase().trim()));
			return response;
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));

		}
	}

	/**
	 * Retrieves the iDRAC addresses for given hosts
	 */
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getiDracAddresses(java.util.List  hosts )*
	 */
	@Override
	public List<KVPair> getiDracAddresses(List<String> hosts)
			throws SpectreFaultMsg {
		logger.info("entering getiDracAddresses endpoint");
		// The empty list is only a starting value; it is replaced by the manager's result, and the
		// host names are passed through without lower-casing or trimming.
		List<KVPair> addies = new ArrayList<KVPair>();
		try {
			addies = getServerActionMgr().getIDRACAddresses(hosts);
			return addies;
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#rebootAppliance( )*
	 */
	@Override
	public void rebootAppliance() throws SpectreFaultMsg {
		try {
			getServerActionMgr().rebootAppliance();
		} catch (Exception e) {
			logger.error(e, e);
			// Unlike most operations here, this fault carries the exception's own message as well
			// as the factory-built fault details.
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#restartSnmpListener()*
	 */
	@Override
	public void restartSnmpListener() throws SpectreFaultMsg {
		try {
			// Reads the field directly rather than through the getter; the error handling is the
			// same as in rebootAppliance.
			serverActionMgr.restartSnmpListener();
		} catch (Exception e) {
			logger.error(e, e);
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#turnOnNTPServers(java.lang.String  preferNTPServer ,java.lang.String  secondaryNTPServer)*
	 */
	@Override
	public void turnOnNTPServers(String preferNTPServer,
			String secondaryNTPServer) throws SpectreFaultMsg {
		RuntimeSpectreException exception = null;

		// The preferred server must be present: StringUtils.isBlank is true for null, "" and
		// whitespace-only strings such as "  ", and each of these is rejected with the
		// not-provided code before any format check runs.
		if (StringUtils.isBlank(preferNTPServer)) {

			exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_PREFER_NTP_SERVER_NOT_PROVIDED
							.getErrorCode());
			logger.warn(exception.getMessage());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exception));
			throw msg;
		}

		// A value passes if any one of the three resolver checks accepts it, whether fully
		// qualified name, bare host name or IP address, so only a value that all three reject gets
		// the not-valid code.
		if (!DNSJavaResolver.isFQDN(preferNTPServer)
				&& !DNSJavaResolver.isHostName(preferNTPServer)
				&& !DNSJavaResolver.isIPAddress(preferNTPServer)) {

			exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_PREFER_NTP_SERVER_NOT_VALID
							.getErrorCode());
			logger.warn(exception.getMessage());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exception));
			throw msg;
		}

		// The secondary server goes only through the format check, with no blank check before it,
		// so how an empty or null secondary is handled depends on the resolver's three methods;
		// checks run in order and the first failure is the one reported.
		if (!DNSJavaResolver.isFQDN(secondaryNTPServer)
				&& !DNSJavaResolver.isHostName(secondaryNTPServer)
				&& !DNSJavaResolver.isIPAddress(secondaryNTPServer)) {

			exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_SECONDARY_NTP_SERVER_NOT_VALID
							.getErrorCode());
			logger.warn(exception.getMessage());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exception));
			throw msg;
		}

		// The manager is reached only after both servers pass validation; exceptions thrown from
		// this call are not wrapped in a SpectreFaultMsg by this method.
		serverActionMgr.turnOnNTPServers(preferNTPServer, secondaryNTPServer);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#turnOffNTPServers( )*
	 */
	@Override
	public void turnOffNTPServers() throws SpectreFaultMsg {
		// Calls the manager with no try block, so any exception from it reaches the caller without
		// the fault conversion the other operations use.
		serverActionMgr.turnOffNTPServers();
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getNTPServers( )*
	 */
	@Override
	public NTPServerInfo getNTPServers() throws SpectreFaultMsg {
		// The business-layer NTPServerInfo is written out with its full package name because the
		// web-service model class imported above has the same simple name.
		com.selnenia.pg.spectre.business.serveraction.entity.NTPServerInfo ntpInfoBO = serverActionMgr
				.getNTPServers();
		NTPServerInfo ntpInfoWS = new NTPServerInfo();
		ntpInfoWS.setPreferNTPServer(ntpInfoBO.getPreferredNTPServer());
		ntpInfoWS.setSecondaryNTPServer(ntpInfoBO.getSecondaryNTPServer());

		// Maps the boolean isNTPOn flag to the two-value ServiceStatus enum: true gives ON and
		// false gives OFF.
		if (ntpInfoBO.isNTPOn())
			ntpInfoWS.setNTPStatus(ServiceStatus.ON);

		else
			ntpInfoWS.setNTPStatus(ServiceStatus.OFF);

		return ntpInfoWS;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#zipSpectreLogs( )*
	 */
	@Override
	public String zipSpectreLogs() throws SpectreFaultMsg {
		try {
			// Returns the URL the manager gives for the log archive; only RuntimeSpectreException
			// is turned into a fault here, and the log records its string form without a stack
			// trace.
			return serverActionMgr.getSpectreLogsURL();

		} catch (RuntimeSpectreException rse) {
			logger.error("zipSpectreLogs ex: " + rse.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(rse));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getCertificateInfo( )*
	 */
	@Override
	public CertificateOverall getCertificateInfo() throws SpectreFaultMsg {
		try {
			// Returns the manager's CertificateOverall as is, with no conversion, because it
			// already has the web-service model type.
			return serverActionMgr.getCertificateInfo();

		} catch (RuntimeSpectreException rse) {
			logger.error("getCertificateInfo ex: " + rse.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(rse));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#createCSR(com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail  certificateDetail )*
	 */
	@Override
	public String createCSR(CertificateDetail certificateDetail)
			throws SpectreFaultMsg {
		logger.info("Entering CreateCSR");
		try {

			// The six subject fields are checked in a fixed order: common name, country, locality,
			// organization, organization unit, state. The first blank one decides the error code,
			// so a request missing both country and state reports only the country error.
			if (StringUtils.isBlank(certificateDetail.getCommonName())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COMMON_NAME_NOT_PROVIDED
								.getErrorCode());
				logger.warn(exception.getMessage());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}

			if (StringUtils.isBlank(certificateDetail.getCountry())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COUNTRY_NOT_PROVIDED
								.getErrorCode());
				logger.warn(exception.getMessage());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}

			if (StringUtils.isBlank(certificateDetail.getLocality())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_LOCALITY_NOT_PROVIDED
								.getErrorCode());
				logger.warn(exception.getMessage());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}

			if (StringUtils.isBlank(certificateDetail.getOrganization())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_ORGANIZATION_NOT_PROVIDED
								.getErrorCode());
				logger.warn(exception.getMessage());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}

			if (StringUtils.isBlank(certificateDetail.getOrganizationUnit())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_ORGANIZATION_UNIT_NOT_PROVIDED
								.getErrorCode());
				logger.warn(exception.getMessage());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}

			if (StringUtils.isBlank(certificateDetail.getState())) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_STATE_NOT_PROVIDED
								.getErrorCode());
				logger.warn(exception.getMessage());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exception));
				throw msg;
			}

			// DTOAssembler converts the web-service CertificateDetail into the business
			// certificate type before the manager builds the CSR, and the CSR text the manager
			// returns is passed back unchanged.
			return serverActionMgr.createCSR(DTOAssembler
					.convertToCertificateInfo(certificateDetail));

		} catch (Exception e) {
			// Logs only the exception's string form, then hands that exception to the fault
			// factory.
			logger.error("CreateCSR ex: " + e.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#importCertificate(java.lang.String  certificateContent )*
	 */
	@Override
	public void importCertificate(String certificateContent)
			throws SpectreFaultMsg {
		// The header and footer are checked on a trimmed copy, but the original untrimmed content
		// is what goes to the manager; a null argument throws NullPointerException here, outside
		// any try block.
		if ((certificateContent.trim().startsWith(CommonConstants.CERT_HEADER) && certificateContent
				.trim().endsWith(CommonConstants.CERT_FOOTER))) {
			try {
				serverActionMgr.importCertificate(certificateContent);
			} catch (Exception e) {
				logger.error(e, e);
				throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
						.getInstance().createFaultInstance(e));
			}
		} else {
			// Content that does not begin with CERT_HEADER and end with CERT_FOOTER is rejected
			// with the certificate-format error code and never reaches the manager.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_FORMAT_ERROR
							.getErrorCode());
			logger.warn(exception.getMessage());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exception));
			throw msg;
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#resetCertificate( )*
	 */
	@Override
	public void resetCertificate() throws SpectreFaultMsg {
		try {
			// Only RuntimeSpectreException is converted to a fault; the same pattern is used in
			// uploadLicense below.
			serverActionMgr.resetCertificate();
		} catch (RuntimeSpectreException rse) {
			logger.error("resetCertificate ex: " + rse.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(rse));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#uploadLicense(java.lang.String  licenseContents )*
	 */
	@Override
	public void uploadLicense(String licenseContents) throws SpectreFaultMsg {
		try {
			// The license text is passed to the manager exactly as received, with no format check
			// in this method.
			serverActionMgr.uploadLicense(licenseContents);
		} catch (RuntimeSpectreException e) {
			logger.error("uploadLicense ex: " + e.toString());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service.ServerActionPort#getWarrantyPurchaseURL(java.lang.String  serviceTag )*
	 */
	@Override
	public String getWarrantyPurchaseURL(String serviceTag)
			throws SpectreFaultMsg {
		logger.info("EndPoint Starts to GetWarrantyURL");
		// Starts as an empty string; the method returns the manager's value on success and throws
		// on a RuntimeSpectreException, so the empty string is never returned from a failure.
		String warrantyPurchaseURL = "";
		try {
			warrantyPurchaseURL = serverActionMgr.getPurchaseURL(serviceTag);
		} catch (RuntimeSpectreException exp) {
			logger.error("Error getting warranty purchase URL: "
					+ exp.toString());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exp));
			throw msg;

		}
		// Logs the same text as at entry, so the log shows the same line both before and after the
		// lookup.
		logger.info("EndPoint Starts to GetWarrantyURL");
		return warrantyPurchaseURL;
	}

	/**
	 * updateHostCSIOR service EndPoint call to update CSIOR status of
	 * hostID(Service Tag)
	 * 
	 * @param request
	 *            updateHostCSIOR request
	 * @return updateHostCSIOR response
	 */
	@Override
	public UpdateHostCSIORResponse updateHostCSIOR(UpdateHostCSIOR request)
			throws SpectreFaultMsg {
		logger.info("Start executing EndPoint updateHostCSIOR()");
		UpdateHostCSIORResponse response = new UpdateHostCSIORResponse();

		CSIOREntity csiorDTO = null;
		boolean status = false;

		try {

			// DTOAssembler builds the business CSIOREntity from the request; a failure in that
			// conversion is handled by the same catch blocks as a failure in the manager call.
			csiorDTO = DTOAssembler.getCSIOREntity(request);
			// The boolean the manager returns becomes the response's request status, while the
			// message below is fixed text whatever that boolean is.
			status = serverActionMgr.updateCSIOR(csiorDTO);

		}

		catch (RuntimeSpectreException exp) {
			logger.error(exp.toString());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exp));
			throw msg;
		}

		catch (Exception exp) { // for unknown exceptions

			logger.error(exp);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw msg;
		}

		response.setRequestStatus(status);
		response.setRequestMessage("Status changed successfully");

		return response;
	}

	/**
	 * installomsaonesx service EndPoint call to install OMSA on ESX based on
	 * HOST IP
	 * 
	 * @param request
	 *            InstallOMSAonESX request
	 * @return InstallOMSAonESXResponse response
	 */
	@Override
	public InstallOMSAonESXResponse installOMSAonESX(InstallOMSAonESX request)
			throws SpectreFaultMsg {
		logger.info(" EndPoint-installOMSAonESX() for install/update OMSA");
		InstallOMSAonESXResponse response = new InstallOMSAonESXResponse();
		try {

			// The host IP goes to the manager unchanged, without the lower-casing and trimming
			// used for host ids in the LED and launch operations.
			serverActionMgr.installOmsaESX(request.getHostIP());
			response.setRequestMessage("OMSA installed successfully");

			return response;
		}

		catch (RuntimeSpectreException exp) {
			logger.error(exp.toString());
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exp));
			throw msg;
		}

		catch (Exception exp) { // for unknown exceptions

			logger.error(exp);
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(600);
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw msg;
		}

	}

	/**
	 * enableEvents service EndPoint call to enable events on given iDRAC IP
	 * address
	 * 
	 * @param request
	 *            EnableEventRequest request
	 * @return EnableEventResponse response
	 */
	@Override
	public EnableEventResponse enableEvents(EnableEventRequest request)
			throws SpectreFaultMsg {
		EnableEventResponse response = new EnableEventResponse();
		logger.info("EndPoint-enable events");
		// All three fields must be non-null and non-empty; String.isEmpty only rejects "", so a
		// value of one space passes this check, while an empty password such as "" sends the
		// request to the InvalidArguments branch below.
		if (request.getIDRACIP() != null && !request.getIDRACIP().isEmpty()
				&& request.getUserName() != null
				&& !request.getUserName().isEmpty()
				&& request.getPassword() != null
				&& !request.getPassword().isEmpty()) {
			try {
				// The iDRAC address and credentials are passed to the manager exactly as received.
				serverActionMgr.enableEvents(request.getIDRACIP(),
						request.getUserName(), request.getPassword());
				response.setResponseMessage("events enabled successfully");
				return response;
			} catch (RuntimeSpectreException exp) {
				logger.error(exp.toString());
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(exp));
				throw msg;

			} catch (Exception exp) { // for unknown exceptions

				logger.error(exp);
				RuntimeSpectreException ex = new RuntimeSpectreException();
				ex.setErrorID(600);
				SpectreFaultMsg msg = new SpectreFaultMsg(null,
						SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(ex));
				throw msg;
			}
		} else {
			// Rejected input is reported as an InvalidArguments fault, not as a
			// RuntimeSpectreException with an error id, and the manager is not called.
			InvalidArguments ex = new InvalidArguments(
					"invalid argument, provide valid iDRAC Address and credentials");
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw msg;
		}

	}

}
