// Stand-in for Retrofit's Utils.checkNotNull under its obfuscated name.
package h;

public final class a0 {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
