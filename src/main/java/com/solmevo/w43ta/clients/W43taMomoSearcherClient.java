/*
 * An HTTP client for a remote trace-search service. An instance holds the server, port, service
 * name and token. traceSearch stamps the service and token onto a query, serialises it to JSON
 * with type information as the momoquery parameter, and sends a GET. A 200 response's JSON body is
 * parsed into MomoTrace objects. Each search builds its own pooled HTTP client and closes it
 * before returning. main builds sample queries, runs one against a local server, and prints the
 * results.
 */
package com.solmevo.w43ta.clients;

import com.solmevo.w43ta.client.search.query.MomoCriteria;
import com.solmevo.w43ta.client.search.query.MomoCriteriaBuilder;
import com.solmevo.w43ta.client.search.query.MomoOrder;
import com.solmevo.w43ta.client.search.query.MomoQuery;
import com.solmevo.w43ta.client.search.query.MomoQueryBuilder;
import com.solmevo.w43ta.pojo.avro.utils.AvroMixIn;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 
 *	Depends on :
 *				fasterxml.jackson.databind
 *				httpclient
 *				httpcore
 *				
 *				
 *
 */
public class W43taMomoSearcherClient {
	
	
	/**
	 * server and port are set by the constructor and set again, to the same values, by
	 * getHttpClient during each search.
	 */
	private String server = null;
	private String service = null;
	private String token = null;
	private Integer port = null;
	
	//service config
	private static final String SERVICE_PATH = "/w43taSearchApiWAR/search";
	private static final String SERVICE_PROTOCOL = "http";
	
	/**
	 * Each call creates a new instance. Note the argument order: service, token, host, then port.
	 */
	public static W43taMomoSearcherClient getInstance (
			String service,
			String token,
			String serviceEndPoint,
			int port
			)
	 {
		return new W43taMomoSearcherClient (service, token, serviceEndPoint, port);
	 }
	
	private  W43taMomoSearcherClient (
			String service,
			String token,
			String serviceEndPoint,
			int port
			)
	 {
		
		this.service = service;
		this.token = token;
		this.server = serviceEndPoint;		
		this.port = port;
	 }
	
	public String getServer()
	{ return this.server;}
	
	public String getService()
	{return this.service; }
			
	
	
	
	
	/**
	 * Builds a fresh client for each call, with a pool capped at 20 connections in total and 15
	 * per route. The per-route limit of 15 is also set explicitly for the target host.
	 */
	private CloseableHttpClient getHttpClient(String server, int port) 
			throws MalformedURLException, InterruptedException, ExecutionException 
	{
		this.server = server;
		this.port = port;
		
		PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();

		SocketConfig socketConfig = SocketConfig.custom().setSoKeepAlive(true).setSoReuseAddress(true).build();

		cm.setMaxTotal(20);
		cm.setDefaultMaxPerRoute(15);
		cm.setDefaultSocketConfig(socketConfig);

		// No scheme is given, so HttpHost uses http, matching SERVICE_PROTOCOL.
		HttpHost serverHost = new HttpHost(this.server, this.port);
		cm.setMaxPerRoute(new HttpRoute(serverHost), 15);

		return HttpClients.custom()
			.setConnectionManager(cm)
			.build();
	}
	
	/**
	 * A given query is modified in place by select. With null, a new query carrying only the
	 * service and token is built. A non-200 status, a transport failure, or an unparsable body
	 * ends in an IOException.
	 */
	public List<MomoTrace> traceSearch(MomoQuery query)  throws IOException
	{
		if (query != null)
			query.select(this.service, this.token);
		else
			query = MomoQueryBuilder.getInstance().select(this.service, this.token);
		
		
		CloseableHttpResponse response = null;
		HttpEntity entity = null;
		List<MomoTrace> traceList = null;
		CloseableHttpClient httpClient = null;
    	
		ObjectMapper mapper = new ObjectMapper();
    	// Default typing embeds class information for non-final types in the serialised query.
    	mapper.enableDefaultTyping(ObjectMapper.DefaultTyping.NON_FINAL);
    	
    	List<NameValuePair> params = new LinkedList<>();
	    params.add(new BasicNameValuePair("momoquery", mapper.writeValueAsString(query)));
	    
		String url = W43taMomoSearcherClient.SERVICE_PROTOCOL + "://" + this.server + ":" + this.port + SERVICE_PATH+ "/trace/" + token +"/" + service + "?" + URLEncodedUtils.format(params, "utf-8");
		
		HttpGet httpget = new HttpGet(url);
	  
		HttpClientContext context = HttpClientContext.create();
		
		// A second mapper without default typing reads the response. The mix-in supplies
		// MomoTrace's JSON mapping.
		mapper = new ObjectMapper();
		
		mapper.addMixInAnnotations(MomoTrace.class, AvroMixIn.class);
		
	    try {
	    	httpClient = getHttpClient(this.server, this.port);
	    	response = httpClient.execute(httpget, context);
            entity = response.getEntity();
            
            // Any other status becomes an IOException carrying the status line, and the finally
            // block still releases the resources.
            if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK)
			 	{
		            //procesar resultados serializados en JSON
	            	traceList = mapper.readValue(EntityUtils.toString(entity, "utf-8")
	  	    				, mapper.getTypeFactory().constructCollectionType(List.class, MomoTrace.class));
	            }
	            else
	            	throw new IOException("Error en la busqueda: " + response.getStatusLine());
	    	
			
		} catch (InterruptedException | ExecutionException e) {
			// Failures from building the client are rethrown as IOException, so callers handle a
			// single exception type.
			throw new IOException(e);
		}finally {
	    	// Releases in order: the body is consumed, then the response is closed, then the
	    	// client is closed. Closing the client also shuts down its per-call pool.
	    	if (entity != null)
	    		EntityUtils.consume(entity);//consumir, para que se pueda reutilizar el pool
		    if (response != null)
		    	response.close();
		    if (httpClient != null)
		    	httpClient.close();
	    }
		
