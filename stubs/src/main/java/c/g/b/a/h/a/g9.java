// Stand-in for Google Mobile Ads internals (obfuscated): the mediation adapter creator passed to the loader builder.
package c.g.b.a.h.a;

public class g9 {
}
