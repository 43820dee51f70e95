/*
 * Manages DeviceLicense records for a host described by an IDRACInfo, matching stored rows by
 * service tag (the license key's host id) or by iDRAC IP. Reads go to the database first. When
 * nothing is stored, fetchHostDeviceLicenses queries the iDRAC over WS-Man with
 * GetDeviceLicensesCmd and saves the result. updateHostDeviceLicenses deletes the stored rows and
 * then fetches again, which forces that remote query. Two further methods run WS-Man commands for
 * a host's service tag and its license feature bits and do not touch the database.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.host.license.HostDeviceLicenseRepository;
import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.GetDeviceLicensesCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.GetLicenseBits;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.entity.DeviceLicense;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class HostDeviceLicenseDAO
    extends HibernateDaoSupport
    implements HostDeviceLicenseRepository {

    private static Logger logger = Logger.getLogger(HostDeviceLicenseDAO.class);
    public HostDeviceLicenseDAO() {
    }

    /**
     * synchronized locks this DAO instance, so concurrent calls to either createOrUpdate overload
     * run one at a time. A null license is logged and skipped; the host is logged before that
     * check.
     */
    @Transactional
    private synchronized void createOrUpdate(IDRACInfo iDracInfo,
                                             DeviceLicense license)
        throws SpectreDAOException {
        logger.info(" createOrUpdate() saving Device License for:  " +
                    iDracInfo.getHostIPOrName());
        if (license == null) {
            logger.info("Not saving the license, null object sent to the function.");
            return;
        }
        this.getHibernateTemplate().saveOrUpdate(license);
     
    }

    @Transactional
    private void delete(DeviceLicense license) throws SpectreDAOException {
        // A DataAccessException is caught and logged, so one failed delete does not stop the loop
        // in clearHostLicenses.
        try {
            this.getHibernateTemplate().delete(license);
        } catch (DataAccessException dae) {
            logger.error(dae);
            logger.error("License object is not deleted");
        }
    }

    @Override
    public List<DeviceLicense> fetchHostDeviceLicenses(IDRACInfo iDracInfo) {
        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();

        if (iDracInfo != null) {
            logger.info("Inside fetchDeviceLicenses function, for :" +
                        iDracInfo.getiDRACIP());
            // Stored rows win. Example: on the first call for a new host the query finds nothing,
            // so the iDRAC is asked and its licenses saved; a later call then finds those rows and
            // skips the remote query.
            licenses = findHostDeviceLicenses(iDracInfo);
            if (licenses == null || licenses.isEmpty()) {
                licenses = getDeviceLicensesFromiDRAC(iDracInfo);
                try {
                    // Save errors are only logged, and the licenses read from the iDRAC are
                    // returned either way.
                    createOrUpdate(iDracInfo, licenses);
                } catch (SpectreDAOException e) {
                    logger.error(e);
                }
            }

        }

        return licenses;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<DeviceLicense> findHostDeviceLicenses(IDRACInfo iDracInfo) {
        List<DeviceLicense> licenses = null;

        if (iDracInfo != null) {
            // Null IP and service tag fields are replaced by empty strings on the caller's own
            // object before they are bound as query parameters.
            if (iDracInfo.getiDRACIP() == null) {
                iDracInfo.setiDRACIP("");
            }
            if (iDracInfo.getServiceTag() == null) {
                iDracInfo.setServiceTag("");
            }
            logger.info("Inside findDeviceLicenses function, for :" +
                        iDracInfo.getiDRACIP());
            // A license matches when either its host id equals the service tag or its stored IP
            // equals the iDRAC IP. When iDracInfo is null the method returns null, not an empty
            // list.
            licenses =
                    (List<DeviceLicense>)getHibernateTemplate().find("FROM DeviceLicense license WHERE license.licenseKey.hostId = ? OR license.iDracIp = ?",
                                                                     new Object[] {
                                                                         iDracInfo.getServiceTag(),
                                                                         iDracInfo.getiDRACIP()
                                                                     });
        }

        return licenses;
    }

    @Override
    public List<DeviceLicense>
    updateHostDeviceLicenses(IDRACInfo iDracInfo) {
        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();

        try {
            // Clearing first leaves fetchHostDeviceLicenses with no stored rows, so it goes back
            // to the iDRAC. If clearing throws, the fetch is skipped and an empty list is
            // returned.
            clearHostLicenses(iDracInfo);
            licenses = fetchHostDeviceLicenses(iDracInfo);
        } catch (SpectreDAOException e) {
            logger.error(e);
        }

        return licenses;
    }

    @Override
    public List<DeviceLicense>
    getDeviceLicensesFromiDRAC(IDRACInfo iDracInfo) {
        List<DeviceLicense> licenses = new ArrayList<DeviceLicense>();


        WSManBaseCommand cmd =
            new GetDeviceLicensesCmd(iDracInfo.getiDRACIP(),
                                     iDracInfo.getUserName(),
                                     iDracInfo.getPassword(), false);

        try {
            // A null result becomes an empty list. Any exception is logged and the empty list
            // created above is returned, so callers never see the failure.
            Object result = cmd.execute();
            if(result!=null){
                licenses = (List<DeviceLicense>)result;
            }
            else{
                licenses = new ArrayList<DeviceLicense>();
            }
        }catch(Exception e) {
            logger.error("Unable to load device licenses for host: "+ iDracInfo.getiDRACIP());
            logger.error(e);
        }
        return licenses;
    }

    private DeviceLicense findDeviceLicense(IDRACInfo iDracInfo,
                                            String entitlementId) {
        if (iDracInfo != null) {
            if (iDracInfo.getiDRACIP() == null) {
                iDracInfo.setiDRACIP("");
            }
            if (iDracInfo.getServiceTag() == null) {
                iDracInfo.setServiceTag("");
            }

            logger.info("Inside findDeviceLicense private function, for :" +
                        iDracInfo.getiDRACIP());
            // This is the same host match as findHostDeviceLicenses, narrowed to one entitlement
            // id; only the first match is returned, and null if nothing matches.
            List<DeviceLicense> licenses =
                getHibernateTemplate().find("FROM DeviceLicense license WHERE (license.licenseKey.hostId = ? OR license.iDracIp = ? ) AND license.licenseKey.entitlementId = ?",
                                            new Object[] {
                                                iDracInfo.getServiceTag(),
                                                iDracInfo.getiDRACIP(),
                                                entitlementId
                                            });
            if (licenses != null && !licenses.isEmpty()) {
                return licenses.get(0);
            }
        }

        return null;
    }

    @Transactional
    private synchronized void createOrUpdate(IDRACInfo iDracInfo,
                                             List<DeviceLicense> licenses)
        throws SpectreDAOException {
        // A null list is ignored, and each entry is saved on its own through the single-license
        // overload.
        if (licenses != null) {
            for (DeviceLicense license : licenses) {
                createOrUpdate(iDracInfo, license);
            }
        }
    }

    @Override
    public void clearHostLicenses(IDRACInfo info) throws SpectreDAOException {
        // Each license matched by service tag or IP is deleted. Delete errors are only logged, so
        // this method can return normally while some rows remain.
        List<DeviceLicense> licenses = findHostDeviceLicenses(info);
        for (DeviceLicense license : licenses) {
            delete(license);
        }
    }

    @Override
    public String getServiceTag(String idracIP, String userName, String password) throws Exception {
        EnumerateSystemViewCmd viewCmd = new EnumerateSystemViewCmd(idracIP, userName, password);
        String serviceTag = "";
        DCIMSystemViewType type =  viewCmd.execute();
        
        // The service tag stays an empty string when the system view command returns null.
        if(type != null){
            serviceTag =  type.getServiceTag().getValue().toString();
        }
        return serviceTag;
    }

    @Override
    public boolean isServerLicenseComliant(String idracIP, String userName, String password) throws Exception {
        GetLicenseBits cmd =    new GetLicenseBits(idracIP, userName, password);
        boolean status = false;
        String featureBits = "";
        String[] featureArray = null;
        featureBits = cmd.execute();
        if(featureBits !=null){
            // The feature bits are split on spaces, and the host counts as compliant only when the
            // first token equals "10", ignoring case. For example, "10 01" gives true and "01 10"
            // gives false.
            featureArray = StringUtils.tokenizeToStringArray(featureBits, " ");
            if(featureArray[0].equalsIgnoreCase("10")){
                status = true;
            }
            
        }
        return status;
    }
}
