/*
 * Decides whether a server's iDRAC is supported by enumerating its software identities over WS-Man
 * and checking them against component IDs and firmware versions from FirmwareVersions.
 * isIDracVersionSupported runs the command and hands the list to isIDracSupportedProcess, which
 * returns true at the first installed entry that matches one of three controller rules.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSoftwareIdentityCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class WSSupport {
  /**
   * Log lines from this class appear under the ApplyIDracConfigurationWsman logger category.
   */
  private static final Logger    logger                          = Logger.getLogger(ApplyIDracConfigurationWsman.class);
  private static final String    ELEMENT_NAME                    = "iDRAC";
  /**
   * Matched with contains, so any element name that includes this text passes the 12G rule.
   */
  private static final String    ELEMENT_NAME_12G                = "Integrated Dell Remote Access Controller";


  /**
   * Each rule requires status "Installed" ignoring case and an element name containing the
   * expected text. The 12G rule checks only the component ID, while the modular and monolithic 11G
   * rules also check the firmware version. An empty list returns false.
   */
  public boolean isIDracSupportedProcess(List<DCIMSoftwareIdentityType> identityList, FirmwareVersions versions)
      throws Exception {

    logger.info("isIDracVersionSupported:trying know idrac is supported or not");
    boolean isSupported = false;
    String componentID = "";
    String versionNumber = "";
    String installedStatus = "";
    String elementName = "";

    for (DCIMSoftwareIdentityType ver : identityList) {
      elementName = "";
      installedStatus = "";
      versionNumber = "";
      componentID = "";

      if (ver.getComponentID() != null)
        componentID = ver.getComponentID().getValue();

      if (ver.getVersionString() != null)
        versionNumber = ver.getVersionString().getValue();

      if (ver.getStatus() != null)
        installedStatus = ver.getStatus().getValue();

      if (ver.getElementName() != null)
        elementName = ver.getElementName().getValue();

      // Entries missing any of the four fields, or holding only blanks, are skipped rather than
      // failing the check.
      if ((isNullOrEmpty(componentID)
          || isNullOrEmpty(versionNumber)
          || isNullOrEmpty(installedStatus)) || isNullOrEmpty(elementName))
        continue;

      componentID = componentID.trim();
      versionNumber = versionNumber.trim();
      installedStatus = installedStatus.trim();
      elementName = elementName.trim();

      if (VersionsUtility.validateVersions(versions.getiDrac12gCompId().trim(), componentID)
          && installedStatus.equalsIgnoreCase("Installed") && elementName.contains(ELEMENT_NAME_12G)) {
        isSupported = true;
        break;
      } else if (VersionsUtility.validateVersions(versions.getiDracModular11gCompId().trim(), componentID)
          && VersionsUtility.validateVersions(versions.getIdracModularFirmwareVersion(), versionNumber)
          && installedStatus.equalsIgnoreCase("Installed") && elementName.contains(ELEMENT_NAME)) {
        isSupported = true;
        break;
      } else if (VersionsUtility.validateVersions(versions.getiDracMonolithic11gCompId(), componentID)
          && VersionsUtility.validateVersions(versions.getIdracMonolithicFirmwareVersion(), versionNumber)
          && installedStatus.equalsIgnoreCase("Installed") && elementName.contains(ELEMENT_NAME)) {
        isSupported = true;
        break;
      }

    }

    logger.info("IDrac is supported:=" + isSupported);
    return isSupported;
  }
  /**
   * A failure in the enumerate command is replaced by a RuntimeSpectreException and the original
   * exception is discarded; exceptions from the support check itself propagate unchanged.
   */
  public boolean isIDracVersionSupported(SessionDetail sessionDetail, FirmwareVersions versions) throws Exception {
    boolean isIDracSupported = false;
    List<DCIMSoftwareIdentityType> identityList = null;

    // Invoke the enumerateSoftwareIdentity command.
    EnumerateSoftwareIdentityCmd identityCmd = new EnumerateSoftwareIdentityCmd(sessionDetail.getIpAddress(),
        sessionDetail.getUserName(), sessionDetail.getPassword());
    try {
      identityList = identityCmd.execute();
    } catch (Exception e) {
      throw new RuntimeSpectreException("wsman command failed to execute to know LC 1.5 is supported or Not  ");
    }
    isIDracSupported = isIDracSupportedProcess(identityList, versions);

    return isIDracSupported;

  }
  /**
   * Null, empty and whitespace-only strings all count as empty.
   */
  private boolean isNullOrEmpty(String str) {
    if (StringUtils.isBlank(str))
      return true;

    return false;
  }
}
