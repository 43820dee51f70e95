package com.selnenia.pg.tetris.commons.bundle;

import java.util.List;

/**
 * The Interface Attributes.
 */
public abstract interface Attributes {

	/**
	 * Adds the attribute.
	 *
	 * @param value            String
	 * @return the attributes
	 */
	public abstract Attributes addAttribute(String value);

	/**
	 * Gets the attributes.
	 *
	 * @return the attributes
	 */
	public abstract Object[] getAttributes();

	/**
	 * Gets the attributes list.
	 *
	 * @return the attributes list
	 */
	public abstract List<String> getAttributesList();
}
