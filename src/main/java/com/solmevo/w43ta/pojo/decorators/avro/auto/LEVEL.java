/*
 * Lists four log levels, from ERROR to DEBUG, alongside an Avro enum schema that holds the same
 * symbols in the same order.
 */
package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
/** Log level enum
 * 
 * 
 */
@org.apache.avro.specific.AvroGenerated
public enum LEVEL {
  ERROR, WARNING, INFO, DEBUG  ;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"LEVEL\",\"namespace\":\"com.ejie.w43ta.pojo.decorators.avro.auto\",\"doc\":\"\",\"symbols\":[\"ERROR\",\"WARNING\",\"INFO\",\"DEBUG\"]}");
  /**
   * Returns the schema parsed once at class load rather than parsing it again.
   */
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
