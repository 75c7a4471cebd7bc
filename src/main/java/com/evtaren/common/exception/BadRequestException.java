/*
 * Signals a bad request with status 400. The second constructor uses code "1400" and builds its
 * text from key "Exception.1400" in US English, passing the caller's message as the only argument.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class BadRequestException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public BadRequestException(String code, String message) {
    super(400, code, message);
  }

  public BadRequestException(String message, MessageSource messageSource) {
    this("1400", messageSource.getMessage("Exception.1400",
            new String[]{message}, Locale.US));
  }

}