		return traceList;
		
	}
	
	
	
	
	/**
	 * Demo that sends a search to localhost:7001 and prints each trace's host, app, duration,
	 * message and client timestamp.
	 */
	public static void main(String[] args) throws IOException {
			
			MomoQuery query = MomoQueryBuilder.getInstance()
					.setLimit(50)
					.setOffset(10)
					.addColumn(MomoQuery.TRACE_FIELDS.APP)
					.addCriteria(
							MomoCriteriaBuilder.getInstance()
									.build(	MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT,  "y31")
									.addCriteria(
											MomoCriteriaBuilder.getInstance()
											.build(	MomoQuery.TRACE_FIELDS.MESSAGE,  MomoCriteria.CONDITION.EXACT,  "PUT")
											
												.addCriteria(
														MomoCriteriaBuilder.getInstance()
														.build(	MomoQuery.TRACE_FIELDS.MESSAGE,  MomoCriteria.CONDITION.EQ,  "INFO")
														, MomoCriteria.CONJUNCTION.OR
														)
											, MomoCriteria.CONJUNCTION.AND
											)
							
									.addCriteria(
											MomoCriteriaBuilder.getInstance()
											.build(	MomoQuery.TRACE_FIELDS.HOST,  MomoCriteria.CONDITION.EXACT,  "host-a.example")
												.addCriteria(
														MomoCriteriaBuilder.getInstance()
														.build(	MomoQuery.TRACE_FIELDS.HOST,  MomoCriteria.CONDITION.EXACT,  "host-b.example")
														, MomoCriteria.CONJUNCTION.OR
														)
										, MomoCriteria.CONJUNCTION.AND
										)
							)
								
							.addOrder(new MomoOrder (
									MomoQuery.TRACE_FIELDS.TSCLIENT,
									MomoOrder.ORDER.DESC
								)
							);
			
			
			
			// This replaces the first query, so only this second one is sent.
			query = MomoQueryBuilder.getInstance()
					.setLimit(50)
					.setOffset(10)
					.addColumn(MomoQuery.TRACE_FIELDS.APP)
					.addCriteria(
							MomoCriteriaBuilder.getInstance()
									.build(	MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EQ,  "y31")
									.addCriteria(
										MomoCriteriaBuilder.getInstance()
										.build(	MomoQuery.TRACE_FIELDS.MESSAGE,  MomoCriteria.CONDITION.EQ,  "\u00c3\u00a1acento"),  MomoCriteria.CONJUNCTION.AND)
									.addCriteria(
											MomoCriteriaBuilder.getInstance()
											.build(	MomoQuery.TRACE_FIELDS.MESSAGE,  MomoCriteria.CONDITION.EXACT, "abuabalras"),  MomoCriteria.CONJUNCTION.AND)
									)
								.addOrder(new MomoOrder (
									MomoQuery.TRACE_FIELDS.TSCLIENT,
									MomoOrder.ORDER.DESC)
								);
	
		
			//pruebas cliente
			W43taMomoSearcherClient searchClient = W43taMomoSearcherClient.getInstance ("integ_ficheros", "token", "localhost", 7001);
			
			List<MomoTrace> r = searchClient.traceSearch(query);
			
			System.out.println("Size: " + r.size());
			
			for (MomoTrace t : r)
			 {
				System.out.print("\t"+ t.getHost());
				System.out.print("\t"+ t.getApp());
				System.out.print("\t"+ t.getDuration());
				System.out.print("\t"+ t.getMessage());
				// Date(long) reads the client timestamp as epoch milliseconds.
				System.out.println("\t" + new Date(t.getTsclient()));
			 }
		
	
		
	}
	
	
}
