/*
 * Declares how an ISO image is unpacked into a destination folder and how its deployment image
 * type is reported. It also holds the entry names and folder names that implementations match
 * against.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;

public interface ISOExtractor {
    public String IMAGEDD_BZ2_FILE = "imagedd.bz2";
    public String IMAGEDD_MD5_FILE = "imagedd.md5";
    public String BASE_FOLDER = "BASE/";
    public String RPMS_FOLDER = "RPMS/";
    public String PACKAGES_XML = "packages.xml";
    public String ISOLINUXCFG = "isolinux.cfg";
    public String BOOTCFG = "BOOT.CFG";

    public DeploymentGroupTask.DeploymentISOType extractFilesFromISO(String fileISO, String destFolder, String excludeFolder)
            throws Exception;

}
