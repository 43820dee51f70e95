package com.selnenia.tejas.ig.ps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.tejas.ig.ps.entity.ContextInfo;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import com.selnenia.tejas.ig.ps.model.service.ConsoleFactoryService;
import com.selnenia.tejas.ig.ps.model.service.IConsoleModule;
import com.selnenia.tejas.ig.ps.model.service.impl.SCVMMConsoleModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console modules run the PowerShell gateway script as the program does (the gateway stand-in under
 * stubs/ps, setting tejas.ps.dir): the console type is asked of the gateway, the matching module is chosen and
 * a user is authenticated and enrolls the appliance on that console.
 */
public class ConsoleGatewayTest {

    private static final String CONSOLE = "vmm-" + System.nanoTime() + ".example";

    @BeforeClass
    public static void console() throws Exception {
        System.setProperty("tejas.ps.dir", new File("stubs/ps").getAbsolutePath() + "/");
        File state = new File("target/ps-standin");
        state.mkdirs();
        Properties p = new Properties();
        p.setProperty("type", "SCVMM");
        p.setProperty("version", "4.1");
        p.setProperty("user.CORP\\vmmadmin.password", "Secret1");
        p.setProperty("user.CORP\\vmmadmin.role", "Administrator");
        try (OutputStream out = new FileOutputStream(new File(state, CONSOLE + ".properties"))) {
            p.store(out, null);
        }
    }

    @Test
    public void theConsoleTypeChoosesTheModuleThatAuthenticatesAndEnrolls() throws Exception {
        ContextInfo context = new ContextInfo(CONSOLE, "CORP\\vmmadmin", "Secret1", "appliance.example", "127.0.0.1");
        IConsoleModule module = ConsoleFactoryService.getConsoleModuleInstance(context);
        assertTrue(module instanceof SCVMMConsoleModule);
        assertEquals(PsResponseEnum.SUCCESS, module.authenticateUser(context).getCode());
        assertEquals(PsResponseEnum.SUCCESS, module.enrollConsole(context).getCode());
        assertTrue(module.getUserRole(context).getDescription().contains("Administrator"));

        ContextInfo wrong = new ContextInfo(CONSOLE, "CORP\\vmmadmin", "wrong", "appliance.example", "127.0.0.1", "SCVMM");
        assertEquals(PsResponseEnum.FAIL, ConsoleFactoryService.getConsoleModuleInstance(wrong).authenticateUser(wrong).getCode());
    }

    @Test
    public void aUserWithoutADomainIsAuthenticatedByBasic() {
        assertEquals(UtilityConstants.AUTHENTICATIONTYPE_BASIC,
                new ContextInfo(CONSOLE, "vmmadmin", "Secret1", "appliance.example", "127.0.0.1").getAuthenticationType());
        assertEquals(UtilityConstants.AUTHENTICATIONTYPE_BASIC,
                new ContextInfo(CONSOLE, "vmmadmin", "Secret1", "appliance.example", "127.0.0.1", "SCVMM").getAuthenticationType());
    }

    @Test
    public void aConsoleTypeOfNoKnownConsoleGetsNoModule() {
        assertTrue(ConsoleFactoryService.getConsoleModuleInstance(new ContextInfo(CONSOLE, "CORP\\vmmadmin", "Secret1",
                "appliance.example", "127.0.0.1", "SCVMM")) instanceof SCVMMConsoleModule);
        assertNull(ConsoleFactoryService.getConsoleModuleInstance(new ContextInfo(CONSOLE, "CORP\\vmmadmin", "Secret1",
                "appliance.example", "127.0.0.1", "VCENTER")));
    }
}
