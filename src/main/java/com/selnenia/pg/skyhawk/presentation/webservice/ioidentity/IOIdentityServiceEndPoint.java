/*
 * Exposes IO identity and IO sub-pool operations as a SOAP web service, turning each request into
 * calls on an identity manager and a pool manager and translating between persistence entities and
 * web-service model objects through IOIdentityDTO. Identity creation validates the request,
 * resolves the target sub-pool from the full pool list, enforces the per-type capacity taken from
 * the pool type, generates new identities starting from the last stored one and persists them one
 * at a time. Listing methods apply default or caller-supplied pagination and sorting, in the
 * identity query for identities and in memory for sub-pools. Most service methods wrap failures: a
 * RuntimeSpectreException keeps its localized message in the SpectreFaultMsg, while any other
 * exception yields a fault with a null message.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOPool;
import com.selnenia.pg.skyhawk.business.entity.IOPoolType;
import com.selnenia.pg.skyhawk.business.entity.view.FCOEIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageBrief;
import com.selnenia.pg.skyhawk.business.entity.view.IOPoolUsageDetails;
import com.selnenia.pg.skyhawk.business.entity.view.ISCSIIdentityBrief;
import com.selnenia.pg.skyhawk.business.entity.view.MACIdentityBrief;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityUtility;
import com.selnenia.pg.skyhawk.business.iopool.IOPoolMgr;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefSubPoolList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySortField;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSortField;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.service.IOIdentityPort;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * Published as the IOIdentityPort endpoint and registered as a Spring bean named
 * ioIdentityWebService; both managers are supplied through the setters below and must be set
 * before any service call.
 */
