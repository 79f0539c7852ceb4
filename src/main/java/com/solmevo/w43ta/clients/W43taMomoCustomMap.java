/*
 * Collects typed custom fields as string values under lowercase keys, and each add overload checks
 * that the key ends with the suffix for its value type before storing; callers get a fresh
 * instance from getInstance, add fields, then read the backing map.
 */
package com.solmevo.w43ta.clients;

import com.solmevo.w43ta.exceptions.MomoClientCustomFormatException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class W43taMomoCustomMap {

	
	private Map<String,String> cutoms = new HashMap<String,String>();
	
	private W43taMomoCustomMap (){}

	 public static W43taMomoCustomMap getInstance()
 		{
		 	return new W43taMomoCustomMap (); 
 		}

	 
	 /**
	  * Returns the live backing map, so changes made through it bypass the suffix checks.
	  */
	 public Map<String,String> getMap()
	 {
		 return this.cutoms;
	 }
	 
	 
	public void add(String key_lt, String value) throws MomoClientCustomFormatException
	{
		// The suffix test is case-sensitive on the raw key, while storage lowercases it: Amount_lt
		// is stored as amount_lt, Amount_LT is rejected, and a repeated key overwrites the earlier
		// value.
		if (!key_lt.endsWith("_lt"))
			throw new MomoClientCustomFormatException("El nombre de un campo ("+key_lt.toLowerCase()+") asociado a un valor tipo string debe finalizar en _lt");
		else
			this.cutoms.put(key_lt.toLowerCase(), String.valueOf(value));
	}
	 
	
	public void add(String key_li, Integer value)
	{
		
		if (!key_li.endsWith("_li"))
			throw new MomoClientCustomFormatException("El nombre de un campo ("+key_li.toLowerCase()+") asociado a un valor tipo Integer debe finalizar en _li");
		else
			this.cutoms.put(key_li.toLowerCase(), String.valueOf(value));
	}
	
	public void add(String key_li, Long value)
	{
		
		if (!key_li.endsWith("_li"))
			throw new MomoClientCustomFormatException("El nombre de un campo ("+key_li.toLowerCase()+") asociado a un valor tipo Long debe finalizar en _li");
		else
			this.cutoms.put(key_li.toLowerCase(), String.valueOf(value));
	}

	public void add(String key_ts, Date value) 
	{
		
		// The value is stored as epoch milliseconds; a null Date passes the suffix check and then
		// fails with NullPointerException.
		if (!key_ts.endsWith("_ts"))
			throw new MomoClientCustomFormatException("El nombre de un campo ("+key_ts.toLowerCase()+") asociado a un valor tipo timestamp debe finalizar en _ts (timestamp)");
		else
			this.cutoms.put(key_ts.toLowerCase(), String.valueOf(value.getTime()));
	}

	
	public void add(String key_dn, Double value)
	{	
		if (!key_dn.endsWith("_dn"))
			throw new MomoClientCustomFormatException("El nombre de un campo ("+key_dn.toLowerCase()+") asociado a un valor tipo double debe finalizar en _dn (double)");
		else
			this.cutoms.put(key_dn.toLowerCase(), String.valueOf(value));
	}
	
	 
	 
	 
}
