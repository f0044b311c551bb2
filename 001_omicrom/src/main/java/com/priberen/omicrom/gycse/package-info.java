/**
 * Default XML namespace for the JAXB-bound classes in this package.
 */
@XmlSchema(namespace = "http://priberen.com/omicrom/gycse/")
package com.priberen.omicrom.gycse;

import javax.xml.bind.annotation.XmlSchema;
