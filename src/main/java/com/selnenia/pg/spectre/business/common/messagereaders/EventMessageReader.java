package com.selnenia.pg.spectre.business.common.messagereaders;

import com.selnenia.pg.spectre.business.common.SNMPInfo;
import com.selnenia.pg.tetris.business.common.messagereaders.IMessageReader;
import com.selnenia.pg.spectre.business.event.SNMPEventRepositoryHelper;
import com.selnenia.pg.spectre.presentation.webservice.locale.LocaleHelper;

import java.io.Serializable;
import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Message reader to work off of the SNMP event repository.
 *
 */
public class EventMessageReader implements IMessageReader, Serializable
{
  private Locale                    _locale;
  private static Logger             log = Logger.getLogger(EventMessageReader.class);
  private Object                    _tag = null;

  public EventMessageReader()
  {
    _locale = LocaleHelper.getLocale();
  }

  public EventMessageReader(Locale locale)
  {
    // Runs the default constructor first, so a null locale keeps the LocaleHelper default.
    this();
    if (locale != null){
      _locale = locale;
    }
  }

  public String getMessage(String msgCode)
  {
    Object[] attributes = new Object[0];
    return getMessage(msgCode, attributes);
  }

  /**
   * Looks up the event format string for the SNMP id given in msgCode and
   * fills in its $n variables from attributes, in sequential order.
   * Falls back to the tag when no format string is found.
   *
   */
  public String getMessage(String msgCode, Object[] attributes)
  {
    String format_string = "";
    // The lookup always uses "en" whatever _locale holds.
    String localeString = "en";//TO DO to handle translation

    if(msgCode != null && !msgCode.isEmpty()){
      SNMPInfo info = SNMPInfo.fromFormattedString(msgCode);
      if(info != null){
        String EID = info.getEnterpriseId();
        String GID = info.getGenericId() + "";
        String SID = info.getSpecificId() + "";
        try{
          log.info("<<<<<<<<<<<<<<<<<<<< " + _tag + ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
          format_string = SNMPEventRepositoryHelper.getFormatString(EID, GID, SID, localeString);
          if(format_string != null && !format_string.isEmpty() && attributes != null && attributes.length > 0){
            format_string = replaceVars(format_string, attributes);
          }
          else if(format_string == null || format_string.isEmpty()){
            if(_tag != null){

              format_string = replaceVars(_tag.toString(), attributes);
            }
          }
        }catch (Exception e){
          log.error(e);
        }
      }
    }
    // Returns "" when msgCode is null, empty or unparseable, and null when the repository returns
    // null and no tag is set.
    return format_string;
  }

  /**
   * replace $variables in format with attributes passed in
   * @param format_string format containing $n variables
   * @param attribs passed from getMessage
   * @return format with the variables replaced by attribs
   */
  private String replaceVars(String format_string, Object[] attribs)
  {
    StringBuilder eventMessage = new StringBuilder(format_string);
    if(attribs != null && attribs.length > 0){
      // Placeholders are numbered from $1, so attribs[i - 1] fills $i. Only the first occurrence
      // of each $i is replaced.
      for(int i = attribs.length; i >= 1; i--){
        int formatLength = 2;
        int formatIndex = eventMessage.indexOf("$" + i);
        // "$1" to "$9" are two characters and "$10" onward are three. Higher numbers are replaced
        // first, so the "$1" prefix of a "$10" is not consumed by the $1 pass.
        if(i > 9){
          formatLength = 3;
        }
        if (formatIndex != -1){
          // A null element in attribs throws here; getMessage catches it, logs it and returns the
          // format string unchanged.
          eventMessage.replace(formatIndex, formatIndex + (formatLength), attribs[i - 1].toString());
        }
      }
    }
    return eventMessage.toString();
  }

  public void setTag(Object tag)
  {
    _tag = tag;
  }
}
