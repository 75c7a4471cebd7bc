/*
 * Signals a missing required parameter with status 400. The message-source constructor uses code
 * "1007" and resolves "Exception.1007" in US English, passing message as its argument.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class RequiredParamException extends ServiceException {

  private static final long serialVersionUID = 8054311691949315061L;

  public RequiredParamException(String code, String message) {
    super(400, code, message);
  }

  public RequiredParamException(String message, MessageSource messageSource) {
    this("1007", messageSource.getMessage("Exception.1007",
            new String[]{message}, Locale.US));
  }

}
