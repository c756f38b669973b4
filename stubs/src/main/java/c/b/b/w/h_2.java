// Stand-in for Volley's JsonObjectRequest under its obfuscated name; is the real request.
package c.b.b.w;

import c.b.b.q;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class h_2 extends JsonObjectRequest {
    public h_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, body, q.a(listener), q.a(errorListener));
    }
}
