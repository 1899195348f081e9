package androidx.lifecycle.runtime;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131504817;

        private id() {
        }
    }
}
