/*
 * Sends traces and metrics from a client built with its last argument false to a stub server
 * started fresh for each test, then reads back what the stub received. Traces are checked field by
 * field, and gauges are checked to arrive when the client closes.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solmevo.w43ta.clients.W43taMomoTraceClient.METRIC_TYPE;
import com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsGauge;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsGaugeList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;
import com.solmevo.w43ta.stubs.MomoServerStub;

import java.util.ArrayList;
import java.util.List;

import org.apache.avro.specific.SpecificRecord;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RemoteLoggingTest {

	private MomoServerStub stub;

	@Before
	public void startStub() throws Exception {
		// Port 0 lets the system pick a free port, read back through getPort.
		stub = new MomoServerStub(0);
	}

	@After
	public void stopStub() {
		stub.stop();
	}

	@Test
	public void tracesReachTheServer() throws Exception {
		// The false last argument makes the client send to the stub instead of printing.
		W43taMomoTraceClient log = W43taMomoTraceClient.getInstance("remote_svc", "traces", "tk", "localhost", stub.getPort(), false);
		W43taMomoCustomMap custom = log.getNewCustomDataMap();
		custom.add("pedido_lt", "A-17");
		log.info("pedido recibido", "pedidos", custom);
		log.error("fallo al guardar", new IllegalStateException("sin conexion"));
		log.close();

		assertEquals(2, stub.traces.size());
		// The stub's list order is not relied on, so each trace is picked out by its level.
		MomoTrace info = stub.traces.get(0).getEvent() == LEVEL.INFO ? stub.traces.get(0) : stub.traces.get(1);
		MomoTrace error = stub.traces.get(0) == info ? stub.traces.get(1) : stub.traces.get(0);
		assertEquals("tk", info.getToken());
		assertEquals("remote_svc", info.getService());
		assertEquals("traces", info.getApp());
		assertEquals("pedidos", info.getGroup());
		assertEquals("A-17", info.getCustomdata().get("pedido_lt"));
		// The client never sets tsserver, yet it must arrive filled in.
		assertNotNull(info.getTsserver());
		assertEquals(LEVEL.ERROR, error.getEvent());
		assertTrue(error.getStacktrace(), error.getStacktrace().startsWith("java.lang.IllegalStateException: sin conexion"));
	}

	@Test
	public void metricsReachTheServerOnClose() throws Exception {
		W43taMomoTraceClient log = W43taMomoTraceClient.getInstance("remote_svc", "metrics", "tk", "localhost", stub.getPort(), false);
		// Closing alone, with nothing logged, must still send the client's gauges.
		log.close();

		MomoMetricsGaugeList gauges = null;
		// A copy of the stub's list is iterated, and only a gauge list whose first name starts
		// with this client's service is kept. Lists from other clients in the same JVM are passed
		// over.
		for (SpecificRecord list : new ArrayList<SpecificRecord>(stub.measureLists)) {
			if (list instanceof MomoMetricsGaugeList && ((MomoMetricsGaugeList) list).getMeasures().get(0).getName().startsWith("remote_svc")) gauges = (MomoMetricsGaugeList) list;
		}
		assertNotNull(stub.measureLists.toString(), gauges);
		assertEquals("tk", gauges.getToken());
		List<String> names = new ArrayList<String>();
		for (MomoMetricsGauge gauge : gauges.getMeasures()) names.add(gauge.getName());
		assertTrue(names.toString(), names.contains(log.getMetricName(METRIC_TYPE.GAUGE, "all", "memory.used")));
		assertTrue(names.toString(), names.contains(log.getMetricName(METRIC_TYPE.GAUGE, "all", "load.average")));
	}
}
