/*
 * STAND-IN for the momo trace, metrics and search service (w43taLogApiWAR / w43taSearchApiWAR), which
 * can't be had here. It is not the real service: it keeps what it receives in memory, on the JDK's
 * com.sun.net.httpserver, and answers searches from it, so that the clients can be run and tested.
 * Start it with the port as its argument (7001 by default).
 */
package com.solmevo.w43ta.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solmevo.w43ta.client.search.query.MomoCriteria;
import com.solmevo.w43ta.client.search.query.MomoField;
import com.solmevo.w43ta.client.search.query.MomoQuery;
import com.solmevo.w43ta.pojo.avro.utils.SerializerUtil;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.apache.avro.Schema;
import org.apache.avro.specific.SpecificRecord;

public class MomoServerStub {

	private static final String TRACE_PATH = "/w43taLogApiWAR/traceservice/sync/avro/add";
	private static final String METRIC_PATH = "/w43taLogApiWAR/metricservice/sync/avro/add";
	private static final String SEARCH_PATH = "/w43taSearchApiWAR/search/trace/";

	public final List<MomoTrace> traces = Collections.synchronizedList(new ArrayList<MomoTrace>());
	public final List<SpecificRecord> measureLists = Collections.synchronizedList(new ArrayList<SpecificRecord>());

	private final HttpServer server;
	private final ObjectMapper mapper = new ObjectMapper();

