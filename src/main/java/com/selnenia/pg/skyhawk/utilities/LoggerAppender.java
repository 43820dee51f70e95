/*
 * Log4j appender that stores logging events through the SpectreLogRepository as FriendlyLogMessage
 * objects. A message that already is a FriendlyLogMessage keeps its fields, except that its
 * category name is replaced by that category's value. Any other message gets a category and
 * severity derived from the numeric level, and the user "admin". After close() sets the closed
 * flag, events are ignored.
 */
package com.selnenia.pg.skyhawk.utilities;

import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class LoggerAppender extends AppenderSkeleton {
	
	@Autowired
	private SpectreLogRepository slDao;
	
	private static final Logger logger = Logger.getLogger(LoggerAppender.class);
	
	@Override
	protected void append(LoggingEvent event) {
		// Don't do anything if closed
		if (closed) {
			return;
		}
		
		try {
			// Only the first event pays for the lookup: if the field was not injected, the
			// repository bean is fetched from the Spring application context and kept for later
			// events.
			if(slDao == null){
				ApplicationContext appContext = SpringUtil.getApplicationContext();
				slDao = (SpectreLogRepository) appContext.getBean("spectreLogRepository");
			}
		
			FriendlyLogMessage msgObj = null;
			if(event.getMessage() instanceof FriendlyLogMessage){
				msgObj = (FriendlyLogMessage) event.getMessage();
				
				if(msgObj.getCategory() != null){
					logger.debug("LoggerAppender Category: " + 
				FriendlyLogMessage.Category.valueOf(msgObj.getCategory()).getCategory());
				
					// valueOf expects the enum constant name, so an unknown name throws
					// IllegalArgumentException, which the catch below logs, and the event is not
					// stored.
					msgObj.setCategory(FriendlyLogMessage.Category.valueOf(msgObj.getCategory()).getCategory().toString());
				}
			}
			else{
				// A null message is skipped without writing anything.
				if(event.getMessage() == null)
					return;
				String category = null;
				String severity = null;
	            
				// The cast assumes the event level is a SpectreLogLevel; any other level throws
				// ClassCastException, which the catch below logs.
				final SpectreLogLevel sll = (SpectreLogLevel) (Object) event.getLevel();
				if (StringUtils.isNotBlank(sll.toString())) {					
					// For example, level 50002 gives MISCELLANEOUS with CRITICAL, and 50001 gives
					// SECURITY with INFORMATION. Every other value, including 50004 to 50006,
					// gives MISCELLANEOUS with INFORMATION. A blank level string leaves both
					// values null.
					switch(sll.toInt()){
						case 50001:
							category = FriendlyLogMessage.Category.SECURITY.getCategory().toString();
							severity = FriendlyLogMessage.Severity.INFORMATION.toString();
							break;
						case 50002:
							category = FriendlyLogMessage.Category.MISCELLANEOUS.getCategory().toString();
							severity = FriendlyLogMessage.Severity.CRITICAL.toString();
							break;
						case 50003:
							category = FriendlyLogMessage.Category.MISCELLANEOUS.getCategory().toString();
							severity = FriendlyLogMessage.Severity.WARNING.toString();
							break;
						case 50004:
						case 50005:
						case 50006:
							category = FriendlyLogMessage.Category.MISCELLANEOUS.getCategory().toString();
							severity = FriendlyLogMessage.Severity.INFORMATION.toString();
							break;
						default:
							category = FriendlyLogMessage.Category.MISCELLANEOUS.getCategory().toString();
							severity = FriendlyLogMessage.Severity.INFORMATION.toString();
							break;
					}
				}
				msgObj = new FriendlyLogMessage(severity, event.getMessage().toString(),
							category, "admin");
				
			}
			
			// Persist the message; failures (e.g. a missing table) are logged below
			slDao.createLogMessages(msgObj);
			
		}
		catch (Exception ex) {
			// Any failure is logged and swallowed, so a logging call never throws to its caller.
			logger.error("Exception from loggerAppender",ex);
			// Ignore
		}
	}
	
	@Override
	public void close() {
		if (closed) {
			return;
		}
		
		closed = true;
	}
	
	// This appender does not use a layout
	@Override
	public boolean requiresLayout() {
		return false;
	}
	
}
