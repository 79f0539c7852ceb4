package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
/** Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounterList */
@org.apache.avro.specific.AvroGenerated
public class MomoMetricsCounterList extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MomoMetricsCounterList\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounterList\",\"fields\":[{\"name\":\"measureType\",\"type\":{\"type\":\"enum\",\"name\":\"MomoMetricsMeasureType\",\"symbols\":[\"GAUGE\",\"HISTOGRAM\",\"METER\",\"TIMER\",\"COUNTER\"]}},{\"name\":\"token\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"measures\",\"type\":[\"null\",{\"type\":\"array\",\"items\":{\"type\":\"record\",\"name\":\"MomoMetricsCounter\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter\",\"fields\":[{\"name\":\"name\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"count\",\"type\":[\"null\",\"long\"]}]}}]}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  @Deprecated public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType measureType;
  @Deprecated public java.lang.String token;
  @Deprecated public java.util.List<com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter> measures;

  /**
   * Default constructor.
   */
  public MomoMetricsCounterList() {}

  /**
   * All-args constructor.
   */
  public MomoMetricsCounterList(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType measureType, java.lang.String token, java.util.List<com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter> measures) {
    this.measureType = measureType;
    this.token = token;
    this.measures = measures;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return measureType;
    case 1: return token;
    case 2: return measures;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: measureType = (com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType)value$; break;
    case 1: token = (java.lang.String)value$; break;
    case 2: measures = (java.util.List<com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'measureType' field.
   */
  public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType getMeasureType() {
    return measureType;
  }

  /**
   * Sets the value of the 'measureType' field.
   * @param value the value to set.
   */
  public void setMeasureType(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType value) {
    this.measureType = value;
  }

  /**
   * Gets the value of the 'token' field.
   */
  public java.lang.String getToken() {
    return token;
  }

  /**
   * Sets the value of the 'token' field.
   * @param value the value to set.
   */
  public void setToken(java.lang.String value) {
    this.token = value;
  }

  /**
   * Gets the value of the 'measures' field.
   */
  public java.util.List<com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter> getMeasures() {
    return measures;
  }

  /**
   * Sets the value of the 'measures' field.
   * @param value the value to set.
   */
  public void setMeasures(java.util.List<com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounter> value) {
    this.measures = value;
  }
}
