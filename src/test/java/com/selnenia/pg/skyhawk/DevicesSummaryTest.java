/*
 * Stores four tasks through the spectreTaskSchedulerRepository bean: two recurring inventory tasks
 * and two compliance checks, each with a different last run. It then reads the devices summary
 * from the ApplicationSummaryService bean. For each type the summary must pick the task with the
 * latest last run. The device count must come from the parameters of the latest compliance check,
 * not from the older one and not from a sum of both.
 */
package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service.ApplicationSummaryPort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

import java.io.StringWriter;
import java.util.Collections;
import java.util.Date;

import javax.xml.bind.JAXB;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * The devices summary of the application summary service: the latest run of the recurring inventory tasks and of
 * the compliance checks (with the number of devices that check named), read from the skyhawk tasks stored by the
 * 005 task scheduler DAO on the skyhawk console.
 */
public class DevicesSummaryTest {

    /**
     * Started once for the class and closed after its test.
     */
    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SkyhawkTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    /**
     * Stores one task of the given type whose last run is the given epoch milliseconds. When
     * devices is positive, the parameters are the XML of a compliance check request listing that
     * many device GUIDs; otherwise no parameters are set. Each task gets one console entity named
     * after the task, of type SERVER_GROUP, on the console the repository finds for the network
     * address "dummy_vcenter_for_skyhawk".
     */
    private static void storeTask(TaskSchedulerRepository tasks, String name, TaskTypeEnum type, long lastRun, int devices) {
        Task task = new Task();
        task.setName(name);
        task.setTaskType(tasks.findTaskType(type));
        task.setLastRun(new Date(lastRun));
        if (devices > 0) {
            InfrastructureDeviceComplianceCheckRequest request = new InfrastructureDeviceComplianceCheckRequest();
            for (int i = 0; i < devices; i++) {
                request.getDeviceGuid().add(name + "-device-" + i);
            }
            StringWriter xml = new StringWriter();
            // The count asserted at the end equals the number of GUIDs written into this XML, for
            // example 2 for "compliance-latest".
            JAXB.marshal(request, xml);
            task.setParameters(xml.toString());
        }
        ConsoleEntity target = new ConsoleEntity();
        target.setName(name);
        target.setType(ConsoleEntityType.SERVER_GROUP);
        target.setConsole(tasks.findConsoleByNetworkAddress("dummy_vcenter_for_skyhawk"));
        task.setConsoleEntities(Collections.singletonList(target));
        tasks.createTask(task);
    }

    @Test
    public void theSummaryTellsTheLatestInventoryScanAndComplianceCheck() throws Exception {
        TaskSchedulerRepository tasks = ctx.getBean("spectreTaskSchedulerRepository", TaskSchedulerRepository.class);
        // All run times are offsets from one captured instant, so the expected values are exact.
        // Inventory at now minus one hour beats now minus two hours, and compliance at now minus
        // one minute beats now minus ten minutes.
        long now = System.currentTimeMillis();
        // The older inventory task is stored first and the older compliance check last, so
        // choosing by insertion order, first or last, would fail one of the two checks.
        storeTask(tasks, "inventory-older", TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY, now - 7200000L, 0);
        storeTask(tasks, "inventory-latest", TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY, now - 3600000L, 0);
        storeTask(tasks, "compliance-latest", TaskTypeEnum.SH_COMPLIANCE_CHECK, now - 60000L, 2);
        storeTask(tasks, "compliance-older", TaskTypeEnum.SH_COMPLIANCE_CHECK, now - 600000L, 5);

        ApplicationSummaryPort service = ctx.getBean("ApplicationSummaryService", ApplicationSummaryPort.class);
        InfrastructureDevicesSummary summary = service.getInfrastructureDevicesSummary();
        // The summary gives XMLGregorianCalendar values. Converting them back to epoch
        // milliseconds lets them match the stored Date exactly, and the assertion requires that
        // the stored time keeps its milliseconds.
        assertEquals(now - 3600000L, summary.getLastInventoryScan().toGregorianCalendar().getTimeInMillis());
        assertEquals(now - 60000L, summary.getLastComplianceScan().toGregorianCalendar().getTimeInMillis());
        // 2 is the latest check's device count. The older check's 5, or the sum 7, would fail
        // here.
        assertEquals(2, summary.getTotalComplianceDevices());
    }
}
