package com.selnenia.pg.skyhawk.utilities;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.spectre.area.SpectreTestSupport;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The appliance log appender as log4j.properties registers it: what the code logs at the Spectre levels lands in
 * spectre_log (categories by their display names), the other levels do not.
 */
public class LoggerAppenderTest {

    @Test
    public void userFacingMessagesLandInTheApplianceLog() {
        GenericXmlApplicationContext ctx = SpectreTestSupport.startContext();
        try {
            // the configuration read anew: an appender of its own, bound to this test's context
            PropertyConfigurator.configure(LoggerAppenderTest.class.getResource("/log4j.properties"));
            String tag = "APPENDERTEST" + System.nanoTime();
            Logger logger = Logger.getLogger(LoggerAppenderTest.class);
            logger.log(SpectreLogLevel.USER_FACING_SUCCESS, FriendlyLogMessage.createLogMessage(
                    FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.SECURITY, "operator", tag, "x"));
            logger.log(SpectreLogLevel.USER_FACING_WARNING, tag + " plain");
            logger.error(tag + " not user-facing");

            List<String> rows = new JdbcTemplate(ctx.getBean(javax.sql.DataSource.class)).queryForList(
                    "select severity || '/' || category || '/' || username || '/' || message from spectre_log"
                            + " where message like ? order by id", String.class, tag + "%");
            assertEquals(2, rows.size());
            assertEquals("INFORMATION/Security/operator/" + tag + "||x", rows.get(0));
            assertEquals("WARNING/Miscellaneous/admin/" + tag + " plain", rows.get(1));
        } finally {
            ctx.close();
        }
    }
}
