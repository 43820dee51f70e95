/*
 * Serves two SOAP checks, one of a network share's path, login and access rights and one of a URL,
 * and hands the real work to the injected commons manager. The share check runs in this order:
 * reject a blank path, swap the masked password for the stored update-share password, validate
 * CIFS credentials, then run the test and convert its result to a ShareInfo in the current locale.
 * Both operations catch every exception, log it, and rethrow it as the declared SOAP fault built
 * by the fault factory.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice;

import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.CommonServicePort;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.common.CommonServiceMgr;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service("commonWebService")
@WebService(endpointInterface="com.selnenia.pg.spectre.presentation.webservice.commonservice.service.CommonServicePort")
public class CommonServiceEndPoint implements CommonServicePort {
	private static Logger log = Logger.getLogger(CommonServiceEndPoint.class);
	/**
	 * Set through the setter below and used by both operations, so if it is never set each call
	 * ends in a fault.
	 */
	private CommonServiceMgr commonsMgr;
	/**
	 * Read only when the client sends the password mask.
	 */
	private HardwareUpdateService hardwareUpdateService;
	
	public CommonServiceMgr getCommonsMgr() {
		return commonsMgr;
	}

	public void setCommonsMgr(CommonServiceMgr commonsMgr) {
		this.commonsMgr = commonsMgr;
	}

	public void setHardwareUpdateService(HardwareUpdateService hardwareUpdateService) {
		this.hardwareUpdateService = hardwareUpdateService;
	}

	@Override
	public ShareInfo testNetworkShareConnection(String sharePath, String shareUser, String sharePassword, boolean isFolder)  throws  SpectreFaultMsg {
		try {
			// A path of only spaces counts as blank, because it is trimmed before the check.
			if (sharePath==null||sharePath.trim().isEmpty()){
				ExceptionUtilities.handleInvalidArgs(new String[]{"SHARE_PATH"});
			}

			// the 030 screens show a stored share password as "$PASSWORD$" (it is never sent back to them): the mask
			// stands for the stored password of the update share of that path
			if ("$PASSWORD$".equals(sharePassword)) {
				UpdateSettings stored = hardwareUpdateService.getUpdateSettings();
				// If the path differs from the stored share path, the mask itself is passed on as
				// the password.
				if (sharePath.equals(stored.getSharePath()))
					sharePassword = stored.getSharePassword();
			}

			if (SpectreUtils.isCIFSPath(sharePath)) {
				SpectreUtils.validateCifsUserinfo("", shareUser, sharePassword);
			}
			
			return DTOAssembler.convertShareInfo(commonsMgr.testNetworkShare(sharePath, shareUser, sharePassword, isFolder), LocaleHelper.getLocale());
		} catch (Exception e) {
			// Anything thrown in the try block, including by the argument checks, is logged with
			// its stack trace before it becomes the fault.
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw  msg;
		}
	}

	@Override
	public boolean testURLConnection(String url) throws SpectreFaultMsg {
		try {
			// The URL is not checked here, and the manager's boolean is returned unchanged.
			return commonsMgr.testURLConnection(url);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw  msg;
		}
	}

}
