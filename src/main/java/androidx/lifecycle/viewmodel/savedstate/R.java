package androidx.lifecycle.viewmodel.savedstate;

/**
 * Defines resource for androidx.lifecycle.viewmodel.savedstate,
 *
 */
public final class R {


    /**
     * Defines integer constants for the identifiers of all resources
     * in the current package.
     */
    public static final class id {
        /**
         * ID of the view tag that holds the {@link SavedStateRegistryOwner} of a View.
         * @see SavedStateRegistryOwner
         */
        public static final int view_tree_saved_state_registry_owner= 2131231259;


        /**
         * ID of the view tag that holds the {@link ViewModelStoreOwner} of a View.
         * @see ViewModelStoreOwner
         */
        public static final int view_tree_view_model_store_owner= 2131231260;


    }


}
