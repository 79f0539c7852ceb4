/*
 * Round-trips Avro records through SerializerUtil: avro2byteArray encodes any of the records
 * shown, and a type-specific byteArray2Avro method decodes them, compared with equals. The metrics
 * test also checks that byteArray2AvroMeasureList reports each list's measure type from the bytes
 * alone. The last test writes a record with the older MomoTrace0 schema directly and expects
 * byteArray2AvroTrace to read it as a MomoTrace.
 */
package com.solmevo.w43ta.pojo.avro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solmevo.w43ta.pojo.decorators.avro.auto.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumWriter;
import org.junit.Test;

public class SerializerUtilTest {

	@Test
	public void traceAndAuditComeBackEqual() throws Exception {
		// Every field is filled, including a one-entry custom data map, so a field lost or swapped
		// in encoding shows up as inequality.
		MomoTrace trace = new MomoTrace("token", TYPE.TRACE, "svc", "app", LEVEL.ERROR, "1234567890", "req", 1L, 2L, "host",
				"10.0.0.1", 3L, "mensaje", "stack", "node", "group", Collections.singletonMap("k_lt", "v"), "Clase", "metodo", "7");
		assertEquals(trace, SerializerUtil.byteArray2AvroTrace(SerializerUtil.avro2byteArray(trace)));

		MomoAudit audit = new MomoAudit("token", TYPE.AUDIT, "svc", "app", EVENT_TYPE.DOM_CLICK, "1234567890", "req", 1L, 2L,
				"host", "10.0.0.1", 3L, Collections.singletonMap("k_lt", "v"));
		assertEquals(audit, SerializerUtil.byteArray2AvroAudit(SerializerUtil.avro2byteArray(audit)));
	}

	@Test
	public void metricListsComeBackEqualAndTellTheirType() throws Exception {
		MomoMetricsGaugeList gauges = new MomoMetricsGaugeList(MomoMetricsMeasureType.GAUGE, "token",
				Arrays.asList(new MomoMetricsGauge("g", 1.5)));
		MomoMetricsCounterList counters = new MomoMetricsCounterList(MomoMetricsMeasureType.COUNTER, "token",
				Arrays.asList(new MomoMetricsCounter("c", 4L)));
		MomoMetricsHistogramList histograms = new MomoMetricsHistogramList(MomoMetricsMeasureType.HISTOGRAM, "token",
				Arrays.asList(new MomoMetricsHistogram("h", 1L, 9L, 5.0, 1.0, 5.0, 7.0, 9.0, 9.0, 9.0, 9.0, 3L)));
		MomoMetricsMeterList meters = new MomoMetricsMeterList(MomoMetricsMeasureType.METER, "token",
				Arrays.asList(new MomoMetricsMeter("m", 2L, 0.1, 0.2, 0.3, 0.4)));
		MomoMetricsTimerList timers = new MomoMetricsTimerList(MomoMetricsMeasureType.TIMER, "token",
				Arrays.asList(new MomoMetricsTimer("t", 1L, 9L, 5.0, 1.0, 5.0, 7.0, 9.0, 9.0, 9.0, 9.0, 3L, 0.1, 0.2, 0.3, 0.4)));

		assertEquals(gauges, SerializerUtil.byteArray2AvroGaugeList(SerializerUtil.avro2byteArray(gauges)));
		assertEquals(counters, SerializerUtil.byteArray2AvroCounterList(SerializerUtil.avro2byteArray(counters)));
		assertEquals(histograms, SerializerUtil.byteArray2AvroHistogramList(SerializerUtil.avro2byteArray(histograms)));
		assertEquals(meters, SerializerUtil.byteArray2AvroMeterList(SerializerUtil.avro2byteArray(meters)));
		assertEquals(timers, SerializerUtil.byteArray2AvroTimerList(SerializerUtil.avro2byteArray(timers)));

		// The measure type is read from the encoded bytes without knowing the list class, so a
		// receiver can choose the matching list reader from that value. Each of the five types
		// must come back as the one passed to its list's constructor.
		assertEquals(MomoMetricsMeasureType.GAUGE, SerializerUtil.byteArray2AvroMeasureList(SerializerUtil.avro2byteArray(gauges)));
		assertEquals(MomoMetricsMeasureType.COUNTER, SerializerUtil.byteArray2AvroMeasureList(SerializerUtil.avro2byteArray(counters)));
		assertEquals(MomoMetricsMeasureType.HISTOGRAM, SerializerUtil.byteArray2AvroMeasureList(SerializerUtil.avro2byteArray(histograms)));
		assertEquals(MomoMetricsMeasureType.METER, SerializerUtil.byteArray2AvroMeasureList(SerializerUtil.avro2byteArray(meters)));
		assertEquals(MomoMetricsMeasureType.TIMER, SerializerUtil.byteArray2AvroMeasureList(SerializerUtil.avro2byteArray(timers)));
	}

	@Test
	public void anOldTraceIsReadAsATrace() throws Exception {
		// An older trace with most optional fields null and three fewer fields than MomoTrace.
		MomoTrace0 old = new MomoTrace0("token", TYPE.TRACE, "svc", "app", LEVEL.INFO, null, null, 1L, null, "host", null, null,
				"mensaje antiguo", null, null, "group", null);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Written straight with Avro's writer rather than SerializerUtil, so the bytes are plain
		// binary under the MomoTrace0 schema. The encoder buffers, so flush is needed before the
		// bytes are taken.
		BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
		new SpecificDatumWriter<MomoTrace0>(MomoTrace0.getClassSchema()).write(old, encoder);
		encoder.flush();

		MomoTrace trace = SerializerUtil.byteArray2AvroTrace(out.toByteArray());
		assertEquals("mensaje antiguo", trace.getMessage());
		// The level given in the old record comes back through getEvent, and the class name, which
		// the old record lacks, comes back null.
		assertEquals(LEVEL.INFO, trace.getEvent());
		assertEquals("group", trace.getGroup());
		assertNull(trace.getClassName());
	}
}
