/*
 * Signals a model structure fault with status 500. The second constructor shares code "1500" and
 * key "Exception.1500" with InternalServerException and ScheduleException, so the same message
 * renders identically.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class ModelStructureException extends ServiceException {
  private static final long serialVersionUID = 8054311691949315061L;

  public ModelStructureException(String code, String message) {
    super(500, code, message);
  }

  public ModelStructureException(String message, MessageSource messageSource) {
    this("1500", messageSource.getMessage("Exception.1500",
            new String[]{message}, Locale.US));
  }

}
