/*
 * Keeps one Dropwizard MetricRegistry per service and app pair, each paired with a scheduled
 * reporter that runs every minute. getInstance creates or reuses the registry and starts a
 * reporter only when none exists for that key. Each tick, the reporter turns each metric kind into
 * its own Avro list record tagged with the token. It then either prints the record or posts its
 * Avro bytes over HTTP. stop() halts every reporter but keeps the registries, so a later
 * getInstance call attaches a fresh reporter to the existing registry.
 */
package com.solmevo.w43ta.metrics;

import com.codahale.metrics.Counter;
import com.codahale.metrics.Gauge;
import com.codahale.metrics.Histogram;
import com.codahale.metrics.Meter;
import com.codahale.metrics.MetricFilter;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.ScheduledReporter;
import com.codahale.metrics.Snapshot;
import com.codahale.metrics.Timer;
import com.solmevo.w43ta.pojo.avro.utils.SerializerUtil;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounterList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsGauge;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsGaugeList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsHistogram;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsHistogramList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeterList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimerList;
import com.solmevo.w43ta.pojo.httpclient.utils.AvroBinaryHttpEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Un MetricRegistry por servicio y aplicacion, cada uno con su reporter que lo envia cada minuto
 * a la consola (local) o al servicio de metricas de momo (remoto).
 */
public class MomoMetricsRegistryFactory {

	private final static String SERVICE_PATH = "/w43taLogApiWAR/metricservice/sync/avro/add";
	private final static String SERVICE_PROTOCOL = "http";

	/**
	 * Both maps share the same key and are only touched inside the synchronized static methods,
	 * which keeps lookup and insert atomic.
	 */
	private static Map<String, MetricRegistry> registries = new HashMap<String, MetricRegistry>();
	private static Map<String, ScheduledReporter> reporters = new HashMap<String, ScheduledReporter>();

	public static synchronized MetricRegistry getInstance(String service, String app, String token, String server, int port, boolean islocal) {
		// Service "billing" and app "web" give the key "billing.web".
		String key = service + "." + app;
		MetricRegistry registry = registries.get(key);
		if (registry == null) {
			registry = new MetricRegistry();
			registries.put(key, registry);
		}
		// Once a reporter exists, the token, server, port and islocal of later calls for the same
		// key are ignored until stop() clears the reporters.
		if (reporters.get(key) == null) {
			ScheduledReporter reporter = new MomoMetricsReporter(registry, key, token, server, port, islocal);
			// The first report runs about one minute after start, and then once every minute.
			reporter.start(1, TimeUnit.MINUTES);
			reporters.put(key, reporter);
		}
		return registry;
	}

	public static synchronized void stop() {
		for (ScheduledReporter reporter : reporters.values()) {
			reporter.stop();
		}
		// Registries survive this clear, so metrics already registered on them remain and are
		// picked up by the next reporter started for that key.
		reporters.clear();
	}

	static class MomoMetricsReporter extends ScheduledReporter {

		private String token;
		private String url;
		private boolean islocal;

