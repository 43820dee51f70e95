/*
 * Wraps an EntityCredential in a JAXB root element named CredentialData so it can be marshalled as
 * a standalone document; convertObject builds one from a plain EntityCredential.
 */
package com.selnenia.pg.skyhawk.business.credentialmanager;

import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "CredentialData", namespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws")
public class EntityCredentialData extends EntityCredential {
	

	/**
	 * Helper method to convert EntityCredential to EntityCredentialData Object
	 * @return EntityCredentialData Object
	 */
    public static EntityCredentialData convertObject(EntityCredential source){
    	// Only the chassis, IOM, server and storage credentials are transferred to the new
    	// instance.
    	EntityCredentialData result = new EntityCredentialData();
    	
    	result.setChassisCredential(source.getChassisCredential());
    	result.setIOMCredential(source.getIOMCredential());
    	result.setServerCredential(source.getServerCredential());
    	result.setStorageCredential(source.getStorageCredential());
    	
		return result;
	}   

}
