/*
 * Takes a correlation value, the "portable context", from inbound SOAP requests and gives it to
 * the trace client that the subclass returns. On outbound messages and on faults it clears that
 * client's thread-local values instead. Inbound, the HTTP request headers are searched first. Only
 * when they give nothing non-empty is the SOAP header searched. Every handler method returns true,
 * so the handler chain always continues.
 */
package com.solmevo.w43ta.clients;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class W43taMomoAbstractPortableContextSOAPHandler implements SOAPHandler<SOAPMessageContext> {


	/**
	 * Subclasses supply the trace client. Every read and write of the portable context and
	 * thread-locals here goes through it.
	 */
	public abstract W43taMomoTraceClient getLoggerInstance();
	
	/**
	 * Scans every entry, comparing keys to "w43taid" ignoring case, and returns the first value of
	 * the first match with a non-empty list. For example, key "W43TAID" with ["abc","def"] gives
	 * "abc". It gives null for a null map or when no match has values.
	 */
	private String getW43taid(Map<String, List<String>> headers) {
		
		if (headers != null)
		 {
			Set<Map.Entry<String, List<String>>> ss = headers.entrySet();
			for (Map.Entry<String, List<String>> e : ss) {
				String name = e.getKey();
				
				if (name.equalsIgnoreCase("w43taid"))
					if (e.getValue() != null  && e.getValue().size() > 0)
						return e.getValue().get(0);
			}
		 }
		
		return null;
	}

	
	public boolean handleMessage(SOAPMessageContext mc) {
		
		 
		try {
						
			// JAX-WS sets this to true for outgoing messages. False means an incoming request,
			// which is the only case that reads a context.
			Boolean outboundProperty = (Boolean)mc.get (MessageContext.MESSAGE_OUTBOUND_PROPERTY);
			
			if (! outboundProperty)
			 {
				
				//probar si lo recibe por http...
				
				{
						//Obtain request headers map    
				        Map<String,List<String>> headers = (Map<String,List<String>>)mc.get(MessageContext.HTTP_REQUEST_HEADERS); 
						
						// A non-empty HTTP header value takes precedence, and the SOAP header is
						// not examined.
						String portablecontext = getW43taid(headers);
						
						if (portablecontext != null && portablecontext.length() > 0)
						 {
							getLoggerInstance().setPortableContext(portablecontext);
						 }
						else
						 {	
							//Obtains SOAP header from message context... por mensaje
							SOAPHeader header = mc.getMessage().getSOAPHeader();
							// With no SOAP header there is nothing to read, so the chain continues
							// unchanged.
							if (header == null) return true;
							// Tag names are matched exactly, so three spellings are tried in turn.
							// The first spelling that yields any element is used.
							NodeList e = header.getElementsByTagName("W43TAID");
							
							if (e == null || e.getLength() == 0)
								e = header.getElementsByTagName("w43taid");
							if (e == null || e.getLength() == 0)
								e = header.getElementsByTagName("W43taid");
							
							if (e.getLength() > 0)
							 {
						
								// setPortableContext is called once per element with non-empty
								// text, in document order.
								for (int i = 0; i < e.getLength(); i++)
								 {
										Node pn = e.item(i);
										String p = pn.getTextContent();
										
										if (p != null && p.length() > 0)
										 {
											getLoggerInstance().setPortableContext(p);
											getLoggerInstance().debug("se ha encontrado el siguiente portable context "+ p);
										 }
										else
												getLoggerInstance().debug(i+"-No se ha encontrado un valor valido para el portable context " + p);						
								 }
								
							 }//end header getElementsByTagName
						 }//end else headers 
				}
				
			}	 
			 else
			 {								
				// Clears the values so the next message handled on this thread does not start with
				// this request's context.
				cleanThreadLocal();
			 }
				
		}  catch (SOAPException e) {
			// The SOAP failure is logged and swallowed, and the handler still returns true.
			getLoggerInstance().error("ERROR la recoger el valor de la cabecera SOAP con el portablecontext ", e);
		} 
		    
		//continue other handlers chain
		return true;
	}

	
	//not implemented methods; handleFault cleans the thread, as an outbound message does
	public boolean handleFault(SOAPMessageContext context) {cleanThreadLocal(); return true;}
	public void close(MessageContext context) {}
	public Set<QName> getHeaders() {  return null;}    

	
	/**
	 * For client context and desktop, it sets the value to null and then removes it, but only when
	 * a value is held. For the request context, it tests the ThreadLocal object itself rather than
	 * its value.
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
	
	
}
