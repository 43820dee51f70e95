package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import java.util.UUID;
import org.apache.log4j.Logger;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask
{
    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
    private ConnectionProfileMgr connectionProfileMgr;
    private OperatingSystemProfile osProfile;
    private PasswordHelperImpl passwordHelper;

    /**
     * Prepares the server's Lifecycle Controller drivers for injection and returns the host
     * profile name the deployment should use. It returns usedHostProfile only when the whole chain
     * succeeds. Any exception, including the one thrown below for missing drivers, is caught here
     * and falls back to mainHostProfile, so OS deployment goes ahead without LC driver injection.
     */
    private String prepForLCDriverInjection(Device host, DeployableServer server, RegisteredSCVMM scvmm, ServerDevice svr, String mainHostProfile, SessionDetail sessionDetail )
    {
        // These flags record which external resources were created, so the catch block undoes only
        // those.
        boolean                 unpackstat = false;
        boolean                 driverCopyStat = false;
        boolean                 tagStat = false;
        boolean                 stagingStat = false;
        String                  msg = null;
        // Starts equal to mainHostProfile, so if the driver copy does not succeed the caller gets
        // the original profile back unchanged.
        String                  usedHostProfile = mainHostProfile;

        log.debug("Inside prepForLCDriverInjection");

        try
        {
            String osName = osProfile.getHypervVersion();

            // LC must be ready for the next command
            if (hwProfileMgr.isReadyForNextLCCmd(sessionDetail) != true ) 
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            // The exception thrown in this branch is caught by this method's own catch block, so
            // the caller sees the fallback profile rather than the error.
            if (CheckIfDriverExistsInLC(host, osName) == false)
            {
                logger.error("Drivers not found for " + osName + " in server " + server.getiDRACIP()) ;
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310036);
                exception.addAttribute(server.getiDRACIP());
                exception.addAttribute(osName);

                msg = FriendlyLogMessage.createLogMessage("DRIVERS_NOT_PRESENT", new String[]{server.getiDRACIP(), osName});                    
                logger.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                // The pause comes before the throw, giving the user-facing message time to go out
                // first.
                Thread.sleep(1000L);
                throw exception;
            }

            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : driver exists in LC");
            }

            /* publish status that we are going to apply LC drivers  */
            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
            "APPLYING_LC_DRIVERS_START");

            // The share is keyed by the platform GUID. The same key is used by the later library,
            // tag and cleanup calls, so these must all agree.
            stagingStat = CreateStagingShareInVG(scvmm, svr.getPlatformGUID());
            
            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : Staging share created");
            }

            // Builds a UNC path. For example, FQDN vg.example and GUID g1 give \\vg.example\g1.
            String stagingShare = new String("\\\\" + scvmm.getVgFqdn());
            stagingShare += "\\";
            stagingShare += svr.getPlatformGUID();

            // This is the same GUID in slash form ("/g1"), used as the unpack target folder.
            String stagingFolder = new String("/");
            stagingFolder += svr.getPlatformGUID();

            // The LC state is checked again because creating the staging share may take time, and
            // the controller must be idle before the unpack step.
            if (hwProfileMgr.isReadyForNextLCCmd(sessionDetail) != true )
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            unpackstat = UnpackAndShareAndWait(scvmm, server, svr, host, osName, stagingFolder);

            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : UnpackAndShareAndWait successfull");
            }

            driverCopyStat = AddLibraryServerAndLibraryShareToSCVMM(scvmm, stagingShare, svr.getPlatformGUID());

            if(log.isDebugEnabled())
            {
                log.debug("prepForLCDriverInjection : AddLibraryServerAndLibraryShareToSCVMM successfull");
            }

            // Tagging and the per-server profile happen only when the library share was added.
            // Otherwise usedHostProfile stays as mainHostProfile.
            if ( driverCopyStat) 
            {
                log.debug("prepForLCDriverInjection : mainHostProfile : " + mainHostProfile);

                // Only the first 24 characters of the base name are kept before the GUID suffix is
                // added. For example, a 30-character name becomes its first 24 characters plus "_"
                // plus the GUID, while a 10-character name is kept whole.
                if ( mainHostProfile.length() > 24 )
                {
                  usedHostProfile = mainHostProfile.substring(0,24) + "_" + svr.getPlatformGUID(); 
                }
                else
                {
                 usedHostProfile = mainHostProfile + "_" + svr.getPlatformGUID();    
                }
                
                // Both names are passed in: the main profile is the source and usedHostProfile is
                // the per-server profile.
                tagStat = TagDriversAndAddToHostProfile(scvmm, stagingShare, svr.getPlatformGUID(), mainHostProfile, usedHostProfile);
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : TagDriversAndAddToHostProfile successfull");
                }
            
                /* publish status done  */
                updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
                "APPLYING_LC_DRIVERS_END");
            
            }

            return usedHostProfile;
        }
        catch (Exception e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("preparing for LC driver injection failed because of following error." + e.getMessage());
            }

            // The cleanup order is the library share, then the staging share, then the derived
            // host profile. Each step runs only if its matching step reported success.
            if ( driverCopyStat) 
            {
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : Removing Share From LibServer");
                }
                RemoveShareFromLibServer(scvmm, svr.getPlatformGUID());
            }
            if ( stagingStat) 
            {
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : Deleting Staging Share In VG");
                }
                DeleteStagingShareInVG(scvmm, svr.getPlatformGUID());
            }
            if ( tagStat) 
            {
                if(log.isDebugEnabled())
                {
                    log.debug("prepForLCDriverInjection : Deleting HostProfile");
                }
                DeleteHostProfile(scvmm, usedHostProfile);
            }


            msg = FriendlyLogMessage.createLogMessage("RETRY_OS_DEPLOYMENT_WITHOUT_LC_DRV_INJECTION", new String[]{server.getiDRACIP()});    
            logger.log( SpectreLogLevel.USER_FACING_ERROR, msg);

            // Returning the original profile, rather than rethrowing, lets the caller continue the
            // deployment without injected drivers.
            return mainHostProfile;
        }
    }

    /**
     * Attaches the WinPE ISO from the staging host's "ISO" share to the iDRAC. 11g machines use
     * connectToNetworkISO, while all others use the configurable boot call.
     * RuntimeSpectreException passes through unchanged, and every other failure is wrapped as
     * error 267094 with the iDRAC IP and the cause message.
     */
    private Boolean connectWinPEISOToIdrac(RegisteredSCVMM scvmm, DeployableServer server, Device host, Boolean is11gMachine) throws RuntimeSpectreException
    {
        if(log.isDebugEnabled())
        {
            log.debug("inside connectWinPEISOToIdrac");
        }
        try
        {
            boolean  connectionStat = false;
            String  msg = null;
            

            String  isoName = osProfile.getIsoLocation(); 
            String  shareTypeStr = osProfile.getShareType();

            // The share type code is 2 for CIFS, compared without regard to case, and 0 for any
            // other value, including null.
            int shareType = 2;
            if ("CIFS".equalsIgnoreCase(shareTypeStr)) 
            {
                shareType = 2;
            }
            else 
            {
                shareType = 0;
            }

            String[] userToks = scvmm.getVgUserName().split("\\\\");
            String ISOUserName = null;
            String ISODomain = null;
            if (userToks.length >= 2) 
            {
                ISOUserName = userToks[1];
                ISODomain = userToks[0];
            }
            else 
            {
                ISOUserName = userToks[0];
                ISODomain = null;
            }
  
            String  ISOPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());

            String StagingFolder = "ISO";
            String staginServerIp = null;
        
            // The iDRAC is given the staging server's IP rather than its FQDN. A null result stops
            // the method with error 310037.
            staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());
            
            if (staginServerIp == null)
            {
                log.error("connectWinPEISOToIdrac() - Could not resolve from host name to IP for host : " +  scvmm.getVgFqdn());

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(310037);
                exception.addAttribute(scvmm.getVgFqdn());

                msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm.getVgFqdn()});                
                logger.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                throw exception;
            }

            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac() - Resolved IP for staging host: " +  staginServerIp);
            }

            if(logger.isDebugEnabled())
            {

                // Both passwords are written as "###" so they never appear in the debug log.
                logger.debug(new StringBuilder().append("StagingFolder: ").append(StagingFolder).append(" IPAddress: ")
                                .append(server.getiDRACIP()).append(" server.getServiceTag(): ")
                                .append(server.getServiceTag()).append(" host.getLoginName(): ")
                                .append(host.getLoginName()).append(" host.getLoginPassword(): ")
                                .append("### ").append(" staginServerIp: ").append(staginServerIp)
                                .append(" shareType: ").append(shareType).append(" ISOUserName: ")
                                .append(ISOUserName).append(" ISOPassword: ").append("### ")
                                .append(" ISODomain: ").append(ISODomain).append(" shareTypeStr: ")
                                .append(shareTypeStr).append(" isoName: ").append(isoName).append("is11gMachine : ")
                                .append(is11gMachine).toString());
            }
            if(is11gMachine)
            {
                connectionStat = connectToNetworkISO(host,  server.getServiceTag(), 
                                                server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(), 
                                                staginServerIp, StagingFolder, shareType,  
                                                ISOUserName,  ISOPassword,  ISODomain,  isoName);
            }
            else
            {
                connectionStat = configurableBootToNetworkISO( host,  server.getServiceTag(),
                                                 server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(),
                                                 staginServerIp, StagingFolder, shareType,
                                                 ISOUserName,  ISOPassword,  ISODomain,  isoName);
            }
            
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac : network ISO connection successfull");
            }

            /* send friendly logging message to GUI */
            msg = FriendlyLogMessage.createLogMessage("CONNECTED_WINPE_ISO_TO_IDRAC", new String[]{server.getiDRACIP()});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
            // Pauses after the user-facing message before returning.
            Thread.sleep(1000L);


            return  connectionStat;
        }
        catch(RuntimeSpectreException e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac : RuntimeSpectreException  generated");
            }
            throw e;
        }
        catch(InterruptedException e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac:interrupt exception generated");
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
        catch(Exception e)
        {
            if(log.isDebugEnabled())
            {
                log.debug("connectWinPEISOToIdrac: exception generated" );
            }
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
    }

    /**
     * Runs the SCVMM bare-metal deployment against an attached WinPE ISO. It returns LCJobFailure,
     * which is never changed from false. Errors other than RuntimeSpectreException are wrapped as
     * 267094.
     */
    private Boolean performSCVMMOSDeployment(Device host, DeployableServer server,String usedHostProfile,ServerDevice svr,RegisteredSCVMM scvmm, String SMBIOSGuid, SessionDetail sessionDetail, Boolean is11gMachine) throws RuntimeSpectreException
    {
        if(log.isDebugEnabled())
        {
            log.debug("inside performSCVMMOSDeployment");
        }
        // This is true while the ISO may still be attached. The finally block releases the ISO
        // only when this is true, so each branch clears it once it has detached the ISO itself.
        boolean ISOConnectionState = false;
        Boolean LCJobFailure = false;
        String  msg = null;
        try
        {
            if (hwProfileMgr.isReadyForNextLCCmd(sessionDetail) != true )
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
            }

            // A failure here throws before ISOConnectionState is set, so the finally block does
            // not try to detach an ISO that was never connected.
            ISOConnectionState = connectWinPEISOToIdrac(scvmm, server, host, is11gMachine);
            
            if(log.isDebugEnabled())
            {
                log.debug("performSCVMMOSDeployment : ISOConnectionState : " + ISOConnectionState );
            }


            String hostGroup = osProfile.getScvmmDetails().getHostGroup();
            int  cpId = server.getConnectionProfileId().intValue();
            ConnectionProfile connProfile = connectionProfileMgr.getConnectionProfile(cpId);
            String cpName = connProfile.getName();
            UUID uuid = UUID.randomUUID();
            String discoveryIdentifier = uuid.toString();
            // The job identifier and the discovery identifier are the same UUID on purpose. Only
            // the logged values use them. The SCVMM job itself gets the separate UUID below.
            String jobIdentifier = discoveryIdentifier;

            if(logger.isDebugEnabled())
            {
               logger.debug("SMBIOSGuid: " + SMBIOSGuid + " IPAddress: " 
                                + server.getiDRACIP() 
                                + " server.getServiceTag(): "  +  server.getServiceTag() + " host.getIP(): " + host.getIP()
                                + " server.getNicForMgmtTasks(): "  +  server.getNicForMgmtTasks()  + " server.isUseDHCPForIP(): "  +  server.isUseDHCPForIP()
                                + " server.getLogicalNetwork(): "  +  server.getLogicalNetwork()  + " server.getSubNetmask(): "  +  server.getSubNetmask()
                                + " server.getIpAddress(): "  +  server.getIpAddress() + " server.getServiceTag(): "  + server.getServiceTag()
                                + " hostProfile: " + usedHostProfile + " hostGroup: "+ hostGroup + " jobIdentifier: " + jobIdentifier 
                                + " discoveryIdentifier: " + discoveryIdentifier + " cpName: " + cpName  ) ;
            }

            UUID jobuuid = UUID.randomUUID();
            String  newSCVMjobID = jobuuid.toString();

            String model = svr.getModel() ;

            logger.debug("model: "+ model);

            String Protocol = new String("SMASH");

            // IPMI is used only for 11g blade models whose model string contains "PowerEdge M".
            // Every other case uses SMASH. A null model throws here and is wrapped as 267094.
            if(model.contains("PowerEdge M") && is11gMachine)
            {    
                Protocol = new String("IPMI");
            }

            // This step checks general command readiness rather than LC readiness, before SCVMM is
            // asked to take over the server.
            if (hwProfileMgr.isReadyForNextCmd(sessionDetail) != true )
            {
                msg = FriendlyLogMessage.createLogMessage("INVALID_DATA_MANAGER_STATE", new String[]{sessionDetail.getIpAddress()});
                log.log( SpectreLogLevel.USER_FACING_ERROR, msg);
                ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
             }
            
            msg = FriendlyLogMessage.createLogMessage("INVOKING_OS_DEPLOYMENT_IN_SCVMM", new String[]{server.getiDRACIP()});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
            Thread.sleep(1000L);

            String retIDNewScvmHost = runNewSCVMHost(host.getIP(), hostGroup, 
                                usedHostProfile, server.isUseDHCPForIP(), server.getNicForMgmtTasks(), cpName, SMBIOSGuid,                
                                newSCVMjobID,  server.getLogicalNetwork(), server.getServiceTag(), server.getIpAddress(), server.getIpPool(),
                                server.getHostName(), Protocol); 
            // Fixed two-minute wait after submitting the SCVMM job, before its status is polled.
            Thread.sleep(120000L);

            if (!is11gMachine)
            {        
                logger.info("Machine is not of 11th Generation");
                // For non-11g machines, the job status is polled until the server has booted
                // WinPE, shown to the user as 37%, and then the ISO is detached.
                getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);
            
                /*this job completion percentage SMASH returns is 37%*/
                msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "37"});
                logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
                logger.info("37 percent of task is completed i.e Server has booted from winPE, detaching the iso");
            
                boolean isDetachSuccessful = false;
                int detachTryCount = 0;
            
                // At most 3 detach attempts. The state is still cleared afterwards even if every
                // attempt failed.
                do{
                    detachTryCount++;
                    isDetachSuccessful = detachAndCleanup(host, server);
                    if(isDetachSuccessful)
                       logger.info("Successfully detached the ISO");
                }while(!isDetachSuccessful && (detachTryCount < 3));
            
                ISOConnectionState = false;
            }
            else
            {
                getJobStatusOfNewSCVMHost(retIDNewScvmHost, true, true);

                /*this job completion percentage SMASH returns is 37%*/
                msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "37"});
                logger.log( SpectreLogLevel.USER_FACING_INFO, msg);

                // On 11g the ISO boot image is skipped first, so the next reboot does not boot
                // WinPE again. The job is then polled to 40% before the network ISO is
                // disconnected.
                skipISOBootImage(server.getiDRACIP(),host.getLoginName(), host.getLoginPassword());
                getJobStatusOfNewSCVMHost(retIDNewScvmHost,true,false);

                /*this job completion percentage SMASH returns is 40%*/
                msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "40"});
                logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
                Thread.sleep(1000L);
                disconnectNetworkISO (host,  server.getServiceTag(), server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());

                ISOConnectionState = false; 
            }

            // Waits for the job to finish, shown as 90%, before the final cleanup.
            getJobStatusOfNewSCVMHost(retIDNewScvmHost, false, false);

            /*this job completion percentage SMASH returns is 90%*/
            msg = FriendlyLogMessage.createLogMessage("ISO_DEPLOYMENT_IN_PROGRESS", new String[]{server.getiDRACIP(), "90"});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);

            // A second detach for non-11g machines. Its result is not checked.
            if(!is11gMachine)
            {
                detachAndCleanup(host, server);
                ISOConnectionState = false;
            }            
                        
            Thread.sleep(1000L);

            updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host, "TASK_DEPLOYMENT_ISO_INSTALL_SUCCESSFUL");
            Thread.sleep(1000L);
            msg = FriendlyLogMessage.createLogMessage("COMPLETED_ISO_DEPLOYMENT_SUCCESS", new String[]{server.getiDRACIP()});
            logger.log( SpectreLogLevel.USER_FACING_INFO, msg);
            
           if (logger.isDebugEnabled()) {

            logger.debug("Completed performDeployISO on server iDRAC IP: " + server.getiDRACIP());
           }

            return LCJobFailure;
        }   
        catch(RuntimeSpectreException e)
        {
            log.debug("performSCVMMOSDeployment : new-scvm host failed because of : " + e.getMessage());
            throw e;
        }
        catch(InterruptedException e)
        {
            log.debug("performSCVMMOSDeployment : interrupt exception generated");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }
        catch(Exception e)
        {
            log.debug("performSCVMMOSDeployment : exception generated :" + e.getMessage());
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267094);
            exception.addAttribute(server.getiDRACIP());
            exception.addAttribute(e.getMessage());
            throw exception;
        }        
        finally
        {  
            // This runs only when a failure left the ISO attached. Both branches swallow their own
            // errors, so the original exception still propagates.
            if (ISOConnectionState == true)
            { // the ISO is still attached, so release it
                if (is11gMachine == false)
                {
                    if(logger.isDebugEnabled())
                    {
                        logger.debug("performSCVMMOSDeployment : de-attaching ISO since deploy ISO failed and Exception raised"
                        + "for idrac : " + server.getiDRACIP());
                    }

                    detachAndCleanup(host, server);
                }
                else
                {
                    if(logger.isDebugEnabled())
                    {
                        logger.debug("performSCVMMOSDeployment : disconnecting ISO since deploy ISO failed and Exception raised"
                        + "for idrac : " + server.getiDRACIP());
                    }

                    try 
                    {
                        disconnectNetworkISO(host,  server.getServiceTag(),
                                     server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
                    }
                    catch(Exception e)
                    {
                        // One retry after an iDRAC reset. If the retry also fails, only a debug
                        // message is written.
                        try
                        {
                            resetIDRAC(host, server);
                            disconnectNetworkISO(host,  server.getServiceTag(),
                            server.getiDRACIP(), host.getLoginName(), host.getLoginPassword());
                        }
                        catch(Exception e1)
                        {
                            if(logger.isDebugEnabled())
                            {
                                logger.debug("performSCVMMOSDeployment : disconnecting ISO failed even after retry"
                                        + "for idrac : " + server.getiDRACIP());
                            }
                        }
                    }
                }
            }
        }
    }

}
