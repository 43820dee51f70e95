package com.selnenia.pg.spectre.business.crypto.repo;

import com.selnenia.pg.spectre.business.crypto.adaptor.KeystoreAdaptor;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.spec.PBEKeySpec;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reads and writes the encrypted entities in one Hibernate session transaction, and keeps keystore
 * alias changes in step with the commit.
 */
public class CryptoServiceRepoImpl implements CryptoServiceRepo{

	private static final Logger logger =  Logger.getLogger(CryptoServiceRepoImpl.class);
	@Autowired	
	private SessionFactory sessionFactory = null;
		
	@Override
	public Map<String,List<Object>> retriveSensitiveData(boolean classKey) throws Exception 
	{		
		// Keys are entity class names, so each type fills exactly one entry; a later put for the
		// same key would replace the list.
		Map<String,List<Object>> map = new  ConcurrentHashMap<>();
		logger.info("Entering encryptConfigContents "); 
		long start = System.currentTimeMillis();	
		// Uses the session bound to the caller, so this joins an active transaction instead of
		// opening a new one.
		Session session = sessionFactory.getCurrentSession();
		try 
		{			
			String hqlCaptureServerConfig = " From CaptureServerConfig c";
			String hqlLct = " From Lct l";
			String hqlUserDetail = " From UserDetail u";
			String hqlConnectionProfile = " From connectionProfile cp";
			String hqlProtectionVault = " From ProtectionVault pv";
			
			// Starts a transaction only when none is active; the commit below then also ends a
			// transaction the caller began.
			if(null == session.getTransaction() || !session.getTransaction().isActive()) {
				session.beginTransaction();				
			}
			//CaptureServerConfig
			List<Object> cscObjectList = new ArrayList<>();
			@SuppressWarnings("unchecked")
			List<CaptureServerConfig> captureServerConfigList = (List<CaptureServerConfig>) session.createQuery(hqlCaptureServerConfig).list();	
			logger.info("CaptureServerConfig list size : " + captureServerConfigList.size());
			cscObjectList.addAll(captureServerConfigList);
			map.put(CaptureServerConfig.class.getName(), cscObjectList);
			//Lct
			List<Object> lctObjectList = new ArrayList<>();
			@SuppressWarnings("unchecked")
			List<Lct> lctList = (List<Lct>) session.createQuery(hqlLct).list();	
			logger.info("Lct list size : " + lctList.size());
			lctObjectList.addAll(lctList);
			map.put(Lct.class.getName(), lctObjectList);
			//UserDetail
			List<Object> userDetailObjectList = new ArrayList<>();
			@SuppressWarnings("unchecked")
			List<UserDetail> userDetailList = (List<UserDetail>) session.createQuery(hqlUserDetail).list();	
			logger.info("UserDetail list size : " + userDetailList.size());
			userDetailObjectList.addAll(userDetailList);
			map.put(UserDetail.class.getName(), userDetailObjectList);
			//ConnectionProfile
			List<Object> userConnectionProfileList = new ArrayList<>();
			@SuppressWarnings("unchecked")
			List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) session.createQuery(hqlConnectionProfile).list();	
			logger.info("UserDetail list size : " + connectionProfileList.size());
			userConnectionProfileList.addAll(connectionProfileList);
			map.put(ConnectionProfile.class.getName(), userConnectionProfileList);
			//ProtectionVault
			List<Object> protectionVaultList = new ArrayList<>();
			@SuppressWarnings("unchecked")
			List<ProtectionVault> vaultList = (List<ProtectionVault>) session.createQuery(hqlProtectionVault).list();	
			logger.info("vault list size : " + vaultList.size());
			protectionVaultList.addAll(vaultList);
			map.put(ProtectionVault.class.getName(), protectionVaultList);	
			
			// Commit happens only after all five queries succeed; any failure rolls back and
			// rethrows, so callers never get a partial map.
			session.getTransaction().commit();			
		} catch(Exception e) 
			{
				logger.error("Error occured in getNonEncryptedScp with ", e);	
				if (session != null) {
					session.getTransaction().rollback();	
				}
				throw e; 
			}
		long end = System.currentTimeMillis();	
		logger.info("storeSensitiveData - Time start : " +start+ ", end : "+ end + ", total in msec : " + (end - start) );				
		return map;
	}
	
	/**
	 * Saves every entity from every list, then moves the keystore aliases, all before one commit
	 * so a keystore error also rolls back the entity writes.
	 */
	@Override
	public boolean storeSensitiveData(EncryptedDataDTO edDTO) throws Exception 
	{	
		logger.info("Entering the method storeSensitiveData");
		long start = System.currentTimeMillis();	
		Map<String,List<Object>> sensitiveData = edDTO.getSensitiveData();
		KeystoreAdaptor keystoreAdaptor = edDTO.getKeystoreAdaptor();
		PBEKeySpec key = null;
		Session session = sessionFactory.getCurrentSession();
		// Opened before the try block, so a failure here is thrown without a rollback attempt.
		if(null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();				
		}
		try { 
			Set<Entry<String, List<Object>>> entrySet = sensitiveData.entrySet();	
			for(Entry<String, List<Object>> entry : entrySet) 
			{			
				List<Object> values = entry.getValue();					
				for(Object obj : values) 
				{					
					// saveOrUpdate inserts or updates each object depending on whether it already
					// has an identifier.
					session.saveOrUpdate(obj);					
				}
			}		
			//Delete and update temporary alias for keystore
			if(edDTO.isUpdateKey()) {
				// Keeps a copy of the current key's password so the key can be restored if the
				// commit fails after the alias update.
				PBEKeySpec oldkey = keystoreAdaptor.getKey();
				key = new PBEKeySpec(oldkey.getPassword());			
				// Update runs before the temporary alias delete; deleting first would remove the
				// key the update still needs.
				keystoreAdaptor.updateKey("pkalias", "tpkalias");
			}
			if(edDTO.isDeleteKey()) {
				keystoreAdaptor.deleteTempKey("tpkalias");
			}
			session.getTransaction().commit();		
		} catch(Throwable e) {			
			if (session != null) {
				session.getTransaction().rollback();	
			}
			try {
				// key is non-null only when the alias update was reached, so the restore runs only
				// after the key may have changed.
				if(edDTO.isUpdateKey() && key != null) {
					keystoreAdaptor.setKey(key);
				}
			} catch(Exception e1) {
				logger.error("Exception : ",e);
				// If the key restore fails, its exception replaces the original error, which is
				// only logged.
				throw e1;
			}
			logger.error("Exception : ",e);
			throw e;
		}
		
		long end = System.currentTimeMillis();	
		logger.info("storeSensitiveData - Time start : " +start+ ", end : "+ end + ", total in msec : " + (end - start) );		
			
		return true;
	}


	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
