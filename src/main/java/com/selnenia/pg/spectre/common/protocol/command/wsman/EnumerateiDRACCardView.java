package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

/**
 * Reads the controller card's model (Model of DCIM_iDRACCardView, e.g. Enterprise or Express), or null when the
 * controller reports none.
 */
public class EnumerateiDRACCardView extends WSManBaseCommand {

    /** Models of a blade's (modular) controller card; any other model is a monolithic (rack/tower) controller. */
    public static final Pattern pattern = Pattern.compile("(?i).*modular.*");

    public EnumerateiDRACCardView(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI("DCIM_iDRACCardView"));
    }

    @Override
    public Object execute() throws Exception {
        for (Element item : enumerateItems()) {
            List<String> model = properties(item).get("Model");
            if (model != null) {
                return model.get(0);
            }
        }
        return null;
    }
}
