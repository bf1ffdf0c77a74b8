/*
 * Holds the integer ids for the program's animations, attributes, colours, dimensions, drawables,
 * view ids, layouts, raw files, strings and styles, with one static nested holder per kind. A
 * further holder, StyleableRes, groups attribute ids into int arrays and pairs each array with
 * index constants. No method exists: a caller reads a constant and passes the number on. Every hex
 * value starts with 0x7f, and the two hex digits after it mark the holder (01 AttrRes, 02
 * DrawableRes, 03 LayoutRes, 04 AnimRes, 05 RawRes, 06 ColorRes, 07 StringRes, 08 StyleRes, 09
 * DimenRes, 0a IdRes), so values never collide across holders. StyleableRes repeats the AttrRes
 * values in decimal.
 */
package com.talriza.didihousekeeping;

/**
 * Serves only as a namespace: it is final and every member is a static nested holder, so nothing
 * here is instantiated and all access takes the form ResourceIds.Holder.name. The holder, not the
 * simple name, decides the number: title is 0x7f010000 in AttrRes, 0x7f02015e in DrawableRes and
 * 0x7f0a0195 in IdRes. Every constant is a plain int, so the compiler accepts a constant from the
 * wrong holder wherever an int is expected. Callers must therefore pick the holder that matches
 * the kind of id they pass on.
 */
public final class ResourceIds {

    /**
     * Thirteen animation ids whose values climb by one down the listing, from anim_cat_face at
     * 0x7f040000 to worn_pop_left at 0x7f04000c, so in this holder the position (counting from
     * zero) equals the low digits. Example: info_pop_left is at position 9 and holds 0x7f040009.
     * Entries without an anim_ prefix still belong here; the enclosing class groups them, not the
     * name.
     */
    public static final class AnimRes {
        /**
         * Each static final int in this file is initialised by a constant expression, so Java
         * treats it as a compile-time constant and copies the number into every class that reads
         * it. A changed value here reaches a caller only when that caller is recompiled; a class
         * compiled earlier keeps the old number even though its source still names this field. The
         * same holds for every scalar constant in every holder below.
         */
        public static final int anim_cat_face = 0x7f040000;
        public static final int anim_in = 0x7f040001;
        public static final int anim_loading = 0x7f040002;
        public static final int anim_loading_retate = 0x7f040003;
        public static final int anim_out = 0x7f040004;
        public static final int anim_recording = 0x7f040005;
        public static final int anim_voice_play = 0x7f040006;
        /**
         * anim_wolkingcat_blue 0x07 and anim_wolkingcat_yellow 0x08 are adjacent only by value.
         * Nothing in this file ties the two together, so code that switches between them should
         * name each field rather than add one to the blue id.
         */
        public static final int anim_wolkingcat_blue = 0x7f040007;
        public static final int anim_wolkingcat_yellow = 0x7f040008;
        public static final int info_pop_left = 0x7f040009;
        public static final int new_dync_in_from_right = 0x7f04000a;
        public static final int new_dync_out_to_left = 0x7f04000b;
        public static final int worn_pop_left = 0x7f04000c;
    }

    /**
     * Eighty-two attribute ids spanning 0x7f010000 (title) to 0x7f010051 (passwordType). The
     * listing is alphabetical, so numeric neighbours are scattered; backgroundLeft 0x03 sits
     * beside backgroundMask 0x2d. StyleableRes stores these numbers in decimal, where 0x7f010000
     * is 2130771968. Example: collapsed_height 0x7f010038 is 2130771968 + 56 = 2130772024, the
     * first element of StyleableRes.DragSortListView. Checked value by value, every entry here
     * except mySwitchStyleAttr appears in exactly one StyleableRes array.
     */
    public static final class AttrRes {
        /**
         * Element 3 of StyleableRes.TopNavigateView: 0x7f010003 = 2130771968 + 3 = 2130771971,
         * which matches TopNavigateView_backgroundLeft = 3. Its partner backgroundRight, two lines
         * below, holds 0x04 and is index 4 of the same array.
         */
        public static final int backgroundLeft = 0x7f010003;
        /**
         * The value 0x2d places this attribute at index 18 of StyleableRes.MySwitch, because
         * MySwitch starts at 0x1b and 0x2d − 0x1b = 18. In decimal it is 2130771968 + 45 =
         * 2130772013, the element that MySwitch_backgroundMask selects.
         */
        public static final int backgroundMask = 0x7f01002d;
        public static final int backgroundRight = 0x7f010004;
        /**
         * behindOffset 0x10, behindWidth 0x11 and behindScrollScale 0x12 are SlidingMenu indexes
         * 3, 4 and 5. They are listed here in the order Offset, ScrollScale, Width, which is not
         * their numeric order. Each index is the low digits minus 0x0d, the start of the
         * SlidingMenu block.
         */
        public static final int behindOffset = 0x7f010010;
        public static final int behindScrollScale = 0x7f010012;
        public static final int behindWidth = 0x7f010011;
        /**
         * checked is 0x2e, the last of the twenty MySwitch attributes. Its index there is 19 and
         * its decimal form is 2130772014. MySwitch covers 0x1b to 0x2e without a gap.
         */
        public static final int checked = 0x7f01002e;
        /**
         * click_remove_id 0x48 falls inside the DragSortListView block, which runs from 0x38 to
         * 0x49. 0x48 − 0x38 = 16, so it is element 16 of StyleableRes.DragSortListView, and
         * DragSortListView_click_remove_id is 16.
         */
        public static final int click_remove_id = 0x7f010048;
        /**
         * collapsed_height 0x38 is the smallest value in the DragSortListView block and therefore
         * element 0 of that array. The block's eighteen attributes are spread through this
         * alphabetical listing, from click_remove_id to use_default_controller.
         */
        public static final int collapsed_height = 0x7f010038;
        /**
         * debugDraw 0x09 closes the three-value FlowLayout block: horizontalSpacing 0x07,
         * verticalSpacing 0x08, debugDraw 0x09. That order gives FlowLayout_debugDraw = 2.
         */
        public static final int debugDraw = 0x7f010009;
        public static final int drag_enabled = 0x7f010042;
        public static final int drag_handle_id = 0x7f010046;
        public static final int drag_scroll_start = 0x7f010039;
        public static final int drag_start_mode = 0x7f010045;
        public static final int drawableOff = 0x7f010020;
        public static final int drawableOn = 0x7f01001f;
        public static final int drop_animation_duration = 0x7f010041;
        /**
         * fadeEnabled 0x17 is numerically below fadeDegree 0x18, although the listing shows
         * fadeDegree first. Their SlidingMenu indexes are 10 and 11.
         */
        public static final int fadeDegree = 0x7f010018;
        public static final int fadeEnabled = 0x7f010017;
        public static final int fling_handle_id = 0x7f010047;
        public static final int float_alpha = 0x7f01003e;
        public static final int float_background_color = 0x7f01003b;
        public static final int gridColor = 0x7f01004d;
        public static final int horizontalSpacing = 0x7f010007;
        /**
         * The layout_-prefixed trio 0x0a to 0x0c feeds StyleableRes.FlowLayout_LayoutParams, not
         * StyleableRes.FlowLayout. As a result layout_horizontalSpacing is index 1 of one array,
         * while horizontalSpacing is index 0 of another.
         */
        public static final int layout_horizontalSpacing = 0x7f01000b;
        public static final int layout_newLine = 0x7f01000a;
        public static final int layout_verticalSpacing = 0x7f01000c;
        public static final int leftBackground = 0x7f01002b;
        public static final int leftVisable = 0x7f010005;
        public static final int lineColor = 0x7f01004c;
        public static final int lineWidth = 0x7f01004e;
        public static final int max_drag_scroll_speed = 0x7f01003a;
        /**
         * mode 0x0d is the first value of the SlidingMenu block, which runs from 0x0d to 0x1a, so
         * SlidingMenu_mode = 0. The block's fourteen attributes, including viewAbove, viewBehind,
         * shadowDrawable and selectorDrawable, are scattered through this listing.
         */
        public static final int mode = 0x7f01000d;
        /**
         * mySwitchStyleAttr 0x37 is the only AttrRes value that no StyleableRes array holds.
         * mySwitchTextAppearanceAttrib ends at 0x36 and DragSortListView begins at 0x38, so no
         * index constant refers to it. StyleRes.mySwitchStyle (0x7f080010) is a different number
         * in a different holder.
         */
        public static final int mySwitchStyleAttr = 0x7f010037;
        /**
         * orientation 0x2a is MySwitch index 15, because 0x2a − 0x1b = 15. Its decimal form is
         * 2130771968 + 42 = 2130772010.
         */
        public static final int orientation = 0x7f01002a;
        /**
         * passwordLength 0x4f, passwordTransformation 0x50 and passwordType 0x51 are the last
         * three values of the gridPasswordView block, which runs from 0x4a to 0x51. Their indexes
         * there are 5, 6 and 7, and 0x51 is the highest AttrRes value.
         */
        public static final int passwordLength = 0x7f01004f;
        public static final int passwordTransformation = 0x7f010050;
        public static final int passwordType = 0x7f010051;
        public static final int pushStyle = 0x7f010021;
        public static final int remove_animation_duration = 0x7f010040;
        public static final int remove_enabled = 0x7f010044;
        public static final int remove_mode = 0x7f01003c;
        public static final int rightBackground = 0x7f01002c;
        public static final int rightVisable = 0x7f010006;
        /**
         * selectorDrawable 0x1a is the highest SlidingMenu value, at index 13. selectorEnabled,
         * one line below, holds 0x19, at index 12.
         */
        public static final int selectorDrawable = 0x7f01001a;
        public static final int selectorEnabled = 0x7f010019;
        public static final int shadowDrawable = 0x7f010015;
        public static final int shadowWidth = 0x7f010016;
        /**
         * slide_shuffle_speed 0x3f is DragSortListView index 7, because 0x3f − 0x38 = 7. Its
         * decimal form is 2130772031.
         */
        public static final int slide_shuffle_speed = 0x7f01003f;
        public static final int sort_enabled = 0x7f010043;
        public static final int switchMinHeight = 0x7f010028;
        public static final int switchMinWidth = 0x7f010027;
        public static final int switchPadding = 0x7f010029;
        /**
         * switchTextAppearanceAttrib 0x26 is a single attribute at MySwitch index 11. It is not
         * the StyleableRes array mySwitchTextAppearanceAttrib, whose eight elements come from 0x2f
         * to 0x36. The two names share a word, but one is an int and the other is an int[].
         */
        public static final int switchTextAppearanceAttrib = 0x7f010026;
        /**
         * textAllCaps 0x36 is the last value of the mySwitchTextAppearanceAttrib block, so its
         * index there is 0x36 − 0x2f = 7.
         */
        public static final int textAllCaps = 0x7f010036;
        /**
         * textColor (0x2f) and textColors (0x4a) differ by one letter but belong to different
         * arrays. textColor is element 0 of mySwitchTextAppearanceAttrib, while textColors is
         * element 0 of gridPasswordView. textSize (0x30, index 1) and textSizes (0x4b, index 1)
         * split the same way.
         */
        public static final int textColor = 0x7f01002f;
        public static final int textColorHighlight = 0x7f010033;
        public static final int textColorHint = 0x7f010034;
        public static final int textColorLink = 0x7f010035;
        public static final int textColors = 0x7f01004a;
        public static final int textLeft = 0x7f010001;
        public static final int textOff = 0x7f01001e;
        public static final int textOn = 0x7f01001d;
        /**
         * textOnThumb 0x22 is MySwitch index 7. thumbExtraMovement 0x23, thumbTextPadding 0x24 and
         * trackTextPadding 0x25 follow it at indexes 8, 9 and 10.
         */
        public static final int textOnThumb = 0x7f010022;
        public static final int textRight = 0x7f010002;
        public static final int textSize = 0x7f010030;
        public static final int textSizes = 0x7f01004b;
        public static final int textStyle = 0x7f010031;
        public static final int thumb = 0x7f01001b;
        public static final int thumbExtraMovement = 0x7f010023;
        public static final int thumbTextPadding = 0x7f010024;
        /**
         * title 0x7f010000 is the smallest AttrRes value and element 0 of
         * StyleableRes.TopNavigateView, where it appears as 2130771968. DrawableRes.title and
         * IdRes.title carry other numbers, so the simple name alone does not pick one of them.
         */
        public static final int title = 0x7f010000;
        /**
         * touchModeAbove 0x13 and touchModeBehind 0x14 are SlidingMenu indexes 6 and 7. Each index
         * is its low digits minus 0x0d.
         */
        public static final int touchModeAbove = 0x7f010013;
        public static final int touchModeBehind = 0x7f010014;
        public static final int track = 0x7f01001c;
        public static final int trackTextPadding = 0x7f010025;
        public static final int track_drag_sort = 0x7f01003d;
        public static final int typeface = 0x7f010032;
        /**
         * use_default_controller 0x49 closes the DragSortListView block. 0x49 − 0x38 = 17, which
         * is the array's last index, one less than its length of eighteen.
         */
        public static final int use_default_controller = 0x7f010049;
        public static final int verticalSpacing = 0x7f010008;
        /**
         * viewAbove 0x0e and viewBehind 0x0f are SlidingMenu indexes 1 and 2, directly after mode
         * at index 0.
         */
        public static final int viewAbove = 0x7f01000e;
        public static final int viewBehind = 0x7f01000f;
    }

