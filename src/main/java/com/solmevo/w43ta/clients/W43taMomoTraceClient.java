/*
 * Builds trace events (debug, info, warning, error) as Avro records and delivers them in one of
 * two ways: printed to the console, or, in remote mode, sent as HTTP POSTs to a trace service. It
 * also registers CPU and memory gauges in a metrics registry. Instances are cached per name by the
 * static getInstance, and the constructor sets up the executor, the HTTP client and the gauges.
 * Each level method fills the shared momotrace field through basePopulate under the instance lock;
 * asyncSend then serializes it and hands the bytes to the executor, so the caller never waits for
 * delivery. Client, request and desktop context values come from per-thread variables set through
 * setPortableContext, with a reflective scan of the thread's thread locals as fallback.
 */
package com.solmevo.w43ta.clients;

import com.codahale.metrics.Gauge;
import com.codahale.metrics.MetricRegistry;
import com.solmevo.w43ta.exceptions.MomoClientAvroMarshallerException;
import com.solmevo.w43ta.exceptions.MomoClientRuntimeException;
import com.solmevo.w43ta.metrics.MomoMetricsRegistryFactory;
import com.solmevo.w43ta.pojo.avro.utils.SerializerUtil;
import com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;
import com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE;
import com.solmevo.w43ta.pojo.httpclient.utils.AvroBinaryHttpEntity;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * Closeable so that close can drain the executor, release the HTTP client and stop the metrics
 * factory; a closed instance stays cached in loggersPool.
 */
public class W43taMomoTraceClient implements Closeable {

	
	/**
	 * Fixed-size executor that runs every send; setPool replaces it, both at construction and
	 * after a rejected submission.
	 */
	private ExecutorService pool;
	/**
	 * Stored so setPool can rebuild the executor with the same target after a rejection; also read
	 * by each HTTP task when it runs and by getMetricsInstance.
	 */
	private String server;
	private int port;
	/**
	 * Thread count for the executor: 2 in local mode, 10 otherwise; it must be set before setPool
	 * reads it.
	 */
	private int poolSize;
	/**
	 * Built only in remote mode by setPool; it stays null in local mode, which close checks before
	 * closing it.
	 */
	private CloseableHttpClient httpClient;
	private final static String SERVICE_PATH = "/w43taLogApiWAR/traceservice/sync/avro/add";
	private final static String SERVICE_PROTOCOL = "http";
	/**
	 * Record of the event currently being built; each basePopulate call replaces it and it is read
	 * right after, which is why every full level method is synchronized on the instance.
	 */
	private MomoTrace momotrace;
	
	/**
	 * The constant name becomes the fourth dot-separated segment of every metric name built by
	 * getMetricName.
	 */
	public static enum METRIC_TYPE {
		GAUGE,
	    HISTOGRAM,
	    METER,
	    TIMER,
	    COUNTER
	}
	
	//Contexto CLI
	private static final ThreadLocal<String> threadLocalclientUUID = new ThreadLocal<String>();
	//Contexto REQ
	private static final ThreadLocal<String> threadLocalrequestUUID = new ThreadLocal<String>();
	//Contexto DESKTOP
	private static final ThreadLocal<String> threadLocalDesktop = new ThreadLocal<String>();
	
	//cli req desktop
	
	
	
	private String token;
	/**
	 * getInstance always passes TRACE here, and basePopulate copies it into each record.
	 */
	private TYPE type;
	private String service;
	private String app; //aplicacion
	/**
	 * Holds the weblogic.Name system property when it is set and non-empty, else null; it is also
	 * the node segment of metric names, where a null prints as the text null.
	 */
	private String node;
	/**
	 * Local host name resolved once in the constructor, or null if resolution fails, in which case
	 * records carry no host.
	 */
	private String host;
	/**
	 * Console threshold in local mode: events ranked below it are not printed, and a null
	 * threshold prints every level; remote sends ignore it.
	 */
	private LEVEL mininunLevel = LEVEL.DEBUG;
	
	/**
	 * Lowercases with the default locale; null comes back unchanged.
	 */
	private String toLowerCase(String s){
		if (s!=null) return s.toLowerCase();
		return s;
	}
	
	
	/**
	 * Delegates to W43taMomoCustomMap.getInstance; basePopulate copies a custom map into a record
	 * only when the map is non-empty.
	 */
	public W43taMomoCustomMap getNewCustomDataMap(){
		return W43taMomoCustomMap.getInstance();
	}
	
