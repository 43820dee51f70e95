package com.selnenia.pg.spectre.ngm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.apache.http.client.HttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.selnenia.pg.spectre.ngm.DomainModel.DomainStatus;
import com.selnenia.pg.spectre.rest.client.RestClient;

import standin.ngm.ChassisRestStandIn;

/** The chassis inventory calls against the chassis REST stand-in. */
public class NgmInventoryTest {

    private ChassisRestStandIn chassis;

    @Before
    public void start() throws Exception {
        chassis = new ChassisRestStandIn("root", "secret")
                .set("device.10.type", "2000").set("device.10.serviceTag", "MXCHS01").set("device.10.address", "127.0.0.1")
                .set("device.20.type", "2000").set("device.20.serviceTag", "MXCHS02").set("device.20.role", "3003");
        System.setProperty("spectre.ngm.scheme", "http");
        System.setProperty("spectre.ngm.port", Integer.toString(chassis.start(0)));
    }

    @After
    public void stop() {
        System.clearProperty("spectre.ngm.scheme");
        System.clearProperty("spectre.ngm.port");
        chassis.stop();
    }

    @Test
    public void aDomainRoleBeyondTheThreeKnownOnesIsListed() throws Exception {
        HttpClient http = RestClient.createHttpClient_AcceptsUntrustedCerts();
        DomainStatus domains = new ngmInventoryImplementation().getDomains(http, new RestClient("127.0.0.1", "root", "secret"));
        assertEquals(Integer.valueOf(200), domains.getResponseStatus());
        assertEquals(Arrays.asList(10), domains.getDomainList().get(3002));
        assertEquals(Arrays.asList(20), domains.getDomainList().get(3003));
    }
}
