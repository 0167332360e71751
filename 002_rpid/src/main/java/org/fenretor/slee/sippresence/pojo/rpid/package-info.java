/**
 * Places every element bound in this package, nested ones included, in the RPID namespace.
 */
@XmlSchema(namespace = "urn:ietf:params:xml:ns:pidf:rpid", elementFormDefault = XmlNsForm.QUALIFIED)
package org.fenretor.slee.sippresence.pojo.rpid;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
