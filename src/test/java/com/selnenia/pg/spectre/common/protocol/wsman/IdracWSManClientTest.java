/*
 * Checks that IdracWSManClient sends the resource, action and body that an IWSManClientCommand
 * supplies, and passes the raw reply text to its parse method. An enumeration reads one value.
 * Then a RequestStateChange invoke, built as a namespaced DOM element, changes the PowerState the
 * device stores.
 */
package com.selnenia.pg.spectre.common.protocol.wsman;

import static org.junit.Assert.assertEquals;

import com.selnenia.pg.spectre.common.protocol.command.wsman.IWSManClientCommand;
import com.selnenia.pg.spectre.common.protocol.command.wsman.StandInTestBase;
import com.sun.ws.management.enumeration.Enumeration;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3._2003._05.soap_envelope.Body;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The controller client runs the enumeration or the method invoke a command names and hands it the reply. */
public class IdracWSManClientTest extends StandInTestBase {

    /** A command of the client's form: resource, action, body; the reply's first value of one element. */
    private static IWSManClientCommand<String> command(final String className, final String action, final Body body,
            final String element) {
        return new IWSManClientCommand<String>() {
            public String getResourceURI() {
                // The resource URI is derived from the class name by the same helper that supplies
                // the invoke's namespace below.
                return WSManBaseCommand.dcimResourceURI(className);
            }

            public String getAction() {
                return action;
            }

            public Body getBody() {
                return body;
            }

            public String parse(String answer) {
                // Finds the first text ending in the element name plus '>' and returns the
                // characters up to the next '<'. For <p:ServiceTag>STDIN01</p:ServiceTag>, the
                // start lands just past the opening tag's '>', so the result is STDIN01.
                int start = answer.indexOf(element + ">") + element.length() + 1;
                return answer.substring(start, answer.indexOf('<', start));
            }
        };
    }

    @Test
    public void enumerationsAndInvokesReachTheController() throws Exception {
        IdracWSManClient client = WSManClientFactory.getIdracWSManClient(IP, USER, PASSWORD);
        assertEquals("STDIN01", client.execute(command("DCIM_SystemView", Enumeration.ENUMERATE_ACTION_URI, null,
                "ServiceTag")));

        String uri = WSManBaseCommand.dcimResourceURI("DCIM_ComputerSystem");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().newDocument();
        // The input element and its child are created in the resource URI namespace with the
        // prefix p.
        Element input = doc.createElementNS(uri, "p:RequestStateChange_INPUT");
        input.appendChild(doc.createElementNS(uri, "p:RequestedState")).setTextContent("3");
        Body body = new Body();
        body.getAny().add(input);
        // The action is the resource URI followed by /RequestStateChange. ReturnValue 0 is read
        // from the reply, and the device's PowerState then reads 8.
        assertEquals("0", client.execute(command("DCIM_ComputerSystem", uri + "/RequestStateChange", body,
                "ReturnValue")));
        assertEquals("8", device.find("DCIM_SystemView", "InstanceID", "System.Embedded.1").get("PowerState"));
    }
}
