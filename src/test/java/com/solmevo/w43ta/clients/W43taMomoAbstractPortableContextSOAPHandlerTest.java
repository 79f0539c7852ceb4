/*
 * Publishes a JAX-WS endpoint whose handler chain holds only a subclass of the portable-context
 * SOAP handler, then posts hand-written SOAP envelopes to it. The context can ride in an HTTP
 * header or a SOAP header, and the web method must see it. After a request that ends in a fault, a
 * request with no headers must see none of the fault's context.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.handler.Handler;

import org.junit.Test;

public class W43taMomoAbstractPortableContextSOAPHandlerTest {

	/**
	 * Shared by the handler and the service, so the method reads the context the handler set.
	 */
	static final W43taMomoTraceClient LOG = W43taMomoTraceClient.getInstance("hosts_svc", "soap", "token", "localhost", 7001, true);

	public static class MomoHandler extends W43taMomoAbstractPortableContextSOAPHandler {
		public W43taMomoTraceClient getLoggerInstance() { return LOG; }
	}

	@WebService(targetNamespace = "urn:w43ta:test")
	public static class ContextService {
		@WebMethod
		public String context() {
			// Returns the context as seen inside the method, so the test reads it from the
			// response body.
			return LOG.getPortableContext();
		}

		@WebMethod
		public String fail() {
			// The exception becomes a SOAP fault, which the endpoint answers with HTTP 500.
			throw new IllegalStateException("fallo del servicio");
		}
	}

	/**
	 * Posts a raw SOAP 1.1 envelope whose body element names the operation. The context goes
	 * either in a w43taid HTTP header or in a W43TAID element in the urn:w43ta namespace inside
	 * the SOAP header.
	 */
	private static String call(String url, String operation, String httpHeader, String soapHeader) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", "\"\"");
		if (httpHeader != null) connection.setRequestProperty("w43taid", httpHeader);
		String envelope = "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Header>"
				+ (soapHeader == null ? "" : "<W43TAID xmlns=\"urn:w43ta\">" + soapHeader + "</W43TAID>")
				+ "</S:Header><S:Body><ns:" + operation + " xmlns:ns=\"urn:w43ta:test\"/></S:Body></S:Envelope>";
		try (OutputStream out = connection.getOutputStream()) {
			out.write(envelope.getBytes("UTF-8"));
		}
		// HttpURLConnection throws IOException here when the server answers with an error status
		// such as 500, which the fault test relies on.
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads one byte at a time until read returns -1 at the end of the stream.
			for (int b; (b = in.read()) >= 0;) out.write(b);
			return out.toString("UTF-8");
		}
	}

	@Test
	public void httpAndSoapHeadersCarryTheContextIntoTheMethod() throws Exception {
		// Binding and closing a socket on port 0 yields a free port to publish on.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Endpoint endpoint = Endpoint.create(new ContextService());
		@SuppressWarnings("rawtypes")
		List<Handler> chain = new ArrayList<Handler>();
		chain.add(new MomoHandler());
		endpoint.getBinding().setHandlerChain(chain);
		// A single thread serves every request, so the call after the fault runs on the same
		// thread that handled it, which is what makes the leftover-context check meaningful.
		endpoint.setExecutor(Executors.newSingleThreadExecutor());
		String url = "http://127.0.0.1:" + port + "/context";
		endpoint.publish(url);
		try {
			String byHttp = call(url, "context", "{'service':'hosts_svc','app':'soap','clicontext':'1234567890','reqcontext':'req-http','desktop':'10.1.2.3'}", null);
			// Context sent only as an HTTP header reaches the method.
			assertTrue(byHttp, byHttp.contains("'clicontext':'1234567890','reqcontext':'req-http','desktop':'10.1.2.3'"));
			String bySoap = call(url, "context", null, "{'service':'hosts_svc','app':'soap','clicontext':'5555555555','reqcontext':'req-soap','desktop':'10.3.2.1'}");
			// Context sent only as a SOAP header reaches the method.
			assertTrue(bySoap, bySoap.contains("'clicontext':'5555555555','reqcontext':'req-soap','desktop':'10.3.2.1'"));
			// a fault on the way out cleans the thread too: the next request on it has no context
			try {
				call(url, "fail", "{'service':'hosts_svc','app':'soap','clicontext':'7777777777','reqcontext':'req-fault','desktop':'10.7.7.7'}", null);
				fail("the service's fault is a 500");
			} catch (IOException expected) {
			}
			// No header at all, so any req-fault value seen here could only be left over from the
			// failed call.
			String afterFault = call(url, "context", null, null);
			assertFalse(afterFault, afterFault.contains("req-fault"));
		} finally {
			endpoint.stop();
		}
	}
}
