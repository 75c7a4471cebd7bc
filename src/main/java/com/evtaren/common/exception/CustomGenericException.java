/*
 * Lets the caller choose both status and code. The second constructor forms the message key from
 * the code, so code "1008" looks up "Exception.1008" with message as its single argument, in US
 * English.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class CustomGenericException extends ServiceException{

	private static final long serialVersionUID = 1L;

	public CustomGenericException(int statusCode, String code, String message) {
		super(statusCode, code, message);
	}
	
	public CustomGenericException(int statusCode, String code, String message, MessageSource messageSource) {
		this(statusCode, code, messageSource.getMessage("Exception." + code,
				 new String[] {message}, Locale.US));
	}

}
