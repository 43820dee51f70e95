/*
 * Declares storage operations for registered console records: list them all, find one by host
 * name, delete one, and save either a new record or changes to an existing one.
 */
package com.selnenia.pg.spectre.business.registration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;

import java.util.List;

/**
 * Repository for registered consoles.
 * 
 */
public interface RegisteredSCVMMRepository {

    public List<RegisteredSCVMM> getAllRegisteredSCVMM();
    
    public RegisteredSCVMM getRegisteredSCVMMByHostName(String scvmmHostName);

    public void delete(RegisteredSCVMM scvmm);
    
    public void createOrUpdate(RegisteredSCVMM scvmm);

}
