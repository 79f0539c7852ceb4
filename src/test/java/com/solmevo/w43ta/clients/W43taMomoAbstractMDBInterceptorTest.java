package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import javax.interceptor.InvocationContext;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.junit.Test;

public class W43taMomoAbstractMDBInterceptorTest {

	static final W43taMomoTraceClient LOG = W43taMomoTraceClient.getInstance("hosts_svc", "mdb", "token", "localhost", 7001, true);
	static final String CONTEXT = "{'service':'hosts_svc','app':'mdb','clicontext':'1234567890','reqcontext':'req-jms','desktop':'10.1.2.3'}";
	static final String CLEAN = "{'service':'hosts_svc','app':'mdb','clicontext':'','reqcontext':'','desktop':''}";

	public static class MomoInterceptor extends W43taMomoAbstractMDBInterceptor {
		public W43taMomoTraceClient getLoggerInstance() { return LOG; }
	}

	// what the EJB container hands the interceptor: the MDB's method, its JMS message, and the way on to the bean
	private static InvocationContext invocation(final Method method, final Callable<Object> bean) {
		final Message message = (Message) Proxy.newProxyInstance(Message.class.getClassLoader(), new Class<?>[] { Message.class },
				(proxy, m, args) -> "getStringProperty".equals(m.getName()) && "W43TAID".equals(args[0]) ? CONTEXT : null);
		return (InvocationContext) Proxy.newProxyInstance(InvocationContext.class.getClassLoader(), new Class<?>[] { InvocationContext.class },
				(proxy, m, args) -> {
					switch (m.getName()) {
					case "getMethod": return method;
					case "getParameters": return new Object[] { message };
					case "proceed": return bean.call();
					default: return null;
					}
				});
	}

	@Test
	public void onMessageRunsInTheMessagesContext() throws Exception {
		Method onMessage = MessageListener.class.getMethod("onMessage", Message.class);
		assertEquals(CONTEXT, new MomoInterceptor().injectPortableContext(invocation(onMessage, LOG::getPortableContext)));
		assertEquals(CLEAN, LOG.getPortableContext());

		Method other = MomoInterceptor.class.getMethod("getLoggerInstance");
		assertEquals(CLEAN, new MomoInterceptor().injectPortableContext(invocation(other, LOG::getPortableContext)));
	}
}
