/*
 * Exposes two SOAP operations that check connectivity: one probes a network share with optional
 * credentials and returns its access flags, and the other tests a URL. Both delegate to the
 * injected CommonServiceMgr. Any exception on either path is logged with its stack trace and
 * rethrown as a SpectreFaultMsg built by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice;

import com.selnenia.pg.spectre.business.common.CommonServiceMgr;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.CommonServicePort;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.commonservice.service.CommonServicePort" )
@Service("commonWebService")
public class CommonServiceEndPoint implements CommonServicePort {

	private static Logger					log			= Logger
			.getLogger(CommonServiceEndPoint.class);

	/**
	 * Set through the setter; if left unset, the calls below throw a NullPointerException inside
	 * their try blocks, which reaches the client as a fault.
	 */
	private CommonServiceMgr commonsMgr;
	
	/**
	 * @return the commonsMgr
	 */
	public CommonServiceMgr getCommonsMgr() {
		return commonsMgr;
	}

	/**
	 * @param commonsMgr
	 *            the commonsMgr to set
	 */
	public void setCommonsMgr(CommonServiceMgr commonsMgr) {
		this.commonsMgr = commonsMgr;
	}
	

	@Override
	public ShareInfo testNetworkShareConnection(String sharePath, String shareUser,
			String sharePassword, boolean isFolder ) throws SpectreFaultMsg {
		try {
			// A null or whitespace-only path, for example "  ", is passed to handleInvalidArgs
			// with the field label "Share Path".
			if(sharePath == null || sharePath.trim().isEmpty()){
				ExceptionUtilities.handleInvalidArgs(new String[]{"Share Path"});
			}
			// Credentials are validated only for paths that SpectreUtils recognises as CIFS; other
			// paths reach the manager with user and password unchecked.
			if(SpectreUtils.isCIFSPath(sharePath)){
				SpectreUtils.validateCifsUserinfo("",shareUser, sharePassword);
			}	
			// DTOAssembler copies the manager's business ShareInfo into the wire-level ShareInfo.
			return DTOAssembler.convertShareInfo(this.commonsMgr.testNetworkShare(sharePath, shareUser, sharePassword, isFolder));
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			// The fault carries a null message; the details come from the fault instance that the
			// factory builds from the caught exception.
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			throw msg;
		}

	}
	

	@Override
	public boolean testURLConnection(String url)
			throws SpectreFaultMsg {
		// The URL is passed on unchecked, so null or malformed input is left to the manager, and
		// any exception it throws becomes a fault as above.
		try {
			return this.commonsMgr.testURLConnection(url);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			throw msg;
		}

	}

}