	public LEVEL getMinimunLevel() {
		return mininunLevel;
	}
	
	/**
	 * Read on every asyncSend, so a change applies from the next event on.
	 */
	public void setMinimunLevel(LEVEL mininunLevel) {
		this.mininunLevel = mininunLevel;
	}
	
	/**
	 * Charset used to encode each message before it is decoded again as UTF-8 in basePopulate; an
	 * unsupported name makes that step keep the raw message.
	 */
	private String encoding = "UTF-8";

	/**
	 * Cache of clients keyed by name; it is a plain HashMap and is touched only inside the
	 * synchronized getInstance.
	 */
	private static Map<String, W43taMomoTraceClient> loggersPool = new HashMap<String, W43taMomoTraceClient>();
	
	/**
	 * True sends events to standard output and builds no HTTP client; false posts every event to
	 * the server.
	 */
	private boolean islocal=true;
	
	public void setEncoding(String enc){
		this.encoding = enc;
	}
	
	/**
	 * Builds a single-quoted string with keys in a fixed order that setPortableContext parses
	 * back. For example, service Pay, app Web, client context 0123456789 and nothing else gives
	 * {'service':'pay','app':'web','clicontext':'0123456789','reqcontext':'','desktop':''}. Each
	 * context getter may scan the thread's thread locals when its own value is unset.
	 */
	public String getPortableContext(){
		String result="{";
		if (service != null) 				result += "'service':'" + toLowerCase(service) + "',"; 							else result += "'service':'',";
		if (app != null) 					result += "'app':'" + toLowerCase(app) + "',"; 										else result += "'app':'',";
		if (getCliContext() != null) 		result += "'clicontext':'" + getCliContext() + "',"; 								else result += "'clicontext':'',";
		if (getReqContext() != null) 		result += "'reqcontext':'" + getReqContext() + "',"; 								else result += "'reqcontext':'',";
		if (getDesktop() != null) 			result += "'desktop':'" + getDesktop() + "'}"; 										else result += "'desktop':''}";
		return result;
	}
	
	/**
	 * Clears the three values for the calling thread only; remove drops the entries instead of
	 * leaving null values in the thread's map.
	 */
	public void cleanPortableContext(){
		if (getThreadLocalCliContext().get() !=null) {
			getThreadLocalCliContext().set(null);
			getThreadLocalCliContext().remove();
		}
		if (getThreadLocalDesktop().get() !=null) {
			getThreadLocalDesktop().set(null);
			getThreadLocalDesktop().remove();
		}
		if (getThreadLocalReqContext()!=null) {
			getThreadLocalReqContext().set(null);
			getThreadLocalReqContext().remove();
		}
	}
	
	/**
	 * Each value runs from just past its opening marker (14 characters for clicontext and
	 * reqcontext, 11 for desktop) to the start of the next key. So the input must keep the order
	 * clicontext, reqcontext, desktop, and no value may contain those closing sequences. A key is
	 * read only when its marker sits past position 0, service and app are ignored, and an empty
	 * value stores null. A null or empty argument clears all three values.
	 */
	public void setPortableContext(String serializedPortableContext){
		if (serializedPortableContext!=null && serializedPortableContext.compareTo("") != 0){
			if (serializedPortableContext.indexOf("'clicontext':'")>0){
				String cc = serializedPortableContext.substring(serializedPortableContext.indexOf("'clicontext':'")+14,serializedPortableContext.indexOf("','reqcontext':"));
				if (cc!=null && cc.length()>0) threadLocalclientUUID.set(cc);
				else threadLocalclientUUID.set(null);
			}
			if (serializedPortableContext.indexOf("'reqcontext':'")>0){
				String rq = serializedPortableContext.substring(serializedPortableContext.indexOf("'reqcontext':'")+14,serializedPortableContext.indexOf("','desktop':"));
				if (rq!=null && rq.length()>0) threadLocalrequestUUID.set(rq);
				else threadLocalrequestUUID.set(null);
			}
			if (serializedPortableContext.indexOf("'desktop':'")>0){
				String de = serializedPortableContext.substring(serializedPortableContext.indexOf("'desktop':'")+11,serializedPortableContext.indexOf("'}"));
				if (de!=null && de.length()>0) threadLocalDesktop.set(de);
				else threadLocalDesktop.set(null);
			}
		}
		else {
			cleanPortableContext();
		}
	}
	
