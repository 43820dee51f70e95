package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;

import org.springframework.stereotype.Component;

/**
 * Getting the frequency returns null when it has never been set.
 */
@Component("updateSettingRepository")
public interface UpdateSettingRepository {
	/**
	 * Set Update Source Update Frequency
	 * @param freq
	 */
	public void setUpdateSourceUpdateFrequency(UpdateSourceUpdateFrequencyEnum freq);
	
	/**
	 * Get Update Source Update Frequency
	 * @return UpdateSourceUpdateFrequencyEnum
	 */
	public UpdateSourceUpdateFrequencyEnum getUpdateSourceUpdateFrequency();

	/**
	 * Returns false when the flag has never been stored.
	 */
	public boolean isUpdateAvailable();
	
	public void setUpdateAvailable(boolean isAvbl);
}
