/*
 * Sends two info messages through one shared trace client, one from the constructor and one from
 * methodA, and then main closes that client.
 */
package com.solmevo.w43ta.clients.test;

import com.solmevo.w43ta.clients.W43taMomoTraceClient;

import java.io.IOException;
import java.util.Random;

public class TestSimpleLog{
	
	public static W43taMomoTraceClient _log1 = W43taMomoTraceClient.getInstance(W43taMomoTraceClient.class.getName()+"_01","bigdata","w43ta","SEURITY-TOKEN-ID","localhost",7001, false);
	
	public TestSimpleLog(){

		_log1.info("Mensajeeeeeeeeeeeeeeeeeeeeeeeee");
	}
	
	void methodA(){

		_log1.info("Mensajeeeeeeeeeeeeeeeeeeeeeeeee 2222222222222222");

	}
	
	void methodB(){

	}
	
	void methodC() {

	}
	
	/**
	 * For example, randInt(3, 5) calls nextInt(3), which gives 0 to 2; adding 3 gives 3 to 5.
	 */
	public static int randInt(int min, int max) {
	    
	    Random rand = new Random();

	    // nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
	    int randomNum = rand.nextInt((max - min) + 1) + min;

	    return randomNum;
	}


	public static void main(String[] args) throws IOException, InterruptedException {
		
		
		TestSimpleLog test = new TestSimpleLog();
		test.methodA();		
		
		// Runs only after both messages are sent.
		_log1.close();

	}
}
