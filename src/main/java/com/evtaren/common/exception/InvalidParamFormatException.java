/*
 * Signals a badly formatted parameter with status 400. The message-source constructor uses code
 * "1010" and fills key "Exception.1010", in US English, with the caller's message.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class InvalidParamFormatException extends ServiceException {
  private static final long serialVersionUID = 8054311691949315061L;

  public InvalidParamFormatException(String code, String message) {
    super(400, code, message);
  }

  public InvalidParamFormatException(String message, MessageSource messageSource) {
    this("1010", messageSource.getMessage("Exception.1010",
            new String[]{message}, Locale.US));
  }

}
