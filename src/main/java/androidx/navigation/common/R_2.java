/*
 * Holds resource ID constants for the navigation attributes. The attr class gives one ID per
 * custom attribute, and styleable gives, per styled element, an array of attribute IDs plus index
 * constants naming each entry's position in that array. The indexes and arrays have to stay in
 * step, because an index is only meaningful against its own array.
 */
package androidx.navigation.common;

public final class R_2 {

    /**
     * Each field is the ID of one custom attribute, and the same number reappears inside the
     * styleable arrays below.
     */
    public static final class attr {
        public static int action = 2130968578;
        public static int argType = 2130968642;
        public static int destination = 2130968993;
        public static int enterAnim = 2130969053;
        public static int exitAnim = 2130969064;
        public static int launchSingleTop = 2130969429;
        public static int mimeType = 2130969631;
        public static int nullable = 2130969701;
        public static int popEnterAnim = 2130969750;
        public static int popExitAnim = 2130969751;
        public static int popUpTo = 2130969752;
        public static int popUpToInclusive = 2130969753;
        public static int popUpToSaveState = 2130969754;
        public static int restoreState = 2130969794;
        public static int route = 2130969801;
        public static int startDestination = 2130969992;
        public static int uri = 2130970238;

        private attr() {
        }
    }

    /**
     * An index constant gives the position of its attribute in the array with the matching prefix;
     * e.g. NavAction_destination = 1 and NavAction[1] is 2130968993, the same as attr.destination.
     */
    public static final class styleable {
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        /**
         * Entries in each array run in ascending numeric order, which is why android_name takes 0
         * and android_defaultValue takes 1 in NavArgument, regardless of how the names sort.
         */
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int NavGraphNavigator_startDestination = 0;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;
        /**
         * Entries at android_-prefixed indexes have no attr field here; e.g. NavAction_android_id
         * at 0 selects 16842960, which Navigator also holds at its android_id index 1.
         */
        public static int[] NavAction = {16842960, 2130968993, 2130969053, 2130969064, 2130969429, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969794};
        public static int[] NavArgument = {16842755, 16843245, 2130968642, 2130969701};
        public static int[] NavDeepLink = {16844014, 2130968578, 2130969631, 2130970238};
        public static int[] NavGraphNavigator = {2130969992};
        public static int[] Navigator = {16842753, 16842960, 2130969801};

        private styleable() {
        }
    }

    /**
     * Private constructors in every class here keep them as pure holders of static values.
     */
    private R_2() {
    }
}
