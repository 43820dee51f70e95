package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.List;

/**
 * The Interface BiosConfigMgr.
 */
public interface BiosConfigMgr {

    /**
     * Gets the bios attribute details.
     *
     * @param sessionDetail the session detail
     * @param forceRefresh the force refresh
     * @return the bios attribute details
     * @throws Exception the exception
     */
    public BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean forceRefresh)
            throws Exception;

    /**
     * Find BIOS attribute detail.
     *
     * @param name the name
     * @return the bios attribute detail
     * @throws Exception the exception
     */
    public BiosAttributeDetail findBIOSAttributeDetail(String name) throws Exception;

    // -- For HP -----------------------------------------------------
    /**
     * @param sessionDetail
     * @param dto
     * @param versions
     */
    public void updateBiosAttributeDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails dto, InstalledVersions versions);


	/**
	 * @param sessionDetail
	 * @param dto
	 * @param versions
	 * @param doDeepCopy
	 * @param validateDeepCopy
	 */
	public void updateBiosAttributeDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails dto, InstalledVersions versions, boolean doDeepCopy, boolean validateDeepCopy);


    /**
     * @param sessionDetail
     * @param attrList
     * @return List<String>
     * @throws Exception
     */
    public List<String> checkIfBiosAttributesAreSet(SessionDetail sessionDetail, List<BiosAttribute> attrList)
            throws Exception;

    /**
     * @param hardwareProfile
     * @param sessionDetail
     * @return int
     * @throws Exception
     */
    public int applyBIOSAttributes(HardwareProfile hardwareProfile, SessionDetail sessionDetail) throws Exception;

    /**
     * @param attrList
     */
    public void setParentChildRelationships(List<BiosAttribute> attrList);

    /**
     * @param attrList
     * @param newAttrList
     * @param sessionDetail
     * @return boolean
     * @throws Exception
     */
    public boolean checkIfAttributeValuesAreDifferent(List<String> attrList, List<String> newAttrList,
            SessionDetail sessionDetail) throws Exception;

    /**
     * @param sessionDetail
     * @param retry
     * @param bootMode
     * @param validate
     * @return boolean
     * @throws Exception
     */
    public boolean updateBIOSAttributesForBootOrderChange(SessionDetail sessionDetail, BootOrderDetails.BootSequenceRetry retry,
            String bootMode, boolean validate) throws Exception;

    /**
     * Applies the given BIOS attributes that differ from the system's and creates their configuration job.
     * @return the job, or NO_JOB_PENDING when nothing differed
     */
    public ConfigJobDetail applyBIOSAttributesChange(BiosAttributeDetail biosAttributeDetailFiltered,
            SessionDetail sessionDetail) throws Exception;
}
