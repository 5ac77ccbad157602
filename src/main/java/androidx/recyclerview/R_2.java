/*
 * Holds resource ID constants for the list view's attributes, dimensions and view ID. The
 * styleable class pairs one array of attribute IDs with index constants that give each attribute's
 * position in that array.
 */
package androidx.recyclerview;

public final class R_2 {

    public static final class attr {
        public static int fastScrollEnabled = 2130969093;
        public static int fastScrollHorizontalThumbDrawable = 2130969094;
        public static int fastScrollHorizontalTrackDrawable = 2130969095;
        public static int fastScrollVerticalThumbDrawable = 2130969096;
        public static int fastScrollVerticalTrackDrawable = 2130969097;
        public static int layoutManager = 2130969433;
        public static int recyclerViewStyle = 2130969783;
        public static int reverseLayout = 2130969795;
        public static int spanCount = 2130969975;
        public static int stackFromEnd = 2130969990;

        private attr() {
        }
    }

    /**
     * Each field is the ID of a dimension resource used by fast scrolling or the item touch
     * helper.
     */
    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165367;
        public static int fastscroll_margin = 2131165368;
        public static int fastscroll_minimum_range = 2131165369;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165377;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165378;
        public static int item_touch_helper_swipe_escape_velocity = 2131165379;

        private dimen() {
        }
    }

    /**
     * The one view ID declared here, for the item touch helper's previous elevation.
     */
    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362298;

        private id() {
        }
    }

    /**
     * Index constants address entries of the RecyclerView array; e.g. RecyclerView_spanCount = 10
     * selects 2130969975, equal to attr.spanCount, and android_orientation at 0 selects 16842948.
     */
    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        /**
         * Kept in ascending numeric order, so inserting an attribute shifts every later index, and
         * each constant above must move with it.
         */
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969433, 2130969795, 2130969975, 2130969990};

        private styleable() {
        }
    }

    private R_2() {
    }
}