	/**
	 * True only when the whole string is five alphanumeric groups of 8, 4, 4, 4 and 12 characters
	 * joined by hyphens. Any exception, such as from a null argument, yields false, and the
	 * pattern is compiled on each call.
	 */
	private static boolean isReqContext(String s) {
		try{
		String pattern= "[A-Za-z0-9]{8}-[A-Za-z0-9]{4}-[A-Za-z0-9]{4}-[A-Za-z0-9]{4}-[A-Za-z0-9]{12}";

		Pattern p = Pattern.compile(pattern);
		return p.matcher(s).matches();
		}
		catch(Exception e){
			return false;
		} 
	}
	/**
	 * True only for exactly ten digits; in the thread-local scan it runs after isReqContext, so it
	 * decides only strings that failed that test.
	 */
	private static boolean isCliContext(String s) {
		try{
		String pattern= "^[0-9]{10}$";

		Pattern p = Pattern.compile(pattern);
		return p.matcher(s).matches();
		}
		catch(Exception e){
			return false;
		} 
	}
	
	private static boolean isDesktopContext(String s) {
		try{
		String pattern= "^[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}$";

		Pattern p = Pattern.compile(pattern);
		return p.matcher(s).matches();
		}
		catch(Exception e){
			return false;
		} 
	}
	
