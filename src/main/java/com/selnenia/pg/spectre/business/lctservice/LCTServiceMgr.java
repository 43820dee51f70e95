package com.selnenia.pg.spectre.business.lctservice;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCaptureDTO;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.io.File;
import java.util.List;

/**
 * This service provides a manager for Life Cycle Template Service.
 * 
 * 
 */
public interface LCTServiceMgr {

   /**
    * Capture the LCT.
    * 
    * @param lctName
    *           Name of LCT
    * @param lctDescription
    *           Description of LCT
    * @param consoleParameters
    * @return LctCaptureDTO
    */
   LctCaptureDTO captureLCT(String lctName, String lctDescription, ConsoleParameters consoleParameters)
         throws RuntimeSpectreException;

   /**
    * Creates the LCT.
    * 
    * @param lctName
    *           Name of LCT
    * @param lctDescription
    *           Description of LCT
    * @param lctGeneration
    *           the lct generation
    * @param lctVersion
    *           the lct version
    * @param platform
    *           Platform of LCT
    * @param lctID
    *           lct id
    * @param parentID
    *           the parent id
    * @param isDefault
    *           Is it the default LCT?
    * @return Long
    * @throws RuntimeSpectreException
    */
   Long createLCT(String lctName, String lctDescription, String lctGeneration, String lctVersion, String platform,
         Long lctID, Long parentID, boolean isDefault) throws RuntimeSpectreException;

   /**
    * returns all the LCT
    * 
    * @throws RuntimeSpectreException
    */
   List<Lct> getAllLCT() throws RuntimeSpectreException;

   /**
    * Returns all LCTs matching the filter.
    * 
    * @param IDString
    *           the filter
    * @return List of LCTs
    * @throws RuntimeSpectreException
    */
   List<Lct> getAllLCT(String IDString) throws RuntimeSpectreException;

   /**
    * Edit the LCT.
    * 
    * @param lctID
    *           LCT ID
    * @param lctName
    *           Name of LCT
    * @param consoleParameters
    * @return LctCaptureDTO
    */
   LctCaptureDTO editLCT(Long lctID, String lctName, ConsoleParameters consoleParameters) throws RuntimeSpectreException;

   /**
    * Delete the LCTs
    * 
    * @param lctID
    *           the LCT ID
    * @return boolean
    */
   boolean deleteLCT(Long lctID) throws SpectreDAOException, Exception;

   void updateLctCompliance(Lct lct, ConsoleParameters consoleParameters, String wsmanUrl);

   /**
    * capture the default LCT
    */
   LctCaptureDTO captureDefaultConfigurationProfile(File defaultConfigurationFile, String fileName);

   /**
    * The following method will be used to create the custom LCT
    * 
    * @param lctName
    * @param lctDescription
    * @param lctGeneration
    * @param lctVersion
    * @param platform
    * @param lctID
    * @param parentID
    * @param isDefault
    * @param lctJSON
    * @throws RuntimeSpectreException
    */
   Long createCustomLCT(String lctName, String lctDescription, String lctGeneration, String lctVersion, String platform,
         Long lctID, Long parentID, boolean isDefault, String lctJSON) throws RuntimeSpectreException;
   
   /**
    * The following method will be used to create the Chassis LCT
    * 
    * @param lctName
    * @param lctDescription
    * @param lctGeneration
    * @param lctVersion
    * @param platform
    * @param lctID
    * @param parentID
    * @param isDefault
    * @throws RuntimeSpectreException
    */
	Long createChassisLCT(String lctName, String lctDescription, String lctGeneration, String lctVersion,
			String platform, Long lctID, Long parentID, boolean isDefault) throws RuntimeSpectreException;

}
