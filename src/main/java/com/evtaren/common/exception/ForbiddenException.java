/*
 * Signals a forbidden request with status 403. The message-source constructor uses code "1430" and
 * fills key "Exception.1430" in US English with the given message.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class ForbiddenException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public ForbiddenException(String code, String message) {
    super(403, code, message);
  }

  public ForbiddenException(String message, MessageSource messageSource) {
    this("1430", messageSource.getMessage("Exception.1430",
            new String[]{message}, Locale.US));
  }

}
