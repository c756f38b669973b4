// Stand-in for Okio's Buffer.outputStream() under its obfuscated name: an OutputStream into an f.f_2.
package f;

import java.io.OutputStream;

public class e_2 extends OutputStream {
    public final f_2 a;

    public e_2(f_2 buffer) {
        a = buffer;
    }

    @Override
    public void write(int b) {
        a.a.writeByte(b);
    }

    @Override
    public void write(byte[] data, int off, int len) {
        a.a.write(data, off, len);
    }
}
