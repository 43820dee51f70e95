package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PSNumericView;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's power sensors with their readings and thresholds (enumeration of DCIM_PSNumericSensor), one PSNumericView each.
 */
public class EnumeratePSNumericSensorCmd extends WSManBaseCommand {

    public EnumeratePSNumericSensorCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_PSNumericSensor"));
    }

    @Override
    public List<PSNumericView> execute() throws Exception {
        List<PSNumericView> views = new ArrayList<PSNumericView>();
        for (Element item : enumerateItems()) {
            views.add(fill(new PSNumericView(), item));
        }
        return views;
    }
}