    /**
     * 203 colour ids spanning 0x7f060000 to 0x7f0600ca. Names are ordered by character code, so
     * capitalised names such as TextColorBlack come before lowercase ones. The numbers do not
     * follow the listing: aliceblue is 0x49 while its neighbour antiquewhite is 0x3f. A colour id
     * must therefore be read from its own field, never inferred from the field beside it.
     */
    public static final class ColorRes {
        /**
         * The three TextColor entries show how listing and value differ. Black is 0x00, Gray is
         * 0x02 and White is 0x01, so the listing order is Black, Gray, White while the numeric
         * order is Black, White, Gray.
         */
        public static final int TextColorBlack = 0x7f060000;
        public static final int TextColorGray = 0x7f060002;
        public static final int TextColorWhite = 0x7f060001;
        public static final int ToastBgColor = 0x7f060003;
        public static final int agera = 0x7f060010;
        public static final int aliceblue = 0x7f060049;
        public static final int antiquewhite = 0x7f06003f;
        public static final int aqua = 0x7f06009f;
        public static final int aquamarine = 0x7f060080;
        public static final int awhite = 0x7f06001c;
        public static final int azure = 0x7f060047;
        public static final int beige = 0x7f060044;
        /**
         * bgColor 0x08 is part of the low run from 0x00 to 0x0f. That run includes ToastBgColor
         * 0x03, btnColor 0x04, textColorforItemTitle 0x05, secondbtntextColor 0x06,
         * textColorforCheckBox 0x07 and the downLoad entries 0x09 to 0x0d.
         */
        public static final int bgColor = 0x7f060008;
        public static final int bg_activity = 0x7f0600be;
        public static final int bisque = 0x7f06002a;
        public static final int black = 0x7f0600ae;
        public static final int black_ahlE3 = 0x7f060018;
        public static final int blackblue = 0x7f06001a;
        public static final int blackhelf = 0x7f060017;
        public static final int blanchedalmond = 0x7f060028;
        public static final int blue = 0x7f0600aa;
        public static final int blue_pay = 0x7f0600c2;
        public static final int blueviolet = 0x7f060078;
        public static final int brown = 0x7f06006d;
        public static final int btnColor = 0x7f060004;
        public static final int burlywood = 0x7f060051;
        public static final int bwhite = 0x7f06001d;
        public static final int cadetblue = 0x7f06008e;
        public static final int chartreuse = 0x7f060081;
        public static final int chocolate = 0x7f06005c;
        public static final int coral = 0x7f060034;
        public static final int cornflowerblue = 0x7f06008d;
        public static final int cornsilk = 0x7f060024;
        public static final int crimson = 0x7f060054;
        public static final int cyan = 0x7f0600a0;
        public static final int darkblue = 0x7f0600ac;
        public static final int darkcyan = 0x7f0600a6;
        public static final int darkgoldenrod = 0x7f060064;
        public static final int darkgray = 0x7f06006b;
        public static final int darkgreen = 0x7f0600a9;
        public static final int darkgrey = 0x7f06006c;
        public static final int darkkhaki = 0x7f060061;
        public static final int darkmagenta = 0x7f060076;
        public static final int darkolivegreen = 0x7f06008f;
        public static final int darkorange = 0x7f060033;
        public static final int darkorchid = 0x7f06006f;
        public static final int darkred = 0x7f060077;
        public static final int darksalmon = 0x7f06004e;
        public static final int darkseagreen = 0x7f060074;
        public static final int darkslateblue = 0x7f060092;
        public static final int darkslategray = 0x7f060098;
        public static final int darkslategrey = 0x7f060099;
        public static final int darkturquoise = 0x7f0600a4;
        public static final int darkviolet = 0x7f060071;
        public static final int deeppink = 0x7f060038;
        public static final int deepskyblue = 0x7f0600a5;
        public static final int dialog_tiltle_blue = 0x7f06000e;
        public static final int dimgray = 0x7f06008a;
        public static final int dimgrey = 0x7f06008b;
        public static final int dodgerblue = 0x7f06009d;
        /**
         * The five downLoad colours are consecutive: TextNomal 0x09, TextPressed 0x0a, BackNomal
         * 0x0b, BackFocus 0x0c, BackPressed 0x0d. BackFocus lies numerically between BackNomal and
         * BackPressed, although it is listed first.
         */
        public static final int downLoadBackFocus = 0x7f06000c;
        public static final int downLoadBackNomal = 0x7f06000b;
        public static final int downLoadBackPressed = 0x7f06000d;
        public static final int downLoadTextNomal = 0x7f060009;
        public static final int downLoadTextPressed = 0x7f06000a;
        public static final int firebrick = 0x7f060065;
        public static final int floralwhite = 0x7f060022;
        public static final int forestgreen = 0x7f06009b;
        public static final int fuchsia = 0x7f060039;
        public static final int gainsboro = 0x7f060053;
        public static final int ghostwhite = 0x7f060041;
        public static final int gold = 0x7f06002e;
        public static final int goldenrod = 0x7f060056;
        public static final int grapp = 0x7f06000f;
        /**
         * gray 0x7b and grey 0x7c are two separate ids, as are darkgray 0x6b and darkgrey 0x6c and
         * the other gray/grey pairs. Whatever colour each resolves to, the ints differ, so an
         * equality test between them is false.
         */
        public static final int gray = 0x7f06007b;
        /**
         * gray1 0xc8, gray2 0xc9 and red2 0xca are the three highest colour values. They sit just
         * above the pay and play run, which starts at red_pay 0xc1 and ends at yellow_pay 0xc7.
         */
        public static final int gray1 = 0x7f0600c8;
        public static final int gray2 = 0x7f0600c9;
        public static final int green = 0x7f0600a8;
        public static final int greenyellow = 0x7f060069;
        public static final int grey = 0x7f06007c;
        /**
         * The ten holo_ entries occupy 0xb4 to 0xbd in this order: blue_light, green_light,
         * red_light, blue_dark, green_dark, red_dark, purple, orange_light, orange_dark,
         * blue_bright. That differs from the alphabetical listing, so a loop over this set needs
         * an explicit list of fields.
         */
        public static final int holo_blue_bright = 0x7f0600bd;
        public static final int holo_blue_dark = 0x7f0600b7;
        public static final int holo_blue_light = 0x7f0600b4;
        public static final int holo_green_dark = 0x7f0600b8;
        public static final int holo_green_light = 0x7f0600b5;
        public static final int holo_orange_dark = 0x7f0600bc;
        public static final int holo_orange_light = 0x7f0600bb;
        public static final int holo_purple = 0x7f0600ba;
        public static final int holo_red_dark = 0x7f0600b9;
        public static final int holo_red_light = 0x7f0600b6;
        public static final int honeydew = 0x7f060048;
        public static final int hotpink = 0x7f060035;
        public static final int huise = 0x7f0600af;
        public static final int indianred = 0x7f06005e;
        public static final int indigo = 0x7f060090;
        public static final int ivory = 0x7f06001e;
        public static final int khaki = 0x7f06004a;
        public static final int lavender = 0x7f06004f;
        public static final int lavenderblush = 0x7f060026;
        public static final int lawngreen = 0x7f060082;
        public static final int lemonchiffon = 0x7f060023;
        public static final int lightblue = 0x7f06006a;
        public static final int lightcoral = 0x7f06004b;
        public static final int lightcyan = 0x7f060050;
        public static final int lightgoldenrodyellow = 0x7f06003d;
        public static final int lightgray = 0x7f060059;
        public static final int lightgreen = 0x7f060073;
        public static final int lightgrey = 0x7f06005a;
        public static final int lightpink = 0x7f060030;
        public static final int lightsalmon = 0x7f060032;
        public static final int lightseagreen = 0x7f06009c;
        public static final int lightskyblue = 0x7f060079;
        public static final int lightslategray = 0x7f060084;
        public static final int lightslategrey = 0x7f060085;
        public static final int lightsteelblue = 0x7f060067;
        public static final int lightyellow = 0x7f06001f;
        public static final int lime = 0x7f0600a2;
        public static final int limegreen = 0x7f060097;
        public static final int linen = 0x7f06003e;
        public static final int magenta = 0x7f06003a;
        public static final int maroon = 0x7f06007f;
        /**
         * The double underscore is part of the identifier, and callers must match it exactly.
         * Numerically, 0xb2 sits between msg_emote_divider 0xb1 and top_week 0xb3.
         */
        public static final int md__defaultBackground = 0x7f0600b2;
        public static final int mediumaquamarine = 0x7f06008c;
        public static final int mediumblue = 0x7f0600ab;
        public static final int mediumorchid = 0x7f060063;
        public static final int mediumpurple = 0x7f060072;
        public static final int mediumseagreen = 0x7f060096;
        public static final int mediumslateblue = 0x7f060083;
        public static final int mediumspringgreen = 0x7f0600a3;
        public static final int mediumturquoise = 0x7f060091;
        public static final int mediumvioletred = 0x7f06005f;
        public static final int mgear = 0x7f060012;
        public static final int mgear_a = 0x7f060013;
        public static final int mgreen = 0x7f060014;
        public static final int midnightblue = 0x7f06009e;
        public static final int mintcream = 0x7f060042;
        public static final int mistyrose = 0x7f060029;
        public static final int moccasin = 0x7f06002b;
        public static final int msg_emote_divider = 0x7f0600b1;
        public static final int navajowhite = 0x7f06002c;
        public static final int navy = 0x7f0600ad;
        public static final int oldlace = 0x7f06003c;
        public static final int olive = 0x7f06007d;
        public static final int olivedrab = 0x7f060088;
        public static final int orange = 0x7f060031;
        public static final int orangered = 0x7f060037;
        public static final int orchid = 0x7f060057;
        public static final int palegoldenrod = 0x7f06004c;
        public static final int palegreen = 0x7f060070;
        public static final int paleturquoise = 0x7f060068;
        public static final int palevioletred = 0x7f060055;
        public static final int papayawhip = 0x7f060027;
        public static final int peachpuff = 0x7f06002d;
        public static final int peru = 0x7f06005d;
        public static final int pink = 0x7f06002f;
        public static final int plum = 0x7f060052;
        public static final int powderblue = 0x7f060066;
        public static final int purple = 0x7f06007e;
        public static final int qqb = 0x7f060016;
        public static final int qqphone = 0x7f060015;
        public static final int qqy = 0x7f060019;
        public static final int red = 0x7f06003b;
        public static final int red2 = 0x7f0600ca;
        public static final int red_an = 0x7f0600b0;
        public static final int red_pay = 0x7f0600c1;
        public static final int red_pay_normal = 0x7f0600c3;
        public static final int rosybrown = 0x7f060062;
        public static final int royalblue = 0x7f060094;
        public static final int saddlebrown = 0x7f060075;
        public static final int salmon = 0x7f060040;
        public static final int sandybrown = 0x7f060046;
        public static final int seagreen = 0x7f06009a;
        public static final int seashell = 0x7f060025;
        public static final int secondbtntextColor = 0x7f060006;
        public static final int sienna = 0x7f06006e;
        public static final int silver = 0x7f060060;
        public static final int skyblue = 0x7f06007a;
        public static final int slateblue = 0x7f060089;
        public static final int slategray = 0x7f060086;
        public static final int slategrey = 0x7f060087;
        public static final int snow = 0x7f060021;
        public static final int springgreen = 0x7f0600a1;
        public static final int steelblue = 0x7f060093;
        public static final int tan = 0x7f06005b;
        public static final int teal = 0x7f0600a7;
        /**
         * ColorRes.text (0x7f0600bf) and IdRes.text (0x7f0a0196) share a simple name. If both
         * holders' members are static-imported, an unqualified text becomes ambiguous, so such
         * code must qualify it with its holder.
         */
        public static final int text = 0x7f0600bf;
        public static final int textColorforCheckBox = 0x7f060007;
        public static final int textColorforItemTitle = 0x7f060005;
        public static final int text_gray_play = 0x7f0600c4;
        public static final int text_red_play = 0x7f0600c5;
        public static final int text_yellow_play = 0x7f0600c6;
        public static final int thistle = 0x7f060058;
        public static final int tomato = 0x7f060036;
        public static final int top_week = 0x7f0600b3;
        public static final int touming = 0x7f060011;
        public static final int turquoise = 0x7f060095;
        public static final int tv_home = 0x7f0600c0;
        public static final int violet = 0x7f06004d;
        public static final int wheat = 0x7f060045;
        public static final int white = 0x7f06001b;
        public static final int whitesmoke = 0x7f060043;
        public static final int yellow = 0x7f060020;
        public static final int yellow_pay = 0x7f0600c7;
    }

    /**
     * Three dimension ids, 0x7f090000 to 0x7f090002, in listing order. Only the ints that name the
     * sizes live here.
     */
    public static final class DimenRes {
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_vertical_margin = 0x7f090001;
        public static final int rili = 0x7f090002;
    }

