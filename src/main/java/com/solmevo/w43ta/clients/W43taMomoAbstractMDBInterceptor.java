/*
 * Around each onMessage call, reads a correlation value from the incoming JMS message, hands it to
 * the trace client a subclass supplies, runs the bean method, then clears that client's
 * thread-local state, but only when a non-empty value was found.
 */
package com.solmevo.w43ta.clients;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;
import javax.jms.Message;

public abstract class W43taMomoAbstractMDBInterceptor {

	

	abstract public W43taMomoTraceClient getLoggerInstance();
	
	@AroundInvoke
	public Object injectPortableContext(InvocationContext ctx) throws Exception {

		String portableContext = null;

		// recogemos el portable context de una propiedad del mensaje
		if (ctx.getMethod().getName().equals("onMessage")) {

			Object[] params = ctx.getParameters();

			// Three spellings of the property are tried in order, and the first non-empty one
			// wins; for example, an empty W43TAID falls through to w43taid.
			if (params != null && params.length == 1) {
				try {
					Message message = (Message) params[0];
					portableContext = message.getStringProperty("W43TAID");

					if (portableContext == null || portableContext.length() == 0)
						portableContext = message.getStringProperty("w43taid");

					if (portableContext == null || portableContext.length() == 0)
						portableContext = message.getStringProperty("W43taid");

					if (portableContext != null && portableContext.length() > 0)
						getLoggerInstance().setPortableContext(portableContext);

				} catch (Throwable e) {
					// Any failure, such as the argument not being a Message, is only logged, and
					// the bean method still runs.
					getLoggerInstance().warning(
							"No se ha podido recoger el valor de portable context del mensaje original, no se hace nada " + e.getMessage());
				}
			}
		}

	
		try {
			return ctx.proceed();
		} finally {
			// The finally block clears state even when the bean throws, so it cannot carry over
			// into a later call on the same thread.
			if (portableContext != null && portableContext.length() > 0)
				cleanThreadLocal();
		}
	
	
	}
	
	
	private void cleanThreadLocal() {
	    	
	    	 if (getLoggerInstance().getThreadLocalCliContext().get() != null)
	    		 {
	    		 	getLoggerInstance().getThreadLocalCliContext().set(null);
	    		 	getLoggerInstance().getThreadLocalCliContext().remove();
	    		 }    	 

	    	 if (getLoggerInstance().getThreadLocalDesktop().get() != null)
	    		 {
	    		 	getLoggerInstance().getThreadLocalDesktop().set(null);
	    		 	getLoggerInstance().getThreadLocalDesktop().remove();
	    		 }

	    	 if (getLoggerInstance().getThreadLocalReqContext() != null)
		    	 {
		    	 	getLoggerInstance().getThreadLocalReqContext().set(null);
		    	 	getLoggerInstance().getThreadLocalReqContext().remove();
		    	 }
	    	 	   	    	
	    }

}
