/*
 * Checks W43taMomoCustomMap's key rules: a typed add whose key has the wrong suffix throws
 * MomoClientCustomFormatException and stores nothing, while accepted keys are lower-cased and
 * values kept as strings.
 */
package com.solmevo.w43ta.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.solmevo.w43ta.exceptions.MomoClientCustomFormatException;

import java.util.Date;

import org.junit.Test;

public class W43taMomoCustomMapTest {

	/**
	 * Fails unless the add throws MomoClientCustomFormatException; any other exception escapes and
	 * errors the test.
	 */
	private static void assertRefused(Runnable add) {
		try {
			add.run();
			fail("a key with the wrong suffix was accepted");
		} catch (MomoClientCustomFormatException expected) {
		}
	}

	@Test
	public void typedKeysNeedTheirSuffix() {
		final W43taMomoCustomMap custom = W43taMomoCustomMap.getInstance();
		assertRefused(() -> custom.add("texto_li", "x"));
		assertRefused(() -> custom.add("entero_lt", 1));
		assertRefused(() -> custom.add("largo_dn", 1L));
		assertRefused(() -> custom.add("fecha_li", new Date()));
		assertRefused(() -> custom.add("doble_ts", 1.5));
		assertEquals(0, custom.getMap().size());
	}

	@Test
	public void keysAreLowerCasedAndDatesKeptAsMillis() {
		W43taMomoCustomMap custom = W43taMomoCustomMap.getInstance();
		custom.add("Pedido_lt", "A-17");
		custom.add("Alta_ts", new Date(1500000000000L));
		custom.add("Importe_dn", 12.5);
		assertEquals("A-17", custom.getMap().get("pedido_lt"));
		// A Date is stored as its epoch milliseconds in decimal, so 1500000000000L becomes
		// "1500000000000".
		assertEquals("1500000000000", custom.getMap().get("alta_ts"));
		assertEquals("12.5", custom.getMap().get("importe_dn"));
	}
}
