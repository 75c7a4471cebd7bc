package com.evtaren.common.exception;

/**
 * Checked base of every service error: the HTTP status to answer with, the error code the client
 * sees and the message.
 */
public class ServiceException extends Exception {
  private static final long serialVersionUID = 1L;

  private final int statusCode;

  private final String code;

  /**
   * statusCode becomes the HTTP status; code is a string such as "1007", not a number.
   */
  public ServiceException(int statusCode, String code, String message) {
    super(message);
    this.statusCode = statusCode;
    this.code = code;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getCode() {
    return code;
  }

}
