package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.w3c.dom.Element;

/**
 * Base of the commands that list the NIC attributes of one kind (enumeration of DCIM_NICString,
 * DCIM_NICInteger or DCIM_NICEnumeration), each bound to its schema type; with a property name and values,
 * only the attributes whose property holds one of the values.
 */
public abstract class EnumerateNICAttributesCmd<T> extends WSManBaseCommand {

    private final Class<T> type;
    private final String property;
    private final Collection<String> values;

    protected EnumerateNICAttributesCmd(String ipAddr, String userName, String passwd, boolean bCertCheck,
            String className, Class<T> type, String property, Collection<String> values) {
        super(ipAddr, userName, passwd, bCertCheck);
        this.type = type;
        this.property = property;
        this.values = values;
        getSession().setResourceUri(dcimResourceURI(className));
    }

    @Override
    public List<T> execute() throws Exception {
        JAXBContext context = JAXBContext.newInstance(type);
        List<T> attributes = new ArrayList<T>();
        for (Element item : enumerateItems()) {
            List<String> value = properties(item).get(property);
            if (property == null || (value != null && values.contains(value.get(0)))) {
                attributes.add(context.createUnmarshaller().unmarshal(item, type).getValue());
            }
        }
        return attributes;
    }
}