	public MomoServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newFixedThreadPool(16));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		MomoServerStub stub = new MomoServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 7001);
		System.out.println("MomoServerStub (sustituto del servicio momo) escuchando en el puerto " + stub.getPort());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if ("POST".equals(exchange.getRequestMethod()) && (TRACE_PATH.equals(path) || METRIC_PATH.equals(path))) {
				if (!"application/x-avro".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
					answer(exchange, 415, "se espera application/x-avro");
					return;
				}
				byte[] body = readAll(exchange.getRequestBody());
				if (TRACE_PATH.equals(path)) {
					MomoTrace trace = SerializerUtil.byteArray2AvroTrace(body);
					trace.setTsserver(System.currentTimeMillis());
					traces.add(trace);
					System.out.println("traza: " + trace);
				} else {
					SpecificRecord list = readMeasureList(body);
					measureLists.add(list);
					System.out.println("metricas: " + list);
				}
				answer(exchange, 200, "");
			} else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(SEARCH_PATH)) {
				String[] tokenService = path.substring(SEARCH_PATH.length()).split("/");
				List<Map<String, Object>> found;
				try {
					found = search(tokenService[0], tokenService[1], mapper.readTree(queryParameter(exchange, "momoquery")));
				} catch (Exception e) {
					answer(exchange, 400, "consulta no valida: " + e);
					return;
				}
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				answer(exchange, 200, mapper.writeValueAsString(found));
			} else {
				answer(exchange, 404, "");
			}
		} catch (Exception e) {
			answer(exchange, 500, e.toString());
		}
	}

	private static SpecificRecord readMeasureList(byte[] body) throws Exception {
		switch (SerializerUtil.byteArray2AvroMeasureList(body)) {
		case GAUGE: return SerializerUtil.byteArray2AvroGaugeList(body);
		case COUNTER: return SerializerUtil.byteArray2AvroCounterList(body);
		case HISTOGRAM: return SerializerUtil.byteArray2AvroHistogramList(body);
		case METER: return SerializerUtil.byteArray2AvroMeterList(body);
		default: return SerializerUtil.byteArray2AvroTimerList(body);
		}
	}

	private List<Map<String, Object>> search(String token, String service, JsonNode json) {
		JsonNode query = unwrap(json);
		JsonNode criteria = unwrap(query.get("criteria"));
		Comparator<MomoTrace> order = comparator(unwrap(query.get("order")));
		List<MomoTrace> matching = new ArrayList<MomoTrace>();
		for (MomoTrace trace : snapshot()) {
			if (token.equals(trace.getToken()) && service.equals(trace.getService())
					&& (criteria == null || criteria.isNull() || matches(trace, criteria))) {
				matching.add(trace);
			}
		}
		if (order != null) Collections.sort(matching, order);
		int from = Math.min(intOr(query.get("offset"), 0), matching.size());
		int to = Math.min(from + intOr(query.get("limit"), matching.size()), matching.size());
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		for (MomoTrace trace : matching.subList(from, to)) {
			Map<String, Object> properties = new LinkedHashMap<String, Object>();
			for (Schema.Field f : trace.getSchema().getFields()) properties.put(f.name(), trace.get(f.pos()));
			result.add(properties);
		}
		return result;
	}

	private List<MomoTrace> snapshot() {
		synchronized (traces) {
			return new ArrayList<MomoTrace>(traces);
		}
	}

	// a criteria joins its own condition and its children's with its conjunction, as buildStringQuery writes it
	private boolean matches(MomoTrace trace, JsonNode criteria) {
		boolean result = meets(trace, criteria);
		JsonNode children = unwrap(criteria.get("childrenCriteriaList"));
		if (children != null && children.isArray()) {
			boolean or = MomoCriteria.CONJUNCTION.OR.name().equals(criteria.get("conjunction").asText());
			for (JsonNode child : children) {
				boolean m = matches(trace, unwrap(child));
				result = or ? result || m : result && m;
			}
		}
		return result;
	}

	private boolean meets(MomoTrace trace, JsonNode criteria) {
		Field field = new Field(criteria.get("field"));
		String value = unwrap(criteria.get("value")).asText();
		MomoCriteria.CONDITION condition = MomoCriteria.CONDITION.valueOf(criteria.get("condition").asText());
		double number = condition == MomoCriteria.CONDITION.LT || condition == MomoCriteria.CONDITION.GT ? Double.parseDouble(value) : 0;
		Object fieldValue = field.valueOf(trace);
		if (fieldValue == null) return false;
		String text = fieldValue.toString();
		switch (condition) {
		case EQ: return text.toLowerCase().contains(value.toLowerCase());
		case EXACT: return field.type == MomoField.FIELD_TYPE.ELASTIC_MATCH ? Arrays.asList(text.split("[^\\p{L}\\p{N}_]+")).contains(value) : text.equals(value);
		default:
			try {
				double d = Double.parseDouble(text);
				return condition == MomoCriteria.CONDITION.LT ? d < number : d > number;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}

	private Comparator<MomoTrace> comparator(JsonNode order) {
		if (order == null || order.isNull()) return null;
		final Field field = new Field(order.get("field"));
		Comparator<MomoTrace> comparator = (a, b) -> compare(field.valueOf(a), field.valueOf(b));
		if ("DESC".equals(order.get("order").asText())) comparator = comparator.reversed();
		Comparator<MomoTrace> child = comparator(unwrap(order.get("childOrder")));
		return child == null ? comparator : comparator.thenComparing(child);
	}

	private static int compare(Object a, Object b) {
		if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
		try {
			return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
		} catch (NumberFormatException e) {
			return a.toString().compareTo(b.toString());
		}
	}

	// a query field: a TRACE_FIELDS names a trace property, any other field a custom data key
	private static class Field {
		String name;
		MomoField.FIELD_TYPE type;
		boolean traceProperty;

		Field(JsonNode json) {
			JsonNode field = unwrap(json);
			if (field.isTextual()) {
				MomoQuery.TRACE_FIELDS traceField = MomoQuery.TRACE_FIELDS.valueOf(field.asText());
				name = traceField.getName();
				type = traceField.getType();
				traceProperty = true;
			} else {
				name = field.get("name").asText();
				type = MomoField.FIELD_TYPE.valueOf(field.get("type").asText());
			}
		}

		Object valueOf(MomoTrace trace) {
			if (traceProperty) return trace.get(trace.getSchema().getField(name).pos());
			return trace.getCustomdata() == null ? null : trace.getCustomdata().get(name);
		}
	}

	// the client writes the query with Jackson's default typing: a typed value is [class name, value]
	private static JsonNode unwrap(JsonNode node) {
		if (node != null && node.isArray() && node.size() == 2 && node.get(0).isTextual()) return node.get(1);
		return node;
	}

	private static int intOr(JsonNode node, int otherwise) {
		return node == null || node.isNull() ? otherwise : node.asInt();
	}

	private static String queryParameter(HttpExchange exchange, String name) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
		}
		throw new IOException("falta el parametro " + name);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
