// Stand-in for PRDownloader's OnStartOrResumeListener under its obfuscated name.
package c.e;

public interface e_2 {
    void a();
}
