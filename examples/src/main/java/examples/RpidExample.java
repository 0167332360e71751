/*
 * Builds an RPID service-class with a note, two service markers and one foreign extension element,
 * marshals it as indented XML, unmarshals that text and prints what came back. It then shows
 * fromValue accepting the exact activity texts and refusing one written in another case.
 */
package examples;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.fenretor.slee.sippresence.pojo.commonschema.Empty;
import org.fenretor.slee.sippresence.pojo.commonschema.NoteT;
import org.fenretor.slee.sippresence.pojo.rpid.ActiveIdle;
import org.fenretor.slee.sippresence.pojo.rpid.ServiceClass;
import org.w3c.dom.Element;

/**
 * Marshals an RPID service-class and reads it back, then turns activity text into ActiveIdle.
 */
public class RpidExample {

    public static void main(String[] args) throws Exception {
        NoteT note = new NoteT();
        note.setValue("Reachable by e-mail and at the desk");
        note.setLang("en");
        ServiceClass serviceClass = new ServiceClass();
        serviceClass.setNote(note);
        serviceClass.setElectronic(new Empty());
        serviceClass.setInPerson(new Empty());
        // This element is in a namespace the context does not bind, so it is kept and returned as
        // a DOM Element.
        Element floor = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
                .createElementNS("urn:example:office", "office:floor");
        floor.setTextContent("3");
        serviceClass.getAny().add(floor);

        JAXBContext context = JAXBContext.newInstance(ServiceClass.class);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(serviceClass, xml);
        System.out.println(xml);

        ServiceClass read = (ServiceClass) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        System.out.println("note: " + read.getNote().getValue() + " (xml:lang " + read.getNote().getLang() + ")");
        // Empty markers carry no data, so presence is the only signal; postal was never set and
        // prints false.
        System.out.println("electronic: " + (read.getElectronic() != null) + ", in-person: "
                + (read.getInPerson() != null) + ", postal: " + (read.getPostal() != null));
        // The cast holds because the only extension added is the unbound floor element.
        for (Object extension : read.getAny()) {
            Element element = (Element) extension;
            System.out.println("extension {" + element.getNamespaceURI() + "}" + element.getLocalName() + ": "
                    + element.getTextContent());
        }

        // "Active" differs from "active" only in case and is refused.
        for (String text : new String[] { "active", "idle", "Active" }) {
            try {
                ActiveIdle activeIdle = ActiveIdle.fromValue(text);
                // value() gives back the XML text, so each accepted string round-trips unchanged.
                System.out.println("\"" + text + "\" -> " + activeIdle + " -> \"" + activeIdle.value() + "\"");
            } catch (IllegalArgumentException e) {
                System.out.println("\"" + text + "\" refused: IllegalArgumentException " + e.getMessage());
            }
        }
    }

}
