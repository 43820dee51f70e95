/*
 * Implements IMessageReader and holds a locale and a tag. The no-argument constructor takes the
 * locale from LocaleHelper. The other constructor calls it first and then replaces that locale
 * only when given a non-null one.
 */
package com.selnenia.pg.tetris.business.common.messagereaders;

import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.io.Serializable;
import java.util.Locale;

public class iDRACMessageReader implements IMessageReader, Serializable
{
	private Locale _locale;
	private Object _tag = null;

	public iDRACMessageReader()
	{
		_locale = LocaleHelper.getLocale();
	}
	
	public iDRACMessageReader(Locale locale)
	{
		// Running this() first puts the LocaleHelper default in place, so a null argument keeps
		// that default.
		this();
		if (locale != null)
		{
			_locale = locale;
		}
	}
	
	public String getMessage(String messageCode)
	{
		String strMessage = null;

		return strMessage;
	}

	public String getMessage(String messageCode, Object[] msgArgument)
	{
		String strMessage = null;

		return strMessage;
	}

	public void setTag(Object tag) {
		_tag = tag;
		
	}
}
