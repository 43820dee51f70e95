package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.integration.scom.entity.ME4Device;
import com.selnenia.pg.spectre.integration.scom.jpa.ME4DeviceRepository;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Devices;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.DeleteME4Request;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.GetME4DataRequest;
import com.selnenia.pg.spectre.presentation.webservice.me4management.model.ME4DeviceData;
import com.selnenia.pg.spectre.presentation.webservice.me4management.service.ME4ManagementPort;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Category;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogDate;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortBy;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortOrder;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort;

/**
 * The appliance log service (pages of the spectre_log messages) and the storage-array service, through their
 * published endpoint beans on PostgreSQL.
 */
public class SpectreLogAndStorageTest {

    private static GenericXmlApplicationContext ctx;
    private static SpectreLogServicePort logService;
    private static final Date[] DAYS = { day(2026, 1, 10), day(2026, 2, 10), day(2026, 3, 10) };

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
        logService = ctx.getBean("spectreLogWebService", SpectreLogServicePort.class);
        final SessionFactory sessionFactory = ctx.getBean(SessionFactory.class);
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            for (Date day : DAYS) {
                FriendlyLogMessage msg = new FriendlyLogMessage("USER_FACING_ERROR", "SPECTRE_LOGTEST||" + day.getTime(), "Deployment", "admin");
                msg.setCreateDate(day);
                sessionFactory.getCurrentSession().save(msg);
            }
            FriendlyLogMessage other = new FriendlyLogMessage("SECURITY", "SPECTRE_LOGTEST", "Security", "admin");
            other.setCreateDate(DAYS[2]);
            sessionFactory.getCurrentSession().save(other);
            return null;
        });
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static Date day(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month - 1, dayOfMonth).getTime();
    }

    private static FilterCriteria errors(Date start, Date end) throws Exception {
        FilterCriteria filter = new FilterCriteria();
        filter.setCategory(Category.USER_FACING_ERROR);
        if (start != null || end != null) {
            LogDate range = new LogDate();
            DatatypeFactory types = DatatypeFactory.newInstance();
            range.setStartDate(start == null ? null : types.newXMLGregorianCalendar(gregorian(start)));
            range.setEndDate(end == null ? null : types.newXMLGregorianCalendar(gregorian(end)));
            filter.setLogDate(range);
        }
        return filter;
    }

    private static GregorianCalendar gregorian(Date date) {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        return cal;
    }

    @Test
    public void logMessagesOfACategoryComeInPagesNewestFirst() throws Exception {
        SortCriteria newestFirst = new SortCriteria();
        newestFirst.setSortBy(SortBy.DATE);
        newestFirst.setSortOrder(SortOrder.DESC);
        LogMessages first = logService.getLogMessages(2, 1, newestFirst, errors(null, null));
        assertEquals(3, first.getTotalMessagesOverall());
        assertEquals(2, first.getTotalPages());
        assertEquals(2, first.getLogMessage().size());
        assertEquals(DAYS[2], first.getLogMessage().get(0).getCreatedDate().toGregorianCalendar().getTime());
        assertEquals("USER_FACING_ERROR", first.getLogMessage().get(0).getCategory());

        // the last page reports the rows it holds as its size
        LogMessages last = logService.getLogMessages(2, 2, newestFirst, errors(null, null));
        assertEquals(1, last.getLogMessage().size());
        assertEquals(1, last.getPageSize());
        assertEquals(DAYS[0], last.getLogMessage().get(0).getCreatedDate().toGregorianCalendar().getTime());
    }

    @Test
    public void aDateRangeOpenAtOneEndReachesToTheOtherEndOfTime() throws Exception {
        LogMessages fromMarch = logService.getLogMessages(10, 1, null, errors(day(2026, 3, 1), null));
        assertEquals(1, fromMarch.getTotalMessagesOverall());
        LogMessages untilFebruary = logService.getLogMessages(10, 1, null, errors(null, day(2026, 2, 28)));
        assertEquals(2, untilFebruary.getTotalMessagesOverall());
    }

    @Test
    public void storageArraysAreListedWithTheirHostNameAsDeviceNameAndDeletedById() throws Exception {
        ME4DeviceRepository repository = ctx.getBean(ME4DeviceRepository.class);
        ME4Device device = new ME4Device();
        device.setServiceTag("ME4TAG1");
        device.setHostName("array-1.lab");
        device.setIpAddress("127.0.0.1");
        device.setModel("ME4024");
        device.setHealthStatus("OK");
        repository.saveME4Device(device);

        ME4DeviceData listed = null;
        for (ME4DeviceData data : ctx.getBean(ME4ManagementPort.class).getME4DeviceData(new GetME4DataRequest()).getME4DeviceData()) {
            if ("ME4TAG1".equals(data.getServiceTag())) {
                listed = data;
            }
        }
        assertNotNull(listed);
        assertEquals("array-1.lab", listed.getDeviceName());
        assertEquals("ME4024", listed.getModel());

        // the repository finds an array by its service tag and by its address; an unknown tag gives null
        assertEquals("array-1.lab", repository.getME4DeviceByServiceTag("ME4TAG1").getHostName());
        assertEquals("ME4TAG1", repository.getME4DeviceByIp("127.0.0.1").getServiceTag());
        assertNull(repository.getME4DeviceByServiceTag("NOSUCHTAG"));

        // deleted by its device id; an id that names no array comes back as invalid
        DeleteME4Request delete = new DeleteME4Request();
        delete.setDeleteME4Devices(new DeleteME4Devices());
        delete.getDeleteME4Devices().getId().add(repository.getME4DeviceByServiceTag("ME4TAG1").getDeviceId().toString());
        delete.getDeleteME4Devices().getId().add("987654321");
        assertEquals(Arrays.asList("987654321"), ctx.getBean(ME4ManagementPort.class).deleteME4Device(delete).getInvalidDeviceIds());
        assertNull(repository.getME4DeviceByServiceTag("ME4TAG1"));
    }
}
