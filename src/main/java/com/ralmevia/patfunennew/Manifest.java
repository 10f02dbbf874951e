/*
 * Holds the package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.ralmevia.patfunennew;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE ="com.ralmevia.patfunennew.permission.C2D_MESSAGE";
    }

    
}
