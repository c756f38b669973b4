// Stand-in for Google Mobile Ads (obfuscated) AdRequest, built by d_2.a_2 (AdRequest.Builder).
// Field a is the request as the internal loaders take it.
package c.g.b.a.a;

public class d_2 {
    // Error codes reported to b_2.a(int).
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final b_3 a;

    public d_2(a_2 builder) {
        a = new b_3(System.currentTimeMillis());
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2(this);
        }
    }

    // ≈ internal request parcel.
    public static class b_3 {
        public final long createdAt;

        public b_3(long createdAt) {
            this.createdAt = createdAt;
        }
    }
}
