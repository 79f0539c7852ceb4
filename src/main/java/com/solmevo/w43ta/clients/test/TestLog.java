/*
 * Drives twenty trace clients with a stream of debug, info, warning and error calls, then closes
 * them. The clients are static fields created once when the class loads and shared by every
 * TestLog instance. main builds a new instance on each of 10000 iterations. Its constructor logs
 * through all twenty clients, then main randomly calls one of three methods that log plain
 * messages, custom-map entries or exceptions. Each iteration makes 40 or 45 logging calls. The
 * clients are closed only after the loop, in groups of five, and two HTTP system properties are
 * printed last.
 */
package com.solmevo.w43ta.clients.test;

import com.solmevo.w43ta.clients.W43taMomoCustomMap;
import com.solmevo.w43ta.clients.W43taMomoTraceClient;
import com.solmevo.w43ta.exceptions.MomoClientAvroMarshallerException;

import java.io.IOException;
import java.util.Date;
import java.util.Random;

/**
 * Holds no instance state, so every instance writes through the same static clients; building many
 * TestLog objects adds log calls but creates no further clients.
 */
public class TestLog {
	
	/**
	 * The twenty clients are created in field order when the class is initialised, before main
	 * runs. Each gets a name built from the client class name plus a two-digit suffix, and its own
	 * third argument; the remaining arguments are the same for all. An exception thrown here
	 * surfaces as an ExceptionInInitializerError, and TestLog cannot be used after that.
	 */
	public static W43taMomoTraceClient _log1 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_01","integ_bigdata","w43ta","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log2 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_02","integ_bigdata","w43tc","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log3 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_03","integ_bigdata","w43tb","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log4 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_04","integ_bigdata","w43td","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log5 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_05","integ_bigdata","w43tf","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log6 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_06","integ_bigdata","w43tg","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log7 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_07","integ_bigdata","w43th","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log8 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_08","integ_bigdata","w43ti","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log9 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_09","integ_bigdata","w43tj","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log10 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_10","integ_bigdata","w43tk","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log11 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_11","integ_bigdata","w43tl","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log12 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_12","integ_bigdata","w43tm","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log13 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_13","integ_bigdata","w43tn","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log14 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_14","integ_bigdata","w43to","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log15 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_15","integ_bigdata","w43tp","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log16 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_16","integ_bigdata","w43tq","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log17 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_17","integ_bigdata","w43tr","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log18 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_18","integ_bigdata","w43ts","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log19 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_19","integ_bigdata","w43tt","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	public static W43taMomoTraceClient _log20 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_20","integ_bigdata","w43tu","YOUR-SECURITY-TOKEN","trace-host.example",80,false);
	
	public TestLog(){
		// The map is taken from _log1 and handed back to _log1 only. The other nineteen
		// constructor calls carry no custom data and log at info, except _log2 at debug and _log4
		// at warning.
		W43taMomoCustomMap custom = _log1.getNewCustomDataMap();
		custom.add("key_ts",new Date());
		custom.add("key_lt","esto es un texto con tÃ­ldes en una custom key");
		// key_li is added twice, first as an int and then as a long literal; W43taMomoCustomMap
		// decides how a repeated key is kept.
		custom.add("key_li",123456);
		custom.add("key_li",123456l);
		custom.add("key_dn",3.141592);
		_log1.info("Entrando en el constructor","group",custom);
		_log2.debug("Entrando en el constructor","group");
		_log3.info("Entrando en el constructor","group");
		_log4.warning("Entrando en el constructor","group");
		_log5.info("Entrando en el constructor","group");
		_log6.info("Entrando en el constructor","group");
		_log7.info("Entrando en el constructor","group");
		_log8.info("Entrando en el constructor","group");
		_log9.info("Entrando en el constructor","group");
		_log10.info("Entrando en el constructor","group");
		_log11.info("Entrando en el constructor","group");
		_log12.info("Entrando en el constructor","group");
		_log13.info("Entrando en el constructor","group");
		_log14.info("Entrando en el constructor","group");
		_log15.info("Entrando en el constructor","group");
		_log16.info("Entrando en el constructor","group");
		_log17.info("Entrando en el constructor","group");
		_log18.info("Entrando en el constructor","group");
		_log19.info("Entrando en el constructor","group");
		_log20.info("Entrando en el constructor","group");
	}
	
	/**
	 * Logs one plain message through every client, mixing debug, info and warning levels; no
	 * custom data or exception is attached.
	 */
	void methodA(){
		_log1.warning("Entrando en el metodo A");
		_log2.debug("Entrando en el metodo A");
		_log3.info("Entrando en el metodo A");
		_log4.debug("Entrando en el metodo A");
		_log5.info("Entrando en el metodo A");
		_log6.debug("Entrando en el metodo A");
		_log7.info("Entrando en el metodo A");
		_log8.warning("Entrando en el metodo A");
		_log9.info("Entrando en el metodo A");
		_log10.info("Entrando en el metodo A");
		_log11.debug("Entrando en el metodo A");
		_log12.info("Entrando en el metodo A");
		_log13.info("Entrando en el metodo A");
		_log14.debug("Entrando en el metodo A");
		_log15.info("Entrando en el metodo A");
		_log16.info("Entrando en el metodo A");
		_log17.info("Entrando en el metodo A");
		_log18.info("Entrando en el metodo A");
		_log19.info("Entrando en el metodo A");
		_log20.info("Entrando en el metodo A");
	}
	
