/*
 * Serves the server-action interface from three back ends: Hibernate queries over stored hardware
 * inventory, remote management commands sent to a host, and SSH/SCP sessions that push and install
 * a management bundle on a hypervisor host. Queries go through the HibernateDaoSupport template,
 * so a session factory must be set before they run. Each command method builds a new command
 * object from an address and credentials, runs it, and returns its result. The LED, blink-status
 * and chassis methods wrap failures in RuntimeSpectreException, while the session-based methods
 * let checked exceptions pass to the caller.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.spectre.business.common.HypervisorVersionUtil;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.serveraction.CSIOREntity;
import com.selnenia.pg.tetris.business.serveraction.ServerActionRepository;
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
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class ServerActionDAO extends HibernateDaoSupport implements
        ServerActionRepository {
    private static Logger logger = Logger.getLogger(ServerActionDAO.class);

    /**
     * Source and remote bundle paths for the install, set through the setters below; the remote
     * path is where the bundle is copied and extracted on the host.
     */
    private String omsaBundleSourceURL;
    private String omsaBundleRemoteURL;
    /**
     * Local bundle paths that installOmsaESX copies for particular hypervisor builds: this one for
     * the 4.0 update 2 build, the next for the 4.1 base and 4.1 update 1 builds.
     */
    private String omsaSixFour;
    private String omsaSixFive;

    /**
     * Field injection by Spring, with a setter further down so the repository can also be wired by
     * hand.
     */
    @Autowired
    private InventoryRepository inventoryDAO;
    
    @Autowired
    private ConnectionProfileRespository connectionProfileDAO;

    /**
     * @return the omsaSixFour
     */
    public String getOmsaSixFour() {
        return omsaSixFour;
    }

    /**
     * @param omsaSixFour the omsaSixFour to set
     */
    public void setOmsaSixFour(String omsaSixFour) {
        this.omsaSixFour = omsaSixFour;
    }

    /**
     * @return the omsaSixFive
     */
    public String getOmsaSixFive() {
        return omsaSixFive;
    }

    /**
     * @param omsaSixFive the omsaSixFive to set
     */
    public void setOmsaSixFive(String omsaSixFive) {
        this.omsaSixFive = omsaSixFive;
    }

    @Override
    @SuppressWarnings("unchecked")
    public HardwareInventoryStore findByHostName(String hostName) {

        // Stays null when no resolved address matches a stored device, so callers must handle a
        // null result.
        HardwareInventoryStore store = null;
        
        //Resolve the hostName to address
        List<String> adressArray = DNSJavaResolver.getAddressList(hostName);
        // Addresses are tried in the order the resolver returns them, and the loop stops at the
        // first address that has a stored store.
        for(String currentAddress : adressArray){
            
            //Search by address
            List<HardwareInventoryStore> stores = (List<HardwareInventoryStore>) getHibernateTemplate().find(
                    "FROM HardwareInventoryStore store WHERE store.device.hostName = ?0 OR store.device.hostIP = ?1 " ,
                    new Object[] {currentAddress, currentAddress});

            // When several stores match one address, only the first row the query returns is used.
            if (stores.size() > 0) {
                store = stores.get(0);
                break;
            }
        }
        
        return store;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<HardwareInventoryStore> getAllStores() {
        // Loads every stored inventory row with no filter or paging.
        List<HardwareInventoryStore> stores = (List<HardwareInventoryStore>) getHibernateTemplate().find(
                "FROM HardwareInventoryStore");

        return stores;
    }

    @Override
    public void blinkLED(String hostName, WsmanCredentials credentials,
            int timeout) {
        // The checked exception from the command is wrapped in an unchecked
        // RuntimeSpectreException so that it can leave a method whose interface declares no throws
        // clause.
        try {
            BlinkLEDCmd cmd = new BlinkLEDCmd(hostName, credentials, timeout);
            cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    /**
     * Takes the controller address and a plain user name and password, not a WsmanCredentials
     * object, and otherwise follows the same wrap-and-rethrow pattern as blinkLED.
     */
    @Override
    public void blinkLEDon12G(String iDRACIp, String username, String password,
            int timeout) {
        try {
            BlinkLED cmd = new BlinkLED(iDRACIp, username, password, timeout);
            cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public void unBlinkLEDon12G(String iDRACIp, String username, String password) {
        try {
            UnblinkLED cmd = new UnblinkLED(iDRACIp, username, password);
            cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }

    }

    @Override
    public void unBlinkLED(String hostName, WsmanCredentials credentials) {
        try {
            UnBlinkLEDCmd cmd = new UnBlinkLEDCmd(hostName, credentials);
            cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public BlinkStatus getBlinkStatus(String hostName,
            WsmanCredentials credentials) {
        // The command is built before the try, so only failures from execute are wrapped; an
        // unchecked exception from the constructor passes through unwrapped.
        GetBlinkStatusCmd cmd = new GetBlinkStatusCmd(hostName, credentials);
        try {
            return cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public String getChassisOID(String hostName, WsmanCredentials credentials) {
        GetChassisOIDCmd cmd = new GetChassisOIDCmd(hostName, credentials);
        try {
            return cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public boolean updateCSIOR(CSIOREntity csiorDTO) throws Exception {
        // The status starts as -1 and execute overwrites it; -1 is the value the check below
        // treats as a failed request.
        ChangeCSIRStatusCmd changeStatusCmd = null ;
        ChangeCSIRStatusCmd.CSIREnum updateValue = ChangeCSIRStatusCmd.CSIREnum.Disabled;
        int statusCode = -1;
        boolean jobSuccessfull = true;
        
        SessionDetail sessionDetail = csiorDTO.getSessionDetails();
        
        logger.info ("DAO start to update CSIOR status");
        
        // The requested state defaults to Disabled and becomes Enabled only when the entity asks
        // for it.
        if(csiorDTO.isEnable()){
            updateValue = ChangeCSIRStatusCmd.CSIREnum.Enabled;
        }
        
        changeStatusCmd = new ChangeCSIRStatusCmd(sessionDetail.getIpAddress(),
                sessionDetail.getUserName(), sessionDetail.getPassword(), updateValue); 
        
        statusCode = changeStatusCmd.execute();
        logger.info("CSIOR returns value:"+ statusCode);
        
        //if WSMan failed on execution 
        if(statusCode == -1){
            String msg = FriendlyLogMessage.createLogMessage("FAILED_CSIOR_STATUS", new String[]{sessionDetail.getIpAddress()});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

            ExceptionUtilities.handleSpectreRuntimeException(210005, new String[]{sessionDetail.getIpAddress()+ ":" + updateValue});
        }
        logger.info ("DAO Ends to update CSIOR status");
        // The return value comes from the flag set at the start, so failures are reported through
        // the exception raised above rather than through this boolean.
        return jobSuccessfull;
    }

    @Override
    public String getOMSAversion(SessionDetail sessionDetail)
            throws Exception {
        logger.info("DAO - starts to get OMSA version");

        // The empty default is always overwritten by getVersion, which queries the host itself, so
        // no separate execute call is made here.
        String version="";
        GetOMSAversionCmd cmd = new GetOMSAversionCmd(sessionDetail.getIpAddress(),
                sessionDetail.getUserName(), sessionDetail.getPassword(),false);

        version = cmd.getVersion();

        return version;
    }

    @Override
    public boolean hasRemoteAccessCard(SessionDetail sessionDetail)
            throws Exception {

    	// The command runs only for its effect of querying the host's remote access controller
    	// inventory; a missing or unreachable controller shows up as an exception from execute,
    	// and true is returned only when execute completes.
    	GetRemoteAccessContrInvCmd racCmd = new 
    			 GetRemoteAccessContrInvCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),false); 
    	    racCmd.execute();
		return true;
    }

    @Override
    public boolean hasbeenCSIORedOnce(SessionDetail sessionDetail)
            throws Exception {
        
        logger.info("DAO- hasbeenCSIOREDatleastOnce");
        
        EnumerateNICView nicView = new EnumerateNICView(
                sessionDetail.getIpAddress(),
                sessionDetail.getUserName(), sessionDetail.getPassword());
        
        List<DCIMNICViewType> nicList = nicView.execute();
        
        logger.info("DAO- Got NIC Info");
        
        //if we got at least one element, then we know that CSIOR has been run once.
        if (nicList != null && !nicList.isEmpty()) {
            logger.info("CSIOR has been run at least once- returning true");
            return true;
        } else {
            logger.info("CSIOR has never been run- returning false");
            return false;
        }
        
    }

    /**
     * Installs the OMSA software on an ESX 4.x host by copying the bundle over SCP
     * and running the install scripts over SSH. For ESXi 5 hosts the copied vib
     * bundle is installed with esxcli.
     */
    @Override
    public void installOmsaESX(SessionDetail sessionDetail, String osVersion)
            throws Exception {
        logger.info("DAO - installOmsaOnESX starts for Install/update OMSA");
        
        // One SSH utility is used for the copy and for every command that follows, all on the same
        // host.
        SSHCommandUtility script = new SSHCommandUtility(
                sessionDetail.getIpAddress(), sessionDetail.getUserName(),sessionDetail.getPassword());
        
        String command = "";
        
        // The numeric build is parsed once and compared against known builds in order; the ESXi 5
        // branch checks the version string itself and is tried only after every 4.x build has
        // failed to match.
        long buildNumber = HypervisorVersionUtil.getHypervisorBuildNumber(osVersion);

        // The chosen bundle is kept in local variables, so concurrent installs on one shared
        // instance do not overwrite each other's source and remote paths.
        String sourceURL;
        String remoteURL = getOmsaBundleRemoteURL();
        if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE2) {
            //UPDATE 02
            sourceURL = getOmsaSixFour();
        } else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ZERO_UPDATE3) {
            //UPDATE 03
            sourceURL = "/var/www/html/omsa/omsa_esx40_u3.tar.gz";
        } else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_BASE) {
            //VMWare Version 4.1
            sourceURL = getOmsaSixFive();
        } else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE1) {
            //VMWare UPDATE 01
            sourceURL = getOmsaSixFive();
        } else if(buildNumber == HypervisorVersionUtil.HYPERVISOR_FOUR_ONE_UPDATE2) {
            //VMWare UPDATE 02
            sourceURL = "/var/www/html/omsa/omsa_esx41_u2.tar.gz";
        } else if (HypervisorVersionUtil.isESX5(osVersion)){
            //VMWare Version 5.0
            //For ESX 5.0, we don't run the extraction
            remoteURL = "/tmp/omsa_esxi50_vib.zip";
            // Only the ESXi 5 branch sets the remote path. The other branches copy to the
            // configured omsaBundleRemoteURL.
            sourceURL = HypervisorVersionUtil.getESXi5BundlePath(buildNumber);

        } else {
            // Unsupported builds fail here before anything is copied, so the host is left
            // untouched.
            throw new Exception("Spectre Doesn't support OMSA installation on this hypervisor ");
        }
        
        logger.info("1 -Copying OMSA zip/tar file to host :"+sessionDetail.getIpAddress());
        script.scpFile(sourceURL,remoteURL);

        // For ESXi 5.0, install the vib driver
        if(HypervisorVersionUtil.isESX5(osVersion)){
            logger.info("2 -installing vib to esx 5.0 host :"+sessionDetail.getIpAddress());
            command = "esxcli software vib install --depot="+remoteURL+" --no-sig-check";
            logger.info(command);
            script.execute(command);
        } else {
            logger.info("2 -Extracting OMSA zip/tar file to host :"+sessionDetail.getIpAddress());
            // The shell first changes into the bundle's folder and then extracts the archive by
            // its full path, so the files land beside the archive. For a remote path of
            // /tmp/b.tar.gz this gives "cd /tmp; tar -xvf /tmp/b.tar.gz".
            command = "cd "+extractRelativePath(remoteURL)+"; tar -xvf "+ remoteURL;
            logger.info(command);
            //Ignoring output
            script.execute(command);

            logger.info("3- Installing OMSA on host" + sessionDetail.getIpAddress());
            // The scripts are run from the extracted tree under the same folder; for the /tmp
            // example the installer becomes /tmp/linux/supportscripts/srvadmin-install.sh. The
            // services script must run after the installer, so the order of these commands
            // matters.
            command = "sh " + extractRelativePath(remoteURL) + "/linux/supportscripts/srvadmin-install.sh -c";
            logger.info(command);
            script.execute(command);

            logger.info("4- Starting OMSA Services on host" + sessionDetail.getIpAddress());
            command = "sh " + extractRelativePath(remoteURL) + "/linux/supportscripts/srvadmin-services.sh restart";
            logger.info(command);
            script.execute(command);
        }
        
    }

    /**
     * @return the omsaBundleSourceURL
     */
    public String getOmsaBundleSourceURL() {
        return omsaBundleSourceURL;
    }

    /**
     * Sets the local path of the OMSA bundle that is copied to the host
     * @param omsaBundleSourceURL the omsaBundleSourceURL to set
     */
    public void setOmsaBundleSourceURL(String omsaBundleSourceURL) {
        this.omsaBundleSourceURL = omsaBundleSourceURL;
    }

    /**
     * @return the omsaBundleRemoteURL
     */
    public String getOmsaBundleRemoteURL() {
        return omsaBundleRemoteURL;
    }

    /**
     * @param omsaBundleRemoteURL the omsaBundleRemoteURL to set
     */
    public void setOmsaBundleRemoteURL(String omsaBundleRemoteURL) {
        this.omsaBundleRemoteURL = omsaBundleRemoteURL;
    }
    
    /**
     * Returns the text before the last slash. "/tmp/b.tar.gz" gives "/tmp". A path with no slash,
     * or whose only slash is the first character (for example "/b.tar"), is returned whole,
     * because the check needs the slash to sit past index 0.
     */
    public String extractRelativePath(String srcfile){
        String folder = "";
        if(srcfile.lastIndexOf('/') > 0){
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
    
}
