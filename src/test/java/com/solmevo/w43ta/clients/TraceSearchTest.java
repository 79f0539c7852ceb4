/*
 * Logs traces with numeric and text custom data to a stub server from three clients, then searches
 * them back with a query that mixes fixed fields, dynamic fields, nested AND and OR groups, an
 * order and a limit. The other tests check that a missing server and a bad query both show up as
 * IOException, and that repeated searches do not keep connections open.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solmevo.w43ta.client.search.query.MomoCriteria.CONDITION;
import com.solmevo.w43ta.client.search.query.MomoCriteria.CONJUNCTION;
import com.solmevo.w43ta.client.search.query.MomoCriteriaBuilder;
import com.solmevo.w43ta.client.search.query.MomoField;
import com.solmevo.w43ta.client.search.query.MomoOrder;
import com.solmevo.w43ta.client.search.query.MomoQuery;
import com.solmevo.w43ta.client.search.query.MomoQueryBuilder;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;
import com.solmevo.w43ta.stubs.MomoServerStub;

import com.sun.management.UnixOperatingSystemMXBean;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;

public class TraceSearchTest {

	private static final MomoCriteriaBuilder CRITERIA = MomoCriteriaBuilder.getInstance();

	/**
	 * Each trace carries an amount and a channel as custom data, which the query below filters and
	 * orders on.
	 */
	private static void log(W43taMomoTraceClient log, String message, double amount, String channel) {
		W43taMomoCustomMap custom = log.getNewCustomDataMap();
		custom.add("importe_dn", amount);
		custom.add("canal_lt", channel);
		log.info(message, custom);
	}

	@Test
	public void loggedTracesAreFound() throws Exception {
		MomoServerStub stub = new MomoServerStub(0);
		try {
			W43taMomoTraceClient y31 = W43taMomoTraceClient.getInstance("search_svc", "y31", "tk", "localhost", stub.getPort(), false);
			W43taMomoTraceClient y32 = W43taMomoTraceClient.getInstance("search_svc", "y32", "tk", "localhost", stub.getPort(), false);
			// Same app name as y31 but a different service and token, so the searcher, built with
			// token "tk", must not return its trace.
			W43taMomoTraceClient otherToken = W43taMomoTraceClient.getInstance("otro_search_svc", "y31", "otro", "localhost", stub.getPort(), false);
			log(y31, "pedido recibido", 50.0, "web");
			log(y31, "pedido recibido", 500.0, "movil");
			log(y31, "pedido recibido", 20.0, "movil");
			log(y31, "pedido recibido", 5.0, "web");
			log(y31, "pedido recibido", 80.0, "tienda");
			log(y31, "pedido rechazado", 70.0, "web");
			log(y32, "pedido recibido", 90.0, "web");
			log(otherToken, "pedido recibido", 900.0, "web");
			y31.close();
			y32.close();
			otherToken.close();

			// Dynamic fields name custom-data keys, so the query can compare and order on them
			// like fixed fields.
			MomoField amount = MomoQuery.buildDynamicField("importe_dn");
			MomoField channel = MomoQuery.buildDynamicField("canal_lt");
			// Traced case by case: y31's "pedido recibido" traces are 50 web, 500 movil, 20 movil,
			// 5 web and 80 tienda. 5 fails GT 10 and tienda fails the channel OR, leaving 500, 50
			// and 20. Descending order with a limit of 2 gives 500 and 50. The message is given as
			// "PEDIDO Recibido", so the test expects EQ to match regardless of case.
			MomoQuery query = MomoQueryBuilder.getInstance()
					.addCriteria(CRITERIA.build(MomoQuery.TRACE_FIELDS.APP, CONDITION.EXACT, "y31")
							.addCriteria(CRITERIA.build(MomoQuery.TRACE_FIELDS.MESSAGE, CONDITION.EQ, "PEDIDO Recibido"), CONJUNCTION.AND)
							.addCriteria(CRITERIA.build(amount, CONDITION.GT, 10.0), CONJUNCTION.AND)
							.addCriteria(CRITERIA.build(channel, CONDITION.EXACT, "web")
									.addCriteria(CRITERIA.build(channel, CONDITION.EXACT, "movil"), CONJUNCTION.OR), CONJUNCTION.AND))
					.addOrder(new MomoOrder(amount, MomoOrder.ORDER.DESC))
					.setLimit(2);
			W43taMomoSearcherClient searcher = W43taMomoSearcherClient.getInstance("search_svc", "tk", "localhost", stub.getPort());
			List<MomoTrace> found = searcher.traceSearch(query);
			assertEquals(2, found.size());
			// The double 500.0 comes back from the custom data as the string "500.0".
			assertEquals("500.0", found.get(0).getCustomdata().get("importe_dn"));
			assertEquals("50.0", found.get(1).getCustomdata().get("importe_dn"));
			assertEquals("y31", found.get(0).getApp());

			MomoQuery none = MomoQueryBuilder.getInstance().addCriteria(CRITERIA.build(MomoQuery.TRACE_FIELDS.APP, CONDITION.EXACT, "nadie"));
			// A search with no match returns an empty list, not an error.
			assertEquals(0, searcher.traceSearch(none).size());
			try {
				// the server can't read a GT without a number: it answers 400
				searcher.traceSearch(MomoQueryBuilder.getInstance().addCriteria(CRITERIA.build(amount, CONDITION.GT, "mucho")));
				fail("the server answered 400");
			} catch (IOException expected) {
			}
		} finally {
			stub.stop();
		}
	}

	@Test
	public void aServerThatIsNotThereIsAnIOException() throws Exception {
		// The socket is bound to get a free port and closed at once, so nothing listens on that
		// port.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		try {
			// The connection fails before the null query matters, and the failure must surface as
			// IOException.
			W43taMomoSearcherClient.getInstance("search_svc", "tk", "localhost", port).traceSearch(null);
			fail("no server");
		} catch (IOException expected) {
		}
	}

	@Test
	public void searchesLeaveNoConnectionOpen() throws Exception {
		MomoServerStub stub = new MomoServerStub(0);
		try {
			W43taMomoSearcherClient searcher = W43taMomoSearcherClient.getInstance("search_svc", "tk", "localhost", stub.getPort());
			// The cast works only on JVMs with a Unix operating-system bean.
			UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
			// A first search runs before counting, so descriptors opened once on first use are not
			// charged to the loop.
			searcher.traceSearch(null);
			long before = os.getOpenFileDescriptorCount();
			for (int i = 0; i < 50; i++) searcher.traceSearch(null);
			long opened = os.getOpenFileDescriptorCount() - before;
			// Fewer than 20 new descriptors after 50 searches means each search must release its
			// connection.
			assertTrue(opened + " descriptors left open", opened < 20);
		} finally {
			stub.stop();
		}
	}
}
