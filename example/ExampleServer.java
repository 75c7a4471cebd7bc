/*
 * The library's example: the host application's part of a service. It runs Spring MVC's
 * DispatcherServlet in an embedded Jetty on 127.0.0.1:8080, registers CustomMappingExceptionResolver
 * with a view that writes its "exception" attribute as the JSON body, and serves POST /login_id,
 * which reads the request with HttpServletUtils and answers the type of "login_id".
 */
import com.evtaren.common.constant.key.CallApiKey;
import com.evtaren.common.exception.resolver.CustomMappingExceptionResolver;
import com.evtaren.common.utilities.http.HttpServletUtils;
import com.evtaren.common.utilities.validation.Assert;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.View;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.ViewResolverRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public class ExampleServer {

	@Configuration(proxyBeanMethods = false)
	@EnableWebMvc
	public static class WebConfig implements WebMvcConfigurer {

		@Override
		public void configureHandlerExceptionResolvers(List<HandlerExceptionResolver> resolvers) {
			// Adding a resolver here replaces Spring's default resolvers, so
			// CustomMappingExceptionResolver alone turns exceptions into responses.
			resolvers.add(new CustomMappingExceptionResolver());
		}

		@Override
		public void configureViewResolvers(ViewResolverRegistry registry) {
			// Registers a BeanNameViewResolver, so a view name such as "error" resolves to the
			// bean of that name below.
			registry.beanName();
		}

		/**
		 * The resolver's default view: the pretty-printed ApiErrorResponse as the response body.
		 */
		@Bean(name = "error")
		public View error() {
			// String.valueOf writes "null" when the model has no "exception" attribute, and the
			// body is then not JSON.
			return (model, req, res) -> {
				res.setContentType("application/json;charset=UTF-8");
				res.getWriter().write(String.valueOf(model.get("exception")));
			};
		}

		/**
		 * The bundle that the exception classes' (message, MessageSource) constructors read.
		 */
		@Bean
		public MessageSource messageSource() {
			ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
			// Looked up on the class path; the tests load a bundle with the same basename.
			messageSource.setBasename("ExceptionMessages");
			return messageSource;
		}

		/**
		 * Registered as a bean because this context does no component scanning.
		 */
		@Bean
		public LoginIdController loginIdController() {
			return new LoginIdController();
		}
	}

	@RestController
	public static class LoginIdController {

		@PostMapping(value = "/login_id", produces = "application/json")
		public Map<String, String> loginIdType(HttpServletRequest request) throws Exception {
			Map<String, Object> data = HttpServletUtils.extractFormDataAsMap(request);
			// Exceptions from the form parsing or from Assert reach the resolver and become the
			// error body.
			return Collections.singletonMap(CallApiKey.ID_TYPE, Assert.isValidIdAndReturnType(data, CallApiKey.LOGIN_ID));
		}
	}

	public static void main(String[] args) throws Exception {
		AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
		// The context is not refreshed here; DispatcherServlet refreshes it when the servlet
		// starts.
		context.register(WebConfig.class);

		ServletContextHandler handler = new ServletContextHandler();
		// Mapped to "/" so that it serves every path, /login_id included.
		handler.addServlet(new ServletHolder(new DispatcherServlet(context)), "/");

		// Bound to the loopback address only, so other hosts cannot connect.
		Server server = new Server(new java.net.InetSocketAddress("127.0.0.1", 8080));
		server.setHandler(handler);
		server.start();
		System.out.println("Listening on http://127.0.0.1:8080/login_id");
		// Blocks the main thread until the server stops.
		server.join();
	}
}
