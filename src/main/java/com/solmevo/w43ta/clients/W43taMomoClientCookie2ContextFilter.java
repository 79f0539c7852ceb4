/*
 * A servlet filter that prepares the trace client's per-thread values for one request and clears
 * them afterwards. It clears the thread-locals first, then reads the portable context from a
 * request header. Without that header it fills in defaults: a random UUID as request context, a
 * client context from a cookie, and the caller's address as desktop. After the rest of the chain
 * runs, it optionally logs the URL and elapsed time, then clears the thread-locals again.
 */
package com.solmevo.w43ta.clients;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.UUID;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public abstract class W43taMomoClientCookie2ContextFilter implements Filter  {

	/**
	 * Subclasses supply the trace client whose thread-locals this filter fills and clears.
	 */
	public abstract W43taMomoTraceClient  getLoggerInstance();
	
	public void destroy() {	}


	public void init(FilterConfig arg0) throws ServletException {}

	
	/**
	 * Metrics are off by default. A subclass returning true makes doFilter log the URL and elapsed
	 * milliseconds after each request.
	 */
	public boolean isMetricEnabled() { return false;	}
	

	// vuelca por consola los valores String de los ThreadLocal del hilo actual
	private static void printThreadLocalStringVars() {// Get a reference to the thread locals table of the current thread

	    // Reads the current thread's internal ThreadLocalMap table by reflection and prints each
	    // String value. Any reflective failure, such as the runtime refusing access, is printed
	    // and swallowed.
	    try {
		     Thread thread = Thread.currentThread();
	
		         Field threadLocalsField = Thread.class.getDeclaredField("threadLocals");
		               threadLocalsField.setAccessible(true);
		         Class threadLocalMapKlazz = Class.forName("java.lang.ThreadLocal$ThreadLocalMap");
		         Field tableField = threadLocalMapKlazz.getDeclaredField("table");
		         tableField.setAccessible(true);
		         Object table = tableField.get(threadLocalsField.get(thread));

	
		         // Table entries are ThreadLocalMap entries, which extend WeakReference. Their
		         // referent is the ThreadLocal key, and calling get on that key returns this
		         // thread's value.
		         WeakReference<ThreadLocal>[] threadLocalEntries = (WeakReference<ThreadLocal>[]) table;
	
	               for (WeakReference<ThreadLocal> weak : threadLocalEntries)
	                    if (weak != null && weak.get() != null)
	                     {
	                         if (weak.get().get() != null)
	                          {
	                                    // Both comparisons are on exact classes, so subclasses of
	                                    // ThreadLocal and non-String values are skipped.
	                                    if ( weak.get().getClass().equals(ThreadLocal.class) && (weak.get().get().getClass().equals(String.class))) {
	                                          System.out.println(":::::::::::Algo que est\u00c3\u00a1 en el thread :::::::::::::::::::" + weak.get().get().toString());
	                                         }
	                          }
	                     }
	
	        }
	          catch (Exception e)
	           {
	               e.printStackTrace();
	            }
	
	}

	
		
			/**
			 * Same clearing as the SOAP handler. Client context and desktop are cleared only when
			 * they hold a value, while the request context is cleared whenever its ThreadLocal
			 * object exists.
			 */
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
	
	@SuppressWarnings("unused")
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain chain)
	throws IOException, ServletException {
	
		
		// Taken before the initial cleanup, so the measured time includes this filter's own work.
		Long startTime = System.currentTimeMillis();
		
		
		//purga del threadlocal
		cleanThreadLocal();
		
		
		// A non-HTTP request fails here with ClassCastException.
		HttpServletRequest httpReq = (HttpServletRequest) servletRequest;
		
	
		// Three spellings are tried in order, and the first non-empty value is used.
		String portableContext = httpReq.getHeader("W43TAID");
		
	 	if (portableContext == null || portableContext.length() <= 0)
	 		portableContext = httpReq.getHeader("w43taid");
	 	
	 	if (portableContext == null || portableContext.length() <= 0)
	 		portableContext = httpReq.getHeader("W43taid");
	 
		
		// With a header value, only the portable context is set. All the defaults below apply only
		// when no header value was found.
		if (portableContext != null && portableContext.length() > 0)
		 {
			getLoggerInstance().setPortableContext(portableContext);
		 }
		else
		 {
			// A new random UUID becomes the request context when none is held or the held one is
			// empty.
			if (getLoggerInstance().getThreadLocalReqContext().get() == null || getLoggerInstance().getThreadLocalReqContext().get().length() <= 0)
				getLoggerInstance().getThreadLocalReqContext().set(UUID.randomUUID().toString());
		
			//poner valores por defecto si todavía no se han propagado o setteado...
			
			// si no hay valor de ClientContext, intenta setterarlo a partir de una cooke especial
			//pero solo si no hay valor...
			if (getLoggerInstance().getThreadLocalCliContext().get() == null || getLoggerInstance().getThreadLocalCliContext().get().length() <= 0 )
			 {
				
				// The servlet API may return null when there are no cookies, hence the null check.
				Cookie [] cookies = httpReq.getCookies();
				
				if (cookies != null && cookies.length > 0)
				{	
					// Names are compared ignoring case. Every match is set in turn, so with
					// duplicates the last matching cookie's value stays.
					for (Cookie cookie : cookies)
						if (cookie.getName().equalsIgnoreCase("w43tamomouserid"))
							getLoggerInstance().getThreadLocalCliContext().set( cookie.getValue());
				}
				
			 }

			if (getLoggerInstance().getThreadLocalDesktop().get() == null || getLoggerInstance().getThreadLocalDesktop().get().length() <= 0 )
			 {

				String desktop = null;
			
				// The client's remote address becomes the desktop value.
				if (desktop == null || desktop.length() <= 0)
					desktop = httpReq.getRemoteAddr();
			
	    		//si no hay valor aplicar la ip del cliente como valor de desktop
				
				getLoggerInstance().getThreadLocalDesktop().set( desktop);
			 }
		 }
		
		//Procesar...
		chain.doFilter(servletRequest, servletResponse);
		
		
		if (isMetricEnabled())
		 {
			Long endTime = System.currentTimeMillis();
			String url = httpReq.getRequestURL().toString();
			
			// Elapsed time is endTime minus startTime. For example, a start of 1000 and an end of
			// 1250 log 250 ms.
			getLoggerInstance().debug("URL solicitada obtenida del filtro de w43ta al activar las metricas " + url, (endTime - startTime), null, url, null);
			
		 }
			
// Runs only when the chain returns normally. If the chain throws, the values stay until the next
// request's initial cleanup on this thread.
cleanThreadLocal();

	}
	
}
