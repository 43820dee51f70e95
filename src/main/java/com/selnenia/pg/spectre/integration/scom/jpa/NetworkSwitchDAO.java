/*
 * Hibernate DAO behind NetworkSwitchRepository for NetworkSwitchDevice rows. It lists all of them,
 * finds one by service tag, device id or IP, and lists those tied to a given pmsFqdn. It can save
 * one, delete one, or delete a list. Every method begins a transaction on the current session only
 * if none is active, binds query values as named parameters, and turns exceptions into a log line
 * plus a rollback. Callers see an empty list or null rather than an exception. Only
 * saveNetworkSwitchDevice commits; deletes are written when the enclosing transaction commits.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

public class NetworkSwitchDAO extends HibernateDaoSupport implements NetworkSwitchRepository {
	private static final Logger logger = Logger.getLogger(NetworkSwitchDAO.class);

	/**
	 * Returns every switch row, or the empty list created here if the query fails.
	 */
	@Transactional
	public List<NetworkSwitchDevice> getNetworkSwtichDevice() {
		Session session = currentSession();

		List<NetworkSwitchDevice> deviceList = new ArrayList<NetworkSwitchDevice>();
		// Reuses a transaction that is already active instead of beginning another on the same
		// session.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate().find("FROM NetworkSwitchDevice device ");
		} catch (Exception e) {
			logger.error("exception in getting network switch data list.." + e);
			session.getTransaction().rollback();
		}

		return deviceList;

	}

	@Transactional
	public void saveNetworkSwitchDevice(NetworkSwitchDevice device) {

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.save(device);
			// Committing here also commits any other pending change in the session's current
			// transaction.
			session.getTransaction().commit();
		} catch (Exception e) {
			// Errors are logged at info and not rethrown, so a failed save looks like a successful
			// one to the caller.
			logger.info("exception in saving network switch device.." + e);
			session.getTransaction().rollback();
		}
	}

	@Transactional
	public NetworkSwitchDevice getNetworkSwitchByServiceTag(String serviceTag) {

		Session session = currentSession();

		NetworkSwitchDevice device = null;
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// findByNamedParam binds the value given to the :serviceTag placeholder by name.
			List<NetworkSwitchDevice> deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate().findByNamedParam(
					"FROM NetworkSwitchDevice device where device.serviceTag=:serviceTag", "serviceTag",
					serviceTag);
			// No match returns null; with duplicates
			// the first row wins.
			if (!deviceList.isEmpty()) {
				device = deviceList.get(0);
			}
		} catch (Exception e) {
			logger.error("exception in getting network switch data object.." + e);
			session.getTransaction().rollback();
		}

		return device;
	}

	@Transactional
	public NetworkSwitchDevice getNetworkSwitchByDeviceId(long deviceId) {

		Session session = currentSession();

		NetworkSwitchDevice device = null;
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<NetworkSwitchDevice> deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate().findByNamedParam(
					"FROM NetworkSwitchDevice device where device.deviceId=:deviceId", "deviceId", deviceId);
			// Null means no match or a query error; with duplicate ids the first row returned is
			// used.
			if (!deviceList.isEmpty()) {
				device = deviceList.get(0);
			}
		} catch (Exception e) {
			logger.error("exception in getting network switch data object by device id.." + e);
			session.getTransaction().rollback();
		}

		return device;

	}

	@Transactional
	public void deleteNetworkSwitchDevice(NetworkSwitchDevice device) {
		Session session = currentSession();

		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// No commit follows, so the row is removed only when the surrounding transaction
			// commits.
			session.delete(device);
		} catch (Exception e) {
			logger.error("Exception in deleting network switch device.." + e);
			session.getTransaction().rollback();
		}

	}

	@Transactional
	public NetworkSwitchDevice getNetworkSwitchByIp(String ipAddress) {

		Session session = currentSession();

		NetworkSwitchDevice device = null;
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<NetworkSwitchDevice> deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate().findByNamedParam(
					"FROM NetworkSwitchDevice device where device.ipAddress=:ipAddress", "ipAddress", ipAddress);
			// Exact match on the IP string; the first row wins among duplicates.
			if (!deviceList.isEmpty()) {
				device = deviceList.get(0);
			}
		} catch (Exception e) {
			logger.error("exception in getting network switch data object by ip.." + e);
			session.getTransaction().rollback();
		}

		return device;

	}

	/**
	 * Returns the switches whose pmsFqdn equals the argument. A null argument matches no rows,
	 * since SQL equality with null is never true. On error the empty list is returned.
	 */
	@Transactional
	public List<NetworkSwitchDevice> getNetworkSwtichDeviceWithPMS(String pmsFqdn) {
		logger.info("inside getNetworkSwtichDeviceWithPMS");
		Session session = currentSession();

		List<NetworkSwitchDevice> deviceList = new ArrayList<NetworkSwitchDevice>();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate().findByNamedParam("FROM NetworkSwitchDevice device where device.pmsFqdn = :pmsFqdn", "pmsFqdn", pmsFqdn);
		} catch (Exception e) {
			logger.error("exception in getting network switch data list.." + e);
			session.getTransaction().rollback();
		}
		return deviceList;
	}

	@Transactional
	public void deleteNetworkSwitchDeviceList(List<NetworkSwitchDevice> deviceList) {
		logger.info("inside deleteNetworkSwitchDeviceList");
		Session session = currentSession();

		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// All deletes share one transaction, so a failure on any device rolls back the ones
			// already deleted by this call too.
			getHibernateTemplate().deleteAll(deviceList);
		} catch (Exception e) {
			logger.error("Exception in deleting network switch device.." + e);
			session.getTransaction().rollback();
		}
	}

}
