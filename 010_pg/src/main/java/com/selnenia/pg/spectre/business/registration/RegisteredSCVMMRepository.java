/*
 * Declares storage operations for registered SCVMM records: saving new or changed entries, listing
 * every stored entry, and deleting one.
 */
package com.selnenia.pg.spectre.business.registration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;

import java.util.List;

/**
 * Interface class for quering the registered VMM
 * 
 */
public interface RegisteredSCVMMRepository {

    void createOrUpdate(RegisteredSCVMM registeredSCVMM);

    List<RegisteredSCVMM> getAllRegisteredSCVMM();

    void delete(RegisteredSCVMM registeredSCVMM);

}
