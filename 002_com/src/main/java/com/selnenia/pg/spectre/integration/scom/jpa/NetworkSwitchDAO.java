/*
 * Provides Hibernate-backed storage and lookup of network switch devices through the current
 * session. Each method first makes sure the session has an active transaction, beginning one when
 * there is none. Lookups by service tag, device id or IP address each run a query with one
 * positional parameter and return the first matching row. Save is the only method that commits,
 * and it does so only when it began the transaction itself.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method except save swallows exceptions, returning null or an empty list instead of propagating them.
 */
public class NetworkSwitchDAO extends HibernateDaoSupport implements NetworkSwitchRepository {
	private static final Logger logger = Logger.getLogger(NetworkSwitchDAO.class);

	@Override
	@Transactional
	public List<NetworkSwitchDevice> getNetworkSwtichDevice() {
		Session session = currentSession();
		// Created before the query so that a failed query returns an empty list rather than null.
		List<NetworkSwitchDevice> deviceList = new ArrayList<>();
		// Begins a transaction only when the session has none active; this method never commits
		// it.
		if (null == session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate()
					.find("FROM NetworkSwitchDevice device ");
		} catch (Exception e) {
			logger.error("exception in getting network switch data list.." + e);
			// The rollback runs whether this call or an earlier caller began the transaction.
			session.getTransaction().rollback();
		}
		return deviceList;
	}

	@Override
	@Transactional
	public void saveNetworkSwitchDevice(NetworkSwitchDevice device) {
		Session session = currentSession();
		// Records whether this call began the transaction, which decides both the commit and the
		// rollback below.
		boolean ownTransaction = false;
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
			ownTransaction = true;
		}
		try {
			session.save(device);
			// The save is committed here only when this method opened the transaction; otherwise
			// it is committed with the surrounding transaction.
			if (ownTransaction)
				session.getTransaction().commit();
		} catch (Exception e) {
			// Failures are logged and rethrown so the caller knows the device was not stored.
			logger.error("exception in saving network switch device.." + e);
			if (ownTransaction)
				session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	@Transactional
	public NetworkSwitchDevice getNetworkSwitchByServiceTag(String serviceTag) {
		Session session = currentSession();
		NetworkSwitchDevice device = null;
		if (null == session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			List<NetworkSwitchDevice> deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate()
					.find("FROM NetworkSwitchDevice device where device.serviceTag=?", serviceTag);
			// Takes the first row. When nothing matches, get(0) throws, the catch runs and null is
			// returned. If several devices share a service tag, the query sets no order, so which
			// one comes first is not fixed.
			device = deviceList.get(0);
		} catch (Exception e) {
			logger.error("exception in getting network switch data object.." + e);
			session.getTransaction().rollback();
		}
		return device;
	}

	@Override
	@Transactional
	public NetworkSwitchDevice getNetworkSwitchByDeviceId(long deviceId) {
		Session session = currentSession();
		NetworkSwitchDevice device = null;
		if (null == session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			List<NetworkSwitchDevice> deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate()
					.find("FROM NetworkSwitchDevice device where device.deviceId=?", deviceId);
			device = deviceList.get(0);
		} catch (Exception e) {
			logger.error("exception in getting network switch data object by device id.." + e);
			session.getTransaction().rollback();
		}
		return device;
	}

	@Override
	@Transactional
	public void deleteNetworkSwitchDevice(NetworkSwitchDevice device) {
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			// Unlike save, no commit is issued here, so the removal is left to the session's
			// transaction.
			session.delete(device);
		} catch (Exception e) {
			logger.error("Exception in deleting network switch device.." + e);
			session.getTransaction().rollback();
		}
	}

	@Override
	@Transactional
	public NetworkSwitchDevice getNetworkSwitchByIp(String ipAddress) {
		Session session = currentSession();
		NetworkSwitchDevice device = null;
		if (null == session.getTransaction() || !session.getTransaction().isActive())
			session.beginTransaction();
		try {
			List<NetworkSwitchDevice> deviceList = (List<NetworkSwitchDevice>) getHibernateTemplate()
					.find("FROM NetworkSwitchDevice device where device.ipAddress=?", ipAddress);
			device = deviceList.get(0);
		} catch (Exception e) {
			logger.error("exception in getting network switch data object by ip.." + e);
			session.getTransaction().rollback();
		}
		return device;
	}

}
