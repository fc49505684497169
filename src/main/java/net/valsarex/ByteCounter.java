/*
 * Keeps a running byte total that callers add to, read back and reset to zero.
 */
package net.valsarex;

public class ByteCounter implements org.apache.http.io.HttpTransportMetrics {

    private long count = 0L;

    public void add(long i) {
        count += i;
    }

    public long getBytesTransferred() {
        return count;
    }

    public void reset() {
        count = 0L;
    }

}