    /**
     * 405 drawable ids spanning 0x7f020000 to 0x7f020194. Leaving out red_drawable and
     * green_drawable, each value is one more than the previous entry. For most of the listing, the
     * position therefore equals the low digits: an_splash holds 0x000 and yuyin, the last line,
     * holds 0x192. The two exceptions hold 0x193 and 0x194, although they are filed alphabetically
     * mid-list.
     */
    public static final class DrawableRes {
        public static final int an_splash = 0x7f020000;
        public static final int anim_bg_lgogcat = 0x7f020001;
        public static final int bg_blue_selector = 0x7f020002;
        public static final int bg_city_selector = 0x7f020003;
        public static final int bg_coupon_choose = 0x7f020004;
        public static final int bg_coupon_grey = 0x7f020005;
        public static final int bg_coupon_red = 0x7f020006;
        public static final int bg_coupon_white = 0x7f020007;
        public static final int bg_day_selector = 0x7f020008;
        public static final int bg_et_normal = 0x7f020009;
        public static final int bg_et_num = 0x7f02000a;
        public static final int bg_et_pressed = 0x7f02000b;
        public static final int bg_et_selector = 0x7f02000c;
        public static final int bg_et_selector1 = 0x7f02000d;
        public static final int bg_init = 0x7f02000e;
        /**
         * The bg_main_ entries come in normal, pressed and selector triples with consecutive
         * values: coupons 0x0f–0x11, home 0x12–0x14, order 0x15–0x17, quick 0x18–0x1a, userinfo
         * 0x1b–0x1d. Other stems break this shape, so a selector id must be read from its field
         * rather than computed as normal + 2.
         */
        public static final int bg_main_coupons_normal = 0x7f02000f;
        public static final int bg_main_coupons_pressed = 0x7f020010;
        public static final int bg_main_coupons_selector = 0x7f020011;
        public static final int bg_main_home_normal = 0x7f020012;
        public static final int bg_main_home_pressed = 0x7f020013;
        public static final int bg_main_home_selector = 0x7f020014;
        public static final int bg_main_order_normal = 0x7f020015;
        public static final int bg_main_order_pressed = 0x7f020016;
        public static final int bg_main_order_selector = 0x7f020017;
        public static final int bg_main_quick_normal = 0x7f020018;
        public static final int bg_main_quick_pressed = 0x7f020019;
        public static final int bg_main_quick_selector = 0x7f02001a;
        public static final int bg_main_userinfo_normal = 0x7f02001b;
        public static final int bg_main_userinfo_pressed = 0x7f02001c;
        public static final int bg_main_userinfo_selector = 0x7f02001d;
        public static final int bg_pay = 0x7f02001e;
        public static final int bg_payfinish = 0x7f02001f;
        public static final int bg_radio_checked = 0x7f020020;
        public static final int bg_radio_normal = 0x7f020021;
        public static final int bg_radio_selector = 0x7f020022;
        public static final int bg_seritem_selector = 0x7f020023;
        public static final int bg_settings_switch_off = 0x7f020024;
        public static final int bg_settings_switch_on = 0x7f020025;
        public static final int bg_splash = 0x7f020026;
        public static final int bg_titletop_blue = 0x7f020027;
        public static final int bg_titletop_grey = 0x7f020028;
        public static final int bg_tousu_img = 0x7f020029;
        public static final int bg_youhuiquan_img = 0x7f02002a;
        public static final int boss_unipay_toast_big = 0x7f02002b;
        /**
         * btn_blue_normal 0x2c, btn_blue_press 0x2d and btn_blue_selector 0x2e form a triple. Here
         * the middle name ends in press rather than pressed, so code that builds field names from
         * a suffix would miss it.
         */
        public static final int btn_blue_normal = 0x7f02002c;
        public static final int btn_blue_press = 0x7f02002d;
        public static final int btn_blue_selector = 0x7f02002e;
        public static final int btn_bluegray_normal = 0x7f02002f;
        public static final int btn_disable = 0x7f020030;
        public static final int btn_exit_normal = 0x7f020031;
        public static final int btn_exit_pressed = 0x7f020032;
        public static final int btn_exit_selector = 0x7f020033;
        public static final int btn_forget_normal = 0x7f020034;
        public static final int btn_forget_pressed = 0x7f020035;
        public static final int btn_forget_selector = 0x7f020036;
        public static final int btn_green2_normal = 0x7f020037;
        public static final int btn_green_normal = 0x7f020038;
        public static final int btn_minus = 0x7f020039;
        public static final int btn_normal = 0x7f02003a;
        public static final int btn_over_selector = 0x7f02003b;
        public static final int btn_pay_selector = 0x7f02003c;
        public static final int btn_plus = 0x7f02003d;
        public static final int btn_pressed = 0x7f02003e;
        public static final int btn_red_normal = 0x7f02003f;
        public static final int btn_red_press = 0x7f020040;
        public static final int btn_selector = 0x7f020041;
        public static final int btn_smallgreen_normal = 0x7f020042;
        public static final int btn_violet_normal = 0x7f020043;
        public static final int btn_vip_pressed = 0x7f020044;
        public static final int btn_vip_selector = 0x7f020045;
        public static final int btn_white_normal = 0x7f020046;
        public static final int btn_white_pressed = 0x7f020047;
        public static final int btn_white_selector = 0x7f020048;
        public static final int btn_yellow_normal = 0x7f020049;
        public static final int btn_yellow_normal2 = 0x7f02004a;
        public static final int btn_yellow_press = 0x7f02004b;
        public static final int btn_yellow_selector = 0x7f02004c;
        public static final int cancle_order = 0x7f02004d;
        public static final int change_order = 0x7f02004e;
        public static final int chat_form_bg = 0x7f02004f;
        public static final int chatfrom_bg_focused = 0x7f020050;
        public static final int chatfrom_bg_normal = 0x7f020051;
        public static final int chatfrom_bg_pressed = 0x7f020052;
        /**
         * chb_normal 0x53 and chb_pressed 0x54 form a pair with no selector, so 0x55 already
         * belongs to check_bg.
         */
        public static final int chb_normal = 0x7f020053;
        public static final int chb_pressed = 0x7f020054;
        public static final int check_bg = 0x7f020055;
        public static final int current_day_bgc = 0x7f020056;
        public static final int dialog = 0x7f020057;
        public static final int dialog_bg_apach = 0x7f020058;
        public static final int dialog_bg_apach_green = 0x7f020059;
        public static final int dialog_bg_click = 0x7f02005a;
        public static final int dialog_bg_normal = 0x7f02005b;
        public static final int dialog_button_colorlist = 0x7f02005c;
        public static final int dialog_button_submit = 0x7f02005d;
        public static final int dialog_cut_line = 0x7f02005e;
        public static final int dialog_loading_color = 0x7f02005f;
        public static final int dialog_split_h = 0x7f020060;
        public static final int dialog_split_v = 0x7f020061;
        public static final int editview_back = 0x7f020062;
        public static final int evaluate = 0x7f020063;
        public static final int evaluate1 = 0x7f020064;
        public static final int fmt_guide_dot_black = 0x7f020065;
        public static final int fmt_guide_dot_white = 0x7f020066;
        public static final int frmt_guide_dot_black = 0x7f020067;
        public static final int frmt_guide_dot_gery = 0x7f020068;
        public static final int frmt_guide_dot_white = 0x7f020069;
        public static final int frmt_infomation_page0 = 0x7f02006a;
        public static final int green_drawable = 0x7f020194;
        public static final int grey_bg = 0x7f02006b;
        /**
         * guide1 to guide4 are consecutive, 0x6c to 0x6f, and single-digit suffixes sort in
         * numeric order. So guide1 + (n − 1) equals guide n for n from 1 to 4; for example, guide3
         * is 0x6c + 2 = 0x6e.
         */
        public static final int guide1 = 0x7f02006c;
        public static final int guide2 = 0x7f02006d;
        public static final int guide3 = 0x7f02006e;
        public static final int guide4 = 0x7f02006f;
        public static final int home = 0x7f020070;
        public static final int ic_action_search = 0x7f020071;
        public static final int ic_launcher = 0x7f020072;
        public static final int ic_pulltorefresh_arrow = 0x7f020073;
        public static final int ic_pulltorefresh_arrow_up = 0x7f020074;
        public static final int ic_settings_switch_thumb = 0x7f020075;
        public static final int icon_app = 0x7f020076;
        public static final int icon_app_small = 0x7f020077;
        public static final int icon_back = 0x7f020078;
        public static final int icon_delete = 0x7f020079;
        public static final int icon_down = 0x7f02007a;
        public static final int icon_escort = 0x7f02007b;
        public static final int icon_flow_finish = 0x7f02007c;
        public static final int icon_flow_normal = 0x7f02007d;
        public static final int icon_flow_pressed = 0x7f02007e;
        public static final int icon_haircut = 0x7f02007f;
        public static final int icon_home_background = 0x7f020080;
        public static final int icon_home_kuang = 0x7f020081;
        public static final int icon_home_zhujie = 0x7f020082;
        public static final int icon_home_zhujietext = 0x7f020083;
        public static final int icon_home_zhulao = 0x7f020084;
        public static final int icon_home_zhulaotext = 0x7f020085;
        public static final int icon_home_zhushou = 0x7f020086;
        public static final int icon_home_zhushoutext = 0x7f020087;
        public static final int icon_home_zhuyou = 0x7f020088;
        public static final int icon_home_zhuyoutext = 0x7f020089;
        public static final int icon_hose_img = 0x7f02008a;
        public static final int icon_hose_titlber = 0x7f02008b;
        public static final int icon_life_banjia = 0x7f02008c;
        public static final int icon_life_banjiatext = 0x7f02008d;
        public static final int icon_life_jiadian = 0x7f02008e;
        public static final int icon_life_jiadiantext = 0x7f02008f;
        public static final int icon_line_black = 0x7f020090;
        public static final int icon_line_smallred = 0x7f020091;
        public static final int icon_massage = 0x7f020092;
        public static final int icon_msg = 0x7f020093;
        public static final int icon_next = 0x7f020094;
        public static final int icon_notice = 0x7f020095;
        public static final int icon_nowcity = 0x7f020096;
        public static final int icon_old = 0x7f020097;
        public static final int icon_play = 0x7f020098;
        public static final int icon_play_next = 0x7f020099;
        public static final int icon_quan_hong = 0x7f02009a;
        public static final int icon_quan_hui = 0x7f02009b;
        /**
         * icon_sign_0 to icon_sign_7 are consecutive, 0x9c to 0xa3, so icon_sign_0 + n equals
         * icon_sign_n for n from 0 to 7. Example: icon_sign_5 is 0x9c + 5 = 0xa1. With n = 8 the
         * sum is 0xa4, which is icon_sign_background.
         */
        public static final int icon_sign_0 = 0x7f02009c;
        public static final int icon_sign_1 = 0x7f02009d;
        public static final int icon_sign_2 = 0x7f02009e;
        public static final int icon_sign_3 = 0x7f02009f;
        public static final int icon_sign_4 = 0x7f0200a0;
        public static final int icon_sign_5 = 0x7f0200a1;
        public static final int icon_sign_6 = 0x7f0200a2;
        public static final int icon_sign_7 = 0x7f0200a3;
        public static final int icon_sign_background = 0x7f0200a4;
        public static final int icon_sign_choujiang_normal = 0x7f0200a5;
        public static final int icon_sign_choujiang_preesed = 0x7f0200a6;
        public static final int icon_sign_huodong = 0x7f0200a7;
        public static final int icon_sign_off = 0x7f0200a8;
        public static final int icon_sign_ok = 0x7f0200a9;
        public static final int icon_sign_qiandao_normal = 0x7f0200aa;
        public static final int icon_sign_qiandao_pressed = 0x7f0200ab;
        public static final int icon_sign_top = 0x7f0200ac;
        public static final int icon_tel_normal = 0x7f0200ad;
        public static final int icon_tel_pressed = 0x7f0200ae;
        public static final int icon_time = 0x7f0200af;
        public static final int icon_user = 0x7f0200b0;
        public static final int icon_user_normal = 0x7f0200b1;
        public static final int icon_user_pressed = 0x7f0200b2;
        public static final int icon_zhujie_baojie = 0x7f0200b3;
        public static final int icon_zhujie_baojietext = 0x7f0200b4;
        public static final int icon_zhujie_caboli = 0x7f0200b5;
        public static final int icon_zhujie_cabolitext = 0x7f0200b6;
        public static final int icon_zhujie_jiadian = 0x7f0200b7;
        public static final int icon_zhujie_jiadiantext = 0x7f0200b8;
        public static final int icon_zhujie_kaihuang = 0x7f0200b9;
        public static final int icon_zhujie_kaihuangtext = 0x7f0200ba;
        public static final int icon_zhulao_lifa = 0x7f0200bb;
        public static final int icon_zhulao_lifatext = 0x7f0200bc;
        public static final int icon_zhulao_peihu = 0x7f0200bd;
        public static final int icon_zhulao_peihutext = 0x7f0200be;
        public static final int icon_zhulao_tuina = 0x7f0200bf;
        public static final int icon_zhulao_tuinatext = 0x7f0200c0;
        public static final int icon_zhuyou_yuesao = 0x7f0200c1;
        public static final int icon_zhuyou_yuesaotext = 0x7f0200c2;
        public static final int icon_zhuyou_yuying = 0x7f0200c3;
        public static final int icon_zhuyou_yuyingtext = 0x7f0200c4;
        /**
         * imbtn_again follows the normal, pressed, selector pattern at 0xc5 to 0xc7. The same
         * pattern holds for all, cancel, change and electric up to 0xd3.
         */
        public static final int imbtn_again_normal = 0x7f0200c5;
        public static final int imbtn_again_pressed = 0x7f0200c6;
        public static final int imbtn_again_selector = 0x7f0200c7;
        public static final int imbtn_all_normal = 0x7f0200c8;
        public static final int imbtn_all_pressed = 0x7f0200c9;
        public static final int imbtn_all_selector = 0x7f0200ca;
        public static final int imbtn_cancel_normal = 0x7f0200cb;
        public static final int imbtn_cancel_pressed = 0x7f0200cc;
        public static final int imbtn_cancel_selector = 0x7f0200cd;
        public static final int imbtn_change_normal = 0x7f0200ce;
        public static final int imbtn_change_pressed = 0x7f0200cf;
        public static final int imbtn_change_selector = 0x7f0200d0;
        public static final int imbtn_electric_normal = 0x7f0200d1;
        public static final int imbtn_electric_pressed = 0x7f0200d2;
        public static final int imbtn_electric_selector = 0x7f0200d3;
        public static final int imbtn_evaluate_normal = 0x7f0200d4;
        public static final int imbtn_evaluate_pressed = 0x7f0200d5;
        /**
         * imbtn_evaulate_selector is spelled differently from imbtn_evaluate_normal and
         * imbtn_evaluate_pressed, yet its value 0xd6 directly follows theirs (0xd4, 0xd5). A text
         * search for the evaluate stem misses this field.
         */
        public static final int imbtn_evaulate_selector = 0x7f0200d6;
        /**
         * imbtn_finish has only normal 0xd7 and pressed 0xd8, with no selector, so the next value
         * 0xd9 already belongs to imbtn_house_normal. Computing a selector as normal + 2 here
         * would yield imbtn_house_normal.
         */
        public static final int imbtn_finish_normal = 0x7f0200d7;
        public static final int imbtn_finish_pressed = 0x7f0200d8;
        public static final int imbtn_house_normal = 0x7f0200d9;
        public static final int imbtn_house_pressed = 0x7f0200da;
        public static final int imbtn_house_selector = 0x7f0200db;
        public static final int imbtn_major_normal = 0x7f0200dc;
        public static final int imbtn_major_pressed = 0x7f0200dd;
        public static final int imbtn_major_selector = 0x7f0200de;
        public static final int imbtn_oldman_normal = 0x7f0200df;
        public static final int imbtn_oldman_pressed = 0x7f0200e0;
        public static final int imbtn_oldman_selector = 0x7f0200e1;
        public static final int imbtn_pay_normal = 0x7f0200e2;
        public static final int imbtn_pay_pressed = 0x7f0200e3;
        public static final int imbtn_pay_selector = 0x7f0200e4;
        public static final int imbtn_phone_normal = 0x7f0200e5;
        public static final int imbtn_phone_pressed = 0x7f0200e6;
        public static final int imbtn_phone_selector = 0x7f0200e7;
        /**
         * imbtn_phone_selector1 0xe8 follows imbtn_phone_selector 0xe7 as a second, separate id.
         * The phone group therefore spans four values, 0xe5 to 0xe8.
         */
        public static final int imbtn_phone_selector1 = 0x7f0200e8;
        public static final int imbtn_report_normal = 0x7f0200e9;
        public static final int imbtn_report_pressed = 0x7f0200ea;
        public static final int imbtn_report_selector = 0x7f0200eb;
        public static final int imbtn_serbegin_normal = 0x7f0200ec;
        public static final int imbtn_serbegin_pressed = 0x7f0200ed;
        public static final int imbtn_serbegin_selector = 0x7f0200ee;
        public static final int imbtn_subscribe_normal = 0x7f0200ef;
        public static final int imbtn_subscribe_pressed = 0x7f0200f0;
        public static final int imbtn_subscribe_selector = 0x7f0200f1;
        public static final int imbtn_voice_normal = 0x7f0200f2;
        public static final int imbtn_voice_pressed = 0x7f0200f3;
        public static final int imbtn_voice_selector = 0x7f0200f4;
        public static final int img_bg_blue = 0x7f0200f5;
        public static final int img_bg_blues = 0x7f0200f6;
        public static final int img_bg_orange = 0x7f0200f7;
        public static final int img_bg_red = 0x7f0200f8;
        public static final int img_cash = 0x7f0200f9;
        /**
         * img_cash_new_normal 0xfa, pressed 0xfb and selector 0xfc form a triple, but img_cash
         * 0xf9 just before them is a separate id outside it.
         */
        public static final int img_cash_new_normal = 0x7f0200fa;
        public static final int img_cash_new_pressed = 0x7f0200fb;
        public static final int img_cash_new_selector = 0x7f0200fc;
        public static final int img_chongzhi = 0x7f0200fd;
        public static final int img_coupon_new_normal = 0x7f0200fe;
        public static final int img_coupon_new_pressed = 0x7f0200ff;
        public static final int img_coupon_new_selector = 0x7f020100;
        public static final int img_coupons = 0x7f020101;
        public static final int img_day = 0x7f020102;
        public static final int img_glass = 0x7f020103;
        public static final int img_head_bg = 0x7f020104;
        public static final int img_head_user = 0x7f020105;
        public static final int img_home = 0x7f020106;
        public static final int img_jilu = 0x7f020107;
        public static final int img_loading_bar = 0x7f020108;
        public static final int img_net = 0x7f020109;
        public static final int img_net_small = 0x7f02010a;
        public static final int img_new = 0x7f02010b;
        public static final int img_online = 0x7f02010c;
        public static final int img_order_new_normal = 0x7f02010d;
        public static final int img_order_new_pressed = 0x7f02010e;
        public static final int img_order_new_selector = 0x7f02010f;
        public static final int img_orderinfo = 0x7f020110;
        public static final int img_pay = 0x7f020111;
        public static final int img_ser_head = 0x7f020112;
        public static final int img_ser_new_normal = 0x7f020113;
        public static final int img_ser_new_pressed = 0x7f020114;
        public static final int img_ser_new_selector = 0x7f020115;
        public static final int img_splash = 0x7f020116;
        public static final int img_test_wash = 0x7f020117;
        public static final int img_time = 0x7f020118;
        public static final int img_vip = 0x7f020119;
        public static final int img_vip_new = 0x7f02011a;
        public static final int img_wash = 0x7f02011b;
        public static final int info_error = 0x7f02011c;
        public static final int info_error2 = 0x7f02011d;
        public static final int info_info = 0x7f02011e;
        public static final int info_info2 = 0x7f02011f;
        public static final int jiantou2 = 0x7f020120;
        /**
         * The loading frames are listed in string order: loading1, loading10, loading11,
         * loading12, loading2 … loading9. Their values 0x121 to 0x12c follow that listing. So
         * loading2 is 0x125, whereas loading1 + 1 gives 0x122, which is loading10. Code that steps
         * through the twelve frames in numeric order must list the fields explicitly.
         */
        public static final int loading1 = 0x7f020121;
        public static final int loading10 = 0x7f020122;
        public static final int loading11 = 0x7f020123;
        public static final int loading12 = 0x7f020124;
        public static final int loading2 = 0x7f020125;
        public static final int loading3 = 0x7f020126;
        public static final int loading4 = 0x7f020127;
        public static final int loading5 = 0x7f020128;
        public static final int loading6 = 0x7f020129;
        public static final int loading7 = 0x7f02012a;
        public static final int loading8 = 0x7f02012b;
        public static final int loading9 = 0x7f02012c;
        public static final int mark = 0x7f02012d;
        /**
         * The nine talriza_ entries, 0x12e to 0x136, break the alphabetical listing by sitting
         * between mark and my_xing. Their values still continue the running count (mark is 0x12d,
         * my_xing is 0x137), so value order follows the listing even where names do not sort.
         */
        public static final int talriza_cat_blue_1 = 0x7f02012e;
        public static final int talriza_cat_blue_2 = 0x7f02012f;
        public static final int talriza_cat_blue_3 = 0x7f020130;
        public static final int talriza_cat_face_yellow_1 = 0x7f020131;
        public static final int talriza_cat_face_yellow_2 = 0x7f020132;
        public static final int talriza_cat_face_yellow_3 = 0x7f020133;
        public static final int talriza_cat_yellow_1 = 0x7f020134;
        public static final int talriza_cat_yellow_2 = 0x7f020135;
        public static final int talriza_cat_yellow_3 = 0x7f020136;
        public static final int my_xing = 0x7f020137;
        public static final int next_month = 0x7f020138;
        public static final int pay = 0x7f020139;
        public static final int pay1 = 0x7f02013a;
        public static final int pay_order_selector = 0x7f02013b;
        public static final int phone = 0x7f02013c;
        public static final int phone1 = 0x7f02013d;
        public static final int phone11 = 0x7f02013e;
        public static final int phone12 = 0x7f02013f;
        public static final int popup_bg = 0x7f020140;
        public static final int previous_month = 0x7f020141;
        public static final int pull_down_arrow = 0x7f020142;
        public static final int q1 = 0x7f020143;
        public static final int q2 = 0x7f020144;
        public static final int q3 = 0x7f020145;
        public static final int q4 = 0x7f020146;
        public static final int q5 = 0x7f020147;
        public static final int ratingbar1 = 0x7f020148;
        public static final int ratingbar2 = 0x7f020149;
        public static final int ratingbar_big = 0x7f02014a;
        public static final int ratingbar_big1 = 0x7f02014b;
        public static final int ratingbar_small1 = 0x7f02014c;
        public static final int ratingbar_small2 = 0x7f02014d;
        /**
         * red_drawable 0x193 is filed between ratingbar_small2 0x14d and refresh 0x14e, but
         * numbered after yuyin 0x192, the last line of this holder. It and green_drawable are the
         * two drawables whose values are out of listing order.
         */
        public static final int red_drawable = 0x7f020193;
        public static final int refresh = 0x7f02014e;
        public static final int refresh_arrow_down = 0x7f02014f;
        public static final int refresh_arrow_up = 0x7f020150;
        public static final int refresh_button = 0x7f020151;
        public static final int refresh_push = 0x7f020152;
        public static final int sc_map_pin = 0x7f020153;
        public static final int sc_map_pin_shadow = 0x7f020154;
        public static final int selector_tab_background2 = 0x7f020155;
        public static final int shape = 0x7f020156;
        public static final int star_stype = 0x7f020157;
        public static final int submit_btn_back = 0x7f020158;
        public static final int switch_track = 0x7f020159;
        public static final int switch_track_green = 0x7f02015a;
        public static final int tab_item_default = 0x7f02015b;
        public static final int tab_item_press = 0x7f02015c;
        public static final int test_imgtouxang = 0x7f02015d;
        public static final int title = 0x7f02015e;
        public static final int title_background = 0x7f02015f;
        public static final int title_bg = 0x7f020160;
        /**
         * The five topbtn_ stems (back, edit, reg, report, save) each form a normal, pressed,
         * selector triple, covering 0x161 to 0x16f without gaps.
         */
        public static final int topbtn_back_normal = 0x7f020161;
        public static final int topbtn_back_pressed = 0x7f020162;
        public static final int topbtn_back_selector = 0x7f020163;
        public static final int topbtn_edit_normal = 0x7f020164;
        public static final int topbtn_edit_pressed = 0x7f020165;
        public static final int topbtn_edit_selector = 0x7f020166;
        public static final int topbtn_reg_normal = 0x7f020167;
        public static final int topbtn_reg_pressed = 0x7f020168;
        public static final int topbtn_reg_selector = 0x7f020169;
        public static final int topbtn_report_normal = 0x7f02016a;
        public static final int topbtn_report_pressed = 0x7f02016b;
        public static final int topbtn_report_selector = 0x7f02016c;
        public static final int topbtn_save_normal = 0x7f02016d;
        public static final int topbtn_save_pressed = 0x7f02016e;
        public static final int topbtn_save_selector = 0x7f02016f;
        public static final int tousu = 0x7f020170;
        public static final int tousu1 = 0x7f020171;
        public static final int tousu2 = 0x7f020172;
        public static final int touxiang = 0x7f020173;
        /**
         * triangle05 (0x174), triangle05_pressed (0x175) and triangle05_states (0x176) are a
         * triple ending in states rather than selector. triangle06 repeats the pattern at 0x177 to
         * 0x179.
         */
        public static final int triangle05 = 0x7f020174;
        public static final int triangle05_pressed = 0x7f020175;
        public static final int triangle05_states = 0x7f020176;
        public static final int triangle06 = 0x7f020177;
        public static final int triangle06_pressed = 0x7f020178;
        public static final int triangle06_states = 0x7f020179;
        /**
         * The wallet_whiter_ entries form three triples of base, bg and press: down at
         * 0x17a–0x17c, mid at 0x17d–0x17f, up at 0x180–0x182. The base name comes first in each.
         */
        public static final int wallet_whiter_down = 0x7f02017a;
        public static final int wallet_whiter_down_bg = 0x7f02017b;
        public static final int wallet_whiter_down_press = 0x7f02017c;
        public static final int wallet_whiter_mid = 0x7f02017d;
        public static final int wallet_whiter_mid_bg = 0x7f02017e;
        public static final int wallet_whiter_mid_press = 0x7f02017f;
        public static final int wallet_whiter_up = 0x7f020180;
        public static final int wallet_whiter_up_bg = 0x7f020181;
        public static final int wallet_whiter_up_press = 0x7f020182;
        public static final int welcome_go_btn_pressed = 0x7f020183;
        public static final int wheel_bg = 0x7f020184;
        public static final int wheel_val = 0x7f020185;
        public static final int xbtn_call_selector = 0x7f020186;
        public static final int xbtn_finish_selector = 0x7f020187;
        public static final int xiaojiao = 0x7f020188;
        public static final int xiaojiao1 = 0x7f020189;
        public static final int xing = 0x7f02018a;
        public static final int xing1 = 0x7f02018b;
        public static final int y1 = 0x7f02018c;
        public static final int y2 = 0x7f02018d;
        public static final int y3 = 0x7f02018e;
        public static final int y4 = 0x7f02018f;
        public static final int youhuiquan1 = 0x7f020190;
        public static final int youhuiquan2 = 0x7f020191;
        public static final int yuyin = 0x7f020192;
    }

