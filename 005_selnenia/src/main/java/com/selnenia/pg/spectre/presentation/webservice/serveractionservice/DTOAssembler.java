package com.selnenia.pg.spectre.presentation.webservice.serveractionservice;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.serveraction.CSIOREntity;
import com.selnenia.pg.spectre.business.serveraction.entity.CertificateInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIOR;

import org.apache.commons.lang.NullArgumentException;
import org.apache.commons.lang.StringUtils;

/**
 * This class contains methods for converting views DTO to Business DTO's.
 * 
 * 
 */
public class DTOAssembler {

	/**
	 * Coverts view DTO certificate information to business DTO certificate
	 * information.
	 * 
	 * @param certificateDetail
	 * @return certificate info
	 */
	public static CertificateInfo convertToCertificateInfo(CertificateDetail certificateDetail) {

		CertificateInfo certInfo = new CertificateInfo();

		// Mandatory subject fields are copied as given, nulls included; no checks are made here.
		certInfo.setCommonName(certificateDetail.getCommonName());
		certInfo.setOrganization(certificateDetail.getOrganization());
		certInfo.setOrganizationUnit(certificateDetail.getOrganizationUnit());
		certInfo.setState(certificateDetail.getState());
		certInfo.setLocality(certificateDetail.getLocality());
		certInfo.setCountry(certificateDetail.getCountry());

		// Email is not a necessary value, so we have it set on the
		// condition that the value is not null
		if (certificateDetail.getEmailAddress() != null) {
			certInfo.setEmailAddress(certificateDetail.getEmailAddress());
		}
		return certInfo;
	}

	/**
	 * Converts UpdateHostCSIOR DTO to CSIOREntity information.
	 * 
	 * @param request
	 * @return csior DTO
	 * @throws NullArgumentException if the host IP is empty
	 */
	public static CSIOREntity getCSIOREntity(UpdateHostCSIOR request) throws NullArgumentException {
		// The session carries only the IP address; no user credentials are set, even though the
		// error message mentions them.
		SessionDetail sessionDetail = new SessionDetail();
		CSIOREntity csiorDTO = new CSIOREntity();
		
		// Both null and "" count as empty here; a blank string of spaces is not caught and is
		// passed on as the address.
		if(StringUtils.isEmpty(request.getHostIP())){
			throw new NullArgumentException("Invalid IP Address or user credentials");
		}else {
			sessionDetail.setIpAddress(request.getHostIP());
		}
		// The enable flag is copied even when the IP check passes, and nothing else on the request
		// is read.
		csiorDTO.setEnable(request.isEnable());
		csiorDTO.setSessionDetails(sessionDetail);

		return csiorDTO;
	}
}
