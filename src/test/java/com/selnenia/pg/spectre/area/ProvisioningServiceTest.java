package com.selnenia.pg.spectre.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.selnenia.ErrorCode;
import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseSummary;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.presentation.webservice.provisionservice.service.HandshakeSoap;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.ProvisioningPort;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.Pagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerListDetailsDTO;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagDetails;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServiceTagsList;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreUtilitiesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.UtilityServicePort;

/**
 * The cleared service tags of the Provisioning endpoint and ProvisionMgrImpl as spring/spectre.xml wires them (and the
 * licences a server removal gives back, the handshake's version and last error): a
 * batch keeps each new tag once and answers the tags it did not add, a batch with a malformed tag (seven letters or
 * digits, no vowels) is refused whole. The SpectreUtilities endpoint refuses a default credential without a password
 * and stores one with it, which the Provisioning endpoint hands out;
 * the UtilityService endpoint the licence check of servers the inventory does not hold.
 */
public class ProvisioningServiceTest {

    private static GenericXmlApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = SpectreTestSupport.startContext();
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static ServiceTagsList tags(String... tag) {
        ServiceTagsList list = new ServiceTagsList();
        list.getServiceTag().addAll(Arrays.asList(tag));
        return list;
    }

    @Test
    public void clearedServiceTagsAreKeptOnce() throws Exception {
        ProvisioningPort port = ctx.getBean(ProvisioningPort.class);
        assertEquals(Arrays.asList("BCD1234"), port.addServiceTags(tags("BCD1234", "HJK5678", "BCD1234")));
        assertEquals(Arrays.asList("HJK5678"), port.addServiceTags(tags("HJK5678", "MNP9012")));
        try {
            port.addServiceTags(tags("QRS3456", "ABC1234"));
            fail("a tag with a vowel");
        } catch (com.selnenia.pg.spectre.presentation.webservice.provisioningservice.SpectreFaultMsg expected) {
            // the whole batch is refused
        }
        List<String> cleared = new ArrayList<String>();
        for (ServiceTagDetails details : port.findAllClearServiceTags()) {
            cleared.add(details.getSvcTag());
        }
        Collections.sort(cleared);
        assertEquals(Arrays.asList("BCD1234", "HJK5678", "MNP9012"), cleared);

        try {
            ctx.getBean(SpectreUtilitiesSOAP.class).updateDefaultOOBCredential("root", " ");
            fail("a default credential without a password");
        } catch (com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreFaultMsg expected) {
            // refused
        }
        ctx.getBean(SpectreUtilitiesSOAP.class).updateDefaultOOBCredential("oobadmin", "oobsecret");
        assertEquals("oobadmin", port.getDefaultOOBCredentials().getUsername());
        assertEquals("oobsecret", port.getDefaultOOBCredentials().getPassword());
        ValidateServerLicenseRequest licence = new ValidateServerLicenseRequest();
        licence.getServiceTag().add("BCD1234");
        try {
            ctx.getBean(UtilityServicePort.class).validateServerLicense(licence);
            fail("the licence of a server the inventory does not hold");
        } catch (com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.SpectreFaultMsg expected) {
            // not in the inventory
        }
    }

    /** Removing servers gives back the licences of the licensed ones among them only. */
    @Test
    public void removingServersGivesBackTheLicencesOfTheLicensedOnes() throws Exception {
        final SessionFactory sessionFactory = ctx.getBean(SessionFactory.class);
        final TransactionTemplate tx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
        final LicenseSummary summary = new LicenseSummary();
        tx.execute(status -> {
            Session session = sessionFactory.getCurrentSession();
            summary.setTotalLicenseCount(5);
            summary.setConsumedLicenseCount(1);
            session.save(summary);
            String[] tags = { "LCN0001", "LCN0002" };
            for (int i = 0; i < tags.length; i++) {
                ServerDevice server = new ServerDevice();
                server.setServiceTag(tags[i]);
                server.setIdentifier(tags[i]);
                server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
                server.setDeviceLicenseStatus(session.get(DeviceLicenseStatus.class, i == 0
                        ? DeviceLicenseStatusEnum.LICENSED.getId() : DeviceLicenseStatusEnum.NOT_LICENSED.getId()));
                DeviceManagement management = new DeviceManagement();
                management.setIpAddress("127.0.0.3" + i);
                management.setDevice(server);
                server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
                session.save(server);
            }
            return null;
        });
        UndiscoverTagList removed = new UndiscoverTagList();
        removed.getServiceTag().addAll(Arrays.asList("LCN0001", "LCN0002"));
        ctx.getBean(ProvisioningPort.class).undiscoverServers(removed, null);
        long consumed = tx.execute(status -> sessionFactory.getCurrentSession()
                .get(LicenseSummary.class, summary.getLicenseSummaryId()).getConsumedLicenseCount());
        assertEquals(0, consumed);
    }

