/*
 * Persists and queries connection profiles, their credentials, credential types and profile
 * defaults through Hibernate, implementing the business-layer repository. Most methods follow one
 * pattern on Spring's current session: begin a transaction only when none is active, run one save,
 * delete or query, commit, and on any exception log it, roll back and rethrow. Several list and
 * lookup methods instead run inside HibernateTemplate.execute callbacks that begin and commit the
 * same way. Composite methods such as the deletes first call a finder that commits its own
 * transaction, then open a second one for the write. The profile with id -99 created by "System"
 * is the one findSystemProfile returns, and most listing queries exclude that id.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.jpa;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * Extends Spring's HibernateDaoSupport, which supplies currentSession(), getHibernateTemplate()
 * and the inherited logger field used on the error paths. A method here commits the transaction it
 * finds or starts. So if a caller already had a transaction active on the current session, that
 * caller's transaction is the one committed or rolled back.
 */
public class ConnectionProfileDAO extends HibernateDaoSupport implements ConnectionProfileRepository {

    /**
     * Takes the info and debug messages, while error messages go to the inherited logger instead,
     * so the two streams may be routed to different outputs.
     */
    private static Logger log = Logger
            .getLogger(ConnectionProfileDAO.class);

    /**
     * saveOrUpdate inserts a transient profile and updates a detached or persistent one, so the
     * same call serves both create and edit. The argument itself is returned, carrying any
     * identifier Hibernate assigned during the save. The catch can rethrow e without a throws
     * clause because the try body throws only unchecked exceptions.
     */
    @Override
    public ConnectionProfile createOrUpdate(ConnectionProfile connProfile) {
        Session session = currentSession();
        // The same guard recurs in every database method here: a new transaction is begun only
        // when none is active, and the commit below then ends whichever one is current.
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            session.saveOrUpdate(connProfile);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return connProfile;
    }

