/*
 * Exposes server template operations as a SOAP web service by passing each call on to
 * ServerTemplateMgr, with CredentialMgr used to turn a credential reference into a user name and
 * password. Most operations wrap the manager call in a try block and turn any exception into a
 * SpectreFaultMsg through fault, which also logs it. Both managers are supplied through setters
 * and must be set before any operation runs. The connectivity check differs: it reports a failed
 * manager call as false rather than as a fault.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.TemplateListDTO;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplatesRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.SimpleServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service.ServerTemplateService;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.template.DTOAssembler;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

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

	/**
	 * The JAX-WS container injects the per-request web service context here.
	 */
	@Resource
	WebServiceContext wsContext;

	private static final Logger log = Logger
	.getLogger(ServerTemplateServiceEndpoint.class);
	/**
	 * Set through setManager; every operation dereferences it, so a call made before it is set
	 * ends in a NullPointerException.
	 */
	private ServerTemplateMgr manager;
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

	@Override
	public boolean serverConnectivityCheck(String ipAddress, String credentialRef) throws SpectreFaultMsg {

		boolean connectivityStatus = false;
		// The credential is resolved outside the try block, so its failures reach the caller as
		// runtime exceptions rather than as a false result.
		DeviceCredential serverCredential = getServerCredential(credentialRef);
		String username = serverCredential.getUserName();
		// Only the user name is required; the password may be null and is passed on as is.
		String password = serverCredential.getPassword();

		//check if the connectivity to the server is working or not
		try {
			// Any exception from the check, such as an unreachable host, is reported as false
			// instead of a fault.
			connectivityStatus = manager.serverConnectivityCheck(ipAddress, username, password);
		} catch (Exception e) {
			connectivityStatus = false;
		}
		return connectivityStatus;
	}

	/**
	 * The out-of-band credential of a server credential reference; missing, non-server or unparsable credentials
	 * raise a fault.
	 */
	private DeviceCredential getServerCredential(String credentialRef) {
		if (StringUtils.isBlank(credentialRef)) {
			// A blank reference is reported as an invalid "Credentials" argument before any lookup
			// is made.
			ExceptionUtilities.handleInvalidArgs(new String[] { "Credentials" });
		}
		// validate the credential
		CredentialEntity credential = credentialMgr.getCredential(credentialRef);
		// if credential not found or not a server type, throw exception
		if (credential == null || credential.getCredentialType().equals(DeviceType.SERVER) == false) {
			RuntimeSpectreException spectreException = new RuntimeSpectreException();
			spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_COMPLIANCECHECK_INVALID_CREDENTIALS.getErrorCode());
			throw spectreException;
		}

		// parse the credential data from xml to get username and password
		EntityCredential credentialModel = CredentialDTOAssembler.convertXMLToModel(credential.getCredentialData());
		// Each null test guards the getter after it, so the chain stops at the first missing level
		// of the parsed XML.
		if (credentialModel == null || credentialModel.getServerCredential() == null
				|| credentialModel.getServerCredential().getServerOutOfBandCredential() == null
				|| credentialModel.getServerCredential().getServerOutOfBandCredential().getUserName() == null) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_ROOT.getErrorCode(), 
					credentialRef);
		}

		return credentialModel.getServerCredential().getServerOutOfBandCredential();
	}

	/**
	 * A blank id gives the default server template, from which a new template starts.
	 */
	@Override
	public ServerTemplate getServerTemplate(String templateID) throws SpectreFaultMsg {
		try {
			if (StringUtils.isBlank(templateID)) {
				return manager.getDefaultServerTemplate();
			}
			// Trimming makes " T1 " look up "T1".
			return manager.getServerTemplateById(templateID.trim());
		} catch (Exception e) {
			// The blank-id default lookup is inside the try too, so its failures also become
			// faults.
			throw fault(e);
		}
	}

	@Override
	public String createServerTemplate(ServerTemplate template) throws SpectreFaultMsg {
		try {
			return manager.createServerTemplate(template);
		} catch (Exception e) {
			throw fault(e);
		}
	}

	@Override
	public void updateServerTemplate(ServerTemplate template) throws SpectreFaultMsg {
		try {
			manager.updateServerTemplate(template);
		} catch (Exception e) {
			throw fault(e);
		}
	}

	@Override
	public void deleteServerTemplate(String templateID) throws SpectreFaultMsg {
		try {
			// The id is passed as given, without the trim or blank handling that getServerTemplate
			// applies.
			manager.deleteServerTemplateById(templateID);
		} catch (Exception e) {
			throw fault(e);
		}
	}

	@Override
	public GetServerTemplatesResponse getServerTemplates(GetServerTemplatesRequest request) throws SpectreFaultMsg {
		try {
			// A null request fails here with a NullPointerException, which the catch turns into a
			// fault.
			TemplateListDTO templates = manager.getServerTemplates(request.getTemplateStatus(), request.getPagination());
			GetServerTemplatesResponse response = new GetServerTemplatesResponse();
			// The total comes from the manager, so it can exceed the number of summaries on this
			// page.
			response.setTotalRecords(templates.getTotalRecords());
			// Each full Template is reduced to a SimpleServerTemplate summary, keeping the
			// manager's order.
			for (Template template : templates.getTemplateList()) {
				SimpleServerTemplate summary = new SimpleServerTemplate();
				DTOAssembler.copyDTOTemplateToModel(template, summary);
				response.getTemplates().add(summary);
			}
			return response;
		} catch (Exception e) {
			throw fault(e);
		}
	}

	/**
	 * Makes the template in pending state and schedules the job that reads it from the reference server; returns the
	 * job's id.
	 */
	@Override
	public long createServerTemplateFromReference(String templateName, String description, String ipAddress,
			String credentialRef) throws SpectreFaultMsg {
		try {
			// The credential is checked first, so a bad reference fails before anything is
			// scheduled; here its exceptions fall inside the try and become SpectreFaultMsg
			// faults.
			DeviceCredential serverCredential = getServerCredential(credentialRef);
			ServerTemplate template = new ServerTemplate();
			template.setName(templateName);
			template.setDescription(description);
			// The template keeps only the credential reference, while the resolved user name and
			// password travel in the session.
			template.setCredentialsRef(credentialRef);
			SessionDetail session = new SessionDetail();
			session.setIpAddress(ipAddress);
			session.setUserName(serverCredential.getUserName());
			session.setPassword(serverCredential.getPassword());
			return manager.createServerTemplateFromReferenceAsync(template, session);
		} catch (Exception e) {
			throw fault(e);
		}
	}

	/**
	 * It returns the fault instead of throwing it, so callers write "throw fault(e)" and the
	 * compiler knows the method ends there.
	 */
	private SpectreFaultMsg fault(Exception e) {
		// Logs with an empty message so the stack trace is recorded in full.
		log.error(StringUtils.EMPTY, e);
		return new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
	}
}
