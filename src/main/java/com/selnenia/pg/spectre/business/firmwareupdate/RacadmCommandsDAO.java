/*
 * Runs racadm against a remote iDRAC to read system info, start a firmware update and read its
 * status, and read or switch the TFTP firmware-update setting. Each repository operation builds an
 * argument array from the SessionDetail's address and credentials, the command and its options,
 * then runs it as a local process. getCommandResponse then returns the filtered stdout when the
 * exit code is 0 and raises Spectre error 200269 otherwise. Blank output lines and three known
 * certificate warnings are dropped before the text is returned.
 */
package com.selnenia.pg.spectre.business.firmwareupdate;

import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Builds racadm command lines against a remote iDRAC, runs them as a local process and turns a
 * non-zero exit into a Spectre error.
 */
public class RacadmCommandsDAO
    implements RacadmCommandsRepository {

  private static final Logger logger = Logger.getLogger(RacadmCommandsDAO.class);

  /**
   * Separator for the joined command text that appears in logs and error messages.
   */
  private String SPACE_CHARACTER = " ";

  private static String GETSYSINFO_CMD = "getsysinfo";
  private static String CONFIG_CMD = "config";
  private static String FIRMWAREUPDATE_CMD = "fwupdate";
  private static String GETCONFIG_CMD = "getconfig";
  private static String CFG_REMOTE_HOSTS = "cfgRemoteHosts";
  private static String CFG_HOSTS_ENABLE = "cfgRhostsFwUpdateTftpEnable";
  /**
   * Default racadm path; setRacadmCmdLocation can replace it, and every command built afterwards
   * starts with the new value.
   */
  private String racadmCmdLocation = "/opt/dell/srvadmin/sbin/racadm";

  @Override
  public String getSysInfo(SessionDetail sessionDetail) throws Exception {
    // Runs getsysinfo with -s and -d and returns racadm's stdout without the dropped warning
    // lines.
    String[] cmdStr = getRacadmCommandArgs(sessionDetail, GETSYSINFO_CMD, "-s", "-d");
    String response = getCommandResponse(cmdStr);
    return response;
  }

  /**
   * Splits on whitespace with StringTokenizer, so an argument that contains a space becomes
   * several elements; for example "racadm -r host getsysinfo" becomes a four-element array. The
   * array-based builders avoid this because they never join arguments before execution.
   */
  public CommandResponse issueCommand(String cmd) {
    StringTokenizer tokenizer = new StringTokenizer(cmd);
    String[] cmdArray = new String[tokenizer.countTokens()];
    for (int i = 0; tokenizer.hasMoreTokens(); i++) {
      cmdArray[i] = tokenizer.nextToken();
    }
    return issueCommand(cmdArray, cmd);
  }

  /**
   * Never throws: a failed start, read or wait is only logged, and the response keeps whatever
   * return code was set last.
   */
  private CommandResponse issueCommand(String[] cmdArray, String cmd) {
    Process p = null;
    CommandResponse response = new CommandResponse();
    // Preset so that a process that cannot start, or whose output or exit status cannot be read,
    // reports -1 and is treated as a failure downstream.
    response.setReturnCode("-1");
    try {
      if (logger.isTraceEnabled()) {
        logger.trace("running command: " + SkyHawkUtils.getCommandForLogging(cmd));
      }
      // Error output goes to this process's stderr so it cannot fill a pipe while the command runs.
      p = new ProcessBuilder(cmdArray).redirectError(ProcessBuilder.Redirect.INHERIT).start();
    } catch (IOException e) {
      logger.error(e);
      if (logger.isTraceEnabled()) {
        logger.trace("Cannot execute command: " + SkyHawkUtils.getCommandForLogging(cmd), e);
      }
    }

    StringBuffer sb = new StringBuffer();

    if (p != null) {
      BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream()));

      try {
        String line;
        while ((line = buf.readLine()) != null) {
          logger.debug("\n... Response line: " + line);
          // Matching ignores case but does not trim, so a warning line with extra leading spaces
          // is kept.
          if (line.trim().isEmpty()
              || line.equalsIgnoreCase(
                  "security alert: certificate is invalid - certificate is not signed by trusted third party")
              || line.equalsIgnoreCase(
                  "continuing execution. use -s option for racadm to stop execution on certificate-related errors.")
              || line.equalsIgnoreCase("security alert: certificate is invalid - self signed certificate")) {
            continue;
          }
          // Each kept line ends with a newline, so any non-empty output ends in one.
          sb.append(line + "\n");
        }
        buf.close();
        // Output is read before waiting, so the command never blocks on a full pipe.
        response.setReturnCode("" + p.waitFor());
      } catch (IOException e) {
        logger.error("Unable to retrieve output of command " + SkyHawkUtils.getCommandForLogging(cmd), e);
      } catch (InterruptedException e) {
        // The return code stays -1 in this case.
        logger.error(e);
        if (logger.isTraceEnabled()) {
          logger.error(
              "Error waiting for command  " + SkyHawkUtils.getCommandForLogging(cmd) + " to complete", e);
        }
      }
    }

    // Also ends a process left running when reading or waiting failed; after a normal waitFor the
    // process has already exited.
    if (p != null) {
      try {
        p.destroy();
      } catch (Exception e) {
        logger.info("Exception while killing the subprocess: " + e.getMessage());
      }
    }

    logger.debug("\nReturning message >>>>>>>>>>\n" + sb + "<<<<<<<<<<");

    // Set even on failure, so the error raised downstream carries whatever output was collected.
    response.setReturnMessage(sb.toString());
    return (response);
  }

  private String getCommandResponse(String cmdStr) throws Exception {
    return getCommandResponse(issueCommand(cmdStr), cmdStr);
  }

  /**
   * The joined string only labels logs and errors; the array is what runs, so each argument stays
   * one element.
   */
  private String getCommandResponse(String[] cmdArray) throws Exception {
    String cmdStr = StringUtils.join(cmdArray, SPACE_CHARACTER);
    return getCommandResponse(issueCommand(cmdArray, cmdStr), cmdStr);
  }

  private String getCommandResponse(CommandResponse cmdResponse, String cmdStr) throws Exception {
    logger.debug(
        "Finished Command: " + SkyHawkUtils.getCommandForLogging(cmdStr) + " with response :" + cmdResponse);
    // Raises error 200269 whenever the code is non-zero, and the return null is reached only if
    // the handler does not throw.
    if (!StringUtils.equalsIgnoreCase(cmdResponse.getReturnCode(), "0")) {
      ExceptionUtilities.handleRuntimeSpectre(200269, new String[] { SkyHawkUtils.getCommandForLogging(cmdStr),
          cmdResponse.getReturnMessage() });
      return null;
    }
    return cmdResponse.getReturnMessage();
  }

  /**
   * This method returns the racadm command which will to be be run on the idrac
   * 
   * @param sessionDetail
   * @param command
   * @param options
   * @return String
   */
  private String getRacadmCommand(SessionDetail sessionDetail, String command, String... options) {
    StringBuilder cmdBuilder = new StringBuilder();
    cmdBuilder.append(racadmCmdLocation);
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append("-r");
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append(sessionDetail.getIpAddress());
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append("-u");
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append(sessionDetail.getUserName());
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append("-p");
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append(sessionDetail.getPassword());
    cmdBuilder.append(SPACE_CHARACTER);
    cmdBuilder.append(command);
    cmdBuilder.append(SPACE_CHARACTER);
    for (String option : options) {
      cmdBuilder.append(option);
      cmdBuilder.append(SPACE_CHARACTER);
    }
    return cmdBuilder.toString();
  }

  /**
   * This method returns the racadm command, one argument per element, which will be run on the idrac
   */
  private String[] getRacadmCommandArgs(SessionDetail sessionDetail, String command, String... options) {
    // Example: getFirmwareUpdateStatus produces nine elements: location, -r, address, -u, user,
    // -p, password, fwupdate, -s.
    List<String> args = new ArrayList<String>();
    args.add(racadmCmdLocation);
    args.add("-r");
    // String.valueOf turns a null address, user or password into the text null instead of failing
    // here.
    args.add(String.valueOf(sessionDetail.getIpAddress()));
    args.add("-u");
    args.add(String.valueOf(sessionDetail.getUserName()));
    args.add("-p");
    args.add(String.valueOf(sessionDetail.getPassword()));
    args.add(command);
    for (String option : options) {
      args.add(String.valueOf(option));
    }
    return args.toArray(new String[args.size()]);
  }

  @Override
  public boolean isCfgForTFtpEnabled(SessionDetail sessionDetail) throws Exception {
    String[] racadmCmd = getRacadmCommandArgs(sessionDetail, GETCONFIG_CMD, "-g", CFG_REMOTE_HOSTS, "-o",
        CFG_HOSTS_ENABLE);
    String racadmResponse = getCommandResponse(racadmCmd);

    // True when the response contains the character 1 anywhere, not only as the option's value.
    if (StringUtils.contains(racadmResponse, "1")) {
      return true;
    }
    return false;
  }

  @Override
  public String updateFirmware(SessionDetail sessionDetail) throws Exception {
    // -a passes this appliance's own IP address, taken from Utilities, to the iDRAC.
    String[] racadmCmd = getRacadmCommandArgs(sessionDetail, FIRMWAREUPDATE_CMD, "-g", "-u", "-a",
        Utilities.getApplianceIPAddressOnly());
    return getCommandResponse(racadmCmd);
  }

  @Override
  public String updateFirmwareUsingFolder(SessionDetail sessionDetail, String fileName) throws Exception {
    // Same command as updateFirmware with -d and the given file name appended.
    String[] racadmCmd = getRacadmCommandArgs(sessionDetail, FIRMWAREUPDATE_CMD, "-g", "-u", "-a",
        Utilities.getApplianceIPAddressOnly(), "-d", fileName);
    return getCommandResponse(racadmCmd);
  }

  @Override
  public String getFirmwareUpdateStatus(SessionDetail sessionDetail) throws Exception {
    String[] racadmCmd = getRacadmCommandArgs(sessionDetail, FIRMWAREUPDATE_CMD, "-s");
    return getCommandResponse(racadmCmd);
  }

  @Override
  public String enableFwUpdateWithTFTP(SessionDetail sessionDetail) throws Exception {
    logger.info("Entering the method enableFwUpdateWithTFTP() ");
    // Writes 1 to the cfgRemoteHosts option, and disableFwUpdateWithTFTP writes 0 the same way;
    // the Exiting log line is written before the command runs.
    String[] racadmCommand = getRacadmCommandArgs(sessionDetail, CONFIG_CMD, "-g", CFG_REMOTE_HOSTS, "-o",
        CFG_HOSTS_ENABLE, "1");
    logger.info("Exiting the method enableFwUpdateWithTFTP() ");
    return getCommandResponse(racadmCommand);

  }

  @Override
  public String disableFwUpdateWithTFTP(SessionDetail sessionDetail) throws Exception {
    logger.info("Entering the method disableFwUpdateWithTFTP() ");
    String[] racadmCommand = getRacadmCommandArgs(sessionDetail, CONFIG_CMD, "-g", CFG_REMOTE_HOSTS, "-o",
        CFG_HOSTS_ENABLE, "0");
    logger.info("Exiting the method disableFwUpdateWithTFTP() ");
    return getCommandResponse(racadmCommand);
  }

  public String getRacadmCmdLocation() {
    return racadmCmdLocation;
  }

  public void setRacadmCmdLocation(String racadmCmdLocation) {
    this.racadmCmdLocation = racadmCmdLocation;
  }

}