    /**
     * 585 view ids spanning 0x7f0a0000 to 0x7f0a0248. Values are unordered relative to the
     * alphabetical listing, so no id can be derived from a neighbour. Several simple names recur
     * in other holders with other numbers: title, text, dialog, slidingmenumain, btn_next,
     * btn_minus, btn_plus, serinfo, tv_info and tv_unit_title. A view lookup must take its number
     * from this holder.
     */
    public static final class IdRes {
        public static final int AlipayTitle = 0x7f0a0173;
        public static final int Cishu = 0x7f0a00fb;
        public static final int ImChoujiang = 0x7f0a0100;
        public static final int ImSign = 0x7f0a00ff;
        public static final int TextView01 = 0x7f0a0206;
        public static final int act_anonymous_idea_tv = 0x7f0a01e0;
        public static final int act_anonymous_rb = 0x7f0a01de;
        public static final int act_anonymous_tv = 0x7f0a01df;
        public static final int anim_play_voice = 0x7f0a0246;
        public static final int animview = 0x7f0a0120;
        public static final int animview_play = 0x7f0a00a2;
        public static final int av_left = 0x7f0a0189;
        public static final int bannerPager = 0x7f0a0069;
        public static final int barmain = 0x7f0a0183;
        /**
         * bold 0x0c, italic 0x0d, normal 0x0e, monospace 0x0f, sans 0x10 and serif 0x11 form one
         * contiguous run, though the alphabetical listing scatters them. left 0x06 and right 0x07,
         * and horizontal 0x0a and vertical 0x0b, are likewise adjacent pairs.
         */
        public static final int bold = 0x7f0a000c;
        /**
         * bottom 0x1b and top 0x1d are not adjacent: list 0x1c sits between them. Subtracting one
         * from top therefore lands on list, not bottom.
         */
        public static final int bottom = 0x7f0a001b;
        public static final int bottomView = 0x7f0a01ac;
        public static final int bottom_panel = 0x7f0a01c9;
        public static final int bottom_panel_bottom = 0x7f0a01cd;
        public static final int bottom_panel_top = 0x7f0a01ca;
        public static final int btnAdd = 0x7f0a01d6;
        public static final int btnCall = 0x7f0a001f;
        public static final int btnCancel = 0x7f0a0197;
        public static final int btnCode = 0x7f0a0050;
        /**
         * btnItem1 0x1cb and btnItem2 0x1cc are adjacent, but btnItem3 is 0x1ce because
         * bottom_panel_bottom takes 0x1cd. btnItem4 is 0x1cf. So btnItem1 + 2 gives
         * bottom_panel_bottom, and each item must be named directly.
         */
        public static final int btnItem1 = 0x7f0a01cb;
        public static final int btnItem2 = 0x7f0a01cc;
        public static final int btnItem3 = 0x7f0a01ce;
        public static final int btnItem4 = 0x7f0a01cf;
        /**
         * btnNext 0x35, btn_next 0x3c and StringRes.btn_next 0x7f07013d are three different ints.
         * The first two differ only in naming style, so mixing them up yields a different id.
         */
        public static final int btnNext = 0x7f0a0035;
        public static final int btnOff = 0x7f0a01c6;
        public static final int btnOk = 0x7f0a01c7;
        public static final int btnSub = 0x7f0a01d7;
        public static final int btnSure = 0x7f0a0198;
        public static final int btn_again = 0x7f0a0141;
        public static final int btn_cancel = 0x7f0a0182;
        public static final int btn_cash = 0x7f0a0066;
        public static final int btn_check = 0x7f0a00b4;
        public static final int btn_chongzhi = 0x7f0a0170;
        public static final int btn_coupon = 0x7f0a0067;
        public static final int btn_day = 0x7f0a006b;
        public static final int btn_do = 0x7f0a0166;
        public static final int btn_exit = 0x7f0a0137;
        public static final int btn_finish = 0x7f0a00d1;
        public static final int btn_getcode = 0x7f0a00d5;
        public static final int btn_getidcode = 0x7f0a0054;
        public static final int btn_getpass = 0x7f0a007f;
        public static final int btn_glass = 0x7f0a006e;
        public static final int btn_info_save = 0x7f0a013d;
        public static final int btn_login = 0x7f0a007e;
        public static final int btn_minus = 0x7f0a016a;
        public static final int btn_new = 0x7f0a006f;
        public static final int btn_next = 0x7f0a003c;
        public static final int btn_next_month = 0x7f0a0190;
        public static final int btn_old = 0x7f0a006c;
        public static final int btn_online = 0x7f0a00bb;
        public static final int btn_order = 0x7f0a0068;
        public static final int btn_over = 0x7f0a00eb;
        public static final int btn_panel = 0x7f0a01da;
        public static final int btn_pay = 0x7f0a0123;
        public static final int btn_pay_now = 0x7f0a00c0;
        public static final int btn_paysure = 0x7f0a00cb;
        public static final int btn_plus = 0x7f0a0168;
        public static final int btn_prev_month = 0x7f0a018d;
        public static final int btn_refresh = 0x7f0a0174;
        public static final int btn_register = 0x7f0a00d6;
        public static final int btn_serinfo = 0x7f0a0065;
        public static final int btn_servoice = 0x7f0a0119;
        public static final int btn_share_msg = 0x7f0a0142;
        public static final int btn_share_quan = 0x7f0a0143;
        public static final int btn_submit = 0x7f0a0041;
        public static final int btn_sure = 0x7f0a0058;
        public static final int btn_top_left = 0x7f0a018b;
        public static final int btn_top_right = 0x7f0a018c;
        public static final int btn_wash = 0x7f0a0070;
        public static final int buttom = 0x7f0a0102;
        public static final int cancelButton = 0x7f0a01aa;
        public static final int chb_yue = 0x7f0a00c5;
        public static final int chb_zhifubao = 0x7f0a00c7;
        /**
         * clickRemove 0x12, flingRemove 0x13, onDown 0x14, onLongPress 0x15 and onMove 0x16 are
         * one contiguous run of low ids.
         */
        public static final int clickRemove = 0x7f0a0012;
        public static final int codeTips = 0x7f0a00d4;
        public static final int countTextView = 0x7f0a0104;
        public static final int date = 0x7f0a01d9;
        public static final int dateArea = 0x7f0a0199;
        public static final int day = 0x7f0a01b8;
        public static final int dialog = 0x7f0a01bc;
        public static final int dialogView = 0x7f0a01a6;
        public static final int dialog_button_group = 0x7f0a01a2;
        public static final int dialog_content_view = 0x7f0a01a1;
        public static final int dialog_divider = 0x7f0a019f;
        public static final int dialog_message = 0x7f0a01a0;
        public static final int dialog_split_v = 0x7f0a01a4;
        public static final int dialog_title = 0x7f0a019e;
        public static final int dialog_view = 0x7f0a0185;
        public static final int ed_pay = 0x7f0a00c2;
        public static final int ed_qita = 0x7f0a016e;
        public static final int etCode = 0x7f0a004f;
        public static final int etData = 0x7f0a01d2;
        public static final int etDay = 0x7f0a01d5;
        public static final int etNumber = 0x7f0a01c4;
        public static final int et_add_address = 0x7f0a019d;
        public static final int et_area = 0x7f0a003b;
        public static final int et_code = 0x7f0a00d3;
        public static final int et_evaluate = 0x7f0a0047;
        public static final int et_gridpasswordview = 0x7f0a0056;
        public static final int et_gridpasswordview1 = 0x7f0a0057;
        public static final int et_gridpasswordview2 = 0x7f0a0080;
        public static final int et_idcode = 0x7f0a0053;
        public static final int et_info_age = 0x7f0a013c;
        public static final int et_info_email = 0x7f0a013a;
        public static final int et_info_name = 0x7f0a0138;
        public static final int et_info_phone = 0x7f0a0139;
        public static final int et_info_sex = 0x7f0a013b;
        public static final int et_name = 0x7f0a00d0;
        public static final int et_num = 0x7f0a0169;
        public static final int et_opinion = 0x7f0a0083;
        public static final int et_pay = 0x7f0a00ba;
        public static final int et_pay_cash = 0x7f0a00bf;
        public static final int et_phone = 0x7f0a0051;
        public static final int et_serinfo = 0x7f0a00f4;
        public static final int et_setpass = 0x7f0a00e9;
        public static final int et_submark = 0x7f0a0118;
        public static final int et_subname = 0x7f0a0115;
        public static final int et_subphone = 0x7f0a0116;
        public static final int et_surepass = 0x7f0a00ea;
        public static final int et_unit = 0x7f0a01b5;
        public static final int et_user = 0x7f0a0034;
        public static final int et_zone = 0x7f0a0021;
        public static final int evaluation_btn = 0x7f0a0027;
        public static final int evaluation_imbtn_phone = 0x7f0a0177;
        public static final int evaluation_img_head = 0x7f0a0176;
        public static final int evaluation_linearLayout1 = 0x7f0a0178;
        /**
         * The evaluation_ ids fall into three separate ranges: top, serinfo, rating and btn at
         * 0x24 to 0x27; the img, phone, linear and text entries at 0x175 to 0x17b; and
         * rating_big_ll alone at 0x1dd.
         */
        public static final int evaluation_ratBar_e = 0x7f0a017a;
        public static final int evaluation_rating = 0x7f0a0026;
        public static final int evaluation_rating_big_ll = 0x7f0a01dd;
        public static final int evaluation_rl_img = 0x7f0a0175;
        public static final int evaluation_serinfo = 0x7f0a0025;
        public static final int evaluation_top = 0x7f0a0024;
        public static final int evaluation_tv_sercount = 0x7f0a017b;
        public static final int evaluation_tv_serperson = 0x7f0a0179;
        public static final int exitBtn0 = 0x7f0a017f;
        public static final int exitBtn1 = 0x7f0a0180;
        public static final int exit_layout = 0x7f0a017e;
        public static final int exlist_zone = 0x7f0a0144;
        public static final int finish_all_money_tv = 0x7f0a0048;
        public static final int finish_idea_tv = 0x7f0a0049;
        public static final int finish_new = 0x7f0a004d;
        public static final int finish_to_first = 0x7f0a004c;
        public static final int finish_tousu_img = 0x7f0a004b;
        public static final int finish_youhuiquan_img = 0x7f0a004a;
        public static final int fl_fragment = 0x7f0a0081;
        /**
         * flag_get_reasons 0x01, flag_cancel_orders 0x02 and flag_logining 0x03 are the lowest ids
         * after selected_view 0x00. Their numeric order differs from the listing order, which is
         * cancel_orders, get_reasons, logining.
         */
        public static final int flag_cancel_orders = 0x7f0a0002;
        public static final int flag_get_reasons = 0x7f0a0001;
        public static final int flag_logining = 0x7f0a0003;
        public static final int flingRemove = 0x7f0a0013;
        public static final int frameLayout1 = 0x7f0a020a;
        public static final int fullscreen = 0x7f0a0008;
        /**
         * gone 0x04 and visiable 0x05 are adjacent low ids. The spelling visiable is the field
         * name and must be used exactly as it is.
         */
        public static final int gone = 0x7f0a0004;
        public static final int grid_citys = 0x7f0a0205;
        public static final int gridview = 0x7f0a0192;
        public static final int guide_ViewPager = 0x7f0a0059;
        public static final int guide_btn = 0x7f0a005a;
        public static final int guide_relative = 0x7f0a005b;
        /**
         * The head_ ids run contentLayout 0x209, arrowImageView 0x20b, tipsTextView 0x20c,
         * lastUpdatedTextView 0x20d and progressBar 0x20e. frameLayout1 takes 0x20a inside that
         * run, so the group is not contiguous.
         */
        public static final int head_arrowImageView = 0x7f0a020b;
        public static final int head_contentLayout = 0x7f0a0209;
        public static final int head_lastUpdatedTextView = 0x7f0a020d;
        public static final int head_progressBar = 0x7f0a020e;
        public static final int head_tipsTextView = 0x7f0a020c;
        public static final int horizontal = 0x7f0a000a;
        public static final int hour = 0x7f0a01b9;
        public static final int hudMain = 0x7f0a01c1;
        public static final int ibTel = 0x7f0a007c;
        public static final int icon = 0x7f0a0194;
        public static final int imageView1 = 0x7f0a002b;
        public static final int imageView2 = 0x7f0a002e;
        public static final int imageView3 = 0x7f0a0030;
        public static final int imageView4 = 0x7f0a0033;
        public static final int imbtn_Twopay = 0x7f0a023b;
        public static final int imbtn_Yupay = 0x7f0a0233;
        public static final int imbtn_again = 0x7f0a0236;
        public static final int imbtn_again_cancel = 0x7f0a0241;
        public static final int imbtn_cancel = 0x7f0a0237;
        public static final int imbtn_cancel_can = 0x7f0a0242;
        public static final int imbtn_change = 0x7f0a0235;
        public static final int imbtn_delete = 0x7f0a011a;
        public static final int imbtn_evaluate = 0x7f0a023a;
        public static final int imbtn_left = 0x7f0a0226;
        public static final int imbtn_pay = 0x7f0a023e;
        public static final int imbtn_phone = 0x7f0a021e;
        public static final int imbtn_report_ev = 0x7f0a023c;
        public static final int imbtn_report_pay = 0x7f0a023f;
        public static final int imbtn_right = 0x7f0a0224;
        public static final int img_ahuodong = 0x7f0a014b;
        public static final int img_choose = 0x7f0a0152;
        public static final int img_head = 0x7f0a015d;
        public static final int img_huodong = 0x7f0a0145;
        public static final int img_info = 0x7f0a0163;
        public static final int img_item = 0x7f0a0167;
        public static final int img_state = 0x7f0a016c;
        public static final int img_time = 0x7f0a0153;
        public static final int img_tupian = 0x7f0a016f;
        public static final int imoff = 0x7f0a00f6;
        public static final int indicator = 0x7f0a0219;
        public static final int inputView = 0x7f0a01f1;
        public static final int italic = 0x7f0a000d;
        public static final int ivArrow = 0x7f0a01f6;
        public static final int ivHeader = 0x7f0a01f5;
        public static final int ivLogo = 0x7f0a01f8;
        public static final int ivPng = 0x7f0a0200;
        public static final int ivSign = 0x7f0a00fa;
        public static final int ivTop = 0x7f0a01d0;
        public static final int iv_evaluate = 0x7f0a00a9;
        public static final int iv_head = 0x7f0a0092;
        public static final int iv_pay = 0x7f0a00a8;
        public static final int iv_phone = 0x7f0a0096;
        public static final int iv_tousu = 0x7f0a00aa;
        public static final int iv_yuyin = 0x7f0a00a0;
        public static final int ivhuodong = 0x7f0a0101;
        public static final int ivtop = 0x7f0a00f7;
        public static final int left = 0x7f0a0006;
        public static final int left_button = 0x7f0a01a3;
        public static final int left_img = 0x7f0a018e;
        public static final int linearLayout1 = 0x7f0a0039;
        public static final int list = 0x7f0a001c;
        public static final int list_card = 0x7f0a013f;
        public static final int list_coupon_use = 0x7f0a0038;
        public static final int list_coupons = 0x7f0a00e2;
        public static final int list_dot = 0x7f0a0023;
        public static final int list_history = 0x7f0a0062;
        public static final int list_huodong = 0x7f0a007d;
        public static final int list_items = 0x7f0a00f2;
        public static final int list_order = 0x7f0a008c;
        public static final int list_orderflow = 0x7f0a004e;
        public static final int list_pay = 0x7f0a00c1;
        public static final int list_reason = 0x7f0a00b3;
        public static final int list_type = 0x7f0a0037;
        public static final int ll1 = 0x7f0a01ad;
        public static final int llBottom = 0x7f0a0063;
        public static final int llBotton = 0x7f0a01c5;
        public static final int llButton = 0x7f0a01f9;
        public static final int llSelector = 0x7f0a0110;
        public static final int ll_area = 0x7f0a0113;
        public static final int ll_bottom = 0x7f0a0082;
        public static final int ll_cancel = 0x7f0a0240;
        public static final int ll_change = 0x7f0a0231;
        public static final int ll_coupon = 0x7f0a011d;
        public static final int ll_couponlist = 0x7f0a00d8;
        public static final int ll_declare = 0x7f0a009e;
        public static final int ll_dtp_topdistance = 0x7f0a01b7;
        public static final int ll_end = 0x7f0a009c;
        public static final int ll_evaluate = 0x7f0a0239;
        public static final int ll_fuwurenyuan = 0x7f0a0091;
        public static final int ll_idea = 0x7f0a00ae;
        public static final int ll_main = 0x7f0a0193;
        public static final int ll_order_money = 0x7f0a011f;
        public static final int ll_orderdo = 0x7f0a0230;
        public static final int ll_orderfinish = 0x7f0a013e;
        public static final int ll_orderlist = 0x7f0a0085;
        public static final int ll_pay = 0x7f0a023d;
        public static final int ll_play_rule = 0x7f0a022e;
        public static final int ll_ratingbar = 0x7f0a00ac;
        public static final int ll_rule = 0x7f0a00a7;
        public static final int ll_ser = 0x7f0a0106;
        public static final int ll_start = 0x7f0a009a;
        public static final int ll_time_down = 0x7f0a00b0;
        public static final int ll_unlogin = 0x7f0a0084;
        public static final int ll_user_idear = 0x7f0a00ab;
        public static final int lstData = 0x7f0a01c0;
        public static final int mProgressBar_dialog = 0x7f0a0186;
        public static final int main = 0x7f0a01c8;
        public static final int mainView = 0x7f0a0171;
        public static final int margin = 0x7f0a0009;
        public static final int messageTextView = 0x7f0a01a8;
        public static final int minutes = 0x7f0a01ba;
        public static final int monospace = 0x7f0a000f;
        public static final int month = 0x7f0a01dc;
        public static final int normal = 0x7f0a000e;
        /**
         * np_date 0x19a, np_hour 0x19b and np_minute 0x19c are consecutive. So are date, hour and
         * minutes in the dialog range: day 0x1b8, hour 0x1b9, minutes 0x1ba.
         */
        public static final int np_date = 0x7f0a019a;
        public static final int np_hour = 0x7f0a019b;
        public static final int np_minute = 0x7f0a019c;
        /**
         * numberPassword 0x17, textPassword 0x18, textVisiblePassword 0x19 and textWebPassword
         * 0x1a run consecutively. They are view-holder numbers, separate from AttrRes.passwordType
         * 0x7f010051.
         */
        public static final int numberPassword = 0x7f0a0017;
        public static final int onDown = 0x7f0a0014;
        public static final int onLongPress = 0x7f0a0015;
        public static final int onMove = 0x7f0a0016;
        public static final int orderUIUtils = 0x7f0a0090;
        public static final int order_evaluate = 0x7f0a00b9;
        public static final int order_pay = 0x7f0a00b6;
        public static final int orderdo = 0x7f0a00b8;
        public static final int orderinfo = 0x7f0a00b7;
        public static final int panel_unit = 0x7f0a01b3;
        public static final int pb_loading = 0x7f0a0184;
        public static final int phoneTips = 0x7f0a00d2;
        public static final int progress = 0x7f0a01bf;
        public static final int progressBar = 0x7f0a0223;
        public static final int pullToRefreshView = 0x7f0a008b;
        /**
         * pull_to_load_ runs progress 0x212, image 0x213, text 0x214. pull_to_refresh_ runs
         * progress 0x215, image 0x216, text 0x217, updated_at 0x218, with pull_to_refresh_header
         * below them at 0x211. Progress, image and text come in the same order in both groups, so
         * the refresh members equal the load members plus 3.
         */
        public static final int pull_to_load_image = 0x7f0a0213;
        public static final int pull_to_load_progress = 0x7f0a0212;
        public static final int pull_to_load_text = 0x7f0a0214;
        public static final int pull_to_refresh_header = 0x7f0a0211;
        public static final int pull_to_refresh_image = 0x7f0a0216;
        public static final int pull_to_refresh_progress = 0x7f0a0215;
        public static final int pull_to_refresh_text = 0x7f0a0217;
        public static final int pull_to_refresh_updated_at = 0x7f0a0218;
        public static final int pulldown_footer_loading = 0x7f0a0210;
        public static final int pulldown_footer_text = 0x7f0a020f;
        public static final int ratBar_e = 0x7f0a015e;
        public static final int ratBar_finish = 0x7f0a0227;
        public static final int ratingBar1 = 0x7f0a0046;
        public static final int ratingbarId = 0x7f0a0094;
        public static final int rbArea = 0x7f0a010d;
        public static final int rbTime = 0x7f0a010e;
        /**
         * rbt_all 0xda, rbt_nouse 0xdb, rbt_used 0xdc and rbt_overdue 0xdd pair with tv_all 0xde,
         * tv_nouse 0xdf, tv_used 0xe0 and tv_overdue 0xe1. For these four, the tv_ id is the rbt_
         * id plus 4.
         */
        public static final int rbt_all = 0x7f0a00da;
        /**
         * rbt_day 0xed, rbt_house 0xee, rbt_glass 0xef and rbt_elect 0xf0 are consecutive in that
         * order, which is not their alphabetical order.
         */
        public static final int rbt_day = 0x7f0a00ed;
        public static final int rbt_elect = 0x7f0a00f0;
        public static final int rbt_glass = 0x7f0a00ef;
        public static final int rbt_house = 0x7f0a00ee;
        public static final int rbt_nouse = 0x7f0a00db;
        /**
         * rbt_order_all 0x87, rbt_order_wait 0x88, rbt_order_allow 0x89 and rbt_order_sered 0x8a
         * are numbered all, wait, allow, sered. That matches StringRes order_all to order_sered
         * (0x92 to 0x95), but not this listing.
         */
        public static final int rbt_order_all = 0x7f0a0087;
        public static final int rbt_order_allow = 0x7f0a0089;
        public static final int rbt_order_sered = 0x7f0a008a;
        public static final int rbt_order_wait = 0x7f0a0088;
        public static final int rbt_overdue = 0x7f0a00dd;
        public static final int rbt_used = 0x7f0a00dc;
        /**
         * refresh_hint 0x21a, refresh_time_layout 0x21b and refresh_time 0x21c are consecutive;
         * the listing puts refresh_time before refresh_time_layout.
         */
        public static final int refresh_hint = 0x7f0a021a;
        public static final int refresh_time = 0x7f0a021c;
        public static final int refresh_time_layout = 0x7f0a021b;
        public static final int rgSelector = 0x7f0a0112;
        public static final int rgSelecttime = 0x7f0a010c;
        public static final int rgView = 0x7f0a003d;
        public static final int rgp_coupon = 0x7f0a00d9;
        public static final int rgp_day = 0x7f0a003e;
        public static final int rgp_items = 0x7f0a00ec;
        public static final int rgp_order = 0x7f0a0086;
        public static final int right = 0x7f0a0007;
        public static final int right_button = 0x7f0a01a5;
        public static final int right_img = 0x7f0a0191;
        public static final int rl1 = 0x7f0a01af;
        public static final int rl2 = 0x7f0a00fe;
        public static final int rl3 = 0x7f0a00f8;
        public static final int rlAlipay = 0x7f0a00c6;
        public static final int rlBackCoupon = 0x7f0a0155;
        public static final int rlClick = 0x7f0a01f2;
        public static final int rlData = 0x7f0a01d4;
        public static final int rlDianhua = 0x7f0a0078;
        public static final int rlMan = 0x7f0a0072;
        public static final int rlPop = 0x7f0a01c2;
        public static final int rlQuan = 0x7f0a00c9;
        public static final int rlShenghuo = 0x7f0a01ed;
        public static final int rlState = 0x7f0a010a;
        public static final int rlType = 0x7f0a01d3;
        public static final int rlYue = 0x7f0a00c4;
        public static final int rlZhuLao = 0x7f0a01e5;
        public static final int rlZhuYou = 0x7f0a01e9;
        public static final int rlZhujie = 0x7f0a01e1;
        public static final int rl_YuPay = 0x7f0a0232;
        public static final int rl_bottom_dialog = 0x7f0a01bb;
        public static final int rl_cache = 0x7f0a0134;
        public static final int rl_cash = 0x7f0a00e6;
        public static final int rl_change = 0x7f0a0234;
        public static final int rl_chongzhi = 0x7f0a002a;
        public static final int rl_choosecitys = 0x7f0a0203;
        public static final int rl_fenxiang = 0x7f0a01fc;
        public static final int rl_img = 0x7f0a021d;
        public static final int rl_include = 0x7f0a00b5;
        public static final int rl_items = 0x7f0a0151;
        public static final int rl_jilu = 0x7f0a002f;
        public static final int rl_online = 0x7f0a00bd;
        public static final int rl_play_voice = 0x7f0a00a1;
        public static final int rl_top_dialog = 0x7f0a01b6;
        public static final int rl_updata = 0x7f0a0131;
        public static final int rl_userinfo = 0x7f0a0124;
        public static final int rl_voices = 0x7f0a011b;
        public static final int rlsign = 0x7f0a00f5;
        public static final int rltype = 0x7f0a0075;
        public static final int rlxiangqing = 0x7f0a01ff;
        public static final int rt_xing = 0x7f0a00ad;
        public static final int sans = 0x7f0a0010;
        /**
         * selected_view holds 0x7f0a0000, the lowest view id, and it is the only IdRes entry whose
         * low digits are all zero.
         */
        public static final int selected_view = 0x7f0a0000;
        public static final int serif = 0x7f0a0011;
        public static final int serinfo = 0x7f0a0040;
        public static final int shareTextViewBottomLine = 0x7f0a01fe;
        public static final int shareTextViewTopLine = 0x7f0a01fd;
        /**
         * IdRes.slidingmenumain 0x7f0a0222 and LayoutRes.slidingmenumain 0x7f030083 share a name.
         * The first is in the view-id holder and the second in the layout holder. Passing one
         * where the other is wanted still compiles, because both are int.
         */
        public static final int slidingmenumain = 0x7f0a0222;
        public static final int stateTextView = 0x7f0a0109;
        public static final int statusBar = 0x7f0a0225;
        public static final int sureButton = 0x7f0a01a9;
        public static final int tableRow1 = 0x7f0a006a;
        public static final int tableRow2 = 0x7f0a006d;
        public static final int text = 0x7f0a0196;
        public static final int text1 = 0x7f0a00c3;
        public static final int textPassword = 0x7f0a0018;
        public static final int textView = 0x7f0a0055;
        /**
         * textView1 0x3a, textView2 0x29, textView3 0x2c and textView4 0x2d show that numeric
         * suffixes carry no order here. Each must be taken from its field.
         */
        public static final int textView1 = 0x7f0a003a;
        public static final int textView10 = 0x7f0a00be;
        public static final int textView11 = 0x7f0a00e8;
        public static final int textView12 = 0x7f0a00e7;
        public static final int textView15 = 0x7f0a0135;
        public static final int textView17 = 0x7f0a0126;
        public static final int textView2 = 0x7f0a0029;
        public static final int textView22 = 0x7f0a0064;
        public static final int textView3 = 0x7f0a002c;
        public static final int textView4 = 0x7f0a002d;
        public static final int textView5 = 0x7f0a0031;
        public static final int textView6 = 0x7f0a0032;
        public static final int textView7 = 0x7f0a0045;
        public static final int textView8 = 0x7f0a0044;
        public static final int textView9 = 0x7f0a0043;
        public static final int textVisiblePassword = 0x7f0a0019;
        public static final int textWebPassword = 0x7f0a001a;
        public static final int tipTextView = 0x7f0a0187;
        /**
         * IdRes.title is 0x7f0a0195. The digits after 0x7f (0a here, 01 for AttrRes.title, 02 for
         * DrawableRes.title at 0x7f02015e) show which holder a logged value came from.
         */
        public static final int title = 0x7f0a0195;
        public static final int titleTextView = 0x7f0a01a7;
        public static final int title_bar = 0x7f0a01b2;
        public static final int top = 0x7f0a001d;
        public static final int topView = 0x7f0a01ab;
        public static final int top_include = 0x7f0a0121;
        public static final int top_main = 0x7f0a0204;
        /**
         * tv1, tv2, tv3 and tv4 are 0x1e2, 0x1e6, 0x1ea and 0x1ee, a step of 4. In each group the
         * triple-digit name is one above and the double-digit name two above: tv3 is 0x1ea, tv333
         * is 0x1eb and tv33 is 0x1ec.
         */
        public static final int tv1 = 0x7f0a01e2;
        public static final int tv11 = 0x7f0a01e4;
        public static final int tv111 = 0x7f0a01e3;
        public static final int tv2 = 0x7f0a01e6;
        public static final int tv22 = 0x7f0a01e8;
        public static final int tv222 = 0x7f0a01e7;
        public static final int tv3 = 0x7f0a01ea;
        public static final int tv33 = 0x7f0a01ec;
        public static final int tv333 = 0x7f0a01eb;
        public static final int tv4 = 0x7f0a01ee;
        public static final int tv44 = 0x7f0a01f0;
        public static final int tv444 = 0x7f0a01ef;
        public static final int tvBiaoti = 0x7f0a01f4;
        public static final int tvCishu = 0x7f0a00fc;
        public static final int tvContent = 0x7f0a01fb;
        public static final int tvCount = 0x7f0a01fa;
        public static final int tvDays = 0x7f0a01d8;
        public static final int tvDianhua = 0x7f0a007a;
        public static final int tvEnterprise = 0x7f0a0071;
        public static final int tvJiLu = 0x7f0a00f9;
        public static final int tvMan = 0x7f0a0073;
        public static final int tvManText = 0x7f0a0074;
        public static final int tvMoney = 0x7f0a0156;
        public static final int tvName = 0x7f0a01f7;
        public static final int tvNeirong = 0x7f0a0159;
        public static final int tvPng = 0x7f0a01f3;
        public static final int tvSMS = 0x7f0a0162;
        public static final int tvSelector = 0x7f0a0111;
        public static final int tvState = 0x7f0a010b;
        public static final int tvTB = 0x7f0a0158;
        public static final int tvTel = 0x7f0a007b;
        public static final int tvTime = 0x7f0a0157;
        public static final int tvTips = 0x7f0a01be;
        public static final int tvTitlber = 0x7f0a01c3;
        public static final int tvTitle = 0x7f0a01bd;
        public static final int tvTp = 0x7f0a0076;
        public static final int tvType = 0x7f0a0201;
        public static final int tvUnit = 0x7f0a01d1;
        public static final int tv_ShuoMing = 0x7f0a00d7;
        public static final int tv_about = 0x7f0a0133;
        public static final int tv_account = 0x7f0a00e3;
        public static final int tv_add_order = 0x7f0a008f;
        public static final int tv_address = 0x7f0a0099;
        public static final int tv_age = 0x7f0a015f;
        public static final int tv_ahuodongjianjie = 0x7f0a014f;
        public static final int tv_ahuodongname = 0x7f0a014c;
        public static final int tv_ahuodongtime = 0x7f0a014e;
        public static final int tv_ainfo = 0x7f0a0150;
        public static final int tv_aisover = 0x7f0a014d;
        public static final int tv_all = 0x7f0a00de;
        public static final int tv_area_meter = 0x7f0a0114;
        public static final int tv_back_home = 0x7f0a008e;
        public static final int tv_bottom_count = 0x7f0a0105;
        public static final int tv_cache = 0x7f0a0136;
        public static final int tv_cancel = 0x7f0a0022;
        public static final int tv_cdate = 0x7f0a0149;
        public static final int tv_choose = 0x7f0a0208;
        public static final int tv_city = 0x7f0a0020;
        public static final int tv_city_now = 0x7f0a0207;
        public static final int tv_cjianjie = 0x7f0a0147;
        public static final int tv_code = 0x7f0a0052;
        public static final int tv_company = 0x7f0a0036;
        public static final int tv_complaintphone = 0x7f0a0130;
        public static final int tv_count = 0x7f0a00bc;
        public static final int tv_countdown_tips = 0x7f0a00b1;
        public static final int tv_coupon = 0x7f0a011e;
        public static final int tv_coupons = 0x7f0a00ca;
        public static final int tv_ctime = 0x7f0a0148;
        public static final int tv_ctitle = 0x7f0a0146;
        public static final int tv_data = 0x7f0a0181;
        public static final int tv_date = 0x7f0a005d;
        public static final int tv_declare = 0x7f0a009f;
        public static final int tv_doinfo = 0x7f0a0238;
        public static final int tv_end = 0x7f0a009d;
        public static final int tv_evaluate = 0x7f0a0228;
        public static final int tv_experience = 0x7f0a0160;
        public static final int tv_help = 0x7f0a012d;
        public static final int tv_history = 0x7f0a0128;
        public static final int tv_info = 0x7f0a016b;
        public static final int tv_item = 0x7f0a014a;
        public static final int tv_join = 0x7f0a012a;
        public static final int tv_left = 0x7f0a01b0;
        public static final int tv_linetime = 0x7f0a010f;
        public static final int tv_mark = 0x7f0a0245;
        public static final int tv_miao = 0x7f0a00b2;
        public static final int tv_money = 0x7f0a0122;
        public static final int tv_month = 0x7f0a018f;
        public static final int tv_msg = 0x7f0a0188;
        public static final int tv_name = 0x7f0a0093;
        public static final int tv_neirong = 0x7f0a01ae;
        public static final int tv_newer = 0x7f0a012e;
        public static final int tv_night = 0x7f0a00ce;
        public static final int tv_night_money = 0x7f0a022c;
        public static final int tv_nouse = 0x7f0a00df;
        public static final int tv_opinion = 0x7f0a012c;
        public static final int tv_order = 0x7f0a00a4;
        public static final int tv_order1 = 0x7f0a00a5;
        public static final int tv_order_comma = 0x7f0a022b;
        public static final int tv_order_count = 0x7f0a0095;
        public static final int tv_order_pay = 0x7f0a00a6;
        public static final int tv_orderhis = 0x7f0a0127;
        public static final int tv_overdue = 0x7f0a00e1;
        public static final int tv_passchange = 0x7f0a012b;
        /**
         * tv_pay_cash 0x247 and tv_pay_way 0x248 are the two highest view ids. The latter tops the
         * 585-value range that starts at selected_view.
         */
        public static final int tv_pay_cash = 0x7f0a0247;
        public static final int tv_pay_way = 0x7f0a0248;
        public static final int tv_payinfo = 0x7f0a0042;
        public static final int tv_paylogin = 0x7f0a00c8;
        public static final int tv_paymoney = 0x7f0a0060;
        public static final int tv_payname = 0x7f0a005f;
        public static final int tv_payneed = 0x7f0a00cc;
        public static final int tv_paynum = 0x7f0a005e;
        public static final int tv_payway = 0x7f0a0061;
        public static final int tv_personnum = 0x7f0a0220;
        public static final int tv_phone = 0x7f0a00cf;
        public static final int tv_play_money = 0x7f0a022d;
        public static final int tv_play_rule = 0x7f0a022f;
        public static final int tv_price = 0x7f0a0154;
        public static final int tv_promise = 0x7f0a012f;
        public static final int tv_reason = 0x7f0a016d;
        public static final int tv_resinfo = 0x7f0a008d;
        public static final int tv_right = 0x7f0a01b1;
        public static final int tv_secends = 0x7f0a00a3;
        public static final int tv_seconds = 0x7f0a011c;
        public static final int tv_ser = 0x7f0a0107;
        public static final int tv_seraddress = 0x7f0a015c;
        public static final int tv_sercount = 0x7f0a0221;
        public static final int tv_serinfo = 0x7f0a0165;
        public static final int tv_serperson = 0x7f0a021f;
        public static final int tv_serstate = 0x7f0a015b;
        public static final int tv_sertime = 0x7f0a015a;
        public static final int tv_server = 0x7f0a0097;
        public static final int tv_serverinfo = 0x7f0a0243;
        public static final int tv_should = 0x7f0a00cd;
        public static final int tv_should_money = 0x7f0a0229;
        public static final int tv_skill = 0x7f0a0161;
        public static final int tv_start = 0x7f0a009b;
        public static final int tv_state = 0x7f0a005c;
        public static final int tv_subaddress = 0x7f0a0117;
        public static final int tv_subtime = 0x7f0a0108;
        public static final int tv_text = 0x7f0a0140;
        public static final int tv_time = 0x7f0a0098;
        public static final int tv_tishi = 0x7f0a00f3;
        public static final int tv_title = 0x7f0a0164;
        public static final int tv_top_title = 0x7f0a018a;
        public static final int tv_unit_title = 0x7f0a01b4;
        public static final int tv_updata = 0x7f0a0132;
        public static final int tv_used = 0x7f0a00e0;
        public static final int tv_user = 0x7f0a0125;
        public static final int tv_userinfo = 0x7f0a0129;
        public static final int tv_vip_back = 0x7f0a00e5;
        public static final int tv_vip_money = 0x7f0a00e4;
        public static final int tv_voucher_money = 0x7f0a022a;
        public static final int tv_yijian = 0x7f0a00af;
        public static final int tv_yue = 0x7f0a0028;
        public static final int tv_yutime = 0x7f0a0244;
        public static final int tvdh = 0x7f0a0079;
        public static final int tvdianhua = 0x7f0a0202;
        public static final int tvishu = 0x7f0a00fd;
        public static final int tvtype = 0x7f0a0077;
        public static final int vertical = 0x7f0a000b;
        public static final int videoView = 0x7f0a0103;
        public static final int viewGroup = 0x7f0a017d;
        public static final int viewPager = 0x7f0a017c;
        public static final int visiable = 0x7f0a0005;
        public static final int webView = 0x7f0a0172;
        public static final int web_info = 0x7f0a003f;
        public static final int web_items = 0x7f0a00f1;
        public static final int webpage = 0x7f0a001e;
        public static final int year = 0x7f0a01db;
    }

