/*
 * Stores update-source settings as key/value rows of UpdateSetting through Hibernate, exposing the
 * refresh frequency and an update-available flag. Each getter looks up the row for its key and
 * converts the text; each setter writes the value as text under the same key.
 */
package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSetting;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;

import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class UpdateSettingDAO extends HibernateDaoSupport implements UpdateSettingRepository {
    
    // Setting keys as stored in the database.
    public static final String UPDATE_SOURCE_UPDATE_FREQ = "update_frequency"; 
    public static final String UPDATE_SOURCE_UPDATE_AVBL = "is_update_available";
    
	@Override
	public void setUpdateSourceUpdateFrequency(UpdateSourceUpdateFrequencyEnum freq) {
        // Stored as the constant name, e.g. ONCE_A_WEEK, so getUpdateSourceUpdateFrequency can
        // read it back with valueOf.
        saveUpdateSetting(UPDATE_SOURCE_UPDATE_FREQ, freq.name());
	}
	
	@Override
	public UpdateSourceUpdateFrequencyEnum getUpdateSourceUpdateFrequency() {
        String updateFreqSetting = getUpdateSetting(UPDATE_SOURCE_UPDATE_FREQ);
        if (updateFreqSetting != null) {
            // valueOf throws IllegalArgumentException if the stored text is not a constant name; a
            // missing row returns null instead.
            return UpdateSourceUpdateFrequencyEnum.valueOf(updateFreqSetting);
        }
        return null;
	}
	
	@Override
	public boolean isUpdateAvailable() {
        String isUpdateAvbl = getUpdateSetting(UPDATE_SOURCE_UPDATE_AVBL);
        // Matches true case-insensitively; a missing row or any other text counts as false.
        if (isUpdateAvbl != null && isUpdateAvbl.equalsIgnoreCase("true")) {
            return true;
        }
        return false;
	}
	
	@Override
	public void setUpdateAvailable(boolean isAvbl) {
        saveUpdateSetting(UPDATE_SOURCE_UPDATE_AVBL, String.valueOf(isAvbl));
	}
    
    private String getUpdateSetting(String key) {
        @SuppressWarnings("unchecked")
        List<UpdateSetting> updateSetting = getHibernateTemplate().findByNamedParam(" FROM UpdateSetting us WHERE us.settingKey = :key ", "key", key);
        if (!CollectionUtils.isEmpty(updateSetting)) {
            // With several rows for one key, only the first returned is used.
            return updateSetting.get(0).getSettingValue();
        }
        return null;
    }

    private void saveUpdateSetting(String key, String value) {
        UpdateSetting updateSetting = new UpdateSetting();
        updateSetting.setSettingKey(key);
        updateSetting.setSettingValue(value);
        getHibernateTemplate().saveOrUpdate(updateSetting);
    }

}
