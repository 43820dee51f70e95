/*
 * Converts web service request models into business entities: certificate details become a
 * CertificateInfo, and a host update request becomes a CSIOREntity whose session details carry the
 * host IP. Both methods are static and keep no state, so they can be called in any order.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice;

import com.selnenia.pg.spectre.business.serveraction.CSIOREntity;
import com.selnenia.pg.spectre.business.serveraction.entity.CertificateInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.UpdateHostCSIOR;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import org.apache.commons.lang.NullArgumentException;
import org.apache.commons.lang.StringUtils;

/**
 * This class is used to convert server action service web service models to business entities.
 */

public class DTOAssembler {

	public DTOAssembler() {

	}

	/**
	 * Copies each subject field unchanged, nulls included; a null certificateDetail throws
	 * NullPointerException on the first getter.
	 */
	public static CertificateInfo convertToCertificateInfo(CertificateDetail certificateDetail) {
		CertificateInfo certInfo = new CertificateInfo();
		certInfo.setCommonName(certificateDetail.getCommonName());
		certInfo.setOrganization(certificateDetail.getOrganization());
		certInfo.setOrganizationUnit(certificateDetail.getOrganizationUnit());
		certInfo.setState(certificateDetail.getState());
		certInfo.setLocality(certificateDetail.getLocality());
		certInfo.setCountry(certificateDetail.getCountry());
		// A null email is skipped, so the entity keeps whatever default CertificateInfo gives it.
		if (certificateDetail.getEmailAddress() != null)
			certInfo.setEmailAddress(certificateDetail.getEmailAddress());
		return certInfo;
	}

	
	 public static CSIOREntity getCSIOREntity(UpdateHostCSIOR request)
		        throws NullArgumentException {
		 SessionDetail sessionDetail = new SessionDetail();           
		 CSIOREntity csiorDTO = new CSIOREntity();
		       
		        // The IP must be non-null and non-empty; isEmpty does not trim, so a value like "
		        // " still passes.
		        if (request.getHostIP() != null
		                && !StringUtils.isEmpty(request.getHostIP())) {
		            sessionDetail.setIpAddress(request.getHostIP());
		            
		            // The enable flag and session are set only after the IP check, so no partly
		            // filled entity escapes.
		            csiorDTO.setEnable(request.isEnable());
		            csiorDTO.setSessionDetails(sessionDetail);
		        } else {
		            throw new NullArgumentException("Invalid IP Address or user credentials");
		        }
		        
		        return csiorDTO;
	 }
	
}