    /**
     * 140 layout ids spanning 0x7f030000 to 0x7f03008b, each one more than the entry above. The
     * position counted from zero therefore equals the low digits: activity_main is at position 24
     * and holds 0x18. Because acitivity_old_service sorts before every activity_ entry, it holds
     * 0x00.
     */
    public static final class LayoutRes {
        public static final int acitivity_old_service = 0x7f030000;
        public static final int acitivity_old_service1 = 0x7f030001;
        public static final int activity_about = 0x7f030002;
        public static final int activity_address = 0x7f030003;
        public static final int activity_anonymous_comments = 0x7f030004;
        public static final int activity_centerpay = 0x7f030005;
        public static final int activity_check_user = 0x7f030006;
        public static final int activity_choosetype = 0x7f030007;
        public static final int activity_couponchoose = 0x7f030008;
        public static final int activity_day = 0x7f030009;
        public static final int activity_evaluate = 0x7f03000a;
        public static final int activity_evaluation_finish = 0x7f03000b;
        public static final int activity_flow = 0x7f03000c;
        public static final int activity_get_quan = 0x7f03000d;
        public static final int activity_getpassword = 0x7f03000e;
        public static final int activity_gudie = 0x7f03000f;
        public static final int activity_help = 0x7f030010;
        public static final int activity_hisinfo = 0x7f030011;
        public static final int activity_history = 0x7f030012;
        public static final int activity_home = 0x7f030013;
        public static final int activity_hose = 0x7f030014;
        public static final int activity_huodong = 0x7f030015;
        public static final int activity_huodonginfo = 0x7f030016;
        public static final int activity_login = 0x7f030017;
        public static final int activity_main = 0x7f030018;
        public static final int activity_modify_pwd = 0x7f030019;
        public static final int activity_newhome = 0x7f03001a;
        public static final int activity_opinion = 0x7f03001b;
        public static final int activity_order = 0x7f03001c;
        public static final int activity_order_bottom = 0x7f03001d;
        public static final int activity_order_in = 0x7f03001e;
        public static final int activity_order_ok = 0x7f03001f;
        public static final int activity_order_ui = 0x7f030020;
        public static final int activity_ordercancel = 0x7f030021;
        public static final int activity_orderinfo = 0x7f030022;
        public static final int activity_password = 0x7f030023;
        public static final int activity_pay = 0x7f030024;
        public static final int activity_paycenter = 0x7f030025;
        public static final int activity_payinfo = 0x7f030026;
        public static final int activity_payway = 0x7f030027;
        public static final int activity_perfect = 0x7f030028;
        public static final int activity_phone_register = 0x7f030029;
        public static final int activity_prozeinfo = 0x7f03002a;
        public static final int activity_quan = 0x7f03002b;
        public static final int activity_recharge = 0x7f03002c;
        public static final int activity_register = 0x7f03002d;
        public static final int activity_report = 0x7f03002e;
        public static final int activity_seragainitem = 0x7f03002f;
        public static final int activity_serinfo = 0x7f030030;
        public static final int activity_seritems = 0x7f030031;
        public static final int activity_serpromise = 0x7f030032;
        public static final int activity_sign = 0x7f030033;
        public static final int activity_splash = 0x7f030034;
        public static final int activity_sub = 0x7f030035;
        public static final int activity_userbalance = 0x7f030036;
        public static final int activity_usercenter = 0x7f030037;
        public static final int activity_userinfo = 0x7f030038;
        public static final int activity_vip = 0x7f030039;
        public static final int activity_wx_re = 0x7f03003a;
        public static final int activity_wx_send = 0x7f03003b;
        public static final int activity_zhujie = 0x7f03003c;
        public static final int activity_zone = 0x7f03003d;
        /**
         * The fifteen adapter_ layouts are consecutive, adapter_coupons 0x3e to adapter_zone 0x4c.
         */
        public static final int adapter_coupons = 0x7f03003e;
        public static final int adapter_history = 0x7f03003f;
        public static final int adapter_huodong = 0x7f030040;
        public static final int adapter_item = 0x7f030041;
        public static final int adapter_list_address = 0x7f030042;
        public static final int adapter_list_coupon = 0x7f030043;
        public static final int adapter_list_order = 0x7f030044;
        public static final int adapter_list_people = 0x7f030045;
        public static final int adapter_list_prize = 0x7f030046;
        public static final int adapter_list_serinfo = 0x7f030047;
        public static final int adapter_list_wash = 0x7f030048;
        public static final int adapter_liushui = 0x7f030049;
        public static final int adapter_reason = 0x7f03004a;
        public static final int adapter_vipcard = 0x7f03004b;
        public static final int adapter_zone = 0x7f03004c;
        public static final int alipay = 0x7f03004d;
        public static final int alipay_title = 0x7f03004e;
        public static final int anonymous_include = 0x7f03004f;
        public static final int bannerpager = 0x7f030050;
        /**
         * The six baseui_ layouts are consecutive, 0x51 to 0x56, from baseui_malertdialog to
         * baseui_top_navigateview.
         */
        public static final int baseui_malertdialog = 0x7f030051;
        public static final int baseui_mdialog = 0x7f030052;
        public static final int baseui_mprogressbar = 0x7f030053;
        public static final int baseui_mprogressdialog = 0x7f030054;
        public static final int baseui_mtoast = 0x7f030055;
        public static final int baseui_top_navigateview = 0x7f030056;
        public static final int calendar = 0x7f030057;
        public static final int calendar_item = 0x7f030058;
        public static final int customer_notitfication_layout = 0x7f030059;
        /**
         * datedialog 0x5a directly precedes the dialog_ run 0x5b to 0x6a. It is filed with them
         * alphabetically only by its leading letters, not by its prefix.
         */
        public static final int datedialog = 0x7f03005a;
        public static final int dialog_add = 0x7f03005b;
        public static final int dialog_alert = 0x7f03005c;
        public static final int dialog_alert_dialog = 0x7f03005d;
        public static final int dialog_cencal_order = 0x7f03005e;
        public static final int dialog_daily_data = 0x7f03005f;
        public static final int dialog_datetimepicker = 0x7f030060;
        public static final int dialog_download = 0x7f030061;
        public static final int dialog_electric_clean = 0x7f030062;
        public static final int dialog_loading = 0x7f030063;
        public static final int dialog_pop = 0x7f030064;
        public static final int dialog_select_items = 0x7f030065;
        public static final int dialog_service_data = 0x7f030066;
        public static final int dialog_service_escort = 0x7f030067;
        public static final int dialog_service_escort_pay = 0x7f030068;
        public static final int dialog_wheeldate = 0x7f030069;
        public static final int dialog_wheeldate_single = 0x7f03006a;
        public static final int divider = 0x7f03006b;
        public static final int evaluation_rating_big = 0x7f03006c;
        /**
         * The four fragment_ layouts run from 0x6d to 0x70 in the order home, hose, order, quan.
         */
        public static final int fragment_home = 0x7f03006d;
        public static final int fragment_hose = 0x7f03006e;
        public static final int fragment_order = 0x7f03006f;
        public static final int fragment_quan = 0x7f030070;
        public static final int gridpasswordview = 0x7f030071;
        public static final int home_bottom = 0x7f030072;
        public static final int include_bottom = 0x7f030073;
        public static final int include_timerchoose = 0x7f030074;
        public static final int item_citys = 0x7f030075;
        public static final int item_list_two = 0x7f030076;
        public static final int item_old_service = 0x7f030077;
        public static final int item_service_data = 0x7f030078;
        public static final int layout_share_footer = 0x7f030079;
        public static final int list_hose = 0x7f03007a;
        public static final int pay_result = 0x7f03007b;
        public static final int pop_citys = 0x7f03007c;
        public static final int pull_down_head = 0x7f03007d;
        public static final int pulldown_footer = 0x7f03007e;
        public static final int refresh_footer = 0x7f03007f;
        public static final int refresh_header = 0x7f030080;
        public static final int refresh_top_item = 0x7f030081;
        public static final int serpeople_info = 0x7f030082;
        /**
         * LayoutRes.slidingmenumain 0x83 shares its name with IdRes.slidingmenumain 0x7f0a0222.
         * Where a layout id is wanted, this holder's value is the one to pass.
         */
        public static final int slidingmenumain = 0x7f030083;
        public static final int textview = 0x7f030084;
        public static final int top_maintitlebar = 0x7f030085;
        public static final int top_titlebar = 0x7f030086;
        public static final int view_evaluate = 0x7f030087;
        public static final int view_order_money = 0x7f030088;
        public static final int view_orderdo = 0x7f030089;
        public static final int view_orderinfo = 0x7f03008a;
        /**
         * view_orderpay 0x8b is the highest layout id. The five view_ layouts occupy 0x87 to 0x8b.
         */
        public static final int view_orderpay = 0x7f03008b;
    }

