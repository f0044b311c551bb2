/*
 * Jackson serializer that fields attach through nullsUsing, so that null strings go out as empty
 * strings.
 */
package com.priberen.omicrom.puntogas.vales.commons;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class NullSerializer extends JsonSerializer<String> {
	 
    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider provider) throws IOException {
    	// The value argument is ignored, so anything this serializer handles becomes "".
    	gen.writeString("");
    }
}
