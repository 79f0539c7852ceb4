/*
 * Starts an embedded Jetty server whose /app context runs AfterFilter around MomoFilter around
 * ContextServlet. It then sends two GET requests and checks the portable context that LOG holds on
 * the request thread. The servlet writes back the context seen while the momo filter is active.
 * AfterFilter queues the context left once that filter has returned, and the test thread polls it.
 * Standard output is captured during the exchange so the metrics debug line can be checked after
 * the server stops.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.Test;

public class W43taMomoClientCookie2ContextFilterTest {

	/**
	 * Shared by the filter subclass and both helper classes, so all of them read one client's
	 * thread context. The service and app names passed here reappear as
	 * 'service':'hosts_svc','app':'filter' in every expected context.
	 */
	static final W43taMomoTraceClient LOG = W43taMomoTraceClient.getInstance("hosts_svc", "filter", "token", "localhost", 7001, true);
	static final String CLEAN = "{'service':'hosts_svc','app':'filter','clicontext':'','reqcontext':'','desktop':''}";
	/**
	 * Hands values from Jetty's request threads to the test thread. A poll that times out gives
	 * null, which fails the equality check instead of blocking the test.
	 */
	static final BlockingQueue<String> AFTER_REQUEST = new LinkedBlockingQueue<String>();

	// the application's filter: it hands in its logger and turns the metric on
	public static class MomoFilter extends W43taMomoClientCookie2ContextFilter {
		public W43taMomoTraceClient getLoggerInstance() { return LOG; }
		public boolean isMetricEnabled() { return true; }
	}

	// the host's side: what the thread holds once the momo filter is done
	public static class AfterFilter implements Filter {
		public void init(FilterConfig config) {}
		public void destroy() {}
		public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, javax.servlet.ServletException {
			chain.doFilter(request, response);
			AFTER_REQUEST.add(LOG.getPortableContext());
		}
	}

	public static class ContextServlet extends HttpServlet {
		protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
			response.getWriter().print(LOG.getPortableContext());
		}
	}

	/**
	 * Sends a GET with one extra header and returns the body decoded as UTF-8. HttpURLConnection
	 * throws an IOException from getInputStream on an error status, so a failed request fails the
	 * test.
	 */
	private static String get(String url, String header, String value) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestProperty(header, value);
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (int b; (b = in.read()) >= 0;) out.write(b);
			return out.toString("UTF-8");
		}
	}

	@Test
	public void requestsGetTheirPortableContext() throws Exception {
		Server server = new Server();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/app");
		// AfterFilter is mapped first, so it wraps MomoFilter and sees the thread only after
		// MomoFilter has finished. Swapping these two lines would make it record the request's own
		// context instead of the cleared one.
		context.addFilter(new FilterHolder(new AfterFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
		context.addFilter(new FilterHolder(new MomoFilter()), "/*", EnumSet.of(DispatcherType.REQUEST));
		context.addServlet(new ServletHolder(new ContextServlet()), "/context");
		server.setHandler(context);
		server.start();
		PrintStream stdout = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			String url = "http://127.0.0.1:" + connector.getLocalPort() + "/app/context";
			String carried = "{'service':'hosts_svc','app':'filter','clicontext':'1234567890','reqcontext':'req-7','desktop':'10.1.2.3'}";
			assertEquals(carried, get(url, "W43TAID", carried));
			assertEquals(CLEAN, AFTER_REQUEST.poll(5, TimeUnit.SECONDS));

			// With only the w43tamomouserid cookie, the context is built: clicontext takes the
			// cookie value 0987654321, reqcontext a new lowercase UUID and desktop the caller's
			// address 127.0.0.1.
			String created = get(url, "Cookie", "w43tamomouserid=0987654321");
			assertTrue(created, created.matches("\\{'service':'hosts_svc','app':'filter','clicontext':'0987654321','reqcontext':"
					+ "'[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}','desktop':'127.0.0.1'\\}"));
			assertEquals(CLEAN, AFTER_REQUEST.poll(5, TimeUnit.SECONDS));
		} finally {
			server.stop();
			LOG.close();
			System.setOut(stdout);
		}
		String out = captured.toString("UTF-8");
		// Only the first request carries reqcontext req-7, so this line must come from the W43TAID
		// request. The port is left out because it changes on every run.
		assertTrue(out, out.contains("DEBUG [reqcontext: req-7 clicontext: 1234567890] [hosts_svc-filter-http://127.0.0.1:"));
		assertTrue(out, out.contains("/app/context] URL solicitada obtenida del filtro de w43ta al activar las metricas http://127.0.0.1:"));
	}
}
