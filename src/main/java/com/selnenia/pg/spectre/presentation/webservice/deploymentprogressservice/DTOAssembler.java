/*
 * Converts a business-layer identity entity into the ServerDetails object returned by the web
 * service, putting the password on the outer object and the addressing fields in a nested
 * NetworkDetails. Every string field that is null in the entity becomes an empty string, so those
 * response fields are never null, while the VLAN id is copied as is.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import com.selnenia.pg.spectre.business.deploymentprogress.entity.IdentityDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.NetworkDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ServerDetails;

public class DTOAssembler {
	

	/**
	 * The entity must be non-null, because a null argument throws NullPointerException at the
	 * first getter call; the endpoint's catch block turns that into a fault.
	 */
	public static ServerDetails convertToServerDetails(IdentityDetails detailsEntity){
    	
    	ServerDetails detailsDto = new ServerDetails();
    	detailsDto.setPassword(detailsEntity.getPassword()== null? "" : detailsEntity.getPassword());
    	NetworkDetails networkDetails = new NetworkDetails();
    	networkDetails.setHostName(detailsEntity.getHostname()== null? "" : detailsEntity.getHostname());
    	networkDetails.setIpAddress(detailsEntity.getIpAddress()== null? "" : detailsEntity.getIpAddress());
    	networkDetails.setMacAddress(detailsEntity.getMacAddress()== null? "" : detailsEntity.getMacAddress());
    	networkDetails.setPreferredDns(detailsEntity.getPreferredDns()== null? "" : detailsEntity.getPreferredDns());
    	networkDetails.setAlternateDns(detailsEntity.getAlternateDns()== null? "" : detailsEntity.getAlternateDns());
    	networkDetails.setDefaultGateway(detailsEntity.getDefaultGateway()== null? "" : detailsEntity.getDefaultGateway());
    	networkDetails.setSubnetMask(detailsEntity.getSubnetMask()== null? "" : detailsEntity.getSubnetMask());
    	// Unlike the string fields, this value gets no empty-string default, so whatever the
    	// entity holds is passed through unchanged.
    	networkDetails.setVLanId(detailsEntity.getVlan_id());
    	detailsDto.setNetworkDetails(networkDetails);
		
		return detailsDto;
    }
}