    /**
     * Runs as two transactions. findConnectionProfileById loads the profile and commits, then a
     * fresh transaction is begun for the delete. If the load throws, nothing is deleted and its
     * exception propagates.
     */
    @Override
    public void deleteConnectionProfile(int profileId) {
        ConnectionProfile profile = findConnectionProfileById(profileId);

        Session session = currentSession();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            getHibernateTemplate().delete(profile);
            log.debug("deleted CP with id:" + profileId);

            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Matches on the exact name. Any number of matches, including duplicate names, yields true,
     * and no match yields false after a commit.
     */
    @Override
    public boolean isConnectionProfilePresent(String profileName) {

        Session session = currentSession();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<ConnectionProfile> cps = (List<ConnectionProfile>) getHibernateTemplate()
                    .findByNamedParam(
                            "FROM connectionProfile cp WHERE cp.name =:profileName",
                            "profileName", profileName);
            // When a match is found the transaction is committed before returning true.
            if (cps.size() > 0) {
                log.debug("CP found returning true");
                session.getTransaction().commit();
                return true;
            }
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        log.debug("CP not found returning false");
        return false;
    }

    /**
     * Lists all profiles except the one with id -99, which findSystemProfile reads as the system
     * profile. The initial empty list is only replaced by the query result; on failure it is never
     * returned because the exception is rethrown.
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfiles() {
        Session session = currentSession();
        List<ConnectionProfile> connectionProfileList = new ArrayList<>();

        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().find("FROM connectionProfile where connectionProfileId!=-99");
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return connectionProfileList;
    }

    /**
     * Loads the profiles whose ids appear in the list with a single IN query. Ids with no row are
     * simply absent from the result. There is no ORDER BY, so the order comes from the database,
     * not from the list.
     */
    @Override
    public List<ConnectionProfile> getConnectionProfiles(List<Integer> ids) {

        Session session = currentSession();
        List<ConnectionProfile> connectionProfileList = new ArrayList<>();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            Query q = session.createQuery("FROM connectionProfile WHERE connectionProfileId IN (:names)");
            // setParameterList binds each element of ids to the IN clause under the single
            // parameter name.
            q.setParameterList("names", ids);
            connectionProfileList = q.list();
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return connectionProfileList;
    }

    /**
     * Unlike findConnectionProfileById, this runs a query and takes element 0. An unknown id
     * therefore raises IndexOutOfBoundsException inside the try, which rolls back and rethrows it
     * rather than returning null. The placeholder instance created below is never returned.
     */
    @Override
    public ConnectionProfile getConnectionProfiles(int profileId) {
        Session session = currentSession();
        ConnectionProfile connectionProfileListonid = new ConnectionProfile();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            Query q = currentSession().createQuery("FROM connectionProfile WHERE connectionProfileId = :name");
            q.setParameter("name", profileId);
            connectionProfileListonid = (ConnectionProfile) q.list().get(0);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return connectionProfileListonid;
    }

    /**
     * HibernateTemplate.get returns null when no row has this id, so callers such as
     * deleteConnectionProfile can receive null. The placeholder below is overwritten by that
     * result either way.
     */
    @Override
    public ConnectionProfile findConnectionProfileById(int profileId) {

        Session session = currentSession();
        ConnectionProfile connectionProfileListByid = new ConnectionProfile();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            connectionProfileListByid = getHibernateTemplate().get(
                    ConnectionProfile.class, profileId);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return connectionProfileListByid;
    }

    /**
     * The argument is used as a ConnectionProfile primary key. The profile is loaded and committed
     * first, the flag is set on that loaded instance, and a second transaction writes it with
     * saveOrUpdate. If no profile has the id, findProfileById returns null and
     * setRegistratedConsoleCp throws a NullPointerException before any write is attempted.
     */
    public void updateIsRegistratedConsoleCP(int credentialId) {
        log.info("Enter updateIsRegistratedConsoleCP()");
        ConnectionProfile connectionProfile= findProfileById(credentialId);
        connectionProfile.setRegistratedConsoleCp(true);
        log.info("set setRegistratedConsoleCp true");

        Session session = currentSession();

        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            session.saveOrUpdate(connectionProfile);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        log.info("Exit updateIsRegistratedConsoleCP()");

    }

    /**
     * Performs the same primary-key get on ConnectionProfile as findConnectionProfileById,
     * returning null when the id is absent, with info logging on entry added.
     */
    public ConnectionProfile findProfileById(int credentialId) {
        log.info("enter findProfileById");
        Session session = currentSession();
        ConnectionProfile connectionProfileListByCredentialId = new ConnectionProfile();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            connectionProfileListByCredentialId = getHibernateTemplate().get(
                    ConnectionProfile.class, credentialId);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return connectionProfileListByCredentialId;
    }

    /**
     * Performs a primary-key get on Credential and returns null when no credential has the id. The
     * new Credential assigned first is replaced by whatever get returns.
     */
    @Override
    public Credential findCredentialsById(int credentialId) {

        Session session = currentSession();
        Credential credentialById = new Credential();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            credentialById = getHibernateTemplate().get(
                    Credential.class, credentialId);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
        return credentialById;
    }

    /**
     * Reads the parameters_xml column straight from the credential table with native SQL,
     * bypassing the Credential mapping. When several credentials share the profile id, the first
     * row the database returns is used. With no row, get(0) throws IndexOutOfBoundsException, and
     * a null column value makes toString throw NullPointerException; both end in the catch inside
     * the callback.
     */
    @Override
    public String findCredentialsParamXMLByProfileId(
            final int connectionProfileId) {
        logger.info("Entering findCredentialsParamXMLByProfileId");
        // The query runs inside HibernateTemplate.execute. On failure the transaction begun in the
        // callback is rolled back and the exception is rethrown.
        String xml = getHibernateTemplate().execute(new HibernateCallback<String>() {
            @Override
            public String doInHibernate(Session session)
                    throws HibernateException {

                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }

                try {
                    String sql = "select parameters_xml from credential where connection_profile_id=:connection_profile_id";
                    NativeQuery<?> query = session.createNativeQuery(sql);

                    query.setParameter("connection_profile_id", connectionProfileId);
                    String xml = query.list().get(0).toString();
                    session.getTransaction().commit();
                    return xml;
                } catch (Exception e) {
                    logger.error("DB Persistance Exception: ", e);
                    session.getTransaction().rollback();
                    throw e;
                }
            }

        });
        return xml;
    }


