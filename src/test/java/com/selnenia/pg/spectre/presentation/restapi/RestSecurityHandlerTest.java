package com.selnenia.pg.spectre.presentation.restapi;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.spectre.presentation.webservice.restapi.security.RestSecurityHandler;
import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.core.Response;

import org.easymock.Capture;
import org.easymock.EasyMock;
import org.junit.Test;

/**
 * The collector's Basic sign-in: the appliance admin with the stored password passes, any other header gets 401.
 */
public class RestSecurityHandlerTest {

    /** The status the filter answers the header with, or 0 when it lets the request through. */
    private static int statusFor(String header) {
        RestSecurityHandler handler = new RestSecurityHandler();
        handler.setFileSystemDAO(new FileSystemPasswordStorageDAO("unused") {
            @Override
            public String FetchApplicationID() {
                return "pass:word";
            }
        });
        ContainerRequestContext request = EasyMock.createMock(ContainerRequestContext.class);
        EasyMock.expect(request.getHeaderString("Authorization")).andReturn(header).anyTimes();
        Capture<Response> answer = Capture.newInstance();
        request.abortWith(EasyMock.capture(answer));
        EasyMock.expectLastCall().anyTimes();
        EasyMock.replay(request);
        handler.filter(request);
        return answer.hasCaptured() ? answer.getValue().getStatus() : 0;
    }

    private static String basic(String userAndPassword) {
        return "Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theAdminWithAPasswordHoldingAColonPasses() {
        assertEquals(0, statusFor(basic("admin:pass:word")));
        assertEquals(401, statusFor(basic("admin:pass")));
    }

    @Test
    public void aHeaderOfAnotherSchemeGets401() {
        assertEquals(401, statusFor("Bearer abc.def"));
    }
}
