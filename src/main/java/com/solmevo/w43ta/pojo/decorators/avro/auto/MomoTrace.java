package com.solmevo.w43ta.pojo.decorators.avro.auto;

@SuppressWarnings("all")
/** Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace */
@org.apache.avro.specific.AvroGenerated
public class MomoTrace extends org.apache.avro.specific.SpecificRecordBase implements org.apache.avro.specific.SpecificRecord {
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"MomoTrace\",\"namespace\":\"com.solmevo.w43ta.pojo.decorators.avro.auto\",\"doc\":\"Schema for com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace\",\"fields\":[{\"name\":\"token\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"type\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"TYPE\",\"doc\":\"\",\"symbols\":[\"TRACE\",\"METRIC\",\"AUDIT\"]}]},{\"name\":\"service\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"app\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"event\",\"type\":[\"null\",{\"type\":\"enum\",\"name\":\"LEVEL\",\"doc\":\"\",\"symbols\":[\"ERROR\",\"WARNING\",\"INFO\",\"DEBUG\"]}]},{\"name\":\"clicontext\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"reqcontext\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"tsclient\",\"type\":[\"null\",\"long\"]},{\"name\":\"tsserver\",\"type\":[\"null\",\"long\"]},{\"name\":\"host\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"desktop\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"duration\",\"type\":[\"null\",\"long\"]},{\"name\":\"message\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"stacktrace\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"node\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"group\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}]},{\"name\":\"customdata\",\"type\":[\"null\",{\"type\":\"map\",\"values\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"avro.java.string\":\"String\"}]},{\"name\":\"className\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"methodName\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null},{\"name\":\"line\",\"type\":[\"null\",{\"type\":\"string\",\"avro.java.string\":\"String\"}],\"default\":null}]}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  @Deprecated public java.lang.String token;
  @Deprecated public com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE type;
  @Deprecated public java.lang.String service;
  @Deprecated public java.lang.String app;
  @Deprecated public com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL event;
  @Deprecated public java.lang.String clicontext;
  @Deprecated public java.lang.String reqcontext;
  @Deprecated public java.lang.Long tsclient;
  @Deprecated public java.lang.Long tsserver;
  @Deprecated public java.lang.String host;
  @Deprecated public java.lang.String desktop;
  @Deprecated public java.lang.Long duration;
  @Deprecated public java.lang.String message;
  @Deprecated public java.lang.String stacktrace;
  @Deprecated public java.lang.String node;
  @Deprecated public java.lang.String group;
  @Deprecated public java.util.Map<java.lang.String,java.lang.String> customdata;
  @Deprecated public java.lang.String className;
  @Deprecated public java.lang.String methodName;
  @Deprecated public java.lang.String line;

  /**
   * Default constructor.
   */
  public MomoTrace() {}

  /**
   * All-args constructor.
   */
  public MomoTrace(java.lang.String token, com.solmevo.w43ta.pojo.decorators.avro.auto.TYPE type, java.lang.String service, java.lang.String app, com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL event, java.lang.String clicontext, java.lang.String reqcontext, java.lang.Long tsclient, java.lang.Long tsserver, java.lang.String host, java.lang.String desktop, java.lang.Long duration, java.lang.String message, java.lang.String stacktrace, java.lang.String node, java.lang.String group, java.util.Map<java.lang.String,java.lang.String> customdata, java.lang.String className, java.lang.String methodName, java.lang.String line) {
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
    this.message = message;
    this.stacktrace = stacktrace;
    this.node = node;
    this.group = group;
    this.customdata = customdata;
    this.className = className;
    this.methodName = methodName;
    this.line = line;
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
    case 12: return message;
    case 13: return stacktrace;
    case 14: return node;
    case 15: return group;
    case 16: return customdata;
    case 17: return className;
    case 18: return methodName;
    case 19: return line;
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
    case 4: event = (com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL)value$; break;
    case 5: clicontext = (java.lang.String)value$; break;
    case 6: reqcontext = (java.lang.String)value$; break;
    case 7: tsclient = (java.lang.Long)value$; break;
    case 8: tsserver = (java.lang.Long)value$; break;
    case 9: host = (java.lang.String)value$; break;
    case 10: desktop = (java.lang.String)value$; break;
    case 11: duration = (java.lang.Long)value$; break;
    case 12: message = (java.lang.String)value$; break;
    case 13: stacktrace = (java.lang.String)value$; break;
    case 14: node = (java.lang.String)value$; break;
    case 15: group = (java.lang.String)value$; break;
    case 16: customdata = (java.util.Map<java.lang.String,java.lang.String>)value$; break;
    case 17: className = (java.lang.String)value$; break;
    case 18: methodName = (java.lang.String)value$; break;
    case 19: line = (java.lang.String)value$; break;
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
  public com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL getEvent() {
    return event;
  }

  /**
   * Sets the value of the 'event' field.
   * @param value the value to set.
   */
  public void setEvent(com.solmevo.w43ta.pojo.decorators.avro.auto.LEVEL value) {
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
   * Gets the value of the 'message' field.
   */
  public java.lang.String getMessage() {
    return message;
  }

  /**
   * Sets the value of the 'message' field.
   * @param value the value to set.
   */
  public void setMessage(java.lang.String value) {
    this.message = value;
  }

  /**
   * Gets the value of the 'stacktrace' field.
   */
  public java.lang.String getStacktrace() {
    return stacktrace;
  }

  /**
   * Sets the value of the 'stacktrace' field.
   * @param value the value to set.
   */
  public void setStacktrace(java.lang.String value) {
    this.stacktrace = value;
  }

  /**
   * Gets the value of the 'node' field.
   */
  public java.lang.String getNode() {
    return node;
  }

  /**
   * Sets the value of the 'node' field.
   * @param value the value to set.
   */
  public void setNode(java.lang.String value) {
    this.node = value;
  }

  /**
   * Gets the value of the 'group' field.
   */
  public java.lang.String getGroup() {
    return group;
  }

  /**
   * Sets the value of the 'group' field.
   * @param value the value to set.
   */
  public void setGroup(java.lang.String value) {
    this.group = value;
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

  /**
   * Gets the value of the 'className' field.
   */
  public java.lang.String getClassName() {
    return className;
  }

  /**
   * Sets the value of the 'className' field.
   * @param value the value to set.
   */
  public void setClassName(java.lang.String value) {
    this.className = value;
  }

  /**
   * Gets the value of the 'methodName' field.
   */
  public java.lang.String getMethodName() {
    return methodName;
  }

  /**
   * Sets the value of the 'methodName' field.
   * @param value the value to set.
   */
  public void setMethodName(java.lang.String value) {
    this.methodName = value;
  }

  /**
   * Gets the value of the 'line' field.
   */
  public java.lang.String getLine() {
    return line;
  }

  /**
   * Sets the value of the 'line' field.
   * @param value the value to set.
   */
  public void setLine(java.lang.String value) {
    this.line = value;
  }
}
