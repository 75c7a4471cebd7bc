/*
 * Signals an over-limit upload with status 413. The second constructor uses code "1413" and
 * resolves "Exception.1413" in US English, with the caller's message as the argument.
 */
package com.evtaren.common.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;

public class FileLimitException extends ServiceException {
  private static final long serialVersionUID = 1L;

  public FileLimitException(String code, String message) {
    super(413, code, message);
  }

  public FileLimitException(String message, MessageSource messageSource) {
    this("1413", messageSource.getMessage("Exception.1413",
            new String[]{message}, Locale.US));
  }

}
