/*
 * Signals an unsupported media type with status 415. The message-source constructor uses code
 * "1415" and resolves key "Exception.1415" in US English, with the caller's message as its
 * argument.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class UnsupportedMediaTypeException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public UnsupportedMediaTypeException(String code, String message) {
    super(415, code, message);
  }

  public UnsupportedMediaTypeException(String message, MessageSource messageSource) {
    this("1415", messageSource.getMessage("Exception.1415",
            new String[]{message}, Locale.US));
  }

}
