/*
 * Signals an invalid parameter with status 400, which IMType.build throws for an out-of-range
 * index. The second constructor uses code "1008" and resolves "Exception.1008" in US English.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class InvalidParamException extends ServiceException {
  private static final long serialVersionUID = 8054311691949315061L;

  public InvalidParamException(String code, String message) {
    super(400, code, message);
  }

  public InvalidParamException(String message, MessageSource messageSource) {
    this("1008", messageSource.getMessage("Exception.1008",
            new String[]{message}, Locale.US));
  }

}
