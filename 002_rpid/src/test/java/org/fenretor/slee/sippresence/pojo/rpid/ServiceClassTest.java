/*
 * Round-trips an RPID service-class through JAXB and checks the element order and the handling of
 * extension elements. One context, built from ServiceClass, serves both tests. The first test
 * marshals to a DOM tree and reads it back. The second unmarshals text that holds a foreign
 * element and a nested known one.
 */
package org.fenretor.slee.sippresence.pojo.rpid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMResult;

import org.fenretor.slee.sippresence.pojo.commonschema.Empty;
import org.fenretor.slee.sippresence.pojo.commonschema.NoteT;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceClassTest {

    private static final String RPID = "urn:ietf:params:xml:ns:pidf:rpid";

    private final JAXBContext context;

    public ServiceClassTest() throws Exception {
        // NoteT and Empty are reached through ServiceClass's properties.
        context = JAXBContext.newInstance(ServiceClass.class);
    }

    @Test
    public void marshalsNoteThenServiceClassesThenExtensionsAndReadsThemBack() throws Exception {
        ServiceClass serviceClass = new ServiceClass();
        Element floor = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                .createElementNS("urn:example:office", "office:floor");
        serviceClass.getAny().add(floor);
        // Postal is set before in-person and the note last, yet the output lists note, in-person,
        // postal: the order comes from the class's binding, not from the order of the calls.
        serviceClass.setPostal(new Empty());
        serviceClass.setInPerson(new Empty());
        NoteT note = new NoteT();
        note.setValue("at the desk");
        note.setLang("en");
        serviceClass.setNote(note);

        DOMResult result = new DOMResult();
        context.createMarshaller().marshal(serviceClass, result);
        Element root = ((Document) result.getNode()).getDocumentElement();
        List<String> names = new ArrayList<String>();
        names.add("{" + root.getNamespaceURI() + "}" + root.getLocalName());
        // Unformatted marshalling writes no whitespace, so every child is an element; a text node
        // would add a {null}null entry.
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
            names.add("{" + child.getNamespaceURI() + "}" + child.getLocalName());
        }
        assertEquals(Arrays.asList("{" + RPID + "}service-class", "{" + RPID + "}note", "{" + RPID + "}in-person",
                "{" + RPID + "}postal", "{urn:example:office}floor"), names);
        // The first child is the note, and its language must sit in the XML namespace.
        assertEquals("en", ((Element) root.getFirstChild()).getAttributeNS(XMLConstants.XML_NS_URI, "lang"));

        ServiceClass read = (ServiceClass) context.createUnmarshaller().unmarshal(result.getNode());
        assertEquals("at the desk", read.getNote().getValue());
        assertEquals("en", read.getNote().getLang());
        assertNotNull(read.getInPerson());
        assertNull(read.getCourier());
    }

    @Test
    public void laxUnmarshalKeepsForeignElementsAsDomAndBindsKnownOnes() throws Exception {
        // Electronic is a declared property, while floor and the inner service-class fall to the
        // any list in document order.
        String xml = "<service-class xmlns='" + RPID + "'><electronic/>"
                + "<floor xmlns='urn:example:office'>3</floor><service-class><postal/></service-class></service-class>";
        ServiceClass read = (ServiceClass) context.createUnmarshaller().unmarshal(new StringReader(xml));
        assertNotNull(read.getElectronic());
        // Two entries: the foreign floor kept as a DOM Element, then the nested service-class
        // bound to a ServiceClass.
        assertEquals(2, read.getAny().size());
        Element floor = (Element) read.getAny().get(0);
        assertEquals("urn:example:office", floor.getNamespaceURI());
        assertEquals("3", floor.getTextContent());
        assertNotNull(((ServiceClass) read.getAny().get(1)).getPostal());
    }

}
