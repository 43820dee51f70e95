/*
 * Answers a SOAP connectivity check for a server at an IP address using a stored credential. The
 * credential reference is resolved through the credential manager and must be of server type. Its
 * XML is parsed for the out-of-band username and password, which go to the server template manager
 * for the actual test. Both managers arrive through setters.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service.ServerTemplateService;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Service Implement Of Server Template
 */
@WebService(endpointInterface="com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service.ServerTemplateService")
public class ServerTemplateServiceEndpoint implements ServerTemplateService {

	@Resource
	WebServiceContext wsContext;

	private static final Logger log = Logger
	.getLogger(ServerTemplateServiceEndpoint.class);
	/**
	 * Runs the actual test; because that call sits inside the catch-all, a manager that was never
	 * set yields false rather than a fault.
	 */
	private ServerTemplateMgr manager;
	/**
	 * Used before the try block, so it must be set before a request arrives.
	 */
	private CredentialMgr credentialMgr;

	/**
	 * @return the manager
	 */
	public ServerTemplateMgr getManager() {
		return this.manager;
	}

	/**
	 * @param manager
	 *            the manager to set
	 */
	public void setManager(ServerTemplateMgr manager) {
		this.manager = manager;
	}

	/**
	 * @return the credentialMgr
	 */
	public CredentialMgr getCredentialMgr() {
		return this.credentialMgr;
	}

	/**
	 * @param credentialMgr
	 *            the credentialMgr to set
	 */
	public void setCredentialMgr(CredentialMgr credentialMgr) {
		this.credentialMgr = credentialMgr;
	}

	/**
	 * Returns true only when the manager reports the server reachable; credential problems are
	 * reported as Spectre errors, not as false.
	 */
	@Override
	public boolean serverConnectivityCheck(String ipAddress, String credentialRef) throws SpectreFaultMsg {

		boolean connectivityStatus = false;
		// A null, empty or whitespace-only reference is reported as an invalid Credentials
		// argument before any lookup.
		if (StringUtils.isBlank(credentialRef)) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "Credentials" });
		}
		// validate the credential
		CredentialEntity credential = credentialMgr.getCredential(credentialRef);
		// if credential not found or not a server type, throw exception
		if (credential == null || credential.getCredentialType().equals(DeviceType.SERVER) == false) {
			// A missing credential and one whose type is not SERVER map to the same
			// invalid-credentials error code.
			RuntimeSpectreException spectreException = new RuntimeSpectreException();
			spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_COMPLIANCECHECK_INVALID_CREDENTIALS.getErrorCode());
			throw spectreException;
		}

		// parse the credential data from xml to get username and password
		EntityCredential credentialModel = CredentialDTOAssembler.convertXMLToModel(credential.getCredentialData());
		// Each level of the parsed model is checked in turn, and a gap anywhere is reported with
		// the not-root error code and the credential reference.
		if (credentialModel == null || credentialModel.getServerCredential() == null
				|| credentialModel.getServerCredential().getServerOutOfBandCredential() == null
				|| credentialModel.getServerCredential().getServerOutOfBandCredential().getUserName() == null) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_ROOT.getErrorCode(), 
					credentialRef);
		}

		String username = credentialModel.getServerCredential().getServerOutOfBandCredential().getUserName();
		// Only the username is checked above, so the password may be null when passed on.
		String password = credentialModel.getServerCredential().getServerOutOfBandCredential().getPassword();

		//check if the connectivity to the server is working or not
		try {
			connectivityStatus = manager.serverConnectivityCheck(ipAddress, username, password);
		} catch (Exception e) {
			// Any exception from the test, including connection failures, is reported as
			// unreachable.
			connectivityStatus = false;
		}
		return connectivityStatus;
	}
}
