/*
 * Signals a server fault with status 500. The message-source constructor uses code "1500" and
 * resolves "Exception.1500" in US English; Spring throws NoSuchMessageException if that key is
 * absent.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class InternalServerException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public InternalServerException(String code, String message) {
    super(500, code, message);
  }

  public InternalServerException(String message, MessageSource messageSource) {
    this("1500", messageSource.getMessage("Exception.1500",
            new String[]{message}, Locale.US));
  }

}
