/*
 * Stores and looks up protection vaults and their device links through Hibernate. It mixes HQL on
 * the mapped entity with native SQL on the protectionvault_device_association join table.
 * getProtectionVaultByDeviceLongId reads the vault id linked to a device.
 * getProtectionVaultByDeviceId passes that id to getFullObjectById.
 * associateDevicestoProtectionVault uses the same lookup to decide between saving the vault with
 * its device set and repointing the existing link row.
 */
package com.selnenia.pg.tetris.integration.protectionvault.jpa;

import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultType;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Every method goes through the template that HibernateDaoSupport provides, so a session factory
 * must be set on this bean before any call.
 */
public class ProtectionVaultCoreDao extends HibernateDaoSupport
implements ProtectionVaultCoreRepository {

	private static final Logger logger = Logger.getLogger(ProtectionVaultCoreDao.class);

	@Transactional
	public Long createProtectionVault(ProtectionVault protectionVault) {
		// saveOrUpdate assigns the sequence id, so the getter below returns the new id for a fresh
		// vault and the existing id for a vault that already had one.
		getHibernateTemplate().saveOrUpdate(protectionVault);
		return protectionVault.getProtectionVaultId();
	}

	@SuppressWarnings("unchecked")
	public List<ProtectionVault> getAllProtectionVault() {
		logger.info("Entering the method getAllProtectionVault()");
		return getHibernateTemplate().find(" from ProtectionVault ");
	}

	public ProtectionVault getProtectionVaultById(Long id) {
		// Gives null when no row has this id.
		return getHibernateTemplate().get(ProtectionVault.class, id);
	}

	public ProtectionVault getProtectionVaultByName(final String name) {

		return getHibernateTemplate().execute(new HibernateCallback<ProtectionVault>() {

			@Override
			public ProtectionVault doInHibernate(Session session)
					throws HibernateException, SQLException {
				// Both the stored name and the given name are upper-cased, so the match ignores
				// case. With several matches, the first row returned is used.
				String sql = " from  ProtectionVault pv where upper(pv.protectionVaultname)=upper(:vaultName)";
				Query query = session.createQuery(sql);
				query.setParameter("vaultName", name);
				List<Object> protectionVaultList = query.list();
				// An empty result falls through to null.
				if(!CollectionUtils.isEmpty(protectionVaultList)){
					ProtectionVault pv = (ProtectionVault)protectionVaultList.get(0);
					return pv;
				}
				
				return null;
			}
			
		});
	}

	@SuppressWarnings("unchecked")
	public List<ProtectionVaultType> getAllProtectionVaultType() {
		return getHibernateTemplate().find(" from ProtectionVaultType ");
	}

	public void deleteProtectionVault(ProtectionVault pv) {
		getHibernateTemplate().delete(pv);
	}

	public void updateProtectionVault(ProtectionVault pv) {
		getHibernateTemplate().update(pv);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository#getAllProtectionVaultByCpId(int)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ProtectionVault> getAllProtectionVaultByCpId(int cpId) {
		// The path follows the many-to-one connectionProfile, so only vaults whose profile id
		// equals cpId come back, and vaults without a profile never match.
		String queryString = " FROM ProtectionVault pv WHERE pv.connectionProfile.connectionProfileId = :connprofId";
		List<ProtectionVault> pvList = getHibernateTemplate().findByNamedParam(
				queryString, "connprofId", cpId);
		return pvList;
	}

	@Override
	public Long getProtectionVaultByDeviceLongId(final Long deviceId) {
		Long pv = getHibernateTemplate().execute(new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session)
					throws HibernateException {
				Query query=null;
				// Native SQL on the join table that ProtectionVault maps for infraDevices, so only
				// the vault id is read and no vault is loaded.
				String sql="select protection_vault_id from protectionvault_device_association where device_id=:id";
				try{
					query = session.createSQLQuery(sql);
					query.setParameter("id", deviceId);
				}catch(Exception ex)
				{
					logger.info(ex.getLocalizedMessage());
				}
				List<?> list =  query.list();
				// The first row's value is turned into text and parsed, so this works with any
				// numeric type the driver returns: a BigDecimal 42 becomes "42" and then 42L. A
				// device with no link row gives null.
				if(list.size()>0){
					String protectionVault = query.list().get(0).toString();
					Long protectionVault_Id = new Long(protectionVault); 
					Long pv_id=protectionVault_Id.longValue();
					return pv_id;
				}

				return null;
			}

		});

		return pv;
	}

	@Transactional
	public ProtectionVault getProtectionVaultByDeviceId(final Long deviceId) {
		logger.info("Entering the method associateDevicestoProtectionVault()");

		// For a device with no link the id is null, which matches no vault, so the result is null.
		Long protectionVaultId=getProtectionVaultByDeviceLongId(deviceId);
		logger.info(protectionVaultId);
		return getFullObjectById(protectionVaultId);
	}
	
	@Override
	public ProtectionVault getFullObjectById(final Long protectionVaultId) {
		logger.info("Entering the method getFullObjectById()");
		ProtectionVault protectionVault= getHibernateTemplate().execute(new HibernateCallback<ProtectionVault>() {
			@Override
			public ProtectionVault doInHibernate(Session session)
					throws HibernateException {
				String sql="From ProtectionVault pv where pv.protectionVaultId=:pvId";
				Query query = session.createQuery(sql);
				query.setParameter("pvId", protectionVaultId);
				List<Object> pvList = query.list();
				// The cast holds because the query selects only ProtectionVault, and an empty
				// result gives null.
				if(!CollectionUtils.isEmpty(pvList))
				{
					ProtectionVault pv = (ProtectionVault)pvList.get(0);
					// initialize the lazy device set while the session is open
					pv.getInfraDevices().size();
					return pv;
				}
				return null;
			}

		});
		logger.info("Exiting the method getFullObjectById()");
		return protectionVault;

	}


	@Transactional
	public void associateDevicestoProtectionVault(final ProtectionVault pv, final Long infraDeviceId) {
  		
		logger.info("Entering the method associateDevicestoProtectionVault()");
		// The device's current link picks the path. With no link, pv is saved with its device set;
		// with a link, that row is rewritten.
		Long protectionVault_Id = getProtectionVaultByDeviceLongId(infraDeviceId);
		
		if(protectionVault_Id==null)
		{
			try{
				logger.info("Add Protectionvault New Entry");
				// New link: saving the vault writes its infraDevices set through the cascade, so
				// the device must already be in pv's set. Exceptions are logged and rethrown.
				getHibernateTemplate().saveOrUpdate(pv);
			}catch(RuntimeException e)
			{
				logger.info(e.getLocalizedMessage());
				throw e;
			}
	
		}
		else
		{
			logger.info("Update ProtectionVault Existing");
	        getHibernateTemplate().execute(new HibernateCallback() {
	            // The id is read when the callback is built, so pv must already have its id at
	            // this point.
	            final Long vaultId= pv.getProtectionVaultId();
				public Object doInHibernate(Session session) {
					
	                String sql = 
	                "update protectionvault_device_association set protection_vault_id=:pvId where device_id=:id";
	                Query query = session.createSQLQuery(sql);
	                query.setParameter("id", infraDeviceId);
	                query.setParameter("pvId", vaultId);
	                // Only the join table row changes, and device sets already loaded in this
	                // session are not refreshed by this native update.
	                query.executeUpdate();
	                return null;
				}
	        });

		}
	}
}
