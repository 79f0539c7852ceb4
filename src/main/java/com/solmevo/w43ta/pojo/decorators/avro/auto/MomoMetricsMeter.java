package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
@org.apache.avro.specific.AvroGenerated
public class MomoMetricsMeter extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MomoMetricsMeter\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter\",\"fields\":[{\"name\":\"name\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"count\",\"type\":[\"null\",\"long\"]},{\"name\":\"meanRate\",\"type\":[\"null\",\"double\"]},{\"name\":\"oneMinuteRate\",\"type\":[\"null\",\"double\"]},{\"name\":\"fiveMinuteRate\",\"type\":[\"null\",\"double\"]},{\"name\":\"fifteenMinuteRate\",\"type\":[\"null\",\"double\"]}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  @Deprecated public java.lang.String name;
  @Deprecated public java.lang.Long count;
  @Deprecated public java.lang.Double meanRate;
  @Deprecated public java.lang.Double oneMinuteRate;
  @Deprecated public java.lang.Double fiveMinuteRate;
  @Deprecated public java.lang.Double fifteenMinuteRate;

  /**
   * Default constructor.
   */
  public MomoMetricsMeter() {}

  /**
   * All-args constructor.
   */
  public MomoMetricsMeter(java.lang.String name, java.lang.Long count, java.lang.Double meanRate, java.lang.Double oneMinuteRate, java.lang.Double fiveMinuteRate, java.lang.Double fifteenMinuteRate) {
    this.name = name;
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
    case 1: return count;
    case 2: return meanRate;
    case 3: return oneMinuteRate;
    case 4: return fiveMinuteRate;
    case 5: return fifteenMinuteRate;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: name = (java.lang.String)value$; break;
    case 1: count = (java.lang.Long)value$; break;
    case 2: meanRate = (java.lang.Double)value$; break;
    case 3: oneMinuteRate = (java.lang.Double)value$; break;
    case 4: fiveMinuteRate = (java.lang.Double)value$; break;
    case 5: fifteenMinuteRate = (java.lang.Double)value$; break;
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

  /**
   * Creates a new MomoMetricsMeter RecordBuilder.
   * @return A new MomoMetricsMeter RecordBuilder
   */
  public static com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder newBuilder() {
    return new com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder();
  }
  
  /**
   * Creates a new MomoMetricsMeter RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new MomoMetricsMeter RecordBuilder
   */
  public static com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder newBuilder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder other) {
    return new com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder(other);
  }
  
  /**
   * Creates a new MomoMetricsMeter RecordBuilder by copying an existing MomoMetricsMeter instance.
   * @param other The existing instance to copy.
   * @return A new MomoMetricsMeter RecordBuilder
   */
  public static com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder newBuilder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter other) {
    return new com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder(other);
  }
  
  /**
   * RecordBuilder for MomoMetricsMeter instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<MomoMetricsMeter>
    implements org.apache.avro.data.RecordBuilder<MomoMetricsMeter> {

    private java.lang.String name;
    private java.lang.Long count;
    private java.lang.Double meanRate;
    private java.lang.Double oneMinuteRate;
    private java.lang.Double fiveMinuteRate;
    private java.lang.Double fifteenMinuteRate;

    /** Creates a new Builder */
    private Builder() {
      super(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder other) {
      super(other);
      if (isValidValue(fields()[0], other.name)) {
        this.name = data().deepCopy(fields()[0].schema(), other.name);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.count)) {
        this.count = data().deepCopy(fields()[1].schema(), other.count);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.meanRate)) {
        this.meanRate = data().deepCopy(fields()[2].schema(), other.meanRate);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.oneMinuteRate)) {
        this.oneMinuteRate = data().deepCopy(fields()[3].schema(), other.oneMinuteRate);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.fiveMinuteRate)) {
        this.fiveMinuteRate = data().deepCopy(fields()[4].schema(), other.fiveMinuteRate);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.fifteenMinuteRate)) {
        this.fifteenMinuteRate = data().deepCopy(fields()[5].schema(), other.fifteenMinuteRate);
        fieldSetFlags()[5] = true;
      }
    }
    
    /** Creates a Builder by copying an existing MomoMetricsMeter instance */
    private Builder(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter other) {
            super(com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.SCHEMA$);
      if (isValidValue(fields()[0], other.name)) {
        this.name = data().deepCopy(fields()[0].schema(), other.name);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.count)) {
        this.count = data().deepCopy(fields()[1].schema(), other.count);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.meanRate)) {
        this.meanRate = data().deepCopy(fields()[2].schema(), other.meanRate);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.oneMinuteRate)) {
        this.oneMinuteRate = data().deepCopy(fields()[3].schema(), other.oneMinuteRate);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.fiveMinuteRate)) {
        this.fiveMinuteRate = data().deepCopy(fields()[4].schema(), other.fiveMinuteRate);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.fifteenMinuteRate)) {
        this.fifteenMinuteRate = data().deepCopy(fields()[5].schema(), other.fifteenMinuteRate);
        fieldSetFlags()[5] = true;
      }
    }

    /** Gets the value of the 'name' field */
    public java.lang.String getName() {
      return name;
    }
    
    /** Sets the value of the 'name' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder setName(java.lang.String value) {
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
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder clearName() {
      name = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'count' field */
    public java.lang.Long getCount() {
      return count;
    }
    
    /** Sets the value of the 'count' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder setCount(java.lang.Long value) {
      validate(fields()[1], value);
      this.count = value;
      fieldSetFlags()[1] = true; 
      return this; 
    }
    
    /** Checks whether the 'count' field has been set */
    public boolean hasCount() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'count' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder clearCount() {
      count = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'meanRate' field */
    public java.lang.Double getMeanRate() {
      return meanRate;
    }
    
    /** Sets the value of the 'meanRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder setMeanRate(java.lang.Double value) {
      validate(fields()[2], value);
      this.meanRate = value;
      fieldSetFlags()[2] = true; 
      return this; 
    }
    
    /** Checks whether the 'meanRate' field has been set */
    public boolean hasMeanRate() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'meanRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder clearMeanRate() {
      meanRate = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'oneMinuteRate' field */
    public java.lang.Double getOneMinuteRate() {
      return oneMinuteRate;
    }
    
    /** Sets the value of the 'oneMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder setOneMinuteRate(java.lang.Double value) {
      validate(fields()[3], value);
      this.oneMinuteRate = value;
      fieldSetFlags()[3] = true; 
      return this; 
    }
    
    /** Checks whether the 'oneMinuteRate' field has been set */
    public boolean hasOneMinuteRate() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'oneMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder clearOneMinuteRate() {
      oneMinuteRate = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'fiveMinuteRate' field */
    public java.lang.Double getFiveMinuteRate() {
      return fiveMinuteRate;
    }
    
    /** Sets the value of the 'fiveMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder setFiveMinuteRate(java.lang.Double value) {
      validate(fields()[4], value);
      this.fiveMinuteRate = value;
      fieldSetFlags()[4] = true; 
      return this; 
    }
    
    /** Checks whether the 'fiveMinuteRate' field has been set */
    public boolean hasFiveMinuteRate() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'fiveMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder clearFiveMinuteRate() {
      fiveMinuteRate = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'fifteenMinuteRate' field */
    public java.lang.Double getFifteenMinuteRate() {
      return fifteenMinuteRate;
    }
    
    /** Sets the value of the 'fifteenMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder setFifteenMinuteRate(java.lang.Double value) {
      validate(fields()[5], value);
      this.fifteenMinuteRate = value;
      fieldSetFlags()[5] = true; 
      return this; 
    }
    
    /** Checks whether the 'fifteenMinuteRate' field has been set */
    public boolean hasFifteenMinuteRate() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'fifteenMinuteRate' field */
    public com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeter.Builder clearFifteenMinuteRate() {
      fifteenMinuteRate = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    @Override
    public MomoMetricsMeter build() {
      try {
        MomoMetricsMeter record = new MomoMetricsMeter();
        record.name = fieldSetFlags()[0] ? this.name : (java.lang.String) defaultValue(fields()[0]);
        record.count = fieldSetFlags()[1] ? this.count : (java.lang.Long) defaultValue(fields()[1]);
        record.meanRate = fieldSetFlags()[2] ? this.meanRate : (java.lang.Double) defaultValue(fields()[2]);
        record.oneMinuteRate = fieldSetFlags()[3] ? this.oneMinuteRate : (java.lang.Double) defaultValue(fields()[3]);
        record.fiveMinuteRate = fieldSetFlags()[4] ? this.fiveMinuteRate : (java.lang.Double) defaultValue(fields()[4]);
        record.fifteenMinuteRate = fieldSetFlags()[5] ? this.fifteenMinuteRate : (java.lang.Double) defaultValue(fields()[5]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}
