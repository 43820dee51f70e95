/*
 * Declares the operations for reading BIOS attributes from a system reached through a
 * SessionDetail, comparing them with wanted values, and applying changes. Some operations return a
 * ConfigJobDetail for the change they submit.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;

import java.util.List;

public interface BiosConfigMgr {

	/**
	 * The forceRefresh flag lets the caller choose whether the attribute details are read again or
	 * may come from an earlier result.
	 */
	BiosAttributeDetail getBiosAttributeDetails(SessionDetail sessionDetail, boolean forceRefresh) throws Exception;

	BiosAttributeDetail findBIOSAttributeDetail(String idrac) throws Exception;

	void applyBIOSAttributes(HardwareProfile hardwareProfile, SessionDetail sessionDetail) throws Exception;

	void updateBiosAttributeDetails(SessionDetail sessionDetail, HardwareProfileConfigDetails hpcd,
			InstalledVersions iv);

	/**
	 * Updates BIOS attributes tied to a boot order change, using the boot sequence retry value and
	 * the boot mode string. The alwaysSync flag decides whether the update is forced. The boolean
	 * result reports the outcome.
	 */
	boolean updateBIOSAttributesForBootOrderChange(SessionDetail sessionDetail,
			BootOrderDetails.BootSequenceRetry bootRetryValue, String boolMode, boolean alwaysSync) throws Exception;

	List<String> checkIfBiosAttributesAreSet(SessionDetail sessionDetail, List<BiosAttribute> nonBootBiosAttribute)
			throws Exception;

	boolean checkIfAttributeValuesAreDifferent(List<String> biosAttribute, List<String> aDVBiosAttribute,
			SessionDetail sessionDetail) throws Exception;

	void setParentChildRelationships(List<BiosAttribute> nonBootBiosAttributes);

	/**
	 * Takes a filtered attribute set and returns the config job detail for the change submitted on
	 * the session's system.
	 */
	ConfigJobDetail applyBIOSAttributesChange(BiosAttributeDetail biosAttributeDetailFiltered,
			SessionDetail sessionDetail) throws Exception;

}
