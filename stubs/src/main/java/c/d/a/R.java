// Stand-in for ItemClickSupport's R.id: the view-tag key under which it is stored.
// View.setTag(int, Object) needs an id-like key ((key >>> 24) >= 2); 0x7e... stays clear of the app's 0x7f ids.
package c.d.a;

public final class R {
    public static final class id {
        public static int item_click_support = 0x7e000001;
    }
}
