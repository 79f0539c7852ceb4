/*
 * Converts Avro-generated record types to and from Avro binary bytes. Each avro2byteArray overload
 * writes one record through a SpecificDatumWriter built from that type's class schema into an
 * in-memory buffer, flushes the encoder and returns the buffer's bytes. Each byteArray2Avro*
 * byte-array method wraps the bytes in a stream and hands off to its InputStream twin, which
 * decodes one record with a SpecificDatumReader and a direct binary decoder. Nothing is kept
 * between calls, and IOExceptions from reading or writing are rethrown wrapped in
 * MomoClientAvroMarshallerException. Trace decoding alone retries with an older writer schema when
 * the first attempt fails.
 */
package com.solmevo.w43ta.pojo.avro.utils;

import com.solmevo.w43ta.exceptions.MomoClientAvroMarshallerException;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoAudit;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsCounterList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsGaugeList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsHistogramList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeasureType;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsMeterList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoMetricsTimerList;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.io.Decoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;

/**
 * Holds only static methods, so callers use it without an instance.
 */
public class SerializerUtil {

    /**
     * Encodes a counter list using the generated class schema as the writer schema. The bytes
     * carry no schema of their own, so a reader must decode them with the same or a resolvable
     * schema.
     */
    public static byte[] avro2byteArray(MomoMetricsCounterList event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DatumWriter<MomoMetricsCounterList> writer = new SpecificDatumWriter<MomoMetricsCounterList>(
                MomoMetricsCounterList.getClassSchema());
        // The binary encoder buffers internally, and passing null as the reuse argument yields a
        // new encoder for each call. Bytes reach out only when it is flushed.
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        try {
            // A failed write wraps the IOException and leaves the method. The finally block still
            // runs, but its bytes are never returned.
            writer.write(event, encoder);
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {
            // The flush in finally is what moves the encoded bytes into out before toByteArray
            // reads it. If the flush were removed, the result could be short or empty. The null
            // checks always pass, because both locals are assigned above.
            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                // A flush or close failure is only printed here. The method then goes on to return
                // whatever the buffer holds.
                e.printStackTrace();
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the full
        // contents after the close above.
        return out.toByteArray();
    }

    /**
     * Same write, flush and close sequence as the counter-list overload, applied to a histogram
     * list with its own class schema.
     */
    public static byte[] avro2byteArray(MomoMetricsHistogramList event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DatumWriter<MomoMetricsHistogramList> writer = new SpecificDatumWriter<MomoMetricsHistogramList>(
                MomoMetricsHistogramList.getClassSchema());
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        try {
            writer.write(event, encoder);
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {
            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }

    /**
     * Same sequence as the counter-list overload, for a meter list.
     */
    public static byte[] avro2byteArray(MomoMetricsMeterList event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DatumWriter<MomoMetricsMeterList> writer = new SpecificDatumWriter<MomoMetricsMeterList>(
                MomoMetricsMeterList.getClassSchema());
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        try {
            writer.write(event, encoder);
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {
            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }

    /**
     * Same sequence as the counter-list overload, for a timer list.
     */
    public static byte[] avro2byteArray(MomoMetricsTimerList event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DatumWriter<MomoMetricsTimerList> writer = new SpecificDatumWriter<MomoMetricsTimerList>(
                MomoMetricsTimerList.getClassSchema());
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        try {
            writer.write(event, encoder);
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {
            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }

    /**
     * Same sequence as the counter-list overload, for a gauge list.
     */
    public static byte[] avro2byteArray(MomoMetricsGaugeList event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DatumWriter<MomoMetricsGaugeList> writer = new SpecificDatumWriter<MomoMetricsGaugeList>(
                MomoMetricsGaugeList.getClassSchema());
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        try {
            writer.write(event, encoder);
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {
            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }

    /**
     * Same sequence as the counter-list overload, for a trace record written with the MomoTrace
     * class schema. byteArray2AvroTrace decodes it first with that schema.
     */
    public static byte[] avro2byteArray(MomoTrace event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DatumWriter<MomoTrace> writer = new SpecificDatumWriter<MomoTrace>(MomoTrace.getClassSchema());
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        try {
            writer.write(event, encoder);
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {
            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }

    /**
     * Encodes an audit record. The encoder is created before the writer here, but the two are
     * independent, so the order does not change the output.
     */
    public static byte[] avro2byteArray(MomoAudit event) throws MomoClientAvroMarshallerException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        DatumWriter<MomoAudit> writer = new SpecificDatumWriter<MomoAudit>(MomoAudit.getClassSchema());
        try {
            writer.write(event, encoder);
            // Flushing inside the try moves the bytes into out on the success path. The flush in
            // finally then finds nothing pending.
            encoder.flush();
        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        } finally {

            try {
                if (encoder != null)
                    encoder.flush();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return out.toByteArray();
    }

    /**
     * Wraps the array in a stream and delegates to the stream version. A null array makes the
     * ByteArrayInputStream constructor throw NullPointerException, not the wrapped exception.
     */
    public static MomoAudit byteArray2AvroAudit(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroAudit(stream);
    }

    /**
     * Decodes one audit record. The reader takes its schema from the generated class, so that
     * schema serves as both writer and reader schema and the input must match it. The stream is
     * not closed here, so the caller keeps ownership of it.
     */
    public static MomoAudit byteArray2AvroAudit(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoAudit data = null;
        DatumReader<MomoAudit> reader = new SpecificDatumReader<MomoAudit>(MomoAudit.class);

        // A direct binary decoder reads from the stream without buffering ahead. A stream holding
        // several records is therefore left just past the first one.
        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            // Passing null as the reuse argument makes the reader allocate a new record. An empty
            // or truncated input ends in an IOException such as EOFException, which is wrapped
            // below.
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Byte-array entry point that delegates to the stream version below.
     */
    public static MomoMetricsTimerList byteArray2AvroTimerList(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroTimerList(stream);
    }

    /**
     * Decodes one timer list in the same way as the audit stream reader.
     */
    public static MomoMetricsTimerList byteArray2AvroTimerList(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoMetricsTimerList data = null;
        DatumReader<MomoMetricsTimerList> reader = new SpecificDatumReader<MomoMetricsTimerList>(MomoMetricsTimerList.class);

        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Byte-array entry point for histogram lists that delegates to the stream version.
     */
    public static MomoMetricsHistogramList byteArray2AvroHistogramList(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroHistogramList(stream);
    }

    /**
     * Decodes one histogram list in the same way as the audit stream reader.
     */
    public static MomoMetricsHistogramList byteArray2AvroHistogramList(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoMetricsHistogramList data = null;
        DatumReader<MomoMetricsHistogramList> reader = new SpecificDatumReader<MomoMetricsHistogramList>(MomoMetricsHistogramList.class);

        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Byte-array entry point for meter lists that delegates to the stream version.
     */
    public static MomoMetricsMeterList byteArray2AvroMeterList(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroMeterList(stream);
    }

    /**
     * Decodes one meter list in the same way as the audit stream reader.
     */
    public static MomoMetricsMeterList byteArray2AvroMeterList(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoMetricsMeterList data = null;
        DatumReader<MomoMetricsMeterList> reader = new SpecificDatumReader<MomoMetricsMeterList>(MomoMetricsMeterList.class);

        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Byte-array entry point for counter lists that delegates to the stream version.
     */
    public static MomoMetricsCounterList byteArray2AvroCounterList(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroCounterList(stream);
    }

    /**
     * Decodes one counter list in the same way as the audit stream reader.
     */
    public static MomoMetricsCounterList byteArray2AvroCounterList(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoMetricsCounterList data = null;
        DatumReader<MomoMetricsCounterList> reader = new SpecificDatumReader<MomoMetricsCounterList>(MomoMetricsCounterList.class);

        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Byte-array entry point for gauge lists that delegates to the stream version.
     */
    public static MomoMetricsGaugeList byteArray2AvroGaugeList(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroGaugeList(stream);
    }

    /**
     * Decodes one gauge list in the same way as the audit stream reader.
     */
    public static MomoMetricsGaugeList byteArray2AvroGaugeList(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoMetricsGaugeList data = null;
        DatumReader<MomoMetricsGaugeList> reader = new SpecificDatumReader<MomoMetricsGaugeList>(MomoMetricsGaugeList.class);

        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Byte-array entry point that delegates to the stream version, which returns a single
     * MomoMetricsMeasureType record.
     */
    public static MomoMetricsMeasureType byteArray2AvroMeasureList(byte[] avrobytes) throws MomoClientAvroMarshallerException {
        InputStream stream = new ByteArrayInputStream(avrobytes);
        return byteArray2AvroMeasureList(stream);
    }

    /**
     * Decodes one MomoMetricsMeasureType record with its class schema, following the same steps as
     * the other stream readers.
     */
    public static MomoMetricsMeasureType byteArray2AvroMeasureList(InputStream entityStream) throws MomoClientAvroMarshallerException {
        MomoMetricsMeasureType data = null;
        DatumReader<MomoMetricsMeasureType> reader = new SpecificDatumReader<MomoMetricsMeasureType>(MomoMetricsMeasureType.class);

        Decoder decoder = DecoderFactory.get().directBinaryDecoder(entityStream, null);

        try {
            data = reader.read(data, decoder);

        } catch (IOException e) {
            throw new MomoClientAvroMarshallerException(e);
        }

        return data;
    }

    /**
     * Decodes a trace in up to two attempts. The first reads the bytes as written with the
     * MomoTrace schema. If anything goes wrong, it rereads them as written with the MomoTrace0
     * schema and lets Avro schema resolution map them onto MomoTrace. Only an IOException from the
     * second attempt is wrapped; other errors there propagate unchanged.
     */
    public static MomoTrace byteArray2AvroTrace(byte[] avroBytes) throws MomoClientAvroMarshallerException {
        MomoTrace traza = null;
        try {
            // The writer and reader schemas are both the MomoTrace schema, so this attempt
            // succeeds only for bytes in that exact layout.
            DatumReader<MomoTrace> reader = new SpecificDatumReader<MomoTrace>(SpecificData.get().getSchema(MomoTrace.class),
                    SpecificData.get().getSchema(MomoTrace.class));
            // Each attempt builds its own stream over avroBytes so that decoding starts from the
            // first byte.
            Decoder decoder = DecoderFactory.get().directBinaryDecoder(new ByteArrayInputStream(avroBytes), null);

            // Catching Throwable sends runtime errors from a layout mismatch to the fallback as
            // well, not just IOExceptions. A null avroBytes also lands there, and the
            // NullPointerException it raises again when the second stream is built is not caught.
            traza = reader.read(traza, decoder);

        } catch (Throwable e) {
            System.out.println("ha fallado la deserializacion new -> new, probamos con la old -> new " + e.getMessage());
            // probamos a ver la clase vieja
            DatumReader<MomoTrace> reader = new SpecificDatumReader<MomoTrace>(SpecificData.get().getSchema(MomoTrace0.class),
                    SpecificData.get().getSchema(MomoTrace.class));
            // This new stream starts again at byte zero. The stream from the first attempt may
            // have stopped partway through the record.
            Decoder decoder = DecoderFactory.get().directBinaryDecoder(new ByteArrayInputStream(avroBytes), null);

            try {
                // traza is still null at this point, because the failed first read never assigned
                // it, so the reader allocates a new record.
                traza = reader.read(traza, decoder);
            } catch (IOException ioe) {
                throw new MomoClientAvroMarshallerException(ioe);
            }
        }
        // Returns whichever decoding attempt succeeded. A successful decode never returns null.
        return traza;
    }
}
