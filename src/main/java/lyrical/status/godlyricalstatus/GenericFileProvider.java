package lyrical.status.godlyricalstatus;

import b.h.f.b_2;

/**
 * Adds no behaviour; every member comes from the superclass.
 */
public class GenericFileProvider extends b_2 {
}
