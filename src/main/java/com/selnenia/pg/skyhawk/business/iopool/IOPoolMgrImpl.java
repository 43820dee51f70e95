/*
 * Implements the pool manager as a thin layer over two repositories: pool reads and writes go to
 * the pool repository, and deletion first asks the identity repository whether any identity in the
 * pools is in use. Every repository call is wrapped so that a failure is logged with its root
 * cause when one exists, its stack trace is printed, and it is then reported through the project's
 * error helper with an error code and the entity name. Creation and deletion declare Spring
 * transactions; deletion also rejects the global pool and is synchronized. Both repositories are
 * assigned through setters.
 */
package com.selnenia.pg.skyhawk.business.iopool;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolLandingView;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.NetworkLandingView;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityRepository;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityStates;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class IOPoolMgrImpl implements IOPoolMgr {
	
	/** constant for global pool id */
	public static final String GLOBAL_POOL_ID="-1";

	/** logger */
	private static final Logger log = Logger.getLogger(IOPoolMgrImpl.class);

	/** pool repository */
	private IOPoolRepository iOPoolRepository;
	
	/**
	 * Used only by deleteIOPoolTx, to find identities still RESERVED or ASSIGNED in the pools
	 * being deleted.
	 */
	private IOIdentityRepository iOIdentityRepository;

	@Override
	public IOPoolType findIOPoolType(String IOPoolTypeID) {

		log.debug("Entering in method findIOPoolType() in DAO Manager");
		IOPoolType iOPoolType = null;

		try {
			// Any exception from the lookup is caught here; otherwise the repository's result is
			// returned as it is.
			iOPoolType = iOPoolRepository.findIOPoolType(IOPoolTypeID);

		} catch (Exception e) {
			String strErrorCause = null;
			// getRootCause gives the innermost cause, or null when the exception has no cause, so
			// both branches log something before the error is raised.
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);

				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA
							.getErrorCode(), "IOPoolType");
		}
		log.debug("Exiting from method findIOPoolType() in DAO Manager");
		return iOPoolType;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void createPool(IOPool pool) {
		log.debug("Entering in method createPool() in DAO Manager");

		try {
			iOPoolRepository.create(pool);
		} catch (Exception e) {
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);
				// A violation of the unique pool-name index shows up only in the root cause text,
				// so matching the index name there separates a duplicate name from other failures.
				// For example, creating a second pool named "Rack1" raises the
				// duplicate-subpool-name error carrying "Rack1", while any other database fault
				// raises the generic operation-failed error.
				if (strErrorCause.contains("sh_io_pool_name_idx")) {
					log.error(String.format(
							"subpool with given name %s already exists",
							pool.getName()));
					SkyHawkUtils.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_IO_DUPLICATE_SUBPOOL_NAME
									.getErrorCode(), pool.getName());
				} else {
					e.printStackTrace();
					log.error("Exception encountered while querying data from the database."
							+ e.getMessage());
					SkyHawkUtils.throwSpectreException(
							SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED
									.getErrorCode(), "IOpool");
				}
			} else {
				e.printStackTrace();
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED
								.getErrorCode(), "IOpool");
			}
		}
		log.debug("Exiting from method createPool() in DAO Manager");
	}

	@Override
	public List<IOPool> getAllPools() {
		log.debug("Entering in method getAllPools() in DAO Manager");
		try {
			// findAll comes from the base repository and returns every stored pool.
			return iOPoolRepository.findAll(IOPool.class);
		} catch (Exception e) {
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);

				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA
							.getErrorCode(), "IOPool");
			// Reached only if the error helper returns without throwing, in which case the caller
			// gets an empty list.
			log.debug("Exiting from method getAllPools() in DAO Manager");
			return new ArrayList<IOPool>();
		}

	}

	@Override
	public List<IOPoolLandingView> findIOPoolLandingInfo(String poolId) {

		log.debug("Entering in method findIOPoolLandingInfo() in DAO Manager");
		try {
			// poolId is passed through unchanged; any filtering is left to the repository.
			return iOPoolRepository.findIOPoolLandingInfo(poolId);

		} catch (Exception e) {
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);

				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA
							.getErrorCode(), "IOPoolLandingView");
			log.debug("Exiting from method findIOPoolLandingInfo() in DAO Manager");
			return new ArrayList<IOPoolLandingView>();
		}
	}

	@Override
	public List<IOPoolUsageBrief> findIOPoolUsageBrief() {
		log.debug("Entering in method findIOPoolUsageBrief() in DAO Manager");
		try {
			return iOPoolRepository.findIOPoolUsageBrief();

		} catch (Exception e) {
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);

				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA
							.getErrorCode(), "IOPoolUsageBrief");
			log.debug("Exiting from method findIOPoolUsageBrief() in DAO Manager");
			return new ArrayList<IOPoolUsageBrief>();
		}

	}

	@Override
	public List<IOPoolUsageDetails> findIOPoolUsageDetails(String poolId) {
		log.debug("Entering in method findIOPoolUsageDetails() in DAO Manager");
		try {
			return iOPoolRepository.findIOPoolUsageDetails(poolId);

		} catch (Exception e) {
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);

				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA
							.getErrorCode(), "IOPoolUsageDetails");
			log.debug("Exiting from method findIOPoolUsageDetails() in DAO Manager");
			return new ArrayList<IOPoolUsageDetails>();
		}

	}

	@Override
	public List<NetworkLandingView> findNetworkLandingInfo(int resultSize) {
		log.debug("Entering in method findNetworkLandingInfo() in DAO Manager");
		try {
			// resultSize is forwarded as given, with no bound check here.
			return iOPoolRepository.findNetworkLandingInfo(resultSize);

		} catch (Exception e) {
			String strErrorCause = null;
			Throwable rootCause = ExceptionUtils.getRootCause(e);
			if (rootCause != null) {
				strErrorCause = rootCause.toString();
				log.error("Database Error Root cause = " + strErrorCause);

				e.printStackTrace();
			} else {
				log.error("Exception encountered while querying data from the database."
						+ e.getMessage());
				e.printStackTrace();
			}
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_CANNOT_RETRIEVE_DATA
							.getErrorCode(), "NetworkLandingView");
			log.debug("Exiting from method findNetworkLandingInfo() in DAO Manager");
			return new ArrayList<NetworkLandingView>();
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.SERIALIZABLE, readOnly = false)
	public synchronized void deleteIOPool(List<String> poolIdList) {
		log.debug("Entering in method deleteIOPool() in DAO Manager");
		// The global-pool check needs a non-empty list; a null or empty list skips it and is
		// passed unchanged to deleteIOPoolTx. If any id equals "-1", the whole request fails and
		// no pool in it is deleted, so ["3", "-1"] deletes neither pool.
		if (poolIdList != null && poolIdList.size() > 0 && poolIdList.contains(GLOBAL_POOL_ID)){
			// the global pool cannot be deleted
			SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_IO_POOL_GLOBAL_CANNOT_DELETE.getErrorCode(), "IOIdentityPool");
		} else {
			deleteIOPoolTx(poolIdList);
		}
		log.debug("Exiting from method deleteIOPool() in DAO Manager");
	}
	
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	private void deleteIOPoolTx(List<String> poolIdList) {
		log.debug("Entering in method deleteIOPoolTx() in DAO Manager");
			// Only identities in these two states count as in use; identities in any other state,
			// such as AVAILABLE, do not block deletion.
			List<String> state = new ArrayList<String>();
			state.add(IOIdentityStates.RESERVED.value());
			state.add(IOIdentityStates.ASSIGNED.value());
			
			// One query covers every pool in the list, so a single in-use identity in any of them
			// fails the whole request: deleting ["3", "4"] when only pool 4 has an ASSIGNED
			// identity deletes neither pool.
			List<IOIdentity> inUseIdentityList = iOIdentityRepository.findIdentitiesByPoolAndState(poolIdList, state);
			if (inUseIdentityList != null && inUseIdentityList.size() > 0){
				//one or more of the IOIdentity in selected pool is in use
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_IO_POOL_INUSE_CANNOT_DELETE.getErrorCode(), "IOIdentityPool");
			} else {
				// Pools are removed only after the in-use check has passed; what becomes of their
				// remaining identities is left to the repository.
				iOPoolRepository.deleteIOPool(poolIdList);	
			}
		log.debug("Exiting from method deleteIOPoolTx() in DAO Manager");
	}
	

	public IOPoolRepository getIOPoolRepository() {
		return iOPoolRepository;
	}

	/**
	 * In this class the repositories are assigned only through these setters.
	 */
	public void setIOPoolRepository(IOPoolRepository iOPoolRepository) {
		this.iOPoolRepository = iOPoolRepository;
	}

	public IOIdentityRepository getiOIdentityRepository() {
		return iOIdentityRepository;
	}

	public void setiOIdentityRepository(
			IOIdentityRepository iOIdentityRepository) {
		this.iOIdentityRepository = iOIdentityRepository;
	}
	

}