	/**
	 * Builds one nine-entry map from _log1 and reuses it for _log2 to _log4, so a map obtained
	 * from one client is passed to others. _log5 to _log13 each get a new
	 * MomoClientAvroMarshallerException that is never thrown, so it carries only its message and
	 * the stack trace captured where it is constructed here.
	 */
	void methodB(){
		W43taMomoCustomMap custom = _log1.getNewCustomDataMap();
		custom.add("clave1_lt","valor_1");
		custom.add("clave2_lt","valor_2");
		custom.add("clave3_lt","valor_3");
		custom.add("clave4_lt","valor_4");
		custom.add("clave5_lt","valor_5");
		custom.add("clave6_lt","valor_6");
		custom.add("clave7_lt","valor_7");
		custom.add("clave8_lt","valor_8");
		custom.add("clave9_lt","valor_9");
		
		_log1.debug("Entrando en el metodo B");
		_log2.warning("Entrando en el metodo A",custom);
		_log3.info("Entrando en el metodo A",custom);
		_log4.warning("Entrando en el metodo A",custom);
		_log5.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log6.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log7.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log8.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log9.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log10.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log11.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log12.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log13.error("Entrando en el metodo A",new MomoClientAvroMarshallerException("error en la serializacion a avro"));
		_log14.debug("Entrando en el metodo B");
		_log15.warning("Entrando en el metodo A");
		_log16.info("Entrando en el metodo A");
		_log17.warning("Entrando en el metodo A");
		_log18.warning("Entrando en el metodo A");
		_log19.warning("Entrando en el metodo A");
		_log20.warning("Entrando en el metodo A");
	}
	
	/**
	 * Logs five plain messages, then forces a NullPointerException and passes that same exception
	 * object to all twenty clients at error level, so the error path receives an exception that
	 * was really thrown.
	 */
	void methodC() {
		_log1.info("Entrando en el metodo C");
		_log2.info("Entrando en el metodo C");
		_log3.debug("Entrando en el metodo C");
		_log4.debug("Entrando en el metodo C");
		_log5.warning("Entrando en el metodo C");
		String a= null;
		try{
			// deliberately triggers a NullPointerException to log an error
			a.charAt(0);
		}catch(Exception e){
			_log1.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log2.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log3.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log4.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log5.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log6.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log7.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log8.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log9.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log10.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log11.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log12.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log13.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log14.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log15.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log16.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log17.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log18.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log19.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
			_log20.error("Se ha producido una excepcion en el canal al ejecutar el metodo C",e);
		}
	}
	
	/**
	 * Returns a value from min to max with both ends included. It needs max >= min, and the width
	 * max - min + 1 must fit in a positive int; otherwise nextInt throws IllegalArgumentException.
	 * For randInt(0,2) the bound is 3, so nextInt yields 0, 1 or 2, and adding 0 leaves that value
	 * unchanged.
	 */
	public static int randInt(int min, int max) {
	    
	    Random rand = new Random();

	    // nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
	    int randomNum = rand.nextInt((max - min) + 1) + min;

	    // For randInt(1,1) the bound is 1, so nextInt(1) is always 0 and the result is always 1.
	    return randomNum;
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		TestLog test = null;
		
    	for (int i = 0; i < 10000; i++) {
    		System.out.println("bucles pre sleep::: "+i);
			// randInt(1,1) is always 1, so every iteration sleeps for one millisecond between the
			// two progress prints.
			Thread.sleep(randInt(1,1));
    		System.out.println("bucles post sleep::: "+i);
    		// A fresh instance is built on each iteration, so the constructor's twenty log calls
    		// repeat 10000 times.
    		test = new TestLog();
    		// choice is 0, 1 or 2: 0 picks methodA, 1 picks methodB and 2 picks methodC. The last
    		// test therefore always holds when it is reached, and no iteration skips a method.
    		// This adds 20, 20 or 25 calls to the constructor's 20.
    		int choice = randInt(0,2);
    		if(choice < 1){
    			test.methodA();
    		}else if(choice < 2){
    			test.methodB();
    		}else if(choice < 3){
    			test.methodC();
    		}
    	}	

    	// Closing waits until the loop has finished, so no log call is made on a closed client;
    	// the prints mark progress through the four groups of five.
    	System.out.println("cerrando los pools 5::: ");


		_log1.close();
		_log2.close();
		_log3.close();
		_log4.close();
		_log5.close();

    	System.out.println("cerrando los pools 10::: ");
		_log6.close();
		_log7.close();
		_log8.close();
		_log9.close();
		_log10.close();

    	System.out.println("cerrando los pools 15::: ");
		_log11.close();
		_log12.close();
		_log13.close();
		_log14.close();
		_log15.close();

    	System.out.println("cerrando los pools 20::: ");
		_log16.close();
		_log17.close();
		_log18.close();
		_log19.close();
		_log20.close();
		
		// System.getProperty returns null for an unset property, so these lines print null unless
		// the JVM was started with these properties set.
		System.out.println("http.keepAlive: "+ System.getProperty("http.keepAlive"));
		System.out.println("http.maxConnections: "+ System.getProperty("http.maxConnections"));
	}
}
