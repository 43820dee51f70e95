package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Connector;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Controller;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HotSpareType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.VirtualDisk;

import java.io.StringReader;

import javax.xml.bind.JAXB;

import org.junit.Test;

/**
 * The storage inventory job's last step: a DellStorage document (as the storage builder writes it) read back
 * and turned into the web service's controller, connector, disk and virtual disk objects.
 */
public class DellStorageProcessorTest {

    private static final String XML = "<DellStorage><ArrayInfo ControllerName=\"PERC H710\">"
            + "<Controllers ControllerName=\"PERC H710\"><DCStorageObject>"
            + "<ObjID type=\"RAID.Integrated.1-1\">0</ObjID><ControllerNum>0</ControllerNum><Name>PERC H710</Name>"
            + "<CacheSize>512</CacheSize><FirmwareVer>21.3.0</FirmwareVer><PatrolReadState type=\"Auto\">1</PatrolReadState>"
            + "</DCStorageObject></Controllers>"
            + "<ArrayDisks ControllerName=\"PERC H710\"><DCStorageObject>"
            + "<ObjID type=\"Disk.Bay.3:RAID.Integrated.1-1\">-77</ObjID><ControllerNum>0</ControllerNum><Channel>0</Channel>"
            + "<TargetID>3</TargetID><AttributesMask>GLOBAL</AttributesMask><ProductID>ST300</ProductID>"
            + "</DCStorageObject></ArrayDisks>"
            + "<VirtualDisks ControllerName=\"PERC H710\"><DCStorageObject>"
            + "<ObjID type=\"Disk.Virtual.0:RAID.Integrated.1-1\">5</ObjID><Name>VD0</Name><ControllerNum>0</ControllerNum>"
            + "<Layout type=\"RAID-1\">4</Layout><PhysicalDiskKey>-77</PhysicalDiskKey>"
            + "</DCStorageObject></VirtualDisks>"
            + "<Channels ControllerName=\"PERC H710\"><DCStorageObject><ControllerNum>0</ControllerNum><Channel>0</Channel>"
            + "</DCStorageObject></Channels>"
            + "</ArrayInfo></DellStorage>";

    @Test
    public void storageDocumentBecomesControllerWithDisks() {
        DellStorage storage = JAXB.unmarshal(new StringReader(XML), DellStorage.class);
        assertEquals(1, storage.getArrayInfo().size());

        Controller controller = new DellStorageProcessor(storage.getArrayInfo().get(0)).getWSStorage();
        assertEquals("PERC H710", controller.getName());
        assertEquals("512 MB", controller.getCacheMemorySize());
        assertEquals("RAID.Integrated.1-1", controller.getFQDD());
        assertEquals("Auto", controller.getPatrolReadState());

        // No enclosure: the disk hangs off its connector.
        assertEquals(1, controller.getConnectors().size());
        Connector connector = controller.getConnectors().get(0);
        assertEquals(1, connector.getPhysicalDisks().size());
        String diskKey = "ControllerId:0ConnectorId:0EnclosureId:-1PhysicalDisk:3";
        assertEquals(diskKey, connector.getPhysicalDisks().get(0).getPhysicalDiskKey());
        assertEquals(HotSpareType.GLOBAL, connector.getPhysicalDisks().get(0).getHotSpare());

        // The virtual disk names its member disk by the disk's object id.
        assertEquals(1, controller.getVirtualDisks().size());
        VirtualDisk vd = controller.getVirtualDisks().get(0);
        assertEquals("RAID-1", vd.getLayout());
        assertEquals(diskKey, vd.getPhysicalDiskKey().get(0));
    }

    @Test
    public void anEnclosureKeepsItsDiskWhenAnotherDiskHasNoEnclosure() {
        String xml = "<DellStorage><ArrayInfo ControllerName=\"PERC H710\">"
                + "<Controllers ControllerName=\"PERC H710\"><DCStorageObject><ControllerNum>0</ControllerNum>"
                + "</DCStorageObject></Controllers>"
                + "<ArrayDisks ControllerName=\"PERC H710\">"
                + "<DCStorageObject><ObjID>1</ObjID><ControllerNum>0</ControllerNum><Channel>0</Channel>"
                + "<EnclosureID>1</EnclosureID><TargetID>0</TargetID></DCStorageObject>"
                + "<DCStorageObject><ObjID>2</ObjID><ControllerNum>0</ControllerNum><Channel>0</Channel>"
                + "<TargetID>3</TargetID></DCStorageObject></ArrayDisks>"
                + "<Enclosures ControllerName=\"PERC H710\"><DCStorageObject><ControllerNum>0</ControllerNum>"
                + "<Channel>0</Channel><EnclosureID>1</EnclosureID></DCStorageObject></Enclosures>"
                + "<Channels ControllerName=\"PERC H710\"><DCStorageObject><ControllerNum>0</ControllerNum><Channel>0</Channel>"
                + "</DCStorageObject></Channels>"
                + "</ArrayInfo></DellStorage>";
        DellStorage storage = JAXB.unmarshal(new StringReader(xml), DellStorage.class);

        Connector connector = new DellStorageProcessor(storage.getArrayInfo().get(0)).getWSStorage().getConnectors().get(0);
        assertEquals(1, connector.getEnclosures().size());
        assertEquals(1, connector.getEnclosures().get(0).getPhysicalDisks().size());
        assertEquals(1, connector.getPhysicalDisks().size());
    }
}
