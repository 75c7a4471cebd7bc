/*
 * Signals an unavailable service with status 503. The message-source constructor uses code "1503"
 * and resolves "Exception.1503" in US English, so the client's locale never changes the text.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class ServiceUnavailableException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public ServiceUnavailableException(String code, String message) {
    super(503, code, message);
  }

  public ServiceUnavailableException(String message, MessageSource messageSource) {
    this("1503", messageSource.getMessage("Exception.1503",
            new String[]{message}, Locale.US));
  }

}
