/*
 * Signals a missing or failed authentication with status 401. The second constructor uses code
 * "1401" and fills "Exception.1401" in US English with the given message.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class UnauthorizedException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public UnauthorizedException(String code, String message) {
    super(401, code, message);
  }

  public UnauthorizedException(String message, MessageSource messageSource) {
    this("1401", messageSource.getMessage("Exception.1401",
            new String[]{message}, Locale.US));
  }

}
