/*
 * Signals too many requests with status 429. The second constructor uses code "1429" and fills key
 * "Exception.1429" in US English with the caller's message.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class RequestLimitException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public RequestLimitException(String code, String message) {
    super(429, code, message);
  }

  public RequestLimitException(String message, MessageSource messageSource) {
    this("1429", messageSource.getMessage("Exception.1429",
            new String[]{message}, Locale.US));
  }
}
