/*
 * Stores two update-source settings as string rows keyed by a fixed name: the update frequency as
 * an enum constant name, and the update-available flag as "true" or "false". The public methods
 * convert between typed values and strings. All database work goes through the two private
 * helpers, which start a transaction on the current session if none is active. They then commit,
 * or roll back and rethrow on failure.
 */
package com.selnenia.pg.tetris.integration.updatesource.jpa;

import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSetting;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;

import java.util.List;

import org.hibernate.Session;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.util.CollectionUtils;

public class UpdateSettingDAO extends HibernateDaoSupport implements UpdateSettingRepository {
	
	public static final String UPDATE_SOURCE_UPDATE_FREQ = "update_frequency";
	public static final String UPDATE_SOURCE_UPDATE_AVBL = "is_update_available";

	@Override
	public void setUpdateSourceUpdateFrequency(UpdateSourceUpdateFrequencyEnum freq) {
		saveUpdateSetting(UPDATE_SOURCE_UPDATE_FREQ, freq.name());
	}

	@Override
	public UpdateSourceUpdateFrequencyEnum getUpdateSourceUpdateFrequency() {
		String updateFreqSetting = getUpdateSetting(UPDATE_SOURCE_UPDATE_FREQ);
		if (updateFreqSetting != null) {
			// valueOf throws IllegalArgumentException if the stored text is not exactly a constant
			// name; a missing row gives null instead.
			return UpdateSourceUpdateFrequencyEnum.valueOf(updateFreqSetting);
		}
		return null;
	}
	
	@Override
	public boolean isUpdateAvailable() {
		String isUpdateAvbl = getUpdateSetting(UPDATE_SOURCE_UPDATE_AVBL);
		// Any value other than a case-insensitive "true", including a missing row, reads as false.
		if (isUpdateAvbl != null && isUpdateAvbl.equalsIgnoreCase("true")) {
			return true;
		}
		return false;
	}
	
	@Override
	public void setUpdateAvailable(boolean isAvbl) {
		saveUpdateSetting(UPDATE_SOURCE_UPDATE_AVBL, String.valueOf(isAvbl));
	}
	
	// Private helper methods 
	private String getUpdateSetting(String key) {
		Session session = currentSession();
		// The commit below runs whether this method began the transaction or found one already
		// active.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			List<UpdateSetting> updateSetting = (List<UpdateSetting>) getHibernateTemplate().findByNamedParam(" FROM UpdateSetting us WHERE us.settingKey = :key ", "key", key);
			session.getTransaction().commit();
			if (CollectionUtils.isEmpty(updateSetting)) {
				return null;
			} else {
				// If several rows share the key, only the first returned value is used.
				return updateSetting.get(0).getSettingValue();
			}
		} catch(Exception e) {
			session.getTransaction().rollback();
			// Rethrowing after rollback lets the caller see the original exception.
			throw e;
		}
	}
	
	private void saveUpdateSetting(String key, String value) {
		// The key is the row's id: merge changes the key's row, or makes it.
		UpdateSetting updateSetting = new UpdateSetting();
		updateSetting.setSettingKey(key);
		updateSetting.setSettingValue(value);

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			session.merge(updateSetting);
			session.getTransaction().commit();
		} catch(Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}
}
