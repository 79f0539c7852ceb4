package com.solmevo.w43ta.clients.test;

import java.util.Date;

public class TestRoundDate {

	public static void main(String[] args) {
		
		long timeMs = System.currentTimeMillis() - (15*60*1000);
		// round to the nearest quarter of an hour
		long roundedtimeMs =  Math.round((timeMs/((double)15*60*1000)))*(15*60*1000);
		
		System.out.println(new Date(roundedtimeMs));
		
	}

}
