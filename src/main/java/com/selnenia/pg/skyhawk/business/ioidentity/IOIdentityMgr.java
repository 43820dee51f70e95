package com.selnenia.pg.skyhawk.business.ioidentity;

import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.view.IOIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOIdentitySummary;
import com.selnenia.pg.skyhawk.common.IOIdentityType;

import java.util.List;

/**
 * Manager for IO identities (MAC, IQN, FCOE values). The implementation converts every persistence
 * failure into a Spectre error code instead of passing the raw exception on.
 */
public interface IOIdentityMgr {
	/**
	 * create the IO Identity
	 * @param iOIdentity
	 */
	void  createIOIdentity(IOIdentity iOIdentity);
	/**
	 * Finds the list of IO Identities by Type and State
	 * @param type
	 * @param state
	 * @return
	 */
	List<IOIdentity> findIdentityByTypeAndState(String type,String state);
	/**
	 * Resolve Identity Pool Size By Type
	 * @param type
	 * @return
	 */
	int findIdentityPoolSizeByType(String type);
	/**
	 * Finds last IOIdentity by Type for generating the next mac identities
	 * @param type
	 * @return
	 */
	IOIdentity findLastIdentityByType(String type);
	/**
	 * Finds the count of IQN/MAC from IO Identities
	 * @param type
	 * @return
	 */
	int findIdentityCountByIdentityType(String type);
	/**
	 * Reserve Identities for a template
	 * @param ioIdentityType
	 * @param templateId
	 * @param numberOfReservations
	 * @param expiryTimeUnitsInCalendar
	 * @param expiryTimeValue
	 * @param iOPoolID
	 * @return
	 */
	List<IOIdentity> reserveIdentities(IOIdentityType ioIdentityType,String templateId, int numberOfReservations, int expiryTimeUnitsInCalendar, int expiryTimeValue, String iOPoolID);
	
	/**
	 * assign IO Identities to Associated IOID
	 * @param identities
	 * @param associatedIOId
	 */
    void assignIdentities(List<String> identities, String associatedIOId);
    /**
     * release the IO Identities
     * @param identities
     * @param associatedIOId
     */
    void releaseIdentities(List<String> identities, String associatedIOId);
    /**
     * Get the IOIdentity by Template Id
     * @param templateId
     * @return
     */
    IOIdentity getIdentityByTemplate(String templateId);
    /**
     * Find the list of IO Identity based on associated IO id and its state
     * @param associatedIOId
     * @param state
     * @return
     */
    List<IOIdentity> findIdentityByAssociatedIOIdAndState(String associatedIOId,String state);
    /**
     * Find the io identity summary by id
     * @param id
     * @return
     */
    public IOIdentitySummary findIOIdentitySummary(String id);
    /**
     * Find the list of IO identities in brief
     * @param type
     * @param offset
     * @param limit
     * @param orderBy
     * @param ascending
     * @return
     */
    public List<? extends IOIdentityBrief> findIOIdentityBrief(String type, int offset, int limit, String orderBy, boolean ascending);
    
    /**
     * Finds the identities of the given pool that are used by deployment templates
     * 
     * @param iOPoolId
     * @return list of iO Identities
     */
	public List<IOIdentity> findIdentitiesWithDeploymentTemplateByPool(String iOPoolId);
	
}
