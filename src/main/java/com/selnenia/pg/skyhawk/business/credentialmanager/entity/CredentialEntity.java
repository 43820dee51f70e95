/*
 * Persists a stored credential as a JPA entity in the sh_credential table, linked one-to-many to
 * the templates and infrastructure devices that point at it. The credential payload is encrypted
 * when it is set and decrypted on every read, both through an EncryptionHelper fetched from Spring
 * together with the class key. The per-instance bEncrypt flag turns both directions off, so values
 * then pass through unchanged. The credential type is held as a string and exposed as a
 * DeviceType.
 */
package com.selnenia.pg.skyhawk.business.credentialmanager.entity;

import com.selnenia.pg.skyhawk.business.entity.BaseEntityAudit;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="sh_credential")
public class CredentialEntity extends BaseEntityAudit {
	private static final long serialVersionUID = 1L;
	
	@Column(name="credential_type")
	private String credentialType;
	
	@Column(name="description")
	private String description;
	
	@Column(name="credential_data", columnDefinition = "text")
	private String credentialData;
	
	@OneToMany(mappedBy="credential")
	private Set<Template> templateList;
	
	@OneToMany(mappedBy="credential")
	private Set<InfrastructureDevice> deviceList;
	
	@Transient
	private boolean bEncrypt = true;
	
	@Transient
	private static EncryptionHelper encryptionHelper;
	
	@Transient
	private static final String CLASS_KEY ="CLASS_KEY_PLACEHOLDER";
	
	

	/**
	 * Returns the cached helper or, while none is cached, the Spring bean named encryptionHelper;
	 * it does not cache the bean itself, the callers store it in the static field.
	 */
	private static EncryptionHelper getEncryptionHelper(){
		if( null == encryptionHelper ){
			return (EncryptionHelper)SpringUtil.getBean("encryptionHelper");
		}
		else{
			return encryptionHelper;
		}
		
	}
    
	public String encrypt( String entity )
    {
		if(bEncrypt){
	        String encryptedEntity = null;
	        // Empty input is not encrypted: the method returns null for it, so an empty credential
	        // is stored as null.
	        if ( ! SpectreUtils.isStringEmpty( entity ) )
	        {
	            try
	            {		
	    			encryptionHelper = getEncryptionHelper();
	                encryptedEntity = encryptionHelper.encrypt(entity, new String[] { CLASS_KEY });
	            }
	            catch ( Exception e )
	            {
	                throw new RuntimeException( "Failed to encrypt the entity ", e );
	            }
	        }
	
	        return encryptedEntity;
		}
		else{
			return entity;
		}
    }

    /*
     * Method to decrypt sensitive data from database
     */
    public String decrypt( String encryptedEntity )
    {
    	if(bEncrypt){
	    	String entity = null;
	        try
	        {
	            if ( ! SpectreUtils.isStringEmpty( encryptedEntity ) )
	            {
	        		encryptionHelper = getEncryptionHelper();
	                entity =  encryptionHelper.decrypt(encryptedEntity, new String[]{ CLASS_KEY });
	            }
	        }
	        catch ( Exception e )
	        {
	            throw new RuntimeException( "Failed to decrypt the entity from the database ", e );
	        }
	        return entity;
    	}else{
    		return encryptedEntity;
    	}
    }
	
	public DeviceType getCredentialType() {
		// The setter stores DeviceType.toString() and this parses it back with fromValue, so the
		// two must agree for a round trip.
		return DeviceType.fromValue(credentialType);
	}

	public void setCredentialType( DeviceType deviceType) {
		this.credentialType = deviceType.toString();
	}
	
	public String getCredentialData() {
		// Decrypts on each call, so the field keeps the stored encrypted form, and an empty stored
		// value reads back as null.
		return decrypt(credentialData);
	}

	public void setCredentialData( String credential) {
		this.credentialData = encrypt(credential);
	}
	public String getDescription() {
		return description;
	}	

	public void setDescription(String description) {
		this.description =description;
	}

	public Set<Template> getTemplateList() {
		return templateList;
	}

	public void setTemplateList(Set<Template> templateList) {
		this.templateList = templateList;
	}

	public Set<InfrastructureDevice> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(Set<InfrastructureDevice> tList) {
		this.deviceList = tList;
	}
	public boolean getBEncrypt() {
		return bEncrypt;
	}	

	public void setBEncrypt(boolean bEncrypt) {
		this.bEncrypt =bEncrypt;
	}
}
