/*
 * Signals a missing resource with status 404. The message-source constructor uses code "1004" and
 * resolves "Exception.1004" in US English with the given message.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class NotFoundException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public NotFoundException(String code, String message) {
    super(404, code, message);
  }

  public NotFoundException(String message, MessageSource messageSource) {
    this("1004", messageSource.getMessage("Exception.1004",
            new String[]{message}, Locale.US));
  }

}