		MomoMetricsReporter(MetricRegistry registry, String name, String token, String server, int port, boolean islocal) {
			// The name prefixes the reporter's scheduler thread. Rates are expressed per second
			// and durations in milliseconds, which is what convertRate and convertDuration produce
			// below.
			super(registry, "momo-metrics-" + name, MetricFilter.ALL, TimeUnit.SECONDS, TimeUnit.MILLISECONDS);
			this.token = token;
			this.url = SERVICE_PROTOCOL + "://" + server + ":" + port + SERVICE_PATH;
			this.islocal = islocal;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public void report(SortedMap<String, Gauge> gauges, SortedMap<String, Counter> counters,
				SortedMap<String, Histogram> histograms, SortedMap<String, Meter> meters, SortedMap<String, Timer> timers) {
			// A single try covers all five kinds, so a failure while building or sending one kind
			// skips every kind after it for this tick; the next tick starts over.
			try {
				List<MomoMetricsGauge> gaugeList = new ArrayList<MomoMetricsGauge>();
				for (Map.Entry<String, Gauge> e : gauges.entrySet()) {
					Object value = e.getValue().getValue();
					// Only numeric gauges are sent. A gauge returning a String or null is dropped
					// silently, and an integer value such as 42 becomes 42.0.
					if (value instanceof Number) gaugeList.add(new MomoMetricsGauge(e.getKey(), ((Number) value).doubleValue()));
				}
				// Each kind goes out as its own record and request, and only when it has at least
				// one entry.
				if (!gaugeList.isEmpty()) {
					MomoMetricsGaugeList list = new MomoMetricsGaugeList(MomoMetricsMeasureType.GAUGE, token, gaugeList);
					send(list, SerializerUtil.avro2byteArray(list));
				}

				List<MomoMetricsCounter> counterList = new ArrayList<MomoMetricsCounter>();
				for (Map.Entry<String, Counter> e : counters.entrySet()) {
					counterList.add(new MomoMetricsCounter(e.getKey(), e.getValue().getCount()));
				}
				if (!counterList.isEmpty()) {
					MomoMetricsCounterList list = new MomoMetricsCounterList(MomoMetricsMeasureType.COUNTER, token, counterList);
					send(list, SerializerUtil.avro2byteArray(list));
				}

				List<MomoMetricsHistogram> histogramList = new ArrayList<MomoMetricsHistogram>();
				for (Map.Entry<String, Histogram> e : histograms.entrySet()) {
					Snapshot s = e.getValue().getSnapshot();
					// Histogram min and max are sent in the raw units recorded, with no duration
					// conversion, unlike the timer below.
					histogramList.add(new MomoMetricsHistogram(e.getKey(), s.getMin(), s.getMax(), s.getMean(), s.getStdDev(),
							s.getMedian(), s.get75thPercentile(), s.get95thPercentile(), s.get98thPercentile(),
							s.get99thPercentile(), s.get999thPercentile(), e.getValue().getCount()));
				}
				if (!histogramList.isEmpty()) {
					MomoMetricsHistogramList list = new MomoMetricsHistogramList(MomoMetricsMeasureType.HISTOGRAM, token, histogramList);
					send(list, SerializerUtil.avro2byteArray(list));
				}

				List<MomoMetricsMeter> meterList = new ArrayList<MomoMetricsMeter>();
				for (Map.Entry<String, Meter> e : meters.entrySet()) {
					Meter m = e.getValue();
					meterList.add(new MomoMetricsMeter(e.getKey(), m.getCount(), convertRate(m.getMeanRate()),
							convertRate(m.getOneMinuteRate()), convertRate(m.getFiveMinuteRate()), convertRate(m.getFifteenMinuteRate())));
				}
				if (!meterList.isEmpty()) {
					MomoMetricsMeterList list = new MomoMetricsMeterList(MomoMetricsMeasureType.METER, token, meterList);
					send(list, SerializerUtil.avro2byteArray(list));
				}

				List<MomoMetricsTimer> timerList = new ArrayList<MomoMetricsTimer>();
				for (Map.Entry<String, Timer> e : timers.entrySet()) {
					Timer t = e.getValue();
					Snapshot s = t.getSnapshot();
					// Snapshot values are in nanoseconds. For example, 2,500,000 ns converts to
					// 2.5 ms, and the long cast stores min or max as 2, truncating the fraction,
					// while mean and the percentiles keep it.
					timerList.add(new MomoMetricsTimer(e.getKey(), (long) convertDuration(s.getMin()), (long) convertDuration(s.getMax()),
							convertDuration(s.getMean()), convertDuration(s.getStdDev()), convertDuration(s.getMedian()),
							convertDuration(s.get75thPercentile()), convertDuration(s.get95thPercentile()),
							convertDuration(s.get98thPercentile()), convertDuration(s.get99thPercentile()),
							convertDuration(s.get999thPercentile()), t.getCount(), convertRate(t.getMeanRate()),
							convertRate(t.getOneMinuteRate()), convertRate(t.getFiveMinuteRate()), convertRate(t.getFifteenMinuteRate())));
				}
				if (!timerList.isEmpty()) {
					MomoMetricsTimerList list = new MomoMetricsTimerList(MomoMetricsMeasureType.TIMER, token, timerList);
					send(list, SerializerUtil.avro2byteArray(list));
				}
			} catch (Exception e) {
				System.err.println("Error al enviar las metricas " + e.getMessage());
			}
		}

		/**
		 * The record's toString is printed in local mode, but the Avro bytes have already been
		 * serialized by the caller.
		 */
		private void send(Object list, byte[] avroBytes) throws Exception {
			if (islocal) {
				System.out.println(list);
				return;
			}
			// A new client is built for every record, so one tick can open up to five clients.
			CloseableHttpClient httpClient = HttpClients.createDefault();
			try {
				HttpPost httpost = new HttpPost(url);
				httpost.setEntity(new AvroBinaryHttpEntity(avroBytes));
				CloseableHttpResponse response = httpClient.execute(httpost);
				// Reading the whole entity before closing lets the client release the connection
				// cleanly.
				EntityUtils.consume(response.getEntity());
				response.close();
			} finally {
				// Runs even when execute throws; that exception then propagates to report's catch.
				httpClient.close();
			}
		}
	}
}