    /**
     * Two raw-file ids, mstrc_music_worn 0x7f050000 and v_splash 0x7f050001. The files' contents
     * are not part of this class.
     */
    public static final class RawRes {
        public static final int mstrc_music_worn = 0x7f050000;
        public static final int v_splash = 0x7f050001;
    }

    /**
     * 358 string ids spanning 0x7f070000 to 0x7f070165. They are listed by character code:
     * capitalised names first, then names that start with an underscore, then lowercase. Values do
     * not follow the listing, and only the numbers live here.
     */
    public static final class StringRes {
        public static final int Detected_Voice = 0x7f07004d;
        /**
         * The weekday ids are consecutive from sunday: sunday 0x29, Monday 0x2a, Tuesday 0x2b,
         * Wednesday 0x2c, Thursday 0x2d, Friday 0x2e, Saturday 0x2f. So sunday + d gives the id
         * for day d, counting Sunday as 0. Example: d = 5 gives 0x29 + 5 = 0x2e, Friday. The
         * capitalised names sort to the top of the listing, while lowercase sunday is filed far
         * below.
         */
        public static final int Friday = 0x7f07002e;
        public static final int ISOK = 0x7f070061;
        public static final int ISWEB = 0x7f070062;
        public static final int Monday = 0x7f07002a;
        public static final int Saturday = 0x7f07002f;
        public static final int Thursday = 0x7f07002d;
        public static final int Tuesday = 0x7f07002b;
        public static final int Wednesday = 0x7f07002c;
        /**
         * _07_28_15_32 0x27, _24 0x30 and _nodata 0x31 begin with an underscore, which sorts after
         * capitals and before lowercase letters. Numerically they bracket the weekday block: 0x27
         * is just below it and 0x30 and 0x31 are just above.
         */
        public static final int _07_28_15_32 = 0x7f070027;
        public static final int _24 = 0x7f070030;
        public static final int _nodata = 0x7f070031;
        public static final int about = 0x7f070080;
        public static final int action_settings = 0x7f07000e;
        public static final int add_address = 0x7f070103;
        public static final int add_city = 0x7f0700fa;
        public static final int add_detail = 0x7f0700fd;
        public static final int add_hint_city = 0x7f0700fe;
        public static final int add_hint_detail = 0x7f070101;
        public static final int add_hint_street = 0x7f070100;
        public static final int add_hint_zone = 0x7f0700ff;
        public static final int add_order = 0x7f070165;
        public static final int add_street = 0x7f0700fc;
        public static final int add_zone = 0x7f0700fb;
        public static final int address = 0x7f070034;
        public static final int again = 0x7f0700af;
        public static final int age = 0x7f070033;
        public static final int alias_hint = 0x7f070052;
        public static final int app_name = 0x7f07000d;
        public static final int back_home = 0x7f070164;
        public static final int balance_money = 0x7f0700b1;
        public static final int balance_name = 0x7f0700b0;
        public static final int balance_pay = 0x7f0700b2;
        /**
         * The btnMenu strings are numbered Dayli 0x9f, NewHource 0xa0, Old 0xa1, Glass 0xa2, Elect
         * 0xa3, an order unlike the alphabetical listing.
         */
        public static final int btnMenuDayli = 0x7f07009f;
        public static final int btnMenuElect = 0x7f0700a3;
        public static final int btnMenuGlass = 0x7f0700a2;
        public static final int btnMenuNewHource = 0x7f0700a0;
        public static final int btnMenuOld = 0x7f0700a1;
        public static final int btn_next = 0x7f07013d;
        public static final int btn_over = 0x7f070149;
        public static final int btn_voice = 0x7f0700d7;
        public static final int buzhuanye = 0x7f0700b7;
        public static final int cache = 0x7f070082;
        public static final int cancel = 0x7f070002;
        public static final int cancel_agree = 0x7f0700bb;
        public static final int cancel_hint_other = 0x7f0700c0;
        public static final int cancel_install_alipay = 0x7f070009;
        public static final int cancel_install_msp = 0x7f070008;
        public static final int cancel_notime = 0x7f0700bd;
        public static final int cancel_other = 0x7f0700bf;
        public static final int cancel_phone = 0x7f0700bc;
        public static final int cancel_reason = 0x7f0700ba;
        public static final int cancel_thing = 0x7f0700be;
        /**
         * card_platinum 0xc1, card_gold 0xc2 and card_silver 0xc3 are consecutive in that order.
         * Alphabetically, gold comes first.
         */
        public static final int card_gold = 0x7f0700c2;
        public static final int card_platinum = 0x7f0700c1;
        public static final int card_silver = 0x7f0700c3;
        public static final int check_order = 0x7f070109;
        public static final int choosetime = 0x7f070014;
        public static final int complaintphone = 0x7f070081;
        /**
         * confirm_title 0x000, ensure 0x001 and cancel 0x002 are the three lowest string ids.
         */
        public static final int confirm_title = 0x7f070000;
        public static final int content_description_icon = 0x7f070003;
        /**
         * coupon_all 0xa6, coupon_nouse 0xa7, coupon_used 0xa8 and coupon_overdue 0xa9 follow the
         * same sequence as the IdRes rbt_all to rbt_overdue radio ids. That sequence differs from
         * the alphabetical listing here.
         */
        public static final int coupon_all = 0x7f0700a6;
        public static final int coupon_nouse = 0x7f0700a7;
        public static final int coupon_overdue = 0x7f0700a9;
        public static final int coupon_used = 0x7f0700a8;
        public static final int coupons_use = 0x7f0700a4;
        public static final int coupons_used = 0x7f0700a5;
        public static final int dangqianchengshi = 0x7f070136;
        public static final int dasaobuganjing = 0x7f0700b4;
        public static final int day_area = 0x7f0700aa;
        public static final int day_big = 0x7f0700ab;
        public static final int day_hint = 0x7f0700ae;
        public static final int day_range = 0x7f0700ad;
        public static final int day_small = 0x7f0700ac;
        public static final int desc = 0x7f070012;
        public static final int door_tishi = 0x7f0700f0;
        public static final int down_Ok = 0x7f070049;
        public static final int down_Voice = 0x7f07004e;
        public static final int down_cunchu = 0x7f07004b;
        public static final int down_error = 0x7f070050;
        public static final int down_process = 0x7f07004c;
        public static final int down_wu = 0x7f070048;
        public static final int down_xunfei = 0x7f07004f;
        public static final int download = 0x7f070006;
        public static final int download_fail = 0x7f070007;
        public static final int dropdown_refresh = 0x7f07001f;
        public static final int electric = 0x7f070098;
        public static final int ensure = 0x7f070001;
        /**
         * errcode_success 0x145, errcode_cancel 0x146, errcode_deny 0x147 and errcode_unknown
         * 0x148 are consecutive in that order, unlike their listing (cancel, deny, success,
         * unknown). errcode_success + k yields success, cancel, deny and unknown for k from 0 to
         * 3.
         */
        public static final int errcode_cancel = 0x7f070146;
        public static final int errcode_deny = 0x7f070147;
        public static final int errcode_success = 0x7f070145;
        public static final int errcode_unknown = 0x7f070148;
        public static final int error_alias_empty = 0x7f070055;
        public static final int error_network = 0x7f070058;
        public static final int error_style_empty = 0x7f070054;
        public static final int error_tag_empty = 0x7f070056;
        public static final int error_tag_gs_empty = 0x7f070057;
        public static final int et_unit_hint = 0x7f07013b;
        public static final int evaluate = 0x7f0700e4;
        public static final int evaluate_ayi = 0x7f0700e5;
        public static final int evaluate_info = 0x7f0700e7;
        public static final int exit = 0x7f070083;
        public static final int fanxian = 0x7f07009e;
        public static final int fircall = 0x7f070038;
        public static final int getQuan = 0x7f07006a;
        public static final int getQuanTips = 0x7f070069;
        public static final int get_code = 0x7f07006e;
        public static final int getpass = 0x7f07006b;
        public static final int hello_world = 0x7f07000f;
        public static final int help = 0x7f07007c;
        public static final int hint_code = 0x7f070113;
        public static final int hint_evaluate = 0x7f07011c;
        public static final int hint_name = 0x7f070115;
        public static final int hint_newpass = 0x7f070119;
        public static final int hint_oldpass = 0x7f070118;
        public static final int hint_opinion = 0x7f070117;
        public static final int hint_pass = 0x7f070111;
        public static final int hint_paycenter = 0x7f07011d;
        public static final int hint_phone = 0x7f070112;
        public static final int hint_reason = 0x7f07011b;
        public static final int hint_setpass = 0x7f070114;
        public static final int hint_shoujihaoma = 0x7f070158;
        public static final int hint_surenewpass = 0x7f07011a;
        public static final int hint_surepass = 0x7f070116;
        public static final int hint_user = 0x7f070110;
        public static final int history = 0x7f070084;
        public static final int home_ser = 0x7f070091;
        public static final int hot = 0x7f07009d;
        public static final int house = 0x7f070099;
        public static final int huodong = 0x7f07009b;
        public static final int huodong_info = 0x7f07010e;
        public static final int imeidianliang = 0x7f070036;
        public static final int imeinumber = 0x7f070037;
        public static final int imeiphone = 0x7f070035;
        public static final int info = 0x7f070018;
        public static final int info_address = 0x7f07008a;
        public static final int info_age = 0x7f070089;
        public static final int info_email = 0x7f070087;
        public static final int info_name = 0x7f070085;
        public static final int info_phone = 0x7f070086;
        public static final int info_save = 0x7f07008b;
        public static final int info_sex = 0x7f070088;
        public static final int install_alipay = 0x7f07000c;
        public static final int install_msp = 0x7f07000b;
        public static final int join = 0x7f070078;
        public static final int last_freah = 0x7f070020;
        public static final int loading = 0x7f070010;
        public static final int login = 0x7f070017;
        public static final int logining = 0x7f070059;
        /**
         * main_home 0x8c, main_order 0x8d, main_quick 0x8e, main_coupons 0x8f and main_userinfo
         * 0x90 are consecutive in that order. The same stems appear as drawable triples in
         * DrawableRes under different numbers.
         */
        public static final int main_coupons = 0x7f07008f;
        public static final int main_home = 0x7f07008c;
        public static final int main_order = 0x7f07008d;
        public static final int main_quick = 0x7f07008e;
        public static final int main_userinfo = 0x7f070090;
        public static final int major = 0x7f070097;
        public static final int manma = 0x7f0700b5;
        public static final int more = 0x7f070019;
        public static final int mycoupon = 0x7f070077;
        public static final int net_error = 0x7f07001e;
        public static final int netinfo = 0x7f07003b;
        public static final int newer = 0x7f07007d;
        public static final int next = 0x7f07014e;
        public static final int none = 0x7f07014d;
        public static final int oldman = 0x7f070096;
        public static final int opinion = 0x7f07007a;
        public static final int order_address = 0x7f07015c;
        /**
         * order_all 0x92, order_wait 0x93, order_allow 0x94 and order_sered 0x95 are consecutive.
         * Each equals its IdRes rbt_order_ counterpart's low digits plus 0x0b, though the two
         * holders' prefixes differ.
         */
        public static final int order_all = 0x7f070092;
        public static final int order_allow = 0x7f070094;
        public static final int order_comma = 0x7f070152;
        public static final int order_declare = 0x7f07015f;
        public static final int order_end = 0x7f07015e;
        public static final int order_flow = 0x7f070108;
        public static final int order_history = 0x7f070076;
        public static final int order_items = 0x7f0700e6;
        public static final int order_night_money = 0x7f070151;
        public static final int order_play_money = 0x7f070150;
        public static final int order_play_rule = 0x7f07014f;
        /**
         * order_price 0x160, order_price1 0x161, order_price2 0x162 and order_price3 0x163 are
         * consecutive, so order_price + k gives order_price k for k from 1 to 3.
         */
        public static final int order_price = 0x7f070160;
        public static final int order_price1 = 0x7f070161;
        public static final int order_price2 = 0x7f070162;
        public static final int order_price3 = 0x7f070163;
        public static final int order_sered = 0x7f070095;
        public static final int order_server = 0x7f07015a;
        public static final int order_should_money = 0x7f070154;
        public static final int order_start = 0x7f07015d;
        public static final int order_time = 0x7f07015b;
        public static final int order_voucher_money = 0x7f070153;
        public static final int order_wait = 0x7f070093;
        public static final int orderinfo_do = 0x7f0700d9;
        public static final int orderinfo_items = 0x7f0700da;
        public static final int pass_change = 0x7f070079;
        public static final int password = 0x7f070068;
        public static final int pay_balance = 0x7f0700df;
        public static final int pay_cash = 0x7f0700dc;
        public static final int pay_chongzhi = 0x7f0700f2;
        public static final int pay_chongzhi_info = 0x7f0700f3;
        public static final int pay_finish = 0x7f0700e3;
        public static final int pay_hint = 0x7f0700dd;
        public static final int pay_hint_money = 0x7f0700f7;
        public static final int pay_houdong = 0x7f0700f9;
        public static final int pay_jilu = 0x7f0700f4;
        public static final int pay_jilu_info = 0x7f0700f5;
        public static final int pay_jine = 0x7f070106;
        public static final int pay_login = 0x7f0700e1;
        public static final int pay_money = 0x7f0700de;
        public static final int pay_money_new = 0x7f0700f6;
        public static final int pay_name = 0x7f070105;
        public static final int pay_now = 0x7f0700f8;
        public static final int pay_num = 0x7f070104;
        public static final int pay_online = 0x7f0700db;
        public static final int pay_result_callback_msg = 0x7f07014b;
        public static final int pay_result_tip = 0x7f07014a;
        public static final int pay_sure = 0x7f0700e2;
        public static final int pay_sure_update = 0x7f070157;
        public static final int pay_way = 0x7f070107;
        public static final int pay_yue = 0x7f0700f1;
        public static final int pay_zhifubao = 0x7f0700e0;
        public static final int payinfo = 0x7f07007b;
        public static final int phone = 0x7f07006c;
        public static final int phone_code = 0x7f07006d;
        public static final int placeinput = 0x7f07001b;
        public static final int placeinputname = 0x7f07001c;
        public static final int placeinputpassword = 0x7f07001d;
        public static final int play = 0x7f07005f;
        public static final int processing = 0x7f070005;
        public static final int promise = 0x7f07007e;
        /**
         * Header and footer pull labels are numbered in different orders. The header has pull
         * 0x21, release 0x22, refreshing 0x23; the footer has release 0x24, pull 0x25, refreshing
         * 0x26. The offset from a header label to its footer twin is not constant (pull +4,
         * release +2, refreshing +3), so each field must be named directly.
         */
        public static final int pull_to_refresh_footer_pull_label = 0x7f070025;
        public static final int pull_to_refresh_footer_refreshing_label = 0x7f070026;
        public static final int pull_to_refresh_footer_release_label = 0x7f070024;
        public static final int pull_to_refresh_pull_label = 0x7f070021;
        public static final int pull_to_refresh_refreshing_label = 0x7f070023;
        public static final int pull_to_refresh_release_label = 0x7f070022;
        public static final int qd = 0x7f070137;
        public static final int qiehuan = 0x7f070138;
        public static final int recording = 0x7f070063;
        public static final int redo = 0x7f07000a;
        public static final int refresh = 0x7f070004;
        /**
         * refresh_down_text 0x15 and refresh_release_text 0x16 are a separate pair with values
         * below the pull_to_refresh labels. StringRes.refresh 0x04 is a further, distinct id.
         */
        public static final int refresh_down_text = 0x7f070015;
        public static final int refresh_release_text = 0x7f070016;
        public static final int reg_finish = 0x7f070073;
        public static final int reg_name = 0x7f070072;
        public static final int register = 0x7f070071;
        public static final int report_other = 0x7f0700b8;
        public static final int report_problem = 0x7f0700b3;
        public static final int report_submit = 0x7f0700b9;
        /**
         * Most s_ entries cluster in 0x3c–0x45: add, sub, sure, cancel, tishi, jiazai, tuichu,
         * nian, yue, ri. s_call 0x5c and s_select, s_days and s_pay_days (0x64–0x66) lie outside
         * that run.
         */
        public static final int s_add = 0x7f07003c;
        public static final int s_call = 0x7f07005c;
        public static final int s_cancel = 0x7f07003f;
        public static final int s_days = 0x7f070065;
        public static final int s_jiazai = 0x7f070041;
        public static final int s_nian = 0x7f070043;
        public static final int s_pay_days = 0x7f070066;
        public static final int s_ri = 0x7f070045;
        public static final int s_select = 0x7f070064;
        public static final int s_sub = 0x7f07003d;
        public static final int s_sure = 0x7f07003e;
        public static final int s_tishi = 0x7f070040;
        public static final int s_tuichu = 0x7f070042;
        public static final int s_yue = 0x7f070044;
        public static final int save = 0x7f07001a;
        public static final int sb_name = 0x7f07014c;
        public static final int seccall = 0x7f070039;
        public static final int ser_all = 0x7f07009a;
        public static final int serinfo = 0x7f07010f;
        public static final int server_error = 0x7f070060;
        public static final int set_pass = 0x7f07006f;
        public static final int setting_su = 0x7f07005a;
        /**
         * settings_auto_orientation_on 0x46 comes before settings_auto_orientation_off 0x47
         * numerically, the reverse of their listing.
         */
        public static final int settings_auto_orientation_off = 0x7f070047;
        public static final int settings_auto_orientation_on = 0x7f070046;
        public static final int sex = 0x7f070032;
        public static final int share_again = 0x7f070141;
        public static final int share_msg = 0x7f070143;
        public static final int share_quan = 0x7f070144;
        public static final int share_re = 0x7f070140;
        public static final int share_wx = 0x7f070142;
        public static final int start = 0x7f07005e;
        public static final int str_chongzhi = 0x7f0700c5;
        public static final int str_city = 0x7f070102;
        public static final int style_hint = 0x7f070053;
        public static final int sub_area = 0x7f070155;
        public static final int sub_area_hint = 0x7f070156;
        public static final int sub_assign = 0x7f0700d4;
        public static final int sub_coupon = 0x7f0700cc;
        public static final int sub_finish = 0x7f0700d3;
        public static final int sub_hint_address = 0x7f0700d1;
        public static final int sub_hint_mark = 0x7f0700d2;
        public static final int sub_hint_name = 0x7f0700cf;
        public static final int sub_hint_phone = 0x7f0700d0;
        public static final int sub_hint_time = 0x7f0700ce;
        public static final int sub_next = 0x7f0700d6;
        public static final int sub_now = 0x7f0700d8;
        public static final int sub_ser = 0x7f0700d5;
        public static final int subscribe = 0x7f0700cd;
        public static final int subscribe_address = 0x7f0700ca;
        public static final int subscribe_info = 0x7f0700c7;
        public static final int subscribe_mark = 0x7f0700cb;
        /**
         * The subscribe_ strings run time 0xc6, info 0xc7, name 0xc8, phone 0xc9, address 0xca,
         * mark 0xcb. sub_coupon 0xcc sits between them and subscribe 0xcd, so subscribe is not
         * subscribe_mark + 1.
         */
        public static final int subscribe_name = 0x7f0700c8;
        public static final int subscribe_phone = 0x7f0700c9;
        public static final int subscribe_time = 0x7f0700c6;
        public static final int sunday = 0x7f070029;
        public static final int sure = 0x7f070013;
        public static final int sure_pass = 0x7f070070;
        public static final int tag_hint = 0x7f070051;
        /**
         * The test_ strings occupy 0x11e to 0x135, with these exceptions: test itself at 0x11,
         * test_num at 0x139 and the four test_huodong_ entries at 0x10a to 0x10d.
         */
        public static final int test = 0x7f070011;
        public static final int test_account = 0x7f070133;
        public static final int test_address = 0x7f07012e;
        public static final int test_age = 0x7f070124;
        public static final int test_cache = 0x7f070122;
        public static final int test_cancel = 0x7f070129;
        public static final int test_city = 0x7f070123;
        public static final int test_com_num = 0x7f07012b;
        public static final int test_evaluate = 0x7f070131;
        public static final int test_experience = 0x7f070125;
        public static final int test_huodong_jianjie = 0x7f07010d;
        public static final int test_huodong_jinxing = 0x7f07010b;
        public static final int test_huodong_name = 0x7f07010a;
        public static final int test_huodong_time = 0x7f07010c;
        public static final int test_item = 0x7f07012a;
        public static final int test_item_price = 0x7f07012d;
        public static final int test_money = 0x7f070120;
        public static final int test_num = 0x7f070139;
        public static final int test_pay = 0x7f07012f;
        public static final int test_payinfo = 0x7f070130;
        public static final int test_payway = 0x7f070132;
        public static final int test_price = 0x7f070128;
        public static final int test_sernum = 0x7f07012c;
        public static final int test_sertime = 0x7f070126;
        public static final int test_skill = 0x7f070127;
        public static final int test_time = 0x7f07011f;
        public static final int test_user = 0x7f07011e;
        public static final int test_version = 0x7f070121;
        public static final int test_vip_back = 0x7f070135;
        public static final int test_vip_money = 0x7f070134;
        public static final int thicall = 0x7f07003a;
        public static final int title_activity_gudie = 0x7f070159;
        public static final int toulan = 0x7f0700b6;
        public static final int tv_type = 0x7f07013c;
        public static final int tv_type_A = 0x7f07013e;
        public static final int tv_type_B = 0x7f07013f;
        public static final int tv_unit_title = 0x7f07013a;
        public static final int unlogin = 0x7f070074;
        public static final int up_anzhuang = 0x7f07004a;
        public static final int updata = 0x7f07007f;
        public static final int upload = 0x7f07005b;
        public static final int user = 0x7f070067;
        public static final int userinfo = 0x7f070075;
        public static final int vip = 0x7f07009c;
        public static final int vip_account = 0x7f0700e9;
        public static final int vip_back = 0x7f0700eb;
        public static final int vip_door = 0x7f0700ef;
        public static final int vip_dredge = 0x7f0700c4;
        public static final int vip_money = 0x7f0700ea;
        public static final int vip_payinfo = 0x7f0700e8;
        public static final int vip_plat = 0x7f0700ec;
        public static final int vip_zhifubao = 0x7f0700ed;
        public static final int x = 0x7f07005d;
        public static final int xxxx_14_ = 0x7f070028;
        /**
         * zhifubao_tishi 0xee ends the listing. The highest string value is add_order 0x165, filed
         * near the top.
         */
        public static final int zhifubao_tishi = 0x7f0700ee;
    }

