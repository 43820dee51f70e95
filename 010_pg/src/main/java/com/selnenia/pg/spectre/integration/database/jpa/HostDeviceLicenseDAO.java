/*
 * Keeps a stored copy of each host's device licenses and fills it from the device on demand.
 * Stored licenses are matched by service tag (as the license host id) or by iDRAC IP. When nothing
 * is stored, the fetch reads licenses from the device with a WS-Man command and saves each one.
 * The update path deletes the stored rows first, so the fetch that follows finds none and goes
 * back to the device. Two further methods ask the device directly for its service tag and license
 * feature bits without touching the database.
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
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class HostDeviceLicenseDAO extends HibernateDaoSupport implements HostDeviceLicenseRepository {

	private static Logger logger = Logger.getLogger(HostDeviceLicenseDAO.class);

	/**
	 * Saves one license and is synchronized on the DAO instance, so saves from different threads
	 * run one at a time. iDracInfo must be non-null because it is logged before the license null
	 * check.
	 */
	@Transactional
	private synchronized void createOrUpdate(IDRACInfo iDracInfo, 
			DeviceLicense license) throws SpectreDAOException {
		
		logger.info(" createOrUpdate() saving Device License for:  " + iDracInfo.getHostIPOrName());
		
		if (license == null) {
			logger.info("Not saving the license, null object sent to the function.");
			return;
		}
		
		getHibernateTemplate().saveOrUpdate(license);
	}
	
	
	/**
	 * Delete failures are logged and swallowed, so clearing continues with the remaining licenses.
	 */
	@Transactional
	private void delete(DeviceLicense license) throws SpectreDAOException {
		
		try {
			getHibernateTemplate().delete(license);
			
		} catch (DataAccessException dae) {
			logger.error(dae);
			logger.error("License object is not deleted");
		}
	}

	
	/**
	 * Stored licenses take precedence, and the device is contacted only when the lookup finds
	 * none. A null iDracInfo gives an empty list.
	 */
	@Override
	public List<DeviceLicense> fetchHostDeviceLicenses(IDRACInfo iDracInfo) {
		
		List<DeviceLicense> licenses = new ArrayList<DeviceLicense> ();
		
		if (iDracInfo != null) {

			logger.info("Inside fetchDeviceLicenses function, for :" + iDracInfo.getiDRACIP());
			
			licenses = findHostDeviceLicenses(iDracInfo);

			if (licenses == null || licenses.isEmpty()) {
				// License has not been fetched from device, get it now using cmd
				licenses = getDeviceLicensesFromiDRAC(iDracInfo);

				try {
					// Save failures are only logged; the licenses read from the device are still
					// returned.
					createOrUpdate(iDracInfo, licenses);
				} catch (SpectreDAOException e) {
					logger.error(e);
				}
			}
		}
		
		return licenses;
		
	}

	
	/**
	 * A null IP or service tag on the passed object is replaced with an empty string, which
	 * changes the caller's object and keeps null out of the query. Null input returns null.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<DeviceLicense> findHostDeviceLicenses(IDRACInfo iDracInfo) {
		
		List<DeviceLicense> licenses = null;
		
		if (iDracInfo != null) {
			
			if (iDracInfo.getiDRACIP() == null) {
				iDracInfo.setiDRACIP("");
			}
			
			if (iDracInfo.getServiceTag() == null) {
				iDracInfo.setServiceTag("");
			}

			logger.info("Inside findDeviceLicenses function, for :" + iDracInfo.getiDRACIP());
			
			licenses = (List<DeviceLicense>) getHibernateTemplate().find(
					"FROM DeviceLicense license WHERE license.licenseKey.hostId = ? OR license.iDracIp = ?",
							iDracInfo.getServiceTag(), iDracInfo.getiDRACIP());

		}
		
		return licenses;
		
	}


	/**
	 * Clearing first is what forces a fresh device read. If clearing throws, the fetch is skipped
	 * and an empty list is returned.
	 */
	@Override
	public List<DeviceLicense> updateHostDeviceLicenses(IDRACInfo iDracInfo) {
		
		List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();
		
		try {
			clearHostLicenses(iDracInfo);
			licenses = fetchHostDeviceLicenses(iDracInfo);
			
		} catch (SpectreDAOException e) {
			logger.error(e);
		}
		
		return licenses;
		
	}
	
	
	/**
	 * The command result is cast to a license list without a check. A null result, or any
	 * exception, which is logged, yields an empty list.
	 */
	@Override
	public List<DeviceLicense> getDeviceLicensesFromiDRAC(IDRACInfo iDracInfo) {
		
		List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();
		
		WSManBaseCommand cmd = new GetDeviceLicensesCmd(iDracInfo.getiDRACIP(), iDracInfo.getUserName(),
				iDracInfo.getPassword(), false);
		
		try {
			Object result = cmd.execute();
			if (result != null) {
				licenses = (List<DeviceLicense>) result;
				
			} else {
				licenses = new ArrayList<DeviceLicense>();
			}
			
		} catch (Exception e) {
			logger.error("Unable to load device licenses for host: " + iDracInfo.getiDRACIP());
			logger.error(e);
		}

		return licenses;
		
	}

	/**
	 * Narrows the host-or-IP match to a single entitlement id and returns the first row or null.
	 */
	@SuppressWarnings("unchecked")
	private DeviceLicense findDeviceLicense(IDRACInfo iDracInfo, String entitlementId) {
		
		if (iDracInfo != null) {
			
			if (iDracInfo.getiDRACIP() == null) {
				iDracInfo.setiDRACIP("");
			}
			
			if (iDracInfo.getServiceTag() == null) {
				iDracInfo.setServiceTag("");
			}

			logger.info("Inside findDeviceLicense private function, for :" + iDracInfo.getiDRACIP());
			
			List<DeviceLicense> licenses = (List<DeviceLicense>) getHibernateTemplate().find(
					"FROM DeviceLicense license WHERE (license.licenseKey.hostId = ? OR license.iDracIp = ? ) AND license.licenseKey.entitlementId = ?",
							iDracInfo.getServiceTag(), iDracInfo.getiDRACIP(), entitlementId);
			
	
			if (licenses != null && !licenses.isEmpty()) {
				return licenses.get(0);
			}
		}
		
		return null;
		
	}

	/**
	 * Saves each license in turn through the single-license overload; a null list is ignored.
	 */
	@Transactional
	private synchronized void createOrUpdate(IDRACInfo iDracInfo, 
			List<DeviceLicense> licenses) throws SpectreDAOException {

		if (licenses != null) {
			for (DeviceLicense license : licenses) {
				createOrUpdate(iDracInfo, license);
			}
		}
		
	}
	

	/**
	 * info must be non-null, because for null the lookup returns null and iterating it throws
	 * NullPointerException.
	 */
	@Override
	public void clearHostLicenses(IDRACInfo info) throws SpectreDAOException {

		List<DeviceLicense> licenses = findHostDeviceLicenses(info);
		
		for (DeviceLicense license : licenses) {
			delete(license);
		}
	}
	

	/**
	 * Returns an empty string when the system view command yields null.
	 */
	@Override
	public String getServiceTag(String idracIP, String userName, String password) throws Exception {
		
		EnumerateSystemViewCmd viewCmd = new EnumerateSystemViewCmd(idracIP,userName,password);
		String serviceTag = "";
		DCIMSystemViewType type =  viewCmd.execute();
		if(type != null){
			serviceTag = type.getServiceTag().getValue().toString();
		}
		return  serviceTag;
	}

	/**
	 * Splits the feature-bit string on spaces and compares only the first token, ignoring case; a
	 * null result gives false. The string must hold at least one non-blank token, since the first
	 * array element is read without a length check.
	 */
	@Override
	public boolean isServerLicenseComliant(String idracIP, String userName, String password) throws Exception {
		GetLicenseBits cmd = new GetLicenseBits(idracIP, userName, password);
		
		boolean status = false;
		String featureBits ="";
		String[] featureArray = null;
		featureBits = cmd.execute();
		
		if (featureBits != null) {
			featureArray = StringUtils.tokenizeToStringArray(featureBits," ");
			if (featureArray[0].equalsIgnoreCase("10")) { 
				status = true;
			}
		}
		
		return status;
	}
}
