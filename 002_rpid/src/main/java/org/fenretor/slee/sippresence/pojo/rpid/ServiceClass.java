/*
 * Holds a JAXB-bound service-class element: an optional note, six marker children that count as
 * present when their Empty field is non-null, and a list of extra elements. Each accessor only
 * reads or writes its field, with no checks. Several markers may be set at once, as nothing here
 * limits them to one.
 */
package org.fenretor.slee.sippresence.pojo.rpid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.fenretor.slee.sippresence.pojo.commonschema.Empty;
import org.fenretor.slee.sippresence.pojo.commonschema.NoteT;

/**
 * Field access binds the fields themselves, not the getters; propOrder fixes the order children
 * are written, with note first and the extra elements last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "note",
        "courier",
        "electronic",
        "freight",
        "inPerson",
        "postal",
        "unknown",
        "any"
})
@XmlRootElement(name = "service-class")
public class ServiceClass {

    protected NoteT note;
    protected Empty courier;
    protected Empty electronic;
    protected Empty freight;
    // The explicit name is needed because the XML element is hyphenated while the field name is
    // not.
    @XmlElement(name = "in-person")
    protected Empty inPerson;
    protected Empty postal;
    protected Empty unknown;
    // With lax set, extra elements whose type the JAXB context knows are unmarshalled into those
    // objects, and the rest stay DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public NoteT getNote() {
        return note;
    }

    public void setNote(NoteT value) {
        this.note = value;
    }

    public Empty getCourier() {
        return courier;
    }

    public void setCourier(Empty value) {
        this.courier = value;
    }

    public Empty getElectronic() {
        return electronic;
    }

    public void setElectronic(Empty value) {
        this.electronic = value;
    }

    public Empty getFreight() {
        return freight;
    }

    public void setFreight(Empty value) {
        this.freight = value;
    }

    public Empty getInPerson() {
        return inPerson;
    }

    public void setInPerson(Empty value) {
        this.inPerson = value;
    }

    public Empty getPostal() {
        return postal;
    }

    public void setPostal(Empty value) {
        this.postal = value;
    }

    public Empty getUnknown() {
        return unknown;
    }

    public void setUnknown(Empty value) {
        this.unknown = value;
    }

    // Created on first call and returned live, with no setter: callers change the list in place,
    // and a missing list reads the same as an empty one.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
