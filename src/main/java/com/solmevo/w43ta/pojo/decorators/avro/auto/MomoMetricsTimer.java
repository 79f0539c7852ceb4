package com.solmevo.w43ta.pojo.decorators.avro.auto;

@org.apache.avro.specific.AvroGenerated
public class MomoMetricsTimer extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MomoMetricsTimer\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer\",\"fields\":[{\"name\":\"name\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"min\",\"type\":[\"null\",\"long\"]},{\"name\":\"max\",\"type\":[\"null\",\"long\"]},{\"name\":\"mean\",\"type\":[\"null\",\"double\"]},{\"name\":\"stdDev\",\"type\":[\"null\",\"double\"]},{\"name\":\"Median\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile75th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile95th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile98th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile99th\",\"type\":[\"null\",\"double\"]},{\"name\":\"percentile999th\",\"type\":[\"null\",\"double\"]},{\"name\":\"count\",\"type\":[\"null\",\"long\"]},{\"name\":\"meanRate\",\"type\":[\"null\",\"double\"]},{\"name\":\"oneMinuteRate\",\"type\":[\"null\",\"double\"]},{\"name\":\"fiveMinuteRate\",\"type\":[\"null\",\"double\"]},{\"name\":\"fifteenMinuteRate\",\"type\":[\"null\",\"double\"]}]}");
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
  @Deprecated public java.lang.Double meanRate;
  @Deprecated public java.lang.Double oneMinuteRate;
  @Deprecated public java.lang.Double fiveMinuteRate;
  @Deprecated public java.lang.Double fifteenMinuteRate;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public MomoMetricsTimer() {}

  /**
   * All-args constructor.
   */
  public MomoMetricsTimer(java.lang.String name, java.lang.Long min, java.lang.Long max, java.lang.Double mean, java.lang.Double stdDev, java.lang.Double Median, java.lang.Double percentile75th, java.lang.Double percentile95th, java.lang.Double percentile98th, java.lang.Double percentile99th, java.lang.Double percentile999th, java.lang.Long count, java.lang.Double meanRate, java.lang.Double oneMinuteRate, java.lang.Double fiveMinuteRate, java.lang.Double fifteenMinuteRate) {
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
    this.meanRate = meanRate;
    this.oneMinuteRate = oneMinuteRate;
    this.fiveMinuteRate = fiveMinuteRate;
    this.fifteenMinuteRate = fifteenMinuteRate;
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
    case 12: return meanRate;
    case 13: return oneMinuteRate;
    case 14: return fiveMinuteRate;
    case 15: return fifteenMinuteRate;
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
    case 12: meanRate = (java.lang.Double)value$; break;
    case 13: oneMinuteRate = (java.lang.Double)value$; break;
    case 14: fiveMinuteRate = (java.lang.Double)value$; break;
    case 15: fifteenMinuteRate = (java.lang.Double)value$; break;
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

  /**
   * Gets the value of the 'meanRate' field.
   */
  public java.lang.Double getMeanRate() {
    return meanRate;
  }

  /**
   * Sets the value of the 'meanRate' field.
   * @param value the value to set.
   */
  public void setMeanRate(java.lang.Double value) {
    this.meanRate = value;
  }

  /**
   * Gets the value of the 'oneMinuteRate' field.
   */
  public java.lang.Double getOneMinuteRate() {
    return oneMinuteRate;
  }

  /**
   * Sets the value of the 'oneMinuteRate' field.
   * @param value the value to set.
   */
  public void setOneMinuteRate(java.lang.Double value) {
    this.oneMinuteRate = value;
  }

  /**
   * Gets the value of the 'fiveMinuteRate' field.
   */
  public java.lang.Double getFiveMinuteRate() {
    return fiveMinuteRate;
  }

  /**
   * Sets the value of the 'fiveMinuteRate' field.
   * @param value the value to set.
   */
  public void setFiveMinuteRate(java.lang.Double value) {
    this.fiveMinuteRate = value;
  }

  /**
   * Gets the value of the 'fifteenMinuteRate' field.
   */
  public java.lang.Double getFifteenMinuteRate() {
    return fifteenMinuteRate;
  }

  /**
   * Sets the value of the 'fifteenMinuteRate' field.
   * @param value the value to set.
   */
  public void setFifteenMinuteRate(java.lang.Double value) {
    this.fifteenMinuteRate = value;
  }

  /** Creates a new MomoMetricsTimer RecordBuilder */
  public static com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder newBuilder() {
    return new com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder();
  }

  /** Creates a new MomoMetricsTimer RecordBuilder by copying an existing Builder */
  public static com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder newBuilder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder other) {
    return new com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder(other);
  }

  /** Creates a new MomoMetricsTimer RecordBuilder by copying an existing MomoMetricsTimer instance */
  public static com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder newBuilder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer other) {
    return new com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder(other);
  }

  /**
   * RecordBuilder for MomoMetricsTimer instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MomoMetricsTimer>
    implements org.apache.avro.data.RecordBuilder<MomoMetricsTimer> {

    private java.lang.String name;
    private java.lang.Long min;
    private java.lang.Long max;
    private java.lang.Double mean;
    private java.lang.Double stdDev;
    private java.lang.Double Median;
    private java.lang.Double percentile75th;
    private java.lang.Double percentile95th;
    private java.lang.Double percentile98th;
    private java.lang.Double percentile99th;
    private java.lang.Double percentile999th;
    private java.lang.Long count;
    private java.lang.Double meanRate;
    private java.lang.Double oneMinuteRate;
    private java.lang.Double fiveMinuteRate;
    private java.lang.Double fifteenMinuteRate;

    /** Creates a new Builder */
    private Builder() {
      super(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.SCHEMA$);
    }

    /** Creates a Builder by copying an existing Builder */
    private Builder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder other) {
      super(other);
      if (isValidValue(fields()[0], other.name)) {
        this.name = data().deepCopy(fields()[0].schema(), other.name);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.min)) {
        this.min = data().deepCopy(fields()[1].schema(), other.min);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.max)) {
        this.max = data().deepCopy(fields()[2].schema(), other.max);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.mean)) {
        this.mean = data().deepCopy(fields()[3].schema(), other.mean);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.stdDev)) {
        this.stdDev = data().deepCopy(fields()[4].schema(), other.stdDev);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.Median)) {
        this.Median = data().deepCopy(fields()[5].schema(), other.Median);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.percentile75th)) {
        this.percentile75th = data().deepCopy(fields()[6].schema(), other.percentile75th);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.percentile95th)) {
        this.percentile95th = data().deepCopy(fields()[7].schema(), other.percentile95th);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.percentile98th)) {
        this.percentile98th = data().deepCopy(fields()[8].schema(), other.percentile98th);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.percentile99th)) {
        this.percentile99th = data().deepCopy(fields()[9].schema(), other.percentile99th);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.percentile999th)) {
        this.percentile999th = data().deepCopy(fields()[10].schema(), other.percentile999th);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.count)) {
        this.count = data().deepCopy(fields()[11].schema(), other.count);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.meanRate)) {
        this.meanRate = data().deepCopy(fields()[12].schema(), other.meanRate);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.oneMinuteRate)) {
        this.oneMinuteRate = data().deepCopy(fields()[13].schema(), other.oneMinuteRate);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.fiveMinuteRate)) {
        this.fiveMinuteRate = data().deepCopy(fields()[14].schema(), other.fiveMinuteRate);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.fifteenMinuteRate)) {
        this.fifteenMinuteRate = data().deepCopy(fields()[15].schema(), other.fifteenMinuteRate);
        fieldSetFlags()[15] = true;
      }
    }

    /** Creates a Builder by copying an existing MomoMetricsTimer instance */
    private Builder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer other) {
            super(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.SCHEMA$);
      if (isValidValue(fields()[0], other.name)) {
        this.name = data().deepCopy(fields()[0].schema(), other.name);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.min)) {
        this.min = data().deepCopy(fields()[1].schema(), other.min);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.max)) {
        this.max = data().deepCopy(fields()[2].schema(), other.max);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.mean)) {
        this.mean = data().deepCopy(fields()[3].schema(), other.mean);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.stdDev)) {
        this.stdDev = data().deepCopy(fields()[4].schema(), other.stdDev);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.Median)) {
        this.Median = data().deepCopy(fields()[5].schema(), other.Median);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.percentile75th)) {
        this.percentile75th = data().deepCopy(fields()[6].schema(), other.percentile75th);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.percentile95th)) {
        this.percentile95th = data().deepCopy(fields()[7].schema(), other.percentile95th);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.percentile98th)) {
        this.percentile98th = data().deepCopy(fields()[8].schema(), other.percentile98th);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.percentile99th)) {
        this.percentile99th = data().deepCopy(fields()[9].schema(), other.percentile99th);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.percentile999th)) {
        this.percentile999th = data().deepCopy(fields()[10].schema(), other.percentile999th);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.count)) {
        this.count = data().deepCopy(fields()[11].schema(), other.count);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.meanRate)) {
        this.meanRate = data().deepCopy(fields()[12].schema(), other.meanRate);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.oneMinuteRate)) {
        this.oneMinuteRate = data().deepCopy(fields()[13].schema(), other.oneMinuteRate);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.fiveMinuteRate)) {
        this.fiveMinuteRate = data().deepCopy(fields()[14].schema(), other.fiveMinuteRate);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.fifteenMinuteRate)) {
        this.fifteenMinuteRate = data().deepCopy(fields()[15].schema(), other.fifteenMinuteRate);
        fieldSetFlags()[15] = true;
      }
    }

    /** Gets the value of the 'name' field */
    public java.lang.String getName() {
      return name;
    }
    
    /** Sets the value of the 'name' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setName(java.lang.String value) {
      validate(fields()[0], value);
      this.name = value;
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'name' field has been set */
    public boolean hasName() {
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'name' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearName() {
      name = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'min' field */
    public java.lang.Long getMin() {
      return min;
    }
    
    /** Sets the value of the 'min' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setMin(java.lang.Long value) {
      validate(fields()[1], value);
      this.min = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'min' field has been set */
    public boolean hasMin() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'min' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearMin() {
      min = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'max' field */
    public java.lang.Long getMax() {
      return max;
    }
    
    /** Sets the value of the 'max' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setMax(java.lang.Long value) {
      validate(fields()[2], value);
      this.max = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'max' field has been set */
    public boolean hasMax() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'max' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearMax() {
      max = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'mean' field */
    public java.lang.Double getMean() {
      return mean;
    }
    
    /** Sets the value of the 'mean' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setMean(java.lang.Double value) {
      validate(fields()[3], value);
      this.mean = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'mean' field has been set */
    public boolean hasMean() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'mean' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearMean() {
      mean = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'stdDev' field */
    public java.lang.Double getStdDev() {
      return stdDev;
    }
    
    /** Sets the value of the 'stdDev' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setStdDev(java.lang.Double value) {
      validate(fields()[4], value);
      this.stdDev = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'stdDev' field has been set */
    public boolean hasStdDev() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'stdDev' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearStdDev() {
      stdDev = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'Median' field */
    public java.lang.Double getMedian() {
      return Median;
    }
    
    /** Sets the value of the 'Median' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setMedian(java.lang.Double value) {
      validate(fields()[5], value);
      this.Median = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'Median' field has been set */
    public boolean hasMedian() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'Median' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearMedian() {
      Median = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'percentile75th' field */
    public java.lang.Double getPercentile75th() {
      return percentile75th;
    }
    
    /** Sets the value of the 'percentile75th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setPercentile75th(java.lang.Double value) {
      validate(fields()[6], value);
      this.percentile75th = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'percentile75th' field has been set */
    public boolean hasPercentile75th() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'percentile75th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearPercentile75th() {
      percentile75th = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'percentile95th' field */
    public java.lang.Double getPercentile95th() {
      return percentile95th;
    }
    
    /** Sets the value of the 'percentile95th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setPercentile95th(java.lang.Double value) {
      validate(fields()[7], value);
      this.percentile95th = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'percentile95th' field has been set */
    public boolean hasPercentile95th() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'percentile95th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearPercentile95th() {
      percentile95th = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'percentile98th' field */
    public java.lang.Double getPercentile98th() {
      return percentile98th;
    }
    
    /** Sets the value of the 'percentile98th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setPercentile98th(java.lang.Double value) {
      validate(fields()[8], value);
      this.percentile98th = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'percentile98th' field has been set */
    public boolean hasPercentile98th() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'percentile98th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearPercentile98th() {
      percentile98th = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'percentile99th' field */
    public java.lang.Double getPercentile99th() {
      return percentile99th;
    }
    
    /** Sets the value of the 'percentile99th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setPercentile99th(java.lang.Double value) {
      validate(fields()[9], value);
      this.percentile99th = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'percentile99th' field has been set */
    public boolean hasPercentile99th() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'percentile99th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearPercentile99th() {
      percentile99th = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'percentile999th' field */
    public java.lang.Double getPercentile999th() {
      return percentile999th;
    }
    
    /** Sets the value of the 'percentile999th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setPercentile999th(java.lang.Double value) {
      validate(fields()[10], value);
      this.percentile999th = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'percentile999th' field has been set */
    public boolean hasPercentile999th() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'percentile999th' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearPercentile999th() {
      percentile999th = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'count' field */
    public java.lang.Long getCount() {
      return count;
    }
    
    /** Sets the value of the 'count' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setCount(java.lang.Long value) {
      validate(fields()[11], value);
      this.count = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'count' field has been set */
    public boolean hasCount() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'count' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearCount() {
      count = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'meanRate' field */
    public java.lang.Double getMeanRate() {
      return meanRate;
    }
    
    /** Sets the value of the 'meanRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setMeanRate(java.lang.Double value) {
      validate(fields()[12], value);
      this.meanRate = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'meanRate' field has been set */
    public boolean hasMeanRate() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'meanRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearMeanRate() {
      meanRate = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'oneMinuteRate' field */
    public java.lang.Double getOneMinuteRate() {
      return oneMinuteRate;
    }
    
    /** Sets the value of the 'oneMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setOneMinuteRate(java.lang.Double value) {
      validate(fields()[13], value);
      this.oneMinuteRate = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'oneMinuteRate' field has been set */
    public boolean hasOneMinuteRate() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'oneMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearOneMinuteRate() {
      oneMinuteRate = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'fiveMinuteRate' field */
    public java.lang.Double getFiveMinuteRate() {
      return fiveMinuteRate;
    }
    
    /** Sets the value of the 'fiveMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setFiveMinuteRate(java.lang.Double value) {
      validate(fields()[14], value);
      this.fiveMinuteRate = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'fiveMinuteRate' field has been set */
    public boolean hasFiveMinuteRate() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'fiveMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearFiveMinuteRate() {
      fiveMinuteRate = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'fifteenMinuteRate' field */
    public java.lang.Double getFifteenMinuteRate() {
      return fifteenMinuteRate;
    }
    
    /** Sets the value of the 'fifteenMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder setFifteenMinuteRate(java.lang.Double value) {
      validate(fields()[15], value);
      this.fifteenMinuteRate = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'fifteenMinuteRate' field has been set */
    public boolean hasFifteenMinuteRate() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'fifteenMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimer.Builder clearFifteenMinuteRate() {
      fifteenMinuteRate = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    @Override
    public MomoMetricsTimer build() {
      try {
        MomoMetricsTimer record = new MomoMetricsTimer();
        record.name = fieldSetFlags()[0] ? this.name : (java.lang.String) defaultValue(fields()[0]);
        record.min = fieldSetFlags()[1] ? this.min : (java.lang.Long) defaultValue(fields()[1]);
        record.max = fieldSetFlags()[2] ? this.max : (java.lang.Long) defaultValue(fields()[2]);
        record.mean = fieldSetFlags()[3] ? this.mean : (java.lang.Double) defaultValue(fields()[3]);
        record.stdDev = fieldSetFlags()[4] ? this.stdDev : (java.lang.Double) defaultValue(fields()[4]);
        record.Median = fieldSetFlags()[5] ? this.Median : (java.lang.Double) defaultValue(fields()[5]);
        record.percentile75th = fieldSetFlags()[6] ? this.percentile75th : (java.lang.Double) defaultValue(fields()[6]);
        record.percentile95th = fieldSetFlags()[7] ? this.percentile95th : (java.lang.Double) defaultValue(fields()[7]);
        record.percentile98th = fieldSetFlags()[8] ? this.percentile98th : (java.lang.Double) defaultValue(fields()[8]);
        record.percentile99th = fieldSetFlags()[9] ? this.percentile99th : (java.lang.Double) defaultValue(fields()[9]);
        record.percentile999th = fieldSetFlags()[10] ? this.percentile999th : (java.lang.Double) defaultValue(fields()[10]);
        record.count = fieldSetFlags()[11] ? this.count : (java.lang.Long) defaultValue(fields()[11]);
        record.meanRate = fieldSetFlags()[12] ? this.meanRate : (java.lang.Double) defaultValue(fields()[12]);
        record.oneMinuteRate = fieldSetFlags()[13] ? this.oneMinuteRate : (java.lang.Double) defaultValue(fields()[13]);
        record.fiveMinuteRate = fieldSetFlags()[14] ? this.fiveMinuteRate : (java.lang.Double) defaultValue(fields()[14]);
        record.fifteenMinuteRate = fieldSetFlags()[15] ? this.fifteenMinuteRate : (java.lang.Double) defaultValue(fields()[15]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
