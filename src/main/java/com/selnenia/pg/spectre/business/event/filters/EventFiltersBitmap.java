package com.selnenia.pg.spectre.business.event.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * Each filter is defined to handle/process incoming internal events.
 * <ul>
 * <li>_all</li>
 * <li>_none</li>
 * <li>_default</li>
 * <li>_critical</li>
 * <li>_info</li>
 * <li>_warning</li>
 * </ul>
 */
public final class EventFiltersBitmap {
	/**
	 * Handle all the incoming events.
	 */
	public static final int ALL = 2;

	/**
	 * handle predefined list of events.
	 */
	public static final int DEFAULT = 4;
	
	/**
	 * handle incoming critical events.
	 */
	public static final int CRITICAL = 8;
	
	/**
	 * handle incoming informational events.
	 */
	public static final int INFO = 16;
	
	/**
	 * handle incoming warning events.
	 */
	public static final int WARNING = 32;

	/**
	 * Bit values are single powers of two so CRITICAL, INFO and WARNING can be combined, e.g.
	 * CRITICAL|WARNING gives 40.
	 */
	public static final int NO_EVENTS = 64;
	
	protected boolean all;
	
	protected boolean none;
	
	protected boolean _default;
	
	protected boolean error;
	
	protected boolean warning;
	
	protected boolean info;
	
	/**
	 * Returns true if filter "_all" is selected.
	 * @return all
	 */
	public boolean isAll() {
		return all;
	}

	/**
	 * Setter: sets "_all" filter.
	 * @param all
	 */
	public void setAll(boolean all) {
		this.all = all;
	}
	
	/**
	 * Returns true if filter "none" is selected.
	 * @return none
	 */
	public boolean isNone() {
		return none;
	}

	/**
	 * Setter: sets "none" filter.
	 * @param none
	 */
	public void setNone(boolean none) {
		this.none = none;
	}

	/**
	 * Returns true if filter "_default" is selected.
	 * @return _default
	 */
	public boolean isDefault() {
		return _default;
	}

	/**
	 * Setter: sets "_default" filter.
	 * @param _default
	 */
	public void setDefault(boolean _default) {
		this._default = _default;
	}

	/**
	 * Returns true if filter "_critical" is selected.
	 * @return error
	 */
	public boolean isError() {
		return error;
	}

	/**
	 * Setter: sets "error" filter.
	 * @param error
	 */
	public void setError(boolean error) {
		this.error = error;
	}

	/**
	 * Returns true if filter "_warning" is selected.
	 * @return warning
	 */
	public boolean isWarning() {
		return warning;
	}

	/**
	 * Setter: sets "_warning" filter.
	 * @param warning
	 */
	public void setWarning(boolean warning) {
		this.warning = warning;
	}

	/**
	 * Returns true if filter "_info" is selected.
	 * @return info
	 */
	public boolean isInfo() {
		return info;
	}

	/**
	 * Setter: sets "_info" filter.
	 * @param info
	 */
	public void setInfo(boolean info) {
		this.info = info;
	}
	
	/**
	 * Builds filters value and returns it.
	 * @return filters value
	 */
	public int getFiltersValue() {
		// Zero is returned when no flag is set, and setFiltersFromValue maps zero back to all
		// flags false.
		int result = 0;
		
		// NO_EVENTS, ALL and DEFAULT exclude each other and the severity bits, taken in that
		// priority; e.g. none and error both set gives 64, not 72.
		if (none) {
			result = NO_EVENTS;
		} else if (all) {
			result = ALL;
		} else if (_default) {
			result = DEFAULT;
		} else {
			if (error) {
				result |= CRITICAL;
			}
			
			if (info) {
				result |= INFO;
			}
			
			if (warning) {
				result |= WARNING;
			}
		}
		
		return result;
	}

	/**
	 * Sets filters NONE, ALL, DEFAULT, CRITICAL, WARNING and INFO depending on provided value.
	 * @param value
	 */
	public void setFiltersFromValue(int value) {
		// Every flag is cleared first so the result depends only on value, not on earlier state.
		all 		= false;
		error 		= false;
		none 		= false;
		
		_default	= false;
		info		= false;
		warning		= false;
		
		// Same priority as getFiltersValue, so a value such as 66 reads back as none only.
		if ((value & NO_EVENTS) > 0) {
			none = true;
		} else if ((value & ALL) > 0) {
			all = true;
		} else if ((value & DEFAULT) > 0) {
			_default = true;
		} else {
			if ((value & CRITICAL) > 0) {
				error = true;
			}
			
			if ((value & WARNING) > 0) {
				warning = true;
			}
			
			if ((value & INFO) > 0) {
				info = true;
			}
		}
	}
	
	/**
	 * The none flag adds nothing here, so a none-only bitmap yields an empty list, as does one
	 * with no flags.
	 */
	public List<FilterFactory.FILTER_SETTING> getFilters() {
		List<FilterFactory.FILTER_SETTING> filters = new ArrayList<FilterFactory.FILTER_SETTING>();
			
		if (all) {
			filters.add(FilterFactory.FILTER_SETTING.ALL);
		} else if (_default) {
			filters.add(FilterFactory.FILTER_SETTING.DEFAULT);
		} else {
			if (error) {
				filters.add(FilterFactory.FILTER_SETTING.CRITICAL);
			}
			
			if (warning) {
				filters.add(FilterFactory.FILTER_SETTING.WARNING);
			}
			
			if (info) {
				filters.add(FilterFactory.FILTER_SETTING.INFO);
			}
		}
		
		return filters;
	}
}
