// Stand-in for Gson's JsonToken under its obfuscated name (same constants as com.google.gson.stream.JsonToken).
package c.g.d.e0;

public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