    /** A page of the compliant servers counts the servers it lists: a scheduled one is neither listed nor counted. */
    @Test
    public void aPageOfCompliantServersCountsTheServersItLists() throws Exception {
        final SessionFactory sessionFactory = ctx.getBean(SessionFactory.class);
        new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Session session = sessionFactory.getCurrentSession();
            OperationalStatusEnum[] states = { OperationalStatusEnum.UNCONFIGURED, OperationalStatusEnum.SCHEDULED };
            for (int i = 0; i < states.length; i++) {
                ServerDevice server = new ServerDevice();
                server.setServiceTag("PGN000" + i);
                server.setIdentifier("PGN000" + i);
                server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
                server.setOperationalStatus(session.get(OperationalStatus.class, states[i].getId()));
                server.setDeviceLicenseStatus(session.get(DeviceLicenseStatus.class, DeviceLicenseStatusEnum.NOT_LICENSED.getId()));
                server.setGlobalStatus(session.get(DeviceStatus.class, DeviceStatusEnum.HEALTHY.getId()));
                server.setNumberOfCPU(2);
                server.setTotalMemory(16384);
                DeviceManagement management = new DeviceManagement();
                management.setIpAddress("127.0.0.4" + i);
                management.setDevice(server);
                server.setDeviceManagement(new ArrayList<DeviceManagement>(Arrays.asList(management)));
                session.save(server);
            }
            return null;
        });
        ServerPagination request = new ServerPagination();
        request.setPagination(new Pagination());
        request.getPagination().setLimit(25);
        request.getPagination().setCompliant(true);
        request.setConsoleContextParam(new ConsoleParameters());
        request.getConsoleContextParam().setHostName("console.example");
        ServerListDetailsDTO page = ctx.getBean(ProvisioningPort.class).findNonProvisionedServersPagination(request);
        assertTrue(page.getAllServers().stream().anyMatch(server -> "PGN0000".equals(server.getServiceTag())));
        assertEquals(page.getAllServers().size(), page.getTotalServers());
    }

    /** Paging through the deployed hosts one at a time shows each host once, even when a shown host is saved in between. */
    @Test
    public void pagesOfDeployedHostsShowEachHostOnce() throws Exception {
        final SessionFactory sessionFactory = ctx.getBean(SessionFactory.class);
        final TransactionTemplate tx = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class));
        tx.execute(status -> {
            Session session = sessionFactory.getCurrentSession();
            for (int i = 0; i < 3; i++) {
                ServerDevice server = new ServerDevice();
                server.setServiceTag("DPL000" + i);
                server.setIdentifier("DPL000" + i);
                server.setDeviceType(session.get(DeviceType.class, DeviceTypeEnum.SERVER.getId()));
                server.setOperationalStatus(session.get(OperationalStatus.class, OperationalStatusEnum.DEPLOYED.getId()));
                server.setNumberOfCPU(2);
                session.save(server);
            }
            return null;
        });
        ProvisionRepository provisions = ctx.getBean(ProvisionRepository.class);
        int total = provisions.findAllHostsPagination(1, 0).getTotalServers();
        List<Long> shown = new ArrayList<Long>();
        for (int i = 0; i < total; i++) {
            final Long id = provisions.findAllHostsPagination(1, i).getServer().get(0).getDeviceId();
            shown.add(id);
            tx.execute(status -> {
                ServerDevice server = sessionFactory.getCurrentSession().get(ServerDevice.class, id);
                server.setNumberOfCPU(server.getNumberOfCPU() + 1);
                return null;
            });
        }
        assertEquals(total, shown.stream().distinct().count());
    }

    /** The handshake answers its version and build date, and the error of a refused service tag. */
    @Test
    public void handshakeAnswersItsVersionAndTheLastError() {
        HandshakeSoap handshake = (HandshakeSoap) ctx.getBean("handshakeEndPoint");
        assertEquals("1.2", handshake.version());
        assertNotNull(handshake.buildDate());
        assertNull(handshake.getCredentials("AEIOU12"));
        assertEquals(ErrorCode.NOT_AUTHORIZED, handshake.getLastError().getECode());
    }
}
