/*
 * Serves two kinds of server actions: inventory lookups that read HardwareInventoryStore rows
 * through the Hibernate template, and remote actions that build one wsman command object per call
 * from a host address and credentials, then run it. The LED, blink status and chassis OID calls
 * wrap failures in RuntimeSpectreException. The SessionDetail-based calls let checked exceptions
 * propagate. installOmsaESX picks a bundle by hypervisor build, copies it over SSH and runs
 * install commands in a fixed order. It reads the OMSA path properties set through the setters. No
 * other state is kept between calls.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.business.serveraction.CSIOREntity;
import com.selnenia.pg.spectre.business.serveraction.ServerActionRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BlinkLED;
import com.selnenia.pg.spectre.common.protocol.command.wsman.BlinkLEDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetBlinkStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetChassisOIDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetOMSAversionCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetRemoteAccessContrInvCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnBlinkLEDCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UnblinkLED;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetEventsCmd;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.SSHCommandUtility;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

/**
 * ServerActionDAO provides implementation methods for interface
 * ServerActionRepository
 *
 */

public class ServerActionDAO
        extends HibernateDaoSupport
        implements ServerActionRepository {
    /**
     * The OMSA fields below are instance state on this DAO, so installOmsaESX keeps the bundle
     * paths it chooses in local variables and does not overwrite them.
     */
    private static Logger logger = Logger.getLogger(ServerActionDAO.class);
    private String omsaBundleSourceURL;
    /**
     * Default destination path on the host for the copied bundle; installOmsaESX uses it for every
     * hypervisor except ESXi 5, which copies to a fixed zip path instead.
     */
    private String omsaBundleRemoteURL;

    /**
     * Bundle source used when the build number equals HYPERVISOR_FOUR_ZERO_UPDATE2.
     */
    private String omsaSixFour;
    /**
     * Bundle source shared by the HYPERVISOR_FOUR_ONE_BASE and HYPERVISOR_FOUR_ONE_UPDATE1 builds.
     */
    private String omsaSixFive;


    public String getOmsaSixFour() {
        return omsaSixFour;
    }

    public void setOmsaSixFour(String omsaSixFour) {
        this.omsaSixFour = omsaSixFour;
    }

    public String getOmsaSixFive() {
        return omsaSixFive;
    }

    public void setOmsaSixFive(String omsaSixFive) {
        this.omsaSixFive = omsaSixFive;
    }

    /**
     * Injected by Spring through the field annotation; the setter further down also lets it be
     * assigned directly.
     */
    @Autowired
    private InventoryRepository inventoryDAO;

    @Autowired
    private ConnectionProfileRepository tetrisConnectionProfileDAO;



    /**
     * @see ServerActionRepository#findByHostName(String)
     * @param ipAddressOrHostname ipAddress or hostName of server to be inventoried
     */
    @SuppressWarnings("unchecked")
    public HardwareInventoryStore findByHostName(String ipAddressOrHostname) {

        HardwareInventoryStore store = null;
        Session session = currentSession();
        // Starts a transaction only when none is active, so this call can run inside a caller's
        // transaction. The commit or rollback below ends only a transaction started here.
        boolean ownTransaction = null == session.getTransaction() || ! session.getTransaction().isActive();
        if (ownTransaction) {
            session.beginTransaction();
        }
        try {
            // Each string the resolver returns is tried in turn, and the query matches it against
            // either the device host name or the host IP, so a name or an address can both find
            // the row.
            List addressList = DNSJavaResolver.getAddressList(ipAddressOrHostname);
            for (String currentAddress : (List<String>) addressList) {
                List<HardwareInventoryStore> hardwares = (List<HardwareInventoryStore>) super.getHibernateTemplate().find("FROM HardwareInventoryStore store WHERE store.device.hostName = ? OR store.device.hostIP = ? ",
                        new Object[]{currentAddress, currentAddress});

                // The first address with any match wins and only the first row of its result is
                // taken; if no address matches, store stays null and null is returned.
                if (hardwares.size() > 0) {
                    store = hardwares.get(0);
                    break;
                }
            }

            if (ownTransaction) {
                session.getTransaction().commit();
            }
        } catch (Exception e) {
            if (ownTransaction) {
                session.getTransaction().rollback();
            }
            // The original exception is rethrown as is, so callers see the resolver or Hibernate
            // failure itself.
            throw e;
        }

        return store;
    }

    /**
     * This method gets all the hardware stores from the database
     */
    @SuppressWarnings("unchecked")
    public List<HardwareInventoryStore> getAllStores() {

        Session session = currentSession();
        // Same transaction rule as findByHostName: begin, commit and roll back only when no
        // transaction was already active.
        boolean ownTransaction = null == session.getTransaction() || ! session.getTransaction().isActive();
        if (ownTransaction){
            session.beginTransaction();
        }
        try {
            // Returns every row with no filter or paging, and an empty list when the table has
            // none.
            List<HardwareInventoryStore> hardwares = (List<HardwareInventoryStore>) super.getHibernateTemplate().find("FROM HardwareInventoryStore");
            if (ownTransaction) {
                session.getTransaction().commit();
            }
            return hardwares;

        } catch (Exception e) {
            if (ownTransaction) {
                session.getTransaction().rollback();
            }
            throw e;
        }
    }

    /**
     * @see ServerActionRepository#blinkLED(String, WsmanCredentials, int)
     * @param ipAddressOrHostname ipAddress or hostName of server to be inventoried
     * @param credentials         credentials to access HW
     * @param timeout             timeout
     */
    public void blinkLED(String ipAddressOrHostname, WsmanCredentials credentials, int timeout) {

        // Any failure from building or running the command is wrapped in the unchecked
        // RuntimeSpectreException, so the method declares no checked exceptions.
        try {
            BlinkLEDCmd blinkLEDCmd = new BlinkLEDCmd(ipAddressOrHostname, credentials, timeout);
            blinkLEDCmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

   @Override
    public void blinkLEDon12G(String ipAddressOrHostname, String username,String password, int timeout) {
    try {
        // Takes a plain user name and password instead of WsmanCredentials and runs the BlinkLED
        // command; failures are wrapped the same way as in blinkLED.
        BlinkLED blinkLEDCmd = new BlinkLED(ipAddressOrHostname, username, password, timeout);
        blinkLEDCmd.execute();
    } catch (Exception e) {
        RuntimeSpectreException ex = new RuntimeSpectreException(e);
        throw ex;
    }
}

    public void unBlinkLEDon12G(String ipAddressOrHostname, String username, String password) {
        try {
            // Counterpart of blinkLEDon12G with no timeout argument; failures are wrapped in
            // RuntimeSpectreException.
            UnblinkLED blinkLEDCmd = new UnblinkLED(ipAddressOrHostname, username, password);
            blinkLEDCmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * @see ServerActionRepository#unBlinkLED(String, WsmanCredentials)
     * @param ipAddressOrHostname ipAddress or hostName of server to be inventoried
     * @param credentials         credentials to access HW
     */
    public void unBlinkLED(String ipAddressOrHostname, WsmanCredentials credentials) {
        try {
            UnBlinkLEDCmd unBlinkLEDCmd = new UnBlinkLEDCmd(ipAddressOrHostname, credentials);
            unBlinkLEDCmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }

    }

    /**
     * @see ServerActionRepository#getBlinkStatus(String, WsmanCredentials)
     * @param ipAddressOrHostname ipAddress or hostName of server to be inventoried
     * @param credentials         credentials to access HW
     */
    public BlinkStatus getBlinkStatus(String ipAddressOrHostname, WsmanCredentials credentials) {
        // The command is built outside the try, so an exception from its constructor reaches the
        // caller unwrapped; only failures from execute are converted to RuntimeSpectreException.
        GetBlinkStatusCmd getBlinkStatusCmd = new GetBlinkStatusCmd(ipAddressOrHostname, credentials);
        try {
            return getBlinkStatusCmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * @see ServerActionRepository#getChassisOID(String, WsmanCredentials)
     * @param ipAddressOrHostname ipAddress or hostName of server to be inventoried
     * @param credentials         credentials to access HW
     */
    public String getChassisOID(String ipAddressOrHostname, WsmanCredentials credentials) {
        // Same split as getBlinkStatus: constructor failures propagate as thrown, execute failures
        // are wrapped.
        GetChassisOIDCmd getChassisOIDCmd = new GetChassisOIDCmd(ipAddressOrHostname, credentials);
        try {
            return getChassisOIDCmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;

        }
    }

    /**
     * @see ServerActionRepository#updateCSIOR(CSIOREntity)
     * @param csiorDTO
     */
    public boolean updateCSIOR(CSIOREntity csiorDTO) throws Exception {

        ChangeCSIRStatusCmd changeStatusCmd = null;
        // Starts as Disabled and switches to Enabled only when the entity asks for it, so the
        // command always receives one of the two values.
        ChangeCSIRStatusCmd.CSIREnum updateValue = ChangeCSIRStatusCmd.CSIREnum.Disabled;
        int statusCode = -1;
        // Never reassigned, so every path that returns yields true; failure is signalled only
        // through the -1 branch below.
        boolean jobSuccessfull = true;
        SessionDetail sessionDetail = csiorDTO.getSessionDetails();
        this.logger.info("DAO start to update CSIOR status");
        if (csiorDTO.isEnable()) {
            updateValue = ChangeCSIRStatusCmd.CSIREnum.Enabled;
        }
        changeStatusCmd = new ChangeCSIRStatusCmd(
                sessionDetail.getIpAddress(),
                sessionDetail.getUserName(),
                sessionDetail.getPassword(),
                updateValue);
        // Only -1 is treated as failure; any other status code falls through to the normal return.
        statusCode = changeStatusCmd.execute();
        this.logger.info("CSIOR returns value:" + statusCode);
        if (statusCode == -1) {
            //Friendly Message on failure of UPDATE CSIOR STATUS
            String logMessageString =
                    FriendlyLogMessage.createLogMessage("FAILED_CSIOR_STATUS", new String[]{sessionDetail.getIpAddress()});

            this.logger.log(SpectreLogLevel.USER_FACING_ERROR, logMessageString);
            ExceptionUtilities.handleSpectreRuntimeException(210005, new String[]{sessionDetail.getIpAddress() + ":" + updateValue});
        }

        this.logger.info("DAO Ends to update CSIOR status");
        return jobSuccessfull;
    }

    /**
     * @see ServerActionRepository#getOMSAversion(SessionDetail)
     * @param sessionDetail
     */
    public String getOMSAversion(SessionDetail sessionDetail) throws Exception {
        this.logger.info("DAO - starts to get OMSA version");
        String version = "";
        GetOMSAversionCmd getOMSACmd = new GetOMSAversionCmd(
                sessionDetail.getIpAddress(),
                sessionDetail.getUserName(),
                sessionDetail.getPassword(),
                false);
        // Calls getVersion rather than execute; the empty initial value is always replaced by its
        // result, and any exception from the command propagates unwrapped.
        version = getOMSACmd.getVersion();
        return version;
    }

    /**
     * @see ServerActionRepository#hasRemoteAccessCard(SessionDetail)
     * @param sessionDetail
     */
    public boolean hasRemoteAccessCard(SessionDetail sessionDetail) throws Exception {
        GetRemoteAccessContrInvCmd racCmd = new GetRemoteAccessContrInvCmd(
                sessionDetail.getIpAddress(),
                sessionDetail.getUserName(),
                sessionDetail.getPassword(),
                false);

        // The inventory result is discarded: the method returns true whenever execute completes,
        // and a failure surfaces as a thrown exception rather than false.
        racCmd.execute();
        return true;
    }

    /**
     * @see ServerActionRepository#hasbeenCSIORedOnce(SessionDetail)
     * @param sessionDetail
     */
    public boolean hasbeenCSIORedOnce(SessionDetail sessionDetail) throws Exception {
        boolean hasCSIOR = true;
        this.logger.info("DAO- hasbeenCSIOREDatleastOnce");
        EnumerateNICView nicCmd = new EnumerateNICView(
                sessionDetail.getIpAddress(),
                sessionDetail.getUserName(),
                sessionDetail.getPassword());
        // A null or empty NIC view list gives false and any non-empty list gives true; the entries
        // themselves are not inspected.
        List<DCIMNICViewType> nicViewList = nicCmd.execute();
        this.logger.info("DAO- Got NIC Info");
        if (nicViewList == null) {
            hasCSIOR = false;
        } else if (nicViewList.isEmpty()) {
            hasCSIOR = false;
        }
        if (hasCSIOR) {
            this.logger.info("CSIOR has been run at least once- returning true");
        } else {
            this.logger.info("CSIOR has never been run- returning false");
        }

        return hasCSIOR;
    }

    /**
     * @see ServerActionRepository#installOmsaESX(SessionDetail, String)
     * @param sessionDetail
     */
    public void installOmsaESX(SessionDetail sessionDetail, String osVersion) throws Exception {
        this.logger.info("DAO - installOmsaOnESX starts for Install/update OMSA");
        // One SSH utility, built from the session's address, user name and password, serves both
        // the file copy and every command below.
        SSHCommandUtility ssh = new SSHCommandUtility(
                sessionDetail.getIpAddress(),
                sessionDetail.getUserName(),
                sessionDetail.getPassword());
        String commandToExecute = "";
        String bundleSourceURL;
        // Starts from the configured remote path; only the ESXi 5 branch replaces it.
        String bundleRemoteURL = getOmsaBundleRemoteURL();
        // The build number parsed from osVersion selects the bundle. Exact build matches are
        // checked before the ESXi 5 test, and an unmatched version throws before anything is
        // copied.
        long buildNumber = HypervisorVersionUtil.getHypervisorBuildNumber(osVersion);
        if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2) {
            bundleSourceURL = getOmsaSixFour();
        } else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3) {
            bundleSourceURL = "/var/www/html/omsa/omsa_esx40_u3.tar.gz";
        } else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE) {
            bundleSourceURL = getOmsaSixFive();
        } else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1) {
            // Both 4.1 base and Update 1 use the omsaSixFive bundle.
            bundleSourceURL = getOmsaSixFive();
        } else if (buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2) {
            bundleSourceURL = "/var/www/html/omsa/omsa_esx41_u2.tar.gz";
        }  else if (HypervisorVersionUtil.isESX5(osVersion)) {
            // get the correct vib zip/tar bundle for esxi 5.x
            bundleRemoteURL = "/tmp/omsa_esxi50_vib.zip";
            // ESXi 5 builds copy a vib depot zip to a fixed /tmp path, and the source bundle is
            // chosen by build number.
            bundleSourceURL = HypervisorVersionUtil.getESXi5BundlePath(buildNumber);
        } else {
            // Thrown after the SSH utility is created but before any copy or command runs.
            throw new Exception("Spectre Doesn't support OMSA installation on this hypervisor ");
        }

        this.logger.info("1 -Copying OMSA zip/tar file to host :" + sessionDetail.getIpAddress());
        // The copy must finish first, because every command below reads the file at
        // bundleRemoteURL.
        ssh.scpFile(bundleSourceURL, bundleRemoteURL);
        // ESXi 5 hosts install the copied depot with a single esxcli command; other versions
        // extract a tarball and run its scripts.
        if (HypervisorVersionUtil.isESX5(osVersion)) {
            this.logger.info("2 -installing vib to esx 5.0 host :" + sessionDetail.getIpAddress());
            commandToExecute = "esxcli software vib install --depot=" + bundleRemoteURL + " --no-sig-check";
            this.logger.info(commandToExecute);
            ssh.execute(commandToExecute);
        } else {
            this.logger.info("2 -Extracting OMSA zip/tar file to host :" + sessionDetail.getIpAddress());
            // For example, a remote path of /tmp/omsa.tar.gz gives "cd /tmp; tar -xvf
            // /tmp/omsa.tar.gz", so the archive unpacks into the folder that holds it.
            commandToExecute = "cd " + extractRelativePath(bundleRemoteURL)
                    + "; tar -xvf " + bundleRemoteURL;
            this.logger.info(commandToExecute);
            ssh.execute(commandToExecute);

            this.logger.info("3- Installing OMSA on host" + sessionDetail.getIpAddress());
            // The scripts are addressed under that same folder, such as
            // /tmp/linux/supportscripts/srvadmin-install.sh, so this step depends on the
            // extraction having run.
            commandToExecute = "sh " + extractRelativePath(bundleRemoteURL) + "/linux/supportscripts/srvadmin-install.sh -c";
            this.logger.info(commandToExecute);
            ssh.execute(commandToExecute);

            this.logger.info("4- Starting OMSA Services on host" + sessionDetail.getIpAddress());
            // Services are restarted only after installation has run.
            commandToExecute = "sh " + extractRelativePath(bundleRemoteURL) + "/linux/supportscripts/srvadmin-services.sh restart";
            this.logger.info(commandToExecute);
            ssh.execute(commandToExecute);
        }
    }
    public String getOmsaBundleSourceURL() {
        return omsaBundleSourceURL;
    }
    public void setOmsaBundleSourceURL(String omsaBundleSourceURL) {
        this.omsaBundleSourceURL = omsaBundleSourceURL;
    }
    public String getOmsaBundleRemoteURL() {
        return omsaBundleRemoteURL;
    }
    public void setOmsaBundleRemoteURL(String omsaBundleRemoteURL) {
        this.omsaBundleRemoteURL = omsaBundleRemoteURL;
    }


    /**
     * Returns everything before the last slash, so /tmp/a/b.tar.gz gives /tmp/a. A path with no
     * slash, or whose only slash is at index 0 such as /b.tar.gz, is returned whole.
     */
    public String extractRelativePath(String srcfile) {
        String folder = "";
        if (srcfile.lastIndexOf('/') > 0) {
            folder = srcfile.substring(0, srcfile.lastIndexOf('/'));
        } else {
            folder = srcfile;
        }
        return folder;
    }


    public void setInventoryDAO(InventoryRepository inventoryDAO) {
        this.inventoryDAO = inventoryDAO;
    }

    public InventoryRepository getInventoryDAO() {
        return inventoryDAO;
    }

    /*(non-Javadoc)
     * @see com.selnenia.pg.spectre.business.serveraction.ServerActionRepository#enableEvents(com.selnenia.pg.tetris.common.servcom.SessionDetail, java.lang.String)
     */
    public void enableEvents(SessionDetail sessionDetail, String applianceIP) throws Exception {

        // The appliance address is set as the trap destination before execute runs.
        SetEventsCmd cmd = new SetEventsCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
        cmd.setTrapDestinationIP(applianceIP);
        // One exception object is prepared up front and thrown with the error ID chosen by the
        // first pair whose value is 2 or 1.
        RuntimeSpectreException exception = new RuntimeSpectreException();
        List<KeyValuePair> keyValuePairs = cmd.execute();
        for (KeyValuePair keyValuePair : keyValuePairs) {
            // A value of "2" maps to error 238020 and "1" to 238022, and the first match stops the
            // loop; any other value, or an empty list, lets the method return normally.
            if (keyValuePair.getValue().equalsIgnoreCase("2")) {
                exception.setErrorID(238020);
                throw exception;
            }
            if (keyValuePair.getValue().equalsIgnoreCase("1")) {
                exception.setErrorID(238022);
                throw exception;
            }
        }
    }
}
