/*
 * Maps the two RPID strings "active" and "idle" to enum constants for JAXB binding, and back
 * through value() and fromValue().
 */
package org.fenretor.slee.sippresence.pojo.rpid;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "activeIdle")
@XmlEnum
public enum ActiveIdle {

    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("idle")
    IDLE("idle");
    private final String value;

    ActiveIdle(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the input exactly against each constant's string, so "Active" or null throws
     * IllegalArgumentException with the input as its message.
     */
    public static ActiveIdle fromValue(String v) {
        for (ActiveIdle c : ActiveIdle.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
