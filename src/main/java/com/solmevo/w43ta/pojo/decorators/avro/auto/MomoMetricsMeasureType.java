/*
 * Avro-generated enum of five symbols, paired with the schema that defines them.
 */
package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
@org.apache.avro.specific.AvroGenerated
public enum MomoMetricsMeasureType { 
  /**
   * Keep this order identical to the schema's symbols list, because Avro encodes enum values by
   * their position.
   */
  GAUGE, HISTOGRAM, METER, TIMER, COUNTER  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"MomoMetricsMeasureType\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"symbols\":[\"GAUGE\",\"HISTOGRAM\",\"METER\",\"TIMER\",\"COUNTER\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
