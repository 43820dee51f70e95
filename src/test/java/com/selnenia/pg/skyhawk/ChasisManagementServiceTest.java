/*
 * Works against one skyhawk Spring context shared by the class. A credential is saved in its own
 * transaction, a chassis is stored through discoverChassis.updateNGMDetails, and the
 * chasisManagementEndPoint service is then asked to list it and delete it. The device id returned
 * by the discovery step links the store, list and delete steps. Both the single-row listing and
 * the final empty listing assume that no other chassis is in the database when the test starts.
 */
package com.selnenia.pg.skyhawk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisDataDetail;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ChassisPagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteDeviceIdList;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.Pagination;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service.ChasisManagementServicePort;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisFirmwareComponentDetails;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The chassis management service of the clarity UI (spring/skyhawk.xml): a chassis stored by the chassis discovery
 * (discoverChassis, with what a chassis discovery reads from the chassis) is listed with its address and service tag,
 * and deleted.
 */
public class ChasisManagementServiceTest {

    /**
     * Started once before the tests of the class and closed after them, so the tests share its
     * beans and database.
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

    @Test
    public void aDiscoveredChassisIsListedAndDeleted() throws Exception {
        // The save runs inside a TransactionTemplate because getCurrentSession needs a transaction
        // bound to the thread. execute commits when the callback returns and hands back the saved
        // entity for the discovery call.
        Credential credential = new TransactionTemplate(ctx.getBean(PlatformTransactionManager.class)).execute(status -> {
            Credential stored = new Credential();
            stored.setParametersXml("<CredentialParams/>");
            ctx.getBean(SessionFactory.class).getCurrentSession().save(stored);
            return stored;
        });
        ChassisDetails chassis = new ChassisDetails();
        chassis.setChassisServiceTag("MXCHS01");
        chassis.setChassisNetworkAddress("127.0.0.1");
        chassis.setModel("PowerEdge MX7000");
        // An empty firmware component list is set, so the discovery has no firmware entries to
        // store for this chassis.
        chassis.setChassisFirmwareComponentDetails(new ArrayList<ChassisFirmwareComponentDetails>());
        // updateNGMDetails takes the chassis and a map from device type to the credentials to use,
        // here a default DeviceType mapped to the one saved credential. It returns the device id
        // that the listing later reports as the group id.
        long deviceId = ctx.getBean("discoverChassis", DiscoverChassis.class).updateNGMDetails(chassis,
                Collections.singletonMap(new DeviceType(), Collections.singletonList(credential)));

        ChasisManagementServicePort service = ctx.getBean("chasisManagementEndPoint", ChasisManagementServicePort.class);
        List<ChassisDataDetail> listed = chassisData(service).getChassisDataDetail();
        // Exactly one row is expected, so the chassis data must hold nothing from other tests when
        // this one runs.
        assertEquals(1, listed.size());
        assertEquals("MXCHS01", listed.get(0).getServiceTag());
        assertEquals("127.0.0.1", listed.get(0).getChassisIp());
        assertEquals(deviceId, listed.get(0).getGroupId());
        // A chassis stored this way has no assignment, and the service lists it as "Not Assigned".
        assertEquals("Not Assigned", listed.get(0).getAssignedOT());

        DeleteChassisRequest delete = new DeleteChassisRequest();
        delete.setDeviceIdList(new DeleteDeviceIdList());
        // Device ids travel as strings in the delete request. An empty invalid-id list means the
        // one id given was accepted.
        delete.getDeviceIdList().getId().add(String.valueOf(deviceId));
        assertTrue(service.deleteChassis(delete).getInvalidDeviceIds().isEmpty());
        assertTrue(chassisData(service).getChassisDataDetail().isEmpty());
    }

    /**
     * Builds the smallest list request the service is given here: a pagination with limit 10,
     * enough for the one chassis this test stores.
     */
    private static GetChassisDataResponse chassisData(ChasisManagementServicePort service) throws Exception {
        GetChassisDataRequest request = new GetChassisDataRequest();
        request.setChassisPagination(new ChassisPagination());
        request.getChassisPagination().setPagination(new Pagination());
        request.getChassisPagination().getPagination().setLimit(10);
        return service.getChassisData(request);
    }
}
