/*
 * Keeps iDRAC device licenses in the database through Hibernate and falls back to the iDRAC
 * itself, over WS-Man commands, when no stored licenses are found. fetchHostDeviceLicenses reads
 * the rows that match the host's service tag or iDRAC IP. If there are none, it asks the device
 * through getDeviceLicensesFromiDRAC and saves each returned license. updateHostDeviceLicenses
 * deletes the stored rows first, so the next fetch always goes back to the device. Each database
 * method begins a transaction on the current session when none is active, commits on success, and
 * on an exception rolls back and rethrows. Two further methods query the device directly, for its
 * service tag and for its license bits.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.host.license.HostDeviceLicenseRepository;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetDeviceLicensesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetLicenseBits;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class HostDeviceLicenseDAO extends HibernateDaoSupport implements HostDeviceLicenseRepository {

	private static Logger logger = Logger.getLogger(HostDeviceLicenseDAO.class);

	@Transactional
	private synchronized void createOrUpdate(IDRACInfo iDracInfo, DeviceLicense license) throws SpectreDAOException {
		logger.info(" createOrUpdate() saving Device License for:  " + iDracInfo.getHostIPOrName());
		if (license == null) {
	        logger.info("Not saving the license, null object sent to the function.");
	        return;
	    }
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts a new license or updates an existing one, depending on the
			// entity's identity state.
			session.saveOrUpdate(license);
			// Commits whichever transaction is active, whether it was begun here or was already
			// open.
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Transactional
	 private void delete(DeviceLicense license) throws SpectreDAOException {
        Session session = currentSession();
        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            getHibernateTemplate().delete(license);
            session.getTransaction().commit();
        }
        catch (DataAccessException dae) {
            logger.error(dae);
            logger.error("License object is not deleted");
        }
        catch (Exception e) {
            session.getTransaction().rollback();
            throw e;
        }
    }

	@Override
	public List<DeviceLicense> fetchHostDeviceLicenses(IDRACInfo iDracInfo) {
		
		// This empty list is what callers get when iDracInfo is null.
		List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();
		//Look up stored licenses first, fall back to querying the iDRAC and storing the result
		if(iDracInfo != null){ 
			 logger.info("Inside fetchDeviceLicenses function, for :" + iDracInfo.getiDRACIP());	
			 licenses = findHostDeviceLicenses(iDracInfo);		
			 // A null or empty result from the database is the only case that triggers a query to
			 // the device.
			 if((licenses == null) || (licenses.isEmpty())){
				 licenses = getDeviceLicensesFromiDRAC(iDracInfo);
				try {
					// If saving fails, the error is only logged and the licenses read from the
					// device are still returned. When the device query itself failed, the list is
					// empty, nothing is saved, and the next fetch asks the device again.
					createOrUpdate(iDracInfo, licenses);
				} catch (SpectreDAOException e) {
					logger.error(e);
				}
			}
		 }
		return licenses;
	}

	@Override
	public List<DeviceLicense> findHostDeviceLicenses(IDRACInfo iDracInfo) {
		List<DeviceLicense> licenses = null; 
		if(iDracInfo != null){
			// Blank values are written back into the caller's iDracInfo, so both query parameters
			// below are non-null.
			if(iDracInfo.getiDRACIP() == null){iDracInfo.setiDRACIP("");} //error handling purpose
			if(iDracInfo.getServiceTag() == null){iDracInfo.setServiceTag("");} //error handling purpose
			logger.info("Inside findDeviceLicenses function, for :" + iDracInfo.getiDRACIP());
			Session session = currentSession();
			if (null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();
			}
			try {
				// The OR means a row matches on either identifier: a license whose host id equals
				// the service tag, or whose stored iDRAC IP equals the given IP.
				licenses = (List<DeviceLicense>) this.getHibernateTemplate().find(
		                 "FROM DeviceLicense license WHERE license.licenseKey.hostId = ?0 OR license.iDracIp = ?1",
		                  iDracInfo.getServiceTag(), (iDracInfo.getiDRACIP()));
            	session.getTransaction().commit();
			} catch (Exception e) {
				session.getTransaction().rollback();
				throw e;
			}
		}
		// Returns null, not an empty list, when iDracInfo is null.
		return licenses;
	}

	@Override
	public List<DeviceLicense> updateHostDeviceLicenses(IDRACInfo iDracInfo){
		List<DeviceLicense> licenses = new ArrayList<DeviceLicense>(); 
		try {
			// Clearing first leaves the database empty for this host, which forces
			// fetchHostDeviceLicenses to re-read from the device and store a fresh set. If
			// clearing throws SpectreDAOException, the fetch is skipped and an empty list is
			// returned.
			clearHostLicenses(iDracInfo);
			licenses = fetchHostDeviceLicenses(iDracInfo);
		} catch (SpectreDAOException e) {
			logger.error(e);
		}
		 return licenses;
	}

	@Override
	public List<DeviceLicense> getDeviceLicensesFromiDRAC(IDRACInfo iDracInfo) {
		List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();
		// Connects with the IP and credentials held in iDracInfo.
		WSManBaseCommand cmd = new GetDeviceLicensesCmd(iDracInfo.getiDRACIP(), iDracInfo.getUserName(),
							iDracInfo.getPassword(), false);
		try {
				// The command result is cast without a check. A null result becomes an empty list,
				// and any exception is logged and also yields the empty list, so this method never
				// returns null.
				Object result = cmd.execute();
				if(result != null){
					licenses = (List<DeviceLicense>)result;
				}
				else{
					licenses = new ArrayList<DeviceLicense>();
				}
			} catch (Exception e) {
			
				logger.error("Unable to load device licenses for host: " + iDracInfo.getiDRACIP());
				logger.error(e);
			}
		return licenses;
	}
        
    
        /**
         * Same lookup as findHostDeviceLicenses, narrowed to one entitlement id. It returns the
         * first match or null, and commits on both paths before returning.
         */
        private DeviceLicense findDeviceLicense(IDRACInfo iDracInfo,String entitlement_Id){
            List<DeviceLicense> licenses = null;
            if(iDracInfo != null){
	            if(iDracInfo.getiDRACIP() == null){iDracInfo.setiDRACIP("");} //error handling purpose
	            if(iDracInfo.getServiceTag() == null){iDracInfo.setServiceTag("");} //error handling purpose
	            logger.info("Inside findDeviceLicense private function, for :" + iDracInfo.getiDRACIP());
				Session session = currentSession();
				if (null == session.getTransaction() || !session.getTransaction().isActive()) {
					session.beginTransaction();
				}
				try {
					licenses = (List<DeviceLicense>) this.getHibernateTemplate().find(
		                 "FROM DeviceLicense license WHERE (license.licenseKey.hostId = ?0 OR license.iDracIp = ?1 ) AND license.licenseKey.entitlementId = ?2", 
		                  iDracInfo.getServiceTag(), (iDracInfo.getiDRACIP()),entitlement_Id);
		            if((licenses == null) || (licenses.isEmpty())){
		            	session.getTransaction().commit();
		                return null;
		            }
		            else{
						session.getTransaction().commit();
		                return licenses.get(0);
		            }
				} catch (Exception e) {
					session.getTransaction().rollback();
					throw e;
				}
            }
            return null;
        }

	@Transactional
	private synchronized void createOrUpdate(IDRACInfo iDracInfo, List<DeviceLicense> licenses) throws SpectreDAOException {
		if(licenses != null){
				for (DeviceLicense license : licenses) {
						createOrUpdate(iDracInfo, license);
					}
			}
	}
	
	@Override
	public void clearHostLicenses(IDRACInfo info) throws SpectreDAOException{
		//Get all licenses
		List<DeviceLicense> licenses = findHostDeviceLicenses(info);
		 // Deletes the matching licenses one at a time, each in its own commit.
		 for (DeviceLicense license : licenses) {
			delete(license);
		 }
	}

	@Override
	public String getServiceTag(String idracIP,String username,
			String password) throws Exception {		
			  EnumerateSystemViewCmd viewCmd = new EnumerateSystemViewCmd(idracIP, username, password);			 
			  String serviceTag = "";
              // Exceptions from the command propagate to the caller. An empty string is returned
              // only when the command yields no system view.
              DCIMSystemViewType type = viewCmd.execute();
              if(type != null){
            	  serviceTag = type.getServiceTag().getValue().toString();
              }
              return serviceTag;
	}

	@Override
	public boolean isServerLicenseComliant(String idracIP,String username,String password) throws Exception {
		    GetLicenseBits cmd = new GetLicenseBits(idracIP, username,password);
		    boolean status = false;
        	 String featureBits = "";
        	 String[] featureArray = null;
        	 featureBits = cmd.execute();
             if (featureBits!=null)
             {
            	 // Spring's tokenizer trims tokens and drops empty ones. So "10 3 5" and "  10  7"
            	 // both give "10" as the first element.
            	 featureArray = StringUtils.tokenizeToStringArray(featureBits, " ");
            	 // The result is true only when the first token equals "10", ignoring case. A null
            	 // feature-bits string leaves it false.
            	 if(featureArray[0].equalsIgnoreCase("10"))
            	 {
            		 status = true; 
            		 
            	 }
           }
           return status;
	}
}
