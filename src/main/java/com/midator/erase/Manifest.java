/*
 * Exposes the custom message permission name as a compile-time string constant.
 */
package com.midator.erase;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.midator.erase.permission.C2D_MESSAGE";
    }
}