    /**
     * 34 style ids, 0x7f080000 to 0x7f080021, with each value in that span appearing once. The
     * listing is by character code, so AppBaseTheme 0x00 and AppTheme 0x01 appear after
     * AlertDialog 0x02.
     */
    public static final class StyleRes {
        public static final int AlertDialog = 0x7f080002;
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int BlackDialog = 0x7f080006;
        public static final int Black_aphE3_Dialog = 0x7f080005;
        public static final int FullDialog = 0x7f080003;
        /**
         * The GridPasswordView styles are numbered base 0x1b, TextView 0x1c, EditText 0x1d,
         * Divider 0x1e, the reverse of their alphabetical listing after the base.
         * StyleRes.GridPasswordView is a single int. StyleableRes.gridPasswordView differs only in
         * the case of its first letter and is an int[] of attribute values; Java treats the two
         * names as distinct.
         */
        public static final int GridPasswordView = 0x7f08001b;
        public static final int GridPasswordView_Divider = 0x7f08001e;
        public static final int GridPasswordView_EditText = 0x7f08001d;
        public static final int GridPasswordView_TextView = 0x7f08001c;
        public static final int MDialogStyle = 0x7f080008;
        public static final int MDialogStyle_map_choosecity = 0x7f080009;
        public static final int NavPage = 0x7f080013;
        public static final int PopupAnimation = 0x7f080014;
        public static final int SwitchText = 0x7f08000f;
        public static final int Switch_Style_Default = 0x7f080011;
        public static final int custom_ratingbar_big_style = 0x7f080020;
        public static final int custom_ratingbar_small_style = 0x7f080021;
        /**
         * custom_ratingbar_style 0x1f, custom_ratingbar_big_style 0x20 and
         * custom_ratingbar_small_style 0x21 are the three highest style ids. The plain style comes
         * first numerically, though it is listed last.
         */
        public static final int custom_ratingbar_style = 0x7f08001f;
        public static final int dialog_getorderid = 0x7f08001a;
        public static final int dialog_witioutback = 0x7f08000b;
        public static final int et_info = 0x7f080019;
        public static final int helfBlackDialog = 0x7f080004;
        public static final int layout = 0x7f080017;
        public static final int line = 0x7f080015;
        public static final int line_shu = 0x7f080016;
        public static final int loading_dialog = 0x7f08000a;
        /**
         * mySwitchStyle 0x10 and mySwitchTextAppearance 0x12 are style ids.
         * AttrRes.mySwitchStyleAttr is an attribute id, and
         * StyleableRes.mySwitchTextAppearanceAttrib is an array. The four names look alike but
         * hold different numbers and types.
         */
        public static final int mySwitchStyle = 0x7f080010;
        public static final int mySwitchTextAppearance = 0x7f080012;
        public static final int tab_item_background = 0x7f08000d;
        public static final int tab_item_text_style = 0x7f08000c;
        public static final int textview_more_text = 0x7f08000e;
        public static final int tv_info = 0x7f080018;
        public static final int weekName = 0x7f080007;
    }

