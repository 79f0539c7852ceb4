/*
 * Starts an embedded EJB container whose message-driven bean runs behind an interceptor subclass,
 * sends two JMS messages, one with a W43TAID property and one without, and collects the portable
 * context the bean sees during each onMessage. The first must equal the property and the second
 * must hold empty client fields, so no context carries over to the next message.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.embeddable.EJBContainer;
import javax.interceptor.Interceptors;
import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class W43taMomoAbstractMDBInterceptorTest {

	/**
	 * Shared by the interceptor and the bean, so both see the same client's context.
	 */
	static final W43taMomoTraceClient LOG = W43taMomoTraceClient.getInstance("hosts_svc", "mdb", "token", "localhost", 7001, true);
	static final String CONTEXT = "{'service':'hosts_svc','app':'mdb','clicontext':'1234567890','reqcontext':'req-jms','desktop':'10.1.2.3'}";
	/**
	 * Hands each context from the container's delivery thread back to the test thread.
	 */
	static final BlockingQueue<String> SEEN = new LinkedBlockingQueue<String>();

	public static class MomoInterceptor extends W43taMomoAbstractMDBInterceptor {
		/**
		 * The abstract interceptor gets its logger only through this method.
		 */
		public W43taMomoTraceClient getLoggerInstance() { return LOG; }
	}

	@MessageDriven(activationConfig = {
			@ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
			@ActivationConfigProperty(propertyName = "destination", propertyValue = "momo") })
	@Interceptors(MomoInterceptor.class)
	public static class ContextBean implements MessageListener {
		public void onMessage(Message message) {
			// Records the context as it is during onMessage, after the interceptor has run.
			SEEN.add(LOG.getPortableContext());
		}
	}

	@Test
	public void onMessageRunsInTheMessagesContext() throws Exception {
		EJBContainer container = EJBContainer.createEJBContainer();
		// create=false connects to a broker already running in this JVM without starting one, so
		// it relies on the container having started it.
		Connection connection = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
		try {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(session.createQueue("momo"));
			Message withContext = session.createTextMessage("uno");
			withContext.setStringProperty("W43TAID", CONTEXT);
			producer.send(withContext);
			// poll returns null after 30 seconds if nothing arrives, which fails the comparison.
			assertEquals(CONTEXT, SEEN.poll(30, TimeUnit.SECONDS));
			producer.send(session.createTextMessage("dos"));
			// With no property, the bean sees empty client fields, not the first message's values.
			assertEquals("{'service':'hosts_svc','app':'mdb','clicontext':'','reqcontext':'','desktop':''}", SEEN.poll(30, TimeUnit.SECONDS));
		} finally {
			connection.close();
			container.close();
		}
	}
}
