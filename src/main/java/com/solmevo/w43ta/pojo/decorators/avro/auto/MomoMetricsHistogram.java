package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
/** Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsHistogram */
@org.apache.avro.specific.AvroGenerated
public class MomoMetricsHistogram extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MomoMetricsHistogram\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsHistogram\",\"fields\":[{\"name\":\"name\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"min\",\"type\":[\"null\",\"long\"]},{\"name\":\"max\",\"type\":[\"null\",\"long\"]},{\"name\":\"mean\",\"type\":[\"null\",\"double\"]},{\"name\":\"stdDev\",\"type\":[\"null\",\"double\"]},{\"name\":\"Median\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile75th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile95th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile98th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile99th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile999th\",\"type\":[\"null\",\"double\"]},{\"name\":\"count\",\"type\":[\"null\",\"long\"]}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  @Deprecated public java.lang.String name;
  @Deprecated public java.lang.Long min;
  @Deprecated public java.lang.Long max;
  @Deprecated public java.lang.Double mean;
  @Deprecated public java.lang.Double stdDev;
  @Deprecated public java.lang.Double Median;
  @Deprecated public java.lang.Double percentile75th;
  @Deprecated public java.lang.Double percentile95th;
  @Deprecated public java.lang.Double percentile98th;
  @Deprecated public java.lang.Double percentile99th;
  @Deprecated public java.lang.Double percentile999th;
  @Deprecated public java.lang.Long count;

  /**
   * Default constructor.
   */
  public MomoMetricsHistogram() {}

  /**
   * All-args constructor.
   */
  public MomoMetricsHistogram(java.lang.String name, java.lang.Long min, java.lang.Long max, java.lang.Double mean, java.lang.Double stdDev, java.lang.Double Median, java.lang.Double percentile75th, java.lang.Double percentile95th, java.lang.Double percentile98th, java.lang.Double percentile99th, java.lang.Double percentile999th, java.lang.Long count) {
    this.name = name;
    this.min = min;
    this.max = max;
    this.mean = mean;
    this.stdDev = stdDev;
    this.Median = Median;
    this.percentile75th = percentile75th;
    this.percentile95th = percentile95th;
    this.percentile98th = percentile98th;
    this.percentile99th = percentile99th;
    this.percentile999th = percentile999th;
    this.count = count;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return name;
    case 1: return min;
    case 2: return max;
    case 3: return mean;
    case 4: return stdDev;
    case 5: return Median;
    case 6: return percentile75th;
    case 7: return percentile95th;
    case 8: return percentile98th;
    case 9: return percentile99th;
    case 10: return percentile999th;
    case 11: return count;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: name = (java.lang.String)value$; break;
    case 1: min = (java.lang.Long)value$; break;
    case 2: max = (java.lang.Long)value$; break;
    case 3: mean = (java.lang.Double)value$; break;
    case 4: stdDev = (java.lang.Double)value$; break;
    case 5: Median = (java.lang.Double)value$; break;
    case 6: percentile75th = (java.lang.Double)value$; break;
    case 7: percentile95th = (java.lang.Double)value$; break;
    case 8: percentile98th = (java.lang.Double)value$; break;
    case 9: percentile99th = (java.lang.Double)value$; break;
    case 10: percentile999th = (java.lang.Double)value$; break;
    case 11: count = (java.lang.Long)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'name' field.
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * Sets the value of the 'name' field.
   * @param value the value to set.
   */
  public void setName(java.lang.String value) {
    this.name = value;
  }

  /**
   * Gets the value of the 'min' field.
   */
  public java.lang.Long getMin() {
    return min;
  }

  /**
   * Sets the value of the 'min' field.
   * @param value the value to set.
   */
  public void setMin(java.lang.Long value) {
    this.min = value;
  }

  /**
   * Gets the value of the 'max' field.
   */
  public java.lang.Long getMax() {
    return max;
  }

  /**
   * Sets the value of the 'max' field.
   * @param value the value to set.
   */
  public void setMax(java.lang.Long value) {
    this.max = value;
  }

  /**
   * Gets the value of the 'mean' field.
   */
  public java.lang.Double getMean() {
    return mean;
  }

  /**
   * Sets the value of the 'mean' field.
   * @param value the value to set.
   */
  public void setMean(java.lang.Double value) {
    this.mean = value;
  }

  /**
   * Gets the value of the 'stdDev' field.
   */
  public java.lang.Double getStdDev() {
    return stdDev;
  }

  /**
   * Sets the value of the 'stdDev' field.
   * @param value the value to set.
   */
  public void setStdDev(java.lang.Double value) {
    this.stdDev = value;
  }

  /**
   * Gets the value of the 'Median' field.
   */
  public java.lang.Double getMedian() {
    return Median;
  }

  /**
   * Sets the value of the 'Median' field.
   * @param value the value to set.
   */
  public void setMedian(java.lang.Double value) {
    this.Median = value;
  }

  /**
   * Gets the value of the 'percentile75th' field.
   */
  public java.lang.Double getPercentile75th() {
    return percentile75th;
  }

  /**
   * Sets the value of the 'percentile75th' field.
   * @param value the value to set.
   */
  public void setPercentile75th(java.lang.Double value) {
    this.percentile75th = value;
  }

  /**
   * Gets the value of the 'percentile95th' field.
   */
  public java.lang.Double getPercentile95th() {
    return percentile95th;
  }

  /**
   * Sets the value of the 'percentile95th' field.
   * @param value the value to set.
   */
  public void setPercentile95th(java.lang.Double value) {
    this.percentile95th = value;
  }

  /**
   * Gets the value of the 'percentile98th' field.
   */
  public java.lang.Double getPercentile98th() {
    return percentile98th;
  }

  /**
   * Sets the value of the 'percentile98th' field.
   * @param value the value to set.
   */
  public void setPercentile98th(java.lang.Double value) {
    this.percentile98th = value;
  }

  /**
   * Gets the value of the 'percentile99th' field.
   */
  public java.lang.Double getPercentile99th() {
    return percentile99th;
  }

  /**
   * Sets the value of the 'percentile99th' field.
   * @param value the value to set.
   */
  public void setPercentile99th(java.lang.Double value) {
    this.percentile99th = value;
  }

  /**
   * Gets the value of the 'percentile999th' field.
   */
  public java.lang.Double getPercentile999th() {
    return percentile999th;
  }

  /**
   * Sets the value of the 'percentile999th' field.
   * @param value the value to set.
   */
  public void setPercentile999th(java.lang.Double value) {
    this.percentile999th = value;
  }

  /**
   * Gets the value of the 'count' field.
   */
  public java.lang.Long getCount() {
    return count;
  }

  /**
   * Sets the value of the 'count' field.
   * @param value the value to set.
   */
  public void setCount(java.lang.Long value) {
    this.count = value;
  }
}
