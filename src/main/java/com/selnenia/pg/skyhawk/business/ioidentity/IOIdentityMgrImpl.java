/*
 * Wraps IOIdentityRepository calls so that any exception is logged with its root cause, when there
 * is one, and then passed to SkyHawkUtils.throwSpectreException with a SkyHawk error code. Most
 * methods simply delegate one repository query. The exception is the reservation path:
 * reserveIdentities serialises callers and hands off to reserveIdentitiesTx. That method resolves
 * the target pool, tops up any shortfall of AVAILABLE identities by generating and persisting new
 * ones, and then asks the repository to reserve them until an expiry time. Both repository fields
 * are injected through setters and must be set before any call.
 */
package com.selnenia.pg.skyhawk.business.ioidentity;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.IOIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOIdentitySummary;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolRepository;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class IOIdentityMgrImpl implements IOIdentityMgr {
	private static final Logger log = Logger
			.getLogger(IOIdentityMgrImpl.class);
	private IOIdentityRepository iOIdentityRepository;
	private IOPoolRepository iOPoolRepository;
	/**
	 * Pool type key used to look up the IQN pool type when iSCSI identities need IQN values as
	 * well as MACs.
	 */
	final static  String IQN = "IQN";

	/**
	 * @return the iOPoolRepository
	 */
	public IOPoolRepository getiOPoolRepository() {
		return iOPoolRepository;
	}

	/**
	 * @param iOPoolRepository
	 *            the iOPoolRepository to set
	 */
	public void setiOPoolRepository(IOPoolRepository iOPoolRepository) {
		// Injected dependency; reserveIdentitiesTx uses it to list pools and to read pool type
		// sizes.
		this.iOPoolRepository = iOPoolRepository;
	}
	
	/**
	 * Persists one identity through createOrUpdate inside a REQUIRED transaction, so it joins a
	 * caller's transaction when one is active. reserveIdentitiesTx calls it once for each newly
	 * generated identity.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public void createIOIdentity(IOIdentity iOIdentity) {
		log.debug("Entering in method createIOIdentity() in DAO Manager");
		try {
			iOIdentityRepository.createOrUpdate(iOIdentity);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			// The root cause, such as the underlying database exception, is logged when the chain
			// has one; otherwise only the top exception's message is logged.
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}

		log.debug("Exiting from method createIOIdentity() in DAO Manager");

	}

	/**
	 * Returns the repository's most recent identity of the given type, or null if the lookup
	 * failed and control came back from the error helper.
	 */
	@Override
	public IOIdentity findLastIdentityByType(String type) {
		log.debug("Entering in method findLastIdentityByType() in DAO Manager");
		IOIdentity iOIdentity = null;
		try {
			iOIdentity = iOIdentityRepository.findLastIdentityByType(type);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
		log.debug("Exiting from method findLastIdentityByType() in DAO Manager");
		return iOIdentity;
	}
	

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#findIdentityPoolSizeByType(java.lang.String)
	 */
	@Override
	public int findIdentityPoolSizeByType(String type) {
		log.debug("Entering in method findIdentityPoolSizeByType() in DAO Manager");
		
		// -1 is kept as the result if the query fails and the error helper returns. This separates
		// "not retrieved" from a real pool size of zero.
		int iCount = -1;
		
		try {
			iCount = iOIdentityRepository.findIdentityPoolSizeByType(type);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
		
		
		log.debug("Exiting from method findIdentityPoolSizeByType() in DAO Manager");
		return iCount;
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#findIdentityCountByIdentityType(java.lang.String)
	 */
	@Override
	public int findIdentityCountByIdentityType(String type) {
		log.debug("Entering in method findIdentityCountByMACOrIQN() in DAO Manager");
		
		// Same -1 convention as findIdentityPoolSizeByType: a real count is never negative, so -1
		// marks a failed lookup.
		int iCount = -1;
		
		try {
			iCount = iOIdentityRepository.findIdentityCountByIdentityType(type);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
		
		
		log.debug("Exiting from method findIdentityCountByMACOrIQN() in DAO Manager");
		return iCount;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#assignIdentities(java.util.List, java.lang.String)
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=false)
	public void assignIdentities(List<String> identities, String associatedIOId) {
		// Hands the whole list of identity values and the target IO id to the repository in one
		// transactional call. A failure is reported with the assign-specific error code rather
		// than the retrieval code.
		log.info("Getting into IOIdentityMgr-assignIdentities.");
		try{
			iOIdentityRepository.assignIdentities(identities, associatedIOId);
		}catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while assigning IQNs/MACs." + e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_FAILED_TO_ASSIGN_IDENTITIES.getErrorCode(), "IOIdentity");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#getIdentityByTemplate(java.lang.String)
	 */
	@Override
	public IOIdentity getIdentityByTemplate(String templateId) {
		log.info("Getting into IOIdentityMgr-getIdentityByTemplate.");
		try{
			// The repository result, possibly null when no identity is tied to the template, is
			// returned directly from inside the try.
			return iOIdentityRepository.getIdentityByTemplate(templateId);
		}catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		// Java needs a return on every path. This line is reached only if throwSpectreException
		// returns normally.
		return null;
		}
	}
	
	/**
	 * Reserve Identities for IO Pool
	 * @param ioIdentityType
	 * @param templateId
	 * @param numberOfReservations
	 * @param expiryTimeUnitsInCalendar
	 * @param expiryTimeValue
	 * @param iOPoolID
	 * @return
	 */
	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#reserveIdentities(com.selnenia.pg.skyhawk.common.IOIdentityType, java.lang.String, int, int, int, java.lang.String)
	 */
	@Override
	@Transactional(readOnly = false,propagation=Propagation.REQUIRED)
	public synchronized List<IOIdentity> reserveIdentities(IOIdentityType ioIdentityType,String templateId, int numberOfReservations, int expiryTimeUnitsInCalendar, int expiryTimeValue, String iOPoolID){
		log.info("Getting into IOIdentityMgr-reserveIdentities.");
		return reserveIdentitiesTx( ioIdentityType, templateId, numberOfReservations, expiryTimeUnitsInCalendar, expiryTimeValue, iOPoolID);
	}
	
	
	@Transactional(readOnly = false,propagation=Propagation.REQUIRED)
	private List<IOIdentity> reserveIdentitiesTx(IOIdentityType ioIdentityType,String templateId, int numberOfReservations, int expiryTimeUnitsInCalendar, int expiryTimeValue, String iOPoolID){
		// Builds the reservation in steps. It resolves the pool, counts available identities,
		// generates only the missing ones within the pool type's size limit, and then reserves
		// numberOfReservations of them with an expiry. The result stays an empty list unless the
		// final repository reservation assigns it.
		log.info("Getting into IOIdentityMgr-reserveIdentities.");
		List<IOIdentity> lstReservedIOIdentities = new ArrayList<IOIdentity>();
		try{
		//first identify the list of IO Identities to be created if all the requested count is not available with status as AVAILABLE
		if(null == iOPoolID)
			iOPoolID="-1";//For template without any specific IO pool

		IOPool daoIOPool = null;
		
		// Loads every pool and scans linearly for a case-insensitive id match. The first match
		// wins.
		List<IOPool> lstIOPool = iOPoolRepository.findAll(IOPool.class);
		for(IOPool iOPool:lstIOPool){
			if(iOPool.getId().equalsIgnoreCase(iOPoolID)){
				daoIOPool = iOPool;
				break;
			}
		}

		// No matching pool means the request is reported as an invalid create request before any
		// identity is generated.
		if(null == daoIOPool){
			log.error(String.format("Invalid input for IO Identity create request"));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_CREATE_REQUEST.getErrorCode(),"Invalid Request");
		}
		
		// Asks for at most numberOfReservations AVAILABLE identities of this type in this pool. A
		// null list is treated as zero available.
		List<IOIdentity> lstIOIdentities = iOIdentityRepository.findAvailableIdentityByTypeAndState(ioIdentityType.value(), IOIdentityStates.AVAILABLE.value(), numberOfReservations, iOPoolID);
		int iCountOfAvailableIOIdentities = 0;
		if(null != lstIOIdentities)
		iCountOfAvailableIOIdentities = lstIOIdentities.size();
		
		// Shortfall to generate. For example, a request for 5 with 3 available gives 2. Zero or a
		// negative value skips generation and goes straight to reserving.
		int iNumberOfIOIdentitiesToBeGenerated = numberOfReservations - iCountOfAvailableIOIdentities;
		if(iNumberOfIOIdentitiesToBeGenerated > 0){
			//find out the max size of the pool for this type
			IOPoolType ioPool = iOPoolRepository.findIOPoolType(ioIdentityType.value());
			// The configured maximum comes from the pool type matching the requested identity
			// type.
			int iMaxCount = ioPool.getPoolSize();
		
		//find out the ACTUAL Size of pool
		int iActualCount = iOIdentityRepository.findIdentityPoolSizeByType(ioIdentityType.value());

		// Example: a maximum of 100, 99 existing and 2 to generate gives 101 > 100, which reports
		// pool size exceeded with the upper-cased pool type.
		if((iActualCount + iNumberOfIOIdentitiesToBeGenerated) > iMaxCount){
			log.error(String.format("Size of the IO Pool of type %s has exceeded",ioPool.getType().toUpperCase()));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_POOL_SIZE_EXCEEDED.getErrorCode(),ioPool.getType().toUpperCase());
		}
		//Else generate the mac addresses and iqns with IO Pool ID and store it
      

		IOIdentity latestIOIdentity = iOIdentityRepository.findLastIdentityByType(ioIdentityType.value());
		IOIdentityUtility ioIdentityUtility = new IOIdentityUtility();
		// Every type gets MAC-based identities first. iSCSI and FCoE then add their own values
		// onto these same objects.
		List<IOIdentity> lstDaoIOIdentity = ioIdentityUtility.generateMACIdentity(ioIdentityType,iNumberOfIOIdentitiesToBeGenerated, latestIOIdentity, ioPool);
		
		//Generate IQN only for ISCSI
		if(ioIdentityType.equals(IOIdentityType.ISCSI)){
			// iSCSI entries also receive IQNs built from the IQN pool type and the same last
			// identity. The returned list replaces the MAC list.
			IOPoolType iqnPoolType = iOPoolRepository.findIOPoolType(IQN);
			lstDaoIOIdentity = ioIdentityUtility.generateIQNIdentityForISCSI(latestIOIdentity, iqnPoolType, lstDaoIOIdentity);
		}
		
		
		// For each new identity: FCoE gets a WWPN as its value and a WWNN as its secondary value,
		// both derived from its MAC. The identity is linked to the resolved pool, the pool's
		// identity set is pointed at a new one-element set holding it, and the identity is
		// persisted.
		for(IOIdentity newDaoIOIdentity:lstDaoIOIdentity){
			//Generate WWPN and WWNN for FCOE
			if(ioIdentityType.equals(IOIdentityType.FCOE)){
				newDaoIOIdentity.setValue(ioIdentityUtility.generateWWPN(newDaoIOIdentity.getMacAddress()));
				newDaoIOIdentity.setSecondaryValue(ioIdentityUtility.generateWWNN(newDaoIOIdentity.getMacAddress()));
			}
			
			newDaoIOIdentity.setIOPool(daoIOPool);
			Set<IOIdentity> sIOIdentity = new HashSet<IOIdentity>();
			sIOIdentity.add(newDaoIOIdentity);
			daoIOPool.setIOIdentities(sIOIdentity);
			createIOIdentity(newDaoIOIdentity);	
			}
		}
    	
		// The expiry is the current UTC time plus expiryTimeValue units of the Calendar field
		// given by expiryTimeUnitsInCalendar. For example, Calendar.MINUTE with 30 means thirty
		// minutes from now.
		Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utcCal.add(expiryTimeUnitsInCalendar, expiryTimeValue);
		// The repository marks numberOfReservations identities of this type in the pool as
		// reserved for templateId until that time, and returns them.
		lstReservedIOIdentities = iOIdentityRepository.reserveIdentities(ioIdentityType.value(), templateId, numberOfReservations, utcCal.getTime(), iOPoolID);
		
		}catch (Exception e) {
			// Any Exception from the steps in the try block lands here. The full trace goes to
			// debug, and the failure is then reported with the reserve-specific error code.
			log.debug("Exception caught while reserving IQN/MAC: " + e.getLocalizedMessage(), e);
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (null != rootCause) {
				log.error(String.format("Invalid Reserve request: %s",rootCause.getLocalizedMessage()));
			} else {
				e.printStackTrace();
				log.error("Exception caught while reserving IQN/MAC: " + e.getMessage());
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_FAILED_TO_RESERVE_IDENTITIES.getErrorCode(), "IOIdentity");
		}
		
		return lstReservedIOIdentities;
	}
	

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#findIdentityByTypeAndState(java.lang.String, java.lang.String)
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED,readOnly=true)
	public List<IOIdentity> findIdentityByTypeAndState(String type,
			String state) {
		// Read-only transaction. The result defaults to an empty list and is replaced by the
		// repository's list when the query succeeds.
		log.info("Getting into IOIdentityMgr-findIdentityByTypeAndState.");
		List<IOIdentity> returnList = new ArrayList<IOIdentity>();
		try {
			returnList = iOIdentityRepository.findIdentityByTypeAndState(type, state);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
		return returnList;
	}

	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#findIdentityByAssociatedIOIdAndState(java.lang.String, java.lang.String)
	 */
	@Override
	public List<IOIdentity> findIdentityByAssociatedIOIdAndState(String associatedIOId,String state) {
		log.info("Getting into IOIdentityMgr-findIdentityByAssociatedIOIdAndState.");
		// Starts as an empty list so callers get a non-null value if the query fails and the error
		// helper returns.
		List<IOIdentity> returnList = new ArrayList<IOIdentity>();
		try {
			returnList = iOIdentityRepository.findIdentityByAssociatedIOIdAndState(associatedIOId,state);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database." + e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
		return returnList;
	}
	

	/**
	 * @return the iOIdentityRepository
	 */
	public IOIdentityRepository getIOIdentityRepository() {
		return iOIdentityRepository;
	}

	/**
	 * @param iOIdentityRepository the iOIdentityRepository to set
	 */
	public void setIOIdentityRepository(IOIdentityRepository iOIdentityRepository) {
		// Injected dependency behind every query and update in this class.
		this.iOIdentityRepository = iOIdentityRepository;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#releaseIdentities(java.util.List, java.lang.String)
	 */
	@Override
	public void releaseIdentities(List<String> identities, String associatedIOId) {
		// Delegates the values and the IO id to the repository in one call. Failures are reported
		// with the retrieval error code.
		log.info("Getting into IOIdentityMgr-releaseIdentities.");
		try{
			iOIdentityRepository.releaseIdentities(identities, associatedIOId);
		}catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database."+e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#findIOIdentitySummary(java.lang.String)
	 */
	@Override
	public IOIdentitySummary findIOIdentitySummary(String id) {
		log.info("Getting into IOIdentityMgr-findIOIdentitySummary.");
		// Stays null if the repository has no summary for the id or the query fails.
		IOIdentitySummary summary = null;
		try {
			summary = iOIdentityRepository.findIOIdentitySummary(id);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database." + e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentitySummary");
		}
		return summary;
	}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr#findIOIdentityBrief(java.lang.String, int, int, java.lang.String, boolean)
	 */
	@Override
	public List<? extends IOIdentityBrief> findIOIdentityBrief(String type, int offset, int limit, String orderBy, boolean ascending) {
		log.info("Getting into IOIdentityMgr-findIOIdentityBrief.");
		try {
			// Dispatches on type, ignoring case: the iSCSI value selects iSCSI briefs, the FCoE
			// value selects FCoE briefs, and any other value falls back to MAC briefs. A null type
			// throws inside the try and is reported as a retrieval failure.
			if (type.equalsIgnoreCase(IOIdentityType.ISCSI.value()))
				return iOIdentityRepository.findISCSIBrief(offset, limit, orderBy, ascending);
			else if (type.equalsIgnoreCase(IOIdentityType.FCOE.value()))
				return iOIdentityRepository.findFCOEBrief(offset, limit, orderBy, ascending);
			else
				return iOIdentityRepository.findMACBrief(offset, limit, orderBy, ascending);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database." + e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentityBrief");
		}
		// Reached only when the catch block's error helper returns normally.
		return null;
	}

	@Override
	public List<IOIdentity> findIdentitiesWithDeploymentTemplateByPool(String iOPoolId) {
		log.info("Getting into IOIdentityMgr-findIdentitiesWithDeploymentTemplateByPool.");
		List<IOIdentity> list =  new ArrayList<IOIdentity>();
		try {
			// Replaces the default empty list with the identities of this pool that deployment
			// templates use.
			list = iOIdentityRepository.findIdentitiesWithDeploymentTemplateByPool(iOPoolId);
		} catch (Exception e) {
			// Safe coding to handle errors
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				e.printStackTrace();

			} else {
				log.error("Exception encountered while querying data from the database." + e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA.getErrorCode(), "IOIdentity");
		}
		log.info("End of IOIdentityMgr-findIdentitiesWithDeploymentTemplateByPool.");
		return list;
	}
}
