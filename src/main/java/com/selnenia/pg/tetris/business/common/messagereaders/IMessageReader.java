/*
 * Lets callers look up message text by code, with or without arguments, and attach a tag object.
 */
package com.selnenia.pg.tetris.business.common.messagereaders;

public interface IMessageReader {
	public String getMessage(String msgCode);
	public String getMessage(String msgCode, Object[] msgArgs);
	public void setTag(Object tag);
}
