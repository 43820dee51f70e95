/*
 * Plugs Jackson 1 into Spring's HTTP message conversion: one default ObjectMapper, shared by all
 * requests, reads request bodies into the requested type and writes return values as JSON. Jackson
 * processing errors become Spring's not-readable or not-writable exceptions; other I/O errors pass
 * through unchanged.
 */
package com.selnenia.pg.skyhawk.ui.spring;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;

/**
 * Reads the UI's JSON requests and writes its JSON responses with Jackson 1, the JSON library whose annotations the
 * UI model classes carry.
 */
public class JacksonHttpMessageConverter extends AbstractHttpMessageConverter<Object> {

	private final ObjectMapper objectMapper = new ObjectMapper();

	public JacksonHttpMessageConverter() {
		super(StandardCharsets.UTF_8, MediaType.APPLICATION_JSON, new MediaType("application", "*+json"));
	}

	@Override
	protected boolean supports(Class<?> clazz) {
		// Spring asks this for both reading and writing, so any class the mapper can serialize is
		// accepted either way.
		return objectMapper.canSerialize(clazz);
	}

	@Override
	protected Object readInternal(Class<? extends Object> clazz, HttpInputMessage inputMessage) throws IOException {
		try {
			return objectMapper.readValue(inputMessage.getBody(), clazz);
		} catch (JsonProcessingException e) {
			throw new HttpMessageNotReadableException("Could not read JSON: " + e.getMessage(), e, inputMessage);
		}
	}

	@Override
	protected void writeInternal(Object object, HttpOutputMessage outputMessage) throws IOException {
		try {
			objectMapper.writeValue(outputMessage.getBody(), object);
		} catch (JsonProcessingException e) {
			throw new HttpMessageNotWritableException("Could not write JSON: " + e.getMessage(), e);
		}
	}
}
