package com.selnenia.pg.skyhawk;

import static com.selnenia.pg.skyhawk.SkyhawkTestSupport.assertRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SecureBootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerIdentity;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The input rules of the skyhawk services (skyhawk.utilities.Validator).
 */
public class ValidatorTest {

    @Test
    public void namesAreShortPlainTextAndDescriptionsPlainText() {
        Validator.validateName("Rack 1 (A)_b.c-d");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NAME_LENGTH, () -> Validator.validateName("  "));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NAME_LENGTH, () -> Validator.isNameValid(new String(new char[101]).replace('\0', 'x')));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_NAME_FORMAT, () -> Validator.validateName("a/b"));
        assertFalse(Validator.isDescriptionValid("<script>"));
    }

    @Test(timeout = 10000)
    public void aMistypedServerNameIsRefusedAtOnce() {
        assertTrue(Validator.isValidDomainOrIP("ntp-1.lab.example"));
        assertFalse(Validator.isValidDomainOrIP("ntp1234567890123456789012345678901234567890_.lab.example"));
    }

    @Test
    public void identitiesAreTrimmedCheckedPerDeviceTypeAndHostNamesUnique() {
        ChassisIdentity chassis = new ChassisIdentity();
        chassis.setName("  chassis-1 ");
        chassis.setDNSName("cmc-1.lab.example");
        chassis.setRack(" ");
        ServerIdentity server = new ServerIdentity();
        server.setDNSName("CMC-1.lab.example");
        chassis.getServerIdentity().add(server);
        IOMIdentity iom = new IOMIdentity();
        iom.setHostName("-bad-");
        chassis.getIOMIdentity().add(iom);
        List<ChassisIdentity> identities = Arrays.asList(chassis);

        Validator.normalizeAndValidate(identities, DeviceType.CHASSIS);
        assertEquals("chassis-1", chassis.getName());
        assertNull(chassis.getRack());
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_HOST_NAME, () -> Validator.normalizeAndValidate(identities, DeviceType.IOM));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DUP_HOSTNAME, () -> Validator.normalizeAndValidate(identities, null));
        server.setDNSName("idrac-1.lab.example");
        server.setAssignedIP("10.0.0.300");
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS, () -> Validator.normalizeAndValidate(identities, DeviceType.SERVER));
        chassis.setPowerCapMaxWatt(5000);
        chassis.setPowerCap(6000);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_POWER_CAP, () -> Validator.normalizeAndValidate(identities, DeviceType.CHASSIS));
    }

    @Test
    public void deploymentTemplatesNameTheirConnectionsOnceAndBootWhereTheyCan() {
        DeploymentTemplate template = new DeploymentTemplate();
        template.setName("web tier");
        VirtualConnection lan = new VirtualConnection();
        lan.setName("LAN 1");
        lan.setRelativeWeight(50);
        VirtualConnection again = new VirtualConnection();
        again.setName("lan 1 ");
        template.getVirtualConnetionRef().addAll(Arrays.asList(lan, again));
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DT_VNIC_NAME_USED, () -> Validator.normalizeAndValidate(template));
        again.setName("LAN 2");
        again.setRelativeWeight(101);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DT_VNIC_RELATIVE_BANDWIDTH_INVALID, () -> Validator.normalizeAndValidate(template));
        again.setRelativeWeight(50);
        BootInfo boot = new BootInfo();
        boot.setType(BootType.PXE);
        template.setBootInfo(boot);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DT_BOOT_TYPE_MISSING_NATIVE_VLAN, () -> Validator.normalizeAndValidate(template));
        boot.setType(BootType.SECURE_BOOT_VIA_IDRAC);
        SecureBootInfo share = new SecureBootInfo();
        share.setShareLocation("nas");
        boot.setSecureBootInfo(share);
        assertRefused(SkyHawkMgmtErrorCode.SKYHAWK_DT_INVALID_SHARE_PATH, () -> Validator.normalizeAndValidate(template));
        share.setShareLocation("//nas.lab/isos/esxi.iso");
        Validator.normalizeAndValidate(template);
    }

    @Test
    public void iDracUsersFitTheControllersSlotsAndFields() {
        IDRACconfig config = new IDRACconfig();
        Group user = new Group();
        user.setGroupName("cfgUserAdmin");
        Attribute name = new Attribute();
        name.setAttributeName("cfgUserAdminUserName");
        name.setCurrentValue("operator");
        Attribute index = new Attribute();
        index.setAttributeName("cfgUserAdminIndex");
        index.setCurrentValue("three");
        user.getAttribute().addAll(Arrays.asList(name, index));
        config.getGroup().add(user);
        assertRefused(SkyHawkMgmtErrorCode.IDRAC_CONFIG_USER_INDEX_NOT_NUMERIC, () -> Validator.validate(config));
        index.setCurrentValue("3");
        name.setCurrentValue("a-name-longer-than-16");
        assertRefused(SkyHawkMgmtErrorCode.IDRAC_CONFIG_USERNAME_LENGTH, () -> Validator.validate(config));
        name.setCurrentValue("operator");
        for (int i = 0; i < 15; i++) {
            config.getGroup().add(user);
        }
        assertRefused(SkyHawkMgmtErrorCode.IDRAC_CONFIG_NUMBER_OF_USERS_EXCEEDED, () -> Validator.validate(config));
    }
}
