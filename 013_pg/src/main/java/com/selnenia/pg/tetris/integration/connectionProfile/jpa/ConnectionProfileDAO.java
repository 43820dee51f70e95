/*
 * Hibernate-backed implementation of ConnectionProfileRepository that stores and queries
 * connection profiles, their credentials, credential types and the per-type default markers. Most
 * methods go through the HibernateTemplate from HibernateDaoSupport, using plain HQL for simple
 * lookups and HibernateCallback blocks when named parameters are bound. The profile with id -99 is
 * treated as the system profile: the filtered list queries leave it out and findSystemProfile
 * fetches only it. Lookups by id or name return null rather than failing when nothing matches.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.jpa;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class ConnectionProfileDAO extends HibernateDaoSupport implements ConnectionProfileRepository {

    /**
     * One static log4j logger shared by all instances of the DAO.
     */
    private static Logger log = Logger.getLogger(ConnectionProfileDAO.class);

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#createOrUpdate(com.selnenia.pg.tetris.
     *      integration.connectionProfile.entity.ConnectionProfile)
     */
    @Override
    public ConnectionProfile createOrUpdate(ConnectionProfile connProfile) {
        // saveOrUpdate inserts a new profile or updates an existing one, and an insert assigns the
        // id, so the id logged next is the stored one.
        getHibernateTemplate().saveOrUpdate(connProfile);
        log.debug("created connection profile with id:" + connProfile.getConnectionProfileId());
        return connProfile;
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#deleteConnectionProfile(int)
     */
    @Override
    public void deleteConnectionProfile(int profileId) {
        // Loads the entity first because the template's delete takes an object rather than an id.
        ConnectionProfile profile = findConnectionProfileById(profileId);
        getHibernateTemplate().delete(profile);
        log.debug("deleted CP with id:" + profileId);
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#isConnectionProfilePresent(java.lang.String)
     */
    @Override
    public boolean isConnectionProfilePresent(String profileName) {
        List<ConnectionProfile> cps = getHibernateTemplate().find("FROM connectionProfile cp WHERE cp.name = ?",
                profileName);
        // Any number of matches counts as present, so duplicate names still yield true.
        if (cps.size() > 0) {
            log.debug("CP found returning true");
            return true;
        }
        else {
            log.debug("CP not found returning false");
            return false;
        }
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#getAllConnectionProfiles()
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfiles() {
        // -99 is the id of the system-created profile
        return getHibernateTemplate().find("FROM connectionProfile where connectionProfileId!=-99");
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#getConnectionProfiles(java.util.List)
     */
    @Override
    public List<ConnectionProfile> getConnectionProfiles(List<Integer> ids) {
        // Uses the DAO's session directly instead of the template; the parameter called names is
        // bound to the list of integer ids.
        Query q = getSession().createQuery("FROM connectionProfile WHERE connectionProfileId IN (:names)");
        q.setParameterList("names", ids);
        return q.list();
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#findConnectionProfileById(int)
     */
    @Override
    public ConnectionProfile findConnectionProfileById(int profileId) {
        // get returns null when no row has this id, so callers such as deleteConnectionProfile
        // receive null for an unknown id.
        return (ConnectionProfile) getHibernateTemplate().get(ConnectionProfile.class, profileId);
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#findCredentialsById(int)
     */
    @Override
    public Credential findCredentialsById(int credentialId) {
        return (Credential) getHibernateTemplate().get(Credential.class, credentialId);
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#markConnectionProfileDefaults(com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults)
     */
    @Override
    public void markConnectionProfileDefaults(ConnectionProfileDefaults cpDefaults) {
        // Nothing here checks for an existing row of the same type, so marking twice can leave two
        // rows for one DefaultsType.
        getHibernateTemplate().saveOrUpdate(cpDefaults);
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#findConnectionProfileDefault(com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType)
     */
    @Override
    public ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType dt) {
        // The enum is bound as the query parameter and matched against the name stored in the type
        // column.
        List<ConnectionProfileDefaults> cpDefaultsList = getHibernateTemplate().find(
                "FROM ConnectionProfileDefaults WHERE type = ?", dt);
        // When several rows share the type, only the first one the query returns is used; no row
        // gives null.
        if (cpDefaultsList.size() > 0)
            return cpDefaultsList.get(0);
        else
            return null;
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#getAllCredentialTypes()
     */
    @Override
    public List<CredentialType> getAllCredentialTypes() {
        return getHibernateTemplate().find("FROM CredentialType");
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#getAllConnectionProfileByCredentialType(int)
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfileByCredentialType(final int type) {
        @SuppressWarnings ("unchecked")
        List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().execute(
                new HibernateCallback() {

                    @Override
                    public Object doInHibernate(Session session) throws HibernateException {
                        // Selects the profile of each matching credential without distinct, so a
                        // profile holding two credentials of this type appears twice;
                        // cred.type.type is the CredentialType's own type value, compared with the
                        // int argument.
                        String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault";
                        Query query = session.createQuery(queryString);
                        query.setInteger("credType", type);
                        // Keeps the system profile (id -99) out of the result.
                        query.setInteger("systemDefault", -99);
                        return query.list();
                    }
                });
        return connectionProfileList;
    }

    @Override
    public List<ConnectionProfile> getAllConnectionProfilesExceptDeviceTypes() {
        @SuppressWarnings ("unchecked")
        List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().execute(
                new HibernateCallback() {
                    @Override
                    public Object doInHibernate(Session session) throws HibernateException {
                        // Inverse filter: a profile appears once per credential whose type is not
                        // DEVICE, a profile with only DEVICE credentials is dropped, and a profile
                        // with no credentials never appears because rows come from Credential.
                        String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type!=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault";
                        Query query = session.createQuery(queryString);
                        query.setInteger("credType", CredentialTypeEnum.DEVICE.getId());
                        query.setInteger("systemDefault", -99);
                        return query.list();
                    }
                });
        return connectionProfileList;
    }

    @Override
    public void deleteConnectionProfileDefault(DefaultsType defaultsType) {
        // Deletes only the row findConnectionProfileDefault picks, so with duplicate rows for a
        // type the others stay; with none, nothing happens.
        Object entity = findConnectionProfileDefault(defaultsType);
        if (entity != null)
            getHibernateTemplate().delete(entity);
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#findSystemProfile()
     */
    @Override
    public ConnectionProfile findSystemProfile() {
        log.info("Fetching the Default System created profile: ");
        ConnectionProfile connectionProfile = (ConnectionProfile) getHibernateTemplate().execute(
                new HibernateCallback() {

                    @Override
                    public Object doInHibernate(Session session) throws HibernateException {
                        // Both conditions must hold, id -99 and createdBy equal to System, so a
                        // -99 row created by anyone else yields null.
                        String queryString = "FROM connectionProfile con where con.connectionProfileId=:cpId and con.createdBy=:system";
                        Query query = session.createQuery(queryString);
                        query.setParameter("cpId", -99);
                        query.setParameter("system", "System");
                        // Returns the first row, or null when the list is empty.
                        if (!CollectionUtils.isEmpty(query.list())) {
                            ConnectionProfile cp = (ConnectionProfile) query.list().get(0);
                            return cp;
                        }
                        return null;
                    }
                });
        // Logs the profile name, or null when no system profile exists.
        log.debug("Returning from CP DAO to fetch system profile: "
                + (connectionProfile != null ? connectionProfile.getName() : null));
        return connectionProfile;
    }

    /**
     * @see com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository#findCredentialsByName(java.lang.String)
     */
    @Override
    public ConnectionProfile findCredentialsByName(String cpName) {
        // Returns a ConnectionProfile, the first one whose name matches, or null; it runs the same
        // query as isConnectionProfilePresent.
        List<ConnectionProfile> cpList = getHibernateTemplate().find("FROM connectionProfile cp WHERE cp.name = ?",
                cpName);
        if (cpList.size() > 0)
            return cpList.get(0);
        return null;
    }

}
