package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
/** Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoAudit */
@org.apache.avro.specific.AvroGenerated
public class MomoAudit extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MomoAudit\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoAudit\",\"fields\":[{\"name\":\"token\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"type\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"TYPE\",\"doc\":\"\",\"symbols\":[\"TRACE\",\"METRIC\",\"AUDIT\"]}]},{\"name\":\"service\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"app\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"event\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"EVENT_TYPE\",\"doc\":\"\",\"symbols\":[\"DOM_START\",\"DOM_END\",\"DOM_CLICK\",\"DOM_DBLCLICK\",\"DOM_OVER\",\"DOM_MOUSE_WHEEL\"]}]},{\"name\":\"clicontext\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"reqcontext\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"tsclient\",\"type\":[\"null\",\"long\"]},{\"name\":\"tsserver\",\"type\":[\"null\",\"long\"]},{\"name\":\"host\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"desktop\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"duration\",\"type\":[\"null\",\"long\"]},{\"name\":\"customdata\",\"type\":[\"null\",{\"type\":\"map\",\"values\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"avro.java.string\":\"String\"}]}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  @Deprecated public java.lang.String token;
  @Deprecated public com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE type;
  @Deprecated public java.lang.String service;
  @Deprecated public java.lang.String app;
  @Deprecated public com.solmevo.w43ta.pojo.decorators.avro.auto.EVENT_TYPE event;
  @Deprecated public java.lang.String clicontext;
  @Deprecated public java.lang.String reqcontext;
  @Deprecated public java.lang.Long tsclient;
  @Deprecated public java.lang.Long tsserver;
  @Deprecated public java.lang.String host;
  @Deprecated public java.lang.String desktop;
  @Deprecated public java.lang.Long duration;
  @Deprecated public java.util.Map<java.lang.String,java.lang.String> customdata;

  /**
   * Default constructor.
   */
  public MomoAudit() {}

  /**
   * All-args constructor.
   */
  public MomoAudit(java.lang.String token, com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE type, java.lang.String service, java.lang.String app, com.solmevo.w43ta.pojo.decorators.avro.auto.EVENT_TYPE event, java.lang.String clicontext, java.lang.String reqcontext, java.lang.Long tsclient, java.lang.Long tsserver, java.lang.String host, java.lang.String desktop, java.lang.Long duration, java.util.Map<java.lang.String,java.lang.String> customdata) {
    this.token = token;
    this.type = type;
    this.service = service;
    this.app = app;
    this.event = event;
    this.clicontext = clicontext;
    this.reqcontext = reqcontext;
    this.tsclient = tsclient;
    this.tsserver = tsserver;
    this.host = host;
    this.desktop = desktop;
    this.duration = duration;
    this.customdata = customdata;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call. 
  public java.lang.Object get(int field$) {
    switch (field$) {
    case 0: return token;
    case 1: return type;
    case 2: return service;
    case 3: return app;
    case 4: return event;
    case 5: return clicontext;
    case 6: return reqcontext;
    case 7: return tsclient;
    case 8: return tsserver;
    case 9: return host;
    case 10: return desktop;
    case 11: return duration;
    case 12: return customdata;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call. 
  @SuppressWarnings(value="unchecked")
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    case 0: token = (java.lang.String)value$; break;
    case 1: type = (com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE)value$; break;
    case 2: service = (java.lang.String)value$; break;
    case 3: app = (java.lang.String)value$; break;
    case 4: event = (com.solmevo.w43ta.pojo.decorators.avro.auto.EVENT_TYPE)value$; break;
    case 5: clicontext = (java.lang.String)value$; break;
    case 6: reqcontext = (java.lang.String)value$; break;
    case 7: tsclient = (java.lang.Long)value$; break;
    case 8: tsserver = (java.lang.Long)value$; break;
    case 9: host = (java.lang.String)value$; break;
    case 10: desktop = (java.lang.String)value$; break;
    case 11: duration = (java.lang.Long)value$; break;
    case 12: customdata = (java.util.Map<java.lang.String,java.lang.String>)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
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
   * Gets the value of the 'type' field.
   */
  public com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE getType() {
    return type;
  }

  /**
   * Sets the value of the 'type' field.
   * @param value the value to set.
   */
  public void setType(com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE value) {
    this.type = value;
  }

  /**
   * Gets the value of the 'service' field.
   */
  public java.lang.String getService() {
    return service;
  }

  /**
   * Sets the value of the 'service' field.
   * @param value the value to set.
   */
  public void setService(java.lang.String value) {
    this.service = value;
  }

  /**
   * Gets the value of the 'app' field.
   */
  public java.lang.String getApp() {
    return app;
  }

  /**
   * Sets the value of the 'app' field.
   * @param value the value to set.
   */
  public void setApp(java.lang.String value) {
    this.app = value;
  }

  /**
   * Gets the value of the 'event' field.
   */
  public com.solmevo.w43ta.pojo.decorators.avro.auto.EVENT_TYPE getEvent() {
    return event;
  }

  /**
   * Sets the value of the 'event' field.
   * @param value the value to set.
   */
  public void setEvent(com.solmevo.w43ta.pojo.decorators.avro.auto.EVENT_TYPE value) {
    this.event = value;
  }

  /**
   * Gets the value of the 'clicontext' field.
   */
  public java.lang.String getClicontext() {
    return clicontext;
  }

  /**
   * Sets the value of the 'clicontext' field.
   * @param value the value to set.
   */
  public void setClicontext(java.lang.String value) {
    this.clicontext = value;
  }

  /**
   * Gets the value of the 'reqcontext' field.
   */
  public java.lang.String getReqcontext() {
    return reqcontext;
  }

  /**
   * Sets the value of the 'reqcontext' field.
   * @param value the value to set.
   */
  public void setReqcontext(java.lang.String value) {
    this.reqcontext = value;
  }

  /**
   * Gets the value of the 'tsclient' field.
   */
  public java.lang.Long getTsclient() {
    return tsclient;
  }

  /**
   * Sets the value of the 'tsclient' field.
   * @param value the value to set.
   */
  public void setTsclient(java.lang.Long value) {
    this.tsclient = value;
  }

  /**
   * Gets the value of the 'tsserver' field.
   */
  public java.lang.Long getTsserver() {
    return tsserver;
  }

  /**
   * Sets the value of the 'tsserver' field.
   * @param value the value to set.
   */
  public void setTsserver(java.lang.Long value) {
    this.tsserver = value;
  }

  /**
   * Gets the value of the 'host' field.
   */
  public java.lang.String getHost() {
    return host;
  }

  /**
   * Sets the value of the 'host' field.
   * @param value the value to set.
   */
  public void setHost(java.lang.String value) {
    this.host = value;
  }

  /**
   * Gets the value of the 'desktop' field.
   */
  public java.lang.String getDesktop() {
    return desktop;
  }

  /**
   * Sets the value of the 'desktop' field.
   * @param value the value to set.
   */
  public void setDesktop(java.lang.String value) {
    this.desktop = value;
  }

  /**
   * Gets the value of the 'duration' field.
   */
  public java.lang.Long getDuration() {
    return duration;
  }

  /**
   * Sets the value of the 'duration' field.
   * @param value the value to set.
   */
  public void setDuration(java.lang.Long value) {
    this.duration = value;
  }

  /**
   * Gets the value of the 'customdata' field.
   */
  public java.util.Map<java.lang.String,java.lang.String> getCustomdata() {
    return customdata;
  }

  /**
   * Sets the value of the 'customdata' field.
   * @param value the value to set.
   */
  public void setCustomdata(java.util.Map<java.lang.String,java.lang.String> value) {
    this.customdata = value;
  }
}
