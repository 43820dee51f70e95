package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import java.util.Set;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

/**
 * The Interface BootConfigMgr.
 */
public interface BootConfigMgr {

    /**
     * @param sessionDetail
     * @return
     * @throws Exception
     */
    public boolean updateBootOrderForHD(SessionDetail sessionDetail) throws Exception;

    /**
     * @param sessionDetail
     * @param strategy
     * @return
     * @throws Exception
     */
    public boolean updateBootOrderForPxe(SessionDetail sessionDetail, int strategy) throws Exception;
    
    /**
     * @param sessionDetail
     * @return
     * @throws Exception
     */
    public int updateBiosForPxe(SessionDetail sessionDetail) throws Exception;
    /**
     * @param ipAddress
     * @return
     * @throws Exception
     */
    public boolean bootToPXESimple(String ipAddress) throws Exception;

    /**
     * @param sessionDetail
     * @return
     * @throws Exception
     */
    public boolean disablePxe(SessionDetail sessionDetail) throws Exception;

    /**
     * @param ipAddress
     * @throws Exception
     */
    public void enableVT(String ipAddress) throws Exception;

    /**
     * Boot order of the server (the member of the 005 copy that the skyhawk template managers call).
     * @param sessionDetail
     * @param installedVersions the server's firmware versions
     * @return BootOrderDetails
     * @throws Exception
     */
    public BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail, InstalledVersions installedVersions) throws Exception;

    /**
     * Applies the boot order details (sources, sequence, boot mode) to the system.
     * @return boolean
     * @throws Exception the exception
     */
    public boolean applyBootOrderChanges(BootOrderDetails bootOrderDetils, SessionDetail sessionDetail) throws Exception;

    /**
     * Builds boot order details for the given boot type, limited to the listed boot source ids.
     */
    public BootOrderDetails createBootOrderDetailsForBootInfo(SessionDetail sessionDetail, BootOrderDetails bootOrderDetails,
            BootType bootType, Set<String> bootSourceId) throws Exception;
}
