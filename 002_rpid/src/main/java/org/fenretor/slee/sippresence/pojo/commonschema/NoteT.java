/*
 * Binds a presence note for JAXB: the element's text goes to value and its xml:lang attribute goes
 * to lang.
 */
package org.fenretor.slee.sippresence.pojo.commonschema;

import javax.xml.XMLConstants;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A note: its text is the element's value, with an optional language in xml:lang.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Note_t", propOrder = {
        "value"
})
public class NoteT {

    // Field access means JAXB reads and writes these fields directly, not through the accessors.
    @XmlValue
    protected String value;
    // Qualifying the attribute with the XML namespace makes it xml:lang, not a plain lang
    // attribute.
    @XmlAttribute(name = "lang", namespace = XMLConstants.XML_NS_URI)
    protected String lang;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String value) {
        this.lang = value;
    }

}
