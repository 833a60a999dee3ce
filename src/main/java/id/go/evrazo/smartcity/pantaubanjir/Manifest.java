/*
 * Holds one permission-name string, C2D_MESSAGE, inside a nested permission class.
 */
package id.go.evrazo.smartcity.pantaubanjir;

public final class Manifest {
    public static final class permission {
        @SuppressWarnings("unused")
        public static final String C2D_MESSAGE ="com.dashboard.banjirgub.permission.C2D_MESSAGE";
    }
}