	/**
	 * Reads the calling thread's private thread-local table by reflection and returns {cli, req,
	 * desktop}, taken from String values held by plain ThreadLocal entries. A value is tested
	 * against the request pattern first, then client, then desktop, so each string fills at most
	 * one slot. When several entries match one slot, the last in table order wins. Any failure,
	 * including a thread with no thread-local map, prints the stack trace and leaves unfilled
	 * slots null.
	 */
	private static String[] zkHack(){
		String cli=null;
		String req=null;
		String dek=null;
		
		try {
		    // Get a reference to the thread locals table of the current thread
		    Thread thread = Thread.currentThread();
		    // threadLocals and ThreadLocalMap.table are private JDK fields, so setAccessible is
		    // needed before they can be read.
		    Field threadLocalsField = Thread.class.getDeclaredField("threadLocals");
		    threadLocalsField.setAccessible(true);
		    Class threadLocalMapKlazz = Class.forName("java.lang.ThreadLocal$ThreadLocalMap");
			Field tableField = threadLocalMapKlazz.getDeclaredField("table");
		    tableField.setAccessible(true);
		    Object table = tableField.get(threadLocalsField.get(thread));
		
		    // The key to the ThreadLocalMap is a WeakReference object. The referent field of this object
		    // is a reference to the actual ThreadLocal variable
		    @SuppressWarnings("rawtypes")
			WeakReference<ThreadLocal>[] threadLocalEntries = (WeakReference[]) table;
		    for (WeakReference<ThreadLocal> weakReference : threadLocalEntries) {
			 // Classify the String value of the thread local (if we got any reference)
		    	if(weakReference!=null && weakReference.get()!=null && weakReference.get().get()!=null && weakReference.get().getClass().equals(ThreadLocal.class)) {
					if(weakReference.get().get().getClass().equals(String.class)) {
						if (isReqContext(weakReference.get().get().toString()))
							req= weakReference.get().get().toString();
						else if (isCliContext(weakReference.get().get().toString()))
							cli= weakReference.get().get().toString();
						else if (isDesktopContext(weakReference.get().get().toString()))
							dek= weakReference.get().get().toString();
					}
		    	}
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		}
		String[] contexts = {cli,req,dek};
		return contexts;
	}
	
	/**
	 * cleanPortableContext goes through these protected accessors, while setPortableContext and
	 * the private context getters use the static fields directly.
	 */
	protected ThreadLocal<String> getThreadLocalCliContext() {
		return threadLocalclientUUID;
	}
	protected ThreadLocal<String> getThreadLocalReqContext() {
		return threadLocalrequestUUID;
	}
	protected ThreadLocal<String> getThreadLocalDesktop() {
		return threadLocalDesktop;
	}
	
	/**
	 * A non-empty per-thread value is returned as is; a null value triggers a full thread-local
	 * scan, and an empty string returns null without scanning. getDesktop and getReqContext apply
	 * the same rule using slots 2 and 1.
	 */
	private String getCliContext(){
		if (threadLocalclientUUID.get()!=null && threadLocalclientUUID.get().length()>0) return threadLocalclientUUID.get();
		else if (threadLocalclientUUID.get()==null) return zkHack()[0];
		else return null;
	}
	
	private String getDesktop(){
		if (threadLocalDesktop.get()!=null && threadLocalDesktop.get().length()>0) return threadLocalDesktop.get();
		else if (threadLocalDesktop.get()==null) return zkHack()[2];
		else return null;
	}
	
	private String getReqContext(){
		if (threadLocalrequestUUID.get()!=null && threadLocalrequestUUID.get().length()>0) return threadLocalrequestUUID.get();
		else if (threadLocalrequestUUID.get()==null) return zkHack()[1];
		else return null;
	}

	
	/**
	 * Joins the lowercased service, the node, the app as passed, the type name and the description
	 * with dots; for example, service Pay, node n1, app all, GAUGE and memory.used give
	 * pay.n1.all.GAUGE.memory.used.
	 */
	public String getMetricName(METRIC_TYPE metricType, String app, String description) {
		return toLowerCase(service)+ "." +node+"."+app+"." + metricType + "." + description;
	}
	
	/**
	 * Same as the three-argument form, but uses this client's own app, lowercased.
	 */
	public String getMetricName(METRIC_TYPE metricType, String description) {
		return toLowerCase(service)+ "." +node+"."+ toLowerCase(app) +"." + metricType + "." + description;
	}
	
	/**
	 * Hands the lowercased service and app plus token, server, port and mode to the factory on
	 * every call; startCPUMemoryMetrics calls it up to four times.
	 */
	public MetricRegistry getMetricsInstance() {
		return MomoMetricsRegistryFactory.getInstance(toLowerCase(service), toLowerCase(app), token, server, port, islocal);
		
	}
	
	/**
	 * Registramos en la instancia MomoInstance Métricas del CPU y del Memory Usage
	 */
	private void startCPUMemoryMetrics() {
		// Percentage of the current heap in use: 256 MB free of 1024 MB total gives (1 - 0.25) *
		// 100 = 75, truncated to a long.
		Gauge<Long> usedMemory = new Gauge<Long>() {
			@Override
			public Long getValue() {
				Runtime runtime = Runtime.getRuntime();
				return (long) ((1.0 - ((runtime.freeMemory() * 1.0) / (runtime.totalMemory() * 1.0))) * 100.0);
			}
			
		};
		
		// System load per core as a percentage: a load of 3.0 on 4 cores gives 75. The JDK reports
		// a negative load when none is available, and the gauge then reads below zero.
		Gauge<Long> loadAverage = new Gauge<Long>() {
			@Override
			public Long getValue() {
				OperatingSystemMXBean osBean = ManagementFactory.getOperatingSystemMXBean();
				int cores = Runtime.getRuntime().availableProcessors();				
				return (long) (osBean.getSystemLoadAverage() * 100.0 / cores);
			}
			
		};
		
		// The containsKey guard matters because MetricRegistry.register throws when a name is
		// already registered in that registry.
		if (!getMetricsInstance().getMetrics().containsKey(getMetricName(METRIC_TYPE.GAUGE, "all", "memory.used"))) {
			getMetricsInstance().register(getMetricName(METRIC_TYPE.GAUGE, "all", "memory.used"), usedMemory);
		}
		if (!getMetricsInstance().getMetrics().containsKey(getMetricName(METRIC_TYPE.GAUGE, "all", "load.average"))) {
			getMetricsInstance().register(getMetricName(METRIC_TYPE.GAUGE, "all", "load.average"), loadAverage);
		}
	}
	
	/**
	 * Reached only through getInstance. poolSize must be set before setPool, and setPool must run
	 * before the gauges because getMetricsInstance reads the server and port it stores. A thrown
	 * MomoClientRuntimeException means getInstance caches nothing.
	 */
	private W43taMomoTraceClient(TYPE type, String service,String application,String token, String server, int port, boolean islocal){
		this.islocal = islocal;
		this.poolSize = 10;
		if (islocal) this.poolSize=2;
		this.token=token;
		this.type=type;
		this.service = toLowerCase(service);
		this.app = toLowerCase(application);
		if (System.getProperty("weblogic.Name")!=null && System.getProperty("weblogic.Name").length()>0){
			this.node = System.getProperty("weblogic.Name");
		}
		try {
			this.host = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			this.host = null;
		}

		try {
			setPool(server, port);
		} catch (MalformedURLException e) {
			throw new MomoClientRuntimeException(e);
		} catch (InterruptedException e) {
			throw new MomoClientRuntimeException(e);
		} catch (ExecutionException e) {
			throw new MomoClientRuntimeException(e);
		}

		//Iniciamos las metrticas de CPU y MEMORY (se podria especificar un flag para indicar which metrics)
		startCPUMemoryMetrics();
	}

	
	//se mantiene el singleton cuando ses el mismo servicio y aplicacion
	public static W43taMomoTraceClient getInstance(String service,String application, String token, String serviceEndPoint, int port,boolean islocal){
		// Derives the cache key by concatenation; service pay and application web give
		// payweblogger.
		return getInstance(service+application+"logger",service, application,token, serviceEndPoint,port,islocal);
	}
	
	/**
	 * Synchronized on the class, so two threads asking for the same name get one client. For an
	 * existing name, the other arguments are ignored even when they differ.
	 */
	public static synchronized W43taMomoTraceClient getInstance(String name,String service,String application,String token,String serviceEndPoint, int port, boolean islocal){
		
		if (loggersPool.get(name) != null ) {
			return loggersPool.get(name);
		}
		loggersPool.put(name, new W43taMomoTraceClient(TYPE.TRACE, service, application,token, serviceEndPoint,port, islocal));		
		return loggersPool.get(name);
	}	
	
	/**
	 * Replaces momotrace with a new record holding the fixed client fields and a timestamp: the
	 * given one, or the current time when null. It also copies the three contexts and the message,
	 * which is encoded with encoding and decoded as UTF-8, so a null message throws
	 * NullPointerException. Duration is kept only above zero and custom data only when its map is
	 * non-empty.
	 */
	private void basePopulate(String message, Long duration, Long timestamp, W43taMomoCustomMap customData){
		momotrace = new MomoTrace();
		momotrace.setToken(token);
		momotrace.setType(type);
		momotrace.setService(toLowerCase(service));
		momotrace.setApp(toLowerCase(app));
		if (node != null) {
			// Reads the property again instead of the node field, and only when the constructor
			// found it set.
			momotrace.setNode(System.getProperty("weblogic.Name"));
		}
		if (host != null) {
			momotrace.setHost(host);
		}
		if (timestamp == null) {
			momotrace.setTsclient(System.currentTimeMillis());
		} else {
			momotrace.setTsclient(timestamp);
		}
		momotrace.setReqcontext(getReqContext());
		momotrace.setClicontext(getCliContext());
		momotrace.setDesktop(getDesktop());
		try {
			momotrace.setMessage(new String(message.getBytes(encoding), "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			momotrace.setMessage(message);
		}
		if (duration!=null && duration>0) momotrace.setDuration(duration);
		if (customData!= null && customData.getMap()!= null && customData.getMap().size() > 0) {
			momotrace.setCustomdata(customData.getMap());
		}
	}
	
	/**
	 * The public debug overloads fill missing arguments with null and call the private form with
	 * code info turned off.
	 */
	public void debug(String message, Long duration, W43taMomoCustomMap customData){
		debug(message, duration, customData, null, null, false);
	}

	public void debug(String message, String group, W43taMomoCustomMap customData){
		debug(message, null, customData, group, null, false);
	}

	public void debug(String message, W43taMomoCustomMap customData){
		debug(message, null, customData, null, null, false);
	}

	public void debug(String message, Long duration){
		debug(message, duration, null, null, null, false);
	}
	
	public void debug(String message, String group){
		debug(message, null, null, group, null, false);
	}

	public void debug(String message){
		debug(message, null, null, null, null, false);
	}

	public void debug(String message, W43taMomoCustomMap customData, Long timestamp){
		debug(message, null, customData, null, timestamp, false);
	}
	
	public void debug(String message, Long duration, W43taMomoCustomMap customData, String group, Long timestamp) {
		debug(message, duration, customData, group, timestamp, false);
	}

	
	
	
	
	/**
	 * Solo usaremos este debug cuando queramos traza de ejecucion: Actualmente lo inhabilitamso.
	 * @param message
	 * @param duration
	 * @param customData
	 * @param time
	 */
	private synchronized void debug(String message, Long duration, W43taMomoCustomMap customData, String group, Long time,boolean isEnabledCodeInfo){
		// Only RejectedExecutionException is handled; the executor raises it for submissions after
		// it has been shut down.
		try {
		basePopulate(message, duration, time, customData);
		momotrace.setEvent(LEVEL.DEBUG);
		if (group!=null) momotrace.setGroup(group);
		
		// Code info comes from the stack frame three levels up, which is the code that called a
		// public debug overload.
		if(isEnabledCodeInfo) {
			//No va muy alto de caudal el poner esto
			String[] codeInfo = getRuntimeClassNameMethodNameAndLineNumber();
			momotrace.setClassName(codeInfo[0]);
			momotrace.setMethodName(codeInfo[1]);
			momotrace.setLine(codeInfo[2]);
		}
		
		asyncSend(momotrace, LEVEL.DEBUG);
		}catch(RejectedExecutionException e) {
			// After a rejection the executor is closed and rebuilt with the stored server and
			// port, so later events go out again; the rejected event is not resent.
			System.err.println("-----------------> capturando error y cerrando momo instance" );
			try {
				close();
				setPool(server, port);
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
			
		}
		
	}

	/**
	 * These overloads mirror the debug ones and delegate to the synchronized five-argument form.
	 */
	public void info(String message, Long duration, W43taMomoCustomMap customData){
		info(message, duration, customData, null, null);
	}

	public void info(String message, String group, W43taMomoCustomMap customData){
		info(message, null, customData, group, null);
	}

	public void info(String message, W43taMomoCustomMap customData){
		info(message, null, customData, null, null);
	}

	public void info(String message, Long duration){
		info(message, duration, null, null, null);
	}
	
	public void info(String message, String group){
		info(message, null, null, group, null);
	}

	public void info(String message){
		info(message, null, null, null, null);
	}

	public void info(String message, W43taMomoCustomMap customData, Long timestamp){
		info(message, null, customData, null, timestamp);
	}


	/**
	 * Same flow as debug without code info: build, mark INFO, add the group, submit, and on
	 * rejection close and rebuild the executor.
	 */
	public synchronized void info(String message, Long duration, W43taMomoCustomMap customData, String group, Long timestamp){
		try {
		basePopulate(message, duration, timestamp, customData);
		momotrace.setEvent(LEVEL.INFO);
		if (group!=null) momotrace.setGroup(group);
		asyncSend(momotrace, LEVEL.INFO);
		}catch(RejectedExecutionException e) {
			System.err.println("-----------------> capturando error y cerrando momo instance" );
			try {
				close();
				setPool(server, port);
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
			
		}
	}
	
	public void warning(String message, Long duration, W43taMomoCustomMap customData){
		warning(message, duration, customData, null, null);
	}
	
	public void warning(String message, String group, W43taMomoCustomMap customData){
		warning(message, null, customData, group, null);
	}

	public void warning(String message, W43taMomoCustomMap customData){
		warning(message, null, customData, null, null);
	}

	public void warning(String message, Long duration){
		warning(message, duration, null, null, null);
	}

	public void warning(String message, String group){
		warning(message, null, null, group, null);
	}

	public void warning(String message){
		warning(message, null, null, null, null);
	}

	public void warning(String message, W43taMomoCustomMap customData, Long timestamp){
		warning(message, null, customData, null, timestamp);
	}


	/**
	 * Same flow as info, marked WARNING.
	 */
	public synchronized void warning(String message, Long duration, W43taMomoCustomMap customData, String group, Long timestamp){

		try {
		basePopulate(message, duration, timestamp, customData);
		momotrace.setEvent(LEVEL.WARNING);
		if (group!=null) momotrace.setGroup(group);
		asyncSend(momotrace, LEVEL.WARNING);
		}catch(RejectedExecutionException e) {
			System.err.println("-----------------> capturando error y cerrando momo instance" );
			try {
				close();
				setPool(server, port);
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
			
		}
	}

	public void error(String message, Throwable t, Long duration, W43taMomoCustomMap customData){
		error(message, t, duration, customData, null, null);
	}

	public void error(String message, Throwable t, String group, W43taMomoCustomMap customData){
		error(message, t, null, customData, group, null);
	}

	public void error(String message, Throwable t, W43taMomoCustomMap customData){
		error(message, t, null, customData, null, null);
	}

	public void error(String message, Throwable t, Long duration){
		error(message, t, duration, null, null, null);
	}

	public void error(String message, Throwable t, String group){
		error(message, t, null, null, group, null);
	}

	public void error(String message, Throwable t){
		error(message, t, null, null, null, null);
	}
	
	public void error(String message){
		error(message, null, null, null, null, null);
	}

	public void error(String message, Throwable t, W43taMomoCustomMap customData, Long timestamp){
		error(message, t, null, customData, null, timestamp);
	}
	
	/**
	 * Like info, and also stores the printed stack trace of t when t is not null; error(String)
	 * passes null, so no stack trace is set.
	 */
	public synchronized void error(String message, Throwable t, Long duration, W43taMomoCustomMap customData, String group, Long timestamp){
		try {
		basePopulate(message, duration, timestamp, customData);
		momotrace.setEvent(LEVEL.ERROR);
		if (group!=null) momotrace.setGroup(group);
		if (t!=null) momotrace.setStacktrace(stacktrace2String(t));
		asyncSend(momotrace, LEVEL.ERROR);
		}catch(RejectedExecutionException e) {
			System.err.println("-----------------> capturando error y cerrando momo instance" );
			try {
				close();
				setPool(server, port);
			} catch (Exception e1) {
				e1.printStackTrace();
			} 
			
		}
	}

	/**
	 * Returns the printStackTrace output as text, or an empty string for a null throwable.
	 */
	private static String stacktrace2String(Throwable t) {
		StringWriter sw = new StringWriter();
		if (t != null) {
			PrintWriter pw = new PrintWriter(sw);
			t.printStackTrace(pw);
		}
		return sw.toString();
	}

	private static String[] getRuntimeClassNameMethodNameAndLineNumber() {
		// Index 3 steps past this method, the private debug and the public debug overload to reach
		// their caller; from any other call depth it names a different frame.
		StackTraceElement stackTraceElement = new Throwable().getStackTrace()[3];
		String[] result = {stackTraceElement.getClassName(), stackTraceElement.getMethodName(), stackTraceElement.getLineNumber()+""};
		return result;
	}

	
	/**
	 * Each call creates a new fixed executor of poolSize threads and stores server and port. In
	 * remote mode it also builds an HTTP client whose pool allows 20 connections in total and 15
	 * per route, including the server route.
	 */
	private void setPool(String server, int port) throws MalformedURLException, InterruptedException,
	ExecutionException {
		this.pool = Executors.newFixedThreadPool(this.poolSize);
		this.server = server;
		this.port = port;
		
		if(!islocal) {
			//setting connection pool
			PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager();
			// Increase max total connection to 20
			cm.setMaxTotal(20);
			// Increase default max connection per route to 15
			cm.setDefaultMaxPerRoute(15);
			// Increase max connections for the server route
			HttpHost serverHost = new HttpHost(this.server, port);
			cm.setMaxPerRoute(new HttpRoute(serverHost), 15);
			httpClient = HttpClients.custom().setConnectionManager(cm).build();
		}
	}
	

	
	/**
	 * Ranks DEBUG as 0 up to ERROR as 3, and any other level as 0, then returns true when the
	 * current rank is at least the reference; WARNING against INFO is 2 >= 1, so true.
	 */
	private boolean isGreater(LEVEL currentLevel, LEVEL referenceLevel) {
		int cl = 0;
		switch (currentLevel) {
		case DEBUG: cl = 0; break;
		case INFO: cl =1; break;
		case WARNING: cl = 2; break;
		case ERROR: cl = 3; break;
		default : break;
		}
		int rl = 0;
		switch (referenceLevel) {
		case DEBUG: rl = 0; break;
		case INFO: rl =1; break;
		case WARNING: rl = 2; break;
		case ERROR: rl = 3; break;
		default : break;
		}
		return (cl >= rl) ;
	}
	
	
	/**
	 * Serializes before choosing a route, so marshalling errors surface on the caller's thread as
	 * MomoClientRuntimeException. In local mode, console output depends on the minimum level; in
	 * remote mode every level is posted. The returned Future is not kept, so delivery results are
	 * never observed.
	 */
	private void asyncSend(MomoTrace trace, LEVEL level) {
		try {
			byte[] avroMessageBytes = SerializerUtil.avro2byteArray(trace);
			if (islocal){
				if (getMinimunLevel() == null){
					// en el caso de que no se indique minmunlevel escribira a consola
					futureSendSystemOut(avroMessageBytes);
			    } else {
			    	if(isGreater(level, getMinimunLevel())){
						// en el caso de que se indique minmunlevel escribira a consola solo los niveles igual o mayor al nivel indicado, los menores no se enviaran
			    		futureSendSystemOut(avroMessageBytes);
					}
			    }
			} else {
				futureSendApacheHttp(avroMessageBytes);
			}
		} catch (MomoClientAvroMarshallerException e) {
			throw new MomoClientRuntimeException(e);
		} catch (IOException e) {
			throw new MomoClientRuntimeException(e);
		}
	}
	

	
	/**
	 * The task posts the bytes and returns the status code, or -1 when any exception occurs, which
	 * it discards. The finally block consumes the entity and closes the response so the pooled
	 * connection can be reused.
	 */
	private Future<Integer> futureSendApacheHttp(final byte[] avroMessageBytes) throws IOException {
		return pool.submit(new Callable<Integer>() {
			public Integer call() throws Exception {
				int i = -1;
				CloseableHttpResponse response = null;
				HttpEntity entity = null;
				HttpPost httpost = new HttpPost(SERVICE_PROTOCOL+"://"+W43taMomoTraceClient.this.server+":"+W43taMomoTraceClient.this.port+SERVICE_PATH);
	
			    // Create local HTTP context
			    HttpClientContext context = HttpClientContext.create();
				try{
					httpost.setEntity(new AvroBinaryHttpEntity(avroMessageBytes));
					response = httpClient.execute(httpost,context);
					entity = response.getEntity();
					i = response.getStatusLine().getStatusCode();
				} catch(Exception e){
				} finally{
					if (entity!=null) EntityUtils.consume(entity);
					if (response!=null) response.close();
				}
				return i;
			}
		});
	}
	
	/**
	 * Decodes the bytes back into a MomoTrace and prints one formatted entry; it returns 200, or
	 * 500 after writing the failure to standard error.
	 */
	private Future<Integer> futureSendSystemOut(final byte[] avroMessageBytes) throws IOException {
		return pool.submit(new Callable<Integer>() {
			public Integer call() throws Exception {
				int i = 200;
				try{
					System.out.println(avro2String(null, SerializerUtil.byteArray2AvroTrace(avroMessageBytes)));
				} catch(Exception e){
					//si no ha podido escribir 
					System.err.println("Error al escribir el mensaje en la consola " + e.getMessage());
					i=500;
				}
				return i;
			}
		});
	}
	
	/**
	 * Formats as [date] LEVEL, then an optional [reqcontext: R clicontext: C] block, then
	 * [service-app] or [service-app-group], then the message, with any stack trace on the next
	 * line; for example, [date] INFO [pay-web] started. The desktop value is not printed.
	 */
	private static String avro2String(String pattern, MomoTrace ae){
		StringWriter sw = new StringWriter();
		sw.append("["+new Date(ae.getTsclient())+"] "+ae.getEvent().toString());
		if(ae.getReqcontext() != null || ae.getClicontext() != null) {
			sw.append(" [");
			if(ae.getReqcontext() != null) {
				sw.append("reqcontext: "+ae.getReqcontext());
			}
			if (ae.getClicontext()!=null) sw.append(" clicontext: "+ae.getClicontext());
			sw.append("]");
		}
		sw.append(" [");sw.append(ae.getService());sw.append("-");sw.append(ae.getApp());
		if (ae.getGroup()!=null){
			sw.append("-");sw.append(ae.getGroup());
		}
		sw.append("]");
		sw.append(" ");sw.append(ae.getMessage());
		if (ae.getStacktrace()!=null){
			sw.append("\n");
			sw.append(ae.getStacktrace());
		}
		return sw.toString();
	}


	@Override
	public void close() throws IOException {
		try {
			this.pool.shutdown();
			// The HTTP client is closed only when all tasks finish within five seconds. The
			// metrics stop runs unless the wait is interrupted, in which case the stack trace is
			// printed and the stop is skipped.
			if (this.pool.awaitTermination(5, TimeUnit.SECONDS) && httpClient != null) httpClient.close();
			MomoMetricsRegistryFactory.stop();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
