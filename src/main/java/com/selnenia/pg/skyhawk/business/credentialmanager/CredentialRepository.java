/*
 * Persistence contract behind CredentialMgrImpl, which checks name and id existence around its
 * writes and reads generated ids back by name. createCredential serves both to insert new entities
 * and to save modified existing ones.
 */
package com.selnenia.pg.skyhawk.business.credentialmanager;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;

import java.util.List;

public interface CredentialRepository {
    
    public void createCredential(CredentialEntity credential);
    
    public CredentialEntity findCredentialByName(String name,DeviceType type);
    
    public boolean isCredentialNameExist(String name,DeviceType type);
    
    public CredentialEntity findCredentialById(String id);
    
    public boolean isCredentialIdExist(String id);
    
    public void deleteCredentialById(String id);
    
    public CredentialListDTO getAllCredentialsByType(DeviceType type, CredentialPagination pagination);
    
    public CredentialListDTO getAllCredentials(CredentialPagination pagination);
    
    /**
     * Returns template entities; the manager's method of the same name builds TemplateDetails from
     * management templates instead of calling this.
     */
    public List<Template> getAllTemplatesByCred(String id);

}
