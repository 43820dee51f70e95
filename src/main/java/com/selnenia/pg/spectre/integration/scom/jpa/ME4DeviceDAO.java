/*
 * Hibernate DAO behind ME4DeviceRepository that lists ME4Device rows, finds one by service tag,
 * device id or IP, and saves or deletes one. Each method takes the current session and begins a
 * transaction only when none is active, then does its work through HibernateTemplate or the
 * session. Exceptions are caught, logged and answered with a rollback, never rethrown. Callers
 * therefore get an empty list or null instead of an error. saveME4Device is the only method here
 * that commits. The others leave the commit to whatever ends the transaction.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.ME4Device;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class ME4DeviceDAO extends HibernateDaoSupport implements ME4DeviceRepository{
	private static final Logger logger = Logger.getLogger(ME4DeviceDAO.class);

	/**
	 * Returns every ME4Device; on a query error it returns the empty list created before the
	 * query.
	 */
	@Transactional
	public List<ME4Device> getAllME4Devices() {
		Session session = currentSession();

		List<ME4Device> deviceList = new ArrayList<ME4Device>();
		// The guard joins a transaction already active on this session instead of beginning a
		// second one.
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// HQL with no filter, so every row is returned; the cast is unchecked.
			deviceList = (List<ME4Device>) getHibernateTemplate().find("FROM ME4Device device ");
		} catch (Exception e) {
			logger.error("exception in getting ME4 devicelist.."+e);
			// Rolling back ends the session's transaction, which also discards other uncommitted
			// work sharing it.
			session.getTransaction().rollback();
		}

		return deviceList;
	}

	@Transactional
	public void saveME4Device(ME4Device device) {
		logger.info("saveME4Device");
		// These calls read the device before the try block, so a null device throws
		// NullPointerException here rather than being caught below.
		logger.info("device ip:"+device.getIpAddress());
		logger.info("servicetag:"+device.getServiceTag());
		logger.info("hostname:"+device.getHostName());

		Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			session.save(device);
			// The commit happens inside this method. Any other pending changes in the same session
			// transaction are committed with it.
			session.getTransaction().commit();
		} catch (Exception e) {
			// Failures are logged at info level and swallowed, so the caller cannot tell the save
			// did not happen.
			logger.info("exception in saving ME4 device.."+e);
			session.getTransaction().rollback();
		}
	}

	@Transactional
	public ME4Device getME4DeviceByServiceTag(String serviceTag) {

		Session session = currentSession();

		ME4Device device=null;
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The positional parameter ?0 is bound to serviceTag.
			List<ME4Device> deviceList = (List<ME4Device>) getHibernateTemplate()
					.find("FROM ME4Device device where device.serviceTag=?0", serviceTag);
			// Null is returned both for no match and for a query error; with duplicates only the
			// first is used.
			if (!deviceList.isEmpty()) {
				device=deviceList.get(0);
			}
		} catch (Exception e) {
			logger.error("exception in getting ME4 device object by service tag.."+e);
			session.getTransaction().rollback();
		}

		return device;
	}

	@Transactional
	public ME4Device getME4DeviceByDeviceId(long deviceId) {
		Session session = currentSession();

		ME4Device device=null;
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<ME4Device> deviceList = (List<ME4Device>) getHibernateTemplate()
					.find("FROM ME4Device device where device.deviceId=?0", deviceId);
			// No match and a query error both leave device null; with duplicates, the first row
			// returned wins.
			if (!deviceList.isEmpty()) {
				device=deviceList.get(0);
			}
		} catch (Exception e) {
			logger.error("exception in getting ME4 device object by device id.."+e);
			session.getTransaction().rollback();
		}

		return device;
	}

	@Transactional
	public void deleteME4Device(ME4Device device) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// delete only schedules removal and there is no commit here, so the row goes when the
			// transaction commits.
			session.delete(device);
		} catch (Exception e) {
			logger.error("Exception in deleting ME4 device.."+e);
			session.getTransaction().rollback();
		}	
	}

	@Transactional
	public ME4Device getME4DeviceByIp(String ipAddress) {
		Session session = currentSession();

		ME4Device device=null;
		if (null == session.getTransaction()
				|| !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// Matches the IP string exactly; the first row wins if several share it, and null
			// means none or an error.
			List<ME4Device> deviceList = (List<ME4Device>) getHibernateTemplate()
					.find("FROM ME4Device device where device.ipAddress=?0", ipAddress);
			if (!deviceList.isEmpty()) {
				device=deviceList.get(0);
			}
		} catch (Exception e) {
			logger.error("exception in getting ME4 device object by ip.."+e);
			session.getTransaction().rollback();
		}

		return device;
	}

}
