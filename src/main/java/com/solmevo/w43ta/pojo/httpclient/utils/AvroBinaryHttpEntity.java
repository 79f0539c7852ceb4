package com.solmevo.w43ta.pojo.httpclient.utils;

import org.apache.http.Header;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;

/**
 * A binary http entity to send Avro Binary data in http request
 */
public class AvroBinaryHttpEntity extends ByteArrayEntity {

	public AvroBinaryHttpEntity(byte[] b) {
		super(b);
	}

	/**
	 * Returns the custom content type header for Avro content
	 */
	public Header getContentType() {
		// Always reports the Avro type, ignoring any value passed to setContentType on this
		// entity.
		return new BasicHeader("Content-Type", "application/x-avro");
	}

}
