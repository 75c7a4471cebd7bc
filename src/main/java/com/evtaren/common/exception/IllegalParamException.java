/*
 * Signals an illegal parameter with status 400. The second constructor uses code "1009" and text
 * resolved from "Exception.1009" in US English, with message as the argument.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class IllegalParamException extends ServiceException {
  public IllegalParamException(String code, String message) {
    super(400, code, message);
  }

  public IllegalParamException(String message, MessageSource messageSource) {
    this("1009", messageSource.getMessage("Exception.1009",
            new String[]{message}, Locale.US));
  }

}