    /**
     * Navigates from Credential to its connectionProfile in HQL, so the mapped association does
     * the filtering rather than a raw column. Returns null when the profile has no credential. The
     * XML lookup above takes the first row from native SQL, while this takes the last, so the two
     * can refer to different credentials when a profile has more than one.
     */
    @Override
    public Credential findCredentialsByProfileId(final int connectionProfileId) {
        logger.info("Entering find Credentials  ByProfileId");
        Session session = currentSession();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            String sql = " from Credential cred where cred.connectionProfile.connectionProfileId =:connectionProfileId";
            Query query = session.createQuery(sql);
            query.setParameter("connectionProfileId", connectionProfileId);
            List<Object> result = query.list();
            if (!CollectionUtils.isEmpty(result)) {
                logger.info("cred list not null or empty");
                // the last matching credential wins
                Credential credential = (Credential) result.get(result.size()-1);
                session.getTransaction().commit();
                return credential;
            }
            session.getTransaction().commit();
            return null;
        } catch (Exception e) {
            // Here the rollback comes before logging. The message concatenates the exception
            // instead of passing it as a separate argument, so only its string form is logged,
            // without a stack trace.
            session.getTransaction().rollback();
            logger.error("Exception caught in fetching devices : " + e);
            throw e;
        }

    }



    /**
     * saveOrUpdate lets the same call insert a new defaults row or write changed values onto an
     * existing one, depending on whether the instance carries an identifier.
     */
    @Override
    public void markConnectionProfileDefaults(ConnectionProfileDefaults cpDefaults) {

        Session session = currentSession();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            session.saveOrUpdate(cpDefaults);
            session.getTransaction().commit();
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Commits before inspecting the result, then returns the first row of the given type, or null
     * when there is none. Any further rows of the same type are ignored.
     */
    @Override
    public ConnectionProfileDefaults findConnectionProfileDefault(DefaultsType dt) {

        Session session = currentSession();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<ConnectionProfileDefaults> cpDefaultsList = (List<ConnectionProfileDefaults>) getHibernateTemplate()
                    .findByNamedParam(
                            "FROM ConnectionProfileDefaults WHERE type =:dt",
                            "dt", dt);
            session.getTransaction().commit();
            if (cpDefaultsList.size() <= 0) return null;
            return cpDefaultsList.get(0);

        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Returns every CredentialType row, unfiltered and with no ORDER BY, in whatever order the
     * database yields.
     */
    @Override
    public List<CredentialType> getAllCredentialTypes() {
        Session session = currentSession();
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            List<CredentialType> credentialTypeList = (List<CredentialType>) getHibernateTemplate().find("FROM CredentialType");
            session.getTransaction().commit();
            return credentialTypeList;
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Reads the logged-in user name from the request-scoped attribute USER_LOGGED, so a request
     * must be bound to the current thread. Otherwise RequestContextHolder returns null and the
     * call fails. The user name is compared to admin ignoring case, but createdBy is compared
     * exactly. For a user logged in as Admin, the first branch runs and returns profiles created
     * by admin. A non-admin user gets every profile not created by admin, not only their own.
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfileByCredentialType(final int type) {

        List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session)
                    throws HibernateException {
                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                log.info("Entering getAllConnectionProfileByCredentialType()... crdential type is: " + type);

                String username = (String) (RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST));
                String queryString = null;
                Query query = null;
                if (username.equalsIgnoreCase("admin")) {
                    // Selecting cred.connectionProfile without distinct returns one row per
                    // matching credential. A profile with two credentials of this type therefore
                    // appears twice in the list.
                    queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault" +
                            " and cred.connectionProfile.createdBy =:admin";
                    query = session.createQuery(queryString);
                    query.setInteger("credType", type);
                    query.setInteger("systemDefault", -99);
                    query.setString("admin", "admin");
                } else {
                    queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault" +
                            " and cred.connectionProfile.createdBy !=:admin";
                    query = session.createQuery(queryString);
                    query.setInteger("credType", type);
                    query.setInteger("systemDefault", -99);
                    query.setString("admin", "admin");
                }

                List<ConnectionProfile> connectionProfileListIn = new ArrayList<>();
                connectionProfileListIn = query.list();
                session.getTransaction().commit();
                return connectionProfileListIn;
            }

        });
        return connectionProfileList;
    }

    /**
     * Both branches exclude the system profile -99. For type DEVICE the result is the profiles
     * created by userName. For any other type it is the profiles whose isRegistratedConsoleCp is
     * false, and neither consoleFqdn nor userName affects that branch. For example, type DEVICE
     * with userName ops1 returns only profiles created by ops1, while a non-device type returns
     * the same list whatever names are passed.
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfileByCredentialType(final int type,final String consoleFqdn,final String userName) {

        final List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session)
                    throws HibernateException {
                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // For device credentials, profiles are filtered by creator, and consoleFqdn is
                // only logged.
                if(type==CredentialTypeEnum.DEVICE.getId()){
                    log.info("In getAllConnectionProfileByCredentialType(..), passed credential type is device");
                    log.info("Passed console fqdn is: " + consoleFqdn + " and user name is: " + userName);
                        String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault and " +
                                "cred.connectionProfile.createdBy=:createdBy";
                        Query query = session.createQuery(queryString);
                        query.setInteger("credType", type);
                        query.setInteger("systemDefault", -99);
                        query.setString("createdBy", userName);
                        List<ConnectionProfile> deviceProfiles = query.list();
                        session.getTransaction().commit();
                        return deviceProfiles;
                }else{
                    log.info("In getAllConnectionProfileByCredentialType(), passed credential type is not device type");
                        String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault and cred.connectionProfile.isRegistratedConsoleCp=:flag";
                        Query query = session.createQuery(queryString);
                        query.setInteger("credType", type);
                        query.setInteger("systemDefault", -99);
                    query.setBoolean("flag",false);

                        List<ConnectionProfile> connectionProfileListByCTy  = new ArrayList<>();
                    connectionProfileListByCTy= query.list();
                        session.getTransaction().commit();
                    return connectionProfileListByCTy;
                }
            }
        });
        return connectionProfileList;
    }

    /**
     * The non-device branch matches the three-argument overload. For DEVICE the filter is
     * consoleFqdn compared as passed, without the lowercasing that
     * findConnectionProfilesByConsoleFqdn applies to both sides.
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfileByCredentialType(final int type,final String consoleFqdn) {

        final List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session)
                    throws HibernateException {
                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                // For device credentials, profiles are matched by exact console FQDN.
                if(type==CredentialTypeEnum.DEVICE.getId()){
                    log.info("In getAllConnectionProfileByCredentialType(..), passed credential type is device");
                    String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault" +
                            " and cred.connectionProfile.consoleFqdn=:consoleFQDN";
                    Query query = session.createQuery(queryString);
                    query.setInteger("credType", type);
                    query.setInteger("systemDefault", -99);
                    query.setString("consoleFQDN", consoleFqdn);

                    List<ConnectionProfile> deviceProfiles = query.list();
                    session.getTransaction().commit();
                    return deviceProfiles;
                }else{
                    log.info("In getAllConnectionProfileByCredentialType(), passed credential type is not device type");
                    String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault and cred.connectionProfile.isRegistratedConsoleCp=:flag";
                    Query query = session.createQuery(queryString);
                    query.setInteger("credType", type);
                    query.setInteger("systemDefault", -99);
                    query.setBoolean("flag",false);

                    List<ConnectionProfile> connectionProfileListByCTyIn  = new ArrayList<>();
                    connectionProfileListByCTyIn= query.list();
                    session.getTransaction().commit();
                    return connectionProfileListByCTyIn;
                }
            }
        });
        return connectionProfileList;
    }

    /**
     * Returns profiles that have at least one credential of a non-DEVICE type, excluding the
     * system profile -99 and any profile created by admin. A profile holding both a device
     * credential and another credential still appears, once per non-device credential.
     */
    @Override
    public List<ConnectionProfile> getAllConnectionProfilesExceptDeviceTypes() {
        List<ConnectionProfile> connectionProfileList = (List<ConnectionProfile>) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session)
                    throws HibernateException {
                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }

                String queryString = "select cred.connectionProfile FROM Credential cred where cred.type.type!=:credType and cred.connectionProfile.connectionProfileId!=:systemDefault and " +
                        "cred.connectionProfile.createdBy!=:admin";
                Query query = session.createQuery(queryString);
                query.setInteger("credType", CredentialTypeEnum.DEVICE.getId());
                query.setInteger("systemDefault", -99);
                query.setString("admin", "admin");

                List<ConnectionProfile> ConnectionProfileExDeviceTypes  = new ArrayList<>();
                ConnectionProfileExDeviceTypes= query.list();
                session.getTransaction().commit();
                return ConnectionProfileExDeviceTypes;
            }

        });

        return connectionProfileList;
    }

    /**
     * Removes at most one row, because findConnectionProfileDefault returns only the first match.
     * That lookup commits its own transaction before the delete starts a new one. When no default
     * of this type exists, the method returns without opening a transaction.
     */
    @Override
    public void deleteConnectionProfileDefault(DefaultsType defaultsType) {
        Object entity = findConnectionProfileDefault(defaultsType);
        if (entity != null) {
            Session session = currentSession();
            if (null == session.getTransaction()
                    || !session.getTransaction().isActive()) {
                session.beginTransaction();
            }

            try {
                getHibernateTemplate().delete(entity);
                session.getTransaction().commit();
            } catch (Exception e) {
                logger.error("DB Persistance Exception: ", e);
                session.getTransaction().rollback();
                throw e;
            }
        }
    }

    /**
     * Both conditions must hold: id -99 and createdBy equal to System. A profile with id -99 but
     * another creator yields null, which the debug log below prints as null instead of calling
     * getName().
     */
    @Override
    public ConnectionProfile findSystemProfile() {

        ConnectionProfile connectionProfile;
        log.info("Fetching the Default System created profile: ");
        connectionProfile = (ConnectionProfile) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session)
                    throws HibernateException {

                if (null == session.getTransaction()
                        || !session.getTransaction().isActive()) {
                    session.beginTransaction();
                }
                String queryString = "FROM connectionProfile con where con.connectionProfileId=:cpId and con.createdBy=:system";

                Query query = session.createQuery(queryString);
                query.setParameter("cpId",-99);
                query.setParameter("system", "System");


                List<ConnectionProfile> connectionProfileList = new ArrayList<>();
                connectionProfileList = query.list();
                if(!CollectionUtils.isEmpty(connectionProfileList)) {
                    ConnectionProfile cp = connectionProfileList.get(0);
                    session.getTransaction().commit();
                    return cp;
                }
                session.getTransaction().commit();
                return null;
            }

        });


        log.debug("Returning from CP DAO to fetch system profile: "
                + (connectionProfile != null ? connectionProfile.getName() : null));
        return connectionProfile;
    }


    /**
     * Looks up a ConnectionProfile, not a Credential, by exact name. With duplicate names the
     * first row returned wins, and no match gives null.
     */
    @Override
    public ConnectionProfile findCredentialsByName(String cpName) {
        Session session = currentSession();

        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            List<ConnectionProfile> cpList = (List<ConnectionProfile>) getHibernateTemplate()
                    .findByNamedParam(
                            "FROM connectionProfile cp WHERE cp.name =:cpName",
                            "cpName", cpName);
            if(cpList.size() > 0) {
                session.getTransaction().commit();
                return cpList.get(0);
            }
            session.getTransaction().commit();
            return null;
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * Compares lowercased stored values with the lowercased argument, so Host-A and host-a find
     * the same profiles. Returns null rather than an empty list when nothing matches. A null
     * consoleFqdn fails on toLowerCase inside the try, which then rolls back and rethrows.
     */
    @Override
    public List<ConnectionProfile> findConnectionProfilesByConsoleFqdn(String consoleFqdn) {
        Session session = currentSession();

        if (null == session.getTransaction() || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }

        try {
            log.info("findConnectionProfilesByConsoleFqdn ######   " + consoleFqdn);
            String query = "FROM connectionProfile cp WHERE lower(cp.consoleFqdn) =:consoleFqdn";
            List<ConnectionProfile> cpList = (List<ConnectionProfile>) getHibernateTemplate()
                    .findByNamedParam(query, "consoleFqdn", consoleFqdn.toLowerCase());
            log.info("cpList size ########### "+cpList.size());
            if (cpList.size() > 0) {
                log.info("Getting into findConnectiontProfileByConsoleName " + consoleFqdn);
                // Reached only when the list has at least one element, so get(0) has an element to
                // return here.
                log.info("Getting info of CP #### " + cpList.get(0).toString());
                session.getTransaction().commit();
                return cpList;
            }
            session.getTransaction().commit();
            return null;
        } catch (Exception e) {
            logger.error("DB Persistance Exception: ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }

    /**
     * The lookup commits first, and the delete then runs in a second transaction.
     * HibernateTemplate.deleteAll removes each profile in the list. A null from the lookup skips
     * deleteAll but still commits and returns true, so true only means no exception was thrown,
     * not that rows were removed. Failures propagate as exceptions rather than returning false.
     */
    @Override
    public boolean deleteConnectionProfilesForConsoleFqdn(String consoleFqdn) {
        log.info("Getting consoleFqdn ::: " + consoleFqdn + " in deleteConnectionProfileForConsole");
        List<ConnectionProfile> profiles = findConnectionProfilesByConsoleFqdn(consoleFqdn);

        Session session = currentSession();
        boolean deleteFlag = false;
        if (null == session.getTransaction()
                || !session.getTransaction().isActive()) {
            session.beginTransaction();
        }
        try {
            if (profiles != null) {
                getHibernateTemplate().deleteAll(profiles);
            }
            log.info("deleted CP with console_fqdn in deleteConnectionProfileForConsole :" + consoleFqdn);
            session.getTransaction().commit();
            deleteFlag = true;
            return deleteFlag;
        } catch (Exception e) {
            logger.error("DB Persistance Exception on deleteConnectionProfileForConsole : ", e);
            session.getTransaction().rollback();
            throw e;
        }
    }
}
