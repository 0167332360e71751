package org.fenretor.slee.sippresence.pojo.commonschema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Marker with no content: a field holding one puts out an empty element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "empty")
public class Empty {

}
