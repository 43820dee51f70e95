/*
 * Each test writes a boot.cfg into a fresh payload folder, runs createISOBOOTConfigFile with the
 * extract folder as its target, and reads back the boot.cfg written there. Whether the boot line
 * was found comes back through a one-element array.
 */
package com.selnenia.pg.spectre.business.deployment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The deployment's ISO rebind (DeploymentHelper runs it on the extracted installer): the boot line of the payload's
 * boot.cfg gets the kickstart location and the management network, written to the extract folder.
 */
public class ISORebindImplTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String rebind(String bootCfg, boolean[] found) throws Exception {
		// TemporaryFolder gives a new root per test, but newFolder fails on a name that already
		// exists, so the helper can run only once per test.
		File payload = tmp.newFolder("payload");
		File extract = tmp.newFolder("extract");
		Files.write(new File(payload, "boot.cfg").toPath(), bootCfg.getBytes(StandardCharsets.UTF_8));
		found[0] = new ISORebindImpl().createISOBOOTConfigFile("127.0.0.1", "/deploy/", extract.getPath(), payload.getPath(), true,
				null, "ks-1.cfg", null, null, null, null, "vmnic0", -1);
		return new String(Files.readAllBytes(new File(extract, "boot.cfg").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void bootLineTakesKickstartAndNicAfterBootState() throws Exception {
		boolean[] found = new boolean[1];
		String out = rebind("bootstate=0\nkernelopt=runweasel\n", found);
		assertTrue(found[0]);
		assertTrue(out, out.contains("kernelopt=runweasel ks=nfs://127.0.0.1/deploy/ks-1.cfg netdevice=vmnic0"));
		assertTrue(out, out.contains("nfsopts=tcp"));
	}

	@Test
	public void withoutBootStateTheLineStays() throws Exception {
		boolean[] found = new boolean[1];
		// With no bootstate line the call returns false, and the kernelopt line gets no ks=.
		String out = rebind("kernelopt=runweasel\n", found);
		assertFalse(found[0]);
		assertFalse(out, out.contains("ks="));
	}
}
