package com.selnenia.pg.skyhawk.business.ioidentity;

import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.view.FCOEIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOIdentitySummary;
import com.selnenia.pg.skyhawk.business.entity.view.ISCSIIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.MACIdentityBrief;
import com.selnenia.pg.skyhawk.jpa.base.BaseRepository;

import java.util.Date;
import java.util.List;

/**
 * Persistence operations behind the IO identity manager. Type arguments are IOIdentityType values,
 * and the identity pool is the "IQN" pool type.
 */
public interface IOIdentityRepository extends BaseRepository {
	/**
	 * Resolve Identity Pool Size By Type
	 * @param type
	 * @return
	 */
	int findIdentityPoolSizeByType(String type);
	/**
	 * Find the last io Identity by Type
	 * @param type
	 * @return
	 */
	IOIdentity findLastIdentityByType(String type);
	/**
	 * Find the count of IO identity by Type
	 * @param type
	 * @return
	 */
	int findIdentityCountByIdentityType(String type);
	/**
	 * Reserve identities of the given type for a template
	 * @param type
	 * @param templateId
	 * @param numberOfReservations
	 * @param expiryTime
	 * @param iOPoolId
	 * @return
	 */
	List<IOIdentity> reserveIdentities(String type, String templateId, int numberOfReservations, Date expiryTime, String iOPoolId);
	/**
	 * Assign identities to IO
	 * @param identities
	 * @param associatedIOId
	 */
	void assignIdentities(List<String> identities, String associatedIOId);
	/**
	 * release the identities associated with one or more IO id
	 * @param identities
	 * @param associatedIOId
	 */
	void releaseIdentities(List<String> identities, String associatedIOId);
	/**
	 * Get the identity for the specified template
	 * @param templateId
	 * @return
	 */
	IOIdentity getIdentityByTemplate(String templateId);
	/**
	 * find all the identities with specified identity type and state
	 * @param type
	 * @param state
	 * @return
	 */
	List<IOIdentity> findIdentityByTypeAndState(String type, String state);
	
	/**
	 * release all the expired reservations
	 */
	void releaseExpiredIdentities();
	/**
	 * Find all the available iO Identities
	 * @param type
	 * @param state
	 * @param numberOfReservations
	 * @param iOPoolId
	 * @return
	 */
	List<IOIdentity> findAvailableIdentityByTypeAndState(String type, String state, int numberOfReservations, String iOPoolId);
	
	/**
	 * Find IO Identity by associated IO id or for a given state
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
	IOIdentitySummary findIOIdentitySummary(String id);
	
	/**
	 * Find the list of MAC identities in brief
	 * @param offset
	 * @param limit
	 * @param orderBy
	 * @param ascending
	 * @return
	 */
	List<MACIdentityBrief> findMACBrief(int offset, int limit, String orderBy, boolean ascending);
	/**
	 * Find the list of iSCSI identities in brief 
	 * @param offset
	 * @param limit
	 * @param orderBy
	 * @param ascending
	 * @return
	 */
	List<ISCSIIdentityBrief> findISCSIBrief(int offset, int limit,String orderBy, boolean ascending);
	/**
	 * Find the list of FCOE identities in brief
	 * @param offset
	 * @param limit
	 * @param orderBy
	 * @param ascending
	 * @return
	 */
	List<FCOEIdentityBrief> findFCOEBrief(int offset, int limit,
			String orderBy, boolean ascending);
	
	/**
	 * Find the list of identities associated with IO pool with given states
	 * @param iOPoolIdLst list of io pool ids
	 * @param statesLst list of states. 
	 * @return
	 */
	List<IOIdentity> findIdentitiesByPoolAndState(List<String> iOPoolIdLst, List<String> statesLst);
	
	/**
	 * Finds the identities of the given pool that are used by deployment templates
	 * 
	 * @param iOPoolId
	 * @return list of iO Identities
	 */
	public List<IOIdentity> findIdentitiesWithDeploymentTemplateByPool(String iOPoolId);
	
	
}
