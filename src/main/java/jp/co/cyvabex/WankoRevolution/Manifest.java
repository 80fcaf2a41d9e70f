package jp.co.cyvabex.WankoRevolution;

/** Automatically generated file. DO NOT MODIFY */

public final class Manifest {
    public static final class permission {
        /**
         * Permission string must match the application package; it is tied to the manifest
         * declaration.
         */
        public static final String C2D_MESSAGE="jp.co.cyvabex.WankoRevolution.permission.C2D_MESSAGE";
    }
}
