/*
 * Runs as a task that resolves the location pattern in profileDirPath into resources and captures
 * each one found on disk as an "s2d" configuration profile through lctservicemgr. Each capture
 * becomes an operational template, unless lctRepository already holds a template under the derived
 * name, upper-cased. Because of that check, repeated runs over the same files add nothing new.
 * setProfileDirPath must be called before run; otherwise the first run logs an error and processes
 * nothing. No exception leaves run or createLct; failures are only logged.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctservice;

import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.lctservice.LCTServiceMgr;
import com.selnenia.pg.spectre.integration.lctservice.entity.JSONCaptureProfile;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCaptureDTO;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.core.io.support.ResourcePatternUtils;

public class DefaultDeviceConfigProcessor implements Runnable {


    private static final Logger logger = Logger.getLogger(DefaultDeviceConfigProcessor.class);
    /**
     * Spring resource location pattern, which may contain wildcards; run passes it unchanged to
     * loadResources.
     */
    private String profileDirPath;
    /**
     * Resources resolved by the most recent run; kept as a field, so each run that has a path set
     * replaces it.
     */
    private Resource[] s2dConfigProfileDir;
    private static final String S2DProfile = "s2d";

    @Autowired
    private LTALComponent ltalComponent;

    @Autowired
    private ResourceLoader loader;

    @Autowired
    private LCTServiceMgr lctservicemgr ;
    

	@Autowired
    private LctDaoRepository lctRepository ;

    public String getProfileDirPath() {
        return profileDirPath;
    }

    public void setProfileDirPath(final String profileDirPath) {
        this.profileDirPath = profileDirPath;
    }

    /**
     * Loading the resources matching the given pattern
     * 
     * @param resourcePattern
     *            the location pattern to resolve
     * @return the matching resources
     * @throws IOException
     */
    public Resource[] loadResources(final String resourcePattern)
            throws IOException {
        // ResourcePatternUtils uses the loader itself when it already resolves patterns and
        // otherwise wraps it in a path-matching resolver; a wildcard pattern that matches nothing
        // yields an empty array, so run then loops zero times.
        logger.info("inside Load Resource, making sure that ResourceLoader is not NUll :"
                + loader);
        return ResourcePatternUtils
                .getResourcePatternResolver(loader)
                .getResources(resourcePattern);

    }
    @Override
    public void run() {
        logger.info("In DefaultDeviceConfigProcessor.....");
        try {
            if (this.profileDirPath != null) {
                logger.info("Fetching the SCP files from the location");
                this.s2dConfigProfileDir = loadResources(this.profileDirPath);
                logger.info("Files fetched : " + s2dConfigProfileDir.length);
            }
            // If profileDirPath was never set, s2dConfigProfileDir is still null here; that is
            // logged and no file is processed.
            if (s2dConfigProfileDir == null) {
                logger.error("DefaultDeviceConfigProcessor: profileDirPath is not set, no profile processed");
                return;
            }
            for(Resource scpfile:s2dConfigProfileDir){
                // getFile() throws for a resource that is not on the file system, such as one
                // inside a jar; that file is logged and skipped, the others are still processed.
                try {
                    // The path is taken through getFile so the existence check below looks at the
                    // real file; a non-wildcard location naming a missing file still comes back as
                    // one resource and is filtered out there.
                    File isExportedfile = new File(scpfile.getFile().getAbsolutePath());
                    logger.info(" isExportedfile....."+isExportedfile.getAbsolutePath());
                    if (isExportedfile.exists()) {
                        /* Capture from the File */
                        LctCaptureDTO lctDto = lctservicemgr.captureDefaultConfigurationProfile(isExportedfile,S2DProfile);
                        // createLct catches its own exceptions, so a failed template creation does
                        // not stop the loop, but a non-IO exception from the capture call reaches
                        // the outer catch and skips the remaining files.
                        createLct(lctDto);
                    }
                } catch (IOException e) {
                    logger.error("Exception DefaultDeviceConfigProcessor for resource " + scpfile, e);
                }
            }
            logger.info(" End. DefaultDeviceConfigProcessor....");
        } catch (Exception e) {
            logger.error("Exception DefaultDeviceConfigProcessor"
                    + e.getMessage(), e);
        }
    }

    /**
     * Derives the template name from the first space-separated word of the model and the optional
     * NIC vendor type: model "ABC 100" with vendor "V" gives "ABC_V_S2D_Template", and with no
     * vendor "ABC_S2D_Template".
     */
    public void createLct(LctCaptureDTO lctDto) {
        try {
            String msg = "";
            String lctName;
            String deviceType = lctDto.getLctMetadata() .getComponentScpMetaData().getModel().split(" ")[0];
            String nicvendorType = lctDto.getLctMetadata() .getComponentScpMetaData().getNicVendorType();
            if(nicvendorType!=null){
            	 lctName = deviceType + "_"+nicvendorType+"_S2D_Template";
            }else{
            	 lctName = deviceType + "_S2D_Template";
            }


            logger.info("Creating LCt for the device Type : " + deviceType
                    + " with Name : " + lctName);

            String lctDesc = "This Operational Template is for Windows Server Storage Spaces Direct for the model "
                    + deviceType;
            String referenceiDracIP = "";

            String lctMetadata = lctDto.getLctMetadata().toString();
            logger.debug("inside createLCT(), the lctMetadata is : "
                    + lctMetadata);
            // A fresh profile is filled with only the component metadata and component list, and
            // its JSON replaces the toString text logged above as the metadata stored with the
            // template.
            JSONCaptureProfile lctprofile = new JSONCaptureProfile();
            lctprofile.setComponentScpMetaData(lctDto.getLctMetadata()
                    .getComponentScpMetaData());
            lctprofile.setScpComponents(lctDto.getLctMetadata()
                    .getScpComponents());
            lctMetadata = lctprofile.toJSON();
            logger.debug("new lctMetaData is : " + lctMetadata);
            long lctIdFromUI = 0l;
            Long captureScpId = lctDto.getCaptureScpId();
            // Only the lookup uses the upper-cased name; createCustomLCT receives the name in its
            // original case.
            Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
            logger.info(" existingLct....."+existingLct);
            if (existingLct == null) {
                lctservicemgr.createCustomLCT(lctName, lctDesc, referenceiDracIP, lctMetadata,
                        deviceType, captureScpId, lctIdFromUI, false, "S2D");
            }
        } catch (Exception e) {
            logger.error("Exception DefaultDeviceConfigProcessor"
                    + e.getMessage());
        }
    }

}
