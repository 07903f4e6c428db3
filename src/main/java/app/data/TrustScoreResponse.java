/*
 * Holds the result of one scoring request; TrustScoreRequest fills it on success or on error, and
 * callers read it. The setters for status, result code, message, body and headers are
 * package-private, so outside code can read those fields but can set only the error.
 */
package app.data;

import android.content.Context;

import java.util.Map;

public class TrustScoreResponse {
    private RequestError error;
    private byte[] body;
    private Map<String, String> headers;
    private String message;
    private int resultCode;
    private int statusCode;
    private boolean success;

    public boolean isSuccess() {
        return this.success;
    }

    void setSuccess(boolean success) {
        this.success = success;
    }

    void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return this.body;
    }

    void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * Returns 0 when there is no body, so callers need not check for null first.
     */
    public long getBodyLength() {
        byte[] bytes = this.body;
        if (bytes == null) {
            return 0L;
        }
        return bytes.length;
    }

    /**
     * Decodes with the charset named in the response headers. If that lookup or the decoding
     * throws, it falls back to the platform default charset. Returns null when there is no body.
     */
    public String getBodyText() {
        if (this.body != null) {
            try {
                return new String(this.body, HttpHeaderParser.parseCharset(this.headers));
            } catch (Throwable e) {
                return new String(this.body);
            }
        }
        return null;
    }

    /**
     * Passes the raw body through EncryptionUtils.encryptSafely and builds a string from the
     * result with the platform default charset; returns null when there is no body.
     */
    public String getDecodedBody(Context context) {
        byte[] body = getBody();
        if (body != null) {
            return new String(EncryptionUtils.encryptSafely(context, body));
        }
        return null;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public RequestError getError() {
        return this.error;
    }

    public void setError(RequestError error) {
        this.error = error;
    }

    public String getMessage() {
        return this.message;
    }

    void setMessage(String message) {
        this.message = message;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        // Body, headers and error are left out of this text.
        return "TrustScoreResponse[IS SUCCESS = " + this.success + ", STATUS CODE = " + this.statusCode + ", MESSAGE = '" + this.message + "']";
    }
}
