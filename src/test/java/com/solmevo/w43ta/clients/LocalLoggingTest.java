/*
 * Runs the trace client with its last getInstance argument true, swaps System.out for an in-memory
 * buffer and checks what the client prints there. The tests cover level filtering, many threads
 * writing through one client, getInstance returning one shared instance, the portable context, and
 * gauges printed on close. capture must run before a test logs and output must run last, because
 * output closes the client and reads the buffer.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solmevo.w43ta.clients.W43taMomoTraceClient.METRIC_TYPE;
import com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;

public class LocalLoggingTest {

	/**
	 * Kept so that output and restore can put the real stdout back after capture replaces it.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream captured = new ByteArrayOutputStream();

	/**
	 * The stream autoflushes, and stdout is swapped before getInstance, so anything printed while
	 * the client is created also lands in the buffer.
	 */
	private W43taMomoTraceClient capture(String app) {
		System.setOut(new PrintStream(captured, true));
		// The service is passed as "Local_Svc" but shows up as "local_svc" in the printed tags.
		return W43taMomoTraceClient.getInstance("Local_Svc", app, "token", "localhost", 7001, true);
	}

	private String output(W43taMomoTraceClient log) throws Exception {
		// The client is closed while stdout still points at the buffer, so anything printed on
		// close, such as metrics, is captured.
		log.close();
		System.setOut(stdout);
		return captured.toString("UTF-8");
	}

	@After
	public void restore() {
		// Puts stdout back even when an assertion fails before output runs.
		System.setOut(stdout);
	}

	@Test
	public void levelsReachStdoutAndMinimunLevelFilters() throws Exception {
		W43taMomoTraceClient log = capture("levels");
		W43taMomoCustomMap custom = log.getNewCustomDataMap();
		custom.add("pedido_lt", "A-17");
		// A fixed client timestamp, printed as new Date(ts) at the start of the debug line.
		long ts = 1500000000000L;
		log.debug("mensaje debug", 12L, custom, "grupo", ts);
		log.info("mensaje info", "grupo", custom);
		log.warning("mensaje warning", 30L);
		log.error("mensaje error", new IllegalStateException("sin conexion"), "grupo");
		// With WARNING as the minimum, the two "oculto" lines are dropped and "warning visible"
		// still prints.
		log.setMinimunLevel(LEVEL.WARNING);
		log.info("info oculto");
		log.debug("debug oculto");
		log.warning("warning visible");
		log.setMinimunLevel(LEVEL.DEBUG);
		String out = output(log);

		// The tag is service-app-group, and calls without a group, such as the warnings, print
		// only service-app.
		assertTrue(out, out.contains("[" + new Date(ts) + "] DEBUG [local_svc-levels-grupo] mensaje debug"));
		assertTrue(out, out.contains("INFO [local_svc-levels-grupo] mensaje info"));
		assertTrue(out, out.contains("WARNING [local_svc-levels] mensaje warning"));
		// The exception's toString is printed on the line after the message.
		assertTrue(out, out.contains("ERROR [local_svc-levels-grupo] mensaje error\njava.lang.IllegalStateException: sin conexion"));
		assertTrue(out, out.contains("WARNING [local_svc-levels] warning visible"));
		assertFalse(out, out.contains("oculto"));
	}

	@Test
	public void threadsLoggingThroughOneClientKeepTheirOwnTraces() throws Exception {
		final W43taMomoTraceClient log = capture("hilos");
		Thread[] threads = new Thread[2];
		for (int t = 0; t < threads.length; t++) {
			final String group = "hilo" + t;
			threads[t] = new Thread(() -> {
				// The two threads write 2000 lines each through the same client at the same time,
				// so lines from one must not mix with or overwrite the other's.
				for (int i = 0; i < 2000; i++) log.info(group + " mensaje", group);
			});
			threads[t].start();
		}
		for (Thread thread : threads) thread.join();
		String out = output(log);
		for (int t = 0; t < threads.length; t++) {
			// split takes a regex, hence the escaped brackets, and the limit of -1 keeps trailing
			// empty pieces. Pieces minus one is therefore the match count even if the last line
			// ends the output.
			assertEquals(2000, out.split("\\[local_svc-hilos-hilo" + t + "\\] hilo" + t + " mensaje", -1).length - 1);
		}
	}

	@Test
	public void threadsAskingForOneClientGetTheSameOne() throws Exception {
		// All eight tasks block on this latch, so their getInstance calls start together and race.
		final CountDownLatch start = new CountDownLatch(1);
		ExecutorService threads = Executors.newFixedThreadPool(8);
		List<Future<W43taMomoTraceClient>> clients = new ArrayList<Future<W43taMomoTraceClient>>();
		for (int i = 0; i < 8; i++) {
			clients.add(threads.submit(() -> {
				start.await();
				return W43taMomoTraceClient.getInstance("Local_Svc", "compartido", "token", "localhost", 7001, true);
			}));
		}
		start.countDown();
		// Every future must hold the very same object as the first one.
		for (Future<W43taMomoTraceClient> client : clients) assertSame(clients.get(0).get(), client.get());
		threads.shutdown();
	}

	@Test
	public void portableContextRoundTripsAndIsPrinted() throws Exception {
		W43taMomoTraceClient log = capture("context");
		String context = "{'service':'local_svc','app':'context','clicontext':'1234567890','reqcontext':'req-1','desktop':'10.1.2.3'}";
		log.setPortableContext(context);
		assertEquals(context, log.getPortableContext());
		log.info("con contexto");
		// An empty context clears clicontext, reqcontext and desktop, while service and app keep
		// the client's own values.
		log.setPortableContext("");
		assertEquals("{'service':'local_svc','app':'context','clicontext':'','reqcontext':'','desktop':''}", log.getPortableContext());
		String out = output(log);
		// The context set before the info call is printed between the level and the service-app
		// tag, with reqcontext first.
		assertTrue(out, out.contains("INFO [reqcontext: req-1 clicontext: 1234567890] [local_svc-context] con contexto"));
	}

	@Test
	public void plainThreadLocalIsFoundAsClientContext() throws Exception {
		W43taMomoTraceClient log = W43taMomoTraceClient.getInstance("Local_Svc", "zk", "token", "localhost", 7001, true);
		// Clears any context already on this thread, so the clicontext checked below can only come
		// from the ThreadLocal.
		log.cleanPortableContext();
		// The client is never given this ThreadLocal, so the assertion holds only if
		// getPortableContext finds its value on the current thread by itself.
		ThreadLocal<String> userId = new ThreadLocal<String>();
		userId.set("0123456789");
		try {
			assertTrue(log.getPortableContext(), log.getPortableContext().contains("'clicontext':'0123456789'"));
		} finally {
			// Removed in finally so the value does not stay on the test runner's thread for later
			// tests.
			userId.remove();
		}
	}

	@Test
	public void metricsHoldGaugesAndArePrintedOnClose() throws Exception {
		W43taMomoTraceClient log = capture("metrics");
		// The test registers neither gauge, so both must be registered by the client itself under
		// these names.
		String memory = log.getMetricName(METRIC_TYPE.GAUGE, "all", "memory.used");
		String load = log.getMetricName(METRIC_TYPE.GAUGE, "all", "load.average");
		assertTrue(log.getMetricsInstance().getGauges().containsKey(memory));
		assertTrue(log.getMetricsInstance().getGauges().containsKey(load));
		String out = output(log);
		// On close the gauges are printed as JSON text with their measure type.
		assertTrue(out, out.contains("\"measureType\": \"GAUGE\""));
		assertTrue(out, out.contains(memory));
		assertTrue(out, out.contains(load));
	}
}
