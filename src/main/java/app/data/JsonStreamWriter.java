/*
 * Writes JSON text to an output stream in pieces. Structural tokens (braces, brackets, quoted
 * names and commas) go straight to the stream. Value objects and value arrays are built in memory
 * as org.json objects and serialized whole when they are finished. Two counters, shared by every
 * method, decide whether a comma goes before or after each serialized value, and most structural
 * calls reset them to zero. Callers must order begin or next calls, then put or add calls, then
 * finish or end calls, because put and add work on the current in-memory value. After close the
 * stream field is null, so every write is skipped.
 */
package app.data;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonStreamWriter implements Closeable, Flushable {
    /**
     * In-memory array that addString, addLong and addInt fill. It is null until beginValueArray or
     * nextValueArray runs, and finishValueArray sets it back to null.
     */
    private JSONArray currentArray;
    /**
     * In-memory object that the put methods fill. beginValueObject or nextValueObject creates it,
     * and finishValueObject clears it.
     */
    private JSONObject currentObject;
    /**
     * Null after close, which makes every writing method skip output.
     */
    private OutputStream out;
    /**
     * Comma counters read by writeArray and writeObject. A count of 0 puts a comma after the value
     * unless it is last, a count above 1 puts a comma before it, and a count of exactly 1 writes
     * no comma.
     */
    private long arrayItemCount = 0;
    private long objectFieldCount = 0;

    public JsonStreamWriter(OutputStream outputStream) {
        // Rejects a null stream up front, so the later null checks on out only cover the state
        // after close.
        Objects.requireNonNull(outputStream, "out == null");
        this.out = outputStream;
    }

    public void writeName(String name) throws Throwable {
        this.arrayItemCount = 0L;
        this.objectFieldCount = 0L;
        OutputStream outputStream = this.out;
        // A null or empty name writes nothing, so the following value is emitted without a key.
        if (outputStream == null || TextUtils.isEmpty(name)) {
            return;
        }
        // The name is written between quotes exactly as given, with no escaping of characters
        // inside it.
        outputStream.write(("\"" + name + "\":").getBytes("UTF-8"));
    }

    public void beginObject() throws Throwable {
        this.arrayItemCount = 0L;
        this.objectFieldCount = 0L;
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            outputStream.write("{".getBytes("UTF-8"));
        }
    }

    public void endObject() throws Throwable {
        closeObject(true);
    }

    /**
     * Writes a closing brace and, when last is false, a trailing comma so a sibling can follow;
     * endObject passes true.
     */
    public void closeObject(boolean last) throws Throwable {
        this.arrayItemCount = 0L;
        this.objectFieldCount = 0L;
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            outputStream.write("}".getBytes("UTF-8"));
            if (last) {
                return;
            }
            this.out.write(",".getBytes("UTF-8"));
        }
    }

    public void beginValueObject() {
        this.objectFieldCount = 0L;
        this.currentObject = new JSONObject();
    }

    /**
     * Starts a fresh object. With inSequence true the counter grows, so writeObject places the
     * comma before this object; otherwise the count restarts and the comma comes after it.
     */
    public void nextValueObject(boolean inSequence) {
        this.currentObject = new JSONObject();
        if (inSequence) {
            this.objectFieldCount++;
        } else {
            this.objectFieldCount = 0L;
        }
    }

    /**
     * Resets the counter first, so writeObject appends a comma after the object, since last is
     * false here.
     */
    public void endValueObject() throws Throwable {
        this.objectFieldCount = 0L;
        finishValueObject(false);
    }

    /**
     * Serializes currentObject and then drops it, so a put call after this needs a new begin or
     * next call first.
     */
    public void finishValueObject(boolean last) throws Throwable {
        writeObject(this.currentObject, last);
        this.currentObject = null;
    }

    public void beginValueArray() {
        this.currentArray = new JSONArray();
    }

    public void nextValueArray(boolean inSequence) {
        this.currentArray = new JSONArray();
        if (inSequence) {
            this.arrayItemCount++;
        } else {
            this.arrayItemCount = 0L;
        }
    }

    /**
     * Null values become empty strings. The add methods need a current array from beginValueArray
     * or nextValueArray.
     */
    public void addString(String value) {
        this.currentArray.put(value == null ? "" : value);
    }

    public void addLong(long value) {
        this.currentArray.put(value);
    }

    public void addInt(int value) {
        this.currentArray.put(value);
    }

    public void endValueArray() throws Throwable {
        this.arrayItemCount = 0L;
        finishValueArray(false);
    }

    public void finishValueArray(boolean last) throws Throwable {
        writeArray(this.currentArray, last);
        this.currentArray = null;
    }

    public void putBoolean(String key, boolean value) throws Throwable {
        this.currentObject.put(key, value);
    }

    public void putDouble(String key, double value) throws Throwable {
        this.currentObject.put(key, value);
    }

    public void putLong(String key, long value) throws Throwable {
        this.currentObject.put(key, value);
    }

    public void putInt(String key, int value) throws Throwable {
        this.currentObject.put(key, value);
    }

    public void putString(String key, String value) throws Throwable {
        JSONObject object = this.currentObject;
        if (value == null) {
            value = "";
        }
        object.put(key, value);
    }

    public void putObject(String key, JSONObject value) throws Throwable {
        this.currentObject.put(key, value);
    }

    public void putArray(String key, JSONArray value) throws Throwable {
        this.currentObject.put(key, value);
    }

    /**
     * Writes an optional quoted key and then an opening bracket; an empty name gives a bare
     * bracket, like beginArray.
     */
    public void beginNamedArray(String name) throws Throwable {
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            if (!TextUtils.isEmpty(name)) {
                this.out.write(("\"" + name + "\":").getBytes("UTF-8"));
            }
            this.out.write("[".getBytes("UTF-8"));
        }
    }

    public void beginArray() throws Throwable {
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            outputStream.write("[".getBytes("UTF-8"));
        }
    }

    public void endArray() throws Throwable {
        closeArray(true);
    }

    /**
     * Unlike closeObject, this leaves objectFieldCount untouched and resets only the array
     * counter.
     */
    public void closeArray(boolean last) throws Throwable {
        this.arrayItemCount = 0L;
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            outputStream.write("]".getBytes());
            if (last) {
                return;
            }
            this.out.write(",".getBytes());
        }
    }

    /**
     * Trace: after nextValueArray(true) twice the count is 2, so ",[...]" is written; with count 0
     * and last false, "[...]," is written; with count 1 only "[...]" is written. The stream is
     * flushed after each call, even when array is null.
     */
    private void writeArray(JSONArray array, boolean last) throws Throwable {
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            if (array != null) {
                if (this.arrayItemCount > 1) {
                    outputStream.write(",".getBytes());
                }
                this.out.write(array.toString().getBytes());
                if (this.arrayItemCount == 0 && !last) {
                    this.out.write(",".getBytes());
                }
            }
            flush();
        }
    }

    /**
     * Follows the same comma rules as writeArray, driven by objectFieldCount. For example, after
     * endValueObject the count is 0 and last is false, so the output is "{...},".
     */
    public void writeObject(JSONObject object, boolean last) throws Throwable {
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            if (object != null) {
                if (this.objectFieldCount > 1) {
                    outputStream.write(",".getBytes());
                }
                this.out.write(object.toString().getBytes("UTF-8"));
                if (this.objectFieldCount == 0 && !last) {
                    this.out.write(",".getBytes("UTF-8"));
                }
            }
            flush();
        }
    }

    @Override
    public void flush() throws IOException {
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            outputStream.flush();
        }
    }

    @Override
    public void close() throws IOException {
        // Clears out before closing so later calls do nothing even if close throws; the finally
        // block still closes the stream when flush fails.
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            try {
                outputStream.flush();
            } finally {
                this.out = null;
                outputStream.close();
            }
        }
    }
}
