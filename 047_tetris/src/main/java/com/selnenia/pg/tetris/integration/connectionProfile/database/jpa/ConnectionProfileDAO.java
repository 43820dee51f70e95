/*
 * Saves, finds and deletes connection profiles, their credentials, profile defaults and
 * device-credential links through Spring's HibernateTemplate. Lookups by name or type return the
 * first row of an HQL result, or null when nothing matches, and lookups by id use get, which also
 * returns null for an unknown id. Deleting a profile first removes every device-credential link of
 * each of its credentials and only then removes the profile. The id-list query is the only one
 * that runs on a session taken and released by hand.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.database.jpa;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.connectionprofile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class ConnectionProfileDAO extends HibernateDaoSupport implements ConnectionProfileRepository {
	
	private static Logger log = Logger.getLogger(ConnectionProfileDAO.class);
	
	@Override
	public ConnectionProfile createOrUpdate(ConnectionProfile connProfile) {
		getHibernateTemplate().saveOrUpdate(connProfile);
		// The id is logged after saveOrUpdate because a new profile only gets its id during the
		// save.
		log.debug("created connection profile with id:"+connProfile.getConnectionProfileId());
		return connProfile;
	}

	@Override
	public void deleteConnectionProfile(int Id) {
		// An unknown id gives null here, and the object overload ignores null, so deleting a
		// missing profile only writes the log line.
		ConnectionProfile connProfile=findConnectionProfileById(Id);
		deleteConnectionProfile(connProfile);
		log.debug("deleted CP with id:"+Id);
	}	
	

	@Override
	public boolean isConnectionProfilePresent(String name) {
		ConnectionProfile cp = findConnectionProfileByName(name);
		if (cp != null) {
			log.debug("CP found returning true");
			return true;
		}
		log.debug("CP not found returning false");
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ConnectionProfile> getAllConnectionProfiles() {
		// The HQL uses the entity name connectionProfile, and the row whose id is -99 is always
		// left out of the list.
		return (List<ConnectionProfile>) getHibernateTemplate().find("FROM connectionProfile where connectionProfileId!=-99");
	}

	@SuppressWarnings("unchecked")
    @Override
    public List<ConnectionProfile> getConnectionProfiles(List<Integer> ids) {
        Session theSession = null;
        try {
            /* get a Hibernate session if needed */
            theSession = getSession();

            /* create new query */
            Query q = theSession.createQuery(
                    "FROM connectionProfile WHERE connectionProfileId IN (:names)");

            // Each id in the list becomes one value of the IN clause, and ids with no row are
            // simply missing from the result.
            q.setParameterList("names", ids);   

            /* return a generic List of Objects */
            return (List<ConnectionProfile>) q.list();

        } finally {
            /* if this method opened the session then clean up and close */
            if (theSession != null) {
                // Runs after success and after failure alike, so the session taken above is always
                // released.
                releaseSession(theSession);
            }

        }
    }

	@Override
	public ConnectionProfile findConnectionProfileById(int Id) {
		return (ConnectionProfile) getHibernateTemplate().get(ConnectionProfile.class, Id);
	}

	@Override
	public Credential findCredentialsById(int Id) {
		return (Credential) getHibernateTemplate().get(Credential.class, Id);
	}


	@Override
	public void markConnectionProfileDefaults(
			ConnectionProfileDefaults connectionProfileDefault) {
		getHibernateTemplate().saveOrUpdate(connectionProfileDefault);

	}

	@Override
	public ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType type) { 
		 // If several defaults share a type, the first row of an unordered result is returned, and
		 // an empty result gives null.
		 List<ConnectionProfileDefaults> cpDefaultsList = (List<ConnectionProfileDefaults>) getHibernateTemplate().find("FROM ConnectionProfileDefaults WHERE type = ?", type);
		 if (cpDefaultsList.size() > 0) {
			 return cpDefaultsList.get(0);
		 }
		 return null;
	}

	@Override
	public void createOrUpdateCredential(Credential c) {
		getHibernateTemplate().saveOrUpdate(c);
	}
	

	

	@Override
	public void deleteDeviceCredentialAssociation(DeviceCredentialMap c) {
		getHibernateTemplate().delete(c);
	}
	

	@Override
	public void deleteConnectionProfile(ConnectionProfile cp) {
		if(null!=cp){
			
			if(cp.getCredentialsList()!=null){
				
				for(Credential cred:cp.getCredentialsList()){
					for(DeviceCredentialMap map:cred.getDevices()){
						
						// Clearing empties the device's whole credential collection, not just this
						// credential, before the link row is deleted.
						map.getInfrastructureDevice().getCredential().clear(); ////to delete the foreign key reference in  CREDENTIAL_ID column in the Infrastructure_device table
						deleteDeviceCredentialAssociation(map);
						
					}
				}
			}
			// The profile is deleted last, after the link rows of all its credentials are gone.
			getHibernateTemplate().delete(cp);
		}
		
	}

	@Override
	public void createOrUpdateDeviceCredentialMap(DeviceCredentialMap map) {
		getHibernateTemplate().saveOrUpdate(map);
	}


	@SuppressWarnings("unchecked")
	@Override
	public ConnectionProfile findConnectionProfileByName(String name) {
		// A null or empty result gives null, and with duplicate names the first row returned is
		// used.
		List<ConnectionProfile> cps = (List<ConnectionProfile>) getHibernateTemplate().find("FROM connectionProfile cp WHERE cp.name = ?", name);
		if (cps != null && !cps.isEmpty()) {
			return cps.get(0);
		}
		return null;
	}

	

}
