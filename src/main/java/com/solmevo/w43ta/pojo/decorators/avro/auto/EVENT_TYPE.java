/*
 * Pairs six DOM event constants with an Avro enum schema whose symbols list them in the same
 * order.
 */
package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
/** Types of event
 * 
 * 
 */
@org.apache.avro.specific.AvroGenerated
public enum EVENT_TYPE {
  DOM_START, DOM_END, DOM_CLICK, DOM_DBLCLICK, DOM_OVER, DOM_MOUSE_WHEEL  ;
  /**
   * Avro encodes an enum value as its symbol's position, so this order must match the constants.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"EVENT_TYPE\",\"namespace\":\"com.ejie.w43ta.pojo.decorators.avro.auto\",\"doc\":\"\",\"symbols\":[\"DOM_START\",\"DOM_END\",\"DOM_CLICK\",\"DOM_DBLCLICK\",\"DOM_OVER\",\"DOM_MOUSE_WHEEL\"]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
}
