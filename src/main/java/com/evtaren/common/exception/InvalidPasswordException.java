/*
 * Signals an invalid password with status 400. The second constructor uses code "1011" and builds
 * its text from "Exception.1011" in US English, with message as the argument.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class InvalidPasswordException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public InvalidPasswordException(String code, String message) {
    super(400, code, message);
  }

  public InvalidPasswordException(String message, MessageSource messageSource) {
    this("1011", messageSource.getMessage("Exception.1011",
            new String[]{message}, Locale.US));
  }

}