    /**
     * Each int[] lists AttrRes values in ascending decimal form, and each constant named
     * Array_attr is an index chosen so that Array[Array_attr] equals AttrRes.attr. Example:
     * SlidingMenu_fadeDegree = 11, SlidingMenu[11] = 2130771992 = 2130771968 + 24, and 0x7f010018
     * = AttrRes.fadeDegree. The indexes are compile-time constants inlined into callers, while the
     * arrays are read at run time. final fixes only the array reference, not its elements, so
     * element order and contents must stay as written.
     */
    public static final class StyleableRes {
        /**
         * Eighteen consecutive values, 2130772024 to 2130772041, which are AttrRes 0x7f010038
         * (collapsed_height) through 0x7f010049 (use_default_controller). Each element's index is
         * its value minus 2130772024.
         */
        public static final int[] DragSortListView = new int[] { 2130772024, 2130772025, 2130772026, 2130772027,
                2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035,
                2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041 };
        /**
         * Index constants are listed alphabetically, not by index, and there is one for every
         * position from 0 to 17. Example: click_remove_id = 16, and element 16 is 2130772024 + 16
         * = 2130772040 = 2130771968 + 72, which is 0x7f010048, exactly AttrRes.click_remove_id.
         */
        public static final int DragSortListView_click_remove_id = 16;
        public static final int DragSortListView_collapsed_height = 0;
        public static final int DragSortListView_drag_enabled = 10;
        public static final int DragSortListView_drag_handle_id = 14;
        public static final int DragSortListView_drag_scroll_start = 1;
        /**
         * drag_start_mode = 13 picks 2130772037, which is AttrRes.drag_start_mode 0x7f010045,
         * since 0x45 − 0x38 = 13. drag_handle_id at 14 and fling_handle_id at 15 follow it in the
         * array.
         */
        public static final int DragSortListView_drag_start_mode = 13;
        public static final int DragSortListView_drop_animation_duration = 9;
        public static final int DragSortListView_fling_handle_id = 15;
        public static final int DragSortListView_float_alpha = 6;
        public static final int DragSortListView_float_background_color = 3;
        public static final int DragSortListView_max_drag_scroll_speed = 2;
        public static final int DragSortListView_remove_animation_duration = 8;
        public static final int DragSortListView_remove_enabled = 12;
        public static final int DragSortListView_remove_mode = 4;
        public static final int DragSortListView_slide_shuffle_speed = 7;
        public static final int DragSortListView_sort_enabled = 11;
        public static final int DragSortListView_track_drag_sort = 5;
        /**
         * use_default_controller = 17 is the last valid index. Indexing this eighteen-element
         * array with 18 would throw ArrayIndexOutOfBoundsException.
         */
        public static final int DragSortListView_use_default_controller = 17;
        /**
         * FlowLayout holds 2130771975 to 2130771977, which are AttrRes horizontalSpacing 0x07,
         * verticalSpacing 0x08 and debugDraw 0x09, in that order.
         */
        public static final int[] FlowLayout = new int[] { 2130771975, 2130771976, 2130771977 };
        /**
         * A separate three-element array for the layout_ attributes 0x0a to 0x0c. Its index
         * constants restart at 0, so FlowLayout_LayoutParams_layout_newLine = 0 and
         * FlowLayout_horizontalSpacing = 0 point into different arrays and must not be swapped.
         */
        public static final int[] FlowLayout_LayoutParams = new int[] { 2130771978, 2130771979, 2130771980 };
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int FlowLayout_LayoutParams_layout_newLine = 0;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;
        /**
         * debugDraw = 2 selects 2130771977, which is 0x7f010009. horizontalSpacing = 0 and
         * verticalSpacing = 1 precede it, matching the order of their AttrRes values.
         */
        public static final int FlowLayout_debugDraw = 2;
        public static final int FlowLayout_horizontalSpacing = 0;
        public static final int FlowLayout_verticalSpacing = 1;
        /**
         * GIFView's single element, 16843033, is far below 2130771968, the smallest AttrRes value,
         * so it equals no constant in this file. It is the only array element here not drawn from
         * AttrRes.
         */
        public static final int[] GIFView = new int[] { 16843033 };
        /**
         * 0 is the only valid index into the one-element GIFView array.
         */
        public static final int GIFView_android_src = 0;
        /**
         * Twenty values, 2130771995 to 2130772014, which are AttrRes 0x7f01001b (thumb) to
         * 0x7f01002e (checked). The initializer omits new int[], which Java allows in a field
         * declaration and which yields the same kind of array.
         */
        public static final int[] MySwitch = { 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000,
                2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008,
                2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014 };
        /**
         * backgroundMask = 18 gives 2130771995 + 18 = 2130772013, which is 0x7f01002d,
         * AttrRes.backgroundMask.
         */
        public static final int MySwitch_backgroundMask = 18;
        public static final int MySwitch_checked = 19;
        public static final int MySwitch_drawableOff = 5;
        public static final int MySwitch_drawableOn = 4;
        public static final int MySwitch_leftBackground = 16;
        /**
         * orientation = 15 gives 2130771995 + 15 = 2130772010, which is 0x7f01002a.
         */
        public static final int MySwitch_orientation = 15;
        public static final int MySwitch_pushStyle = 6;
        public static final int MySwitch_rightBackground = 17;
        public static final int MySwitch_switchMinHeight = 13;
        public static final int MySwitch_switchMinWidth = 12;
        public static final int MySwitch_switchPadding = 14;
        /**
         * switchTextAppearanceAttrib = 11 reaches 2130772006, which is 0x7f010026, the single
         * attribute. The eight text-appearance attributes themselves live in the separate array
         * mySwitchTextAppearanceAttrib below.
         */
        public static final int MySwitch_switchTextAppearanceAttrib = 11;
        public static final int MySwitch_textOff = 3;
        public static final int MySwitch_textOn = 2;
        public static final int MySwitch_textOnThumb = 7;
        /**
         * thumb = 0 and track = 1 take the two lowest MySwitch values, 0x1b and 0x1c.
         */
        public static final int MySwitch_thumb = 0;
        public static final int MySwitch_thumbExtraMovement = 8;
        public static final int MySwitch_thumbTextPadding = 9;
        public static final int MySwitch_track = 1;
        public static final int MySwitch_trackTextPadding = 10;
        /**
         * Fourteen values, 2130771981 to 2130771994, which are AttrRes 0x7f01000d (mode) to
         * 0x7f01001a (selectorDrawable). Each index equals the value minus 2130771981.
         */
        public static final int[] SlidingMenu = new int[] { 2130771981, 2130771982, 2130771983, 2130771984, 2130771985,
                2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993,
                2130771994 };
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
         * mode = 0 reads 2130771981, which is 0x7f01000d. viewAbove = 1 and viewBehind = 2 follow
         * it.
         */
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        /**
         * shadowWidth = 9 reaches 2130771990, which is 0x7f010016. shadowDrawable = 8 holds the
         * value one below.
         */
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        /**
         * Seven values starting at 2130771968, the smallest attribute value (AttrRes.title). The
         * array covers AttrRes 0x00 to 0x06.
         */
        public static final int[] TopNavigateView = new int[] { 2130771968, 2130771969, 2130771970, 2130771971,
                2130771972, 2130771973, 2130771974 };
        public static final int TopNavigateView_backgroundLeft = 3;
        public static final int TopNavigateView_backgroundRight = 4;
        /**
         * leftVisable = 5 and rightVisable = 6 point to 0x7f010005 and 0x7f010006. Their spelling
         * matches the AttrRes fields exactly.
         */
        public static final int TopNavigateView_leftVisable = 5;
        public static final int TopNavigateView_rightVisable = 6;
        public static final int TopNavigateView_textLeft = 1;
        public static final int TopNavigateView_textRight = 2;
        /**
         * title = 0: TopNavigateView[0] is 2130771968, which is 0x7f010000, AttrRes.title.
         */
        public static final int TopNavigateView_title = 0;
        /**
         * Eight values, 2130772042 to 2130772049, which are AttrRes 0x7f01004a (textColors) to
         * 0x7f010051 (passwordType), the top of the attribute range.
         */
        public static final int[] gridPasswordView = new int[] { 2130772042, 2130772043, 2130772044, 2130772045,
                2130772046, 2130772047, 2130772048, 2130772049 };
        public static final int gridPasswordView_gridColor = 3;
        public static final int gridPasswordView_lineColor = 2;
        public static final int gridPasswordView_lineWidth = 4;
        /**
         * passwordLength = 5 gives 2130772042 + 5 = 2130772047 = 2130771968 + 79, which is
         * 0x7f01004f, AttrRes.passwordLength.
         */
        public static final int gridPasswordView_passwordLength = 5;
        public static final int gridPasswordView_passwordTransformation = 6;
        public static final int gridPasswordView_passwordType = 7;
        /**
         * textColors = 0 and textSizes = 1 index this array. In mySwitchTextAppearanceAttrib, the
         * similar textColor and textSize also sit at 0 and 1.
         */
        public static final int gridPasswordView_textColors = 0;
        public static final int gridPasswordView_textSizes = 1;
        /**
         * Eight values, 2130772015 to 2130772022, which are AttrRes 0x7f01002f (textColor) to
         * 0x7f010036 (textAllCaps). Like MySwitch, it is written without new int[].
         */
        public static final int[] mySwitchTextAppearanceAttrib = { 2130772015, 2130772016, 2130772017, 2130772018,
                2130772019, 2130772020, 2130772021, 2130772022 };
        /**
         * textAllCaps = 7 is the last index: 2130772015 + 7 = 2130772022, which is 0x7f010036.
         */
        public static final int mySwitchTextAppearanceAttrib_textAllCaps = 7;
        public static final int mySwitchTextAppearanceAttrib_textColor = 0;
        /**
         * textColorHighlight = 4, textColorHint = 5 and textColorLink = 6 follow typeface = 3 in
         * value order, not in the alphabetical order of these constants.
         */
        public static final int mySwitchTextAppearanceAttrib_textColorHighlight = 4;
        public static final int mySwitchTextAppearanceAttrib_textColorHint = 5;
        public static final int mySwitchTextAppearanceAttrib_textColorLink = 6;
        public static final int mySwitchTextAppearanceAttrib_textSize = 1;
        public static final int mySwitchTextAppearanceAttrib_textStyle = 2;
        /**
         * typeface = 3 selects 2130772018, which is 0x7f010032, AttrRes.typeface.
         */
        public static final int mySwitchTextAppearanceAttrib_typeface = 3;
    }
}
