/*
 * Starts the whole web program, seeds two USER_FACING_INFO log rows on consecutive days in one
 * transaction, signs in as admin and asks the admin portal's log adapter for the first ten rows,
 * newest first. The test expects exactly the two seeded rows with the later day first, so it
 * relies on the log holding no other rows the adapter returns.
 */
package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.clarity.sdk.ui.UiServer;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobSortField;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.Pagination;
import com.selnenia.tejas.admin.ui.adapter.impl.LogServiceAdapter;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

/**
 * The admin portal reads the appliance log over SOAP: its log adapter calls /Spectre/SpectreLogService of the
 * running program, which pages the spectre_log rows.
 */
public class SpectreLogOverSoapTest {

    @BeforeClass
    public static void start() throws Exception {
        // the admin portal keeps the java:comp/env of the first webapp this JVM started (a test before this one may
        // have started one on other ports): let it read this webapp's
        Field env = ContextUtility.class.getDeclaredField("env");
        // env is private and static: setAccessible lifts the access check and set(null, null)
        // clears it with no instance.
        env.setAccessible(true);
        env.set(null, null);
        UiServer.start();
        // Beans come from the started program's root context.
        final SessionFactory sessionFactory = UiServer.rootContext().getBean(SessionFactory.class);
        new TransactionTemplate(UiServer.rootContext().getBean(PlatformTransactionManager.class)).execute(status -> {
            for (int day = 1; day <= 2; day++) {
                FriendlyLogMessage msg = new FriendlyLogMessage("USER_FACING_INFO", "SPECTRE_SOAPTEST||" + day, "Miscellaneous", "admin");
                // Month index 5 is the sixth month, as GregorianCalendar counts months from 0; the
                // days are the 1st and 2nd.
                msg.setCreateDate(new GregorianCalendar(2026, 5, day).getTime());
                sessionFactory.getCurrentSession().save(msg);
            }
            return null;
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        // Clears the admin set in the test before the program stops.
        SecurityContextHolder.clearContext();
        UiServer.stop();
    }

    @Test
    public void theAdminPortalPagesTheApplianceLogNewestFirst() {
        // The adapter's call runs as this authenticated admin, with no authorities.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(
                new User("admin", "secret", Collections.emptyList()), "secret", Collections.emptyList()));
        JobPagination request = new JobPagination();
        Pagination page = new Pagination();
        page.setOffset(1);
        page.setLimit(10);
        page.setAscending(false);
        // The request takes the task scheduler's paging form: offset 1, limit 10, descending,
        // sorted by start time.
        request.setPagination(page);
        request.setSortBy(JobSortField.START_TIME);

        // The adapter comes from the adminportal webapp's context and reaches the log service over
        // SOAP.
        LogMessages messages = UiServer.uiContext("adminportal").getBean(LogServiceAdapter.class).getLogMessages(request);
        assertEquals(2, messages.getTotalMessagesOverall());
        // The later seeded day comes first in descending order.
        assertEquals(new GregorianCalendar(2026, 5, 2).getTime(),
                messages.getLogMessage().get(0).getCreatedDate().toGregorianCalendar().getTime());
    }
}
