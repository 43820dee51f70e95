package com.selnenia.pg.tetris.common.protocol.command.racadm;

import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ModInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The modules of a modular chassis (racadm getmodinfo): one ModInfo per module (chassis, servers, switches,
 * fans, power supplies...) with its presence, power state, health and service tag. The answer is read once
 * per command object and kept.
 */
public class EnumModInfoCmd extends RacadmBaseCommand {

    /** Kinds of chassis module, by the prefix of the module's name. */
    public enum ModInfoTypeEnum {
        SERVER("server-"), SWITCH("switch-"), FAN("fan-"), POWER_SUPPLY("ps-"), CMC("cmc-");

        private final String prefix;

        ModInfoTypeEnum(String prefix) {
            this.prefix = prefix;
        }

        public boolean matches(ModInfo modInfo) {
            return modInfo.getModule() != null && modInfo.getModule().toLowerCase().startsWith(prefix);
        }
    }

    private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<Class<?>, JAXBContext>();

    private List<ModInfo> modules;

    public EnumModInfoCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
    }

    /** Every module the chassis lists. */
    public synchronized List<ModInfo> getAllRacadmModInfo() throws Exception {
        if (modules == null) {
            modules = entries(sendRacadmCommand("getmodinfo"), ModInfo.class);
        }
        return modules;
    }

    public List<ModInfo> getModInfoEntitiesByType(ModInfoTypeEnum type) throws Exception {
        List<ModInfo> result = new ArrayList<ModInfo>();
        for (ModInfo modInfo : getAllRacadmModInfo()) {
            if (type.matches(modInfo)) {
                result.add(modInfo);
            }
        }
        return result;
    }

    /** The module of that name (case and signs ignored: "PS1" is "PS-1"), or null. */
    public ModInfo getModInfoForModule(String module) throws Exception {
        for (ModInfo modInfo : getAllRacadmModInfo()) {
            if (sameName(module, modInfo.getModule())) {
                return modInfo;
            }
        }
        return null;
    }

    /** Number of server slots of the chassis. */
    public int getServerSlotsCount() throws Exception {
        return getModInfoEntitiesByType(ModInfoTypeEnum.SERVER).size();
    }

    /** Number of server slots holding a server. */
    public int getUsedServerSlotsCount() throws Exception {
        int used = 0;
        for (ModInfo modInfo : getModInfoEntitiesByType(ModInfoTypeEnum.SERVER)) {
            if ("Present".equalsIgnoreCase(modInfo.getPresence())) {
                used++;
            }
        }
        return used;
    }

    static boolean sameName(String a, String b) {
        return a != null && b != null
                && a.replaceAll("[^A-Za-z0-9]", "").equalsIgnoreCase(b.replaceAll("[^A-Za-z0-9]", ""));
    }

    /** Each table row of a racadm answer (entry element) bound to the entity type by its element names. */
    public static <T> List<T> entries(Document doc, Class<T> type) throws Exception {
        List<T> result = new ArrayList<T>();
        NodeList rows = doc.getDocumentElement().getElementsByTagName("entry");
        for (int i = 0; i < rows.getLength(); i++) {
            result.add(bind(rows.item(i), type));
        }
        return result;
    }

    /** The table rows of a racadm answer that hold the named column. */
    public static List<Element> rowsWithColumn(Document doc, String column) {
        List<Element> result = new ArrayList<Element>();
        NodeList rows = doc.getDocumentElement().getElementsByTagName("entry");
        for (int i = 0; i < rows.getLength(); i++) {
            Element row = (Element) rows.item(i);
            if (row.getElementsByTagName(column).getLength() > 0) {
                result.add(row);
            }
        }
        return result;
    }

    /** An element of a racadm answer bound to the entity type (child elements by their names). */
    public static <T> T bind(Node node, Class<T> type) throws Exception {
        JAXBContext context = CONTEXTS.get(type);
        if (context == null) {
            context = JAXBContext.newInstance(type);
            CONTEXTS.put(type, context);
        }
        return context.createUnmarshaller().unmarshal(node, type).getValue();
    }
}
