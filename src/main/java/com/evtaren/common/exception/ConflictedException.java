/*
 * Signals a conflict with status 409. The message-source constructor fills key "Exception.1409"
 * with the given message, always in US English, under code "1409".
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class ConflictedException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public ConflictedException(String code, String message) {
    super(409, code, message);
  }

  public ConflictedException(String message, MessageSource messageSource) {
    this("1409", messageSource.getMessage("Exception.1409",
            new String[]{message}, Locale.US));
  }

}