@WebService(endpointInterface = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.service.IOIdentityPort")
@Service("ioIdentityWebService")
public class IOIdentityServiceEndPoint implements IOIdentityPort {
	/**
	 * Injected by the JAX-WS container; only its message context is read, to name the permission
	 * user in the user-facing success entries written by createIOIdentity and createSubPool.
	 */
	@Resource
	WebServiceContext wsContext;

	/**
	 * Handles identity queries, counts and persistence; set through setIOIdentityMgr.
	 */
	private IOIdentityMgr ioIdentityMgr;
	/**
	 * Handles pool types, pool creation, pool listing, usage reports and deletion; set through
	 * setIOPoolManager.
	 */
	private IOPoolMgr iOPoolManager;

	/**
	 * Defaults used when a list request arrives without pagination: start at offset 0 with limit
	 * 0, which paginateAndSort treats as no limit.
	 */
	static final int OFFSET = 0;
	static final int LIMIT = 0;
	
	public IOIdentityMgr getIOIdentityMgr() {
		return ioIdentityMgr;
	}

	public void setIOIdentityMgr(IOIdentityMgr ioIdentityMgr) {
		this.ioIdentityMgr = ioIdentityMgr;
	}

	public IOPoolMgr getIOPoolManager() {
		return iOPoolManager;
	}

	public void setIOPoolManager(IOPoolMgr iOPoolManager) {
		this.iOPoolManager = iOPoolManager;
	}

	/**
	 * A null sort field makes paginateAndSort order sub-pools by name, and for identity listings
	 * it is passed unchanged to the identity query. IS_ASCENDING is the default direction, and IQN
	 * is the pool type key looked up for iSCSI requests in createIOIdentity.
	 */
	static final String SORT_FIELD = null;
	static final boolean IS_ASCENDING = true;
	static final String IQN = "IQN";

	private static final Logger logger = Logger.getLogger(IOIdentityServiceEndPoint.class);

	/*
	 * Add new IO Identities to the System
	 */
	@Override
	public void createIOIdentity(IOIdentityRequest ioIdentityRequest) throws SpectreFaultMsg {
		// A fresh utility instance generates the MAC, IQN, WWPN and WWNN values for this request.
		// The success entry at the end is written only if the try block completes, because both
		// catch blocks rethrow as SpectreFaultMsg.
		IOIdentityUtility ioIdentityUtility = new IOIdentityUtility();
		IOPoolType ioPoolType = null;
		try {
			// Validation runs before any lookup, so a null request or type is reported before
			// getType() is dereferenced below.
			validateCreateRequest(ioIdentityRequest);			
			SubPool existingSubPool = null;
			// getAllSubPools is this class's own service method, so a failure there arrives as
			// SpectreFaultMsg and is caught by the generic Exception branch, which produces a
			// fault with a null message.
			List<SubPool> lstSubPools = getAllSubPools();		
			// The match ignores case and the loop does not stop at the first hit, so when two
			// pools have IDs that differ only in case, the last one in the list wins.
			for (SubPool subPool : lstSubPools) {
				if (subPool.getID().equalsIgnoreCase(ioIdentityRequest.getSubPoolID())) {
					existingSubPool = subPool;
				}
			}
			// Check for valid pool
			if (null == existingSubPool)
			{
				// An unknown sub-pool ID is reported with the same invalid-create-request code as
				// a malformed request.
				logger.error(String.format("Invalid input for IO Identity create request"));
			    SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_CREATE_REQUEST.getErrorCode(),
                        "Invalid Request");
			}

			// translate from ws to db object
			IOPool daoIOPool = new IOPool();
			// The web-service sub-pool is copied into a new IOPool entity, and that entity is then
			// attached to every generated identity below.
			daoIOPool = IOIdentityDTO.translateWSSubPoolObjectToDAOObject(daoIOPool, existingSubPool);


			// get the maximum allowed size for the identity of this type
			ioPoolType = iOPoolManager.findIOPoolType(ioIdentityRequest.getType().value().toUpperCase());
			// Pool types are keyed by the upper-cased type value. The same key is used for the
			// count and the last-identity lookup, so all three lookups refer to one type.
			int iMaxCount = ioPoolType.getPoolSize();

			// find the number of identities of this type
			int iActualCount = 0;
			iActualCount = ioIdentityMgr.findIdentityPoolSizeByType(ioIdentityRequest.getType().value().toUpperCase());
			// The whole request is checked against capacity. With a pool size of 100 and 95
			// existing identities, a request for 5 passes (95 + 5 = 100), while a request for 6 is
			// rejected (101 > 100).
			if (iActualCount + ioIdentityRequest.getNumberOfIDsToCreate() > iMaxCount) {
				logger.error(String.format("Size of the IO Pool of type %s has exceeded", ioPoolType.getType().toUpperCase()));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_POOL_SIZE_EXCEEDED.getErrorCode(),
						ioPoolType.getType().toUpperCase());
			}
			// get the latest identity of this type
			IOIdentity latestIOIdentity = ioIdentityMgr.findLastIdentityByType(ioIdentityRequest.getType().value().toUpperCase());

			List<IOIdentity> lstDaoIOIdentity = null;
			// MAC addresses are generated for every type, continuing from the latest stored
			// identity of this type. The same latest identity also seeds IQN generation for iSCSI.
			lstDaoIOIdentity = ioIdentityUtility.generateMACIdentity(ioIdentityRequest.getType(), ioIdentityRequest.getNumberOfIDsToCreate(), latestIOIdentity, ioPoolType);		
			
			// For iSCSI, IQNs are added to the generated MAC list, drawing on the separate pool
			// type stored under the IQN key. The returned list replaces the MAC-only list.
			if (ioIdentityRequest.getType().equals(IOIdentityType.ISCSI)) {		
				IOPoolType iqnPoolType= iOPoolManager.findIOPoolType(IQN);
				lstDaoIOIdentity = ioIdentityUtility.generateIQNIdentityForISCSI(latestIOIdentity,iqnPoolType, lstDaoIOIdentity);
			}
			
			
			// Identities are persisted one by one in list order. For FCoE, the WWPN becomes the
			// primary value and the WWNN the secondary value, both derived from the identity's MAC
			// address, so the MAC must already be set by generateMACIdentity.
			for (IOIdentity newDaoIOIdentity : lstDaoIOIdentity) {
				if (ioIdentityRequest.getType().equals(IOIdentityType.FCOE)) {
					newDaoIOIdentity.setValue(ioIdentityUtility.generateWWPN(newDaoIOIdentity.getMacAddress()));
					newDaoIOIdentity.setSecondaryValue(ioIdentityUtility.generateWWNN(newDaoIOIdentity.getMacAddress()));
				}
				newDaoIOIdentity.setIOPool(daoIOPool);
				// The pool's identity set is replaced with a one-element set on each pass, so
				// after the loop it holds only the last identity. Each identity carries its own
				// pool link through setIOPool.
				Set<IOIdentity> sIOIdentity = new HashSet<IOIdentity>();
				sIOIdentity.add(newDaoIOIdentity);
				daoIOPool.setIOIdentities(sIOIdentity);
				ioIdentityMgr.createIOIdentity(newDaoIOIdentity);
			}	
			
		} catch (RuntimeSpectreException ex) {
			// A RuntimeSpectreException keeps its localized message in the fault. Anything else,
			// including a SpectreFaultMsg from getAllSubPools, becomes a fault with a null
			// message, with the exception passed to the factory.
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		// Logged at the user-facing success level with a message key and the identity type value
		// as its arguments.
		FriendlyLogMessage flm = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
				FriendlyLogMessage.Category.MISCELLANEOUS, SecurityHelper.getPermissionUser(wsContext.getMessageContext()),
				new String[] { "IO_CREATE_NEW_SUCCESS", ioIdentityRequest.getType().value() });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, flm);
	}
	/**
	 * Validates the create request; throws a spectre exception if it is invalid.
	 * 
	 * @param ioIdentityRequest
	 */
	private boolean validateCreateRequest(IOIdentityRequest ioIdentityRequest) {
		// Checks run in this order: null request, null type, blank sub-pool ID (null, empty or
		// whitespace under StringUtils.isBlank), a type other than FCOE, ISCSI or MAC_LAN, and a
		// count of zero or less. Each failure goes through SkyHawkUtils with its own error code.
		// Later checks dereference the request and type, so they depend on that call not
		// returning. The only caller ignores the true result.
		if (ioIdentityRequest == null) {
			logger.error(String.format("Invalid input for IO Identity create request"));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_CREATE_REQUEST.getErrorCode(),
					"Invalid Request");
		}
		if (ioIdentityRequest.getType() == null) {
			logger.error(String.format("IO Identity type is invalid"));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_TYPE.getErrorCode(),
					"Invalid Type");
		}
		if (StringUtils.isBlank (ioIdentityRequest.getSubPoolID())) {
			logger.error(String.format("Invalid input for IO Identity create request"));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_CREATE_REQUEST.getErrorCode(),
					"Invalid Request");
		}
		// A non-null type outside the three supported values is rejected, with the type's own
		// value as the error argument.
		if ((!ioIdentityRequest.getType().equals(IOIdentityType.FCOE)) && (!ioIdentityRequest.getType().equals(IOIdentityType.ISCSI)) && (!ioIdentityRequest.getType().equals(IOIdentityType.MAC_LAN))) {
			logger.error(String.format("IO Identity type is invalid"));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_TYPE.getErrorCode(),
					ioIdentityRequest.getType().value());
		}
		// Zero and negative counts are rejected, and the count is passed into the error as a
		// string.
		if (ioIdentityRequest.getNumberOfIDsToCreate() <= 0) {
			logger.error(String.format("Number Of IO Identites To Be Created  %s is invalid", ioIdentityRequest.getNumberOfIDsToCreate()));
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_NUMBER_OF_ID_TO_CREATE.getErrorCode(),ioIdentityRequest.getNumberOfIDsToCreate() + "");
		}
		return true;
	}

	/**
	 * Get all identities of a specific type e.g. MAC, FCOE 
	 */
	@Override
	public BriefIOIdentityList getAllBriefIOIdentities(IOIdentityType type, IOIdentityPagination pagination)
			throws SpectreFaultMsg {
		// Returns one page of identities of a single type, plus the total count of that type. The
		// total comes from a separate count query, so it ignores offset and limit. The type
		// decides both the view class the query result is cast to and the DTO translation that is
		// used.
		logger.debug("Entering method() getAllBriefIOIdentities-EndPoint");	

		BriefIOIdentityList briefIOIdentityList = new BriefIOIdentityList();
		List<ISCSIIdentityBrief> lstIQNIdentityBrief = null;		
		List<MACIdentityBrief> lstMACIdentityBrief = null;
		List<FCOEIdentityBrief> lstFCOEIdentityBrief = null;		
		List<com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity> lstWsIOIdentity = new ArrayList<com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity>();
		String strIOIdentityType = null;
		String strSortField = null;
		int iTotalRecords = -1;

		try {
			logger.info("Getting the list of all IO Identity from Database");
			logger.debug("IO Identity Type Filter : " + type);
			
			
			// Only FCOE, ISCSI and MAC_LAN are accepted. A null type is rejected here as well,
			// which protects the type.equals call in the FCOE sort mapping below.
			if (null != type && (type.equals(IOIdentityType.FCOE) || type.equals(IOIdentityType.ISCSI) || type.equals(IOIdentityType.MAC_LAN))) {
				strIOIdentityType = type.value();
			} else {
				logger.error(String.format("IO Identity type in the request is invalid"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_TYPE.getErrorCode(),
						"Invalid IO Identity type");
			}

			// Without pagination, the query gets offset 0, limit 0, ascending order and a null
			// sort field.
			if (null == pagination) {
				logger.info("Pagination object is null. Get all IO Identites");
				pagination = new IOIdentityPagination();
				pagination.setOffset(OFFSET);
				pagination.setLimit(LIMIT);
				pagination.setAscending(IS_ASCENDING);
				strSortField  = SORT_FIELD;
			} else {
				logger.info("Pagination object is valid. Use pagination object values");
				// Sort field names are mapped to entity property names. SUB_POOL becomes poolName
				// for every type, and for FCOE only, WWPN becomes value and WWNN becomes
				// secondaryValue. Any other sort field is passed as its enum value, and a null
				// sortBy leaves the sort field null.
				if (pagination.getSortBy() != null) {
					strSortField = pagination.getSortBy().value();
					if (pagination.getSortBy().value().equalsIgnoreCase(IOIdentitySortField.SUB_POOL.value())) {
						strSortField = "poolName";
					}
				}
				if (type.equals(IOIdentityType.FCOE) && pagination.getSortBy() != null) {
					if (pagination.getSortBy().value().equalsIgnoreCase(IOIdentitySortField.WWPN.value())) {
						strSortField = "value";
					}else if(pagination.getSortBy().value().equalsIgnoreCase(IOIdentitySortField.WWNN.value())) {
						strSortField = "secondaryValue"; 
					}					
				}
			}


			// The manager returns a list whose element class depends on the type string. The
			// unchecked casts assume ISCSI yields ISCSIIdentityBrief, FCOE yields
			// FCOEIdentityBrief and MAC_LAN yields MACIdentityBrief.
			if (strIOIdentityType.equalsIgnoreCase(IOIdentityType.ISCSI.value())) {			
				lstIQNIdentityBrief = (List<ISCSIIdentityBrief>) ioIdentityMgr.findIOIdentityBrief(strIOIdentityType, pagination.getOffset(), pagination.getLimit(), strSortField, pagination.isAscending());
			} else if (strIOIdentityType.equalsIgnoreCase(IOIdentityType.FCOE.value())) {
				lstFCOEIdentityBrief = (List<FCOEIdentityBrief>) ioIdentityMgr.findIOIdentityBrief(strIOIdentityType, pagination.getOffset(), pagination.getLimit(), strSortField, pagination.isAscending());
			} else {
				lstMACIdentityBrief = (List<MACIdentityBrief>) ioIdentityMgr.findIOIdentityBrief(strIOIdentityType, pagination.getOffset(), pagination.getLimit(), strSortField, pagination.isAscending());
			}
			// Only one of the three lists is assigned above, so at most one branch runs. If the
			// manager returned null, no branch runs and the response carries an empty identity
			// list.
			if(null != lstIQNIdentityBrief) {
				logger.info("Number of IQNs retrieved from the Database : " + lstIQNIdentityBrief.size());
				logger.info("Translating Database objects to Web Service objects for ISCSI");

				for (ISCSIIdentityBrief daoIOIdentityBrief : lstIQNIdentityBrief) {
					com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity wsIOIdentity = new com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity();
					wsIOIdentity = IOIdentityDTO.translateDAOObjectToWSObjectForISCSI(daoIOIdentityBrief, wsIOIdentity);
					lstWsIOIdentity.add(wsIOIdentity);
				}
			} else if(null != lstFCOEIdentityBrief){
				logger.info("Number of FCOEs retrieved from the Database : " + lstFCOEIdentityBrief.size());
				logger.info("Translating Database objects to Web Service objects for FCOE");
				for (FCOEIdentityBrief daoFCOEIdentityBrief : lstFCOEIdentityBrief) {
					com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity wsIOIdentity = new com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity();
					wsIOIdentity = IOIdentityDTO.translateDAOObjectToWSObjectForFCOE(daoFCOEIdentityBrief, wsIOIdentity);
					lstWsIOIdentity.add(wsIOIdentity);
				}
			} else if(null != lstMACIdentityBrief){
				logger.info("Number of MACs retrieved from the Database : " + lstMACIdentityBrief.size());
				logger.info("Translating Database objects to Web Service objects for MAC");
				for (MACIdentityBrief daoMACIdentityBrief : lstMACIdentityBrief) {
					com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity wsIOIdentity = new com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentity();
					wsIOIdentity = IOIdentityDTO.translateDAOObjectToWSObjectForMAC(daoMACIdentityBrief, wsIOIdentity);
					lstWsIOIdentity.add(wsIOIdentity);
				}
			}
			logger.info("Getting the total number of MAC/ISCSI/FCOE records in the Database");
			// The total covers all identities of the type, so a page of 10 taken from 250
			// identities reports 250.
			iTotalRecords = ioIdentityMgr.findIdentityCountByIdentityType(strIOIdentityType);

			logger.info("Number of IO Identites to be returned : " + lstWsIOIdentity.size());
			briefIOIdentityList.getIOIdentity().addAll(lstWsIOIdentity);
			briefIOIdentityList.setTotalRecords(iTotalRecords);

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting method getAllBriefIOIdentities() in EndPoint");		
		return briefIOIdentityList;
	}
	
	/* View Network Info of an identity */
	@Override
	public IOIdentitySummary getIOIdentitySummaryWithNetworkInfo(String id) throws SpectreFaultMsg {
		// A null id is rejected with the invalid-type error code, while an empty string is passed
		// on to the lookup. When the translated summary is null, the caller gets a summary holding
		// only the requested id instead of a fault. Otherwise MAC-like text is stripped from the
		// product name.
		logger.debug("Entering method() getIOIdentitySummaryWithNetworkInfo-EndPoint");		

		IOIdentitySummary wsIOIdentitySummary = null;		

		try {
			logger.info("Getting the list of all IO Identity from Database");
			
			if (null == id) {
				logger.error(String.format("IO Identity id in the request is invalid"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_TYPE.getErrorCode(),
						"Invalid IO Identity Id");
			}
			// The second argument is still null at this point, so the translator's return value
			// alone becomes the summary.
			wsIOIdentitySummary = IOIdentityDTO.translateDAOIdentitySummarybjectToWSObject(ioIdentityMgr.findIOIdentitySummary(id), wsIOIdentitySummary);
			if(null == wsIOIdentitySummary) {
				wsIOIdentitySummary = new IOIdentitySummary();
				wsIOIdentitySummary.setId(id);
			} else {
				wsIOIdentitySummary.setProductName(modifyProductName(wsIOIdentitySummary.getProductName()));
			}

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting method getIOIdentitySummaryWithNetworkInfo() in EndPoint");		
		return wsIOIdentitySummary;
	}

	/**
	 * Removes MAC-like substrings, then turns each " - " separator into a single space. The
	 * pattern needs six groups, each made of two one-or-two-character digit or hex-letter runs
	 * followed by a colon or by any number of hyphens, including none, so runs without separators
	 * also match. Example: "Adapter - 00:1A:2B:3C:4D:5E" becomes "Adapter -  " after the first
	 * pass and "Adapter  " after the second.
	 */
	private String modifyProductName(String productName) {
		String MACregex = "((?:(\\d{1,2}|[a-fA-F]{1,2}){2})(?::|-*)){6}";
		Pattern macPattern = Pattern.compile(MACregex);
		Matcher mMAC = macPattern.matcher(productName);
		StringBuffer result = new StringBuffer();
		while (mMAC.find()) {
			logger.debug(mMAC.group().toString());
			// Each match is replaced by one space, so the words on either side of a removed
			// address stay apart.
			mMAC.appendReplacement(result, " ");	
		}
		mMAC.appendTail(result);
		logger.debug(result);

		// Runs on the text left by the first pass. Only the exact sequence of space, hyphen, space
		// is replaced, and hyphens without spaces around them are kept.
		String regex = " - ";
		Pattern pattern = Pattern.compile(regex);
		Matcher m = pattern.matcher(result.toString());
		StringBuffer finalProductName = new StringBuffer();
		while (m.find()) {
			logger.debug(m.group().toString());
			m.appendReplacement(finalProductName, " ");	
		}
		m.appendTail(finalProductName);
		logger.debug(finalProductName);
		return(finalProductName.toString());
	}
	
	
	

	/******************************************************************************
	 * 
	 * 
	 * Methods used to view IO Pools
	 * 
	 * 
	 *******************************************************************************/
	@Override
	public void createSubPool(String subPoolName) throws SpectreFaultMsg {
		// Null and zero-length names are rejected, but a name made only of spaces passes this
		// check. The new entity gets only its name here, and success is logged only after creation
		// returns without an exception.
		logger.debug("Entering method() createSubPool-EndPoint");
		try {
			if(null == subPoolName || subPoolName.isEmpty()) {
				logger.error(String.format("IO Sub Pool Name is invalid"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_SUBPOOL_NAME.getErrorCode(),
						"Invalid IO SubPool Name ");
			}
			
			IOPool daoIOSubpool = new IOPool();
			daoIOSubpool.setName(subPoolName);
			iOPoolManager.createPool(daoIOSubpool);
		} catch (RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		FriendlyLogMessage flm = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
				FriendlyLogMessage.Category.MISCELLANEOUS, SecurityHelper.getPermissionUser(wsContext.getMessageContext()),
				new String[] { "IO_SUBPOOL_NEW_SUCCESS", subPoolName });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, flm);
	}

	/**
	 * Translates every stored pool into a web-service SubPool, in the order the manager returns
	 * them; with no pools the result is an empty list. createIOIdentity also uses it to resolve a
	 * sub-pool ID.
	 */
	@Override
	public List<SubPool> getAllSubPools() throws SpectreFaultMsg {
		logger.debug("Entering method() getAllSubPools-EndPoint");
		List<SubPool> lstSubPools = new ArrayList<SubPool>();

		try {
			logger.info("Getting the list of all IO Sub Pools from Database");
			List<IOPool> lstDaoSubPools = iOPoolManager.getAllPools();
			SubPool wsSubPool;
			for (IOPool daoSubPool : lstDaoSubPools) {
				wsSubPool = new SubPool();
				wsSubPool = IOIdentityDTO.translateDAOSubPoolObjectToWSObject(daoSubPool, wsSubPool);
				lstSubPools.add(wsSubPool);
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getAllSubPools() in EndPoint");
		return lstSubPools;
	}

	/**
	 * Unlike the identity listing, sorting and paging happen in memory: every pool's usage brief
	 * is loaded and translated, then paginateAndSort picks the page. The total is the size of the
	 * full translated list, so a page of 5 out of 12 pools reports 12. If the translation returns
	 * null, the response has no entries and the total is never set.
	 */
	@Override
	public BriefSubPoolList getAllBriefSubPools(SubPoolPagination pagination) throws SpectreFaultMsg {
		logger.debug("Entering method() getAllBriefSubPools in EndPoint");

		BriefSubPoolList briefSubPoolList = null;
		String strSortField = null;
		try {
			// Missing pagination means offset 0, limit 0 (everything), ascending order and a null
			// sort field, which sorts by name.
			if (null == pagination) {
				logger.info("Pagination object is null. Get all IO Pools");
				pagination = new SubPoolPagination();
				pagination.setOffset(OFFSET);
				pagination.setLimit(LIMIT);
				pagination.setAscending(IS_ASCENDING);
				strSortField  = SORT_FIELD;
			} else {
				logger.info("Pagination object is valid. Use pagination object values");
				// The sort field is the enum's value string, which paginateAndSort compares
				// against the SubPoolSortField values ignoring case.
				if (pagination.getSortBy() != null) {
					strSortField = pagination.getSortBy().value();
				}
			}

			// get the list of pool
			briefSubPoolList = new BriefSubPoolList();
			List<IOPoolUsageBrief> lstDaoIOPoolUsageBrief = iOPoolManager.findIOPoolUsageBrief();
			List<SubPoolBrief> lstWsSubPoolBrief = IOIdentityDTO.translateDAOSubPoolBriefObjectToWSObject(lstDaoIOPoolUsageBrief);
			if (null != lstWsSubPoolBrief) {				
				List<SubPoolBrief> lstWsSubPoolBriefPaginatedAndSorted = paginateAndSort(lstWsSubPoolBrief, pagination, strSortField);				
				briefSubPoolList.getSubPoolBrief().addAll(lstWsSubPoolBriefPaginatedAndSorted);
				briefSubPoolList.setTotalRecords(lstWsSubPoolBrief.size());
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting method getAllBriefSubPools() in EndPoint");
		return briefSubPoolList;

	}


	/**
	 * The id is the key for the usage-details lookup and is echoed back as the summary id. The
	 * pool name is taken from the first details row. Null or empty ids are rejected with the
	 * invalid sub-pool name code.
	 */
	@Override
	public SubPoolSummary getSubPoolSummaryById(String id) throws SpectreFaultMsg {
		logger.debug("Entering method() getSubPoolSummaryById");
		SubPoolSummary subPoolSummay = null;
		try {
			if(null == id || id.isEmpty()) {
				logger.error(String.format("SubPool Name is invalid"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IO_INVALID_SUBPOOL_NAME.getErrorCode(),
						"Invalid SubPool Name ");
			}
			subPoolSummay = new SubPoolSummary();
			List<IOPoolUsageDetails> lstDaoIOPoolUsageDetails = iOPoolManager.findIOPoolUsageDetails(id);
			List<SubPoolDetails> lstWsSubPoolDetails = IOIdentityDTO.translateDAOSubPoolDetailsObjectToWSObject(lstDaoIOPoolUsageDetails);
			if (null != lstWsSubPoolDetails) {
				subPoolSummay.setId(id);
				// The size check guards get(0). An empty pool name on the first row also leaves
				// the name unset.
				if (lstDaoIOPoolUsageDetails  != null && lstDaoIOPoolUsageDetails.size() !=0 && 
						(!lstDaoIOPoolUsageDetails.get(0).getPoolName().isEmpty())){
					subPoolSummay.setName(lstDaoIOPoolUsageDetails.get(0).getPoolName());
				}
				subPoolSummay.getSubPoolDetails().addAll(lstWsSubPoolDetails);
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			logger.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting method getSubPoolSummaryById in EndPoint");
		return subPoolSummay;
	}
	
	@Override
	public List<String> getTemplatesByPoolId(String id) throws SpectreFaultMsg {
		logger.debug("Entering method() getTemplatesByPoolId");
		return null;
	}

	/**
	 * Each brief is copied into a SubPoolBriefWithSorting, a SubPoolBrief subtype that supplies
	 * the comparators; the copy takes the ID, the name and the available, assigned and reserved
	 * counts. Sorting happens before the page is cut, so pages follow the requested order across
	 * the whole set.
	 */
	private List<SubPoolBrief> paginateAndSort(List<SubPoolBrief> lstWsSubPoolBrief, SubPoolPagination pagination, String strSortField) {
		List<SubPoolBrief> lstWsSubPoolBriefPaginatedAndSorted = new ArrayList<SubPoolBrief>();
		List<SubPoolBriefWithSorting> lstSubPoolBriefWithSorting = new ArrayList<SubPoolBriefWithSorting>();

		for(SubPoolBrief subPoolBrief : lstWsSubPoolBrief){
			SubPoolBriefWithSorting subPoolBriefWithSorting = new SubPoolBriefWithSorting();
			subPoolBriefWithSorting.setID(subPoolBrief.getID());
			subPoolBriefWithSorting.setName(subPoolBrief.getName());
			subPoolBriefWithSorting.setAvailableCount(subPoolBrief.getAvailableCount());
			subPoolBriefWithSorting.setAssignedCount(subPoolBrief.getAssignedCount());
			subPoolBriefWithSorting.setReservedCount(subPoolBrief.getReservedCount());
			lstSubPoolBriefWithSorting.add(subPoolBriefWithSorting);
		}

		// Sorting 
		if(pagination.isAscending()){
			// For ascending order, a null field or NAME sorts by name, and AVAILABLE, ASSIGNED,
			// RESERVED and TEMPLATE use their count comparators. Any other value leaves the list
			// in the order it was received.
			if((null!=strSortField) && !(strSortField.equalsIgnoreCase(SubPoolSortField.NAME.value()))){
				if(strSortField.equalsIgnoreCase(SubPoolSortField.AVAILABLE.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.AvailableCountAscendingComparator);
				}else if(strSortField.equalsIgnoreCase(SubPoolSortField.ASSIGNED.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.AssignedCountAscendingComparator);
				}else if(strSortField.equalsIgnoreCase(SubPoolSortField.RESERVED.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.ReservedCountAscendingComparator);
				}else if(strSortField.equalsIgnoreCase(SubPoolSortField.TEMPLATE.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.TemplateCountAscendingComparator);
				}
			}else{
				Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.NameAscendingComparator);
			}			
		}else{

			// Uses the same field mapping as the ascending branch, with the descending
			// comparators.
			if((null!=strSortField) && !(strSortField.equalsIgnoreCase(SubPoolSortField.NAME.value()))){
				if(strSortField.equalsIgnoreCase(SubPoolSortField.AVAILABLE.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.AvailableCountDescendingComparator);
				}else if(strSortField.equalsIgnoreCase(SubPoolSortField.ASSIGNED.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.AssignedCountDescendingComparator);
				}else if(strSortField.equalsIgnoreCase(SubPoolSortField.RESERVED.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.ReservedCountDescendingComparator);
				}else if(strSortField.equalsIgnoreCase(SubPoolSortField.TEMPLATE.value())){
					Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.TemplateCountDescendingComparator);
				}
			}else{
				Collections.sort(lstSubPoolBriefWithSorting, SubPoolBriefWithSorting.NameDescendingComparator);
			}			
		}

		// Paginating
		int offset = pagination.getOffset();
		// The end index is offset plus limit, clamped afterwards. With 10 pools: offset 4 and
		// limit 3 give subList(4, 7); offset 8 and limit 5 give an end of 13, clamped to 10;
		// offset 12 and limit 3 reset the offset to 0, and the end of 15 is clamped to 10, so all
		// ten pools are returned.
		int limit = pagination.getOffset() + pagination.getLimit();

		// An offset below zero or past the end restarts at the first pool instead of giving an
		// empty page.
		if (offset < 0 || offset > lstSubPoolBriefWithSorting.size()) {
			offset = 0;
		}
		// a limit of 0 means no limit
		if (limit < 0 || limit > lstSubPoolBriefWithSorting.size() || pagination.getLimit() == 0) {
			limit = lstSubPoolBriefWithSorting.size();
		}

		// subList is a view of the sorted list. Its elements are copied into the result list
		// below, which is returned typed as SubPoolBrief.
		List<SubPoolBriefWithSorting> lstSubPoolBriefWithSortingPaginated = lstSubPoolBriefWithSorting.subList(offset, limit);

		for(SubPoolBriefWithSorting subPoolBriefWithSorting : lstSubPoolBriefWithSortingPaginated){
			SubPoolBrief subPoolBrief = subPoolBriefWithSorting;
			lstWsSubPoolBriefPaginatedAndSorted.add(subPoolBrief);
		}				
		return lstWsSubPoolBriefPaginatedAndSorted;

	}

	/**
	 * The id list is handed to the pool manager unchanged, with no validation and no fault
	 * wrapping here, so anything the manager throws reaches the caller as it is.
	 */
	@Override
	public void deleteSubPool(List<String> poolId) throws SpectreFaultMsg {
		iOPoolManager.deleteIOPool(poolId);
		
	}

	/**
	 * Looks up usage details by each sub-pool's name and returns false as soon as a row has the
	 * type global or the state reserved or assigned, all compared ignoring case.
	 */
	private boolean validateSubPoolsForDelete(List<SubPool> subPools){
		boolean returnVal = false;
		
		for (SubPool s : subPools) {
			String name = s.getName();
			List<IOPoolUsageDetails> details = iOPoolManager.findIOPoolUsageDetails(name);
			for (IOPoolUsageDetails d : details) {
				// check if type is "global"
				if (d.getType().equalsIgnoreCase("global")) {
					return false;
				}
				// check if any IDs are "reserved" or "assigned"
				if (d.getState().equalsIgnoreCase("reserved") || d.getState().equalsIgnoreCase("assigned")) {
					return false;
				}
			}
		}
		
		return returnVal;
	}

}
