/*
 * Declares an Avro-generated enum with three symbols and exposes its parsed enum schema through a
 * static accessor.
 */
package com.solmevo.w43ta.pojo.decorators.avro.auto;

@org.apache.avro.specific.AvroGenerated
public enum TYPE {
  TRACE, METRIC, AUDIT  ;
  /**
   * Parsed once at class initialization; the schema lists the same three symbols in the same order
   * as the constants.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"TYPE\",\"namespace\":\"com.ejie.w43ta.pojo.decorators.avro.auto\",\"doc\":\"\",\"symbols\":[\"TRACE\",\"METRIC\",\"AUDIT\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
