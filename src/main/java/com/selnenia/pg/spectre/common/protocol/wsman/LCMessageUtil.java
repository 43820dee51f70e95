/*
 * Builds a map from message id to LCMessage on the first lookup and answers every lookup from it.
 * registry() fills the map under a lock, first from the classpath registry and then from the
 * folder's files. add() turns each registry entry into an LCMessage keyed by its upper-cased id,
 * so a later file replaces an earlier entry with the same id. getLCMessage normalises the id the
 * same way and returns a fresh copy.
 */
package com.selnenia.pg.spectre.common.protocol.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.errormessage.DYNAMICELEMENT;
import com.selnenia.pg.spectre.common.protocol.wsman.errormessage.MESSAGE;
import com.selnenia.pg.spectre.common.protocol.wsman.errormessage.RECOMMENDEDACTION;
import com.selnenia.pg.spectre.common.protocol.wsman.errormessage.REGISTRY;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

/**
 * Looks messages up by id (prefix and three-digit sequence number, e.g. FV001) in the message registries (DMTF
 * message registry XML): the classpath resource lcmessages/registry.xml, and each .xml file of the folder the
 * setting spectre.lcmessage.dir names. The registries are read once. An id that no registry holds gives null.
 */
public final class LCMessageUtil {

    private static final Logger logger = Logger.getLogger(LCMessageUtil.class);

    static final String RESOURCE = "lcmessages/registry.xml";

    /**
     * Null until the first lookup and never rebuilt after it. If reading fails part way, the
     * entries added before the failure are kept.
     */
    private static Map<String, LCMessage> messages;

    private LCMessageUtil() {
    }

    public static LCMessage getLCMessage(String id) {
        if (id == null) {
            return null;
        }
        // Trimmed and upper-cased to match the keys add() stores, so " fv001 " finds FV001.
        LCMessage found = registry().get(id.trim().toUpperCase());
        if (found == null) {
            return null;
        }
        // The map's entries are shared by every caller; returning a copy keeps changes to the
        // result out of later lookups.
        LCMessage copy = new LCMessage();
        copy.setErrorCode(found.getErrorCode());
        copy.setMessage(found.getMessage());
        copy.setDescription(found.getDescription());
        copy.setRecommendedActions(found.getRecommendedActions());
        copy.setHasRecommendedActions(found.hasRecommendedActions());
        return copy;
    }

    /**
     * Synchronized so that concurrent first lookups load the registries only once.
     */
    private static synchronized Map<String, LCMessage> registry() {
        if (messages == null) {
            messages = new HashMap<String, LCMessage>();
            try {
                Unmarshaller unmarshaller = JAXBContext.newInstance(REGISTRY.class).createUnmarshaller();
                InputStream in = LCMessageUtil.class.getClassLoader().getResourceAsStream(RESOURCE);
                // When the classpath resource is absent it is skipped, and the folder is still
                // read.
                if (in != null) {
                    try {
                        add((REGISTRY) unmarshaller.unmarshal(in));
                    } finally {
                        in.close();
                    }
                }
                String dir = System.getProperty("spectre.lcmessage.dir");
                // files is null when the setting is unset or the folder cannot be listed, so the
                // loop condition ends at once.
                File[] files = dir == null ? null : new File(dir).listFiles();
                for (int i = 0; files != null && i < files.length; i++) {
                    if (files[i].getName().endsWith(".xml")) {
                        // A file that fails to parse throws to the catch below, and the files
                        // after it are not read.
                        add((REGISTRY) unmarshaller.unmarshal(files[i]));
                    }
                }
            } catch (Exception e) {
                logger.error("Cannot read the message registries", e);
            }
        }
        return messages;
    }

    private static void add(REGISTRY registry) {
        if (registry.getREGISTRYENTRIES() == null) {
            return;
        }
        for (MESSAGE entry : registry.getREGISTRYENTRIES().getMESSAGE()) {
            LCMessage message = new LCMessage();
            // The sequence number is padded to three digits: prefix FV with number 1 gives FV001,
            // while 1234 keeps all four digits.
            String id = entry.getMESSAGEID().getPREFIX() + String.format("%03d", entry.getMESSAGEID().getSEQUENCENUMBER());
            message.setErrorCode(id);
            message.setDescription(entry.getMESSAGEDESCRIPTION());
            StringBuilder text = new StringBuilder();
            if (entry.getMESSAGECOMPONENTS() != null) {
                // Parts are read in document order. Element values are appended as they are,
                // dynamic arguments as <name>, and bare text is trimmed: values "Job " and "
                // failed" around argument JobID give "Job <JobID> failed".
                for (Object part : entry.getMESSAGECOMPONENTS().getContent()) {
                    if (part instanceof JAXBElement) {
                        text.append(((JAXBElement<?>) part).getValue());
                    } else if (part instanceof DYNAMICELEMENT) {
                        text.append('<').append(((DYNAMICELEMENT) part).getNAME()).append('>');
                    } else if (part instanceof String) {
                        text.append(((String) part).trim());
                    }
                }
            }
            message.setMessage(text.toString());
            StringBuilder actions = new StringBuilder();
            if (entry.getFIXEDMESSAGEINSTANCEVALUES() != null) {
                for (RECOMMENDEDACTION action : entry.getFIXEDMESSAGEINSTANCEVALUES().getRECOMMENDEDACTION()) {
                    // Joined with single spaces, so actions A and B give "A B" with no leading
                    // space.
                    actions.append(actions.length() == 0 ? "" : " ").append(action.getDESCRIPTION());
                }
            }
            message.setRecommendedActions(actions.toString());
            // Derived from the joined text, so actions whose descriptions are all empty still give
            // false.
            message.setHasRecommendedActions(actions.length() > 0);
            // An id seen again overwrites the earlier message, so a folder file overrides the
            // classpath registry.
            messages.put(id.toUpperCase(), message);
        }
    }
}
