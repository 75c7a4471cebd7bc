/*
 * Signals a scheduling fault with status 500. The second constructor reuses code "1500" and key
 * "Exception.1500", so its text matches InternalServerException for the same message.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class ScheduleException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public ScheduleException(String code, String message) {
    super(500, code, message);
  }

  public ScheduleException(String message, MessageSource messageSource) {
    this("1500", messageSource.getMessage("Exception.1500",
            new String[]{message}, Locale.US));
  }
}
