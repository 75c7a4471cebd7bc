/*
 * Turns any exception thrown by a handler into an error view that carries a pretty-printed JSON
 * error body, with the HTTP status taken from a ServiceException. Spring calls resolveException
 * with the failed request. The exception is matched to one of the known ServiceException types, or
 * replaced by a generic internal error, before the status is set and the body is built.
 */
package com.evtaren.common.exception.resolver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.evtaren.common.exception.BadRequestException;
import com.evtaren.common.exception.CustomGenericException;
import com.evtaren.common.exception.ForbiddenException;
import com.evtaren.common.exception.InternalServerException;
import com.evtaren.common.exception.InvalidParamException;
import com.evtaren.common.exception.InvalidParamFormatException;
import com.evtaren.common.exception.InvalidPasswordException;
import com.evtaren.common.exception.NotFoundException;
import com.evtaren.common.exception.RequestLimitException;
import com.evtaren.common.exception.RequiredParamException;
import com.evtaren.common.exception.ServiceException;
import com.evtaren.common.exception.ServiceUnavailableException;
import com.evtaren.common.exception.UnauthorizedException;
import com.evtaren.common.exception.UnsupportedMediaTypeException;
import com.evtaren.common.exception.base.ApiErrorResponse;

import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;

public class CustomMappingExceptionResolver implements HandlerExceptionResolver {
	/**
	 * Name of the view to render; when it is left null, resolveException falls back to "error".
	 */
	private String viewName;

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	private String errorsBaseUri;

	public void setErrorsBaseUri(String errorsBaseUri) {
		this.errorsBaseUri = errorsBaseUri;
	}

	private static Logger LOG = LoggerFactory.getLogger(CustomMappingExceptionResolver.class);

	/**
	 * Always returns a non-null view, so Spring treats the exception as handled. The status is
	 * written to res before the body is built, so it holds even if JSON writing fails.
	 */
	public ModelAndView resolveException(HttpServletRequest req, HttpServletResponse res, Object handler, Exception e) {
		LOG.error("Error/s occurrd while calling core api system. The cause: ", e);
		// The map stays empty; it is exposed to the view under "model", alongside the JSON string
		// under "exception".
		Map model = new Hashtable();
		ModelAndView view = new ModelAndView(this.viewName == null ? "error" : this.viewName);
		view.addObject("model", model);
		ServiceException se = null;
		// Checks run in order and the first match wins, so a listed type that extends another
		// listed type must come before it. Each branch yields a ServiceException, which supplies
		// the status code and error code used below.
		if (e instanceof RequiredParamException) {
			se = (RequiredParamException) e;
		} else if (e instanceof RequestLimitException) {
			se = (RequestLimitException) e;
		} else if (e instanceof InvalidParamException) {
			se = (InvalidParamException) e;
		} else if (e instanceof InvalidParamFormatException) {
			se = (InvalidParamFormatException) e;
		} else if (e instanceof InvalidPasswordException) {
			se = (InvalidPasswordException) e;
		} else if (e instanceof UnauthorizedException) {
			se = (UnauthorizedException) e;
		} else if (e instanceof UnsupportedMediaTypeException) {
			se = (UnsupportedMediaTypeException) e;
		} else if (e instanceof CustomGenericException) {
			se = (CustomGenericException) e;
		} else if (e instanceof NotFoundException) {
			se = (NotFoundException) e;
		} else if (e instanceof BadRequestException) {
			se = (BadRequestException) e;
		} else if (e instanceof ForbiddenException) {
			se = (ForbiddenException) e;
		} else if (e instanceof ServiceUnavailableException) {
			se = (ServiceUnavailableException) e;
		} else if (e instanceof InternalServerException) {
			se = (InternalServerException) e;
		} else {
			// Anything else, including a ServiceException of a type not listed above, becomes a
			// generic internal error with code 1026. For example, a NullPointerException yields
			// that code and the fixed message.
			se = new InternalServerException("1026", "Internal error occurred.");
		}
		res.setStatus(se.getStatusCode());
		ObjectMapper mapper = new ObjectMapper();
		// A thrown ServiceException's own localized message is preferred; the message of se is used
		// when that is null and for any other exception, whose text is not meant for the client.
		ApiErrorResponse resp = new ApiErrorResponse(se.getStatusCode(), se.getCode(),
				!(e instanceof ServiceException) || e.getLocalizedMessage() == null ? se.getMessage() : e.getLocalizedMessage(), "");
		try {
			// Serializes the status, code, message and an empty last argument. If serialization
			// fails, the view is returned without the "exception" attribute.
			view.addObject("exception", mapper.writerWithDefaultPrettyPrinter().writeValueAsString(resp));
		} catch (JsonProcessingException ex) {
			LOG.error("JsonProcessingException occured: ", ex);
		}
		return view;
	}
}
