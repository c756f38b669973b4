// Stand-in for Volley's StringRequest under its obfuscated name; is the real request.
package c.b.b.w;

import c.b.b.q;

import com.android.volley.toolbox.StringRequest;

public class k extends StringRequest {
    public k(int method, String url, q.b_2<String> listener, q.a_2 errorListener) {
        super(method, url, q.a(listener), q.a(errorListener));
    }
}
