// Stand-in for OkHttp's internal Util under its obfuscated name: only the UTF-8 constant.
package e.k0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class c_2 {
    public static final Charset i_2 = StandardCharsets.UTF_8;
}
