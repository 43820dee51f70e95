/*
 * Provides Hibernate data access for protection vaults, their types and the table that links
 * devices to vaults, on top of Spring's HibernateDaoSupport. Each method that works on a session
 * begins a transaction only when none is active, then commits it before returning; most also roll
 * back and rethrow on failure. Device lookups run native SQL against the association table. The
 * vault id they find is then passed to a full load by id, which also initialises the vault's
 * device collection. Associating a device first reads that table, which decides between saving the
 * vault and repointing the existing link row.
 */
package com.selnenia.pg.tetris.integration.protectionvault.jpa;

import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultType;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

public class ProtectionVaultCoreDao extends HibernateDaoSupport implements
		ProtectionVaultCoreRepository {

	private final static Logger logger = Logger
			.getLogger(ProtectionVaultCoreDao.class);

	@Override
	@Transactional
	public Long createProtectionVault(ProtectionVault protectionVault) {
		Session session = currentSession();
		// A transaction is begun only if none is active, so a call made while one is open joins
		// it, and the commit below then ends that enclosing transaction as well.
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			// saveOrUpdate inserts an entity Hibernate sees as new and updates one it sees as
			// existing; the id is read after commit so a key generated on save is returned.
			session.saveOrUpdate(protectionVault);
			session.getTransaction().commit();
			return protectionVault.getProtectionVaultId();
		}catch(Exception e) {
			// Rolling back before rethrowing leaves no active transaction on the session, so the
			// guard in the next call opens a fresh one.
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public List<ProtectionVault> getAllProtectionVault() {
		logger.info("Entering the method getAllProtectionVault()");
		Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			// The query has no where clause, so it returns every ProtectionVault; an empty table
			// gives an empty list rather than null.
			List<ProtectionVault> protectionVaultList = (List<ProtectionVault>)getHibernateTemplate().find(" from ProtectionVault ");
			session.getTransaction().commit();
			return protectionVaultList;
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

	}

	@Override
	public ProtectionVault getProtectionVaultById(Long id) {
		Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			// get yields null when no row has this id, and that null is returned after the commit.
			ProtectionVault protectionVault = getHibernateTemplate().get(ProtectionVault.class, id);
			session.getTransaction().commit();
			return protectionVault;
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public ProtectionVault getProtectionVaultByName(final String name) {
		ProtectionVault protectionVault = getHibernateTemplate().execute(new HibernateCallback<ProtectionVault>() {
			@Override
			public ProtectionVault doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				// Upper-casing both the column and the argument makes the match case-insensitive,
				// so "vault1" finds a vault named "Vault1"; a null name binds null, which matches
				// no row in SQL equality, so the method returns null.
				String sql = " from  ProtectionVault pv where upper(pv.protectionVaultname)=:vaultName";
				Query query = (Query) session.createQuery(sql);
				query.setParameter("vaultName", name == null ? null : name.toUpperCase());
				List<Object> protectionVaultList = (List<Object>)query.list();
				// When several names match, only the first row is returned, and no ordering is
				// set, so which one comes first is not fixed.
				if(!CollectionUtils.isEmpty(protectionVaultList)){
					ProtectionVault pv = (ProtectionVault)protectionVaultList.get(0);
					session.getTransaction().commit();
					return pv;
				}else{
					session.getTransaction().commit();
					return null;
				}
			}
		});
		return protectionVault;
	}

	@Override
	public List<ProtectionVaultType> getAllProtectionVaultType() {
		Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			List<ProtectionVaultType> protectionVaultTypeList =(List<ProtectionVaultType>) getHibernateTemplate().find(" from ProtectionVaultType ");
			session.getTransaction().commit();
			return protectionVaultTypeList;
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public void deleteProtectionVault(ProtectionVault pv) {
		Session session =currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			getHibernateTemplate().delete(pv);
			session.getTransaction().commit();
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@Override
	public void updateProtectionVault(ProtectionVault pv) {
		Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			// update attaches the passed instance to the session as persistent, and the commit
			// flushes its state to the row.
			getHibernateTemplate().update(pv);
			session.getTransaction().commit();
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ProtectionVault> getAllProtectionVaultByCpId(int cpId) {
		Session session = currentSession();
		if(null == session.getTransaction() || !session.getTransaction().isActive()){
			session.beginTransaction();
		}
		try {
			// The path walks the vault's connectionProfile association to its id, and cpId is
			// bound as a named parameter rather than joined into the query text.
			String queryString = "" +
					" FROM ProtectionVault pv "
					+ "WHERE pv.connectionProfile.connectionProfileId = :connprofId";
			List<ProtectionVault> pvList = (List<ProtectionVault>)getHibernateTemplate()
					.findByNamedParam(queryString, "connprofId", cpId);
			session.getTransaction().commit();
			return pvList;
		}catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		
	}

	@Override
	public Long getProtectionVaultByDeviceLongId(final Long deviceId) {
		Long pv = getHibernateTemplate().execute(new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				NativeQuery query = null;
				// Reads the id of the vault linked to one device straight from the association
				// table, outside the entity mapping.
				String sql = "select protection_vault_id from protectionvault_device_association where device_id=:id";
				try{
					query = session.createNativeQuery(sql);
					query.setParameter("id", deviceId);}
				catch(Exception ex){
						logger.info(ex.getLocalizedMessage());
						throw ex;
				}
				// If creating the native query fails, the error is logged and thrown again, so
				// query is never null here.
				List list =query.list();
				// An empty result means the device is linked to no vault, and null is returned;
				// otherwise the first value is converted through its text form, so a driver value
				// of 42 becomes 42L whatever numeric type it arrives as.
				if(list.size()>0){
					String protectionVault =query.list().get(0).toString();
					Long protectionVault_Id = new Long(protectionVault);
					Long pv_id = protectionVault_Id.longValue();
					session.getTransaction().commit();
					return pv_id;
				}
				else{
					session.getTransaction().commit();
					return null;
				}
			}
		});
		return pv;
	}
	
	@Transactional
	@Override
	public ProtectionVault getProtectionVaultByDeviceId(Long deviceId) {
		logger.info("Entering the method getProtectionVaultByDeviceId()");
		// When the device has no link the id is null, and getFullObjectById then finds no row and
		// returns null, so callers get null for an unlinked device.
		Long protectionVaultId= getProtectionVaultByDeviceLongId(deviceId);
		logger.info(protectionVaultId);
		return getFullObjectById(protectionVaultId);
	}

	@Override
	public ProtectionVault getFullObjectById(final Long protectionVaultId) {
		logger.info("Entering the method getFullObjectById()");
		ProtectionVault protectionVault = getHibernateTemplate().execute(new HibernateCallback<ProtectionVault>() {
			@Override
			public ProtectionVault doInHibernate(Session session) throws HibernateException {
				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				// Loading by HQL inside the callback keeps the fetch and the collection access
				// below in one transaction.
				String sql = "From ProtectionVault pv where pv.protectionVaultId=:pvId";
				Query query = (Query) session.createQuery(sql);
				query.setParameter("pvId", protectionVaultId);
				List<Object> pvList = (List<Object>)query.list();
				if(!CollectionUtils.isEmpty(pvList)){
					ProtectionVault pv = (ProtectionVault)pvList.get(0);
					// load the lazy device collection before the transaction ends
					pv.getInfraDevices().size();
					session.getTransaction().commit();
					return pv;
				}else{
					session.getTransaction().commit();
					return null;
				}
			}
		});
		logger.info("Exiting the method getFullObjectById()");
		return protectionVault;
	}

	@Transactional
	@Override
	public void associateDevicestoProtectionVault(final ProtectionVault pv, final Long infraDeviceId) {
		logger.info("Entering the method associateDevicestoProtectionVault()");
		// A null id means the device has no row in the association table, so the vault itself is
		// saved; otherwise the existing row is updated to point at pv.
		Long protectionVault_Id = getProtectionVaultByDeviceLongId(infraDeviceId);
		if (protectionVault_Id==null){
			Session session = currentSession();
			try {
				logger.info("Add Protectionvault New Entry");
				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				session.saveOrUpdate(pv);
				session.getTransaction().commit();
			}catch(Exception e) {
				session.getTransaction().rollback();
				logger.info(e.getLocalizedMessage());
				throw e;
			}
		}
		else{
			logger.info("Update ProtectionVault Existing");
			getHibernateTemplate().execute(new HibernateCallback() {
				// The vault id is read once, when the callback object is built, before any
				// transaction in the callback starts.
				final Long vaultId = pv.getProtectionVaultId();
				@Override
				public Object doInHibernate(Session session) {
				if(null == session.getTransaction() || !session.getTransaction().isActive()){
					session.beginTransaction();
				}
				String sql="update protectionvault_device_association set protection_vault_id=:pvId where device_id=:id";
				NativeQuery query = session.createNativeQuery(sql);
				query.setParameter("id",infraDeviceId);
				query.setParameter("pvId", vaultId);
				// The native update changes every association row for this device directly in the
				// database, bypassing the session, so ProtectionVault objects already loaded do
				// not see the new link.
				query.executeUpdate();
				session.getTransaction().commit();
				return null;
				}
			});
		}
	}
}
