/*
 * Immutable holder of one error answer: the HTTP status, the client-facing code, the message and
 * an extra-detail text, each set once by the constructor with no checks and exposed only through
 * getters.
 */
package com.evtaren.common.exception.base;

/**
 * JSON error body written by CustomMappingExceptionResolver; Jackson writes every getter.
 */
public class ApiErrorResponse {

  private final int status;

  private final String code;

  private final String message;

  private final String moreInfo;

  public ApiErrorResponse(int status, String code, String message, String moreInfo) {
    this.status = status;
    this.code = code;
    this.message = message;
    this.moreInfo = moreInfo;
  }

  public int getStatus() {
    return status;
  }

  public String getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getMoreInfo() {
    return moreInfo;
  }

}
