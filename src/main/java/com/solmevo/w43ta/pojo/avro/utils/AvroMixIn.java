/*
 * Jackson mix-in whose ignored getSchema signature keeps matching classes' Avro Schema out of
 * JSON.
 */
package com.solmevo.w43ta.pojo.avro.utils;

import org.apache.avro.Schema;
import org.codehaus.jackson.annotate.JsonIgnore;

public abstract class AvroMixIn {

   @JsonIgnore abstract Schema getSchema();
}
